/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.operation;

import jsl.modeling.ModelElement;
import jsl.utilities.random.RandomIfc;

/** An operation that completes each task a random delay after it started. */
public class Activity extends Operation {

    private final RandomIfc myDelay;

    public Activity(ModelElement parent, RandomIfc delay) {
        super(parent, null);
        myDelay = delay;
    }

    @Override
    public void start(Task task) {
        scheduleEvent(e -> notifyOperationCompletedListeners(task), myDelay.getValue(), "Activity");
    }
}
