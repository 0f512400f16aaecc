/*
 * A full truckload to be carried from its origin to its destination.
 */
package jslx.transportlayerFinal;

public class Load {

    protected TransportLocationIfc myOrigin;

    protected TransportLocationIfc myDestination;

    public Load(TransportLocationIfc origin, TransportLocationIfc destination) {
        myOrigin = origin;
        myDestination = destination;
    }

    public TransportLocationIfc getOrigin() {
        return myOrigin;
    }

    public TransportLocationIfc getDestination() {
        return myDestination;
    }
}
