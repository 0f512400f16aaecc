/*
 * Models coverage as an axis-aligned rectangle centred on the reader: a tag is in range when its x
 * offset is at most half the length and its y offset at most half the width. With the defaults of
 * 10 a tag must be within 5 on both axes, so offsets of 4 and 6 fail.
 */
package jslx.adc.adcsystem;

public class RectangularRangeFunction implements RangeFunctionIfc {
    
    private RFIDReader myReader;
    public final static double DEFAULT_LENGTH = 10.0;
    public final static double DEFAULT_WIDTH = 10.0;
    private double myDefaultLength = DEFAULT_LENGTH;
    private double myDefaultWidth = DEFAULT_WIDTH;

    public RectangularRangeFunction(RFIDReader r){
        myReader = r;
    }

    @Override
    public boolean isTagInRange(RFIDTag tag) {
        double xDistance = Math.abs(myReader.getX1() - tag.getX1());
        double yDistance = Math.abs(myReader.getX2() - tag.getX2());
        if(xDistance <= myDefaultLength/2.0 && yDistance <= myDefaultWidth/2.0)
            return true;
        else
            return false;
        
    }
    

}
