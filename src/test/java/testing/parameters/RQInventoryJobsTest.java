package testing.parameters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.Exponential;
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
        assertEquals(0.1587, r.getResponse("Expected backorders"), 0.03); // E[(Poisson(1.8) - 3)+]
        assertEquals(0.1587 / 3.6, r.getResponse("Expected customer waittime"), 0.01); // backorders / demand rate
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
        // two periods' demand is at most 3, the base stock, so nothing waits (1.5 units are on order)
        assertEquals(0.0, rq.getResponses().getResponse("Expected backorders"));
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

    /**
     * RQSimOptimization's job on the shipped file: the best point it prints is a grid point printed with the
     * same objective, no point that stocks at least as much is cheaper, and the fill-rate constraint keeps
     * it from the cheapest point [1, 1].
     */
    @Test
    void rqSimOptimizationJobOnShippedFile() {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            RQSimOptimization.main(new String[]{"src/main/resources/testing/parameters/demand.txt"});
        } finally {
            System.setOut(console);
        }
        List<String> lines = out.toString().lines().toList();
        Map<String, Double> objectives = new HashMap<>();
        for (String line : lines) {
            if (line.startsWith("comb= [") && line.contains("\tobj=")) {
                String[] parts = line.substring("comb= ".length()).split("\tobj=");
                objectives.put(parts[0], Double.parseDouble(parts[1]));
            }
        }
        assertEquals(25, objectives.size());
        String best = lines.get(lines.size() - 2);
        double objective = Double.parseDouble(lines.get(lines.size() - 1));
        assertEquals(objectives.get(best), objective, 0.0, best);
        double[] rq = Arrays.stream(best.substring(1, best.length() - 1).split(", ")).mapToDouble(Double::parseDouble)
                .toArray();
        for (double r = rq[0]; r <= 5; r++) {
            for (double q = rq[1]; q <= 5; q++) {
                assertTrue(objective <= objectives.get(Arrays.toString(new double[]{r, q})), best);
            }
        }
        assertTrue(objective > objectives.get("[1.0, 1.0]"));
    }
}
