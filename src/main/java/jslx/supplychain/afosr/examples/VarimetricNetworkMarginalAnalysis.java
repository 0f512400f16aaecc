/*
 * Builds a repairable-item supply network and re-sizes its stock levels during the run with a
 * VARI-METRIC marginal analysis. An external supplier feeds one depot, the depot feeds any number
 * of bases, and each base is fed by demand generators. Setup must run in this order: item types,
 * then depot inventories, then bases, then base inventories. Each depot inventory gets a VMItem
 * and each base inventory gets a VMBaseItem, plus statistics that roll up into per-location and
 * network-wide aggregates. initialize runs the optimizer once and then schedules a repeating
 * event; each event copies forecast demand rates into the base items, re-optimizes under the same
 * budget and tolerance, applies the new levels and records the increases, decreases and surplus.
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
import jsl.utilities.random.distributions.Bernoulli;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;

import jslx.inventory.varimetric.VMBaseItem;
import jslx.inventory.varimetric.VMFMarginalAnalysisAlgorithm;
import jslx.inventory.varimetric.VMItem;
import jslx.inventory.varimetric.VariMetricModel;
import jslx.supplychain.afosr.forecasting.DemandArrivalListenerWithForecaster;
import jslx.supplychain.afosr.forecasting.ForecastArrivalListenerDefault;
import jslx.supplychain.afosr.forecasting.ForecastManager;
import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.inventorylayer.DemandGenerator;
import jslx.supplychain.inventorylayer.Inventory;
import jslx.supplychain.inventorylayer.InventoryRepairingHoldingPoint;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.inventorylayer.LeadTimeDemandFiller;
import jslx.supplychain.transportlayer.TimeBasedTypeLocationIndependentDemandCarrier;

/**
 * Extends SchedulingElement so it can schedule its own reoptimization events and receive them in
 * handleEvent.
 */
public class VarimetricNetworkMarginalAnalysis extends SchedulingElement {
	
	/**
	 * Simulated time between reoptimizations; it sets the delay of the first event in initialize
	 * and of every later one in schedulePolicyUpdating.
	 */
	private double myUpdatePeriod;

	/**
	 * Created anew in initialize from the VMItems, then reused by every periodic update, so later
	 * demand-rate changes are optimized in this same model.
	 */
	private VariMetricModel myVariMetricModel;
	/**
	 * Depot inventory to its VMItem; this key set is the list of depot inventories walked by
	 * initializePolicy, updatePolicy and replicationEnded.
	 */
	private Map<Inventory, VMItem> myInventoryToVMItemMap;
	/**
	 * Base inventory to its VMBaseItem; this key set is the list of base inventories walked by the
	 * same three methods and by schedulePolicyUpdating.
	 */
	private Map<Inventory, VMBaseItem> myInventoryToVMBaseItemMap;
	/**
	 * Lets addBaseInventory find the depot VMItem that a new base item is attached to; a type with
	 * no depot inventory maps to null here.
	 */
	private Map<ItemType, Inventory> myItemTypeToDepotInventoryMap;
	/**
	 * Per base inventory, the demand listener whose aggregation level divides the forecast to turn
	 * it into a per-unit-time rate.
	 */
	private Map<Inventory, DemandArrivalListenerWithForecaster> myInventoryToBaseDemandArrivalListenerWithForecasterMap;
	/**
	 * Per base inventory, the forecast listener whose current estimate drives each periodic
	 * demand-rate update.
	 */
	private Map<Inventory, ForecastArrivalListenerDefault> myInventoryToBaseForecastArrivalListenerDefaultMap;

	/**
	 * Static, so the numbering is shared by every instance of this class in the JVM and never
	 * resets; each depot or base inventory added takes the next number.
	 */
	private static int myItemNumber = 0;
	/**
	 * Budget and tolerance are passed unchanged to every VMFMarginalAnalysisAlgorithm built in
	 * initialize and schedulePolicyUpdating.
	 */
	private double budget;
	private double tolerance;

	/**
	 * Fills the depot's replenishment orders using the lead time registered per item type in
	 * addItemType.
	 */
	private LeadTimeDemandFiller myExternalSupplier;
	private TimeBasedTypeLocationIndependentDemandCarrier myExternalSupplierShipper;

	/**
	 * The single depot; it repairs every failed unit and is the demand filler for each base.
	 */
	private InventoryRepairingHoldingPoint myDepot;
	private TimeBasedTypeLocationIndependentDemandCarrier myDepotShipper;

	/**
	 * Holds only holding points created by addBase; other methods check membership here before
	 * accepting a base.
	 */
	private Set<InventoryRepairingHoldingPoint> myBases;
	/**
	 * Demand generators per base, created lazily; used to reject a generator that is attached to
	 * the same base twice.
	 */
	private Map<InventoryRepairingHoldingPoint, List<DemandGenerator>> myDemandGenerators;
	/**
	 * Once true, every existing base shipper and every base added later gets the
	 * immediate-transport flag.
	 */
	private boolean myAllowExternalDemandGeneratorsFlag = false;
	
	/**
	 * Per-inventory count of how many updates lowered or raised the stock level; keys are both
	 * depot and base inventories.
	 */
	private Map<Inventory, Counter> myNumBaseStockIncrement;
	private Map<Inventory, Counter> myNumBaseStockDecrement;
	/**
	 * Per-inventory size of each increase or decrease; the variance maps receive one
	 * within-replication variance of these at replication end.
	 */
	private Map<Inventory, ResponseVariable> myBaseStockIncrement;
	private Map<Inventory, ResponseVariable> myBaseStockIncrementVariance;
	private Map<Inventory, ResponseVariable> myBaseStockDecrement;
	private Map<Inventory, ResponseVariable> myBaseStockDecrementVariance;
	/**
	 * Set only in updatePolicy: the surplus amount above the new level, and a 0/1 indicator of
	 * whether any surplus exists.
	 */
	private Map<Inventory, TimeWeighted> mapInventoryToSurplusOnHand;
	private Map<Inventory, TimeWeighted> mapInventoryToTimeSpentInSurplusOnHand;
	
	/**
	 * Filled in replicationEnded from the last surplus value: the amount, and 1 if it was
	 * positive, otherwise 0.
	 */
	private Map<Inventory, ResponseVariable> mapInventoryToEndSurplusOnHand;
	private Map<Inventory, ResponseVariable> mapInventoryToEndProbabilityOfSurplusOnHand;

	/**
	 * Per-location aggregates keyed by the depot or a base; created in the constructor or addBase
	 * and subscribed to inventory statistics in the add-inventory methods.
	 */
	private Map<InventoryRepairingHoldingPoint, AggregateCounter> myLocTotalNumBaseStockIncrement;
	private Map<InventoryRepairingHoldingPoint, AggregateCounter> myLocTotalNumBaseStockDecrement;
	private Map<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver> myLocTotalBaseStockIncrement;
	private Map<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver> myLocTotalBaseStockIncrementVariance;
	private Map<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver> myLocTotalBaseStockDecrement;
	private Map<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver> myLocTotalBaseStockDecrementVariance;
	
	/**
	 * Per-location rollups of the per-inventory surplus statistics, built the same way as the
	 * base-stock aggregates above.
	 */
	private Map<InventoryRepairingHoldingPoint, AggregateTimeWeightedVariable> mapIHPToSurplusOnHandAtIHP;
	private Map<InventoryRepairingHoldingPoint, AggregateTimeWeightedVariable> mapIHPToTimeSpentInSurplusOnHandAtIHP;
	private Map<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver> mapIHPToEndSurplusOnHandAtIHP;
	private Map<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver> mapIHPToEndProbabilityOfSurplusOnHandAtIHP;
	
