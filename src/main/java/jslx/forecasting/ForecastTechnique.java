package jslx.forecasting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import jsl.utilities.IdentityIfc;
import jsl.utilities.random.ParametersIfc;
import jsl.utilities.reporting.JSL;
import jsl.utilities.statistic.Statistic;
import jsl.utilities.statistic.StatisticAccessorIfc;

import jslx.forecasting.metrics.ForecastMetric;

/**
 * The base class for all 1-step ahead forecasting techniques. A forecasting
 * technique can be attached to a DataSource (or a subclass). The attachment
 * indicates to the forecast that it should apply the technique to
 * observations received from the DataSource. The forecast method should
 * provide a 1-step ahead forecast to that observed data. This class allows
 * applying the forecast technique to provide 1 step-ahead forecasts for
 * new data when it is assumed that that new data does not depend on the old data
 * (conditional independence assumption).
 * 
 * The nomenclature used in many of the subclasses is x(t) represents the data point
 * observed in period t, f(t) is the 1-step ahead forecast of x(t) from period (t-1).
 *
 */
public abstract class ForecastTechnique extends Observable implements IdentityIfc, ParametersIfc, Observer {

    protected static long myIdCounter_;

    /**
     * Used during notification, the forecast technique has new data 
     */
    public final static int NEW_DATA = JSL.getNextEnumConstant();

    /**
     * Used during notification, the forecast technique is to be reset
     */
    public final static int RESET = JSL.getNextEnumConstant();

    private int myObserverState = RESET;

    private int myPreviousObserverState = RESET;

    private long myId;

    private String myName;

    /**
     * The observation for the current period x(t)
     */
    protected double myXt;

    /**
     * The last observation x(t-1)
     */
    protected double myPrevX;

    /**
     * The f(t+1) current best estimate of the next observation 
     */
    protected double myNextPeriodForecast;

    /**
     * The f(t) current best estimate of the current observation 
     * Valid before current x(t) is observed
     */
    protected double myCurrentPeriodForecast;

    /**
     * The error e(t) = f(t) - x(t)
     */
    protected double myError;

    /**
     * The forecast method is initialized with data
     */
    private boolean myInitFlag;

    /**
     * The time index of the last observation
     */
    protected int myTimeIndex;

    /**
     * Statistical summary on the error of the forecasting method
     */
    protected Statistic myErrorStat;

    /**
     * A statistical summary
     */
    protected Statistic myStat;

    /**
     * Maps the label to the value of the parameter for the forecast technique.
     * In the copy method copied so the copy will contain the parameters
     */
    protected Map<String, Double> myMapParameterLabelToValue;

    /**
     * The metrics attached to the forecast technique
     */
    private List<ForecastMetric> attachedMetrics;

    /**
     * The mean absolute deviation
     */
    protected ForecastMetric myMAD;

    /**
     * The mean square error
     */
    protected ForecastMetric myMSE;

    /**
     * The mean absolute percent error
     */
    protected ForecastMetric myMAPE;

    /**
     * The computation time
     */
    protected Statistic myComputationTime;

    /**
     * These initial parameters should be determined from the data or to simply provide an initial condition in parameter estimation
     */
    protected double[] myInitialParameters;

    /**
     * Creates a ForecastTechnique with null name
     */
    public ForecastTechnique() {
        this(null);
    }

    /**
     * Creates a ForecastTechnique with the given name. If the name is null, 
     * then a name consisting of the class's simple name is used.
     * 
     * @param name
     */
    public ForecastTechnique(String name) {
        myInitFlag = false;
        myXt = Double.NaN;
        myPrevX = Double.NaN;
        myNextPeriodForecast = Double.NaN;
        myCurrentPeriodForecast = Double.NaN;
        myError = Double.NaN;
        myTimeIndex = 0;
        setId();
        setName(name);
        myStat = new Statistic("Summary Statistics");
        myErrorStat = new Statistic("1-Step Ahead Error");
        myMapParameterLabelToValue = new HashMap<String, Double>();
        attachedMetrics = new ArrayList<ForecastMetric>();
        myMAD = ForecastMetric.createMeanAbsoluteError();
        myMSE = ForecastMetric.createMeanSquareError();
        myMAPE = ForecastMetric.createMeanAbsolutePercentageError();
        myComputationTime = new Statistic("ComputationTime");
    }

