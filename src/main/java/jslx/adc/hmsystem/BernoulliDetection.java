package jslx.adc.hmsystem;

import jsl.utilities.random.distributions.Bernoulli;

/** Each failure is detected with probability p */
public class BernoulliDetection implements DetectionModelIfc {

    protected Bernoulli myBernoulli;

    /**
     * @param sensor the sensor whose detections it decides
     * @param p the probability of detecting a failure
     */
    public BernoulliDetection(HMSensor sensor, double p) {
        myBernoulli = new Bernoulli(p);
    }

    @Override
    public boolean isFailureDetected() {
        return myBernoulli.getValue() == 1.0;
    }
}
