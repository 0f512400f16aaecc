package jslx.supplychain.afosr.examples;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

import jsl.modeling.JSLEvent;
import jsl.modeling.ModelElement;
import jsl.modeling.SchedulingElement;
import jsl.modeling.elements.variable.Counter;
import jsl.modeling.elements.variable.ResponseVariable;
import jsl.modeling.elements.variable.TimeWeighted;
import jsl.utilities.random.RandomIfc;
import jsl.utilities.random.distributions.DistributionIfc;

import jslx.forecasting.ForecastTechnique;
import jslx.supplychain.afosr.forecasting.DemandAndForecastArrivalListenerDefault;
import jslx.supplychain.afosr.forecasting.ForecastManager;
import jslx.supplychain.afosr.forecasting.UpdatableIfc;
import jslx.supplychain.inventorylayer.BackLogQueue;
import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.inventorylayer.DemandFillerFinderIfc;
import jslx.supplychain.inventorylayer.DemandFillerIfc;
import jslx.supplychain.inventorylayer.DemandGenerator;
import jslx.supplychain.inventorylayer.DemandSenderIfc;
import jslx.supplychain.inventorylayer.Inventory;
import jslx.supplychain.inventorylayer.InventoryPolicyAbstract;
import jslx.supplychain.inventorylayer.InventoryPolicyReorderPointOrderUpToLevel;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.inventorylayer.LeadTimeDemandFiller;

public class ForecastBasedUpdatingsSInventoryModel extends SchedulingElement implements DemandFillerFinderIfc, UpdatableIfc {

	/**
	 *  Just to track demands for a single item type
	 */
	protected ItemType myItemType;

	/**
	 *  Defines the lead time for the filling of replenishment orders
	 */
	protected DistributionIfc myLeadTime;

	/**
	 *  The source of demands
	 */
	protected DemandGenerator myDemandGenerator;

	/**
	 *  Processes the demands
	 */
	protected Inventory myInventory;

	/**
	 *  Fills replenishment demands after the lead time
	 */
	protected LeadTimeDemandFiller myLeadTimeDemandFiller;

	/**
	 *  The inventory replenishment policy
	 */
	protected InventoryPolicyAbstract myInventoryPolicy;

	/**
	 *  The reorder point of the inventory policy
	 */
	protected int myReorderPoint;

	/**
	 *  The order up to level of the inventory policy
	 */
	protected int myOrderUptoLevel;

	/**
	 * The listener for the receipt of demand arrival
	 */
	public DemandAndForecastArrivalListenerDefault myDemandArrivalListener;

	/**
	 * The length of the demand aggregation, 1 day, a week, a month, etc.
	 */
	protected int myDemandAggregationAndPolicyUpdatingLevel;

	/**
	 * The forecaster that the listener will use to do needed calculations
	 */
	protected ForecastTechnique myForecaster;

	/**
	 * The updater
	 */
	protected DefaultsSInventoryUpdater myUpdater;

	/**
	 * The boolean variable marking the inventory model updatable
	 */
	protected boolean UPDATABLE;

	/**
	 * The initial demand forecast
	 */
	public double myInitialDemandRateEstimate;

	/**
	 * The output string
	 */
	public String myOutput;

