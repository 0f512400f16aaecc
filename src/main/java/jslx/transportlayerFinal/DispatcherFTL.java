package jslx.transportlayerFinal;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.queue.Queue;
import jsl.modeling.elements.variable.AggregateTimeWeightedVariable;
import jsl.modeling.elements.variable.ResponseVariable;
import jsl.modeling.elements.variable.ResponseVariableAverageObserver;
import jsl.utilities.statistic.Statistic;

/** This class models a full truckload service provider.  If the necessary
 *  resources (truck, driver, trailer) are available at the origin of a load
 *  then the load is transported.  Otherwise the dispatcher tries to bring
 *  resources from a nearby location, either as a bobtail (driver and truck
 *  without a trailer) or as a deadhead (driver, truck and trailer without a load).
 *  Loads wait in queues by location until they can be dispatched.
 */
public class DispatcherFTL extends AbstractDispatcherFTL {

    /**  The queues for loads waiting for dispatch, by origin location */
    protected Map<TransportLocationIfc,Queue> myDispatchQByLocation;

    /**  The queues for tasks waiting for a bobtail pickup, by location */
    protected Map<TransportLocationIfc,Queue> myBobTailPickupQByLocation;

    /**  The queues for tasks waiting for a deadhead pickup, by location */
    protected Map<TransportLocationIfc,Queue> myDeadHeadPickupQByLocation;

    /**  The queues for dispatched loads waiting for transport, by location */
    protected Map<TransportLocationIfc,Queue> myTransportPickupQByLocation;

    /**  A record keeping queue for loads in system, by destination location
     * In reality, there is no Q. But, we need some mechanism to keep track
     * of the various loads that are in process. So, we choose to employ
     * the Q for this purpose.
     */
    protected Map<TransportLocationIfc,Queue> myIncomingLoadsByLocation;

    /** All tasks waiting for dispatch, over all locations
     *
     */
    protected List<DispatchTask> myDispatchQ = new LinkedList<>();

    /*  Statistical observers
     *
     */

    /** Response variable for the load system time */
    protected ResponseVariable loadSystemTime;

    /** Counting the total number of dispatch tasks waiting in the various queues
     *
     */
    protected AggregateTimeWeightedVariable myTotalNumInDispatchPickUpQObserver;
    protected AggregateTimeWeightedVariable myTotalNumInBobTailPickUpQObserver;
    protected AggregateTimeWeightedVariable myTotalNumInDeadHeadPickUpQObserver;
    protected AggregateTimeWeightedVariable myTotalNumInIncomingLoadsQObserver;
    protected AggregateTimeWeightedVariable myTotalNumInTransportPickUpQObserver;

    /** Observing average times in the various queues
     *
     */
    protected ResponseVariableAverageObserver myAvgTimeInDispatchPickUpQObserver;
    protected ResponseVariableAverageObserver myAvgTimeInBobTailPickUpQObserver;
    protected ResponseVariableAverageObserver myAvgTimeInDeadHeadPickUpQObserver;
    protected ResponseVariableAverageObserver myAvgTimeInTransportPickUpQObserver;
    protected ResponseVariableAverageObserver myAvgTimeInIncomingLoadsQObserver;

    /** Miles for DeadHead, BobTail, and Customer Loads
     *
     */
    protected Statistic myDeadHeadMiles;
    protected Statistic myBobTailMiles;
    protected Statistic myTransportMiles;

    protected Statistic myNumTasks;


    /** Creates a Dispatcher in full truckload mode
     *  @param parent                 the parent model element
     *  @param network                the network model
     *  @param max_bobTailDeadHeadDistance the max search distance for a resource
     */
    public DispatcherFTL(ModelElement parent, TransportationNetwork network,
                         double max_bobTailDeadHeadDistance) {
        this(parent, network, max_bobTailDeadHeadDistance, null);
    }

