/*
 * Simulates a supply network in which an external supplier with item-specific lead times supplies
 * one depot, the depot supplies any number of bases, and demand generators draw stock from the
 * bases. Each depot or base inventory gets its own forecasting listener and
 * DefaultSSNetworkInventoryUpdater. At initialization the updater's starting parameters set each
 * inventory's policy and on-hand stock, and a self-rescheduling event then re-optimizes the
 * reorder point and order-up-to level of every inventory whose forecast is initialized, once per
 * update period. Each change is counted and sized in per-inventory statistics, along with surplus
 * stock left above a lowered order-up-to level, and these feed per-holding-point and network-wide
 * observers through subscriptions. Item types must be added before inventories, and a base must
 * come from addBase before its inventories or demand generators are attached.
 */
package jslx.supplychain.afosr.examples;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jsl.modeling.JSLEvent;
import jsl.modeling.ModelElement;
import jsl.modeling.SchedulingElement;
import jsl.modeling.elements.variable.AggregateCounter;
import jsl.modeling.elements.variable.AggregateTimeWeightedVariable;
import jsl.modeling.elements.variable.Counter;
import jsl.modeling.elements.variable.ResponseVariable;
import jsl.modeling.elements.variable.ResponseVariableAverageObserver;
import jsl.modeling.elements.variable.TimeWeighted;
import jsl.utilities.random.RandomIfc;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;

import jslx.forecasting.ForecastTechnique;
import jslx.supplychain.afosr.forecasting.DemandAndForecastArrivalListenerForNetwork;
import jslx.supplychain.afosr.forecasting.ForecastManager;
import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.inventorylayer.DemandGenerator;
import jslx.supplychain.inventorylayer.Inventory;
import jslx.supplychain.inventorylayer.InventoryHoldingPoint;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.inventorylayer.LeadTimeDemandFiller;
import jslx.supplychain.transportlayer.TimeBasedTypeLocationIndependentDemandCarrier;

/** A supply chain that forecasts at the depot and at each base.
 * It optimizes the inventory policy parameters every update period by using the updated forecast 
 * estimates every period.
 */
public class UpdatableSSInventoryNetwork extends SchedulingElement {

	// The forecasting time interval
	private double myUpdatePeriod;

	// ****************************************
	// ***** External Supplier details **********
	// ****************************************
	private LeadTimeDemandFiller myExternalSupplier;

	/**
	 * Carries orders from the external supplier to the depot; the constructor turns on its
	 * immediate-transport flag, and setShippingDelayFromExternalSupplierToDepot registers per-item
	 * transport times for the depot on it.
	 */
	private TimeBasedTypeLocationIndependentDemandCarrier myExternalSupplierCarrier;

	// ****************************************
	// ***** Depot details **********
	// ****************************************

	private InventoryHoldingPoint myDepot;

	/**
	 * Carries shipments from the depot to the bases; setShippingDelayFromDepotToBase reaches it
	 * through the depot's getDemandCarrier and casts back to this type, which holds because the
	 * constructor installs this object at the depot.
	 */
	private TimeBasedTypeLocationIndependentDemandCarrier myDepotCarrier;

	/**
	 * Holding points created by addBase; isBase, setShippingDelayFromDepotToBase and
	 * attachDemandGeneratorToBase check membership here, and the depot is not in it.
	 */
	private Set<InventoryHoldingPoint> myBases;

	/**
	 * Demand generators per base, with each list created on first attachment; the list is used to
	 * reject attaching the same generator twice to one base.
	 */
	private Map<InventoryHoldingPoint, List<DemandGenerator>> myDemandGenerators;

	/**
	 * Set by allowExternalDemandGenerators; when true, addBase also puts each newly created base
	 * shipper into immediate transport.
	 */
	private boolean myAllowExternalDemandGeneratorsFlag;

	// ** Policy change statistics for each inventory (item type at an IHP) ***

	private Map<Inventory, Counter> mapInventoryToNumOfTimesOrderUptoLevelIncremented;
	private Map<Inventory, Counter> mapInventoryToNumOfTimesOrderUptoLevelDecremented;

	/**
	 * Each per-inventory 'Average' response variable receives one observation per policy update,
	 * holding the size of that change, so its within-replication mean is the mean change size and
	 * its within-replication variance is what replicationEnded copies into the matching 'Variance'
	 * variable.
	 */
	private Map<Inventory, ResponseVariable> mapInventoryToAverageOfOrderUptoLevelIncrements;
	private Map<Inventory, ResponseVariable> mapInventoryToVarianceOfOrderUptoLevelIncrements;

	private Map<Inventory, ResponseVariable> mapInventoryToAverageOfOrderUptoLevelDecrements;
	private Map<Inventory, ResponseVariable> mapInventoryToVarianceOfOrderUptoLevelDecrements;

	/**
	 * Incremented once per policy update in which the reorder point rises or falls; an update that
	 * leaves it unchanged touches neither counter.
	 */
	private Map<Inventory, Counter> mapInventoryToNumOfTimesReorderPointIncremented;
	private Map<Inventory, Counter> mapInventoryToNumOfTimesReorderPointDecremented;

	private Map<Inventory, ResponseVariable> mapInventoryToAverageOfReorderPointIncrements;
	private Map<Inventory, ResponseVariable> mapInventoryToVarianceOfReorderPointIncrements;

	private Map<Inventory, ResponseVariable> mapInventoryToAverageOfReorderPointDecrements;
	private Map<Inventory, ResponseVariable> mapInventoryToVarianceOfReorderPointDecrements;

	/**
	 * Amount by which inventory position exceeded a lowered order-up-to level, as set at the most
	 * recent update that changed that level.
	 */
	private Map<Inventory, TimeWeighted> mapInventoryToSurplusOnHand;
	/**
	 * A 0/1 surplus indicator, so its time-weighted average is the fraction of simulated time
	 * spent with surplus.
	 */
	private Map<Inventory, TimeWeighted> mapInventoryToTimeSpentInSurplusOnHand;
	/**
	 * Receives the last surplus value once per replication in replicationEnded; the next field
	 * receives 1 if that value was positive, else 0.
	 */
	private Map<Inventory, ResponseVariable> mapInventoryToEndSurplusOnHand;
	private Map<Inventory, ResponseVariable> mapInventoryToEndProbabilityOfSurplusOnHand;

	// ** Observers associated with each IHP, aggregating over its inventories

	private Map<InventoryHoldingPoint, AggregateCounter> mapIHPToNumOfTimesOrderUptoLevelIncrementedAtIHP;
	/**
	 * Entries exist only for the depot, added in the constructor, and for bases created by
	 * addBase; addDepotInventory and addBaseInventory retrieve them with get and subscribe each
	 * new inventory's statistics, so a holding point missing here would return null from get.
	 */
	private Map<InventoryHoldingPoint, AggregateCounter> mapIHPToNumOfTimesOrderUptoLevelDecrementedAtIHP;

	private Map<InventoryHoldingPoint, ResponseVariableAverageObserver> mapIHPToAverageOfOrderUptoLevelIncrementsAtIHP;
	private Map<InventoryHoldingPoint, ResponseVariableAverageObserver> mapIHPToVarianceOfOrderUptoLevelIncrementsAtIHP;

	private Map<InventoryHoldingPoint, ResponseVariableAverageObserver> mapIHPToAverageOfOrderUptoLevelDecrementsAtIHP;
	private Map<InventoryHoldingPoint, ResponseVariableAverageObserver> mapIHPToVarianceOfOrderUptoLevelDecrementsAtIHP;

	private Map<InventoryHoldingPoint, AggregateCounter> mapIHPToNumOfTimesReorderPointIncrementedAtIHP;
	private Map<InventoryHoldingPoint, AggregateCounter> mapIHPToNumOfTimesReorderPointDecrementedAtIHP;

	private Map<InventoryHoldingPoint, ResponseVariableAverageObserver> mapIHPToAverageOfReorderPointIncrementsAtIHP;
	private Map<InventoryHoldingPoint, ResponseVariableAverageObserver> mapIHPToVarianceOfReorderPointIncrementsAtIHP;

	private Map<InventoryHoldingPoint, ResponseVariableAverageObserver> mapIHPToAverageOfReorderPointDecrementsAtIHP;
	private Map<InventoryHoldingPoint, ResponseVariableAverageObserver> mapIHPToVarianceOfReorderPointDecrementsAtIHP;

