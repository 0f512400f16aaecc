package jslx.supplychain.afosr.examples;

import java.io.IOException;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.observers.textfile.CSVExperimentReport;
import jsl.observers.textfile.CSVReport;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;

/** 
 * Tests the RQInventoryModelParameterUpdatable class.
 * 
 * Below is a single item inventory model with exponential demand
 * inter-arrival times (mean 1/1.5 day) and a replenishment lead time
 * fixed at 1/2 day.
 *                    
 */
public class TestRQInventoryModelParameterUpdatable {
	
	public static void main(String[] args) {
		System.out.println("RQInventoryModel Test");
		testExperiment ();
		System.out.println("Done!");
	}
	
	public static void testExperiment() {
		Model m = Model.createModel();
		DistributionIfc tbd = new Exponential (1.0/1.5);
		DistributionIfc lt = new Constant(.5); //replenishment order lead time
		int rpt = -1; //replenishment order trigger
		int qty = 2;  //order replenishment qty
		int level = 0; //initial inventory on-hand 
		new RQInventoryModelParameterUpdatable (m, tbd, lt, rpt, qty, level);

		Experiment e = new Experiment(m);

		try {               //output file
			CSVReport ecsv = new CSVExperimentReport("RQInventoryModel Test");//name output file
			m.addObserver(ecsv);
		}
		catch(IOException exception){
			System.out.println("I/O exception opening file Output.txt");
			exception.printStackTrace();
		}

		//customize experiment parameters
		e.setNumberOfReplications(10);
		e.setLengthOfReplication(3650.0);
		e.turnOnExperimentReport();
		e.turnOnReplicationReport();
		e.turnOnExperimentConsoleOutput(true);
		e.runAll();

	}
}