	/**
	 * Network-wide totals; every location subscribes its aggregates to these, so they cover the
	 * depot and every base.
	 */
	private AggregateTimeWeightedVariable myTotalAmtBackOrdered;
	private AggregateTimeWeightedVariable myTotalNumBackOrdered;
	private AggregateTimeWeightedVariable myTotalOnHand;
	private AggregateTimeWeightedVariable myTotalOnOrder;
	private AggregateTimeWeightedVariable myTotalStockOutIndicator;
	private ResponseVariableAverageObserver myAvgFirstFillRate;
	private ResponseVariableAverageObserver myAvgCustomerWaitTime;
	private AggregateCounter myTotalNumOfReplenishments; 
	private AggregateCounter myTotalNumBaseStockIncrement;
	private AggregateCounter myTotalNumBaseStockDecrement;
	private ResponseVariableAverageObserver myTotalBaseStockIncrement;
	private ResponseVariableAverageObserver myTotalBaseStockIncrementVariance;
	private ResponseVariableAverageObserver myTotalBaseStockDecrement;
	private ResponseVariableAverageObserver myTotalBaseStockDecrementVariance;
	private AggregateTimeWeightedVariable mySurplusInventoryInTheNetwork;
	private AggregateTimeWeightedVariable myTimeSpentInSurplusOnHandInTheNetwork;
	private ResponseVariableAverageObserver myEndSurplusInventoryInTheNetwork;
	private ResponseVariableAverageObserver myEndProbabilityOfSurplusOnHandInTheNetwork;
	
	
	
    /**
     * Defaults to an update period of 1.0 and no name.
     */
    public VarimetricNetworkMarginalAnalysis(ModelElement parent)
    {
        this(parent, 1.0, null);
    }
    
	/**
	 * Defaults to a budget of 10000.0 and a tolerance of 0.1.
	 */
	public VarimetricNetworkMarginalAnalysis(ModelElement parent,
			double period, String name) {
		this(parent, period, name, 10000.0, 0.1);
	}

	/**
	 * Wires the fixed part of the network, external supplier to depot, and builds the network and
	 * depot aggregates that later add calls subscribe to.
	 */
	public VarimetricNetworkMarginalAnalysis(ModelElement parent,
			double period, String name, double budget_, double tolerance_
			) {
		super(parent, name);
		myUpdatePeriod = period;
		budget = budget_;
		tolerance = tolerance_;
		myBases = new HashSet<InventoryRepairingHoldingPoint>();
		myDemandGenerators = new HashMap<InventoryRepairingHoldingPoint, List<DemandGenerator>>();
		myTotalOnHand = new AggregateTimeWeightedVariable(this,
				getName() + " Total On Hand");
		myAvgFirstFillRate = new ResponseVariableAverageObserver(this,
				getName() + " Aggregate Fill Rate");
		myTotalStockOutIndicator = new AggregateTimeWeightedVariable(this,
				getName() + " Aggregate Number of Stockouts");
		myTotalOnOrder = new AggregateTimeWeightedVariable(this,
				getName() + " Total On Order");
		myTotalNumOfReplenishments = new AggregateCounter(this,
				getName() + " NumberOfReplenishments");
		myExternalSupplier = new LeadTimeDemandFiller(this, getName()
				+ "ExternalSupplier");
		myExternalSupplierShipper = new TimeBasedTypeLocationIndependentDemandCarrier(
				this, getName() + "ExternalShipper");
		// Shipments out of the external supplier travel through this carrier.
		myExternalSupplier.setDemandCarrier(myExternalSupplierShipper);
		myDepot = new InventoryRepairingHoldingPoint(this, getName() + "Depot");
		myDepotShipper = new TimeBasedTypeLocationIndependentDemandCarrier(
				this, getName() + "DepotShipper");
		// Shipments from the depot to the bases travel through this carrier.
		myDepot.setDemandCarrier(myDepotShipper);
		
		myInventoryToVMItemMap = new HashMap<Inventory, VMItem>();
		myInventoryToVMBaseItemMap = new HashMap<Inventory, VMBaseItem>();
		myItemTypeToDepotInventoryMap = new HashMap<ItemType, Inventory>();
		myInventoryToBaseDemandArrivalListenerWithForecasterMap = new HashMap<Inventory, DemandArrivalListenerWithForecaster>();
		myInventoryToBaseForecastArrivalListenerDefaultMap = new HashMap<Inventory, ForecastArrivalListenerDefault>();
		
		myTotalAmtBackOrdered = new AggregateTimeWeightedVariable(this,
				getName() + "Aggregate Amt BackOrdered");
		myTotalNumBackOrdered = new AggregateTimeWeightedVariable(this,
				getName() + "Aggregate Number BackOrdered");
		myAvgCustomerWaitTime = new ResponseVariableAverageObserver(this,
				getName() + "Avg Customer Wait");
		// Depot statistics feed the same network totals that addBase later subscribes each base
		// to.
		myDepot.subscribeToAggregateOnHandInventory(myTotalOnHand);
		myDepot.subscribeToAggregateAmountOnOrder(myTotalOnOrder);
		myDepot.subscribeToAggregateStockOutIndicator(myTotalStockOutIndicator);
		myDepot.subscribeToAggregateAvgFirstFillRate(myAvgFirstFillRate);
		myDepot.subscribeToAggregateReplenishmentDemandCounter(myTotalNumOfReplenishments);
		myDepot.subscribeToAggregateAmountBackOrdered(myTotalAmtBackOrdered);
		myDepot.subscribeToAggregateNumberBackOrdered(myTotalNumBackOrdered);
		myDepot.subscribeToAggregateAvgCustomerWaitTime(myAvgCustomerWaitTime);
		
		myNumBaseStockIncrement = new HashMap<Inventory, Counter>();
		myNumBaseStockDecrement = new HashMap<Inventory, Counter>();
		myBaseStockIncrement = new HashMap<Inventory, ResponseVariable>();
		myBaseStockIncrementVariance = new HashMap<Inventory, ResponseVariable>();
		myBaseStockDecrement = new HashMap<Inventory, ResponseVariable>();
		myBaseStockDecrementVariance = new HashMap<Inventory, ResponseVariable>();
		mapInventoryToSurplusOnHand = new HashMap<Inventory, TimeWeighted>();
		mapInventoryToTimeSpentInSurplusOnHand = new HashMap<Inventory, TimeWeighted>();
		mapInventoryToEndSurplusOnHand = new HashMap<Inventory, ResponseVariable>();
		mapInventoryToEndProbabilityOfSurplusOnHand = new HashMap<Inventory, ResponseVariable>();
		
		myLocTotalNumBaseStockIncrement = new HashMap<InventoryRepairingHoldingPoint, AggregateCounter>();
		myLocTotalNumBaseStockDecrement = new HashMap<InventoryRepairingHoldingPoint, AggregateCounter>();
		myLocTotalBaseStockIncrement = new HashMap<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver>();
		myLocTotalBaseStockIncrementVariance = new HashMap<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver>();
		myLocTotalBaseStockDecrement = new HashMap<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver>();
		myLocTotalBaseStockDecrementVariance = new HashMap<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver>();
	    
		mapIHPToSurplusOnHandAtIHP = new HashMap<InventoryRepairingHoldingPoint, AggregateTimeWeightedVariable>();
		mapIHPToTimeSpentInSurplusOnHandAtIHP = new HashMap<InventoryRepairingHoldingPoint, AggregateTimeWeightedVariable>();
		mapIHPToEndSurplusOnHandAtIHP = new HashMap<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver>();
		mapIHPToEndProbabilityOfSurplusOnHandAtIHP = new HashMap<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver>();
		

		// These depot aggregates must exist before addDepotInventory runs, because it fetches them
		// with get(myDepot) and would fail on a missing entry.
		AggregateCounter c1 = new AggregateCounter(this, 
				getName() + "-Depot-AggregateNumBaseStockIncrement");
		AggregateCounter c2 = new AggregateCounter(this, 
				getName() + "-Depot-AggregateNumBaseStockDecrement");
		ResponseVariableAverageObserver r1 = new ResponseVariableAverageObserver(this,  
				getName() + "-Depot-AggregateBaseStockIncrement");
		ResponseVariableAverageObserver r2 = new ResponseVariableAverageObserver(this,
				getName() + "-Depot-AggregateBaseStockIncrementVariance");
		ResponseVariableAverageObserver r3 = new ResponseVariableAverageObserver(this,
				getName() + "-Depot-AggregateBaseStockDecrement");
		ResponseVariableAverageObserver r4 = new ResponseVariableAverageObserver(this,
				getName() + "-Depot-AggregateBaseStockDecrementVariance");
		
		AggregateTimeWeightedVariable t1 = new AggregateTimeWeightedVariable(this,
				getName() + "-Depot-SurplusOnHandAtIHP");
		AggregateTimeWeightedVariable t2 = new AggregateTimeWeightedVariable(this,
				getName() + "-Depot-TimeSpentInSurplusOnHandAtIHP");
		ResponseVariableAverageObserver t3 = new ResponseVariableAverageObserver(this,
				getName() + "-Depot-EndSurplusOnHandAtIHP");
		ResponseVariableAverageObserver t4 = new ResponseVariableAverageObserver(this,
				getName() + "-Depot-EndProbabilityOfSurplusOnhHandAtIHP");
		
		// Keyed by the depot so that addDepotInventory can use the same lookup that
		// addBaseInventory uses for a base.
		myLocTotalNumBaseStockIncrement.put(myDepot, c1);
		myLocTotalNumBaseStockDecrement.put(myDepot, c2);
		myLocTotalBaseStockIncrement.put(myDepot, r1);
		myLocTotalBaseStockIncrementVariance.put(myDepot, r2);
		myLocTotalBaseStockDecrement.put(myDepot, r3);
		myLocTotalBaseStockDecrementVariance.put(myDepot, r4);
		
		mapIHPToSurplusOnHandAtIHP.put(myDepot, t1);
		mapIHPToTimeSpentInSurplusOnHandAtIHP.put(myDepot, t2);
		mapIHPToEndSurplusOnHandAtIHP.put(myDepot, t3);
		mapIHPToEndProbabilityOfSurplusOnHandAtIHP.put(myDepot, t4);
		
		// Network totals of base-stock changes and surplus; every depot and base inventory
		// subscribes its own statistics to them.
		myTotalNumBaseStockIncrement = new AggregateCounter(this, 
				getName() + "-Network-AggregateNumBaseStockIncrement");
		myTotalNumBaseStockDecrement = new AggregateCounter(this, 
				getName() + "-Network-AggregateNumBaseStockDecrement");
		myTotalBaseStockIncrement = new ResponseVariableAverageObserver(this,  
				getName() + "-Network-AggregateBaseStockIncrement");
		myTotalBaseStockIncrementVariance = new ResponseVariableAverageObserver(this,
				getName() + "-Network-AggregateBaseStockIncrementVariance");
		myTotalBaseStockDecrement =  new ResponseVariableAverageObserver(this,
				getName() + "-Network-AggregateBaseStockDecrement");
		myTotalBaseStockDecrementVariance = new ResponseVariableAverageObserver(this,
				getName() + "-Network-AggregateBaseStockDecrementVariance");
		mySurplusInventoryInTheNetwork = new AggregateTimeWeightedVariable(this, 
				getName() + "-Network-SurplusOnHand");
		myTimeSpentInSurplusOnHandInTheNetwork = new AggregateTimeWeightedVariable(this, 
				getName() + "-Network-TimeSpentInSurplusOnHand");
		myEndSurplusInventoryInTheNetwork = new ResponseVariableAverageObserver(this, 
				getName() + "-Network-EndSurplusOnHand");
		myEndProbabilityOfSurplusOnHandInTheNetwork = new ResponseVariableAverageObserver(this, 
				getName() + "-Network-EndProbabilityOfSurplusOnHand");
		// The external shipper starts with immediate transport on;
		// setShippingDelayFromExternalSupplierToDepot sets it again when a type has no transport
		// time.
		myExternalSupplierShipper.setImmediateTransportFlag(true);
		// The depot orders from the external supplier, completing the chain supplier, depot, base.
		myDepot.setDemandFiller(myExternalSupplier);
	}

