/*
 * Keeps a directed network of transport locations joined by lanes, with at most one lane for each
 * origin and destination pair, and answers reachability questions over it. addLane checks a lane
 * and then records it in several parallel indexes: the origin-to-destination map, the outgoing and
 * incoming lane sets and location lists, the set of destinations, and the list of locations. The
 * order of that list fixes each location's integer index. Reachability comes from a
 * transitive-closure adjacency matrix built by a depth-first search from every location. The
 * matrix is rebuilt lazily only after a lane has been added, and the all-reachable answer is
 * cached until the next addition, while updateLane re-sorts a lane whose distance has changed.
 */
package jslx.transportlayerFinal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import jslx.transportlayer.graph.AdjMatrixGraph;

public class Network implements NetworkIfc {

    /** A Map that holds the Lanes of the Network organized
     *  by origin Locations and destination locations.
     */
    protected Map<TransportLocationIfc, Map<TransportLocationIfc, LaneIfc>> myODLanes;

    /** A Map that holds the outgoing Lanes keyed by origin Locations.
     */
    protected Map<TransportLocationIfc, Collection<LaneIfc>> myOutGoingLanes;

    /** A Map that holds the outgoing Locations keyed by origin Locations.
     */
    protected Map<TransportLocationIfc, List<TransportLocationIfc>> myOutGoingLocations;

    /** A Map that holds the incoming Lanes keyed by destination Locations.
     */
    protected Map<TransportLocationIfc, Collection<LaneIfc>> myIncomingLanes;

    /** A Map that holds the incoming Locations keyed by destination Locations.
     */
    protected Map<TransportLocationIfc, List<TransportLocationIfc>> myIncomingLocations;

    /** This container holds the locations in the network
     *  in the order that they were added
     */
    protected List<TransportLocationIfc> myTransportLocations;

    /** This container holds the Locations that may be destinations
     *  of Lanes in the Network
     */
    protected Collection<TransportLocationIfc> myDestinations;

    /** This container holds all the lanes of the network,
     *  ordered by the lane comparator
     */
    protected Collection<LaneIfc> myLanes;

    /** Using the Adjacency matrix is much faster for reachability
     *  testing
     */
    protected AdjMatrixGraph myTCNMatrix;

    /** These flags are used to ensure
     *  that the reachability algorithm is only called when
     *  additional lanes have been added to the network
     */
    protected boolean myLaneAddedFlag = false;

    /**
     * Holds the result of the last isAllConnected check on the closure matrix; it is meaningful
     * only while myCalledReachable is true.
     */
    protected boolean myReachabilityFlag = false;

    /**
     * Set once isAllReachable has computed myReachabilityFlag; addLane clears it so the next call
     * recomputes instead of returning an answer from before the new lane.
     */
    protected boolean myCalledReachable = false;

    /**
     * Orders every TreeSet of lanes in this class, and its zero result is what contains and remove
     * on those sets treat as the same lane.
     */
    protected LaneComparator myLaneComparator;

    /**
     *  Creates an empty network with a default lane comparator
     */
    public Network() {
        // Passing null makes setLaneComparator install a new default LaneComparator.
        this(null);
    }

    /**
     *  Creates an empty network with a supplied lane comparator
     * If the supplied comparator is null, the default comparator is used
     * @param laneComparator the comparator used for ordering the lanes
     * of the network
     */
    public Network(LaneComparator laneComparator) {
        // The comparator must be in place before the TreeSets below are built, because each set
        // captures myLaneComparator when it is created.
        setLaneComparator(laneComparator);
        // Every map below is keyed by location and filled only by addLane; the position of a
        // location in myTransportLocations is its index everywhere else.
        myODLanes = new HashMap<>();
        myOutGoingLanes = new HashMap<>();
        myOutGoingLocations = new HashMap<>();
        myIncomingLanes = new HashMap<>();
        myIncomingLocations = new HashMap<>();
        myTransportLocations = new ArrayList<>();
        myLanes = new TreeSet<>(myLaneComparator);
        myDestinations = new HashSet<>();
    }

