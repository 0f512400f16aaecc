/*
 * Parameter set for the license bureau model, starting with one server.
 */
package testing.parameters;

public class DriversLicenseBureauParameters extends Parameters {

	public DriversLicenseBureauParameters(ParameterizedIfc parameterized) {
		super(parameterized);
		myParameters.put("numServers", "1");
	}

}
