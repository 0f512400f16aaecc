package testing.parameters;

import java.util.HashMap;
import java.util.Map;

/**
 * This class stores the named inputs of a parameterized model, as strings.
 *
 */
public class Parameters {

	/**
	 * Map from the name of a parameter to its value
	 */
	protected Map<String, String> myParameters;

	private ParameterizedIfc myParameterized;

	/**
	 * Constructor
	 *
	 * @param parameterized the model the parameters belong to
	 */
	public Parameters(ParameterizedIfc parameterized) {
		myParameterized = parameterized;
		myParameters = new HashMap<String, String>();
	}

	/**
	 * @return the model the parameters belong to
	 */
	public ParameterizedIfc getParameterized() {
		return myParameterized;
	}

	public int getInt(String name) {
		return Integer.parseInt(myParameters.get(name));
	}

	public void setInt(String name, int value) {
		myParameters.put(name, Integer.toString(value));
	}

	public double getDouble(String name) {
		return Double.parseDouble(myParameters.get(name));
	}

	public void setDouble(String name, double value) {
		myParameters.put(name, Double.toString(value));
	}
}