	/**
	 * Registers no supplier lead time; only the two-argument form below passes a lead time to the
	 * external supplier.
	 */
	public final ItemType addItemType(String name) {
		ItemType type = new ItemType(this, name);
		return type;
	}

	/**
	 * Creates the type with a null name.
	 */
	public final ItemType addItemType(RandomIfc leadtime) {
		return addItemType(null, leadtime);
	}

	public final ItemType addItemType(String name, RandomIfc leadtime) {
		ItemType type = new ItemType(this, name);
		myExternalSupplier.addLeadTime(type, leadtime);
		return type;
	}

	/**
	 * Must be called for a type before any addBaseInventory for that type, because that method
	 * looks up this VMItem by item type. vmcost and the mean of repairdelay go into the VMItem,
	 * and the inventory itself is returned.
	 */
	public final Inventory addDepotInventory(ItemType type,
			DistributionIfc repairdelay, DistributionIfc transportTime, double vmcost) {
		// A stock level of 1 gives reorder point 0 and reorder quantity 1; initializePolicy later
		// replaces both with the optimized level.
		int default_basestock = 1; // the initial stock 
		Inventory inv = myDepot.addReorderPointReorderQuantityInventory(type,
				default_basestock - 1, 1, default_basestock - 1, "Inv-Depot-" + type
						);
		
		// Bernoulli(1.0) succeeds on every draw, so every failed unit of this type is sent for
		// repair at the depot with the given delay.
		myDepot.setRepairStation(type, new Bernoulli(1.0), repairdelay);
		
		// Must come after the inventory is added, because this helper throws if the depot cannot
		// fill the type.
		setShippingDelayFromExternalSupplierToDepot(type, transportTime);
		
		// Per-inventory change counters and amounts, keyed by the new inventory so updatePolicy
		// and replicationEnded can find them.
		Counter c1 = new Counter(this, 
				getName() + "-" + type + "-Depot-NumBaseStockIncrement");
		myNumBaseStockIncrement.put(inv, c1);
		Counter c2 = new Counter(this, 
				getName() + "-" + type + "-Depot-NumBaseStockDecrement");
		myNumBaseStockDecrement.put(inv, c2);
		ResponseVariable r1 = new ResponseVariable(this, 
				getName() + "-" + type + "-Depot-BaseStockIncrement");
		myBaseStockIncrement.put(inv, r1);
		ResponseVariable r2 = new ResponseVariable(this, 
				getName() + "-" + type + "-Depot-BaseStockIncrementVariance");
		myBaseStockIncrementVariance.put(inv, r2);
		ResponseVariable r3 = new ResponseVariable(this, 
				getName() + "-" + type + "-Depot-BaseStockDecrement");		
		myBaseStockDecrement.put(inv, r3);
		ResponseVariable r4 = new ResponseVariable(this, 
				getName() + "-" + type + "-Depot-BaseStockDecrementVariance");
		myBaseStockDecrementVariance.put(inv, r4);
		
		// Each statistic feeds both the depot's location aggregate and the network total.
		myLocTotalNumBaseStockIncrement.get(myDepot).subscribeTo(c1);
		myLocTotalNumBaseStockDecrement.get(myDepot).subscribeTo(c2);
		myLocTotalBaseStockIncrement.get(myDepot).subscribeTo(r1);
		myLocTotalBaseStockIncrementVariance.get(myDepot).subscribeTo(r2);
		myLocTotalBaseStockDecrement.get(myDepot).subscribeTo(r3);
		myLocTotalBaseStockDecrementVariance.get(myDepot).subscribeTo(r4);
		
		myTotalNumBaseStockIncrement.subscribeTo(c1);
		myTotalNumBaseStockDecrement.subscribeTo(c2);
		myTotalBaseStockIncrement.subscribeTo(r1);
		myTotalBaseStockIncrementVariance.subscribeTo(r2);
		myTotalBaseStockDecrement.subscribeTo(r3);
		myTotalBaseStockDecrementVariance.subscribeTo(r4);

		// The surplus statistics follow the same pattern: per inventory, then per location, then
		// network.
		TimeWeighted t1 = new TimeWeighted(this, 
				getName() + "-" + type + "-Depot-SurplusOnHandAtIHP");
		TimeWeighted t2 = new TimeWeighted(this,
				getName() + "-" + type + "-Depot-TimeSpentInSurplusOnHandAtIHP");
		ResponseVariable t3 = new ResponseVariable(this, 
				getName() + "-" + type + "-Depot-EndSurplusOnHandAtIHP");
		ResponseVariable t4 = new ResponseVariable(this,
				getName() + "-" + type + "-Depot-EndProbabilityOfSurplusOnHandAtIHP");
		
		mapInventoryToSurplusOnHand.put(inv, t1);
		mapInventoryToTimeSpentInSurplusOnHand.put(inv, t2);
		mapInventoryToEndSurplusOnHand.put(inv, t3);
		mapInventoryToEndProbabilityOfSurplusOnHand.put(inv, t4);
		
		mapIHPToSurplusOnHandAtIHP.get(myDepot).subscribeTo(t1);
		mapIHPToTimeSpentInSurplusOnHandAtIHP.get(myDepot).subscribeTo(t2);
		mapIHPToEndSurplusOnHandAtIHP.get(myDepot).subscribeTo(t3);
		mapIHPToEndProbabilityOfSurplusOnHandAtIHP.get(myDepot).subscribeTo(t4);
		
		mySurplusInventoryInTheNetwork.subscribeTo(t1);
		myTimeSpentInSurplusOnHandInTheNetwork.subscribeTo(t2);
		myEndSurplusInventoryInTheNetwork.subscribeTo(t3);
		myEndProbabilityOfSurplusOnHandInTheNetwork.subscribeTo(t4);
		
		// Only the repair delay's mean reaches the VMItem; the distribution itself stays with the
		// simulated repair station.
		myItemNumber++;
		VMItem vm = new VMItem(myItemNumber, default_basestock, vmcost, repairdelay.getMean());
		myInventoryToVMItemMap.put(inv, vm);
		// Lets later base inventories of this type attach their VMBaseItem to this VMItem.
		myItemTypeToDepotInventoryMap.put(type, inv);
		return inv;
	}

