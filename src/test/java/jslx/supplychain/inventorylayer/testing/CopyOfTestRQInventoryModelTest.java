package jslx.supplychain.inventorylayer.testing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.elements.variable.ResponseVariable;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.Exponential;
import org.junit.jupiter.api.Test;

class CopyOfTestRQInventoryModelTest {

    /** Runs the job's model, shortened, with reorder point r; returns {fill rate, on hand, on order}. */
    private static double[] run(int r) {
        Model m = Model.createModel();
        new RQInventoryModel(m, new Exponential(0.07142857142857142), new Constant(0.1232876712328767), r, 4, r + 4);
        Experiment e = new Experiment(m);
        e.setNumberOfReplications(5);
        e.setLengthOfReplication(100.0);
        e.setLengthOfWarmUp(5.0);
        e.runAll();
        return new double[]{find(m, "-FirstFillRate"), find(m, "-OnHand"), find(m, "-OnOrder")};
    }

    private static double find(Model m, String suffix) {
        return m.getResponseVariables().stream().filter(v -> v.getName().endsWith(suffix)).findFirst()
                .map(ResponseVariable::getAcrossReplicationAverage).orElseThrow();
    }

    /** On order is the lead-time demand (14 x 0.123); a higher reorder point fills more and holds more. */
    @Test
    void higherReorderPointGivesHigherFillRate() {
        double[] r3 = run(3);
        double[] r1 = run(1);
        assertEquals(1.726, r3[2], 0.1);
        assertEquals(r3[2], r1[2], 0.1);
        assertEquals(0.96, r3[0], 0.02);
        assertTrue(r1[0] < r3[0] - 0.1, r1[0] + " vs " + r3[0]);
        // two more units on hand, less the backorders the lower point adds (about 0.2)
        double more = r3[1] - r1[1];
        assertTrue(more > 1.6 && more < 2.1, "on hand " + more);
    }
}
