package jslx.transportlayerFinal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.elements.spatial.RectangularGridSpatialModel2D;
import jsl.modeling.elements.spatial.Vector3D;
import jsl.utilities.random.distributions.Constant;
import org.junit.jupiter.api.Test;

/** One driver, one load from A to B (loading 2, unloading 1, speed 1), run for one replication. */
class DriverTaskCycleTest {

    private Location myA, myB;

    private DispatcherFTL myDispatcher;

    private double myLimit = 70.0, myLength = 60.0;

    /**
     * @param distance the length of the lanes A-B and B-A
     * @param loadAt when the load appears at A
     * @param atB for driver, truck and trailer: true if it starts at B, else at A
     */
    private void run(double distance, double loadAt, boolean... atB) {
        Model m = Model.createModel();
        RectangularGridSpatialModel2D sm = new RectangularGridSpatialModel2D();
        myA = new Location(m, "A", sm, new Vector3D(0, 0, 0));
        myB = new Location(m, "B", sm, new Vector3D(3, 4, 0));
        myA.setLoadingTimeDistribution(Constant.TWO);
        myB.setUnloadingTimeDistribution(Constant.ONE);
        TransportationNetwork t = new TransportationNetwork(m, sm);
        Lane ab = new Lane(t, myA, myB, distance);
        t.addLane(ab);
        t.addLane(new Lane(t, myB, myA, distance));
        myDispatcher = new DispatcherFTL(m, t, 100.0);
        Location[] at = {atB[0] ? myB : myA, atB[1] ? myB : myA, atB[2] ? myB : myA};
        myDispatcher.addDriver(at[0], 14, 11, myLimit, new Constant(14), new Constant(10), new Constant(34), Constant.ONE);
        myDispatcher.addTruck(at[1]);
        myDispatcher.addTrailer(at[2]);
        LoadGenerator lg = new LoadGenerator(m, t, new Constant(loadAt), Constant.ONE, 1L, null);
        lg.setLastOriginProbability(myA);
        lg.setLastDestinationProbability(ab);
        Experiment e = new Experiment(m);
        e.setNumberOfReplications(1);
        e.setLengthOfReplication(myLength);
        e.runAll();
    }

    private void assertDelivered(double systemTime) {
        assertEquals(1.0, myDispatcher.myNumTasks.getCount());
        assertEquals(systemTime, myDispatcher.loadSystemTime.getAcrossReplicationAverage(), 1e-9);
        assertEquals(3.0, myDispatcher.myTransportMiles.getAverage());
        // driver, truck and trailer are released at the destination
        assertEquals(1, myDispatcher.getIdleDrivers(myB).size() + myDispatcher.getIdleTrucks(myB).size()
                + myDispatcher.getIdleTrailers(myB).size() - 2);
    }

    /** Loading 2, loaded leg 3, unloading 1 with all resources at the load. */
    @Test
    void transportAtTheOrigin() {
        run(3, 1, false, false, false);
        assertDelivered(6.0);
        assertEquals(0.0, myDispatcher.myDeadHeadMiles.getCount());
    }

    /** With everything at B the driver first drives empty to A with truck and trailer (deadhead). */
    @Test
    void deadHeadThenTransport() {
        run(3, 1, true, true, true);
        assertDelivered(9.0);
        assertEquals(3.0, myDispatcher.myDeadHeadMiles.getAverage());
        assertEquals(0.0, myDispatcher.myBobTailMiles.getCount());
    }

    /** With the trailer at A the driver and truck come from B without it (bobtail). */
    @Test
    void bobTailThenTransport() {
        run(3, 1, true, true, false);
        assertDelivered(9.0);
        assertEquals(3.0, myDispatcher.myBobTailMiles.getAverage());
        assertEquals(0.0, myDispatcher.myDeadHeadMiles.getCount());
    }

    /** A loaded leg longer than the 11 driving hours left stops after them, rests 10 hours with the
     * task and then finishes: loading 1-3, driving 3-14, rest 14-24, driving 24-28, unloading 28-29. */
    @Test
    void drivingLimitSplitsTheLegWithARest() {
        run(15, 1, false, false, false);
        assertEquals(28.0, myDispatcher.loadSystemTime.getAcrossReplicationAverage(), 1e-9);
        assertEquals(15.0, myDispatcher.myTransportMiles.getAverage());
    }

    /** A leg needing two rests drives only what is left after each: loading 1-3, driving 3-14,
     * rest 14-24, driving 24-35, rest 35-45, driving 45-48, unloading 48-49. */
    @Test
    void secondRestLeavesOnlyTheRestOfTheLeg() {
        run(25, 1, false, false, false);
        assertEquals(48.0, myDispatcher.loadSystemTime.getAcrossReplicationAverage(), 1e-9);
    }

    /** Idle time counts as on duty: at 12 only 2 of 14 on-duty hours are left, so loading (2) waits
     * for a 10-hour rest: rest 12-22, loading 22-24, driving 24-27, unloading 27-28. */
    @Test
    void onDutyLimitRestsBeforeLoading() {
        run(3, 12, false, false, false);
        assertEquals(16.0, myDispatcher.loadSystemTime.getAcrossReplicationAverage(), 1e-9);
    }

    /** With a 20-hour cumulative limit the 10-hour rest that waits for loading (12-22) leaves 8
     * on-duty hours (12 used): loading 22-24, driving 24-30, then the rest of the leg waits for a
     * 34-hour rest (30-64): driving 64-66, unloading 66-67. */
    @Test
    void cumulativeLimitAfterARestWithTheTask() {
        myLimit = 20.0;
        myLength = 100.0;
        run(8, 12, false, false, false);
        assertEquals(55.0, myDispatcher.loadSystemTime.getAcrossReplicationAverage(), 1e-9);
    }
}
