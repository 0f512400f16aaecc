package jslx.supplychain.afosr.examples;

import static org.junit.jupiter.api.Assertions.assertTrue;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.elements.variable.Counter;
import jslx.supplychain.inventorylayer.Inventory;
import org.junit.jupiter.api.Test;

/** The three VARI-METRIC network jobs, shortened: each re-optimises its base stocks from the forecasts. */
class VarimetricNetworksTest {

    private static Model run(Model m, double length) {
        Experiment e = new Experiment(m);
        e.setNumberOfReplications(1);
        e.setLengthOfReplication(length);
        e.runAll();
        return m;
    }

    /**
     * Before the first optimisation every inventory has base stock 1, so more on hand than there are
     * inventories shows the optimised levels at work, and level changes show the re-optimisations.
     */
    private static void assertReoptimised(Model m, String network, int inventories) {
        double onHand = m.getResponseVariable(network + " Total On Hand").getAcrossReplicationAverage();
        assertTrue(onHand > inventories, "on hand " + onHand);
        double changes = ((Counter) m.getModelElement(network + "-Network-AggregateNumBaseStockIncrement")).getValue()
                + ((Counter) m.getModelElement(network + "-Network-AggregateNumBaseStockDecrement")).getValue();
        assertTrue(changes > 0);
    }

    /** The types are added by name only: the VariMetric model must still get their items. */
    @Test
    void lgEnumerativeJobOptimisesTheTypesAddedByName() {
        Model m = run(TestVarimetricNetworkLGEnumerative.test4(), 2.0);
        assertReoptimised(m, "VariMetric-Network-LGEnumerative", 6);
        // demand rates near 60 at the costly type: its base level is pushed well above 1
        Inventory inv = (Inventory) m.getModelElement("Inv-Base1-Type-2");
        assertTrue(inv.getInventoryPolicyParameters()[0] > 10);
    }

    @Test
    void lgIterativeJobReoptimises() {
        assertReoptimised(run(TestVarimetricNetworkLGIterative.test3(), 1.0), "VariMetric-Network-LGIterative", 12);
    }

    @Test
    void marginalAnalysisJobReoptimises() {
        assertReoptimised(run(TestVarimetricNetworkMarginalAnalysis.test3(), 1.0), "VariMetric-Network-MarginalAnalysis", 12);
    }
}
