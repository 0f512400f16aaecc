package jslx.inventory.intermittent;

import java.util.HashMap;

import jsl.modeling.ModelElement;
import jsl.modeling.SchedulingElement;
import jsl.modeling.elements.variable.AcrossReplicationStatisticIfc;
import jsl.modeling.elements.variable.ResponseStatisticsIfc;
import jsl.modeling.elements.variable.ResponseVariable;
import jsl.utilities.ControllableIfc;
import jsl.utilities.Controls;
import jsl.utilities.ResponseMakerIfc;
import jsl.utilities.Responses;
import jsl.utilities.random.RandomIfc;
import jsl.utilities.random.distributions.Constant;

import jslx.forecasting.CumulativeAverage;
import jslx.forecasting.ForecastTechnique;
import jslx.supplychain.afosr.forecasting.DemandAndForecastArrivalListenerDefault;
import jslx.supplychain.afosr.forecasting.ForecastManager;
import jslx.supplychain.inventorylayer.BackLogQueue;
import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.inventorylayer.DemandGenerator;
import jslx.supplychain.inventorylayer.Inventory;
import jslx.supplychain.inventorylayer.InventoryDemandArrivalListenerIfc;
import jslx.supplychain.inventorylayer.InventoryPolicyReorderPointReorderQuantity;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.inventorylayer.LeadTimeDemandFiller;

/**
 * A JSL model element for continuous review inventory model with lumpy
 * intermittent demand. (Supply Chain Layer)
 * <p>
 * A demand generator creates demands. These demands are given to the inventory
 * object, which generally satisfies them. Uses an (r,Q) inventory policy. A
 * queue and (r,Q) policy is used to handle unsatisfied demand. When materials
 * are received they are given to enqueued demands if any exist. The default
 * lead time is 1.0.
 *
 */
public class ForecastBasedSLSIRQInventoryModel extends SchedulingElement {

    protected ItemType myItemType;
    protected DemandGenerator myDemandGenerator;
    protected Inventory myInventory;
    protected InventoryPolicyReorderPointReorderQuantity myInventoryPolicy;
    protected LeadTimeDemandFiller myLeadTimeDemandFiller;
    protected BackLogQueue myBLPolicy;
    protected ResponseVariable myLeadTimeDemand;
    protected double myDemandAggregationLevel;
    private ForecastTechnique myForecaster;
    protected DemandAndForecastArrivalListenerDefault myDefaultDemandForecastArrivalListener;
    protected InventoryDemandArrivalListenerIfc myCaptureLTDListener = new LeadTimeDemandCapturer();

    /**
     * Creates the demand generator and inventory with a generic lead time of 1
     * and an (r,Q) inventory policy.
     *
     * @param parent
     */
    public ForecastBasedSLSIRQInventoryModel(ModelElement parent) {
        this(parent, null);
    }

    /**
     * @param parent
     * @param name
     */
    public ForecastBasedSLSIRQInventoryModel(ModelElement parent, String name) {
        this(parent, name, new CumulativeAverage(), 1.0);
    }

    /**
     * @param parent
     * @param name
     * @param ft
     * @param agglevel
     */
    public ForecastBasedSLSIRQInventoryModel(ModelElement parent, String name, ForecastTechnique ft, double agglevel) {
        super(parent, name);

        // Create the item type, lead time demand handler
        myItemType = new ItemType(this, "Type-A");
        myLeadTimeDemandFiller = new LeadTimeDemandFiller(this);

        // set the lead time demand filler
        myLeadTimeDemandFiller.addLeadTime(myItemType, Constant.ONE);

        // create the (r,Q) inventory policy 
        myInventoryPolicy = new InventoryPolicyReorderPointReorderQuantity(this);

        // create the Inventory
        myInventory = new Inventory(this, myItemType, myInventoryPolicy);

        myBLPolicy = new BackLogQueue(myInventory);

        // inventory sends its replenishments requests to the lead time demand filler
        myInventory.setDemandFiller(myLeadTimeDemandFiller);

        // create the demand generator with events a time one from each other
        myDemandGenerator = new DemandGenerator(this, myItemType, Constant.ONE, Constant.ONE);

        // The Inventory is the receiver of the demands from the DemandGenerator
        myDemandGenerator.setDemandFiller(myInventory);


        // create the response variable for capturing lead-time demand
        myLeadTimeDemand = new ResponseVariable(this, "LTD Response");
        // register the lead-time demand capturer as a listener to the inventory's
        // demand arrival against inventory position
        myInventory.setReplenishmentDemandArrivalListener(myCaptureLTDListener);

        myDemandAggregationLevel = agglevel;

        myDefaultDemandForecastArrivalListener = new DemandAndForecastArrivalListenerDefault(this, myInventory, null, this + "_Dem_Frcst_Arr_Listener", myDemandAggregationLevel);

        //attach forecaster
        myForecaster = ft;
        myDefaultDemandForecastArrivalListener.setDemandForecaster(new ForecastManager(this, myForecaster, myForecaster.getName() + "_FM"));

    }

