/*
 * Sums demand from one inventory into fixed-length buckets, counts the buckets, and drives any
 * number of ForecastManagers through three phases keyed to that count. Buckets between the history
 * index and the forecast index are stored; at the forecast index every manager is seeded with that
 * history; after it, each bucket total goes to every manager. Each total also feeds an
 * intermittent-demand statistic, and forecastArrived ignores the managers' callbacks.
 */
package jslx.supplychain.afosr.forecasting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jsl.modeling.JSLEvent;
import jsl.modeling.ModelElement;

import jslx.forecasting.IntermittentDemandStatistic;
import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.inventorylayer.DemandArrivalListenerAbstract;
import jslx.supplychain.inventorylayer.Inventory;

public class DemandAndMultipleForecastArrivalListener 
             extends DemandArrivalListenerAbstract 
                          implements ForecastArrivalListenerIfc {
	
	protected List<ForecastManager> myDemandForecasterList;
	protected double myInitialForecastEstimate;
	protected Map<ForecastManager, Double> myCurrentForecastEstimateMap;
	protected Map<ForecastManager, Boolean> FORECASTINITIALIZEDMap;

	/**
	 * Both index defaults are always replaced by the constructor arguments.
	 */
	protected int myTimeIndexToTurnOnHistoryCollection = 3000;

	protected double[] myDemandHistoryToInitialize;
	protected int myTimeIndexToTurnOnForecast = 3100;
	
	public String myDemandScenario;
	
	protected IntermittentDemandStatistic myIntStat;
	
	public DemandAndMultipleForecastArrivalListener( ModelElement parent, 
            Inventory inv,
            String name, double agglevel, double initforecastestimate, double f_start_index, double hist_start_index, String scenario) 
	{
    super(parent, inv, name, agglevel);
    
	// Fractional arguments are truncated by the casts, so 3000.7 becomes 3000.
	myTimeIndexToTurnOnHistoryCollection = (int) hist_start_index;
	myTimeIndexToTurnOnForecast = (int) f_start_index;
     myInitialForecastEstimate = initforecastestimate;

     myCurrentForecastEstimateMap = new HashMap <ForecastManager, Double>();
     FORECASTINITIALIZEDMap = new HashMap<ForecastManager, Boolean>();
     myDemandForecasterList = new ArrayList<ForecastManager>();
     myDemandScenario = scenario;
     
     myCurrentTime =0;
     
     // One slot per bucket from the history index up to but not including the forecast index: 3000
     // and 3100 give 100 slots. A forecast index below the history index makes the length
     // negative, and construction fails.
     myDemandHistoryToInitialize = new double[myTimeIndexToTurnOnForecast - myTimeIndexToTurnOnHistoryCollection ];
     
     myIntStat = new IntermittentDemandStatistic();
	}
	
	@Override
	public void initialize() {
		// Resetting the counter and statistic lets each replication run its phases from bucket 1
		// again, since the counter is raised before each use.
		myCurrentTime =0;
		myIntStat.reset();
		scheduleEvent(myAggregationEventTime, 1, 1, "Demand Aggregation");
	}
	
	public void setDemandForecaster(ForecastManager demfcst) {
		myDemandForecasterList.add(demfcst);
		myCurrentForecastEstimateMap.put(demfcst, myInitialForecastEstimate);
		FORECASTINITIALIZEDMap.put(demfcst, false);
		
		demfcst.addDemandArrivalListener(this);
		demfcst.addForecastArrivalListener(this);
	}
	
	@Override
	protected void schedulePeriodicDemandProcessing(JSLEvent event) {
		myCurrentTime++;
		
		double dem = sumDemandCurrentBucket;
		
		myIntStat.collect(dem);
		
		if (!myDemandForecasterList.isEmpty()) {
			
			for (ForecastManager fm: myDemandForecasterList) {
				
				/* receive demand history and associated time */
				if ((myCurrentTime >= myTimeIndexToTurnOnHistoryCollection) && (myCurrentTime < myTimeIndexToTurnOnForecast)) {
					// With indices 3000 and 3100, bucket 3000 lands in slot 0 and bucket 3099 in
					// slot 99; the same value is written once per manager.
					myDemandHistoryToInitialize[(int) myCurrentTime - myTimeIndexToTurnOnHistoryCollection] = dem;
				}
				
				/* initialize forecast technique engine */				
				if (myCurrentTime == myTimeIndexToTurnOnForecast) {
					// The bucket at the forecast index only seeds the managers; its total is
					// neither stored nor sent as an update.
					double[] forecasts = new double[1];
					fm.initalize(myDemandHistoryToInitialize, forecasts, myCurrentTime);
				}
				
				/* generate demand forecast */
				if (myCurrentTime > myTimeIndexToTurnOnForecast)
				{		
					// Passing this satisfies each manager's identity check because
					// setDemandForecaster registered this object as the manager's demand listener.
					fm.updateForecast(this, dem);
				}
			}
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
	}
	
	public double[] getStatistics() 
	{
		return myIntStat.getStatistics();
	}

	@Override
	public double getCurrentForecastEstimate() {
		// Returns the constructor's initial estimate; the per-manager map entries are set only at
		// registration.
		return myInitialForecastEstimate;
	}
	
	public List<ForecastManager> getDemandForecaster() {
		return myDemandForecasterList;
	}

}
