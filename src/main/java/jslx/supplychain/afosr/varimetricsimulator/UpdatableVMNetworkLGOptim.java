package jslx.supplychain.afosr.varimetricsimulator;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import jsl.modeling.Experiment;
import jsl.modeling.JSLEvent;
import jsl.modeling.Model;
import jsl.modeling.ModelElement;
import jsl.modeling.SchedulingElement;
import jsl.modeling.elements.variable.AggregateCounter;
import jsl.modeling.elements.variable.AggregateTimeWeightedVariable;
import jsl.modeling.elements.variable.Counter;
import jsl.modeling.elements.variable.ResponseVariable;
import jsl.modeling.elements.variable.ResponseVariableAverageObserver;
import jsl.modeling.elements.variable.TimeWeighted;
import jsl.observers.textfile.CSVExperimentReport;
import jsl.observers.textfile.CSVReport;
import jsl.utilities.random.distributions.DUniform;

import jslx.forecasting.Croston;
import jslx.forecasting.ForecastTechnique;
import jslx.inventory.varimetric.VMLagrangeAlgorithm;
import jslx.inventory.varimetric.VMLagrangeEnumerationAlgorithm;
import jslx.inventory.varimetric.VariMetricModel;
import jslx.supplychain.afosr.forecasting.DemandArrivalListenerWithForecaster;
import jslx.supplychain.afosr.generation.BItem;
import jslx.supplychain.afosr.generation.DItem;
import jslx.supplychain.afosr.generation.NetworkConfiguration;
import jslx.supplychain.afosr.generation.NetworkGenerator;
import jslx.supplychain.inventorylayer.Inventory;
import jslx.supplychain.inventorylayer.InventoryRepairingHoldingPoint;

/** Supply chain network simulation with base-stock policy at the bases and the depot that are 
 *  periodically updated using the Lagrangian algorithm using a new demand estimates taken
 *  from the demand forecasting component.
 *
 */
public class UpdatableVMNetworkLGOptim extends SchedulingElement {

	/** the period of evaluating and updating the policy */
	private double myUpdatePeriod;

	/** underlying simulation model */
	private SimVMModelNCModel mySimVMModelNCModel;

	/** underlying varimetric model */
	private VariMetricModel myVMModel;

	/** the initial varimetric model to reset this.myVMModel */
	private VariMetricModel myOriginalVMModel;

	/** underlying optimal algorithm (default is Lagrangian algorithm) */
	private VMLagrangeAlgorithm myVMLagrangeAlgorithm;

	/** network configuration that applies to the underlying model */
	private NetworkConfiguration myNetworkConfiguration;

	/** String builder to store the output data string */
	private StringBuilder myModelOutputString = new StringBuilder();

	/** inventory and repairing holding point of the depot */
	private InventoryRepairingHoldingPoint myDepot;

	// variables related to the allocation algorithm with forecast updates

	/** budget of the updatable model */
	private static double BUDGET = 200.0;

	/** minimum value of theta to be considered in the first enumeration approach */
	private static double MIN_THETA = 0.1;

	/** maximum value of theta to be considered in the first enumeration approach */
	private static double MAX_THETA = 1.0;

	/** tolerance used in the enumerative approach of solving the problem */
	private static double BUDGET_TOLERANCE = 0.1;

	/** number of points to be analyzed in the solution plot (pcurve) */
	private static int NUM_POINTS = 10000;

	/** maximum number of iterations for the binary search part during the optimization */
	private static int MAX_ITERATIONS = 10000;

	/** the forecast technique used for the forecasting of demand */
	private ForecastTechnique myForecastTechnique;

	/** whether the policy is going to be updated or not */
	private boolean myUpdatable;

	/** Counter for the number of optimizations that have converged within the SEARCH_LIMIT */
	private Counter numConvergedOptimization;

	/** Counter for the number of optimizations that have not converged within the SEARCH_LIMIT */
	private Counter numUnConvergedOptimization;

	// Volatility measures

	/** keys: inventory, values: number of base-stock increments for each inventory */
	private Map<Inventory, Counter> mapInventoryToNumBaseStockIncrement;

	/** keys: inventory, values: number of base-stock decrements for each inventory */
	private Map<Inventory, Counter> mapInventoryToNumBaseStockDecrement;

	/** keys: inventory, values: base-stock increments */
	private Map<Inventory, ResponseVariable> mapInventoryToBaseStockIncrement;

	/** keys: inventory, values: base-stock increment variance */
	private Map<Inventory, ResponseVariable> mapInventoryToBaseStockIncrementVariance;

	/** keys: inventory, values: base-stock decrements */
	private Map<Inventory, ResponseVariable> mapInventoryToBaseStockDecrement;

	/** keys: inventory, values: base-stock decrement variance */
	private Map<Inventory, ResponseVariable> mapInventoryToBaseStockDecrementVariance;

	/** keys: inventory, values: surplus on-hand */
	private Map<Inventory, TimeWeighted> mapInventoryToSurplusOnHand;

	/** keys: inventory, values: time spent with surplus on-hand */
	private Map<Inventory, TimeWeighted> mapInventoryToTimeSpentInSurplusOnHand;

	/** keys: inventory, values: end-simulation surplus on-hand */
	private Map<Inventory, ResponseVariable> mapInventoryToEndSurplusOnHand;

	/** keys: inventory, values: end-simulation time with surplus on-hand */
	private Map<Inventory, ResponseVariable> mapInventoryToEndProbabilityOfSurplusOnHand;

	/** keys: location, values: total number of base-stock increments in all inventories at a location */
	private Map<InventoryRepairingHoldingPoint, AggregateCounter> mapLocationToTotalNumBaseStockIncrement;

	/** keys: location, values: total number of base-stock decrements in all inventories at a location */
	private Map<InventoryRepairingHoldingPoint, AggregateCounter> mapLocationToTotalNumBaseStockDecrement;

	/** keys: location, values: total base-stock increments in all inventories at a location */
	private Map<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver> mapLocationToTotalBaseStockIncrement;