	/**
	 * Holding-point aggregates of the per-inventory surplus and surplus-indicator variables, so
	 * one entry covers every item type stocked at that location.
	 */
	private Map<InventoryHoldingPoint, AggregateTimeWeightedVariable> mapIHPToSurplusOnHandAtIHP;
	private Map<InventoryHoldingPoint, AggregateTimeWeightedVariable> mapIHPToTimeSpentInSurplusOnHandAtIHP;
	private Map<InventoryHoldingPoint, ResponseVariableAverageObserver> mapIHPToEndSurplusOnHandAtIHP;
	private Map<InventoryHoldingPoint, ResponseVariableAverageObserver> mapIHPToEndProbabilityOfSurplusOnHandAtIHP;

	/**
	 * Network-wide totals, fed by the depot through its subscribeToAggregate calls in the
	 * constructor and by each base through the same calls in addBase.
	 */
	private AggregateTimeWeightedVariable myTotalAmtBackOrdered;
	private AggregateTimeWeightedVariable myTotalNumBackOrdered;
	private AggregateTimeWeightedVariable myTotalOnHand;
	private AggregateTimeWeightedVariable myTotalOnOrder;
	private AggregateTimeWeightedVariable myTotalStockOutIndicator;
	private ResponseVariableAverageObserver myAvgFirstFillRate;
	private ResponseVariableAverageObserver myAvgCustomerWaitTime;
	private AggregateCounter myTotalNumOfReplenishments;

	// Observers that are associated to entire network
	private AggregateCounter myNumOfTimesOrderUptoLevelIncrementedInTheNetwork;
	/**
	 * Network-wide counterparts of the per-holding-point observers; each depot and base inventory
	 * subscribes its statistics directly to these as well as to its own holding point's observer.
	 */
	private AggregateCounter myNumOfTimesOrderUptoLevelDecrementedInTheNetwork;

	private ResponseVariableAverageObserver myAverageOfOrderUptoLevelIncrementsInTheNetwork;
	private ResponseVariableAverageObserver myVarianceOfOrderUptoLevelIncrementsInTheNetwork;

	private ResponseVariableAverageObserver myAverageOfOrderUptoLevelDecrementsInTheNetwork;
	private ResponseVariableAverageObserver myVarianceOfOrderUptoLevelDecrementsInTheNetwork;

	private AggregateCounter myNumOfTimesReorderPointIncrementedInTheNetwork;
	private AggregateCounter myNumOfTimesReorderPointDecrementedInTheNetwork;

	private ResponseVariableAverageObserver myAverageOfReorderPointIncrementsInTheNetwork;
	private ResponseVariableAverageObserver myVarianceOfReorderPointIncrementsInTheNetwork;

	private ResponseVariableAverageObserver myAverageOfReorderPointDecrementsInTheNetwork;
	private ResponseVariableAverageObserver myVarianceOfReorderPointDecrementsInTheNetwork;

	private AggregateTimeWeightedVariable mySurplusInventoryInTheNetwork;
	private AggregateTimeWeightedVariable myTimeSpentInSurplusOnHandInTheNetwork;
	private ResponseVariableAverageObserver myEndSurplusInventoryInTheNetwork;
	private ResponseVariableAverageObserver myEndProbabilityOfSurplusOnHandInTheNetwork;

	/**
	 * The keys of this map are the inventories that initialize parameterizes and
	 * schedulePolicyUpdating re-optimizes; an inventory enters it only through addDepotInventory
	 * or addBaseInventory.
	 */
	private Map<Inventory, DefaultSSNetworkInventoryUpdater> myInventoryToUpdaterMap;

	/**
	 * The forecast listener of each inventory, shared with that inventory's updater;
	 * schedulePolicyUpdating checks its forecast manager's initialization flag before optimizing.
	 */
	private Map<Inventory, DemandAndForecastArrivalListenerForNetwork> myInventoryToListenerForNetworkMap;

	/**
	 * Static, so it is shared by every instance and counts inventories added by all networks in
	 * the program, not just this one.
	 */
	private static int myItemNumber = 0;

	/**
	 * Uses an update period of 1.0 time units and passes a null name, leaving naming to the
	 * superclass.
	 */
	public UpdatableSSInventoryNetwork(ModelElement parent) {
		this(parent, 1.0, null);
	}

