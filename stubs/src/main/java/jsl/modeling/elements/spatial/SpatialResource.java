/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.spatial;

import java.util.Observer;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.resource.Resource;

/** A resource placed in a spatial model; it may have a home resource location. */
public class SpatialResource extends Resource implements SpatialElementIfc {

    private final SpatialElement mySpatialElement;

    private ResourceLocation myResourceLocation;

    public SpatialResource(ModelElement parent, CoordinateIfc position) {
        this(parent, 1, null, null, position);
    }

    /**
     * @param capacity the units of the resource (callers use 1)
     * @param spatialModel the space of the resource; null takes the parent's
     */
    public SpatialResource(ModelElement parent, int capacity, String name, SpatialModel spatialModel,
                           CoordinateIfc position) {
        super(parent, capacity, name);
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

    public ResourceLocation getResourceLocation() {
        return myResourceLocation;
    }

    /** Makes the location this resource's home, where the location's findIdleResource2D looks for it. */
    public void setResourceLocation(ResourceLocation location) {
        myResourceLocation = location;
        location.myResources.add(this);
    }

    /** @return true when the element's current coordinates equal this resource's */
    public boolean isPositionEqualTo(SpatialElementIfc element) {
        CoordinateIfc p = getCurrentPosition();
        CoordinateIfc e = element.getCurrentPosition();
        return p.getX1() == e.getX1() && p.getX2() == e.getX2() && p.getX3() == e.getX3();
    }

    /** Moves this resource to the element's current position. */
    public void setPosition(SpatialElementIfc element) {
        moveTo(element.getCurrentPosition());
    }

    void moveTo(CoordinateIfc position) {
        mySpatialElement.setPosition(position);
    }
}