	/** keys: location, values: total base-stock increment variances in all inventories at a location */
	private Map<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver> mapLocationToTotalBaseStockIncrementVariance;

	/** keys: location, values: total base-stock decrement in all inventories at a location */
	private Map<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver> mapLocationToTotalBaseStockDecrement;

	/** keys: location, values: total base-stock decrement variances in all inventories at a location */
	private Map<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver> mapLocationToTotalBaseStockDecrementVariance;

	/** keys: location, values: surplus on-hand level in all inventories at a location */
	private Map<InventoryRepairingHoldingPoint, AggregateTimeWeightedVariable> mapLocationToSurplusOnHandAtIHP;
	
	/** keys: location, values: time spent with non-zero surplus on-hand level in all inventories at a location */
	private Map<InventoryRepairingHoldingPoint, AggregateTimeWeightedVariable> mapLocationToTimeSpentInSurplusOnHandAtIHP;

	/** keys: location, values: average of end of simulation surplus on-hand for all inventories at a location */
	private Map<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver> mapLocationToEndSurplusOnHandAtIHP;

	/** keys: location, values: average of end of simulation time spent with surplus on-hand for all inventories at a location */
	private Map<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver> mapLocationToEndProbabilityOfSurplusOnHandAtIHP;

	/** the cumulative number of stock increments for the overall supply chain network */
	private AggregateCounter myTotalNumBaseStockIncrement;

	/** the cumulative number of base-stock decrements for the overall supply chain network */
	private AggregateCounter myTotalNumBaseStockDecrement;

	/** total base-stock increments */
	private ResponseVariableAverageObserver myTotalBaseStockIncrement;

	/** total variance of base-stock increments for the overall supply chain network */
	private ResponseVariableAverageObserver myTotalBaseStockIncrementVariance;

	/** total base-stock decrements */
	private ResponseVariableAverageObserver myTotalBaseStockDecrement;

	/** total variance of base-stock decrements for the overall supply chain network */
	private ResponseVariableAverageObserver myTotalBaseStockDecrementVariance;

	/** the surplus level in all inventories of the overall supply chain network */
	private AggregateTimeWeightedVariable mySurplusInventoryInTheNetwork;
	
	/** the time spent having non-zero level in all inventories of the overall supply chain network */
	private AggregateTimeWeightedVariable myTimeSpentInSurplusOnHandInTheNetwork; 

	/** the average of end of simulation surplus on-hand for the overall supply chain network */
	private ResponseVariableAverageObserver myEndSurplusInventoryInTheNetwork;

	/** the average of end of simulation time spent with surplus on-hand for the overall supply chain network */
	private ResponseVariableAverageObserver myEndProbabilityOfSurplusOnHandInTheNetwork;

	/** Constructor of a non-updatable model
	 * 
	 * @param parent model element parent
	 * @param nc the given network configuration 
	 * @param name name of the model
	 */
	public UpdatableVMNetworkLGOptim(ModelElement parent, NetworkConfiguration nc, String name) {
		super(parent, name);
		// output data module to print the output data
		System.out.println("MODEL OUTPUT STRING");
		System.out.println("\n");
		System.out.println("**********************************************************");
		System.out.println("\n");
		myUpdatePeriod = Double.POSITIVE_INFINITY;
		myUpdatable = false;
		System.out.println("The model is not updatable");
		System.out.println("\n");
		// set the network configuration
		myNetworkConfiguration = nc;
		System.out.println("Network Configuration");
		System.out.println("\n");
		System.out.println("**********************************************************");
		System.out.println("\n");
		System.out.println(nc.getDataString());
		System.out.println("\n");
		System.out.println("**********************************************************");
		System.out.println("\n");
		// set up the simulation model
		mySimVMModelNCModel = new SimVMModelNCModel(parent, nc, name);
		System.out.println("Simulation Model");
		System.out.println("\n");
		System.out.println("**********************************************************");
		System.out.println("\n");
		System.out.println(mySimVMModelNCModel.mySimVMModel.getModelStringFormat());
		System.out.println("\n");
		System.out.println("**********************************************************");
		System.out.println("\n");
		// create the VMModel according to the given network configuration
		myVMModel = VariMetricModel.getVarimetricModel(parent, nc);
		System.out.println("Varimetric Model");
		System.out.println("\n");
		System.out.println("**********************************************************");
		System.out.println("\n");
		System.out.println(myVMModel.toString());
		System.out.println("\n");
		System.out.println("Maps within the VMModel");
		System.out.println("\n");
		// construct the Lagrangian Algorithm
		myVMLagrangeAlgorithm = new VMLagrangeEnumerationAlgorithm(myVMModel, nc.myBudget, NUM_POINTS, MIN_THETA, MAX_THETA);
		System.out.println("Varimetric Algorithm");
		System.out.println("\n");
		System.out.println("**********************************************************");
		System.out.println("\n");
		System.out.println("Budget: " + nc.myBudget);
		System.out.println("\n");
		System.out.println("Number of Points: " + NUM_POINTS);
		System.out.println("\n");
		System.out.println("Minimum theta: " + MIN_THETA);
		System.out.println("\n");
		System.out.println("Maximum theta: " + MAX_THETA);
		System.out.println("\n");
		System.out.println("**********************************************************");
		System.out.println("\n");
		// construct volatility measures
		constructVolatilityMeasures();
		// get the reference to the repairing depot
		myDepot = mySimVMModelNCModel.getDepot();
		// add the depot volatility measures
		addVolatilityMeasuresToDepot();
		// add the base volatility measures
		addVolatilityMeasuresToBases();
		// add the inventory volatility measures
		addVolatilityMeasuresToInventory();
	}

	/** Constructor 
	 * 
	 * @param parent model element parent
	 * @param nc the given network configuration 
	 * @param ft the forecast technique used for the model 
	 */
	public UpdatableVMNetworkLGOptim(ModelElement parent, NetworkConfiguration nc, ForecastTechnique ft) {
		this(parent, nc, ft, "UpdatableVMNetwork");
	}