	/**
	 * Builds the fixed part of the network: supplier, supplier carrier, depot, depot carrier,
	 * network totals, the depot's per-holding-point observers and the network policy observers.
	 * These must exist before any inventory is added, because addDepotInventory and
	 * addBaseInventory subscribe to them. period is the spacing between policy updates.
	 */
	public UpdatableSSInventoryNetwork(ModelElement parent, double period,
			String name) {
		super(parent, name);
		myUpdatePeriod = period;
		myExternalSupplier = new LeadTimeDemandFiller(this, getName()
				+ "ExternalSupplier");
		myExternalSupplierCarrier = new TimeBasedTypeLocationIndependentDemandCarrier(
				this, getName() + "ExternalShipper");
		// Orders placed on the supplier travel through this carrier; it is switched to immediate
		// transport below.
		myExternalSupplier
				.setDemandCarrier(myExternalSupplierCarrier);
		// The depot is the single holding point between the supplier and all bases.
		myDepot = new InventoryHoldingPoint(this, getName() + "Depot");

		myDepotCarrier = new TimeBasedTypeLocationIndependentDemandCarrier(this,
				getName() + "DepotShipper");
		myDepot.setDemandCarrier(myDepotCarrier);
		myBases = new HashSet<InventoryHoldingPoint>();
		myDemandGenerators = new HashMap<InventoryHoldingPoint, List<DemandGenerator>>();

		// Bases start without forced immediate transport unless allowExternalDemandGenerators is
		// called.
		myAllowExternalDemandGeneratorsFlag = false;
		
		myInventoryToUpdaterMap = new HashMap<Inventory, DefaultSSNetworkInventoryUpdater>();
		myInventoryToListenerForNetworkMap = new HashMap<Inventory, DemandAndForecastArrivalListenerForNetwork>();
		
		// Immediate transport on the supplier carrier is set from the start;
		// setShippingDelayFromExternalSupplierToDepot may later add per-item times for the depot.
		myExternalSupplierCarrier.setImmediateTransportFlag(true);
		// The depot orders its replenishments from the external supplier; addBase later sets each
		// base to order from the depot.
		myDepot.setDemandFiller(myExternalSupplier);
		
		// ****************************************
		// ***** Aggregate Statistics ********//
		// ****************************************

		myTotalOnHand = new AggregateTimeWeightedVariable(this,
				getName() + " Total On Hand");
		myAvgFirstFillRate = new ResponseVariableAverageObserver(this,
				getName() + " Aggregate Fill Rate");
		myTotalStockOutIndicator = new AggregateTimeWeightedVariable(this,
				getName() + " Aggregate Number of Stockouts");
		myTotalOnOrder = new AggregateTimeWeightedVariable(this,
				getName() + " Total On Order");
		myTotalNumOfReplenishments = new AggregateCounter(this, getName()
				+ " NumberOfReplenishments");
		myTotalAmtBackOrdered = new AggregateTimeWeightedVariable(this,
				getName() + "Aggregate Amt BackOrdered");
		myTotalNumBackOrdered = new AggregateTimeWeightedVariable(this,
				getName() + "Aggregate Number BackOrdered");
		myAvgCustomerWaitTime = new ResponseVariableAverageObserver(this,
				getName() + "Avg Customer Wait");

		// Subscribing the depot feeds its holding-point statistics into the network totals;
		// addBase does the same for each base, so the totals cover every location.
		myDepot.subscribeToAggregateOnHandInventory(myTotalOnHand);
		myDepot.subscribeToAggregateAmountOnOrder(myTotalOnOrder);
		myDepot.subscribeToAggregateStockOutIndicator(myTotalStockOutIndicator);
		myDepot.subscribeToAggregateAvgFirstFillRate(myAvgFirstFillRate);
		myDepot.subscribeToAggregateReplenishmentDemandCounter(myTotalNumOfReplenishments);
		myDepot.subscribeToAggregateAmountBackOrdered(myTotalAmtBackOrdered);
		myDepot.subscribeToAggregateNumberBackOrdered(myTotalNumBackOrdered);
		myDepot.subscribeToAggregateAvgCustomerWaitTime(myAvgCustomerWaitTime);
		
		// ****************************************
		// ***** Statistics of Policies *******//
		// ****************************************
		
		mapInventoryToNumOfTimesOrderUptoLevelIncremented = new HashMap<Inventory, Counter>();
		mapInventoryToNumOfTimesOrderUptoLevelDecremented = new HashMap<Inventory, Counter>();

		mapInventoryToAverageOfOrderUptoLevelIncrements = new HashMap<Inventory, ResponseVariable>();
		mapInventoryToVarianceOfOrderUptoLevelIncrements = new HashMap<Inventory, ResponseVariable>();

		mapInventoryToAverageOfOrderUptoLevelDecrements = new HashMap<Inventory, ResponseVariable>();
		mapInventoryToVarianceOfOrderUptoLevelDecrements = new HashMap<Inventory, ResponseVariable>();

		mapInventoryToNumOfTimesReorderPointIncremented = new HashMap<Inventory, Counter>();
		mapInventoryToNumOfTimesReorderPointDecremented = new HashMap<Inventory, Counter>();

		mapInventoryToAverageOfReorderPointIncrements = new HashMap<Inventory, ResponseVariable>();
		mapInventoryToVarianceOfReorderPointIncrements = new HashMap<Inventory, ResponseVariable>();

		mapInventoryToAverageOfReorderPointDecrements = new HashMap<Inventory, ResponseVariable>();
		mapInventoryToVarianceOfReorderPointDecrements = new HashMap<Inventory, ResponseVariable>();

		mapInventoryToSurplusOnHand = new HashMap<Inventory, TimeWeighted>();
		mapInventoryToTimeSpentInSurplusOnHand = new HashMap<Inventory, TimeWeighted>();
		mapInventoryToEndSurplusOnHand = new HashMap<Inventory, ResponseVariable>();
		mapInventoryToEndProbabilityOfSurplusOnHand = new HashMap<Inventory, ResponseVariable>();
		
		// ** Observers associated with each IHP

		mapIHPToNumOfTimesOrderUptoLevelIncrementedAtIHP = new HashMap<InventoryHoldingPoint, AggregateCounter>();
		mapIHPToNumOfTimesOrderUptoLevelDecrementedAtIHP = new HashMap<InventoryHoldingPoint, AggregateCounter>();

		mapIHPToAverageOfOrderUptoLevelIncrementsAtIHP = new HashMap<InventoryHoldingPoint, ResponseVariableAverageObserver>();
		mapIHPToVarianceOfOrderUptoLevelIncrementsAtIHP = new HashMap<InventoryHoldingPoint, ResponseVariableAverageObserver>();

		mapIHPToAverageOfOrderUptoLevelDecrementsAtIHP = new HashMap<InventoryHoldingPoint, ResponseVariableAverageObserver>();
		mapIHPToVarianceOfOrderUptoLevelDecrementsAtIHP = new HashMap<InventoryHoldingPoint, ResponseVariableAverageObserver>();

		mapIHPToNumOfTimesReorderPointIncrementedAtIHP = new HashMap<InventoryHoldingPoint, AggregateCounter>();
		mapIHPToNumOfTimesReorderPointDecrementedAtIHP = new HashMap<InventoryHoldingPoint, AggregateCounter>();

		mapIHPToAverageOfReorderPointIncrementsAtIHP = new HashMap<InventoryHoldingPoint, ResponseVariableAverageObserver>();
		mapIHPToVarianceOfReorderPointIncrementsAtIHP = new HashMap<InventoryHoldingPoint, ResponseVariableAverageObserver>();

		mapIHPToAverageOfReorderPointDecrementsAtIHP = new HashMap<InventoryHoldingPoint, ResponseVariableAverageObserver>();
		mapIHPToVarianceOfReorderPointDecrementsAtIHP = new HashMap<InventoryHoldingPoint, ResponseVariableAverageObserver>();

		mapIHPToSurplusOnHandAtIHP = new HashMap<InventoryHoldingPoint, AggregateTimeWeightedVariable>();
		mapIHPToTimeSpentInSurplusOnHandAtIHP = new HashMap<InventoryHoldingPoint, AggregateTimeWeightedVariable>();
		mapIHPToEndSurplusOnHandAtIHP = new HashMap<InventoryHoldingPoint, ResponseVariableAverageObserver>();
		mapIHPToEndProbabilityOfSurplusOnHandAtIHP = new HashMap<InventoryHoldingPoint, ResponseVariableAverageObserver>();

		// ** Adding observers at the Depot

		AggregateCounter c1 = new AggregateCounter(this, getName()
				+ "-Depot-NumOfTimesOrderUptoLevelIncrementedAtIHP");
		AggregateCounter c2 = new AggregateCounter(this, getName()
				+ "-Depot-NumOfTimesOrderUptoLevelDecrementedAtIHP");

		ResponseVariableAverageObserver r1 = new ResponseVariableAverageObserver(
				this, getName() + "-Depot-AverageOfOrderUptoLevelIncrementsAtIHP");
		ResponseVariableAverageObserver r2 = new ResponseVariableAverageObserver(
				this, getName() + "-Depot-VarianceOfOrderUptoLevelIncrementsAtIHP");

		ResponseVariableAverageObserver r3 = new ResponseVariableAverageObserver(
				this, getName() + "-Depot-AverageOfOrderUptoLevelDecrementsAtIHP");
		ResponseVariableAverageObserver r4 = new ResponseVariableAverageObserver(
				this, getName() + "-Depot-VarianceOfOrderUptoLevelDecrementsAtIHP");

		AggregateCounter d1 = new AggregateCounter(this, getName()
				+ "-Depot-NumOfTimesReorderPointIncrementedAtIHP");
		AggregateCounter d2 = new AggregateCounter(this, getName()
				+ "-Depot-NumOfTimesReorderPointDecrementedAtIHP");

		ResponseVariableAverageObserver s1 = new ResponseVariableAverageObserver(
				this, getName() + "-Depot-AverageOfReorderPointIncrementsAtIHP");
		ResponseVariableAverageObserver s2 = new ResponseVariableAverageObserver(
				this, getName() + "-Depot-VarianceOfReorderPointIncrementsAtIHP");

		ResponseVariableAverageObserver s3 = new ResponseVariableAverageObserver(
				this, getName() + "-Depot-AverageOfReorderPointDecrementsAtIHP");
		ResponseVariableAverageObserver s4 = new ResponseVariableAverageObserver(
				this, getName() + "-Depot-VarianceOfReorderPointDecrementsAtIHP");

		AggregateTimeWeightedVariable t1 = new AggregateTimeWeightedVariable(this,
				getName() + "-Depot-SurplusOnHandAtIHP");
		AggregateTimeWeightedVariable t2 = new AggregateTimeWeightedVariable(this,
				getName() + "-Depot-TimeSpentInSurplusOnHandAtIHP");
		ResponseVariableAverageObserver t3 = new ResponseVariableAverageObserver(
				this, getName() + "-Depot-EndSurplusOnHandAtIHP");
		ResponseVariableAverageObserver t4 = new ResponseVariableAverageObserver(
				this, getName() + "-Depot-EndProbabilityOfSurplusOnhHandAtIHP");

		// The depot entries must be present before addDepotInventory runs, because it retrieves
		// them with get(myDepot) and subscribes the new inventory's statistics to them.
		mapIHPToNumOfTimesOrderUptoLevelIncrementedAtIHP.put(myDepot, c1);
		mapIHPToNumOfTimesOrderUptoLevelDecrementedAtIHP.put(myDepot, c2);

		mapIHPToAverageOfOrderUptoLevelIncrementsAtIHP.put(myDepot, r1);
		mapIHPToVarianceOfOrderUptoLevelIncrementsAtIHP.put(myDepot, r2);

		mapIHPToAverageOfOrderUptoLevelDecrementsAtIHP.put(myDepot, r3);
		mapIHPToVarianceOfOrderUptoLevelDecrementsAtIHP.put(myDepot, r4);

		mapIHPToNumOfTimesReorderPointIncrementedAtIHP.put(myDepot, d1);
		mapIHPToNumOfTimesReorderPointDecrementedAtIHP.put(myDepot, d2);

		mapIHPToAverageOfReorderPointIncrementsAtIHP.put(myDepot, s1);
		mapIHPToVarianceOfReorderPointIncrementsAtIHP.put(myDepot, s2);

		mapIHPToAverageOfReorderPointDecrementsAtIHP.put(myDepot, s3);
		mapIHPToVarianceOfReorderPointDecrementsAtIHP.put(myDepot, s4);

		mapIHPToSurplusOnHandAtIHP.put(myDepot, t1);
		mapIHPToTimeSpentInSurplusOnHandAtIHP.put(myDepot, t2);
		mapIHPToEndSurplusOnHandAtIHP.put(myDepot, t3);
		mapIHPToEndProbabilityOfSurplusOnHandAtIHP.put(myDepot, t4);

		// ** Also adding statistics for the entire network
		this.myNumOfTimesOrderUptoLevelIncrementedInTheNetwork = new AggregateCounter(this, 
				getName()+"-Network-"+"NumOfTimesOrderUptoLevelIncremented"); 
		this.myNumOfTimesOrderUptoLevelDecrementedInTheNetwork = new AggregateCounter(this, 
				getName()+"-Network-"+"NumOfTimesOrderUptoLevelDecremented"); 
		this.myAverageOfOrderUptoLevelIncrementsInTheNetwork = new ResponseVariableAverageObserver(this, 
				getName()+"-Network-"+"AverageOfOrderUptoLevelIncrements");
		this.myVarianceOfOrderUptoLevelIncrementsInTheNetwork = new ResponseVariableAverageObserver(this,
				getName()+"-Network-"+"VarianceOfOrderUptoLevelIncrements");
		this.myAverageOfOrderUptoLevelDecrementsInTheNetwork = new ResponseVariableAverageObserver(this, 
				getName()+"-Network-"+"AverageOfOrderUptoLevelDecrements");
		this.myVarianceOfOrderUptoLevelDecrementsInTheNetwork = new ResponseVariableAverageObserver(this, 
				getName()+"-Network-"+"VarianceOfOrderUptoLevelDecrements");
		this.myNumOfTimesReorderPointIncrementedInTheNetwork = new AggregateCounter(this, 
				getName()+"-Network-"+"NumOfTimesReorderPointIncremented");
		this.myNumOfTimesReorderPointDecrementedInTheNetwork = new AggregateCounter(this, 
				getName()+"-Network-"+"NumOfTimesReorderPointDecremented");
		this.myAverageOfReorderPointIncrementsInTheNetwork = new ResponseVariableAverageObserver(this, 
				getName()+"-Network-"+"AverageOfReorderPointIncrements"); 
		this.myVarianceOfReorderPointIncrementsInTheNetwork = new ResponseVariableAverageObserver(this, 
				getName()+"-Network-"+"VarianceOfReorderPointIncrements"); 
		this.myAverageOfReorderPointDecrementsInTheNetwork = new ResponseVariableAverageObserver(this, 
				getName()+"-Network-"+"AverageOfReorderPointDecrements"); 
		this.myVarianceOfReorderPointDecrementsInTheNetwork = new ResponseVariableAverageObserver(this, 
				getName()+"-Network-"+"VarianceOfReorderPointDecrements");
		this.mySurplusInventoryInTheNetwork = new AggregateTimeWeightedVariable(this, 
				getName()+"-Network-"+"SurplusOnHand");
		this.myTimeSpentInSurplusOnHandInTheNetwork = new AggregateTimeWeightedVariable(this, 
				getName()+"-Network-"+"TimeSpentInSurplusOnHand");
		this.myEndSurplusInventoryInTheNetwork = new ResponseVariableAverageObserver(this, 
				getName()+"-Network-"+"EndSurplusOnHand");
		this.myEndProbabilityOfSurplusOnHandInTheNetwork = new ResponseVariableAverageObserver(this, 
				getName()+"-Network-"+"EndProbabilityOfSurplusOnHand");

	} // end of constructor

