/*
 * Chooses the next truck, as a spatial resource, for a dispatcher at a location.
 */
package jslx.transportlayerFinal;

import jsl.modeling.elements.spatial.SpatialResource;

public interface TruckSelectionRuleIfc {
    public SpatialResource selectNextTruck(AbstractDispatcherFTL dispatcher,
                                           TransportLocationIfc location);
}
