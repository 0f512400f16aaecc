package jslx.supplychain.inventorylayer;

/**
 * Carries filled demands from their filler to their senders, the destinations of the carrier.
 */
public interface DemandCarrierIfc {

    /**
     * Takes a filled demand and delivers it to its sender after the transport.
     * @param demand the filled demand
     */
    void shipDemand(Demand demand);
}
