package testing.parameters.optimize;

import java.util.LinkedHashMap;
import java.util.Map;

import testing.parameters.ExperimentableIfc;
import testing.parameters.Responses;

/**
 * The weighted sum of named responses of a model.
 */
public class WeightedFunctionOfModelResponses implements FunctionOfModelResponsesIfc {

    /**
     * the weight of each named response
     */
    protected Map<String, Double> myWeights = new LinkedHashMap<String, Double>();

    /**
     * @param model the model whose responses are combined
     */
    public WeightedFunctionOfModelResponses(ExperimentableIfc model) {
    }

    /**
     * @param name the name of a response
     * @param weight its weight in the sum
     */
    public void addWeightedReponse(String name, double weight) {
        myWeights.put(name, weight);
    }

    @Override
    public double getCombinedResponse(Responses r) {
        double sum = 0.0;
        for (Map.Entry<String, Double> e : myWeights.entrySet()) {
            sum = sum + e.getValue() * r.getResponse(e.getKey());
        }
        return sum;
    }
}
