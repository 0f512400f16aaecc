/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.distributions;

import org.apache.commons.math3.distribution.PoissonDistribution;

/** Poisson distribution given by its mean (default 1.0); a mean of 0 always gives 0. */
public class Poisson extends Distribution {

    private double myMean;

    private PoissonDistribution myDist;

    public Poisson() {
        setMean(1.0);
    }

    public final void setMean(double mean) {
        myMean = mean;
        myDist = mean > 0.0 ? new PoissonDistribution(null, mean, PoissonDistribution.DEFAULT_EPSILON,
                PoissonDistribution.DEFAULT_MAX_ITERATIONS) : null;
    }

    @Override
    public double invCDF(double p) {
        return myDist == null ? 0.0 : myDist.inverseCumulativeProbability(p);
    }

    @Override
    public double cdf(double x) {
        return myDist == null ? (x < 0.0 ? 0.0 : 1.0) : myDist.cumulativeProbability((int) Math.floor(x));
    }

    @Override
    public double getMean() {
        return myMean;
    }

    @Override
    public double getVariance() {
        return myMean;
    }

    @Override
    public double[] getParameters() {
        return new double[]{myMean};
    }

    /** @param parameters {mean} */
    @Override
    public void setParameters(double[] parameters) {
        setMean(parameters[0]);
    }
}
