package jslx.forecasting.demandgeneration;

import jsl.utilities.random.RandomIfc;
import jsl.utilities.random.distributions.Distribution;
import jsl.utilities.random.distributions.NegativeBinomial;
import jsl.utilities.random.distributions.ShiftedDistribution;
import jsl.utilities.random.distributions.ShiftedGeometric;
import jsl.utilities.random.rng.RngStream;

import jslx.forecasting.IntermittentDemandStatistic;
import jslx.forecasting.IterativeDataSource;
import jslx.utilities.random.sp.BatchOnOffProcess;

/**
 * Generates intermittent demand per period with a BatchOnOffProcess: busy runs of
 * shifted geometric length (at least 1 period) alternate with idle runs, and each
 * busy period draws a batch size of at least 1. As an IterativeDataSource it never
 * runs out: next() draws a demand and makes it the current value. Unlike a plain
 * DataSource, getValue() draws a new demand, except while next() notifies the
 * observers: then it returns the demand just drawn, which their update reads.
 * The demands drawn by getValue() and next() are collected in the
 * IntermittentDemandStatistic; histories drawn by getValue(n) are not.
 *
 */
public class BatchOnOffDemandGenerator extends IterativeDataSource {

    private final BatchOnOffProcess myProcess = new BatchOnOffProcess();

    private final IntermittentDemandStatistic myStatistic = new IntermittentDemandStatistic();

    /**
     * The distributions that draw the random numbers, given new streams by resetNextSubstream()
     */
    private final Distribution[] myRandomParts;

    /**
     * True while next() notifies the observers of the demand it drew
     */
    private boolean myNotifyingFlag;

    /**
     * @param amount the batch size distribution
     * @param parts the busy and idle run length distributions and the distribution drawn by amount
     */
    private BatchOnOffDemandGenerator(String name, RandomIfc amount, Distribution... parts) {
        super(name);
        myRandomParts = parts;
        myProcess.setNumberOfBusySlotsDistribution(parts[0]);
        myProcess.setNumberOfIdleSlotsDistribution(parts[1]);
        myProcess.setBusyAmountDistribution(amount);
    }

    /**
     * Batch sizes are shifted geometric with mean nzMean
     *
     * @param busyMean the mean number of periods of a busy run, > 1
     * @param idleMean the mean number of periods of an idle run, > 1
     * @param nzMean the mean batch size, > 1
     * @param name the name
     * @return the generator
     */
    public static BatchOnOffDemandGenerator getDefaultBatchOnOffDemandGenerator(double busyMean,
            double idleMean, double nzMean, String name) {
        ShiftedGeometric amount = new ShiftedGeometric(1.0 / nzMean);
        return new BatchOnOffDemandGenerator(name, amount, new ShiftedGeometric(1.0 / busyMean),
                new ShiftedGeometric(1.0 / idleMean), amount);
    }

    /**
     * Batch sizes are 1 plus a negative binomial, with mean nzMean and variance nzVar
     *
     * @param busyMean the mean number of periods of a busy run, > 1
     * @param idleMean the mean number of periods of an idle run, > 1
     * @param nzMean the mean batch size, > 1
     * @param nzVar the variance of the batch size, > nzMean - 1
     * @param name the name
     * @return the generator
     */
    public static BatchOnOffDemandGenerator getDefaultBatchOnOffDemandGenerator(double busyMean,
            double idleMean, double nzMean, double nzVar, String name) {
        double p = (nzMean - 1.0) / nzVar;
        NegativeBinomial nb = new NegativeBinomial();
        nb.setParameters(p, (nzMean - 1.0) * p / (1.0 - p));
        return new BatchOnOffDemandGenerator(name, new ShiftedDistribution(nb, 1.0),
                new ShiftedGeometric(1.0 / busyMean), new ShiftedGeometric(1.0 / idleMean), nb);
    }

    /**
     * @return the demand of the next period, collected in the statistic
     */
    @Override
    public double getValue() {
        if (myNotifyingFlag) {
            return super.getValue();
        }
        double x = myProcess.getValue();
        myStatistic.collect(x);
        return x;
    }

    /**
     * @param n the number of periods
     * @return the demands of the next n periods, not collected in the statistic
     */
    public double[] getValue(int n) {
        double[] x = new double[n];
        for (int i = 0; i < n; i++) {
            x[i] = myProcess.getValue();
        }
        return x;
    }

    /**
     * Gives each distribution of the process the next random number stream
     */
    public void resetNextSubstream() {
        for (Distribution d : myRandomParts) {
            d.setRandomNumberGenerator(new RngStream());
        }
    }

    public IntermittentDemandStatistic getIntermittentDemandStatistic() {
        return myStatistic;
    }

    @Override
    public boolean hasNext() {
        return true;
    }

    @Override
    public double next() {
        double x = getValue();
        myNotifyingFlag = true;
        setValue(x);
        myNotifyingFlag = false;
        return x;
    }

    /**
     * Ends the replication: clears the statistic and restarts the process with a busy
     * run, continuing the random number streams, and notifies RESET
     */
    @Override
    public void reset() {
        myStatistic.reset();
        myProcess.reset();
        notifyObservers(RESET);
    }
}
