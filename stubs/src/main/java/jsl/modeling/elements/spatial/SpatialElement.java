/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.spatial;

import java.util.Observable;
import java.util.Observer;

/** A plain element at a fixed position of a spatial model (not a model element). */
@SuppressWarnings("deprecation")
public class SpatialElement implements SpatialElementIfc {

    private static long myIdCounter = 0;

    private final long myId = ++myIdCounter;

    private final String myName;

    private final SpatialModel mySpatialModel;

    private final CoordinateIfc myInitialPosition;

    private CoordinateIfc myPosition;

    private final Observable myPositionObservable = new Observable() {
        @Override
        public void notifyObservers(Object arg) {
            setChanged();
            super.notifyObservers(arg);
        }
    };

    public SpatialElement(SpatialModel spatialModel, CoordinateIfc position, String name) {
        mySpatialModel = spatialModel;
        myInitialPosition = position;
        myPosition = position;
        myName = name;
    }

    @Override
    public String getName() {
        return myName;
    }

    @Override
    public long getId() {
        return myId;
    }

    @Override
    public CoordinateIfc getCurrentPosition() {
        return myPosition;
    }

    @Override
    public CoordinateIfc getInitialPosition() {
        return myInitialPosition;
    }

    /** Moves the element and tells its position observers. */
    void setPosition(CoordinateIfc position) {
        myPosition = position;
        myPositionObservable.notifyObservers(position);
    }

    @Override
    public void attachPositionObserver(Observer observer) {
        myPositionObservable.addObserver(observer);
    }

    @Override
    public double distanceTo(SpatialElementIfc element) {
        return mySpatialModel.distance(myPosition, element.getCurrentPosition());
    }
}
