package jslx.supplychain.transportlayer.testing;

import static org.junit.jupiter.api.Assertions.*;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.elements.variable.Counter;
import jsl.modeling.elements.variable.ResponseVariable;
import org.junit.jupiter.api.Test;

class LoadBuildingJobsTest {

    private static Model run(Model m) {
        Experiment e = new Experiment(m);
        e.setLengthOfReplication(365.0);
        e.runAll();
        return m;
    }

    private static double count(Model m, String name) {
        return ((Counter) m.getModelElement(name)).getValue();
    }

    private static double average(Model m, String name) {
        return m.getResponseVariable(name).getAcrossReplicationAverage();
    }

    /**
     * @return shipments to the retailer per shipment to the warehouse, a bit more than the ratio
     * of the load sizes since the warehouse first orders after 16 demands of each type
     */
    private static double shipmentRatio(Model m) {
        return count(m, "LB W to R1 #Shipments") / count(m, "LB S to W #Shipments");
    }

    @Test
    void test1LoadsOfFiveToTheWarehouseAndTwoToTheRetailer() {
        double ratio = shipmentRatio(run(DemandLoadBuildingNetworkTest1.buildModel()));
        assertTrue(ratio > 2.5 && ratio < 2.9, "ratio " + ratio);
    }

    /**
     * The warehouse hands a demand it fills from its backlog to a load builder, which queues it again:
     * its backlog still records the demand's wait, as the retailer's does.
     */
    @Test
    void test2LoadsOfFourByWeightToTheWarehouseAndEveryBacklogRecordsItsWait() {
        Model m = run(DemandLoadBuildingNetworkTest2.buildModel());
        double ratio = shipmentRatio(m);
        assertTrue(ratio > 4.0 && ratio < 4.6, "ratio " + ratio);
        int queues = 0;
        for (ResponseVariable r : m.getResponseVariables()) {
            if (r.getName().endsWith("-DemandBackLogQ TimeInQ")) {
                queues++;
                assertTrue(r.getAcrossReplicationAverage() > 0.1, r.getName() + " " + r.getAcrossReplicationAverage());
            }
        }
        assertEquals(4, queues);
    }

    @Test
    void test3TheRuleGathersSeveralDemandsIntoALoad() {
        assertTrue(shipmentRatio(run(DemandLoadBuildingNetworkTest3.buildModel())) > 1.5);
    }

    @Test
    void mercy4ShipsToTheRegionalWarehousesInLoadsOfTen() {
        Model m = run(Mercy4.buildModel());
        assertTrue(count(m, "LoadBuilder CSC to SSU_AR #Shipments") >= 1);
        assertTrue(average(m, "LoadBuilder CSC to SSU_AR-DemandQ TimeInQ") > 10.0);
    }

    @Test
    void mercy4WithoutLoadBuildingFillsTheRegionalWarehousesInTime() {
        Model m = run(Mercy4NoLoadBuilding.buildModel());
        assertTrue(average(m, "Inventory at SSU_AR for type2-FirstFillRate") > 0.95);
        // Little: on order = demand rate 1 x transport time 0.1375 when the CSC always has stock
        assertEquals(0.1375, average(m, "Inventory at SSU_AR for type2-OnOrder"), 0.05);
    }

    @Test
    void testIHPNetworkAggregatesTheHoldingPoints() {
        Model m = run(testIHPNetwork.buildModel());
        double fillRate = average(m, "ME-Inventory-Network Aggregate Fill Rate");
        assertTrue(fillRate > 0.9 && fillRate <= 1.0, "network fill rate " + fillRate);
        assertTrue(count(m, "ME-Inventory-Network NumberOfReplenishments") > 0);
        assertTrue(average(m, "ME-Inventory-Network Total On Hand") > 50.0);
    }
}
