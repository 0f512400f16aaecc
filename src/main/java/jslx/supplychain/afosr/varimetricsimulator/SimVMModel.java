package jslx.supplychain.afosr.varimetricsimulator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.variable.AggregateCounter;
import jsl.modeling.elements.variable.AggregateTimeWeightedVariable;
import jsl.modeling.elements.variable.ResponseVariableAverageObserver;
import jsl.modeling.elements.variable.nhpp.NHPPTimeBtwEventRV;
import jsl.modeling.elements.variable.nhpp.PiecewiseLinearRateFunction;
import jsl.modeling.elements.variable.nhpp.PiecewiseRateFunction;
import jsl.utilities.random.RandomIfc;
import jsl.utilities.random.distributions.Bernoulli;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;

import jslx.forecasting.Croston;
import jslx.forecasting.ForecastTechnique;
import jslx.supplychain.afosr.forecasting.DemandArrivalListenerWithForecaster;
import jslx.supplychain.afosr.forecasting.ForecastArrivalListenerDefault;
import jslx.supplychain.afosr.forecasting.ForecastManager;
import jslx.supplychain.afosr.generation.BItem;
import jslx.supplychain.afosr.generation.DItem;
import jslx.supplychain.afosr.generation.NetworkConfiguration;
import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.inventorylayer.DemandGenerator;
import jslx.supplychain.inventorylayer.Inventory;
import jslx.supplychain.inventorylayer.InventoryRepairingHoldingPoint;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.inventorylayer.LeadTimeDemandFiller;
import jslx.supplychain.transportlayer.TimeBasedDemandCarrier;
import jslx.supplychain.transportlayer.TimeBasedTypeLocationIndependentDemandCarrier;

/**
 * 
 * Represents a simple multi-echelon network with one depot and multiple bases.
 * The depot is replenished by an external supplier and ships to the bases.
 * Shipping from the bases back to the depot is not supported (no kanban or push).
 * 
 */

public class SimVMModel extends ModelElement {
	
	// Supply components
	private LeadTimeDemandFiller myExternalSupplier; 
	private TimeBasedTypeLocationIndependentDemandCarrier myExternalSupplierCarrier;
	private InventoryRepairingHoldingPoint myDepot;
	private TimeBasedTypeLocationIndependentDemandCarrier myDepotCarrier;
	private Set<InventoryRepairingHoldingPoint> myBases;
	private Set<String> myBaseIDs;
	private Set<ItemType> myItems;
	private Set<String> myItemIDs;
	private Map<InventoryRepairingHoldingPoint, List<DemandGenerator>> myDemandGenerators;
	private Map<Inventory, DemandArrivalListenerWithForecaster> mapInventoryToDemandArrivalListener;
	private Map<Inventory, ForecastArrivalListenerDefault> mapInventoryToForecastArrivalListener;
	private ForecastTechnique myForecastTechnique;
	private Map<DItem,ItemType> mapDItemToItemType;
	private Map<DItem,Inventory> mapDItemToInventory;
	private Map<BItem,Inventory> mapBItemToInventory;
	private Map<BItem,InventoryRepairingHoldingPoint> mapBItemToIRHP;
	
	// statistical accumulators
	private AggregateTimeWeightedVariable myTotalAmtBackOrdered;
	private AggregateTimeWeightedVariable myTotalNumBackOrdered;
	private AggregateTimeWeightedVariable myTotalOnHand;
	private AggregateTimeWeightedVariable myTotalOnOrder;
	private AggregateTimeWeightedVariable myTotalStockOutIndicator;
	private ResponseVariableAverageObserver myAvgFirstFillRate;
	private ResponseVariableAverageObserver myAvgCustomerWaitTime;
	private AggregateCounter myTotalNumOfReplenishments;
	
	// boolean flags
	private boolean myAllowExternalDemandGeneratorsFlag = false;

	/** the items, bases and inventories as they were added */
	private StringBuilder myModelString = new StringBuilder();

	/**
	 * Constructor for a multi-echelon network with one depot and multiple bases
	 * 
	 * 
	 * @param parent
	 * 			This should almost always be the model that created instance of SVMModel
	 * 
	 */
	public SimVMModel(ModelElement parent)
	{
		this(parent, null);
	}
	
