/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.distributions;

/** A distribution moved right by a shift: value = shift + a draw of the inner distribution. */
public class ShiftedDistribution extends Distribution {

    private Distribution myDistribution;

    private double myShift;

    public ShiftedDistribution(Distribution distribution, double shift) {
        setDistribution(distribution, shift);
    }

    public final void setDistribution(Distribution distribution, double shift) {
        myDistribution = distribution;
        myShift = shift;
    }

    /** Draws through the inner distribution, so its own generator (e.g. a correlated one) is used. */
    @Override
    public double getValue() {
        return myShift + myDistribution.getValue();
    }

    @Override
    public double invCDF(double p) {
        return myShift + myDistribution.invCDF(p);
    }

    @Override
    public double cdf(double x) {
        return myDistribution.cdf(x - myShift);
    }

    @Override
    public double getMean() {
        return myShift + myDistribution.getMean();
    }

    @Override
    public double getVariance() {
        return myDistribution.getVariance();
    }

    /** @return the inner distribution's parameters followed by the shift */
    @Override
    public double[] getParameters() {
        double[] inner = myDistribution.getParameters();
        double[] p = java.util.Arrays.copyOf(inner, inner.length + 1);
        p[inner.length] = myShift;
        return p;
    }

    /** @param parameters the inner distribution's parameters followed by the shift */
    @Override
    public void setParameters(double[] parameters) {
        myDistribution.setParameters(java.util.Arrays.copyOf(parameters, parameters.length - 1));
        myShift = parameters[parameters.length - 1];
    }
}
