/*
 * Reader fixed to a spatial element that detects tags through a pluggable range function and a
 * per-read error rate. checkForTags rebuilds the in-range list from all tags of its ADCSystem,
 * keeping each in-range tag with probability 1 minus the error rate. getTagsInRange returns that
 * same list, so its contents change at the next check. IDs come from a static counter shared by
 * all readers, starting at 1.
 */
package jslx.adc.adcsystem;

import java.util.ArrayList;
import java.util.List;

import jsl.modeling.elements.spatial.CoordinateIfc;
import jsl.modeling.elements.spatial.SpatialElementIfc;
import jsl.modeling.elements.spatial.SpatialModel;
import jsl.utilities.IdentityIfc;
import jsl.utilities.random.distributions.Bernoulli;

public class RFIDReader implements IdentityIfc {

    public static final double DEFAULT_ERROR = 0.05;
    private static double myDefaultErrorRate = DEFAULT_ERROR;
    
    private RangeFunctionIfc myRangeFunction;
    private double myErrorRate;
    private List<RFIDTag> myTagsInRange;
    
    // counts the readers created so far
    private static long myID;
    private long myReaderID;
    private String myName;
    
    private ADCSystem myADCSystem;
    private SpatialElementIfc mySpatialElement;
    protected SpatialModel mySpatialModel;

    public RFIDReader(ADCSystem n, SpatialModel sm, SpatialElementIfc po){
        // Readers built without a name are all called "Zone 1".
        this("Zone 1", null, myDefaultErrorRate, n, sm, po);
    }

    public RFIDReader(String name, ADCSystem n, SpatialModel sm, SpatialElementIfc po) {
        this(name, null, myDefaultErrorRate, n, sm, po);
    }

    public RFIDReader(RangeFunctionIfc r, ADCSystem n, SpatialModel sm, SpatialElementIfc po) {
        this("Zone 1", r, myDefaultErrorRate, n, sm, po);
    }

    /**
     * The spatial model is stored before setRangeFunction, because the default circular function
     * reads it from this reader.
     */
    public RFIDReader(String name, RangeFunctionIfc r, double e, ADCSystem n, SpatialModel sm, SpatialElementIfc po) {
        myID++;
        myReaderID = myID;

        myName = name;
        mySpatialElement = po;
        mySpatialModel = sm;
        setRangeFunction(r);
        setNetwork(n);
        myTagsInRange = new ArrayList<>();
        setErrorRate(e);
    }

    private void setErrorRate (double e){
        myErrorRate = e;
    }

    @Override
    public final long getId() {
        return myReaderID;
    }

    @Override
    public final String getName() {
        return myName;
    }

    public void setRangeFunction(RangeFunctionIfc r){
        if(r == null){
            // Default coverage is a disc of radius 10.
            myRangeFunction = new CircularRangeFunction(this, 10.0);
        }else{
            myRangeFunction = r;
        }

    }
    
    public CoordinateIfc getCurrentLocation() {
        return mySpatialElement.getCurrentPosition();
    }
    
    //Should these methods be public, or should the ADCSystem handle it?
    public double getX1(){
        return mySpatialElement.getCurrentPosition().getX1();
    }
    
    public double getX2(){
        return mySpatialElement.getCurrentPosition().getX2();
    }
    
    public double getX3(){
        return mySpatialElement.getCurrentPosition().getX3();
    }

    public void checkForTags(){

        List<RFIDTag> TagList = myADCSystem.getRFIDTagList();
        int j = 0;
        // Success probability is 1 minus the error rate; with the default 0.05 each in-range tag
        // is detected with probability 0.95.
        Bernoulli b = new Bernoulli(1-myErrorRate);

        myTagsInRange.clear();

        for( RFIDTag t : TagList){

            // Because of the short-circuit, a random draw is made only for tags that are in range.
            if(myRangeFunction.isTagInRange(t) == true && b.getValue() == 1.0){

                if (myTagsInRange.contains(t) == false)
                    myTagsInRange.add(t);
                j++;
            }
        }
    }

    public List<RFIDTag> getTagsInRange() {
        return myTagsInRange;
        }
    
    protected void setNetwork(ADCSystem n){
        myADCSystem = n;
    }
}