	public SimVMModel(ModelElement parent, String name)
	{
		super(parent, name);
		
		// lists of items and bases
		myBases = new HashSet<InventoryRepairingHoldingPoint>();
		myBaseIDs = new HashSet<String>();
		myItems = new HashSet<ItemType>();
		myItemIDs = new HashSet<String>();

		// map of bases to demand generators
		myDemandGenerators = new HashMap<InventoryRepairingHoldingPoint, List<DemandGenerator>>();
		// Map of DItem to ItemType
		mapDItemToItemType = new HashMap<DItem,ItemType>();
		// map of DItem to Inventory
		mapDItemToInventory = new HashMap<DItem,Inventory>();
		// map BItem to Inventory
		mapBItemToInventory = new HashMap<BItem,Inventory>();
		// map inventory to arrival listeners
		mapInventoryToDemandArrivalListener = new HashMap<Inventory, DemandArrivalListenerWithForecaster>();
		mapInventoryToForecastArrivalListener = new HashMap<Inventory, ForecastArrivalListenerDefault>();
		// map of BItems to IRHPs's
		mapBItemToIRHP = new HashMap<BItem, InventoryRepairingHoldingPoint>();

		// total statistic - these count across base/itemType locations
		myTotalOnHand = new AggregateTimeWeightedVariable(this, getName() + " Total On Hand");
		myAvgFirstFillRate = new ResponseVariableAverageObserver(this, getName() + " Aggregate Fill Rate");
		myTotalStockOutIndicator = new AggregateTimeWeightedVariable(this, getName() + " Aggregate Number of Stockouts");
		myTotalOnOrder = new AggregateTimeWeightedVariable(this, getName() + " Total On Order");
		myTotalNumOfReplenishments = new AggregateCounter(this, getName() + " NumberOfReplenishments");	
		myTotalAmtBackOrdered = new AggregateTimeWeightedVariable(this, getName() + "Aggregate Amt BackOrdered");
		myTotalNumBackOrdered = new AggregateTimeWeightedVariable(this, getName() + "Aggregate Number BackOrdered");
		myAvgCustomerWaitTime = new ResponseVariableAverageObserver(this, getName() + "Avg Customer Wait");

		// build standard multi-echelon network
		myExternalSupplier = new LeadTimeDemandFiller(this, getName() + "ExternalSupplier");
		myExternalSupplierCarrier = new TimeBasedTypeLocationIndependentDemandCarrier(this,getName() + "ExternalShipper");
		myExternalSupplier.setDemandCarrier(myExternalSupplierCarrier);
		myDepot = new InventoryRepairingHoldingPoint(this, getName() + "Depot");
		myDepotCarrier = new TimeBasedTypeLocationIndependentDemandCarrier(this, getName() + "DepotCarrier");
		myDepot.setDemandCarrier(myDepotCarrier);
		myExternalSupplierCarrier.setImmediateTransportFlag(true);
		myDepot.setDemandFiller(myExternalSupplier);
	}
	
	/**
	 * 
	 * Generates a new SimVMModel based on the provided network <b>nc</b>. 
	 * 
	 * 
	 * @param parent ModelElement to which this instance will be added
	 * @param name Optional name for the model
	 * @param nc Network configuration specifying which items, locations, etc. are necessary to set up the model
	 * @param period aggregation level used by the demand arrival listeners
	 * @return a newly created SimVMModel instance
	 */
	public static SimVMModel getSimVMModel(ModelElement parent, String name, NetworkConfiguration nc, double period)
	{
		SimVMModel svmmodel = new SimVMModel(parent, name);
		svmmodel.myForecastTechnique = new Croston();
		svmmodel.addItemTypes(nc); // add items to Item Type
		svmmodel.addBases(nc); // add bases to IRHP
		svmmodel.setInventoryAtEachLocation(nc, period); // set inventory at each base/Item
		return svmmodel;
	}

