/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.robj;

import jsl.utilities.random.rng.RngStream;

/** A population of values that samples can be drawn from. */
public class DPopulation {

    private final double[] myElements;

    private final RngStream myRng = new RngStream();

    public DPopulation(double[] elements) {
        myElements = elements.clone();
    }

    /** @return n distinct elements in random order (partial Fisher-Yates shuffle of a copy) */
    public double[] getSampleWithoutReplacement(int n) {
        double[] x = myElements.clone();
        for (int i = 0; i < n; i++) {
            int j = i + (int) (myRng.randU01() * (x.length - i));
            double t = x[i];
            x[i] = x[j];
            x[j] = t;
        }
        return java.util.Arrays.copyOf(x, n);
    }
}