    /** Adds the supplied lane to the network
     *  If the supplied lane is null, is already in the network, lacks an
     *  origin or destination, or has the same origin and destination
     *  an IllegalArgumentException will be thrown.  If another lane
     *  with the same origin and destination already exists
     *  then no lane is added and the method returns false.  If successfully
     *  added returns true.
     *
     * @param lane the lane
     * @return true if the lane was successfully added
     */
    @Override
    public boolean addLane(LaneIfc lane) {
        if (lane == null) {
            throw new IllegalArgumentException("The supplied LaneIfc was null.");
        }
        // The TreeSet finds lanes through the comparator, which returns zero only for lanes that
        // are equal, so an equal lane already present is rejected with an exception rather than a
        // false return.
        if (myLanes.contains(lane)) {
            throw new IllegalArgumentException("The supplied LaneIfc is already in the network.");
        }
        TransportLocationIfc origin = lane.getOrigin();
        if (origin == null) {
            throw new IllegalArgumentException("The supplied LaneIfc did not have an origin");
        }
        TransportLocationIfc destination = lane.getDestination();
        if (destination == null) {
            throw new IllegalArgumentException("The supplied LaneIfc did not have a destination");
        }
        // This is an identity comparison, so two distinct location objects pass even if equals
        // would call them the same.
        if (origin == destination) {
            throw new IllegalArgumentException("The supplied LaneIfc's origin " +
                    "and destination were the same");
        }

        //check to see if there is already a lane for the specified origin
        //destination pair in the linked collection, if so, return false
        Map<TransportLocationIfc, LaneIfc> lanesByDest = null;
        if (myODLanes.containsKey(origin)) {
            //lanes from the origin exist
            lanesByDest = myODLanes.get(origin);
            // A second lane for the same origin and destination returns false before any state
            // changes, so none of the indexes below are touched for it.
            if (lanesByDest.containsKey(destination)) {
                //a lane exists between the origin, destination pair
                return false;
            } else {
                //a lane doesn't exist between the pair
                //add the destination
                myDestinations.add(destination);
                //add to collection of lanes for the origin
                lanesByDest.put(destination, lane);
                //add to the entire collection of lanes
                myLanes.add(lane);
            }
        } else {
            //a lane originating from the supplied origin doesn't exist
            //make a new map
            lanesByDest = new HashMap<>();
            //add to collection of lanes for the origin
            myODLanes.put(origin, lanesByDest);
            //add the destination
            myDestinations.add(destination);
            //add to collection of lanes for the origin
            lanesByDest.put(destination, lane);
            //add to the entire collection of lanes
            myLanes.add(lane);
        }
        // if we get here the supplied lane was added
        myLaneAddedFlag = true;//queue flag for reachability check
        // A new lane can change reachability, so both flags mark the closure matrix and the cached
        // answer as stale. Locations are then appended origin first: the first lane from A to B
        // gives A index 0 and B index 1, and these indices are the rows and columns of the closure
        // matrix.
        myCalledReachable = false;
        //check to see if the origin needs to be added to the list
        if (myTransportLocations.contains(origin) == false) {
            //add the location to the network
            myTransportLocations.add(origin);
        }
        //check to see if the destination needs to be added to the list
        if (myTransportLocations.contains(destination) == false) {
            //add the location to the network
            myTransportLocations.add(destination);
        }

        //create or update information in the supporting data structures

        //add the lane to the out-going Lane collection keyed to the origin
        Collection<LaneIfc> lanes = myOutGoingLanes.get(origin);
        if (lanes == null) {
            // Each per-location lane set uses the same comparator as myLanes, so iteration visits
            // lanes by increasing distance.
            lanes = new TreeSet<>(myLaneComparator);
            myOutGoingLanes.put(origin, lanes);
        }
        lanes.add(lane);

        //add the destination to the out-going Location list keyed to the origin
        List<TransportLocationIfc> loc = myOutGoingLocations.get(origin);
        if (loc == null) {
            // A LinkedList keeps destinations in the order their lanes were added, independent of
            // lane distance.
            loc = new LinkedList<>();
            myOutGoingLocations.put(origin, loc);
        }
        loc.add(destination);

        //add the lane to the incoming lane collection keyed to the destination
        lanes = myIncomingLanes.get(destination);
        if (lanes == null) {
            lanes = new TreeSet<>(myLaneComparator);
            myIncomingLanes.put(destination, lanes);
        }
        lanes.add(lane);

        //add the origin to the incoming Location list keyed to the destination
        loc = myIncomingLocations.get(destination);
        if (loc == null) {
            loc = new LinkedList<TransportLocationIfc>();
            myIncomingLocations.put(destination, loc);
        }
        loc.add(origin);

        return true;
    }

