/*
 * Searches for the Lagrange multiplier by bisecting the whole range [myMinTheta, myMaxTheta] with
 * no prior scan, using a step cap and a budget tolerance supplied by the caller instead of fixed
 * constants.
 */
package jslx.inventory.varimetric;

/**
 * Finds the Lagrange multiplier by bisection over [minTheta, maxTheta].
 */
public class VMLagrangeIterativeAlgorithm extends VMLagrangeAlgorithm {

    private int myMaxIterations;

    private double myBudgetTolerance;

    public VMLagrangeIterativeAlgorithm(VariMetricModel vm, double budget, int maxIterations, double budgetTolerance,
            double minTheta, double maxTheta) {
        super(vm, budget, minTheta, maxTheta);
        myMaxIterations = maxIterations;
        myBudgetTolerance = budgetTolerance;
    }

    @Override
    public boolean optimize() {
        // The curves must be built before bisect solves at any multiplier.
        buildCurves();
        return bisect(myMinTheta, myMaxTheta, myMaxIterations, myBudgetTolerance);
    }
}
