package jslx.inventory.varimetric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import jsl.modeling.ModelElement;

import jslx.supplychain.afosr.generation.BItem;
import jslx.supplychain.afosr.generation.DItem;
import jslx.supplychain.afosr.generation.NetworkConfiguration;

/**
 * A VariMetric inventory model holding depot items together with their base
 * items.
 */
public class VariMetricModel implements VariMetricIfc {

	/**
	 * Creates a Varimetric Model using the supply chain abstraction provided by
	 * the NetworkConfiguration
	 * 
	 * @param parent
	 * @param nc
	 * @return
	 */
	public static VariMetricModel getVarimetricModel(ModelElement parent, NetworkConfiguration nc) {
		VariMetricModel vmodel = new VariMetricModel();

		for (DItem di : nc.myItems) {
			int locationid = 0;
			String name = di.myName;
			int itemid = di.myItemID;
			double cost = di.myCost;
			int costlevel = di.myCostLevel;
			int basestocklevel = di.myBaseStockLevel;
			double lambda = di.myLambda;
			double repairdelay = di.myRepairDelay;
			double reparability = 1.0;
			double shipdelay = 0.0;
			di.getDItemBudget();
			di.getBudget();
			int numbasesstocked = di.myNumStockedBases;
			VMItem vm = new VMItem(itemid, basestocklevel, cost, repairdelay);
			vmodel.addVMItem(vm);
			vmodel.mapDItemToVMItem.put(di, vm);
			for (BItem bi : di.myBItems) {
				int locationid_ = bi.myBaseID;
				String name_ = bi.myName;
				int itemid_ = bi.myItemID;
				double cost_ = bi.myCost;
				int costlevel_ = bi.myCostLevel;
				int basestocklevel_ = bi.myBaseStockLevel;
				double lambda_ = bi.myLambda;
				double repairdelay_ = bi.myRepairDelay;
				double reparability_ = bi.myReparability;
				double shipdelay_ = bi.myShipDelay;
				bi.getBudget();
				di.getBudget();
				int plevel = bi.myPatternLevel;
				double tp = bi.myHorizonSpan;
				double td = bi.myDeploymentSpan;
				double ts = bi.mySustainmentSpan;
				double tr = bi.myReconfigurationSpan;
				double lMIN = bi.myLambdaMin;
				double lMAX = bi.myLambdaMax;
				int numbasesstocked_ = 0;
				VMBaseItem vmb = vm.addBaseItem(locationid_, lMIN, repairdelay_, reparability_, shipdelay_,
						basestocklevel_, cost_);
				vmodel.mapBItemToVMBaseItem.put(bi, vmb);
			}
		}
		return vmodel;
	}

	/**
	 * The items managed by the inventory model
	 */
	protected ArrayList<VMItem> myItems;

	/*
	 * Maps from the network configuration items to the varimetric items in the model
	 */
	private Map<DItem, VMItem> mapDItemToVMItem;
	private Map<BItem, VMBaseItem> mapBItemToVMBaseItem;

	public VariMetricModel() {
		myItems = new ArrayList<VMItem>();
		mapDItemToVMItem = new HashMap<DItem, VMItem>();
		mapBItemToVMBaseItem = new HashMap<BItem, VMBaseItem>();
	}

	public Map<DItem, VMItem> getMapDItemToVMItem() {
		return mapDItemToVMItem;
	}

	public Map<BItem, VMBaseItem> getMapBItemToVMBaseItem() {
		return mapBItemToVMBaseItem;
	}

	public static VariMetricModel newInstance(VariMetricModel original) {
		VariMetricModel clone = new VariMetricModel();
		Map<VMItem, VMItem> copiedItems = new IdentityHashMap<VMItem, VMItem>();
		Map<VMBaseItem, VMBaseItem> copiedBaseItems = new IdentityHashMap<VMBaseItem, VMBaseItem>();
		for (VMItem item : original.myItems) {
			VMItem copy = VMItem.newInstance(item);
			clone.addVMItem(copy);
			copiedItems.put(item, copy);
			for (int k = 0; k < item.getBaseItems().size(); k++) {
				copiedBaseItems.put(item.getBaseItems().get(k), copy.getBaseItems().get(k));
			}
		}
		for (Map.Entry<DItem, VMItem> e : original.getMapDItemToVMItem().entrySet()) {
			clone.mapDItemToVMItem.put(e.getKey(), copiedItems.get(e.getValue()));
		}
		for (Map.Entry<BItem, VMBaseItem> e : original.getMapBItemToVMBaseItem().entrySet()) {
			clone.mapBItemToVMBaseItem.put(e.getKey(), copiedBaseItems.get(e.getValue()));
		}
		return clone;
	}

	public VMItem addVMItem(int itemNumber, int stockLevel, double cost, double leadTime) {
		VMItem item = new VMItem(itemNumber, stockLevel, cost, leadTime);
		addVMItem(item);
		return item;
	}

