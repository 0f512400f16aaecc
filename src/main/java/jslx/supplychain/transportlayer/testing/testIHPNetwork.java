/*
 * Builds a two-echelon inventory network simulation and runs it as a ten-replication experiment.
 * buildModel creates one item type, a central holding point CSC restocked from an external
 * supplier, and four holding points that CSC supplies through a carrier with fixed transport
 * times, each facing exponential demand. testExperiment wraps that model in an Experiment with CSV
 * and console reporting, while testReplication runs one replication of a fresh model instead. Each
 * test call builds its own Model, so the two share no state.
 */
package jslx.supplychain.transportlayer.testing;

import java.io.IOException;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.Replication;
import jsl.observers.textfile.CSVExperimentReport;
import jsl.observers.textfile.CSVReport;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;
import jsl.utilities.random.distributions.Triangular;

import jslx.supplychain.MultiEchelonIHPNetwork;
import jslx.supplychain.inventorylayer.InventoryHoldingPoint;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.transportlayer.TimeBasedDemandCarrier;

/**
 * Test JSL-X IHP Network
 *
 */
public class testIHPNetwork {

    public static void main(String[] args) {
        System.out.println("IHPNetwork Test for Northwind4");
        testExperiment();
        System.out.println("Done!");
    }

    public static Model buildModel(){
        Model m = Model.createModel();

        MultiEchelonIHPNetwork n = new MultiEchelonIHPNetwork(m, "ME-Inventory-Network");

        DistributionIfc d = new Triangular(7.6, 8.8, 10.0);
        ItemType type1 = n.addItemType("Type-1", d);

        // The same type1 object is used for every inventory, demand generator and holding point
        // below, so all of them refer to one item.
        InventoryHoldingPoint CSC = n.addInventoryHoldingPoint("CSC");
        CSC.addReorderPointReorderQuantityInventory(type1, 40, 30, 70);

        InventoryHoldingPoint SSU_AR = n.addInventoryHoldingPoint("SSU_AR");
        InventoryHoldingPoint SSU_MO = n.addInventoryHoldingPoint("SSU_MO");
        InventoryHoldingPoint SSU_OK = n.addInventoryHoldingPoint("SSU_OK");
        InventoryHoldingPoint SSU_KS = n.addInventoryHoldingPoint("SSU_KS");

        TimeBasedDemandCarrier carrier = new TimeBasedDemandCarrier(m, "Carrier");
        // Transport times are keyed by destination holding point, so each SSU gets its own
        // constant delay.
        carrier.setTransportTime(SSU_AR, new Constant(0.13749999999999998));
        carrier.setTransportTime(SSU_MO, new Constant(0.14166666666666666));
        carrier.setTransportTime(SSU_OK, new Constant(0.1875));
        carrier.setTransportTime(SSU_KS, new Constant(0.08333333333333333));
        // The carrier is attached only to CSC, the one point that ships to the four SSUs.
        CSC.setDemandCarrier(carrier);

        SSU_AR.addReorderPointReorderQuantityInventory(type1, 10, 20, 30);
        SSU_MO.addReorderPointReorderQuantityInventory(type1, 10, 20, 30);
        SSU_OK.addReorderPointReorderQuantityInventory(type1, 10, 20, 30);
        SSU_KS.addReorderPointReorderQuantityInventory(type1, 10, 20, 30);

        // CSC is the only point fed from outside the network; the four SSUs are fed by CSC, which
        // makes CSC the upper echelon.
        n.attachIHPToExternalSupplier(CSC);
        n.attachIHPToSupplier(CSC, SSU_AR);
        n.attachIHPToSupplier(CSC, SSU_MO);
        n.attachIHPToSupplier(CSC, SSU_OK);
        n.attachIHPToSupplier(CSC, SSU_KS);

        // One distribution object is shared by all four demand generators rather than one per
        // holding point.
        DistributionIfc dA = new Exponential(1.0);
        n.attachDemandGeneratorToIHP(SSU_AR, type1, dA);
        n.attachDemandGeneratorToIHP(SSU_MO, type1, dA);
        n.attachDemandGeneratorToIHP(SSU_OK, type1, dA);
        n.attachDemandGeneratorToIHP(SSU_KS, type1, dA);

        return (m);
    }

    public static void testExperiment() {
        Model m = buildModel();
        Experiment e = new Experiment(m, "ME-Inventory-Network Test");
        try {

            // If the report file cannot be opened, the stack trace is printed and the experiment
            // still runs, just without the CSV observer.
            CSVReport ecsv = new CSVExperimentReport("ME-Inventory-Network Test");
            m.addObserver(ecsv);
        } catch (IOException e1) {
            System.out.println("I/O exception opening file Output.txt");
            e1.printStackTrace();
        }

        e.setNumberOfReplications(10);
        e.setLengthOfReplication(3650.0); // 10 years
        // Statistics from the first 100 time units are discarded, so each replication reports on
        // the remaining 3550.
        e.setLengthOfWarmUp(100.0); // 3 months
        e.turnOnExperimentReport("ME-Inventory-Network");
        e.turnOnReplicationReport();
        e.turnOnExperimentConsoleOutput(true);
        // Runs only after all settings above are applied, so they must stay before this call.
        e.runAll();
    }

    public static void testReplication(){

        Model m = buildModel();

        Replication r = new Replication(m);
        // The replication must be initialized before runNext can execute it.
        r.initialize();
        r.runNext();

    }
}
