/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.operation;

import java.util.ArrayList;
import java.util.List;

import jsl.modeling.ModelElement;
import jsl.modeling.SchedulingElement;

/** An operation in a model; its completion listeners are told, in the order added, of each completed task. */
public abstract class Operation extends SchedulingElement implements OperationIfc {

    private final List<OperationListenerIfc> myCompletionListeners = new ArrayList<>();

    public Operation(ModelElement parent, String name) {
        super(parent, name);
    }

    public abstract void start(Task task);

    public void addCompletionListener(OperationListenerIfc listener) {
        myCompletionListeners.add(listener);
    }

    public void notifyOperationCompletedListeners(Task task) {
        for (OperationListenerIfc l : myCompletionListeners) {
            l.update(this, task);
        }
    }
}