	/**
	 * Response Variables and Counters
	 */
	// Order-Up-To-Level
	private Counter myNumOrderUptoLevelIncrement = new Counter(this, this.getName() + "NumOrderUptoLevelIncrement");
	private Counter myNumOrderUptoLevelDecrement = new Counter(this, this.getName() + "NumOrderUptoLevelDecrement");
	private ResponseVariable mySizeOrderUptoLevelIncrement = new ResponseVariable(this, this.getName() + "SizeOrderUptoLevelIncrement");
	private ResponseVariable mySizeOrderUptoLevelIncrementVariance = new ResponseVariable(this, this.getName() + "SizeOrderUptoLevelIncrementVariance");
	private ResponseVariable mySizeOrderUptoLevelDecrement = new ResponseVariable(this, this.getName() + "SizeOrderUptoLevelDecrement");
	private ResponseVariable mySizeOrderUptoLevelDecrementVariance = new ResponseVariable(this, this.getName() + "SizeOrderUptoLevelDecrementVariance");
	// ReorderPoint
	private Counter myNumReorderPointIncrement = new Counter(this, this.getName() + "NumReorderPointIncrement");
	private Counter myNumReorderPointDecrement = new Counter(this, this.getName() + "NumReorderPointDecrement");
	private ResponseVariable mySizeReorderPointIncrement = new ResponseVariable(this, this.getName() + "SizeReorderPointIncrement");
	private ResponseVariable mySizeReorderPointIncrementVariance = new ResponseVariable(this, this.getName() + "SizeReorderPointIncrementVariance");
	private ResponseVariable mySizeReorderPointDecrement = new ResponseVariable(this, this.getName() + "SizeReorderPointDecrement");
	private ResponseVariable mySizeReorderPointDecrementVariance = new ResponseVariable(this, this.getName() + "SizeReorderPointDecrementVariance");
	// OrderQuantity
	private Counter myNumOrderQuantityIncrement = new Counter(this, this.getName() + "NumOrderQuantityIncrement");
	private Counter myNumOrderQuantityDecrement = new Counter(this, this.getName() + "NumOrderQuantityDecrement");
	private ResponseVariable mySizeOrderQuantityIncrement = new ResponseVariable(this, this.getName() + "SizeOrderQuantityIncrement");
	private ResponseVariable mySizeOrderQuantityIncrementVariance = new ResponseVariable(this, this.getName() + "SizeOrderQuantityIncrementVariance");
	private ResponseVariable mySizeOrderQuantityDecrement = new ResponseVariable(this, this.getName() + "SizeOrderQuantityDecrement");
	private ResponseVariable mySizeOrderQuantityDecrementVariance = new ResponseVariable(this, this.getName() + "SizeOrderQuantityDecrementVariance");
	// Surplus On hand and Probability of Surplus On Hand
	private TimeWeighted mySurplusOnHand = new TimeWeighted(this, this.getName() + "-SurplusOnHand");
	private TimeWeighted myTimeSpentInSurplusOnHand = new TimeWeighted(this, this.getName() + "-TimeSpentInSurplusOnHand");
	private ResponseVariable myEndSurplusOnHand = new ResponseVariable(this, this.getName() + "-EndSurplusOnHand");
	private ResponseVariable myEndProbabilityOfSurplusOnHand = new ResponseVariable(this, this.getName() + "-EndProbabilityOfSurplusOnHand");

