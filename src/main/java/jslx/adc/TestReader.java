/*
 * Runs the reader demo: each test builds a fresh model with the demo attached, then runs either a
 * single replication or a ten-replication experiment, each of length 100.0. The main method calls
 * only the single-replication test.
 */
package jslx.adc;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.Replication;

public class TestReader {
	
	public static void main(String[] args){
		System.out.println("Test Reader");
		testReplication();
		System.out.println("Done!");
	}
	
	private static Model makeModel(){
		Model m = Model.createModel();
		// The demo object is not stored; it is tied to the model only through the parent passed to
		// its constructor.
		new ReaderDemo(m, "Reader Demo");

		return m;
	}
	
	public static void testReplication(){
		Model m = makeModel();
		m.turnOnLogReport();
		
       Replication r = new Replication(m);
		r.setLengthOfReplication(100.0);
		r.turnOffBatchReport();
		r.setDefaultBatchingOption(false);
		
		r.runAll();
	}
	
	public static void testExperiment(){
		Model m = makeModel();
		m.turnOnLogReport();
		
		Experiment e = new Experiment(m);
		e.setNumberOfReplications(10);
		e.setLengthOfReplication(100.0);
		e.turnOnExperimentReport();
		e.turnOnReplicationReport();
		
		e.runAll();
	}

}
