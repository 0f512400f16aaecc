/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.component;

import jsl.modeling.ModelElement;
import jsl.modeling.SchedulingElement;
import jsl.utilities.random.RandomIfc;

/**
 * A part that works for a time to failure, is then failed for a repair time and starts up again over
 * a start-up time, over and over from the start of each replication. Its observers are told FAILED
 * each time it fails.
 */
public class Component extends SchedulingElement {

    public static final String FAILED = "failed";

    private final RandomIfc myTimeToFailure;

    private final RandomIfc myRepairTime;

    private final RandomIfc myStartUpTime;

    public Component(ModelElement parent, RandomIfc timeToFailure, RandomIfc repairTime, RandomIfc startUpTime) {
        super(parent);
        myTimeToFailure = timeToFailure;
        myRepairTime = repairTime;
        myStartUpTime = startUpTime;
    }

    @Override
    protected void initialize() {
        scheduleEvent(e -> fail(), myTimeToFailure.getValue(), "Failure");
    }

    private void fail() {
        setChanged();
        notifyObservers(FAILED);
        scheduleEvent(e -> scheduleEvent(s -> initialize(), myStartUpTime.getValue(), "Start up"),
                myRepairTime.getValue(), "Repair");
    }
}
