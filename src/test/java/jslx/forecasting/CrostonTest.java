/*
 * Checks the Croston and cumulative-average forecasters against hand-worked numbers. It covers
 * seeding from history, updates only at nonzero demands, first initialization from collected data,
 * and the cumulative average across history, new data and reset.
 */
package jslx.forecasting;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CrostonTest {

    @Test
    void crostonSmoothsIntervalAndSizeOnlyAtDemands() {
        Croston c = new Croston(0.5, "C");
        // q = 2 (periods since the last demand), pt = 3, zt = (2 + 4)/2 = 3
        c.initializeHistory(new double[]{0, 2, 0, 0, 4, 0}, null, null);
        // Forecast = zt / pt = 3 / 3.
        assertEquals(1.0, c.getNextPeriodForecast(), 1e-12);
        c.collect(0);
        c.collect(0);
        assertEquals(1.0, c.getNextPeriodForecast(), 1e-12);
        c.collect(6); // pt = 0.5*4 + 0.5*3, zt = 0.5*6 + 0.5*3
        // The error is forecast minus actual: 1 - 6.
        assertEquals(-5.0, c.getError(), 1e-12);
        // The interval 4 counts the history's last zero, the two collected zeros and the demand
        // period.
        assertEquals(4.5 / 3.5, c.getNextPeriodForecast(), 1e-12);
    }

    @Test
    void crostonInitializesFromOneDemandInHistoryOrAfterThreeCollectedNonZeroDemands() {
        Croston h = new Croston();
        h.initializeHistory(new double[]{0, 5, 0}, null, null); // one demand: interval 2 from the start
        assertEquals(2.5, h.getNextPeriodForecast(), 1e-12);
        Croston c = new Croston();
        for (double x : new double[]{0, 3, 0, 1}) {
            c.collect(x);
        }
        assertEquals(false, c.isInitialized());
        c.collect(2); // intervals 2, 1 and sizes 3, 1, 2
        // Mean interval (2 + 1)/2 = 1.5, mean size (3 + 1 + 2)/3 = 2.
        assertEquals(2.0 / 1.5, c.getNextPeriodForecast(), 1e-12);
    }

    @Test
    void cumulativeAverageWeighsHistoryAndNewData() {
        CumulativeAverage ca = new CumulativeAverage("CA");
        ca.initializeHistory(new double[]{1, 2, 3}, null, null);
        ca.collect(6);
        assertEquals(3.0, ca.getNextPeriodForecast(), 1e-12);
        ca.collect(0);
        // (1 + 2 + 3 + 6 + 0)/5.
        assertEquals(2.4, ca.getNextPeriodForecast(), 1e-12);
        ca.reset();
        ca.collect(4);
        ca.collect(2);
        // reset drops the history too: the forecast is (4 + 2)/2, not the mean of all seven
        // values.
        assertEquals(3.0, ca.getNextPeriodForecast(), 1e-12);
    }
}
