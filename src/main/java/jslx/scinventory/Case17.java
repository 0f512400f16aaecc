/*
 * Builds and runs a two-echelon, single-item supply chain. A factory with a constant lead time of
 * 1.0 replenishes a warehouse, which ships with a constant delay of 1.0 to four retailers served
 * by a no-delay shipper. Each retailer has its own demand generator. buildModel wires the network,
 * and testExperiment configures and runs it.
 */
package jslx.scinventory;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;
import jslx.supplychain.inventorylayer.ItemType;

public class Case17 {

	public static void main(String[] args) {
		System.out.println("Alex MultipleProductMultipleLocation Test");
		testExperiment ();
		System.out.println("Done!");
	} 

	private static Model buildModel() {
		Model m = Model.createModel();
		ItemType type1 = new ItemType(m, "Type-1");

		LeadTimeReplenishmentProvider supplyFactory = new LeadTimeReplenishmentProvider(m);
		DistributionIfc pt1 = new Constant(1.0);
		supplyFactory.addLeadTime(type1, pt1);

		TimeBasedItemTypeShipper warehouseShipper = new TimeBasedItemTypeShipper(m);
		DistributionIfc ltA1 = new Constant(1.0);
		warehouseShipper.addLeadTime(type1, ltA1);   

		//warehouse includes both distribution centre and warehouse
		InventoryHoldingPoint warehouse = new InventoryHoldingPoint(m, supplyFactory, warehouseShipper, "W");
		int wrptA1 = 4;
		int wqtyA1 = 1;
		int wlevelA1 = 20;
		// The three integers are passed in the order the variable names give them: level 20,
		// reorder point 4, quantity 1.
		warehouse.addRQInventoryItem(type1, wlevelA1, wrptA1, wqtyA1);

		// All four retailers share this one shipper and order from the warehouse.
		NoDelayShipper retailerShipper = new NoDelayShipper(m);
		InventoryHoldingPoint retailer1 = new InventoryHoldingPoint(m, warehouse, retailerShipper, "R1");
		InventoryHoldingPoint retailer2 = new InventoryHoldingPoint(m, warehouse, retailerShipper, "R2");
		InventoryHoldingPoint retailer3 = new InventoryHoldingPoint(m, warehouse, retailerShipper, "R3");
		InventoryHoldingPoint retailer4 = new InventoryHoldingPoint(m, warehouse, retailerShipper, "R4");

		// Each retailer gets the same values, 10, 2 and 1, in the same argument order as the
		// warehouse call.
		retailer1.addRQInventoryItem(type1, 10, 2, 1);
		retailer2.addRQInventoryItem(type1, 10, 2, 1);
		retailer3.addRQInventoryItem(type1, 10, 2, 1);
		retailer4.addRQInventoryItem(type1, 10, 2, 1);             

		DistributionIfc dA1 = new Exponential(1.0);
		// The same Exponential(1.0) object is passed for both distribution arguments, so both draw
		// from one source.
		DemandGenerator dgA1 = new DemandGenerator(m, dA1, dA1);
		// Binds this generator to type1 at retailer1; every retailer gets its own generator and
		// its own Exponential instance.
		dgA1.setDemandRequirements(type1, true, false, retailer1);
		DistributionIfc dA2 = new Exponential(1.0);
		DemandGenerator dgA2 = new DemandGenerator(m, dA2, dA2);
		dgA2.setDemandRequirements(type1, true, false, retailer2);
		DistributionIfc dA3 = new Exponential(1.0);
		DemandGenerator dgA3 = new DemandGenerator(m, dA3, dA3);
		dgA3.setDemandRequirements(type1, true, false, retailer3);
		DistributionIfc dA4 = new Exponential(1.0);
		DemandGenerator dgA4 = new DemandGenerator(m, dA4, dA4);
		dgA4.setDemandRequirements(type1, true, false, retailer4);
		return m;
	}

	public static void testExperiment() {
		Model n = buildModel();
		Experiment e = new Experiment(n);
		e.setNumberOfReplications(30);
		// 30 replications of length 11000, with a warm-up of 1000 before statistics are kept.
		e.setLengthOfReplication(11000);
		e.setLengthOfWarmUp(1000);
		e.turnOnExperimentReport();
		e.turnOnReplicationConsoleOutput();
		e.runAll();
		}
}
