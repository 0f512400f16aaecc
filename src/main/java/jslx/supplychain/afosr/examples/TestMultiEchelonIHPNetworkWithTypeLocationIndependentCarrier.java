/*
 * Builds and runs a two-level inventory simulation in which one warehouse, supplied externally,
 * restocks four retailers that face random demand for three item types. buildModel registers the
 * item types first, then the holding points and their per-type inventories, then the supply links
 * with per-type transport delays, and finally the demand generators. Each retailer's per-type
 * setup must list the same types throughout: R1 and R4 handle only Type-1 and Type-2, while R2 and
 * R3 handle all three. testExperiment wraps the built model in an experiment and runs ten
 * replications.
 */
package jslx.supplychain.afosr.examples;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;

import jslx.supplychain.TimeBasedMultiEchelonIHPNetworkWithTypeLocationIndependentCarrier;
import jslx.supplychain.inventorylayer.InventoryHoldingPoint;
import jslx.supplychain.inventorylayer.ItemType;

/**
 * Model of Multi-echelon Inventory Holding Points network with type location independent carrier
 * 
 * One warehouse
 * 4 retailers
 *
 * w 
 * r1 r2 r3 r4
 * Items at r1, r4 are type 1 and 2.
 * Items at warehouse, r2, r3 are type 1, 2 and 3.
 *
 */


public class TestMultiEchelonIHPNetworkWithTypeLocationIndependentCarrier {

	/** runs the example experiment
	 * 
	 */
	public static void main(String[] args) {
		System.out.println("6MultiEchelonIHPNetworkWithTypeLocationIndependentCarrier Test");
		// Builds the model and runs every replication before the closing message is printed.
		testExperiment ();
		System.out.println("Done!");
	}

