/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.observers.variable;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.variable.Counter;

/** Collects, across replications, the final count of the counter it observes. */
public class CounterObserver extends AcrossReplicationObserver {

    public CounterObserver(String name) {
        super(name);
    }

    @Override
    protected void replicationEnded(ModelElement m, Object arg) {
        myAcrossReplicationStatistic.collect(((Counter) m).getValue());
    }
}