	/**
	 * Creates an item type owned by this network and records its replenishment lead time at the
	 * external supplier; the returned type is then passed to addDepotInventory and
	 * addBaseInventory.
	 */
	public final ItemType addItemType(String name, RandomIfc leadtime) {
		ItemType type = new ItemType(this, name);
		myExternalSupplier
				.addLeadTime(type, leadtime);
		return type;
	}

	/**
	 * Adds a reorder-point/order-up-to inventory for type at the depot, wires its forecasting
	 * listener and policy updater, and creates its policy-change and surplus statistics, each
	 * subscribed to the depot observer and the network observer. reorderPt, reorderLevel and
	 * initialLevel are only starting values, because initialize replaces the parameters and
	 * on-hand with the updater's. A null transportTime keeps supplier-to-depot shipping immediate.
	 */
	public final Inventory addDepotInventory(ItemType type, int reorderPt,
			int reorderLevel, int initialLevel,
			DistributionIfc transportTime, ForecastTechnique forecaster, double initialforecastestimate, 
			boolean updatable) {

		Inventory inv = myDepot
				.addReorderPointOrderUpToLevelInventory(type, reorderPt,
						reorderLevel, initialLevel, "Inv-Depot-" + type);
		// Must follow the inventory creation above: this call throws IllegalArgumentException
		// unless the depot already stocks the type.
		setShippingDelayFromExternalSupplierToDepot(type, transportTime);
		myItemNumber+=1;
		DemandAndForecastArrivalListenerForNetwork myListener = new DemandAndForecastArrivalListenerForNetwork(this, 
				inv, type+"-Depot-Listener", myUpdatePeriod, initialforecastestimate, updatable);
		// The caller's forecaster is wrapped in a separate ForecastManager for each inventory.
		myListener.setForecastManager(new ForecastManager(this, forecaster, type+"Depot-"+"Forecaster"));
		myInventoryToListenerForNetworkMap.put(inv, myListener);
		
		// The updater gets the same listener, the initial forecast estimate, the transport time
		// and the update period; its initparam result is applied in initialize and its optimize
		// result in each policy update.
		DefaultSSNetworkInventoryUpdater updater = new DefaultSSNetworkInventoryUpdater(inv, myListener,
				initialforecastestimate, transportTime, myUpdatePeriod);
		
		// Registering the inventory here is what makes initialize and schedulePolicyUpdating act
		// on it.
		myInventoryToUpdaterMap.put(inv, updater);
		
		// *****************************************************************
		// **** Setting up the policy observers for Depot ********** //
		// *****************************************************************

		Counter c1 = new Counter(this, getName() + "-" + type + 
				"-Depot-NumOfTimesOrderUptoLevelIncrementedAtIHP");
		Counter c2 = new Counter(this, getName() + "-" + type + 
				"-Depot-NumOfTimesOrderUptoLevelDecrementedAtIHP");

		ResponseVariable r1 = new ResponseVariable(this, getName() + "-" + type + 
				"-Depot-AverageOfOrderUptoLevelIncrementsAtIHP");
		ResponseVariable r2 = new ResponseVariable(this, getName() + "-" + type + 
				"-Depot-VarianceOfOrderUptoLevelIncrementsAtIHP");

		ResponseVariable r3 = new ResponseVariable(this, getName() + "-" + type + 
				"-Depot-AverageOfOrderUptoLevelDecrementsAtIHP");
		ResponseVariable r4 = new ResponseVariable(this, getName() + "-" + type + 
				"-Depot-VarianceOfOrderUptoLevelDecrementsAtIHP");

		Counter d1 = new Counter(this, getName() + "-" + type + 
				"-Depot-NumOfTimesReorderPointIncrementedAtIHP");
		Counter d2 = new Counter(this, getName() + "-" + type + 
				"-Depot-NumOfTimesReorderPointDecrementedAtIHP");

		ResponseVariable s1 = new ResponseVariable(this, getName() + "-" + type + 
				"-Depot-AverageOfReorderPointIncrementsAtIHP");
		ResponseVariable s2 = new ResponseVariable(this, getName() + "-" + type + 
				"-Depot-VarianceOfReorderPointIncrementsAtIHP");

		ResponseVariable s3 = new ResponseVariable(this, getName() + "-" + type + 
				"-Depot-AverageOfReorderPointDecrementsAtIHP");
		ResponseVariable s4 = new ResponseVariable(this, getName() + "-" + type + 
				"-Depot-VarianceOfReorderPointDecrementsAtIHP");

		// Statistics are keyed by inventory so that schedulePolicyUpdating and replicationEnded
		// can find them; r2, r4, s2 and s4 receive no values during the run and are set only in
		// replicationEnded.
		mapInventoryToNumOfTimesOrderUptoLevelIncremented.put(inv, c1);
		mapInventoryToNumOfTimesOrderUptoLevelDecremented.put(inv, c2);

		mapInventoryToAverageOfOrderUptoLevelIncrements.put(inv, r1);
		mapInventoryToVarianceOfOrderUptoLevelIncrements.put(inv, r2);

		mapInventoryToAverageOfOrderUptoLevelDecrements.put(inv, r3);
		mapInventoryToVarianceOfOrderUptoLevelDecrements.put(inv, r4);

		mapInventoryToNumOfTimesReorderPointIncremented.put(inv, d1);
		mapInventoryToNumOfTimesReorderPointDecremented.put(inv, d2);

		mapInventoryToAverageOfReorderPointIncrements.put(inv, s1);
		mapInventoryToVarianceOfReorderPointIncrements.put(inv, s2);

		mapInventoryToAverageOfReorderPointDecrements.put(inv, s3);
		mapInventoryToVarianceOfReorderPointDecrements.put(inv, s4);

		// Subscribing to the IHP observers through inventories of different
		// item types

		mapIHPToNumOfTimesOrderUptoLevelIncrementedAtIHP.get(myDepot).subscribeTo(c1);
		mapIHPToNumOfTimesOrderUptoLevelDecrementedAtIHP.get(myDepot).subscribeTo(c2);

		mapIHPToAverageOfOrderUptoLevelIncrementsAtIHP.get(myDepot).subscribeTo(r1);
		mapIHPToVarianceOfOrderUptoLevelIncrementsAtIHP.get(myDepot).subscribeTo(r2);

		mapIHPToAverageOfOrderUptoLevelDecrementsAtIHP.get(myDepot).subscribeTo(r3);
		mapIHPToVarianceOfOrderUptoLevelDecrementsAtIHP.get(myDepot).subscribeTo(r4);

		mapIHPToNumOfTimesReorderPointIncrementedAtIHP.get(myDepot).subscribeTo(d1);
		mapIHPToNumOfTimesReorderPointDecrementedAtIHP.get(myDepot).subscribeTo(d2);

		mapIHPToAverageOfReorderPointIncrementsAtIHP.get(myDepot).subscribeTo(s1);
		mapIHPToVarianceOfReorderPointIncrementsAtIHP.get(myDepot).subscribeTo(s2);

		mapIHPToAverageOfReorderPointDecrementsAtIHP.get(myDepot).subscribeTo(s3);
		mapIHPToVarianceOfReorderPointDecrementsAtIHP.get(myDepot).subscribeTo(s4);

		// ** Now subscribing to the network observers
		myNumOfTimesOrderUptoLevelIncrementedInTheNetwork.subscribeTo(c1);
		// Each statistic is subscribed twice, to the depot observer above and directly to the
		// network observer here, so network figures cover the depot and bases alike.
		myNumOfTimesOrderUptoLevelDecrementedInTheNetwork.subscribeTo(c2);

		myAverageOfOrderUptoLevelIncrementsInTheNetwork.subscribeTo(r1);
		myVarianceOfOrderUptoLevelIncrementsInTheNetwork.subscribeTo(r2);

		myAverageOfOrderUptoLevelDecrementsInTheNetwork.subscribeTo(r3);
		myVarianceOfOrderUptoLevelDecrementsInTheNetwork.subscribeTo(r4);

		myNumOfTimesReorderPointIncrementedInTheNetwork.subscribeTo(d1);
		myNumOfTimesReorderPointDecrementedInTheNetwork.subscribeTo(d2);

		myAverageOfReorderPointIncrementsInTheNetwork.subscribeTo(s1);
		myVarianceOfReorderPointIncrementsInTheNetwork.subscribeTo(s2);

		myAverageOfReorderPointDecrementsInTheNetwork.subscribeTo(s3);
		myVarianceOfReorderPointDecrementsInTheNetwork.subscribeTo(s4);

		// *****************************************************************
		// **** Setting up the net change in inventory at IHP ** //
		// *****************************************************************

		TimeWeighted t1 = new TimeWeighted(this, getName() + "-" + type + 
				"-Depot-SurplusOnHandAtIHP");
		TimeWeighted t2 = new TimeWeighted(this, getName() + "-" + type + 
				"-Depot-TimeSpentInSurplusOnHandAtIHP");
		ResponseVariable t3 = new ResponseVariable(this, getName() + "-" + type + 
				"-Depot-EndSurplusOnHandAtIHP");
		ResponseVariable t4 = new ResponseVariable(this, getName() + "-" + type + 
				"-Depot-EndProbabilityOfSurplusOnHandAtIHP");

		// Surplus statistics follow the same pattern: stored per inventory, then subscribed to the
		// depot and network aggregates.
		mapInventoryToSurplusOnHand.put(inv, t1);
		mapInventoryToTimeSpentInSurplusOnHand.put(inv, t2);
		mapInventoryToEndSurplusOnHand.put(inv, t3);
		mapInventoryToEndProbabilityOfSurplusOnHand.put(inv, t4);


		// Subscribing to the IHP observers through inventories of different
		// item types

		mapIHPToSurplusOnHandAtIHP.get(myDepot).subscribeTo(t1);
		mapIHPToTimeSpentInSurplusOnHandAtIHP.get(myDepot).subscribeTo(t2);
		mapIHPToEndSurplusOnHandAtIHP.get(myDepot).subscribeTo(t3);
		mapIHPToEndProbabilityOfSurplusOnHandAtIHP.get(myDepot).subscribeTo(t4);

		// ** Now subscribing to the network observers
		mySurplusInventoryInTheNetwork.subscribeTo(t1);
		myTimeSpentInSurplusOnHandInTheNetwork.subscribeTo(t2);
		myEndSurplusInventoryInTheNetwork.subscribeTo(t3);
		myEndProbabilityOfSurplusOnHandInTheNetwork.subscribeTo(t4);

		return inv;
	} // end of function

