/*
 * Simulates one item held under a reorder-point, reorder-quantity policy and turns the simulated
 * statistics into cost and service measures for parameter experiments. The constructor wires an
 * item type, a lead-time supplier, the policy, an inventory with a backlog queue and a demand
 * generator. findDemandFiller sends generator demand to the inventory and every other demand to
 * the lead-time supplier. Parameters travel as named strings through getParameters and
 * setParameters. getResponses refreshes the inventory statistics and combines them with the cost
 * fields.
 */
package testing.parameters;

import java.util.HashMap;
import java.util.Map;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.ModelElement;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;

import jslx.supplychain.inventorylayer.BackLogQueue;
import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.inventorylayer.DemandFillerFinderIfc;
import jslx.supplychain.inventorylayer.DemandFillerIfc;
import jslx.supplychain.inventorylayer.DemandGenerator;
import jslx.supplychain.inventorylayer.DemandSenderIfc;
import jslx.supplychain.inventorylayer.Inventory;
import jslx.supplychain.inventorylayer.InventoryPolicyAbstract;
import jslx.supplychain.inventorylayer.InventoryPolicyReorderPointReorderQuantity;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.inventorylayer.LeadTimeDemandFiller;

public class RQInventorySimParameterized extends ModelElement
        implements DemandFillerFinderIfc, ExperimentableIfc {

    protected ItemType myItemType;
    protected DemandGenerator myDemandGenerator;
    protected Inventory myInventory;
    protected BackLogQueue myBackLogQueue;
    protected InventoryPolicyAbstract myInventoryPolicy;
    protected LeadTimeDemandFiller myLeadTimeDemandFiller;
    protected Experiment e;

    /**
     * Cost inputs start at 1.0 and change only through the setters or setParameters; the
     * constructor sets them to 1.0 again after wiring.
     */
    protected double myUnitCost = 1.0;
    protected double myCostPerOrder = 1.0;

    protected double myHoldingCostRatePerPeriod = 1.0;
    protected double myBackOrderCostPerUnitPerPeriod = 1.0;

    protected double myCostPerStockout = 1.0;

    protected double myLeadTime = 1.0;
    protected double myPeriodLength = 1.0;
    /**
     * Holds the mean time between demands, not a demand size; getDemandPerPeriod divides the
     * period length by it.
     */
    protected double myDemandMean = 1.0;
    protected double myDesiredFillRate = 1.0;

    /**
     * Inventory statistics cached by currentResponses when still null and replaced on every
     * getResponses call, so the cost getters reflect the most recent fetch.
     */
    private Responses inventoryResponses;

    public RQInventorySimParameterized(ModelElement parent, DistributionIfc timebtwDemand, 
            DistributionIfc leadTime, int reorderPt, int reorderQty, int initialLevel) {
        // Passes a null name to the full constructor.
        this(parent, timebtwDemand, leadTime, reorderPt, reorderQty, initialLevel, null);
    }

    public RQInventorySimParameterized(ModelElement parent, DistributionIfc timebtwDemand, 
            DistributionIfc leadTime, int reorderPt, int reorderQty, int initialLevel, String name) {
        super(parent, name);

        //  the type of item held in the inventory
        myItemType = new ItemType(this, "Type-A");

        //  This collection point is necessary to send the "final" supplier of demand
        myLeadTimeDemandFiller = new LeadTimeDemandFillerGetResponses(this);
        // Associates the lead-time distribution with this item type on the supplier that receives
        // the inventory's own orders.
        myLeadTimeDemandFiller.addLeadTime(myItemType, leadTime);

        //  ok, so now we need to create an inventory and specify the inventory policy to be used.
        //  when demand occurs we look up the inventory policy to tell use how much to order and when     
        myInventoryPolicy = new InventoryPolicyReorderPointReorderQuantity(this, reorderPt, reorderQty);

        //  create the inventory, provide it with the inventory policy
        myInventory = new InventoryGetResponses(this, myItemType, myInventoryPolicy, initialLevel);
        //  provide access to the inventory so that ordered items are returned to the inventory
        myInventory.setDemandFillerFinder(this);
        //  note that we create a back order queue for the inventory
        myBackLogQueue = new BackLogQueue(myInventory);

        //  configure the period demand generator, automatically generates period demand
        myDemandGenerator = new DemandGenerator(this, myItemType, timebtwDemand, timebtwDemand);
        //  demand generator needs to be told who could fill the demand, where to find demand fillers
        myDemandGenerator.setDemandFillerFinder(this);

        // Taken from the time-between-demand distribution; for a mean of 0.25 and period length
        // 1.0, getDemandPerPeriod gives 4 demands per period.
        myDemandMean = timebtwDemand.getMean();
        myUnitCost = 1.0;
        myCostPerOrder = 1.0;
        myHoldingCostRatePerPeriod = 1.0;
        myBackOrderCostPerUnitPerPeriod = 1.0;
        myCostPerStockout = 1.0;
        myLeadTime = 1.0;
        myPeriodLength = 1.0;
    }

    @Override
    public Parameters getParameters() {
        // Builds a snapshot: RQParameters copies the current field and policy values as strings
        // when constructed, so later changes are not reflected in it.
        return new RQParameters(this);
    }

    // Not implemented
    public void setWarmUpPeriod(double warmUp) { }

    @Override
    public void setParameters(Parameters p) {
        // Keys must match the names written by RQParameters and getDefaultParametersMap exactly;
        // the array keeps reorder point at index 0 and quantity at index 1, the order read back
        // everywhere else. Demand mean and lead time cannot be changed here.
        double[] initPolicyParams = new double[]{p.getDouble("Reorder Point"), p.getDouble("Reorder Quantity")};
        myInventoryPolicy.setInitialPolicyParameters(initPolicyParams);

        myUnitCost = p.getDouble("Unit Cost");
        myCostPerOrder = p.getDouble("Cost Per Order");

        myHoldingCostRatePerPeriod = p.getDouble("Holding Cost Rate Per Period");
        myBackOrderCostPerUnitPerPeriod = p.getDouble("Back Order Cost Per Unit Per Period");

        myCostPerStockout = p.getDouble("Cost Per Stockout");

        myPeriodLength = p.getDouble("Period Length");
    }

    /**
     * Inner class, so it reads the enclosing model's policy and cost fields directly.
     */
    class RQParameters extends Parameters {
        public RQParameters(ParameterizedIfc p) {
            super(p);

            double[] initPolicyParams = myInventoryPolicy.getInitialPolicyParameters();
            myParameters.put("Reorder Point", Double.toString(initPolicyParams[0]));
            myParameters.put("Reorder Quantity", Double.toString(initPolicyParams[1]));

            myParameters.put("Unit Cost", Double.toString(myUnitCost));
            myParameters.put("Cost Per Order", Double.toString(myCostPerOrder));

            myParameters.put("Holding Cost Rate Per Period", Double.toString(myHoldingCostRatePerPeriod));
            myParameters.put("Back Order Cost Per Unit Per Period", Double.toString(myBackOrderCostPerUnitPerPeriod));

            myParameters.put("Cost Per Stockout", Double.toString(myCostPerStockout));

            myParameters.put("Period Length", Double.toString(myPeriodLength));
        }
    }

    /**
     * Gives all eight parameter names that setParameters reads, each at 1.0, matching the fields'
     * starting values.
     */
    public static Map<String, Double> getDefaultParametersMap() {
        Map<String, Double> params = new HashMap<String, Double>();

        params.put("Reorder Point", 1.0);
        params.put("Reorder Quantity", 1.0);

        params.put("Unit Cost", 1.0);
        params.put("Cost Per Order", 1.0);

        params.put("Holding Cost Rate Per Period", 1.0);
        params.put("Back Order Cost Per Unit Per Period", 1.0);

        params.put("Cost Per Stockout", 1.0);

        params.put("Period Length", 1.0);

        return params;
    }

    @Override
    public Responses getResponses() {
        // Refreshing first means every inventory-based figure below comes from the same fetch; the
        // cast throws ClassCastException if the inventory does not implement GetResponsesIfc.
        inventoryResponses = ((GetResponsesIfc) myInventory).getResponses();

        Responses r = new Responses();

        double[] initPolicyParams = myInventoryPolicy.getInitialPolicyParameters();
        r.setResponse("Reorder point", initPolicyParams[0]);
        r.setResponse("Reorder Quantity", initPolicyParams[1]);

        r.setResponse("Fill rate", getFillRate());
        r.setResponse("Probability of Stockout", getProbStockout());

        r.setResponse("Expected backorders", getExpectedBackOrders());
        r.setResponse("Expected customer waittime", getExpectedCustomerWaitTime());
        r.setResponse("Expected on hand inventory", getExpectedOnHandInventory());

        r.setResponse("Order Frequency", getOrderFrequency());

        r.setResponse("Order cost per period", getOrderCostPerPeriod());
        r.setResponse("Holding cost per period", getHoldingCostPerPeriod());
        r.setResponse("Backorder cost per period", getBackOrderCostPerPeriod());
        r.setResponse("Stockout cost per period", getStockoutCostPerPeriod());

        r.setResponse("Backorder model total cost per period", getBackOrderModelTotalCostPerPeriod());
        r.setResponse("Stockout model total cost per period", getStockoutModelTotalCostPerPeriod());

        return r;
    }

    /**
     *
     * @return the expected number of demands per period
     */
    public double getDemandPerPeriod() {
        return myPeriodLength / myDemandMean;
    }

    /**
     *
     * @return the reorder frequency
     */
    public double getOrderFrequency() {
        // Demands per period divided by reorder quantity; with 4 demands per period and a quantity
        // of 2 this gives 2 orders per period.
        return getDemandPerPeriod() / myInventoryPolicy.getInitialPolicyParameters()[1];
    }

    /**
     *
     * @return the proportion of demand filled on-line
     */
    public double getFillRate() {
        // Responses.getResponse unboxes the stored value, so a missing "Fill rate" key throws
        // NullPointerException.
        return currentResponses().getResponse("Fill rate");
    }

    private Responses currentResponses() {
        // Fetches only when nothing is cached; otherwise stale values persist until getResponses
        // runs again.
        if (inventoryResponses == null) {
            inventoryResponses = ((GetResponsesIfc) myInventory).getResponses();
        }
        return inventoryResponses;
    }

    /**
     *
     * @return the probability of not be able to fill a demand
     */
    public double getProbStockout() {
        return 1.0 - getFillRate();
    }

    /**
     *
     * @return the expected number of demands per period that will be stocked
     * out
     */
    public double getExpectedStockoutsPerPeriod() {
        double d = getDemandPerPeriod();
        // With 4 demands per period and a fill rate of 0.9, this gives 4 × 0.1 = 0.4 stockouts per
        // period.
        return d * getProbStockout();
    }

    /**
     *
     * @return the expected number of units backordered
     */
    public double getExpectedBackOrders() {
        // An average across replications, so it reflects only replications already completed.
        return myBackLogQueue.getAmtBackLoggedResponseStatistics().getAcrossReplicationStatistic().getAverage();
    }

    /**
     *
     * @return the expected number of units on hand
     */
    public double getExpectedOnHandInventory() {
        return currentResponses().getResponse("Average on hand");
    }

    /**
     *
     * @return expected wait time of a customer
     */
    public double getExpectedCustomerWaitTime() {
        double d = getDemandPerPeriod();
        double b = getExpectedBackOrders();
        // Little's law: wait equals average backorders over demand rate; 0.5 backorders at 4
        // demands per period gives 0.125 periods, and zero demand per period yields an infinite or
        // NaN result.
        return b / d;
    }

    public void setCostPerOrder(double costPerOrder) {
        myCostPerOrder = costPerOrder;
    }

    public double getCostPerOrder() {
        return myCostPerOrder;
    }

    public void setUnitCost(double unitCost) {
        myUnitCost = unitCost;
    }

    public double getUnitCost() {
        return myUnitCost;
    }

    public void setHoldingCostRatePerPeriod(double holdingCostRatePerPeriod) {
        myHoldingCostRatePerPeriod = holdingCostRatePerPeriod;
    }

    public double getHoldingCostRatePerPeriod() {
        return myHoldingCostRatePerPeriod;
    }

    public double getHoldingCostPerUnitPerPeriod() {
        // Unit cost times holding rate; 150.0 × 1.0 gives 150.0 per unit per period.
        return myUnitCost * myHoldingCostRatePerPeriod;
    }

    public void setBackOrderCostPerUnitPerPeriod(double backOrderCostPerUnitPerPeriod) {
        myBackOrderCostPerUnitPerPeriod = backOrderCostPerUnitPerPeriod;
    }

    public double getBackOrderCostPerUnitPerPeriod() {
        return myBackOrderCostPerUnitPerPeriod;
    }

    public void setCostPerStockout(double costPerStockout) {
        myCostPerStockout = costPerStockout;
    }

    public double getCostPerStockout() {
        return myCostPerStockout;
    }

    public double getOrderCostPerPeriod() {
        // At a cost per order of 10.0 and 2 orders per period this is 20.0.
        return myCostPerOrder * getOrderFrequency();
    }

    public double getHoldingCostPerPeriod() {
        return getHoldingCostPerUnitPerPeriod() * getExpectedOnHandInventory();
    }

    public double getBackOrderCostPerPeriod() {
        return myBackOrderCostPerUnitPerPeriod * getExpectedBackOrders();
    }

    public double getStockoutCostPerPeriod() {
        return myCostPerStockout * getExpectedStockoutsPerPeriod();
    }

    public double getBackOrderModelTotalCostPerPeriod() {
        // Ordering and holding plus a charge per backordered unit per period;
        // getStockoutModelTotalCostPerPeriod swaps that last term for a charge per stockout.
        return getOrderCostPerPeriod() + getHoldingCostPerPeriod() + getBackOrderCostPerPeriod();
    }

    public double getStockoutModelTotalCostPerPeriod() {
        return getOrderCostPerPeriod() + getHoldingCostPerPeriod() + getStockoutCostPerPeriod();
    }

    @Override
    public void runModel() {

        // This local Experiment hides the field of the same name, and runs 30 replications of
        // length 50000 after a warm-up of 10000.
        Experiment e = new Experiment(this.getModel());

        e.setNumberOfReplications(30);
        e.setLengthOfReplication(50000.0);
        e.setLengthOfWarmUp(10000.0);

        e.runAll();
    }

    /**
     *
     * Using the configured demand fillers, we can find the appropriate location
     * to send the demand
     *
     */
    @Override
    public DemandFillerIfc findDemandFiller(Demand demand) { 
        DemandSenderIfc sender = demand.getSender();        
        // Reference comparison: only demand whose sender is this exact generator goes to the
        // inventory.
        if (sender == myDemandGenerator) { // customer is sending order.            
            return myInventory;

        } else { // inventory is sending order.            
            return myLeadTimeDemandFiller;
        }

    }

    public static void main(String[] args) {
        Model m = Model.createModel();
        DistributionIfc tbd = new Exponential(0.2777777777777778);
        DistributionIfc lt = new Constant(0.5);


        int rpt = 2;
        int qty = 1;

        // Starting stock is reorder point plus quantity: 2 + 1 = 3.
        int level = rpt + qty;
        
        new RQInventorySimParameterized(m, tbd, lt, rpt, qty, level);

        StringBuilder sb = new StringBuilder();
        m.getInitializationOrderAsString(sb);

        // A short run of 2 replications of length 1000 with a warm-up of 100, reporting to the
        // console.
        Experiment e = new Experiment(m);
        e.setNumberOfReplications(2);
        e.setLengthOfReplication(1000.0);
        e.setLengthOfWarmUp(100.0);
        e.turnOnExperimentConsoleOutput();

        e.runAll();
    }

}
