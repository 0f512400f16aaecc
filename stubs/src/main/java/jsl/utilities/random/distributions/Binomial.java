/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.distributions;

import org.apache.commons.math3.distribution.BinomialDistribution;

/** Number of successes in n trials with success probability p (note the order: p, then n). */
public class Binomial extends IntegerDelegateDistribution<BinomialDistribution> {

    public Binomial(double p, int n) {
        myDist = new BinomialDistribution(null, n, p);
    }

    @Override
    public double[] getParameters() {
        return new double[]{myDist.getProbabilityOfSuccess(), myDist.getNumberOfTrials()};
    }

    /** @param parameters {p, n} */
    @Override
    public void setParameters(double[] parameters) {
        myDist = new BinomialDistribution(null, (int) parameters[1], parameters[0]);
    }
}
