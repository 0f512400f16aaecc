/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.distributions;

/** The theoretical moments of a distribution. */
public interface DistributionFunctionIfc {

    double getMean();

    double getVariance();
}
