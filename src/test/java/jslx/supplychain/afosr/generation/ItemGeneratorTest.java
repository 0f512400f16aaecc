/*
 * Checks the data classes for generated networks. A DItem built by hand with its BItems must total
 * their stock, demand and budgets. Items drawn from an ItemGenerator must keep per-cost-level
 * ranges, use distinct bases and split the horizon by pattern level. A NetworkConfiguration must
 * sum its item budgets. One generator is shared by two networks to show that item IDs restart for
 * each network.
 */
package jslx.supplychain.afosr.generation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ItemGeneratorTest {

    private static final double TP = 500.0;

    /** Depot totals: stock 1 per base item, demand sum of lambda*r, budgets constant*lambda*cost. */
    @Test
    void depotItemAggregatesItsBaseItems() {
        DItem d = new DItem(1, 500.0, 1, 2, 3.0, 0.7);
        BItem b1 = new BItem(1, 1, d, 500.0, 1, 1, TP, 100.0, 300.0, 200.0, 2.0, 0.5, 3.0, 0.7);
        BItem b2 = new BItem(1, 2, d, 500.0, 1, 1, TP, 100.0, 300.0, 100.0, 2.0, 0.4, 3.0, 0.7);
        d.addBItem(b1);
        d.addBItem(b2);
        // b1 is added a second time, yet the totals below count it once: stock 2 for two distinct
        // base items, and demand 200 * 0.5 + 100 * 0.4 = 140, where 200 = 70000 / (0.7 * 500)
        // follows from b1's budget.
        d.addBItem(b1);
        assertEquals(70000.0, b1.getBudget(), 1e-9);
        assertEquals(100.0, b1.myReconfigurationSpan, 1e-9);
        assertEquals(1.0 + 0.5 * TP * 200.0 / (TP + 300.0), b1.myLambdaMax, 1e-9);
        assertEquals(2, d.myBaseStockLevel);
        assertEquals(140.0, d.myLambda, 1e-9);
        // The item budget is the depot's 140 * 500 * 0.7 = 49000 plus b1's 70000 and b2's 35000,
        // each taken once.
        assertEquals(140.0 * 500.0 * 0.7, d.getDItemBudget(), 1e-6);
        assertEquals(d.getDItemBudget() + 70000.0 + 35000.0, d.getBudget(), 1e-6);
    }

    /** Generated items: ranges by cost level, distinct stocked bases, horizon split by pattern level. */
    @Test
    void generatedItemsFollowCostAndPatternLevels() {
        ItemGenerator g = new ItemGenerator(new double[]{0.4, 0.3}, new double[]{0.25, 0.25, 0.25}, TP, 0.7);
        // Sets the base count directly so that every generated item draws its stocked bases from 1
        // to 6.
        g.myNumBases = 6;
        // Cost and reparability ranges of each cost level, indexed by level minus one to match
        // myCostLevel.
        double[][] costs = {{1, 1000}, {1000, 10000}, {10000, 100000}};
        double[][] repair = {{0.4, 0.6}, {0.1, 0.4}, {0.0, 0.1}};
        Set<Integer> patterns = new HashSet<>();
        for (int i = 1; i <= 200; i++) {
            DItem d = g.generate();
            int c = d.myCostLevel - 1;
            assertEquals(i, d.myItemID);
            assertTrue(d.myCost >= costs[c][0] && d.myCost <= costs[c][1]);
            assertTrue(d.myNumStockedBases >= 1 && d.myNumStockedBases <= 6);
            assertEquals(d.myNumStockedBases, d.myBItems.size());
            Set<Integer> bases = new HashSet<>();
            for (BItem b : d.myBItems) {
                assertTrue(bases.add(b.myBaseID) && b.myBaseID >= 1 && b.myBaseID <= 6);
                assertEquals(d.myCost, b.myCost);
                assertEquals(d.myBItems.get(0).myPatternLevel, b.myPatternLevel);
                assertTrue(b.myReparability >= repair[c][0] && b.myReparability <= repair[c][1]);
                double td = b.myDeploymentSpan, ts = b.mySustainmentSpan, tr = b.myReconfigurationSpan;
                assertTrue(td >= 0 && ts >= 0 && tr >= 0);
                assertEquals(TP, td + ts + tr, 1e-9);
                // Picks the span that the pattern level must make dominant. For level 1 this is TP
                // minus the larger of deployment and reconfiguration, which must be at least half
                // the horizon. Levels 2, 3 and 4 need sustainment, reconfiguration or deployment
                // to be at least 96% of it.
                double longest = new double[]{Math.min(TP - td, TP - tr), ts, tr, td}[b.myPatternLevel - 1];
                assertTrue(longest >= (b.myPatternLevel == 1 ? 0.5 : 0.96) * TP);
                patterns.add(b.myPatternLevel);
            }
        }
        // Over 200 items, each of the four pattern levels must appear at least once.
        assertEquals(4, patterns.size());
    }

    /** A network restarts the item IDs, uses one base when it has one, and totals the item budgets. */
    @Test
    void networkConfigurationSumsItsItems() {
        ItemGenerator g = new ItemGenerator(new double[]{0.6, 0.1}, new double[]{0.1, 0.1, 0.1}, TP, 0.7);
        // Built only for its effect on the shared generator; the second network must still number
        // its items from 1.
        new NetworkConfiguration(3, 4, 0.7, g, "first");
        NetworkConfiguration n = new NetworkConfiguration(4, 1, 0.7, g, "second");
        double total = 0.0;
        for (DItem d : n.myItems) {
            total += d.getBudget();
            assertEquals(1, d.myBItems.size());
            assertEquals(1, d.myBItems.get(0).myBaseID);
        }
        assertEquals(1, n.myItems.get(0).myItemID);
        assertEquals(total, n.myBudget, 1e-6 * total);
        // One line per depot item and one per base item: with a single base, the 4 items give 4 +
        // 4 lines.
        assertEquals(4 + 4, n.getDataString().split("\n").length);
    }
}
