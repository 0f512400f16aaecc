/*
 * Builds a supply-chain simulation from a generated NetworkConfiguration by filling a SimVMModel
 * with item types, bases and inventories, and keeps maps from the generation records to the model
 * objects. The constructor runs three steps in a fixed order. First it makes one item type per
 * DItem. Then it makes one base per distinct base ID among the BItems. Last it makes a depot
 * inventory per DItem and a base inventory per BItem with time-varying demand, reading the maps
 * the earlier steps filled. The remaining public methods forward to the inner SimVMModel, and main
 * generates a random network and runs one replication.
 */
package jslx.supplychain.afosr.varimetricsimulator;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.ModelElement;
import jsl.modeling.elements.variable.nhpp.NHPPTimeBtwEventRV;
import jsl.modeling.elements.variable.nhpp.PiecewiseLinearRateFunction;
import jsl.modeling.elements.variable.nhpp.PiecewiseRateFunction;
import jsl.observers.textfile.CSVExperimentReport;
import jsl.observers.textfile.CSVReport;
import jsl.utilities.random.RandomIfc;
import jsl.utilities.random.distributions.Bernoulli;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DUniform;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;

import jslx.supplychain.afosr.generation.BItem;
import jslx.supplychain.afosr.generation.DItem;
import jslx.supplychain.afosr.generation.NetworkConfiguration;
import jslx.supplychain.afosr.generation.NetworkGenerator;
import jslx.supplychain.inventorylayer.Inventory;
import jslx.supplychain.inventorylayer.InventoryRepairingHoldingPoint;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.inventorylayer.LeadTimeDemandFiller;

public class SimVMModelNCModel extends ModelElement {

	protected SimVMModel mySimVMModel;

	/**
	 * Labels of the form "Base-<id>" for bases already created, so BItems sharing a base ID reuse
	 * one holding point instead of creating duplicates.
	 */
	protected Set<String> myBaseIDs;

	/**
	 * One ItemType per DItem, filled by addItemTypes and read when the inventories are built.
	 */
	protected Map<DItem, ItemType> mapDItemToItemType;

	/**
	 * Depot inventory for each DItem; the next map holds the base inventory for each BItem.
	 */
	protected Map<DItem, Inventory> mapDItemToInventory;
	protected Map<BItem, Inventory> mapBItemToInventory;

	/**
	 * Several BItems map to the same holding point when they share a base ID.
	 */
	protected Map<BItem, InventoryRepairingHoldingPoint> mapBItemToIRHP;

	/**
	 * Keyed by the same "Base-<id>" labels as myBaseIDs, so the reuse branch of addBases can find
	 * the existing holding point.
	 */
	protected Map<String, InventoryRepairingHoldingPoint> mapBaseIDToIRHP;

	public SimVMModelNCModel(ModelElement parent, NetworkConfiguration nc) {
		this(parent, nc, null);
	}

	public SimVMModelNCModel(ModelElement parent, NetworkConfiguration nc, String name) {
		super(parent, name);

		// The inner model is attached to the given parent rather than to this element; with a null
		// name, Java string concatenation makes its name "null-SimVMModel".
		mySimVMModel = new SimVMModel(parent, name + "-SimVMModel");

		mapDItemToItemType = new HashMap<>();

		mapDItemToInventory = new HashMap<>();
		mapBItemToInventory = new HashMap<>();

		mapBItemToIRHP = new HashMap<>();

		mapBaseIDToIRHP = new HashMap<>();

		myBaseIDs = new HashSet<>();

		// setInventoryAtEachLocation reads mapDItemToItemType and mapBItemToIRHP, so these two
		// calls must come first.
		addItemTypes(nc);
		addBases(nc);
		setInventoryAtEachLocation(nc);
	}

	protected void addItemTypes(NetworkConfiguration nc) {
		for (DItem di : nc.myItems) {

			int id = di.myItemID;

			// For example, item ID 7 becomes the type name "Type-7".
			String sid = "Type-" + id;

			ItemType type = mySimVMModel.addItemType(sid);

			mapDItemToItemType.put(di, type);
		}
	}

