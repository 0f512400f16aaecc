/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.distributions;

/** Gives 1.0 with the success probability p, else 0.0. */
public class Bernoulli extends Distribution {

    private double myP;

    public Bernoulli(double p) {
        myP = p;
    }

    @Override
    public double invCDF(double p) {
        return p <= 1.0 - myP ? 0.0 : 1.0;
    }

    @Override
    public double cdf(double x) {
        return x < 0.0 ? 0.0 : x < 1.0 ? 1.0 - myP : 1.0;
    }

    @Override
    public double getMean() {
        return myP;
    }

    @Override
    public double getVariance() {
        return myP * (1.0 - myP);
    }

    @Override
    public double[] getParameters() {
        return new double[]{myP};
    }

    /** @param parameters {p} */
    @Override
    public void setParameters(double[] parameters) {
        myP = parameters[0];
    }
}