	/** Constructor 
	 * 
	 * @param parent model element parent
	 * @param nc the given network configuration 
	 * @param ft the forecast technique used for the model
	 * @param name name of the model
	 */
	public UpdatableVMNetworkLGOptim(ModelElement parent, NetworkConfiguration nc, ForecastTechnique ft, String name) {
		this(parent, 1.0, nc, ft, name);
	}


	/** Constructor 
	 *
	 * @param parent model element parent
	 * @param per the update period; infinite makes the model non-updatable
	 * @param nc the given network configuration 
	 * @param ft the forecast technique used for the model
	 * @param name name of the model
	 */
	public UpdatableVMNetworkLGOptim(ModelElement parent, double per, NetworkConfiguration nc, ForecastTechnique ft, String name) {
		super(parent, name);
		// output data module to print the output data
		System.out.println("MODEL OUTPUT STRING");
		System.out.println("\n");
		System.out.println("**********************************************************");
		System.out.println("\n");
		System.out.println("**********************************************************");
		System.out.println("\n");
		myUpdatePeriod = per;
		// set the network configuration
		myNetworkConfiguration = nc;
		System.out.println("**********************************************************");
		System.out.println("\n");
		System.out.println("Network Configuration");
		System.out.println("\n");
		System.out.println(nc.getDataString());
		System.out.println("\n");
		// set up the forecast technique
		myForecastTechnique = ft;
		System.out.println("**********************************************************");
		System.out.println("\n");
		System.out.println("Forecast technique: "+ myForecastTechnique.getName());
		System.out.println("\n");
		// create the VMModel according to the given network configuration
		myVMModel = VariMetricModel.getVarimetricModel(parent, myNetworkConfiguration);
		System.out.println("**********************************************************");
		System.out.println("\n");
		System.out.println("Varimetric Model");
		System.out.println("\n");
		System.out.println(myVMModel.toString());
		System.out.println("\n");
		// construct the Lagrangian Algorithm
		myVMLagrangeAlgorithm = new VMLagrangeEnumerationAlgorithm(myVMModel, nc.myBudget, NUM_POINTS, MIN_THETA, MAX_THETA);
		System.out.println("**********************************************************");
		System.out.println("\n");
		System.out.println("Varimetric Algorithm");
		System.out.println("\n");
		System.out.println("Budget: " + nc.myBudget);
		System.out.println("\n");
		System.out.println("Number of Points: " + NUM_POINTS);
		System.out.println("\n");
		System.out.println("Minimum theta: " + MIN_THETA);
		System.out.println("\n");
		System.out.println("Maximum theta: " + MAX_THETA);
		System.out.println("\n");
		// check if model is updatable
		if (new Double(per).isInfinite()) {
			myUpdatable = false;
			System.out.println("**********************************************************");
			System.out.println("\n");
			System.out.println("The model is not updatable");
			System.out.println("\n");

			// set up the simulation model
			mySimVMModelNCModel = new SimVMModelNCModel(parent, myNetworkConfiguration, name + "-NC");
		}
		// check if the model is updatable
		else {
			myUpdatable = true;
			System.out.println("**********************************************************");
			System.out.println("\n");
			System.out.println("The update period: " + myUpdatePeriod);
			System.out.println("\n");

			// set up the simulation model
			mySimVMModelNCModel = new SimVMModelNCUpdatableModel(parent, myNetworkConfiguration, myForecastTechnique, myUpdatePeriod, name + "-UpdatableNC");
			// add the demand and forecast listeners to each inventory
			((SimVMModelNCUpdatableModel) mySimVMModelNCModel).addDemandAndForecastListeners(myNetworkConfiguration);
		}
		System.out.println("**********************************************************");
		System.out.println("\n");
		System.out.println("Simulation Model");
		System.out.println("\n");
		System.out.println(mySimVMModelNCModel.mySimVMModel.getModelStringFormat());
		System.out.println("\n");
		// get the reference to the repairing depot
		myDepot = mySimVMModelNCModel.getDepot();
		if (myUpdatable) {
			// initializing the counters of the number of converged and not converged optimizations
			numConvergedOptimization = new Counter(this, getName() + "numConvergedOptimization");
			numUnConvergedOptimization = new Counter(this, getName() + "numUnConvergedOptimization");
			// construct volatility measures
			constructVolatilityMeasures();
			// add the depot  volatility measures
			addVolatilityMeasuresToDepot();
			// add the base volatility measures
			addVolatilityMeasuresToBases();
			// add the inventory volatility measures
			addVolatilityMeasuresToInventory();
		}
	}

