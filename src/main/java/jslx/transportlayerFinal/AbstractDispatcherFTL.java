package jslx.transportlayerFinal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.spatial.SpatialResource;
import jsl.modeling.elements.variable.ResponseVariable;
import jsl.modeling.elements.variable.TimeWeighted;
import jsl.utilities.random.distributions.DistributionIfc;

public abstract class AbstractDispatcherFTL extends AbstractDispatcher {

    /**
     * A list containing all of the drivers handled by the dispatcher
     */
    private List<Driver> myDrivers;

    /**
     * A list containing all of the trailers handled by the dispatcher
     */
    private List<SpatialResource> myTrailers;

    /**
     * A list containing all of the trucks handled by the dispatcher
     */
    private List<SpatialResource> myTrucks;

    /**
     * The assignment map knows which drivers are assigned to a depot location
     */
    private Map<TransportLocationIfc, List<Driver>> myDriverLocationAssignments;

    /**
     * The assignment map knows which trucks are assigned to a depot location
     */
    private Map<TransportLocationIfc, List<SpatialResource>> myTruckLocationAssignments;

    /**
     * The assignment map knows which trailers are assigned to a depot location
     */
    private Map<TransportLocationIfc, List<SpatialResource>> myTrailerLocationAssignments;

    /**
     * Maps the idle drivers at each location
     */
    protected Map<TransportLocationIfc, List<Driver>> myIdleDriversByLocation;

    /**
     * Maps the idle trucks at each location
     */
    protected Map<TransportLocationIfc, List<SpatialResource>> myIdleTrucksByLocation;

    /**
     * Maps the idle trailers at each location
     */
    protected Map<TransportLocationIfc, List<SpatialResource>> myIdleTrailersByLocation;

    /**
     * A rule for selecting the driver
     */
    private DriverSelectionRuleIfc myDriverSelectionRule;

    /**
     * A rule for selecting the truck
     */
    private TruckSelectionRuleIfc myTruckSelectionRule;

    /**
     * A rule for selecting the trailer
     */
    private TrailerSelectionRuleIfc myTrailerSelectionRule;

    /**
     * A comparator to be used in sorting locations
     */
    private Comparator<TransportLocationIfc> myTrailerLocationComparator;

    /**
     * A comparator to be used in sorting locations
     */
    private Comparator<TransportLocationIfc> myDriverTruckTrailerLocationComparator;

    /**
     * A comparator to be used in sorting locations
     */
    private Comparator<TransportLocationIfc> myDriverTruckLocationComparator;

    /**
     * The maximum distances allowed to travel when moving a driver to another
     * location prior to loading
     */
    private double myMaxDHBTDistance;

    /**
     * A map to store maximums as case by case basis by origin
     */
    private Map<TransportLocationIfc, Double> myMaxDHBTDistancesByLocation;

    /**
     * Tracks total number of busy drivers
     */
    protected TimeWeighted myNumBusyDrivers;

    /**
     * Tracks total number of idle drivers
     */
    protected TimeWeighted myNumIdleDrivers;

    /**
     * Tracks total number of drivers off duty
     */
    protected TimeWeighted myNumOffDutyDrivers;

    /**
     * Tracks total number of drivers off duty with task assigned to them
     */
    protected TimeWeighted myNumOffDutyWithTaskDrivers;

    /**
     * Tracks total number of drivers off duty without task assigned to them
     */
    protected TimeWeighted myNumOffDutyWithoutTaskDrivers;

    /**
     * Keeps track of the number busy trucks
     */
    protected TimeWeighted myNumBusyTrucks;

    /**
     * Keeps track of the number busy trailers
     */
    protected TimeWeighted myNumBusyTrailers;

    /**
     * Statistics that collects data about the number of deadhead miles
     */
    protected ResponseVariable myAverageDeadHeadMiles;

    /**
     * Statistics that collects data about the number of bobtail miles
     */
    protected ResponseVariable myAverageBobTailMiles;

    /**
     * Statistics that collects data about the number of transport miles
     */
    protected ResponseVariable myAverageTransportMiles;

    /**
     * Average number of deadhead miles for whole model
     */
    protected TimeWeighted myAvgNumDeadHeadMiles;

    /**
     * Average number of Bobtail miles for whole model
     */
    protected TimeWeighted myAvgNumBobTailMiles;

    /**
     * Average number of TRansport miles for whole model
     */
    protected TimeWeighted myAvgNumTransportMiles;

    /**
     * Number of Drivers - We need them for statistics
     */
    protected double myTotalNumberOfDrivers;

    /**
     * A list container for the locations
     */
    protected Collection<TransportLocationIfc> myLocations;

    public AbstractDispatcherFTL(ModelElement parent, TransportationNetwork network,
            double distance) {
        this(parent, network, distance, null);

    }

