package jslx.supplychain.inventorylayer;

import jsl.modeling.ModelElement;

/**
 * The (s, S) policy: when the inventory position is at or below s, order up to S (nothing if the
 * position is already at or above S). Parameters {s, S}.
 */
public class InventoryPolicyReorderPointOrderUpToLevel extends InventoryPolicyAbstract {

    public InventoryPolicyReorderPointOrderUpToLevel(ModelElement parent, int reorderPoint, int orderUpToLevel) {
        super(parent, reorderPoint, orderUpToLevel);
    }

    @Override
    protected int replenishmentAmount(int inventoryPosition) {
        if (inventoryPosition > getReorderPoint()) {
            return 0;
        }
        return Math.max(0, (int) getPolicyParameters()[1] - inventoryPosition);
    }
}
