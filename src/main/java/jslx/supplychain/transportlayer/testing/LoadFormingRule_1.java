package jslx.supplychain.transportlayer.testing;

import jsl.modeling.elements.queue.Queue;

import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.transportlayer.DemandLoad;
import jslx.supplychain.transportlayer.DemandLoadBuilder;
import jslx.supplychain.transportlayer.DemandLoadFormingRuleIfc;

/**
 *
 * Forms loads for the builder based on its own logic:
 * takes all demands from the builder queue and puts them in one load with probability of 50/50.
 *
 */
public class LoadFormingRule_1 implements DemandLoadFormingRuleIfc {


    /** A rule for forming loads for the builder and putting them to the builder queue.
     *  This example code simply takes all demands inside the builder and puts them into a single load.
     *
     * @param builder the load builder whose demands are formed into a load
     * @return true if a load was formed and enqueued
     */
    @Override
    public boolean formLoad(DemandLoadBuilder builder) {
        Queue dq = builder.getDemandQueue();
        if (dq.isEmpty()){
            return false;
        }

        if ( Math.random() <= 0.5 ) {
            return false;
        }

        DemandLoad load = new DemandLoad();
        while (!dq.isEmpty()){
            Demand d = (Demand)dq.removeNext();
            load.addDemand(d);
        }

        builder.getLoadQueue().enqueue(load);

        return true;
    }
}
