package jslx.forecasting.metrics;

import jsl.utilities.statistic.Statistic;

import jslx.forecasting.ForecastTechnique;

/**
 * A measure of the 1-step ahead forecast performance of a ForecastTechnique,
 * collected from the technique's NEW_DATA notifications. With the error
 * e(t) = f(t) - x(t), the observation x(t) and the naive forecast x(t-1), a metric
 * averages a term per period. Periods whose term is not defined (no forecast yet,
 * a zero denominator) are skipped. Metrics are made by the static factories.
 *
 */
public abstract class ForecastMetric {

    /**
     * The terms collected per period
     */
    protected final Statistic myTerms = new Statistic();

    /**
     * The absolute errors |x(t) - x(t-1)| of the naive forecast
     */
    protected final Statistic myNaiveErrors = new Statistic();

    protected double myMetricValue = Double.NaN;

    /**
     * Collects the data of the technique's current period, if it has new data
     *
     * @param ft the forecast technique
     */
    public void collectForecastDataForPeriod(ForecastTechnique ft) {
        if (ft.checkObserverState(ForecastTechnique.NEW_DATA)) {
            collect(ft.getError(), ft.getObservation(), ft.getPrevObservation());
        }
    }

    /**
     * @param e the error f(t) - x(t)
     * @param x the observation x(t)
     * @param px the previous observation x(t-1)
     */
    protected abstract void collect(double e, double x, double px);

    /**
     * Adds the term unless it is NaN or infinite
     */
    protected void add(double term) {
        if (Double.isFinite(term)) {
            myTerms.collect(term);
        }
    }

    /**
     * Computes the value from the data collected so far, the average term by default
     */
    public void computeMetricValue() {
        myMetricValue = myTerms.getAverage();
    }

    public double getMetricValue() {
        return myMetricValue;
    }

    /**
     * @return the mean of |e(t)|
     */
    public static ForecastMetric createMeanAbsoluteError() {
        return new ForecastMetric() {
            protected void collect(double e, double x, double px) {
                add(Math.abs(e));
            }
        };
    }

    /**
     * @return the mean of e(t)^2
     */
    public static ForecastMetric createMeanSquareError() {
        return new ForecastMetric() {
            protected void collect(double e, double x, double px) {
                add(e * e);
            }
        };
    }

    /**
     * @return the mean of 100|e(t)/x(t)|, over the periods with x(t) != 0
     */
    public static ForecastMetric createMeanAbsolutePercentageError() {
        return new ForecastMetric() {
            protected void collect(double e, double x, double px) {
                add(100.0 * Math.abs(e / x));
            }
        };
    }

    /**
     * @return the mean unbiased (symmetric) absolute percentage error, the mean of
     * |e(t)| / ((x(t) + f(t))/2), over the periods where x(t) + f(t) != 0
     */
    public static ForecastMetric createMeanUAPE() {
        return new ForecastMetric() {
            protected void collect(double e, double x, double px) {
                add(Math.abs(e) / ((x + (x + e)) / 2.0)); // f(t) = x(t) + e(t)
            }
        };
    }

    /**
     * @return the mean relative absolute error, the mean of |e(t)| / |x(t) - x(t-1)|,
     * over the periods where x(t) != x(t-1)
     */
    public static ForecastMetric createMeanRAE() {
        return new ForecastMetric() {
            protected void collect(double e, double x, double px) {
                add(Math.abs(e) / Math.abs(x - px));
            }
        };
    }

    /**
     * @return the relative mean absolute error, the mean absolute error over the
     * mean absolute error of the naive forecast in the same periods
     */
    public static ForecastMetric createRelMeanAE() {
        return new ForecastMetric() {
            protected void collect(double e, double x, double px) {
                if (Double.isFinite(e) && Double.isFinite(px)) {
                    add(Math.abs(e));
                    myNaiveErrors.collect(Math.abs(x - px));
                }
            }

            @Override
            public void computeMetricValue() {
                myMetricValue = myTerms.getAverage() / myNaiveErrors.getAverage();
            }
        };
    }

    /**
     * @return the mean absolute scaled error, the mean of |e(t)| / d(t) where d(t) is
     * the mean absolute error of the naive forecast over all periods up to t
     */
    public static ForecastMetric createMeanASE() {
        return new ForecastMetric() {
            protected void collect(double e, double x, double px) {
                if (Double.isFinite(px)) {
                    myNaiveErrors.collect(Math.abs(x - px));
                }
                add(Math.abs(e) / myNaiveErrors.getAverage());
            }
        };
    }
}
