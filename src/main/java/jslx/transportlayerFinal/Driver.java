/*
 * Models a truck driver as a spatial resource whose simulated work is bounded by three duty
 * limits: a per-shift driving limit, a per-shift on-duty limit and a cumulative on-duty limit. A
 * dispatcher hands it a DispatchTask through performTask, which routes by task type into loading
 * at the origin, transport legs and unloading at the destination. Each leg is a JSL event whose
 * listener adds the elapsed time to the 14-hour and 70-hour accumulators and recomputes the time
 * still available. When work will not fit, the pending end-of-shift rest event is cancelled and a
 * flag records which rest to take. The task rides on that rest event as its message, so the
 * listener can resume loading or the unfinished leg. getExpectedTotalTaskTime separately estimates
 * task durations for dispatching, working on parallel "expected" fields that mirror the real ones.
 */
package jslx.transportlayerFinal;

import jsl.modeling.ActionListenerIfc;
import jsl.modeling.JSLEvent;
import jsl.modeling.ModelElement;
import jsl.modeling.elements.spatial.CoordinateIfc;
import jsl.modeling.elements.spatial.SpatialResource;
import jsl.modeling.elements.variable.RandomVariable;
import jsl.utilities.random.distributions.DistributionFunctionIfc;
import jsl.utilities.random.distributions.DistributionIfc;

/**
 * Availability fields hold what is left in the current shift, and accumulator fields hold what has
 * been used. setDrivingTimeAvailable and setOnDutyTimeAvailable derive availability from the
 * 14-hour accumulators, so every event handler collects time first and recomputes availability
 * afterwards. Reversing that order would leave availability one step stale. The boolean flags
 * carry intent across rests: a handler sets one before a rest is scheduled, and the listener that
 * ends the rest reads it and clears it.
 */
public class Driver extends SpatialResource {

	// set to true when the driver is waiting for loading to start
	protected boolean myLoadingFlag;

	// set to true when the driver is waiting for unloading to start
	protected boolean myUnloadingFlag;

	// set to true when the driver has an incomplete transport to continue
	protected boolean myIncompleteTransportFlag;

	// set to true when the driver has task attached before a 10 hr rest
	protected boolean myTaskAttachedWith10HourRestFlag;

	// set to true when the driver has a task attached prior to a 34hr rest
	protected boolean myTaskAttachedWith34HourRestFlag;

	// set to true when the driver has no task
	protected boolean myNoTaskFlag;

	// set to true when the driver has to go for 10 hour rest before his next
	// available task
	protected boolean myTenHourRestFlag;

	// set to true when the driver has to go for 34 hour rest before his next
	// available task
	protected boolean myThirtyFourHourRestFlag;

	// set to true when the driver's current task is completed and hasn't been
	// assigned the next task
	protected boolean myIdleFlag;

	// set to true when the driver has completed his previous task and is eligible
	// for the next task
	protected boolean myNextTaskFlag;

	// the current task the truck is performing
	protected DispatchTask myCurrentTask;

	// the location where the driver is currently
	protected TransportLocationIfc myCurrentLocation;

	// the initial location of the driver
	protected TransportLocationIfc myInitialLocation;

	// the coordinate where the driver is currently
	protected CoordinateIfc myCurrentCoordinate;

	// the initial Coordinate of the driver
	protected CoordinateIfc myInitialCoordinate;

	// the distribution used to generate the random rest time for driver when he
	// has to go for 14 hour rest rule
	protected DistributionIfc myFourteenHourRuleRestTimeDistribution;

	// random variable used to generate the random rest time for driver when he has
	// to go for 14 hour rest rule
	protected RandomVariable myFourteenHourRuleRestTimeRV;

	// the distribution used to generate the random rest time for driver when he
	// has to go for 10 hour rest rule
	protected DistributionIfc myTenHourRuleRestTimeDistribution;

	// random variable used to generate the random rest time for driver when he has
	// to go for 10 hour rest rule
	protected RandomVariable myTenHourRuleRestTimeRV;

	// the distribution used to generate the random rest time for driver when he
	// has to go for 34 hour rest rule
	protected DistributionIfc myThirtyFourHourRuleRestTimeDistribution;

	// random variable used to generate the random rest time for driver when he has
	// to go for 34 hour rest rule
	protected RandomVariable myThirtyFourHourRuleRestTimeRV;

	// the distribution used to generate the random rest time for driver when he
	// has to go for 70 hour rest rule
	protected DistributionIfc mySeventyHourRuleRestTimeDistribution;

	// random variable used to generate the random rest time for driver when he has
	// to go for 70 hour rest rule
	protected RandomVariable mySeventyHourRuleRestTimeRV;

	/**
	 * Each listener is created once per driver and reused for every event of its kind. The
	 * JSLEvent fields below keep the most recent event scheduled with each listener, so other
	 * methods can test isScheduled() and cancel the pending one.
	 */
	protected FourteenHourRuleRestingListener myFourteenHourRuleRestingListener = new FourteenHourRuleRestingListener();

	protected TenHourRestingListener myTenHourRestingListener = new TenHourRestingListener();

	protected TenHourRestingOfFourteenHourRuleListener myTenHourHourRestingOfFourteenHourRuleListener = new TenHourRestingOfFourteenHourRuleListener();

	protected SeventyHourRuleRestingListener mySeventyHourRuleRestingListener = new SeventyHourRuleRestingListener();

	protected ThirtyFourHourRestingListener myThirtyFourHourRestingListener = new ThirtyFourHourRestingListener();

	protected ThirtyFourHourRestingOfSeventyHourRuleListener myThirtyFourHourRestingOfSeventyHourRuleListener = new ThirtyFourHourRestingOfSeventyHourRuleListener();

	protected IncompleteTransportListener myIncompleteTransportListener = new IncompleteTransportListener();

	protected CompleteTransportListener myCompleteTransportListener = new CompleteTransportListener();

	protected JSLEvent myLastEvent;

	/**
	 * The end of the current on-duty window, scheduled by schedule14HourRuleRest. While it is
	 * pending, loading, a transport leg or unloading that will not fit cancels it, and a rest is
	 * arranged around the task instead.
	 */
	protected JSLEvent myFourteenHourRuleRestEvent;

	/**
	 * Rests scheduled with a task as the event message. Their listeners cast getMessage() back to
	 * DispatchTask and resume loading or the unfinished transport leg.
	 */
	protected JSLEvent myTenHourRestWithTaskAttachedEvent;

	protected JSLEvent myTenHourRestOfFourteenHourRuleEvent;

	/**
	 * While this event is scheduled, the availability setters compute from
	 * myTimeRemainingTowards70Hours instead of the shift limits.
	 */
	protected JSLEvent mySeventyHourRuleRestEvent;

	protected JSLEvent myThirtyFourHourRestWithTaskAttachedEvent;

	protected JSLEvent myThirtyFourHourRestOfSeventyHourRuleEvent;

	/**
	 * Leg-end events for a transport that must stop early and one that finishes. myEventStartTime
	 * records when the leg began so their listeners can measure the driving done.
	 */
	protected JSLEvent IncompleteTransportEvent;

	protected JSLEvent CompleteTransportEvent;

	// the limit on the amount of time the 10hour driving
	protected double myDrivingTimeLimit;

	// the limit on the amount of time the 14hour driving
	protected double myOnDutyTimeLimit;

	// the cumulative on duty time 70 hour
	protected double myCumulativeOnDutyTimeLimit;

	// the amount of on duty time accumulated towards 70 hr rule
	protected double myTimeAccumulatedTowardsCumulativeOnDutyCycle;

	// the estimated loading time
	protected double myLoadingTime;

	// the estimated unloading time
	protected double myUnloadingTime;

	// the estimated transport time
	protected double myTransportTime;

	/**
	 * Overwritten by getExpectedTransportTime on every call, so it holds the leg estimated most
	 * recently, not a task total.
	 */
	protected double myExpectedTransportTime;

	/**
	 * Loading plus unloading plus transport estimate, including any added rest hours, from the
	 * transport-task estimators.
	 */
	protected double myExpectedTransportTaskTime;

	/**
	 * Estimate for a deadhead leg including any added rest hours, set by
	 * getExpectedTaskTimeForDeadHeadTask.
	 */
	protected double myExpectedDeadHeadTaskTime;

	/**
	 * Estimate for a bobtail leg including any added rest hours, set by
	 * getExpectedTaskTimeForBobTailTask.
	 */
	protected double myExpectedBobTailTaskTime;

	// the expected loading time
	protected double myExpectedLoadingTime;

	// the expected unloading time
	protected double myExpectedUnloadingTime;

	// the expected total task time
	protected double myExpectedTotalTaskTime;

	// task begin time
	protected double myTaskBeginTime;

	// task end time
	protected double myTaskEndTime;

	// the amount of driving time the dispatcher thinks the driver has available
	protected double myDrivingTimeAvailable;

	// the amount of on duty time the dispatcher thinks the driver has available
	protected double myOnDutyTimeAvailable;

	// the amount of on duty time accumulated towards the 70 hour rule
	protected double myOnDutyTimeAccumulatedTowards70Hours;

	// the amount of driving time accumulated towards the 70 hour rule
	protected double myDrivingTimeAccumulatedTowards70Hours;

	// the amount of on duty time accumulated towards the 14 hour rule
	protected double myOnDutyTimeAccumulatedTowards14Hours;

	// the amount of driving time accumulated towards the 14 hour rule
	protected double myDrivingTimeAccumulatedTowards14Hours;

	// the expected amount of driving time the dispatcher thinks the driver has
	// available
	protected double myExpectedDrivingTimeAvailable;

	// the expected amount of on duty time the dispatcher thinks the driver has
	// available
	protected double myExpectedOnDutyTimeAvailable;

	// the expected amount of on duty time accumulated towards the 70 hour rule
	protected double myExpectedOnDutyTimeAccumulatedTowards70Hours;

	// the expected amount of on duty time accumulated towards the 14 hour rule
	protected double myExpectedOnDutyTimeAccumulatedTowards14Hours;

	// the amount of transport time remaining before completing the task
	protected double myTransportTimeRemaining;

	// the amount of on duty time time remaining towards 70hrs
	protected double myTimeRemainingTowards70Hours;

	// event start time for the scheduled event
	protected double myEventStartTime;

	// time of the last event
	protected double myLastEventTime;

	// the network this driver is associated with
	protected TransportationNetwork myNetwork;

	// the dispatcher
	protected AbstractDispatcherFTL myDispatcher;

	/**
	 * Source for myVelocityRV. getVelocityDistribution returns it to callers outside this class.
	 */
	protected DistributionIfc myVelocityDistribution;

	/**
	 * Drawn by getRandomVelocity. It is created on the first setVelocityDistribution call and
	 * re-sourced on later calls.
	 */
	protected RandomVariable myVelocityRV;

	/**
	 * Compared with myTimeAccumulatedTowardsCumulativeOnDutyCycle only in
	 * getExpectedTaskTimeForTransportTask1. It is a separate field from
	 * myCumulativeOnDutyTimeLimit, which the constructor sets.
	 */
	protected double myCumulativeOnDutyLimit;