    /** Creates a Dispatcher in full truckload mode
     *
     * @param parent                 the parent model element
     * @param network                the network model
     * @param max_bobTailDeadHeadDistance the max search distance for a resource
     * @param name                   optional name
     */
    public DispatcherFTL(ModelElement parent, TransportationNetwork network, double max_bobTailDeadHeadDistance,
                         String name) {
        super(parent, network, max_bobTailDeadHeadDistance, name);
        myDispatchQByLocation = new HashMap<>();
        myBobTailPickupQByLocation = new HashMap<>();
        myDeadHeadPickupQByLocation = new HashMap<>();
        myTransportPickupQByLocation = new HashMap<>();
        myIncomingLoadsByLocation = new HashMap<>();

        loadSystemTime = new ResponseVariable(this, "Average Load System Time");
        myNumTasks = new Statistic("Total Number of Loads Processed");
        myDeadHeadMiles = new Statistic("DeadHead Miles Statistic");
        myBobTailMiles = new Statistic("BobTail Miles Statistic");
        myTransportMiles = new Statistic("Transport Miles Statistic");

        myTotalNumInDispatchPickUpQObserver = new AggregateTimeWeightedVariable(this, getName() + " Total Num in DispatchPickUpQ");
        myTotalNumInTransportPickUpQObserver = new AggregateTimeWeightedVariable(this, getName() + " Total Num in TransportPickUpQ");
        myTotalNumInBobTailPickUpQObserver = new AggregateTimeWeightedVariable(this, getName() + " Total Num in BobTailPickUpQ");
        myTotalNumInDeadHeadPickUpQObserver = new AggregateTimeWeightedVariable(this, getName() + " Total Num in DeadHeadPickUpQ");
        myTotalNumInIncomingLoadsQObserver = new AggregateTimeWeightedVariable(this, getName() + " Total Num in IncomingLoadsQ");

        myAvgTimeInDispatchPickUpQObserver = new ResponseVariableAverageObserver(this, getName() + " Average Time in DispatchPickUpQ");
        myAvgTimeInBobTailPickUpQObserver = new ResponseVariableAverageObserver(this, getName() + " Average Time in BobTailPickUpQ");
        myAvgTimeInDeadHeadPickUpQObserver = new ResponseVariableAverageObserver(this, getName() + " Average Time in DeadHeadPickUpQ");
        myAvgTimeInTransportPickUpQObserver = new ResponseVariableAverageObserver(this, getName() + " Average Time in TransportPickUpQ");
        myAvgTimeInIncomingLoadsQObserver = new ResponseVariableAverageObserver(this, getName() + " Average Time in IncomingLoadsQ");

        // initialize the Q structures
        Collection<TransportLocationIfc> locations = network.getOrigins();
        for (TransportLocationIfc location : locations) {
            Queue queue = new Queue(this, location.getId() + " " + location.getName()+" DispatchPickUpQ " + network.getIndexOf(location));
            myDispatchQByLocation.put(location, queue);
            queue.subscribe(myAvgTimeInDispatchPickUpQObserver);
            queue.subscribe(myTotalNumInDispatchPickUpQObserver);

            queue = new Queue(this, location.getId() + " " + location.getName()+" BobTailPickupQ " + network.getIndexOf(location));
            myBobTailPickupQByLocation.put(location, queue);
            queue.subscribe(myAvgTimeInBobTailPickUpQObserver);
            queue.subscribe(myTotalNumInBobTailPickUpQObserver);

            queue = new Queue(this, location.getId() + " " + location.getName()+" DeadHeadPickupQ " + network.getIndexOf(location));
            myDeadHeadPickupQByLocation.put(location, queue);
            queue.subscribe(myAvgTimeInDeadHeadPickUpQObserver);
            queue.subscribe(myTotalNumInDeadHeadPickUpQObserver);

            queue = new Queue(this, location.getId() + " " + location.getName()+" TransportPickupQ " + network.getIndexOf(location));
            myTransportPickupQByLocation.put(location, queue);
            queue.subscribe(myAvgTimeInTransportPickUpQObserver);
            queue.subscribe(myTotalNumInTransportPickUpQObserver);
        }

        //destinations
        Collection<TransportLocationIfc> destinations = network.getDestinations();
        for (TransportLocationIfc destination : destinations) {
            Queue queue = new Queue(this, destination.getId() + " " + destination.getName()+" IncomingLoadQ " + network.getIndexOf(destination));
            myIncomingLoadsByLocation.put(destination, queue);
            queue.subscribe(myAvgTimeInIncomingLoadsQObserver);
            queue.subscribe(myTotalNumInIncomingLoadsQObserver);
        }
    }