	/** Contructs the volatility measures which are then added to the different inventory and IHP levels
	 * 
	 */
	private void constructVolatilityMeasures() {
		// keys: inventory, values: number of base-stock increments
		mapInventoryToNumBaseStockIncrement = new HashMap<Inventory, Counter>();
		// keys: inventory, values: number of base-stock decrements 
		mapInventoryToNumBaseStockDecrement = new HashMap<Inventory, Counter>();
		// keys: inventory, values: base-stock increments 
		mapInventoryToBaseStockIncrement = new HashMap<Inventory, ResponseVariable>();
		// keys: inventory, values: base-stock increment variance 
		mapInventoryToBaseStockIncrementVariance = new HashMap<Inventory, ResponseVariable>();
		// keys: inventory, values: base-stock decrements
		mapInventoryToBaseStockDecrement = new HashMap<Inventory, ResponseVariable>();
		// keys: inventory, values: base-stock decrement variance
		mapInventoryToBaseStockDecrementVariance = new HashMap<Inventory, ResponseVariable>();
		// keys: inventory, values: surplus on-hand
		mapInventoryToSurplusOnHand = new HashMap<Inventory, TimeWeighted>();
		// keys: inventory, values: time spent with surplus on-hand
		mapInventoryToTimeSpentInSurplusOnHand = new HashMap<Inventory, TimeWeighted>();
		// keys: inventory, values: end-simulation surplus on-hand 
		mapInventoryToEndSurplusOnHand = new HashMap<Inventory, ResponseVariable>();
		// keys: inventory, values: end-simulation time with surplus on-hand 
		mapInventoryToEndProbabilityOfSurplusOnHand = new HashMap<Inventory, ResponseVariable>();
		// keys: location, values: total number of base-stock increments in all inventories at a location 
		mapLocationToTotalNumBaseStockIncrement = new HashMap<InventoryRepairingHoldingPoint, AggregateCounter>();
		// keys: location, values: total number of base-stock decrements in all inventories at a location 
		mapLocationToTotalNumBaseStockDecrement = new HashMap<InventoryRepairingHoldingPoint, AggregateCounter>();
		// keys: location, values: total base-stock increments in all inventories at a location
		mapLocationToTotalBaseStockIncrement = new HashMap<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver>();
		// keys: location, values: total base-stock increment variances in all inventories at a location 
		mapLocationToTotalBaseStockIncrementVariance = new HashMap<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver>();
		// keys: location, values: total base-stock decrement in all inventories at a location 
		mapLocationToTotalBaseStockDecrement = new HashMap<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver>();
		// keys: location, values: total base-stock decrement variances in all inventories at a location  
		mapLocationToTotalBaseStockDecrementVariance = new HashMap<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver>();
		// keys: location, values: surplus on-hand level in all inventories at a location  
		mapLocationToSurplusOnHandAtIHP = new HashMap<InventoryRepairingHoldingPoint, AggregateTimeWeightedVariable>();
		// keys: location, values: time spent having non-zero surplus on-hand level in all inventories at a location  
		mapLocationToTimeSpentInSurplusOnHandAtIHP = new HashMap<InventoryRepairingHoldingPoint, AggregateTimeWeightedVariable>();
 		// keys: location, values: end-simulation surplus on-hand level in all inventories at a location  
		mapLocationToEndSurplusOnHandAtIHP = new HashMap<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver>();
		// keys: location, values: end-simulation time spent having non-zero surplus on-hand level in all inventories at a location  
		mapLocationToEndProbabilityOfSurplusOnHandAtIHP = new HashMap<InventoryRepairingHoldingPoint, ResponseVariableAverageObserver>();
		myTotalNumBaseStockIncrement = new AggregateCounter(this, getName() + "-Network-AggregateNumBaseStockIncrement");
		myTotalNumBaseStockDecrement = new AggregateCounter(this, getName() + "-Network-AggregateNumBaseStockDecrement");
		myTotalBaseStockIncrement = new ResponseVariableAverageObserver(this, getName() + "-Network-AggregateBaseStockIncrement");
		myTotalBaseStockIncrementVariance = new ResponseVariableAverageObserver(this, getName() + "-Network-AggregateBaseStockIncrementVariance");
		myTotalBaseStockDecrement = new ResponseVariableAverageObserver(this, getName() + "-Network-AggregateBaseStockDecrement");
		myTotalBaseStockDecrementVariance = new ResponseVariableAverageObserver(this, getName() + "-Network-AggregateBaseStockDecrementVariance");
		mySurplusInventoryInTheNetwork = new AggregateTimeWeightedVariable(this, getName() + "-Network-SurplusOnHand");
		myTimeSpentInSurplusOnHandInTheNetwork = new AggregateTimeWeightedVariable(this, getName() + "-Network-TimeSpentInSurplusOnHand");
		myEndSurplusInventoryInTheNetwork = new ResponseVariableAverageObserver(this, getName() + "-Network-EndSurplusOnHand");
		myEndProbabilityOfSurplusOnHandInTheNetwork = new ResponseVariableAverageObserver(this, getName() + "-Network-EndProbabilityOfSurplusOnHand");
	}

	/** Constructs the volatility measures as an aggregate of all inventories of an IHP and adds the action listeners
	 * 
	 */
	private void setVolatilityMeasuresAtLocationLevel(InventoryRepairingHoldingPoint irhp) {
		AggregateCounter c1 = new AggregateCounter(this, getName() + "-" + irhp.getName() + "-AggregateNumBaseStockIncrement");
		AggregateCounter c2 = new AggregateCounter(this, getName() + "-" + irhp.getName() + "-AggregateNumBaseStockDecrement");
		ResponseVariableAverageObserver r1 = new ResponseVariableAverageObserver(this, getName() + "-" + irhp.getName() + "-AggregateBaseStockIncrement");
		ResponseVariableAverageObserver r2 = new ResponseVariableAverageObserver(this, getName() + "-" + irhp.getName() + "-AggregateBaseStockIncrementVariance");
		ResponseVariableAverageObserver r3 = new ResponseVariableAverageObserver(this, getName() + "-" + irhp.getName() + "-AggregateBaseStockDecrement");
		ResponseVariableAverageObserver r4 = new ResponseVariableAverageObserver(this, getName() + "-" + irhp.getName() + "-AggregateBaseStockDecrementVariance");
		// the aggregate surplus inventory level at an IHP
		AggregateTimeWeightedVariable t1 = new AggregateTimeWeightedVariable(this, getName() + "-" + irhp.getName() + "-SurplusOnHandAtIHP");
		// the aggregate time spent with non-zero surplus inventory level an IHP
		AggregateTimeWeightedVariable t2 = new AggregateTimeWeightedVariable(this, getName() + "-" + irhp.getName() + "-TimeSpentInSurplusOnHandAtIHP");		
		ResponseVariableAverageObserver t3 = new ResponseVariableAverageObserver(this, getName() + "-" + irhp.getName() + "-EndSurplusOnHandAtIHP");
		ResponseVariableAverageObserver t4 = new ResponseVariableAverageObserver(this, getName() + "-" + irhp.getName() + "-EndProbabilityOfSurplusOnhHandAtIHP");
		mapLocationToTotalNumBaseStockIncrement.put(irhp, c1);
		mapLocationToTotalNumBaseStockDecrement.put(irhp, c2);
		mapLocationToTotalBaseStockIncrement.put(irhp, r1);
		mapLocationToTotalBaseStockIncrementVariance.put(irhp, r2);
		mapLocationToTotalBaseStockDecrement.put(irhp, r3);
		mapLocationToTotalBaseStockDecrementVariance.put(irhp, r4);
		mapLocationToSurplusOnHandAtIHP.put(irhp, t1);
		mapLocationToTimeSpentInSurplusOnHandAtIHP.put(irhp, t2);
		mapLocationToEndSurplusOnHandAtIHP.put(irhp, t3);
		mapLocationToEndProbabilityOfSurplusOnHandAtIHP.put(irhp, t4);
	}

