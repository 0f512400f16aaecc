/*
 * Sums demand from one inventory into fixed-length time buckets and, when each bucket closes,
 * hands the total to a registered ForecastManager, which calls forecastArrived back on this
 * object. Without setDemandForecaster, buckets are still summed and cleared but nothing is
 * forecast. The estimate returned to callers changes only through that callback.
 */
package jslx.supplychain.afosr.forecasting;

import jsl.modeling.JSLEvent;
import jsl.modeling.ModelElement;

import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.inventorylayer.DemandArrivalListenerAbstract;
import jslx.supplychain.inventorylayer.Inventory;

public class DemandAndForecastArrivalListenerDefault 
            extends DemandArrivalListenerAbstract 
	                         implements ForecastArrivalListenerIfc {

	protected ForecastManager myDemandForecaster;
	protected double myCurrentForecastEstimate;
	
	/**
	 * Set true on the first forecast callback and never reset here, not even by initialize.
	 */
	public boolean FORECASTINITIALIZED=false;

@Override
	public void initialize() {
		// Arms the first aggregation event one bucket length in; the handler schedules each later
		// one.
		scheduleEvent(myAggregationEventTime, 1, 1, "Demand Aggregation");
	}

/**
 * The shorter constructors fill in defaults down the chain: name null, bucket length 1.0, initial
 * estimate 1.0.
 */
public DemandAndForecastArrivalListenerDefault(ModelElement parent, 
	     Inventory inv, UpdatableIfc updt) 
  { this(parent, inv, updt, null); }
	
public DemandAndForecastArrivalListenerDefault( ModelElement parent,
		                   Inventory inv, UpdatableIfc updt, String name) 
	{ this(parent, inv, updt, name, 1.0); }
	
  /** Creates a DemandArrivalListener object.
 */

// The last argument allows aggregation of demand over some period of time
//   For example, agglevel = 30 results in bucketing of demand
//   into intervals of 30 time time unit,
public DemandAndForecastArrivalListenerDefault( ModelElement parent,
		                   Inventory inv, UpdatableIfc updt,
		                   String name, 
		                   double agglevel) 
 {  this(parent, inv, updt, name, agglevel, 1.0); }

 public DemandAndForecastArrivalListenerDefault( ModelElement parent,
         Inventory inv, UpdatableIfc updt,
         String name, double agglevel, double initforecastestimate) 
  {
     super(parent, inv, name, agglevel);
      myCurrentForecastEstimate = initforecastestimate;
  }

public void setDemandForecaster(ForecastManager demfcst) {
	myDemandForecaster = demfcst;	
	// Registering as the manager's demand listener is what lets updateForecast(this, ...) pass its
	// identity check. Both registrations replace whatever listeners the manager held before.
	myDemandForecaster.addDemandArrivalListener(this);
	myDemandForecaster.addForecastArrivalListener(this);
}

@Override
protected void schedulePeriodicDemandProcessing(JSLEvent event) {
	// With bucket length 30, demands of 4 and 6 in one window reach the manager as 10, and then
	// the sum is cleared.
	double dem = sumDemandCurrentBucket;
	
	if (myDemandForecaster!=null) {
		myDemandForecaster.updateForecast(this, dem);
	}
	
    sumDemandCurrentBucket = 0.0;
    scheduleEvent(myAggregationEventTime, 1, 1, "Demand Aggregation");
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

@Override
public void forecastArrived(ForecastManager forecaster, double dem) {
	if (forecaster != myDemandForecaster) {
		throw new IllegalArgumentException("ForecastArrivalListener can be updated by its forecaster alone");
	}
	
	FORECASTINITIALIZED=true;
	
	// Takes the manager's latest observed demand through getDemand, not the dem argument, as the
	// current estimate.
	myCurrentForecastEstimate = myDemandForecaster.getDemand();
}

@Override
public double getCurrentForecastEstimate() {
	return myCurrentForecastEstimate;
}

public ForecastManager getDemandForecaster() {
	return myDemandForecaster;
}

}
