package jslx.supplychain.inventorylayer;

/**
 * Sends orders and receives them when filled; a destination of an order carrier.
 */
public interface OrderSenderIfc {

    /**
     * @param order a filled order of this sender
     */
    void receiveFilledOrder(Order order);
}
