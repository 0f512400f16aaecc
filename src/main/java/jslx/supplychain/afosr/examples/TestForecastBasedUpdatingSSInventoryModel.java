/*
 * Runs a ForecastBasedUpdatingsSInventoryModel whose demand arrivals follow a nonhomogeneous
 * Poisson process built on a piecewise linear rate function, with simple exponential smoothing as
 * forecaster. A CSV experiment report is attached to the model before 10 replications of length
 * 3650.0 are run with reports and console output.
 */
package jslx.supplychain.afosr.examples;

import java.io.IOException;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.elements.variable.nhpp.NHPPTimeBtwEventRV;
import jsl.modeling.elements.variable.nhpp.PiecewiseLinearRateFunction;
import jsl.modeling.elements.variable.nhpp.PiecewiseRateFunction;
import jsl.observers.textfile.CSVExperimentReport;
import jsl.observers.textfile.CSVReport;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;

import jslx.forecasting.ForecastTechnique;
import jslx.forecasting.SimpleExponentialSmoothing;
import jslx.supplychain.inventorylayer.ItemType;

public class TestForecastBasedUpdatingSSInventoryModel {

    public static void main(String[] args) {

        System.out.println("ForecastBasedUpdatingsSInventoryAbstractModel Test");

        testExperiment();
        System.out.println("Done!");
    }

    public static void testExperiment(){

        Model m = Model.createModel();

        // the rate function for demand
        PiecewiseRateFunction f = new PiecewiseLinearRateFunction(1.0, 3650.0, 100.0);

        // this is the distribution for the times between demand arrivals
        // it takes a reference to a rate function
        NHPPTimeBtwEventRV myNHPPTimeBtwEventRV = new NHPPTimeBtwEventRV(m, f);
        double initforecastest = 1.0;
        DistributionIfc lt = new Exponential(1.0);

        ItemType myItemType = new ItemType(m, "Type-A");

        int level = 0;
        int s = 1;
        int S = 3;


        int myAggregationLevel = 1;
        ForecastTechnique forecaster = new SimpleExponentialSmoothing(0.25,"SES");
        // The same NHPP time-between-events variable is passed for both of the model's first two
        // distribution arguments; it is built with m as parent and reads the rate function f.
        new ForecastBasedUpdatingsSInventoryModel(m, myItemType,
                myNHPPTimeBtwEventRV, myNHPPTimeBtwEventRV, lt, level, s, S, myAggregationLevel, initforecastest, "ForecastBasedUpdatingsSInventoryModel", forecaster, true);

        Experiment e = new Experiment(m, "4-Test-ForecastBasedUpdatingsSInventoryModel");

        // If the CSV report cannot be opened, the stack trace is printed and the experiment still
        // runs, only without the CSV output.
        try {
            CSVReport ecsv = new CSVExperimentReport("ForecastBasedUpdatingsSInventoryModel Test");
            // Added before runAll so the observer is registered when replications start.
            m.addObserver(ecsv);
        } catch (IOException exception) {
            System.out.println("I/O exception opening file Output.txt");
            exception.printStackTrace();
        }


        e.setNumberOfReplications(10);
        e.setLengthOfReplication(3650.0);
        e.turnOnExperimentReport();
        e.turnOnReplicationReport();
        e.turnOnExperimentConsoleOutput(true);
        e.runAll();
    }
}
