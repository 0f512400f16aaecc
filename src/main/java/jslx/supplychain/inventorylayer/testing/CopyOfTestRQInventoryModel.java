package jslx.supplychain.inventorylayer.testing;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;

public class CopyOfTestRQInventoryModel {

    public static void main(String[] args) {
        System.out.println("RQInventoryModel Test");
        testExperiment();
        System.out.println("Done!");
    }

    public static void testExperiment() {
        Model m = Model.createModel();

        // the inter arrival (time between demands)
        DistributionIfc tbd = new Exponential(0.07142857142857142);

        // the lead time (supplier to warehouse)
        DistributionIfc lt = new Constant(0.1232876712328767);

        // the reorder point (in number of demand units)
        int rpt = 3;

        // the reorder quantity (in number of demand units)
        int qty = 4;

        // the starting inventory level (in number of demand units)
        int level = rpt + qty;

        // create the RQInventoryModel model
        new RQInventoryModel(m, tbd, lt, rpt, qty, level);

        // create the experimental runner and observe the results
        Experiment e = new Experiment(m);
        e.setNumberOfReplications(30);
        e.setLengthOfReplication(15.0);
        e.setLengthOfWarmUp(5.0);
        e.turnOnExperimentReport("RQInventoryModel");
        e.turnOnExperimentConsoleOutput();
        e.runAll();
    }
}
