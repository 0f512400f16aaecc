/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.statistic;

/** Read access to a summary statistic. */
public interface StatisticAccessorIfc {

    String getName();

    double getCount();

    double getAverage();

    double getVariance();

    default double getStandardDeviation() {
        return Math.sqrt(getVariance());
    }

    double getHalfWidth();

    double getMin();

    double getMax();

    double getLastValue();
}
