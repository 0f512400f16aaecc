/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.distributions;

import org.apache.commons.math3.distribution.RealDistribution;

/** A distribution handed to a commons-math real distribution. */
abstract class RealDelegateDistribution<D extends RealDistribution> extends Distribution {

    D myDist;

    @Override
    public double invCDF(double p) {
        return myDist.inverseCumulativeProbability(p);
    }

    @Override
    public double cdf(double x) {
        return myDist.cumulativeProbability(x);
    }

    @Override
    public double getMean() {
        return myDist.getNumericalMean();
    }

    @Override
    public double getVariance() {
        return myDist.getNumericalVariance();
    }
}
