package jslx.utilities.random.arta;

import jsl.utilities.random.distributions.Distribution;
import jsl.utilities.random.rng.AR1CorrelatedRng;
import jsl.utilities.statistic.Statistic;

/**
 * Autoregressive-to-anything (ARTA) matching: finds the lag-1 correlation r of a
 * base AR(1) standard normal process Z(t) such that X(t) = F^-1(Phi(Z(t))), with F the
 * distribution, has a target lag-1 correlation. The correlation of X for a given r
 * is estimated by simulation: the distribution draws sampleSize values from an
 * AR1CorrelatedRng with correlation r, numReps times, and the sample lag-1
 * correlations are averaged. The distribution keeps the last generator used; callers
 * set their own afterwards. The p-value option is not offered: only the estimated
 * correlation is compared with the target.
 *
 */
public class ARTACorrelationFinder {

    private final Distribution myDistribution;

    private final double myTarget;

    private final int mySampleSize;

    private final int myNumReps;

    private double myPrecision = 0.01;

    /**
     * @param d the distribution of X
     * @param targetLag1Corr the lag-1 correlation wanted for X
     * @param sampleSize the number of values per estimate
     * @param numReps the number of estimates averaged
     * @param usePValue not used
     */
    public ARTACorrelationFinder(Distribution d, double targetLag1Corr, int sampleSize, int numReps,
            boolean usePValue) {
        myDistribution = d;
        myTarget = targetLag1Corr;
        mySampleSize = sampleSize;
        myNumReps = numReps;
    }

    /**
     * @param precision the largest accepted distance of the achieved from the target correlation
     */
    public void setDesiredPrecision(double precision) {
        myPrecision = precision;
    }

    /**
     * @param target a lag-1 correlation for X
     * @return true if the target lies between the correlations of X at base correlations -1 and 1
     */
    public boolean checkMatchingCorrelation(double target) {
        double low = estimateCorrelation(-0.999);
        double high = estimateCorrelation(0.999);
        return (target >= low) && (target <= high);
    }

    /**
     * Bisection on the base correlation in [-1,1], as the correlation of X increases with it
     *
     * @return the base correlation whose X correlation is within the precision of the target
     */
    public double findMatchingCorrelation() {
        double low = -1.0;
        double high = 1.0;
        double r = 0.0;
        for (int i = 0; i < 30; i++) {
            r = (low + high) / 2.0;
            double rho = estimateCorrelation(r);
            if (Math.abs(rho - myTarget) <= myPrecision) {
                break;
            }
            if (rho < myTarget) {
                low = r;
            } else {
                high = r;
            }
        }
        return r;
    }

    /**
     * @param gridPoints the number of base correlations tried, evenly spaced inside (-1,1)
     * @return the base correlation whose X correlation is closest to the target
     */
    public double recommendInitialPoint(int gridPoints) {
        double best = 0.0;
        double bestDistance = Double.POSITIVE_INFINITY;
        for (int i = 1; i <= gridPoints; i++) {
            double r = -1.0 + 2.0 * i / (gridPoints + 1);
            double distance = Math.abs(estimateCorrelation(r) - myTarget);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = r;
            }
        }
        return best;
    }

    private double estimateCorrelation(double r) {
        double sum = 0.0;
        for (int k = 0; k < myNumReps; k++) {
            AR1CorrelatedRng rng = new AR1CorrelatedRng();
            rng.setLag1Correlation(r);
            myDistribution.setRandomNumberGenerator(rng);
            Statistic s = new Statistic();
            for (int i = 0; i < mySampleSize; i++) {
                s.collect(myDistribution.getValue());
            }
            sum += s.getLag1Correlation();
        }
        return sum / myNumReps;
    }
}
