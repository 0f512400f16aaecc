/*
 * Checks the one-warehouse, N-retailer network: replenishment of a retailer from the warehouse
 * through a load-building carrier, and removal of an item type from every location. The shared
 * helper stocks the warehouse, gives the retailer a one-for-one inventory and runs one replication
 * to 10.5. The first two tests differ only in how the retailer is added, which decides how long
 * loads take to reach it.
 */
package jslx.supplychain.multiechelon;

import static org.junit.jupiter.api.Assertions.*;

import jsl.modeling.Model;
import jsl.modeling.Replication;
import jsl.utilities.random.distributions.Constant;
import jslx.supplychain.inventorylayer.Inventory;
import jslx.supplychain.inventorylayer.InventoryHoldingPoint;
import jslx.supplychain.inventorylayer.ItemType;
import org.junit.jupiter.api.Test;

class OneWarehouseNRetailersTest {

    /** The warehouse stocks 100; the retailer orders one unit per demand, at 1..10, shipped in loads of two. */
    private static Inventory runUnitDemandInLoadsOfTwo(OneWarehouseNRetailersWithLoadBuildingCarrier n, ItemType t,
            InventoryHoldingPoint r) {
        // The count limit has to be in place before the run; the orders from two demands make one
        // load.
        n.setCountLimit(r, 2);
        // 100 units cover all ten orders, and the warehouse position falls to 90 at most, never to
        // r = 10, so the warehouse itself never orders.
        n.getWarehouse().addReorderPointReorderQuantityInventory(t, 10, 10, 100);
        // (0,1) with 1 on hand: the first demand takes the position to 0, and from then on every
        // demand orders one unit.
        Inventory inv = r.addReorderPointReorderQuantityInventory(t, 0, 1, 1);
        n.attachDemandGeneratorToRetailer(r, t, Constant.ONE);
        Replication rep = new Replication(n.getModel());
        rep.setLengthOfReplication(10.5);
        rep.runAll();
        return inv;
    }

    @Test
    void retailerIsReplenishedFromTheWarehouseInLoadsAfterTheTransportTime() {
        Model m = Model.createModel();
        OneWarehouseNRetailersWithLoadBuildingCarrier n = new OneWarehouseNRetailersWithLoadBuildingCarrier(m, "n");
        ItemType t = n.addItemType("T", Constant.ONE);
        InventoryHoldingPoint r = n.addRetailer("R", Constant.TWO);
        Inventory inv = runUnitDemandInLoadsOfTwo(n, t, r);
        // one order per demand at 1..10; loads of two leave at 2, 4, .., 10 and arrive 2 later
        assertEquals(5, n.getShipmentCounter(r).getValue());
        assertEquals(5, n.getShipmentCounter().getValue());
        assertEquals(2, inv.getAmountOnOrder());
        assertTrue(n.stockedAtAllRetailers(t));
    }

    /** A retailer added by name alone gets its load builder, and loads reach it at once. */
    @Test
    void retailerAddedByNameIsReplenishedInLoads() {
        Model m = Model.createModel();
        OneWarehouseNRetailersWithLoadBuildingCarrier n = new OneWarehouseNRetailersWithLoadBuildingCarrier(m, "n");
        ItemType t = n.addItemType("T", Constant.ONE);
        InventoryHoldingPoint r = n.addRetailer("R");
        Inventory inv = runUnitDemandInLoadsOfTwo(n, t, r);
        assertEquals(5, n.getShipmentCounter(r).getValue());
        // With no transport time, the load leaving at 10 is already in, so nothing is on order.
        assertEquals(0, inv.getAmountOnOrder());
    }

    @Test
    void removedItemTypeLeavesTheWarehouseAndRetailers() {
        Model m = Model.createModel();
        OneWarehouseNRetailers n = new OneWarehouseNRetailers(m, "n");
        ItemType t = n.addItemType("T", Constant.ONE);
        InventoryHoldingPoint r = n.addRetailer("R");
        n.getWarehouse().addReorderPointOrderUpToLevelInventory(t, 1, 5, 5);
        Inventory inv = r.addReorderPointOrderUpToLevelInventory(t, 1, 5, 5);
        n.removeItemTypeFromNetwork(t);
        assertFalse(n.getWarehouse().canFillItemType(t));
        assertFalse(n.stockedAtAllRetailers(t));
        // The retailer's inventory is also removed from the model, so its name no longer resolves.
        assertNull(m.getModelElement(inv.getName()));
    }
}
