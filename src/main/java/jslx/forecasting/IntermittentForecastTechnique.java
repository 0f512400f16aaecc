package jslx.forecasting;

/**
 * This class serves as the base class for extending all intermittent
 * forecast techniques.
 *
 */
public abstract class IntermittentForecastTechnique extends ForecastTechnique {

    /**
     * zt the estimator for the average demand amount for transactions that
     * actually have demand
     */
    protected double myZt;

    /**
     * pt the estimator for the average demand interarrival time for transactions
     * that actually have demand
     */
    protected double myPt;

    /**
     * The q value used in estimation
     */
    protected double myQ;

    /**
     * Holds the demand data
     */
    protected double[] myData;

    /**
     * The number of non-zero demands required before initialization and
     * the number of non-zero demands seen so far
     */
    protected int myReqdNumNZDemandsBeforeInitialization;
    protected int myNumNZDemandsBeforeInitialization;

    /**
     * The smoothing parameters for the f(t) forecasting.
     */
    protected double[] myAlpha;

    /**
     * 
     * @param alpha the smoothing parameter, used for both constituent series
     * @param reqdnzdem the number of non-zero demand required before
     * intermittent demand approach becomes initialized
     * @param name the name of the forecast technique
     */
    public IntermittentForecastTechnique(double alpha, int reqdnzdem, String name) {
        super(name);
        myReqdNumNZDemandsBeforeInitialization = reqdnzdem;
        myPt = Double.NaN;
        myZt = Double.NaN;
        myQ = Double.NaN;
        myData = new double[1];
        double[] alphas = {alpha, alpha};
        setSmoothingParameter(alphas);
    }

    /**
     * 
     * @param alpha the smoothing parameters
     * @param reqdnzdem the number of non-zero demand required before
     * intermittent demand approach becomes initialized
     * @param name the name of the forecast technique
     */
    public IntermittentForecastTechnique(double[] alpha, int reqdnzdem, String name) {
        super(name);
        myReqdNumNZDemandsBeforeInitialization = reqdnzdem;
        myPt = Double.NaN;
        myZt = Double.NaN;
        myQ = Double.NaN;
        myData = new double[1];
        setSmoothingParameter(alpha);
    }

    public double[] getSmoothingParameter() {
        double[] alpha = myAlpha;
        return alpha;

    }

    public abstract void setSmoothingParameter(double[] alpha);

    /**
     * Counts the non-zero demands observed before initialization and
     * attempts to initialize the constituent series on each one.
     */
    @Override
    protected void checkForSufficientHistory() {
        if (!isInitialized()) {
            if (myXt != 0) { //if there is a new demand 
                myNumNZDemandsBeforeInitialization++;
                initializeEstimatesOfConstituentSeries();
            }
        }
    }

    /**
     * Initializes the history once the required number of non-zero demands
     * has been observed. The value of the
     * supplied parameters will depend on the intermittent forecasting technique being
     * tested. For example, (pt,zt) would be valid for the Croston method. The
     * initial forecast is then zt/pt. However, other methods may use other
     * approximations.
     */
    protected void initializeEstimatesOfConstituentSeries() {
        boolean NONZEROTRANSACTIONSINITIALIZED = false;
        if (myNumNZDemandsBeforeInitialization == myReqdNumNZDemandsBeforeInitialization) {
            initializeHistory(myData, null, null);
        }
    }

    /**
     * Based on the supplied history (usually historical data) the forecasting
     * techniques should estimate its parameters and return them.
     * 
     * Returns {q, pt, zt} where
     *   q the number of periods since the last non-zero demand, counting that period
     *   pt the average demand interarrival time
     *   zt the average non-zero demand amount
     */
    @Override
    public double[] estimateInitialForecastParameter(double[] history) {
        boolean NONZEROTRANSACTIONSINITIALIZED = false;
        int numNZdemandsbeforeinit = 0;
        int currentIntervalBT = 0;
        double q = 0;
        double pt = 0;
        double zt = 0;
        int firstInterval = 0;

        for (int i = 0; i < history.length; i++) {
            if (history[i] != 0) {
                numNZdemandsbeforeinit++;
            }
            if (!NONZEROTRANSACTIONSINITIALIZED) {
                if (history[i] == 0) {
                    NONZEROTRANSACTIONSINITIALIZED = false;
                } else {
                    zt = history[i];
                    pt = 0;
                    firstInterval = i + 1;
                    NONZEROTRANSACTIONSINITIALIZED = true;

                }
            } else {
                if (history[i] == 0) {
                    currentIntervalBT += 1;
                    q += 1;
                } else {
                    zt += history[i];
                    currentIntervalBT += 1;
                    pt += currentIntervalBT;
                    currentIntervalBT = 0;
                    q = 1;
                }
            }
        }

        if (numNZdemandsbeforeinit > 1) {
            pt = pt / (numNZdemandsbeforeinit - 1);
        } else {
            pt = firstInterval;
        }
        zt = zt / numNZdemandsbeforeinit;

        double[] init_stat_para = {q, pt, zt};
        return init_stat_para;

    }

    /**
     * Based on the supplied history (usually historical data) the forecasting
     * techniques should estimate its parameters. In particular, the myZt
     * parameter should be initialized. The average demand size is not the same
     * as the individual demand sizes.
     */
    protected abstract void estimateAverageDemand();

    /**
     * If the forecasting method is not fixed in length (arbitrary number of
     * periods to forecast into the future, then getForecasts() should throw
     * an UnsupportedOperationException
     * 
     * @param n the number forecasting periods requested
     * @return the forecast for time period (t+n) where t is the most
     * current time period of observed data
     */
    @Override
    public double getForecast(int n) {
        return myNextPeriodForecast;
    }

    /**
     * If the forecasting method is not fixed in length (arbitrary number of
     * periods to forecast into the future, then getForecasts() should throw
     * an UnsupportedOperationException
     * 
     * Returns a one-dimensional array containing the forecasts for the next n
     * periods. The shape of the returned array is n+1 elements. The 0th element
     * is NaN. The 1st element contains the 1-step ahead forecast for the next
     * period. The 2nd element contains the 2-step ahead forecast. The ith....
     * 
     * @param n the number forecasting periods requested
     * @return a one-dimensional array of (n+1)
     */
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

    /**
     * Returns an array that represents the historical data used to estimate the
     * forecast model
     * 
     * @return the collected history
     */
    @Override
    public double[] getHistory() {
        if (!isInitialized()) {
            return (myData);
        } else {
            double[] tempData = new double[1];
            tempData[0] = myXt;
            myData = tempData;
            return (myData);
        }
    }

    /**
     * The value x is the demand, it is recorded into position i-1 in the
     * myData history array
     * 
     * @param i the current time period
     * @param x the demand
     */
    @Override
    protected void updateHistory(int i, double x) {
        if (!isInitialized()) { //set of actual data collected+observed
            double[] tempData = new double[i];
            System.arraycopy(myData, 0, tempData, 0, myData.length);
            tempData[i - 1] = x;
            myData = tempData;
        }
    }
}
