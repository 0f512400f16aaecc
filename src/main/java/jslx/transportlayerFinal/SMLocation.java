/*
 * A transport location placed in a spatial model. Each constructor gets a coordinate from the
 * model, falling back to the model's default coordinate when none is given, and a name that stays
 * null unless one is supplied, then passes all three to the spatial element base. SMLane reads
 * these positions through distanceTo and observes them for moves.
 */
package jslx.transportlayerFinal;

import jsl.modeling.elements.spatial.CoordinateIfc;
import jsl.modeling.elements.spatial.SpatialElement;
import jsl.modeling.elements.spatial.SpatialModel;

public class SMLocation extends SpatialElement implements TransportLocationIfc {
    public SMLocation(SpatialModel spatialModel ){
        this(spatialModel, spatialModel.getDefaultCoordinate(), null);
    }

    public SMLocation(SpatialModel spatialModel, CoordinateIfc coordinate ){
        this(spatialModel, coordinate, null);
    }

    public SMLocation(SpatialModel spatialModel, String name){
        this(spatialModel, spatialModel.getDefaultCoordinate(), name);
    }

    public SMLocation(SpatialModel spatialModel, double x, double y){
        this(spatialModel, spatialModel.getCoordinate(x, y), null);
    }

    public SMLocation(SpatialModel spatialModel, double x, double y, String name){
        this(spatialModel, spatialModel.getCoordinate(x, y), name);
    }

    public SMLocation(SpatialModel spatialModel, double x, double y, double z){
        this(spatialModel, spatialModel.getCoordinate(x, y, z), null);
    }

    public SMLocation(SpatialModel spatialModel, double x, double y, double z, String name){
        this(spatialModel, spatialModel.getCoordinate(x, y, z), name);
    }

    /**
     * Every other constructor ends here.
     */
    public SMLocation(SpatialModel spatialModel, CoordinateIfc coordinate,
                        String name) {
        super(spatialModel, coordinate, name);
    }

    @Override
    public void receiveTransportTask(DispatchTask task) {
    	
    }

}
