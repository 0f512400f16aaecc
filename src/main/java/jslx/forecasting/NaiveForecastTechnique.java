/*
 * Forecasts every future period as the most recent observation and keeps no history beyond that
 * value. It becomes initialized either on the first collected observation, through
 * checkForSufficientHistory, or from the last element of an array passed to initializeHistory.
 * After that, updateForecast simply replaces the forecast with each new value. It has no tunable
 * parameters, so getParameters and getHistory return null and setParameters ignores its input.
 */
package jslx.forecasting;

/**
 * Will produce a forecast that is currently supplied demand
 * 
 *
 */
public class NaiveForecastTechnique extends ForecastTechnique {
	
	/**
	 * The name is null
	 * 
	 */
	public NaiveForecastTechnique(){
		this(null);
	}

	/**
	 * The name is supplied
	 * @param name
	 */
	public NaiveForecastTechnique(String name){
		super(name);
	}

	/**
	 * This method will check to see if the history of the 
	 * forecasting technique is sufficient to leave the
	 * non-initialized mode
	 */
	@Override
	protected void checkForSufficientHistory() {
		if (isInitialized()) {
			return;
		}
		// One observation is enough: it becomes both the next forecast and the recorded initial
		// parameter.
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

	@Override
	protected void clearHistory() {
		// nothing to do here
	}

	@Override
	public double getForecast(int n) {
		return myNextPeriodForecast;
	}

	@Override
	public double[] getForecasts(int n) {
		if (n < 1){
			throw new IllegalArgumentException("The supplied n was < 1");
		}
		// Index 0 is NaN and indices 1..n repeat the same forecast.
		double[] f = new double[n + 1];
		f[0] = Double.NaN;
		for (int i = 1; i <= n; i++){
			f[i] = myNextPeriodForecast;
		}
		return f;
	}

	@Override
	public double[] getHistory() {
		return null;
	}

	@Override
	public void initializeHistory(double[] data, double[] forecasts,
			double[] parameters) {
		// check for valid input
		if (data == null){
			throw new IllegalArgumentException("The supplied data array was null");
		}
		// An empty data array fails with an index exception inside
		// estimateInitialForecastParameter, which reads the last element; forecasts and parameters
		// are never read.
		double[] para = estimateInitialForecastParameter(data);
		setInitialForecastParameter(para);
		myNextPeriodForecast = data[data.length - 1];
		setInitFlag(true);
	}
	
	@Override
	public double[] estimateInitialForecastParameter(double[] history) {
		double x = history[history.length - 1];
		double[] init_stat_para = { x };
		return init_stat_para;
	}

	@Override
	protected void updateForecast(int i, double x) {
		myNextPeriodForecast = x;
	}

	@Override
	protected void updateHistory(int i, double x) {
		// nothing to do here
	}

	@Override
	public double[] getParameters() {
		return null;
	}

	@Override
	public void setParameters(double[] parameters) {
		// nothing to do here
	}

	@Override
	public ForecastTechnique copyInstance() {
		ForecastTechnique ft = new NaiveForecastTechnique(getName());
		return ft;
	}

}
