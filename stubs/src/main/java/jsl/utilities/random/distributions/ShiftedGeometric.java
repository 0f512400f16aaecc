/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.distributions;

import org.apache.commons.math3.distribution.GeometricDistribution;

/** Number of trials up to and including the first success: support 1, 2, ..., mean 1/p. */
public class ShiftedGeometric extends Distribution {

    private GeometricDistribution myDist;

    public ShiftedGeometric(double p) {
        myDist = new GeometricDistribution(null, p);
    }

    @Override
    public double invCDF(double p) {
        return 1.0 + myDist.inverseCumulativeProbability(p);
    }

    @Override
    public double cdf(double x) {
        return myDist.cumulativeProbability((int) Math.floor(x) - 1);
    }

    @Override
    public double getMean() {
        return 1.0 + myDist.getNumericalMean();
    }

    @Override
    public double getVariance() {
        return myDist.getNumericalVariance();
    }

    @Override
    public double[] getParameters() {
        return new double[]{myDist.getProbabilityOfSuccess()};
    }

    /** @param parameters {p} */
    @Override
    public void setParameters(double[] parameters) {
        myDist = new GeometricDistribution(null, parameters[0]);
    }
}
