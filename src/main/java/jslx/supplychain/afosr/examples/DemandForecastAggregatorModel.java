package jslx.supplychain.afosr.examples;

import jsl.modeling.ModelElement;
import jsl.utilities.random.distributions.DistributionIfc;

import jslx.forecasting.ForecastTechnique;
import jslx.forecasting.SimpleExponentialSmoothing;
import jslx.supplychain.afosr.forecasting.DemandAndForecastArrivalListenerDefault;
import jslx.supplychain.afosr.forecasting.ForecastManager;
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

/**
 * 
 * Implements a simple self-contained single stage inventory system that 
 * aggregates demand and maintains a rolling forecast of it.
 * 
 * This model employs a (s, S) inventory policy and auto schedules demand generation and 
 * replenishment order fulfillment.
 *
 */
public class DemandForecastAggregatorModel extends ModelElement implements DemandFillerFinderIfc {

	/**
	 *  Just to track demands for a single item type
	 */
	private ItemType myItemType;

	/**
	 *  Defines the lead time for the filling of replenishment orders
	 */
	private DistributionIfc myLeadTime;

	/**
	 *  The source of demands
	 */
	private DemandGenerator myDemandGenerator;

	/**
	 *  Processes the demands
	 */
	private Inventory myInventory;

	/**
	 *  Fills replenishment demands after the lead time
	 */
	private LeadTimeDemandFiller myLeadTimeDemandFiller;

	/**
	 *  The inventory replenishment policy
	 */
	private InventoryPolicyAbstract myInventoryPolicy;

	/**
	 *  The reorder point of the inventory policy
	 */
	private int myReorderPoint;

	/**
	 *  The order up to level of the inventory policy
	 */
	private int myOrderUptoLevel;

	/**
	 * The listener for the receipt of demand arrival
	 */
	private DemandAndForecastArrivalListenerDefault myDefaultDemandForecastArrivalListener;

	/**
	 * The length of the demand aggregation, 1 day, a week, a month, etc.
	 */
	private int myDemandAggregationLevel;

	/**
	 * The forecaster that the listener will use to do needed calculations
	 */
	private ForecastTechnique myForecaster;

	/**
	 *  Creates a simple inventory system with an initial on hand level with the default name
	 * @param parent the parent model element they are contained within
	 * @param timebtwDemand the time between demand distribution which will be used for the generator
	 * @param leadTime the lead time distribution which will be used for replenishing the inventory
	 * @param reorderpoint the inventory policy reorder point
	 * @param orderuptolevel the inventory policy order up to level
	 * @param initialLevel the initial level of the inventory on hand
	 */
	public DemandForecastAggregatorModel(ModelElement parent, 
			DistributionIfc timebtwDemand, DistributionIfc leadTime,
			int reorderpoint, int orderuptolevel, int initialLevel) {
		this(parent, timebtwDemand, leadTime, reorderpoint, orderuptolevel, initialLevel, null);
	}

	/**
	 *  Creates a simple inventory system with an initial on hand level with the supplied name
	 * @param parent the parent model element they are contained within
	 * @param timebtwDemand the time between demand distribution which will be used for the generator
	 * @param leadTime the lead time distribution which will be used for replenishing the inventory
	 * @param reorderpoint the inventory policy reorder point
	 * @param orderuptolevel the inventory policy order up to level
	 * @param initialLevel the initial level of the inventory on hand
	 * @param name the name of the model
	 */
	public DemandForecastAggregatorModel(ModelElement parent, 
			DistributionIfc timebtwDemand, DistributionIfc leadTime,
			int reorderpoint, int orderuptolevel, int initialLevel, String name) {
		super(parent, name);
		myItemType = new ItemType(this, "Type-A");
		myLeadTime = leadTime;
		myLeadTimeDemandFiller = new LeadTimeDemandFiller(this);
		myLeadTimeDemandFiller.addLeadTime(myItemType, leadTime);
		myReorderPoint = reorderpoint;
		myOrderUptoLevel = orderuptolevel;
		myInventoryPolicy = new InventoryPolicyReorderPointOrderUpToLevel(this, myReorderPoint, myOrderUptoLevel);
		myInventory = new Inventory(this, myItemType, myInventoryPolicy, initialLevel);
		new BackLogQueue(myInventory, myInventory.getName() + "-BackLogQ");
		myInventory.setDemandFillerFinder(this);
		myDemandGenerator = new DemandGenerator(this, myItemType, timebtwDemand, timebtwDemand);
		myDemandGenerator.setDemandFillerFinder(this);

		myDemandAggregationLevel = 1;
		// create the listener and supply it with an object to do the forecasting through the ForecastManager 
		myDefaultDemandForecastArrivalListener = new DemandAndForecastArrivalListenerDefault(this, 
				myInventory, null, this + " DemandForecastArrivalListener", myDemandAggregationLevel);

		// create the forecast technique and a manager to track times and other useful quantities
		myForecaster = new SimpleExponentialSmoothing(0.1, this + " Forecaster");
		// add the ForecastManager to be the forecaster for the listener
		myDefaultDemandForecastArrivalListener.setDemandForecaster(new ForecastManager(this, myForecaster, this + " SES ME"));
	}

	/** Satisfies the DemandFillerFinderIfc interface: customer demands go to the inventory,
	 *  replenishment demands go to the lead time demand filler
	 * @param demand the demand to have filled
	 * @return the object that fills the demand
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

}
