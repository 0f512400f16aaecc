/*
 * Checks where a repairing holding point sends the replenishment for a backlogged demand: to its
 * repair station, where the unit comes back after the repair time, or to the lead-time supplier.
 * Each type added by addType gets an empty (r,Q) = (-1,1) inventory and a demand at every time
 * unit, so each demand waits for one replenishment and the average customer wait equals that
 * replenishment's delay. Types and repair stations must be set up before run, which reads the wait
 * response named after the inventory.
 */
package jslx.supplychain.inventorylayer;

import static org.junit.jupiter.api.Assertions.*;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.utilities.random.distributions.Bernoulli;
import jsl.utilities.random.distributions.Constant;
import org.junit.jupiter.api.Test;

/** A repairing holding point without stock facing a demand of each type at times 1, 2, ..., 10. */
class InventoryRepairingHoldingPointTest {

    private final Model myModel = Model.createModel();

    private final LeadTimeDemandFiller mySupplier = new LeadTimeDemandFiller(myModel, "S");

    private final InventoryRepairingHoldingPoint myBase = new InventoryRepairingHoldingPoint(myModel, "B");

    private ItemType addType(String name) {
        ItemType type = new ItemType(myModel, name);
        // With nothing on hand and r = -1, every arriving demand triggers a replenishment; a
        // position of -1 orders one unit to reach 0.
        myBase.addReorderPointReorderQuantityInventory(type, -1, 1, 0, name + "Inv");
        new DemandGenerator(myModel, type, Constant.ONE, Constant.ONE).setDemandFiller(myBase);
        return type;
    }

    private double run(String inventory) {
        myBase.setDemandFiller(mySupplier);
        Experiment e = new Experiment(myModel);
        e.setLengthOfReplication(10.25);
        e.runAll();
        return myModel.getResponseVariable(inventory + "Inv-CustomerWaitTime").getAcrossReplicationAverage();
    }

    @Test
    void aRepairedUnitComesBackAfterTheRepairTimeWithoutTheSupplier() {
        // the supplier has no lead time for the type: a demand sent to it would fail
        myBase.setRepairStation(addType("R"), new Bernoulli(1.0), new Constant(2.0));
        assertEquals(2.0, run("R"), 1e-9);
    }

    @Test
    void unitsNotRepairedAndTypesWithoutRepairStationGoToTheSupplier() {
        ItemType notRepaired = addType("N");
        myBase.setRepairStation(notRepaired, new Bernoulli(0.0), new Constant(2.0));
        mySupplier.addLeadTime(notRepaired, new Constant(0.5));
        mySupplier.addLeadTime(addType("P"), new Constant(0.25));
        assertEquals(0.5, run("N"), 1e-9);
        assertEquals(0.25, myModel.getResponseVariable("PInv-CustomerWaitTime").getAcrossReplicationAverage(), 1e-9);
    }
}
