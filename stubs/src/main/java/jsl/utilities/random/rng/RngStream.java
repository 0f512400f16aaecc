/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.rng;

import org.apache.commons.math3.random.Well19937c;

/**
 * A U(0,1) stream. Each new instance is a new stream whose seed is the next one of a fixed
 * sequence, so runs repeat and successive streams differ.
 */
public class RngStream implements RngIfc {

    private static long myStreamCount;

    private final Well19937c myGenerator = new Well19937c(0x5DEECE66DL * ++myStreamCount + 12345L);

    @Override
    public double randU01() {
        double u;
        do {
            u = myGenerator.nextDouble();
        } while (u == 0.0);
        return u;
    }
}
