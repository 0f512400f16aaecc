package jslx.supplychain.inventorylayer;

/**
 * Is told of each demand arriving at an inventory.
 */
public interface InventoryDemandArrivalListenerIfc {

    /**
     * @param inv the inventory the demand arrived at
     * @param demand the demand
     */
    void demandArrived(Inventory inv, Demand demand);
}
