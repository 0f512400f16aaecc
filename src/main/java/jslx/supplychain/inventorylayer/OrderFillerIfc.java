package jslx.supplychain.inventorylayer;

/**
 * Fills orders and sends them back to their senders.
 */
public interface OrderFillerIfc {

    /**
     * @param order the order to fill
     */
    void fillOrder(Order order);
}