    @Override
    public List<TransportLocationIfc> getLocations() {
        // Returns a read-only view of the backing list, so later additions show through it, and
        // positions in it match getIndexOf.
        return Collections.unmodifiableList(myTransportLocations);
    }

    @Override
    public int getNumberOfLocations() {
        return myTransportLocations.size();
    }

    @Override
    public boolean containsLocation(TransportLocationIfc location) {
        // This is a linear search over the list, as are getIndexOf and the membership checks in
        // addLane.
        return myTransportLocations.contains(location);
    }

    @Override
    public int getIndexOf(TransportLocationIfc location) {
        return myTransportLocations.indexOf(location);
    }

    @Override
    public TransportLocationIfc getLocation(int index) {
        return myTransportLocations.get(index);
    }

    @Override
    public Collection<TransportLocationIfc> getOrigins() {
        // The origins are exactly the keys of myODLanes, which gain an entry only when a lane
        // leaves that location.
        return Collections.unmodifiableCollection(myODLanes.keySet());
    }

    @Override
    public boolean isOrigin(TransportLocationIfc location) {
        return myODLanes.containsKey(location);
    }

    @Override
    public boolean isDestination(TransportLocationIfc location) {
        // A location becomes a destination only as the target of an added lane; origins are
        // tracked separately, so one location can be both.
        return myDestinations.contains(location);
    }

    @Override
    public Collection<TransportLocationIfc> getDestinations() {
        return Collections.unmodifiableCollection(myDestinations);
    }

    @Override
    public Collection<LaneIfc> getOutGoingLanes(TransportLocationIfc origin) {
        if (origin == null) {
            throw new IllegalArgumentException("The supplied location was null.");
        }
        if (myTransportLocations.contains(origin) == false) {
            throw new IllegalArgumentException("The supplied location is not in the network.");
        }
        // A location that only receives lanes is in the network but has no outgoing set, so it
        // fails this check instead of getting an empty collection.
        if (myOutGoingLanes.get(origin) == null) {
            throw new IllegalArgumentException("The outgoing lane list was null for:" + origin.getName() + "!");
        }
        return Collections.unmodifiableCollection(myOutGoingLanes.get(origin));
    }

    @Override
    public Collection<TransportLocationIfc> getOutGoingLocations(TransportLocationIfc origin) {
        if (origin == null) {
            throw new IllegalArgumentException("The supplied location was null.");
        }
        if (myTransportLocations.contains(origin) == false) {
            throw new IllegalArgumentException("The supplied location is not in the network.");
        }
        if (myOutGoingLocations.get(origin) == null) {
            throw new IllegalArgumentException("The outgoing location list was null for:" + origin.getName() + "!");
        }
        // Destinations are listed in the order their lanes were added, and none repeat because
        // addLane accepts only one lane per origin and destination pair.
        return Collections.unmodifiableCollection(myOutGoingLocations.get(origin));
    }

