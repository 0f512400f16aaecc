package jslx.scinventory;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import jsl.modeling.Model;
import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.inventorylayer.ItemType;
import org.junit.jupiter.api.Test;

class DefaultBackLogPolicyTest {

    private static Demand demand(ItemType type, int amount, List<Demand> delivered) {
        return new Demand(type, amount) {
            {
                setSender(delivered::add);
            }
        };
    }

    /**
     * Stock 0, (r,Q) = (-1,1): demands of 2 then 1 wait and are ordered. A first unit goes to the
     * head, which holds back the demand of 1 behind it; the next two fill both in arrival order.
     */
    @Test
    void backlogIsFilledFirstComeFirstServed() {
        Model m = Model.createModel();
        ItemType type = new ItemType(m, "A");
        List<Demand> orders = new ArrayList<>();
        InventoryHoldingPoint point = new InventoryHoldingPoint(m, orders::add, new NoDelayShipper(m), "P");
        Inventory inv = point.addRQInventoryItem(type, 0, -1, 1);
        List<Demand> delivered = new ArrayList<>();
        Demand a = demand(type, 2, delivered);
        Demand b = demand(type, 1, delivered);
        point.fillDemand(a);
        point.fillDemand(b);
        assertEquals(List.of(2, 1), orders.stream().map(Demand::getOriginalAmountDemanded).toList());
        assertEquals(3, inv.getAmountBackLogged());
        point.receiveFilledDemand(orders.get(1));
        assertEquals(List.of(), delivered);
        assertEquals(1, a.getRemainingDemand());
        assertEquals(2, inv.getAmountBackLogged());
        point.receiveFilledDemand(orders.get(0));
        assertEquals(List.of(a, b), delivered);
        assertEquals(0, inv.getAmountBackLogged());
        assertEquals(0, inv.getAmountOnHand());
    }
}
