/*
 * Builds a small proliferation test with one warehouse and two retailers. It has two default item
 * categories of three initial item types each, and a CategoryLocationProliferator for each
 * category and retailer pair. Each item type is registered on the network with its own lead time.
 * The warehouse stocks all six types, and each retailer stocks three types mixed across both
 * categories. Two replications of length 50 are then run with console and experiment reports.
 */
package jslx.supplychain.proliferationYC;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.utilities.random.distributions.Constant;

import jslx.supplychain.inventorylayer.InventoryHoldingPoint;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.multiechelon.OneWarehouseNRetailers;

public class Test {
	
	public static void main(String[] args){
		System.out.println("Starting experiment.");
		Model m = buildModel();
		runExperiment(m);
		System.out.println("Done!");
	}
	
	public static Model buildModel(){
		Model m = Model.createModel();
		
		// The warehouse comes from the network itself, while the two retailers are added by name.
		OneWarehouseNRetailers n = new OneWarehouseNRetailers(m, "network");
		InventoryHoldingPoint w = n.getWarehouse();
		InventoryHoldingPoint r1 = n.addRetailer("R1");
		InventoryHoldingPoint r2 = n.addRetailer("R2");
		
		// Each addInitialItemType call returns a new ItemType of the category, three per category
		// here.
		DefaultItemCategory c1 = new DefaultItemCategory(m, "c1");
		ItemType c1t1 = c1.addInitialItemType();
		ItemType c1t2 = c1.addInitialItemType();
		ItemType c1t3 = c1.addInitialItemType();
		
		DefaultItemCategory c2 = new DefaultItemCategory(m, "c2");
		ItemType c2t1 = c2.addInitialItemType();
		ItemType c2t2 = c2.addInitialItemType();
		ItemType c2t3 = c2.addInitialItemType();
		
		// Four proliferators cover every category and retailer pair. Each one gets its own
		// constant gap between events, and each fires at most 2 times per replication.
		CategoryLocationProliferator pc1r1 = new CategoryLocationProliferator(m);
		pc1r1.setTimeBetweenEventsForReplications(Constant.ONE);
		// With a gap of 1 and a limit of 2, pc1r1 fires twice and then stops, well before the
		// replication ends at 50. The slowest one, pc2r2 with a gap of 5.1, also finishes early.
		pc1r1.setMaximumNumberOfEventsForReplications(2);
		pc1r1.setCategoryLocation(c1, r1);
		
		CategoryLocationProliferator pc2r1 = new CategoryLocationProliferator(m);
		pc2r1.setTimeBetweenEventsForReplications(Constant.TWO);
		pc2r1.setMaximumNumberOfEventsForReplications(2);
		pc2r1.setCategoryLocation(c2, r1);
		
		CategoryLocationProliferator pc1r2 = new CategoryLocationProliferator(m);
		pc1r2.setTimeBetweenEventsForReplications(new Constant(3.1));
		pc1r2.setMaximumNumberOfEventsForReplications(2);
		pc1r2.setCategoryLocation(c1, r2);
		
		CategoryLocationProliferator pc2r2 = new CategoryLocationProliferator(m);
		pc2r2.setTimeBetweenEventsForReplications(new Constant(5.1));
		pc2r2.setMaximumNumberOfEventsForReplications(2);
		pc2r2.setCategoryLocation(c2, r2);
	
		// Each type is added with the lead time taken from its own ItemType.
		n.addItemType(c1t1, c1t1.getLeadTime());
		n.addItemType(c1t2, c1t2.getLeadTime());
		n.addItemType(c1t3, c1t3.getLeadTime());
		n.addItemType(c2t1, c2t1.getLeadTime());
		n.addItemType(c2t2, c2t2.getLeadTime());
		n.addItemType(c2t3, c2t3.getLeadTime());
		
		// The warehouse holds all six types, each with the same values 1, 1 and 10.
		w.addReorderPointOrderUpToLevelInventory(c1t1, 1, 1, 10);
		w.addReorderPointOrderUpToLevelInventory(c1t2, 1, 1, 10);
		w.addReorderPointOrderUpToLevelInventory(c1t3, 1, 1, 10);
		w.addReorderPointOrderUpToLevelInventory(c2t1, 1, 1, 10);
		w.addReorderPointOrderUpToLevelInventory(c2t2, 1, 1, 10);
		w.addReorderPointOrderUpToLevelInventory(c2t3, 1, 1, 10);
		
		// r1 stocks c1t1, c1t2 and c2t3, so it draws from both categories.
		r1.addReorderPointOrderUpToLevelInventory(c1t1, 1, 1, 10);
		r1.addReorderPointOrderUpToLevelInventory(c1t2, 1, 1, 10);
		r1.addReorderPointOrderUpToLevelInventory(c2t3, 1, 1, 10);
		
		// r2 gets the mirror set: c2t1, c2t2 and c1t3.
		r2.addReorderPointOrderUpToLevelInventory(c2t1, 1, 1, 10);
		r2.addReorderPointOrderUpToLevelInventory(c2t2, 1, 1, 10);
		r2.addReorderPointOrderUpToLevelInventory(c1t3, 1, 1, 10);
		
		return m;
	}
	
	public static void runExperiment(Model m){

		Experiment e = new Experiment(m);
		// No observers are attached here, so results appear only as console output and the
		// experiment report.
		e.setNumberOfReplications(2);
		e.setLengthOfReplication(50);
		e.turnOnReplicationConsoleOutput();
		e.turnOnExperimentReport();
		e.runAll();

	}

}