	/**
	 * Registers how long the supplier's carrier takes to bring type to the depot; a null
	 * transportTime switches that carrier to immediate transport, which the constructor has
	 * already done.
	 */
	private final void setShippingDelayFromExternalSupplierToDepot(
			ItemType type, DistributionIfc transportTime) {
		// A new demand for the type is built only to ask the depot whether it stocks that item
		// type.
		Demand d = new Demand(type);
		if (!myDepot.canFillItemType(d))
			throw new IllegalArgumentException(
					"The supplied depot doesnt have the itemtype inventory");
		if (transportTime != null)
			myExternalSupplierCarrier
					.setTransportTime(myDepot, type, transportTime);
		else
			myExternalSupplierCarrier
					.setImmediateTransportFlag(true);
	}

	/**
	 * True only for holding points created by this network's addBase; the depot gives false.
	 */
	public final boolean isBase(InventoryHoldingPoint irhp) {
		return myBases.contains(irhp);
	}

	/**
	 * Creates a base supplied by the depot, with its own shipper for deliveries to its demand
	 * generators, subscribes it to the network totals, and creates its per-holding-point policy
	 * and surplus observers. Must be called before addBaseInventory or attachDemandGeneratorToBase
	 * for this base, since both require the base in myBases and its observers in the maps.
	 */
	public final InventoryHoldingPoint addBase(String name) {
		InventoryHoldingPoint ihp = new InventoryHoldingPoint(this, name);
		myBases.add(ihp);
		// Each base gets its own shipper; attachDemandGeneratorToBase and
		// allowExternalDemandGenerators cast getDemandCarrier back to this type.
		TimeBasedTypeLocationIndependentDemandCarrier shipper = new TimeBasedTypeLocationIndependentDemandCarrier(
				this, ihp.getName() + "TimeBasedShipper");
		ihp.setDemandCarrier(shipper);
		// Bases created after allowExternalDemandGenerators get immediate transport here; bases
		// created earlier were switched by that method.
		if (myAllowExternalDemandGeneratorsFlag)
			shipper.setImmediateTransportFlag(true);
		myDepotCarrier.setImmediateTransportFlag(true);
		// Replenishment orders from this base go to the depot.
		ihp.setDemandFiller(myDepot);
		
		// As with the depot in the constructor, the base feeds the network totals.
		ihp.subscribeToAggregateOnHandInventory(myTotalOnHand);
		ihp.subscribeToAggregateAmountOnOrder(myTotalOnOrder);
		ihp.subscribeToAggregateStockOutIndicator(myTotalStockOutIndicator);
		ihp.subscribeToAggregateAvgFirstFillRate(myAvgFirstFillRate);
		ihp.subscribeToAggregateReplenishmentDemandCounter(myTotalNumOfReplenishments);
		ihp.subscribeToAggregateAmountBackOrdered(myTotalAmtBackOrdered);
		ihp.subscribeToAggregateNumberBackOrdered(myTotalNumBackOrdered);
		ihp.subscribeToAggregateAvgCustomerWaitTime(myAvgCustomerWaitTime);
		
		// *****************************************************************
		// **** Setting up the policy observers for the base **** //
		// *****************************************************************

		AggregateCounter c1 = new AggregateCounter(this, 
				getName()+"-"+name+"-NumOfTimesOrderUptoLevelIncrementedAtIHP"); 
		AggregateCounter c2 = new AggregateCounter(this, 
				getName()+"-"+name+"-AggregateNumOfTimesOrderUptoLevelDecrementedAtIHP");
		
		ResponseVariableAverageObserver r1 = new ResponseVariableAverageObserver(this, 
				getName()+"-"+name+"-AverageOfOrderUptoLevelIncrementsAtIHP");
		
		ResponseVariableAverageObserver r2 = new ResponseVariableAverageObserver(this, 
				getName()+"-"+name+"-VarianceOfOrderUptoLevelIncrementsAtIHP");

		ResponseVariableAverageObserver r3 = new ResponseVariableAverageObserver(this, 
				getName()+"-"+name+"-AverageOfOrderUptoLevelDecrementsAtIHP");
		
		ResponseVariableAverageObserver r4 = new ResponseVariableAverageObserver(this, 
				getName()+"-"+name+"-VarianceOfOrderUptoLevelDecrementsAtIHP");

		AggregateCounter d1 = new AggregateCounter(this, 
				getName()+"-"+name+"-NumOfTimesReorderPointIncrementedAtIHP");
		AggregateCounter d2 = new AggregateCounter(this, 
				getName()+"-"+name+"-NumOfTimesReorderPointDecrementedAtIHP");
		
		ResponseVariableAverageObserver s1 = new ResponseVariableAverageObserver(this, 
				getName()+"-"+name+"-AverageOfReorderPointIncrementsAtIHP"); 
		ResponseVariableAverageObserver s2 = new ResponseVariableAverageObserver(this, 
				getName()+"-"+name+"-VarianceOfReorderPointIncrementsAtIHP"); 

		ResponseVariableAverageObserver s3 = new ResponseVariableAverageObserver(this, 
				getName()+"-"+name+"-AverageOfReorderPointDecrementsAtIHP"); 
		ResponseVariableAverageObserver s4 = new ResponseVariableAverageObserver(this, 
				getName()+"-"+name+"-VarianceOfReorderPointDecrementsAtIHP");

		// These entries are looked up with get(base) in addBaseInventory; the base observers are
		// created once here and shared by every item type later stocked at the base.
		mapIHPToNumOfTimesOrderUptoLevelIncrementedAtIHP.put(ihp, c1);
		mapIHPToNumOfTimesOrderUptoLevelDecrementedAtIHP.put(ihp, c2);

		mapIHPToAverageOfOrderUptoLevelIncrementsAtIHP.put(ihp, r1);
		mapIHPToVarianceOfOrderUptoLevelIncrementsAtIHP.put(ihp, r2);

		mapIHPToAverageOfOrderUptoLevelDecrementsAtIHP.put(ihp, r3);
		mapIHPToVarianceOfOrderUptoLevelDecrementsAtIHP.put(ihp, r4);

		mapIHPToNumOfTimesReorderPointIncrementedAtIHP.put(ihp, d1);
		mapIHPToNumOfTimesReorderPointDecrementedAtIHP.put(ihp, d2);

		mapIHPToAverageOfReorderPointIncrementsAtIHP.put(ihp, s1);
		mapIHPToVarianceOfReorderPointIncrementsAtIHP.put(ihp, s2);

		mapIHPToAverageOfReorderPointDecrementsAtIHP.put(ihp, s3);
		mapIHPToVarianceOfReorderPointDecrementsAtIHP.put(ihp, s4);

		// ***** Finished statistics for policies at IHP

		// ***** Now setting up the net change in inventory at IHP ** //

		AggregateTimeWeightedVariable t1 = new AggregateTimeWeightedVariable(this, 
				getName()+"-"+name+"-SurplusInventoryAtIHP"); 
		AggregateTimeWeightedVariable t2 = new AggregateTimeWeightedVariable(this, 
				getName()+"-"+name+"-TimeSpentInSurplusInventoryAtIHP");
		ResponseVariableAverageObserver t3 = new ResponseVariableAverageObserver(this, 
				getName()+"-"+name+"-EndSurplusInventoryAtIHP");
		ResponseVariableAverageObserver t4 = new ResponseVariableAverageObserver(this, 
				getName()+"-"+name+"-EndProbabilityOfSurplusInventoryAtIHP");

		mapIHPToSurplusOnHandAtIHP.put(ihp, t1);
		mapIHPToTimeSpentInSurplusOnHandAtIHP.put(ihp, t2);
		mapIHPToEndSurplusOnHandAtIHP.put(ihp, t3);
		mapIHPToEndProbabilityOfSurplusOnHandAtIHP.put(ihp, t4);
		
		return ihp;
	}

