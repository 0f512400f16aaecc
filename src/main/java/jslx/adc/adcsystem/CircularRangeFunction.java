/*
 * Models reader coverage as a disc: a tag is in range when the spatial model's distance between
 * the reader's position and the tag's position is at most the radius.
 */
package jslx.adc.adcsystem;

import jsl.modeling.elements.spatial.SpatialModel;

public class CircularRangeFunction implements RangeFunctionIfc {
    
    private RFIDReader myReader;
    private SpatialModel mySpatialModel;
    public final static double DEFAULT_RANGE = 5.0;
    private double myDefaultRange = DEFAULT_RANGE;
    private double myRangeRadius;

    /**
     * Radius 0 or below is replaced by DEFAULT_RANGE, so range 0 gives radius 5.0 and range 10
     * gives 10.
     */
    public CircularRangeFunction(RFIDReader r, double range){

        myReader = r;
        // Taken from the reader, which must already have its spatial model set.
        mySpatialModel = r.mySpatialModel;
        if(range<=0.0){
            myRangeRadius = myDefaultRange;
        }else{
            myRangeRadius = range;
        }
    }

    /**
     * Changes only the position source; the spatial model stays the one from the constructor's
     * reader.
     */
    public void setReader(RFIDReader r){
        myReader = r;
    }
    
    @Override
    public boolean isTagInRange(RFIDTag t) {
        
        double distance = Math.abs(mySpatialModel.distance(myReader.getCurrentLocation(), t.getCurrentPosition()));
        if(distance <= this.myRangeRadius)
            return true;
        else
            return false;
        
    }

}
