package jslx.forecasting;

import jsl.utilities.random.GetValueIfc;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.statistic.Statistic;

import jslx.forecasting.demandgeneration.TwoSMarkovChainGeneration;

/**
 *
 * Uses Monte Carlo sampling to generate samples of the ARTAGenerator
 */
public class MCARTAGenerator implements GetValueIfc {

    private DistributionIfc myRandomAmount;
    private TwoSMarkovChainGeneration myRandomOccur;
    private Statistic myForecastStat;
    private double myForecast;
    private double myBSSize;
    private int myStateOfXt;
    private boolean medianEstimatesOn;

    public MCARTAGenerator(DistributionIfc RA, TwoSMarkovChainGeneration RO, double size) {
        myRandomAmount = RA;
        myRandomOccur = RO;
        myForecastStat = new Statistic("Forecast");
        myBSSize = size;
        myStateOfXt = 1;
    }

    public void setRandomAmount(DistributionIfc myRandomAmount) {
        this.myRandomAmount = myRandomAmount;
    }

    public void setStateOfXt(int myStateOfXt) {
        this.myStateOfXt = myStateOfXt;
        myRandomOccur.setStateOfXt(myStateOfXt);
    }

    /**
     * @param updatable true means that this generator will use medians, otherwise
     * it will default to use the mean for the estimate of the next period forecast
     */
    public void setMedianEstimates(boolean updatable) {
        medianEstimatesOn = updatable;
    }

    @Override
    public double getValue() {
        int size = (int) myBSSize;
        double estimate;
        myForecastStat = new Statistic();
        myForecastStat.setSaveDataOption(true);
        for (int w = 0; w < size; w++) {
            double x = myRandomOccur.getValue();
            if (x == 1.0) {
                double y = myRandomAmount.getValue();
                myForecast = y;
                myForecastStat.collect(myForecast);
            } else {
                myForecast = 0.0;
                myForecastStat.collect(myForecast);
            }
            myRandomOccur.setStateOfXt(myStateOfXt);
        }
        if (medianEstimatesOn) {
            estimate = Statistic.getMedian(myForecastStat.getSavedData());
        } else {
            estimate = myForecastStat.getAverage();
        }
        return estimate;
    }

    /**
     * Returns a one-dimensional array containing the forecasts for the next n
     * periods. The shape of the returned array is n+1 elements. The 0th element
     * is not used. The 1st element contains the 1-step ahead forecast for the next
     * period. The 2nd element contains the 2-step ahead forecast. The ith....
     * 
     * @param n the number forecasting periods requested
     * @return a one-dimensional array of (n+1)
     */
    public double[] getValue(int n) {
        double y, x;
        double[] f = new double[n + 1];
        Statistic[] s = new Statistic[n];

        for (int i = 0; i < n; i++) {
            s[i] = new Statistic("Lap " + i);
            s[i].setSaveDataOption(true);
        }

        for (int w = 0; w < myBSSize; w++) {
            for (int v = 0; v < n; v++) {
                x = myRandomOccur.getValue();

                if (x == 1.0) {
                    y = myRandomAmount.getValue();
                    s[v].collect(y);
                } else {
                    y = 0.0;
                    s[v].collect(y);
                }
            }
            myRandomOccur.setStateOfXt(myStateOfXt);
        }
        for (int i = 1; i <= n; i++) {
            double estimate;
            // s[i - 1] holds the samples for the i-step ahead period
            if (medianEstimatesOn) {
                estimate = Statistic.getMedian(s[i - 1].getSavedData());
            } else {
                estimate = s[i - 1].getAverage();
            }
            f[i] = estimate;
        }
        return f;
    }

    /**
     * @param myBSSize the myBSSize to set
     */
    public void setBSSize(double myBSSize) {
        this.myBSSize = myBSSize;
    }
}
