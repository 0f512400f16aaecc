package jslx.supplychain.afosr.examples;

import static org.junit.jupiter.api.Assertions.*;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.utilities.random.distributions.Constant;
import jslx.inventory.varimetric.VMItem;
import jslx.supplychain.inventorylayer.InventoryRepairingHoldingPoint;
import org.junit.jupiter.api.Test;

/** The network jobs of this package, shortened, and the wiring rules of MetricIRHPNetwork. */
class NetworkExamplesTest {

    private static double average(Model m, String name) {
        return m.getResponseVariable(name).getAcrossReplicationAverage();
    }

    private static void run(Model m, int reps, double length, double warmUp) {
        Experiment e = new Experiment(m);
        e.setNumberOfReplications(reps);
        e.setLengthOfReplication(length);
        e.setLengthOfWarmUp(warmUp);
        e.runAll();
    }

    /** The simulated backorders agree with the VARI-METRIC evaluation of the same depot and bases. */
    @Test
    void sherbrookeNetworkBackordersMatchTheVariMetricModel() {
        Model m = TestMetricIRHPNetworkSherbrookeExample.buildModel();
        run(m, 2, 500.0, 10.0);
        VMItem item = new VMItem(1, 2, 1.0, 0.0253);
        for (int i = 0; i < 5; i++) {
            item.addBaseItem(23.2, 1.0, 0.2, 0.01, 0, 1.0);
        }
        double bases = 0.0;
        for (int i = 1; i <= 5; i++) {
            bases = bases + average(m, "Base" + i + " Type-1-OnOrder");
        }
        assertEquals(item.getTotalBaseEBackOrders(), bases, 0.5);
        assertEquals(item.getTotalEBackOrders(), average(m, "Depot Type-1-OnOrder") - 2 + average(m, "Depot Type-1-OnHand"), 0.05);
    }

    /** After the first orders, warehouse demand of 4 + 4 + 2 a day with supplier lead time 1 keeps 10 units in the lead time. */
    @Test
    void typeLocationIndependentCarrierNetworkRuns() {
        Model m = TestMultiEchelonIHPNetworkWithTypeLocationIndependentCarrier.buildModel();
        run(m, 2, 300.0, 50.0);
        String n = "ME-Inventory-Network-TypeLocationIndependentCarrier";
        assertEquals(10.0, average(m, n + " ExternalSupplier-NumOfDelayedItems"), 0.4);
        assertEquals(0.845, average(m, n + " Aggregate Fill Rate"), 0.03);
    }

    /**
     * The initial estimates are per 30-day period, so the updater sizes each base for its initial daily rate.
     * Base 4's constant 51 a day gets (s, S) = (5098, 5109): its position stays near 5104 while about 51 * 50
     * units travel from the depot, leaving about 2590 on hand. Base 2, sized for 1 a day ((101, 103)) while
     * its demand grows to 101, fills almost nothing at once; the aggregate is the demand-weighted mean of
     * bases 1 and 4 (1.0), bases 2 and 3 (about 0.001) and the depot (0.88).
     */
    @Test
    void updatableSSNetworkRuns() {
        Model m = TestUpdatableSSInventoryNetwork.buildModel();
        run(m, 1, 3650.0, 0.0);
        assertEquals(1.0, average(m, "Inv-Base1-Type-1-FirstFillRate"));
        assertEquals(2590.0, average(m, "Inv-Base4-Type-1-OnHand"), 60.0);
        assertEquals(0.001, average(m, "Inv-Base2-Type-1-FirstFillRate"), 0.001);
        assertEquals(0.589, average(m, "ForecastBasedUpdatableInventorySystem Aggregate Fill Rate"), 0.01);
    }

    @Test
    void aHoldingPointHasOneSupplier() {
        MetricIRHPNetwork n = new MetricIRHPNetwork(Model.createModel(), "N");
        InventoryRepairingHoldingPoint depot = n.addInventoryRepairingHoldingPoint("D");
        InventoryRepairingHoldingPoint base = n.addInventoryRepairingHoldingPoint("B");
        n.attachIHRPToExternalSupplier(depot);
        n.attachIHRPToSupplier(depot, base, new Constant(0.5));
        assertTrue(n.isCustomer(depot, base));
        assertTrue(n.isAttachedToExternalSuppler(depot));
        assertThrows(IllegalArgumentException.class, () -> n.attachIHRPToExternalSupplier(depot));
        assertThrows(IllegalArgumentException.class, () -> n.attachIHRPToSupplier(depot, base));
        assertThrows(IllegalArgumentException.class, () -> n.attachIHRPToExternalSupplier(base));
    }
}
