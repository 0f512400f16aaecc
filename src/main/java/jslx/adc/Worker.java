/*
 * Drives a single-unit mobile resource through one repair cycle as a chain of movement callbacks.
 * performTask records the task and builds a list of equipment locations, and the worker moves
 * empty to the repair station. It then walks that list until a location gives an idle
 * SpatialResource, allocates it and carries it to the station. After the repair Activity it
 * carries the equipment back, releases it, and moves empty to its rest location, where it releases
 * its own request. myMoveType is set just before every moveEmpty or transport and is read in
 * emptyMoveCompleted and transportCompleted to choose the next step.
 */
package jslx.adc;

import java.util.List;
import java.util.ListIterator;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.operation.Activity;
import jsl.modeling.elements.operation.Operation;
import jsl.modeling.elements.operation.OperationIfc;
import jsl.modeling.elements.operation.OperationListenerIfc;
import jsl.modeling.elements.operation.Task;
import jsl.modeling.elements.resource.Request;
import jsl.modeling.elements.spatial.CoordinateIfc;
import jsl.modeling.elements.spatial.EuclideanStepBasedMovementController;
import jsl.modeling.elements.spatial.MobileResource;
import jsl.modeling.elements.spatial.ResourceLocation;
import jsl.modeling.elements.spatial.SpatialElementIfc;
import jsl.modeling.elements.spatial.SpatialResource;
import jsl.modeling.elements.spatial.Vector3D;
import jsl.observers.Mover2DObserver;
import jsl.utilities.random.distributions.DistributionFunctionIfc;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;

public class Worker extends MobileResource {

    /**
     * Purpose of the move in progress: emptyMoveCompleted accepts the searching, start-repair and
     * rest-area values, transportCompleted accepts the two equipment-carrying values, and any
     * other value reaching either switch throws.
     */
    public enum MoveType {
        SEARCHING_FOR_EQUIPMENT,
        MOVING_TO_START_REPAIR,
        MOVING_TO_REPAIR_WITH_EQUIPMENT,
        MOVING_TO_RETURN_EQUIPMENT,
        MOVING_TO_REST_AREA
    }

    /**
     * Written before each move starts and read only when that move completes, so it must always
     * match the move actually in progress.
     */
    protected MoveType myMoveType;
    /**
     * Task being worked; movingToRestingAreaCompleted reads it at the very end of the cycle to
     * find the request to release.
     */
    protected RepairTask myCurrentTask;
    /**
     * Non-null from allocation in equipmentLocationFound until movingToReturnEquipmentCompleted
     * clears it; the position observer moves the equipment only while this is set.
     */
    protected SpatialResource myEquipment;
    /**
     * The exact request given to the equipment on allocation; the same object must be passed back
     * when releasing it.
     */
    protected Request myEquipmentRequest;
    /**
     * Location being moved to or checked by the current search step; searchingEmptyMoveCompleted
     * compares the worker's position against it.
     */
    protected ResourceLocation myCandidateEquipmentLocation;
    /**
     * Where the held equipment was taken from, used as the transport target when it is returned.
     */
    protected ResourceLocation myEquipmentLocation;
    /**
     * Target of the final empty move; defaults to the construction position and can be replaced by
     * setInitialLocation.
     */
    protected ResourceLocation myInitialWorkerLocation;

    protected List<ResourceLocation> mySearchList;
    /**
     * Its cursor is the search progress: each searchForEquipment call consumes one entry, and
     * setupSearchList restarts it at the first entry.
     */
    protected ListIterator<ResourceLocation> mySearchListIterator;

    protected UpdateEquipmentPositionObserver myUpdateEquipmentPositionObserver = new UpdateEquipmentPositionObserver();
    protected DistributionIfc myDistribution;
    /**
     * Activity that times the repair; its completion is reported to myCompletionListener, which
     * begins the equipment return.
     */
    protected Operation myRepairDelay;
    protected ActivityCompletionListener myCompletionListener;

    /**
     *
     * @param parent The model element to which this belongs
     */
    public Worker(ModelElement parent) {
        this(parent, null, null);
    }

    /**
     *
     * @param parent The model element to which this belongs
     * @param name The name to associate to the resource
     */
    public Worker(ModelElement parent, String name) {
        this(parent, name, null);
    }

    /** Creates a mobile worker at location (x,y,0)
     *
     * @param parent The model element to which this belongs
     * @param x The x-coordinate of the model element at construction
     * @param y The y-coordinate of the model element at construction
     */
    public Worker(ModelElement parent, double x, double y) {
        this(parent, null, x, y, 0.0);
    }

    /** Creates a mobile worker at the supplied coordinate
     *
     * @param parent The model element to which this belongs
     * @param position The position of the model element at construction
     */
    public Worker(ModelElement parent, CoordinateIfc position) {
        this(parent, null, position);
    }

