/*
 * Builds small random networks and checks three simulator models on them. The plain model must map
 * each depot item and base item to its inventory and holding point. The updatable model must give
 * weekly moving-average forecasts. The LG model must write re-optimised stock levels back into the
 * inventories. Each test builds its model, runs one replication through the shared helper and
 * reads results only after the run.
 */
package jslx.supplychain.afosr.varimetricsimulator;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.elements.variable.Counter;
import jslx.forecasting.Croston;
import jslx.forecasting.MovingAverage;
import jslx.inventory.varimetric.VariMetricModel;
import jslx.supplychain.afosr.generation.BItem;
import jslx.supplychain.afosr.generation.DItem;
import jslx.supplychain.afosr.generation.ItemGenerator;
import jslx.supplychain.afosr.generation.NetworkConfiguration;
import jslx.supplychain.inventorylayer.Inventory;
import jslx.supplychain.inventorylayer.InventoryRepairingHoldingPoint;
import jslx.supplychain.inventorylayer.ItemType;
import org.junit.jupiter.api.Test;

/** The simulator jobs on small generated networks, shortened. */
class VarimetricSimulatorTest {

    /** mostly items of the cheapest cost level, with short repair and ship times */
    private static NetworkConfiguration network(int items, int bases) {
        // The same generator settings serve every test, with cost level 1 drawn most often; only
        // the item and base counts vary.
        ItemGenerator g = new ItemGenerator(new double[]{0.9, 0.1}, new double[]{0.1, 0.1, 0.4}, 500.0, 1.0);
        return new NetworkConfiguration(items, bases, 1.0, g, "N");
    }

    /**
     * A single replication of the given length, with no warm-up set.
     */
    private static void run(Model m, double length) {
        Experiment e = new Experiment(m);
        e.setNumberOfReplications(1);
        e.setLengthOfReplication(length);
        e.runAll();
    }

    /**
     * Reads a counter by its model-element name; the cast fails if that name belongs to another
     * kind of element.
     */
    private static double count(Model m, String name) {
        return ((Counter) m.getModelElement(name)).getValue();
    }

    /** Depot inventory per item, base inventory per base item, each base stock S as (S-1, 1), bases fed by the depot. */
    @Test
    void ncModelBuildsTheNetworkOfTheConfigurationAndRunsIt() {
        // Bases are collected from the items below, since not all 4 need to be stocked.
        NetworkConfiguration nc = network(3, 4);
        Model m = Model.createModel();
        SimVMModelNCModel n = new SimVMModelNCModel(m, nc, "T");
        Set<Integer> bases = new HashSet<>();
        for (DItem di : nc.myItems) {
            ItemType type = n.getMapDItemToItemType().get(di);
            Inventory depot = n.getMapDItemToInventory().get(di);
            assertSame(depot, n.getDepot().getInventoryInfo(type));
            // A base stock S runs as reorder point S - 1 with quantity 1 and starts with S units
            // on hand; for example, S = 3 gives (2, 1) and 3 on hand.
            assertArrayEquals(new double[]{di.myBaseStockLevel - 1, 1}, depot.getInventoryPolicyParameters());
            assertEquals(di.myBaseStockLevel, depot.getInitialOnHand());
            for (BItem bi : di.myBItems) {
                bases.add(bi.myBaseID);
                InventoryRepairingHoldingPoint base = n.getMapBItemToIRHP().get(bi);
                assertTrue(n.isBase(base) && !n.isDepot(base) && base.getDemandFiller() == n.getDepot());
                Inventory inv = n.getMapBItemToInventory().get(bi);
                assertSame(inv, base.getInventoryInfo(type));
                assertArrayEquals(new double[]{bi.myBaseStockLevel - 1, 1}, inv.getInventoryPolicyParameters());
                assertEquals(bi.myBaseStockLevel, inv.getInitialOnHand());
            }
        }
        // One base holding point exists for each distinct base ID that some item uses.
        assertEquals(bases.size(), n.getBases().size());
        assertTrue(n.isDepot(n.getDepot()) && n.getDepot().getDemandFiller() == n.getExternalSupplier());
        run(m, 30.0);
        // the demands at the bases are replenished, the failures not repaired there through the depot
        for (DItem di : nc.myItems) {
            // A positive replenishment count at every depot inventory shows that base demands
            // reached the depot within the 30 days.
            assertTrue(count(m, n.getMapDItemToInventory().get(di).getName() + "-NumReplenishments") > 0);
        }
    }

