/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.distributions;

import org.apache.commons.math3.distribution.UniformIntegerDistribution;

/** Discrete uniform distribution on the integers min..max, both included. */
public class DUniform extends IntegerDelegateDistribution<UniformIntegerDistribution> {

    public DUniform(int min, int max) {
        myDist = new UniformIntegerDistribution(null, min, max);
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
