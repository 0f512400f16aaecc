/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.observers.variable;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.variable.Counter;
import jsl.observers.ModelElementObserver;
import jsl.utilities.statistic.Statistic;
import jsl.utilities.statistic.StatisticAccessorIfc;

/** Collects, across replications, the final count of the counter it observes. */
public class CounterObserver extends ModelElementObserver {

    private final Statistic myAcrossReplicationStatistic;

    public CounterObserver(String name) {
        myAcrossReplicationStatistic = new Statistic(name);
    }

    public StatisticAccessorIfc getAcrossReplicationStatistic() {
        return myAcrossReplicationStatistic;
    }

    @Override
    protected void beforeExperiment(ModelElement m, Object arg) {
        myAcrossReplicationStatistic.reset();
    }

    @Override
    protected void replicationEnded(ModelElement m, Object arg) {
        myAcrossReplicationStatistic.collect(((Counter) m).getValue());
    }
}
