/*
 * Smooths a series exponentially: each new observation x moves the forecast to alpha*x plus
 * (1-alpha) times the current forecast, and that single value is the forecast for every future
 * period. Only the latest state is kept, so clearHistory and updateHistory do nothing and
 * getHistory returns just myXt. Initialization happens on the first collected value, or from the
 * last element of a supplied array. In both cases the starting forecast is the average of a
 * one-element array, which is that value itself. Alpha is checked to lie in [0,1] and is mirrored
 * into the inherited parameter map.
 */
package jslx.forecasting;

import jsl.utilities.statistic.Statistic;

/**
 * Will produce a forecast using simple or basic exponential smoothing. 
 * The initial forecast parameter is a forecast of the next point. It is computed 
 * as the average of the supplied history or statistic. The smoothing parameter alpha
 * in [0,1].
 *
 */
public class SimpleExponentialSmoothing extends ForecastTechnique {

	/**
	 * The smoothing parameter 
	 */
	protected double myAlpha; 
	
	/**
	 * The name is null, alpha is 0.1
	 * 
	 */
	public SimpleExponentialSmoothing() {
		this(0.1, null);
	}

	/**alpha is 0.1
	 * @param name
	 */
	public SimpleExponentialSmoothing(String name) {
		this(0.1, name);
	}

	/**
	 * 
	 * @param alpha must be in [0,1]
	 */
	public SimpleExponentialSmoothing(double alpha) {
		this(alpha, null);
	}

	/**
	 * 
	 * @param alpha must be in [0,1]
	 * @param name
	 */
	public SimpleExponentialSmoothing(double alpha, String name) {
		super(name);
		setSmoothingParameter(alpha);
	}

	/**
	 * 
	 * @return the smoothing parameter
	 */
	public final double getSmoothingParameter() {
		return myAlpha;
	}
	
	/**
	 * The smoothing parameter must be in the range [0,1]
	 * if not an exception is thrown
	 * @param alpha
	 */
	public final void setSmoothingParameter(double alpha) {
		// Both bounds are allowed: 0 keeps the forecast fixed at its initial value, and 1 turns it
		// into the last-value forecast.
		if ((alpha < 0.0) || (alpha > 1.0)) {
			throw new IllegalArgumentException(
					"The smoothing parameter must be in [0,1]");
		}
		myAlpha = alpha;
		// Keeps the inherited label-to-value map in step with myAlpha.
		myMapParameterLabelToValue.put("Smoothing Constant Alpha", myAlpha);
	}

	@Override
	public double getForecast(int n) {
		return (myNextPeriodForecast);
	}

	@Override
	public double[] getForecasts(int n) {
		if (n < 1) {
			throw new IllegalArgumentException("The supplied n was < 1");
		}
		double[] f = new double[n + 1];
		f[0] = Double.NaN;
		for (int i = 1; i <= n; i++) {
			f[i] = myNextPeriodForecast;
		}
		return f;
	}

	@Override
	public final double[] getParameters() {
		// return the parameters
		double[] d = new double[1];
		d[0] = myAlpha;
		return d;

	}

	@Override
	public final void setParameters(double[] parameters) {
		if (parameters == null){
			throw new IllegalArgumentException("The parameters array was null");
		}
		if (parameters.length == 0){
			throw new IllegalArgumentException("parameters length was 0");
		}
		// Only the first element is used; any further entries are ignored.
		setSmoothingParameter(parameters[0]);
	}

	@Override
	/**
	 * This returns an array of length 1, with the last data point myXt
	 * in the zeroth element of the array
	 */
	public double[] getHistory() {
		double[] d = new double[1];
		d[0] = myXt;
		return d;
	}

	@Override
	protected void clearHistory() {
		// Nothing needs to be done here for basic exponential smoothing
	}

	/**
	 *  The new forecast is a weighted combination of the newest
	 *  observation and the forecast for the current period.
	 */
	@Override
	protected void updateForecast(int i, double x) {
		// Example with alpha 0.1, a current forecast of 10 and a new x of 20: 0.1*20 + 0.9*10 =
		// 11.
		myNextPeriodForecast = myAlpha * x + (1.0 - myAlpha) * myCurrentPeriodForecast;
	}

	@Override
	protected void updateHistory(int i, double x) {
		// Nothing needs to be done here for basic exponential smoothing
	}


	/**
	 * This method checks to see if the history of the 
	 * forecasting technique is sufficient to leave the
	 * non-initialized mode
	 */
	@Override
	protected void checkForSufficientHistory() {
		if (isInitialized()) {
			return;
		}
		// A single observation is enough to start smoothing.
		if (myTimeIndex == 1) { // if one data point, then initialize
			myNextPeriodForecast = myXt;
			// find a parameter for a statistic
			double[] hist = new double[1];
			hist[0] = myXt;
			double[] para = estimateInitialForecastParameter(hist);
			setInitialForecastParameter(para);
			setInitFlag(true); // initialization done
		}
	}


	/**
	 * The only relevant element of the data array is the last element.
	 * This is used as the initial forecast.
	 */
	@Override
	public void initializeHistory(double[] data, double[] forecasts,
			double[] parameters) {
		if (data == null){
			throw new IllegalArgumentException("The data array was null");
		}
		// An empty array throws an index exception here; forecasts and parameters are not read.
		myXt = data[data.length-1];
		double[] p = {myXt};
		// compute the initial parameter 
		double[] para = estimateInitialForecastParameter(p);
		setInitialForecastParameter(para);
		myNextPeriodForecast = para[0];
		setInitFlag(true);
	}

	/**
	 * The parameter v is the average of the supplied data points.
	 */
	@Override
	public double[] estimateInitialForecastParameter(double[] history) {
		double[] para = new double[1];
		Statistic stat = new Statistic();
		// Averages the whole array, not only its tail, so a longer history passed directly sets
		// the parameter to its overall mean.
		stat.collect(history);
		para[0] = stat.getAverage();
		return para;
	}
	
	@Override
	public ForecastTechnique copyInstance() {
		// The copy keeps alpha and the name but none of the collected state.
		ForecastTechnique ft = new SimpleExponentialSmoothing(myAlpha, getName());
		return ft;
	}

}
