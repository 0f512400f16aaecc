/*
 * Computes (s, S) parameters for a ForecastBasedUpdatingsSInventoryModel and pushes them into it.
 * initparam sends initial values derived from the model's initial demand-rate estimate. optimize
 * sends updated values derived from the forecaster's last forecast and MSE, divided by agg and agg
 * squared. Both use Q = ceil(sqrt(2 * rate)) with a floor of 1, s = lead-time demand plus a
 * multiple of its standard deviation rounded up, and S = Q + s; a non-positive rate gives {0, 1}.
 */
package jslx.supplychain.afosr.examples;

import jslx.supplychain.afosr.forecasting.UpdatableIfc;

/**
 * A default updater for inventory model
 *
 */
public class DefaultsSInventoryUpdater {
	private ForecastBasedUpdatingsSInventoryModel myUpdatable;
	private double initialestimate;
	/**
	 * Divisor that turns a forecast covering agg periods into a per-period rate.
	 */
	private int agg;

	public DefaultsSInventoryUpdater(ForecastBasedUpdatingsSInventoryModel updt, int agglevel) {
		myUpdatable = updt;
		agg = agglevel;
	}

	public void initparam() {
		// set the initial estimate 
		double fcst = myUpdatable.myInitialDemandRateEstimate;
		initialestimate = fcst;
		if (fcst > 0) { 
			double setupcost = 1,holdingcost = 1;

			// calculate Q
			double Q = Math.sqrt(2*setupcost*fcst/holdingcost);
			Q = (int)Math.ceil(Q);
			Q = Math.max(1, Q);

			double L_bar = myUpdatable.getLeadTime().getMean();
			double L_var = myUpdatable.getLeadTime().getVariance();
			double L_fcst = L_bar*fcst;
			// The initial variance estimate equals the initial rate estimate itself.
			double mse = myUpdatable.myInitialDemandRateEstimate;
			// calculate small_s
			double small_s = L_fcst + 0.999*Math.sqrt(L_bar*mse + fcst*fcst*L_var);
			// With rate 2, lead-time mean 3 and variance 0: s = 6 + 0.999 * sqrt(6) ≈ 8.45,
			// rounded up to 9; Q = ceil(sqrt(4)) = 2; S = 11.
			small_s = Math.ceil(small_s);
			small_s = Math.max(0, small_s);

			// calculate big_s
			double big_s = Q + small_s;
			big_s = Math.ceil(big_s);

			double[] par = {small_s,big_s};
			myUpdatable.receiveInitialParameters(par);
		} else {
			double[] par = {0.0,1.0};
			myUpdatable.receiveInitialParameters(par);
		}
	}


	public void optimize(Object obj) {
		// Recomputes only when the argument is this updater's own model; obj must be that type or
		// null, otherwise the cast throws ClassCastException.
		if ((ForecastBasedUpdatingsSInventoryModel) obj == myUpdatable) {
			//set the optimization function
			double fcst = myUpdatable.getDemandArrivalListener().getDemandForecaster().getLastForecast()/agg;
			myUpdatable.getDemandArrivalListener().getDemandForecaster().getDemand();
			double time = myUpdatable.getDemandArrivalListener().getDemandForecaster().getCurrentTimeIndex();
			myUpdatable.getDemandArrivalListener().getCurrentReplication().getReplicationNumber();
			// With agg 4, a last forecast of 20 gives rate 5, and an MSE of 32 becomes 2.
			if (fcst > 0) {
				double setupcost = 1,holdingcost = 1;

				// calculate Q
				double Q = Math.sqrt(2*setupcost*fcst/holdingcost);
				Q = (int)Math.ceil(Q);
				Q = Math.max(1, Q);

				double L_bar = myUpdatable.getLeadTime().getMean();
				double L_var = myUpdatable.getLeadTime().getVariance();
				double L_fcst = L_bar*fcst;
				double mse = myUpdatable.getDemandArrivalListener().getDemandForecaster().getMSE()/(agg*agg);
				// calculate small_s
				double small_s = L_fcst + 0.95*Math.sqrt(L_bar*mse + fcst*fcst*L_var);
				// The factor here is 0.95, against 0.999 in initparam.
				small_s = Math.ceil(small_s);
				small_s = Math.max(0, small_s);

				// calculate big_s
				double big_s = Q + small_s;
				big_s = Math.ceil(big_s);

				double[] par = {small_s,big_s};
				// Delivered through receiveOptimalParameters, a separate path from the
				// receiveInitialParameters call in initparam.
				myUpdatable.receiveOptimalParameters(par);
			} else {
				double[] par = {0.0,1.0};
				myUpdatable.receiveOptimalParameters(par);
			}
		}


	}

	public UpdatableIfc getUpdatableInventoryModel() {
		return myUpdatable;
	}
}
