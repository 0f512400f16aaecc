package jslx.supplychain.inventorylayer;

import java.util.HashMap;
import java.util.Map;

import jsl.modeling.JSLEvent;
import jsl.modeling.ModelElement;
import jsl.modeling.SchedulingElement;
import jsl.modeling.elements.variable.AggregateTimeWeightedVariable;
import jsl.modeling.elements.variable.ResponseVariableAverageObserver;
import jsl.utilities.random.RandomIfc;

/**
 * A supplier with unlimited stock: it fills each demand after the lead time of its item type,
 * then ships it with its carrier, or hands it straight to its sender if it has none.
 */
public class LeadTimeDemandFiller extends SchedulingElement implements DemandFillerIfc {

    private final Map<ItemType, RandomIfc> myLeadTimes = new HashMap<>();

    private DemandCarrierIfc myDemandCarrier;

    /** The number of units in their lead time. */
    protected AggregateTimeWeightedVariable myAggregateTWRVNumOfDelayedItems;

    /** Per demand: its lead time. */
    protected ResponseVariableAverageObserver myAggregateTWRVDelayTimeOfItems;

    public LeadTimeDemandFiller(ModelElement parent) {
        this(parent, null);
    }

    public LeadTimeDemandFiller(ModelElement parent, String name) {
        super(parent, name);
        myAggregateTWRVNumOfDelayedItems = new AggregateTimeWeightedVariable(this, getName() + "-NumOfDelayedItems");
        myAggregateTWRVDelayTimeOfItems = new ResponseVariableAverageObserver(this, getName() + "-DelayTimeOfItems");
    }

    /** Sets (or replaces) the lead time of the item type. */
    public void addLeadTime(ItemType type, RandomIfc leadTime) {
        myLeadTimes.put(type, leadTime);
    }

    public RandomIfc getLeadTime(ItemType type) {
        return myLeadTimes.get(type);
    }

    public void setDemandCarrier(DemandCarrierIfc carrier) {
        myDemandCarrier = carrier;
    }

    public DemandCarrierIfc getDemandCarrier() {
        return myDemandCarrier;
    }

    @Override
    public void fillDemand(Demand demand) {
        RandomIfc lt = myLeadTimes.get(demand.getItemType());
        if (lt == null) {
            throw new IllegalArgumentException(getName() + " has no lead time for item type " + demand.getItemType());
        }
        double t = lt.getValue();
        myAggregateTWRVNumOfDelayedItems.increment(demand.getRemainingDemand());
        myAggregateTWRVDelayTimeOfItems.setValue(t);
        scheduleEvent(this::endLeadTime, t, "End Lead Time", demand);
    }

    private void endLeadTime(JSLEvent event) {
        Demand demand = (Demand) event.getMessage();
        myAggregateTWRVNumOfDelayedItems.decrement(demand.getRemainingDemand());
        demand.fill(demand.getRemainingDemand());
        if (myDemandCarrier != null) {
            myDemandCarrier.shipDemand(demand);
        } else {
            demand.getSender().receiveFilledDemand(demand);
        }
    }
}