    /** Checks if a load is inbound to the location
     *
     * @param location the location
     * @return true if inbound
     */
    public boolean isLoadInbound(TransportLocationIfc location) {
        Queue queue = myIncomingLoadsByLocation.get(location);
        if (queue == null){
            return false;
        }
        return !queue.isEmpty();
    }

    /** Find the location with the largest Dispatch Task Q
     *
     * @return the location with the largest Dispatch Task Q
     */
    public TransportLocationIfc findLocationOfLargestDispatchQ(){
        TransportLocationIfc locmaxQ = null;
        int max = -1;
        for(TransportLocationIfc location: myDispatchQByLocation.keySet()){
            Queue q = myDispatchQByLocation.get(location);
            if (q.size() > max){
                max = q.size();
                locmaxQ = location;
            }
        }
        return locmaxQ;
    }

    /** Find all the locations with the largest Dispatch Task Q
     *
     * @return the locations with the largest Dispatch Task Q
     */
    public List<TransportLocationIfc> findListOfLocationsWithLargestDispatchQ(){
        List<TransportLocationIfc> list = new LinkedList<>();
        int max = -1;
        for(TransportLocationIfc location: myDispatchQByLocation.keySet()){
            Queue q = myDispatchQByLocation.get(location);
            if (q.size() > max){
                list.clear();
                list.add(location);
                max = q.size();

            } else if (q.size() == max){
                list.add(location);
            }
        }
        return list;
    }

    /** Will try to find an adjacent location with a load waiting that
     * needs a bobtail
     *
     * @param location the location
     * @return the location with the waiting load if it exists, or null if not
     */
    public TransportLocationIfc findLocationNeedingBobTail(TransportLocationIfc location) {
        double d = getMaxDeadHeadBobTailDistance(location);
        return findLocationNeedingBobTail(location, d);
    }

    /** Will try to find an adjacent location with a load waiting that
     * needs a bobtail
     *
     * @param location the location
     * @param distance the max distance to consider
     * @return the location with the waiting load if it exists, or null if not
     */
    public TransportLocationIfc findLocationNeedingBobTail(TransportLocationIfc location, double distance) {
        Collection<LaneIfc> lanes = getNetwork().getOutGoingLanes(location);
        for (LaneIfc lane : lanes) {
            if (lane.getDistance() <= distance) {
                TransportLocationIfc dest = lane.getDestination();//must be directly attached, could be a better alg for finding locations
                if (isBobTailNeededAt(dest)) {
                    return dest;
                }
            }
        }
        return null;
    }

    /** Will try to find an adjacent location with a load waiting that
     * needs a deadhead
     *
     * @param location the location
     * @return the location with the waiting load if it exists, or null if not
     */
    public TransportLocationIfc findLocationNeedingDeadHead(TransportLocationIfc location) {
        double d = getMaxDeadHeadBobTailDistance(location);
        return findLocationNeedingDeadHead(location, d);
    }

    /** Will try to find an adjacent location with a load waiting that
     * needs a deadhead
     *
     * @param location the location
     * @param distance the max distance from the location to search
     * @return the location with the waiting load if it exists, or null if not
     */
    public TransportLocationIfc findLocationNeedingDeadHead(TransportLocationIfc location, double distance) {
        Collection<LaneIfc> lanes = getNetwork().getOutGoingLanes(location);
        for (LaneIfc lane : lanes) {
            if (lane.getDistance() <= distance) {
                TransportLocationIfc dest = lane.getDestination();//must be directly attached, could be a better alg for finding locations
                if (isDeadHeadNeededAt(dest)) {
                    return dest;
                }
            }
        }
        return null;
    }

