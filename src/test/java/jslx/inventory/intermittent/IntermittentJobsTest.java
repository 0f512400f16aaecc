package jslx.inventory.intermittent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.elements.variable.ResponseVariable;
import jsl.utilities.random.distributions.Constant;
import jslx.forecasting.SyntetosBoylan;

/** The jobs of jslx.inventory.intermittent, with shortened runs. */
class IntermittentJobsTest {

    private static double average(Model m, String suffix) {
        for (ResponseVariable rv : m.getResponseVariables()) {
            if (rv.getName().endsWith(suffix)) {
                return rv.getAcrossReplicationAverage();
            }
        }
        throw new AssertionError(suffix);
    }

    /** LIExperiments' job: the runner gets exactly its n experiments; demand comes a third of the time. */
    @Test
    void liExperimentsRunsEachOfItsExperiments() {
        LIExperiments e = new LIExperiments(2);
        e.setLengthOfReplication(3000.0);
        e.setLengthOfWarmUp(100.0);
        e.setNumberOfReplications(2);
        e.runAll();
        assertEquals(2, e.myCountExp);
        assertFalse(e.myProvider.hasNext());
        assertEquals(1.0 / 3, average(e.myModel, "Proportion time in High state"), 0.05);
        assertEquals(2.0 / 3, average(e.myModel, "-OnOrder"), 0.1); // demand rate 1/3 * 2, lead time 1
    }

    /**
     * ExperimentIERC2009's job, one grid point shortened: with base stock 0 nothing is filled and the
     * backlog is demand rate (busy share 4/6, batch mean 2) times lead time 0.5.
     */
    @Test
    void ierc2009BacklogFollowsBatchOnOffDemand() {
        Model m = ExperimentIERC2009.createForecastBasedSLSIRQInventoryModel(-1, 1, 0, new Constant(0.5), 2.0, 4.0,
                2.0, 1.0, new SyntetosBoylan(0.1));
        Experiment e = new Experiment(m);
        e.setLengthOfReplication(30000);
        e.setLengthOfWarmUp(360);
        e.runAll();
        assertEquals(0.0, average(m, "-FirstFillRate"));
        assertEquals(2.0 / 3, average(m, "-AmtBackLogged"), 0.05);
        assertThrows(IllegalArgumentException.class, () -> ExperimentIERC2009.createForecastBasedSLSIRQInventoryModel(
                -1, 1, 0, new Constant(0.5), 1.0, 4.0, 2.0, 1.0, new SyntetosBoylan(0.1)));
    }
}
