package jslx.adc.hmsystem;

/** Decides whether a sensor detects a failure of its component */
public interface DetectionModelIfc {

    boolean isFailureDetected();
}
