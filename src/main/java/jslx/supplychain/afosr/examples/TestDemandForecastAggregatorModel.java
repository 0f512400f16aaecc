/*
 * Builds a DemandForecastAggregatorModel with exponential times between demands and exponential
 * lead times, then runs 10 replications of length 50 with replication and experiment reports and
 * console output.
 */
package jslx.supplychain.afosr.examples;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;

public class TestDemandForecastAggregatorModel {

    public static void main(String[] args) {

        System.out.println("Demand Aggregation and Forecasting Test");

        testExperiment();
        System.out.println("Done!");
    }
    public static void testExperiment(){

        Model m = Model.createModel();

        DistributionIfc tbd = new Exponential(5.);
        DistributionIfc lt = new Exponential(1.);
        int s = 1;
        int S = 3;
        int level = 0;


        // The s and S values 1 and 3 and level 0 are passed straight through; the model joins m
        // through its parent argument, so no reference is kept.
        new DemandForecastAggregatorModel(m, tbd, lt, s, S, level, "DemandForecastAggregatorModel");

        Experiment e = new Experiment(m, "3-Test-DemandForecastAggregatorModel");
        e.setNumberOfReplications(10);
        e.setLengthOfReplication(50);
        e.turnOnExperimentReport();
        e.turnOnReplicationReport();
        e.turnOnExperimentConsoleOutput(true);
        e.runAll();
    }
}
