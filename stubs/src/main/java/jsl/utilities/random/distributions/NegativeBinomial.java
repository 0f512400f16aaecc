/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.distributions;

import org.apache.commons.math3.special.Beta;

/**
 * Number of failures before the r-th success, success probability p; r may be real. Mean
 * r(1-p)/p, variance r(1-p)/p^2. Defaults p = 0.5, r = 1.
 */
public class NegativeBinomial extends Distribution {

    private double myP = 0.5;

    private double myR = 1.0;

    public void setParameters(double p, double r) {
        myP = p;
        myR = r;
    }

    /** Sums the probabilities from 0 up until they reach p (the pmf in logs, so p^r may underflow). */
    @Override
    public double invCDF(double p) {
        double logPmf = myR * Math.log(myP);
        double sum = Math.exp(logPmf);
        int k = 0;
        while (sum < p && (k < getMean() || logPmf > -745.0)) {
            logPmf += Math.log((k + myR) / (k + 1)) + Math.log1p(-myP);
            sum += Math.exp(logPmf);
            k++;
        }
        return k;
    }

    @Override
    public double cdf(double x) {
        return x < 0.0 ? 0.0 : Beta.regularizedBeta(myP, myR, Math.floor(x) + 1.0);
    }

    @Override
    public double getMean() {
        return myR * (1.0 - myP) / myP;
    }

    @Override
    public double getVariance() {
        return myR * (1.0 - myP) / (myP * myP);
    }

    @Override
    public double[] getParameters() {
        return new double[]{myP, myR};
    }

    /** @param parameters {p, r} */
    @Override
    public void setParameters(double[] parameters) {
        setParameters(parameters[0], parameters[1]);
    }
}
