/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.distributions;

import org.apache.commons.math3.distribution.TriangularDistribution;

/** Triangular distribution on [min, max] with the given mode. */
public class Triangular extends RealDelegateDistribution<TriangularDistribution> {

    public Triangular(double min, double mode, double max) {
        myDist = new TriangularDistribution(null, min, mode, max);
    }

    @Override
    public double[] getParameters() {
        return new double[]{myDist.getSupportLowerBound(), myDist.getMode(), myDist.getSupportUpperBound()};
    }

    /** @param parameters {min, mode, max} */
    @Override
    public void setParameters(double[] parameters) {
        myDist = new TriangularDistribution(null, parameters[0], parameters[1], parameters[2]);
    }
}
