/*
 * Checks the parameterized driver license bureau model against M/M/c queueing theory, and checks
 * that it rejects bad inputs. One model and one experiment are reused while the server count
 * changes through a parameters object. Each setting is rerun and compared with the Erlang C queue
 * length.
 */
package testing.parameters;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.elements.variable.ResponseVariable;
import jsl.utilities.random.distributions.Exponential;
import org.junit.jupiter.api.Test;

class DriverLicenseBureauParameterizedTest {

    /** M/M/c queue length for arrival rate 1 and service rate 2 (Erlang C). */
    private static double erlangLq(int c) {
        // a is the offered load, 1/2. The loop sums a^k/k! for k < c and leaves term = a^c/c!;
        // tail is a^c/(c!(1 - rho)), and the result is the Erlang C waiting probability times
        // rho/(1 - rho). For c = 1: sum 1, term 0.5, tail 1, so Lq = 1/2 * 1 = 0.5.
        double a = 0.5, rho = a / c, term = 1.0, sum = 0.0;
        for (int k = 0; k < c; k++) {
            sum += term;
            term *= a / (k + 1);
        }
        double tail = term / (1.0 - rho);
        return tail / (sum + tail) * rho / (1.0 - rho);
    }

    /** The job, shortened: the average queue length falls as servers are added, near the M/M/c values. */
    @Test
    void queueLengthFallsWithServersNearErlangC() {
        Model m = Model.createModel();
        DriverLicenseBureauParameterized model = new DriverLicenseBureauParameterized(m);
        DriversLicenseBureauParameters params = new DriversLicenseBureauParameters(model);
        Experiment e = new Experiment(m);
        // The "NQ" response is looked up once and read after each run, averaged over the 2
        // replications.
        ResponseVariable rv = (ResponseVariable) m.getModelElement("NQ");
        e.setNumberOfReplications(2);
        e.setLengthOfReplication(20000.0);
        // Each replication's statistics leave out its first 2000 time units.
        e.setLengthOfWarmUp(2000.0);
        double last = Double.POSITIVE_INFINITY;
        for (int c = 1; c <= 3; c++) {
            params.setInt("numServers", c);
            model.setParameters(params);
            e.runAll();
            double nq = rv.getAcrossReplicationAverage();
            assertEquals(c, model.getNumberOfServers());
            // The tolerance is 10 percent plus 0.002; for c = 3, Erlang C gives about 0.003, so 10
            // percent alone would demand near-exact agreement.
            assertEquals(erlangLq(c), nq, 0.1 * erlangLq(c) + 0.002, "c = " + c);
            assertTrue(nq < last);
            last = nq;
            // Asking for the response by name must return the same value as the response variable.
            assertArrayEquals(new double[]{nq}, model.getResponses(new String[]{"NQ"}));
        }
    }

    /** Parameters must be non-null and belong to the model; distributions must be given. */
    @Test
    void rejectsForeignOrMissingInputs() {
        Model m = Model.createModel();
        DriverLicenseBureauParameterized model = new DriverLicenseBureauParameterized(m);
        // A second bureau in the same Model, whose parameters are well formed but belong to the
        // wrong model.
        DriverLicenseBureauParameterized other = new DriverLicenseBureauParameterized(m);
        assertThrows(IllegalArgumentException.class, () -> model.setParameters(null));
        assertThrows(IllegalArgumentException.class,
                () -> model.setParameters(new DriversLicenseBureauParameters(other)));
        assertThrows(IllegalArgumentException.class,
                () -> new DriverLicenseBureauParameterized(m, null, new Exponential(0.5)));
        assertThrows(IllegalArgumentException.class,
                () -> new DriverLicenseBureauParameterized(m, new Exponential(1.0), null));
    }
}
