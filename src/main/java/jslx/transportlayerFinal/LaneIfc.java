/*
 * A directed lane of a transport network, from an origin location to a destination location.
 */
package jslx.transportlayerFinal;

public interface LaneIfc {
    public TransportLocationIfc getOrigin();

    public TransportLocationIfc getDestination();

    public double getDistance();
}
