/*
 * Checks the enumeration optimiser on a model whose responses are formulas of its parameters, so
 * every grid point's outcome is known exactly. LinearModel runs no simulation: runModel does
 * nothing, and getResponses computes cost and sum from whatever parameters were last set.
 */
package testing.parameters;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Map;

import org.junit.jupiter.api.Test;

import testing.parameters.optimize.GreaterOrEqual;

class EnumerationOptimizerTest {

    /** A model whose cost is a + 2b and whose "sum" a + b is constrained. */
    static class LinearModel implements ExperimentableIfc {

        private Parameters myParams = new Parameters(this);

        LinearModel() {
            myParams.setDouble("a", 0.0);
            myParams.setDouble("b", 0.0);
        }

        public Parameters getParameters() {
            return myParams;
        }

        public void setParameters(Parameters p) {
            // Keeps the given object itself, so getResponses reads the values of the point just
            // set.
            myParams = p;
        }

        public void runModel() {
        }

        public Responses getResponses() {
            Responses r = new Responses();
            double a = myParams.getDouble("a"), b = myParams.getDouble("b");
            r.setResponse("cost", a + 2 * b);
            r.setResponse("sum", a + b);
            return r;
        }
    }

    /** The cheapest points are infeasible: the optimiser keeps the best feasible one, in either sense. */
    @Test
    void keepsTheBestFeasiblePoint() {
        double[] levels = {1, 2, 3};
        EnumerationOptimizer e = new EnumerationOptimizer(Map.of("a", levels, "b", levels), new LinearModel());
        // On the grid a, b in {1, 2, 3}, requiring a + b >= 4 leaves (3,1) with cost 5, (2,2) with
        // 6 and (1,3) with 7, so the minimum is (3,1); the maximum of the feasible points is (3,3)
        // with 9.
        e.setSingleObjective("cost");
        e.addVariableConstraint("sum", new GreaterOrEqual(), 4.0);
        e.setMinimize();
        e.optimize();
        assertArrayEquals(new double[]{3, 1}, e.getBestSolution());
        assertEquals(5.0, e.getBestObjectiveValue());
        assertEquals(4.0, e.getBestResponses().getResponse("sum"));
        e.setMaximize();
        e.optimize();
        assertArrayEquals(new double[]{3, 3}, e.getBestSolution());
        assertEquals(9.0, e.getBestObjectiveValue());
        e.addVariableConstraint("sum", new GreaterOrEqual(), 7.0); // no point reaches it
        e.optimize();
        // With no feasible point, the best solution and the best responses are both null.
        assertNull(e.getBestSolution());
        assertNull(e.getBestResponses());
    }
}
