package jslx.inventory.varimetric;

/**
 * Finds the Lagrange multiplier by enumerating numPoints evenly spaced values
 * over [minTheta, maxTheta], keeping the one with the least base expected
 * backorders within budget, then refining it by bisection toward the next
 * smaller value.
 */
public class VMLagrangeEnumerationAlgorithm extends VMLagrangeAlgorithm {

    /** most bisection steps of the refinement */
    private static final int SEARCH_LIMIT = 100;

    /** distance from the budget at which the refinement has converged */
    private static final double BUDGET_TOLERANCE = 0.1;

    private int myNumPoints;

    public VMLagrangeEnumerationAlgorithm(VariMetricModel vm, double budget, int numPoints, double minTheta,
            double maxTheta) {
        super(vm, budget, minTheta, maxTheta);
        myNumPoints = numPoints;
    }

    private static double theta(int i, double minTheta, double maxTheta, int numPoints) {
        return minTheta + i * (maxTheta - minTheta) / (numPoints - 1);
    }

    @Override
    public boolean optimize() {
        buildCurves();
        int k = -1;
        double least = Double.MAX_VALUE;
        for (int i = 0; i < myNumPoints; i++) {
            if (solve(theta(i, myMinTheta, myMaxTheta, myNumPoints)) <= myBudget && myEBackOrders < least) {
                least = myEBackOrders;
                k = i;
            }
        }
        if (k < 0) {
            myConverged = false;
            myFinalTheta = myMaxTheta;
            solve(myMaxTheta);
            return false;
        }
        return bisect(theta(Math.max(k - 1, 0), myMinTheta, myMaxTheta, myNumPoints),
                theta(k, myMinTheta, myMaxTheta, myNumPoints), SEARCH_LIMIT, BUDGET_TOLERANCE);
    }

    /**
     * Prints the cost and base expected backorders of the allocation at each of
     * numPoints multipliers over [minTheta, maxTheta]
     */
    public void evaluateCostConstraint(double budget, double minTheta, double maxTheta, int numPoints) {
        buildCurves();
        for (int i = 0; i < numPoints; i++) {
            double theta = theta(i, minTheta, maxTheta, numPoints), cost = solve(theta);
            System.out.println("theta = " + theta + ", cost = " + cost + (cost <= budget ? " (within" : " (over")
                    + " budget), base EBO = " + myEBackOrders);
        }
    }
}
