/*
 * Builds a four-retailer network carrying six categories, attaches two CSV report observers to the
 * model, and runs five replications. main builds the model first, then adds the observers, and
 * only then runs the experiment, so the observers are attached before any replication starts.
 * buildModel follows a fixed order: register the categories, create one initial item type per
 * category, and add those types to the network. After that it stocks each type at the warehouse
 * and at every retailer, then enables proliferation of every category to every retailer.
 * Cube-based load forming with identical limits is set at all retailers.
 */
package jslx.supplychain.proliferationYC;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.observers.textfile.CSVExperimentReport;
import jsl.observers.textfile.CSVReport;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Triangular;

import jslx.supplychain.inventorylayer.InventoryHoldingPoint;
import jslx.supplychain.transportlayer.DemandLoadBuilder;

public class ThesisTest1 {
    public static void main(String[] args) {
        System.out.println("Starting experiment.");
        // Build model
        Model m = buildModel();

        //CSV files for summary up data, and using observers for full data
        try {
            // If the first constructor throws, neither observer is added. If the second throws,
            // only the summary report exists and neither is attached. In both cases the exception
            // is printed and the experiment still runs.
            CSVReport bcsv = new CSVExperimentReport_YC("Experiment-ThesisTest1");
            CSVReport bcsvf = new CSVExperimentReport("ExperimentFull-ThesisTest1");
            m.addObserver(bcsv);
            m.addObserver(bcsvf);
        } catch (IOException e) {
            System.out.println("I/O exception opening file Output.txt");
            e.printStackTrace();
        }

        // Run model
        runExperiment(m);

        System.out.println("Done!");
    }

