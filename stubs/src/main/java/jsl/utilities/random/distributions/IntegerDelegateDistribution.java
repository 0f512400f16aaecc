/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.distributions;

import org.apache.commons.math3.distribution.IntegerDistribution;

/** A distribution handed to a commons-math integer distribution; cdf(x) is P(X <= floor(x)). */
abstract class IntegerDelegateDistribution<D extends IntegerDistribution> extends Distribution {

    D myDist;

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
}
