package jslx.scinventory;

import jsl.modeling.ModelElement;
import jsl.utilities.random.RandomIfc;
import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.inventorylayer.DemandCarrierIfc;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.transportlayer.TimeBasedCarrierAbstract;

/**
 * Carries each filled demand to its sender after the shipping time of its item type, whatever
 * the sender.
 */
public class TimeBasedItemTypeShipper extends TimeBasedCarrierAbstract<ItemType> implements DemandCarrierIfc {

    public TimeBasedItemTypeShipper(ModelElement parent) {
        super(parent, null);
    }

    /** Sets the shipping time of the item type. */
    public void addLeadTime(ItemType type, RandomIfc time) {
        setTransportTime(type, time);
    }

    @Override
    public void shipDemand(Demand demand) {
        carry(demand.getItemType(), () -> demand.getSender().receiveFilledDemand(demand));
    }
}