	/**
	 * Sets the supplier-to-depot transport time for one type, or falls back to immediate transport
	 * when transportTime is null.
	 */
	private final void setShippingDelayFromExternalSupplierToDepot(
			ItemType type, DistributionIfc transportTime) {
		Demand d = new Demand(type);
		// A probe Demand of the type checks that the depot holds inventory for it; otherwise an
		// IllegalArgumentException is thrown.
		if (!myDepot.canFillItemType(d)) {
			throw new IllegalArgumentException(
					"The supplied depot doesnt have the itemtype inventory");
		}
		if (transportTime != null) {
			myExternalSupplierShipper.setTransportTime(myDepot, type,
					transportTime);
		} else {
			myExternalSupplierShipper.setImmediateTransportFlag(true);
		}
	}

	/**
	 * Only holding points created through addBase count as bases; the depot does not.
	 */
	public final boolean isBase(InventoryRepairingHoldingPoint irhp) {
		return myBases.contains(irhp);
	}

	/**
	 * Must be called before any addBaseInventory or attachDemandGeneratorToBase for this base,
	 * because both check membership in myBases and look up its aggregates.
	 */
	public final InventoryRepairingHoldingPoint addBase(String name) {
		InventoryRepairingHoldingPoint irhp = new InventoryRepairingHoldingPoint(
				this, name);
		myBases.add(irhp);
		TimeBasedTypeLocationIndependentDemandCarrier shipper = new TimeBasedTypeLocationIndependentDemandCarrier(
				this, irhp.getName() + "TimeBasedShipper");
		// Each base gets its own carrier, which later carries shipments to its demand generators.
		irhp.setDemandCarrier(shipper);

		// Applies the flag to bases added after allowExternalDemandGenerators was called.
		if (myAllowExternalDemandGeneratorsFlag == true) {
			shipper.setImmediateTransportFlag(true);
		}
		// Subscribes the base to the same network totals as the depot.
		irhp.subscribeToAggregateOnHandInventory(myTotalOnHand);
		irhp.subscribeToAggregateAmountOnOrder(myTotalOnOrder);
		irhp.subscribeToAggregateStockOutIndicator(myTotalStockOutIndicator);
		irhp.subscribeToAggregateAvgFirstFillRate(myAvgFirstFillRate);
		irhp.subscribeToAggregateReplenishmentDemandCounter(myTotalNumOfReplenishments);
		irhp.subscribeToAggregateAmountBackOrdered(myTotalAmtBackOrdered);
		irhp.subscribeToAggregateNumberBackOrdered(myTotalNumBackOrdered);
		irhp.subscribeToAggregateAvgCustomerWaitTime(myAvgCustomerWaitTime);
		// Set on every base addition; setShippingDelayFromDepotToBase also sets it when a base
		// inventory has no transport time.
		myDepotShipper.setImmediateTransportFlag(true);
		// The base sends its replenishment orders to the depot.
		irhp.setDemandFiller(myDepot);
		
		// Per-base aggregates; addBaseInventory fetches them with get(base), so they must exist
		// before any inventory is added to this base.
		AggregateCounter c1 = new AggregateCounter(this, 
				getName() + "-" + name + "-AggregateNumBaseStockIncrement");
		AggregateCounter c2 = new AggregateCounter(this, 
				getName() + "-" + name +  "-AggregateNumBaseStockDecrement");
		ResponseVariableAverageObserver r1 = new ResponseVariableAverageObserver(this,  
				getName() + "-" + name + "-AggregateBaseStockIncrement");
		ResponseVariableAverageObserver r2 = new ResponseVariableAverageObserver(this,
				getName() + "-" + name + "-AggregateBaseStockIncrementVariance");
		ResponseVariableAverageObserver r3 = new ResponseVariableAverageObserver(this,
				getName() + "-" + name + "-AggregateBaseStockDecrement");
		ResponseVariableAverageObserver r4 = new ResponseVariableAverageObserver(this,
				getName() + "-" + name + "-AggregateBaseStockDecrementVariance");

		
		myLocTotalNumBaseStockIncrement.put(irhp, c1);
		myLocTotalNumBaseStockDecrement.put(irhp, c2);
		myLocTotalBaseStockIncrement.put(irhp, r1);
		myLocTotalBaseStockIncrementVariance.put(irhp, r2);
		myLocTotalBaseStockDecrement.put(irhp, r3);	
		myLocTotalBaseStockDecrementVariance.put(irhp, r4);
		
		AggregateTimeWeightedVariable t1 = new AggregateTimeWeightedVariable(this,
				getName() + "-" + name + "-SurplusInventoryAtIHP");
		AggregateTimeWeightedVariable t2 = new AggregateTimeWeightedVariable(this,
				getName() + "-" + name + "-TimeSpentInSurplusInventoryAtIHP");
		ResponseVariableAverageObserver t3 = new ResponseVariableAverageObserver(this,
				getName() + "-" + name + "-EndSurplusInventoryAtIHP");
		ResponseVariableAverageObserver t4 = new ResponseVariableAverageObserver(this,
				getName() + "-" + name + "-EndProbabilityOfSurplusInventoryAtIHP");
		
		mapIHPToSurplusOnHandAtIHP.put(irhp, t1);
		mapIHPToTimeSpentInSurplusOnHandAtIHP.put(irhp, t2);
		mapIHPToEndSurplusOnHandAtIHP.put(irhp, t3);
		mapIHPToEndProbabilityOfSurplusOnHandAtIHP.put(irhp, t4);

		return irhp;
	}

