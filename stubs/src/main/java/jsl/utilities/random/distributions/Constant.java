/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.distributions;

/** Always gives the same value. The shared constants ZERO, ONE, TWO and POSITIVE_INFINITY can't be changed. */
public class Constant extends Distribution {

    public static final Constant ZERO = new Constant(0.0, false);

    public static final Constant ONE = new Constant(1.0, false);

    public static final Constant TWO = new Constant(2.0, false);

    public static final Constant POSITIVE_INFINITY = new Constant(Double.POSITIVE_INFINITY, false);

    private double myValue;

    private final boolean myChangeable;

    public Constant(double value) {
        this(value, true);
    }

    private Constant(double value, boolean changeable) {
        myValue = value;
        myChangeable = changeable;
    }

    @Override
    public double getValue() {
        return myValue;
    }

    @Override
    public double invCDF(double p) {
        return myValue;
    }

    @Override
    public double cdf(double x) {
        return x < myValue ? 0.0 : 1.0;
    }

    @Override
    public double getMean() {
        return myValue;
    }

    @Override
    public double getVariance() {
        return 0.0;
    }

    @Override
    public double[] getParameters() {
        return new double[]{myValue};
    }

    /** @param parameters {value} */
    @Override
    public void setParameters(double[] parameters) {
        if (!myChangeable) {
            throw new UnsupportedOperationException("A shared constant can't be changed");
        }
        myValue = parameters[0];
    }
}