	/** Adds depot and related action listeners 
	 * 
	 */
	private void addVolatilityMeasuresToDepot() {
		setVolatilityMeasuresAtLocationLevel(myDepot);
	}

	/** Adds base and related action listeners
	 * 
	 */
	private void addVolatilityMeasuresToBases() {
		for (InventoryRepairingHoldingPoint base : mySimVMModelNCModel.getBases()) {
			setVolatilityMeasuresAtLocationLevel(base);
		}
	}

	/** Adds inventory and related action listeners
	 * 
	 */
	private void addVolatilityMeasuresToInventory() {
		for (DItem di : myNetworkConfiguration.myItems) {
			// set up the depot inventories
			Inventory invdepot = mySimVMModelNCModel.getMapDItemToInventory().get(di);
			setVolatilityMeasuresAtInventoryLevel(invdepot, myDepot);
			// set up base inventories
			for (BItem bi : di.myBItems) {
				Inventory invbase = mySimVMModelNCModel.getMapBItemToInventory().get(bi);
				InventoryRepairingHoldingPoint base = mySimVMModelNCModel.getMapBItemToIRHP().get(bi);
				setVolatilityMeasuresAtInventoryLevel(invbase, base);
			}
		} 
	}

	/** Constructs the volatility measures for an inventory at IHP level and adds the action listeners
	 * 
	 */
	private void setVolatilityMeasuresAtInventoryLevel(Inventory inv, InventoryRepairingHoldingPoint base) {
		Counter c1 = new Counter(this, getName() + "-" + inv.getItemType() + "-" + base.getName() + "-NumBaseStockIncrement");
		Counter c2 = new Counter(this, getName() + "-" + inv.getItemType() + "-" + base.getName() + "-NumBaseStockDecrement");
		ResponseVariable r1 = new ResponseVariable(this, getName() + "-" + inv.getItemType() + "-" + base.getName() + "-BaseStockIncrement");
		ResponseVariable r2 = new ResponseVariable(this, getName() + "-" + inv.getItemType() + "-" + base.getName() + "-BaseStockIncrementVariance");
		ResponseVariable r3 = new ResponseVariable(this, getName() + "-" + inv.getItemType() + "-" + base.getName() + "-BaseStockDecrement");
		ResponseVariable r4 = new ResponseVariable(this, getName() + "-" + inv.getItemType() + "-" + base.getName() + "-BaseStockDecrementVariance");
		// the surplus inventory quantity
		TimeWeighted t1 = new TimeWeighted(this, getName() + "-" + inv.getItemType() + "-" + base.getName() + "-SurplusInventory");
		// the time spent having non-zero surplus inventory quantity
		TimeWeighted t2 = new TimeWeighted(this, getName() + "-" + inv.getItemType() + "-" + base.getName() + "-TimeSpentInSurplusInventory");
		ResponseVariable t3 = new ResponseVariable(this, getName() + "-" + inv.getItemType() + "-" + base.getName() + "-EndSurplusInventory");
		ResponseVariable t4 = new ResponseVariable(this, getName() + "-" + inv.getItemType() + "-" + base.getName() + "-EndProbabilityOfSurplusInventory");
		mapInventoryToNumBaseStockIncrement.put(inv, c1);
		mapInventoryToNumBaseStockDecrement.put(inv, c2);
		mapInventoryToBaseStockIncrement.put(inv, r1);
		mapInventoryToBaseStockIncrementVariance.put(inv, r2);
		mapInventoryToBaseStockDecrement.put(inv, r3);
		mapInventoryToBaseStockDecrementVariance.put(inv, r4);
		mapInventoryToSurplusOnHand.put(inv, t1);
		mapInventoryToTimeSpentInSurplusOnHand.put(inv, t2);
		mapInventoryToEndSurplusOnHand.put(inv, t3);
		mapInventoryToEndProbabilityOfSurplusOnHand.put(inv, t4);
		mapLocationToTotalNumBaseStockIncrement.get(base).subscribeTo(c1);
		mapLocationToTotalNumBaseStockDecrement.get(base).subscribeTo(c2);
		mapLocationToTotalBaseStockIncrement.get(base).subscribeTo(r1);
		mapLocationToTotalBaseStockIncrementVariance.get(base).subscribeTo(r2);
		mapLocationToTotalBaseStockDecrement.get(base).subscribeTo(r3);
		mapLocationToTotalBaseStockDecrementVariance.get(base).subscribeTo(r4);
		mapLocationToSurplusOnHandAtIHP.get(base).subscribeTo(t1);
		mapLocationToTimeSpentInSurplusOnHandAtIHP.get(base).subscribeTo(t2);
		mapLocationToEndSurplusOnHandAtIHP.get(base).subscribeTo(t3);
		mapLocationToEndProbabilityOfSurplusOnHandAtIHP.get(base).subscribeTo(t4);
		myTotalNumBaseStockIncrement.subscribeTo(c1);
	    myTotalNumBaseStockDecrement.subscribeTo(c2);
		myTotalBaseStockIncrement.subscribeTo(r1);
		myTotalBaseStockIncrementVariance.subscribeTo(r2);
		myTotalBaseStockDecrement.subscribeTo(r3);
		myTotalBaseStockDecrementVariance.subscribeTo(r4);
		mySurplusInventoryInTheNetwork.subscribeTo(t1);
		myTimeSpentInSurplusOnHandInTheNetwork.subscribeTo(t2);
		myEndSurplusInventoryInTheNetwork.subscribeTo(t3);
		myEndProbabilityOfSurplusOnHandInTheNetwork.subscribeTo(t4);
	}

