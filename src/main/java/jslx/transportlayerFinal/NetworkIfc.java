/*
 * Declares the operations of a directed transport network: adding lanes, finding locations by
 * position and lanes by origin and destination, listing incoming and outgoing lanes and locations,
 * and testing reachability. Network implements it, and its closure search calls addLane and isLane
 * through this type.
 */
package jslx.transportlayerFinal;

import java.util.Collection;
import java.util.List;

public interface NetworkIfc {
    public boolean addLane(LaneIfc lane);

    public List<TransportLocationIfc> getLocations();

    public int getNumberOfLocations();

    public boolean containsLocation(TransportLocationIfc location);

    /**
     * The index is the location's position in getLocations, the same position that getLocation
     * accepts.
     */
    public int getIndexOf(TransportLocationIfc location );

    public TransportLocationIfc getLocation(int index);

    public Collection<TransportLocationIfc> getOrigins();

    public boolean isOrigin(TransportLocationIfc origin);

    public boolean isDestination(TransportLocationIfc destination);

    public Collection<TransportLocationIfc> getDestinations();

    public Collection<LaneIfc> getOutGoingLanes(TransportLocationIfc origin);

    public int getNumberOfOutGoingLanes(TransportLocationIfc origin);

    public Collection<LaneIfc> getIncomingLanes(TransportLocationIfc destination);

    public int getNumberOfIncomingLanes(TransportLocationIfc destination);

    public Collection<TransportLocationIfc> getOutGoingLocations(TransportLocationIfc origin);

    public Collection<TransportLocationIfc> getIncomingLocations(TransportLocationIfc destination);

    public LaneIfc getLane(TransportLocationIfc origin, TransportLocationIfc destination);

    public Collection<LaneIfc> getLanes();

    public int getNumberOfLanes();

    public boolean isLane(TransportLocationIfc origin, TransportLocationIfc destination);

    public boolean isLane(LaneIfc lane);

    /**
     * Network answers this from its transitive-closure matrix.
     */
    public boolean isReachable(TransportLocationIfc origin, TransportLocationIfc destination);

    public boolean isAllReachable();

    /**
     * Network re-sorts the given lane after its distance has changed.
     */
    public void updateLane(LaneIfc lane);
}
