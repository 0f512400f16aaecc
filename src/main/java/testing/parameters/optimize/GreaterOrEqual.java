package testing.parameters.optimize;

/**
 * Accepts a value that is greater than or equal to the right hand side.
 */
public class GreaterOrEqual implements AcceptanceCriterionIfc {

    @Override
    public boolean accept(double lhs, double rhs) {
        return lhs >= rhs;
    }
}
