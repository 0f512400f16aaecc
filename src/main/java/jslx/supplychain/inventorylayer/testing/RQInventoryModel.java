/*
 * A one-item (r, Q) inventory model is built and wired together entirely in the constructor. It
 * has a demand generator, an inventory with a reorder-point/reorder-quantity policy and a backlog
 * queue, and a lead-time supplier. The model acts as the demand filler finder for both the
 * generator and the inventory. findDemandFiller therefore decides, for each demand, whether it
 * goes to the inventory or to the supplier.
 */
package jslx.supplychain.inventorylayer.testing;

import jsl.modeling.ModelElement;
import jsl.utilities.random.distributions.DistributionIfc;

import jslx.supplychain.inventorylayer.BackLogQueue;
import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.inventorylayer.DemandFillerFinderIfc;
import jslx.supplychain.inventorylayer.DemandFillerIfc;
import jslx.supplychain.inventorylayer.DemandGenerator;
import jslx.supplychain.inventorylayer.Inventory;
import jslx.supplychain.inventorylayer.InventoryPolicyReorderPointReorderQuantity;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.inventorylayer.LeadTimeDemandFiller;

/**
 * A single item (r, Q) inventory: demands of one unit arrive from a generator, are filled or
 * backlogged by the inventory, which replenishes from a supplier with the given lead time.
 */
public class RQInventoryModel extends ModelElement implements DemandFillerFinderIfc {

    private DemandGenerator myDemandGenerator;

    private Inventory myInventory;

    private LeadTimeDemandFiller myLeadTimeDemandFiller;

    public RQInventoryModel(ModelElement parent, DistributionIfc timebtwDemand, DistributionIfc leadTime,
            int reorderPt, int reorderQty, int initialLevel) {
        this(parent, timebtwDemand, leadTime, reorderPt, reorderQty, initialLevel, null);
    }

    public RQInventoryModel(ModelElement parent, DistributionIfc timebtwDemand, DistributionIfc leadTime,
            int reorderPt, int reorderQty, int initialLevel, String name) {
        super(parent, name);
        ItemType itemType = new ItemType(this, "Type-A");
        myLeadTimeDemandFiller = new LeadTimeDemandFiller(this);
        // The lead time is registered for the item type, so the supplier can fill the inventory's
        // replenishment demands of that type.
        myLeadTimeDemandFiller.addLeadTime(itemType, leadTime);
        myInventory = new Inventory(this, itemType,
                new InventoryPolicyReorderPointReorderQuantity(this, reorderPt, reorderQty), initialLevel);
        new BackLogQueue(myInventory);
        myInventory.setDemandFillerFinder(this);
        // The same distribution gives both the time until the first demand and the time between
        // demands.
        myDemandGenerator = new DemandGenerator(this, itemType, timebtwDemand, timebtwDemand);
        myDemandGenerator.setDemandFillerFinder(this);
    }

    /** Customer demands go to the inventory, the inventory's replenishments to the supplier. */
    @Override
    public DemandFillerIfc findDemandFiller(Demand demand) {
        // Senders are compared by identity. Only the generator's demands go to the inventory; any
        // other demand, which here means the inventory's replenishments, goes to the supplier.
        if (demand.getSender() == myDemandGenerator) {
            return myInventory;
        }
        return myLeadTimeDemandFiller;
    }
}