    /** Creates a mobile worker at the supplied spatial element's position
     *
     * @param parent The model element to which this belongs
     * @param position The position of the model element at construction
     */
    public Worker(ModelElement parent, SpatialElementIfc position) {
        // Takes the element's position at construction time only, so position must be non-null;
        // later moves of that element are not followed.
        this(parent, null, position.getCurrentPosition());
    }

    /** Creates a mobile worker at location (x,y,0)
     *
     *  @param parent The model element to which this belongs
     *  @param name The name to associate to the resource
     *  @param x The x-coordinate of the model element at construction
     *  @param y The y-coordinate of the model element at construction
     */
    public Worker(ModelElement parent, String name, double x, double y) {
        this(parent, name, new Vector3D(x, y, 0.0));
    }

    /** Creates a mobile worker at location (x,y,z)
     *
     * @param parent The model element to which this belongs
     * @param name The name to associate to the resource
     * @param x The x-coordinate of the model element at construction
     * @param y The y-coordinate of the model element at construction
     * @param z The z-coordinate of the model element at construction
     */
    public Worker(ModelElement parent, String name, double x, double y, double z) {
        this(parent, name, new Vector3D(x, y, z));
    }

    /** Creates a mobile worker at the supplied position
     *
     * @param parent The model element to which this belongs
     * @param name The name to associate to the resource
     * @param position The position of the model element at construction
     */
    public Worker(ModelElement parent, String name, CoordinateIfc position) {
        // Capacity 1, so the worker serves one request at a time.
        super(parent, 1, name, null, position);
        // Registered on the transporter so held equipment is repositioned after each carrying
        // move.
        getTransporter().addObserver(myUpdateEquipmentPositionObserver);

        // needs to be a movement controller for step-based operations
        EuclideanStepBasedMovementController c = new EuclideanStepBasedMovementController(this);
        setMovementController(c);

        // Default delay is an exponential distribution with parameter 5.0; the Activity below is
        // built from this object.
        myDistribution = new Exponential(5.0);
        myRepairDelay = new Activity(this, myDistribution);
        myCompletionListener = new ActivityCompletionListener();
        myRepairDelay.addCompletionListener(myCompletionListener);
        // Rest location is created at the construction position and named after the worker.
        myInitialWorkerLocation = new ResourceLocation(this, getName() + " Worker Rest Location", position);
        System.out.println(getName() + " Location" + myInitialWorkerLocation.getCurrentPosition());
    }

    /** Optionally to be used with the assign-dispatch paradigm. When assigned a task,
     *  this method is called.
     *
     *  @param rtask the repair task to perform.
     */
    protected final void performTask(RepairTask rtask) {
        // The task is stored and the search list built before any move, so the iterator exists
        // when the search begins.
        myCurrentTask = rtask;
        myCandidateEquipmentLocation = null;
        setupSearchList(rtask);

        // get the repair station associated with RepairTask rtask
        SpatialResource repairStation = myCurrentTask.getRepairStation();

        // Already at the station: the empty move is skipped and the search starts at once;
        // otherwise MOVING_TO_START_REPAIR routes completion to movingToStartRepairCompleted,
        // which starts the same search.
        if (isPositionEqualTo(repairStation)) {
            searchForEquipment();
        } else {
            System.out.println("t> " + this.getTime() + " " + this.getName() + " is moving to start repair.");
            myMoveType = MoveType.MOVING_TO_START_REPAIR;
            moveEmpty(repairStation);
        }
    }

    /** Called after the initial movement to the repair station. Initializes
     *  the search algorithm for the location of the required equipment.
     *
     * @param rtask
     */
    protected void setupSearchList(RepairTask rtask) {
        // Called from performTask before any move and again from equipmentLocationNotFound; the
        // list is taken fresh from the task's AirBase on every call, so a reset sees current
        // equipment positions.
        System.out.println("t> " + this.getTime() + " Setting up the equipment location search list.");
        // Get the required AirBase from the RepairTask
        AirBase base = rtask.getAirBase();
        // The AirBase will know how to search the ADCSystem
        // so, get the list generated by the ADCSystem
        mySearchList = base.getEquipmentLocationList();
        // get an iterator to the list
        mySearchListIterator = mySearchList.listIterator();
    }

    /** Retrieves the next to be considered for its equipment status
     *
     * @return
     */
    protected ResourceLocation findNextEquipmentLocation() {
        // Returns null both when no list has been set and when the list is exhausted; callers
        // treat both the same way, as nothing found.
        if (mySearchListIterator != null) {
            if (mySearchListIterator.hasNext()) {
                return mySearchListIterator.next();
            } else {
                return null;
            }
        } else {
            // mySearchListIterator is null, so no search list specified
            return null;
        }
    }