	/**
	 * Adds a reorder-point/order-up-to inventory for type at base, sets depot-to-base shipping for
	 * it, attaches a new demand generator for type driven by demandDist, and wires forecasting,
	 * policy updating and statistics as addDepotInventory does. The base must come from addBase.
	 * initialize replaces the starting parameters with the updater's initparam result.
	 */
	public final Inventory addBaseInventory(InventoryHoldingPoint base,
			ItemType type, int reorderPt,
			int reorderLevel, int initialLevel,
			DistributionIfc transportTime, ForecastTechnique forecaster,
			double initialforecastestimate, boolean updatable, 
			RandomIfc demandDist) {
		
		Inventory inv = base
				.addReorderPointOrderUpToLevelInventory(type, reorderPt,
						reorderLevel, initialLevel, "Inv-"+base.getName()+"-" + type);
		// Throws IllegalArgumentException if base was not created by addBase. The generator
		// attached next gets a Constant(0.0) delivery time, which is non-null and so is registered
		// as a per-generator transport time on the base's shipper rather than switching it to
		// immediate mode.
		setShippingDelayFromDepotToBase(base, type, transportTime);

		// Attaching a demand generator at the base

		attachDemandGeneratorToBase(base, type, demandDist,
				new Constant(0.0));
		
		myItemNumber+=1;
		// Listener and forecast-manager names include the base name, so the same item type at two
		// bases gets distinct names.
		DemandAndForecastArrivalListenerForNetwork myListener = new DemandAndForecastArrivalListenerForNetwork(this, 
				inv, type+"-"+base.getName()+"-Listener", myUpdatePeriod, initialforecastestimate, updatable);
		myListener.setForecastManager(new ForecastManager(this, forecaster, type+"-"+base.getName()+"-"+"Forecaster"));
		myInventoryToListenerForNetworkMap.put(inv, myListener);
		
		// As at the depot, the updater shares this listener and receives the depot-to-base
		// transport time and the update period.
		DefaultSSNetworkInventoryUpdater updater = new DefaultSSNetworkInventoryUpdater(inv, myListener,
				initialforecastestimate, transportTime, myUpdatePeriod);
		
		myInventoryToUpdaterMap.put(inv, updater);
		
		// *****************************************************************
		// **** Setting up the policy observers for the base **** //
		// *****************************************************************

		Counter c1 = new Counter(this, getName() + "-" + type + 
				"-"+base.getName()+"-NumOfTimesOrderUptoLevelIncremented");
		Counter c2 = new Counter(this, getName() + "-" + type + 
				"-"+base.getName()+"-NumOfTimesOrderUptoLevelDecremented");

		ResponseVariable r1 = new ResponseVariable(this, getName() + "-" + type + 
				"-"+base.getName()+"-AverageOfOrderUptoLevelIncrements");
		ResponseVariable r2 = new ResponseVariable(this, getName() + "-" + type + 
				"-"+base.getName()+"-VarianceOfOrderUptoLevelIncrements");

		ResponseVariable r3 = new ResponseVariable(this, getName() + "-" + type + 
				"-"+base.getName()+"-AverageOfOrderUptoLevelDecrements");
		ResponseVariable r4 = new ResponseVariable(this, getName() + "-" + type + 
				"-"+base.getName()+"-VarianceOfOrderUptoLevelDecrements");

		Counter d1 = new Counter(this, getName() + "-" + type + 
				"-"+base.getName()+"-NumOfTimesReorderPointIncremented");
		Counter d2 = new Counter(this, getName() + "-" + type + 
				"-"+base.getName()+"-NumOfTimesReorderPointDecremented");

		ResponseVariable s1 = new ResponseVariable(this, getName() + "-" + type + 
				"-"+base.getName()+"-AverageOfReorderPointIncrements");
		ResponseVariable s2 = new ResponseVariable(this, getName() + "-" + type + 
				"-"+base.getName()+"-VarianceOfReorderPointIncrements");

		ResponseVariable s3 = new ResponseVariable(this, getName() + "-" + type + 
				"-"+base.getName()+"-AverageOfReorderPointDecrements");
		ResponseVariable s4 = new ResponseVariable(this, getName() + "-" + type + 
				"-"+base.getName()+"-VarianceOfReorderPointDecrements");

		// Stored per inventory for schedulePolicyUpdating and replicationEnded; the variance
		// variables r2, r4, s2 and s4 get values only at replication end.
		mapInventoryToNumOfTimesOrderUptoLevelIncremented.put(inv, c1);
		mapInventoryToNumOfTimesOrderUptoLevelDecremented.put(inv, c2);

		mapInventoryToAverageOfOrderUptoLevelIncrements.put(inv, r1);
		mapInventoryToVarianceOfOrderUptoLevelIncrements.put(inv, r2);

		mapInventoryToAverageOfOrderUptoLevelDecrements.put(inv, r3);
		mapInventoryToVarianceOfOrderUptoLevelDecrements.put(inv, r4);

		mapInventoryToNumOfTimesReorderPointIncremented.put(inv, d1);
		mapInventoryToNumOfTimesReorderPointDecremented.put(inv, d2);

		mapInventoryToAverageOfReorderPointIncrements.put(inv, s1);
		mapInventoryToVarianceOfReorderPointIncrements.put(inv, s2);

		mapInventoryToAverageOfReorderPointDecrements.put(inv, s3);
		mapInventoryToVarianceOfReorderPointDecrements.put(inv, s4);
		// Subscribing to the IHP observers through inventories of different
		// item types

		mapIHPToNumOfTimesOrderUptoLevelIncrementedAtIHP.get(base).subscribeTo(c1);
		// get(base) depends on addBase having created this base's observers; each statistic feeds
		// both the base observer here and the network observer below.
		mapIHPToNumOfTimesOrderUptoLevelDecrementedAtIHP.get(base).subscribeTo(c2);

		mapIHPToAverageOfOrderUptoLevelIncrementsAtIHP.get(base).subscribeTo(r1);
		mapIHPToVarianceOfOrderUptoLevelIncrementsAtIHP.get(base).subscribeTo(r2);

		mapIHPToAverageOfOrderUptoLevelDecrementsAtIHP.get(base).subscribeTo(r3);
		mapIHPToVarianceOfOrderUptoLevelDecrementsAtIHP.get(base).subscribeTo(r4);

		mapIHPToNumOfTimesReorderPointIncrementedAtIHP.get(base).subscribeTo(d1);
		mapIHPToNumOfTimesReorderPointDecrementedAtIHP.get(base).subscribeTo(d2);

		mapIHPToAverageOfReorderPointIncrementsAtIHP.get(base).subscribeTo(s1);
		mapIHPToVarianceOfReorderPointIncrementsAtIHP.get(base).subscribeTo(s2);

		mapIHPToAverageOfReorderPointDecrementsAtIHP.get(base).subscribeTo(s3);
		mapIHPToVarianceOfReorderPointDecrementsAtIHP.get(base).subscribeTo(s4);

		// ** Now subscribing to the network observers
		myNumOfTimesOrderUptoLevelIncrementedInTheNetwork.subscribeTo(c1);
		myNumOfTimesOrderUptoLevelDecrementedInTheNetwork.subscribeTo(c2);

		myAverageOfOrderUptoLevelIncrementsInTheNetwork.subscribeTo(r1);
		myVarianceOfOrderUptoLevelIncrementsInTheNetwork.subscribeTo(r2);

		myAverageOfOrderUptoLevelDecrementsInTheNetwork.subscribeTo(r3);
		myVarianceOfOrderUptoLevelDecrementsInTheNetwork.subscribeTo(r4);

		myNumOfTimesReorderPointIncrementedInTheNetwork.subscribeTo(d1);
		myNumOfTimesReorderPointDecrementedInTheNetwork.subscribeTo(d2);

		myAverageOfReorderPointIncrementsInTheNetwork.subscribeTo(s1);
		myVarianceOfReorderPointIncrementsInTheNetwork.subscribeTo(s2);

		myAverageOfReorderPointDecrementsInTheNetwork.subscribeTo(s3);
		myVarianceOfReorderPointDecrementsInTheNetwork.subscribeTo(s4);

		// *****************************************************************
		// **** Setting up the net change in inventory at IHP ** //
		// *****************************************************************

		TimeWeighted t1 = new TimeWeighted(this, getName() + "-" + type + 
				"-"+base.getName()+"-SurplusInventory");
		TimeWeighted t2 = new TimeWeighted(this, getName() + "-" + type + 
				"-"+base.getName()+"-TimeSpentInSurplusInventory");
		ResponseVariable t3 = new ResponseVariable(this, getName() + "-" + type + 
				"-"+base.getName()+"-EndSurplusInventory");
		ResponseVariable t4 = new ResponseVariable(this, getName() + "-" + type + 
				"-"+base.getName()+"-EndProbabilityOfSurplusInventory");

		mapInventoryToSurplusOnHand.put(inv, t1);
		mapInventoryToTimeSpentInSurplusOnHand.put(inv, t2);
		mapInventoryToEndSurplusOnHand.put(inv, t3);
		mapInventoryToEndProbabilityOfSurplusOnHand.put(inv, t4);


		// Subscribing to the IHP observers

		mapIHPToSurplusOnHandAtIHP.get(base).subscribeTo(t1);
		mapIHPToTimeSpentInSurplusOnHandAtIHP.get(base).subscribeTo(t2);
		mapIHPToEndSurplusOnHandAtIHP.get(base).subscribeTo(t3);
		mapIHPToEndProbabilityOfSurplusOnHandAtIHP.get(base).subscribeTo(t4);

		// ** Now subscribing to the network observers
		mySurplusInventoryInTheNetwork.subscribeTo(t1);
		myTimeSpentInSurplusOnHandInTheNetwork.subscribeTo(t2);
		myEndSurplusInventoryInTheNetwork.subscribeTo(t3);
		myEndProbabilityOfSurplusOnHandInTheNetwork.subscribeTo(t4);

		return inv;

	} // end of addBaseInventory function

