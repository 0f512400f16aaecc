/*
 * Checks the load generator in two ways: calling createLoad directly many times and counting
 * origin-destination pairs against the configured probabilities, and running a short experiment in
 * which a receiving dispatcher records every load that reaches it. The Receiver subclass is the
 * only dispatcher built on that network, so the loads it collects show what the generator sent.
 */
package jslx.transportlayerFinal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.ModelElement;
import jsl.modeling.elements.spatial.RectangularGridSpatialModel2D;
import jsl.utilities.random.distributions.Constant;
import org.junit.jupiter.api.Test;

class LoadGeneratorTest {

    /** Keeps the loads it receives. */
    static class Receiver extends AbstractDispatcher {
        /**
         * Filled in arrival order, so index 0 is the first load received; nothing clears it, so it
         * spans both replications of the run below.
         */
        List<Load> myLoads = new ArrayList<>();

        Receiver(ModelElement parent, TransportationNetwork network) {
            super(parent, network);
        }

        @Override
        protected void receive(Load load) {
            myLoads.add(load);
        }

        @Override
        protected void dispatchCompleted(DispatchTask task) {
        }
    }

    /** Origins follow the origin probabilities, the "last" one taking the rest; destinations follow
     * the origin's lane probabilities. */
    @Test
    void originAndDestinationChoice() {
        Model m = Model.createModel();
        TransportationNetwork t = new TransportationNetwork(m, new RectangularGridSpatialModel2D());
        SMLocation a = new SMLocation(t.getSpatialModel(), "A"), b = new SMLocation(t.getSpatialModel(), "B"),
                c = new SMLocation(t.getSpatialModel(), "C");
        Lane ab = new Lane(t, a, b, 1), ac = new Lane(t, a, c, 1), ba = new Lane(t, b, a, 1);
        // This test never runs the model; it only calls createLoad, so the two timing
        // distributions do not matter here.
        LoadGenerator lg = new LoadGenerator(m, t, Constant.ONE, Constant.ONE);
        // A gets 0.25 and B, as the last origin, takes the remaining 0.75.
        lg.setOriginProbability(a, 0.25);
        lg.setLastOriginProbability(b);
        // Destination probabilities are set per lane, so each origin's lanes form their own
        // distribution: from A, AB has 0.8 and AC takes the remaining 0.2; BA is the only lane out
        // of B, so every B load goes to A.
        lg.setDestinationProbability(ab, 0.8);
        lg.setLastDestinationProbability(ac);
        lg.setLastDestinationProbability(ba);
        Map<String, Integer> n = new HashMap<>();
        // 8000 draws keep sampling error well inside the tolerances: for AB, with p = 0.2, the
        // standard error is sqrt(0.2 * 0.8 / 8000), about 0.0045, against a tolerance of 0.015.
        for (int i = 0; i < 8000; i++) {
            Load load = lg.createLoad();
            // Keys are the origin name followed by the destination name, such as "AB"; merge with
            // Integer::sum starts a key at 1 and adds 1 for each later hit.
            n.merge(load.getOrigin().getName() + load.getDestination().getName(), 1, Integer::sum);
        }
        assertEquals(3, n.size()); // only AB, AC and BA
        assertEquals(0.25 * 0.8, n.get("AB") / 8000.0, 0.015);
        assertEquals(0.25 * 0.2, n.get("AC") / 8000.0, 0.01);
        assertEquals(0.75, n.get("BA") / 8000.0, 0.015);
    }

    /** Loads go to the network's dispatcher, every timeBetween after timeUntilFirst, up to the maximum. */
    @Test
    void loadsReachTheDispatcherUpToTheMaximum() {
        Model m = Model.createModel();
        TransportationNetwork t = new TransportationNetwork(m, new RectangularGridSpatialModel2D());
        SMLocation a = new SMLocation(t.getSpatialModel(), "A"), b = new SMLocation(t.getSpatialModel(), "B");
        Lane ab = new Lane(t, a, b, 1);
        Receiver d = new Receiver(m, t);
        // The first load comes at 0.5 and then one every 2 hours, so the three allowed loads
        // appear at 0.5, 2.5 and 4.5, well before the 100-hour end; the maximum of 3 stops any
        // more.
        LoadGenerator lg = new LoadGenerator(m, t, new Constant(0.5), Constant.TWO, 3L, "lg");
        lg.setLastOriginProbability(a);
        lg.setLastDestinationProbability(ab);
        Experiment e = new Experiment(m);
        e.setNumberOfReplications(2);
        e.setLengthOfReplication(100.0);
        e.runAll();
        // Two replications of three loads each give six, because the Receiver's list is kept
        // across replications.
        assertEquals(6, d.myLoads.size());
        // assertSame checks that the load carries the very location objects, not copies with equal
        // names.
        assertSame(a, d.myLoads.get(0).getOrigin());
        assertSame(b, d.myLoads.get(0).getDestination());
    }
}
