/*
 * Forecasts the next value as the mean of the most recent window of observations, and gives that
 * same value for every future period. The window lives in myData with the oldest value at index 0
 * and the newest at the end. updateHistory shifts the window and records the value that drops out
 * in myOldestX, which updateForecast then uses to adjust the average without summing the window
 * again. Until myTimeIndex reaches the window size, observations only fill the window;
 * checkForSufficientHistory then averages it to set the first forecast and marks the technique
 * initialized. initializeHistory does the same in one step from a supplied series.
 */
package jslx.forecasting;

/**
 * Will produce a forecast using a simple moving average of the last N observations.
 * The initial forecast parameter is a forecast of the next point. It is computed 
 * as the average of the last N observations. The windows size parameter N
 * cannot be <= 0. 
 *
 */
public class MovingAverage extends ForecastTechnique {

	/**
	 * Window size, which setWindowSize keeps at 1 or more and mirrors into the parameter map.
	 */
	protected int myN = 1;
	protected double[] myData;
	/**
	 * Value shifted out of the window by the latest updateHistory call, read by updateForecast.
	 */
	protected double myOldestX;

	/**
	 * The name is null, windows size is 1
	 * 
	 */
	public MovingAverage() {
		this(1, null);
	}

	/** The default moving average window size is 1.
	 * @param name
	 */
	public MovingAverage(String name) {
		this(1, name);
	}

	/** The name is null.
	 * @param windowSize
	 */
	public MovingAverage(int windowSize) {
		this(windowSize, null);
	}

	/**
	 * The moving average window size is windowSize and the name
	 * of the forecaster is name
	 * 
	 * @param windowSize
	 * @param name
	 */
	public MovingAverage(int windowSize, String name) {
		super(name);
		setWindowSize(windowSize);
	}

	@Override
	public ForecastTechnique copyInstance() {
		ForecastTechnique ft = new MovingAverage(myN, getName());
		return ft;
	}

	/**
	 * 
	 * @return The integer number of observations to use in the moving average
	 */
	public int getWindowSize() {
		return myN;
	}
	
	/**
	 * 
	 * @param windowSize
	 */
	protected void setWindowSize(int windowSize) {
		// setParameters truncates its double to an int before reaching here, so 0.5 becomes 0 and
		// is rejected.
		if (windowSize < 1.0) {
			throw new IllegalArgumentException("The window size must be >=1");
		}
		myN = windowSize;
		myMapParameterLabelToValue.put("Window Size", (double) myN);
		// A new zero-filled window replaces any collected history, so changing the size discards
		// past data.
		myData = new double[myN];
	}

	@Override
	public double getForecast(int n) {
		return(myNextPeriodForecast);
	}

	@Override
	public double[] getForecasts(int n) {
		if (n < 1){
			throw new IllegalArgumentException("The supplied n was < 1");
		}
		// Slot 0 is NaN and slots 1..n all hold the one-step forecast, so n=3 gives [NaN, f, f,
		// f].
		double[] f = new double[n + 1];
		f[0] = Double.NaN;
		for (int i = 1; i <= n; i++){
			f[i] = myNextPeriodForecast;
		}
		return f;
	}

	@Override
	public double[] getHistory() {
		double[] h = new double[myN];
		System.arraycopy(myData, 0, h, 0, myN);
		return h;
	}

	/**
	 * Initialize the history. Strips out the last myN observations
	 * from the supplied data for use as history.
	 * 
	 */
	@Override
	public void initializeHistory(double[] data, double[] forecasts,
			double[] parameters) {
		// Copies the last myN values in their original order; if data is shorter than myN, the
		// start index is negative and arraycopy throws.
		System.arraycopy(data, data.length - myN, myData, 0, myN);
		double[] para = estimateInitialForecastParameter(data);
		setInitialForecastParameter(para);
		myNextPeriodForecast = para[0];
		setInitFlag(true);
	}

	/**
	 * Updates the moving average by adding the newest observation and
	 * removing the oldest one from the window.
	 */
	@Override
	protected void updateForecast(int i, double x) {
		// Relies on updateHistory having set myOldestX for this observation. Example with N=3, a
		// window of 4,5,6 and a forecast of 5: observing 7 gives 5 + (7-4)/3 = 6, which is the
		// mean of 5,6,7.
		myNextPeriodForecast = myCurrentPeriodForecast + (myXt - myOldestX) / myN;
	}

	@Override
	protected void updateHistory(int i, double x) {
		myOldestX = myData[0];
		// Before initialization, each of the first myN observations is written straight into slot
		// i-1; once initialized, or past index myN, the window shifts left and x goes into the
		// last slot.
		if (i <= myN) {
			if (isInitialized()) {
				for (int j = 1; j <= myN - 1; j++) {
					myData[j - 1] = myData[j];
				}
				myData[myN - 1] = x;
			} else {
				myData[i - 1] = x;
			}
		} else {
			for (int j = 1; j <= myN - 1; j++) {
				myData[j - 1] = myData[j];
			}
			myData[myN - 1] = x;
		}
	}

	/**
	 * Need to check for enough data for initializing the moving average
	 * using the exact same data
	 */
	@Override
	protected void checkForSufficientHistory() {
		// nothing to do if already initialized or the window is not yet full
		if (isInitialized() || (myTimeIndex != myN)) {
			return;
		}
		// supply the myN data points as the initial moving average "history"
		double[] para = estimateInitialForecastParameter(myData);
		setInitialForecastParameter(para);
		myNextPeriodForecast = para[0];
		setInitFlag(true);
	}

	@Override
	protected void clearHistory() {
		myData = new double[myN];
	}

	@Override
	public final double[] getParameters() {
		double[] d = new double[1];
		d[0] = myN;
		return d;
	}

	/**
	 * If the supplied array is null or empty, an exception is thrown.
	 */
	@Override
	public final void setParameters(double[] parameters) {
		if (parameters == null) {
			throw new IllegalArgumentException("The parameters array was null");
		}
		if (parameters.length == 0){
			throw new IllegalArgumentException("parameters length was 0");
		}
		setWindowSize((int) parameters[0]);
	}
	
	/**
	 * The parameter v is the average of the last N data points.
	 * The supplied double array should be length >= myN, 
	 * otherwise an exception is thrown. 
	 */
	@Override
	public double[] estimateInitialForecastParameter(double[] history) {
		if (history.length < myN){
			throw new IllegalArgumentException("The supplied data array is not the moving average window size");
		}
		// sum the last myN data points
		double sum = 0.0;
		for(int j=0; j<myN; j++){
			// Walks backward from the end of history, so N=2 over [1,3,5] sums 5+3 and returns 4.
			sum = sum + history[history.length-1 - j];
		}
		double[] para = new double[1];
		para[0] = sum / myN;
		return para;
	}
	
}