	// specify as constant demand rates ...
	public final Inventory addBaseInventory(
			InventoryRepairingHoldingPoint base, ItemType type,
			DistributionIfc repairprob, DistributionIfc repairdelay,
			DistributionIfc transportTime, DistributionIfc demandDist, 
			double agglevel, double vmbcost, ForecastManager forecaster, boolean updatable) {
		// For demand given as a distribution of time between demands, whose reciprocal mean is
		// used as a constant rate. The base must come from addBase, and the type must already have
		// a depot inventory, or the VMItem lookup below returns null. Starts at stock level 1,
		// with reorder point 0 and quantity 1.
		int default_basestock = 1; 
		Inventory inv = base.addReorderPointReorderQuantityInventory(
				type, default_basestock - 1, 1, default_basestock - 1, "Inv-" + base.getName() + "-"
						+ type);
		// repairprob decides which failed units the base repairs itself; its mean becomes the
		// VMBaseItem repair probability.
		base.setRepairStation(type, repairprob, repairdelay);
		// Throws if the base was not added through addBase.
		setShippingDelayFromDepotToBase(base, type, transportTime);
		// demandDist is used as the time between demands, and Constant(0.0) gives a zero ship time
		// from the base to its generator.
		attachDemandGeneratorToBase(base, type, demandDist, new Constant(0.0));
		
		// Watches demand at this inventory and aggregates it at agglevel for the forecaster; the
		// updatable flag is passed straight to it.
		DemandArrivalListenerWithForecaster myDemandArrivalListener 
			= new DemandArrivalListenerWithForecaster(this, inv, 
					forecaster, inv.getName() + " DemandObserver", agglevel, updatable);
		
		// The starting forecast is 1/mean of the interarrival time, e.g. a mean of 0.5 gives a
		// rate of 2.0.
		ForecastArrivalListenerDefault myForecastArrivalListener = new ForecastArrivalListenerDefault(
				forecaster, 1.0/demandDist.getMean(), forecaster + " ForecastArrivalListener");
		
		// Statistics are named by type and base, keyed by the inventory, and rolled up into the
		// base's aggregates and the network totals.
		Counter c1 = new Counter(this, 
				getName() + "-" + type + "-" + base.getName() + "-NumBaseStockIncrement");
		myNumBaseStockIncrement.put(inv, c1);
		Counter c2 = new Counter(this, 
				getName() + "-" + type + "-" + base.getName() + "-NumBaseStockDecrement");
		myNumBaseStockDecrement.put(inv, c2);
		ResponseVariable r1 = new ResponseVariable(this, 
				getName() + "-" + type + "-" + base.getName() + "-BaseStockIncrement");
		myBaseStockIncrement.put(inv, r1);
		ResponseVariable r2 = new ResponseVariable(this, 
				getName() + "-" + type + "-" + base.getName() + "-BaseStockIncrementVariance");
		myBaseStockIncrementVariance.put(inv, r2);
		ResponseVariable r3 = new ResponseVariable(this, 
				getName() + "-" + type + "-" + base.getName() + "-BaseStockDecrement");		
		myBaseStockDecrement.put(inv, r3);
		ResponseVariable r4 = new ResponseVariable(this, 
				getName() + "-" + type + "-" + base.getName() + "-BaseStockDecrementVariance");
		myBaseStockDecrementVariance.put(inv, r4);
		
		myLocTotalNumBaseStockIncrement.get(base).subscribeTo(c1);
		myLocTotalNumBaseStockDecrement.get(base).subscribeTo(c2);
		myLocTotalBaseStockIncrement.get(base).subscribeTo(r1);
		myLocTotalBaseStockIncrementVariance.get(base).subscribeTo(r2);
		
		myLocTotalBaseStockDecrement.get(base).subscribeTo(r3);
		myLocTotalBaseStockDecrementVariance.get(base).subscribeTo(r4);
		
		myTotalNumBaseStockIncrement.subscribeTo(c1);
		myTotalNumBaseStockDecrement.subscribeTo(c2);
		myTotalBaseStockIncrement.subscribeTo(r1);
		myTotalBaseStockIncrementVariance.subscribeTo(r2);
		myTotalBaseStockDecrement.subscribeTo(r3);
		myTotalBaseStockDecrementVariance.subscribeTo(r4);
		
		TimeWeighted t1 = new TimeWeighted(this, 
				getName() + "-" + type + "-" + base.getName() + "-SurplusInventory");
		TimeWeighted t2 = new TimeWeighted(this,
				getName() + "-" + type + "-" + base.getName() + "-TimeSpentInSurplusInventory");
		ResponseVariable t3 = new ResponseVariable(this, 
				getName() + "-" + type + "-" + base.getName() + "-EndSurplusInventory");
		ResponseVariable t4 = new ResponseVariable(this,
				getName() + "-" + type + "-" + base.getName() + "-EndProbabilityOfSurplusInventory");
		
		mapInventoryToSurplusOnHand.put(inv, t1);
		mapInventoryToTimeSpentInSurplusOnHand.put(inv, t2);
		mapInventoryToEndSurplusOnHand.put(inv, t3);
		mapInventoryToEndProbabilityOfSurplusOnHand.put(inv, t4);
		
		mapIHPToSurplusOnHandAtIHP.get(base).subscribeTo(t1);
		mapIHPToTimeSpentInSurplusOnHandAtIHP.get(base).subscribeTo(t2);
		mapIHPToEndSurplusOnHandAtIHP.get(base).subscribeTo(t3);
		mapIHPToEndProbabilityOfSurplusOnHandAtIHP.get(base).subscribeTo(t4);
		mySurplusInventoryInTheNetwork.subscribeTo(t1);
		myTimeSpentInSurplusOnHandInTheNetwork.subscribeTo(t2);
		myEndSurplusInventoryInTheNetwork.subscribeTo(t3);
		myEndProbabilityOfSurplusOnHandInTheNetwork.subscribeTo(t4);

		// Uses the same shared counter as addDepotInventory, so base and depot items draw from one
		// sequence.
		myItemNumber++;
		// Finds the depot VMItem for this type; if addDepotInventory was never called for the
		// type, vm is null and addBaseItem fails.
		VMItem vm = myInventoryToVMItemMap.get(myItemTypeToDepotInventoryMap.get(type));
		
		// Rate 1/mean of the interarrival time, the means of repair delay and repair probability,
		// and a pipeline time of 0.0 when transportTime is null.
		VMBaseItem vmb = vm.addBaseItem(myItemNumber, 1.0/demandDist.getMean(), repairdelay.getMean(), 
				repairprob.getMean(), (transportTime == null ? 0.0 : transportTime.getMean()), default_basestock, vmbcost);
		
		// Stores the item and both listeners under the same inventory key, so
		// schedulePolicyUpdating can look up all three per base inventory.
		myInventoryToVMBaseItemMap.put(inv, vmb);
		myInventoryToBaseDemandArrivalListenerWithForecasterMap.put(inv, myDemandArrivalListener);
		myInventoryToBaseForecastArrivalListenerDefaultMap.put(inv, myForecastArrivalListener);
		return inv;
	}

