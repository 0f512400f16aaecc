/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.queue;

import java.util.LinkedList;
import java.util.Observer;
import jsl.modeling.ModelElement;
import jsl.modeling.elements.variable.AggregateTimeWeightedVariable;
import jsl.modeling.elements.variable.ResponseVariable;
import jsl.modeling.elements.variable.ResponseVariableAverageObserver;
import jsl.modeling.elements.variable.TimeWeighted;

/**
 * A first-in first-out queue of QObjects. It keeps the number in queue (a time-weighted variable
 * named getName() + " NumberInQ") and the time in queue of each object that leaves (named
 * getName() + " TimeInQ"). It is emptied at each replication's start.
 */
public class Queue extends ModelElement {

    public static final QueueDiscipline FIFO = new QueueDiscipline();

    private final LinkedList<QObject> myList = new LinkedList<>();

    private final TimeWeighted myNumInQ;

    private final ResponseVariable myTimeInQ;

    public Queue(ModelElement parent, String name) {
        this(parent, name, FIFO);
    }

    public Queue(ModelElement parent, String name, QueueDiscipline discipline) {
        super(parent, name);
        myNumInQ = new TimeWeighted(this, getName() + " NumberInQ");
        myTimeInQ = new ResponseVariable(this, getName() + " TimeInQ");
    }

    @Override
    protected void initialize() {
        clear();
    }

    /** The discipline each replication starts with; first-in first-out is the only one there is. */
    public void setInitialDiscipline(QueueDiscipline discipline) {
    }

    public void enqueue(QObject o) {
        o.myQueue = this;
        o.myEnqueueTime = getTime();
        myList.add(o);
        myNumInQ.setValue(myList.size());
    }

    /** @return the next object, not removed, or null */
    public QObject peekNext() {
        return myList.peekFirst();
    }

    /** @return the next object, removed, or null */
    public QObject removeNext() {
        QObject o = peekNext();
        if (o != null) {
            remove(o);
        }
        return o;
    }

    public boolean remove(QObject o) {
        if (!myList.remove(o)) {
            return false;
        }
        o.myQueue = null;
        myNumInQ.setValue(myList.size());
        myTimeInQ.setValue(getTime() - o.myEnqueueTime);
        return true;
    }

    public boolean isEmpty() {
        return myList.isEmpty();
    }

    public int size() {
        return myList.size();
    }

    /** Empties the queue without recording times in queue. */
    public void clear() {
        for (QObject o : myList) {
            o.myQueue = null;
        }
        myList.clear();
        myNumInQ.setValue(0.0);
    }

    /** The observer gets every time in queue. */
    public void subscribe(ResponseVariableAverageObserver observer) {
        observer.subscribeTo(myTimeInQ);
    }

    /** The aggregate adds the number in queue. */
    public void subscribe(AggregateTimeWeightedVariable aggregate) {
        aggregate.subscribeTo(myNumInQ);
    }

    public void addTimeInQueueObserver(Observer observer) {
        myTimeInQ.addObserver(observer);
    }

    public void addNumberInQueueObserver(Observer observer) {
        myNumInQ.addObserver(observer);
    }
}