	/**
	 * Delegates to the named constructor with a null name. All limits and distributions pass
	 * through unchanged.
	 */
	public Driver(ModelElement parent, CoordinateIfc coordinate,
			TransportLocationIfc location, double onDutyTimeLimit,
			double drivingTimeLimit, double cumulativeOnDutyTimeLimit,
			DistributionIfc restTimeDistributionForFourteenHourRule,
			DistributionIfc restTimeDistributionForTenHourRule,
			DistributionIfc restTimeDistributionForThirtyFourHourRule,
			DistributionIfc velocityDistribution) {
		this(parent, null, coordinate, location, onDutyTimeLimit, drivingTimeLimit,
				cumulativeOnDutyTimeLimit, restTimeDistributionForFourteenHourRule,
				restTimeDistributionForTenHourRule,
				restTimeDistributionForThirtyFourHourRule, velocityDistribution);
	}

	/**
	 * The single location argument seeds both the current and the initial location and coordinate.
	 * initialize can then return the driver to the same place at the start of every replication.
	 * No seventy-hour rest distribution is taken because that rest is scheduled with an explicit
	 * remaining time rather than a drawn one.
	 */
	public Driver(ModelElement parent, String name, CoordinateIfc coordinate,
			TransportLocationIfc location, double onDutyTimeLimit,
			double drivingTimeLimit, double cumulativeOnDutyTimeLimit,
			DistributionIfc restTimeDistributionForFourteenHourRule,
			DistributionIfc restTimeDistributionForTenHourRule,
			DistributionIfc restTimeDistributionForThirtyFourHourRule,
			DistributionIfc velocityDistribution) {
		// The coordinate argument goes to the spatial resource. The driver's own current and
		// initial coordinates below are taken from the location's positions instead.
		super(parent, 1, name, null, coordinate);

		// sets the 14 hr limit
		setOnDutyTimeLimit(onDutyTimeLimit);

		// sets the 10 hr limit
		setDrivingTimeLimit(drivingTimeLimit);
		// Unlike the two shift limits, this value is stored without a range check.
		setCumulativeOnDutyTimeLimit(cumulativeOnDutyTimeLimit);

		// sets the distribution to use for random 14hour rule rest time generation
		setRestTimeDistributionForFourteenHourRule(
				restTimeDistributionForFourteenHourRule);

		// sets the distribution to use for random 10hour rule rest time generation
		setRestTimeDistributionForTenHourRule(restTimeDistributionForTenHourRule);

		// sets the distribution to use for random thirty four hour rule rest time
		// generation
		setRestTimeDistributionForThirtyFourHourRule(
				restTimeDistributionForThirtyFourHourRule);
		// Like the rest distributions, this throws IllegalArgumentException on null, so a driver
		// cannot be built without a velocity source.
		setVelocityDistribution(velocityDistribution);

		// set the location where the driver is currently present
		setCurrentLocation(location);

		// sets the coordinate where the driver is currently present
		setCurrentCoordinate(location);

		// set the initial location of the driver
		this.setInitialLocation(location);

		// sets the initial coordinate of the driver
		setInitialCoordinate(location);
	}

	/**
	 * Runs at the start of each replication. It throws if a task survived the previous run;
	 * afterReplication clears myCurrentTask so this check passes. It then restores full shift
	 * availability, drops old event handles, zeroes the accumulators and opens the first on-duty
	 * window.
	 */
	@Override
	protected void initialize() {
		super.initialize();
		if (myCurrentTask != null) {
			throw new IllegalArgumentException("Driver " + this.getId()
			+ " still has a task: " + myCurrentTask.getId() + " at: "
			+ myCurrentLocation.getName());
		}
		// Full limits: a fresh driver starts each replication with a whole shift available.
		resetOnDutyTimeAvailable(myOnDutyTimeLimit);
		resetDrivingTimeAvailable(myDrivingTimeLimit);
		// Handles are dropped rather than cancelled, so later isScheduled checks start from null.
		mySeventyHourRuleRestEvent = null;
		myFourteenHourRuleRestEvent = null;
		myTenHourRestWithTaskAttachedEvent = null;
		myTenHourRestOfFourteenHourRuleEvent = null;
		mySeventyHourRuleRestEvent = null;
		myThirtyFourHourRestWithTaskAttachedEvent = null;
		myThirtyFourHourRestOfSeventyHourRuleEvent = null;
		IncompleteTransportEvent = null;
		CompleteTransportEvent = null;
		// The accumulators are zeroed first. The collect calls that follow add each field to
		// itself, which with all four at 0.0 leaves them at zero.
		resetOnDutyTimeAccumulatedTowards14Hours(0.0);
		resetDrivingTimeAccumulatedTowards14Hours(0.0);
		resetOnDutyTimeAccumulatedTowards70Hours(0.0);
		resetDrivingTimeAccumulatedTowards70Hours(0.0);
		collectOnDutyTimeAccumulatedTowards70Hours(myOnDutyTimeAccumulatedTowards70Hours);
		collectDrivingTimeAccumulatedTowards70Hours(myDrivingTimeAccumulatedTowards70Hours);
		collectOnDutyTimeAccumulatedTowards14Hours(myOnDutyTimeAccumulatedTowards14Hours);
		collectDrivingTimeAccumulatedTowards14Hours(myDrivingTimeAccumulatedTowards14Hours);
		// This also clears myNoTaskFlag and myNextTaskFlag, so the flag settings below must come
		// after it for the driver to start in the idle state.
		schedule14HourRuleRest();
		// Anchors the idle clock: getOnDutyTimeAvailable and the accumulated getters measure
		// waiting from this time while no task is held.
		myLastEventTime = getTime();
		setCurrentLocation(myInitialLocation);
		setCurrentCoordinate(myInitialLocation);
		setCurrentTask(null);
		setLoadingFlag(false);
		setUnloadingFlag(false);
		setIncompleteTransportFlag(false);
		setTaskAttachedWith10HourRestFlag(false);
		setTaskAttachedWith34HourRestFlag(false);
		// While true, the getters compute availability live from elapsed time instead of from
		// stored fields.
		setNoTaskFlag(true);
		setTenHourRestFlag(false);
		setThirtyFourHourRestFlag(false);
		setIdleFlag(false);
		setNextTaskFlag(false);
	}

	/**
	 * Entry point for a dispatched task. The time since myLastEventTime was spent waiting on duty,
	 * so it is charged to both accumulators before availability is recomputed. For example, with
	 * the last event at t=5, assignment at t=8 and 2 hours already toward the 14-hour rule, the
	 * accumulator becomes 5, and a 14-hour limit leaves 9 on duty.
	 */
	protected void performTask(DispatchTask task) {

		if (task == null) {
			throw new IllegalArgumentException("Task is null!");
		}

		// assign the task to the driver
		setCurrentTask(task);
		// The driver is placed at the task origin immediately; no travel to reach it is modeled
		// here.
		setCurrentLocation(task.getOrigin());
		setCurrentCoordinate(task.getOrigin());
		setNextTaskFlag(false);
		setNoTaskFlag(false);
		// Both flags were cleared just above, so the getters return stored values from here on.
		collectOnDutyTimeAccumulatedTowards70Hours(getTime() - myLastEventTime);
		collectOnDutyTimeAccumulatedTowards14Hours(getTime() - myLastEventTime);
		// The driving setter runs first because the on-duty setter then caps driving time at the
		// on-duty time.
		setDrivingTimeAvailable(myDrivingTimeAccumulatedTowards14Hours);
		setOnDutyTimeAvailable(myOnDutyTimeAccumulatedTowards14Hours);
		// The begin time is kept so the completion methods can print the actual time taken for the
		// task.
		double taskBeginTime = getTime();
		setTaskBeginTime(taskBeginTime);

		// check for the type of the task and proceed accordingly

		if (task.isTransport()) {
			performTransport(task);
		} else if (task.isDeadHeadToLoad()) {
			performDeadHeadToLoad(task);
		} else if (task.isBobTailToLoad()) {
			performBobTailToLoad(task);
		} else if (task.isBobTailNoLoad()) {
			performBobTailNoLoad(task);
		} else if (task.isDeadHeadNoLoad()) {
			performDeadHeadNoLoad(task);
		}

	}

	/**
	 * Loading starts now only if it is strictly shorter than the remaining on-duty time. Otherwise
	 * myLoadingFlag is set and the pending rule rest becomes a rest with the task attached. That
	 * rest's listener sees the flag and calls this method again with a fresh shift. For example, 2
	 * hours of loading against 1.5 on duty cancels the 14-hour rule event and draws a 10-hour
	 * rest. If neither rule event is pending, only the flag is set here.
	 */
	protected void performTransport(DispatchTask task) {
		setCurrentLocation(task.getOrigin());
		setCurrentCoordinate(task.getOrigin());
		// Drawn from the origin Location. It is stored so scheduleLoading and loadingCompleted use
		// this same value.
		double loadingTime = getLoadingTime(task);
		setLoadingTime(loadingTime);

		// check if driver's on duty time is enough to take care of the loading
		// activity
		if (loadingTime < myOnDutyTimeAvailable) {

			// driver can take care of the loading activity
			System.out.println("Loading Time < On Duty Time Available");
			System.out.println("Schedule Loading of Task " + task.getId());
			scheduleLoading(task);
		} else {

			// driver can't take care of the loading activity and then has to hold
			// loading till he takes a rest
			setLoadingFlag(true);
			System.out.println("Loading Time > = On Duty Time Available");
			System.out.println("Schedule rest first and then resume Loading of Task "
					+ task.getId());

			// The 14-hour rule leads to a 10-hour rest and the 70-hour rule to a 34-hour rest.
			// Each check only acts when its event is still pending.
			if (myFourteenHourRuleRestEvent != null) {
				if (myFourteenHourRuleRestEvent.isScheduled()) {
					cancelEvent(myFourteenHourRuleRestEvent);
					schedule10HourRestWithTaskAttached(task);
				}
			}
			if (mySeventyHourRuleRestEvent != null) {
				if (mySeventyHourRuleRestEvent.isScheduled()) {
					cancelEvent(mySeventyHourRuleRestEvent);
					schedule34HourRestWithTaskAttached(task);
				}
			}
		}
	}

	/**
	 * The expected-time call prints an estimate, and it also rewrites the task's origin to the
	 * current location and its destination to the load origin. scheduleTransport therefore times
	 * the leg to the load.
	 */
	protected void performBobTailToLoad(DispatchTask task) {
		setCurrentLocation(task.getOrigin());
		setCurrentCoordinate(task.getOrigin());
		// myCurrentLocation was just set to the task origin, so the estimate starts from there.
		double time = getExpectedTotalTaskTime(task, myCurrentLocation);
		System.out.println("t>" + getTime() + " Driver " + this.getId()
		+ " is expected to take  " + time
		+ " hrs to complete the BobTail part of Task " + task.getId());
		scheduleTransport(task);
	}

	protected void performBobTailNoLoad(DispatchTask task) {
	}

	/**
	 * Same as the bobtail case: the estimate call leaves the task pointing from the current
	 * location to the load origin, and that leg is then driven.
	 */
	protected void performDeadHeadToLoad(DispatchTask task) {
		setCurrentLocation(task.getOrigin());
		setCurrentCoordinate(task.getOrigin());
		double time = getExpectedTotalTaskTime(task, myCurrentLocation);
		System.out.println("t>" + getTime() + " Driver " + this.getId()
		+ " is expected to take  " + time
		+ " hrs to complete the DeadHead part of Task " + task.getId());
		scheduleTransport(task);
	}

	protected void performDeadHeadNoLoad(DispatchTask task) {
	}

