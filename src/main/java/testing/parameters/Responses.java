package testing.parameters;

import java.util.HashMap;
import java.util.Map;

/**
 * This class stores output associated with simulations.
 *
 */
public class Responses {

    /**
     * Map that stores the raw output
     */
    protected Map<String, Double> responses;

    /**
     * Constructor
     */
    public Responses() {
        responses = new HashMap<String, Double>();
    }

    /**
     * Basic getter for stored responses
     *
     * @return Map of all responses
     */
    public Map<String, Double> getAllResponses() {
        return responses;
    }

    /**
     * Setter for the response with label name
     *
     * @param name Name of response
     * @param value Value of response
     */
    public void setResponse(String name, double value) {
        responses.put(name, value);
    }

    /**
     * Getter for the response with label name
     *
     * @param name Name of response
     * @return value of response
     */
    public double getResponse(String name) {
        return responses.get(name);
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        for (Map.Entry e : responses.entrySet()) {
            sb.append(e + "\n");
        }
        return sb.toString();
    }
}
