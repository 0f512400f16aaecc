/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.queue;

import jsl.modeling.ModelElement;

/** Something that waits in a Queue; it knows its queue and when it was made. */
public class QObject {

    private static long myIdCounter = 0;

    private final long myId = ++myIdCounter;

    private final double myCreateTime = ModelElement.getTime();

    Queue myQueue;

    double myEnqueueTime;

    /** @return the queue holding this object, or null */
    public Queue getQueue() {
        return myQueue;
    }

    public long getId() {
        return myId;
    }

    public double getCreateTime() {
        return myCreateTime;
    }
}
