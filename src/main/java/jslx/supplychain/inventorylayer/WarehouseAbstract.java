/*
 * Orders are filled here, and this point's own stock is replenished through orders. fillOrder
 * queues an order and hands it to Order.fillAt; orderFilled takes it off the queue and passes it
 * to the shipper. For replenishment, the constructor sends every inventory demand to
 * sendReplenishmentOrder. That method wraps the demand in a one-line order and records the pair.
 * receiveFilledOrder later matches the filled order back to its demand. The replenishment filler
 * must be set before the first replenishment demand arises.
 */
package jslx.supplychain.inventorylayer;

import java.util.HashMap;
import java.util.Map;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.queue.Queue;
import jsl.modeling.elements.variable.AggregateCounter;
import jsl.modeling.elements.variable.AggregateTimeWeightedVariable;
import jsl.modeling.elements.variable.Counter;
import jsl.modeling.elements.variable.ResponseVariableAverageObserver;

import jslx.supplychain.transportlayer.TimeBasedOrderCarrier;

/**
 * A holding point that fills orders. The lines of an order are filled from its inventories;
 * the order waits until all lines are filled and is then shipped by the order shipper (or given
 * straight to its sender when there is none). Each replenishment demand of its inventories goes
 * as a replenishment order to its replenishment order filler.
 */
public abstract class WarehouseAbstract extends InventoryHoldingPoint implements OrderFillerIfc, OrderSenderIfc {

    private final Queue myOrdersWaiting;

    private final Counter myReplenishmentOrderCounter;

    /**
     * Pending replenishment orders, each mapped to the inventory demand it stands for. An entry
     * lives from sendReplenishmentOrder until receiveFilledOrder removes it.
     */
    private final Map<Order, Demand> myReplenishmentOrders = new HashMap<>();

    private OrderFillerIfc myReplenishmentOrderFiller;

    private TimeBasedOrderCarrier myOrderShipper;

    protected WarehouseAbstract(ModelElement parent, String name) {
        super(parent, name);
        myOrdersWaiting = new Queue(this, getName() + "-OrdersWaiting");
        myReplenishmentOrderCounter = new Counter(this, getName() + "-NumReplenishmentOrders");
        // Replenishment demands of this point's inventories go through sendReplenishmentOrder
        // rather than straight to a demand filler.
        setDemandFiller(this::sendReplenishmentOrder);
    }

    @Override
    protected void initialize() {
        super.initialize();
        // Entries left over from the previous replication are dropped, so each replication starts
        // with no replenishment orders outstanding.
        myReplenishmentOrders.clear();
    }

    private void sendReplenishmentOrder(Demand demand) {
        Order order = new Order(this);
        // A single line asks for the full amount originally demanded, of the demand's item type.
        order.addLine(demand.getItemType(), demand.getOriginalAmountDemanded());
        myReplenishmentOrders.put(order, demand);
        myReplenishmentOrderCounter.increment();
        // The entry is recorded and counted before the call, so a filler that answers at once
        // already finds it in the map.
        myReplenishmentOrderFiller.fillOrder(order);
    }

    @Override
    public void receiveFilledOrder(Order order) {
        // Removing the entry both finds the demand this order stood for and ends its pending
        // state.
        receiveFilledDemand(myReplenishmentOrders.remove(order));
    }

    @Override
    public void fillOrder(Order order) {
        myOrdersWaiting.enqueue(order);
        // The order is queued before filling starts, so it counts as waiting for the whole fill
        // and orderFilled finds it to remove.
        order.fillAt(this);
    }

    void orderFilled(Order order) {
        myOrdersWaiting.remove(order);
        order.ship(myOrderShipper);
    }

    public OrderFillerIfc getReplenishmentOrderFiller() {
        return myReplenishmentOrderFiller;
    }

    public void setReplenishmentOrderFiller(OrderFillerIfc filler) {
        myReplenishmentOrderFiller = filler;
    }

    public TimeBasedOrderCarrier getOrderShipper() {
        return myOrderShipper;
    }

    public void setOrderShipper(TimeBasedOrderCarrier shipper) {
        myOrderShipper = shipper;
    }

    public void attachAggregateReplenishmentOrderCounter(AggregateCounter counter) {
        counter.subscribeTo(myReplenishmentOrderCounter);
    }

    public void attachAggregateTimeWeightedVariableToNumberOfOrdersWaiting(AggregateTimeWeightedVariable aggregate) {
        myOrdersWaiting.subscribe(aggregate);
    }

    public void attachAggregateResponseVariableToOrderWaitingTime(ResponseVariableAverageObserver observer) {
        myOrdersWaiting.subscribe(observer);
    }
}