    /** Called to get the next equipment location from the list.
     *  The equipment location is compared with the current location and
     *  a move empty is performed, or a search of the location is made for idle resources
     *
     *
     */
    protected void searchForEquipment() {
        System.out.println("t> " + this.getTime() + " " + this.getName() + " is searching for equipment.");
        // Each call consumes one entry of the search list.
        ResourceLocation nextLocation = findNextEquipmentLocation();

        if (nextLocation != null) {
            myCandidateEquipmentLocation = nextLocation;
            // When the worker already stands at the candidate, it is examined immediately with no
            // move; otherwise SEARCHING_FOR_EQUIPMENT makes searchingEmptyMoveCompleted resume the
            // search after the move.
            if (isPositionEqualTo(myCandidateEquipmentLocation)) {
                System.out.println("t> " + this.getTime() + " isPosition() true for candidate location " + myCandidateEquipmentLocation.getName());
                equipmentLocationFound(myCandidateEquipmentLocation);
            } else {
                myMoveType = MoveType.SEARCHING_FOR_EQUIPMENT;
                System.out.println("t> " + this.getTime() + " " + this.getName() + " is moving in search of equipment ");
                moveEmpty(myCandidateEquipmentLocation);
            }
        } else {
            System.out.println("t> " + this.getTime() + " Equipment location was null in searchForEquipment()");
            equipmentLocationNotFound();
        }
    }

    /** Called if the next equipment location in the list was null
     *
     */
    protected void equipmentLocationNotFound() {
        // Both checks run before the list is rebuilt, so a cycle with no list ever set fails
        // rather than resets.
        if (mySearchListIterator == null) {
            throw new NoValidLocationFoundException("No equipment location found. Iterator was null.");
        }

        if (mySearchList == null) {
            throw new NoValidLocationFoundException("No equipment location list found. List was null.");
        }

        System.out.println("t> " + this.getTime() + " Equipment location not found.");
        System.out.println("t> " + this.getTime() + " resetting the search list.");

        // Rebuilds the list from the AirBase and restarts the cursor at the first entry, so the
        // search wraps around.
        setupSearchList(myCurrentTask);

        // An empty rebuilt list means there is nowhere to look, so the search stops with an
        // exception.
        if (mySearchListIterator.hasNext() == false) {
            throw new NoValidLocationFoundException("No equipment location found");
        }

        // When the current candidate is the same object as the first entry, that entry is consumed
        // before searching again; a one-entry list then throws. Otherwise the search restarts at
        // the first entry.
        if (myCandidateEquipmentLocation == mySearchList.get(0)) {
            mySearchListIterator.next();
            if (mySearchListIterator.hasNext()) {
                searchForEquipment();
            }else{
              throw new NoValidLocationFoundException("No equipment location found");  
            }

        } else {
            searchForEquipment();
        }

    }

    /** Called after an empty move to an equipment's location. Assumes
     *that an idle equipment resource can be found and transports it to the
     *repair location with the repair delay
     * @param location
     */
    protected void equipmentLocationFound(ResourceLocation location) {
        System.out.println("t> " + this.getTime() + " Equipment location found.");

        // There should be equipment available at that location
        // get the equipment
        SpatialResource equipment = location.findIdleResource2D();

        if (equipment != null) {
            // allocate an equipment request for the idle resource
            myEquipmentRequest = Request.create();
            equipment.allocate(myEquipmentRequest);

            myEquipment = equipment;
            myEquipmentLocation = location;

            myMoveType = MoveType.MOVING_TO_REPAIR_WITH_EQUIPMENT;

            // if there are multiple equipment available at the location, this will be ignored
            // one should implement another process to search and select from those that are idle
            System.out.println("t> " + this.getTime() + " " + this.getName() + " is moving equipment to repair station.");
            // Completion comes back through transportCompleted with
            // MOVING_TO_REPAIR_WITH_EQUIPMENT and starts the repair.
            transport(myCurrentTask.getRepairStation());
        } else {
            System.out.println("t> " + this.getTime() + " No idle equipment found at location.");
            // Hook for a visited location that has no idle equipment.
            noIdleEquipmentAtCurrentLocation(location);
        }
    }

    /**
     * Default: continue with the next entry of the search list; subclasses may override.
     */
    protected void noIdleEquipmentAtCurrentLocation(ResourceLocation location) {
        searchForEquipment();
    }

    protected void searchingEmptyMoveCompleted() {
        // Checked again after the move; if the worker did not end at the candidate, the next entry
        // is tried instead.
        if (isPositionEqualTo(myCandidateEquipmentLocation)) {
            System.out.println("Worker Postion " + getCurrentPosition());
            equipmentLocationFound(myCandidateEquipmentLocation);
        } else {
            searchForEquipment();
        }
    }

    protected void movingToStartRepairCompleted() {
        searchForEquipment();
    }

