package jslx.inventory.varimetric;

import java.util.List;
import java.util.logging.Logger;

/**
 * Allocates stock to the items of a VariMetric model under a budget by
 * Lagrangian relaxation: for a multiplier theta, each item takes the depot and
 * base levels minimising its base expected backorders plus theta times its
 * stocking cost. A larger theta gives a cheaper allocation; the solvers look
 * for the smallest theta whose allocation keeps within the budget and leave
 * its levels in the items.
 */
public abstract class VMLagrangeAlgorithm {

    public static final Logger LOGGER = Logger.getLogger(VMLagrangeAlgorithm.class.getName());

    protected VariMetricModel myModel;

    protected double myBudget;

    protected double myMinTheta;

    protected double myMaxTheta;

    protected double myFinalTheta;

    protected boolean myConverged;

    /** base expected backorders of the last allocation */
    protected double myEBackOrders;

    /** per item: VMItem.getBaseEBackOrderCurves() */
    private double[][][][] myCurves;

    protected VMLagrangeAlgorithm(VariMetricModel vm, double budget, double minTheta, double maxTheta) {
        myModel = vm;
        myBudget = budget;
        myMinTheta = minTheta;
        myMaxTheta = maxTheta;
    }

    /**
     * @return true if the allocation left in the items keeps within the budget
     */
    public abstract boolean optimize();

    public boolean isConvergedWithinSearchLimit() {
        return myConverged;
    }

    public double getFinalLagrangeMultiplierValue() {
        return myFinalTheta;
    }

    /**
     * @return the base expected backorders with no stock anywhere over the least
     *         unit cost: above it, no stock is worth its cost
     */
    public double getRecommendedMaxAllowedValueOfLagrangeMultiplier() {
        buildCurves();
        double ebo = 0.0;
        for (double[][][] t : myCurves) {
            for (double[] c : t[0]) {
                ebo = ebo + c[0];
            }
        }
        return ebo / myModel.getMinUnitCostAcrossAllItems();
    }

    /** computes the backorder curves from the items' current data */
    protected void buildCurves() {
        List<VMItem> items = myModel.getItems();
        myCurves = new double[items.size()][][][];
        for (int i = 0; i < items.size(); i++) {
            myCurves[i] = items.get(i).getBaseEBackOrderCurves();
        }
    }

    /**
     * Sets in the items the levels minimising base EBO + theta * cost, item by
     * item: each depot level is tried, and at each base units are added while
     * one more unit cuts EBO by more than theta times its cost.
     * 
     * @return the stocking cost of the allocation
     */
    protected double solve(double theta) {
        double cost = 0.0;
        myEBackOrders = 0.0;
        for (int i = 0; i < myCurves.length; i++) {
            VMItem item = myModel.getItems().get(i);
            List<VMBaseItem> bases = item.getBaseItems();
            double[][][] t = myCurves[i];
            int[] levels = new int[bases.size()];
            int[] best = null;
            double bestValue = Double.MAX_VALUE, bestCost = 0.0, bestEBO = 0.0;
            for (int s0 = 0; s0 < t.length; s0++) {
                double c = s0 * item.getUnitCost(), e = 0.0;
                for (int j = 0; j < levels.length; j++) {
                    double[] curve = t[s0][j];
                    double cj = bases.get(j).getUnitCost();
                    int s = 0;
                    while (s + 1 < curve.length && curve[s] - curve[s + 1] > theta * cj) {
                        s++;
                    }
                    levels[j] = s;
                    c = c + s * cj;
                    e = e + curve[s];
                }
                if (e + theta * c < bestValue) {
                    bestValue = e + theta * c;
                    bestCost = c;
                    bestEBO = e;
                    item.setStockLevel(s0);
                    best = levels.clone();
                }
            }
            for (int j = 0; j < levels.length; j++) {
                bases.get(j).setStockLevel(best[j]);
            }
            cost = cost + bestCost;
            myEBackOrders = myEBackOrders + bestEBO;
        }
        return cost;
    }

    /**
     * Bisection on theta between lo (too costly) and hi (within budget) for at
     * most maxIterations steps, stopping once the cost is within tolerance of
     * the budget. Leaves in the items the allocation of the last theta found
     * within budget (hi if none), whose value it records as final.
     * 
     * @return true if that allocation keeps within the budget
     */
    protected boolean bisect(double lo, double hi, int maxIterations, double tolerance) {
        myConverged = false;
        for (int i = 0; i < maxIterations && !myConverged && lo < hi; i++) {
            double mid = (lo + hi) / 2.0, cost = solve(mid);
            LOGGER.info("iteration " + i + ": theta = " + mid + ", cost = " + cost + ", base EBO = " + myEBackOrders);
            myConverged = Math.abs(cost - myBudget) <= tolerance;
            if (cost <= myBudget) {
                hi = mid;
            } else {
                lo = mid;
            }
        }
        myFinalTheta = hi;
        return solve(hi) <= myBudget;
    }
}
