/*
 * Chooses the next trailer, as a spatial resource, for a dispatcher at a location.
 */
package jslx.transportlayerFinal;

import jsl.modeling.elements.spatial.SpatialResource;

public interface TrailerSelectionRuleIfc {
    public SpatialResource selectNextTrailer(AbstractDispatcherFTL dispatcher,
                                             TransportLocationIfc location);
}
