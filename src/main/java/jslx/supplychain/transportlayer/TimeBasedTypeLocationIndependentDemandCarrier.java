package jslx.supplychain.transportlayer;

import java.util.HashMap;
import java.util.Map;

import jsl.modeling.ModelElement;
import jsl.utilities.random.RandomIfc;

import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.inventorylayer.DemandSenderIfc;
import jslx.supplychain.inventorylayer.ItemType;

/**
 * A time based demand carrier whose transport time may also be given per destination and item
 * type. A demand travels for the time of its destination and type if one is set; otherwise as a
 * TimeBasedDemandCarrier does, by the time of its destination or the immediate transport flag.
 */
public class TimeBasedTypeLocationIndependentDemandCarrier extends TimeBasedDemandCarrier {

    private final Map<DemandSenderIfc, Map<ItemType, RandomIfc>> myTypeTransportTimes = new HashMap<>();

    public TimeBasedTypeLocationIndependentDemandCarrier(ModelElement parent, String name) {
        super(parent, name);
    }

    /**
     * @param destination the destination
     * @param type the item type
     * @param time the transport time of the item type to the destination
     */
    public void setTransportTime(DemandSenderIfc destination, ItemType type, RandomIfc time) {
        myTypeTransportTimes.computeIfAbsent(destination, k -> new HashMap<>()).put(type, time);
    }

    @Override
    public void shipDemand(Demand demand) {
        RandomIfc time = myTypeTransportTimes.getOrDefault(demand.getSender(), Map.of()).get(demand.getItemType());
        if (time == null) {
            super.shipDemand(demand);
        } else {
            scheduleEvent(e -> demand.getSender().receiveFilledDemand(demand), time.getValue(), getName() + " Arrival");
        }
    }
}
