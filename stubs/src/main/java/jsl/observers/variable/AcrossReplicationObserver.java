/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.observers.variable;

import jsl.modeling.ModelElement;
import jsl.observers.ModelElementObserver;
import jsl.utilities.statistic.Statistic;
import jsl.utilities.statistic.StatisticAccessorIfc;

/** Collects one value per replication of the element it observes, anew for each experiment. */
abstract class AcrossReplicationObserver extends ModelElementObserver {

    final Statistic myAcrossReplicationStatistic;

    AcrossReplicationObserver(String name) {
        myAcrossReplicationStatistic = new Statistic(name);
    }

    public StatisticAccessorIfc getAcrossReplicationStatistic() {
        return myAcrossReplicationStatistic;
    }

    @Override
    protected void beforeExperiment(ModelElement m, Object arg) {
        myAcrossReplicationStatistic.reset();
    }
}
