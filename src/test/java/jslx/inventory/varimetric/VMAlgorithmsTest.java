/*
 * Builds small multi-item, multi-base stock models and checks the Lagrange enumeration, Lagrange
 * iterative and marginal analysis allocators. All three must keep stocking cost within a budget,
 * the Lagrange ones must report a budget they cannot meet, and marginal analysis must buy the unit
 * with the largest backorder cut per unit cost.
 */
package jslx.inventory.varimetric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Budget and choice rules of the stock allocation algorithms. */
class VMAlgorithmsTest {

    /**
     * Three items of four bases each, with base unit costs 2i; each call builds a fresh model,
     * since optimize leaves its stock levels in the model it is given.
     */
    private static VariMetricModel model() {
        VariMetricModel vm = new VariMetricModel();
        for (int i = 1; i <= 3; i++) {
            VMItem item = vm.addVMItem(i, 0, 2.0 * i, 0.03);
            for (int j = 1; j <= 4; j++) {
                item.addBaseItem(5.0 * j, 0.02, 0.2, 0.05, 0, 2.0 * i);
            }
        }
        return vm;
    }

    @Test
    void eachAlgorithmKeepsWithinTheBudget() {
        double budget = 40.0;
        VariMetricModel vm = model();
        assertTrue(new VMLagrangeEnumerationAlgorithm(vm, budget, 200, 0.001, 1.0).optimize());
        assertTrue(vm.getTotalStockingCost() <= budget);
        double enumEBO = vm.getTotalBaseEBackOrders();

        vm = model();
        assertTrue(new VMLagrangeIterativeAlgorithm(vm, budget, 100, 0.1, 0.001, 1.0).optimize());
        assertTrue(vm.getTotalStockingCost() <= budget);
        // The iterative result may differ from the enumeration's total expected base backorders by
        // up to 20%.
        assertEquals(enumEBO, vm.getTotalBaseEBackOrders(), 0.2 * enumEBO);

        vm = model();
        new VMFMarginalAnalysisAlgorithm(vm, budget, 0.0).optimize();
        // The gap left below the budget must be under 6, the highest base unit cost.
        assertTrue(vm.getTotalStockingCost() <= budget && vm.getTotalStockingCost() > budget - 6.0);
    }

    @Test
    void lagrangeReportsABudgetItCannotMeet() {
        VariMetricModel vm = model();
        VMLagrangeIterativeAlgorithm algo = new VMLagrangeIterativeAlgorithm(vm, 0.5, 50, 0.1, 0.001, 0.01);
        assertFalse(algo.optimize());
        // A budget of 0.5 is below every unit cost; the multiplier reported is the last
        // constructor argument, 0.01.
        assertEquals(0.01, algo.getFinalLagrangeMultiplierValue(), 0.0);
        assertFalse(new VMLagrangeEnumerationAlgorithm(model(), 0.5, 10, 0.001, 0.01).optimize());
        // above the recommended multiplier nothing is stocked
        double max = algo.getRecommendedMaxAllowedValueOfLagrangeMultiplier();
        // With the recommended maximum as the last two arguments, a budget of 0 is met with
        // nothing stocked.
        assertTrue(new VMLagrangeIterativeAlgorithm(vm, 0.0, 5, 0.0, max, max).optimize());
        assertEquals(0.0, vm.getTotalStockingCost(), 0.0);
    }

    @Test
    void marginalAnalysisTakesTheLargestCutPerUnitCost() {
        // bases repair everything: Poisson pipelines of mean 1 (unit cost 2) and 0.5 (unit cost 1)
        VariMetricModel vm = new VariMetricModel();
        VMItem item = vm.addVMItem(1, 3, 100.0, 0.1);
        VMBaseItem a = item.addBaseItem(1.0, 1.0, 1.0, 0.0, 4, 2.0);
        VMBaseItem b = item.addBaseItem(0.5, 1.0, 1.0, 0.0, 4, 1.0);
        // first unit: a cuts 1 - e^-1 = 0.63 (0.32 per cost), b cuts 1 - e^-0.5 = 0.39 per cost
        new VMFMarginalAnalysisAlgorithm(vm, 2.0, 0.0).optimize();
        assertEquals(0, item.getStockLevel());
        assertEquals(0, a.getStockLevel());
        // After b's first unit only 1 is left, too little for a at cost 2, so b takes a second
        // unit (cut 1 - 1.5e^-0.5 = 0.09).
        assertEquals(2, b.getStockLevel());
        // with room for 3: b's second unit (0.09 per cost) loses to a's first
        new VMFMarginalAnalysisAlgorithm(vm, 3.0, 0.0).optimize();
        // The second run sets levels afresh: b drops from 2 to 1, spending 2 + 1 = 3.
        assertEquals(1, a.getStockLevel());
        assertEquals(1, b.getStockLevel());
    }
}