    @Override
    public int getNumberOfOutGoingLanes(TransportLocationIfc origin) {
        if (origin == null) {
            throw new IllegalArgumentException("The supplied location was null.");
        }
        if (myTransportLocations.contains(origin) == false) {
            throw new IllegalArgumentException("The supplied location is not in the network.");
        }
        if (myOutGoingLanes.get(origin) == null) {
            throw new IllegalArgumentException("The outgoing lane list was null for:" + origin.getName() + "!");
        }
        return myOutGoingLanes.get(origin).size();
    }

    @Override
    public Collection<LaneIfc> getIncomingLanes(TransportLocationIfc destination) {
        if (destination == null) {
            throw new IllegalArgumentException("The supplied location was null.");
        }
        if (myTransportLocations.contains(destination) == false) {
            throw new IllegalArgumentException("The supplied location is not in the network.");
        }
        // A location that only sends lanes has no incoming set and fails this check.
        if (myIncomingLanes.get(destination) == null) {
            throw new IllegalArgumentException("The incoming lane list was null for:" + destination.getName() + "!");
        }
        return Collections.unmodifiableCollection(myIncomingLanes.get(destination));
    }

    @Override
    public Collection<TransportLocationIfc> getIncomingLocations(TransportLocationIfc destination) {
        if (destination == null) {
            throw new IllegalArgumentException("The supplied location was null.");
        }
        if (myTransportLocations.contains(destination) == false) {
            throw new IllegalArgumentException("The supplied location is not in the network.");
        }
        if (myIncomingLanes.get(destination) == null) {
            throw new IllegalArgumentException("The incoming location list was null for:" + destination.getName() + "!");
        }
        return Collections.unmodifiableCollection(myIncomingLocations.get(destination));
    }

    @Override
    public int getNumberOfIncomingLanes(TransportLocationIfc destination) {
        if (destination == null) {
            throw new IllegalArgumentException("The supplied location was null.");
        }
        if (myTransportLocations.contains(destination) == false) {
            throw new IllegalArgumentException("The supplied location is not in the network.");
        }
        if (myIncomingLanes.get(destination) == null) {
            throw new IllegalArgumentException("The incoming lane list was null for:" + destination.getName() + "!");
        }
        return myIncomingLanes.get(destination).size();
    }

    @Override
    public LaneIfc getLane(TransportLocationIfc origin, TransportLocationIfc destination) {
        if (origin == null) {
            throw new IllegalArgumentException("The supplied location was null.");
        }
        if (myTransportLocations.contains(origin) == false) {
            throw new IllegalArgumentException("The supplied location is not in the network.");
        }
        if (destination == null) {
            throw new IllegalArgumentException("The supplied location was null.");
        }
        if (myTransportLocations.contains(destination) == false) {
            throw new IllegalArgumentException("The supplied location is not in the network.");
        }
        if (origin == destination) {
            throw new IllegalArgumentException("The supplied origin and destination must different");
        }
        Map<TransportLocationIfc, LaneIfc> lanes = myODLanes.get(origin);
        // An origin with no outgoing lanes has no inner map and gives null here, and a destination
        // missing from the inner map also gives null.
        if (lanes == null) {
            return null;
        }
        return lanes.get(destination);
    }

    @Override
    public Collection<LaneIfc> getLanes() {
        return Collections.unmodifiableCollection(myLanes);
    }

    @Override
    public int getNumberOfLanes() {
        return myLanes.size();
    }

    @Override
    public boolean isLane(TransportLocationIfc origin, TransportLocationIfc destination) {
        // Testing identity first keeps getLane from throwing when both arguments are the same
        // location; any other invalid argument still makes getLane throw.
        if (origin == destination) {
            return false;
        }
        return getLane(origin, destination) != null;
    }

    @Override
    public boolean isLane(LaneIfc lane) {
        return myLanes.contains(lane);
    }

