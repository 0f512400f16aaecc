/*
 * Fits a batch on-off demand generator to a demand series read from a file, then searches a grid
 * of reorder points and quantities on an inventory simulation driven by that generator. The search
 * minimizes a weighted sum of two cost responses while requiring a fill rate of at least 0.95, and
 * prints the best point and its objective.
 */
package testing.parameters;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import jsl.modeling.Model;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;

import jslx.forecasting.IntermittentDemandStatistic;
import jslx.forecasting.demandgeneration.BatchOnOffDemandGenerator;

import testing.parameters.optimize.GreaterOrEqual;

public class RQSimOptimization {

    /**
     * @param args an optional demand file (one number a line) to read instead of the default
     */
    public static void main(String[] args) {
        Model m = Model.createModel();

        DistributionIfc lt = new Constant(30.0);

        int rpt = 2;
        int qty = 1;

        int level = rpt + qty;

        double periodLength = 365.0;

        // A path given as the first argument replaces the default file.
        FileDataSource ds = new FileDataSource(args.length > 0 ? args[0] : "F:/ourSoftware/CID Forecaster/data/timeSeriesData/NavSup000018343.txt");
        IntermittentDemandStatistic stat = new IntermittentDemandStatistic();

        // The statistic must be registered before iterateAll so it observes every value read.
        ds.addObserver(stat);

        ds.iterateAll();

        // Averages of the intervals and of the nonzero demand sizes are the three inputs to the
        // generator below.
        double meannumbusyslots = stat.getIntervalBetweenZeroDemandsStat().getAverage();

        double meannumidleslots = stat.getIntervalBetweenNonZeroDemandStat().getAverage();

        double meanbatchsize = stat.getNonZeroDemandStat().getAverage();

        BatchOnOffDemandGenerator data = BatchOnOffDemandGenerator.getDefaultBatchOnOffDemandGenerator(
                meannumbusyslots, meannumidleslots, meanbatchsize,
                "generator");


        DataRQInventorySimParameterized rq = new DataRQInventorySimParameterized(m, lt, rpt, qty, level, periodLength, data);

        rq.setUnitCost(150.00);
        rq.setHoldingCostRatePerPeriod(1.00);
        rq.setCostPerOrder(65.138);
        rq.setBackOrderCostPerUnitPerPeriod(116.50);
        rq.setCostPerStockout(40.00);

        Map<String, double[]> values = new TreeMap<String, double[]>();
        
        // Five values each give 5 × 5 = 25 combinations to evaluate; names must match the keys
        // setParameters reads.
        values.put("Reorder Point", new double[]{1, 2, 3, 4, 5});
        values.put("Reorder Quantity", new double[]{1, 2, 3, 4, 5});

        Map<String, Double> objectiveTerms = new HashMap<String, Double>();
        // Both terms carry weight 1.0, so the objective is their plain sum.
        objectiveTerms.put("Backorder model total cost per period", 1.0);
        objectiveTerms.put("Stockout cost per period", 1.0);


        EnumerationOptimizer e = new EnumerationOptimizer(values, rq);
        e.setWeightedObjective(objectiveTerms);
        // Points whose "Fill rate" response falls below 0.95 fail this constraint.
        e.addVariableConstraint("Fill rate", new GreaterOrEqual(), 0.95);
        e.setMinimize();
        e.optimize();

        System.out.println(Arrays.toString(e.getBestSolution()));
        System.out.println(e.getBestObjectiveValue());

    }
}
