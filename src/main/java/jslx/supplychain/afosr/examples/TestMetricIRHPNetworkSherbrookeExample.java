package jslx.supplychain.afosr.examples;

import java.io.IOException;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.observers.textfile.CSVExperimentReport;
import jsl.observers.textfile.CSVReport;
import jsl.utilities.random.distributions.Bernoulli;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;

import jslx.supplychain.inventorylayer.DemandGenerator;
import jslx.supplychain.inventorylayer.InventoryRepairingHoldingPoint;
import jslx.supplychain.inventorylayer.ItemType;

/**
 * Model in [Sherbrooke 2004], 1-5 hierarchy
 *         Depot -> Base1
 *               -> Base2
 *               -> Base3
 *               -> Base4
 *               -> Base5
 * 
 * The topology of the example network is hierarchical.
 * Level 0 is at the Depot.  Level 1 is at the 5 Bases.
 * The Depot orders from an external supplier.
 * Each Base replenishes from the Depot according to its reorder point.
 * Demand is generated at each Base.
 *
 */


public class TestMetricIRHPNetworkSherbrookeExample {

	/** runs the example experiment
	 * 
	 */
	public static void main(String[] args) {
		System.out.println("SherbrookeExampleOfMetric-T1");
		testExperiment ();
		System.out.println("Done!");
	}

	public static Model  buildModel() {
		Model m = Model.createModel();

		MetricIRHPNetwork n = new MetricIRHPNetwork (m,"SherbrookeExampleOfMetric-T1");
		ItemType type1 = n.addItemType ("Type-1"); //only 1 Type

		InventoryRepairingHoldingPoint depot = n.addInventoryRepairingHoldingPoint("Depot");
		
		//establish reorder policy parameters
		depot.addReorderPointReorderQuantityInventory(type1, 1, 1, 2, "Depot Type-1");
		depot.setRepairStation (type1, new Bernoulli (1.0), new Constant(0.0253));
		
		//3) create the bases 
		InventoryRepairingHoldingPoint base1 = n.addInventoryRepairingHoldingPoint("Base1");
		InventoryRepairingHoldingPoint base2 = n.addInventoryRepairingHoldingPoint("Base2");
		InventoryRepairingHoldingPoint base3 = n.addInventoryRepairingHoldingPoint("Base3");
		InventoryRepairingHoldingPoint base4 = n.addInventoryRepairingHoldingPoint("Base4");
		InventoryRepairingHoldingPoint base5 = n.addInventoryRepairingHoldingPoint("Base5");
		
		base1.addReorderPointReorderQuantityInventory(type1, -1, 1, 0,"Base1 Type-1");
		base2.addReorderPointReorderQuantityInventory(type1, -1, 1, 0,"Base2 Type-1");
		base3.addReorderPointReorderQuantityInventory(type1, -1, 1, 0,"Base3 Type-1");
		base4.addReorderPointReorderQuantityInventory(type1, -1, 1, 0,"Base4 Type-1");
		base5.addReorderPointReorderQuantityInventory(type1, -1, 1, 0,"Base5 Type-1");
		
		//6) create repair stations at the bases
		base1.setRepairStation (type1, new Bernoulli (0.2), new Constant(1.0) );
		base2.setRepairStation (type1, new Bernoulli (0.2), new Constant(1.0) );
		base3.setRepairStation (type1, new Bernoulli (0.2), new Constant(1.0) );
		base4.setRepairStation (type1, new Bernoulli (0.2), new Constant(1.0) );
		base5.setRepairStation (type1, new Bernoulli (0.2), new Constant(1.0) );
		
		
		//7) create transit delay from Depot to Base
		n.attachIHRPToExternalSupplier (depot);
		DistributionIfc d = new Constant(0.01);
		n.attachIHRPToSupplier (depot, base1, d);
		n.attachIHRPToSupplier (depot, base2, d);
		n.attachIHRPToSupplier (depot, base3, d);
		n.attachIHRPToSupplier (depot, base4, d);
		n.attachIHRPToSupplier (depot, base5, d);

		//8) create demand generators at the bases
		DistributionIfc dA = new Exponential (1.0/23.2);
		DemandGenerator dg1 = n.addDemandGeneratorToIHRP(type1, dA);
		DemandGenerator dg2 = n.addDemandGeneratorToIHRP(type1,  dA);
		DemandGenerator dg3 = n.addDemandGeneratorToIHRP(type1, dA);
		DemandGenerator dg4 = n.addDemandGeneratorToIHRP(type1, dA);
		DemandGenerator dg5 = n.addDemandGeneratorToIHRP(type1,  dA);
		
		n.attachDemandGeneratorToIHRP(base1, dg1);
		n.attachDemandGeneratorToIHRP(base2, dg2);
		n.attachDemandGeneratorToIHRP(base3, dg3);
		n.attachDemandGeneratorToIHRP(base4, dg4);
		n.attachDemandGeneratorToIHRP(base5, dg5);


		return m;
	}
	


	public static void testExperiment() {
		Model m = buildModel();

		Experiment e = new Experiment(m,  "SherbrookeExampleOfMetric-T1");
		try { //output file
			CSVReport ecsv = new CSVExperimentReport("SherbrookeExampleOfMetric-T1");//name output file
			m.addObserver(ecsv);
		}
		catch(IOException exception){
			System.out.println("I/O exception opening file Output.txt");
			exception.printStackTrace();
		}

		e.setNumberOfReplications(10);
		e.setLengthOfReplication(3650.0);
		e.setLengthOfWarmUp (100.0);
		e.turnOnExperimentReport();
		e.turnOnReplicationReport();
		e.turnOnExperimentConsoleOutput(true);
		e.runAll();

	}

}
