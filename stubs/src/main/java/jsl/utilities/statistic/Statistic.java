/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.statistic;

import java.util.Arrays;
import org.apache.commons.math3.distribution.TDistribution;

/**
 * Collects observations and summarises them: count, sum, average, variance
 * (Welford's method), min, max, last value and a 95% confidence half-width.
 * Optionally saves the observations.
 */
public class Statistic implements StatisticAccessorIfc {

    private static long myIdCounter = 0;

    private final long myId = ++myIdCounter;

    private String myName;

    private double myCount;

    private double mySum;

    private double myMean;

    private double mySumSqDev;

    private double myMin = Double.POSITIVE_INFINITY;

    private double myMax = Double.NEGATIVE_INFINITY;

    private double myLast = Double.NaN;

    private double myFirst = Double.NaN;

    /** Sum of the products x(t-1)*x(t) of successive observations. */
    private double mySumLag1;

    private boolean mySaveDataOption;

    private double[] mySavedData = new double[16];

    private int mySavedCount;

    public Statistic() {
        this(null);
    }

    public Statistic(String name) {
        myName = name == null ? "Statistic_" + myId : name;
    }

    /** A copy of the given statistic, under the same name. */
    public static Statistic newInstance(Statistic stat) {
        Statistic s = new Statistic(stat.myName);
        s.myCount = stat.myCount;
        s.mySum = stat.mySum;
        s.myMean = stat.myMean;
        s.mySumSqDev = stat.mySumSqDev;
        s.myMin = stat.myMin;
        s.myMax = stat.myMax;
        s.myLast = stat.myLast;
        s.myFirst = stat.myFirst;
        s.mySumLag1 = stat.mySumLag1;
        s.mySaveDataOption = stat.mySaveDataOption;
        s.mySavedData = stat.mySavedData.clone();
        s.mySavedCount = stat.mySavedCount;
        return s;
    }

    /** The median of the data (the data are not changed). */
    public static double getMedian(double[] data) {
        if (data.length == 0) {
            return Double.NaN;
        }
        double[] x = data.clone();
        Arrays.sort(x);
        int n = x.length;
        return n % 2 == 1 ? x[n / 2] : (x[n / 2 - 1] + x[n / 2]) / 2.0;
    }

    public void collect(double x) {
        if (myCount == 0) {
            myFirst = x;
        } else {
            mySumLag1 += myLast * x;
        }
        myCount++;
        mySum += x;
        double delta = x - myMean;
        myMean += delta / myCount;
        mySumSqDev += delta * (x - myMean);
        myMin = Math.min(myMin, x);
        myMax = Math.max(myMax, x);
        myLast = x;
        if (mySaveDataOption) {
            if (mySavedCount == mySavedData.length) {
                mySavedData = Arrays.copyOf(mySavedData, 2 * mySavedCount);
            }
            mySavedData[mySavedCount++] = x;
        }
    }

    public void collect(double[] x) {
        for (double v : x) {
            collect(v);
        }
    }

    public void reset() {
        myCount = 0;
        mySum = 0;
        myMean = 0;
        mySumSqDev = 0;
        myMin = Double.POSITIVE_INFINITY;
        myMax = Double.NEGATIVE_INFINITY;
        myLast = Double.NaN;
        myFirst = Double.NaN;
        mySumLag1 = 0;
        mySavedCount = 0;
    }

    public void setSaveDataOption(boolean flag) {
        mySaveDataOption = flag;
    }

    /** The saved observations, in the order collected. */
    public double[] getSavedData() {
        return Arrays.copyOf(mySavedData, mySavedCount);
    }

    @Override
    public String getName() {
        return myName;
    }

    @Override
    public double getCount() {
        return myCount;
    }

    public double getSum() {
        return mySum;
    }

    @Override
    public double getAverage() {
        return myCount > 0 ? myMean : Double.NaN;
    }

    @Override
    public double getVariance() {
        return myCount > 1 ? mySumSqDev / (myCount - 1) : Double.NaN;
    }

    /** Half-width of a 95% confidence interval on the mean. */
    @Override
    public double getHalfWidth() {
        if (myCount < 2) {
            return Double.NaN;
        }
        double t = new TDistribution(myCount - 1).inverseCumulativeProbability(0.975);
        return t * getStandardDeviation() / Math.sqrt(myCount);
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

    /**
     * The lag-1 autocorrelation: the sum of (x(t-1)-mean)(x(t)-mean) over the sum of
     * (x(t)-mean)^2. NaN for fewer than two observations or constant data.
     */
    public double getLag1Correlation() {
        double m = myMean;
        double num = mySumLag1 - m * (mySum - myLast) - m * (mySum - myFirst) + (myCount - 1) * m * m;
        return myCount > 1 && mySumSqDev > 0 ? num / mySumSqDev : Double.NaN;
    }

    @Override
    public String toString() {
        return "Name: " + myName + ", Count: " + myCount + ", Average: " + getAverage()
                + ", Std. Dev.: " + getStandardDeviation() + ", Half-width: " + getHalfWidth()
                + ", Min: " + myMin + ", Max: " + myMax;
    }
}
