package jslx.supplychain.inventorylayer;

import jsl.modeling.JSLEvent;
import jsl.modeling.ModelElement;
import jsl.modeling.SchedulingElement;

/**
 * Observes the customer demands arriving at an inventory (it registers itself with it) and sums
 * them in buckets of the aggregation level's length; subclasses process each bucket.
 */
public abstract class DemandArrivalListenerAbstract extends SchedulingElement implements InventoryDemandArrivalListenerIfc {

    protected Inventory myInventory;

    /** The length of a demand bucket. */
    protected double myAggregationEventTime;

    protected double myCurrentDemand;

    protected double sumDemandAcrossBuckets;

    protected double sumDemandCurrentBucket;

    /** The number of the current bucket, kept by subclasses. */
    protected double myCurrentTime;

    protected DemandArrivalListenerAbstract(ModelElement parent, Inventory inv, String name, double aggLevel) {
        super(parent, name);
        myInventory = inv;
        myAggregationEventTime = aggLevel;
        inv.setDemandArrivalListener(this);
    }

    @Override
    protected void beforeReplication() {
        myCurrentDemand = 0.0;
        sumDemandAcrossBuckets = 0.0;
        sumDemandCurrentBucket = 0.0;
    }

    @Override
    public abstract void demandArrived(Inventory inv, Demand demand);

    /** Processes the demand of the bucket that ends with the event. */
    protected abstract void schedulePeriodicDemandProcessing(JSLEvent event);

    public double getAggregationLevel() {
        return myAggregationEventTime;
    }

    public int getAmountOnHand() {
        return myInventory.getAmountOnHand();
    }

    public int getAmountOnOrder() {
        return myInventory.getAmountOnOrder();
    }

    public int getAmountPending() {
        return myInventory.getAmountPending();
    }

    public int getAmountBackLogged() {
        return myInventory.getAmountBackLogged();
    }

    public int getInventoryPosition() {
        return myInventory.getInventoryPosition();
    }

    public double[] getInventoryPolicyParameter() {
        return myInventory.getInventoryPolicyParameters();
    }
}