    public static Model buildModel() {
        Model m = Model.createModel();

        //get a network
        Proliferation1WNRLoadBuildingRQNetwork n = new Proliferation1WNRLoadBuildingRQNetwork(m, "Network");

        //Need to set up the warehouse
        DistributionIfc transportTimeToWarehouse = new Constant(1.0);
        n.setTransportTimeToWarehouse(transportTimeToWarehouse);

        // Each retailer gets its own constant transport time. For example, 17/120 ≈ 0.142, 15/80 =
        // 0.1875 and 10/120 ≈ 0.083.
        InventoryHoldingPoint r1 = n.addRetailer("AR",new Constant(0.13749999999999998));
        InventoryHoldingPoint r2 = n.addRetailer("MO",new Constant(17.0/120.0));
        InventoryHoldingPoint r3 = n.addRetailer("OK",new Constant(15.0/80.0));
        InventoryHoldingPoint r4 = n.addRetailer("KS",new Constant(10.0/120.0));


        //need to specify load building Option
        n.setDefaultLoadFormingOption(r1, DemandLoadBuilder.LoadFormingOption.CUBE);
        n.setDefaultLoadFormingOption(r2, DemandLoadBuilder.LoadFormingOption.CUBE);
        n.setDefaultLoadFormingOption(r3, DemandLoadBuilder.LoadFormingOption.CUBE);
        n.setDefaultLoadFormingOption(r4, DemandLoadBuilder.LoadFormingOption.CUBE);

        //need to set up truck capacity
        n.setCubeFormingLimits(r1,20.0,50.0);
        n.setCubeFormingLimits(r2,20.0,50.0);
        n.setCubeFormingLimits(r3,20.0,50.0);
        n.setCubeFormingLimits(r4,20.0,50.0);

        //set up Categories, need to change volume parameters
        List<AdoptableItemCategory> categories = new ArrayList<>();

        // create the categories
        AdoptableItemCategory c1 = new AdoptableItemCategory(m,"C1");
        c1.setCubeCDFInitialRandomSource(new Triangular(1.0,3.0,6.0));
        c1.setLeadTime(new Triangular(7.0,11.0,15.0));
        c1.setMeanTimeBetweenAdoption(1000.0);
        categories.add(c1);

        AdoptableItemCategory c2 = new AdoptableItemCategory(m,"C2");
        c2.setCubeCDFInitialRandomSource(new Triangular(6.0,9.0,12.0));
        c2.setLeadTime(new Triangular(7.0,11.0,15.0));
        c2.setMeanTimeBetweenAdoption(1000.0);
        categories.add(c2);

        AdoptableItemCategory c3 = new AdoptableItemCategory(m,"C3");
        c3.setCubeCDFInitialRandomSource(new Triangular(1.0,3.0,6.0));
        c3.setLeadTime(new Triangular(5.0,7.0,9.0));
        c3.setMeanTimeBetweenAdoption(1000.0);
        categories.add(c3);

        AdoptableItemCategory c4 = new AdoptableItemCategory(m,"C4");
        c4.setCubeCDFInitialRandomSource(new Triangular(6.0,9.0,12.0));
        c4.setLeadTime(new Triangular(5.0,7.0,9.0));
        c4.setMeanTimeBetweenAdoption(1000.0);
        categories.add(c4);

        AdoptableItemCategory c5 = new AdoptableItemCategory(m,"C5");
        c5.setCubeCDFInitialRandomSource(new Triangular(1.0,3.0,6.0));
        c5.setLeadTime(new Triangular(2.0,4.0,6.0));
        c5.setMeanTimeBetweenAdoption(1000.0);
        categories.add(c5);

        AdoptableItemCategory c6 = new AdoptableItemCategory(m,"C6");
        c6.setCubeCDFInitialRandomSource(new Triangular(6.0,9.0,12.0));
        c6.setLeadTime(new Triangular(2.0,4.0,6.0));
        c6.setMeanTimeBetweenAdoption(1000.0);
        categories.add(c6);

        // Registration happens before addInitialItemType is called on any category, matching the
        // order of steps in the single-category setup.
        for (AdoptableItemCategory c:categories){
            n.registerItemCategory(c);
        }

        // Each category receives exactly one initial item type. These six are the only types
        // stocked below.
        CItemType t1c1 = c1.addInitialItemType();
        CItemType t1c2 = c2.addInitialItemType();
        CItemType t1c3 = c3.addInitialItemType();
        CItemType t1c4 = c4.addInitialItemType();
        CItemType t1c5 = c5.addInitialItemType();
        CItemType t1c6 = c6.addInitialItemType();

        // The item types must be in the network before the warehouse and retailer calls below
        // refer to them.
        n.addInitialItemTypesFromCategories(categories);

        // Warehouse settings are given as r, q and initial level, with the initial level always
        // equal to r + q. For C1 and C2 that is 8 + 16 = 24, for C3 and C4 it is 40 + 80 = 120,
        // and for C5 and C6 it is 120 + 180 = 300.
        n.addItemTypeToWarehouse(t1c1,8,16,24);
        n.addItemTypeToWarehouse(t1c2,8,16,24);
        n.addItemTypeToWarehouse(t1c3,40,80,120);
        n.addItemTypeToWarehouse(t1c4,40,80,120);
        n.addItemTypeToWarehouse(t1c5,120,180,300);
        n.addItemTypeToWarehouse(t1c6,120,180,300);

        // All 24 item-type and retailer pairs are stocked, again with the initial level equal to r
        // + q. C1 and C2 use 2, 4, 6 with 0.10 as the last argument. C3 and C4 use 10, 20, 30 with
        // 1.0. C5 and C6 use 30, 60, 90 with 10.0.
        n.addInitialItemTypeToRetailer(t1c1,r1,2,4,6,0.10);
        n.addInitialItemTypeToRetailer(t1c1,r2,2,4,6,0.10);
        n.addInitialItemTypeToRetailer(t1c1,r3,2,4,6,0.10);
        n.addInitialItemTypeToRetailer(t1c1,r4,2,4,6,0.10);
        n.addInitialItemTypeToRetailer(t1c2,r1,2,4,6,0.10);
        n.addInitialItemTypeToRetailer(t1c2,r2,2,4,6,0.10);
        n.addInitialItemTypeToRetailer(t1c2,r3,2,4,6,0.10);
        n.addInitialItemTypeToRetailer(t1c2,r4,2,4,6,0.10);
        n.addInitialItemTypeToRetailer(t1c3,r1,10,20,30,1.0);
        n.addInitialItemTypeToRetailer(t1c3,r2,10,20,30,1.0);
        n.addInitialItemTypeToRetailer(t1c3,r3,10,20,30,1.0);
        n.addInitialItemTypeToRetailer(t1c3,r4,10,20,30,1.0);
        n.addInitialItemTypeToRetailer(t1c4,r1,10,20,30,1.0);
        n.addInitialItemTypeToRetailer(t1c4,r2,10,20,30,1.0);
        n.addInitialItemTypeToRetailer(t1c4,r3,10,20,30,1.0);
        n.addInitialItemTypeToRetailer(t1c4,r4,10,20,30,1.0);
        n.addInitialItemTypeToRetailer(t1c5,r1,30,60,90,10.0);
        n.addInitialItemTypeToRetailer(t1c5,r2,30,60,90,10.0);
        n.addInitialItemTypeToRetailer(t1c5,r3,30,60,90,10.0);
        n.addInitialItemTypeToRetailer(t1c5,r4,30,60,90,10.0);
        n.addInitialItemTypeToRetailer(t1c6,r1,30,60,90,10.0);
        n.addInitialItemTypeToRetailer(t1c6,r2,30,60,90,10.0);
        n.addInitialItemTypeToRetailer(t1c6,r3,30,60,90,10.0);
        n.addInitialItemTypeToRetailer(t1c6,r4,30,60,90,10.0);

        // One value of 1000.0 covers all 24 category and retailer pairs, the same as every
        // category's mean time between adoption.
        double mtbProliferations = 1000.0;

        // need to tell each retailer that a category can proliferate to it
        n.setUpRetailerCategoryProliferation(c1, r1, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c1, r2, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c1, r3, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c1, r4, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c2, r1, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c2, r2, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c2, r3, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c2, r4, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c3, r1, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c3, r2, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c3, r3, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c3, r4, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c4, r1, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c4, r2, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c4, r3, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c4, r4, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c5, r1, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c5, r2, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c5, r3, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c5, r4, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c6, r1, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c6, r2, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c6, r3, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c6, r4, mtbProliferations);

        // when done clear the list
        categories.clear();

        // Turns off the model's warning for elements added after a replication has started.
        m.setElementAddedAfterReplicationStartedWarningOption(false);
        return m;
    }

    public static void runExperiment(Model m){
        //Output all experiments
        Experiment e = new Experiment(m);
        // Five replications of 1825 time units each, with a warm-up of 50. Only the experiment
        // report is turned on here, not per-replication reports.
        e.setNumberOfReplications(5);
        e.setLengthOfWarmUp(50.0);
        e.setLengthOfReplication(1825.0);
        e.turnOnReplicationConsoleOutput();
        e.turnOnExperimentReport();
        e.runAll();
    }
}
