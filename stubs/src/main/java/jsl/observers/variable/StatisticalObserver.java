/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.observers.variable;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.variable.ResponseVariable;
import jsl.observers.ModelElementObserver;
import jsl.utilities.statistic.Statistic;
import jsl.utilities.statistic.StatisticAccessorIfc;

/** Collects, across replications, the within-replication average of the response it observes. */
public class StatisticalObserver extends ModelElementObserver {

    private final Statistic myAcrossReplicationStatistic;

    public StatisticalObserver(String name) {
        myAcrossReplicationStatistic = new Statistic(name);
    }

    public StatisticAccessorIfc getAcrossReplicationStatistic() {
        return myAcrossReplicationStatistic;
    }

    @Override
    protected void beforeExperiment(ModelElement m, Object arg) {
        myAcrossReplicationStatistic.reset();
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
