package jslx.adc.hmsystem;

import static org.junit.jupiter.api.Assertions.assertEquals;

import jsl.modeling.Model;
import jsl.modeling.Replication;
import jsl.modeling.elements.component.Component;
import jsl.modeling.elements.spatial.RectangularGridSpatialModel2D;
import jsl.utilities.random.distributions.Constant;

import jslx.adc.AdcJobsTest;
import jslx.adc.AirBase;
import jslx.adc.ComponentBasedAircraft;

import org.junit.jupiter.api.Test;

/** Alarms of a sensor reach the air base, which asks for a repair of the component's aircraft. */
class HMSystemTest {

    /**
     * Runs a base whose one component fails at t = 2 (and next at t = 6) and whose sensor detects
     * failures with probability p and gives false alarms every 5.
     * @return the repair requests printed
     */
    static long repairsRequested(double p, double length) {
        Model m = Model.createModel();
        RectangularGridSpatialModel2D field = new RectangularGridSpatialModel2D();
        AirBase base = new AirBase(m, field);
        HMSensor sensor = new HMSensor(m);
        sensor.setDetectionModel(new BernoulliDetection(sensor, p));
        sensor.setFalseAlarmModel(new RPFalseAlarmModel(sensor, new Constant(5.0)));
        HMSystem hms = new HMSystem(m);
        hms.addSensor(sensor);
        hms.attachSensorUpdateModel(base);
        ComponentBasedAircraft plane = new ComponentBasedAircraft(m, base, "Plane 1");
        Component c = new Component(m, new Constant(2.0), new Constant(1.0), new Constant(1.0));
        plane.addComponent(c);
        sensor.setComponent(c);
        base.addRepairStation("Repair Station 1", 0.0, 0.0);
        base.addWorker("Worker 1", 0.0, 1000.0);
        base.addNetwork(field);
        Replication r = new Replication(m);
        r.setLengthOfReplication(length);
        String s = AdcJobsTest.run(r::runAll);
        return s.lines().filter(l -> l.contains("Repair requested: Plane 1 repair")).count();
    }

    @Test
    void detectedFailureAndFalseAlarmReachTheAirBase() {
        // detected failure at 2
        assertEquals(1, repairsRequested(1.0, 3.0));
        // undetected failures: no request until the false alarm at 5
        assertEquals(0, repairsRequested(0.0, 4.9));
        assertEquals(1, repairsRequested(0.0, 5.5));
        // while the plane waits for its repair, the alarms at 5 and 6 ask no second repair
        assertEquals(1, repairsRequested(1.0, 7.0));
    }
}
