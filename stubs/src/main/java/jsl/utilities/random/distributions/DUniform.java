/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.distributions;

import org.apache.commons.math3.distribution.UniformIntegerDistribution;

/** Discrete uniform distribution on the integers min..max, both included. */
public class DUniform extends Distribution {

    private UniformIntegerDistribution myDist;

    public DUniform(int min, int max) {
        myDist = new UniformIntegerDistribution(null, min, max);
    }

    @Override
    public double invCDF(double p) {
        return myDist.inverseCumulativeProbability(p);
    }

    @Override
    public double cdf(double x) {
        return myDist.cumulativeProbability((int) Math.floor(x));
    }

    @Override
    public double getMean() {
        return myDist.getNumericalMean();
    }

    @Override
    public double getVariance() {
        return myDist.getNumericalVariance();
    }

    @Override
    public double[] getParameters() {
        return new double[]{myDist.getSupportLowerBound(), myDist.getSupportUpperBound()};
    }

    /** @param parameters {min, max} */
    @Override
    public void setParameters(double[] parameters) {
        myDist = new UniformIntegerDistribution(null, (int) parameters[0], (int) parameters[1]);
    }
}
