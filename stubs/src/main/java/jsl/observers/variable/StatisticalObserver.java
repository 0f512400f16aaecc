/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.observers.variable;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.variable.ResponseVariable;

/** Collects, across replications, the within-replication average of the response it observes. */
public class StatisticalObserver extends AcrossReplicationObserver {

    public StatisticalObserver(String name) {
        super(name);
    }

    /** A replication without observations adds nothing. */
    @Override
    protected void replicationEnded(ModelElement m, Object arg) {
        double average = ((ResponseVariable) m).getWithinReplicationStatistic().getAverage();
        if (!Double.isNaN(average)) {
            myAcrossReplicationStatistic.collect(average);
        }
    }
}
