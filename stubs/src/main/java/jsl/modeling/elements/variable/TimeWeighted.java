/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.variable;

import jsl.modeling.ModelElement;
import jsl.utilities.statistic.StatisticAccessorIfc;

/**
 * A variable whose statistic weights each value by how long it lasts. Its value returns to the
 * initial value at each replication's start; aggregates subscribed to it follow its changes.
 */
public class TimeWeighted extends ResponseVariable {

    double myInitialValue;

    private double myLastChange;

    /** true once taken out of the model */
    boolean myRemoved;

    public TimeWeighted(ModelElement parent, String name) {
        this(parent, 0.0, name);
    }

    public TimeWeighted(ModelElement parent, double initialValue, String name) {
        super(parent, name);
        myInitialValue = initialValue;
        myValue = initialValue;
        myLastChange = getTime();
    }

    public double getValue() {
        return myValue;
    }

    public void increment() {
        increment(1.0);
    }

    public void increment(double amount) {
        setValue(myValue + amount);
    }

    public void decrement() {
        decrement(1.0);
    }

    public void decrement(double amount) {
        setValue(myValue - amount);
    }

    @Override
    void observe(double value) {
        flush();
        for (ResponseVariable s : mySubscribers) {
            s.setValue(s.myValue + value - myValue);
        }
    }

    private void flush() {
        double now = getTime();
        myWithinStatistic.collect(myValue, now - myLastChange);
        myLastChange = now;
    }

    @Override
    protected void beforeReplication() {
        super.beforeReplication();
        myValue = myInitialValue;
        myLastChange = getTime();
    }

    @Override
    protected void warmUp() {
        super.warmUp();
        myLastChange = getTime();
    }

    @Override
    protected void removedFromModel() {
        myRemoved = true;
    }

    @Override
    public StatisticAccessorIfc getWithinReplicationStatistic() {
        flush();
        return myWithinStatistic;
    }
}
