/*
 * Checks that the batch on-off process returns the busy amount for a run of busy slots, then zero
 * for a run of idle slots, and repeats. It also checks that reset starts the process again with a
 * busy run.
 */
package jslx.utilities.random.sp;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

import jsl.utilities.random.distributions.Constant;

class BatchOnOffProcessTest {

    @Test
    void busyRunsOfBatchesAlternateWithIdleRuns() {
        BatchOnOffProcess p = new BatchOnOffProcess();
        p.setNumberOfBusySlotsDistribution(new Constant(2));
        p.setNumberOfIdleSlotsDistribution(new Constant(3));
        p.setBusyAmountDistribution(new Constant(5));
        double[] x = new double[7];
        for (int i = 0; i < x.length; i++) {
            x[i] = p.getValue();
        }
        // With 2 busy slots, 3 idle slots and an amount of 5, seven draws read 5, 5, 0, 0, 0, 5,
        // 5.
        assertArrayEquals(new double[]{5, 5, 0, 0, 0, 5, 5}, x);
        p.reset();
        assertArrayEquals(new double[]{5}, new double[]{p.getValue()});
    }
}