    public AbstractDispatcherFTL(ModelElement parent, TransportationNetwork network,
            double distance, String name) {
        super(parent, network, name);
        myDrivers = new ArrayList<Driver>();
        myTrailers = new ArrayList<SpatialResource>();
        myTrucks = new ArrayList<SpatialResource>();
        myDriverLocationAssignments = new HashMap<TransportLocationIfc, List<Driver>>();
        myTruckLocationAssignments = new HashMap<TransportLocationIfc, List<SpatialResource>>();
        myTrailerLocationAssignments = new HashMap<TransportLocationIfc, List<SpatialResource>>();
        myIdleDriversByLocation = new HashMap<TransportLocationIfc, List<Driver>>();
        myIdleTrucksByLocation = new HashMap<TransportLocationIfc, List<SpatialResource>>();
        myIdleTrailersByLocation = new HashMap<TransportLocationIfc, List<SpatialResource>>();

        myNumBusyDrivers = new TimeWeighted(this, 0.0, "Total Number of Busy Drivers");
        myNumIdleDrivers = new TimeWeighted(this, 0.0, "Total Number of Idle Drivers");
        myNumOffDutyDrivers = new TimeWeighted(this, 0.0, "Total Number of Drivers Off Duty");
        myNumOffDutyWithTaskDrivers = new TimeWeighted(this, 0.0,
                "Total Number of Drivers Off Duty With Task");
        myNumOffDutyWithoutTaskDrivers = new TimeWeighted(this, 0.0,
                "Total Number of Drivers Off Duty Without Task");

        myNumBusyTrucks = new TimeWeighted(this, 0.0, "Total Number of Busy Trucks");
        myNumBusyTrailers = new TimeWeighted(this, 0.0, "Total Number of Busy Trailers");

        myAvgNumDeadHeadMiles = new TimeWeighted(this, 0.0, "Average Number of DeadHead Miles");
        myAvgNumBobTailMiles = new TimeWeighted(this, 0.0, "Average Number of BobTail Miles");
        myAvgNumTransportMiles = new TimeWeighted(this, 0.0, "Average Number of Transport Miles");

        // Statistics
        myAverageDeadHeadMiles = new ResponseVariable(this, "Statistic Response: Average Number of DeadHead Miles");
        myAverageBobTailMiles = new ResponseVariable(this, "Statistic Response: Average Number of BobTail Miles");
        myAverageTransportMiles = new ResponseVariable(this, "Statistic Response: Average Number of Transport Miles");

        // Getting the network locations
        Collection<TransportLocationIfc> locations = network.getLocations();
        myLocations = locations;

        // Setting maximum allowed distance
        setMaxDeadHeadBobTailDistance(distance);
        myMaxDHBTDistancesByLocation = new HashMap<TransportLocationIfc, Double>();

        // Originating
        Collection<TransportLocationIfc> origins = network.getOrigins();
        for (TransportLocationIfc location : origins) {
            myIdleDriversByLocation.put(location, new ArrayList<Driver>());
            myDriverLocationAssignments.put(location, new ArrayList<Driver>());

            myIdleTrucksByLocation.put(location, new ArrayList<SpatialResource>());
            myTruckLocationAssignments.put(location, new ArrayList<SpatialResource>());

            myIdleTrailersByLocation.put(location, new ArrayList<SpatialResource>());
            myTrailerLocationAssignments.put(location, new ArrayList<SpatialResource>());

            myMaxDHBTDistancesByLocation.put(location, new Double(distance));
        }

    }

    /**
     * Adds a driver to the supplied location
     *
     * @param location a location in the network
     * @param onDutyLimit the total amount of time in one trip the driver can work
     * @param drivingLimit the total amount of driving time in one trip
     * @param longOnDutyTimeLimit the total amount of time the driver can work in a week
     * @param restTimeDistributionForFourteenHourRule a time random variable
     * @param restTimeDistributionForTenHourRule a time random variable
     * @param restTimeDistributionForThirtyFourHourRule a time random variable
     * @param velocityDistribution a velocity random variable
     */
    public final void addDriver(TransportLocationIfc location, double onDutyLimit,
            double drivingLimit, double longOnDutyTimeLimit,
            DistributionIfc restTimeDistributionForFourteenHourRule,
            DistributionIfc restTimeDistributionForTenHourRule,
            DistributionIfc restTimeDistributionForThirtyFourHourRule,
            DistributionIfc velocityDistribution) {
        if (location == null) {
            throw new IllegalArgumentException("The supplied location was null.");
        }
        if (!getNetwork().containsLocation(location)) {
            throw new IllegalArgumentException("The supplied location is not in the network.");
        }

        // create the new driver at the location
        Driver driver = new Driver(this, location.getCurrentPosition(), location,
                onDutyLimit, drivingLimit, longOnDutyTimeLimit,
                restTimeDistributionForFourteenHourRule,
                restTimeDistributionForTenHourRule,
                restTimeDistributionForThirtyFourHourRule,
                velocityDistribution);

        // assign the new driver as the depot location
        List<Driver> drivers = null;
        if (!myDriverLocationAssignments.containsKey(location)) {
            drivers = new ArrayList<Driver>();
            myDriverLocationAssignments.put(location, drivers);
        } else {
            drivers = myDriverLocationAssignments.get(location);
        }
        drivers.add(driver);

        // assign the new driver as idle at the source location
        if (!myIdleDriversByLocation.containsKey(location)) {
            drivers = new ArrayList<Driver>();
            myIdleDriversByLocation.put(location, drivers);
        } else {
            drivers = myIdleDriversByLocation.get(location);
        }
        drivers.add(driver);

        // make the driver known on the list for the model
        myDrivers.add(driver);

        // tell the driver about the network, so that the driver can navigate from source to destination
        driver.setNetwork(getNetwork());

        // Keeping track
        myNumIdleDrivers.increment();
        setTotalNumberOfDrivers(myNumIdleDrivers.getValue());

    }

    /**
     * Adds a trailer to the supplied location
     *
     * @param location a location in the network
     */
    public final void addTrailer(TransportLocationIfc location) {
        if (location == null) {
            throw new IllegalArgumentException("The supplied location was null.");
        }
        if (!getNetwork().containsLocation(location)) {
            throw new IllegalArgumentException("The supplied location is not in the network.");
        }

        // create the new trailer at the location
        SpatialResource trailer = new SpatialResource(this, location.getCurrentPosition());

        // assign the new trailer to the depot location
        List<SpatialResource> trailers = null;
        if (!myTrailerLocationAssignments.containsKey(location)) {
            trailers = new ArrayList<SpatialResource>();
            myTrailerLocationAssignments.put(location, trailers);
        } else {
            trailers = myTrailerLocationAssignments.get(location);
        }
        trailers.add(trailer);

        // assign the new trailer as idle at the source location
        if (!myIdleTrailersByLocation.containsKey(location)) {
            trailers = new ArrayList<SpatialResource>();
            myIdleTrailersByLocation.put(location, trailers);
        } else {
            trailers = myIdleTrailersByLocation.get(location);
        }
        trailers.add(trailer);

        // make the trailer knows in the list for the model
        myTrailers.add(trailer);

    }

    /**
     * Adds a truck to the supplied location
     *
     * @param location a location in the network
     */
    public final void addTruck(TransportLocationIfc location) {
        if (location == null) {
            throw new IllegalArgumentException("The supplied location was null.");
        }
        if (!getNetwork().containsLocation(location)) {
            throw new IllegalArgumentException("The supplied location is not in the network.");
        }

        // create the new truck at the location
        SpatialResource truck = new SpatialResource(this, location.getCurrentPosition());

        // assign the new truck to the depot location
        List<SpatialResource> trucks = null;
        if (!myTruckLocationAssignments.containsKey(location)) {
            trucks = new ArrayList<SpatialResource>();
            myTruckLocationAssignments.put(location, trucks);
        } else {
            trucks = myTruckLocationAssignments.get(location);
        }
        trucks.add(truck);

        // assign the new truck as idle at the source location
        if (!myIdleTrucksByLocation.containsKey(location)) {
            trucks = new ArrayList<SpatialResource>();
            myIdleTrucksByLocation.put(location, trucks);
        } else {
            trucks = myIdleTrucksByLocation.get(location);
        }
        trucks.add(truck);

        // make the truck knows in the list for the model
        myTrucks.add(truck);

    }

