package testing.parameters.optimize;

/**
 * Decides whether the value of a constrained function is acceptable against
 * the right hand side of its constraint.
 */
public interface AcceptanceCriterionIfc {

    /**
     * @param lhs the value of the constrained function
     * @param rhs the right hand side of the constraint
     * @return true if lhs is acceptable against rhs
     */
    public boolean accept(double lhs, double rhs);
}
