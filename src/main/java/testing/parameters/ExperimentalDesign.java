/*
 * Pairs an experimentable model with the names of the responses to read from it; the constructor
 * stores both as given.
 */
package testing.parameters;

import jsl.modeling.Experiment;

public class ExperimentalDesign {
	
	private ExperimentableIfc model;
	
	private Experiment experiment;
	
	private String[] responseNames;
	
	public ExperimentalDesign(ExperimentableIfc model, String[] responseNames) {
		this.model = model;
		this.responseNames = responseNames;
	}
	
	public static void main(String[] args) {

	}

}
