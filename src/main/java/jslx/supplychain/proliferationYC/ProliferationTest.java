/*
 * Builds a supply chain simulation of one warehouse feeding four retailers with six item types,
 * then runs a fixed replication experiment on it. buildModel wires the network in order: item
 * types, then retailers, then load-forming settings, then demand generators, then reorder-point
 * inventories at each retailer and at the warehouse. The item types and retailers it creates are
 * passed as arguments to every later call. main attaches two CSV report observers to the model
 * before runExperiment, so they are in place when runAll starts the replications.
 */
package jslx.supplychain.proliferationYC;

import java.io.IOException;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.observers.textfile.CSVExperimentReport;
import jsl.observers.textfile.CSVReplicationReport;
import jsl.observers.textfile.CSVReport;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.Exponential;
import jsl.utilities.random.distributions.Triangular;

import jslx.supplychain.inventorylayer.InventoryHoldingPoint;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.multiechelon.OneWarehouseNRetailersWithLoadBuildingCarrier;
import jslx.supplychain.transportlayer.DemandLoadBuilder;

/**
 * Runs an experiment on a one warehouse, four retailer network with load building
 * and writes CSV replication and experiment reports.
 *
 */
public class ProliferationTest {

	/**
	 * The three steps run in a fixed order: build the model, attach the CSV observers, then run.
	 * An observer added after runExperiment would not see any replication, because runAll only
	 * returns once all replications are finished.
	 */
	public static void main(String[] args){
		System.out.println("Starting experiment.");
		Model m = buildModel();
		try {
			// Each report is named for what it records: one row set per replication, and one
			// summary for the whole experiment.
			CSVReport rcsv = new CSVReplicationReport("Replication");
			CSVReport bcsv = new CSVExperimentReport("Experiment");
			// Both observers are added only after both reports have opened. If the second
			// constructor throws, neither observer is attached, and the catch block lets the
			// experiment run anyway with console output only.
			m.addObserver(rcsv);
			m.addObserver(bcsv);
		} catch (IOException e) {
			System.out.println("I/O exception opening file Output.txt");
			e.printStackTrace();
		}
		// This runs whether or not the reports opened, so an I/O failure costs only the CSV
		// output, not the simulation.
		runExperiment(m);
		System.out.println("Done!");
	}