	protected void addBases(NetworkConfiguration nc) {
		for (DItem di : nc.myItems) {

			for (BItem bi : di.myBItems) {

				int id = bi.myBaseID;

				String bid = "Base-" + id;

				System.out.println(bid + " >> " + myBaseIDs.contains(bid));

				// The first BItem with a given base ID creates the base, and later ones reuse it:
				// base IDs 2, 5, 2 yield two bases, and the third BItem maps to the first's base.
				if (!myBaseIDs.contains(bid)) {

					InventoryRepairingHoldingPoint base = mySimVMModel.addBase(bid);

					myBaseIDs.add(bid);

					mapBItemToIRHP.put(bi, base);

					mapBaseIDToIRHP.put(bid, base);

				} else {

					mapBItemToIRHP.put(bi, mapBaseIDToIRHP.get(bid));

				}

			}

		}
	}

	/**
	 * Builds each depot inventory with its base stock level as both target and initial level, an
	 * exponential repair time built from the item's repair delay, and a constant transport time of
	 * 0. It then builds one base inventory per BItem of that item.
	 */
	protected void setInventoryAtEachLocation(NetworkConfiguration nc) {
		for (DItem di : nc.myItems) {

			int locationid = 0;
			String name = di.myName;
			int itemid = di.myItemID;
			double cost = di.myCost;
			int costlevel = di.myCostLevel;
			int basestocklevel = di.myBaseStockLevel;

			double lambda = di.myLambda;
			double repairdelay = di.myRepairDelay;
			double reparability = 1;
			double shipdelay = 0;
			double budget = di.getDItemBudget();

			budget = di.getBudget();

			int numbasesstocked = di.myNumStockedBases;

			ItemType type = mapDItemToItemType.get(di);
			Inventory inv = addDepotInventory(type, basestocklevel, basestocklevel, new Exponential(repairdelay),
					new Constant(shipdelay));

			mapDItemToInventory.put(di, inv);

			for (BItem bi : di.myBItems) {

				int locationid_ = 0;
				String name_ = bi.myName;
				int itemid_ = bi.myItemID;
				double cost_ = bi.myCost;
				int costlevel_ = bi.myCostLevel;
				int basestocklevel_ = bi.myBaseStockLevel;

				double lambda_ = bi.myLambda;
				double repairdelay_ = bi.myRepairDelay;
				double reparability_ = bi.myReparability;
				double shipdelay_ = bi.myShipDelay;
				budget = bi.getBudget();

				budget = di.getBudget();

				int plevel = bi.myPatternLevel;
				double tp = bi.myHorizonSpan;
				double td = bi.myDeploymentSpan;
				double ts = bi.mySustainmentSpan;
				double tr = bi.myReconfigurationSpan;
				double lMIN = bi.myLambdaMin;
				double lMAX = bi.myLambdaMax;

				int numbasesstocked_ = 0;

				// Relies on addBases having mapped every BItem to a holding point.
				InventoryRepairingHoldingPoint base = mapBItemToIRHP.get(bi);

				// demand rate rises from lMIN to lMAX during deployment, holds during sustainment,
				// and falls back to lMIN during reconfiguration
				PiecewiseRateFunction f = new PiecewiseLinearRateFunction(lMIN, td, lMAX);
				// Durations chain onto the deployment segment: with lMIN=1, lMAX=3, td=10, ts=20
				// and tr=5, the rate climbs 1→3 over [0,10], stays at 3 until 30, and drops back
				// to 1 by 35.
				f.addRateSegment(ts, lMAX);
				f.addRateSegment(tr, lMIN);

				// The demand generator is a child of this element and draws inter-arrival times
				// from the rate function above.
				NHPPTimeBtwEventRV myNHPPTimeBtwEventRV = new NHPPTimeBtwEventRV(this, f);
				// The Bernoulli with the BItem's reparability is passed as the repair-probability
				// distribution. lMIN is passed as the initial demand rate, matching the rate
				// function's starting value, and the base stock level is both target and initial
				// level.
				Inventory inv_ = addBaseInventory(base, type, new Bernoulli(reparability_),
						new Exponential(repairdelay_), new Exponential(shipdelay_), myNHPPTimeBtwEventRV, lMIN,
						basestocklevel_, basestocklevel_);

				mapBItemToInventory.put(bi, inv_);

			}
		}
	}

