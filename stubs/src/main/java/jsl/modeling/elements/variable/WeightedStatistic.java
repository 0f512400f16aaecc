/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.variable;

import jsl.utilities.statistic.StatisticAccessorIfc;

/** Weighted observations: weight 1 for a response, the time a value lasted for a time-weighted one. */
final class WeightedStatistic implements StatisticAccessorIfc {

    private final String myName;

    private double myCount;

    private double mySumW;

    private double mySumWX;

    private double mySumWX2;

    private double myMin;

    private double myMax;

    private double myLast;

    WeightedStatistic(String name) {
        myName = name;
        reset();
    }

    void collect(double x, double w) {
        myLast = x;
        if (w <= 0.0) {
            return;
        }
        myCount++;
        mySumW += w;
        mySumWX += w * x;
        mySumWX2 += w * x * x;
        myMin = Math.min(myMin, x);
        myMax = Math.max(myMax, x);
    }

    void reset() {
        myCount = mySumW = mySumWX = mySumWX2 = 0.0;
        myMin = Double.POSITIVE_INFINITY;
        myMax = Double.NEGATIVE_INFINITY;
        myLast = Double.NaN;
    }

    @Override
    public String getName() {
        return myName;
    }

    @Override
    public double getCount() {
        return myCount;
    }

    @Override
    public double getAverage() {
        return mySumW > 0.0 ? mySumWX / mySumW : Double.NaN;
    }

    @Override
    public double getVariance() {
        if (myCount < 2) {
            return Double.NaN;
        }
        double m = getAverage();
        return Math.max(0.0, mySumWX2 / mySumW - m * m) * myCount / (myCount - 1);
    }

    /** Observations within a replication are not independent: no half-width is given. */
    @Override
    public double getHalfWidth() {
        return Double.NaN;
    }

    @Override
    public double getMin() {
        return myMin;
    }

    @Override
    public double getMax() {
        return myMax;
    }

    @Override
    public double getLastValue() {
        return myLast;
    }

    /** Printed by ForecastBasedSLSIRQInventoryModel.afterReplication. */
    @Override
    public String toString() {
        return "Name: " + myName + ", Count: " + myCount + ", Average: " + getAverage()
                + ", Std. Dev.: " + getStandardDeviation() + ", Min: " + myMin + ", Max: " + myMax;
    }
}