	public static SimVMModel getSimVMModel(ModelElement parent, String name, NetworkConfiguration nc, ForecastTechnique ft, double period)
	{
		SimVMModel svmmodel = new SimVMModel(parent, name);
		svmmodel.myForecastTechnique = ft;
		svmmodel.addItemTypes(nc); // add items to Item Type
		svmmodel.addBases(nc); // add bases to IRHP
		svmmodel.setInventoryAtEachLocation(nc, period); // set inventory at each base/Item
		return svmmodel;
	}
	
	/**
	 * 
	 * Adds requisite items to the model
	 * 
	 * @param nc Network configuration containing items for the model
	 */
	private void addItemTypes(NetworkConfiguration nc)
	{
		for(DItem di: nc.myItems)
		{
			int id = di.myItemID;	// item ID from the DItem
			String sid  = "Type-" + id;
			ItemType type = addItemType(sid);
			mapDItemToItemType.put(di, type);
		}
	}
	
	/**
	 * 
	 * Adds requisite bases to the model
	 * 
	 * @param nc Network configuration containing bases for the model
	 */
	private void addBases(NetworkConfiguration nc)
	{
		for(DItem di: nc.myItems)
		{
			for(BItem bi : di.myBItems)
			{
				int id = bi.myBaseID;	// base ID from the BItem
				String bid;
				bid = "Base-" + id;
				InventoryRepairingHoldingPoint base = null;
				if(!myBaseIDs.contains(bid)) // if you haven't already put this base in
				{
					base = addBase(bid);
				}
				else
				{
					// base already exists; reuse it for this BItem
					for(InventoryRepairingHoldingPoint b : myBases)
						if(bid.equals(b.getName()))
							base = b;
				}
				mapBItemToIRHP.put(bi, base);
			}
		}
	}
	
	private void setInventoryAtEachLocation(NetworkConfiguration nc, double myUpdatePeriod)
	{ // needs to work with the individual bases from DItem.
		for (DItem di : nc.myItems) {
			  int locationid = 0; // Study network consists of one depot (#0) and multiple bases.			  
			  String name = di.myName; // the name of the item
			  int itemid = di.myItemID; // the item ID, a simple integer
			  
			  double cost = di.myCost; // called on an instance of DItem; no need to pass it in.
			  int costlevel = di.myCostLevel; // ditto
			  int basestocklevel = di.myBaseStockLevel; // ditto
			  double lambda = di.myLambda; // ditto
			  double repairdelay = di.myRepairDelay; // ditto
			  double reparability = 1.0; // The depot never fails, by definition.
			  double shipdelay = 0.0; // instantaneous resupply from external supplier to depot.
		  
			  double Ddel   = di.getDItemBudget();  // called on an instance of DItem.
			  double budget = di.getBudget(); // ditto
			  int numbasesstocked = di.myNumStockedBases; // ditto. This is the number of bases in which the item is stocked.
			  
			  ItemType type = mapDItemToItemType.get(di); // retrieves the 'ItemType' data structure corresponding to the DItem.
		  
			  Inventory inv = addDepotInventory(type, basestocklevel, basestocklevel-1, new Exponential(repairdelay), new Constant(shipdelay)); // adds the depot inventory using the values from the DItem
			  // added inventory to depot
			  mapDItemToInventory.put(di,inv); // map this DItem to the new inventory
		  
			  for(BItem bi : di.myBItems)
			  { // each BItem included in the Item being worked on
					 int bLocationId = 0;
					 String bName = bi.myName;
					 int bItemId = bi.myItemID;
					 double bCost = bi.myCost;
					 int bCostLevel = bi.myCostLevel;
					 int bBaseStockLevel = bi.myBaseStockLevel;
					 double bLambda = bi.myLambda;
					 double bRepairDelay = bi.myRepairDelay;
					 double bReparability = bi.myReparability;
					 double bShipDelay = bi.myShipDelay;
					 
					 double bbudget = bi.getBudget(); // get the budget associated with the BItem
					 double Itembudget = di.getBudget(); // get the budget associated with this DItem <item>

					 
					 // BItem-specific units
					 int plevel = bi.myPatternLevel; // an integer representing the level of lambda peak
					 double tp = bi.myHorizonSpan; // length of the horizon
					 double td = bi.myDeploymentSpan; // length of the deployment period
					 double ts = bi.mySustainmentSpan; // length of the sustainment period
					 double tr = bi.myReconfigurationSpan; // same idea, reconfiguration
					 double lMIN = bi.myLambdaMin; // minimum lambda value
					 double lMAX = bi.myLambdaMax; // maximum lambda value

					 int bNumBasesStocked = 0;
					
					 InventoryRepairingHoldingPoint base = mapBItemToIRHP.get(bi);

					 /* Piecewise linear rate function for the base demand:
					  * ramps from lMIN to lMAX over the deployment period,
					  * then adds the sustainment and reconfiguration segments.
					  */
				     PiecewiseRateFunction f = new PiecewiseLinearRateFunction(lMIN, td, lMAX);
				     f.addRateSegment(ts, lMAX);
				     f.addRateSegment(tr, lMIN);
					 
					 NHPPTimeBtwEventRV myNHPPTimeBtwEventRV;
					 myNHPPTimeBtwEventRV = new NHPPTimeBtwEventRV(this, f); // create the term
					 //now we have in hand the RV we want to attach to the demand generator

					 ForecastTechnique ft = myForecastTechnique;
					 ft.setName("FT" + base.getName() + "-" + type.getName());
					 ForecastManager fm = new ForecastManager(base, ft, "-FM-" + ft.getName());
					 Inventory bInv = addBaseInventory(base, type, new Bernoulli(bReparability), new Exponential(bRepairDelay), new Exponential(bShipDelay),myNHPPTimeBtwEventRV, lMIN, myUpdatePeriod,bCost,fm,bBaseStockLevel); // add the inventory
					mapBItemToInventory.put(bi, bInv); // map the BItem in use to the generated inventory
			  }
		}
	}
	