    /** Checks to see if a bobtail is needed at the location
     *
     * @param location the location
     * @return true if at location bobtail is needed, false otherwise
     */
    public boolean isBobTailNeededAt(TransportLocationIfc location) {
        boolean needed = false;
        if (isLoadWaitingAt(location)) {
            if (!isLoadInbound(location)){
                if (trailerIsIdleAt(location)){
                    needed = true;
                }
            }
        }
        return needed;
    }
        /** Checks to see if a deadhead is needed at the location
         *
         * @param location the location
         * @return true if at location deadhead is needed, false otherwise
         */
        public boolean isDeadHeadNeededAt (TransportLocationIfc location){
            boolean needed = false;
            if (isLoadWaitingAt(location)) {
                if (!isLoadInbound(location)){
                    needed = true;
                }
            }
            return needed;
        }

    /** Checks if a load is waiting in queue
     *
     * @param location the location to check
     * @return true if a load is waiting in this location, false otherwise
     */
    public boolean isLoadWaitingAt(TransportLocationIfc location) {
        Queue queue = myDispatchQByLocation.get(location);
        if (queue == null){
            return false;
        }
        return !queue.isEmpty();
    }

    /** The number of loads waiting for dispatch at this location (queue)
     * i.e. loads waiting in myDispatchQByLocation
     * @param location the location
     * @return the number waiting in this location
     */
    public int getNumberWaitingAt(TransportLocationIfc location){
        Queue queue = myDispatchQByLocation.get(location);
        if (queue == null){
            return 0;
        }
        return queue.size();
    }

    @Override
    protected void initialize() {
        super.initialize();
        myDispatchQ.clear();
    }

    @Override
    protected void receive(Load load) {
        DispatchTask task = new DispatchTask(this, load);
        task.setOrigin(load.getOrigin());
        task.setDestination(load.getDestination());
        enqueue(task);
        allocateResourcesAfterIncomingLoad(task);
    }

    protected void enqueue(DispatchTask task){
        myDispatchQ.add(task);
        TransportLocationIfc location = task.getLoadOrigin();
        Queue queue = myDispatchQByLocation.get(location);
        queue.enqueue(task);
    }

    protected void dequeue(DispatchTask task){
        myDispatchQ.remove(task);
        TransportLocationIfc location = task.getLoadOrigin();
        Queue queue = myDispatchQByLocation.get(location);
        queue.remove(task);
    }

    protected void dispatchTransport(DispatchTask task){
        task.setTypeToTransport();
        TransportLocationIfc location = task.getLoadOrigin();
        Queue queue = myTransportPickupQByLocation.get(location);
        queue.enqueue(task);
        allocateDriver(task);
        allocateTruck(task);
        allocateTrailer(task);
        task.waitingForTransport();
    }

    protected void loadingCompleted(DispatchTask task){
        if (task == null){
            throw new IllegalArgumentException("The task was null!");
        }
        TransportLocationIfc location = task.getLoadOrigin();
        Queue queue = myTransportPickupQByLocation.get(location);
        queue.remove(task);
        location = task.getLoadDestination();
        queue = myIncomingLoadsByLocation.get(location);
        queue.enqueue(task);
    }

    protected void allocateResourcesAfterIncomingLoad(DispatchTask incomingTask){
        if (transportAvailable(incomingTask)){
            dequeue(incomingTask);
            dispatchTransport(incomingTask);
        } else {
            TransportLocationIfc origin = incomingTask.getLoadOrigin();
            if (trailerIsIdleAt(origin)){
                // a trailer is at the origin, only a driver and truck are needed
                if (!isLoadInbound(origin)){
                    bobTailNeededAfterIncomingLoad(incomingTask);
                }
            } else if (!isLoadInbound(origin)){
                // search for an idle resource nearby including trailer, truck, driver
                deadHeadNeededAfterIncomingLoad(incomingTask);
            }
        }
    }