    @Override
    public String toString() {
        StringBuffer s = new StringBuffer();
        s.append("----- Network Structure ----- \n");
        for (TransportLocationIfc location : myTransportLocations) {
            int i = getIndexOf(location);
            s.append("Vertex = " + i + "\t" + location.getName() + " : \t");
            // A location that only receives lanes has no outgoing set and lists none.
            Collection<LaneIfc> outLanes = myOutGoingLanes.getOrDefault(location, Collections.emptyList());
            for (LaneIfc lane : outLanes) {
                int j = getIndexOf(lane.getDestination());
                s.append(j + " ");
            }
            s.append("\n");
        }
        s.append("----- Transitive Closure Reachability -----\n");
        // This call also rebuilds the closure matrix when lanes were added, before the matrix is
        // appended below.
        if (isAllReachable()) {
            s.append("All vertices are reachable \n");
        } else {
            s.append("All vertices are not reachable \n");
        }
        s.append(getTransitiveClosureAdjMatrixGraph());
        s.append("\n");
        s.append("----- Network Lanes -----\n");
        // Lanes print in comparator order, shortest distance first.
        for (LaneIfc lane : myLanes) {
            s.append(lane + "\n");
        }
        return s.toString();
    }

    @Override
    public boolean isReachable(TransportLocationIfc origin, TransportLocationIfc destination) {
        //the origin is indexed the row and destination is indexed the column
        int v = myTransportLocations.indexOf(origin);
        // Row v of the closure matrix marks each location reachable from v; indexOf gives -1 for a
        // location not in the list.
        int w = myTransportLocations.indexOf(destination);
        return getTransitiveClosureAdjMatrixGraph().edge(v, w);
    }

    @Override
    public boolean isAllReachable() {
        // The cached answer is reused until addLane clears myCalledReachable. addLane also set
        // myLaneAddedFlag, so the call below rebuilds the matrix before it is checked.
        if (!myCalledReachable) {
            AdjMatrixGraph tcg = getTransitiveClosureAdjMatrixGraph();
            //now check the underlying matrix for connectivity
            myReachabilityFlag = tcg.isAllConnected();
            myCalledReachable = true;
        }

        return myReachabilityFlag;
    }

    @Override
    public void updateLane(LaneIfc lane) {
        // Removing the lane and adding it again lets each TreeSet place it where its current
        // distance belongs. It is removed by a scan, because a search by its new distance can
        // miss the entry placed by its old one.
        myLanes.removeIf(lane::equals);
        myLanes.add(lane);

        // the backing collections are used, the getters return unmodifiable views
        Collection<LaneIfc> lanes = myOutGoingLanes.get(lane.getOrigin());
        // The lane must already be in the network, because an origin with no outgoing set gives
        // null here.
        lanes.removeIf(lane::equals);
        lanes.add(lane);

        lanes = myIncomingLanes.get(lane.getDestination());
        lanes.removeIf(lane::equals);
        lanes.add(lane);

        // This hook does nothing in this class; subclasses can override it to react to a changed
        // lane.
        updateNetworkAlgorithms();
    }

    /**
     * Builds the closure as a separate Network whose lanes are new Lane objects from each location
     * to every location it can reach; the reachability queries use the matrix form instead.
     */
    protected NetworkIfc createTransitiveClosureNetwork() {
        NetworkIfc tcn = new Network();
        //Perform a recursive Depth First Search for each location
        for (TransportLocationIfc location : myTransportLocations) {
            tcRecursiveDFS(tcn, location, location);
        }
        return tcn;
    }

    protected AdjMatrixGraph getTransitiveClosureAdjMatrixGraph() {
        // The matrix is rebuilt only after a lane has been added; before the first lane it is
        // built once, empty.
        if (myLaneAddedFlag == true || myTCNMatrix == null) {
            myLaneAddedFlag = false;
            myTCNMatrix = createTransitiveClosureAdjMatrixGraph();
        }
        return myTCNMatrix;
    }

    protected AdjMatrixGraph createTransitiveClosureAdjMatrixGraph() {
        // The matrix size equals the current number of locations, so the indices assigned by
        // addLane address its rows and columns.
        AdjMatrixGraph tcg = new AdjMatrixGraph(myTransportLocations.size());
        //Perform a recursive Depth First Search for each location
        for (TransportLocationIfc location : myTransportLocations) {
            tcRecursiveDFS(tcg, location, location);
        }
        return tcg;
    }