	/**
	 * Adds an item type to this model. Type is unique and the type should not already exist
	 * 
	 * @param name name for ItemType
	 * @return reference to new ItemType
	 */
	public final ItemType addItemType(String name)
	{
		if(myItemIDs.contains(name))
			throw new IllegalArgumentException("The item has been already added");
		myItemIDs.add(name);
		ItemType type = new ItemType(this, name);
		myItems.add(type);
		myModelString.append("Item type: " + name + "\n");
		return type;
	}
	
	/**
	 * Adds an item type to this model. Type is unique and the type should not already exist
	 * 
	 * @param name name for ItemType
	 * @param leadtime lead time distribution for external source for the item type
	 * @return reference to new ItemType
	 */
	public final ItemType addItemType(String name, RandomIfc leadtime)
	{
		if(myItemIDs.contains(name))
			throw new IllegalArgumentException("The item has been already added");
		myItemIDs.add(name);
		ItemType type = new ItemType(this, name);
		myItems.add(type);
		myModelString.append("Item type: " + name + "\n");
		myExternalSupplier.addLeadTime(type, leadtime);
		return type;
	}
	
	/**
	 * adds an InventoryRepairingHoldingPoint to the network and attaches it
	 * to the depot as its replenisher
	 * @return new InventoryRepairingHoldingPoint
	 */
	public final InventoryRepairingHoldingPoint addBase()
	{
		return addBase(null);
	}
	
	public final InventoryRepairingHoldingPoint addBase(String name)
	{
		if(myBaseIDs.contains(name))
			throw new IllegalArgumentException("The base has been already added");
		myBaseIDs.add(name);
		InventoryRepairingHoldingPoint ihrp= new InventoryRepairingHoldingPoint(this, name);
		TimeBasedTypeLocationIndependentDemandCarrier shipper = new TimeBasedTypeLocationIndependentDemandCarrier(this, ihrp.getName()+"TimeBasedGenericCarrier");
		ihrp.setDemandCarrier(shipper);
		if(myAllowExternalDemandGeneratorsFlag == true)
			shipper.setImmediateTransportFlag(true);
		
		// register accumulations to the new base - insures that only one set of accumulations are necessary
		ihrp.subscribeToAggregateOnHandInventory(myTotalOnHand);
		ihrp.subscribeToAggregateAmountOnOrder(myTotalOnOrder);
		ihrp.subscribeToAggregateStockOutIndicator(myTotalStockOutIndicator);
		ihrp.subscribeToAggregateAvgFirstFillRate(myAvgFirstFillRate);
		ihrp.subscribeToAggregateReplenishmentDemandCounter(myTotalNumOfReplenishments);
		ihrp.subscribeToAggregateAmountBackOrdered(myTotalAmtBackOrdered);
		ihrp.subscribeToAggregateNumberBackOrdered(myTotalNumBackOrdered);
		ihrp.subscribeToAggregateAvgCustomerWaitTime(myAvgCustomerWaitTime);
		attachBaseToDepot(ihrp);
		myBases.add(ihrp);
		myModelString.append("Base: " + ihrp.getName() + "\n");
		return ihrp;
	}
	
	
	public Map<BItem, InventoryRepairingHoldingPoint> getMapBItemToIRHP() {
		return mapBItemToIRHP;
	}

