/*
 * Unit tests of the inventory layer: the replenishment amounts of the (r,Q) and (s,S) policies, an
 * inventory run against demands and a lead-time supplier, first-come-first-served release of a
 * backlog, and the errors raised when a replenishment cannot be placed. Some tests run a short
 * experiment and read the inventory's statistics afterwards. Others call fillDemand and
 * receiveFilledDemand directly, using lambdas that record into lists as the filler and the sender,
 * so each step can be checked in turn.
 */
package jslx.supplychain.inventorylayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.utilities.random.distributions.Constant;
import org.junit.jupiter.api.Test;

class InventoryTest {

    /** (r,Q): at or below r, the smallest multiple of Q that lifts the position above r. */
    @Test
    void reorderPointReorderQuantityOrdersMultiplesOfQ() {
        Model m = Model.createModel();
        InventoryPolicyAbstract p = new InventoryPolicyReorderPointReorderQuantity(m, 2, 3);
        assertEquals(0, p.replenishmentAmount(3));
        assertEquals(3, p.replenishmentAmount(2));
        // Position -2: one Q gives 1, still at or below 2; two give 4, above it; so the amount is
        // 6.
        assertEquals(6, p.replenishmentAmount(-2));
        InventoryPolicyAbstract baseStock0 = new InventoryPolicyReorderPointReorderQuantity(m, -1, 1);
        assertEquals(0, baseStock0.replenishmentAmount(0));
        // With (-1,1), a position of 0 is above r and orders nothing, while -1 orders one unit to
        // reach 0.
        assertEquals(1, baseStock0.replenishmentAmount(-1));
    }

    /** (s,S): at or below s, order up to S; never a negative amount. */
    @Test
    void reorderPointOrderUpToLevelOrdersUpToS() {
        Model m = Model.createModel();
        InventoryPolicyAbstract p = new InventoryPolicyReorderPointOrderUpToLevel(m, 2, 5);
        assertEquals(0, p.replenishmentAmount(3));
        assertEquals(3, p.replenishmentAmount(2));
        assertEquals(6, p.replenishmentAmount(-1));
        InventoryPolicyAbstract degenerate = new InventoryPolicyReorderPointOrderUpToLevel(m, 1, 1);
        // With s = S = 1, position 1 is at s but already at S, so the amount is 0.
        assertEquals(0, degenerate.replenishmentAmount(1));
        assertEquals(1, degenerate.replenishmentAmount(0));
    }

    /**
     * Demands of 1 at 0.5, 1.0, ..., 2.5; on hand 2, (r,Q) = (1,2), lead time 1.2. The demands at
     * 1.5 and 2.5 wait 0.2 for the replenishments ordered at 0.5 and 1.5.
     */
    @Test
    void leadTimeDeliveryFillsBacklogAndCountsFirstFills() {
        Model m = Model.createModel();
        ItemType type = new ItemType(m, "A");
        Inventory inv = new Inventory(m, type, new InventoryPolicyReorderPointReorderQuantity(m, 1, 2), 2);
        BackLogQueue bq = new BackLogQueue(inv);
        LeadTimeDemandFiller supplier = new LeadTimeDemandFiller(m);
        supplier.addLeadTime(type, new Constant(1.2));
        inv.setDemandFiller(supplier);
        DemandGenerator dg = new DemandGenerator(m, type, new Constant(0.5), new Constant(0.5));
        dg.setDemandFiller(inv);
        Experiment e = new Experiment(m);
        e.setLengthOfReplication(2.8);
        e.runAll();
        // At 0.5 on hand drops to 1 and 2 are ordered for 1.7; at 1.5 a demand is backlogged and 2
        // are ordered for 2.7; at 2.5 again, due 3.7. The arrivals at 1.7 and 2.7 each clear one
        // backlogged unit, leaving 1 on hand.
        assertEquals(5, inv.getTotalArrivedDemand());
        assertEquals(5, inv.myFirstFillRate.getWithinReplicationStatistic().getCount());
        // Three of the five demands are filled on arrival, giving 0.6, and the waits 0, 0, 0.2, 0,
        // 0.2 average 0.08.
        assertEquals(0.6, inv.myFirstFillRate.getWithinReplicationStatistic().getAverage(), 1e-9);
        assertEquals(0.08, inv.myCustomerWaitTime.getWithinReplicationStatistic().getAverage(), 1e-9);
        assertEquals(3, inv.myReplenishmentRequestCounter.getValue());
        assertEquals(1, inv.getAmountOnHand());
        assertEquals(2, inv.getAmountOnOrder());
        assertEquals(0, bq.getAmountBackLogged());
        assertEquals(3, inv.getInventoryPosition());
    }

