/*
 * Exercises the lane network classes without running a simulation. The tests cover adding and
 * looking up lanes, ordering outgoing and incoming lanes by distance, and distances computed from
 * spatial coordinates. They also cover moving a lane after its length changes, reachability, and
 * the transitive closure. Each test builds its own network and its own locations on the spatial
 * model field.
 */
package jslx.transportlayerFinal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import jsl.modeling.Model;
import jsl.modeling.elements.spatial.RectangularGridSpatialModel2D;
import jsl.modeling.elements.spatial.SpatialModel;
import jsl.modeling.elements.spatial.Vector3D;
import org.junit.jupiter.api.Test;

class NetworkLaneTest {

    /**
     * Under JUnit's default per-test instance lifecycle, each test gets a fresh grid model, so
     * locations from one test never share a model with another test.
     */
    private final SpatialModel mySM = new RectangularGridSpatialModel2D();

    /** Lanes are found by origin and destination; outgoing and incoming lanes come shortest first. */
    @Test
    void laneLookupAndOrderByDistance() {
        TransportationNetwork t = new TransportationNetwork(Model.createModel(), mySM);
        SMLocation a = new SMLocation(mySM, "A"), b = new SMLocation(mySM, "B"), c = new SMLocation(mySM, "C");
        Lane ab = new Lane(t, a, b, 7.0), ac = new Lane(t, a, c, 3), cb = new Lane(t, c, b, 2.5);
        assertEquals(0, t.getNumberOfLanes()); // building a lane does not add it
        assertTrue(t.addLane(ab));
        assertTrue(t.addLane(ac));
        assertTrue(t.addLane(cb));
        assertFalse(t.addLane(new Lane(t, a, b, 1.0))); // one lane per origin-destination pair
        // Adding the same lane object a second time throws, while a different lane over an already
        // used pair returns false.
        assertThrows(IllegalArgumentException.class, () -> t.addLane(ab));
        // A lane from a location to itself is rejected.
        assertThrows(IllegalArgumentException.class, () -> t.addLane(new Lane(t, a, a, 1.0)));

        assertSame(ab, t.getLane(a, b));
        assertNull(t.getLane(b, a));
        assertThrows(IllegalArgumentException.class, () -> t.getLane(a, a));
        // Outgoing from A, ac (3) comes before ab (7); incoming to B, cb (2.5) comes before ab
        // (7). List.copyOf keeps the network's iteration order, so the comparison checks that
        // order.
        assertEquals(List.of(ac, ab), List.copyOf(t.getOutGoingLanes(a)));
        assertEquals(List.of(cb, ab), List.copyOf(t.getIncomingLanes(b)));
        assertEquals(3.0, t.getLane(a, c).getDistance());
        // A reaches B directly, but no lane leaves B yet, so B cannot reach A and the network is
        // not all reachable.
        assertTrue(t.isReachable(a, b));
        assertFalse(t.isReachable(b, a));
        assertFalse(t.isAllReachable());
        // b to a closes the cycle a to c to b to a, so every location now reaches every other.
        t.addLane(new Lane(t, b, a));
        assertTrue(t.isAllReachable());
        assertEquals(0.0, t.getLane(b, a).getDistance()); // the three-argument lane has no length
    }

    /** Spatial lanes measure x-y distance between their ends and follow a moved lane's new length. */
    @Test
    void spatialDistances() {
        Network n = new Network();
        SMLocation a = new SMLocation(mySM, new Vector3D(0, 0, 0), "A");
        SMLocation b = new SMLocation(mySM, new Vector3D(1, 2, 3), "B");
        SMLocation c = new SMLocation(mySM, 4, 6, "C");
        // SMLane distance uses only x and y: from (0,0,0) to (1,2,3) it is sqrt(1 + 4) = sqrt(5),
        // with z ignored, and to (4,6) it is sqrt(16 + 36) = sqrt(52).
        SMLane ab = new SMLane(n, a, b), ac = new SMLane(n, a, c);
        // ac is added first, yet ab is listed first below because its length, sqrt(5), is shorter.
        n.addLane(ac);
        n.addLane(ab);
        assertEquals(Math.sqrt(5), ab.getDistance(), 1e-12);
        assertEquals(Math.sqrt(52), ac.getDistance(), 1e-12);
        assertEquals(List.of(ab, ac), List.copyOf(n.getOutGoingLanes(a)));
        Location l = new Location(Model.createModel(), "L", mySM, new Vector3D(3, 4, 9));
        // L at (3,4,9) is 5 from the origin in x and y (a 3-4-5 triangle), with the 9 in z
        // ignored, and distanceTo gives the same value from either end.
        assertEquals(5.0, l.distanceTo(a), 1e-12);
        assertEquals(5.0, a.distanceTo(l), 1e-12);
    }

    /** Lanes of equal length from one origin are all found, and a lane whose length changed is moved, not copied. */
    @Test
    void equalLengthLanesAndUpdatedLanesKeepTheIndexes() {
        Network n = new Network();
        SMLocation a = new SMLocation(mySM, "A"), b = new SMLocation(mySM, "B"), c = new SMLocation(mySM, "C"),
                d = new SMLocation(mySM, "D");
        // Three lanes from A tie at length 5, and all three must stay in the network rather than
        // being treated as one.
        Lane ab = new Lane(n, a, b, 5.0), ac = new Lane(n, a, c, 5.0), ad = new Lane(n, a, d, 5.0);
        n.addLane(ab);
        n.addLane(ac);
        n.addLane(ad);
        assertTrue(n.isLane(ab) && n.isLane(ac) && n.isLane(ad));
        // updateLane after setDistance re-places ab by its new length, so ab (10) now sorts after
        // ac and ad (5), and the lane count staying at 3 shows it was moved, not added twice.
        ab.setDistance(10.0);
        n.updateLane(ab);
        assertEquals(3, n.getNumberOfLanes());
        assertEquals(List.of(ac, ad, ab), List.copyOf(n.getOutGoingLanes(a)));
        assertEquals(List.of(ab), List.copyOf(n.getIncomingLanes(b)));
    }

    /** A network prints and answers reachability with no lane yet and with a location no lane leaves. */
    @Test
    void closureOfEmptyAndOneWayNetworks() {
        Network n = new Network();
        // An empty network counts as all reachable and prints that message.
        assertTrue(n.isAllReachable());
        assertTrue(n.toString().contains("All vertices are reachable"));
        SMLocation a = new SMLocation(mySM, "A"), b = new SMLocation(mySM, "B"), c = new SMLocation(mySM, "C");
        n.addLane(new Lane(n, a, b));
        n.addLane(new Lane(n, b, c));
        // C, the third location, prints as vertex 2 with nothing after its tab because no lane
        // leaves it.
        assertTrue(n.toString().contains("Vertex = 2\tC : \t\n"), n.toString());
        // The closure adds a to c from a to b to c, giving 3 lanes; no lane leads back to A, so
        // there is no lane from c to a.
        NetworkIfc closure = n.createTransitiveClosureNetwork();
        assertEquals(3, closure.getNumberOfLanes());
        assertTrue(closure.isLane(a, c));
        assertFalse(closure.isLane(c, a));
    }
}