	/**
	 * Adds an inventory for the specified type of item to the depot. An assumption is an inventory order of size one is replenished 
	 * from an external supplier (ExternalSource) with stochastic repair and transport times.. 
	 * 
	 * 
	 * @param type the item type
	 * @param basestock the base stock level
	 * @param initiallevel the initial on-hand
	 * @param repairdelay the repair time distribution at the depot
	 * @param transportTime the shipping time from the external supplier, null means instantaneous
	 * @return the new inventory
	 */
	public final Inventory addDepotInventory(ItemType type, int basestock, int initiallevel, DistributionIfc repairdelay, DistributionIfc transportTime)
	{
		Inventory inv = myDepot.addReorderPointReorderQuantityInventory(type, basestock-1, 1, initiallevel, "Inv-"+myDepot.getName()+"-"+type);
		myModelString.append(inv.getName() + ": base stock " + basestock + ", initial on hand " + initiallevel + ", mean repair delay " + mean(repairdelay) + ", mean transport time " + mean(transportTime) + "\n");
		myDepot.setRepairStation(type, new Bernoulli(1.0), repairdelay); // Depot is perfectly reliable, so no failure to keep track of, and has a repair time provided manually.
		setShippingDelayFromExternalSupplierToDepot(type, transportTime); // sets the shipping delay from the external supplier to the depot
		return inv;
	}
	
	/**
	 * 
	 * @param type
	 * @param transportTime can be null, any null indicates instantaneous
	 */
	private final void setShippingDelayFromExternalSupplierToDepot(ItemType type, DistributionIfc transportTime)
	{
			Demand d = new Demand(type);
			if (myDepot.canFillItemType(d) == false)
				throw new IllegalArgumentException("The supplied depot doesnt have the itemtype inventory");
			if(transportTime != null)
			{
				TimeBasedTypeLocationIndependentDemandCarrier c = (TimeBasedTypeLocationIndependentDemandCarrier)this.getExternalSupplier().getDemandCarrier();
				c.setTransportTime(myDepot, type, transportTime);
			}
			else
			{
				TimeBasedTypeLocationIndependentDemandCarrier c = (TimeBasedTypeLocationIndependentDemandCarrier)this.getExternalSupplier().getDemandCarrier();
				c.setImmediateTransportFlag(true);
			}
	}

	/**
	 * Adds an inventory for the specified item type to the base, together with
	 * its demand generator and forecasting listeners
	 * 
	 * @param base
	 * @param type
	 * @param repairprob
	 * @param repairdelay
	 * @param transportTime
	 * @return the new inventory
	 */
	public final Inventory addBaseInventory(InventoryRepairingHoldingPoint base, ItemType type, DistributionIfc repairprob, DistributionIfc repairdelay, DistributionIfc transportTime, RandomIfc demandDist, double initialdemandrate, double agglevel, double vmbcost, ForecastManager forecaster, int basestocklevel)
	{
		Inventory inv = addBaseInventory(base, type, repairprob, repairdelay, transportTime, demandDist, initialdemandrate, basestocklevel, basestocklevel-1);
		
		DemandArrivalListenerWithForecaster myDemandArrivalListener;
		
		if(new Double(agglevel).isInfinite()){
			myDemandArrivalListener = new DemandArrivalListenerWithForecaster(this, inv,
										forecaster, inv.getName()+" DemandObserver", agglevel, true);
		}else{
			myDemandArrivalListener = new DemandArrivalListenerWithForecaster(this, inv,
										forecaster, inv.getName()+" DemandObserver", agglevel, false);
		}
		
		ForecastArrivalListenerDefault myForecastArrivalListener = 
				new ForecastArrivalListenerDefault(forecaster, initialdemandrate, 
						forecaster + " ForecastArrivalListener");
		mapInventoryToDemandArrivalListener.put(inv, myDemandArrivalListener);
		mapInventoryToForecastArrivalListener.put(inv,myForecastArrivalListener);
		return inv;
	}
	
	
	
