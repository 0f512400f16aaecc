/*
 * Runs one DemandAggregatorModel in a fresh model for 10 replications of length 10, with
 * replication and experiment reports and console output turned on.
 */
package jslx.supplychain.afosr.examples;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;

public class TestDemandAggregatorModel {

    public static void main(String[] args) {

        System.out.println("DemandAggregatorModel Test");

        testExperiment();
        System.out.println("Done!");
    }
    public static void testExperiment(){

        Model m = Model.createModel();


        DistributionIfc tbd = new Exponential(0.2777777777777778);
        DistributionIfc lt = new Constant(0.0);
        int level = 0;

        // Not stored in a variable; passing m as parent attaches it to the model that the
        // experiment runs.
        new DemandAggregatorModel(m, tbd, lt, 2, level);


        Experiment e = new Experiment(m, "2-Test-DemandAggregatorModel");
        e.setNumberOfReplications(10);
        e.setLengthOfReplication(10);
        e.turnOnExperimentReport();
        e.turnOnReplicationReport();
        e.turnOnExperimentConsoleOutput(true);
        e.runAll();
    }
}
