/*
 * Builds and runs a two-level network of supplier, warehouse and retailer for two item types, with
 * the two load builders set up differently. Loads into the warehouse are formed by a custom rule
 * object. Loads into the retailer are formed by weight between 10.0 and 30.0. Demand flows from
 * generators to the retailer, then to the warehouse, then to the supplier, and one load carrier
 * moves both shipping legs. main runs the ten-replication experiment, and testReplication gives a
 * single 50-unit run; each builds its own model.
 */
package jslx.supplychain.transportlayer.testing;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.Replication;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;

import jslx.supplychain.inventorylayer.DemandGenerator;
import jslx.supplychain.inventorylayer.InventoryHoldingPoint;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.inventorylayer.LeadTimeDemandFiller;
import jslx.supplychain.transportlayer.DemandLoadBuilder;
import jslx.supplychain.transportlayer.DemandLoadFormingRuleIfc;
import jslx.supplychain.transportlayer.TimeBasedLoadCarrier;

/**
 *
 * Testing demand transport through a two-level distribution system.
 * Load building rules: load forming rule.
 *
 */
public class DemandLoadBuildingNetworkTest3 {

    public static void main(String[] args) {
        System.out.println("Load Building Network Test 2");

        testExperiment();

        System.out.println("Done!");

    }

    public static Model buildModel() {
        Model m = Model.createModel();

        // Both item types get 10.0 for both numeric arguments, so the weight limits on the
        // retailer-bound builder apply to identical items.
        ItemType type1 = new ItemType(m, "Type-1", 10.0, 10.0);
        ItemType type2 = new ItemType(m, "Type-2", 10.0, 10.0);

        LeadTimeDemandFiller supplier = new LeadTimeDemandFiller(m);
        supplier.addLeadTime(type1, Constant.ONE);
        supplier.addLeadTime(type2, Constant.ONE);

        InventoryHoldingPoint warehouse = new InventoryHoldingPoint(m, "warehouse");
        warehouse.setDemandFiller(supplier);
        warehouse.addReorderPointReorderQuantityInventory(type1, 4, 1, 20);
        warehouse.addReorderPointReorderQuantityInventory(type2, 4, 1, 20);

        InventoryHoldingPoint retailer = new InventoryHoldingPoint(m, "R1");
        retailer.setDemandFiller(warehouse);
        retailer.addReorderPointReorderQuantityInventory(type1, 2, 1, 10);
        retailer.addReorderPointReorderQuantityInventory(type2, 2, 1, 10);

        DistributionIfc d1 = new Exponential(1.0);
        DemandGenerator dg1 = new DemandGenerator(m, type1, d1, d1);
        dg1.setDemandFiller(retailer);

        DistributionIfc d2 = new Exponential(1.0);
        DemandGenerator dg2 = new DemandGenerator(m, type2, d2, d2);
        dg2.setDemandFiller(retailer);

        TimeBasedLoadCarrier carrier = new TimeBasedLoadCarrier(m, "Carrier");

        DemandLoadBuilder lbsw = carrier.assignLoadBuilder(warehouse, "LB S to W");
        // LoadFormingRule_1 returns false when the demand queue is empty. Otherwise it forms a
        // load only when Math.random() exceeds 0.5, and then it moves every waiting demand into
        // that single load. Warehouse loads therefore vary in size and timing instead of following
        // a fixed limit.
        DemandLoadFormingRuleIfc rule_sw = new LoadFormingRule_1();
        lbsw.setLoadFormingRule(rule_sw);

        DemandLoadBuilder lbwr = carrier.assignLoadBuilder(retailer, "LB W to R1");
        // The builder for the retailer keeps the built-in weight option, with limits 10.0 and 30.0
        // chosen as its default.
        lbwr.setWeightFormingLimits(10.0, 30.0);
        lbwr.setDefaultLoadFormingOption(DemandLoadBuilder.LoadFormingOption.WEIGHT);

        // Transport times are keyed by destination: 2 time units into the warehouse and 1 into the
        // retailer.
        carrier.setTransportTime(warehouse, Constant.TWO);
        carrier.setTransportTime(retailer, Constant.ONE);
        carrier.setReactToLoadBuildersFlag(true);

        // The supplier and the warehouse ship through the carrier; the retailer needs none because
        // the generators fill it directly.
        supplier.setDemandCarrier(carrier);
        warehouse.setDemandCarrier(carrier);

        return m;
    }

    public static void testExperiment(){

        Model m = buildModel();

        Experiment e = new Experiment(m);
        // Ten replications of 3650 time units each, with the first 100 of every replication
        // treated as warm-up.
        e.setNumberOfReplications(10);
        e.setLengthOfReplication(3650.0);
        e.setLengthOfWarmUp(100.0);

        e.turnOnExperimentConsoleOutput();
        e.turnOnExperimentReport();
        e.turnOnReplicationReport();

        e.runAll();
    }

    /**
     * Runs one 50-unit replication on a freshly built model.
     */
    public static void testReplication() {
        Model m = buildModel();

        Replication r = new Replication(m);
        r.setLengthOfReplication(50.0);
        r.runAll();
    }
}
