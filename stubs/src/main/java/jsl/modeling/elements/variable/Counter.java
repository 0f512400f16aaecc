/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.variable;

import java.util.ArrayList;
import java.util.List;
import jsl.modeling.ModelElement;
import jsl.observers.variable.CounterObserver;
import jsl.utilities.statistic.StatisticAccessorIfc;

/** Counts within a replication (from its start or the warm-up); the final count goes across replications. */
public class Counter extends ModelElement implements AcrossReplicationStatisticIfc {

    private double myValue;

    final List<Counter> myAggregates = new ArrayList<>();

    private final CounterObserver myCounterObserver;

    public Counter(ModelElement parent, String name) {
        super(parent, name);
        myCounterObserver = new CounterObserver(getName());
        addObserver(myCounterObserver);
    }

    public void increment() {
        myValue++;
        for (Counter a : myAggregates) {
            a.increment();
        }
    }

    public double getValue() {
        return myValue;
    }

    @Override
    protected void beforeReplication() {
        myValue = 0.0;
    }

    @Override
    protected void warmUp() {
        myValue = 0.0;
    }

    public CounterObserver getCounterObserver() {
        return myCounterObserver;
    }

    /** Every counter is reported. */
    public boolean getDefaultReportingOption() {
        return true;
    }

    @Override
    public StatisticAccessorIfc getAcrossReplicationStatistic() {
        return myCounterObserver.getAcrossReplicationStatistic();
    }

    public double getAcrossReplicationAverage() {
        return getAcrossReplicationStatistic().getAverage();
    }
}
