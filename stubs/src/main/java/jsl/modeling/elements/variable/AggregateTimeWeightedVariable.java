/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.variable;

import jsl.modeling.ModelElement;

/** A time-weighted variable whose value is the sum of the values of the variables it subscribes to. */
public class AggregateTimeWeightedVariable extends TimeWeighted {

    public AggregateTimeWeightedVariable(ModelElement parent, String name) {
        super(parent, name);
    }

    public void subscribeTo(TimeWeighted variable) {
        variable.mySubscribers.add(this);
        myInitialValue += variable.myInitialValue;
        setValue(myValue + variable.myValue);
    }
}
