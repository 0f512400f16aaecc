/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.distributions;

import org.apache.commons.math3.distribution.ExponentialDistribution;

/** Exponential distribution given by its MEAN (default 1.0). */
public class Exponential extends RealDelegateDistribution<ExponentialDistribution> {

    public Exponential() {
        this(1.0);
    }

    public Exponential(double mean) {
        setMean(mean);
    }

    public final void setMean(double mean) {
        myDist = new ExponentialDistribution(null, mean);
    }

    @Override
    public double[] getParameters() {
        return new double[]{getMean()};
    }

    /** @param parameters {mean} */
    @Override
    public void setParameters(double[] parameters) {
        setMean(parameters[0]);
    }
}
