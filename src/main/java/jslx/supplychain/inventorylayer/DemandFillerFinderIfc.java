package jslx.supplychain.inventorylayer;

/**
 * Finds the filler of a demand, usually by the demand's sender.
 */
public interface DemandFillerFinderIfc {

    /**
     * @param demand the demand to be filled
     * @return the filler of the demand, or null if there is none
     */
    DemandFillerIfc findDemandFiller(Demand demand);
}
