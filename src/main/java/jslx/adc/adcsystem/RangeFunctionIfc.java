/*
 * Decides whether a given tag is currently detectable by a reader.
 */
package jslx.adc.adcsystem;

/**
 * This function works similar to jsl.utilities
 * random distribution Ifc with only 1 function to implement
 */

public interface RangeFunctionIfc {

    public boolean isTagInRange(RFIDTag tag);
        
}