    @Override
    final public String getName() {
        return myName;
    }

    final public void setName(String name) {
        if (name == null) {
            myName = this.getClass().getSimpleName();
        } else {
            myName = name;
        }
    }

    @Override
    final public long getId() {
        return myId;
    }

    /**
     * @return true if the forecasting method has been initialized with data
     */
    final public boolean isInitialized() {
        return myInitFlag;
    }

    /**
     * Does not allow for arrives coming in more than once per period. That is,
     * in each period a forecast technique can only get data once.
     * 
     * @param o
     *            the observed object
     * @param arg
     *            the argument in the notification
     */
    @Override
    public void update(Observable o, Object arg) {
        DataSource ds = ((DataSource) o);
        int state = ds.getObserverState();
        if (state == DataSource.NEW_VALUE) {
            collect(ds.getValue());
        } else {
            // if the DataSource was an IterativeDataSource and it was reset
            if (ds instanceof IterativeDataSource) {
                if (state == IterativeDataSource.RESET) {
                    reset();
                }
            }
        }
    }

    /**
     * 
     * @return the most current observation x(t)
     */
    public double getObservation() {
        return myXt;
    }

    /**
     * This is the f(t+1) forecast of x(t+1) from time t. Thus, it is valid to call this method anytime after the
     * current observation x(t) has been received.
     * 
     * @return the next period's forecast.
     */
    public double getNextPeriodForecast() {
        return myNextPeriodForecast;
    }

    /**
     * This is the f(t) forecast of x(t), where x(t) is the most current observation. Thus, it is not valid to call this method
     * until the current observation has been received.
     * 
     * @return the most current forecast f(t)
     */
    public double getCurrentPeriodForecast() {
        return myCurrentPeriodForecast;
    }

    /**
     * 
     * @return the observation for the last period x(t-1)
     */
    public double getPrevObservation() {
        return myPrevX;
    }

    /**
     * 
     * @return the most current error e(t) = f(t) - x(t)
     */
    public double getError() {
        return myError;
    }

    /**
     * Calls reset() with clearErrorStats set to true. This means that error statistics are cleared
     */
    public void reset() {
        reset(true);
    }

    /**
     * Resets the forecast technique to its initial non-initialized condition. 
     * After this call, a forecasting technique should behave as if it was just created.
     * The observed data can be cleared by this method. Observers are notified
     * with a RESET notification.
     * 
     * @param clearErrorStats true indicates that the error statistics will be cleared, false the error statistics 
     * are not cleared
     */
    public void reset(boolean clearErrorStats) {
        myTimeIndex = 0;
        myNextPeriodForecast = Double.NaN;
        myError = Double.NaN;
        myCurrentPeriodForecast = Double.NaN;
        myXt = Double.NaN;
        myPrevX = Double.NaN;
        setInitFlag(false);
        clearHistory();
        if (clearErrorStats) {
            resetErrorStatistics();
        }
        setChanged();
        notifyObservers(RESET);

        // clear the metrics
        if (clearErrorStats) {
            myMAD = ForecastMetric.createMeanAbsoluteError();
            myMSE = ForecastMetric.createMeanSquareError();
            myMAPE = ForecastMetric.createMeanAbsolutePercentageError();
        }

        myComputationTime.reset();

    }

    /**
     * Clears the statistics on the forecast errors
     */
    public void resetErrorStatistics() {
        myStat.reset();
        myErrorStat.reset();
    }

    /**
     * Causes the forecast technique to update itself with this new data point.
     * This is usually after observing a demand in the current period. For example,
     * the new data may be the most current demand or the most current time between
     * demands.
     * @param x the new observation
     */
    public void collect(double x) {

        /* The current system time in nanoseconds */
        double t1 = System.nanoTime();

        myStat.collect(x); //gather summary stats on the raw demands
        myTimeIndex++;

        // collect new demand x(t)
        myCurrentPeriodForecast = myNextPeriodForecast;
        myPrevX = myXt;
        myXt = x;
        updateHistory(myTimeIndex, x);
        if (isInitialized()) {
            //update the error can be done before or after the forecast update
            computeError(myTimeIndex, x);
            updateForecast(myTimeIndex, x);
        }
        checkForSufficientHistory();
        notifyObservers(NEW_DATA);
        double t2 = System.nanoTime();
        myComputationTime.collect((t2 - t1));
    }

