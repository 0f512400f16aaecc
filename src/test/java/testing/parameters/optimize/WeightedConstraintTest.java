/*
 * Checks two parts of the optimizer against one fixed set of responses. The first test checks that
 * WeightedFunctionOfModelResponses combines named responses as a weighted sum. The second checks
 * that a Constraint built on such a function with GreaterOrEqual accepts a value equal to its
 * bound and rejects a value below it.
 */
package testing.parameters.optimize;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import testing.parameters.Responses;

class WeightedConstraintTest {

    /**
     * Each call builds a fresh Responses object, so neither test can change the values the other
     * one sees.
     */
    private static Responses responses() {
        Responses r = new Responses();
        r.setResponse("Backorder model total cost per period", 10.0);
        r.setResponse("Stockout cost per period", 4.0);
        r.setResponse("Fill rate", 0.95);
        return r;
    }

    /** The objective is the weighted sum of the named responses. */
    @Test
    void weightedSumOfNamedResponses() {
        WeightedFunctionOfModelResponses fn = new WeightedFunctionOfModelResponses(null);
        fn.addWeightedReponse("Backorder model total cost per period", 1.0);
        fn.addWeightedReponse("Stockout cost per period", 0.5);
        // The expected 12.0 is 10.0 × 1.0 + 4.0 × 0.5. The fill rate is also set, but it was given
        // no weight, so the assertion expects it to add nothing.
        assertEquals(12.0, fn.getCombinedResponse(responses()), 1e-12);
    }

    /** A greater-or-equal constraint accepts its bound and rejects what falls below it. */
    @Test
    void greaterOrEqualConstraintAcceptsBoundRejectsBelow() {
        WeightedFunctionOfModelResponses fillRate = new WeightedFunctionOfModelResponses(null);
        fillRate.addWeightedReponse("Fill rate", 1.0);
        // A fill rate of 0.95 against a bound of 0.95 passes, since equality is allowed. The next
        // line raises the bound to 0.96, so 0.95 falls short and the check fails.
        assertTrue(new Constraint(fillRate, new GreaterOrEqual(), 0.95).feasible(responses()));
        assertFalse(new Constraint(fillRate, new GreaterOrEqual(), 0.96).feasible(responses()));
    }
}