    protected void bobTailNeededAfterIncomingLoad(DispatchTask incomingTask){
        TransportLocationIfc origin = incomingTask.getLoadOrigin();
        // need a resource that is able to handle the task at its particular origin
        // to be within the specified max distance for bobtailing and/or deadheading
        double allowedDistance = getMaxDeadHeadBobTailDistance(origin);
        TransportLocationIfc bobTailLocation = getFirstLocationWithIdleDriversAndTrucks(origin, allowedDistance);
        if (bobTailLocation != null) {
            System.out.println("t> " + getTime() + " Incoming Task " + incomingTask.getId() + " gets BOBTAIL from " + bobTailLocation.getName());
            dispatchBobTail(incomingTask, bobTailLocation);
        } else {
            System.out.println("Incoming Task " + incomingTask.getId() + " cannot get BOBTAIL");
        }
    }

    protected void deadHeadNeededAfterIncomingLoad(DispatchTask incomingTask){
        TransportLocationIfc origin = incomingTask.getLoadOrigin();
        // need resources to deadhead to the load
        // need to find a truck and a trailer, and a driver
        // to be within the specified max distance for bobtailing and/or deadheading
        double allowedDistance = getMaxDeadHeadBobTailDistance(origin);
        TransportLocationIfc deadHeadLocation = getFirstLocationWithIdleResources(origin, allowedDistance);
        if (deadHeadLocation != null) {
            System.out.println("t> " + getTime() + " Incoming Task " + incomingTask.getId() + " gets DEADHEAD from " + deadHeadLocation.getName());
            dispatchDeadHead(incomingTask, deadHeadLocation);
        } else {
            System.out.println("Incoming Task " + incomingTask.getId() + " cannot get DEADHEAD");
        }
    }

    protected DispatchTask selectNextTask(){
        DispatchTask loadTask = null;
        if (myLoadSelectionRule == null) {
            for (DispatchTask task : myDispatchQ) {
                if (transportAvailable(task)) {
                    loadTask = task;
                    break;
                }
            }
        } else {
            // use the rule
            loadTask = myLoadSelectionRule.selectNextTransportTask(this, Collections.unmodifiableList(myDispatchQ));
        }
        return loadTask; //could be null
    }

    protected DispatchTask selectNextTask(TransportLocationIfc location){
        Queue queue = myDispatchQByLocation.get(location);
        if (queue == null){
            return null;
        }
        return (DispatchTask)queue.peekNext();
    }

    protected void dispatchLoads(){
        // check the condition to make sure we have something to do
        boolean done = false;
        while (!myDispatchQ.isEmpty() && !done){
            // select the next load to dispatch
            DispatchTask loadTask = selectNextTask();
            if (loadTask == null){
                done = true; // no more tasks can be dispatched
            } else {
                // we have found the next task
                dequeue(loadTask); // remove task from dispatch Q
                dispatchTransport(loadTask);
            }
        }
    }

    @Override
    protected void dispatchCompleted(DispatchTask task) {
        if (task.isTransport()) {
            transportCompleted(task);
        } else if (task.isDeadHeadToLoad()) {
            deadHeadToLoadCompleted(task);
        } else if (task.isBobTailToLoad()) {
            bobTailToLoadCompleted(task);
        } else if (task.isBobTailNoLoad()) {
            bobTailNoLoadCompleted(task);
        } else if (task.isDeadHeadNoLoad()) {
            deadHeadNoLoadCompleted(task);
         }
    }