    /** Demand is summed over weeks; after 14 weeks each base forecasts the mean of the last 9 weekly sums. */
    @Test
    void ncUpdatableModelForecastsTheDemandAtEveryBase() {
        NetworkConfiguration nc = network(2, 3);
        Model m = Model.createModel();
        // Forecasts average the last 9 periods of 7 days each.
        SimVMModelNCUpdatableModel n = new SimVMModelNCUpdatableModel(m, nc, new MovingAverage(9), 7.0, "U");
        n.addDemandAndForecastListeners(nc);
        Map<Inventory, double[]> weeks = new HashMap<>();
        for (DItem di : nc.myItems) {
            for (BItem bi : di.myBItems) {
                Inventory inv = n.getMapBItemToInventory().get(bi);
                double[] sums = new double[15];
                weeks.put(inv, sums);
                // Adds each demand's original amount to the week of its creation time; for
                // example, day 15.3 falls in week 2. The 15 slots cover days 0 to 105, past the
                // 100-day run.
                inv.setDemandArrivalListener((i, d) -> sums[(int) (d.getCreateTime() / 7.0)] += d.getOriginalAmountDemanded());
            }
        }
        run(m, 100.0);
        for (Map.Entry<Inventory, double[]> w : weeks.entrySet()) {
            double sum = 0.0;
            // By day 100 weeks 0 to 13 have ended (week 14 would end at 105), so the last nine
            // complete weeks are 5 to 13.
            for (int k = 5; k < 14; k++) {
                sum = sum + w.getValue()[k];
            }
            assertEquals(sum / 9.0, n.getForecastArrivalListener(w.getKey()).getCurrentForecastEstimate(), 1e-9);
        }
    }

    /** After each re-optimisation every inventory runs (S-1, 1) with the level S of its item in the replication's model. */
    @Test
    void lgOptimPushesTheReoptimisedLevelsIntoTheInventories() {
        NetworkConfiguration nc = network(3, 3);
        Model m = Model.createModel();
        UpdatableVMNetworkLGOptim u = new UpdatableVMNetworkLGOptim(m, 7.0, nc, new Croston(0.15), "L");
        VariMetricModel vm = u.getVMModel();
        assertEquals(nc.myItems.size(), vm.getNumItems());
        run(m, 50.0);
        // each replication re-optimises its own copy of the model, whose maps lead to its own items
        vm = u.getVMModel();
        double cost = 0.0;
        int stock = 0;
        for (DItem di : nc.myItems) {
            // The map must lead to an item in this model's own list, not to one of another
            // replication's copy.
            assertTrue(vm.getItems().contains(vm.getMapDItemToVMItem().get(di)));
            int s = vm.getMapDItemToVMItem().get(di).getStockLevel();
            // The depot inventory is found by the name the model builds from the item ID.
            Inventory depot = (Inventory) m.getModelElement("Inv-L-UpdatableNC-SimVMModelDepot-Type-" + di.myItemID);
            assertArrayEquals(new double[]{s - 1, 1}, depot.getInventoryPolicyParameters());
            cost = cost + vm.getMapDItemToVMItem().get(di).getStockingCost();
            for (BItem bi : di.myBItems) {
                assertTrue(vm.getMapDItemToVMItem().get(di).getBaseItems().contains(vm.getMapBItemToVMBaseItem().get(bi)));
                s = vm.getMapBItemToVMBaseItem().get(bi).getStockLevel();
                Inventory inv = (Inventory) m.getModelElement("Inv-Base-" + bi.myBaseID + "-Type-" + di.myItemID);
                assertArrayEquals(new double[]{s - 1, 1}, inv.getInventoryPolicyParameters());
                cost = cost + vm.getMapBItemToVMBaseItem().get(bi).getStockingCost();
                stock = stock + s;
            }
        }
        // from theta 0.1 up no unit of these costs is worth its price: every level stays 0, no search converges
        assertTrue(stock == 0 && cost == 0.0, stock + " units cost " + cost);
        // Matches the seven whole 7-day periods in the 50-day run: none of the searches converged.
        assertEquals(7.0, count(m, "LnumUnConvergedOptimization"));
        // With every level held at 0, no inventory's base stock was raised or lowered.
        assertEquals(0.0, count(m, "L-Network-AggregateNumBaseStockIncrement") + count(m, "L-Network-AggregateNumBaseStockDecrement"));
    }
}
