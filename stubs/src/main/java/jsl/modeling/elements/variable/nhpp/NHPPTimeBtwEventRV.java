/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.variable.nhpp;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.variable.RandomVariable;
import jsl.utilities.random.distributions.Exponential;

/** Time from now to the next event of a non-homogeneous Poisson process with the given rate function. */
public class NHPPTimeBtwEventRV extends RandomVariable {

    private final PiecewiseRateFunction myRateFunction;

    public NHPPTimeBtwEventRV(ModelElement parent, PiecewiseRateFunction rateFunction) {
        super(parent, new Exponential(1.0));
        myRateFunction = rateFunction;
    }

    /** Inverts the cumulative rate: next = L^-1(L(now) + Exp(1)). */
    @Override
    public double getValue() {
        double now = getTime();
        return myRateFunction.inverseCumulative(myRateFunction.cumulative(now) + super.getValue()) - now;
    }
}
