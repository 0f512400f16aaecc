/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.spatial;

import java.util.Observer;

import jsl.utilities.IdentityIfc;

/** Something placed in a spatial model. */
public interface SpatialElementIfc extends IdentityIfc {

    CoordinateIfc getCurrentPosition();

    /** @return the position the element had when it was made */
    CoordinateIfc getInitialPosition();

    /** @param observer told of every change of the element's position */
    void attachPositionObserver(Observer observer);

    /** @return the distance to the other element's current position in this element's spatial model */
    double distanceTo(SpatialElementIfc element);
}
