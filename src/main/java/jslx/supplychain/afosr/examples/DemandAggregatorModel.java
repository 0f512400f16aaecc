/*
 * Builds a single-item model in which a demand generator sends customer demands to one inventory
 * and the inventory's replenishment demands go to a lead-time filler. The model itself is the
 * demand filler finder for both, routing each demand by its sender. The inventory starts at the
 * given level, uses a reorder-point/order-up-to policy built from basestock, backlogs unmet
 * demand, and has a demand arrival listener with aggregation level 1 observing its arrivals.
 */
package jslx.supplychain.afosr.examples;

import jsl.modeling.ModelElement;
import jsl.utilities.random.RandomIfc;
import jsl.utilities.random.distributions.DistributionIfc;

import jslx.supplychain.afosr.forecasting.DemandArrivalListenerDefault;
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

public class DemandAggregatorModel extends ModelElement implements DemandFillerFinderIfc {
    /**
     * The only item type in the model; its lead time at the filler is set in the constructor.
     */
    private ItemType myItemType = new ItemType(this, "Type-A");

    private DemandGenerator myDemandGenerator;

    private Inventory myInventory;

    private InventoryPolicyAbstract myInventoryPolicy;

    /**
     * Field initializers run after the ModelElement constructor returns, so this element already
     * exists as their parent.
     */
    private LeadTimeDemandFiller myLeadTimeDemandFiller  = new LeadTimeDemandFiller(this);

    private int myBasestock;

    public DemandAggregatorModel(ModelElement parent, RandomIfc timebtwDemand, DistributionIfc leadTime, int basestock, int initialLevel) {
        this(parent, timebtwDemand, leadTime, basestock, initialLevel, null);
    }

    public DemandAggregatorModel(ModelElement parent, RandomIfc timebtwDemand, DistributionIfc leadTime, int basestock, int initialLevel, String name) {
        super(parent, name);

        // The given lead time applies to every Type-A demand that the filler handles.
        myLeadTimeDemandFiller.addLeadTime(myItemType,leadTime);

        // basestock and basestock + 1 are passed as the policy's two levels; with basestock 10
        // they are 10 and 11.
        myBasestock = basestock;

        // Basestock inventory model
        myInventoryPolicy = new InventoryPolicyReorderPointOrderUpToLevel(this, myBasestock, myBasestock+1);

        // Our warehouse -- starts at the given initial level
        myInventory = new Inventory(this, myItemType, myInventoryPolicy, initialLevel);

        // Sets up backlog queue for the warehouse
        new BackLogQueue(myInventory, myInventory.getName() + "-BackLogQ");  // Backlog
        // The inventory's own demands also go through findDemandFiller, where they fall to the
        // lead-time filler.
        myInventory.setDemandFillerFinder(this);

        // Observes demand arrivals at the inventory
        int agglevel = 1;
        // Aggregation level 1 is passed to the listener that observes demand arrivals at the
        // inventory.
        myInventory.setDemandArrivalListener(new DemandArrivalListenerDefault(this, myInventory, myInventory.getName() + " DemandObserver", agglevel));
        // The same random source is passed in both time positions.
        myDemandGenerator = new DemandGenerator(this, myItemType, timebtwDemand, timebtwDemand);
        myDemandGenerator.setDemandFillerFinder(this);
    }

    @Override
    public DemandFillerIfc findDemandFiller(Demand demand)
    {
        DemandFillerIfc df;
        DemandSenderIfc sender = demand.getSender();
        // Identity comparison: only demands sent by this model's generator go to the inventory,
        // and every other sender, including the inventory itself, goes to the lead-time filler.
        if (sender == myDemandGenerator) {
            // customer demand goes to the inventory
            df = myInventory;
            return df;
        }
        // other demands are filled by the lead time demand filler
        df = myLeadTimeDemandFiller;
        return df;
    }
}
