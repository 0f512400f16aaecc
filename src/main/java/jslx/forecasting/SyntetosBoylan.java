/*
 * Forecasts intermittent demand by smoothing two series separately: the sizes of nonzero demands
 * and the number of periods between them. Two SimpleExponentialSmoothing instances hold these
 * series. myAlpha keeps their two rates, index 0 for the interval and index 1 for the size, and
 * setSmoothingParameter pushes each rate into its smoother. On each observation, updateForecast
 * either counts another zero period in myQ or, for a nonzero demand, feeds the interval and the
 * size into the smoothers and restarts the count. estimateAverageDemand then sets the forecast to
 * (1 - alpha[0]/2) times the smoothed size divided by the smoothed interval.
 */
package jslx.forecasting;

public class SyntetosBoylan extends IntermittentForecastTechnique {

	private SimpleExponentialSmoothing myPtSES;

	private SimpleExponentialSmoothing myZtSES;

	public SyntetosBoylan() {
		this(0.1, 3, null);
	}

	public SyntetosBoylan(String name) {
		this(0.1, 3, name);
	}

	public SyntetosBoylan(double alpha) {
		this(alpha, 3, null);
	}

	public SyntetosBoylan(double alpha, String name) {
		this(alpha, 3, name);
	}

	/**
	 * A single alpha is applied to both the interval and the size smoother.
	 */
	public SyntetosBoylan(double alpha, int reqdnzdem, String name) {
		super(alpha, reqdnzdem, name);
		myPtSES = new SimpleExponentialSmoothing(alpha, name + "Pt_SES");
		myZtSES = new SimpleExponentialSmoothing(alpha, name + "Zt_SES");
		double[] a = new double[2];
		a[0] = alpha;
		a[1] = alpha;
		setSmoothingParameter(a);
	}

	public SyntetosBoylan(double[] alpha, String name) {
		this(alpha, 3, name);
	}

	public SyntetosBoylan(double[] alpha, int reqdnzdem, String name) {
		super(alpha, reqdnzdem, name);
		myPtSES = new SimpleExponentialSmoothing(alpha[0], name + "Pt_SES");
		myZtSES = new SimpleExponentialSmoothing(alpha[1], name + "Zt_SES");
		setSmoothingParameter(alpha);
	}

	@Override
	public ForecastTechnique copyInstance() {
		ForecastTechnique ft = new SyntetosBoylan(myAlpha,
				myReqdNumNZDemandsBeforeInitialization, getName());
		return ft;
	}

	@Override
	protected void clearHistory() {
		// Zeroes the count of nonzero demands, marks the interval, size and gap state as NaN, and
		// resets both smoothers.
		myNumNZDemandsBeforeInitialization = 0;
		myPt = Double.NaN;
		myZt = Double.NaN;
		myQ = Double.NaN;
		myData = new double[1];
		myPtSES.reset();
		myZtSES.reset();
	}

	@Override
	public final void setSmoothingParameter(double[] alpha) {
		if ((alpha[0] < 0.0) || (alpha[0] > 1.0)) {
			throw new IllegalArgumentException(
					"The smoothing parameter for Pt must be in [0,1]");
		}
		if ((alpha[1] < 0.0) || (alpha[1] > 1.0)) {
			throw new IllegalArgumentException(
					"The smoothing parameter for Zt must be in [0,1]");
		}
		myAlpha = alpha;
		myMapParameterLabelToValue.put("Smoothing Constant Time Between",
				myAlpha[0]);
		myMapParameterLabelToValue.put("Smoothing Constant Demand Size",
				myAlpha[1]);
		// Creates a smoother only when none is assigned yet; otherwise the existing instance is
		// kept and only its rate changes.
		if (myPtSES == null) {
			myPtSES = new SimpleExponentialSmoothing(alpha[0], getName()
					+ "Pt_SES");
		}
		if (myZtSES == null) {
			myZtSES = new SimpleExponentialSmoothing(alpha[1], getName()
					+ "Zt_SES");
		}

		myPtSES.setSmoothingParameter(alpha[0]);
		myZtSES.setSmoothingParameter(alpha[1]);
	}

	@Override
	public void initializeHistory(double[] data, double[] forecasts,
			double[] parameters) {
		double[] para = estimateInitialForecastParameter(data);
		setInitialForecastParameter(para);
		// Reads the initial parameter array as gap count, interval, then size, and seeds each
		// smoother with a one-element history so its first forecast equals that value.
		myQ = para[0];
		myPt = para[1];
		double[] pt = new double[1];
		pt[0] = myPt;
		myPtSES.initializeHistory(pt, null, null);
		myZt = para[2];
		double[] zt = new double[1];
		zt[0] = myZt;
		myZtSES.initializeHistory(zt, null, null);
		estimateAverageDemand();
		// A history with no non-zero demand gives no estimate: stay uninitialized
		// until enough demands are collected.
		setInitFlag(!Double.isNaN(myNextPeriodForecast));
	}

	@Override
	protected void estimateAverageDemand() {
		// Example with alpha[0]=0.1, a smoothed size of 10 and a smoothed interval of 4: 0.95 *
		// 2.5 = 2.375 per period.
		myNextPeriodForecast = (1 - (myAlpha[0]) / 2.0)
				* (myZtSES.getNextPeriodForecast() / myPtSES
						.getNextPeriodForecast());
	}

	@Override
	protected void updateForecast(int i, double x) {
		// myQ counts the periods since the last nonzero demand; a nonzero demand submits that
		// count as one interval and restarts it at 1.
		if (myXt == 0.0) {
			myQ = myQ + 1.0;
		} else { // received a non-zero demand
			myPtSES.collect(myQ);
			myZtSES.collect(myXt);
			myPt = myPtSES.getNextPeriodForecast();
			myZt = myZtSES.getNextPeriodForecast();
			myQ = 1.0;
		}
		estimateAverageDemand();
	}

	@Override
	public final double[] getParameters() {
		// return the parameters
		double[] d = new double[2];
		d[0] = myAlpha[0];
		d[1] = myAlpha[1];
		return d;
	}

	@Override
	public final void setParameters(double[] parameters) {
		if (parameters == null) {
			throw new IllegalArgumentException("The parameters array was null");
		}
		if (parameters.length == 0) {
			throw new IllegalArgumentException("parameters length was 0");
		}
		// The whole array goes to setSmoothingParameter, which reads two entries, so a one-element
		// array fails with an index exception.
		setSmoothingParameter(parameters);
	}

}