	/**
	 * Assigns the available time directly; the accumulators are not touched. Negative values
	 * throw, and zero is allowed.
	 */
	protected void resetDrivingTimeAvailable(double drivingTimeLimit) {
		if (drivingTimeLimit < 0.0) {
			throw new IllegalArgumentException(
					" Driving Time limit was less than zero!");
		}
		myDrivingTimeAvailable = drivingTimeLimit;
	}

	/**
	 * Direct assignment with the same rule: negative values throw and zero is allowed.
	 */
	protected void resetOnDutyTimeAvailable(double onDutyTimeLimit) {
		if (onDutyTimeLimit < 0.0) {
			throw new IllegalArgumentException(
					"On Duty Time limit was less than zero!");
		}
		myOnDutyTimeAvailable = onDutyTimeLimit;
	}

	/**
	 * Overwrites rather than adds. Passing 0.0 starts a new cumulative cycle.
	 */
	protected void resetDrivingTimeAccumulatedTowards70Hours(
			double drivingTimeAccumulatedTowards70Hours) {
		if (drivingTimeAccumulatedTowards70Hours < 0.0) {
			throw new IllegalArgumentException(
					" On Duty Time Accumulated Reset was less than zero!");
		}
		myDrivingTimeAccumulatedTowards70Hours = drivingTimeAccumulatedTowards70Hours;
	}

	protected void resetOnDutyTimeAccumulatedTowards70Hours(
			double onDutyTimeAccumulatedTowards70Hours) {
		if (onDutyTimeAccumulatedTowards70Hours < 0.0) {
			throw new IllegalArgumentException(
					" On Duty Time Accumulated Reset was less than zero!");
		}
		myOnDutyTimeAccumulatedTowards70Hours = onDutyTimeAccumulatedTowards70Hours;
	}

	/**
	 * Overwrites rather than adds. Only initialize and the post-rest resets call these setters,
	 * always with 0.0.
	 */
	protected void resetDrivingTimeAccumulatedTowards14Hours(
			double drivingTimeAccumulatedTowards14Hours) {
		if (drivingTimeAccumulatedTowards14Hours < 0.0) {
			throw new IllegalArgumentException(
					" On Duty Time Accumulated was less than zero!");
		}
		myDrivingTimeAccumulatedTowards14Hours = drivingTimeAccumulatedTowards14Hours;
	}

	protected void resetOnDutyTimeAccumulatedTowards14Hours(
			double onDutyTimeAccumulatedTowards14Hours) {
		if (onDutyTimeAccumulatedTowards14Hours < 0.0) {
			throw new IllegalArgumentException(
					" On Duty Time Accumulated was less than zero!");
		}
		myOnDutyTimeAccumulatedTowards14Hours = onDutyTimeAccumulatedTowards14Hours;
	}

	/**
	 * While idle with no task, driving availability is computed live as the smaller of the driving
	 * limit and the live on-duty availability. For example, with a driving limit of 11, an on-duty
	 * limit of 14 and 6 hours idle, on-duty availability is 8 and 8 is returned. Otherwise the
	 * stored value is returned.
	 */
	protected double getDrivingTimeAvailable() {
		if (myNoTaskFlag) {
			double td = myDrivingTimeLimit;
			double to = getOnDutyTimeAvailable();
			if (to < td) {
				td = to;
			}
			return td;
		} else {
			return myDrivingTimeAvailable;
		}
	}

	/**
	 * The argument is driving time already used, not time available: the result is the limit minus
	 * it. With an 11-hour limit and 4 hours used, 7 remain. While a 70-hour rest is pending, the
	 * remaining cumulative time replaces the limit, so 5 remaining and 4 used give 1. The result
	 * is floored at zero.
	 */
	protected void setDrivingTimeAvailable(
			double drivingTimeAccumulatedTowards14Hours) {
		if (drivingTimeAccumulatedTowards14Hours < 0.0) {
			throw new IllegalArgumentException(
					"The driving time is less than zero!");
		} else {
			myDrivingTimeAvailable = myDrivingTimeLimit
					- drivingTimeAccumulatedTowards14Hours;
		}
		if (mySeventyHourRuleRestEvent != null) {
			if (mySeventyHourRuleRestEvent.isScheduled()) {
				myDrivingTimeAvailable = myTimeRemainingTowards70Hours
						- drivingTimeAccumulatedTowards14Hours;
			}

		}
		if (myDrivingTimeAvailable < 0.0) {
			myDrivingTimeAvailable = 0.0;
		}
	}

	/**
	 * Mirrors setDrivingTimeAvailable on the expected field, so estimates can be computed without
	 * disturbing the real availability.
	 */
	protected void setExpectedDrivingTimeAvailable(
			double drivingTimeAccumulatedTowards14Hours) {
		if (drivingTimeAccumulatedTowards14Hours < 0.0) {
			throw new IllegalArgumentException(
					"The driving time is less than zero!");
		} else {
			myExpectedDrivingTimeAvailable = myDrivingTimeLimit
					- drivingTimeAccumulatedTowards14Hours;
		}
		if (mySeventyHourRuleRestEvent != null) {
			if (mySeventyHourRuleRestEvent.isScheduled()) {
				myExpectedDrivingTimeAvailable = myTimeRemainingTowards70Hours
						- drivingTimeAccumulatedTowards14Hours;
			}

		}
		if (myExpectedDrivingTimeAvailable < 0.0) {
			myExpectedDrivingTimeAvailable = 0.0;
		}
	}

	/**
	 * While idle with no task, the on-duty window shrinks with time since the last event. For
	 * example, 14 - (20 - 12) = 6, floored at zero. Otherwise the stored value is returned.
	 */
	protected double getOnDutyTimeAvailable() {
		if (myNoTaskFlag) {
			double to = myOnDutyTimeLimit - (getTime() - myLastEventTime);
			if (to < 0) {
				to = 0;
			}
			return to;
		} else {
			return myOnDutyTimeAvailable;
		}
	}

	/**
	 * Computes the on-duty limit minus time used, or the remaining 70-hour time minus time used
	 * while that rest is pending, floored at zero. It then caps driving availability at the
	 * result, so it must run after setDrivingTimeAvailable. For example, 3 on-duty hours left with
	 * 7 driving hours lowers driving to 3.
	 */
	protected void setOnDutyTimeAvailable(
			double onDutyTimeAccumulatedTowards14Hours) {
		if (onDutyTimeAccumulatedTowards14Hours < 0.0) {
			throw new IllegalArgumentException(
					"The on duty time is less than zero!");
		} else {
			myOnDutyTimeAvailable = myOnDutyTimeLimit
					- onDutyTimeAccumulatedTowards14Hours;
		}
		if (myFourteenHourRuleRestEvent != null) {
			if (myFourteenHourRuleRestEvent.isScheduled()) {

			}
		}
		if (mySeventyHourRuleRestEvent != null) {
			if (mySeventyHourRuleRestEvent.isScheduled()) {
				myOnDutyTimeAvailable = myTimeRemainingTowards70Hours
						- onDutyTimeAccumulatedTowards14Hours;
			}
		}
		if (myOnDutyTimeAvailable < 0.0) {
			myOnDutyTimeAvailable = 0.0;
		}

		if (myOnDutyTimeAvailable <= myDrivingTimeAvailable) {
			myDrivingTimeAvailable = myOnDutyTimeAvailable;
		} else {
			System.out
			.println("The Driving Time available with the driver " + getId()
					+ " is " + myDrivingTimeAvailable + " hours");
		}
	}

	/**
	 * Expected-field mirror of setOnDutyTimeAvailable, including the cap of expected driving at
	 * expected on duty. It does not print.
	 */
	protected void setExpectedOnDutyTimeAvailable(
			double onDutyTimeAccumulatedTowards14Hours) {
		if (onDutyTimeAccumulatedTowards14Hours < 0.0) {
			throw new IllegalArgumentException(
					"The on duty time is less than zero!");
		} else {
			myExpectedOnDutyTimeAvailable = myOnDutyTimeLimit
					- onDutyTimeAccumulatedTowards14Hours;
		}
		if (mySeventyHourRuleRestEvent != null) {
			if (mySeventyHourRuleRestEvent.isScheduled()) {
				myExpectedOnDutyTimeAvailable = myTimeRemainingTowards70Hours
						- onDutyTimeAccumulatedTowards14Hours;
			}
		}
		if (myExpectedOnDutyTimeAvailable < 0.0) {
			myExpectedOnDutyTimeAvailable = 0.0;
		}
		if (myExpectedOnDutyTimeAvailable <= myExpectedDrivingTimeAvailable) {
			myExpectedDrivingTimeAvailable = myExpectedOnDutyTimeAvailable;
		}
	}

	protected double getDrivingTimeLimit() {
		return myDrivingTimeLimit;
	}

	public void setDrivingTimeLimit(double drivingTimeLimit) {
		if (drivingTimeLimit < 0.0) {
			throw new IllegalArgumentException(
					"The driving time limit was set less than zero!");
		}
		myDrivingTimeLimit = drivingTimeLimit;
	}

	protected void setOnDutyTimeLimit(double onDutyTimeLimit) {
		if (onDutyTimeLimit < 0.0) {
			throw new IllegalArgumentException(
					"The driving time limit was set less than zero!");
		}
		myOnDutyTimeLimit = onDutyTimeLimit;
	}

	protected double getOnDutyTimeLimit() {
		return myOnDutyTimeLimit;
	}

	/**
	 * Three cases, checked in order. With no task, only the time idle since the last event is
	 * returned and the stored total is ignored. While waiting for the next task, that idle time is
	 * added to the stored total. During a task, the stored total is returned. For example, with 30
	 * stored and 3 hours since the last event, the results are 3, 33 and 30.
	 */
	protected double getOnDutyTimeAccumulatedTowards70Hours() {
		double a = getTime() - myLastEventTime;
		if (myNoTaskFlag) {
			return getTime() - myLastEventTime;
		} else if (myNextTaskFlag) {
			return myOnDutyTimeAccumulatedTowards70Hours + a;
		} else {
			return myOnDutyTimeAccumulatedTowards70Hours;
		}
	}

	/**
	 * Additive. Negative amounts throw, and zero is accepted and changes nothing.
	 */
	protected void collectOnDutyTimeAccumulatedTowards70Hours(double time) {
		if (time < 0.0) {
			throw new IllegalArgumentException(
					"The on duty time accumulated was less than zero!");
		}
		myOnDutyTimeAccumulatedTowards70Hours += time;
	}

	protected double getDrivingTimeAccumulatedTowards70Hours() {
		return myDrivingTimeAccumulatedTowards70Hours;
	}

	protected void collectDrivingTimeAccumulatedTowards70Hours(double time) {
		if (time < 0.0) {
			throw new IllegalArgumentException(
					"The driving time accumulated was less than zero!");
		}
		myDrivingTimeAccumulatedTowards70Hours += time;
	}

	/**
	 * Same three cases as the 70-hour getter, applied to the 14-hour accumulator.
	 */
	protected double getOnDutyTimeAccumulatedTowards14Hours() {
		double a = getTime() - myLastEventTime;
		if (myNoTaskFlag) {
			return getTime() - myLastEventTime;
		} else if (myNextTaskFlag) {
			return myOnDutyTimeAccumulatedTowards14Hours + a;
		} else {
			return myOnDutyTimeAccumulatedTowards14Hours;
		}
	}

