/*
 * Builds a simulation of a repairable-item inventory network that is sized by
 * VarimetricNetworkLGIterative and has demand forecasting at its bases, then runs it as a
 * replicated experiment. Control flows from main to testExperiment, then to buildModel, which now
 * returns the test3 scenario. test1 and test2 build other scenarios but nothing in main reaches
 * them. Each scenario makes a fresh Model and builds the network on it. It then registers item
 * types, adds depot inventories for those types, and adds bases whose inventories each get their
 * own NHPP demand generator and exponential-smoothing forecast manager.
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
import jsl.utilities.random.distributions.Bernoulli;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.Exponential;

import jslx.forecasting.SimpleExponentialSmoothing;
import jslx.supplychain.afosr.forecasting.ForecastManager;
import jslx.supplychain.inventorylayer.InventoryRepairingHoldingPoint;
import jslx.supplychain.inventorylayer.ItemType;

/**
 * Holds only static methods, and each scenario method returns a configured Model that has not been
 * run yet, so switching scenarios only means changing the call in buildModel.
 */
public class TestVarimetricNetworkLGIterative {

    public static void main(String[] args) {
        System.out.println("VarimetricNetworkLGIterative Test");

        // testExperiment runs every replication in this thread before returning, so "Done!" is
        // printed only after the whole experiment has finished.
        testExperiment();
        System.out.println("Done!");

    }

    /**
     * Smallest scenario: one item type, one depot inventory and one base, with one demand process
     * and a forecast smoothing weight of 0.90.
     */
    public static Model test1(){
        System.out.println("This test is used to verify the forecast evaluation when forecast are added to Varimetric model");
        Model m = Model.createModel();

        // The rate function is created before the network, and the NHPP variable built from it is
        // registered on the same model m that the network uses.
        PiecewiseRateFunction f = new PiecewiseLinearRateFunction(10.0, 5.0, 60.0);
        NHPPTimeBtwEventRV myNHPPTimeBtwEventRV = new NHPPTimeBtwEventRV(m,f);

        // These values go straight into the network constructor, together with 0.25 and a name.
        // Compared with the other scenarios, test1 uses a budget of 100000 instead of 600000 and a
        // tolerance of 10 instead of 0.1.
        double budget=100000.0;
        double minTheta = 0.0000001;
        double maxTheta = 1.0;
        int maxIterations = 1000;
        double budgetTolerance = 10;
        VarimetricNetworkLGIterative n = new VarimetricNetworkLGIterative(m,
                0.25, "VariMetric-Network-LGIterative", budget, minTheta, maxTheta,maxIterations,budgetTolerance );
        // The returned ItemType is the handle that the depot and base inventory calls below need,
        // so the type has to be created first.
        ItemType type1 =n.addItemType("Type-1");


        // Depot supply for type1. The last argument is 1000 here and in test2, but 1.0 in test3.
        n.addDepotInventory(type1,new Exponential(0.5),
                new Constant(0.0),1000);

        InventoryRepairingHoldingPoint base1= n.addBase("Base1");


        // The forecast manager's label joins the base name and type1, which is turned into text by
        // its toString. Here the label keeps a hyphen after "ME", while test2 and test3 drop it.
        n.addBaseInventory(base1, type1,new Bernoulli(0.1), new Exponential(0.25), new Constant(5.0/60.0),myNHPPTimeBtwEventRV, 10,0.25, 1000,
                new ForecastManager(base1, new SimpleExponentialSmoothing(0.90, base1.getName()+"-" + type1), "-SES-ME-"+base1.getName()+"-"+type1),true);
        return m;

    }

