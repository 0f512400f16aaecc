package jslx.supplychain.inventorylayer;

/**
 * Something that sends demands to be filled (a demand generator, an inventory or a holding
 * point) and gets them back when they are filled.
 */
public interface DemandSenderIfc {

    /**
     * Called when a demand this sender sent has been filled and delivered to it.
     * @param demand the filled demand
     */
    void receiveFilledDemand(Demand demand);
}
