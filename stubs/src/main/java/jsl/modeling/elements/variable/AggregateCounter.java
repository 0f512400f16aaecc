/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.variable;

import jsl.modeling.ModelElement;

/** Counts every increment of the counters it subscribes to. */
public class AggregateCounter extends Counter {

    public AggregateCounter(ModelElement parent, String name) {
        super(parent, name);
    }

    public void subscribeTo(Counter counter) {
        counter.myAggregates.add(this);
    }
}