    /**
     * Get the trailer selection rule.
     *
     * @return the current trailer selection rule
     */
    public final TrailerSelectionRuleIfc getTrailerSelectionRule() {
        return myTrailerSelectionRule;
    }

    /**
     * Set the trailer selection rule to the supplied rule.
     *
     * @param trailerSelectionRule the rule, may be null
     */
    public final void setTrailerSelectionRule(TrailerSelectionRuleIfc trailerSelectionRule) {
        myTrailerSelectionRule = trailerSelectionRule;
    }

    /**
     * Get the truck selection rule.
     *
     * @return the current truck selection rule
     */
    public final TruckSelectionRuleIfc getTruckSelectionRule() {
        return myTruckSelectionRule;
    }

    /**
     * Set the truck selection rule to the supplied rule.
     *
     * @param truckSelectionRule the rule, may be null
     */
    public final void setTruckSelectionRule(TruckSelectionRuleIfc truckSelectionRule) {
        myTruckSelectionRule = truckSelectionRule;
    }

    /**
     * Get the driver selection rule.
     *
     * @return the current driver selection rule
     */
    public final DriverSelectionRuleIfc getDriverSelectionRule() {
        return myDriverSelectionRule;
    }

    /**
     * Set the driver selection rule to the supplied rule.
     *
     * @param driverSelectionRule if null, sets rule to default
     */
    public final void setDriverSelectionRule(DriverSelectionRuleIfc driverSelectionRule) {
        if (driverSelectionRule == null) {
            myDriverSelectionRule = new DriverSelectionRule();
            myDriverSelectionRule.setTypeToSelectWithMinDeliverTime();
        } else {
            myDriverSelectionRule = driverSelectionRule;
        }
    }

    /**
     * Tests whether there are any drivers at the supplied location
     *
     * @param location a location
     * @return true if there is a driver
     */
    public final boolean driverIsIdleAt(TransportLocationIfc location) {
        List<Driver> drivers = myIdleDriversByLocation.get(location);
        if (drivers == null) {
            return false;
        }
        return !drivers.isEmpty();
    }

    /**
     * Tests whether there are any trucks at the supplied location
     *
     * @param location a location
     * @return true if there is a truck
     */
    public final boolean truckIsIdleAt(TransportLocationIfc location) {
        List<SpatialResource> trucks = myIdleTrucksByLocation.get(location);
        if (trucks == null) {
            return false;
        }
        return !trucks.isEmpty();
    }

    /**
     * Tests whether there are any trailers at the supplied location
     *
     * @param location a location
     * @return true if there is a trailer
     */
    public final boolean trailerIsIdleAt(TransportLocationIfc location) {
        List<SpatialResource> trailers = myIdleTrailersByLocation.get(location);
        if (trailers == null) {
            return false;
        }
        return !trailers.isEmpty();
    }

    /**
     * Returns the number of drivers idle at the supplied location
     *
     * @param location a location
     * @return the number of drivers idle at the location
     */
    public final int getNumIdleDrivers(TransportLocationIfc location) {
        return myIdleDriversByLocation.get(location).size();
    }

    /**
     * Returns the number of trucks idle at the supplied location
     *
     * @param location a location
     * @return the number of trucks idle at the location
     */
    public final int getNumIdleTrucks(TransportLocationIfc location) {
        return myIdleTrucksByLocation.get(location).size();
    }

    /**
     * Returns the number of trailers idle at the supplied location
     *
     * @param location a location
     * @return the number of trailers idle at the location
     */
    public final int getNumIdleTrailers(TransportLocationIfc location) {
        return myIdleTrailersByLocation.get(location).size();
    }

    /**
     * Returns the location that has the most idle drivers AND idle trucks This method is most
     * appropriate when the current location of the driver do not play a role in the dispatching
     * decision
     *
     * @param locations a collection of locations to check
     * @return a viable location to go to
     */
    public TransportLocationIfc findLocationWithMostIdleDriversAndTrucks(Collection<TransportLocationIfc> locations) {
        TransportLocationIfc mLoc = null;
        int max = 0;
        int nd, nt, nr;
        for (TransportLocationIfc location : locations) {
            nd = getNumIdleDrivers(location);
            nt = getNumIdleTrucks(location);
            nr = Math.min(nd, nt);
            if (nr > max) {
                max = nr;
                mLoc = location;
            }
        }

        return mLoc;
    }

    /**
     * Returns a sorted set of locations sorted by the number of idle drivers and trucks. The most
     * number of idle trucks and drivers will be the last location in the sorted set.
     *
     * @param locations a collection of locations to check
     * @return the sorted set of locations
     */
    public SortedSet<TransportLocationIfc> getLocationsSortedByMostIdleDriversAndTrucks(Collection<TransportLocationIfc> locations) {
        SortedSet<TransportLocationIfc> set = new TreeSet<TransportLocationIfc>(getDriverTruckLocationComparator());
        for (TransportLocationIfc loc : locations) {
            if (driverIsIdleAt(loc) && truckIsIdleAt(loc)) {
                set.add(loc);
            }
        }
        return set;
    }

    /**
     * Locates the destination from the supplied origin that has the most idle resources (trucks AND
     * drivers)
     *
     * @param origin the origin of the incoming lanes
     * @param distance the allowed distance from origin to destination
     * @return the destination or null if none meet the criterion
     */
    public TransportLocationIfc getDestinationWithMostIdleDriversAndTrucks(TransportLocationIfc origin, double distance) {
        return getLocationWithMostIdleDriversAndTrucks(getNetwork().getIncomingLanes(origin), distance);
    }

    /**
     * Gets the origin of the incoming lane with the most idle resources (trucks AND drivers)
     *
     * @param lanes the set of lanes
     * @param distance the distance the distance limit
     * @return the origin or null
     */
    public TransportLocationIfc getLocationWithMostIdleDriversAndTrucks(Collection<LaneIfc> lanes, double distance) {
        TransportLocationIfc mLoc = null;
        int max = 0;
        int nd, nt, nr;

        for (LaneIfc lane : lanes) {
            if (lane.getDistance() > distance) {
                continue;
            }
            TransportLocationIfc origin = lane.getOrigin();
            nd = getNumIdleDrivers(origin);
            nt = getNumIdleTrucks(origin);
            nr = Math.min(nd, nt);
            if (nr > max) {
                max = nr;
                mLoc = origin;
            }
        }
        return mLoc;
    }