	public void addVMItem(VMItem item) {
		if (item == null) {
			throw new IllegalArgumentException("The item was null");
		}
		if (myItems.contains(item)) {
			throw new IllegalArgumentException("The item is already in the model");
		}
		myItems.add(item);
	}

	@Override
	public List<VMItem> getItems() {
		return Collections.unmodifiableList(myItems);
	}

	/**
	 * Returns the sum total of the expected backorders for each item in the
	 * model
	 * 
	 * @return
	 */
	@Override
	public double getTotalEBackOrders() {
		return getTotalBaseEBackOrders() + getTotalDepotEBackOrders();
	}

	/**
	 * Returns the total expected backorders across all base items
	 * 
	 * @return
	 */
	@Override
	public double getTotalBaseEBackOrders() {
		double t = 0.0;
		for (VMItemIfc i : myItems) {
			t = t + i.getTotalBaseEBackOrders();
		}
		return t;
	}

	/**
	 * Returns the total expected depot backorders across all items
	 * 
	 * @return
	 */
	@Override
	public double getTotalDepotEBackOrders() {
		double t = 0.0;
		for (VMItemIfc i : myItems) {
			t = t + i.getTotalEBackOrders();
		}
		return t;
	}

	/**
	 * Returns the total expected onhand across all base and depot items
	 * 
	 * @return
	 */
	@Override
	public double getTotalEOnHand() {
		return getTotalBaseEOnHand() + getTotalDepotEOnHand();
	}

	/**
	 * Returns the sum total of the expected on hands across all base items
	 * 
	 * @return
	 */
	@Override
	public double getTotalBaseEOnHand() {
		double t = 0.0;
		for (VMItemIfc i : myItems) {
			t = t + i.getTotalBaseEOnHand();
		}
		return t;
	}

	/**
	 * Returns the sum total of the expected on hands across all depot items
	 * 
	 * @return
	 */
	@Override
	public double getTotalDepotEOnHand() {
		double t = 0.0;
		for (VMItemIfc i : myItems) {
			t = t + i.getTotalEOnHand();
		}
		return t;
	}

	/**
	 * Returns the total cost of stocking all items and all base items in the
	 * model
	 * 
	 * @return
	 */
	@Override
	public double getTotalStockingCost() {
		return getTotalBaseStockingCost() + getTotalDepotStockingCost();
	}

	/**
	 * Returns the total stocking cost of all the base items
	 * 
	 * @return
	 */
	@Override
	public double getTotalBaseStockingCost() {
		double t = 0.0;
		for (VMItemIfc i : myItems) {
			t = t + i.getTotalBaseStockingCost();
		}
		return t;
	}

	/**
	 * Returns the total stocking cost of all the depot items
	 * 
	 * @return
	 */
	@Override
	public double getTotalDepotStockingCost() {
		double t = 0.0;
		for (VMItemIfc i : myItems) {
			t = t + i.getStockingCost();
		}
		return t;
	}

	@Override
	public int getNumItems() {
		return myItems.size();
	}

	public void setAllStockingLevelToZero() {
		for (VMItem vi : myItems) {
			vi.setStockLevel(0);
			for (VMBaseItem b : vi.getBaseItems()) {
				b.setStockLevel(0);
			}
		}
	}

	public double getMinUnitCostAcrossAllItems() {
		double min = Double.MAX_VALUE;
		for (VMItem i : myItems) {
			double uc = i.getMinUnitCostAcrossBases();
			if (uc < min) {
				min = uc;
			}
		}
		return min;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Varimetric model results: \n");
		sb.append("==================================================== \n");
		sb.append("Across item Aggregate Results\n");
		sb.append("Total Stocking Cost: " + getTotalStockingCost() + "\n");
		sb.append("Total Expected BackOrders " + getTotalEBackOrders() + "\n");
		sb.append("Total Expected Onhand: " + getTotalEOnHand() + "\n");
		sb.append("Number of items: " + getNumItems() + "\n");
		sb.append("Depot level Aggregate Results across items\n");
		sb.append("Total Depot Stocking Cost: " + getTotalDepotStockingCost() + "\n");
		sb.append("Total Expected Depot Backorders: " + getTotalDepotEBackOrders() + "\n");
		sb.append("Total Expected Depot Onhand: " + getTotalDepotEOnHand() + "\n");
		sb.append("Base level Aggregate Results across items\n");
		sb.append("Total Base Stocking Cost: " + getTotalBaseStockingCost() + "\n");
		sb.append("Total Expected Base Backorders: " + getTotalBaseEBackOrders() + "\n");
		sb.append("Total Expected Base Onhand: " + getTotalBaseEOnHand() + "\n");
		sb.append("\nIndividual item results\n");
		for (VMItem i : myItems) {
			sb.append("Item number: " + i.getItemNumber() + "\n");
			sb.append(i.toString());
		}
		sb.append("==================================================== \n");
		return sb.toString();
	}

}