    /**
     * One item type stocked at six bases that share one depot, and each base gets its own demand
     * process.
     */
    public static Model test2(){
        System.out.println("This test is used to verify the varimetric network of sherbrooke example");
        Model m = Model.createModel();

        double budget=600000.0;
        double minTheta = 0.0000001;
        double maxTheta = 1.0;
        int maxIterations = 1000;
        double budgetTolerance = 0.1;
        VarimetricNetworkLGIterative n = new VarimetricNetworkLGIterative(m,
                0.25, "VariMetric-Network-LGIterative", budget, minTheta, maxTheta,maxIterations, budgetTolerance );
        ItemType type1 =n.addItemType("Type-1");


        n.addDepotInventory(type1,new Exponential(0.5),
                new Constant(0.0),1000);

        InventoryRepairingHoldingPoint base1= n.addBase("Base1");
        InventoryRepairingHoldingPoint base2= n.addBase("Base2");
        InventoryRepairingHoldingPoint base3= n.addBase("Base3");
        InventoryRepairingHoldingPoint base4= n.addBase("Base4");
        InventoryRepairingHoldingPoint base5= n.addBase("Base5");
        InventoryRepairingHoldingPoint base6= n.addBase("Base6");

        // f1 and f6 each have a single linear segment. f2 through f5 each add a second segment
        // through addRateSegment.
        PiecewiseRateFunction f1 = new PiecewiseLinearRateFunction(6.0, 5.0, 1.0);
        NHPPTimeBtwEventRV myNHPPTimeBtwEventRV1 = new NHPPTimeBtwEventRV(m,f1);

        PiecewiseRateFunction f2 = new PiecewiseLinearRateFunction(10.0, 1.0, 60.0);
        f2.addRateSegment(4.0, 10.0);
        NHPPTimeBtwEventRV myNHPPTimeBtwEventRV2 = new NHPPTimeBtwEventRV(m,f2);

        PiecewiseRateFunction f3 = new PiecewiseLinearRateFunction(10.0, 2.0, 60.0);
        f3.addRateSegment(3.0, 10.0);
        NHPPTimeBtwEventRV myNHPPTimeBtwEventRV3 = new NHPPTimeBtwEventRV(m,f3);

        PiecewiseRateFunction f4 = new PiecewiseLinearRateFunction(10.0, 3.0, 60.0);
        f4.addRateSegment(2.0, 10.0);
        NHPPTimeBtwEventRV myNHPPTimeBtwEventRV4 = new NHPPTimeBtwEventRV(m,f4);

        // f5 has the same parameters as f4, but it is a separate function with a separate NHPP
        // variable, so base4 and base5 do not share a generator object.
        PiecewiseRateFunction f5 = new PiecewiseLinearRateFunction(10.0, 3.0, 60.0);
        f5.addRateSegment(2.0, 10.0);
        NHPPTimeBtwEventRV myNHPPTimeBtwEventRV5 = new NHPPTimeBtwEventRV(m,f5);

        PiecewiseRateFunction f6 = new PiecewiseLinearRateFunction(60.0, 5.0, 10.0);
        NHPPTimeBtwEventRV myNHPPTimeBtwEventRV6 = new NHPPTimeBtwEventRV(m,f6);


        // All bases here use forecast smoothing weight 0.15 and 1.0 as the argument after 10. Only
        // base6 passes 0.25 in that position.
        n.addBaseInventory(base1, type1,new Bernoulli(0.1), new Exponential(0.25), new Constant(5.0/60.0),myNHPPTimeBtwEventRV1, 10, 1.0, 1000,
                new ForecastManager(base1, new SimpleExponentialSmoothing(0.15, base1.getName()+"-" + type1), "-SES-ME"+base1.getName()+"-"+type1),true);

        n.addBaseInventory(base2, type1,new Bernoulli(0.1), new Exponential(0.25), new Constant(5.0/60.0),myNHPPTimeBtwEventRV2, 10, 1.0, 1000,
                new ForecastManager(base2, new SimpleExponentialSmoothing(0.15, base2.getName()+"-" + type1), "-SES-ME"+base2.getName()+"-"+type1),true);

        n.addBaseInventory(base3, type1,new Bernoulli(0.1), new Exponential(0.25), new Constant(5.0/60.0),myNHPPTimeBtwEventRV3, 10, 1.0, 1000,
                new ForecastManager(base3, new SimpleExponentialSmoothing(0.15, base3.getName()+"-" + type1), "-SES-ME"+base3.getName()+"-"+type1),true);

        n.addBaseInventory(base4, type1,new Bernoulli(0.1), new Exponential(0.25), new Constant(5.0/60.0),myNHPPTimeBtwEventRV4, 10, 1.0, 1000,
                new ForecastManager(base4, new SimpleExponentialSmoothing(0.15, base4.getName()+"-" + type1), "-SES-ME"+base4.getName()+"-"+type1),true);

        n.addBaseInventory(base5, type1,new Bernoulli(0.1), new Exponential(0.25), new Constant(5.0/60.0),myNHPPTimeBtwEventRV5, 10, 1.0, 1000,
                new ForecastManager(base5, new SimpleExponentialSmoothing(0.15, base5.getName()+"-"+type1), "-SES-ME"+base5.getName()+"-"+type1),true);

        // The base6 inventory combines the single-segment f6 demand with the 0.25 value, which
        // makes it the odd one out among the six bases.
        n.addBaseInventory(base6, type1,new Bernoulli(0.1), new Exponential(0.25), new Constant(5.0/60.0),myNHPPTimeBtwEventRV6, 10, 0.25, 1000,
                new ForecastManager(base6, new SimpleExponentialSmoothing(0.15, base6.getName()+"-" + type1), "-SES-ME"+base6.getName()+"-"+type1),true);

        return m;

    }