    @Override
    protected void initialize() {
        myForecaster.reset();
    }

    @Override
    protected void afterReplication() {
        System.out.println("");
        System.out.println("Forecast Estimate:" + getForecast());
        System.out.println("MAD:" + getMAD());
        System.out.println("MSE:" + getMSE());
        System.out.println("EBO ***********************");
        System.out.println("EBO:" + getAmtBackLoggedResponseStatistics().getReplicationBatchStatistic());
        System.out.println("FR ***********************");
        System.out.println("Fillrate:" + getFirstFillRateResponseStatistics().getReplicationBatchStatistic());
    }

    /**
     * @param value The initial amount on hand for each (re-)initialization of
     * the model
     */
    public final void setInitialOnHand(int value) {
        myInventory.setInitialOnHand(value);
    }

    /**
     * @param reorderPoint The r in an (r,Q) policy
     * @param reorderQty The Q in an (r,Q) policy
     */
    public final void setInitialPolicyParameters(int reorderPoint, int reorderQty) {
        myInventoryPolicy.setInitialPolicyParameters(reorderPoint, reorderQty);
    }

    /**
     *
     * @param distribution The distribution that defines the lead time. The
     * default is 1.0.
     */
    public final void setLeadTime(RandomIfc distribution) {
        myLeadTimeDemandFiller.addLeadTime(myItemType, distribution);
    }

    /**
     * @param distribution The distribution that defines the amount of demand
     * that arrives
     */
    public final void setAmountDistribution(RandomIfc distribution) {
        myDemandGenerator.setAmountDistributionInitialRandomSource(distribution);
    }

    /**
     *
     * @param timeBtwEvents Specify the time between arrival process for the
     * demand generator
     */
    public final void setTimeBetweenEventsForReplications(RandomIfc timeBtwEvents) {
        myDemandGenerator.setTimeBetweenEventsForReplications(timeBtwEvents);
    }

    /**
     *
     * @param timeUntilFirst Specify the time until the first arrival for the
     * demand generator
     */
    public final void setTimeUntilFirstEventForReplications(RandomIfc timeUntilFirst) {
        myDemandGenerator.setTimeUntilFirstEventForReplications(timeUntilFirst);
    }

    /**
     * @return A reference to the response statistics on the amount backlogged
     */
    public final ResponseStatisticsIfc getAmtBackLoggedResponseStatistics() {
        return myBLPolicy.getAmtBackLoggedResponseStatistics();
    }

    public final ResponseStatisticsIfc getNumInBackLogQResponseStatistics() {
        return myBLPolicy.getNumInBackLogQResponseStatistics();
    }

    /**
     * @return A reference to the response statistics on the time in back log Q
     */
    public final ResponseStatisticsIfc getTimeInBackLogQResponseStatistics() {
        return myBLPolicy.getTimeInBackLogQResponseStatistics();
    }

    /**
     * @return A reference to the response statistics on the first fill rate
     */
    public final ResponseStatisticsIfc getFirstFillRateResponseStatistics() {
        return myInventory.getFirstFillRateResponseStatistics();
    }

    /**
     *
     * @return A reference to the response statistics on the amount on hand
     */
    public final ResponseStatisticsIfc getOnHandResponseStatistics() {
        return myInventory.getOnHandResponseStatistics();
    }

    /**
     *
     * @return A reference to the response statistics on the amount on order
     */
    public final ResponseStatisticsIfc getOnOrderResponseStatistics() {
        return myInventory.getOnOrderResponseStatistics();
    }

    /**
     *
     * @return A reference to the response statistics on the number of
     * replenishments
     */
    public final AcrossReplicationStatisticIfc getReplenishmentRequestCounterStatistics() {
        return myInventory.getReplenishmentRequestCounterStatistics();
    }

    /**
     * @return A reference to the response statistics that summarizes whether
     * the inventory experienced at least one stockout
     */
    public final ResponseStatisticsIfc getStockOutIndicatorResponseStatistics() {
        return myInventory.getStockOutIndicatorResponseStatistics();

    }

    public double getForecast() {
        return myForecaster.getNextPeriodForecast();
    }

