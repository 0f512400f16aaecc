package jslx.supplychain.transportlayer;

import jsl.modeling.ModelElement;

import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.inventorylayer.DemandCarrierIfc;
import jslx.supplychain.inventorylayer.DemandSenderIfc;

/**
 * Carries each filled demand on its own to its sender, after the transport time to that sender.
 */
public class TimeBasedDemandCarrier extends TimeBasedCarrierAbstract<DemandSenderIfc> implements DemandCarrierIfc {

    public TimeBasedDemandCarrier(ModelElement parent) {
        this(parent, null);
    }

    public TimeBasedDemandCarrier(ModelElement parent, String name) {
        super(parent, name);
    }

    @Override
    public void shipDemand(Demand demand) {
        carry(demand.getSender(), () -> demand.getSender().receiveFilledDemand(demand));
    }
}