    /**
     * Indicates whether or not the observer is in the supplied state. Provides
     * a quick way to decide what kind of actions to take. States must be collected
     * and recorded by the subclass in the update method.
     * 
     * @param observerState the supplied state
     * @return true if the state matches the supplied state
     */
    final public boolean checkObserverState(int observerState) {
        return (myObserverState == observerState);
    }

    /**
     * 
     * @return the current state of the observer.
     */
    final public int getObserverState() {
        return myObserverState;
    }

    /**
     * 
     * @return the previous notified state of the observer.
     */
    final public int getPreviousObserverState() {
        return myPreviousObserverState;
    }

    /**
     * If the forecasting method is not fixed in length (arbitrary number of
     * periods to forecast into the future, then getForecasts() should throw
     * an UnsupportedOperationException
     * 
     * @param n the number forecasting periods requested
     * @return the forecast for time period (t+n) where t is the most
     * current time period of observed data
     */
    public abstract double getForecast(int n);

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
    public abstract double[] getForecasts(int n);

    /**
     * Returns an array that represents the historical data used to estimate the
     * forecast model
     * 
     * @return the collected history
     */
    public abstract double[] getHistory();

    /**
     * Initializes the forecasting technique from the supplied history
     * 
     * @param history the observed history from the DataSource 
     * @param startDemand a given start demand, or null to estimate
     * an initial demand from the data
     * @param startInterDemandTime a given start inter demand time,
     * or null to estimate an initial inter demand time from the data
     */
    public abstract void initializeHistory(double[] history, double[] startDemand, double[] startInterDemandTime);

    /**
     * 
     * @return the current time index, usually this is also the number of elements of history
     */
    public int getTimeIndex() {
        return myTimeIndex;
    }

    /**
     * 
     * @return the collected statistics on the 1-step ahead forecast performance
     */
    public StatisticAccessorIfc getErrorStatistics() {
        return myErrorStat;
    }

    /**
     * Sets a unique id for the forecast technique
     */
    protected void setId() {
        myIdCounter_ = myIdCounter_ + 1;
        myId = myIdCounter_;
    }

    /**
     * Allows immediate setting of init flag
     * @param flag true indicates initialized, false means not
     */
    protected void setInitFlag(boolean flag) {
        myInitFlag = flag;
    }

    /**
     * Sets the observer state, notifies all the observers and then
     * notifies all the ForecastMetrics that data has been collected.
     * 
     * @param observerState the state to be used during the notification
     */
    final protected void notifyObservers(int observerState) {
        setObserverState(observerState);
        setChanged();
        notifyObservers();
        notifyMetrics();
    }

    /**
     * This method notifies all the attached ForecastMetrics and the built-in
     * MAD, MSE and MAPE metrics that it is time for each metric
     * to collect the data that was collected by this forecast technique.
     */
    protected void notifyMetrics() {
        for (ForecastMetric m : attachedMetrics) {
            m.collectForecastDataForPeriod(this);
        }
        myMAD.collectForecastDataForPeriod(this);
        myMSE.collectForecastDataForPeriod(this);
        myMAPE.collectForecastDataForPeriod(this);
    }

    /**
     * Should compute the forecasting error for the current forecast f(t) at time t
     * relative to x(t)
     * 
     * @param i the time index t
     * @param x the observed value of x(t)
     */
    protected void computeError(int i, double x) {
        // compute error
        myError = (myCurrentPeriodForecast - x);

        // add to the error statistics
        myErrorStat.collect(myError);
    }

    /**
     * Sets the observer state and collects the old value
     */
    final protected void setObserverState(int observerState) {
        myPreviousObserverState = myObserverState;
        myObserverState = observerState;
    }

    /**
     * 
     * @param i the time index t
     * @param x the observed value x(t)
     */
    abstract protected void updateForecast(int i, double x);

    /**
     * 
     * @param i the time index t
     * @param x the observed value x(t)
     */
    abstract protected void updateHistory(int i, double x);

    /**
     * Concrete classes should destroy/clear the history
     */
    abstract protected void clearHistory();

