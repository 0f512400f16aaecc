/*
 * Checks the time-based carriers that bring the supplier's replenishments to the holding point W:
 * a per-destination transport time, an immediate-transport flag, a per-type time, and load
 * building by count, weight, cube or a custom rule. The constructor wires the supplier, holding
 * point, inventory and demand generator. Each test then sets the supplier's carrier, runs one
 * replication, and reads the average customer wait or the load builder's shipment counter. A wait
 * is the lead time 0.5 plus the carrier's delay.
 */
package jslx.supplychain.transportlayer;

import static org.junit.jupiter.api.Assertions.*;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.elements.variable.Counter;
import jsl.utilities.random.distributions.Constant;
import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.inventorylayer.DemandGenerator;
import jslx.supplychain.inventorylayer.Inventory;
import jslx.supplychain.inventorylayer.InventoryHoldingPoint;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.inventorylayer.LeadTimeDemandFiller;
import org.junit.jupiter.api.Test;

/**
 * A holding point without stock facing a demand at times 1, 2, ..., 10: each demand is
 * backlogged and replenished one for one from a supplier with lead time 0.5, whose carrier
 * brings the replenishment; nine replenishments reach the carrier before the end at 10.25.
 */
class TimeBasedCarriersTest {

    private final Model myModel = Model.createModel();

    private final ItemType myType = new ItemType(myModel, "T", 2.0, 5.0);

    private final LeadTimeDemandFiller mySupplier = new LeadTimeDemandFiller(myModel, "S");

    private final InventoryHoldingPoint myIHP = new InventoryHoldingPoint(myModel, "W");

    private final Inventory myInventory;

    TimeBasedCarriersTest() {
        mySupplier.addLeadTime(myType, new Constant(0.5));
        myIHP.setDemandFiller(mySupplier);
        // With (r,Q) = (-1,1) and nothing on hand, every demand is backlogged and orders one unit.
        myInventory = myIHP.addReorderPointReorderQuantityInventory(myType, -1, 1, 0, "Inv");
        new DemandGenerator(myModel, myType, Constant.ONE, Constant.ONE).setDemandFiller(myIHP);
    }

    private void run() {
        Experiment e = new Experiment(myModel);
        e.setLengthOfReplication(10.25);
        e.runAll();
    }

    private double customerWait() {
        return myModel.getResponseVariable("Inv-CustomerWaitTime").getAcrossReplicationAverage();
    }

    @Test
    void aDemandArrivesAfterTheTransportTimeToItsDestination() {
        TimeBasedDemandCarrier carrier = new TimeBasedDemandCarrier(myModel);
        mySupplier.setDemandCarrier(carrier);
        carrier.setTransportTime(myIHP, new Constant(2.0));
        carrier.setImmediateTransportFlag(true);
        run();
        // The wait is 0.5 at the supplier plus 2 in transit.
        assertEquals(2.5, customerWait(), 1e-9);
    }

    @Test
    void withTheFlagADestinationWithoutTransportTimeGetsItAtOnce() {
        TimeBasedDemandCarrier carrier = new TimeBasedDemandCarrier(myModel);
        carrier.setImmediateTransportFlag(true);
        mySupplier.setDemandCarrier(carrier);
        run();
        // With no transport time and the flag set, the wait is just the 0.5 lead time.
        assertEquals(0.5, customerWait(), 1e-9);
    }

    @Test
    void aDestinationWithoutTransportTimeIsAnErrorWithoutTheFlag() {
        mySupplier.setDemandCarrier(new TimeBasedDemandCarrier(myModel, "C"));
        // Without the flag, the first delivery to W fails and the run ends with this exception.
        IllegalStateException ex = assertThrows(IllegalStateException.class, this::run);
        assertTrue(ex.getMessage().contains("no transport time"));
    }

    @Test
    void theTimeOfTheDestinationAndItemTypeComesBeforeTheTimeOfTheDestination() {
        TimeBasedTypeLocationIndependentDemandCarrier carrier = new TimeBasedTypeLocationIndependentDemandCarrier(myModel, "TC");
        mySupplier.setDemandCarrier(carrier);
        carrier.setTransportTime(myIHP, new Constant(2.0));
        carrier.setTransportTime(myIHP, myType, Constant.ONE);
        run();
        // The type-specific 1.0 takes precedence over W's 2.0: 0.5 + 1 = 1.5.
        assertEquals(1.5, customerWait(), 1e-9);
    }

    private DemandLoadBuilder loadBuilder() {
        TimeBasedLoadCarrier carrier = new TimeBasedLoadCarrier(myModel, "LC");
        carrier.setTransportTime(myIHP, Constant.ONE);
        mySupplier.setDemandCarrier(carrier);
        return carrier.assignLoadBuilder(myIHP, "LB");
    }

    private double shipments() {
        return ((Counter) myModel.getModelElement("LB #Shipments")).getValue();
    }

    @Test
    void loadsAreFormedByCount() {
        DemandLoadBuilder lb = loadBuilder();
        lb.setCountLimit(3);
        run();
        assertEquals(3, shipments());
        assertTrue(lb.getDemandQueue().isEmpty());
        // the loads of demands 1-3 and 4-6 arrive together at 4.5 and 7.5; 7-10 are not in
        assertEquals(2.5, customerWait(), 1e-9);
        // Demands 7 to 10 still have orders out: 7 to 9 ride in a load arriving at 10.5, and 10
        // has not reached the carrier.
        assertEquals(4, myInventory.getAmountOnOrder());
    }

    @Test
    void loadsAreFormedByWeightWithinTheLimits() {
        DemandLoadBuilder lb = loadBuilder();
        lb.setDefaultLoadFormingOption(DemandLoadBuilder.LoadFormingOption.WEIGHT);
        lb.setWeightFormingLimits(3.0, 4.0);
        run();
        assertEquals(4, shipments());
        // Nine demands reach the builder; pairs fall within the 3-to-4 weight window, making four
        // loads and leaving the ninth queued.
        assertEquals(1, lb.getDemandQueue().size());
    }

    @Test
    void aDemandOverTheMaximumCubeGoesAloneAndARuleFormsLoadsInstead() {
        DemandLoadBuilder lb = loadBuilder();
        lb.setDefaultLoadFormingOption(DemandLoadBuilder.LoadFormingOption.CUBE);
        lb.setCubeFormingLimits(1.0, 3.0);
        run();
        // Each of the nine demands exceeds the maximum cube of 3, so each ships alone.
        assertEquals(9, shipments());

        // The rule waits for five queued demands, then moves them all into one load; returning
        // false tells the builder that no load was formed.
        lb.setLoadFormingRule(b -> {
            if (b.getDemandQueue().size() < 5) {
                return false;
            }
            DemandLoad load = new DemandLoad();
            while (!b.getDemandQueue().isEmpty()) {
                load.addDemand((Demand) b.getDemandQueue().removeNext());
            }
            b.getLoadQueue().enqueue(load);
            return true;
        });
        // The second run starts its counts afresh: one load of demands 1 to 5, with 6 to 9 still
        // queued.
        run();
        assertEquals(1, shipments());
        assertEquals(4, lb.getDemandQueue().size());
    }
}
