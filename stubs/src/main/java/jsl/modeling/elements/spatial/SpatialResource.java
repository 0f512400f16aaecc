/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.spatial;

import java.util.Observer;

import jsl.modeling.ModelElement;
import jsl.modeling.SchedulingElement;

/** A resource (a model element that can schedule events) placed in a spatial model. */
public class SpatialResource extends SchedulingElement implements SpatialElementIfc {

    private final SpatialElement mySpatialElement;

    public SpatialResource(ModelElement parent, CoordinateIfc position) {
        this(parent, 1, null, null, position);
    }

    /**
     * @param capacity the units of the resource (callers use 1)
     * @param spatialModel the space of the resource; null takes the parent's
     */
    public SpatialResource(ModelElement parent, int capacity, String name, SpatialModel spatialModel,
                           CoordinateIfc position) {
        super(parent, name);
        mySpatialElement = new SpatialElement(spatialModel == null ? getSpatialModel() : spatialModel,
                position, getName());
    }

    @Override
    public CoordinateIfc getCurrentPosition() {
        return mySpatialElement.getCurrentPosition();
    }

    @Override
    public CoordinateIfc getInitialPosition() {
        return mySpatialElement.getInitialPosition();
    }

    @Override
    public void attachPositionObserver(Observer observer) {
        mySpatialElement.attachPositionObserver(observer);
    }

    @Override
    public double distanceTo(SpatialElementIfc element) {
        return mySpatialElement.distanceTo(element);
    }
}
