/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.variable;

import jsl.utilities.statistic.StatisticAccessorIfc;

/** Statistics of a response within the current replication and across replications. */
public interface ResponseStatisticsIfc extends AcrossReplicationStatisticIfc {

    /** @return the statistic of the replication's observations (no batching is done) */
    StatisticAccessorIfc getReplicationBatchStatistic();
}