    /**
     * Finds the first location in the collection that has the follow characteristics 1) is within
     * the supplied distance from the supplied location 2) has at least one driver and one truc idle
     *
     * @param origin the base location to be close to
     * @param distance the maximum allowed distance
     * @return null if not location meets criteria or the location
     */
    public TransportLocationIfc getFirstLocationWithIdleDriversAndTrucks(TransportLocationIfc origin, double distance) {
        return getFirstLocationWithIdleDriversAndTrucks(getNetwork().getIncomingLanes(origin), distance);
    }

    /**
     * Finds the first location in the collection that has the follow characteristics 1) is within
     * the supplied distance from the supplied location 2) has at least one driver and one truc idle
     *
     * @param lanes the collection of lanes
     * @param distance the maximum allowed distance
     * @return null if not location meets criteria or the location
     */
    public TransportLocationIfc getFirstLocationWithIdleDriversAndTrucks(Collection<LaneIfc> lanes, double distance) {
        TransportLocationIfc mLoc = null;
        for (LaneIfc lane : lanes) {
            if (lane.getDistance() > distance) {
                continue;
            }
            TransportLocationIfc origin = lane.getOrigin();
            if (driverIsIdleAt(origin) && truckIsIdleAt(origin)) {
                return origin;
            }
        }

        return mLoc;

    }

    /**
     * Returns the location that has the most idle trailers This method is most appropriate when the
     * current location of the driver do not play a role in the dispatching decision
     *
     * @param locations a collection of locations to check
     * @return a viable location to go to
     */
    public TransportLocationIfc findLocationWithMostIdleTrailers(Collection<TransportLocationIfc> locations) {
        TransportLocationIfc mLoc = null;
        int max = 0;
        int nt;
        for (TransportLocationIfc location : locations) {
            nt = getNumIdleTrailers(location);
            if (nt > max) {
                max = nt;
                mLoc = location;
            }
        }

        return mLoc;
    }

    /**
     * Returns a sorted set of locations sorted by the number of idle trailers. The most number of
     * idle trailers will be the last location in the sorted set.
     *
     * @param locations a collection of locations to check
     * @return the sorted set of locations
     */
    public SortedSet<TransportLocationIfc> getLocationsSortedByMostIdleTrailers(Collection<TransportLocationIfc> locations) {
        SortedSet<TransportLocationIfc> set = new TreeSet<TransportLocationIfc>(getTrailerLocationComparator());
        for (TransportLocationIfc loc : locations) {
            if (getNumIdleTrailers(loc) > 0) {
                set.add(loc);
            }
        }
        return set;
    }

    /**
     * Locates the destination from the supplied origin that has the most idle trailers
     *
     * @param origin the origin of the outgoing lanes
     * @param distance the allowed distance from origin to destination
     * @return the destination or null if none meet the criterion
     */
    public TransportLocationIfc getDestinationWithMostIdleTrailers(TransportLocationIfc origin, double distance) {
        return getLocationWithMostIdleTrailers(getNetwork().getOutGoingLanes(origin), distance);
    }

    /**
     * Gets the destination of the outgoing lane with the most idle trailers
     *
     * @param lanes the set of lanes
     * @param distance the distance the distance limit
     * @return the destination or null
     */
    public TransportLocationIfc getLocationWithMostIdleTrailers(Collection<LaneIfc> lanes, double distance) {
        TransportLocationIfc mLoc = null;
        int max = 0;
        int nt;

        for (LaneIfc lane : lanes) {
            if (lane.getDistance() > distance) {
                continue;
            }
            TransportLocationIfc dest = lane.getDestination();
            nt = getNumIdleTrailers(dest);

            if (nt > max) {
                max = nt;
                mLoc = dest;
            }
        }
        return mLoc;
    }

    /**
     * Returns the location that has the most resources available This method is most appropriate
     * when the current location of the driver does NOT play a role in the dispatching decision
     *
     * @param locations a collection of locations to check
     * @return a viable location to go to
     */
    public TransportLocationIfc findLocationWithMostIdleResources(Collection<TransportLocationIfc> locations) {
        TransportLocationIfc mLoc = null;
        int max = 0;
        int nd, nt, nr;
        for (TransportLocationIfc location : locations) {
            nd = getNumIdleDrivers(location);
            nt = getNumIdleTrucks(location);
            nr = Math.min(nd, nt);
            nr = Math.min(nr, getNumIdleTrailers(location));
            if (nr > max) {
                max = nr;
                mLoc = location;
            }
        }

        return mLoc;
    }

    /**
     * Locates the destination from the supplied origin that has the most idle resources (trucks,
     * drivers, trailers)
     *
     * @param origin the origin of the incoming lanes
     * @param distance the allowed distance from origin to destination
     * @return the destination or null if none meet the criterion
     */
    public TransportLocationIfc getDestinationWithMostIdleResources(TransportLocationIfc origin, double distance) {
        return getLocationWithMostIdleResources(getNetwork().getIncomingLanes(origin), distance);
    }

    /**
     * Gets the origin of the incoming lane with the most idle resources (trucks, drivers, trailers)
     *
     * @param lanes the set of lanes
     * @param distance the distance the distance limit
     * @return the origin or null
     */
    public TransportLocationIfc getLocationWithMostIdleResources(Collection<LaneIfc> lanes, double distance) {
        TransportLocationIfc mLoc = null;
        int max = 0;
        int nd, nt, nr;

        for (LaneIfc lane : lanes) {
            if (lane.getDistance() > distance) {
                continue;
            }
            TransportLocationIfc origin = lane.getOrigin();
            nd = getNumIdleDrivers(origin);
            nt = getNumIdleTrucks(origin);
            nr = Math.min(nd, nt);
            nr = Math.min(nr, getNumIdleTrailers(origin));
            if (nr > max) {
                max = nr;
                mLoc = origin;
            }
        }
        return mLoc;
    }

    /**
     * Returns a sorted set of locations sorted by the number of resources available. The most
     * number of idle resources will be the last location in the sorted set
     *
     * @param locations a collection of locations to check
     * @return the sorted set of locations
     */
    public SortedSet<TransportLocationIfc> getLocationsSortedByMostIdleResources(Collection<TransportLocationIfc> locations) {
        SortedSet<TransportLocationIfc> set = new TreeSet<TransportLocationIfc>(getDriverTruckTrailerLocationComparator());
        for (TransportLocationIfc loc : locations) {
            if (getNumIdleTrailers(loc) > 0) {
                set.add(loc);
            }
        }
        return set;
    }