	/**
	 * Adds an inventory for the specified item type to the base, with its
	 * demand generator
	 * 
	 * @param basestocklevel the base stock level
	 * @param initiallevel the initial on-hand
	 * @return the new inventory
	 */
	public final Inventory addBaseInventory(InventoryRepairingHoldingPoint base, ItemType type, DistributionIfc repairprob, DistributionIfc repairdelay, DistributionIfc transportTime, RandomIfc demandDist, double initialdemandrate, int basestocklevel, int initiallevel)
	{
		Inventory inv = base.addReorderPointReorderQuantityInventory(type, basestocklevel-1, 1, initiallevel, "Inv-"+base.getName()+"-"+type);// Reorder Point - Reorder Quantity
		// inventory for bases has stochastic repair and transport times
		base.setRepairStation(type, repairprob, repairdelay);
		setShippingDelayFromDepotToBase(base, type, transportTime);
		DemandGenerator dg = addDemandGeneratorToIHRP(type, demandDist);
		attachDemandGeneratorToIHRP(base, dg, new Constant(0.0));
		myModelString.append(inv.getName() + ": base stock " + basestocklevel + ", initial on hand " + initiallevel + ", repair probability " + mean(repairprob) + ", mean repair delay " + mean(repairdelay) + ", mean transport time " + mean(transportTime) + ", initial demand rate " + initialdemandrate + "\n");
		return inv;
	}

	/**
	 * 
	 * @param base
	 * @param type
	 * @param transportTime, if null then it is considered instantaneous
	 */
	private final void setShippingDelayFromDepotToBase(InventoryRepairingHoldingPoint base, ItemType type, DistributionIfc transportTime)
	{		
		if(this.getBases().contains(base) == false)
			throw new IllegalArgumentException("The provided base has not be added to the network");
		
		if(transportTime != null)
		{
			TimeBasedTypeLocationIndependentDemandCarrier c = (TimeBasedTypeLocationIndependentDemandCarrier)myDepot.getDemandCarrier();
			c.setTransportTime(base, type, transportTime);
		}
		else
		{
			TimeBasedTypeLocationIndependentDemandCarrier c = (TimeBasedTypeLocationIndependentDemandCarrier)myDepot.getDemandCarrier();
			c.setImmediateTransportFlag(true);
		}
	}
	
	public final boolean isDepot(InventoryRepairingHoldingPoint ihrp)
	{
		return (ihrp == myDepot);
	}
	
	public final boolean isBase(InventoryRepairingHoldingPoint ihrp)
	{
		return myBases.contains(ihrp);
	}
	
	/**
	 *  Attaches the customerBase as a receiver of replenishments from the DepotBase
	 */
	public final void attachBaseToDepot(InventoryRepairingHoldingPoint customer)
	{
		attachBaseToDepot(customer, null);
	}
	
	/**
	 *  Attaches the customerBase as a receiver of replenishments from the DepotBase
	 * @param customer the customer that will be replenished by the DepotBase
	 * @param transportTime the distribution for the shipping duration; currently not used
	 */
	public final void attachBaseToDepot(InventoryRepairingHoldingPoint customer, DistributionIfc transportTime)
	{
		if(myBases.contains(customer) == true)
			throw new IllegalArgumentException("The supplied customer IHP is already a customer IHP");
		// add the IHRP to myBases
		myBases.add(customer);
		// attach the depot as the replenisher for the IHRP
		customer.setDemandFiller(myDepot);
	}
	
	public DemandArrivalListenerWithForecaster getDemandArrivalListener(Inventory inv){
		return mapInventoryToDemandArrivalListener.get(inv);
	}
	
