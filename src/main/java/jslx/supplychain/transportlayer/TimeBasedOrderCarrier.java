package jslx.supplychain.transportlayer;

import jsl.modeling.ModelElement;

import jslx.supplychain.inventorylayer.Order;
import jslx.supplychain.inventorylayer.OrderSenderIfc;

/**
 * Carries each filled order to its sender, after the transport time to that sender.
 */
public class TimeBasedOrderCarrier extends TimeBasedCarrierAbstract<OrderSenderIfc> {

    public TimeBasedOrderCarrier(ModelElement parent, String name) {
        super(parent, name);
    }

    /**
     * @param order a filled order
     */
    public void transportOrder(Order order) {
        carry(order.getSender(), () -> order.getSender().receiveFilledOrder(order));
    }
}