    /**
     * Mirror of test2: one base stocks six item types instead of one type at six bases. Each type
     * gets its own depot inventory and one of the same six rate-function shapes.
     */
    public static Model test3(){
        System.out.println("This test is used to verify the varimetric network of sherbrooke example");
        Model m = Model.createModel();

        double budget=600000.0;
        double minTheta = 0.0000001;
        double maxTheta = 1.0;
        int maxIterations = 1000;
        double budgetTolerance = 0.1;
        VarimetricNetworkLGIterative n = new VarimetricNetworkLGIterative(m,
                0.25, "VariMetric-Network-LGIterative", budget, minTheta , maxTheta, maxIterations, budgetTolerance );

        ItemType type1 =n.addItemType("Type-1");
        ItemType type2 =n.addItemType("Type-2");
        ItemType type3 =n.addItemType("Type-3");
        ItemType type4 =n.addItemType("Type-4");
        ItemType type5 =n.addItemType("Type-5");
        ItemType type6 =n.addItemType("Type-6");

        // Every depot inventory in this scenario passes 1.0 as its last argument, unlike the 1000
        // used in test1 and test2.
        n.addDepotInventory(type1,new Exponential(0.5),
                new Constant(0.0),1.0);
        n.addDepotInventory(type2,new Exponential(0.5),
                new Constant(0.0),1.0);
        n.addDepotInventory(type3,new Exponential(0.5),
                new Constant(0.0),1.0);
        n.addDepotInventory(type4,new Exponential(0.5),
                new Constant(0.0),1.0);
        n.addDepotInventory(type5,new Exponential(0.5),
                new Constant(0.0),1.0);
        n.addDepotInventory(type6,new Exponential(0.5),
                new Constant(0.0),1.0);

        // All six base inventories below attach to this single base, so each of them gets a
        // forecast manager keyed by type rather than by base.
        InventoryRepairingHoldingPoint base1= n.addBase("Base1");

        PiecewiseRateFunction f1 = new PiecewiseLinearRateFunction(6.0, 5.0, 1.0);
        NHPPTimeBtwEventRV myNHPPTimeBtwEventRV1 = new NHPPTimeBtwEventRV(m,f1);

        PiecewiseRateFunction f2 = new PiecewiseLinearRateFunction(10.0, 1.0, 60.0);
        f2.addRateSegment(4.0, 10.0);
        NHPPTimeBtwEventRV myNHPPTimeBtwEventRV2 = new NHPPTimeBtwEventRV(m,f2);

        PiecewiseRateFunction f3 = new PiecewiseLinearRateFunction(10.0, 2.0, 60.0);
        f3.addRateSegment(3.0, 10.0);
        NHPPTimeBtwEventRV myNHPPTimeBtwEventRV3 = new NHPPTimeBtwEventRV(m,f3);

        PiecewiseRateFunction f4 = new PiecewiseLinearRateFunction(10.0, 3.0, 60.0);
        f4.addRateSegment(2.0, 10.0);
        NHPPTimeBtwEventRV myNHPPTimeBtwEventRV4 = new NHPPTimeBtwEventRV(m,f4);

        PiecewiseRateFunction f5 = new PiecewiseLinearRateFunction(10.0, 3.0, 60.0);
        f5.addRateSegment(2.0, 10.0);
        NHPPTimeBtwEventRV myNHPPTimeBtwEventRV5 = new NHPPTimeBtwEventRV(m,f5);

        PiecewiseRateFunction f6 = new PiecewiseLinearRateFunction(60.0, 5.0, 10.0);
        NHPPTimeBtwEventRV myNHPPTimeBtwEventRV6 = new NHPPTimeBtwEventRV(m,f6);


        n.addBaseInventory(base1, type1,new Bernoulli(0.1), new Exponential(0.25), new Constant(5.0/60.0),myNHPPTimeBtwEventRV1, 10, 1.0, 1000,
                new ForecastManager(base1, new SimpleExponentialSmoothing(0.15, base1.getName()+"-" + type1), "-SES-ME"+base1.getName()+"-"+type1),true);
        n.addBaseInventory(base1, type2,new Bernoulli(0.1), new Exponential(0.25), new Constant(5.0/60.0),myNHPPTimeBtwEventRV2, 10, 1.0, 1000,
                new ForecastManager(base1, new SimpleExponentialSmoothing(0.15, base1.getName()+"-" + type2), "-SES-ME"+base1.getName()+"-"+type2),true);
        n.addBaseInventory(base1, type3,new Bernoulli(0.1), new Exponential(0.25), new Constant(5.0/60.0),myNHPPTimeBtwEventRV3, 10, 1.0, 1000,
                new ForecastManager(base1, new SimpleExponentialSmoothing(0.15, base1.getName()+"-" + type3), "-SES-ME"+base1.getName()+"-"+type3),true);
        n.addBaseInventory(base1, type4,new Bernoulli(0.1), new Exponential(0.25), new Constant(5.0/60.0),myNHPPTimeBtwEventRV4, 10, 1.0, 1000,
                new ForecastManager(base1, new SimpleExponentialSmoothing(0.15, base1.getName()+"-" + type4), "-SES-ME"+base1.getName()+"-"+type4),true);
        n.addBaseInventory(base1, type5,new Bernoulli(0.1), new Exponential(0.25), new Constant(5.0/60.0),myNHPPTimeBtwEventRV5, 10, 1.0, 1000,
                new ForecastManager(base1, new SimpleExponentialSmoothing(0.15, base1.getName()+"-" + type5), "-SES-ME"+base1.getName()+"-"+type5),true);
        // Type-6 gets the single-segment f6 demand but keeps 1.0 after the 10, unlike base6 in
        // test2, which used 0.25.
        n.addBaseInventory(base1, type6,new Bernoulli(0.1), new Exponential(0.25), new Constant(5.0/60.0),myNHPPTimeBtwEventRV6, 10, 1.0, 1000,
                new ForecastManager(base1, new SimpleExponentialSmoothing(0.15, base1.getName()+"-" + type6), "-SES-ME"+base1.getName()+"-"+type6),true);

        return m;
    }

