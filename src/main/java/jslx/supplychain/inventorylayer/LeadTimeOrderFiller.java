package jslx.supplychain.inventorylayer;

import java.util.HashMap;
import java.util.Map;

import jsl.modeling.ModelElement;
import jsl.modeling.SchedulingElement;
import jsl.utilities.random.RandomIfc;

import jslx.supplychain.transportlayer.TimeBasedOrderCarrier;

/**
 * An order filler with unlimited supply: an order is filled when the longest lead time of its
 * lines has passed, and then shipped by the order shipper (or given straight to its sender
 * when there is none).
 */
public class LeadTimeOrderFiller extends SchedulingElement implements OrderFillerIfc {

    private final Map<ItemType, RandomIfc> myLeadTimes = new HashMap<>();

    private TimeBasedOrderCarrier myOrderShipper;

    public LeadTimeOrderFiller(ModelElement parent, String name) {
        super(parent, name);
    }

    /**
     * Sets (or replaces) the lead time of the item type
     *
     * @param type the item type
     * @param leadTime its lead time
     */
    public void addLeadTime(ItemType type, RandomIfc leadTime) {
        myLeadTimes.put(type, leadTime);
    }

    public void setOrderShipper(TimeBasedOrderCarrier shipper) {
        myOrderShipper = shipper;
    }

    @Override
    public void fillOrder(Order order) {
        double leadTime = 0.0;
        for (Demand line : order.getLines()) {
            leadTime = Math.max(leadTime, myLeadTimes.get(line.getItemType()).getValue());
        }
        scheduleEvent(e -> order.ship(myOrderShipper), leadTime, getName() + " Order Filled");
    }
}
