package jslx.scinventory;

import jsl.modeling.ModelElement;
import jslx.supplychain.inventorylayer.LeadTimeDemandFiller;

/**
 * An external supplier (a factory) with unlimited stock: it fills each replenishment after the
 * lead time of its item type and hands it straight to the holding point that asked for it.
 */
public class LeadTimeReplenishmentProvider extends LeadTimeDemandFiller {

    public LeadTimeReplenishmentProvider(ModelElement parent) {
        super(parent);
    }
}
