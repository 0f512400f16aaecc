/*
 * Sums demand from one inventory into fixed-length time buckets without forecasting. Each period
 * the current bucket total is cleared and the same event is rescheduled one bucket length ahead,
 * while the total across all buckets keeps growing.
 */
package jslx.supplychain.afosr.forecasting;

import jsl.modeling.JSLEvent;
import jsl.modeling.ModelElement;

import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.inventorylayer.DemandArrivalListenerAbstract;
import jslx.supplychain.inventorylayer.Inventory;

public class DemandArrivalListenerDefault extends DemandArrivalListenerAbstract {

	@Override
	public void initialize() {
		scheduleEvent(myAggregationEventTime, "Demand Aggregation");
	}
	
/**
 * The short constructors default the name to null and the bucket length to 1.0.
 */
public DemandArrivalListenerDefault( ModelElement parent,
                                     Inventory inv ) 
  { this(parent, inv, null, 1.0); }
	
public DemandArrivalListenerDefault( ModelElement parent,
                                     Inventory inv,
	                                 String name) 
	{ this(parent, inv, name, 1.0); }
	
  /** Creates a DemandArrivalListener object.
 */

// The last argument allows aggregation of demand over some period of time
//   For example, agglevel = 30 results in bucketing of demand
//   into intervals of 30 time time unit,
public DemandArrivalListenerDefault( ModelElement parent,
                                    Inventory inv,
                                    String name, double agglevel) 
 {
 super(parent, inv, name, agglevel);
 }

@Override
public void demandArrived(Inventory inv, Demand demand) {
	// A demand for any other inventory throws before any sum changes.
	if (inv != myInventory) {
		throw new IllegalArgumentException("DemandArrivalListener can be updated by its Inventory alone");
	}
	
	myCurrentDemand = demand.getOriginalAmountDemanded();
	sumDemandAcrossBuckets += myCurrentDemand;
	sumDemandCurrentBucket += myCurrentDemand;
}
	
@Override
protected void schedulePeriodicDemandProcessing(JSLEvent event) {
	double dem = sumDemandCurrentBucket;
	
    sumDemandCurrentBucket = 0.0;
	// Moves the fired event one bucket length ahead instead of creating a new one.
	rescheduleEvent(event,myAggregationEventTime, "Demand Aggregation");
}

@Override
protected void handleEvent(JSLEvent event) {
	schedulePeriodicDemandProcessing(event);
}

}
