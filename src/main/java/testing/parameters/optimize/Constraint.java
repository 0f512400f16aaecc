package testing.parameters.optimize;

import testing.parameters.Responses;

/**
 * A constraint on a function of the responses of a model: the function's value
 * must be acceptable against a right hand side.
 */
public class Constraint {

    protected FunctionOfModelResponsesIfc myFunction;

    protected AcceptanceCriterionIfc myCriterion;

    protected double myRHS;

    /**
     * @param fn the constrained function of the responses
     * @param criterion decides whether the function's value is acceptable
     * @param rhs the right hand side
     */
    public Constraint(FunctionOfModelResponsesIfc fn, AcceptanceCriterionIfc criterion, double rhs) {
        myFunction = fn;
        myCriterion = criterion;
        myRHS = rhs;
    }

    /**
     * @param r the responses of a model run
     * @return true if the responses satisfy the constraint
     */
    public boolean feasible(Responses r) {
        return myCriterion.accept(myFunction.getCombinedResponse(r), myRHS);
    }
}