	protected void collectOnDutyTimeAccumulatedTowards14Hours(double time) {
		if (time < 0.0) {
			throw new IllegalArgumentException(
					"The on duty time accumulated was less than zero!");
		}
		myOnDutyTimeAccumulatedTowards14Hours += time;
	}

	protected double getDrivingTimeAccumulatedTowards14Hours() {
		return myDrivingTimeAccumulatedTowards14Hours;
	}

	protected void collectDrivingTimeAccumulatedTowards14Hours(double time) {
		if (time < 0.0) {
			throw new IllegalArgumentException(
					"The driving time accumulated was less than zero!");
		}
		myDrivingTimeAccumulatedTowards14Hours += time;
	}

	protected double getTransportTimeRemaining() {
		return myTransportTimeRemaining;
	}

	/**
	 * Rejects negative values. A leg that stops exactly at its end leaves zero remaining, which is
	 * allowed.
	 */
	protected void setTransportTimeRemaining(double transportTimeRemaining) {
		if (transportTimeRemaining < 0.0) {
			throw new IllegalArgumentException(
					"The driving time accumulated was less than zero!");
		}
		myTransportTimeRemaining = transportTimeRemaining;
	}

	protected TransportationNetwork getNetwork() {
		return myNetwork;
	}

	/**
	 * The dispatcher is resolved from the network at the same time. The network must already hold
	 * a dispatcher, or IllegalArgumentException is thrown.
	 */
	protected void setNetwork(TransportationNetwork network) {
		if (network == null) {
			throw new IllegalArgumentException(
					"The network must not be null");
		}
		myNetwork = network;
		setDispatcher(network);
	}

	protected void setDispatcher(TransportationNetwork network) {
		if (network == null) {
			throw new IllegalArgumentException(
					"The network must not be null");
		}
		// This reads myNetwork rather than the argument, so it relies on setNetwork having
		// assigned the field first. The cast throws ClassCastException if the dispatcher is not an
		// AbstractDispatcherFTL.
		AbstractDispatcherFTL dispatcher = (AbstractDispatcherFTL) myNetwork.getDispatcher();
		if (dispatcher == null) {
			throw new IllegalArgumentException(
					"The dispatcher was null");
		}
		myDispatcher = dispatcher;
	}

	/**
	 * The first call creates a RandomVariable owned by this driver. Later calls swap the initial
	 * random source on that same variable instead of creating a second one.
	 */
	protected void setRestTimeDistributionForFourteenHourRule(DistributionIfc d) {
		if (d == null) {
			throw new IllegalArgumentException("Rest Time Distribution was null!");
		}
		myFourteenHourRuleRestTimeDistribution = d;
		if (myFourteenHourRuleRestTimeRV == null) {
			myFourteenHourRuleRestTimeRV = new RandomVariable(this,
					myFourteenHourRuleRestTimeDistribution);
		} else {
			myFourteenHourRuleRestTimeRV
			.setInitialRandomSource(myFourteenHourRuleRestTimeDistribution);
		}
	}

	protected void setRestTimeDistributionForTenHourRule(DistributionIfc d) {
		if (d == null) {
			throw new IllegalArgumentException("Rest Time Distribution was null!");
		}
		myTenHourRuleRestTimeDistribution = d;
		if (myTenHourRuleRestTimeRV == null) {
			myTenHourRuleRestTimeRV = new RandomVariable(this,
					myTenHourRuleRestTimeDistribution);
		} else {
			myTenHourRuleRestTimeRV
			.setInitialRandomSource(myTenHourRuleRestTimeDistribution);
		}
	}

	/**
	 * Same create-or-re-source pattern as the other distribution setters. The constructor does not
	 * call this one.
	 */
	protected void setRestTimeDistributionForSeventyHourRule(DistributionIfc d) {
		if (d == null) {
			throw new IllegalArgumentException("Rest Time Distribution was null!");
		}
		mySeventyHourRuleRestTimeDistribution = d;
		if (mySeventyHourRuleRestTimeRV == null) {
			mySeventyHourRuleRestTimeRV = new RandomVariable(this,
					mySeventyHourRuleRestTimeDistribution);
		} else {
			mySeventyHourRuleRestTimeRV
			.setInitialRandomSource(mySeventyHourRuleRestTimeDistribution);
		}
	}

	protected void setRestTimeDistributionForThirtyFourHourRule(DistributionIfc d) {
		if (d == null) {
			throw new IllegalArgumentException("Rest Time Distribution was null!");
		}
		myThirtyFourHourRuleRestTimeDistribution = d;
		if (myThirtyFourHourRuleRestTimeRV == null) {
			myThirtyFourHourRuleRestTimeRV = new RandomVariable(this,
					myThirtyFourHourRuleRestTimeDistribution);
		} else {
			myThirtyFourHourRuleRestTimeRV
			.setInitialRandomSource(myThirtyFourHourRuleRestTimeDistribution);
		}
	}

	protected void setVelocityDistribution(DistributionIfc d) {
		if (d == null) {
			throw new IllegalArgumentException("Rest Time Distribution was null!");
		}
		myVelocityDistribution = d;
		if (myVelocityRV == null) {
			myVelocityRV = new RandomVariable(this, myVelocityDistribution);
		} else {
			myVelocityRV.setInitialRandomSource(myVelocityDistribution);
		}
	}

	/**
	 * Fires when an on-duty window ends without being cancelled. All time since the last event
	 * counts as on duty toward both rules, whether or not the driver was driving. A 10-hour rest
	 * then starts with no task attached.
	 */
	class FourteenHourRuleRestingListener implements ActionListenerIfc {

		@Override
		public void action(JSLEvent event) {

			// collect the on duty time accumulated towards 70 hours
			collectOnDutyTimeAccumulatedTowards70Hours(getTime() - myLastEventTime);

			// collect the on duty time accumulated towards 14 hours
			collectOnDutyTimeAccumulatedTowards14Hours(getTime() - myLastEventTime);

			// schedule a 10 hr rest now
			schedule10HourRestOfFourteenHourRule();
		}

	}

	/**
	 * Ends a rest taken with a task attached. The shift is reset first. If a full new on-duty
	 * window would reach the cumulative limit, availability shrinks to what is left of it. For
	 * example, 60 accumulated, a 14-hour limit and a 70-hour cumulative limit give t=74, so 10
	 * remain, driving is min(10, limit), and the 70-hour rule rest is scheduled after them. Otherwise
	 * a new on-duty window starts. Loading or the unfinished leg is then resumed.
	 */
	class TenHourRestingListener implements ActionListenerIfc {

		@Override
		public void action(JSLEvent event) {

			// get the attached task
			DispatchTask task = (DispatchTask) event.getMessage();

			// put the driver on duty
			myDispatcher.driverOnDutyWithTask(Driver.this);

			// reset the 10 hr driving time available and 14hr on duty time available
			// for the driver
			resetDriverStatusAfter10HourRest();

			// check if the cumulative on duty time accumulated today + 14 hr on duty
			// time is greater than 70 hrs
			double t = myOnDutyTimeAccumulatedTowards70Hours + myOnDutyTimeLimit;
			System.out.println("On Duty Time Accumulated Towards 70Hours" + " + "
					+ "On Duty Time Limit is: " + t);

			// The equal case counts as reaching the limit.
			if (t >= myCumulativeOnDutyTimeLimit) {

				// the on duty time remaining towards 70 hrs
				myTimeRemainingTowards70Hours = myCumulativeOnDutyTimeLimit
						- myOnDutyTimeAccumulatedTowards70Hours;
				schedule70HourRuleRest(myTimeRemainingTowards70Hours);
				myOnDutyTimeAvailable = myTimeRemainingTowards70Hours;
				myDrivingTimeAvailable = myTimeRemainingTowards70Hours;
				if (myDrivingTimeAvailable >= myDrivingTimeLimit) {
					myDrivingTimeAvailable = myDrivingTimeLimit;
				}
			} else {

				// schedule the next 14 hr rule rest
				schedule14HourRuleRest();
			}

			// check if the loading flag was set
			if (myLoadingFlag) {

				// reset the loading flag
				setLoadingFlag(false);

				// it means driver has been waiting for his rest to be over and
				// then resume the loading activity
				performTransport(task);
			}

			// check if incomplete transport flag was set to true
			if (myIncompleteTransportFlag) {

				// reset the incomplete transport flag
				setIncompleteTransportFlag(false);

				// it means the driver had stopped transport midway to take a rest and
				// now has to continue with the transport
				scheduleRemainingTransport(task);
			}

		}

	}

	/**
	 * Ends a rest taken with no task attached. As in the task-attached case, when the cumulative
	 * limit will be reached it schedules a 70-hour rule rest after exactly the remaining
	 * cumulative time. If the driver finished its task before resting, the dispatcher is asked to
	 * allocate work at the driver's current location.
	 */
	class TenHourRestingOfFourteenHourRuleListener implements ActionListenerIfc {

		@Override
		public void action(JSLEvent event) {

			// put the driver on duty
			myDispatcher.driverOnDuty(Driver.this);

			// reset the 10hr Driving time available and 14hr on Duty time available of
			// the driver
			resetDriverStatusAfter10HourRest();

			// check if the cumulative on duty time accumulated today + 14 hr on duty
			// time is greater than 70 hrs
			double t = myOnDutyTimeAccumulatedTowards70Hours + myOnDutyTimeLimit;
			System.out.println("On Duty Time Accumulated Towards 70Hours"
					+ "+ On Duty Time Limit is: " + t);

			if (t >= myCumulativeOnDutyTimeLimit) {

				// the on duty time remaining towards 70 hrs
				myTimeRemainingTowards70Hours = myCumulativeOnDutyTimeLimit
						- myOnDutyTimeAccumulatedTowards70Hours;
				// With 60 accumulated and a cumulative limit of 70, the 70-hour rest fires 10
				// hours from now.
				schedule70HourRuleRest(myTimeRemainingTowards70Hours);
				myOnDutyTimeAvailable = myTimeRemainingTowards70Hours;
				myDrivingTimeAvailable = myTimeRemainingTowards70Hours;
				if (myDrivingTimeAvailable >= myDrivingTimeLimit) {
					myDrivingTimeAvailable = myDrivingTimeLimit;
				}

			} else {

				// schedule the next 14 hr rule rest
				schedule14HourRuleRest();
			}

			TransportLocationIfc location = myCurrentLocation;

			// check if driver's current task is completed already
			if (myIdleFlag) {

				// reset the idle flag to false
				setIdleFlag(false);

				// since driver's task is already completed, next he has to be dispatched
				// with a new task
				DispatcherFTL d = (DispatcherFTL) myDispatcher;
				d.allocateResourcesAfterTransportCompletedAt(location);
			}

		}

	}

	/**
	 * Counterpart of the 14-hour rule listener for the cumulative limit. Elapsed time is charged
	 * to both rules and a 34-hour rest begins with no task attached.
	 */
	class SeventyHourRuleRestingListener implements ActionListenerIfc {

		@Override
		public void action(JSLEvent event) {

			// collect the on duty time accumulated towards 70 hours
			collectOnDutyTimeAccumulatedTowards70Hours(getTime() - myLastEventTime);

			// collect the on duty time accumulated towards 14 hours
			collectOnDutyTimeAccumulatedTowards14Hours(getTime() - myLastEventTime);

			// schedule a 34 hr rest now
			schedule34HourRestOfSeventyHourRule();
		}

	}

