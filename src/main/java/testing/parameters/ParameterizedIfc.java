package testing.parameters;

/**
 * Something whose inputs are given as Parameters.
 *
 */
public interface ParameterizedIfc {

	public Parameters getParameters();

	public void setParameters(Parameters parameters);
}