    public double getMAD() {
        return myForecaster.getMAD();
    }

    public double getMSE() {
        return myForecaster.getMSE();
    }

    class SLSIRQControls extends Controls {

        protected SLSIRQControls(ControllableIfc controllable) {
            super(controllable);
            myIntegerControls = new HashMap<>();
            myRandomIfcControls = new HashMap<>();
            int r = myInventoryPolicy.getReorderPoint();
            int q = myInventoryPolicy.getReorderQty();
            int i = myInventory.getInitialOnHand();
            myIntegerControls.put("Reorder Point", Integer.valueOf(r));
            myIntegerControls.put("Reorder Qty", Integer.valueOf(q));
            myIntegerControls.put("Initial On Hand", Integer.valueOf(i));
            myRandomIfcControls.put("DemandAmt", myDemandGenerator.getAmountDistribution());
            myRandomIfcControls.put("LeadTime", myLeadTimeDemandFiller.getLeadTime(myItemType));
            myRandomIfcControls.put("TimeBtwDemand", myDemandGenerator.getTimeBetweenEventsForReplications());
            myRandomIfcControls.put("TimeUntilFirst", myDemandGenerator.getTimeUntilFirstEventForReplications());
        }
    }

    @Override
    public Controls makeControls() {
        return new SLSIRQControls(this);
    }

    @Override
    protected void useControls() {
        int r = getControls().getIntegerControl("Reorder Point");
        int q = getControls().getIntegerControl("Reorder Qty");
        int i = getControls().getIntegerControl("Initial On Hand");
        setInitialPolicyParameters(r, q);
        setInitialOnHand(i);
        setAmountDistribution(getControls().getRandomIfcControl("DemandAmt"));
        setTimeBetweenEventsForReplications(getControls().getRandomIfcControl("TimeBtwDemand"));
        setTimeUntilFirstEventForReplications(getControls().getRandomIfcControl("TimeUntilFirst"));
        setLeadTime(getControls().getRandomIfcControl("LeadTime"));
    }

    class SLSIRQResponse extends Responses {

        protected SLSIRQResponse(ResponseMakerIfc responseMaker) {
            super(responseMaker);
            myAcrossReplicationResponses = new HashMap<>();
            myAcrossReplicationResponses.put("First Fill Rate", ForecastBasedSLSIRQInventoryModel.this.getFirstFillRateResponseStatistics());
            myAcrossReplicationResponses.put("On Hand", ForecastBasedSLSIRQInventoryModel.this.getOnHandResponseStatistics());
            myAcrossReplicationResponses.put("On Order", ForecastBasedSLSIRQInventoryModel.this.getOnOrderResponseStatistics());
            myAcrossReplicationResponses.put("Amt Backlogged", ForecastBasedSLSIRQInventoryModel.this.getAmtBackLoggedResponseStatistics());
            myAcrossReplicationResponses.put("Number of Replenishments", ForecastBasedSLSIRQInventoryModel.this.getReplenishmentRequestCounterStatistics());
            myAcrossReplicationResponses.put("Number Backlogged", ForecastBasedSLSIRQInventoryModel.this.getNumInBackLogQResponseStatistics());
            myAcrossReplicationResponses.put("Backlog Waiting Time", ForecastBasedSLSIRQInventoryModel.this.getTimeInBackLogQResponseStatistics());
        }
    }

    @Override
    public Responses makeResponses() {
        return new SLSIRQResponse(this);
    }

    /**
     * Records the lead-time demand when a replenishment demand arrives
     */
    class LeadTimeDemandCapturer implements InventoryDemandArrivalListenerIfc {

        @Override
        public void demandArrived(Inventory inv, Demand demand) {
            // this is called prior to the reception of the amount, which is used to set
            // the inventory against inventory position
            long currentTotal = inv.getTotalArrivedDemand();
            long prevTotal = demand.getTotalArrivedDemand();
            double ltd = currentTotal - prevTotal;
            myLeadTimeDemand.setValue(ltd);
        }

    }

    /**
     * Collects within-replication statistics on the lead-time amount of demand
     *
     * @param name
     */
    public final void turnOnLeadTimeDemandTrace(String name) {
        myLeadTimeDemand.turnOnTrace(name);
    }

    /**
     * Collects within-replication statistics on the lead-time amount demanded
     */
    public final void turnOnLeadTimeDemandTrace() {
        myLeadTimeDemand.turnOnTrace();
    }

    /**
     * Turns off the within replication statistics
     */
    public final void turnOffLeadTimeDemandTrace() {
        myLeadTimeDemand.turnOffTrace();
    }

}
