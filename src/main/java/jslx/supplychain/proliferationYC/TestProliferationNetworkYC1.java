package jslx.supplychain.proliferationYC;

import java.util.ArrayList;
import java.util.List;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Triangular;
import jsl.utilities.reporting.JSL;

import jslx.supplychain.inventorylayer.InventoryHoldingPoint;

/** Test case for a network with one warehouse and four retailers.  The test
 *  uses a network with load-building and sets up category/location proliferation
 *  for one category at one retailer.
 *
 */
public class TestProliferationNetworkYC1 {

	public static void main(String[] args) {
		System.out.println("Building the model");
		Model m = buildModel();
		runExperiment(m);
		System.out.println("Done!");
	}
	
	public static Model buildModel() {
		Model m = Model.createModel();
		
		JSL.out.println("Step 1: Creating the network structure");
		Proliferation1WNRLoadBuildingRQNetwork n = new Proliferation1WNRLoadBuildingRQNetwork(m, "1W4R");
		
		// set up the network
		DistributionIfc transportTimeToWarehouse = new Constant(1.0);
		n.setTransportTimeToWarehouse(transportTimeToWarehouse);
		
		DistributionIfc transportTimeToRetailers = new Constant(1.0);
		InventoryHoldingPoint r1 = n.addRetailer("R1", transportTimeToRetailers);
		InventoryHoldingPoint r2 = n.addRetailer("R2", transportTimeToRetailers);
		InventoryHoldingPoint r3 = n.addRetailer("R3", transportTimeToRetailers);
		InventoryHoldingPoint r4 = n.addRetailer("R4", transportTimeToRetailers);
		
		
		JSL.out.println("Step 2: Setting up the load building options");
		int countLimit = 1;
		n.setCountLimit(r1, countLimit);
        n.setCountLimit(r2, countLimit);
        n.setCountLimit(r3, countLimit);
        n.setCountLimit(r4, countLimit);
		
		// set up the categories
		JSL.out.println("Step 3: Creating the basic categories");
		List<AdoptableItemCategory> categories = new ArrayList<AdoptableItemCategory>();
		
		AdoptableItemCategory c1 = new AdoptableItemCategory(m, "C1");
		c1.setCubeCDFInitialRandomSource(new Triangular(1.0, 3.0, 6.0));
		c1.setLeadTime(new Triangular(7.0, 11.0, 15.0));
		c1.setMeanTimeBetweenAdoption(20.0);
		categories.add(c1);
		
		JSL.out.println("Step 4: Registering the categories on the network");
		for(AdoptableItemCategory c: categories) {
			n.registerItemCategory(c);
		}
		
		// add the category item type to the network
		JSL.out.println("Step 5: Setting up the categories with initial item types");
		CItemType i1c1 = c1.addInitialItemType();
		
		JSL.out.println("Step 6: Setting up the initial item types in the network");
		n.addInitialItemTypesFromCategories(categories);
		
		JSL.out.println("Step 7: Setting up the initial item types at the warehouse");
		int r = 40;
		int q = 80;
		int initialLevel = 120;
		n.addItemTypeToWarehouse(i1c1, r, q, initialLevel);
		
		JSL.out.println("Step 8: Setting up the initial item types at each retailer and adding initial demand generators");
		r = 10;
		q = 20;
		initialLevel = 30;
		double mtbd = 1.0;
		n.addInitialItemTypeToRetailer(i1c1, r1, r, q, initialLevel, mtbd);
		// the network requires an item type of every category at every retailer (new types are adopted there)
		n.addInitialItemTypeToRetailer(i1c1, r2, r, q, initialLevel, mtbd);
		n.addInitialItemTypeToRetailer(i1c1, r3, r, q, initialLevel, mtbd);
		n.addInitialItemTypeToRetailer(i1c1, r4, r, q, initialLevel, mtbd);
		
		JSL.out.println("Step 9: Setting up the category/location proliferation");
		double mtbProliferations = 20.0;
		n.setUpRetailerCategoryProliferation(c1, r1, mtbProliferations, "p_c1r1");
		
		// the temporary category list is no longer needed
		categories.clear();
		
		// turn off the warning for elements added after a replication has started
		m.setElementAddedAfterReplicationStartedWarningOption(false);
		
		return m;
	}
	
	public static void runExperiment(Model m) {
		Experiment e = new Experiment(m);
		e.setNumberOfReplications(2);
		e.setLengthOfWarmUp(5.0);
		e.setLengthOfReplication(500.0);
		e.turnOnReplicationConsoleOutput();
		e.turnOnExperimentReport();
		e.turnOnReplicationReport();
		JSL.out.println("Running the experiment .....");
		e.runAll();
	}

}