    /**
     * Finds the first location in the collection that has the follow characteristics 1) within the
     * supplied distance from the supplied origin 2) has an idle driver, truck and trailer
     *
     * @param origin the outgoing location
     * @param distance the maximum allowed distance
     * @return null if not location meets criteria or the first location
     */
    public TransportLocationIfc getFirstLocationWithIdleResources(TransportLocationIfc origin, double distance) {
        return getFirstLocationWithIdleResources(getNetwork().getIncomingLanes(origin), distance);
    }

    public TransportLocationIfc getFirstLocationWithIdleResources(Collection<LaneIfc> lanes, double distance) {

        TransportLocationIfc mLoc = null;
        for (LaneIfc lane : lanes) {
            if (lane.getDistance() > distance) {
                continue;
            }
            TransportLocationIfc origin = lane.getOrigin();
            if (driverIsIdleAt(origin) && truckIsIdleAt(origin) && trailerIsIdleAt(origin)) {
                return origin;
            }
        }
        return mLoc;
    }

    /**
     * Gives a string showing how resources and locations are related
     *
     * @return the assignments of drivers, trucks and trailers to locations
     */
    @Override
    public String toString() {
        StringBuffer s = new StringBuffer();
        s.append("----- Driver Assignments ----- \n");
        for (TransportLocationIfc location : myDriverLocationAssignments.keySet()) {
            int i = getNetwork().getIndexOf(location);
            s.append("Location" + i + "\t" + location.getName() + " : \t");
            for (Driver d : myDriverLocationAssignments.get(location)) {
                s.append(d.getId() + " " + d.getName() + " ");
            }
            s.append("\n");
        }
        s.append("----- Truck Assignments ----- \n");
        for (TransportLocationIfc location : myTruckLocationAssignments.keySet()) {
            int i = getNetwork().getIndexOf(location);
            s.append("Location" + i + "\t" + location.getName() + " : \t");
            for (SpatialResource r : myTruckLocationAssignments.get(location)) {
                s.append(r.getId() + " " + r.getName() + " ");
            }
            s.append("\n");
        }
        s.append("----- Trailer Assignments ----- \n");
        for (TransportLocationIfc location : myTrailerLocationAssignments.keySet()) {
            int i = getNetwork().getIndexOf(location);
            s.append("Location" + i + "\t" + location.getName() + " : \t");
            for (SpatialResource r : myTrailerLocationAssignments.get(location)) {
                s.append(r.getId() + " " + r.getName() + " ");
            }
            s.append("\n");
        }
        return s.toString();
    }

    protected final List<Driver> getDrivers() {
        return myDrivers;
    }

    protected final List<SpatialResource> getTrailers() {
        return myTrailers;
    }

    protected final List<SpatialResource> getTrucks() {
        return myTrucks;
    }

    /**
     * Returns the initial default max distance allowed between dispatch location and final
     * origination location
     *
     * @return
     */
    public final double getMaxDeadHeadBobTailDistance() {
        return myMaxDHBTDistance;
    }

    /**
     * Sets the default max distance allowed between dispatch location and final origination
     * location
     *
     * @param maxDHBTDistance must be > 0
     */
    protected final void setMaxDeadHeadBobTailDistance(double maxDHBTDistance) {
        if (maxDHBTDistance <= 0.0) {
            throw new IllegalArgumentException("The supply distance must be > 0");
        }
        this.myMaxDHBTDistance = maxDHBTDistance;
    }

    /**
     * Sets a distance within a location were driver is allowed to travel without a task
     *
     * @param location
     * @param distance
     */
    protected final void setMaxDeadHeadBobTailDistance(TransportLocationIfc location, double distance) {
        myMaxDHBTDistancesByLocation.put(location, new Double(distance));
    }

    /**
     * Gets the allowed distance of location specific
     *
     * @param location
     * @return
     */
    protected final double getMaxDeadHeadBobTailDistance(TransportLocationIfc location) {
        return Double.valueOf(myMaxDHBTDistancesByLocation.get(location).doubleValue());
    }

    /**
     * Returns the drivers assigned to the location
     *
     * @param location
     * @return
     */
    protected final List<Driver> getAssignedDrivers(TransportLocationIfc location) {
        return myDriverLocationAssignments.get(location);
    }

    /**
     * Returns the trucks assigned to the location
     *
     * @param location
     * @return
     */
    protected final List<SpatialResource> getAssignedTrucks(TransportLocationIfc location) {
        return myTruckLocationAssignments.get(location);
    }

    /**
     * Returns the trailers assigned to the location
     *
     * @param location
     * @return
     */
    protected final List<SpatialResource> getAssignTrailers(TransportLocationIfc location) {
        return myTrailerLocationAssignments.get(location);
    }

    /**
     * Returns the drivers that are currently at the location
     *
     * @param location
     * @return
     */
    protected final List<Driver> getIdleDrivers(TransportLocationIfc location) {
        return myIdleDriversByLocation.get(location);
    }

    /**
     * Returns the trucks that are currently at the location
     *
     * @param location
     * @return
     */
    protected final List<SpatialResource> getIdleTrucks(TransportLocationIfc location) {
        return myIdleTrucksByLocation.get(location);
    }

    /**
     * Returns the trailers that are currently at the location
     *
     * @param location
     * @return
     */
    protected final List<SpatialResource> getIdleTrailers(TransportLocationIfc location) {
        return myIdleTrailersByLocation.get(location);
    }

    /**
     * Returns the idle driver with the minimum, completion time for the supplied dispatch task
     *
     * @param location
     * @param task
     * @return
     */
    protected Driver getIdleDriver(TransportLocationIfc location, DispatchTask task) {
        Driver driver = null;
        List<Driver> drivers = getIdleDrivers(location);
        if (drivers.isEmpty()) {
            return null;
        }
        // just loop through to see which driver provides the minimum time, assuming the first
        // element for now
        double t, tmin = drivers.get(0).getExpectedTotalTaskTime(task, location);
        driver = drivers.get(0);
        for (Driver d : drivers) {
            t = d.getExpectedTotalTaskTime(task, location);
            if (t <= tmin) {
                tmin = t;
                driver = d;
            }
        }

        return driver;
    }

