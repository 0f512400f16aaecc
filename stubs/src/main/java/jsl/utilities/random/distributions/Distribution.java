/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.distributions;

import jsl.utilities.random.rng.RngIfc;
import jsl.utilities.random.rng.RngStream;

/**
 * Base of the distributions: every draw is the inverse transform invCDF(u) of one U(0,1) number
 * u from the distribution's generator, by default an own RngStream made at the first draw.
 */
public abstract class Distribution implements DistributionIfc {

    private RngIfc myRng;

    public void setRandomNumberGenerator(RngIfc rng) {
        myRng = rng;
    }

    /** @return the smallest x with cdf(x) >= p */
    public abstract double invCDF(double p);

    /** @return P(X <= x) */
    public abstract double cdf(double x);

    @Override
    public double getValue() {
        if (myRng == null) {
            myRng = new RngStream();
        }
        return invCDF(myRng.randU01());
    }
}