	/**
	 * Ends a 34-hour rest with no task attached. resetDriverStatusAfter34HourRest zeroes the
	 * 70-hour accumulators as well, so t equals the on-duty limit alone. With 14 against a limit
	 * of 70, a fresh 14-hour window is scheduled. An idle driver is then offered work at its
	 * current location.
	 */
	class ThirtyFourHourRestingOfSeventyHourRuleListener
	implements ActionListenerIfc {

		@Override
		public void action(JSLEvent event) {

			// put the driver on duty
			myDispatcher.driverOnDuty(Driver.this);

			// reset the 10hr Driving time available and 14hr on Duty time available of
			// the driver
			resetDriverStatusAfter34HourRest();

			// check if the cumulative on duty time accumulated today + 14 hr on duty
			// time is greater than 70 hrs
			double t = myOnDutyTimeAccumulatedTowards70Hours + myOnDutyTimeLimit;
			if (t >= myCumulativeOnDutyTimeLimit) {

				// the on duty time remaining towards 70 hrs
				myTimeRemainingTowards70Hours = myCumulativeOnDutyTimeLimit
						- myOnDutyTimeAccumulatedTowards70Hours;
				schedule70HourRuleRest(myTimeRemainingTowards70Hours);
				myOnDutyTimeAvailable = myTimeRemainingTowards70Hours;
				myDrivingTimeAvailable = myTimeRemainingTowards70Hours;
				if (myDrivingTimeAvailable >= myDrivingTimeLimit) {
					myDrivingTimeAvailable = myDrivingTimeLimit;
				}
			} else {

				// schedule the next 14 hr rule rest
				schedule14HourRuleRest();
			}

			TransportLocationIfc location = getCurrentLocation();

			// check if driver's current task is completed already
			if (myIdleFlag) {

				// reset the idle flag to false
				setIdleFlag(false);
				DispatcherFTL d = (DispatcherFTL) myDispatcher;
				d.allocateResourcesAfterTransportCompletedAt(location);
			}
		}

	}

	/**
	 * Ends a 34-hour rest with a task attached. The cumulative totals are cleared, the next rule
	 * event is scheduled, and then loading or the unfinished leg resumes, as in the 10-hour
	 * task-attached listener.
	 */
	class ThirtyFourHourRestingListener implements ActionListenerIfc {

		@Override
		public void action(JSLEvent event) {

			// get the attached task
			DispatchTask task = (DispatchTask) event.getMessage();

			// put the driver on duty
			myDispatcher.driverOnDutyWithTask(Driver.this);

			// reset the 10hr Driving time available and 14hr on Duty time available of
			// the driver
			resetDriverStatusAfter34HourRest();

			// check if the cumulative on duty time accumulated today + 14 hr on duty
			// time is greater than 70 hrs
			double t = myOnDutyTimeAccumulatedTowards70Hours + myOnDutyTimeLimit;
			if (t >= myCumulativeOnDutyTimeLimit) {

				// the on duty time remaining towards 70 hrs
				myTimeRemainingTowards70Hours = myCumulativeOnDutyTimeLimit
						- myOnDutyTimeAccumulatedTowards70Hours;
				schedule70HourRuleRest(myTimeRemainingTowards70Hours);
				myOnDutyTimeAvailable = myTimeRemainingTowards70Hours;
				myDrivingTimeAvailable = myTimeRemainingTowards70Hours;
				if (myDrivingTimeAvailable >= myDrivingTimeLimit) {
					myDrivingTimeAvailable = myDrivingTimeLimit;
				}

			} else {

				// schedule the next 14 hr rule rest
				schedule14HourRuleRest();
			}

			// check if the loading flag was set
			if (myLoadingFlag) {

				// reset the loading flag
				setLoadingFlag(false);

				// it means driver has been waiting for his rest to be over and
				// resume the loading activity
				performTransport(task);
			}

			// check if incomplete transport flag was set to true
			if (myIncompleteTransportFlag) {
				// reset the incomplete transport flag
				setIncompleteTransportFlag(false);

				// it means the driver had stopped transport midway to take a rest and
				// now has to continue with the transport
				scheduleRemainingTransport(task);
			}

		}

	}

	/**
	 * Fires when driving time ran out partway through a leg. t is the driving done since this part
	 * of the leg began, and it is charged to all four accumulators. For example, an 8-hour leg with 5
	 * hours available fires at 5 and leaves 3 remaining. The task then rests under whichever rule
	 * event scheduleTransport cancelled, and that rest's listener resumes the leg.
	 */
	class IncompleteTransportListener implements ActionListenerIfc {

		@Override
		public void action(JSLEvent event) {
			// The task is the event message that scheduleTransport or scheduleRemainingTransport
			// attached.
			DispatchTask task = (DispatchTask) event.getMessage();

			// the time from when the incomplete transport event started to till the rule
			// has over, is traveled time
			double t = getTime() - myEventStartTime;

			// the remaining transport time of the task attached with this driver
			setTransportTimeRemaining(myTransportTimeRemaining - t);

			// collect the driving time accumulated towards 14 hr rule
			collectDrivingTimeAccumulatedTowards14Hours(t);

			// collect the on duty time accumulated towards 14 hr rule
			collectOnDutyTimeAccumulatedTowards14Hours(t);

			// collect the driving time traveled
			collectDrivingTimeAccumulatedTowards70Hours(t);

			// collect the on duty time
			collectOnDutyTimeAccumulatedTowards70Hours(t);

			// reset the driving time available

			setDrivingTimeAvailable(myDrivingTimeAccumulatedTowards14Hours);

			// reset the on duty time available
			setOnDutyTimeAvailable(myOnDutyTimeAccumulatedTowards14Hours);

			// check if 10 hrs rest is to be taken
			if (myTaskAttachedWith10HourRestFlag) {

				// reset the 10 hour rest with the attached task flag
				setTaskAttachedWith10HourRestFlag(false);

				// go for 10 hr rest
				schedule10HourRestWithTaskAttached(task);
			}

			// check if 34 hrs rest is to be taken
			if (myTaskAttachedWith34HourRestFlag) {

				// reset the 34 hr rest with the incomplete transport flag
				setTaskAttachedWith34HourRestFlag(false);

				// go for 34 hr rest
				schedule34HourRestWithTaskAttached(task);
			}
		}

	}

	/**
	 * Fires when a leg finishes within the driving time available. The driver moves to the leg's
	 * destination and the driving time is charged to all four accumulators. Completion then
	 * branches on task type. The type-specific methods set myLastEventTime, except for a loaded
	 * transport, where unloadingCompleted sets it later.
	 */
	class CompleteTransportListener implements ActionListenerIfc {

		@Override
		public void action(JSLEvent event) {
			DispatchTask task = (DispatchTask) event.getMessage();

			// once transport is completed, the truck is at the task destination and
			// moves there
			setCurrentLocation(task.getDestination());
			// The coordinate is taken from the destination's current position.
			setCurrentCoordinate(task.getDestination());

			// the time from when the transport event started to till the activity has
			// been completed, is traveled time
			double t = getTime() - myEventStartTime;

			// collect the driving time accumulated towards 14 hr rule
			collectDrivingTimeAccumulatedTowards14Hours(t);

			// collect the on duty time accumulated towards 14 hr rule
			collectOnDutyTimeAccumulatedTowards14Hours(t);

			// collect the driving time traveled
			collectDrivingTimeAccumulatedTowards70Hours(t);

			// collect the on duty time
			collectOnDutyTimeAccumulatedTowards70Hours(t);

			// reset the driving time available
			setDrivingTimeAvailable(myDrivingTimeAccumulatedTowards14Hours);

			// reset the on duty time available
			setOnDutyTimeAvailable(myOnDutyTimeAccumulatedTowards14Hours);

			// check the type of task completed
			if (task.isTransport()) {

				// transport activity in task is a load and hence has to be unloaded
				transportTaskCompleted(task);
			} else if (task.isDeadHeadToLoad()) {
				deadHeadToLoadTaskCompleted(task);
			} else if (task.isBobTailToLoad()) {
				bobTailToLoadTaskCompleted(task);
			} else if (task.isBobTailNoLoad()) {
				bobTailNoLoadTaskCompleted(task);
			} else if (task.isDeadHeadNoLoad()) {
				deadHeadNoLoadTaskCompleted(task);
			}
		}

	}

	/**
	 * Hands the task to the origin Location with the loading time stored by performTransport. The
	 * origin must be a Location or the cast throws. loadingCompleted continues the task once
	 * loading ends.
	 */
	protected void scheduleLoading(DispatchTask task) {
		Location l = (Location) task.getOrigin();
		double loadingTime = getLoadingTime();
		l.loading(task, loadingTime);
	}

	/**
	 * Notifies the dispatcher and restarts the event clock. Loading counts as on duty but not as
	 * driving, so only the on-duty accumulators grow. After availability is recomputed, the loaded
	 * leg is scheduled.
	 */
	protected void loadingCompleted(DispatchTask task) {
		DispatcherFTL dispatcher = (DispatcherFTL) myNetwork.getDispatcher();
		dispatcher.loadingCompleted(task);
		myLastEventTime = getTime();
		double loadingTime = getLoadingTime();
		collectOnDutyTimeAccumulatedTowards70Hours(loadingTime);
		collectOnDutyTimeAccumulatedTowards14Hours(loadingTime);
		setDrivingTimeAvailable(myDrivingTimeAccumulatedTowards14Hours);
		setOnDutyTimeAvailable(myOnDutyTimeAccumulatedTowards14Hours);
		scheduleTransport(task);

	}

	/**
	 * Times the leg from the task for this driver. When the leg needs at least the driving time
	 * available, a tie included, only that much is driven now: the pending rule rest is cancelled
	 * and flagged so IncompleteTransportListener rests with the task attached. For example, a
	 * 6-hour leg with 6 available stops at 6 with 0 remaining, and after the rest a zero-length
	 * completion follows. Otherwise the whole leg is scheduled to complete.
	 */
	protected void scheduleTransport(DispatchTask task) {
		setCurrentLocation(task.getOrigin());
		setCurrentCoordinate(task.getOrigin());
		double transportTime = getTransportTime(task);
		setTransportTime(transportTime);
		setTransportTimeRemaining(transportTime);
		// With zero driving available, the incomplete event is scheduled with zero delay.
		if (myTransportTimeRemaining >= myDrivingTimeAvailable) {

			// transport activity can't be completed before taking a 10 hr rest
			// (14hr rest rule) or a 34hr rest(70hr rule)
			double t = myDrivingTimeAvailable;
			setIncompleteTransportFlag(true);
			if (myFourteenHourRuleRestEvent != null) {
				if (myFourteenHourRuleRestEvent.isScheduled()) {
					cancelEvent(myFourteenHourRuleRestEvent);
					setTaskAttachedWith10HourRestFlag(true);
				}
			}
			if (mySeventyHourRuleRestEvent != null) {
				if (mySeventyHourRuleRestEvent.isScheduled()) {
					cancelEvent(mySeventyHourRuleRestEvent);
					setTaskAttachedWith34HourRestFlag(true);
				}
			}
			// Recorded just before scheduling so the listener's getTime() minus this value equals
			// the delay driven.
			myEventStartTime = getTime();
			IncompleteTransportEvent = scheduleEvent(myIncompleteTransportListener, t,
					"Incomplete Transport", task);
		} else {

			// transport activity will be completed within the available 10 hr driving
			// time
			double t = myTransportTimeRemaining;
			myEventStartTime = getTime();
			CompleteTransportEvent = scheduleEvent(myCompleteTransportListener, t,
					"Transport", task);
		}
	}

