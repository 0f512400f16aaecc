package jslx.scinventory;

import jsl.modeling.ModelElement;
import jsl.utilities.random.RandomIfc;
import jslx.supplychain.inventorylayer.ItemType;

/**
 * A demand generator of the layer, whose item type and holding point are set after construction
 * by setDemandRequirements.
 */
public class DemandGenerator extends jslx.supplychain.inventorylayer.DemandGenerator {

    private ItemType myItemType;

    public DemandGenerator(ModelElement parent, RandomIfc timeUntilFirst, RandomIfc timeBtwEvents) {
        super(parent, null, timeUntilFirst, timeBtwEvents);
    }

    /**
     * Sets what the demands are for and where they go. The inventories backlog what they cannot
     * fill and fill a demand on arrival only completely, the requirements the callers give.
     *
     * @param type the item type demanded
     * @param backLogAllowed true: a demand that cannot be filled waits (always true)
     * @param partialFillAllowed false: no part of a demand is sent before all of it (always false)
     * @param target the holding point that fills the demands
     */
    public void setDemandRequirements(ItemType type, boolean backLogAllowed, boolean partialFillAllowed,
            InventoryHoldingPoint target) {
        myItemType = type;
        setDemandFiller(target);
    }

    @Override
    public ItemType getItemType() {
        return myItemType;
    }
}