    /**
     * This is the single point that chooses the scenario. Changing test3 to test1 or test2 changes
     * what testExperiment runs, with no other edits needed.
     */
    public static Model buildModel(){
        Model m = test3();
        return m;
    }


    /**
     * Wraps the chosen model in an Experiment and attaches a CSV experiment report as a model
     * observer. Replication settings and reports are set before runAll, so they apply to every
     * replication.
     */
    public static void testExperiment(){
        //Experiment Model
        Model m = buildModel();
        // The experiment name and the CSV report name are the same string, so the two outputs can
        // be matched to each other.
        Experiment e = new Experiment(m, "ME-Inv-VariMetric-Ntwrk-LG-Iter-Case10c");

        // If the CSV report cannot be opened, the exception is printed and execution continues.
        // The experiment still runs, just without the CSV observer.
        try {
            CSVReport ecsv = new CSVExperimentReport("ME-Inv-VariMetric-Ntwrk-LG-Iter-Case10c");
            m.addObserver(ecsv);
        } catch (IOException exception) {
            System.out.println("I/O exception opening file Output.txt");
            exception.printStackTrace();
        }

        // Ten replications, each 5.0 model time units long. The NHPP demand generators above are
        // sampled within that horizon.
        e.setNumberOfReplications(10);
        e.setLengthOfReplication(5.0);
        e.turnOnExperimentReport();
        e.turnOnReplicationReport();

        // Runs all configured replications in sequence and generates the experiment and
        // replication reports that were switched on above.
        e.runAll();
    }

}
