/*
 * Seeds a cumulative average with history {2}, feeds it 4, 0 and 3, and checks MAD, MSE, MAPE and
 * four attached ratio metrics against hand-worked values.
 */
package jslx.forecasting.metrics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import jslx.forecasting.CumulativeAverage;

class ForecastMetricTest {

    @Test
    void metricsOfKnownErrors() {
        CumulativeAverage ca = new CumulativeAverage();
        ForecastMetric[] m = {ForecastMetric.createMeanUAPE(), ForecastMetric.createMeanRAE(),
            ForecastMetric.createRelMeanAE(), ForecastMetric.createMeanASE()};
        for (ForecastMetric metric : m) {
            ca.attachMetric(metric);
        }
        ca.initializeHistory(new double[]{2}, null, null);
        // forecasts 2, 3, 2 for x = 4, 0, 3: errors -2, 3, -1; no x(t-1) in the first period
        for (double x : new double[]{4, 0, 3}) {
            ca.collect(x);
        }
        assertEquals(2.0, ca.getMAD(), 1e-12);
        // (4 + 9 + 1)/3.
        assertEquals(14.0 / 3.0, ca.getMSE(), 1e-12);
        assertEquals((50.0 + 100.0 / 3.0) / 2.0, ca.getMAPE(), 1e-12); // x = 0 skipped
        // UAPE divides |e| by the mean of actual and forecast, e.g. 3/((0 + 3)/2) = 2; the other
        // three scale by the naive errors |x(t) - x(t-1)|, which are 4 then 3.
        double[] expected = {(2.0 / 3.0 + 2.0 + 0.4) / 3.0, (0.75 + 1.0 / 3.0) / 2.0,
            2.0 / 3.5, (0.75 + 1.0 / 3.5) / 2.0};
        for (int i = 0; i < m.length; i++) {
            m[i].computeMetricValue();
            assertEquals(expected[i], m[i].getMetricValue(), 1e-12);
        }
    }
}
