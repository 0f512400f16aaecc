/*
 * Simulates one item stocked under a reorder-point, order-up-to policy whose reorder point rises
 * while the simulation runs. Demands from the generator go to the inventory, and the inventory's
 * own orders are routed by the same finder to the lead-time filler. A fixed-interval event
 * generator raises the reorder point by 5 at each event and pushes the new pair to the inventory,
 * leaving the reorder quantity unchanged.
 */
package jslx.supplychain.afosr.examples;

import jsl.modeling.JSLEvent;
import jsl.modeling.ModelElement;
import jsl.modeling.elements.EventGenerator;
import jsl.modeling.elements.EventGeneratorListenerIfc;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;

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

public class RQInventoryModelParameterUpdatable extends ModelElement implements DemandFillerFinderIfc {

    private ItemType myItemType;

    private DemandGenerator myDemandGenerator;

    private Inventory myInventory;

    private InventoryPolicyAbstract myInventoryPolicy;

    private LeadTimeDemandFiller myLeadTimeDemandFiller;

    /**
     *  Generates periodic reviews that update the parameters of the policy
     */
    private EventGenerator myPolicyUpdateGenerator;
    /**
     * Initialized with the field, before the constructor body runs, so it already exists when the
     * event generator is built below.
     */
    private PolicyUpdateEventListener myPolicyUpdateEventListener = new PolicyUpdateEventListener();

    private int myReorderPt;

    private int myReorderQty;

    public RQInventoryModelParameterUpdatable(ModelElement parent, DistributionIfc timebtwDemand, DistributionIfc leadTime, int reorderPt, int reorderQty, int initialLevel) {
        this(parent, timebtwDemand, leadTime, reorderPt, reorderQty, initialLevel, null);
    }

    public RQInventoryModelParameterUpdatable(ModelElement parent, DistributionIfc timebtwDemand, DistributionIfc leadTime, int reorderPt, int reorderQty, int initialLevel, String name) {
        super(parent, name);
        myItemType = new ItemType(this, "Type-A");

        myLeadTimeDemandFiller = new LeadTimeDemandFiller(this);
        myLeadTimeDemandFiller.addLeadTime(myItemType, leadTime);

        myReorderPt = reorderPt;
        myReorderQty = reorderQty;
        // Reorder point and quantity must be stored first; the policy takes them as reorder point
        // r and order-up-to level r+q, e.g. reorderPt 10 and reorderQty 20 give (10, 30).
        myInventoryPolicy = new InventoryPolicyReorderPointOrderUpToLevel(this, myReorderPt, myReorderPt + myReorderQty);

        myInventory = new Inventory(this, myItemType, myInventoryPolicy, initialLevel);
        // add a backlog queue
        new BackLogQueue(myInventory, myInventory.getName()+"-BackLogQ");
        myInventory.setDemandFillerFinder(this); // inventory needs to find the filler of a demand

        myDemandGenerator = new DemandGenerator(this, myItemType, timebtwDemand, timebtwDemand);
        myDemandGenerator.setDemandFillerFinder(this);

        // Both timing arguments are the constant 2.0, so policy updates come at a fixed spacing of
        // 2.0 time units.
        myPolicyUpdateGenerator = new EventGenerator(this, myPolicyUpdateEventListener, new Constant(2.0), new Constant(2.0));

    }

    @Override
    public DemandFillerIfc findDemandFiller(Demand demand) {
        DemandSenderIfc sender = demand.getSender();
        // Only demands sent by this model's generator reach the inventory; any other sender,
        // including the inventory when it replenishes, is filled by the lead-time filler.
        if (sender == myDemandGenerator){
            return myInventory;
        } else {
            return myLeadTimeDemandFiller;
        }
    }

    private class PolicyUpdateEventListener implements EventGeneratorListenerIfc {
        @Override
        public void generate(EventGenerator generator, JSLEvent event) {
            // when this generates adjust the parameters of the policy
            // goal to adjust simulation based on evolving parameters
            myReorderPt = myReorderPt + 5;
            int q = myReorderQty;
            int r = myReorderPt;
            // Same order as the policy constructor takes: reorder point, then order-up-to level.
            // Starting from (10, 30) with quantity 20, the first update gives (15, 35) and the
            // second (20, 40).
            double[] par = new double[]{r, r + q};
            myInventory.setInventoryPolicyParameters(par);
        }
    }
}