    /** Backlogged demands are filled in arrival order; a partly filled head holds back the rest. */
    @Test
    void backlogIsFilledFirstComeFirstServed() {
        Model m = Model.createModel();
        ItemType type = new ItemType(m, "A");
        Inventory inv = new Inventory(m, type, new InventoryPolicyReorderPointReorderQuantity(m, -1, 1), 0);
        new BackLogQueue(inv);
        List<Demand> orders = new ArrayList<>();
        // The finder returns a filler that only records each replenishment, so nothing arrives
        // until the test calls receive.
        inv.setDemandFillerFinder(d -> orders::add);
        int[] told = new int[1];
        InventoryDemandArrivalListenerIfc listener = (i, d) -> told[0]++;
        inv.setDemandArrivalListener(listener);
        // Setting the same listener twice still gives one call per demand: two demands leave told
        // at 2.
        inv.setDemandArrivalListener(listener);
        List<Demand> delivered = new ArrayList<>();
        Demand a = new Demand(type, 2);
        Demand b = new Demand(type, 1);
        for (Demand d : List.of(a, b)) {
            d.setSender(delivered::add);
            inv.fillDemand(d);
        }
        assertEquals(2, told[0]);
        // Demand a of 2 takes the position from 0 to -2, and two units lift it above -1; b then
        // takes it to -1 and orders 1.
        assertEquals(List.of(2, 1), orders.stream().map(Demand::getOriginalAmountDemanded).toList());
        assertEquals(inv, orders.get(0).getSender());
        // The one unit ordered for b goes to a at the head, so nothing is delivered and 2 units
        // stay backlogged.
        receive(inv, orders.get(1));
        assertEquals(List.of(), delivered);
        assertEquals(1, a.getRemainingDemand());
        assertEquals(2, inv.getAmountBackLogged());
        receive(inv, orders.get(0));
        assertEquals(List.of(a, b), delivered);
        assertEquals(0, inv.getAmountOnHand());
        assertEquals(0, inv.getInventoryPosition());
    }

    private static void receive(Inventory inv, Demand replenishment) {
        // Fills the replenishment in full before passing it back, so the inventory receives its
        // whole amount.
        replenishment.fill(replenishment.getRemainingDemand());
        inv.receiveFilledDemand(replenishment);
    }

    /** A replenishment with nowhere to go, or a type without a lead time, fails clearly. */
    @Test
    void missingFillerOrLeadTimeFails() {
        Model m = Model.createModel();
        ItemType type = new ItemType(m, "A");
        Inventory inv = new Inventory(m, type, new InventoryPolicyReorderPointReorderQuantity(m, 0, 1), 1);
        Demand d = new Demand(type);
        d.setSender(x -> { });
        // No demand filler is set: the demand takes the position to r = 0, a replenishment is
        // needed, and fillDemand throws.
        assertThrows(IllegalStateException.class, () -> inv.fillDemand(d));
        LeadTimeDemandFiller supplier = new LeadTimeDemandFiller(m);
        assertThrows(IllegalArgumentException.class, () -> supplier.fillDemand(new Demand(type)));
    }
}
