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

    /** The updater's initial parameters stock base 1 far beyond its falling demand; base 2's rising demand outgrows its stock. */
    @Test
    void updatableSSNetworkRuns() {
        Model m = TestUpdatableSSInventoryNetwork.buildModel();
        run(m, 1, 3650.0, 0.0);
        assertEquals(1.0, average(m, "Inv-Base1-Type-1-FirstFillRate"));
        assertEquals(0.695, average(m, "ForecastBasedUpdatableInventorySystem Aggregate Fill Rate"), 0.02);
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