	/** Before experiment initial optimization and setting the initial policy
	 * 
	 */
	@Override
	public void beforeExperiment() {
		System.out.println("**********************************************************");
		System.out.println("\n");
		System.out.println("BEFORE EXPERIMENT >> INITIAL OPTIMIZATION");
		System.out.println("\n");
		System.out.println("\n");
		// first optimize the problem
		myVMLagrangeAlgorithm.optimize();
		// memorize the original VMModel
		myOriginalVMModel = VariMetricModel.newInstance(myVMModel);
		System.out.println(".......... the original VMModel is set");
		System.out.println("\n");
		System.out.println("\n");
		System.out.println(myOriginalVMModel.toString());
		System.out.println("\n");
		System.out.println("\n");
		// initializing the initial policy parameters
		initializePolicy();
	}

	/** Before replication of the underlying model reset the model to the initial solution
	 * 
	 */
	@Override
	public void beforeReplication() {
		if (myUpdatable) {
			System.out.println("**********************************************************");
			System.out.println("\n");
			System.out.println("Replication " + this.getCurrentReplication());
			System.out.println("\n");
			System.out.println("\n");
			System.out.println("BEFORE REPLICATION >> RESET THE VMMODEL");
			System.out.println("\n");
			System.out.println("\n");
			// reset the VMModel to the initial solution
			myVMModel = VariMetricModel.newInstance(myOriginalVMModel);
			myVMLagrangeAlgorithm = new VMLagrangeEnumerationAlgorithm(myVMModel, myNetworkConfiguration.myBudget, NUM_POINTS, MIN_THETA, MAX_THETA);
			System.out.println(".......... reset the VMModel of the current replication");
			System.out.println("\n");
			System.out.println("\n");
		}
	}

	/** Add the cyclical policy update event at the 2nd priority
	 * 
	 */
	@Override
	public void initialize() {
		if (myUpdatable) {
			scheduleEvent(myUpdatePeriod, 2, 2, "PolicyUpdatingInterval");
		}
	}

	/** Handle the policy update event
	 * 
	 */
	@Override
	protected void handleEvent(JSLEvent event) {
		schedulePolicyUpdating(event);
	}

	/** Procedure of retrieving the forecast estimate of demand rate, resetting the VMBaseItems demand rates, re-optimizing
	 * 	and updating the policy
	 * 
	 */
	@SuppressWarnings("unused")
	protected void schedulePolicyUpdating(JSLEvent event) {
		System.out.println("**********************************************************");
		System.out.println("\n");
		System.out.println("Time " + this.getTime());
		System.out.println("\n");
		System.out.println(" .......... retreiving the forecast estimate at the bases and resetting the demand rates at the VMItems");
		System.out.println("\n");
		for (DItem di : myNetworkConfiguration.myItems) {
			Inventory invdepot = ((SimVMModelNCUpdatableModel)mySimVMModelNCModel).getMapDItemToInventory().get(di);
			for (BItem bi : di.myBItems) {
				// retrieve the demand rate based on this estimate
				Inventory invbase = ((SimVMModelNCUpdatableModel)mySimVMModelNCModel).getMapBItemToInventory().get(bi);
				DemandArrivalListenerWithForecaster demlistener_base = ((SimVMModelNCUpdatableModel)mySimVMModelNCModel).getDemandArrivalListener(invbase);
				double agglevel_base = demlistener_base.getAggregationLevel();
				double forecast_estimate_at_agg_level_base = ((SimVMModelNCUpdatableModel)mySimVMModelNCModel).getForecastArrivalListener(invbase).getCurrentForecastEstimate();
				double demandrate_base = Math.max(1e-7, forecast_estimate_at_agg_level_base/agglevel_base);
				System.out.println(".. base inventory "+ invbase.getName() + " forecasts " + demandrate_base);
				System.out.println("\n");
				myVMModel.getMapBItemToVMBaseItem().get(bi).setDemandRate(demandrate_base);
				System.out.println(".. demand rate of VMBaseItem-IID-"+ myVMModel.getMapBItemToVMBaseItem().get(bi).myItemNumber + "-BID-" + myVMModel.getMapBItemToVMBaseItem().get(bi).getBaseNumber() +" set to " + demandrate_base);
				System.out.println("\n");
			}
		}
		// re-optimize the problem based on the new demand rates
		System.out.println("\n");
		System.out.println("\n");
		System.out.println(" .......... optimizing after resetting the demand rates");
		System.out.println("\n");
		myVMLagrangeAlgorithm.optimize();
		if (myVMLagrangeAlgorithm.isConvergedWithinSearchLimit()) {
			numConvergedOptimization.increment();
		}
		else 
			numUnConvergedOptimization.increment();
		// set the new policy
		updatePolicy();
		// schedule the policy update event
		double t = myUpdatePeriod;
		scheduleEvent(t, 2, 2, "PolicyUpdatingInterval");
	}

