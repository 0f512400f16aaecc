/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.observers;

import java.util.Observable;
import java.util.Observer;
import jsl.modeling.ModelElement;

/**
 * Observes model elements: each step the model notifies (by its name) goes to the hook of the same
 * name, with the observed element. The hooks do nothing by default.
 */
public class ModelElementObserver implements Observer {

    @Override
    public void update(Observable o, Object arg) {
        ModelElement m = o instanceof ModelElement ? (ModelElement) o : null;
        switch (String.valueOf(arg)) {
            case "beforeExperiment" -> beforeExperiment(m, arg);
            case "beforeReplication" -> beforeReplication(m, arg);
            case "initialize" -> initialize(m, arg);
            case "warmUp" -> warmUp(m, arg);
            case "replicationEnded" -> replicationEnded(m, arg);
            case "afterReplication" -> afterReplication(m, arg);
            case "afterExperiment" -> afterExperiment(m, arg);
            default -> { }
        }
    }

    protected void beforeExperiment(ModelElement m, Object arg) {
    }

    protected void beforeReplication(ModelElement m, Object arg) {
    }

    protected void initialize(ModelElement m, Object arg) {
    }

    protected void warmUp(ModelElement m, Object arg) {
    }

    protected void replicationEnded(ModelElement m, Object arg) {
    }

    protected void afterReplication(ModelElement m, Object arg) {
    }

    protected void afterExperiment(ModelElement m, Object arg) {
    }
}