    /**
     * Last step of the cycle: the request held for this worker on the current task is released.
     */
    protected void movingToRestingAreaCompleted() {
        Request r = myCurrentTask.getRequest(this);
        System.out.println("t> " + this.getTime() + " " + this.getName() + " is releasing request: " + r);
        this.release(r);
    }

    /** Called when an ordered empty move has been completed
     *
     */
    @Override
    protected void emptyMoveCompleted() {
        switch (myMoveType) {
            case SEARCHING_FOR_EQUIPMENT:
                System.out.println("t> " + this.getTime() + " " + this.getName() + " completed move searching for equipment");
                searchingEmptyMoveCompleted();
                break;
            case MOVING_TO_START_REPAIR:
                System.out.println("t> " + this.getTime() + " " + this.getName() + " moved to start repair");
                movingToStartRepairCompleted();
                break;
            case MOVING_TO_REST_AREA:
                System.out.println("t> " + this.getTime() + " " + this.getName() + " moved to rested area.");
                movingToRestingAreaCompleted();
                break;
            default:
                throw new jsl.modeling.IllegalStateException("Invalid state for empty move complete.");
        }
    }

    protected void movingToRepairWithEquipmentCompleted() {
        myCurrentTask.getRepairStation();
        System.out.println("t> " + this.getTime() + " " + this.getName() + " started the repair.");
        // Starts the timed repair with the task as its payload; ActivityCompletionListener
        // continues the cycle when it ends.
        myRepairDelay.start(myCurrentTask);
    }

    protected void movingToReturnEquipmentCompleted() {
        // release the equipment
        System.out.println("t> " + this.getTime() + " " + this.getName() + " is releasing equipment.");
        // Releases the request allocated in equipmentLocationFound.
        myEquipment.release(myEquipmentRequest);
        // Cleared before the move to rest so the position observer stops dragging the equipment,
        // leaving it at its return location.
        myEquipment = null;
        myEquipmentRequest = null;
        myEquipmentLocation = null;

        // go to the resting place
        myMoveType = MoveType.MOVING_TO_REST_AREA;
        System.out.println("t> " + this.getTime() + " " + this.getName() + " is moving to rest area.");
        moveEmpty(myInitialWorkerLocation);
    }

    protected void returnEquipment() {
        myMoveType = MoveType.MOVING_TO_RETURN_EQUIPMENT;
        System.out.println("t> " + this.getTime() + " " + this.getName() + " is returning equipment.");
        // Carries the equipment back to the location it was taken from; transportCompleted then
        // releases it.
        transport(myEquipmentLocation);

    }

    /** Called when an ordered transport has been completed
     *
     */
    @Override
    protected void transportCompleted() {
        switch (myMoveType) {
            case MOVING_TO_REPAIR_WITH_EQUIPMENT:
                System.out.println("t> " + this.getTime() + " " + this.getName() + " moved to repair with equipment.");
                movingToRepairWithEquipmentCompleted();
                break;
            case MOVING_TO_RETURN_EQUIPMENT:
                System.out.println("t> " + this.getTime() + " " + this.getName() + " returned equipment");
                movingToReturnEquipmentCompleted();
                break;
            default:
                throw new jsl.modeling.IllegalStateException("Invalid state for transport complete.");
        }
    }

    /** Allows the user to specify a time delay distribution to be used with the
     *  normal repair operation. Default is Exponential(5.0).
     *
     * @param distribution
     */
    public void setActivityDelay(DistributionIfc distribution) {
        myDistribution = distribution;
        myRepairDelay = new Activity(this, myDistribution);
        myRepairDelay.addCompletionListener(myCompletionListener);
    }

    public DistributionFunctionIfc getActivityDelay() {
        return myDistribution;
    }

    /**
     * Replaces the target of the final empty move of later cycles.
     */
    protected void setInitialLocation(ResourceLocation location) {
        myInitialWorkerLocation = location;
    }

    /**
     *
     * @return myInitialWorkerLocation
     */
    public ResourceLocation getResourceLocation() {
        return myInitialWorkerLocation;
    }

    /**
     * After every transporter move ends, copies the worker's position onto the held equipment, so
     * during transport the equipment follows the worker.
     */
    private class UpdateEquipmentPositionObserver extends Mover2DObserver {

        @Override
        protected void moveEnded(ModelElement sm, Object arg) {
            if (myEquipment != null) {
                myEquipment.setPosition(Worker.this);
            }
        }
    }

    /**
     * On repair completion it first notifies the task's RepairOperation listeners, then starts
     * returning the equipment.
     */
    private class ActivityCompletionListener implements OperationListenerIfc {

        @Override
        public void update(OperationIfc operation, Task task) {
            RepairOperation ro = myCurrentTask.getRepairOperation();
            ro.notifyOperationCompletedListeners(myCurrentTask);
            returnEquipment();
        }

    }
}