    /**
     * Alternative to getIdleDriver that selects the driver through a driver selection rule set to
     * select with the minimum delivery time
     *
     * @param location
     * @param task
     * @return
     */
    protected Driver getIdleDriver1(TransportLocationIfc location, DispatchTask task) {
        Driver driver = null;
        List<Driver> drivers = getIdleDrivers(location);
        if (drivers.isEmpty()) {
            return null;
        }
        DriverSelectionRuleIfc myDriverSelectionRule = new DriverSelectionRule();
        myDriverSelectionRule.setTypeToSelectWithMinDeliverTime();
        driver = myDriverSelectionRule.selectNextDriver(this, location, task,
                Collections.unmodifiableList(drivers));
        return driver;
    }

    /**
     * Removes the idle driver assigned to the task at the task origin, this assumes that the driver
     * has been previously determined for the task
     *
     * @param task
     */
    protected void allocateDriver(DispatchTask task) {
        task.allocateDriver();
        List<Driver> drivers = myIdleDriversByLocation.get(task.getOrigin());
        drivers.remove(task.getDriver());

        // Keeping track
        myNumBusyDrivers.increment();
        myNumIdleDrivers.decrement();
    }

    /**
     * Returns a specific driver back to the list of idle drivers when the driver has completed the
     * dispatch task
     *
     * @param task
     */
    protected void releaseDriver(DispatchTask task) {
        task.releaseDriver();
        List<Driver> drivers = myIdleDriversByLocation.get(task.getLoadDestination());
        drivers.add(task.getDriver());

        // Keeping track
        myNumBusyDrivers.decrement();
        myNumIdleDrivers.increment();
    }

    /**
     * Gets a truck at the supplied location based on the truck selection rule
     *
     * @param location
     */
    protected SpatialResource getIdleTruck(TransportLocationIfc location) {
        if (myTruckSelectionRule != null) {
            return myTruckSelectionRule.selectNextTruck(this, location);
        }
        List<SpatialResource> trucks = myIdleTrucksByLocation.get(location);
        if (trucks.isEmpty()) {
            return null;
        }

        SpatialResource truck = trucks.get(0);
        return truck;
    }

    /**
     * Removes the allocated truck from the list of trucks at the task origin
     *
     * @param task
     */
    protected void allocateTruck(DispatchTask task) {
        task.allocateTruck();
        List<SpatialResource> trucks = myIdleTrucksByLocation.get(task.getOrigin());
        trucks.remove(task.getTruck());

        // keep track
        myNumBusyTrucks.increment();
    }

    /**
     * Returns a specific truck back to the list of trucks when the truck has completed the dispatch
     * task
     *
     * @param task
     */
    protected void releaseTruck(DispatchTask task) {
        task.releaseTruck();
        List<SpatialResource> trucks = myIdleTrucksByLocation.get(task.getLoadDestination());
        trucks.add(task.getTruck());

        // keep track
        myNumBusyTrucks.decrement();
    }

    /**
     * Gets a trailer at the supplied location based on the trailer selection rule
     *
     * @param location
     */
    protected SpatialResource getIdleTrailer(TransportLocationIfc location) {
        if (myTrailerSelectionRule != null) {
            return myTrailerSelectionRule.selectNextTrailer(this, location);
        }
        List<SpatialResource> trailers = myIdleTrailersByLocation.get(location);
        if (trailers.isEmpty()) {
            return null;
        }

        SpatialResource trailer = trailers.get(0);
        return trailer;
    }

    /**
     * Removes the allocated trailer from the list of trailers at the task origin
     *
     * @param task
     */
    protected void allocateTrailer(DispatchTask task) {
        task.allocateTrailer();
        List<SpatialResource> trailers = myIdleTrailersByLocation.get(task.getOrigin());
        trailers.remove(task.getTrailer());

        // Keep track
        myNumBusyTrailers.increment();
    }

    /**
     * Removes the allocated trailer from the list of trailers at the supplied origin
     *
     * @param task
     * @param origin
     */
    protected void allocateTrailer(DispatchTask task, TransportLocationIfc origin) {
        task.allocateTrailer();
        List<SpatialResource> trailers = myIdleTrailersByLocation.get(origin);
        trailers.remove(task.getTrailer());

        // Keep track
        myNumBusyTrailers.increment();
    }

    /**
     * Returns a specific trailer back to the list of trailers when the truck has completed the
     * dispatch task
     *
     * @param task
     */
    protected void releaseTrailer(DispatchTask task) {
        task.releaseTrailer();
        List<SpatialResource> trailers = myIdleTrailersByLocation.get(task.getLoadDestination());
        trailers.add(task.getTrailer());

        // Keep track
        myNumBusyTrailers.decrement();
    }

    /**
     * Check to see if a transport is available at the originating location for the dispatch task
     *
     * @param task the dispatching task to consider
     * @return true if all resources are available at the supplied location
     */
    protected boolean transportAvailable(DispatchTask task) {
        // The idea is to determine if a truck, trailer and driver are in the same location as the origin
        // First determine if at the same location as the load source
        TransportLocationIfc location = task.getLoadOrigin();
        task.setTypeToTransport();
        Driver driver = getIdleDriver(location, task);

        if (driver == null) {
            return false;
        }
        // a driver is there, now look for a truck and a trailer at the same location
        SpatialResource truck = getIdleTruck(location);
        if (truck == null) {
            return false;
        }

        SpatialResource trailer = getIdleTrailer(location);
        if (trailer == null) {
            return false;
        }

        // ok, all components are at same location place in task
        task.setDriver(driver);
        task.setTruck(truck);
        task.setTrailer(trailer);

        return true;

    }

    /**
     * This method should be called when the dispatch task has completed successfully
     *
     * @param task
     */
    @Override
    protected abstract void dispatchCompleted(DispatchTask task);

    public class DriverTruckLocationComparator implements Comparator<TransportLocationIfc> {

        @Override
        public int compare(TransportLocationIfc loc1, TransportLocationIfc loc2) {
            if (loc1.equals(loc2)) {
                return 0;
            }
            List<Driver> drivers1 = getIdleDrivers(loc1);
            List<SpatialResource> trucks1 = getIdleTrucks(loc1);

            List<Driver> drivers2 = getIdleDrivers(loc2);
            List<SpatialResource> trucks2 = getIdleTrucks(loc2);

            int numIdle1 = Math.min(drivers1.size(), trucks1.size());
            int numIdle2 = Math.min(drivers2.size(), trucks2.size());

            // based on the number of idle driver and truck pairs
            if (numIdle1 > numIdle2) {
                return 1;
            } else if (numIdle1 < numIdle2) {
                return -1;
            } else {
                // same number of idle pairs, use id to deconflict
                long id1 = loc1.getId();
                long id2 = loc2.getId();
                if (id1 < id2) {
                    return -1;
                } else {
                    return 1;
                }
            }

        }

    }

