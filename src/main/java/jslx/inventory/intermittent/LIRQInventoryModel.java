package jslx.inventory.intermittent;

import jsl.modeling.ModelElement;
import jsl.modeling.SchedulingElement;
import jsl.utilities.ControllableIfc;
import jsl.utilities.Controls;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.Exponential;
import jsl.utilities.random.distributions.ShiftedGeometric;

import jslx.supplychain.inventorylayer.BackLogQueue;
import jslx.supplychain.inventorylayer.Inventory;
import jslx.supplychain.inventorylayer.InventoryPolicyReorderPointReorderQuantity;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.inventorylayer.LeadTimeDemandFiller;

/**
 * A JSL model element for continuous review inventory model with lumpy
 * intermittent demand. (Supply Chain Layer)
 * <p>
 * An ILDemandGenerator creates a demand each time unit, its size drawn by its
 * low or high demand state: none in the low state (intermittent), shifted
 * geometric sizes of mean 2 in the high state (lumpy). The low state lasts an
 * exponential time of mean 4, the high state one of mean 2. These demands are
 * given to the inventory, which uses an (r,Q) inventory policy. A queue is used
 * to backlog unsatisfied demand. The default lead time is 1.0.
 *
 */
public class LIRQInventoryModel extends SchedulingElement {

    protected ItemType myItemType;
    protected ILDemandGenerator myDemandGenerator;
    protected Inventory myInventory;
    protected InventoryPolicyReorderPointReorderQuantity myInventoryPolicy;
    protected LeadTimeDemandFiller myLeadTimeDemandFiller;

    /**
     * @param parent
     */
    public LIRQInventoryModel(ModelElement parent) {
        this(parent, null);
    }

    /**
     * @param parent
     * @param name
     */
    public LIRQInventoryModel(ModelElement parent, String name) {
        super(parent, name);
        myItemType = new ItemType(this, "Type-A");
        myLeadTimeDemandFiller = new LeadTimeDemandFiller(this);
        myLeadTimeDemandFiller.addLeadTime(myItemType, Constant.ONE);
        myInventoryPolicy = new InventoryPolicyReorderPointReorderQuantity(this);
        myInventory = new Inventory(this, myItemType, myInventoryPolicy);
        new BackLogQueue(myInventory); // registers itself as the inventory's backlog queue
        // inventory sends its replenishments requests to the lead time demand filler
        myInventory.setDemandFiller(myLeadTimeDemandFiller);
        // demands a time one from each other, given to the inventory
        myDemandGenerator = new ILDemandGenerator(this, myItemType, Constant.ONE, Constant.ONE);
        myDemandGenerator.setDemandFiller(myInventory);
        myDemandGenerator.setLowPeriodAmountInitialRandomSource(Constant.ZERO);
        myDemandGenerator.setLowPeriodLengthInitialRandomSource(new Exponential(4.0));
        myDemandGenerator.setHighPeriodLengthInitialRandomSource(new Exponential(2.0));
        myDemandGenerator.setAmountDistributionInitialRandomSource(new ShiftedGeometric(0.5));
    }

    class LIRQControls extends Controls {

        protected LIRQControls(ControllableIfc controllable) {
            super(controllable);
            myIntegerControls.put("Reorder Point", myInventoryPolicy.getReorderPoint());
            myIntegerControls.put("Reorder Qty", myInventoryPolicy.getReorderQty());
            myIntegerControls.put("Initial On Hand", myInventory.getInitialOnHand());
            myRandomIfcControls.put("HighPeriodAmt", myDemandGenerator.getAmountDistribution());
            myRandomIfcControls.put("HighPeriodLength", myDemandGenerator.getHighPeriodLengthInitialRandomSource());
            myRandomIfcControls.put("LowPeriodAmt", myDemandGenerator.getLowPeriodAmountInitialRandomSource());
            myRandomIfcControls.put("LowPeriodLength", myDemandGenerator.getLowPeriodLengthInitialRandomSource());
            myRandomIfcControls.put("LeadTime", myLeadTimeDemandFiller.getLeadTime(myItemType));
        }
    }

    @Override
    public Controls makeControls() {
        return new LIRQControls(this);
    }
}
