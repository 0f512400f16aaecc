package testing.parameters.optimize;

import testing.parameters.Responses;

/**
 * A function that combines the responses of a model run into one value.
 */
public interface FunctionOfModelResponsesIfc {

    /**
     * @param r the responses of a model run
     * @return the combined value
     */
    public double getCombinedResponse(Responses r);
}