	/**
	 * Continues a leg interrupted by a rest. It uses myTransportTimeRemaining rather than
	 * recomputing the leg time, and applies the same at-least-available test and rest flagging as
	 * scheduleTransport.
	 */
	protected void scheduleRemainingTransport(DispatchTask task) {
		if (myTransportTimeRemaining >= myDrivingTimeAvailable) {

			// transport activity can't be completed before taking a 10 hr rest
			// (14hr rest rule) or a 34hr rest(70hr rule)
			double t = myDrivingTimeAvailable;
			setIncompleteTransportFlag(true);
			if (myFourteenHourRuleRestEvent != null) {
				if (myFourteenHourRuleRestEvent.isScheduled()) {
					cancelEvent(myFourteenHourRuleRestEvent);
					setTaskAttachedWith10HourRestFlag(true);
				}
			}
			if (mySeventyHourRuleRestEvent != null) {
				if (mySeventyHourRuleRestEvent.isScheduled()) {
					cancelEvent(mySeventyHourRuleRestEvent);
					setTaskAttachedWith34HourRestFlag(true);
				}
			}
			myEventStartTime = getTime();
			IncompleteTransportEvent = scheduleEvent(myIncompleteTransportListener, t,
					"Incomplete Transport", task);
		} else {

			// transport activity will be completed within the available 10 hr driving
			// time
			double t = myTransportTimeRemaining;
			myEventStartTime = getTime();
			CompleteTransportEvent = scheduleEvent(myCompleteTransportListener, t,
					"Complete Transport", task);
		}
	}

	/**
	 * Runs when a loaded leg reaches its destination. If unloading needs at least the remaining
	 * on-duty time, the pending rule rest is cancelled and the plain rest flag is set rather than
	 * a task-attached one. Unloading still happens now in both branches, and
	 * scheduleRestAfterUnloading uses the flag to rest afterwards.
	 */
	protected void transportTaskCompleted(DispatchTask task) {

		// get the unloading time
		double unloadingTime = getUnloadingTime(task);

		// store the unloading time
		setUnloadingTime(unloadingTime);

		// check if driver's on duty time is enough to take care of the unloading
		// activity
		if (unloadingTime >= myOnDutyTimeAvailable) {

			// driver's on duty time is not enough for the unloading activity, so the
			// pending rest is cancelled and flagged
			System.out.println("Unloading Time>=Driving Time Available");
			setUnloadingFlag(true);

			if (myFourteenHourRuleRestEvent != null) {
				if (myFourteenHourRuleRestEvent.isScheduled()) {
					cancelEvent(myFourteenHourRuleRestEvent);
					setTenHourRestFlag(true);
				}
			}

			if (mySeventyHourRuleRestEvent != null) {
				if (mySeventyHourRuleRestEvent.isScheduled()) {
					cancelEvent(mySeventyHourRuleRestEvent);
					setThirtyFourHourRestFlag(true);
				}
			}
			scheduleUnloading(task);
		} else {

			// driver can take care of the unloading activity
			scheduleUnloading(task);
		}
	}

	/**
	 * Closes the positioning leg. The time from task begin to now is printed, and the lane
	 * distance from the task's origin to its destination is recorded in the dispatcher's deadhead
	 * statistics. getExpectedTotalTaskTime set those ends to the start location and the load
	 * origin. taskCompleted is then called on the task.
	 */
	protected void deadHeadToLoadTaskCompleted(DispatchTask task) {
		myLastEventTime = getTime();
		double taskEndTime = getTime();
		setTaskEndTime(taskEndTime);
		double td = myTaskEndTime - myTaskBeginTime;
		double d = myNetwork.getLane(task.getOrigin(),
				task.getDestination()).getDistance();
		myDispatcher.myAverageDeadHeadMiles.setValue(d);
		DispatcherFTL dispatcher = (DispatcherFTL) myDispatcher;
		dispatcher.myDeadHeadMiles.collect(d);
		myDispatcher.myAvgNumDeadHeadMiles.increment(d);
		System.out.println("myDispatcher.myAvgNumDeadHeadMiles:"
				+ myDispatcher.myAvgNumDeadHeadMiles.getValue());
		System.out.println("Actual Time taken to complete the DeadHead Part of Task "
				+ task.getId() + " is " + td);
		task.taskCompleted();
	}

	/**
	 * Bobtail counterpart of deadHeadToLoadTaskCompleted, feeding the dispatcher's bobtail-mile
	 * statistics with the same lane distance.
	 */
	protected void bobTailToLoadTaskCompleted(DispatchTask task) {
		myLastEventTime = getTime();
		double taskEndTime = getTime();
		setTaskEndTime(taskEndTime);
		double tb = taskEndTime - myTaskBeginTime;
		double d = myNetwork.getLane(task.getOrigin(),
				task.getDestination()).getDistance();
		myDispatcher.myAverageBobTailMiles.setValue(d);
		DispatcherFTL dispatcher = (DispatcherFTL) myDispatcher;
		dispatcher.myAvgNumBobTailMiles.increment(d);
		dispatcher.myBobTailMiles.collect(d);
		System.out.println("myDispatcher.myAvgNumBobTailMiles:"
				+ myDispatcher.myAvgNumBobTailMiles.getValue());
		System.out.println("Actual Time taken to complete the Bobtail Part of Task "
				+ task.getId() + " is " + tb);
		task.taskCompleted();
	}

	/**
	 * For a bobtail task without a load, only the average-count statistic receives the lane
	 * distance.
	 */
	protected void bobTailNoLoadTaskCompleted(DispatchTask task) {
		myLastEventTime = getTime();
		double taskEndTime = getTime();
		setTaskEndTime(taskEndTime);
		double tb = taskEndTime - myTaskBeginTime;
		System.out.println("Actual Time taken to complete the Bobtail Task "
				+ task.getId() + " is " + tb);
		double d = myNetwork.getLane(task.getOrigin(),
				task.getDestination()).getDistance();
		myDispatcher.myAvgNumBobTailMiles.increment(d);
		task.taskCompleted();
	}

	/**
	 * For a deadhead task without a load, only the average-count statistic receives the lane
	 * distance before taskCompleted.
	 */
	protected void deadHeadNoLoadTaskCompleted(DispatchTask task) {
		myLastEventTime = getTime();
		double taskEndTime = getTime();
		setTaskEndTime(taskEndTime);
		double td = taskEndTime - myTaskBeginTime;
		System.out.println("Actual Time taken to complete the DeadHead Task "
				+ task.getId() + " is " + td);
		double d = myNetwork.getLane(task.getOrigin(),
				task.getDestination()).getDistance();
		myDispatcher.myAvgNumDeadHeadMiles.increment(d);
		task.taskCompleted();
	}

	/**
	 * Takes the driver off duty with its task, then draws the rest length from the 10-hour
	 * distribution. The task becomes the event message so TenHourRestingListener can resume it.
	 */
	protected void schedule10HourRestWithTaskAttached(DispatchTask task) {

		// put the driver off duty
		myDispatcher.driverOffDutyWithTask(this);

		// get the 10hour rest time from the random variable
		double t = myTenHourRuleRestTimeRV.getValue();
		myTenHourRestWithTaskAttachedEvent = scheduleEvent(myTenHourRestingListener,
				t, "10 Hour Resting", task);
	}

	/**
	 * Same as the 10-hour version, but the length is drawn from the 34-hour distribution and
	 * ThirtyFourHourRestingListener receives the task.
	 */
	protected void schedule34HourRestWithTaskAttached(DispatchTask task) {

		// put the driver off duty
		myDispatcher.driverOffDutyWithTask(this);

		// get the 34 hour rest time from the random variable
		double t = myThirtyFourHourRuleRestTimeRV.getValue();
		myThirtyFourHourRestWithTaskAttachedEvent = scheduleEvent(
				myThirtyFourHourRestingListener, t, "34 Hour Resting", task);
	}

	/**
	 * The drawn value is the length of the on-duty window until the rule rest starts, not the
	 * length of the rest. Both idle flags are cleared, so the getters stop computing live idle
	 * values. initialize relies on setting myNoTaskFlag after this call.
	 */
	protected void schedule14HourRuleRest() {
		setNextTaskFlag(false);
		setNoTaskFlag(false);
		double t = myFourteenHourRuleRestTimeRV.getValue();
		myFourteenHourRuleRestEvent = scheduleEvent(myFourteenHourRuleRestingListener,
				t, "Scheduling 14 Hour Rule Resting");
	}

	/**
	 * The caller passes the remaining cumulative on-duty time. Zero is allowed and fires
	 * immediately, and negative values throw.
	 */
	protected void schedule70HourRuleRest(double time) {
		setNextTaskFlag(false);
		if (time < 0) {
			throw new IllegalArgumentException("Time was less than zero");
		}
		double t = time;
		mySeventyHourRuleRestEvent = scheduleEvent(mySeventyHourRuleRestingListener,
				t, "Scheduling 70 Hour Rule Resting");
	}

	/**
	 * Off duty without a task. TenHourRestingOfFourteenHourRuleListener later puts the driver back
	 * on duty and may offer new work.
	 */
	protected void schedule10HourRestOfFourteenHourRule() {

		// put the driver off duty
		myDispatcher.driverOffDuty(this);
		// get the 10hour rest time from the random variable
		double t = myTenHourRuleRestTimeRV.getValue();
		myTenHourRestOfFourteenHourRuleEvent = scheduleEvent(
				myTenHourHourRestingOfFourteenHourRuleListener, t, "10 Hour Resting");
	}

	/**
	 * Off duty without a task for a 34-hour rest. Its listener clears the cumulative totals when
	 * the rest ends.
	 */
	protected void schedule34HourRestOfSeventyHourRule() {

		// put the driver off duty
		myDispatcher.driverOffDuty(this);
		// get the 34 hr rest time from the random variable
		double t = myThirtyFourHourRuleRestTimeRV.getValue();
		myThirtyFourHourRestOfSeventyHourRuleEvent = scheduleEvent(
				myThirtyFourHourRestingOfSeventyHourRuleListener, t, "34 Hour Resting");
	}

	/**
	 * Prints each pending rest event for this driver. It changes no state.
	 */
	protected void checkNextEvent() {
		if (mySeventyHourRuleRestEvent != null) {
			if (mySeventyHourRuleRestEvent.isScheduled()) {
				System.out.println("SEVENTY HOUR RULE REST IS SCHEDULED FOR DRIVER"
						+ this.getId());
			}
		}
		if (myFourteenHourRuleRestEvent != null) {
			if (myFourteenHourRuleRestEvent.isScheduled()) {
				System.out.println("FOURTEEN HOUR RULE REST IS SCHEDULED FOR DRIVER"
						+ this.getId());
			}
		}
		if (myTenHourRestOfFourteenHourRuleEvent != null) {
			if (myTenHourRestOfFourteenHourRuleEvent.isScheduled()) {
				System.out.println("TEN HOUR REST OF FOURTEEN HOUR RULE REST IS"
						+ " SCHEDULED FOR DRIVER" + this.getId());
			}
		}
		if (myTenHourRestWithTaskAttachedEvent != null) {
			if (myTenHourRestWithTaskAttachedEvent.isScheduled()) {
				System.out.println("TEN HOUR REST WITH TASK ATTACHED IS SCHEDULED FOR DRIVER"
						+ this.getId());
			}
		}
		if (myThirtyFourHourRestOfSeventyHourRuleEvent != null) {
			if (myThirtyFourHourRestOfSeventyHourRuleEvent.isScheduled()) {
				System.out.println("THIRTY FOUR HOUR REST OF SEVENTY HOUR RULE IS"
						+ " SCHEDULED FOR DRIVER" + this.getId());
			}
		}
		if (myThirtyFourHourRestWithTaskAttachedEvent != null) {
			if (myThirtyFourHourRestWithTaskAttachedEvent.isScheduled()) {
				System.out.println("THIRTY FOUR REST WITH TASK ATTACHED IS"
						+ " SCHEDULED FOR DRIVER" + this.getId());
			}
		}
	}

