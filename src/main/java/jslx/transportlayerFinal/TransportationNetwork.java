/*
 * A Network of transport locations that also knows the spatial model its locations are placed in
 * and the dispatcher that serves it. The dispatcher registers itself when it is built; drivers
 * and load generators find it here.
 */
package jslx.transportlayerFinal;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.spatial.SpatialModel;

public class TransportationNetwork extends Network {

    protected SpatialModel mySpatialModel;

    /** Null until a dispatcher is built on this network */
    protected AbstractDispatcher myDispatcher;

    /**
     * @param parent the model the network is used in (the network itself is not a model element)
     * @param spatialModel the spatial model of the locations
     */
    public TransportationNetwork(ModelElement parent, SpatialModel spatialModel) {
        mySpatialModel = spatialModel;
    }

    public SpatialModel getSpatialModel() {
        return mySpatialModel;
    }

    public AbstractDispatcher getDispatcher() {
        return myDispatcher;
    }

    public void setDispatcher(AbstractDispatcher dispatcher) {
        myDispatcher = dispatcher;
    }
}
