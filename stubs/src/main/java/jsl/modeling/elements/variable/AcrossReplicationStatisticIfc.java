/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.variable;

import jsl.utilities.statistic.StatisticAccessorIfc;

/** Statistics of a quantity over the replications of an experiment. */
public interface AcrossReplicationStatisticIfc {

    StatisticAccessorIfc getAcrossReplicationStatistic();
}
