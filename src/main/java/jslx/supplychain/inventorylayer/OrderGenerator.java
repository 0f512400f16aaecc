package jslx.supplychain.inventorylayer;

import jsl.modeling.JSLEvent;
import jsl.modeling.ModelElement;
import jsl.modeling.elements.EventGenerator;

/**
 * Sends an order made by its order creator to its order filler at each event. The first
 * event comes after one time between events.
 */
public class OrderGenerator extends EventGenerator implements OrderSenderIfc {

    private RandomOrderCreator myOrderCreator;

    private OrderFillerIfc myOrderFiller;

    public OrderGenerator(ModelElement parent, String name) {
        super(parent, null, null, null, Long.MAX_VALUE, Double.POSITIVE_INFINITY, name);
    }

    public void setOrderCreator(RandomOrderCreator creator) {
        myOrderCreator = creator;
    }

    public void setOrderFiller(OrderFillerIfc filler) {
        myOrderFiller = filler;
    }

    @Override
    protected void initialize() {
        setTimeUntilFirstEventForReplications(getTimeBetweenEventsForReplications());
        super.initialize();
    }

    @Override
    protected void generate(JSLEvent event) {
        myOrderFiller.fillOrder(myOrderCreator.createOrder(this));
    }

    /** A filled order ends here. */
    @Override
    public void receiveFilledOrder(Order order) {
    }
}
