package jslx.supplychain.inventorylayer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.variable.AcrossReplicationStatisticIfc;
import jsl.modeling.elements.variable.AggregateTimeWeightedVariable;
import jsl.modeling.elements.variable.Counter;
import jsl.modeling.elements.variable.ResponseStatisticsIfc;
import jsl.modeling.elements.variable.ResponseVariable;
import jsl.modeling.elements.variable.ResponseVariableAverageObserver;
import jsl.modeling.elements.variable.TimeWeighted;

/**
 * The stock of one item type. A demand is filled from on hand if it can be filled completely;
 * otherwise it is backlogged in the BackLogQueue attached to the inventory, which gets what is on
 * hand. After each demand the policy looks at the inventory position (on hand + on order -
 * backlogged) and the inventory may send a replenishment demand to its filler. When the
 * replenishment comes back, the amount goes on hand and the backlog is filled first-come
 * first-served. Filled demands go back to their senders.
 */
public class Inventory extends ModelElement implements DemandFillerIfc, DemandSenderIfc {

    private final ItemType myItemType;

    private final InventoryPolicyAbstract myPolicy;

    private int myInitialOnHand;

    private BackLogQueue myBackLogQueue;

    private DemandFillerIfc myDemandFiller;

    private DemandFillerFinderIfc myDemandFillerFinder;

    private final Set<InventoryDemandArrivalListenerIfc> myDemandArrivalListeners = new LinkedHashSet<>();

    private InventoryDemandArrivalListenerIfc myReplenishmentListener;

    /** The replenishment demands sent and not yet received. */
    private final List<Demand> myReplenishments = new ArrayList<>();

    private long myTotalArrivedDemand;

    protected TimeWeighted myOnHand;

    protected TimeWeighted myOnOrder;

    /** 1 while nothing is on hand, else 0. */
    protected TimeWeighted myStockOutIndicator;

    /** 1 for a demand filled completely on arrival, else 0. */
    protected ResponseVariable myFirstFillRate;

    /** Per demand: the time from its arrival until it is filled. */
    protected ResponseVariable myCustomerWaitTime;

    protected Counter myReplenishmentRequestCounter;

    public Inventory(ModelElement parent, ItemType type, InventoryPolicyAbstract policy) {
        this(parent, type, policy, 0);
    }

    public Inventory(ModelElement parent, ItemType type, InventoryPolicyAbstract policy, int initialOnHand) {
        this(parent, type, policy, initialOnHand, null);
    }

    public Inventory(ModelElement parent, ItemType type, InventoryPolicyAbstract policy, int initialOnHand, String name) {
        super(parent, name);
        myItemType = type;
        myPolicy = policy;
        myInitialOnHand = initialOnHand;
        myOnHand = new TimeWeighted(this, initialOnHand, getName() + "-OnHand");
        myOnOrder = new TimeWeighted(this, getName() + "-OnOrder");
        myStockOutIndicator = new TimeWeighted(this, initialOnHand > 0 ? 0 : 1, getName() + "-StockOutIndicator");
        myFirstFillRate = new ResponseVariable(this, getName() + "-FirstFillRate");
        myCustomerWaitTime = new ResponseVariable(this, getName() + "-CustomerWaitTime");
        myReplenishmentRequestCounter = new Counter(this, getName() + "-NumReplenishments");
    }

    @Override
    protected void initialize() {
        myTotalArrivedDemand = 0;
        myReplenishments.clear();
        setOnHand(myInitialOnHand);
    }

    private void setOnHand(int amount) {
        myOnHand.setValue(amount);
        myStockOutIndicator.setValue(amount > 0 ? 0 : 1);
    }

    /** Attaches the queue that holds the demands this inventory cannot fill. */
    void setBackLogQueue(BackLogQueue queue) {
        myBackLogQueue = queue;
    }

    /**
     * A customer demand arrives: the listeners are told, then it is filled or backlogged, then
     * the policy is applied.
     */
    @Override
    public void fillDemand(Demand demand) {
        for (InventoryDemandArrivalListenerIfc listener : myDemandArrivalListeners) {
            listener.demandArrived(this, demand);
        }
        myTotalArrivedDemand = myTotalArrivedDemand + demand.getOriginalAmountDemanded();
        if (getAmountOnHand() >= demand.getRemainingDemand()) {
            myFirstFillRate.setValue(1.0);
            fillBackLog(demand);
        } else {
            myFirstFillRate.setValue(0.0);
            if (myBackLogQueue == null) {
                throw new IllegalStateException(getName() + " has no BackLogQueue for the demand it cannot fill");
            }
            myBackLogQueue.backlog(demand);
            myBackLogQueue.fillBackLogs();
        }
        replenish();
    }

    /** Orders what the policy asks for at the current inventory position. */
    private void replenish() {
        int q = myPolicy.replenishmentAmount(getInventoryPosition());
        if (q <= 0) {
            return;
        }
        myOnOrder.increment(q);
        myReplenishmentRequestCounter.increment();
        Demand d = new Demand(myItemType, q);
        d.setSender(this);
        d.setTotalArrivedDemand(myTotalArrivedDemand);
        DemandFillerIfc filler = myDemandFiller;
        if (filler == null && myDemandFillerFinder != null) {
            filler = myDemandFillerFinder.findDemandFiller(d);
        }
        if (filler == null) {
            throw new IllegalStateException(getName() + " has no filler for its replenishment demand");
        }
        d.setDemandFiller(filler);
        myReplenishments.add(d);
        filler.fillDemand(d);
    }

