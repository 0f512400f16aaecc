package jslx.supplychain.afosr.examples;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;

/** 
 * Tests the UpdatableBaseStockModel class
 * 
 * Below is a single item inventory model with exponential demand
 * inter-arrival times and a replenishment lead time fixed at 1/2 day.
 *                    
 */
public class TestUpdatableBaseStockModel {
	
	public static void main(String[] args) {
		System.out.println("UpdatableBaseStockInventoryModel Test");
		testExperiment();
		System.out.println("Done!");
	}
	
	public static void testExperiment() { 
		Model m = Model.createModel();

		DistributionIfc tbd = new Exponential (1.0/3.6); //ave demand time
		DistributionIfc lt = new Constant(0.5); //replenishment order lead time

		int level = 0; //initial inventory on-hand 
		new UpdatableBaseStockModel(m, tbd, lt,  2, level);

		Experiment e = new Experiment(m, "1-Test-UpdatableBaseStockModel");

		//customize experiment parameters
		e.setNumberOfReplications(1);
		e.setLengthOfReplication(10.0);
		e.turnOnExperimentReport();
		e.turnOnReplicationReport();
		e.turnOnExperimentConsoleOutput(true);
		e.runAll();

	}
}
