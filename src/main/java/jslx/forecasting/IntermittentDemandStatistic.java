package jslx.forecasting;

import java.util.Observable;
import java.util.Observer;

import jsl.utilities.statistic.Statistic;

/**
 * Statistics of an intermittent demand series x(1), x(2), ... A period is a
 * "success" when it has (non-zero) demand. Besides the statistics over all
 * periods (zeros included) it keeps statistics on the non-zero demands, on the
 * lengths of the idle periods (maximal runs of zero-demand periods) and of the
 * busy periods (maximal runs of demand periods), and the transition probabilities
 * of the demand/no demand indicator. A run is recorded when it ends, i.e. when the
 * next period is in the other state. Probabilities are NaN until defined.
 *
 * As an Observer of a DataSource it collects each NEW_VALUE and is reset by
 * an IterativeDataSource.RESET notification.
 *
 */
public class IntermittentDemandStatistic extends Statistic implements Observer {

    private final Statistic myNonZeroDemandStat = new Statistic("Non-zero demand");

    private final Statistic myIdlePeriodStat = new Statistic("Idle period length");

    private final Statistic myBusyPeriodStat = new Statistic("Busy period length");

    /**
     * myTransitions[i][j] counts the periods in state j after a period in state i, 1 = demand
     */
    private final double[][] myTransitions = new double[2][2];

    private int myLastState = -1;

    private double myRunLength;

    public IntermittentDemandStatistic() {
        super("Intermittent demand");
    }

    @Override
    public void collect(double x) {
        super.collect(x);
        int state = (x > 0) ? 1 : 0;
        if (state == 1) {
            myNonZeroDemandStat.collect(x);
        }
        if (myLastState >= 0) {
            myTransitions[myLastState][state]++;
            if (state != myLastState) {
                (myLastState == 1 ? myBusyPeriodStat : myIdlePeriodStat).collect(myRunLength);
                myRunLength = 0;
            }
        }
        myRunLength++;
        myLastState = state;
    }

    @Override
    public void reset() {
        super.reset();
        myNonZeroDemandStat.reset();
        myIdlePeriodStat.reset();
        myBusyPeriodStat.reset();
        myTransitions[0][0] = myTransitions[0][1] = myTransitions[1][0] = myTransitions[1][1] = 0;
        myLastState = -1;
        myRunLength = 0;
    }

    @Override
    public void update(Observable o, Object arg) {
        DataSource ds = (DataSource) o;
        if (ds.getObserverState() == DataSource.NEW_VALUE) {
            collect(ds.getValue());
        } else if (ds.getObserverState() == IterativeDataSource.RESET) {
            reset();
        }
    }

    /**
     * @return the collected demands, saved when the save data option is on
     */
    public double[] getDemandsData() {
        return getSavedData();
    }

    /**
     * @return statistics on the non-zero demands
     */
    public Statistic getNonZeroDemandStat() {
        return myNonZeroDemandStat;
    }

    /**
     * @return statistics on the idle period lengths (number of periods between non-zero demands)
     */
    public Statistic getIntervalBetweenNonZeroDemandStat() {
        return myIdlePeriodStat;
    }

    /**
     * @return statistics on the busy period lengths (number of periods between zero demands)
     */
    public Statistic getIntervalBetweenZeroDemandsStat() {
        return myBusyPeriodStat;
    }

    /**
     * @return p11, the probability of demand after a period with demand
     */
    public double getProbSuccessAfterSuccess() {
        return myTransitions[1][1] / (myTransitions[1][0] + myTransitions[1][1]);
    }

    /**
     * @return p01, the probability of demand after a period without demand
     */
    public double getProbSuccessAfterFailure() {
        return myTransitions[0][1] / (myTransitions[0][0] + myTransitions[0][1]);
    }

    /**
     * @return p0, the fraction of periods without demand
     */
    public double getProbFailure() {
        return 1.0 - myNonZeroDemandStat.getCount() / getCount();
    }

    /**
     * @return mean, variance, lag-1 correlation of all the demands, of the non-zero demands,
     * of the idle and of the busy period lengths, then p01, p11 and p0
     */
    public double[] getStatistics() {
        return new double[]{getAverage(), getVariance(), getLag1Correlation(),
            myNonZeroDemandStat.getAverage(), myNonZeroDemandStat.getVariance(), myNonZeroDemandStat.getLag1Correlation(),
            myIdlePeriodStat.getAverage(), myIdlePeriodStat.getVariance(), myIdlePeriodStat.getLag1Correlation(),
            myBusyPeriodStat.getAverage(), myBusyPeriodStat.getVariance(), myBusyPeriodStat.getLag1Correlation(),
            getProbSuccessAfterFailure(), getProbSuccessAfterSuccess(), getProbFailure()};
    }
}
