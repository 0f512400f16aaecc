/*
 * Anything that can report its results as a Responses object of named values.
 */
package testing.parameters;

public interface GetResponsesIfc {
	
	public Responses getResponses();

}