	/**
	 * The destination must be a Location or the cast throws. The unloading time is the one stored
	 * by transportTaskCompleted.
	 */
	protected void scheduleUnloading(DispatchTask task) {
		double unloadingTime = getUnloadingTime();
		Location l = (Location) task.getDestination();
		l.unloading(task, unloadingTime);
	}

	/**
	 * Unloading counts as on duty only. After availability is recomputed, the event clock
	 * restarts. The distance comes from the load origin and load destination, which do not change
	 * when estimation rewrites the task's origin and destination. myNextTaskFlag is set so waiting
	 * time is added to the stored totals until the next performTask.
	 */
	protected void unloadingCompleted(DispatchTask task) {
		double unloadingTime = getUnloadingTime();
		collectOnDutyTimeAccumulatedTowards70Hours(unloadingTime);
		collectOnDutyTimeAccumulatedTowards14Hours(unloadingTime);
		setDrivingTimeAvailable(myDrivingTimeAccumulatedTowards14Hours);
		setOnDutyTimeAvailable(myOnDutyTimeAccumulatedTowards14Hours);
		myLastEventTime = getTime();
		double taskEndTime = getTime();
		setTaskEndTime(taskEndTime);
		double d = myNetwork.getLane(task.getLoadOrigin(),
				task.getLoadDestination()).getDistance();
		myDispatcher.myAverageTransportMiles.setValue(d);
		DispatcherFTL dispatcher = (DispatcherFTL) myDispatcher;
		dispatcher.myTransportMiles.collect(d);
		myDispatcher.myAvgNumTransportMiles.increment(d);
		System.out.println("myDispatcher.myAvgNumTransportMiles:"
				+ myDispatcher.myAvgNumTransportMiles.getValue());
		setNextTaskFlag(true);
		task.taskCompleted();
	}

	/**
	 * Marks the driver idle, so the listener that ends this rest offers new work. A cumulative
	 * total of 70 or more overrides a pending 10-hour rest with a 34-hour one. For example, 71
	 * accumulated with the 10-hour flag set schedules only the 34-hour rest. Each flag is cleared
	 * before its rest is scheduled, and if neither is set no rest is scheduled.
	 */
	protected void scheduleRestAfterUnloading() {
		setIdleFlag(true);
		double t = myOnDutyTimeAccumulatedTowards70Hours;
		if (t >= 70) {

			// driver's cumulative on duty time (70hr rule) is expired
			setTenHourRestFlag(false);
			setThirtyFourHourRestFlag(true);
		}
		if (myTenHourRestFlag) {

			// driver must be made to take a 10hr rest
			setTenHourRestFlag(false);
			schedule10HourRestOfFourteenHourRule();
		}
		if (myThirtyFourHourRestFlag) {

			// driver must be made to take a 34hr rest
			setThirtyFourHourRestFlag(false);
			schedule34HourRestOfSeventyHourRule();
		}
	}

	/**
	 * Drawn from the origin Location for this task, so each call may return a different time.
	 */
	protected double getLoadingTime(DispatchTask task) {
		Location l = (Location) task.getOrigin();
		double t = l.getLoadingTime(task);
		return t;
	}

	protected double getUnloadingTime(DispatchTask task) {
		Location l = (Location) task.getDestination();
		double ut = l.getUnloadingTime(task);
		return ut;
	}

	/**
	 * Delegated to the task, which receives this driver.
	 */
	protected double getTransportTime(DispatchTask task) {
		double t = task.getTransportTime(this);
		return t;

	}

	/**
	 * Starts a new shift: full driving and on-duty availability, and zero 14-hour accumulators.
	 * The 70-hour totals carry over. myLastEventTime moves to now so idle time counts from the end
	 * of the rest.
	 */
	protected void resetDriverStatusAfter10HourRest() {
		myLastEventTime = getTime();
		resetDrivingTimeAvailable(myDrivingTimeLimit);
		resetOnDutyTimeAvailable(myOnDutyTimeLimit);
		resetOnDutyTimeAccumulatedTowards14Hours(0.0);
		resetDrivingTimeAccumulatedTowards14Hours(0.0);
	}

	/**
	 * As after a 10-hour rest, but the 70-hour accumulators are also zeroed, beginning a new
	 * cumulative cycle.
	 */
	protected void resetDriverStatusAfter34HourRest() {
		myLastEventTime = getTime();
		resetDrivingTimeAvailable(myDrivingTimeLimit);
		resetOnDutyTimeAvailable(myOnDutyTimeLimit);
		resetOnDutyTimeAccumulatedTowards14Hours(0.0);
		resetDrivingTimeAccumulatedTowards14Hours(0.0);
		resetOnDutyTimeAccumulatedTowards70Hours(0.0);
		resetDrivingTimeAccumulatedTowards70Hours(0.0);
	}

	protected double getExpectedLoadingTime(DispatchTask task) {
		Location l = (Location) task.getOrigin();
		double t = l.getExpectedLoadingTime(task);
		return t;
	}

	protected double getExpectedUnloadingTime(DispatchTask task) {
		Location l = (Location) task.getDestination();
		double t = l.getExpectedUnloadingTime(task);
		return t;
	}

	/**
	 * The result is also cached in myExpectedTransportTime, so repeated calls in the estimators
	 * overwrite it each time.
	 */
	protected double getExpectedTransportTime(DispatchTask task) {
		myExpectedTransportTime = task.getExpectedTransportTime(this);
		return myExpectedTransportTime;
	}

	public DistributionFunctionIfc getVelocityDistribution() {
		return myVelocityDistribution;
	}

	protected TransportLocationIfc getCurrentLocation() {
		return myCurrentLocation;
	}

	protected void setCurrentLocation(TransportLocationIfc currentLocation) {
		if (currentLocation == null) {
			throw new IllegalArgumentException("Current Location was null!");
		}
		myCurrentLocation = currentLocation;
	}

	protected TransportLocationIfc getInitialLocation() {
		return myInitialLocation;
	}

	protected void setInitialLocation(TransportLocationIfc initialLocation) {
		if (initialLocation == null) {
			throw new IllegalArgumentException("Initial Location was null!");
		}
		myInitialLocation = initialLocation;
	}

	protected CoordinateIfc getCurrentCoordinate() {
		return myCurrentCoordinate;
	}

	/**
	 * Stores the location's current position rather than a reference to the location.
	 */
	protected void setCurrentCoordinate(TransportLocationIfc location) {
		if (location == null) {
			throw new IllegalArgumentException("Location was null!");
		}
		myCurrentCoordinate = location.getCurrentPosition();
	}

	protected CoordinateIfc getInitialCoordinate() {
		return myInitialCoordinate;
	}

	protected void setInitialCoordinate(TransportLocationIfc location) {
		if (location == null) {
			throw new IllegalArgumentException("Location was null!");
		}
		myInitialCoordinate = location.getInitialPosition();
	}

	protected boolean isLoadingFlag() {
		return myLoadingFlag;
	}

	protected void setLoadingFlag(boolean loadingFlag) {
		myLoadingFlag = loadingFlag;
	}

	protected boolean isUnloadingFlag() {
		return myUnloadingFlag;
	}

	protected void setUnloadingFlag(boolean unloadingFlag) {
		myUnloadingFlag = unloadingFlag;
	}

	protected boolean isIncompleteTransportFlag() {
		return myIncompleteTransportFlag;
	}

	protected void setIncompleteTransportFlag(boolean incompleteTransportFlag) {
		myIncompleteTransportFlag = incompleteTransportFlag;
	}

	protected boolean isTaskAttachedWith10HourRestFlag() {
		return myTaskAttachedWith10HourRestFlag;
	}

	protected void setTaskAttachedWith10HourRestFlag(
			boolean taskAttachedWith10HourRestFlag) {
		myTaskAttachedWith10HourRestFlag = taskAttachedWith10HourRestFlag;
	}

	protected boolean isTaskAttachedWith34HourRestFlag() {
		return myTaskAttachedWith34HourRestFlag;
	}

	protected void setTaskAttachedWith34HourRestFlag(
			boolean taskAttachedWith34HourRestFlag) {
		myTaskAttachedWith34HourRestFlag = taskAttachedWith34HourRestFlag;
	}

	protected boolean isNoTaskFlag() {
		return myNoTaskFlag;
	}

	protected void setNoTaskFlag(boolean noTaskFlag) {
		myNoTaskFlag = noTaskFlag;
	}

	protected boolean isTenHourRestFlag() {
		return myTenHourRestFlag;
	}

	protected void setTenHourRestFlag(boolean tenHourRestFlag) {
		myTenHourRestFlag = tenHourRestFlag;
	}

	protected boolean isThirtyFourHourRestFlag() {
		return myThirtyFourHourRestFlag;
	}

	protected void setThirtyFourHourRestFlag(boolean thirtyFourHourRestFlag) {
		myThirtyFourHourRestFlag = thirtyFourHourRestFlag;
	}

	protected boolean isIdleFlag() {
		return myIdleFlag;
	}

	protected void setIdleFlag(boolean idleFlag) {
		myIdleFlag = idleFlag;
	}

	protected DispatchTask getCurrentTask() {
		return myCurrentTask;
	}

	protected void setCurrentTask(DispatchTask currentTask) {
		myCurrentTask = currentTask;
	}

	protected boolean isNextTaskFlag() {
		return myNextTaskFlag;
	}

	protected void setNextTaskFlag(boolean nextTaskFlag) {
		myNextTaskFlag = nextTaskFlag;
	}

	/**
	 * Clearing the task here lets initialize's leftover-task check pass on the next replication.
	 */
	@Override
	protected void afterReplication() {
		setCurrentTask(null);
	}

	protected double getLoadingTime() {
		return myLoadingTime;
	}

	protected void setLoadingTime(double loadingTime) {
		myLoadingTime = loadingTime;
	}

	protected double getUnloadingTime() {
		return myUnloadingTime;
	}

	protected void setUnloadingTime(double unloadingTime) {
		myUnloadingTime = unloadingTime;
	}

	protected double getTransportTime() {
		return myTransportTime;
	}

	protected void setTransportTime(double transportTime) {
		myTransportTime = transportTime;
	}

	protected double getTaskBeginTime() {
		return myTaskBeginTime;
	}

	protected void setTaskBeginTime(double taskBeginTime) {
		myTaskBeginTime = taskBeginTime;
	}

	protected double getTaskEndTime() {
		return myTaskEndTime;
	}

	protected void setTaskEndTime(double taskEndTime) {
		myTaskEndTime = taskEndTime;
	}

