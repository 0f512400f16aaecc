/*
 * Computes (s, S) reorder-point and order-up-to parameters for an inventory from a demand-rate
 * estimate and the lead-time distribution. initparam uses the fixed initial estimate; optimize
 * uses the listener's latest forecast and mean squared error. Both are per update period and are
 * scaled by it to a rate. Both return a two-element array {s, S}, or {0, 1} when the rate is not positive.
 */
package jslx.supplychain.afosr.examples;

import jsl.utilities.random.distributions.DistributionIfc;

import jslx.supplychain.afosr.forecasting.DemandAndForecastArrivalListenerForNetwork;
import jslx.supplychain.inventorylayer.Inventory;

/**
 * A default updater for inventory model
 *
 */
public class DefaultSSNetworkInventoryUpdater {
	private double myInitialEstimate;
	private DistributionIfc myLeadTime;
	private UpdatableSSInventoryNetwork myUpdatable;
	private Inventory myInventory;
	private double myUpdatePeriod;
	private DemandAndForecastArrivalListenerForNetwork myListener;

	public DefaultSSNetworkInventoryUpdater(Inventory inv, DemandAndForecastArrivalListenerForNetwork listener, 
			double fcst, DistributionIfc leadtime, double updt) {
		myInitialEstimate = fcst;
		myInventory = inv;
		myLeadTime = leadtime;
		myUpdatePeriod = updt;
		myListener = listener;
	}

	public double[] initparam() {
		// set the initial estimate, given per update period as the listener's forecasts are
		double fcst = myInitialEstimate/myUpdatePeriod;

		if (fcst > 0) { 
			double setupcost = 1.0,holdingcost = 1.0;

			// calculate Q
			double Q = Math.sqrt(2*setupcost*fcst/holdingcost);
			// Q is the economic order quantity with unit setup and holding costs, rounded up and
			// at least 1; for a rate of 8, sqrt(16) gives 4, and for 0.2, sqrt(0.4) ≈ 0.63 rounds
			// up to 1.
			Q = (int)Math.ceil(Q);
			Q = Math.max(1, Q);

			double L_bar = myLeadTime.getMean();
			double L_var = myLeadTime.getVariance();
			double L_fcst = L_bar*fcst;
			// The initial demand variance is taken to be equal to the rate estimate.
			double mse = fcst;
			// calculate small_s
			double small_s = L_fcst + 0.999*Math.sqrt(L_bar*mse + fcst*fcst*L_var);
			// With rate 8, lead-time mean 2 and variance 1: s = 16 + 0.999 * sqrt(2*8 + 64*1) ≈
			// 24.94, rounded up to 25, so S = 4 + 25 = 29.
			small_s = Math.ceil(small_s);
			small_s = Math.max(0, small_s);

			// calculate big_s
			double big_s = Q + small_s;
			big_s = Math.ceil(big_s);

			double[] par = {small_s,big_s};
			return par;
		} else {
			double[] par = {0.0,1.0};
			return par;
		}
	}


	public double[] optimize() {
		//set the optimization function
		double fcst = myListener.getForecastManager().getLastForecast()/myUpdatePeriod;

		// The forecast is divided by the update period to give a per-unit-time rate, and the MSE
		// by the period squared; a forecast of 40 over period 5 is rate 8, and an MSE of 100
		// becomes 4.
		if (fcst > 0) {
			double setupcost = 1,holdingcost = 1;

			// calculate Q
			double Q = Math.sqrt(2*setupcost*fcst/holdingcost);
			Q = (int)Math.ceil(Q);
			Q = Math.max(1, Q);

			double L_bar = myLeadTime.getMean();
			double L_var = myLeadTime.getVariance();
			double L_fcst = L_bar*fcst;
			double mse = myListener.getForecastManager().getMSE()/(myUpdatePeriod*myUpdatePeriod);

			// calculate small_s
			double small_s = L_fcst + 0.95*Math.sqrt(L_bar*mse + fcst*fcst*L_var);
			// Uses the factor 0.95 where initparam uses 0.999, so updated reorder points carry a
			// smaller safety margin for the same inputs.
			small_s = Math.ceil(small_s);
			small_s = Math.max(0, small_s);

			// calculate big_s
			double big_s = Q + small_s;
			big_s = Math.ceil(big_s);

			double[] par = {small_s,big_s};
			return par;
		} else {
			double[] par = {0.0,1.0};
			return par;
		}

	}
}
