package jslx.adc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jsl.modeling.Model;
import jsl.modeling.Replication;
import jsl.modeling.elements.spatial.RectangularGridSpatialModel2D;
import jsl.modeling.elements.spatial.ResourceLocation;
import jsl.modeling.elements.spatial.SpatialResource;
import jsl.utilities.random.distributions.Constant;

import jslx.adc.adcsystem.ADCSystem;

import org.junit.jupiter.api.Test;

/** A worker's search through the equipment locations the ADC system reads. */
class WorkerSearchTest {

    AirBase myBase;

    ADCSystem myNetwork;

    Worker myWorker;

    Model makeBase(int planes) {
        Model m = Model.createModel();
        RectangularGridSpatialModel2D field = new RectangularGridSpatialModel2D();
        myBase = new AirBase(m, field);
        for (int i = 1; i <= planes; i++) {
            Aircraft a = new Aircraft(m, myBase, "Plane " + i);
            a.myTimeToFailure = new Constant(1.0);
            myWorker = myBase.addWorker("Worker " + i, 100.0 * i, 0.0);
        }
        myBase.addRepairStation("Repair Station 1", 0.0, 100.0);
        myNetwork = myBase.addNetwork(field);
        return m;
    }

    SpatialResource addEquipment(double x, double y) {
        ResourceLocation loc = myBase.addEquipmentLocation(x, y);
        myNetwork.addReader(loc);
        SpatialResource e = myBase.addEquipment("Unit at " + x, loc);
        myNetwork.addRFIDTag(e);
        return e;
    }

    static void run(Model m, double length) {
        Replication r = new Replication(m);
        r.setLengthOfReplication(length);
        r.runAll();
    }

    /**
     * Two workers search the same list from t = 1: the one who finds the first location's unit taken goes on
     * to the next location, so by t = 10.5 both units stand at the repair station (their repairs last longer).
     */
    @Test
    void searchSkipsLocationWithoutIdleEquipment() {
        Model m = makeBase(2);
        SpatialResource e1 = addEquipment(300.0, 100.0);
        SpatialResource e2 = addEquipment(300.0, 200.0);
        AdcJobsTest.run(() -> run(m, 10.5));
        for (SpatialResource e : new SpatialResource[]{e1, e2}) {
            assertEquals(0.0, e.getCurrentPosition().getX1());
            assertEquals(100.0, e.getCurrentPosition().getX2());
        }
    }

    /** A unit that no reader covers is still found: with nothing read, every tagged unit's location is searched. */
    @Test
    void searchFallsBackToEveryTaggedUnitWhenNoReaderSeesOne() {
        Model m = makeBase(1);
        ResourceLocation loc = myBase.addEquipmentLocation(300.0, 100.0);
        SpatialResource e = myBase.addEquipment("Unit", loc);
        myNetwork.addRFIDTag(e);
        myNetwork.addReader(myBase.addEquipmentLocation(500.0, 500.0));
        AdcJobsTest.run(() -> run(m, 10.5));
        assertEquals(0.0, e.getCurrentPosition().getX1());
        assertEquals(100.0, e.getCurrentPosition().getX2());
    }

    /**
     * Only the resting worker is read when a task starts, so the list is empty until the search starts over from
     * the repair station; the location found in one task is no reason to skip it in the next.
     */
    @Test
    void eachTaskSearchesAfreshForTheUnitOfThePreviousTask() {
        Model m = makeBase(1);
        ResourceLocation loc = myBase.addEquipmentLocation(300.0, 100.0);
        myNetwork.addRFIDTag(myBase.addEquipment("Unit", loc));
        myNetwork.addRFIDTag(myWorker);
        myNetwork.addReader(myWorker.getResourceLocation());
        String s = AdcJobsTest.run(() -> run(m, 100.0));
        assertTrue(s.split("Repair done: Plane 1").length > 2, s);
    }

    /** With no equipment read anywhere the search ends in NoValidLocationFoundException. */
    @Test
    void searchWithNoEquipmentLocationThrows() {
        Model m = makeBase(1);
        myBase.addEquipmentLocation(300.0, 100.0);
        NoValidLocationFoundException ex = assertThrows(NoValidLocationFoundException.class,
                () -> AdcJobsTest.run(() -> run(m, 100.0)));
        assertEquals("No equipment location found", ex.getMessage());
    }
}
