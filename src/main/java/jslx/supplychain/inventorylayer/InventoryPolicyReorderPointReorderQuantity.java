package jslx.supplychain.inventorylayer;

import jsl.modeling.ModelElement;

/**
 * The (r, Q) policy: when the inventory position is at or below r, order the smallest multiple of
 * Q that brings it above r. Parameters {r, Q}.
 */
public class InventoryPolicyReorderPointReorderQuantity extends InventoryPolicyAbstract {

    public InventoryPolicyReorderPointReorderQuantity(ModelElement parent) {
        this(parent, 0, 1);
    }

    public InventoryPolicyReorderPointReorderQuantity(ModelElement parent, int reorderPoint, int reorderQty) {
        super(parent, reorderPoint, reorderQty);
    }

    public void setInitialPolicyParameters(int reorderPoint, int reorderQty) {
        setInitialPolicyParameters(new double[]{reorderPoint, reorderQty});
    }

    public int getReorderQty() {
        return (int) getPolicyParameters()[1];
    }

    @Override
    protected int replenishmentAmount(int inventoryPosition) {
        int r = getReorderPoint();
        int q = getReorderQty();
        if (inventoryPosition > r) {
            return 0;
        }
        return ((r - inventoryPosition) / q + 1) * q;
    }
}