	/**
	 *  Creates an (s, S) inventory system with an initial on hand level with the supplied name
	 * @param parent the parent model element they are contained within
	 * @param it the item type of the inventory
	 * @param timebtwDemand the time between demand distribution which will be used for the generator
	 * @param timeUntilFirstDemand the time until the first demand
	 * @param leadTime the lead time distribution which will be used for replenishing the inventory
	 * @param initialLevel the initial level of the inventory on hand
	 * @param reorderpoint the inventory policy reorder point
	 * @param orderuptolevel the inventory policy order up to level
	 * @param level the demand aggregation and policy updating interval
	 * @param initialDemandRateEstimate the initial demand rate estimate
	 * @param name the name of the model
	 * @param forecaster the forecast technique
	 * @param updatable whether the inventory model is updatable
	 */
	public ForecastBasedUpdatingsSInventoryModel(ModelElement parent, ItemType it, 
			RandomIfc timebtwDemand, RandomIfc timeUntilFirstDemand,
			DistributionIfc leadTime,
			int initialLevel, int reorderpoint, int orderuptolevel,  
			int level, double initialDemandRateEstimate, 
			String name, ForecastTechnique forecaster, boolean updatable) {

		super(parent, name);

		// Set the item type
		myItemType = it;

		// Set the lead time distribution
		myLeadTime = leadTime;

		// Create the class that fills demands after the lead time
		myLeadTimeDemandFiller = new LeadTimeDemandFiller(this);
		myLeadTimeDemandFiller.addLeadTime(myItemType, leadTime);

		// Set the reorder point
		myReorderPoint = reorderpoint;

		// Set the order up to level
		myOrderUptoLevel = orderuptolevel;

		// Create the inventory policy
		myInventoryPolicy = new InventoryPolicyReorderPointOrderUpToLevel(this, 
				myReorderPoint, myOrderUptoLevel);

		// Create the inventory
		myInventory = new Inventory(this, myItemType, myInventoryPolicy, initialLevel);

		// Let the inventory have a place to keep any unfilled demands
		new BackLogQueue(myInventory, myInventory.getName() + "-BackLogQ");

		// Set the DemandFillerFinderIfc to determine which object should
		// fill the demand, when a demand needs to be filled
		myInventory.setDemandFillerFinder(this);

		// Create the demand generator, sender of demands
		myDemandGenerator = new DemandGenerator(this, myItemType, timeUntilFirstDemand, timebtwDemand);

		// tell the generator that this model will determine which 
		// object should fill demands
		// this determines the inventory to be replenished or the model
		// to be used for service (to simulate lead time)
		myDemandGenerator.setDemandFillerFinder(this);

		// fill the initial forecast rate parameter
		myInitialDemandRateEstimate = initialDemandRateEstimate;

		UPDATABLE = updatable;

		// assign the updater for this model
		DefaultsSInventoryUpdater updater = new DefaultsSInventoryUpdater(this, level);
		this.setUpdater(updater);

		this.myDemandAggregationAndPolicyUpdatingLevel = level;

		// create the listener and supply it with an object to do the forecasting through the ForecastManager 
		myDemandArrivalListener = new DemandAndForecastArrivalListenerDefault
				(this, myInventory, this, this + "-DemandAndForecastArrivalListener", 
						myDemandAggregationAndPolicyUpdatingLevel);

		// create the forecast technique and a manager to track times and other useful quantities
		myForecaster = forecaster;
		// add the ForecastManager to be the forecaster for the listener
		myDemandArrivalListener.setDemandForecaster(new ForecastManager(this, myForecaster, this + " Forecaster " + forecaster.getName()));
		
	
		try {
			BufferedWriter out = new BufferedWriter(new FileWriter("FinalReport.csv"));
			out.write("Replication,Time,Demand,Forecast,s--,S--,OH--,OO--,PO--,BL--,IP--,"
					+ "s,S,OH,OO,PO,BL,IP");            
			out.close();
		} catch(IOException e){ e.printStackTrace(); };

	}

	/** Initializes the updater parameters and schedules the first policy updating event
	 * 
	 */
	@Override
	public void initialize() {
		myUpdater.initparam();
		// schedule the first policy updating
		System.out.println("updating");
		scheduleEvent(this.myDemandAggregationAndPolicyUpdatingLevel, 2, 2, "PolicyUpdatingInterval");
	}

	/** This method is called when the scheduled PolicyUpdating event occurs
	 * 
	 */
	@Override
	protected void handleEvent(JSLEvent event) {

		schedulePolicyUpdating(event);

	}

	/**
	 *  Returns the demand arrival listener
	 * @return the listener object
	 */
	public DemandAndForecastArrivalListenerDefault getDemandArrivalListener() {
		return myDemandArrivalListener;
	}

	/**
	 *  Returns the inventory
	 * @return the inventory object
	 */
	@SuppressWarnings("unused")
	private Inventory getInventory() {
		return myInventory;
	}

