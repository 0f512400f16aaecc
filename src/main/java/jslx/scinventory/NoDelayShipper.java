package jslx.scinventory;

import jsl.modeling.ModelElement;
import jslx.supplychain.transportlayer.TimeBasedDemandCarrier;

/**
 * Delivers each filled demand to its sender at once.
 */
public class NoDelayShipper extends TimeBasedDemandCarrier {

    public NoDelayShipper(ModelElement parent) {
        super(parent);
        setImmediateTransportFlag(true);
    }
}