	// specify as non-constant demand rates ...
	public final Inventory addBaseInventory(
			InventoryRepairingHoldingPoint base, ItemType type,
			DistributionIfc repairprob, DistributionIfc repairdelay,
			DistributionIfc transportTime, RandomIfc demandDist, 
			double initialdemandrate,
			double agglevel, double vmbcost, ForecastManager forecaster, boolean updatable) {
		// Same setup as the form above, except that demandDist can be any RandomIfc and the
		// starting rate comes from initialdemandrate rather than a mean.
		int default_basestock = 1; 
		Inventory inv = base.addReorderPointReorderQuantityInventory(type,
				default_basestock - 1, 1, default_basestock - 1, "Inv-" + base.getName() + "-" +
						type);
		base.setRepairStation(type, repairprob, repairdelay);
		setShippingDelayFromDepotToBase(base, type, transportTime);
		attachDemandGeneratorToBase(base, type, demandDist, new Constant(0.0));
		
		DemandArrivalListenerWithForecaster myDemandArrivalListener 
			= new DemandArrivalListenerWithForecaster(this, inv, 
					forecaster, inv.getName() + " DemandObserver", agglevel, updatable);
		// Starts the forecast at the caller's rate, because no mean is taken from demandDist here.
		ForecastArrivalListenerDefault myForecastArrivalListener = new ForecastArrivalListenerDefault(
				forecaster, initialdemandrate, forecaster + " ForecastArrivalListener");
		
		Counter c1 = new Counter(this, 
				getName() + "-" + type + "-" + base.getName() + "-NumBaseStockIncrement");
		myNumBaseStockIncrement.put(inv, c1);
		Counter c2 = new Counter(this, 
				getName() + "-" + type + "-" + base.getName() + "-NumBaseStockDecrement");
		myNumBaseStockDecrement.put(inv, c2);
		ResponseVariable r1 = new ResponseVariable(this, 
				getName() + "-" + type + "-" + base.getName() + "-BaseStockIncrement");
		myBaseStockIncrement.put(inv, r1);
		ResponseVariable r2 = new ResponseVariable(this, 
				getName() + "-" + type + "-" + base.getName() + "-BaseStockIncrementVariance");
		myBaseStockIncrementVariance.put(inv, r2);
		ResponseVariable r3 = new ResponseVariable(this, 
				getName() + "-" + type + "-" + base.getName() + "-BaseStockDecrement");
		myBaseStockDecrement.put(inv, r3);
		ResponseVariable r4 = new ResponseVariable(this, 
				getName() + "-" + type + "-" + base.getName() + "-BaseStockDecrementVariance");
		myBaseStockDecrementVariance.put(inv, r4);
		
		myLocTotalNumBaseStockIncrement.get(base).subscribeTo(c1);
		myLocTotalNumBaseStockDecrement.get(base).subscribeTo(c2);
		myLocTotalBaseStockIncrement.get(base).subscribeTo(r1);
		myLocTotalBaseStockIncrementVariance.get(base).subscribeTo(r2);
		myLocTotalBaseStockDecrement.get(base).subscribeTo(r3);
		myLocTotalBaseStockDecrementVariance.get(base).subscribeTo(r4);
		
		myTotalNumBaseStockIncrement.subscribeTo(c1);
		myTotalNumBaseStockDecrement.subscribeTo(c2);
		myTotalBaseStockIncrement.subscribeTo(r1);
		myTotalBaseStockIncrementVariance.subscribeTo(r2);
		myTotalBaseStockDecrement.subscribeTo(r3);
		myTotalBaseStockDecrementVariance.subscribeTo(r4);
		
		TimeWeighted t1 = new TimeWeighted(this, 
				getName() + "-" + type + "-" + base.getName() + "-SurplusInventory");
		TimeWeighted t2 = new TimeWeighted(this,
				getName() + "-" + type + "-" + base.getName() + "-TimeSpentInSurplusInventory");
		ResponseVariable t3 = new ResponseVariable(this, 
				getName() + "-" + type + "-" + base.getName() + "-EndSurplusInventory");
		ResponseVariable t4 = new ResponseVariable(this,
				getName() + "-" + type + "-" + base.getName() + "-EndProbabilityOfSurplusInventory");
		
		mapInventoryToSurplusOnHand.put(inv, t1);
		mapInventoryToTimeSpentInSurplusOnHand.put(inv, t2);
		mapInventoryToEndSurplusOnHand.put(inv, t3);
		mapInventoryToEndProbabilityOfSurplusOnHand.put(inv, t4);
				
		mapIHPToSurplusOnHandAtIHP.get(base).subscribeTo(t1);
		mapIHPToTimeSpentInSurplusOnHandAtIHP.get(base).subscribeTo(t2);
		mapIHPToEndSurplusOnHandAtIHP.get(base).subscribeTo(t3);
		mapIHPToEndProbabilityOfSurplusOnHandAtIHP.get(base).subscribeTo(t4);
		mySurplusInventoryInTheNetwork.subscribeTo(t1);
		myTimeSpentInSurplusOnHandInTheNetwork.subscribeTo(t2);
		myEndSurplusInventoryInTheNetwork.subscribeTo(t3);
		myEndProbabilityOfSurplusOnHandInTheNetwork.subscribeTo(t4);

		myItemNumber++;
		VMItem vm = myInventoryToVMItemMap.get(myItemTypeToDepotInventoryMap.get(type));
			
		// initialdemandrate is the VMBaseItem demand rate until the first periodic update replaces
		// it with the forecast.
		VMBaseItem vmb = vm.addBaseItem(myItemNumber, initialdemandrate, repairdelay.getMean(), repairprob.getMean(),
				(transportTime == null ? 0.0 : transportTime.getMean()), default_basestock, vmbcost);
		
		myInventoryToVMBaseItemMap.put(inv, vmb);
		myInventoryToBaseDemandArrivalListenerWithForecasterMap.put(inv, myDemandArrivalListener);
		myInventoryToBaseForecastArrivalListenerDefaultMap.put(inv, myForecastArrivalListener);
		return inv;
	}