	/**
	 * Creates the model with its network, item types, retailers, demands and inventories
	 * 
	 */
	public static Model buildModel(){
		// create the model
		Model m = Model.createModel();
		
		// create the network
		OneWarehouseNRetailersWithLoadBuildingCarrier network = new OneWarehouseNRetailersWithLoadBuildingCarrier(m, "network");

		// create item types and put them on the network
		ItemType Type0Brand0 = network.addItemType("Type0Brand0", new Triangular(7.0, 11.0, 15.0));
		// All six types get the same Triangular(7.0, 11.0, 15.0), with minimum 7, mode 11 and
		// maximum 15. They differ only in the demand and stocking values set further down.
		ItemType Type1Brand0 = network.addItemType("Type1Brand0", new Triangular(7.0, 11.0, 15.0));
		ItemType Type2Brand0 = network.addItemType("Type2Brand0", new Triangular(7.0, 11.0, 15.0));
		ItemType Type3Brand0 = network.addItemType("Type3Brand0", new Triangular(7.0, 11.0, 15.0));
		ItemType Type4Brand0 = network.addItemType("Type4Brand0", new Triangular(7.0, 11.0, 15.0));
		ItemType Type5Brand0 = network.addItemType("Type5Brand0", new Triangular(7.0, 11.0, 15.0));

		// create four retailers and put them on the network
		InventoryHoldingPoint SSU_AR = network.addRetailer("SSU_AR", new Constant(3.3));
		// Each retailer gets its own Constant value (3.3, 3.4, 4.5, 2.0), so retailers differ only
		// in this fixed value. Each has the same item types and policies.
		InventoryHoldingPoint SSU_MO = network.addRetailer("SSU_MO", new Constant(3.4));
		InventoryHoldingPoint SSU_OK = network.addRetailer("SSU_OK", new Constant(4.5));
		InventoryHoldingPoint SSU_KS = network.addRetailer("SSU_KS", new Constant(2.0));
		
		// Every retailer uses the CUBE option. The cube limits set next therefore govern how loads
		// are formed for all four.
		network.setDefaultLoadFormingOption(SSU_AR, DemandLoadBuilder.LoadFormingOption.CUBE);
		network.setDefaultLoadFormingOption(SSU_MO, DemandLoadBuilder.LoadFormingOption.CUBE);
		network.setDefaultLoadFormingOption(SSU_OK, DemandLoadBuilder.LoadFormingOption.CUBE);
		network.setDefaultLoadFormingOption(SSU_KS, DemandLoadBuilder.LoadFormingOption.CUBE);

		// The same pair of cube limits, 50.0 and 200.0, applies to every retailer.
		network.setCubeFormingLimits(SSU_AR, 50.0, 200.0);
		network.setCubeFormingLimits(SSU_MO, 50.0, 200.0);
		network.setCubeFormingLimits(SSU_OK, 50.0, 200.0);
		network.setCubeFormingLimits(SSU_KS, 50.0, 200.0);

		// another basic thing is to set up demands for SKUs at retailers
		network.attachDemandGeneratorToRetailer(SSU_AR, Type0Brand0, new Exponential(10.0));
		// Each retailer gets three demand tiers. Types 0 and 1 use Exponential(10.0), types 2 and
		// 3 use 1.0, and types 4 and 5 use 0.1, a hundredfold spread between the first and last
		// tier.
		network.attachDemandGeneratorToRetailer(SSU_AR, Type1Brand0, new Exponential(10.0));
		network.attachDemandGeneratorToRetailer(SSU_AR, Type2Brand0, new Exponential(1.0));
		network.attachDemandGeneratorToRetailer(SSU_AR, Type3Brand0, new Exponential(1.0));
		network.attachDemandGeneratorToRetailer(SSU_AR, Type4Brand0, new Exponential(0.1));
		network.attachDemandGeneratorToRetailer(SSU_AR, Type5Brand0, new Exponential(0.1));

		// The same six demand streams are repeated for SSU_MO, so all four retailers face
		// identical demand settings.
		network.attachDemandGeneratorToRetailer(SSU_MO, Type0Brand0, new Exponential(10.0));
		network.attachDemandGeneratorToRetailer(SSU_MO, Type1Brand0, new Exponential(10.0));
		network.attachDemandGeneratorToRetailer(SSU_MO, Type2Brand0, new Exponential(1.0));
		network.attachDemandGeneratorToRetailer(SSU_MO, Type3Brand0, new Exponential(1.0));
		network.attachDemandGeneratorToRetailer(SSU_MO, Type4Brand0, new Exponential(0.1));
		network.attachDemandGeneratorToRetailer(SSU_MO, Type5Brand0, new Exponential(0.1));

		network.attachDemandGeneratorToRetailer(SSU_OK, Type0Brand0, new Exponential(10.0));
		network.attachDemandGeneratorToRetailer(SSU_OK, Type1Brand0, new Exponential(10.0));
		network.attachDemandGeneratorToRetailer(SSU_OK, Type2Brand0, new Exponential(1.0));
		network.attachDemandGeneratorToRetailer(SSU_OK, Type3Brand0, new Exponential(1.0));
		network.attachDemandGeneratorToRetailer(SSU_OK, Type4Brand0, new Exponential(0.1));
		network.attachDemandGeneratorToRetailer(SSU_OK, Type5Brand0, new Exponential(0.1));

		network.attachDemandGeneratorToRetailer(SSU_KS, Type0Brand0, new Exponential(10.0));
		network.attachDemandGeneratorToRetailer(SSU_KS, Type1Brand0, new Exponential(10.0));
		network.attachDemandGeneratorToRetailer(SSU_KS, Type2Brand0, new Exponential(1.0));
		network.attachDemandGeneratorToRetailer(SSU_KS, Type3Brand0, new Exponential(1.0));
		network.attachDemandGeneratorToRetailer(SSU_KS, Type4Brand0, new Exponential(0.1));
		network.attachDemandGeneratorToRetailer(SSU_KS, Type5Brand0, new Exponential(0.1));
		
		// use (r, Q) policy for every item type at retailers
		SSU_AR.addReorderPointReorderQuantityInventory(Type0Brand0, 2, 4, 6, "Inventory at SSU_AR for Type0Brand0");
		// In each retailer row the third number is the sum of the first two (2 + 4 = 6, 10 + 20 =
		// 30, 30 + 60 = 90). Types 0 and 1 use the smallest values.
		SSU_MO.addReorderPointReorderQuantityInventory(Type0Brand0, 2, 4, 6, "Inventory at SSU_MO for Type0Brand0");
		SSU_OK.addReorderPointReorderQuantityInventory(Type0Brand0, 2, 4, 6, "Inventory at SSU_OK for Type0Brand0");
		SSU_KS.addReorderPointReorderQuantityInventory(Type0Brand0, 2, 4, 6, "Inventory at SSU_KS for Type0Brand0");

		SSU_AR.addReorderPointReorderQuantityInventory(Type1Brand0, 2, 4, 6, "Inventory at SSU_AR for Type1Brand0");
		SSU_MO.addReorderPointReorderQuantityInventory(Type1Brand0, 2, 4, 6, "Inventory at SSU_MO for Type1Brand0");
		SSU_OK.addReorderPointReorderQuantityInventory(Type1Brand0, 2, 4, 6, "Inventory at SSU_OK for Type1Brand0");
		SSU_KS.addReorderPointReorderQuantityInventory(Type1Brand0, 2, 4, 6, "Inventory at SSU_KS for Type1Brand0");

		// Types 2 and 3, the middle demand tier, use 10, 20 and 30 at all four retailers.
		SSU_AR.addReorderPointReorderQuantityInventory(Type2Brand0, 10, 20, 30, "Inventory at SSU_AR for Type2Brand0");
		SSU_MO.addReorderPointReorderQuantityInventory(Type2Brand0, 10, 20, 30, "Inventory at SSU_MO for Type2Brand0");
		SSU_OK.addReorderPointReorderQuantityInventory(Type2Brand0, 10, 20, 30, "Inventory at SSU_OK for Type2Brand0");
		SSU_KS.addReorderPointReorderQuantityInventory(Type2Brand0, 10, 20, 30, "Inventory at SSU_KS for Type2Brand0");

		SSU_AR.addReorderPointReorderQuantityInventory(Type3Brand0, 10, 20, 30, "Inventory at SSU_AR for Type3Brand0");
		SSU_MO.addReorderPointReorderQuantityInventory(Type3Brand0, 10, 20, 30, "Inventory at SSU_MO for Type3Brand0");
		SSU_OK.addReorderPointReorderQuantityInventory(Type3Brand0, 10, 20, 30, "Inventory at SSU_OK for Type3Brand0");
		SSU_KS.addReorderPointReorderQuantityInventory(Type3Brand0, 10, 20, 30, "Inventory at SSU_KS for Type3Brand0");

		// Types 4 and 5 use Exponential(0.1), the smallest demand parameter, and get the largest
		// retailer values, 30, 60 and 90.
		SSU_AR.addReorderPointReorderQuantityInventory(Type4Brand0, 30, 60, 90, "Inventory at SSU_AR for Type4Brand0");
		SSU_MO.addReorderPointReorderQuantityInventory(Type4Brand0, 30, 60, 90, "Inventory at SSU_MO for Type4Brand0");
		SSU_OK.addReorderPointReorderQuantityInventory(Type4Brand0, 30, 60, 90, "Inventory at SSU_OK for Type4Brand0");
		SSU_KS.addReorderPointReorderQuantityInventory(Type4Brand0, 30, 60, 90, "Inventory at SSU_KS for Type4Brand0");

		SSU_AR.addReorderPointReorderQuantityInventory(Type5Brand0, 30, 60, 90, "Inventory at SSU_AR for Type5Brand0");
		SSU_MO.addReorderPointReorderQuantityInventory(Type5Brand0, 30, 60, 90, "Inventory at SSU_MO for Type5Brand0");
		SSU_OK.addReorderPointReorderQuantityInventory(Type5Brand0, 30, 60, 90, "Inventory at SSU_OK for Type5Brand0");
		SSU_KS.addReorderPointReorderQuantityInventory(Type5Brand0, 30, 60, 90, "Inventory at SSU_KS for Type5Brand0");

		// Each warehouse reorder point is four times the matching retailer reorder point, one
		// share per retailer: 2 becomes 8, 10 becomes 40, and 30 becomes 120. The other two
		// numbers do not follow a single rule, as the rows for types 2 and 4 show.
		network.getWarehouse().addReorderPointReorderQuantityInventory(Type0Brand0, 8, 16, 24, "Inventory at CSC for Type0Brand0");
		network.getWarehouse().addReorderPointReorderQuantityInventory(Type1Brand0, 8, 16, 24, "Inventory at CSC for Type1Brand0");
		network.getWarehouse().addReorderPointReorderQuantityInventory(Type2Brand0, 40, 30, 70, "Inventory at CSC for Type2Brand0");
		network.getWarehouse().addReorderPointReorderQuantityInventory(Type3Brand0, 40, 30, 70, "Inventory at CSC for Type3Brand0");
		network.getWarehouse().addReorderPointReorderQuantityInventory(Type4Brand0, 120, 180, 360, "Inventory at CSC for Type4Brand0");
		network.getWarehouse().addReorderPointReorderQuantityInventory(Type5Brand0, 120, 180, 360, "Inventory at CSC for Type5Brand0");

		// The model comes back fully wired but not yet run, so the caller can still attach
		// observers before runExperiment.
		return(m);
	}
	
	/**
	 * Runs the experiment
	 * @param m the model
	 */
	public static void runExperiment(Model m){

		Experiment e = new Experiment(m);
		// Ten independent replications feed the across-replication statistics in the experiment
		// report.
		e.setNumberOfReplications(10);
		// 365 * 10 makes each replication 3650 time units long.
		e.setLengthOfReplication(365*10);
		// The first 100 time units of each replication are warm-up.
		e.setLengthOfWarmUp(100);
		e.turnOnReplicationConsoleOutput();
		e.turnOnExperimentReport();
		e.turnOnReplicationReport();
		// runAll executes all ten replications in turn and returns only after the last one has
		// ended.
		e.runAll();

	}
}