	/**
	 * Forwards to the inner model; kept private so inventories are only created through
	 * setInventoryAtEachLocation.
	 */
	private final Inventory addDepotInventory(ItemType type, int basestock, int initiallevel,
			DistributionIfc repairdelay, DistributionIfc transportTime) {
		Inventory inv = mySimVMModel.addDepotInventory(type, basestock, initiallevel, repairdelay, transportTime);
		return inv;

	}

	private final Inventory addBaseInventory(InventoryRepairingHoldingPoint base, ItemType type,
			DistributionIfc repairprob, DistributionIfc repairdelay, DistributionIfc transportTime,
			RandomIfc demandDist, double initialdemandrate, int basestocklevel, int initiallevel) {

		Inventory inv = mySimVMModel.addBaseInventory(base, type, repairprob, repairdelay, transportTime, demandDist,
				initialdemandrate, basestocklevel, initiallevel);

		return inv;

	}

	/**
	 * These public methods add to or query the inner SimVMModel directly and do not update this
	 * class's maps.
	 */
	public final ItemType addItemType(String name) {
		ItemType type = mySimVMModel.addItemType(name);
		return type;

	}

	public final ItemType addItemType(String name, RandomIfc leadtime) {

		ItemType type = mySimVMModel.addItemType(name, leadtime);

		return type;

	}

	public final InventoryRepairingHoldingPoint addBase() {
		return addBase(null);
	}

	public final InventoryRepairingHoldingPoint addBase(String name) {

		InventoryRepairingHoldingPoint ihrp = mySimVMModel.addBase(name);

		return ihrp;

	}

	public final boolean isDepot(InventoryRepairingHoldingPoint ihrp) {
		return mySimVMModel.isDepot(ihrp);
	}

	public final boolean isBase(InventoryRepairingHoldingPoint ihrp) {
		return mySimVMModel.isBase(ihrp);
	}

	/**
	 * Returns the live map field itself, so changes made by callers affect this object's state.
	 */
	public Map<BItem, InventoryRepairingHoldingPoint> getMapBItemToIRHP() {
		return mapBItemToIRHP;
	}

	public Map<DItem, ItemType> getMapDItemToItemType() {
		return mapDItemToItemType;
	}

	public Map<DItem, Inventory> getMapDItemToInventory() {
		return mapDItemToInventory;
	}

	public Map<BItem, Inventory> getMapBItemToInventory() {
		return mapBItemToInventory;
	}

	public final Set<InventoryRepairingHoldingPoint> getBases() {
		return mySimVMModel.getBases();
	}

	public LeadTimeDemandFiller getExternalSupplier() {
		return mySimVMModel.getExternalSupplier();
	}

	public InventoryRepairingHoldingPoint getDepot() {
		return mySimVMModel.getDepot();
	}

	/**
	 * Generates a network with 3–5 items and 3–10 bases, builds the model, and runs one
	 * replication of 3650 time units after a 100-unit warm-up.
	 */
	public static void main(String[] args) {

		double[] cratio = { 0.8, 0.1 };
		double tp = 500;
		double[] pratio = { 0.1, 0.1, 0.1 };

		DUniform items = new DUniform(3, 5);
		DUniform bases = new DUniform(3, 10);
		double budgetconstant = 0.5;
		NetworkGenerator ng = new NetworkGenerator(items, bases, budgetconstant, cratio, pratio, tp);
		NetworkConfiguration nc = ng.getNetwork();
		System.out.println(nc);

		Model m = Model.createModel();
		SimVMModelNCModel n = new SimVMModelNCModel(m, nc, "SimVMModelNCModel-Sept10-T1");

		System.out.println(n.mySimVMModel.getModelStringFormat());

		Experiment e = new Experiment(m, "SimVMModelNCModel-T1");

		try {

			// If the CSV report file cannot be opened, the error is printed and the experiment
			// still runs without that observer.
			CSVReport ecsv = new CSVExperimentReport("SimVMModelNCModel-T1");
			m.addObserver(ecsv);

		} catch (IOException exception) {

			System.out.println("I/O exception opening file Output.txt");
			exception.printStackTrace();

		}

		e.setNumberOfReplications(1);
		e.setLengthOfReplication(3650);
		e.setLengthOfWarmUp(100);

		e.turnOnExperimentReport();
		e.turnOnReplicationReport();
		e.turnOnExperimentConsoleOutput(true);
		e.runAll();

	}
}
