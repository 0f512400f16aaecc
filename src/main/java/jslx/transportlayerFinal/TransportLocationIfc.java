/*
 * A network location: a spatial element that can also receive transport tasks.
 */
package jslx.transportlayerFinal;

import jsl.modeling.elements.spatial.SpatialElementIfc;

public interface TransportLocationIfc extends SpatialElementIfc, TransportTaskReceiverIfc {	
}