	/**
	 * Registers the depot-to-base transport time for type on the depot's shipper, or turns on its
	 * immediate transport when transportTime is null; the casts hold because the constructor
	 * installs a TimeBasedTypeLocationIndependentDemandCarrier at the depot.
	 */
	private final void setShippingDelayFromDepotToBase(
			InventoryHoldingPoint base, ItemType type,
			DistributionIfc transportTime) {
		// Only bases from addBase are accepted.
		if (!myBases.contains(base))
			throw new IllegalArgumentException(
					"The provided base has not be added to the network");
		if (transportTime != null) {
			TimeBasedTypeLocationIndependentDemandCarrier shipper = (TimeBasedTypeLocationIndependentDemandCarrier) (myDepot
					.getDemandCarrier());
			shipper.setTransportTime(base, type, transportTime);
		} else {
			TimeBasedTypeLocationIndependentDemandCarrier shipper = (TimeBasedTypeLocationIndependentDemandCarrier) (myDepot
					.getDemandCarrier());
			shipper.setImmediateTransportFlag(true);
		}
	}

	/**
	 * Overload that creates an unnamed generator by passing a null name; timeUntilNext goes to the
	 * generator and shiptimeIHPtoDG becomes the base-to-generator transport time.
	 */
	public final DemandGenerator attachDemandGeneratorToBase(
			InventoryHoldingPoint base, ItemType type,
			RandomIfc timeUntilNext, DistributionIfc shiptimeIHPtoDG) {
		return attachDemandGeneratorToBase(base, type, timeUntilNext,
				shiptimeIHPtoDG, null);
	}

	/**
	 * Creates a generator for type owned by this network, attaches it to base, and returns it so
	 * callers can keep a reference.
	 */
	public final DemandGenerator attachDemandGeneratorToBase(
			InventoryHoldingPoint base, ItemType type,
			RandomIfc timeUntilNext, DistributionIfc shiptimeIHPtoDG,
			String name) {
		DemandGenerator dg = new DemandGenerator(this, type,
				timeUntilNext, name);
		attachDemandGeneratorToBase(base, dg, shiptimeIHPtoDG);
		return dg;
	}

	/**
	 * Attaches an existing generator with a null transport time, which puts the base's shipper
	 * into immediate transport.
	 */
	public final void attachDemandGeneratorToBase(InventoryHoldingPoint base,
			DemandGenerator generator) {
		attachDemandGeneratorToBase(base, generator, null);
	}

	/**
	 * Links generator to base: the base fills the generator's demands, and the base's shipper
	 * delivers to it after transportTime, or immediately when transportTime is null. Throws
	 * IllegalArgumentException if base is not from addBase or if this generator is already
	 * attached to this base.
	 */
	public final void attachDemandGeneratorToBase(InventoryHoldingPoint base,
			DemandGenerator generator, DistributionIfc transportTime) {
		if (!myBases.contains(base))
			throw new IllegalArgumentException(
					"The provided base has not be added to the network");
		// The list for a base is created on its first attachment.
		List<DemandGenerator> generators = myDemandGenerators.get(base);
		if (generators == null) {
			generators = new ArrayList<DemandGenerator>();
			myDemandGenerators.put(base, generators);
		}
		// The duplicate check uses the list's contains, so it compares generators with equals.
		if (generators.contains(generator))
			throw new IllegalArgumentException(
					"The provided generator is already attached to the supplier");
		generators.add(generator);
		generator.setDemandFiller(base);
		if (transportTime != null) {
			TimeBasedTypeLocationIndependentDemandCarrier shipper = (TimeBasedTypeLocationIndependentDemandCarrier) (base
					.getDemandCarrier());

			shipper.setTransportTime(generator,
					generator.getItemType(), transportTime);
		} else {
			TimeBasedTypeLocationIndependentDemandCarrier shipper = (TimeBasedTypeLocationIndependentDemandCarrier) (base
					.getDemandCarrier());
			shipper.setImmediateTransportFlag(true);
		}
	}