	public ForecastArrivalListenerDefault getForecastArrivalListener(Inventory inv){
		return mapInventoryToForecastArrivalListener.get(inv);
	}
	
	public Map<DItem, ItemType> getMapDItemToItemType() {
		return mapDItemToItemType;
	}
	
	public Map<DItem, Inventory> getMapDItemToInventory() {
		return mapDItemToInventory;
	}
	
	/**
	 * Add a demand generator for the specified itemtype bypassing the depot or supplier
	 * This is an easy way to create 'zero depth' multi-echelon networks
	 * 
	 * @param type
	 * @param timeUntilNext
	 * @return the new demand generator
	 */
	public final DemandGenerator addDemandGeneratorToIHRP(ItemType type, RandomIfc timeUntilNext){
		return addDemandGeneratorToIHRP(type,timeUntilNext,null);
	}
	
	public Map<BItem, Inventory> getMapBItemToInventory() {
		return mapBItemToInventory;
	}

	/**
	 * Add a demand generator for the specified itemtype bypassing the depot or supplier
	 * 
	 * @param type
	 * @param timeUntilNext
	 * @param name the name of the demand generator
	 * @return the new demand generator
	 */
	public final DemandGenerator addDemandGeneratorToIHRP(ItemType type, RandomIfc timeUntilNext, String name)
	{	
		// make a new random demand generator; it is not attached to any base here
		DemandGenerator dg = new DemandGenerator(this, type, timeUntilNext, name);
		return dg;
	}
	
	public final void attachDemandGeneratorToIHRP(InventoryRepairingHoldingPoint supplier, DemandGenerator generator)
	{
		attachDemandGeneratorToIHRP(supplier, generator, null);
	}
	
	public final void attachDemandGeneratorToIHRP(InventoryRepairingHoldingPoint supplier, DemandGenerator generator, DistributionIfc transportTime)
	{
		if(myBases.contains(supplier) == false)
			throw new IllegalArgumentException("The provided supplier has not be added to the network");
		
		List<DemandGenerator> generators = myDemandGenerators.get(supplier);
		if(generators == null){
			generators = new ArrayList<DemandGenerator>();
			myDemandGenerators.put(supplier, generators);
		}
		
		if(generators.contains(generator) == true)
			throw new IllegalArgumentException("The provided generator is already attached to the supplier");
		// make a list to include this demand generator
		generators.add(generator);
		
		// connect demand generator to supply in network so that demands get sent to IHRP
		generator.setDemandFiller(supplier); 
		
		if(transportTime != null)
		{
			// set the demand carrier so that the demand is carried to the correct base
			TimeBasedTypeLocationIndependentDemandCarrier shipper = (TimeBasedTypeLocationIndependentDemandCarrier)supplier.getDemandCarrier();
			shipper.setTransportTime(generator, generator.getItemType(), transportTime);
		}
		else
		{
			TimeBasedTypeLocationIndependentDemandCarrier shipper = (TimeBasedTypeLocationIndependentDemandCarrier)supplier.getDemandCarrier();
			shipper.setImmediateTransportFlag(true);
		}
	}
	
	/**
	 * Allows external demand generators by making shipping from every base immediate
	 */
	public final void allowExternalDemandGenerators()
	{
		myAllowExternalDemandGeneratorsFlag = true;
		
		// set immediate ship flags on the bases that may be authorized to directly connect to external suppliers
		for(InventoryRepairingHoldingPoint ihp: myBases)
		{
			TimeBasedDemandCarrier shipper = (TimeBasedDemandCarrier)ihp.getDemandCarrier();
			shipper.setImmediateTransportFlag(true);
		}
	}
	
	public final Set<InventoryRepairingHoldingPoint> getBases()
	{
		return myBases;
	}
	
	public LeadTimeDemandFiller getExternalSupplier() {
		return myExternalSupplier;
	}
	
	public InventoryRepairingHoldingPoint getDepot() {
		return myDepot;
	}

	/**
	 * @return the items, bases and inventories as they were added
	 */
	public String getModelStringFormat() {
		return myModelString.toString();
	}

	private static String mean(DistributionIfc d) {
		return d == null ? "immediate" : String.valueOf(d.getMean());
	}

}
