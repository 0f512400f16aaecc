/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.distributions;

import org.apache.commons.math3.distribution.UniformRealDistribution;

/** Continuous uniform distribution on [min, max], default [0, 1]; min == max always gives min. */
public class Uniform extends Distribution {

    private double myMin;

    private double myMax;

    private UniformRealDistribution myDist;

    public Uniform() {
        this(0.0, 1.0);
    }

    public Uniform(double min, double max) {
        setParameters(new double[]{min, max});
    }

    @Override
    public double invCDF(double p) {
        return myMin == myMax ? myMin : myDist.inverseCumulativeProbability(p);
    }

    @Override
    public double cdf(double x) {
        return myMin == myMax ? (x < myMin ? 0.0 : 1.0) : myDist.cumulativeProbability(x);
    }

    @Override
    public double getMean() {
        return (myMin + myMax) / 2.0;
    }

    @Override
    public double getVariance() {
        return (myMax - myMin) * (myMax - myMin) / 12.0;
    }

    @Override
    public double[] getParameters() {
        return new double[]{myMin, myMax};
    }

    /** @param parameters {min, max} */
    @Override
    public final void setParameters(double[] parameters) {
        myMin = parameters[0];
        myMax = parameters[1];
        myDist = myMin == myMax ? null : new UniformRealDistribution(null, myMin, myMax);
    }
}
