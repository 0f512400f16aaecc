package jslx.forecasting;

/**
 * Croston's method for intermittent demand: the size of the non-zero demands (zt)
 * and the number of periods between them (pt) are smoothed separately, only in
 * periods with demand, and the forecast is zt/pt. myAlpha holds the two smoothing
 * parameters, index 0 for the interval and index 1 for the size. The default
 * alpha is 0.1 and 3 non-zero demands are required before initialization.
 *
 */
public class Croston extends IntermittentForecastTechnique {

    public Croston() {
        this(0.1);
    }

    public Croston(double alpha) {
        this(alpha, null);
    }

    public Croston(double alpha, String name) {
        super(alpha, 3, name);
    }

    public Croston(double[] alpha, int reqdnzdem, String name) {
        super(alpha, reqdnzdem, name);
    }

    @Override
    public ForecastTechnique copyInstance() {
        return new Croston(myAlpha, myReqdNumNZDemandsBeforeInitialization, getName());
    }

    @Override
    public void setSmoothingParameter(double[] alpha) {
        if ((alpha[0] < 0.0) || (alpha[0] > 1.0) || (alpha[1] < 0.0) || (alpha[1] > 1.0)) {
            throw new IllegalArgumentException("The smoothing parameters must be in [0,1]");
        }
        myAlpha = alpha;
        myMapParameterLabelToValue.put("Smoothing Constant Time Between", myAlpha[0]);
        myMapParameterLabelToValue.put("Smoothing Constant Demand Size", myAlpha[1]);
    }

    @Override
    protected void clearHistory() {
        myNumNZDemandsBeforeInitialization = 0;
        myPt = Double.NaN;
        myZt = Double.NaN;
        myQ = Double.NaN;
        myData = new double[1];
    }

    /**
     * Takes q, pt and zt as estimated from the data; the other arguments are not used.
     * A history with no non-zero demand gives no estimate: the technique
     * then stays uninitialized until enough demands are collected.
     */
    @Override
    public void initializeHistory(double[] data, double[] forecasts, double[] parameters) {
        double[] para = estimateInitialForecastParameter(data);
        setInitialForecastParameter(para);
        myQ = para[0];
        myPt = para[1];
        myZt = para[2];
        estimateAverageDemand();
        setInitFlag(!Double.isNaN(myNextPeriodForecast));
    }

    @Override
    protected void estimateAverageDemand() {
        myNextPeriodForecast = myZt / myPt;
    }

    /**
     * A zero demand adds a period to q; a non-zero demand smooths q into pt and
     * the demand into zt, and restarts q at 1.
     */
    @Override
    protected void updateForecast(int i, double x) {
        if (myXt == 0.0) {
            myQ = myQ + 1.0;
        } else {
            myPt = myAlpha[0] * myQ + (1.0 - myAlpha[0]) * myPt;
            myZt = myAlpha[1] * myXt + (1.0 - myAlpha[1]) * myZt;
            myQ = 1.0;
        }
        estimateAverageDemand();
    }

    @Override
    public double[] getParameters() {
        return new double[]{myAlpha[0], myAlpha[1]};
    }

    @Override
    public void setParameters(double[] parameters) {
        setSmoothingParameter(parameters);
    }
}