	/** Procedure of initialize the policy
	 * 
	 */
	protected void initializePolicy() {
		if (myUpdatable) {
			// set the base-stock policy for each inventory
			System.out.println(" .......... setting the inital policies at depot and bases");
			System.out.println("\n");
			for (DItem di : myNetworkConfiguration.myItems) {        
				// the depot base-stock policy
				Inventory invdepot = ((SimVMModelNCUpdatableModel)mySimVMModelNCModel).getMapDItemToInventory().get(di);
				int default_basestock_d = myVMModel.getMapDItemToVMItem().get(di).getStockLevel();
				double[] param_d = {default_basestock_d-1, 1.0};
				invdepot.setInitialPolicyParameters(param_d);
				invdepot.setInitialOnHand((int) param_d[1]);
				System.out.println(">> depot inventory " + invdepot.getName() + " set to " + "{" + param_d[0] + " , " + param_d[1] + " , " + param_d[1] + "}");
				System.out.println("\n");
				// each of the base base-stock policy
				for (BItem bi : di.myBItems) {
					Inventory invbase = ((SimVMModelNCUpdatableModel)mySimVMModelNCModel).getMapBItemToInventory().get(bi);
					int default_basestock_b = myVMModel.getMapBItemToVMBaseItem().get(bi).getStockLevel();
					double[] param_b = {default_basestock_b-1, 1.0};
					invbase.setInitialPolicyParameters(param_b);
					invbase.setInitialOnHand((int) param_b[1]);
					System.out.println(">> base inventory " + invbase.getName() + " set to " + "{" + param_b[0] + " , " + param_b[1] + " , " + param_b[1] + "}");
					System.out.println("\n");
				}
			}
		}
		else {
			// set the base-stock policy for each inventory
			System.out.println(" .......... setting the inital policies at depot and bases");
			System.out.println("\n");
			for (DItem di : myNetworkConfiguration.myItems) {        
				// the depot base-stock policy
				Inventory invdepot = mySimVMModelNCModel.getMapDItemToInventory().get(di);
				int default_basestock_d = myVMModel.getMapDItemToVMItem().get(di).getStockLevel();
				double[] param_d = {default_basestock_d-1, 1.0};
				invdepot.setInitialPolicyParameters(param_d);
				invdepot.setInitialOnHand((int) param_d[1]);
				System.out.println(">> depot inventory " + invdepot.getName() + " set to " + "{" + param_d[0] + " , " + param_d[1] + " , " + param_d[1] + "}");
				System.out.println("\n");
				// each of the base base-stock policy
				for (BItem bi : di.myBItems) {
					Inventory invbase = mySimVMModelNCModel.getMapBItemToInventory().get(bi);
					int default_basestock_b = myVMModel.getMapBItemToVMBaseItem().get(bi).getStockLevel();
					double[] param_b = {default_basestock_b-1, 1.0};
					invbase.setInitialPolicyParameters(param_b);
					invbase.setInitialOnHand((int) param_b[1]);
					System.out.println(">> base inventory " + invbase.getName() + " set to " + "{" + param_b[0] + " , " + param_b[1] + " , " + param_b[1] + "}");
					System.out.println("\n");
				}
			}
		}
	}

	/** Procedure of resetting the policy after re-optimization 
	 *	 
	 */
	protected void updatePolicy() {
		// set the base-stock policy for each inventory
		System.out.println(" .......... resetting the policies at depot and bases after optimization");
		System.out.println("\n");
		for (DItem di : myNetworkConfiguration.myItems) {
			// the depot base-stock policy
			Inventory invdepot = ((SimVMModelNCUpdatableModel)mySimVMModelNCModel).getMapDItemToInventory().get(di);
			double original_d = invdepot.getInventoryPolicyParameters()[0] + 1.0;
			int default_basestock_d = myVMModel.getMapDItemToVMItem().get(di).getStockLevel();
			double change_d = original_d - default_basestock_d;
			double[] param_d = {default_basestock_d-1, 1.0};
			invdepot.setInventoryPolicyParameters(param_d);
			System.out.println(">> depot inventory " + invdepot.getName() + " set to " + "{" + param_d[0] + " , " + param_d[1] + "}");
			System.out.println("\n");
			int ip_d = invdepot.getInventoryPosition();
			// count the number of uprisings or downshifts in the parameters
			if (change_d > 0.0) {
				mapInventoryToNumBaseStockDecrement.get(invdepot).increment();
				mapInventoryToBaseStockDecrement.get(invdepot).setValue(change_d);
				// if the new inventory level is above the base-stock level
				if (ip_d > default_basestock_d+1) {
					mapInventoryToSurplusOnHand.get(invdepot).setValue(ip_d-(default_basestock_d+1));
					mapInventoryToTimeSpentInSurplusOnHand.get(invdepot).setValue(1.0);
				}
				// otherwise, set only to 0
				else {
					mapInventoryToSurplusOnHand.get(invdepot).setValue(0.0);
					mapInventoryToTimeSpentInSurplusOnHand.get(invdepot).setValue(0.0);
				}
			}
			else if (change_d < 0.0) {
				mapInventoryToNumBaseStockIncrement.get(invdepot).increment();
				mapInventoryToBaseStockIncrement.get(invdepot).setValue(Math.abs(change_d));
				mapInventoryToSurplusOnHand.get(invdepot).setValue(0.0);
				mapInventoryToTimeSpentInSurplusOnHand.get(invdepot).setValue(0.0);
			}
			for (BItem bi : di.myBItems) {
				Inventory invbase = ((SimVMModelNCUpdatableModel)mySimVMModelNCModel).getMapBItemToInventory().get(bi);
				double original_b = invbase.getInventoryPolicyParameters()[0] + 1.0;
				int default_basestock_b = myVMModel.getMapBItemToVMBaseItem().get(bi).getStockLevel();
				double change_b = original_b - default_basestock_b;
				double[] param_b = {default_basestock_b-1, 1.0};
				invbase.setInventoryPolicyParameters(param_b);
				System.out.println(">> base inventory " + invbase.getName() + " set to " + "{" + param_b[0] + " , " + param_b[1] + "}");
				System.out.println("\n");
				int ip_b = invbase.getInventoryPosition();
				// count the number of uprisings or downshifts in the parameters
				if (change_b > 0.0) {
					mapInventoryToNumBaseStockDecrement.get(invbase).increment();
					mapInventoryToBaseStockDecrement.get(invbase).setValue(change_b);
					// if the new inventory level is above the base-stock level
					if (ip_b > default_basestock_b+1) {
						mapInventoryToSurplusOnHand.get(invbase).setValue(ip_b-(default_basestock_b+1));
						mapInventoryToTimeSpentInSurplusOnHand.get(invbase).setValue(1.0);
					}
					// otherwise, set only to 0
					else {
						mapInventoryToSurplusOnHand.get(invbase).setValue(0.0);
						mapInventoryToTimeSpentInSurplusOnHand.get(invbase).setValue(0.0);
					}
				}
				else if (change_b < 0.0) {
					mapInventoryToNumBaseStockIncrement.get(invbase).increment();
					mapInventoryToBaseStockIncrement.get(invbase).setValue(Math.abs(change_b));
					mapInventoryToSurplusOnHand.get(invbase).setValue(0.0);
					mapInventoryToTimeSpentInSurplusOnHand.get(invbase).setValue(0.0);
				}
			}
		}
	}