	/**
	 * Switches every existing base shipper to immediate transport and sets the flag so that
	 * addBase does the same for bases added later.
	 */
	public final void allowExternalDemandGenerators() {
		myAllowExternalDemandGeneratorsFlag = true;
		for (InventoryHoldingPoint irhp : myBases) {
			TimeBasedTypeLocationIndependentDemandCarrier shipper = (TimeBasedTypeLocationIndependentDemandCarrier) irhp
					.getDemandCarrier();
			shipper.setImmediateTransportFlag(true);
		}
	}

	/**
	 * Returns the internal set itself, so changes made through it change what isBase and the base
	 * checks accept.
	 */
	public final Set<InventoryHoldingPoint> getBases() {
		return myBases;
	}

	// *************************************************************
	// *************** Initializations and other functions ************
	// *************************************************************

	@Override
	public void initialize() {
		// Each registered inventory takes its starting parameters from its updater, and then the
		// first policy update is scheduled one update period ahead.
		for (Inventory inv : myInventoryToUpdaterMap.keySet()) {
			double[] par = myInventoryToUpdaterMap.get(inv).initparam();
			// Index 1 is the value schedulePolicyUpdating treats as the order-up-to level, so each
			// inventory starts with on-hand equal to it, truncated by the int cast (37.8 gives
			// 37); on-hand is set before the parameters below.
			inv.setInitialOnHand((int)par[1]);
			inv.setInventoryPolicyParameters(par);
		}
		// Only this event is scheduled here; schedulePolicyUpdating reschedules it with the same
		// arguments, giving updates at one, two, three and further update periods.
		scheduleEvent(myUpdatePeriod, 2, 2, "PolicyUpdatingInterval");
	}
	
	@Override
	protected void handleEvent(JSLEvent event) {
		// Every event this element receives is handled as a policy update, since that is the only
		// event it schedules.
		schedulePolicyUpdating(event);
	}
	
	/**
	 * For each inventory with an initialized forecast, gets new parameters from its updater,
	 * applies them, and records the size and direction of the change in the reorder point (index
	 * 0) and the order-up-to level (index 1), plus surplus when a lowered order-up-to level falls
	 * below the inventory position; then reschedules itself.
	 */
	protected void schedulePolicyUpdating(JSLEvent event) {
		// HashMap iteration order is unspecified, but within this method each pass touches only
		// the statistics of its own inventory.
		for (Inventory inv : myInventoryToUpdaterMap.keySet()) {
			// Old values are read before optimize so the change can be measured once the new
			// parameters are applied.
			double oldOrderUptoLevel = inv.getInventoryPolicyParameters()[1]; 
			double oldReorderPoint = inv.getInventoryPolicyParameters()[0]; 
			// Until its forecast manager reports initialization, an inventory keeps its current
			// parameters and nothing is recorded for it in this update.
			if (!(myInventoryToListenerForNetworkMap.get(inv).
					getForecastManager().FORECASTINITIALIZED)) {
				// don't collect anything and just go to the next one
				continue;
			}
			double[] par = myInventoryToUpdaterMap.get(inv).optimize();
			inv.setInventoryPolicyParameters(par);
			// New values are read back from the inventory after par has been applied.
			double newOrderUptoLevel = inv.getInventoryPolicyParameters()[1]; 
			double newReorderPoint = inv.getInventoryPolicyParameters()[0];
			// Inventory position is read after the new parameters are applied and is compared with
			// the new order-up-to level to measure surplus.
			int ip = inv.getInventoryPosition(); 
			// Old minus new, so a positive value means the order-up-to level fell. Example: old 50
			// and new 45 give 5, one decrement of size 5; with inventory position 48 the surplus
			// is 48 − 45 = 3 and the indicator is 1.
			double changeOrderUptoLevel = oldOrderUptoLevel-newOrderUptoLevel; 
			if (changeOrderUptoLevel>0) {
				mapInventoryToNumOfTimesOrderUptoLevelDecremented.get(inv).increment();
				mapInventoryToAverageOfOrderUptoLevelDecrements.get(inv).
					setValue(changeOrderUptoLevel);
				// Surplus is recorded only when the position exceeds the lowered level; with new
				// level 45, a position of 45 or less records surplus 0 and indicator 0.
				if (ip > newOrderUptoLevel) {
					mapInventoryToSurplusOnHand.get(inv).setValue(ip-newOrderUptoLevel);
					mapInventoryToTimeSpentInSurplusOnHand.get(inv).setValue(1.0);
				}
				else {
					mapInventoryToSurplusOnHand.get(inv).setValue(0.0);
					mapInventoryToTimeSpentInSurplusOnHand.get(inv).setValue(0.0);
				}
			}
			else if (changeOrderUptoLevel<0) {
				// The negative change is recorded as a positive size through Math.abs: old 50 and
				// new 55 give −5, one increment of size 5, and surplus and indicator are set to 0.
				// When the level is unchanged neither branch runs and the surplus variables keep
				// their previous values.
				mapInventoryToNumOfTimesOrderUptoLevelIncremented.get(inv).increment();
				mapInventoryToAverageOfOrderUptoLevelIncrements.get(inv).
					setValue(Math.abs(changeOrderUptoLevel));
				mapInventoryToSurplusOnHand.get(inv).setValue(0.0);
				mapInventoryToTimeSpentInSurplusOnHand.get(inv).setValue(0.0);
			}
			// New minus old, the opposite sign convention to the order-up-to change, so a positive
			// value means the reorder point rose. Example: old 20 and new 23 give one increment of
			// size 3; old 20 and new 18 give one decrement of size 2; equal values record nothing.
			double changeReorderPoint = newReorderPoint-oldReorderPoint; 
			if (changeReorderPoint>0) {
				mapInventoryToNumOfTimesReorderPointIncremented.get(inv).increment();
				mapInventoryToAverageOfReorderPointIncrements.get(inv).
					setValue(changeReorderPoint);
			}
			else if (changeReorderPoint<0) {
				mapInventoryToNumOfTimesReorderPointDecremented.get(inv).increment();
				mapInventoryToAverageOfReorderPointDecrements.get(inv).
					setValue(Math.abs(changeReorderPoint));
			}
		}
		// Rescheduled after the loop however many inventories were skipped, so updates keep
		// recurring every period for the rest of the run.
		scheduleEvent(myUpdatePeriod, 2, 2, "PolicyUpdatingInterval");
	}
	
	/**
	 * At the end of each replication, for every registered inventory, writes the
	 * within-replication variance of the change sizes into the 'Variance' responses, and records
	 * the last surplus value and whether it was positive; these values reach the per-holding-point
	 * and network observers through their subscriptions.
	 */
	@Override
	protected void replicationEnded() {
		for (Inventory inv : myInventoryToUpdaterMap.keySet()) {
			// The variance is taken over the order-up-to change sizes observed during this
			// replication only.
			double var_inc_orderuptolevel = mapInventoryToAverageOfOrderUptoLevelIncrements.get(inv).
					getWithinReplicationStatistic().getVariance(); 
			mapInventoryToVarianceOfOrderUptoLevelIncrements.get(inv).setValue(var_inc_orderuptolevel);
			double var_dec_orderuptolevel = mapInventoryToAverageOfOrderUptoLevelDecrements.get(inv).
					getWithinReplicationStatistic().getVariance(); 
			mapInventoryToVarianceOfOrderUptoLevelDecrements.get(inv).setValue(var_dec_orderuptolevel);
			// This is the value set by the most recent update that raised or lowered the
			// order-up-to level, since updates with no change leave it untouched.
			double last_surplus_on_hand = mapInventoryToSurplusOnHand.get(inv).getWithinReplicationStatistic().getLastValue();
			mapInventoryToEndSurplusOnHand.get(inv).setValue(last_surplus_on_hand);
			// 1 when the replication ends with positive surplus and 0 otherwise, so its mean
			// across replications estimates the chance of ending in surplus.
			if (last_surplus_on_hand>0) {
				mapInventoryToEndProbabilityOfSurplusOnHand.get(inv).setValue(1);
			}
			else {
				mapInventoryToEndProbabilityOfSurplusOnHand.get(inv).setValue(0);
			}
			// Reorder-point change sizes are treated as the order-up-to ones are above.
			double var_inc_reorderpoint = mapInventoryToAverageOfReorderPointIncrements.get(inv).
					getWithinReplicationStatistic().getVariance();
			mapInventoryToVarianceOfReorderPointIncrements.get(inv).setValue(var_inc_reorderpoint);
			double var_dec_reorderpoint = mapInventoryToAverageOfReorderPointDecrements.get(inv).
					getWithinReplicationStatistic().getVariance();
			mapInventoryToVarianceOfReorderPointDecrements.get(inv).setValue(var_dec_reorderpoint);
		}
		
	}
		

}
