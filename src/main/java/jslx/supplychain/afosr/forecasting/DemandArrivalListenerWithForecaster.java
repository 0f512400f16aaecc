/*
 * Sums demand from one inventory into fixed-length buckets and, when the object is built as
 * updatable, passes each bucket total to the ForecastManager given at construction. Only the
 * manager's demand-listener slot is claimed, so the forecasts produced go to whatever forecast
 * listener the manager holds, not to this object.
 */
package jslx.supplychain.afosr.forecasting;

import jsl.modeling.JSLEvent;
import jsl.modeling.ModelElement;

import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.inventorylayer.DemandArrivalListenerAbstract;
import jslx.supplychain.inventorylayer.Inventory;

//////////////////////////////////////////////////////
// class DemandArrivalListenerWithForecaster is similar to 
// DemandArrivalListener but has a demand forecaster.
/////////////////////////////////////////////////////
//

public class DemandArrivalListenerWithForecaster 
          extends DemandArrivalListenerAbstract {
	
	protected ForecastManager myDemandForecaster;
	protected boolean myUpdatable;

/**
 * The shorter constructors default the name to null, the bucket length to 1.0 and updatable to
 * false, so updates stay off unless the full constructor is used.
 */
public DemandArrivalListenerWithForecaster( ModelElement parent, 
	                                        Inventory inv,
	                                        ForecastManager forecaster ) 
  { this(parent, inv, forecaster, null, 1.0); }
	
public DemandArrivalListenerWithForecaster( ModelElement parent,
		                   Inventory inv, ForecastManager forecaster,
		                   String name) 
	{ this(parent, inv, forecaster, name, 1.0); }
	
  /** Creates a DemandArrivalListener object.
 */

// The last argument allows aggregation of demand over some period of time
//   For example, agglevel = 30 results in bucketing of demand
//   into intervals of 30 time time unit,
public DemandArrivalListenerWithForecaster( ModelElement parent,
		                   Inventory inv,
		                   ForecastManager forecaster,
		                   String name, double agglevel) 
         {this(parent, inv, forecaster, name, agglevel, false);}

public DemandArrivalListenerWithForecaster( ModelElement parent,
        Inventory inv,
        ForecastManager forecaster,
        String name, double agglevel, boolean updatable) 
 {
 super(parent, inv, name, agglevel);
 // Registration happens during construction, so a null forecaster makes construction fail with
 // NullPointerException.
 setDemandForecaster(forecaster);
 myUpdatable = updatable;
 }

private void setDemandForecaster(ForecastManager demfcst) {
	myDemandForecaster = demfcst;	
	// Replaces any demand listener the manager held, which is what lets updateForecast(this, ...)
	// pass its identity check.
	myDemandForecaster.addDemandArrivalListener(this);
}

@Override
	public void initialize() {
		scheduleEvent(myAggregationEventTime, 1, 1, "Demand Aggregation");
	}

@Override
protected void schedulePeriodicDemandProcessing(JSLEvent event) {
	double dem = sumDemandCurrentBucket;
	
	// With updatable false, the bucket is cleared and the manager is never updated from here.
	if ( (myDemandForecaster!=null) && (myUpdatable)  ) {
		myDemandForecaster.updateForecast(this, dem);
	}
	
    sumDemandCurrentBucket = 0.0;
    // Moves the fired event one bucket length ahead rather than creating a new one.
    rescheduleEvent(event, myAggregationEventTime, "Demand Aggregation");  	
}

@Override
protected void handleEvent(JSLEvent event) {
	schedulePeriodicDemandProcessing(event);
}

@Override
public void demandArrived(Inventory inv, Demand demand) {
	if (inv != myInventory) {
		throw new IllegalArgumentException("DemandArrivalListener can be updated by its Inventory alone");
	}
	
	myCurrentDemand = demand.getOriginalAmountDemanded();
	sumDemandAcrossBuckets += myCurrentDemand;
	sumDemandCurrentBucket += myCurrentDemand;
}

public ForecastManager getDemandForecaster() {
	return myDemandForecaster;
}

}
