/*
 * Builds and runs a one-item, two-echelon network with a central holding point, CSC, and two
 * regional points, using no load builders. Both shipping legs use time-based demand carriers. The
 * supplier-to-CSC leg takes exponential time with mean 1/3, and the CSC-to-regional legs take
 * constant times. testExperiment adds CSV replication and experiment reports to the model as
 * observers and then runs ten replications. Results therefore go to those reports as well as to
 * the console.
 */
package jslx.supplychain.transportlayer.testing;

import java.io.IOException;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.observers.textfile.CSVExperimentReport;
import jsl.observers.textfile.CSVReplicationReport;
import jsl.observers.textfile.CSVReport;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;
import jsl.utilities.random.distributions.Triangular;

import jslx.supplychain.inventorylayer.DemandGenerator;
import jslx.supplychain.inventorylayer.InventoryHoldingPoint;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.inventorylayer.LeadTimeDemandFiller;
import jslx.supplychain.transportlayer.TimeBasedDemandCarrier;

/**
 *
 * Model variant 4 without load building.
 * Regional warehouses are resupplied from the central distribution center.
 *
 * Here delay between the regional and main warehouses is a Constant delay which makes sense for an in-house transportation.
 *
 */
public class Mercy4NoLoadBuilding {

    public static void main(String[] args) {
        System.out.println("Larkfield Health System Supply Chain Model 4");

        testExperiment();

        System.out.println("Done!");
    }

    public static Model buildModel() {
        Model m = Model.createModel();

        LeadTimeDemandFiller supplier = new LeadTimeDemandFiller(m, "supplier");

        InventoryHoldingPoint CSC = new InventoryHoldingPoint(m, "CSC");
        CSC.setDemandFiller(supplier);

        InventoryHoldingPoint SSU_AR = new InventoryHoldingPoint(m, "SSU_AR");
        InventoryHoldingPoint SSU_MO = new InventoryHoldingPoint(m, "SSU_MO");
        SSU_AR.setDemandFiller(CSC);
        SSU_MO.setDemandFiller(CSC);

        // The external carrier handles the supplier's shipments to CSC with an exponential
        // transport time, mean 1/3.
        TimeBasedDemandCarrier external_carrier = new TimeBasedDemandCarrier(m, "external_carrier");
        supplier.setDemandCarrier(external_carrier);
        external_carrier.setTransportTime(CSC, new Exponential(1/3.0));

        // A second demand carrier, with no assignLoadBuilder calls, takes CSC's shipments to the
        // regional points.
        TimeBasedDemandCarrier carrier = new TimeBasedDemandCarrier(m, "Carrier");

        CSC.setDemandCarrier(carrier);

        // Transport times are keyed by destination: a constant 0.1375 to SSU_AR, and 17/120, about
        // 0.1417, to SSU_MO.
        carrier.setTransportTime(SSU_AR, new Constant(0.13749999999999998));
        carrier.setTransportTime(SSU_MO, new Constant(17/120.0));

        // Creating item type 2
        ItemType type2 = new ItemType(m, "Item 2", 0.2, 0.037);
        // Supplier lead time for the item is triangular with minimum 7.6, mode 8.8 and maximum 10.
        supplier.addLeadTime(type2, new Triangular(7.6,8.8,10));
        CSC.addReorderPointReorderQuantityInventory(type2, 40, 30, 70, "type2_CSC_Inventory");
        SSU_AR.addReorderPointReorderQuantityInventory(type2, 10, 20, 30, "Inventory at SSU_AR for type2");
        SSU_MO.addReorderPointReorderQuantityInventory(type2, 10, 20, 30, "Inventory at SSU_MO for type2");

        DistributionIfc d2_AR = new Exponential(1.0);
        // Each regional generator uses one Exponential object, mean 1.0, for both of its
        // distribution arguments.
        DemandGenerator dg2_AR = new DemandGenerator(m, type2, d2_AR, d2_AR, "Item2AR DemandGenerator");
        DistributionIfc d2_MO = new Exponential(1.0);
        DemandGenerator dg2_MO = new DemandGenerator(m, type2, d2_MO, d2_MO, "Item2MO DemandGenerator");
        dg2_AR.setDemandFiller(SSU_AR);
        dg2_MO.setDemandFiller(SSU_MO);

        return m;
    }

    public static void testExperiment() {

        Model m = buildModel();

        // Both report constructors can throw IOException. The observers are added only after both
        // constructors succeed, and they are attached to the model before the experiment is
        // created and run.
        try
        {
            CSVReport rcsv = new CSVReplicationReport("Larkfield4Replication");
            CSVReport bcsv = new CSVExperimentReport("Larkfield4Experiment");

            m.addObserver(rcsv);
            m.addObserver(bcsv);

        }catch (IOException e)
        {
            // If either constructor throws, neither observer has been added yet. The stack trace
            // is printed and the experiment still runs without CSV output.
            System.out.println("I/O exception opening file Output.txt");
            e.printStackTrace();
        }

        Experiment e = new Experiment(m);
        e.setNumberOfReplications(10);
        // Ten replications of length 1000 with no warm-up, so each replication's start-up period
        // counts toward the statistics.
        e.setLengthOfReplication(1000.0);
        e.setLengthOfWarmUp(0.0);

        e.turnOnExperimentConsoleOutput();
        // The log report is turned off on the model itself, while the batch, trace and experiment
        // reports are turned off through the experiment.
        m.turnOffLogReport();
        e.turnOffBatchReport();
        e.turnOffDefaultTraceReport();
        e.turnOffExperimentReport();

        e.runAll();
    }
}