	/**
	 * Sets the depot-to-base transport time for one type on the depot carrier, which the
	 * constructor created as a TimeBasedTypeLocationIndependentDemandCarrier.
	 */
	private final void setShippingDelayFromDepotToBase(
			InventoryRepairingHoldingPoint base, ItemType type,
			DistributionIfc transportTime) {
		if (!myBases.contains(base)) {
			throw new IllegalArgumentException(
					"The provided base has not be added to the network");
		}
		// With no transport time, the depot carrier falls back to immediate transport.
		if (transportTime != null) {
			TimeBasedTypeLocationIndependentDemandCarrier shipper = (TimeBasedTypeLocationIndependentDemandCarrier) myDepot
					.getDemandCarrier();
			shipper.setTransportTime(base, type, transportTime);
		} else {
			TimeBasedTypeLocationIndependentDemandCarrier shipper = (TimeBasedTypeLocationIndependentDemandCarrier) myDepot
					.getDemandCarrier();
			shipper.setImmediateTransportFlag(true);
		}
	}

	/**
	 * Convenience form that leaves the generator unnamed.
	 */
	public final DemandGenerator attachDemandGeneratorToBase(
			InventoryRepairingHoldingPoint base, ItemType type,
			RandomIfc timeUntilNext, DistributionIfc shiptimeIHPtoDG) {
		return attachDemandGeneratorToBase(base, type, timeUntilNext,
				shiptimeIHPtoDG, null);
	}

	/**
	 * Creates a generator of the type with timeUntilNext as the time between demands, then
	 * attaches it with shiptimeIHPtoDG as the base-to-generator ship time.
	 */
	public final DemandGenerator attachDemandGeneratorToBase(
			InventoryRepairingHoldingPoint base, ItemType type,
			RandomIfc timeUntilNext, DistributionIfc shiptimeIHPtoDG, String name) {
		DemandGenerator dg = new DemandGenerator(this, type, timeUntilNext,
				name);
		attachDemandGeneratorToBase(base, dg, shiptimeIHPtoDG);
		return dg;
	}

	/**
	 * Passing a null transport time puts the base's carrier in immediate-transport mode.
	 */
	public final void attachDemandGeneratorToBase(
			InventoryRepairingHoldingPoint base, DemandGenerator generator) {
		attachDemandGeneratorToBase(base, generator, null);
	}

	/**
	 * Attaches a generator to a base that came from addBase and makes the base its demand filler;
	 * attaching the same generator to that base twice throws.
	 */
	public final void attachDemandGeneratorToBase(
			InventoryRepairingHoldingPoint base, DemandGenerator generator,
			DistributionIfc transportTime) {
		if (!myBases.contains(base)) {
			throw new IllegalArgumentException(
					"The provided base has not be added to the network");
		}
		// The list for a base is created on first use.
		List<DemandGenerator> generators = myDemandGenerators.get(base);
		if (generators == null) {
			generators = new ArrayList<DemandGenerator>();
			myDemandGenerators.put(base, generators);
		}
		if (generators.contains(generator)) {
			throw new IllegalArgumentException(
					"The provided generator is already attached to the supplier");
		}
		generators.add(generator);
		// The generator's demands are now filled by this base.
		generator.setDemandFiller(base);

		// A ship time is registered per generator and item type on the base's carrier; without one
		// the carrier uses immediate transport.
		if (transportTime != null) {
			TimeBasedTypeLocationIndependentDemandCarrier shipper = (TimeBasedTypeLocationIndependentDemandCarrier) base
					.getDemandCarrier();
			shipper.setTransportTime(generator, generator.getItemType(),
					transportTime);
		} else {
			TimeBasedTypeLocationIndependentDemandCarrier shipper = (TimeBasedTypeLocationIndependentDemandCarrier) base
					.getDemandCarrier();
			shipper.setImmediateTransportFlag(true);
		}
	}

	/**
	 * Turns on immediate transport for the carriers of every current base; addBase checks the flag
	 * so that later bases get it too.
	 */
	public final void allowExternalDemandGenerators() {
		myAllowExternalDemandGeneratorsFlag = true;
		for (InventoryRepairingHoldingPoint irhp : myBases) {
			TimeBasedTypeLocationIndependentDemandCarrier shipper = (TimeBasedTypeLocationIndependentDemandCarrier) irhp
					.getDemandCarrier();
			shipper.setImmediateTransportFlag(true);
		}
	}
	
	/**
	 * Returns the live set itself, so changes made through it change myBases.
	 */
	public final Set<InventoryRepairingHoldingPoint> getBases() {
		return myBases;
	}
	


	/**
	 * Runs at the start of each replication. It builds a new model from every depot VMItem with
	 * its attached base items, optimizes it, applies the resulting stock levels, and schedules the
	 * first update one period later.
	 */
	@Override
	public void initialize() {
		myVariMetricModel = new VariMetricModel();
		
		for (Inventory inv: myInventoryToVMItemMap.keySet()){
		    myVariMetricModel.addVMItem(myInventoryToVMItemMap.get(inv));
		}
		// The algorithm is expected to write the chosen stock levels into the items;
		// initializePolicy reads them back with getStockLevel.
		VMFMarginalAnalysisAlgorithm myAlgorithm = new VMFMarginalAnalysisAlgorithm(myVariMetricModel, budget, tolerance);
		myAlgorithm.optimize();
		initializePolicy();
		// Event tag and the arguments 2, 2 match those used when the event is rescheduled.
		scheduleEvent(myUpdatePeriod, 2, 2, "PolicyUpdatingInterval");
	};
	
	/**
	 * Every event this element receives starts a policy update.
	 */
	@Override
	protected void handleEvent(JSLEvent event) {
		  schedulePolicyUpdating(event);
	}

	/**
	 * Each run refreshes demand rates from the forecasts, re-optimizes the model built in
	 * initialize, applies the new levels and schedules the next run, so updates repeat every
	 * myUpdatePeriod until the replication ends.
	 */
	protected void schedulePolicyUpdating(JSLEvent event){
		System.out.println("BEGIN THE NEXT OPTIMIZE AND UPDATE "+getTime() + " ......... ");
		// Only base items get new rates; depot items keep the values set when they were created.
		for (Inventory invbase: myInventoryToVMBaseItemMap.keySet()){
			DemandArrivalListenerWithForecaster demlistener = myInventoryToBaseDemandArrivalListenerWithForecasterMap.get(invbase);
			double agglevel = myInventoryToBaseDemandArrivalListenerWithForecasterMap.get(invbase).getAggregationLevel();
			double forecast_estimate_at_agg_level = myInventoryToBaseForecastArrivalListenerDefaultMap.get(invbase).getCurrentForecastEstimate();
			// The forecast covers one aggregation period, so dividing gives a per-unit-time rate,
			// e.g. a forecast of 12 at level 4 gives a rate of 3.
			double demandrate = forecast_estimate_at_agg_level/agglevel;
			myInventoryToVMBaseItemMap.get(invbase).setDemandRate(demandrate);		
		}
		// A new algorithm each time, with the same budget and tolerance, over the same model whose
		// base demand rates were just changed.
		VMFMarginalAnalysisAlgorithm myAlgorithm = new VMFMarginalAnalysisAlgorithm(myVariMetricModel, budget, tolerance);
		myAlgorithm.optimize();
		// Must come after optimize, because updatePolicy compares the old policy with the newly
		// optimized stock levels.
		updatePolicy();
		
	    // The next update is one period after this one.
	    double t = myUpdatePeriod;
		scheduleEvent(t, 2, 2, "PolicyUpdatingInterval");
	}
	
