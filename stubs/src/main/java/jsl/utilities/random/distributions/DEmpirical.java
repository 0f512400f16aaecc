/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.distributions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.distribution.EnumeratedRealDistribution;

/**
 * Discrete empirical distribution built point by point; addLastProbabilityPoint gives its value
 * the remaining probability and closes the table, which must happen before the first draw.
 */
public class DEmpirical extends RealDelegateDistribution<EnumeratedRealDistribution> {

    private final List<double[]> myPoints = new ArrayList<>();

    public void addProbabilityPoint(double value, double prob) {
        myPoints.add(new double[]{value, prob});
    }

    public void addLastProbabilityPoint(double value) {
        double sum = 0.0;
        for (double[] point : myPoints) {
            sum += point[1];
        }
        addProbabilityPoint(value, 1.0 - sum);
        double[] values = new double[myPoints.size()];
        double[] probs = new double[values.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = myPoints.get(i)[0];
            probs[i] = myPoints.get(i)[1];
        }
        myDist = new EnumeratedRealDistribution(null, values, probs);
    }

    /** @return value, probability pairs in the order added */
    @Override
    public double[] getParameters() {
        double[] p = new double[2 * myPoints.size()];
        for (int i = 0; i < myPoints.size(); i++) {
            p[2 * i] = myPoints.get(i)[0];
            p[2 * i + 1] = myPoints.get(i)[1];
        }
        return p;
    }

    /** @param parameters value, probability pairs; the last pair's probability is taken as the rest */
    @Override
    public void setParameters(double[] parameters) {
        myPoints.clear();
        for (int i = 0; i < parameters.length - 2; i += 2) {
            addProbabilityPoint(parameters[i], parameters[i + 1]);
        }
        addLastProbabilityPoint(parameters[parameters.length - 2]);
    }
}
