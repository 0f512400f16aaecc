/*
 * Builds and runs a supply-chain simulation in which one warehouse feeds four retailers, all
 * stocking a single category that starts with one item type. main calls buildModel, which
 * configures a Proliferation1WNRLoadBuildingRQNetwork in a fixed sequence of steps, and then
 * runExperiment, which wraps the same Model in an Experiment and runs it. The numbered console
 * messages mark the order the setup relies on. Categories are registered on the network before
 * their initial item types are created. Those item types are added to the network before the
 * warehouse and retailers receive reorder settings for them.
 */
package jslx.supplychain.proliferationYC;

import java.util.ArrayList;
import java.util.List;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Triangular;
import jsl.utilities.reporting.JSL;

import jslx.supplychain.inventorylayer.InventoryHoldingPoint;

public class TestProliferationNetworkYC2 {

    public static void main(String[] args) {
        System.out.println("Building the model");
        Model m = buildModel();
        runExperiment(m);
        System.out.println("Done!");
    }

    public static Model buildModel() {
        Model m = Model.createModel();

        // a structure for the model needs to be created
        JSL.out.println("Step 1: Creating the network structure");
        // the base name for the network items needs to be supplied
        Proliferation1WNRLoadBuildingRQNetwork n = new Proliferation1WNRLoadBuildingRQNetwork(m, "1W4R");

        // set the transportation times to the warehouse and retailers
        DistributionIfc transportTimeToWarehouse = new Constant(1.0);
        n.setTransportTimeToWarehouse(transportTimeToWarehouse);

        // One Constant instance is shared by all four retailers, so each gets the same transport
        // time of 1.0.
        DistributionIfc transportTimeToRetailers = new Constant(1.0);
        InventoryHoldingPoint r1 = n.addRetailer("R1", transportTimeToRetailers);
        InventoryHoldingPoint r2 = n.addRetailer("R2", transportTimeToRetailers);
        InventoryHoldingPoint r3 = n.addRetailer("R3", transportTimeToRetailers);
        InventoryHoldingPoint r4 = n.addRetailer("R4", transportTimeToRetailers);

        JSL.out.println("Step 2: Setting up the load building options");
        // The same count limit of 1 is applied to every retailer.
        int countLimit = 1;
        n.setCountLimit(r1, countLimit);
        n.setCountLimit(r2, countLimit);
        n.setCountLimit(r3, countLimit);
        n.setCountLimit(r4, countLimit);

        JSL.out.println("Step 3: Creating the basic categories");
        List<AdoptableItemCategory> categories = new ArrayList<>();

        // create the categories
        AdoptableItemCategory c1 = new AdoptableItemCategory(m, "C1");
        c1.setCubeCDFInitialRandomSource(new Triangular(1.0, 3.0, 6.0));
        c1.setLeadTime(new Triangular(7.0, 11.0, 15.0));
        c1.setMeanTimeBetweenAdoption(20.0);
        categories.add(c1);

        JSL.out.println("Step 4: Registering the categories on the network");
        // register all the categories!
        for (AdoptableItemCategory c : categories) {
            n.registerItemCategory(c);
        }

        JSL.out.println("Step 5: Setting up the categories with initial item types");
        // create the initial items within the categories!
        CItemType i1c1 = c1.addInitialItemType();

        JSL.out.println("Step 6: Setting up the initial item types in the network");
        // need to add the initial item types and category types to the network
        n.addInitialItemTypesFromCategories(categories);

        JSL.out.println("Step 7: Setting up the initial item types at the warehouse");
        // r, q and initialLevel are reused for the warehouse (40, 80, 120) and later the retailers
        // (10, 20, 30). In both cases the initial level equals r + q, for example 40 + 80 = 120.
        int r = 40;
        int q = 80;
        int initialLevel = 120;
        // call the warehouse add item type
        n.addItemTypeToWarehouse(i1c1, r, q, initialLevel);

        JSL.out.println("Step 8: Setting up the initial item types at each retailer and adding initial demand generators");
        r = 10;
        q = 20;
        initialLevel = 30;
        // mtbd is passed as the last argument for every retailer, so all four get the same value
        // of 1.0.
        double mtbd = 1.0;
        // add to each retailer
        n.addInitialItemTypeToRetailer(i1c1, r1, r, q, initialLevel, mtbd);
        n.addInitialItemTypeToRetailer(i1c1, r2, r, q, initialLevel, mtbd);
        n.addInitialItemTypeToRetailer(i1c1, r3, r, q, initialLevel, mtbd);
        n.addInitialItemTypeToRetailer(i1c1, r4, r, q, initialLevel, mtbd);

        // tell categories how to proliferate
        JSL.out.println("Step 9: Setting up the category/location proliferation");
        // The same value of 20.0 is used for every retailer, matching the category's mean time
        // between adoption.
        double mtbProliferations = 20.0;
        // need to tell each retailer that a category can proliferate to it
        n.setUpRetailerCategoryProliferation(c1, r1, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c1, r2, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c1, r3, mtbProliferations);
        n.setUpRetailerCategoryProliferation(c1, r4, mtbProliferations);

        // when done clear the list
        categories.clear();

        // Turns off the model's warning for elements added after a replication has started.
        m.setElementAddedAfterReplicationStartedWarningOption(false);
        return m;
    }

    public static void runExperiment(Model m) {
        // run the experiment features
        Experiment e = new Experiment(m);
        // Two replications of 500 time units each, with the first 5 time units of each treated as
        // warm-up.
        e.setNumberOfReplications(2);
        e.setLengthOfWarmUp(5.0);
        e.setLengthOfReplication(500.0);
        e.turnOnReplicationConsoleOutput();
        e.turnOnExperimentReport();
        e.turnOnReplicationReport();
        JSL.out.println("Running the experiment .....");
        e.runAll();
    }
}
