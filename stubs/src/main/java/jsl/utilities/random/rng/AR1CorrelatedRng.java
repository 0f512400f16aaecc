/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.rng;

import org.apache.commons.math3.distribution.NormalDistribution;

/**
 * U(0,1) numbers with lag-1 correlation: Z(t) = phi Z(t-1) + sqrt(1 - phi^2) e(t) with standard
 * normal e(t) from an own stream, and U(t) = Phi(Z(t)). The default phi is 0 (independent).
 */
public class AR1CorrelatedRng implements RngIfc {

    private static final NormalDistribution NORMAL = new NormalDistribution(null, 0.0, 1.0);

    private final RngStream myStream = new RngStream();

    private double myPhi;

    private double myZ = Double.NaN;

    public void setLag1Correlation(double phi) {
        myPhi = phi;
    }

    @Override
    public double randU01() {
        double e = NORMAL.inverseCumulativeProbability(myStream.randU01());
        myZ = Double.isNaN(myZ) ? e : myPhi * myZ + Math.sqrt(1.0 - myPhi * myPhi) * e;
        double u = NORMAL.cumulativeProbability(myZ);
        return Math.max(Double.MIN_VALUE, Math.min(u, Math.nextDown(1.0)));
    }
}
