/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.distributions;

import jsl.utilities.random.RandomIfc;

/** A distribution that can be drawn from and re-parameterised. */
public interface DistributionIfc extends DistributionFunctionIfc, RandomIfc {
}
