/*
 * Checks two holding-point setups, each with unit demands or orders at times 1 to 10. In the
 * first, a customer holding point is replenished from a supplier through the supplier's demand
 * carrier. In the second, a warehouse sends replenishment orders to a lead-time filler whose
 * shipper brings them back. JUnit makes a new instance per test, so the fields give each test a
 * fresh model and item type.
 */
package jslx.supplychain.inventorylayer;

import static org.junit.jupiter.api.Assertions.*;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.elements.variable.Counter;
import jsl.utilities.random.distributions.Constant;
import jslx.supplychain.transportlayer.TimeBasedDemandCarrier;
import jslx.supplychain.transportlayer.TimeBasedOrderCarrier;
import org.junit.jupiter.api.Test;

/** Demands or orders at times 1, 2, ..., 10 at a place without stock that replenishes one for one. */
class HoldingPointsTest {

    private final Model myModel = Model.createModel();

    private final ItemType myType = new ItemType(myModel, "T");

    private void run() {
        Experiment e = new Experiment(myModel);
        // 10.25 rather than 10 so that the arrival at time 10 falls inside the run.
        e.setLengthOfReplication(10.25);
        e.runAll();
    }

    private double average(String name) {
        return myModel.getResponseVariable(name).getAcrossReplicationAverage();
    }

    @Test
    void aCustomerHoldingPointIsReplenishedFromItsSupplierThroughTheSuppliersCarrier() {
        InventoryHoldingPoint supplier = new InventoryHoldingPoint(myModel, "S");
        Inventory stock = supplier.addReorderPointReorderQuantityInventory(myType, -10, 1, 5, "SInv");
        InventoryHoldingPoint customer = new InventoryHoldingPoint(myModel, "C");
        customer.addReorderPointReorderQuantityInventory(myType, -1, 1, 0, "CInv");
        customer.setDemandFiller(supplier);
        TimeBasedDemandCarrier carrier = new TimeBasedDemandCarrier(myModel);
        carrier.setTransportTime(customer, new Constant(2.0));
        supplier.setDemandCarrier(carrier);
        new DemandGenerator(myModel, myType, Constant.ONE, Constant.ONE).setDemandFiller(customer);
        run();
        // the supplier's 5 units reach the customer 2 after each of its first 5 demands
        assertEquals(2.0, average("CInv-CustomerWaitTime"), 1e-9);
        // Ten demands pass through to the supplier: five take its 5 units and five stay
        // backlogged. Its position of 0 - 5 = -5 is still above the reorder point of -10, so it
        // places no order.
        assertEquals(0, stock.getAmountOnHand());
        assertEquals(5, stock.getAmountBackLogged());
        // A demand for a type the customer holds no inventory of is rejected.
        assertThrows(IllegalArgumentException.class, () -> customer.fillDemand(new Demand(new ItemType(myModel, "U"))));
    }

    @Test
    void anOrderIsShippedWhenAllItsLinesAreFilled() {
        LeadTimeOrderFiller filler = new LeadTimeOrderFiller(myModel, "F");
        filler.addLeadTime(myType, Constant.ONE);
        Warehouse w = new Warehouse(myModel, "W");
        // Reorder point -1 and quantity 1 with nothing on hand, so each one-unit order sets off a
        // one-unit replenishment order.
        w.addReorderPointReorderQuantityInventory(myType, -1, 1, 0);
        w.setReplenishmentOrderFiller(filler);
        TimeBasedOrderCarrier shipper = new TimeBasedOrderCarrier(myModel, "Shipper");
        // Filled replenishment orders travel back to w in 0.5, which adds to the filler's lead
        // time of 1.
        shipper.setTransportTime(w, new Constant(0.5));
        filler.setOrderShipper(shipper);
        RandomOrderCreator creator = new RandomOrderCreator(myModel, "Creator");
        creator.addItemTypeDistribution(myType);
        OrderGenerator generator = new OrderGenerator(myModel, "G");
        generator.setTimeBetweenEventsForReplications(Constant.ONE);
        generator.setOrderCreator(creator);
        generator.setOrderFiller(w);
        run();
        // each order of one unit waits for its replenishment order: lead time 1 and transport 0.5
        assertEquals(1.5, average("W-OrdersWaiting TimeInQ"), 1e-9);
        // Ten orders, at times 1 through 10, give one replenishment order each.
        assertEquals(10, ((Counter) myModel.getModelElement("W-NumReplenishmentOrders")).getValue());
    }
}
