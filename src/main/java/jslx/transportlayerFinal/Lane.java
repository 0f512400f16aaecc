/*
 * A directed lane between two locations with a fixed distance. Building a lane does not add it to
 * its network: the caller passes it to addLane. Two lanes are equal only if they are the same
 * object.
 */
package jslx.transportlayerFinal;

public class Lane implements LaneIfc {

    protected NetworkIfc myNetwork;

    protected TransportLocationIfc myOrigin;

    protected TransportLocationIfc myDestination;

    protected double myDistance;

    /** Creates a lane of distance 0.0
     * @param network the network the lane belongs to
     * @param origin the origin
     * @param destination the destination
     */
    public Lane(NetworkIfc network, TransportLocationIfc origin, TransportLocationIfc destination) {
        this(network, origin, destination, 0.0);
    }

    public Lane(NetworkIfc network, TransportLocationIfc origin, TransportLocationIfc destination,
                double distance) {
        myNetwork = network;
        myOrigin = origin;
        myDestination = destination;
        myDistance = distance;
    }

    public NetworkIfc getNetwork() {
        return myNetwork;
    }

    @Override
    public TransportLocationIfc getOrigin() {
        return myOrigin;
    }

    @Override
    public TransportLocationIfc getDestination() {
        return myDestination;
    }

    @Override
    public double getDistance() {
        return myDistance;
    }

    /** Does not tell the network; a lane already in a network is re-sorted by updateLane.
     * @param distance the distance
     */
    protected void setDistance(double distance) {
        myDistance = distance;
    }

    @Override
    public String toString() {
        return "Lane: " + myOrigin.getName() + " -> " + myDestination.getName() + " distance = " + myDistance;
    }
}