    protected void bobTailToLoadCompleted(DispatchTask task) {
        task.setTypeToTransport();
        myBobTailMiles.getAverage();

        TransportLocationIfc location = task.getLoadOrigin();
        Queue queue = myBobTailPickupQByLocation.get(location);
        queue.remove(task); //remove the task from the bobtail pickup q and place in the transport pickup q
        queue = myTransportPickupQByLocation.get(location);
        queue.enqueue(task);
        task.waitingForTransport();
    }

    protected void deadHeadToLoadCompleted(DispatchTask task){
        task.setTypeToTransport();

        TransportLocationIfc location = task.getLoadOrigin();
        Queue queue = myDeadHeadPickupQByLocation.get(location);
        queue.remove(task); //remove the task from the deadhead pickup q and place in the transport pickup q
        queue = myTransportPickupQByLocation.get(location);
        queue.enqueue(task);
        task.waitingForTransport();
    }

    protected void transportCompleted(DispatchTask task){
        if (task == null){
            throw new IllegalArgumentException("Task was null!");
        }
        if (task.getQueue() == null){
            throw new IllegalArgumentException("Task Q was null!");
        }
        // remove the task from the destination incoming q
        Queue q = task.getQueue();
        q.remove(task);
        // calculate the system time for this task
        double tnow = getTime();
        loadSystemTime.setValue(tnow - task.getCreateTime());
        myNumTasks.collect(1.0);
        // release the resources
        Driver d = task.getDriver();
        releaseTruck(task);
        releaseTrailer(task);
        releaseDriver(task);

        // a driver who has been unloading is scheduled to rest
        if (d.isUnloadingFlag()){
            d.setUnloadingFlag(false);
            d.scheduleRestAfterUnloading();
        }

        TransportLocationIfc location = task.getLoadDestination();
        d.setCurrentTask(null);

        allocateResourcesAfterTransportCompletedAt(location);
    }

    protected void deadHeadNoLoadCompleted(DispatchTask task){}
    protected void bobTailNoLoadCompleted(DispatchTask task){}

    protected void allocateResourcesAfterTransportCompletedAt(TransportLocationIfc location){
        // a task can be allocated if all necessary resources for the transport are available
        Queue queue = myDispatchQByLocation.get(location);
        DispatchTask nextTask = (DispatchTask)queue.peekNext();
        if (nextTask != null){
            if (transportAvailable(nextTask)){
                // transport the next task
                dequeue(nextTask);
                dispatchTransport(nextTask);
            }
        }  else {
            // there is no task waiting at the location
            // search the adjacent locations for a task needing a bobtail or a deadhead
            resourcesAvailableAt(location);
        }
    }

    protected DispatchTask findTaskNeedingBobTail(TransportLocationIfc location){
        TransportLocationIfc needsTransport = findLocationNeedingBobTail(location);
        DispatchTask task = null;
        if (needsTransport != null){
            task = selectNextTask(needsTransport);
        }
        return task;
    }

    protected DispatchTask findTaskNeedingDeadHead(TransportLocationIfc location){
        TransportLocationIfc needsTransport = findLocationNeedingDeadHead(location);
        DispatchTask task = null;
        if (needsTransport != null) {
            task = selectNextTask(needsTransport);
        }
        return task;
    }

    protected void resourcesAvailableAtOld(TransportLocationIfc location){
        DispatchTask task = findTaskNeedingBobTail(location);
        if (task != null){
            // we can dispatch from this location
            dispatchBobTail(task, location);
        } else {
            task = findTaskNeedingDeadHead(location);
            if (task != null){
                dispatchDeadHead(task, location);
            }
        }
    }

    protected void resourcesAvailableAt(TransportLocationIfc location){
        DispatchTask task = findTaskNeedingBobTail(location);
        if (task != null){
            // we can dispatch from this location
            // need to check to make sure that there is a bobtail here
            if (driverIsIdleAt(location) && truckIsIdleAt(location)) {
                dispatchBobTail(task, location);
            }
        }  else {
            task = findTaskNeedingDeadHead(location);
            if (task != null){
                System.out.println("t>"+ getTime()+" DeadHead Task "+ task.getId() +" is Available at "+ location.getName());
                //check if all resources there to do a deadhead
                if (driverIsIdleAt(location) && truckIsIdleAt(location) && trailerIsIdleAt(location)) {
                    dispatchDeadHead(task, location);
                }
            } else {
                System.out.println("There is no DeadHead Task Available around "+ location.getName());
            }
        }
    }