    private void tcRecursiveDFS(NetworkIfc tcn,
                                TransportLocationIfc startingLocation,
                                TransportLocationIfc visitingLocation) {
        Collection<LaneIfc> outLanes = myOutGoingLanes.get(visitingLocation);
        // a location without outgoing lanes ends the search
        if (outLanes == null) {
            return;
        }

        for (LaneIfc lane : outLanes) {
            TransportLocationIfc d = lane.getDestination();

            // can't go back to the starting location
            // or that have an arc (lane) between the transitive arc
            // and the next link
            if (startingLocation == d) { continue; }
            // An existing lane from the start marks d as already reached, which stops the search
            // and also ends cycles; skipping the start itself keeps addLane from rejecting a lane
            // whose origin and destination are the same.
            if (tcn.containsLocation(startingLocation) && tcn.containsLocation(d)
                    && tcn.isLane(startingLocation, d)) { continue; }
            // create a logical lane between the starting location and
            // destination of the current lane
            LaneIfc nlane = new Lane(this, startingLocation, d);
            tcn.addLane(nlane);
            // go down one more level
            tcRecursiveDFS(tcn, startingLocation, d);
        }
    }

    private void tcRecursiveDFS(AdjMatrixGraph tcg,
                                TransportLocationIfc startingLocation,
                                TransportLocationIfc visitingLocation) {
        int s = myTransportLocations.indexOf(startingLocation);
        Collection<LaneIfc> outLanes = myOutGoingLanes.get(visitingLocation);
        // a location without outgoing lanes ends the search
        if (outLanes == null) {
            return;
        }

        for (LaneIfc lane : outLanes) {
            TransportLocationIfc d = lane.getDestination();
            int v = myTransportLocations.indexOf(d);
            // mark the starting location as reaching the destination
            // of the current lane and go down one more level
            if (!tcg.edge(s, v)) {
                tcg.insertEdge(s, v);
                tcRecursiveDFS(tcg, startingLocation, d);
            }
        }
    }

    /**
     * Called when a change in the network is made
     */
    protected void updateNetworkAlgorithms() {
    }

    /**
     * Orders lanes by distance and breaks ties by origin id, then destination id; only equal
     * lanes compare as zero, so a TreeSet keeps every distinct lane as its own element.
     */
    protected class LaneComparator implements Comparator<LaneIfc> {
        /**
         * Compares its two Lanes for ordering. Returns a negative integer,
         * zero, or a positive integer as the first argument is less than, equal
         * to, or greater than the second.
         *
         * @param lane1 the first object to be compared.
         * @param lane2 the second object to be compared.
         * @return a negative integer, zero, or a positive integer as the first
         * argument is less than, equal to, or greater than the second.
         */
        @Override
        public int compare(LaneIfc lane1, LaneIfc lane2) {
            if (lane1.equals(lane2)) {
                return 0;
            }
            // Example: distances 5.0 and 7.0 give -1; equal distances of 5.0 with origin ids 3 and
            // 8 also give -1, and with ids 8 and 3 they give 1.
            double d1 = lane1.getDistance();
            double d2 = lane2.getDistance();
            if (d1 > d2) {
                return 1;
            } else if (d1 < d2) {
                return -1;
            } else {
                long id1 = lane1.getOrigin().getId();
                long id2 = lane2.getOrigin().getId();
                // Lanes with the same distance and the same origin id are ordered by destination
                // id, so two such lanes both stay in a TreeSet.
                if (id1 == id2) {
                    id1 = lane1.getDestination().getId();
                    id2 = lane2.getDestination().getId();
                }
                if (id1 < id2) {
                    return -1;
                } else {
                    return 1;
                }
            }
        }
    }

    private final void setLaneComparator(LaneComparator
                                                 laneComparator) {
        if (laneComparator == null) {
            myLaneComparator = new LaneComparator();
        } else {
            myLaneComparator = laneComparator;
        }
    }
}
