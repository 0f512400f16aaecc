/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.spatial;

/** A point of a spatial model. */
public interface CoordinateIfc {

    double getX1();

    double getX2();

    double getX3();
}
