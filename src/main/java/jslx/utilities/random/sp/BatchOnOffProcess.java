package jslx.utilities.random.sp;

import jsl.utilities.random.RandomIfc;

/**
 * A batch on/off demand process in discrete time slots: busy runs alternate with
 * idle runs, their numbers of slots drawn from their distributions. Each value is
 * the amount of the next slot, a draw from the busy amount distribution in a busy
 * slot and 0 in an idle slot. The process starts with a busy run. Its parameters
 * are those of its three distributions; it has none of its own.
 *
 */
public class BatchOnOffProcess implements RandomIfc {

    private RandomIfc myBusySlots;

    private RandomIfc myIdleSlots;

    private RandomIfc myBusyAmount;

    private boolean myBusy;

    /**
     * The slots left in the current run
     */
    private double myRemainingSlots;

    public void setNumberOfBusySlotsDistribution(RandomIfc d) {
        myBusySlots = d;
    }

    public void setNumberOfIdleSlotsDistribution(RandomIfc d) {
        myIdleSlots = d;
    }

    public void setBusyAmountDistribution(RandomIfc d) {
        myBusyAmount = d;
    }

    @Override
    public double getValue() {
        while (myRemainingSlots <= 0) {
            myBusy = !myBusy;
            myRemainingSlots = (myBusy ? myBusySlots : myIdleSlots).getValue();
        }
        myRemainingSlots--;
        return myBusy ? myBusyAmount.getValue() : 0.0;
    }

    /**
     * Makes the process start again with a new busy run
     */
    public void reset() {
        myBusy = false;
        myRemainingSlots = 0;
    }

    @Override
    public double[] getParameters() {
        return new double[0];
    }

    @Override
    public void setParameters(double[] parameters) {
        // the parameters belong to the three distributions
    }
}