    /**
     * Should check if enough data has been collected to initialize
     * the forecasting technique
     */
    abstract protected void checkForSufficientHistory();

    /**
     * Based on the supplied history (usually historical data) the forecasting
     * techniques should estimate its parameters and return them.
     * 
     * For instance, in Croston type approaches three parameters are given: 
     * myQbar the number of time periods over which the current demand was observed  
     * myPbar is the average period between demands 
     * myZbar is the average demand amount.
     * forecast = zt/pt
     * 
     * Essentially usually averages are computed based on the history 
     * and these averages correspond to different approximations to the constituent series
     * that are used to compute that forecast. The values of those approximations may
     * be given as an initial reflection of the data's current behavior.
     * 
     * @param history An array of demands, where the history[i] gives the demand amount
     * in time (i+1). 
     * @return a double[] containing the initial parameters for this forecast technique
     */
    public abstract double[] estimateInitialForecastParameter(double[] history);

    /**
     * Allows for setting the initial forecast parameters. These parameters are initial "guesses" at the parameters
     * of the forecast technique. For some forecast methods they may not be used.
     * 
     * @param parameter the supplied estimate
     */
    public void setInitialForecastParameter(double[] parameter) {
        myInitialParameters = parameter;
    }

    /**
     * 
     * @return an initial forecast's parameter estimate based on the given or estimated history. 
     */
    public double[] getInitialForecastEstimate() {
        return myInitialParameters;
    }

    public Map<String, Double> getMapParameterLabelToValue() {
        return myMapParameterLabelToValue;
    }

    /**
     * Makes the ForecastTechnique consider the supplied metric as
     * an observer of this ForecastTechnique
     * 
     * @param metric the supplied metric
     */
    public void attachMetric(ForecastMetric metric) {
        attachedMetrics.add(metric);
    }

    /**
     * Removes all the ForecastMetric associated with this ForecastTechnique
     */
    public void removeAllMetrics() {
        attachedMetrics.clear();
    }

    /**
     * 
     * @return all the ForecastMetric associated with this ForecastTechnique
     */
    public List<ForecastMetric> getAttachedMetrics() {
        return attachedMetrics;
    }

    /**
     * 
     * @return summary demand statistics
     */
    public double getMeanDemand() {
        return myStat.getAverage();
    }

    /**
     * 
     * @return summary demand statistics
     */
    public double getDemandVariance() {
        return myStat.getVariance();
    }

    /**
     * 
     * @return the mean absolute deviation
     */
    public double getMAD() {
        myMAD.computeMetricValue();
        return myMAD.getMetricValue();
    }

    /**
     * 
     * @return the mean squared error
     */
    public double getMSE() {
        myMSE.computeMetricValue();
        return myMSE.getMetricValue();
    }

    /**
     * 
     * @return the mean absolute percent error
     */
    public double getMAPE() {
        myMAPE.computeMetricValue();
        return myMAPE.getMetricValue();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int t = getTimeIndex();
        double px = getPrevObservation();
        double x = getObservation();
        double pf = getCurrentPeriodForecast();
        double f = getNextPeriodForecast();
        double e = getError();
        sb.append("ID " + getId() + "\n");
        sb.append("Name " + getName() + "\n");
        sb.append("t \t x(t-1) \t x(t) \t f(t) \t e(t)  \t f(t+1)" + "\n");
        sb.append(t + "\t " + px + "\t " + x + "\t " + pf + "\t " + e + "\t " + f + "\n");
        sb.append(myErrorStat);
        return (sb.toString());
    }

    public String toShortString() {
        StringBuilder sb = new StringBuilder();
        double[] params = getParameters();
        if (params != null) {
            int dontAddCommaIndex = params.length - 1;
            for (int i = 0; i < params.length; i++) {
                if (i != dontAddCommaIndex) {
                    sb.append(params[i]+",");
                } else {
                    sb.append(params[i]);
                }
            }
        }
        sb.append(")");
        return (getName() + "(" + sb.toString());
    }

    /**
     * This method should create a copy of the forecast technique and return it
     * 
     * @return the copy of the forecast technique
     */
    public abstract ForecastTechnique copyInstance();

    /**
     * 
     * @return the total time the method has used to make forecasts
     */
    public double getTimeElapsed() {
        return myComputationTime.getSum();
    }
}