    public class DriverTruckTrailerLocationComparator implements Comparator<TransportLocationIfc> {

        @Override
        public int compare(TransportLocationIfc loc1, TransportLocationIfc loc2) {
            if (loc1.equals(loc2)) {
                return 0;
            }
            List<Driver> drivers1 = getIdleDrivers(loc1);
            List<SpatialResource> trucks1 = getIdleTrucks(loc1);
            List<SpatialResource> trailers1 = getIdleTrailers(loc1);

            List<Driver> drivers2 = getIdleDrivers(loc2);
            List<SpatialResource> trucks2 = getIdleTrucks(loc2);
            List<SpatialResource> trailers2 = getIdleTrailers(loc2);

            int numIdle1 = Math.min(drivers1.size(), trucks1.size());
            numIdle1 = Math.min(numIdle1, trailers1.size());

            int numIdle2 = Math.min(drivers2.size(), trucks2.size());
            numIdle2 = Math.min(numIdle2, trailers2.size());

            // based on the number of idle driver, truck and trailer sets
            if (numIdle1 > numIdle2) {
                return 1;
            } else if (numIdle1 < numIdle2) {
                return -1;
            } else {
                // same number of idle sets, use id to deconflict
                long id1 = loc1.getId();
                long id2 = loc2.getId();
                if (id1 < id2) {
                    return -1;
                } else {
                    return 1;
                }
            }

        }

    }

    public class TrailerLocationComparator implements Comparator<TransportLocationIfc> {

        @Override
        public int compare(TransportLocationIfc loc1, TransportLocationIfc loc2) {
            if (loc1.equals(loc2)) {
                return 0;
            }
            List<SpatialResource> trailers1 = getIdleTrailers(loc1);
            List<SpatialResource> trailers2 = getIdleTrailers(loc2);

            int n1 = trailers1.size();
            int n2 = trailers2.size();

            // based on the number of idle trailers
            if (n1 > n2) {
                return 1;
            } else if (n1 < n2) {
                return -1;
            } else {
                // same number of idle trailers, use id to deconflict
                long id1 = loc1.getId();
                long id2 = loc2.getId();
                if (id1 < id2) {
                    return -1;
                } else {
                    return 1;
                }
            }

        }

    }

    /**
     * Provides a comparison of locations based on the number of idle drivers and idle trucks
     *
     * @return
     */
    protected final Comparator<TransportLocationIfc> getDriverTruckLocationComparator() {
        if (myDriverTruckLocationComparator == null) {
            myDriverTruckLocationComparator = new DriverTruckLocationComparator();
        }
        return myDriverTruckLocationComparator;
    }

    protected final void setDriverTruckLocationComparator(Comparator<TransportLocationIfc> driverTruckLocationComparator) {
        this.myDriverTruckLocationComparator = driverTruckLocationComparator;
    }

    /**
     * Provides a comparison of locations based on the number of idle drivers, idle trucks and idle
     * trailers
     *
     * @return
     */
    protected final Comparator<TransportLocationIfc> getDriverTruckTrailerLocationComparator() {
        if (myDriverTruckTrailerLocationComparator == null) {
            myDriverTruckTrailerLocationComparator = new DriverTruckTrailerLocationComparator();
        }
        return myDriverTruckTrailerLocationComparator;
    }

    /**
     * Sets comparator used to compare locations based on the number of idle drivers, idle trucks
     * and idle trailers
     *
     * @param driverTruckTrailerLocationComparator
     */
    protected final void setDriverTruckTrailerLocationComparator(Comparator<TransportLocationIfc> driverTruckTrailerLocationComparator) {
        this.myDriverTruckTrailerLocationComparator = driverTruckTrailerLocationComparator;
    }

    /**
     * Provides a comparison of locations based on the number of idle trailers
     *
     * @return
     */
    protected final Comparator<TransportLocationIfc> getTrailerLocationComparator() {
        if (myTrailerLocationComparator == null) {
            myTrailerLocationComparator = new TrailerLocationComparator();
        }
        return myTrailerLocationComparator;
    }

    /**
     * Sets comparator used to compare locations based on the number of idle trailers
     *
     * @param trailerLocationComparator
     */
    protected final void setTrailerLocationComparator(Comparator<TransportLocationIfc> trailerLocationComparator) {
        myTrailerLocationComparator = trailerLocationComparator;
    }

    @Override
    protected void initialize() {
        super.initialize();
        setInitialValues();
        for (TransportLocationIfc location : myLocations) {
            if (!myIdleDriversByLocation.containsKey(location)) {
                myIdleDriversByLocation.put(location, new ArrayList<Driver>());
            }
            if (!myIdleTrucksByLocation.containsKey(location)) {
                myIdleTrucksByLocation.put(location, new ArrayList<SpatialResource>());
            }
            if (!myIdleTrailersByLocation.containsKey(location)) {
                myIdleTrailersByLocation.put(location, new ArrayList<SpatialResource>());
            }
            getIdleDrivers(location).clear();

            getIdleTrucks(location).clear();

            getIdleTrailers(location).clear();

            List<Driver> drivers = myDriverLocationAssignments.get(location);
            if (drivers != null) {
                for (Driver d : drivers) {
                    getIdleDrivers(location).add(d);
                }
            }

            List<SpatialResource> trucks = myTruckLocationAssignments.get(location);
            if (trucks != null) {
                for (SpatialResource t : trucks) {
                    getIdleTrucks(location).add(t);
                }
            }

            List<SpatialResource> trailers = myTrailerLocationAssignments.get(location);
            if (trailers != null) {
                for (SpatialResource r : trailers) {
                    getIdleTrailers(location).add(r);
                }
            }
        }
    }

    protected void setInitialValues() {
        myNumBusyDrivers.setValue(0.0);
        myNumIdleDrivers.setValue(myTotalNumberOfDrivers);
        myNumOffDutyDrivers.setValue(0.0);

        myNumBusyTrucks.setValue(0.0);
        myNumBusyTrailers.setValue(0.0);

        myAvgNumDeadHeadMiles.setValue(0.0);
        myAvgNumBobTailMiles.setValue(0.0);
        myAvgNumTransportMiles.setValue(0.0);
    }