	/**
	 * Returns the Model that owns the network, since the Experiment runs the model rather than the
	 * network object.
	 */
	public static Model  buildModel() {
		Model m = Model.createModel();

		TimeBasedMultiEchelonIHPNetworkWithTypeLocationIndependentCarrier n = 
				new TimeBasedMultiEchelonIHPNetworkWithTypeLocationIndependentCarrier(m,"ME-Inventory-Network-TypeLocationIndependentCarrier");
		
		// One Constant(1.0) instance is shared by all three item types, so changing it changes
		// every type together.
		DistributionIfc d = new Constant(1.0);
		ItemType type1 = n.addItemType ("Type-1", d);
		ItemType type2 = n.addItemType ("Type-2", d);
		ItemType type3 = n.addItemType ("Type-3", d);
		
		InventoryHoldingPoint warehouse = n.addInventoryHoldingPoint("Warehouse");
		
		//establish reorder point policy parameters
		warehouse.addReorderPointReorderQuantityInventory (type1, 4, 1, 20);
		// All three warehouse inventories get identical arguments (4, 1, 20); a change for one
		// type needs only its own line.
		warehouse.addReorderPointReorderQuantityInventory (type2, 4, 1, 20);
		warehouse.addReorderPointReorderQuantityInventory (type3, 4, 1, 20);
		
		 
		//3) create retailers
		InventoryHoldingPoint retailer1 = n.addInventoryHoldingPoint("R1");
		InventoryHoldingPoint retailer2 = n.addInventoryHoldingPoint("R2");
		InventoryHoldingPoint retailer3 = n.addInventoryHoldingPoint("R3");
		InventoryHoldingPoint retailer4 = n.addInventoryHoldingPoint("R4");
		
		//reorder policies are (s,Q) here
		retailer1.addReorderPointReorderQuantityInventory(type1, 2, 1, 10);
		// R1 adds no Type-3 inventory, so no Type-3 transport delay or demand generator is
		// attached to R1 below.
		retailer1.addReorderPointReorderQuantityInventory(type2, 2, 1, 10);

		retailer2.addReorderPointReorderQuantityInventory(type1, 2, 1, 10);
		retailer2.addReorderPointReorderQuantityInventory(type2, 2, 1, 10);
		retailer2.addReorderPointReorderQuantityInventory(type3, 2, 1, 10);
		
		retailer3.addReorderPointReorderQuantityInventory(type1, 2, 1, 10);
		retailer3.addReorderPointReorderQuantityInventory(type2, 2, 1, 10);
		retailer3.addReorderPointReorderQuantityInventory(type3, 2, 1, 10);
		
		retailer4.addReorderPointReorderQuantityInventory(type1, 2, 1, 10);
		retailer4.addReorderPointReorderQuantityInventory(type2, 2, 1, 10);
		
		
		//7) create transit delays to the warehouse and from the warehouse to the retailers
		n.attachIHPToExternalSupplier (warehouse); 
		// One zero-valued Constant serves as the transport delay on every external and
		// warehouse-to-retailer link for every type.
		Constant d0 = new Constant(0.0);
		n.setTransportDelayToExternalSupplier(warehouse, type1, d0);
		n.setTransportDelayToExternalSupplier(warehouse, type2, d0);
		n.setTransportDelayToExternalSupplier(warehouse, type3, d0);
		
		// Each attachment is followed by a delay only for the types that retailer stocks: two for
		// R1 and R4, three for R2 and R3.
		n.attachIHPToSupplier (warehouse, retailer1);
		n.setTransportDelayToSupplier(warehouse, retailer1, type1, d0);
		n.setTransportDelayToSupplier(warehouse, retailer1, type2, d0);
		
		n.attachIHPToSupplier (warehouse, retailer2);
		n.setTransportDelayToSupplier(warehouse, retailer2, type1, d0);
		n.setTransportDelayToSupplier(warehouse, retailer2, type2, d0);
		n.setTransportDelayToSupplier(warehouse, retailer2, type3, d0);
		
		n.attachIHPToSupplier (warehouse, retailer3);
		n.setTransportDelayToSupplier(warehouse, retailer3, type1, d0);
		n.setTransportDelayToSupplier(warehouse, retailer3, type2, d0);
		n.setTransportDelayToSupplier(warehouse, retailer3, type3, d0);
		
		n.attachIHPToSupplier (warehouse, retailer4);
		n.setTransportDelayToSupplier(warehouse, retailer4, type1, d0);
		n.setTransportDelayToSupplier(warehouse, retailer4, type2, d0);


		//8) create demand generators at the retailers
		DistributionIfc dA = new Exponential (1.0);
		// Ten generators share dA and the zero-valued dDG, so every retailer-type pair draws from
		// the same distributions.
		Constant dDG = new Constant(0.0);
		n.attachDemandGeneratorToIHP(retailer1, type1, dA, dDG);
		n.attachDemandGeneratorToIHP(retailer1, type2, dA, dDG);
		
		n.attachDemandGeneratorToIHP(retailer2, type1, dA, dDG);
		n.attachDemandGeneratorToIHP(retailer2, type2, dA, dDG);
		n.attachDemandGeneratorToIHP(retailer2, type3, dA, dDG);
		
		n.attachDemandGeneratorToIHP(retailer3, type1, dA, dDG);
		n.attachDemandGeneratorToIHP(retailer3, type2, dA, dDG);
		n.attachDemandGeneratorToIHP(retailer3, type3, dA, dDG);
		
		n.attachDemandGeneratorToIHP(retailer4, type1, dA, dDG);
		n.attachDemandGeneratorToIHP(retailer4, type2, dA, dDG);

		return m;
	}
	


	/**
	 * Builds a fresh model on each call, so each experiment starts from its own network.
	 */
	public static void testExperiment() {
		Model m = buildModel();

		Experiment e = new Experiment(m,  "6-MultiEchelon-IHP-Network-With-TypeLocationIndependentCarrier");

		// Ten replications of 3650.0 time units each.
		e.setNumberOfReplications(10);
		e.setLengthOfReplication(3650.0);
		e.turnOnExperimentReport();
		e.turnOnReplicationReport();
		e.turnOnExperimentConsoleOutput(true);
		// All experiment settings are applied above, before runAll starts the replications.
		e.runAll();

	}

}
