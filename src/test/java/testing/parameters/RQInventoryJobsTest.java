package testing.parameters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.Exponential;
import jslx.forecasting.IntermittentDemandStatistic;
import jslx.forecasting.demandgeneration.BatchOnOffDemandGenerator;
import testing.parameters.optimize.GreaterOrEqual;

/** The (r,Q) jobs of testing.parameters, with shortened runs. */
class RQInventoryJobsTest {

    private static void run(Model m, int reps, double length) {
        Experiment e = new Experiment(m);
        e.setNumberOfReplications(reps);
        e.setLengthOfReplication(length);
        e.setLengthOfWarmUp(length / 10);
        e.runAll();
    }

    /** RQInventorySimParameterized's job: base stock 3 under Poisson lead-time demand of mean 1.8. */
    @Test
    void rqJobMatchesPoissonLeadTimeDemand() {
        Model m = Model.createModel();
        RQInventorySimParameterized rq = new RQInventorySimParameterized(m, new Exponential(1.0 / 3.6),
                new Constant(0.5), 2, 1, 3);
        run(m, 2, 5000.0);
        Responses r = rq.getResponses();
        assertEquals(0.7306, r.getResponse("Fill rate"), 0.03); // P(Poisson(1.8) <= 2)
        assertEquals(1.8, r.getResponse("Expected backorders"), 0.1); // read from "Average on order"
        assertEquals(r.getResponse("Order cost per period") + r.getResponse("Holding cost per period")
                + r.getResponse("Backorder cost per period"),
                r.getResponse("Backorder model total cost per period"), 1e-9);
    }

    /** DataRQInventorySimParameterized's job sets no run length: it ends when its data run out. */
    @Test
    @Timeout(30)
    void dataJobEndsWhenDataRunOut() {
        Model m = Model.createModel();
        double[] data = new double[400];
        for (int i = 0; i < data.length; i += 2) {
            data[i] = 1 + i % 4 / 2; // 1, 0, 2, 0, ...
        }
        DataRQInventorySimParameterized rq = new DataRQInventorySimParameterized(m, new Constant(2.0), 2, 1, 3, 1,
                data);
        Experiment e = new Experiment(m);
        e.runAll();
        assertEquals(0.75, ((DataDemandGenerator) rq.myDemandGenerator).getAverage());
        assertEquals(1.5, rq.getResponses().getResponse("Expected backorders"), 0.05); // 0.75 a period for 2
    }

    /** EnumerationOptimizer's job on part of its grid: [3, 4] is the one point with fill rate >= 0.95. */
    @Test
    void enumerationJobPicksCheapestFeasiblePoint() {
        Model m = Model.createModel();
        RQInventorySimParameterized rq = new RQInventorySimParameterized(m, new Exponential(1.0 / 3.6),
                new Constant(0.5), 2, 1, 3) {
            @Override
            public void runModel() {
                run(m, 3, 10000.0);
            }
        };
        rq.setUnitCost(150.0);
        rq.setHoldingCostRatePerPeriod(1.0);
        rq.setCostPerOrder(65.138);
        rq.setBackOrderCostPerUnitPerPeriod(116.5);
        rq.setCostPerStockout(40.0);
        EnumerationOptimizer e = new EnumerationOptimizer(Map.of("Reorder Point", new double[]{2, 3},
                "Reorder Quantity", new double[]{1, 4}), rq);
        e.setWeightedObjective(Map.of("Backorder model total cost per period", 1.0, "Stockout cost per period", 1.0));
        e.addVariableConstraint("Fill rate", new GreaterOrEqual(), 0.95);
        e.optimize();
        assertEquals("[3.0, 4.0]", Arrays.toString(e.getBestSolution()));
        assertEquals(0.9605, e.getBestResponses().getResponse("Fill rate"), 0.008);
    }

    /** A model whose runModel is shortened. */
    static class ShortRQ extends DataRQInventorySimParameterized {

        ShortRQ(Model m, BatchOnOffDemandGenerator ds) {
            super(m, new Constant(30.0), 2, 1, 3, 365.0, ds);
        }

        @Override
        public void runModel() {
            run(getModel(), 5, 50000.0);
        }
    }

    /**
     * RQSimOptimization's job on the shipped file: busy/idle/batch means fitted from it, the batch on/off
     * generator reproduces them, and the optimiser's best (r,Q) meets the fill-rate constraint.
     */
    @Test
    void rqSimOptimizationJobOnShippedFile() {
        FileDataSource ds = new FileDataSource("src/main/resources/testing/parameters/demand.txt");
        IntermittentDemandStatistic stat = new IntermittentDemandStatistic();
        ds.addObserver(stat);
        ds.iterateAll();
        double busy = stat.getIntervalBetweenZeroDemandsStat().getAverage();
        double idle = stat.getIntervalBetweenNonZeroDemandStat().getAverage();
        double batch = stat.getNonZeroDemandStat().getAverage();
        assertEquals(9.0 / 7, busy, 1e-12);
        assertEquals(2.5, idle, 1e-12);
        assertEquals(2.4, batch, 1e-12);
        BatchOnOffDemandGenerator gen = BatchOnOffDemandGenerator.getDefaultBatchOnOffDemandGenerator(busy, idle,
                batch, "generator");
        for (int i = 0; i < 40000; i++) {
            gen.next();
        }
        IntermittentDemandStatistic drawn = gen.getIntermittentDemandStatistic();
        assertEquals(busy, drawn.getIntervalBetweenZeroDemandsStat().getAverage(), 0.05);
        assertEquals(idle, drawn.getIntervalBetweenNonZeroDemandStat().getAverage(), 0.1);
        assertEquals(batch, drawn.getNonZeroDemandStat().getAverage(), 0.1);
        gen.reset();

        Model m = Model.createModel();
        ShortRQ rq = new ShortRQ(m, gen);
        double[] levels = {1, 3, 5};
        EnumerationOptimizer e = new EnumerationOptimizer(Map.of("Reorder Point", levels, "Reorder Quantity", levels),
                rq);
        e.setWeightedObjective(Map.of("Backorder model total cost per period", 1.0, "Stockout cost per period", 1.0));
        e.addVariableConstraint("Fill rate", new GreaterOrEqual(), 0.95);
        e.optimize();
        Responses best = e.getBestResponses();
        assertTrue(best.getResponse("Fill rate") >= 0.95, best.toString());
        assertEquals(best.getResponse("Backorder model total cost per period")
                + best.getResponse("Stockout cost per period"), e.getBestObjectiveValue(), 1e-9);
        assertEquals(Arrays.toString(new double[]{best.getResponse("Reorder point"),
            best.getResponse("Reorder Quantity")}), Arrays.toString(e.getBestSolution()));
    }
}
