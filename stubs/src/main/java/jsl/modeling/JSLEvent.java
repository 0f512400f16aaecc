/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling;

/** An event on a model's calendar: ordered by time, then priority (lower first), then scheduling order. */
public class JSLEvent implements Comparable<JSLEvent> {

    final SchedulingElement myOwner;

    final ActionListenerIfc myListener;

    final int myPriority;

    final String myName;

    private final Object myMessage;

    double myTime;

    long mySequence;

    boolean myScheduled;

    JSLEvent(SchedulingElement owner, ActionListenerIfc listener, int priority, String name, Object message) {
        myOwner = owner;
        myListener = listener;
        myPriority = priority;
        myName = name;
        myMessage = message;
    }

    public boolean isScheduled() {
        return myScheduled;
    }

    public Object getMessage() {
        return myMessage;
    }

    @Override
    public int compareTo(JSLEvent o) {
        int c = Double.compare(myTime, o.myTime);
        if (c == 0) {
            c = Integer.compare(myPriority, o.myPriority);
        }
        return c != 0 ? c : Long.compare(mySequence, o.mySequence);
    }
}
