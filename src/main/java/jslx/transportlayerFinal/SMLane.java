/*
 * A lane whose distance follows the positions of its two locations. It observes both, sets its
 * distance from their separation when built, and on each move recomputes the distance and calls
 * updateLane so the network re-sorts it.
 */
package jslx.transportlayerFinal;

import java.util.Observable;
import java.util.Observer;

public class SMLane extends Lane implements Observer {

    public SMLane(Network network, TransportLocationIfc origin, TransportLocationIfc destination) {
        super(network, origin, destination);
        destination.attachPositionObserver(this);
        origin.attachPositionObserver(this);
        setDistance(origin.distanceTo(destination));
    }

    @Override
    public void update(Observable spatialModelElement, Object arg){
        //Called when the origin or destination Location is 'moved'
        //the distance is updated on the Lane
        setDistance(getOrigin().distanceTo(getDestination()));

        //Now tell the network to take note that the lane has changed
        getNetwork().updateLane(this);
    }
}
