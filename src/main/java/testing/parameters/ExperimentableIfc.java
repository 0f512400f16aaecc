/*
 * A model that can take parameters, run itself and then report named responses.
 */
package testing.parameters;

public interface ExperimentableIfc extends GetResponsesIfc, ParameterizedIfc {
	public void runModel();
}