    protected void dispatchBobTail(DispatchTask task, TransportLocationIfc fromLoc){
        // go get and allocate the resources from fromLoc to task.getLoadOrigin()
        // assign to the task
        // queue the task
        // assign the origin and destination
        TransportLocationIfc origin = task.getLoadOrigin();
        task.setOrigin(fromLoc);
        task.setTypeToBobTailToLoad();
        task.setDriver(getIdleDriver(fromLoc, task));
        task.setTruck(getIdleTruck(fromLoc));
        task.setTrailer(getIdleTrailer(origin));
        task.setOrigin(fromLoc);
        task.setDestination(task.getLoadOrigin());
        task.setTypeToBobTailToLoad();
        dequeue(task); // remove the task from the dispatch q
        Queue queue = myBobTailPickupQByLocation.get(origin);
        queue.enqueue(task); //enqueue into the bobtail pickup q
        allocateDriver(task);
        allocateTruck(task);
        allocateTrailer(task, origin);
        task.waitingForTransport();
    }

    protected void dispatchDeadHead(DispatchTask task, TransportLocationIfc fromLoc){
        // go get and allocate resources from fromLoc to the task.getLoadOrigin()
        // must get a trailer, which can be moved by a deadhead
        // assign to task
        // queue the task
        // with dead and bob, the origin is the location where resource is first allocated
        // set the destination to the load origin
        TransportLocationIfc origin = task.getLoadOrigin();
        task.setOrigin(fromLoc);
        task.setTypeToDeadHeadToLoad();
        task.setDriver(getIdleDriver(fromLoc, task));
        task.setTruck(getIdleTruck(fromLoc));
        task.setTrailer(getIdleTrailer(fromLoc));
        task.setOrigin(fromLoc);
        task.setDestination(task.getLoadOrigin());
        task.setTypeToDeadHeadToLoad();
        dequeue(task); //remove the task from the dispatch q
        Queue queue = myDeadHeadPickupQByLocation.get(origin);
        queue.enqueue(task); // enqueue into the deadhead pickup q
        allocateDriver(task);
        allocateTruck(task);
        allocateTrailer(task);
        task.waitingForTransport();
    }

    protected double setDeliveryTime(DispatchTask t, Driver d) {
        double time = 0;
        return time;
    }

    @Override
    protected void afterReplication() {
        System.out.println("DeadHead Miles: "+ myDeadHeadMiles.getAverage());
        System.out.println("BobTail Miles: "+ myBobTailMiles.getAverage());
        System.out.println("Transport Miles: "+ myTransportMiles.getAverage());
        System.out.println("Total Number of Loads Processed: "+ myNumTasks.getCount());

        // clear all queues for use during the next replication
        myDispatchQ.clear();

        for (TransportLocationIfc location : myDispatchQByLocation.keySet()) {
            Queue q = myDispatchQByLocation.get(location);
            q.clear();
        }

        for (TransportLocationIfc location : myDeadHeadPickupQByLocation.keySet()) {
            Queue q = myDeadHeadPickupQByLocation.get(location);
            q.clear();
        }

        for (TransportLocationIfc location : myBobTailPickupQByLocation.keySet()) {
            Queue q = myBobTailPickupQByLocation.get(location);
            q.clear();
        }

        for (TransportLocationIfc location : myTransportPickupQByLocation.keySet()) {
            Queue q = myTransportPickupQByLocation.get(location);
            q.clear();
        }

        for(TransportLocationIfc location: myIncomingLoadsByLocation.keySet()){
            Queue q = myIncomingLoadsByLocation.get(location);
            q.clear();
        }
    }
}
