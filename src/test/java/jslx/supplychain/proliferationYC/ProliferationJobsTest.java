/*
 * Runs the proliferation jobs' models end to end and checks their outcomes: new item types per
 * category, load shipments to every retailer, adoption or demand of new types across retailers,
 * and the CSV report. Each model comes from the job's own buildModel. The helpers run two
 * replications and fetch elements by the names the jobs give them, so a renamed element makes the
 * lookup or the cast fail.
 */
package jslx.supplychain.proliferationYC;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jslx.supplychain.inventorylayer.InventoryHoldingPoint;
import jslx.supplychain.multiechelon.OneWarehouseNRetailersWithLoadBuildingCarrier;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProliferationJobsTest {

    private static void run(Model m, double warmUp, double length) {
        Experiment e = new Experiment(m);
        e.setNumberOfReplications(2);
        e.setLengthOfWarmUp(warmUp);
        e.setLengthOfReplication(length);
        e.runAll();
    }

    private static ItemCategoryAbstract category(Model m, String name) {
        return (ItemCategoryAbstract) m.getModelElement(name);
    }

    @Test
    void testProliferatesTwiceForEachCategoryAndRetailer() {
        // The name is qualified because the simple name Test here means JUnit's imported
        // annotation.
        Model m = jslx.supplychain.proliferationYC.Test.buildModel();
        // Uses the job's own experiment settings rather than the run helper.
        jslx.supplychain.proliferationYC.Test.runExperiment(m);
        // the last replication's new types; those of the first were removed
        assertEquals(4, category(m, "c1").getProliferatedItemTypes().size());
        assertEquals(7, category(m, "c2").getNumberOfItemTypes());
    }

    @Test
    void proliferationTestShipsLoadsToEveryRetailer() {
        Model m = ProliferationTest.buildModel();
        run(m, 100.0, 365.0);
        OneWarehouseNRetailersWithLoadBuildingCarrier n = (OneWarehouseNRetailersWithLoadBuildingCarrier) m
                .getModelElement("network");
        for (InventoryHoldingPoint r : n.getRetailers()) {
            assertTrue(n.getShipmentCounter(r).getValue() > 10);
        }
        assertTrue(m.getResponseVariable("Inventory at SSU_AR for Type0Brand0-FirstFillRate")
                .getAcrossReplicationAverage() > 0.9);
    }

    @Test
    void yc1NewTypesAtR1AreAdoptedByOtherRetailers() {
        Model m = TestProliferationNetworkYC1.buildModel();
        run(m, 5.0, 100.0);
        Proliferation1WNRLoadBuildingRQNetwork n = (Proliferation1WNRLoadBuildingRQNetwork) m.getModelElement("1W4R");
        // Takes the first type the category proliferated; the checks below need at least one.
        CItemType t = category(m, "C1").getProliferatedItemTypes().get(0);
        List<InventoryHoldingPoint> retailers = n.myNetwork.getRetailers();
        assertTrue(n.myNetwork.getWarehouse().canFillItemType(t) && retailers.get(0).canFillItemType(t));
        // Besides R1, at least one other retailer must stock the type.
        assertTrue(retailers.stream().filter(r -> r.canFillItemType(t)).count() >= 2);
    }

    @Test
    void yc2NewTypesAreDemandedAtEveryRetailer() {
        Model m = TestProliferationNetworkYC2.buildModel();
        run(m, 5.0, 100.0);
        Proliferation1WNRLoadBuildingRQNetwork n = (Proliferation1WNRLoadBuildingRQNetwork) m.getModelElement("1W4R");
        List<CItemType> types = category(m, "C1").getProliferatedItemTypes();
        // At least four new types are needed, and every retailer must have recorded demand for one
        // of them.
        assertTrue(types.size() >= 4);
        for (InventoryHoldingPoint r : n.myNetwork.getRetailers()) {
            assertTrue(types.stream().anyMatch(t -> r.canFillItemType(t) && r.getInventory(t).getTotalArrivedDemand() > 0));
        }
    }

    @Test
    void thesisTest1WritesTheCategoryReport(@TempDir Path dir) throws IOException {
        Model m = ThesisTest1.buildModel();
        // The observer writes YC.csv into that directory during the experiment; the rows are read
        // back after the run.
        m.addObserver(new CSVExperimentReport_YC(dir.toString(), "YC"));
        run(m, 50.0, 150.0);
        List<String> rows = Files.readAllLines(dir.resolve("YC.csv"));
        assertEquals("Name,Average,Half-width,", rows.get(0));
        // Only the row names are checked, by their prefix up to the comma, not their values.
        assertTrue(rows.stream().anyMatch(s -> s.startsWith("CatLoc C6KS Aggregate Fill Rate,")));
        assertTrue(rows.stream().anyMatch(s -> s.startsWith("LB to AR #Shipments,")));
        assertTrue(rows.stream().anyMatch(s -> s.startsWith("WarehouseCat C1 Total AmtBackOrdered,")));
    }
}
