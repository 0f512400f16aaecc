/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.spatial;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import jsl.modeling.ModelElement;

/** A fixed point of its parent's spatial model that spatial resources may have as their home. */
public class ResourceLocation extends ModelElement implements SpatialElementIfc {

    private final SpatialElement mySpatialElement;

    /** The resources whose home this is. */
    final List<SpatialResource> myResources = new ArrayList<>();

    public ResourceLocation(ModelElement parent, String name, CoordinateIfc position) {
        super(parent, name);
        mySpatialElement = new SpatialElement(getSpatialModel(), position, getName());
    }

    /** @return an idle resource whose home is this location and that stands on it (x and y), or null */
    public SpatialResource findIdleResource2D() {
        CoordinateIfc p = getCurrentPosition();
        for (SpatialResource r : myResources) {
            CoordinateIfc c = r.getCurrentPosition();
            if (r.isIdle() && c.getX1() == p.getX1() && c.getX2() == p.getX2()) {
                return r;
            }
        }
        return null;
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
