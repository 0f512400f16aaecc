package jslx.supplychain.transportlayer;

import java.util.HashMap;
import java.util.Map;

import jsl.modeling.ModelElement;
import jsl.modeling.SchedulingElement;
import jsl.utilities.random.RandomIfc;

/**
 * A carrier that delivers what it is given after a transport time kept per destination.
 * A destination without a transport time is delivered to at once if the immediate transport
 * flag is set; otherwise it is an error.
 *
 * @param <D> the type of the destinations
 */
public abstract class TimeBasedCarrierAbstract<D> extends SchedulingElement {

    private final Map<D, RandomIfc> myTransportTimes = new HashMap<>();

    private boolean myImmediateTransportFlag;

    protected TimeBasedCarrierAbstract(ModelElement parent, String name) {
        super(parent, name);
    }

    /**
     * @param destination the destination
     * @param time the transport time to the destination
     */
    public void setTransportTime(D destination, RandomIfc time) {
        myTransportTimes.put(destination, time);
    }

    /**
     * @param flag true if destinations without a transport time are delivered to at once
     */
    public void setImmediateTransportFlag(boolean flag) {
        myImmediateTransportFlag = flag;
    }

    /**
     * Runs the delivery after the transport time to the destination
     *
     * @param destination the destination
     * @param delivery what happens at the arrival
     */
    protected void carry(D destination, Runnable delivery) {
        RandomIfc time = myTransportTimes.get(destination);
        if (time != null) {
            scheduleEvent(e -> delivery.run(), time.getValue(), getName() + " Arrival");
        } else if (myImmediateTransportFlag) {
            delivery.run();
        } else {
            throw new IllegalStateException(getName() + " has no transport time to " + destination);
        }
    }
}
