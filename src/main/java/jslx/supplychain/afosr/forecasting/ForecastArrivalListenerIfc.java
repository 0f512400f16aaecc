package jslx.supplychain.afosr.forecasting;

/**
 * An interface for
 *  developing forecast arrival listeners
 * the classes that implement this interface will
 * be added to forecaster through the
 * class ForecastManager
 */

public interface ForecastArrivalListenerIfc {

  /** getCurrentForecastEstimate() method returns the 
   *  corresponding forecasted parameter
   */

	public double getCurrentForecastEstimate();

  /** forecastArrived() method takes in the parameter pair 
   *  of forecaster and the corresponding forecasted
   *  parameter
   */

	public void forecastArrived(ForecastManager forecaster, double forecast);

}
