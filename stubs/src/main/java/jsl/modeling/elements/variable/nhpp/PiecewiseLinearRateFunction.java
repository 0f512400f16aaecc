/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.variable.nhpp;

/** A rate that changes linearly within each segment. */
public class PiecewiseLinearRateFunction extends PiecewiseRateFunction {

    public PiecewiseLinearRateFunction(double rateAtStart, double duration, double rateAtEnd) {
        super(rateAtStart);
        addRateSegment(duration, rateAtEnd);
    }

    @Override
    double cumulative(double t) {
        double sum = 0.0;
        int n = myTimes.size() - 1;
        for (int i = 0; i < n && t > myTimes.get(i); i++) {
            double d = Math.min(t, myTimes.get(i + 1)) - myTimes.get(i);
            double r0 = myRates.get(i);
            double slope = (myRates.get(i + 1) - r0) / (myTimes.get(i + 1) - myTimes.get(i));
            sum += r0 * d + slope * d * d / 2.0;
        }
        double end = myTimes.get(n);
        return t > end ? sum + myRates.get(n) * (t - end) : sum;
    }

    @Override
    double inverseCumulative(double value) {
        double sum = 0.0;
        int n = myTimes.size() - 1;
        for (int i = 0; i <= n; i++) {
            double r0 = myRates.get(i);
            double d = i < n ? myTimes.get(i + 1) - myTimes.get(i) : Double.POSITIVE_INFINITY;
            double slope = i < n ? (myRates.get(i + 1) - r0) / d : 0.0;
            double area = i < n ? r0 * d + slope * d * d / 2.0 : Double.POSITIVE_INFINITY;
            if (sum + area >= value) {
                double rest = value - sum;
                // root of r0 x + slope x^2 / 2 = rest, in a form stable for slope near 0
                return myTimes.get(i) + 2.0 * rest / (r0 + Math.sqrt(r0 * r0 + 2.0 * slope * rest));
            }
            sum += area;
        }
        return Double.POSITIVE_INFINITY;
    }
}
