package jslx.supplychain.afosr.examples;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.elements.variable.ResponseVariable;
import jsl.modeling.elements.variable.TimeWeighted;
import jsl.modeling.elements.variable.nhpp.NHPPTimeBtwEventRV;
import jsl.modeling.elements.variable.nhpp.PiecewiseLinearRateFunction;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.Exponential;
import jsl.utilities.statistic.StatisticAccessorIfc;
import jslx.forecasting.SimpleExponentialSmoothing;
import jslx.supplychain.inventorylayer.ItemType;
import org.junit.jupiter.api.Test;

/** The single-location jobs of this package, shortened. */
class SingleLocationExamplesTest {

    private static ResponseVariable find(Model m, String suffix) {
        return m.getResponseVariables().stream().filter(v -> v.getName().endsWith(suffix)).findFirst().orElseThrow();
    }

    private static void run(Model m, int reps, double length) {
        Experiment e = new Experiment(m);
        e.setNumberOfReplications(reps);
        e.setLengthOfReplication(length);
        e.runAll();
    }

    /** The reorder point rises by 5 every 2 days and the position stays within r + 1 to r + Q: at day 10, r = 19 and the position is 20 or 21. */
    @Test
    void parameterUpdatableRQModelOrdersQuantityAboveRaisedReorderPoint() {
        Model m = Model.createModel();
        new RQInventoryModelParameterUpdatable(m, new Exponential(1.0 / 1.5), new Constant(.5), -1, 2, 0);
        run(m, 1, 10.0);
        double ip = ((TimeWeighted) find(m, "-OnHand")).getValue() + ((TimeWeighted) find(m, "-OnOrder")).getValue()
                - ((TimeWeighted) find(m, "-AmtBackLogged")).getValue();
        assertTrue(ip >= 20.0 && ip <= 21.0, "position " + ip);
    }

    /** The base stock rises by 5 every 2 days: after the update at day 8 each demand restores the position to 23. */
    @Test
    void updatableBaseStockEndsAtRaisedLevel() {
        Model m = Model.createModel();
        new UpdatableBaseStockModel(m, new Exponential(1.0 / 3.6), new Constant(0.5), 2, 0);
        run(m, 1, 10.0);
        double ip = ((TimeWeighted) find(m, "-OnHand")).getValue() + ((TimeWeighted) find(m, "-OnOrder")).getValue()
                - ((TimeWeighted) find(m, "-AmtBackLogged")).getValue();
        assertEquals(23.0, ip);
    }

    /** Zero lead time, (2,3) from 0 on hand: every demand orders one unit back, on hand stays near 3. */
    @Test
    void demandAggregatorModelRestocksEachDemand() {
        Model m = Model.createModel();
        new DemandAggregatorModel(m, new Exponential(0.2777777777777778), new Constant(0.0), 2, 0);
        run(m, 3, 100.0);
        ResponseVariable fill = find(m, "-FirstFillRate");
        double replenishments = m.getCounters().stream().filter(c -> c.getName().endsWith("-NumReplenishments"))
                .findFirst().orElseThrow().getValue();
        assertEquals(fill.getWithinReplicationStatistic().getCount(), replenishments);
        assertTrue(find(m, "-OnHand").getAcrossReplicationAverage() > 2.9);
        assertEquals(0.0, find(m, "-OnOrder").getAcrossReplicationAverage());
    }

    /** (1,3) with demand rate 0.2 and mean lead time 1: on order 0.2 (Little), most demands filled at once. */
    @Test
    void demandForecastAggregatorModelRuns() {
        Model m = Model.createModel();
        new DemandForecastAggregatorModel(m, new Exponential(5.), new Exponential(1.), 1, 3, 0, "DemandForecastAggregatorModel");
        run(m, 2, 1000.0);
        assertEquals(0.2, find(m, "-OnOrder").getAcrossReplicationAverage(), 0.04);
        assertTrue(find(m, "-FirstFillRate").getAcrossReplicationAverage() > 0.85);
        double onHand = find(m, "-OnHand").getAcrossReplicationAverage();
        assertTrue(onHand > 1.5 && onHand < 3.0, "on hand " + onHand);
    }

    /** The forecast follows the rising demand rate (6.4 at day 200), the inventory uses the (s,S) the updater sets, and its order-up-to level rises on balance. */
    @Test
    void forecastBasedSSModelUpdatesPolicyFromForecast() {
        Model m = Model.createModel();
        NHPPTimeBtwEventRV tbd = new NHPPTimeBtwEventRV(m, new PiecewiseLinearRateFunction(1.0, 3650.0, 100.0));
        ForecastBasedUpdatingsSInventoryModel model = new ForecastBasedUpdatingsSInventoryModel(m, new ItemType(m, "Type-A"),
                tbd, tbd, new Exponential(1.0), 0, 1, 3, 1, 1.0, "FBM", new SimpleExponentialSmoothing(0.25, "SES"), true);
        run(m, 1, 200.0);
        double forecast = model.getDemandArrivalListener().getDemandForecaster().getForecast();
        assertEquals(6.4, forecast, 2.0);
        assertArrayEquals(new double[]{model.myReorderPoint, model.myOrderUptoLevel}, model.myInventory.getInventoryPolicyParameters());
        assertTrue(model.myReorderPoint > forecast);
        StatisticAccessorIfc raised = find(m, "SizeOrderUptoLevelIncrement").getWithinReplicationStatistic();
        StatisticAccessorIfc lowered = find(m, "SizeOrderUptoLevelDecrement").getWithinReplicationStatistic();
        double netRise = raised.getCount() * raised.getAverage() - lowered.getCount() * lowered.getAverage();
        assertTrue(netRise > 0 && netRise < model.myOrderUptoLevel, "order-up-to level rose by " + netRise);
        double fill = find(m, "-FirstFillRate").getAcrossReplicationAverage();
        assertTrue(fill > 0.9, "fill rate " + fill);
    }
}
