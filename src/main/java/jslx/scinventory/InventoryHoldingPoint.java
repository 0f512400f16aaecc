package jslx.scinventory;

import jsl.modeling.ModelElement;
import jslx.supplychain.inventorylayer.DemandCarrierIfc;
import jslx.supplychain.inventorylayer.DemandFillerIfc;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.inventorylayer.InventoryPolicyReorderPointReorderQuantity;

/**
 * A holding point of the layer, given at construction its supplier, which fills its
 * replenishments (a LeadTimeReplenishmentProvider or another holding point), and its shipper,
 * which carries the demands it fills to their senders.
 */
public class InventoryHoldingPoint extends jslx.supplychain.inventorylayer.InventoryHoldingPoint {

    public InventoryHoldingPoint(ModelElement parent, DemandFillerIfc supplier, DemandCarrierIfc shipper, String name) {
        super(parent, name);
        setDemandFiller(supplier);
        setDemandCarrier(shipper);
    }

    /**
     * Adds an inventory of the type, named getName() + "-" + the type's name, with a (r, Q) policy
     *
     * @param type the item type
     * @param initialLevel the initial amount on hand
     * @param reorderPoint the reorder point r
     * @param reorderQty the reorder quantity Q
     * @return the inventory
     */
    public Inventory addRQInventoryItem(ItemType type, int initialLevel, int reorderPoint, int reorderQty) {
        Inventory inventory = new Inventory(this, type,
                new InventoryPolicyReorderPointReorderQuantity(this, reorderPoint, reorderQty), initialLevel,
                getName() + "-" + type.getName());
        addInventory(inventory);
        return inventory;
    }
}
