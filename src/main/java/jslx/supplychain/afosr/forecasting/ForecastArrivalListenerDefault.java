/*
 * Stores each forecast pushed by its manager once the manager reports its technique initialized,
 * then asks the manager's demand listener for an inventory policy parameter.
 */
package jslx.supplychain.afosr.forecasting;

import jslx.supplychain.inventorylayer.DemandArrivalListenerAbstract;

public class ForecastArrivalListenerDefault extends ForecastArrivalListenerDefaultAbstract {

public ForecastArrivalListenerDefault(ForecastManager forecaster, double forcastestimate) 
	{ this(forecaster, forcastestimate, null); }

public ForecastArrivalListenerDefault(ForecastManager forecaster, 
                                double forcastestimate, String name) 
	{ super(forecaster, forcastestimate, name); }

@Override
public void forecastArrived(ForecastManager forecaster, double forecast) {
	if (forecaster != myDemandForecaster) {
		throw new IllegalArgumentException("ForecastArrivalListener can be updated by its forecaster alone");
	}

	// Until the technique is initialized, forecasts are dropped and the constructor estimate is
	// kept.
	if ( (myDemandForecaster.FORECASTINITIALIZED) ) {
	    myCurrentForecastEstimate = forecast;
	}
		double time = myDemandForecaster.getCurrentReplication().getReplicationNumber();
		// The manager must already hold a demand listener, or the call on daf below throws
		// NullPointerException.
		DemandArrivalListenerAbstract daf = myDemandForecaster.myDemandArrivalListener;
		String name = "";
		daf.getInventoryPolicyParameter();
}

}
