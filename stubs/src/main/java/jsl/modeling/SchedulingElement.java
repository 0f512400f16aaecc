/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling;

import jsl.utilities.random.GetValueIfc;

/** A model element that schedules events on its model's calendar. */
public class SchedulingElement extends ModelElement {

    static final int DEFAULT_PRIORITY = 10;

    public SchedulingElement(ModelElement parent) {
        this(parent, null);
    }

    public SchedulingElement(ModelElement parent, String name) {
        super(parent, name);
    }

    /** The event is given to handleEvent when it fires. */
    protected JSLEvent scheduleEvent(double timeFromNow, String name) {
        return scheduleEvent(null, timeFromNow, DEFAULT_PRIORITY, name, null);
    }

    /** No handler reads an event's type, so it is not kept. */
    protected JSLEvent scheduleEvent(double timeFromNow, int type, int priority, String name) {
        return scheduleEvent(null, timeFromNow, priority, name, null);
    }

    protected JSLEvent scheduleEvent(ActionListenerIfc listener, double timeFromNow, String name) {
        return scheduleEvent(listener, timeFromNow, DEFAULT_PRIORITY, name, null);
    }

    protected JSLEvent scheduleEvent(ActionListenerIfc listener, double timeFromNow, String name, Object message) {
        return scheduleEvent(listener, timeFromNow, DEFAULT_PRIORITY, name, message);
    }

    protected JSLEvent scheduleEvent(ActionListenerIfc listener, GetValueIfc time) {
        return scheduleEvent(listener, time.getValue(), null);
    }

    private JSLEvent scheduleEvent(ActionListenerIfc listener, double timeFromNow, int priority, String name,
            Object message) {
        JSLEvent e = new JSLEvent(this, listener, priority, name, message);
        rescheduleEvent(e, timeFromNow, name);
        return e;
    }

    /** Puts the event (one that has fired or was cancelled) back on the calendar. */
    protected void rescheduleEvent(JSLEvent e, double timeFromNow, String name) {
        if (timeFromNow < 0.0) {
            throw new IllegalArgumentException("Event " + name + " scheduled at negative time " + timeFromNow);
        }
        getModel().schedule(e, getTime() + timeFromNow);
    }

    protected void rescheduleEvent(JSLEvent e, GetValueIfc time) {
        rescheduleEvent(e, time.getValue(), e.myName);
    }

    protected void cancelEvent(JSLEvent e) {
        getModel().cancel(e);
    }

    /** Receives the events scheduled without a listener. */
    protected void handleEvent(JSLEvent e) {
    }
}
