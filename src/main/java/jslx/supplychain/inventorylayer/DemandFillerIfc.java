package jslx.supplychain.inventorylayer;

/**
 * Something that fills demands: an inventory, a holding point or a lead time filler. The filled
 * demand goes back to its sender.
 */
public interface DemandFillerIfc {

    /**
     * Receives a demand to fill.
     * @param demand the demand
     */
    void fillDemand(Demand demand);
}