	/**
	 *  Returns the lead time distribution
	 * @return the lead time distribution
	 */
	public DistributionIfc getLeadTime() {
		return myLeadTime;
	}

	/**
	 *  Returns true if the inventory model is using the demand 
	 *  forecast updated reorder point policy
	 * @return true if it is set
	 */
	@Override
	public boolean isUpdatable() {
		return UPDATABLE;
	}

	/**
	 *  Sets the updater to the supplied updater
	 * @param updater the updater reference must have this inventory model as the referenced model
	 */
	public void setUpdater(DefaultsSInventoryUpdater updater) {
		if (updater.getUpdatableInventoryModel() == this) {
			this.myUpdater = updater;
		}
	}

	/** Satisfies the DemandFillerFinderIfc interface
	 * @param demand the demand to be filled
	 * @return the object that will fill the demand
	 */
	@Override
	public DemandFillerIfc findDemandFiller(Demand demand) {
		DemandSenderIfc sender = demand.getSender();
		if (sender == myDemandGenerator) {
			return myInventory;
		} else {
			return myLeadTimeDemandFiller;
		}
	}

	/**
	 * setting new policy parameters
	 * and printing output for the replication
	 */
	protected void schedulePolicyUpdating(JSLEvent event) {
		//Can't do any optimization until the forecast is initialized
		if (myDemandArrivalListener.FORECASTINITIALIZED) {

			double fcst = this.getDemandArrivalListener().getDemandForecaster().getForecast();
			double dem = this.getDemandArrivalListener().getDemandForecaster().getDemand();
			double time = this.getDemandArrivalListener().getDemandForecaster().getCurrentTimeIndex();
			double rep = this.getDemandArrivalListener().getCurrentReplication().getReplicationNumber();
			myOutput = rep + "," + time + "," + dem + "," + fcst+ "," +
					this.myReorderPoint + "," 	+
					this.myOrderUptoLevel + ","	+
					this.getDemandArrivalListener().getAmountOnHand() + "," + 
					this.getDemandArrivalListener().getAmountOnOrder() + "," + 
					this.getDemandArrivalListener().getAmountPending() + "," + 
					this.getDemandArrivalListener().getAmountBackLogged() + "," + 
					this.getDemandArrivalListener().getInventoryPosition();

			myUpdater.optimize(this);

			// schedule the next forecast update
			double t = myDemandAggregationAndPolicyUpdatingLevel;
			this.scheduleEvent(t, 2, 2, "PolicyUpdatingInterval");  
		}
	}

	/**
	 * Receives the initial policy parameters
	 */
	@Override
	public void receiveInitialParameters (double[] par) {
		myReorderPoint=(int) par[0];
		myOrderUptoLevel=(int) par[1];
		myInventory.setInventoryPolicyParameters(par);

		// set initial on hand to be OUL
		myInventory.setInitialOnHand((int) par[1]);

	}

