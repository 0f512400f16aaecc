package jslx.supplychain.inventorylayer.testing;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;

import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.inventorylayer.LeadTimeOrderFiller;
import jslx.supplychain.inventorylayer.OrderGenerator;
import jslx.supplychain.inventorylayer.RandomOrderCreator;
import jslx.supplychain.inventorylayer.Warehouse;
import jslx.supplychain.transportlayer.TimeBasedOrderCarrier;

public class CopyOfTestSOPNetwork {

    public static void main(String[] args) {
        System.out.println("Running the model");
        runModel(buildModel());
        System.out.println("Done!");
    }

    public static Model buildModel() {
        Model m = Model.createModel("Test SOP Network");

        // Create different item types
        ItemType type1 = new ItemType(m, "Type-1");
        ItemType type2 = new ItemType(m, "Type-2");
        ItemType type3 = new ItemType(m, "Type-3");
        ItemType type4 = new ItemType(m, "Type-4");

        // Create an order filler that will be used by the DC
        // Filling an order requires one time unit
        DistributionIfc ltd = Constant.ONE;

        // create a lead time order filler and add the lead time
        // for all item types
        LeadTimeOrderFiller ltof = new LeadTimeOrderFiller(m, "LT Order filler");
        ltof.addLeadTime(type1, ltd);
        ltof.addLeadTime(type2, ltd);
        ltof.addLeadTime(type3, ltd);
        ltof.addLeadTime(type4, ltd);

        // Create the Distribution Center
        // For now all items start with an initial amount of 0.
        // A more complete model would begin with starting inventory based
        // on some policy
        Warehouse dc = new Warehouse(m, "DC");
        dc.addReorderPointReorderQuantityInventory(type1, 1, 4, 0);
        dc.addReorderPointReorderQuantityInventory(type2, 2, 5, 0);
        dc.addReorderPointReorderQuantityInventory(type3, 3, 6, 0);
        dc.addReorderPointReorderQuantityInventory(type4, 4, 8, 0);

        // Create the retailers
        //  Retailers issue replenishment orders to the DC
        Warehouse r1 = new Warehouse(m, "R1");
        r1.addReorderPointReorderQuantityInventory(type1, 4, 1, 0);
        r1.addReorderPointReorderQuantityInventory(type2, 4, 1, 0);
        Warehouse r2 = new Warehouse(m, "R2");
        r2.addReorderPointReorderQuantityInventory(type3, 4, 1, 0);
        r2.addReorderPointReorderQuantityInventory(type4, 4, 1, 0);

        // attach the order filler
        dc.setReplenishmentOrderFiller(ltof);
        r1.setReplenishmentOrderFiller(dc);
        r2.setReplenishmentOrderFiller(dc);

        // Create an order shipper to ship from the dc to the retailers
        // Requires one time unit
        TimeBasedOrderCarrier dcToRetailerShipper = new TimeBasedOrderCarrier(m, "ShipperFromDCtoRetailers");
        dcToRetailerShipper.setTransportTime(r1, Constant.ONE);
        dcToRetailerShipper.setTransportTime(r2, Constant.ONE);
        dc.setOrderShipper(dcToRetailerShipper);

        // Demand generation
        // Retailer-1 R1 generates orders for types 1 and 2
        RandomOrderCreator roc1 = new RandomOrderCreator(m, "R1-OrderCreator");
        // add the item types that this creator generates
        roc1.addItemTypeDistribution(type1);
        roc1.addItemTypeDistribution(type2);
        // time between orders for replications is set by the order generator
        DistributionIfc tbo1 = new Exponential(1.0);
        // connect pieces
        OrderGenerator og1 = new OrderGenerator(m, "R1-OrderGenerator");
        og1.setTimeBetweenEventsForReplications(tbo1);
        og1.setOrderCreator(roc1);
        og1.setOrderFiller(r1);

        // Retailer-2 R2 generates orders for types 3 and 4
        RandomOrderCreator roc2 = new RandomOrderCreator(m, "R2-OrderCreator");
        // add the item types that this creator generates
        roc2.addItemTypeDistribution(type3);
        roc2.addItemTypeDistribution(type4);
        // time between orders for replications is set by the order generator
        DistributionIfc tbo2 = new Exponential(1.0);
        // connect pieces
        OrderGenerator og2 = new OrderGenerator(m, "R2-OrderGenerator");
        og2.setTimeBetweenEventsForReplications(tbo2);
        og2.setOrderCreator(roc2);
        og2.setOrderFiller(r2);

        return m;
    }

    public static void runModel(Model m) {
        // run the model for two replications of length 2000, with replication reports and an experiment summary report
        Experiment e = new Experiment(m);
        e.setNumberOfReplications(2);
        e.setLengthOfReplication(2000.0);
        e.turnOnExperimentReport();
        e.turnOnReplicationReport();
        e.runAll();
    }

}
