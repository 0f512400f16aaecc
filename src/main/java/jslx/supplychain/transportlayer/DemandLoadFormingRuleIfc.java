package jslx.supplychain.transportlayer;

/**
 * A rule that forms loads from the demands waiting at a load builder.
 */
public interface DemandLoadFormingRuleIfc {

    /**
     * Takes demands from the builder's demand queue and puts a load of them in its load queue
     *
     * @param builder the load builder whose demands are formed into a load
     * @return true if a load was formed and enqueued
     */
    boolean formLoad(DemandLoadBuilder builder);
}
