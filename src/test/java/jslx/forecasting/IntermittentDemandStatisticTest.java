/*
 * Checks the intermittent demand statistic on a short fixed series, small enough to count its
 * zero/nonzero transitions, run lengths and nonzero sizes by hand. It then checks the NaN results
 * before enough data, and that the statistic sees every draw of a demand generator it observes.
 */
package jslx.forecasting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import jslx.forecasting.demandgeneration.BatchOnOffDemandGenerator;

class IntermittentDemandStatisticTest {

    @Test
    void transitionsRunsAndNonZeroDemandsOfKnownSeries() {
        IntermittentDemandStatistic s = new IntermittentDemandStatistic();
        DataSourceArray ds = new DataSourceArray(new double[]{0, 1, 1, 0, 0, 0, 2, 0});
        ds.addObserver(s);
        s.collect(9); // cleared by the RESET of iterateAll
        ds.iterateAll();
        assertEquals(8, s.getCount());
        assertEquals(0.5, s.getProbSuccessAfterFailure(), 1e-12); // 0->1 twice, 0->0 twice
        assertEquals(1.0 / 3.0, s.getProbSuccessAfterSuccess(), 1e-12); // 1->1 once, 1->0 twice
        // Five of the eight values are zero.
        assertEquals(5.0 / 8.0, s.getProbFailure(), 1e-12);
        // completed idle runs 1 and 3, busy runs 2 and 1; the last idle run is still open
        assertEquals(2, s.getIntervalBetweenNonZeroDemandStat().getCount());
        assertEquals(2.0, s.getIntervalBetweenNonZeroDemandStat().getAverage(), 1e-12);
        assertEquals(1.5, s.getIntervalBetweenZeroDemandsStat().getAverage(), 1e-12);
        // Nonzero sizes 1, 1, 2.
        assertEquals(4.0 / 3.0, s.getNonZeroDemandStat().getAverage(), 1e-12);
        // Deviations from 4/3 are -1/3, -1/3 and 2/3; the lag products 1/9 - 2/9 = -1/9, divided
        // by the sum of squares 6/9, give -1/6.
        assertEquals(-1.0 / 6.0, s.getNonZeroDemandStat().getLag1Correlation(), 1e-12);
    }

    @Test
    void probabilitiesAreNaNUntilDefined() {
        IntermittentDemandStatistic s = new IntermittentDemandStatistic();
        // With no data, the share of zeros is 0/0.
        assertTrue(Double.isNaN(s.getProbFailure()));
        s.collect(0);
        s.collect(0);
        // One 0->0 transition and no 0->1: 0/1 = 0.
        assertEquals(0.0, s.getProbSuccessAfterFailure());
        // No nonzero period yet, so nothing leaves one and the ratio is 0/0.
        assertTrue(Double.isNaN(s.getProbSuccessAfterSuccess()));
    }

    /** An observer of a batch on/off generator collects each demand that next() draws, and nothing more. */
    @Test
    void observerOfAGeneratorCollectsTheDemandsItDraws() {
        BatchOnOffDemandGenerator g = BatchOnOffDemandGenerator.getDefaultBatchOnOffDemandGenerator(2, 2, 1.8, "G");
        IntermittentDemandStatistic s = new IntermittentDemandStatistic();
        g.addObserver(s);
        double sum = 0;
        for (int i = 0; i < 50; i++) {
            sum += g.next();
        }
        assertEquals(50, s.getCount());
        assertEquals(sum, s.getSum(), 1e-9);
        // The generator's own statistic counts the same 50 draws, so the added observer does not
        // replace it.
        assertEquals(50, g.getIntermittentDemandStatistic().getCount());
    }
}
