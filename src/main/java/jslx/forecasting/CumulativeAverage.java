package jslx.forecasting;

import jsl.utilities.statistic.Statistic;

/**
 * Forecasts the average of all the observations since the last reset, a moving
 * average whose window never closes. It is initialized by its first observation
 * or by a supplied history, which keeps its weight in the average. It has no
 * parameters.
 *
 */
public class CumulativeAverage extends ForecastTechnique {

    /**
     * The number of observations in the average
     */
    private double myCount;

    public CumulativeAverage() {
        this(null);
    }

    public CumulativeAverage(String name) {
        super(name);
    }

    @Override
    public double getForecast(int n) {
        return myNextPeriodForecast;
    }

    @Override
    public double[] getForecasts(int n) {
        double[] f = new double[n + 1];
        java.util.Arrays.fill(f, myNextPeriodForecast);
        f[0] = Double.NaN;
        return f;
    }

    @Override
    public double[] getHistory() {
        return new double[]{myXt};
    }

    @Override
    public void initializeHistory(double[] data, double[] forecasts, double[] parameters) {
        double[] para = estimateInitialForecastParameter(data);
        setInitialForecastParameter(para);
        myNextPeriodForecast = para[0];
        myCount = data.length;
        setInitFlag(true);
    }

    /**
     * @return the average of the history
     */
    @Override
    public double[] estimateInitialForecastParameter(double[] history) {
        Statistic stat = new Statistic();
        stat.collect(history);
        return new double[]{stat.getAverage()};
    }

    @Override
    protected void updateForecast(int i, double x) {
        myCount++;
        myNextPeriodForecast = myNextPeriodForecast + (x - myNextPeriodForecast) / myCount;
    }

    @Override
    protected void updateHistory(int i, double x) {
        // only the average and the count are kept
    }

    @Override
    protected void clearHistory() {
        myCount = 0;
    }

    @Override
    protected void checkForSufficientHistory() {
        if (!isInitialized()) {
            initializeHistory(new double[]{myXt}, null, null);
        }
    }

    @Override
    public double[] getParameters() {
        return null;
    }

    @Override
    public void setParameters(double[] parameters) {
        // no parameters
    }

    @Override
    public ForecastTechnique copyInstance() {
        return new CumulativeAverage(getName());
    }
}