	/** Record the end of simulation measures
	 * 
	 */
	@Override
	protected void replicationEnded() {
		if (myUpdatable) {
			for (DItem di : myNetworkConfiguration.myItems) {
				// the depot measures
				Inventory invdepot = ((SimVMModelNCUpdatableModel)mySimVMModelNCModel).getMapDItemToInventory().get(di);
				double var_inc_d = mapInventoryToBaseStockIncrement.get(invdepot).getWithinReplicationStatistic().getVariance(); 
				mapInventoryToBaseStockIncrementVariance.get(invdepot).setValue(var_inc_d);
				double last_surplus_on_hand_d = mapInventoryToSurplusOnHand.get(invdepot).getWithinReplicationStatistic().getLastValue();
				mapInventoryToEndSurplusOnHand.get(invdepot).setValue(last_surplus_on_hand_d);
				if (last_surplus_on_hand_d > 0.0) 
					mapInventoryToEndProbabilityOfSurplusOnHand.get(invdepot).setValue(1.0);
				else
					mapInventoryToEndProbabilityOfSurplusOnHand.get(invdepot).setValue(0.0);
				double var_dec_d = mapInventoryToBaseStockDecrement.get(invdepot).getWithinReplicationStatistic().getVariance();
				mapInventoryToBaseStockDecrementVariance.get(invdepot).setValue(var_dec_d);
				for (BItem bi : di.myBItems) {
					Inventory invbase = ((SimVMModelNCUpdatableModel)mySimVMModelNCModel).getMapBItemToInventory().get(bi);
					double var_inc_b = mapInventoryToBaseStockIncrement.get(invbase).getWithinReplicationStatistic().getVariance();
					mapInventoryToBaseStockIncrementVariance.get(invbase).setValue(var_inc_b);
					double last_surplus_on_hand_b = mapInventoryToSurplusOnHand.get(invbase).getWithinReplicationStatistic().getLastValue();
					mapInventoryToEndSurplusOnHand.get(invbase).setValue(last_surplus_on_hand_b);
					if (last_surplus_on_hand_b > 0.0) 
						mapInventoryToEndProbabilityOfSurplusOnHand.get(invbase).setValue(1.0);
					else
						mapInventoryToEndProbabilityOfSurplusOnHand.get(invbase).setValue(0.0);
					double var_dec_b = mapInventoryToBaseStockDecrement.get(invbase).getWithinReplicationStatistic().getVariance();
					mapInventoryToBaseStockDecrementVariance.get(invbase).setValue(var_dec_b);
				}
			}
		}
		System.out.println("REPLICATION ENDED");
		System.out.println("\n");
		System.out.println("**********************************************************");
		System.out.println("\n");
		System.out.println("**********************************************************");
		System.out.println("\n");
	}

	public VariMetricModel getVMModel() {
		return myVMModel;
	}

	public void setVMLagrangeAlgorithm(VMLagrangeAlgorithm myVMLagrangeAlgorithm) {
		this.myVMLagrangeAlgorithm = myVMLagrangeAlgorithm;
	}

	/** Returns the string format of the underlying model data
	 * 
	 */
	public String getModelStringFormat() {
		return myModelOutputString.toString();
	}



	// **************** HELPER METHOD **************

	/** Create the underlying updatable model in the main model
	 * 
	 */ 
	public static Model getUpdatableNetworkModel(NetworkConfiguration nc, ForecastTechnique ft, double p, String name) {
		Model m = Model.createModel(name);
		new UpdatableVMNetworkLGOptim(m, p, nc, ft, "UpdatableSparingModel-"+name);

		try {
			// set up the data printouts
			BufferedWriter out = new BufferedWriter(new FileWriter("ModelOutput-"+name+".txt"));
			out.write(nc.getDataString());
			out.close();
		}
		catch (IOException e) {
		}
		return m;

	}

	/** Main method for testing */
	public static void main(String args[]) {
		double[] cratio = {0.01, 0.01};
		double tp = 500.0;
		double[] pratio = {0.1, 0.1, 0.4};
		DUniform items = new DUniform(3, 5);
		DUniform bases = new DUniform(3, 10);
		double budgetconstant = 1.0; 
		Croston sb = new Croston(0.15);
		double period = 7.0;
		NetworkGenerator ng = new NetworkGenerator(items, bases, budgetconstant, cratio, pratio, tp);
		for (int i = 1; i <= 1; i++) {
            NetworkConfiguration nc = ng.getNetwork();
			System.out.println(nc);
			Model m = UpdatableVMNetworkLGOptim.getUpdatableNetworkModel(nc, sb.copyInstance(), period, "Nwrk"+i);
		
			Experiment e = new Experiment(m, "Nwrk"+i);
			
			try {
			CSVReport ecsv = new CSVExperimentReport("Nwrk"+i);
			m.addObserver(ecsv);
		}
		catch (IOException exception) {
			System.out.println( "I/O exception opening file " + "Output.txt");
			exception.printStackTrace();
		}
		e.setNumberOfReplications(10);
		e.setLengthOfReplication(500.0);
		e.turnOnExperimentReport();
		e.runAll();
	}



}
}
