/*
 * Wraps a ForecastTechnique for the simulation and attaches a mean-square-error metric at
 * construction. A demand listener feeds it demand totals through updateForecast, which advances
 * the technique and at once pushes the next-period forecast to the single forecast listener. The
 * getters read values back from the technique and cache them in fields. Each add method keeps only
 * the latest listener, so a manager serves one listener of each kind.
 */
package jslx.supplychain.afosr.forecasting;

import jsl.modeling.ModelElement;

import jslx.forecasting.ForecastTechnique;
import jslx.forecasting.metrics.ForecastMetric;
import jslx.supplychain.inventorylayer.DemandArrivalListenerAbstract;

/******************************************************************
*  Description of Design:
*  ModelElement
*	 /
*  ForecastManager
*********************************************************************/

public class ForecastManager extends ModelElement {
	private ForecastTechnique myForecaster;
	
	/**
	 * Mirrors the technique's initialized state and is refreshed on every update.
	 */
	public boolean FORECASTINITIALIZED = false;
	
	protected double myDemand_t_minus_1;
	protected double myDemand_t;

	protected double myForecast_t;
	protected double myForecast_t_plus_1;

	protected double myError;
	
	protected int myCurrentTimeIndex;
	
	public ForecastArrivalListenerIfc myForecastArrivalListener;
	public DemandArrivalListenerAbstract myDemandArrivalListener;
	
	public ForecastMetric myMSE;

public ForecastManager(ModelElement parent, ForecastTechnique forecaster, 
	                   String name) 
  {
    super(parent, name);
    myForecaster = forecaster;
    
    myMSE = ForecastMetric.createMeanSquareError();
    myForecaster.attachMetric(myMSE);
    
	myDemand_t_minus_1 = 0.0;
	myDemand_t = 0.0;

	myForecast_t = 0.0;
	myForecast_t_plus_1 = 0.0;

	myError = 0.0;
	
	myCurrentTimeIndex=0;
  }
	
	public void addDemandArrivalListener(DemandArrivalListenerAbstract provider) {
		myDemandArrivalListener = provider;
	}
	
	public void addForecastArrivalListener(ForecastArrivalListenerIfc listener) {
		myForecastArrivalListener = listener;
	}
		
	public void updateForecast(DemandArrivalListenerAbstract provider, double demand) {
		// Only the demand listener registered last may push demand through this overload.
		if (provider != myDemandArrivalListener) {
			throw new IllegalArgumentException("The update method is not invoked by the proper demand data provider");
		}
		updateForecast(demand);
	}
	
	public void initalize(double[] d, double[] f, double index) {
		myCurrentTimeIndex = (int) index;
		// Seeds the technique with history d, forecasts f, and an initial parameter that the
		// technique estimates from d.
		myForecaster.initializeHistory(d, f, myForecaster.estimateInitialForecastParameter(d));
	}
	
	public void updateForecast(double demand) {
		// A forecast listener must be registered first, or the callback below fails with
		// NullPointerException.
		myCurrentTimeIndex++;
		myForecaster.collect(demand);
		FORECASTINITIALIZED = myForecaster.isInitialized();
		myForecastArrivalListener.forecastArrived(this, getForecast());
	}

public double getDemand() {
	myDemand_t = myForecaster.getObservation();
	return myDemand_t;
}

public double getLastDemand() {
	myDemand_t_minus_1 = myForecaster.getPrevObservation();
	return myDemand_t_minus_1;
	
}

public double getForecast() {
	myForecast_t_plus_1 = myForecaster.getNextPeriodForecast();
	return myForecast_t_plus_1;
}

public double getLastForecast() {
	myForecast_t = myForecaster.getCurrentPeriodForecast();
	return myForecast_t;	

}

public double getError() {
	myError = myForecaster.getError();
	return myError;
}

public int getCurrentTimeIndex() {
	// Reports the technique's own time index, not the counter kept in this class.
	return myForecaster.getTimeIndex();
}

public ForecastTechnique getForecastTechnique() {
	return myForecaster;
}

public double getMSE() {

// The metric value is recomputed on each call before it is read.
myMSE.computeMetricValue();
double mse =  myMSE.getMetricValue();
return mse;
}

}
