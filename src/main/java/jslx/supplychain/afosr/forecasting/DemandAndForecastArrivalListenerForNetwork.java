/*
 * Sums demand from one inventory into fixed-length buckets and, when a bucket closes, feeds the
 * total to a ForecastManager only if the object was built as updatable. The manager answers
 * through forecastArrived, which copies its next-period forecast into the estimate that
 * getCurrentForecastEstimate returns.
 */
package jslx.supplychain.afosr.forecasting;

import jsl.modeling.JSLEvent;
import jsl.modeling.ModelElement;

import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.inventorylayer.DemandArrivalListenerAbstract;
import jslx.supplychain.inventorylayer.Inventory;

/////////////////////////////////////////////////////
// class DemandAndForecastArrivalListenerForNetwork is similar to 
// DemandArrivalListenerWithForecaster.
/////////////////////////////////////////////////////
//

public class DemandAndForecastArrivalListenerForNetwork extends DemandArrivalListenerAbstract 
	             implements ForecastArrivalListenerIfc {
	
	protected ForecastManager myForecastManager;
	protected double myCurrentForecastEstimate;
	/**
	 * When false, bucket totals are never sent to the manager, so this listener never triggers
	 * forecasts itself.
	 */
	protected boolean myUpdatable;
	
@Override
	public void initialize() {
		scheduleEvent(myAggregationEventTime, 1, 1, "Demand Aggregation");
	}

/**
 * The shorter constructors default to name null, bucket length 1.0, initial estimate 1.0 and
 * updatable false, so forecasting is off unless the full constructor is used.
 */
public DemandAndForecastArrivalListenerForNetwork(ModelElement parent, 
	     Inventory inv) 
  { this(parent, inv, null); }
	
public DemandAndForecastArrivalListenerForNetwork( ModelElement parent,
		                   Inventory inv, String name) 
	{ this(parent, inv, name, 1.0); }
	
  /** Creates a DemandArrivalListener object.
 */

// The last argument allows aggregation of demand over some period of time
//   For example, agglevel = 30 results in bucketing of demand
//   into intervals of 30 time time unit,
public DemandAndForecastArrivalListenerForNetwork( ModelElement parent,
		                   Inventory inv,
		                   String name, double agglevel) 
         {
             this(parent, inv, name, agglevel, 1.0, false); }

 public DemandAndForecastArrivalListenerForNetwork( ModelElement parent,
         Inventory inv,
         String name, double agglevel, double initforecastestimate, boolean updatable) 
  {
     super(parent, inv, name, agglevel);
      myCurrentForecastEstimate = initforecastestimate;
      myUpdatable = updatable;
  }

public void setForecastManager(ForecastManager demfcst) {
	myForecastManager = demfcst;	
	// Both calls replace any listeners the manager already held, so one manager serves one
	// listener of each kind.
	myForecastManager.addDemandArrivalListener(this);
	myForecastManager.addForecastArrivalListener(this);
}

@Override
protected void schedulePeriodicDemandProcessing(JSLEvent event) {
	double dem = sumDemandCurrentBucket;
	
	// A manager must be set and updatable must be true; if either is missing, the bucket total is
	// cleared without being used.
	if ( (myForecastManager!=null) && (myUpdatable) ) {
		myForecastManager.updateForecast(dem);
	}
	
    sumDemandCurrentBucket = 0.0;
	// Moves the fired event one bucket length ahead instead of creating a new one.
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

@Override
public void forecastArrived(ForecastManager forecaster, double dem) {
	if (forecaster != myForecastManager) {
		throw new IllegalArgumentException("ForecastArrivalListener can be updated by its forecaster alone");
	}
	
	// Reads the forecast from the manager rather than using the passed value; getForecast also
	// refreshes the manager's cached next-period forecast.
	double forecast = myForecastManager.getForecast();
	myCurrentForecastEstimate = forecast;
}

@Override
public double getCurrentForecastEstimate() {
	return myCurrentForecastEstimate;
}

public ForecastManager getForecastManager() {
	return myForecastManager;
}

}