	/**
	 * Estimates the task's duration for dispatching. The live availability and accumulators are
	 * copied into the expected fields, then each leg estimate consumes them in order, so for a
	 * deadhead-to-load task the deadhead leg is deducted before the transport is estimated. The
	 * task's origin and destination are changed as a side effect. If no task type matches, the
	 * previous estimate is returned.
	 */
	protected double getExpectedTotalTaskTime(DispatchTask nextTask,
			TransportLocationIfc location) {

		// the current availaible driving,on duty time of the driver
		myExpectedDrivingTimeAvailable = getDrivingTimeAvailable();
		myExpectedOnDutyTimeAvailable = getOnDutyTimeAvailable();
		myExpectedOnDutyTimeAccumulatedTowards70Hours = getOnDutyTimeAccumulatedTowards70Hours();
		myExpectedOnDutyTimeAccumulatedTowards14Hours = getOnDutyTimeAccumulatedTowards14Hours();

		// driver has completed his previous task and hence is eligible for the next
		// task
		if (myNextTaskFlag) {
			setExpectedDrivingTimeAvailable(myDrivingTimeAccumulatedTowards14Hours);
			setExpectedOnDutyTimeAvailable(myExpectedOnDutyTimeAccumulatedTowards14Hours);
		}
		if (nextTask.isTransport()) {

			// the nextTask will not have any other transport activities and only
			// loading, transport and unloading activitues
			myExpectedTotalTaskTime = getExpectedTaskTimeForTransportTask(nextTask);
		} else if (nextTask.isDeadHeadToLoad()) {

			// the nextTask will have other deadhead activities and transport
			double td = getExpectedTaskTimeForDeadHeadTask(nextTask, location);
			double tt = getExpectedTaskTimeForTransportTask(nextTask);
			// The transport estimate pointed the task at the load ends, so these lines restore it
			// to the positioning leg from the start location to the load origin that is actually
			// driven next.
			nextTask.setOrigin(location);
			nextTask.setDestination(nextTask.getLoadOrigin());
			myExpectedTotalTaskTime = td + tt;
		} else if (nextTask.isBobTailToLoad()) {

			// the nextTask will have other bobtail activities and transport
			nextTask.setOrigin(location);
			double tb = getExpectedTaskTimeForBobTailTask(nextTask, location);
			double tt = getExpectedTaskTimeForTransportTask(nextTask);
			nextTask.setOrigin(location);
			nextTask.setDestination(nextTask.getLoadOrigin());
			myExpectedTotalTaskTime = tb + tt;
		} else if (nextTask.isBobTailNoLoad()) {

			// the nextTask will only have bobtail activities
			myExpectedTotalTaskTime = getExpectedTaskTimeForBobTailTask(nextTask,
					location);
		} else if (nextTask.isDeadHeadNoLoad()) {

			// the nextTask will only have deadhead activities
			myExpectedTotalTaskTime = getExpectedTaskTimeForDeadHeadTask(nextTask,
					location);
		}
		return myExpectedTotalTaskTime;
	}

	/**
	 * Three cases. (1) Cumulative plus leg exceeds 70: 34 rest hours are added and the overflow d
	 * = leg - available starts the new cycle. With 65 accumulated, an 8-hour leg and 6 available,
	 * the result is 42 and 2 carry over. (2) The leg exceeds driving available: 10 hours are added
	 * per rest, with rests = round(leg/10). For 13 hours against 5, that gives 23 and 8 carry
	 * over. (3) The leg fits: it is deducted.
	 */
	protected double getExpectedTaskTimeForBobTailTask(DispatchTask task,
			TransportLocationIfc location) {
		task.setOrigin(location);
		double t = getExpectedTransportTime(task);
		if (myExpectedOnDutyTimeAccumulatedTowards70Hours
				+ getExpectedTransportTime(task) > 70) {
			myExpectedBobTailTaskTime = t + 34;
			double d = t - myExpectedDrivingTimeAvailable;
			myExpectedDrivingTimeAvailable = myDrivingTimeLimit - d;
			myExpectedOnDutyTimeAvailable = myOnDutyTimeLimit - d;
			myExpectedOnDutyTimeAccumulatedTowards70Hours = d;
		} else {
			if (t > myExpectedDrivingTimeAvailable) {
				// Math.round rounds halves up, so a 15-hour leg counts 2 rests and a 14-hour leg
				// counts 1.
				double n = Math.round(t / 10);
				t = t + 10 * n;
				myExpectedBobTailTaskTime = t;
				// Because t already includes the 10n rest hours, d reduces to the original leg
				// minus the driving that was available.
				double d = t - myExpectedDrivingTimeAvailable - (10 * n);
				myExpectedDrivingTimeAvailable = myDrivingTimeLimit - d;
				myExpectedOnDutyTimeAvailable = myOnDutyTimeLimit - d;
				myExpectedOnDutyTimeAccumulatedTowards70Hours = d;
			} else {
				myExpectedBobTailTaskTime = t;
				double d = myExpectedDrivingTimeAvailable - t;
				myExpectedDrivingTimeAvailable = d;
				// On-duty is set to the same remaining value as driving, not reduced separately.
				myExpectedOnDutyTimeAvailable = d;
				myExpectedOnDutyTimeAccumulatedTowards70Hours += t;
			}
		}
		return myExpectedBobTailTaskTime;
	}

	/**
	 * Same three-case estimate as the bobtail version, stored in myExpectedDeadHeadTaskTime. For
	 * example, a 14-hour leg against 4 available gives round(1.4)=1 rest, a result of 24, and 10
	 * hours carried into the new shift.
	 */
	protected double getExpectedTaskTimeForDeadHeadTask(DispatchTask task,
			TransportLocationIfc location) {
		task.setOrigin(location);
		double t = getExpectedTransportTime(task);
		if (myExpectedOnDutyTimeAccumulatedTowards70Hours
				+ getExpectedTransportTime(task) > 70) {
			myExpectedDeadHeadTaskTime = t + 34;
			double d = t - myExpectedDrivingTimeAvailable;
			myExpectedDrivingTimeAvailable = myDrivingTimeLimit - d;
			myExpectedOnDutyTimeAvailable = myOnDutyTimeLimit - d;
			myExpectedOnDutyTimeAccumulatedTowards70Hours = d;
		} else {
			if (t > myExpectedDrivingTimeAvailable) {
				double n = Math.round(t / 10);
				t = t + 10 * n;
				myExpectedDeadHeadTaskTime = t;
				double d = t - myExpectedDrivingTimeAvailable - (10 * n);
				myExpectedDrivingTimeAvailable = myDrivingTimeLimit - d;
				myExpectedOnDutyTimeAvailable = myOnDutyTimeLimit - d;
				myExpectedOnDutyTimeAccumulatedTowards70Hours = d;
			} else {
				myExpectedDeadHeadTaskTime = t;
				double d = myExpectedDrivingTimeAvailable - t;
				myExpectedDrivingTimeAvailable = d;
				myExpectedOnDutyTimeAvailable = d;
				myExpectedOnDutyTimeAccumulatedTowards70Hours += t;
			}
		}
		return myExpectedDeadHeadTaskTime;
	}

	/**
	 * Points the task at its load ends, then estimates the loading, unloading and transport times.
	 * Loading that would pass 70 cumulative adds 34, and loading that exceeds on duty adds 10;
	 * either way the expected shift is reset to full limits. The transport then adds 34, or 10 per
	 * rounded rest when it exceeds driving. For example, with 1 on duty, 2 loading, a 12-hour leg,
	 * 11 driving after the reset and 1 unloading: 12 + 1 + 22 = 35.
	 */
	protected double getExpectedTaskTimeForTransportTask(DispatchTask task) {

		task.setOrigin(task.getLoadOrigin());
		task.setDestination(task.getLoadDestination());

		// get the expected loading time
		double l = getExpectedLoadingTime(task);

		// get the expected unloading time
		double ul = getExpectedUnloadingTime(task);

		// get the expected transport time
		double t = getExpectedTransportTime(task);
		if (myExpectedOnDutyTimeAccumulatedTowards70Hours
				+ getExpectedLoadingTime(task) > 70) {
			l = l + 34;
			myExpectedOnDutyTimeAvailable = myOnDutyTimeLimit;
			myExpectedDrivingTimeAvailable = myDrivingTimeLimit;
			// After a rest the new cycle starts with just the loading time.
			myExpectedOnDutyTimeAccumulatedTowards70Hours = getExpectedLoadingTime(task);
		} else {
			if (getExpectedLoadingTime(task) > myExpectedOnDutyTimeAvailable) {
				l = l + 10;
				myExpectedOnDutyTimeAvailable = myOnDutyTimeLimit;
				myExpectedDrivingTimeAvailable = myDrivingTimeLimit;
				myExpectedOnDutyTimeAccumulatedTowards70Hours = getExpectedLoadingTime(task);
			}
		}
		if (myExpectedOnDutyTimeAccumulatedTowards70Hours
				+ getExpectedTransportTime(task) > 70) {
			t = t + 34;
			myExpectedOnDutyTimeAvailable = myOnDutyTimeLimit;
			myExpectedDrivingTimeAvailable = myDrivingTimeLimit;
		} else {
			if (getExpectedTransportTime(task) > myExpectedDrivingTimeAvailable) {
				double n = Math.round(t / 10);
				t = t + 10 * n;
			}
		}

		// compute the driver working time expected to be spent on this task(i.e
		// the loading time,unloading time and transport time)
		myExpectedTransportTaskTime = l + ul + t;
		return myExpectedTransportTaskTime;
	}

	/**
	 * Variant that tests the real availability fields and
	 * myTimeAccumulatedTowardsCumulativeOnDutyCycle against myCumulativeOnDutyLimit. It adds 34 or
	 * 10-hour rests the same way but leaves every expected field unchanged.
	 */
	protected double getExpectedTaskTimeForTransportTask1(DispatchTask task) {
		task.setOrigin(task.getLoadOrigin());
		task.setDestination(task.getLoadDestination());

		// get the expected loading time
		double l = getExpectedLoadingTime(task);

		// get the expected unloading time
		double ul = getExpectedUnloadingTime(task);

		// get the expected transport time
		double t = getExpectedTransportTime(task);
		if (myTimeAccumulatedTowardsCumulativeOnDutyCycle
				+ getExpectedLoadingTime(task) > myCumulativeOnDutyLimit) {
			l = l + 34;
		} else if (getExpectedLoadingTime(task) > myOnDutyTimeAvailable) {
			l = l + 10;
		}
		if (myTimeAccumulatedTowardsCumulativeOnDutyCycle
				+ getExpectedTransportTime(task) > myCumulativeOnDutyLimit) {
			t = t + 34;
		} else if (getExpectedTransportTime(task) > myDrivingTimeAvailable) {
			double n = Math.round(t / 10);
			t = t + 10 * n;
		}

		// compute the driver working time expected to be spent on this task
		// (i.e the loading time,unloading time and transport time)
		myExpectedTransportTaskTime = l + ul + t;
		return myExpectedTransportTaskTime;
	}

	/**
	 * A fresh draw on each call.
	 */
	protected double getRandomVelocity() {
		double v = myVelocityRV.getValue();
		return v;
	}

	protected double getCumulativeOnDutyTimeLimit() {
		return myCumulativeOnDutyTimeLimit;
	}

	/**
	 * Stores any value without a check. The rest listeners compare the cumulative total plus the
	 * on-duty limit against it.
	 */
	protected void setCumulativeOnDutyTimeLimit(double cumulativeOnDutyTimeLimit) {
		this.myCumulativeOnDutyTimeLimit = cumulativeOnDutyTimeLimit;
	}

}
