/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements;

import jsl.modeling.ActionListenerIfc;
import jsl.modeling.JSLEvent;
import jsl.modeling.ModelElement;
import jsl.modeling.SchedulingElement;
import jsl.utilities.random.RandomIfc;

/**
 * Makes events: the first after the time until first, then one after each time between events,
 * until the maximum number of events, the time until last, an infinite gap, or until turned off
 * or suspended. Each event calls generate(). At each replication's start the "ForReplications"
 * time between events becomes the current one and, unless the start flag is off, the first
 * event is scheduled.
 */
public class EventGenerator extends SchedulingElement {

    private final EventGeneratorListenerIfc myListener;

    private final ActionListenerIfc myAction = this::fire;

    private RandomIfc myTimeUntilFirst;

    private RandomIfc myTimeBtwEvents;

    private RandomIfc myTimeBtwEventsForReps;

    private boolean myTimeBtwEventsForRepsSet;

    private long myMaxNumEvents;

    private final double myTimeUntilLast;

    private boolean myStartOnInitialize = true;

    private long myCount;

    private boolean myDone;

    private JSLEvent myNextEvent;

    public EventGenerator(ModelElement parent, EventGeneratorListenerIfc listener, RandomIfc timeUntilFirst,
            RandomIfc timeBtwEvents) {
        this(parent, listener, timeUntilFirst, timeBtwEvents, Long.MAX_VALUE, Double.POSITIVE_INFINITY, null);
    }

    public EventGenerator(ModelElement parent, EventGeneratorListenerIfc listener, RandomIfc timeUntilFirst,
            RandomIfc timeBtwEvents, long maxNumEvents, double timeUntilLast, String name) {
        super(parent, name);
        myListener = listener;
        myTimeUntilFirst = timeUntilFirst;
        myTimeBtwEvents = timeBtwEvents;
        myTimeBtwEventsForReps = timeBtwEvents;
        myMaxNumEvents = maxNumEvents;
        myTimeUntilLast = timeUntilLast;
    }

    @Override
    protected void initialize() {
        myCount = 0;
        myDone = false;
        myTimeBtwEvents = myTimeBtwEventsForReps;
        if (myStartOnInitialize) {
            scheduleNext(myTimeUntilFirst.getValue());
        }
    }

    /** Called at each event; tells the listener, if any. */
    protected void generate(JSLEvent event) {
        if (myListener != null) {
            myListener.generate(this, event);
        }
    }

    private void fire(JSLEvent event) {
        myCount++;
        generate(event);
        if (!myDone) {
            scheduleNext(myTimeBtwEvents.getValue());
        }
    }

    private void scheduleNext(double time) {
        if (myCount >= myMaxNumEvents || getTime() + time > myTimeUntilLast) {
            myDone = true;
        } else if (time < Double.POSITIVE_INFINITY) {
            myNextEvent = scheduleEvent(myAction, time, getName() + " event");
        }
    }

    /** Starts the generator now: its first event comes after the time until first. */
    public void turnOnGenerator() {
        myDone = false;
        if (myNextEvent == null || !myNextEvent.isScheduled()) {
            scheduleNext(myTimeUntilFirst.getValue());
        }
    }

    /** The generator makes no more events in this replication. */
    public void turnOffGenerator() {
        myDone = true;
        if (myNextEvent != null && myNextEvent.isScheduled()) {
            cancelEvent(myNextEvent);
        }
    }

    /** Stops making events. */
    public void suspend() {
        turnOffGenerator();
    }

    public boolean isGeneratorDone() {
        return myDone;
    }

    public void setStartOnInitializeFlag(boolean flag) {
        myStartOnInitialize = flag;
    }

    /** @return the time between events in use now */
    public RandomIfc getTimeBetweenEvents() {
        return myTimeBtwEvents;
    }

    /** Sets the time between events in use now; also the one for replications unless that was set on its own. */
    public void setTimeBetweenEvents(RandomIfc timeBtwEvents) {
        myTimeBtwEvents = timeBtwEvents;
        if (!myTimeBtwEventsForRepsSet) {
            myTimeBtwEventsForReps = timeBtwEvents;
        }
    }

    public RandomIfc getTimeBetweenEventsForReplications() {
        return myTimeBtwEventsForReps;
    }

    public void setTimeBetweenEventsForReplications(RandomIfc timeBtwEvents) {
        myTimeBtwEventsForReps = timeBtwEvents;
        myTimeBtwEventsForRepsSet = true;
    }

    public RandomIfc getTimeUntilFirstEventForReplications() {
        return myTimeUntilFirst;
    }

    public void setTimeUntilFirstEventForReplications(RandomIfc timeUntilFirst) {
        myTimeUntilFirst = timeUntilFirst;
    }

    public void setMaximumNumberOfEventsForReplications(long max) {
        myMaxNumEvents = max;
    }
}