	/**
	 * Receives the optimal policy parameters
	 */
	@Override
	public void receiveOptimalParameters(double[] par) {
		// retrieving old policy param
		double o1 = this.myInventory.getInventoryPolicyParameters()[1];
		double o2 = this.myInventory.getInventoryPolicyParameters()[0];
		double o3 = o1 - o2;

		// setting new policy param
		myReorderPoint=(int) par[0];
		myOrderUptoLevel=(int) par[1];
		myInventory.setInventoryPolicyParameters(par);

		// retrieving new policy param
		double n1 = this.myInventory.getInventoryPolicyParameters()[1];
		double n2 = this.myInventory.getInventoryPolicyParameters()[0];
		double n3 = n1 - n2;

		// retrieve the Inventory Position
		int ip = myInventory.getInventoryPosition();

		/** compute and update the responses
		 * 
		 */
		
		// order-up-to level (Big S)
		double change1 = o1 - n1;
		if (change1 > 0) {
			myNumOrderUptoLevelDecrement.increment();
			mySizeOrderUptoLevelDecrement.setValue(change1);
			if (ip > n1) {
				mySurplusOnHand.setValue(ip - n1);
				myTimeSpentInSurplusOnHand.setValue(1);
			} else {
				mySurplusOnHand.setValue(0);
				myTimeSpentInSurplusOnHand.setValue(0);
			}
		} else if (change1 < 0) {
			myNumOrderUptoLevelIncrement.increment();
			mySizeOrderUptoLevelIncrement.setValue(Math.abs(change1));
			mySurplusOnHand.setValue(0);
			myTimeSpentInSurplusOnHand.setValue(0);
		} //else order-up-to level not changed


		// reorder point (small s)
		double change2 = n2 - o2;
		if (change2 > 0) {
			myNumReorderPointIncrement.increment();
			mySizeReorderPointIncrement.setValue(change2);
		} else if (change2 < 0) {
			myNumReorderPointDecrement.increment();
			mySizeReorderPointDecrement.setValue(Math.abs(change2));
		} //else reorder point not changed

		// order quantity (Big Q)
		double change3 = n3 - o3;
		if (change3 > 0) {
			myNumOrderQuantityIncrement.increment();
			mySizeOrderQuantityIncrement.setValue(change3);
		} else if (change3 < 0) {
			myNumOrderQuantityDecrement.increment();
			mySizeOrderQuantityDecrement.setValue(Math.abs(change3));
		} //else order quantity not changed

		// output string
		myOutput = myOutput + "," + this.myReorderPoint + "," 	+
				this.myOrderUptoLevel + ","	+
				this.getDemandArrivalListener().getAmountOnHand() + "," + 
				this.getDemandArrivalListener().getAmountOnOrder() + "," + 
				this.getDemandArrivalListener().getAmountPending() + "," + 
				this.getDemandArrivalListener().getAmountBackLogged() + "," + 
				this.getDemandArrivalListener().getInventoryPosition();

		// printing the final report
		try {
			BufferedWriter out = new BufferedWriter(new FileWriter("FinalReport.csv", true));
			out.newLine();
			out.write(myOutput);            
			out.close();
		} catch(IOException e){ e.printStackTrace(); };

	}

	// Records the end-of-replication variances and surplus on hand responses
	@Override
	protected void replicationEnded() {
		double var_inc_big_S = mySizeOrderUptoLevelIncrement.getWithinReplicationStatistic().getVariance();
		mySizeOrderUptoLevelIncrementVariance.setValue(var_inc_big_S);
		
		double var_dec_big_S = mySizeOrderUptoLevelDecrement.getWithinReplicationStatistic().getVariance();
		mySizeOrderUptoLevelDecrementVariance.setValue(var_dec_big_S);
		
		double last_surplus_on_hand = mySurplusOnHand.getWithinReplicationStatistic().getLastValue();
		myEndSurplusOnHand.setValue(last_surplus_on_hand);
		if (last_surplus_on_hand > 0) {
			myEndProbabilityOfSurplusOnHand.setValue(1);
		} else {
			myEndProbabilityOfSurplusOnHand.setValue(0);
		}
		
		double var_inc_small_S = mySizeReorderPointIncrement.getWithinReplicationStatistic().getVariance();
		mySizeReorderPointIncrementVariance.setValue(var_inc_small_S);
		
		double var_dec_small_S = mySizeReorderPointDecrement.getWithinReplicationStatistic().getVariance();
		mySizeReorderPointDecrementVariance.setValue(var_dec_small_S);
		
		double var_inc_Q = mySizeOrderQuantityIncrement.getWithinReplicationStatistic().getVariance();
		mySizeOrderQuantityIncrementVariance.setValue(var_inc_Q);

		double var_dec_Q = mySizeOrderQuantityDecrement.getWithinReplicationStatistic().getVariance();
		mySizeOrderQuantityDecrementVariance.setValue(var_dec_Q);
	}

}
