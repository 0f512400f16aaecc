/*
 * Base for forecast listeners that register themselves with a ForecastManager on construction and
 * keep the latest estimate, starting from the value passed in. Subclasses decide in
 * forecastArrived when to change it.
 */
package jslx.supplychain.afosr.forecasting;

public abstract class ForecastArrivalListenerDefaultAbstract implements ForecastArrivalListenerIfc {
	
	protected double myCurrentForecastEstimate;
	protected ForecastManager myDemandForecaster;
	public String myName;

public ForecastArrivalListenerDefaultAbstract(ForecastManager forecaster, 
	                  double forcastestimate)
	{ this(forecaster,forcastestimate,null); }
	
	
public ForecastArrivalListenerDefaultAbstract(ForecastManager forecaster, 
	                  double forcastestimate, String name) 
  {
	setDemandForecaster(forecaster);
	myCurrentForecastEstimate = forcastestimate;
	myName = name;
  }

@Override
public abstract void forecastArrived(ForecastManager forecaster, double forecast);

private void setDemandForecaster(ForecastManager forecaster) {
	myDemandForecaster = forecaster;
	// Replaces any forecast listener the manager held; a null forecaster fails here with
	// NullPointerException.
	myDemandForecaster.addForecastArrivalListener(this);
}

	
	@Override
	public double getCurrentForecastEstimate() {
		return myCurrentForecastEstimate;
	}

}
