/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.distributions;

/**
 * A distribution restricted to [lowerLimit, upperLimit]: a draw is the inner inverse CDF at a
 * point spread uniformly over (F(lowerLimit-), F(upperLimit)]. If that interval has (nearly) no
 * probability the draw is lowerLimit.
 */
public class TruncatedDistribution extends Distribution {

    private final Distribution myDistribution;

    private double myLowerLimit;

    private double myUpperLimit;

    /** cdfLL and cdfUL give the inner distribution's own support, which the draw does not need. */
    public TruncatedDistribution(Distribution distribution, double cdfLL, double cdfUL,
            double lowerLimit, double upperLimit) {
        myDistribution = distribution;
        myLowerLimit = lowerLimit;
        myUpperLimit = upperLimit;
    }

    @Override
    public double invCDF(double p) {
        double fLow = myDistribution.cdf(Math.nextDown(myLowerLimit));
        double fHigh = myDistribution.cdf(myUpperLimit);
        if (fHigh - fLow < 1.0e-15) {
            return myLowerLimit;
        }
        double x = myDistribution.invCDF(fLow + p * (fHigh - fLow));
        return Math.max(myLowerLimit, Math.min(myUpperLimit, x));
    }

    @Override
    public double cdf(double x) {
        double fLow = myDistribution.cdf(Math.nextDown(myLowerLimit));
        double width = myDistribution.cdf(myUpperLimit) - fLow;
        if (x < myLowerLimit) {
            return 0.0;
        }
        return x >= myUpperLimit || width < 1.0e-15 ? 1.0 : (myDistribution.cdf(x) - fLow) / width;
    }

    /** Not called by this project: the moments of a truncated distribution are not worked out here. */
    @Override
    public double getMean() {
        throw new UnsupportedOperationException("mean of a truncated distribution");
    }

    /** Not called by this project (see getMean). */
    @Override
    public double getVariance() {
        throw new UnsupportedOperationException("variance of a truncated distribution");
    }

    @Override
    public double[] getParameters() {
        return new double[]{myLowerLimit, myUpperLimit};
    }

    /** @param parameters {lowerLimit, upperLimit} */
    @Override
    public void setParameters(double[] parameters) {
        myLowerLimit = parameters[0];
        myUpperLimit = parameters[1];
    }
}