	/**
	 * Applies the optimized stock level S to each depot and base inventory as reorder point S-1
	 * with quantity 1, without recording any change statistics.
	 */
	protected void initializePolicy(){
		for (Inventory inv: myInventoryToVMItemMap.keySet()){
			int default_basestock = myInventoryToVMItemMap.get(inv).getStockLevel();			
			// With S = 4, for example, the parameters become {3, 1.0}.
			double[] param = {default_basestock - 1, 1.0}; //REORDER POINT AND QUANTITY 
			inv.setInventoryPolicyParameters(param);
			// The initial on-hand is param[1], which is 1 whatever the stock level is.
			inv.setInitialOnHand((int)param[1]);
		}
		for (Inventory inv: myInventoryToVMBaseItemMap.keySet()){
			int default_basestock = myInventoryToVMBaseItemMap.get(inv).getStockLevel();			
			double[] param = {default_basestock - 1, 1.0}; //REORDER POINT AND QUANTITY
			inv.setInventoryPolicyParameters(param);
			inv.setInitialOnHand((int)param[1]);
		}
	}
	
	/**
	 * For each inventory, compares the stock level in force with the newly optimized one and
	 * records any decrease or increase together with the surplus that results; an unchanged level
	 * records nothing.
	 */
	protected void updatePolicy(){
		for (Inventory inv: myInventoryToVMItemMap.keySet()){	
			// The reorder point plus one gives back the level in force, e.g. a reorder point of 4
			// means a level of 5.
			double original = inv.getInventoryPolicyParameters()[0] + 1.0;
			int default_basestock = myInventoryToVMItemMap.get(inv).getStockLevel();
			// A positive change means the level went down, e.g. old 5 and new 3 gives 2; a
			// negative change means it went up.
			double change = original - default_basestock;
			double[] param = {default_basestock - 1, 1.0}; //REORDER POINT AND QUANTITY 
			inv.setInventoryPolicyParameters(param);		
			
			// The inventory position is read after the new parameters are set.
			int ip = inv.getInventoryPosition();
			// On a decrease, units above the new level count as surplus only when ip exceeds the
			// new level plus one. With a new level of 3 and ip of 6, the surplus is 6 - 3 - 1 = 2
			// and the indicator is 1.
			if ( change > 0.0 ) {
				myNumBaseStockDecrement.get(inv).increment();
				myBaseStockDecrement.get(inv).setValue(change);
				if (ip > default_basestock + 1) {
					mapInventoryToSurplusOnHand.get(inv).setValue(ip - default_basestock - 1);
					mapInventoryToTimeSpentInSurplusOnHand.get(inv).setValue(1.0);
				} else {
					mapInventoryToSurplusOnHand.get(inv).setValue(0.0);
					mapInventoryToTimeSpentInSurplusOnHand.get(inv).setValue(0.0);
				}
			} else if (change < 0.0) {
				// An increase cannot leave a surplus, so both surplus statistics are reset to 0
				// and the size of the raise is recorded as a positive amount.
				myNumBaseStockIncrement.get(inv).increment();
				myBaseStockIncrement.get(inv).setValue(Math.abs(change));	
				mapInventoryToSurplusOnHand.get(inv).setValue(0.0);
				mapInventoryToTimeSpentInSurplusOnHand.get(inv).setValue(0.0);
			}					
		}
		
	    // The same bookkeeping for base inventories, whose levels come from their VMBaseItems.
	    for (Inventory inv: myInventoryToVMBaseItemMap.keySet()){	
	    	double original = inv.getInventoryPolicyParameters()[0] + 1.0;
			int default_basestock = myInventoryToVMBaseItemMap.get(inv).getStockLevel();
			double change = original - default_basestock;
			double[] param = {default_basestock - 1, 1.0}; //REORDER POINT AND QUANTITY 
			inv.setInventoryPolicyParameters(param);
			int ip = inv.getInventoryPosition();
			if ( change > 0.0 ) {
				myNumBaseStockDecrement.get(inv).increment();
				myBaseStockDecrement.get(inv).setValue(change);
				if (ip > default_basestock + 1) {
					mapInventoryToSurplusOnHand.get(inv).setValue(ip - default_basestock - 1);
					mapInventoryToTimeSpentInSurplusOnHand.get(inv).setValue(1.0);
				} else {
					mapInventoryToSurplusOnHand.get(inv).setValue(0.0);
					mapInventoryToTimeSpentInSurplusOnHand.get(inv).setValue(0.0);
				}
			} else if (change < 0.0) {
				myNumBaseStockIncrement.get(inv).increment();
				myBaseStockIncrement.get(inv).setValue(Math.abs(change));
				mapInventoryToSurplusOnHand.get(inv).setValue(0.0);
				mapInventoryToTimeSpentInSurplusOnHand.get(inv).setValue(0.0);
			}					
	    }		
	}

	/**
	 * Turns within-replication statistics into one observation per inventory per replication: the
	 * variance of the increase and decrease sizes, the last surplus value, and whether that value
	 * was positive.
	 */
	@Override
	protected void replicationEnded() {
		for (Inventory inv: myInventoryToVMItemMap.keySet()){
			// If an inventory never saw an increase, this variance comes from a statistic with no
			// observations.
			double var_inc = myBaseStockIncrement.get(inv).getWithinReplicationStatistic().getVariance();
			myBaseStockIncrementVariance.get(inv).setValue(var_inc);
			// The last value set by updatePolicy; stays at its initial value when no update ever
			// changed this inventory's level.
			double last_surplus_on_hand = mapInventoryToSurplusOnHand.get(inv).getWithinReplicationStatistic().getLastValue();
			mapInventoryToEndSurplusOnHand.get(inv).setValue(last_surplus_on_hand);
			// Records 1 when surplus remained at the end, otherwise 0, so that across replications
			// its average is the fraction of runs ending in surplus.
			if (last_surplus_on_hand > 0.0) {
				mapInventoryToEndProbabilityOfSurplusOnHand.get(inv).setValue(1.0);
			} else {
				mapInventoryToEndProbabilityOfSurplusOnHand.get(inv).setValue(0.0);
			}
			double var_dec = myBaseStockDecrement.get(inv).getWithinReplicationStatistic().getVariance();
			myBaseStockDecrementVariance.get(inv).setValue(var_dec);
		}
			
	    // The same end-of-replication recording for every base inventory.
	    for (Inventory inv: myInventoryToVMBaseItemMap.keySet()){			
			double var_inc = myBaseStockIncrement.get(inv).getWithinReplicationStatistic().getVariance();
			myBaseStockIncrementVariance.get(inv).setValue(var_inc);
			double last_surplus_on_hand = mapInventoryToSurplusOnHand.get(inv).getWithinReplicationStatistic().getLastValue();
			mapInventoryToEndSurplusOnHand.get(inv).setValue(last_surplus_on_hand);
			if (last_surplus_on_hand > 0.0) {
				mapInventoryToEndProbabilityOfSurplusOnHand.get(inv).setValue(1.0);
			} else {
				mapInventoryToEndProbabilityOfSurplusOnHand.get(inv).setValue(0.0);
			}
			double var_dec = myBaseStockDecrement.get(inv).getWithinReplicationStatistic().getVariance();
			myBaseStockDecrementVariance.get(inv).setValue(var_dec);
	    }
	}
    
}
