package jslx.inventory.varimetric;

import java.util.List;

/**
 * Allocates stock by marginal analysis: from no stock anywhere, adds one unit
 * at a time where it cuts the base expected backorders the most per unit
 * cost, while the cost stays within the budget plus the tolerance and a unit
 * still cuts them.
 */
public class VMFMarginalAnalysisAlgorithm {

    private VariMetricModel myModel;

    private double myBudget;

    private double myTolerance;

    public VMFMarginalAnalysisAlgorithm(VariMetricModel vm, double budget, double tolerance) {
        myModel = vm;
        myBudget = budget;
        myTolerance = tolerance;
    }

    /** leaves the chosen levels in the model's items */
    public void optimize() {
        myModel.setAllStockingLevelToZero();
        List<VMItem> items = myModel.getItems();
        double[][][][] curves = new double[items.size()][][][];
        for (int i = 0; i < items.size(); i++) {
            curves[i] = items.get(i).getBaseEBackOrderCurves();
        }
        double cost = 0.0;
        while (true) {
            double bestRatio = 0.0;
            int bestItem = -1, bestBase = -1;
            for (int i = 0; i < items.size(); i++) {
                VMItem item = items.get(i);
                List<VMBaseItem> bases = item.getBaseItems();
                int s0 = item.getStockLevel();
                double[][] t = curves[i][s0];
                // base -1 is the depot
                for (int j = -1; j < bases.size(); j++) {
                    double c = j < 0 ? item.getUnitCost() : bases.get(j).getUnitCost(), cut = 0.0;
                    if (cost + c > myBudget + myTolerance) {
                        continue;
                    }
                    for (int b = 0; b < bases.size(); b++) {
                        int s = bases.get(b).getStockLevel();
                        if (j < 0 && s0 + 1 < curves[i].length) {
                            cut = cut + VMItem.ebo(t[b], s) - VMItem.ebo(curves[i][s0 + 1][b], s);
                        } else if (j == b) {
                            cut = VMItem.ebo(t[b], s) - VMItem.ebo(t[b], s + 1);
                        }
                    }
                    if (cut / c > bestRatio) {
                        bestRatio = cut / c;
                        bestItem = i;
                        bestBase = j;
                    }
                }
            }
            if (bestItem < 0) {
                return;
            }
            VMItem item = items.get(bestItem);
            if (bestBase < 0) {
                item.setStockLevel(item.getStockLevel() + 1);
                cost = cost + item.getUnitCost();
            } else {
                VMBaseItem b = item.getBaseItems().get(bestBase);
                b.setStockLevel(b.getStockLevel() + 1);
                cost = cost + b.getUnitCost();
            }
        }
    }
}