    /**
     * Taking out the driver from the list of drivers when driver is off duty
     *
     * @param driver
     */
    protected void driverOffDuty(Driver driver) {
        List<Driver> drivers = getIdleDrivers(driver.getCurrentLocation());
        drivers.remove(driver);

        // Keeping track
        myNumOffDutyDrivers.increment();
        myNumIdleDrivers.decrement();
        myNumOffDutyWithoutTaskDrivers.increment();
    }

    /**
     * Returning the driver from the off duty to the list of drivers to the current location
     *
     * @param driver
     */
    protected void driverOnDuty(Driver driver) {
        List<Driver> drivers = getIdleDrivers(driver.getCurrentLocation());
        drivers.add(driver);
        myNumIdleDrivers.increment();
        myNumOffDutyDrivers.decrement();
        myNumOffDutyWithoutTaskDrivers.decrement();
    }

    /**
     * Updates the counts when a busy driver goes off duty
     *
     * @param driver
     */
    protected void driverOffDutyWithTask(Driver driver) {
        // Keeping track
        myNumOffDutyDrivers.increment();
        myNumBusyDrivers.decrement();
        myNumOffDutyWithTaskDrivers.increment();
    }

    /**
     * Updates the counts when an off duty driver with a task returns to duty
     *
     * @param driver
     */
    protected void driverOnDutyWithTask(Driver driver) {
        myNumBusyDrivers.increment();
        myNumOffDutyDrivers.decrement();
        myNumOffDutyWithTaskDrivers.decrement();
    }

    /**
     * Find the location with the minimum delivery time, to determine which driver will complete the
     * task in the least amount of time
     *
     * @param origin
     * @param task
     * @return
     */
    public TransportLocationIfc getLocationWithIdleResourcesWithMinDeliveryTime(TransportLocationIfc origin, DispatchTask task) {
        return getLocationWithIdleResourcesWithMinDeliveryTime(getNetwork().getIncomingLanes(origin), task);
    }

    /**
     * Finds the location with an idle driver AND truck that offers the shortest delivery time
     *
     * @param origin
     * @param task
     * @return
     */
    public TransportLocationIfc getLocationWithIdleDriverandTruckWithMinDeliveryTime(TransportLocationIfc origin, DispatchTask task) {
        return getLocationWithIdleDriverandTruckWithMinDeliveryTime(getNetwork().getIncomingLanes(origin), task);
    }

    /**
     * Find the location with the minimum delivery time, to determine which driver will complete the
     * task in the least amount of time
     *
     * @param lanes
     * @param task
     * @return
     */
    public TransportLocationIfc getLocationWithIdleResourcesWithMinDeliveryTime(Collection<LaneIfc> lanes, DispatchTask task) {
        TransportLocationIfc mloc = null;
        task.setTypeToDeadHeadToLoad();
        List<Driver> driversAtLocation = new ArrayList<Driver>();
        for (LaneIfc l : lanes) {
            TransportLocationIfc origin = l.getOrigin();
            if (driverIsIdleAt(origin) && truckIsIdleAt(origin) && trailerIsIdleAt(origin)) {
                task.setOrigin(l.getOrigin());
                Driver d = getIdleDriverWithMinDeliveryTimeAtLocation(origin, task);
                driversAtLocation.add(d);
            }
        }
        if (driversAtLocation.isEmpty()) {
            return null;
        }

        Driver driver = driversAtLocation.get(0);
        mloc = driver.getCurrentLocation();
        double t, tmin = driver.getExpectedTotalTaskTime(task, mloc);
        for (Driver d : driversAtLocation) {
            TransportLocationIfc loc = d.getCurrentLocation();
            t = d.getExpectedTotalTaskTime(task, loc);
            if (t <= tmin) {
                tmin = t;
                mloc = loc;
            }
        }

        return mloc;
    }

    /**
     * Finds the location with an idle driver AND truck that offers the shortest delivery time
     *
     * @param lanes
     * @param task
     * @return
     */
    public TransportLocationIfc getLocationWithIdleDriverandTruckWithMinDeliveryTime(Collection<LaneIfc> lanes, DispatchTask task) {
        task.setTypeToBobTailToLoad();
        TransportLocationIfc mloc = null;
        List<Driver> driversAtLocation = new ArrayList<Driver>();
        for (LaneIfc l : lanes) {
            TransportLocationIfc origin = l.getOrigin();
            if (driverIsIdleAt(origin) && truckIsIdleAt(origin)) {
                task.setOrigin(l.getOrigin());
                Driver d = getIdleDriverWithMinDeliveryTimeAtLocation(origin, task);
                driversAtLocation.add(d);
            }
        }
        if (driversAtLocation.isEmpty()) {
            return null;
        }

        Driver driver = driversAtLocation.get(0);
        mloc = driver.getCurrentLocation();
        double t, tmin = driver.getExpectedTotalTaskTime(task, mloc);
        for (Driver d : driversAtLocation) {
            TransportLocationIfc loc = d.getCurrentLocation();
            t = d.getExpectedTotalTaskTime(task, loc);
            if (t <= tmin) {
                tmin = t;
                mloc = loc;
            }
        }
        return mloc;
    }

    /**
     * Returns the idle driver with the minimum, expected delivery time for the supplied dispatch
     * task
     *
     * @param location
     * @param task
     * @return
     */
    public Driver getIdleDriverWithMinDeliveryTimeAtLocation(TransportLocationIfc location, DispatchTask task) {
        List<Driver> drivers = getIdleDrivers(location);
        Driver driver = null;
        if (drivers.isEmpty()) {
            return driver;
        }

        // just loop through to see which driver provides the minimum time, assuming the first element for now
        double t, tmin = drivers.get(0).getExpectedTotalTaskTime(task, location);
        driver = drivers.get(0);
        for (Driver d : drivers) {
            t = d.getExpectedTotalTaskTime(task, location);
            if (t <= tmin) {
                tmin = t;
                driver = d;
            }
        }

        return driver;
    }

    protected TimeWeighted getAvgNumDeadHeadMiles() {
        return myAvgNumDeadHeadMiles;
    }

    protected TimeWeighted getAvgNumBobTailMiles() {
        return myAvgNumBobTailMiles;
    }

    protected TimeWeighted getAvgNumTransportMiles() {
        return myAvgNumTransportMiles;
    }

    protected double getTotalNumberOfDrivers() {
        return myTotalNumberOfDrivers;
    }

    protected void setTotalNumberOfDrivers(double totalNumberOfDrivers) {
        this.myTotalNumberOfDrivers = totalNumberOfDrivers;
    }

}