    /**
     * A filled replenishment demand comes back: the listener is told, the amount goes from on
     * order to on hand, and the backlog is filled.
     */
    @Override
    public void receiveFilledDemand(Demand demand) {
        if (myReplenishmentListener != null) {
            myReplenishmentListener.demandArrived(this, demand);
        }
        myReplenishments.remove(demand);
        int q = demand.getOriginalAmountDemanded();
        myOnOrder.decrement(q);
        setOnHand(getAmountOnHand() + q);
        if (myBackLogQueue != null) {
            myBackLogQueue.fillBackLogs();
        }
    }

    /**
     * @param demand a backlogged demand
     * @return the amount the inventory can give it now
     */
    int processBackLog(Demand demand) {
        return Math.min(getAmountOnHand(), demand.getRemainingDemand());
    }

    /**
     * Gives the demand what can be given; a demand filled completely is sent back to its sender.
     * @param demand the demand
     * @return true if the demand is filled
     */
    boolean fillBackLog(Demand demand) {
        int amt = processBackLog(demand);
        setOnHand(getAmountOnHand() - amt);
        demand.fill(amt);
        if (!demand.isFilled()) {
            return false;
        }
        myCustomerWaitTime.setValue(getTime() - demand.getCreateTime());
        demand.getSender().receiveFilledDemand(demand);
        return true;
    }

    public ItemType getItemType() {
        return myItemType;
    }

    public void setDemandFiller(DemandFillerIfc filler) {
        myDemandFiller = filler;
    }

    public void setDemandFillerFinder(DemandFillerFinderIfc finder) {
        myDemandFillerFinder = finder;
    }

    /** Adds a listener told of each arriving customer demand; a listener is kept once. */
    public void setDemandArrivalListener(InventoryDemandArrivalListenerIfc listener) {
        myDemandArrivalListeners.add(listener);
    }

    /** Sets the listener told of each returning replenishment, before its amount is received. */
    public void setReplenishmentDemandArrivalListener(InventoryDemandArrivalListenerIfc listener) {
        myReplenishmentListener = listener;
    }

    public int getInitialOnHand() {
        return myInitialOnHand;
    }

    /** Sets the on hand that each replication starts with (effective at the inventory's next initialize). */
    public void setInitialOnHand(int amount) {
        myInitialOnHand = amount;
    }

    public void setInitialPolicyParameters(double[] parameters) {
        myPolicy.setInitialPolicyParameters(parameters);
    }

    /** Changes the policy parameters in use now: {reorder point, Q or S}. */
    public void setInventoryPolicyParameters(double[] parameters) {
        myPolicy.setPolicyParameters(parameters);
    }

    public double[] getInventoryPolicyParameters() {
        return myPolicy.getPolicyParameters();
    }

    public int getAmountOnHand() {
        return (int) myOnHand.getValue();
    }

    public int getAmountOnOrder() {
        return (int) myOnOrder.getValue();
    }

    /** @return the amount of the replenishments on order that their fillers have not yet filled */
    public int getAmountPending() {
        int sum = 0;
        for (Demand d : myReplenishments) {
            sum = sum + d.getRemainingDemand();
        }
        return sum;
    }

    public int getAmountBackLogged() {
        return myBackLogQueue == null ? 0 : myBackLogQueue.getAmountBackLogged();
    }

    public int getInventoryPosition() {
        return getAmountOnHand() + getAmountOnOrder() - getAmountBackLogged();
    }

    /** @return the customer demand arrived in this replication */
    public long getTotalArrivedDemand() {
        return myTotalArrivedDemand;
    }

    public ResponseStatisticsIfc getFirstFillRateResponseStatistics() {
        return myFirstFillRate;
    }

    public ResponseStatisticsIfc getOnHandResponseStatistics() {
        return myOnHand;
    }

    public ResponseStatisticsIfc getOnOrderResponseStatistics() {
        return myOnOrder;
    }

    public ResponseStatisticsIfc getStockOutIndicatorResponseStatistics() {
        return myStockOutIndicator;
    }

    public AcrossReplicationStatisticIfc getReplenishmentRequestCounterStatistics() {
        return myReplenishmentRequestCounter;
    }

    public void attachResponseVariableAverageObserverToFirstFillRate(ResponseVariableAverageObserver observer) {
        observer.subscribeTo(myFirstFillRate);
    }

    public void attachAggregateTimeWeightedVariableToOnHand(AggregateTimeWeightedVariable aggregate) {
        aggregate.subscribeTo(myOnHand);
    }

    public void attachAggregateTimeWeightedVariableToOnOrder(AggregateTimeWeightedVariable aggregate) {
        aggregate.subscribeTo(myOnOrder);
    }

    public void attachAggregateTimeWeightedVariableToStockOutIndicator(AggregateTimeWeightedVariable aggregate) {
        aggregate.subscribeTo(myStockOutIndicator);
    }

    public void attachAggregateTimeWeightedVariableToAmountBackLogged(AggregateTimeWeightedVariable aggregate) {
        aggregate.subscribeTo(myBackLogQueue.myAmtBackLogged);
    }
}
