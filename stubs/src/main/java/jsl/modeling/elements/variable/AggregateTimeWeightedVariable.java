/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.variable;

import java.util.ArrayList;
import java.util.List;
import jsl.modeling.ModelElement;

/**
 * A time-weighted variable whose value is the sum of the values of the variables it subscribes to
 * (those still in the model when a replication starts).
 */
public class AggregateTimeWeightedVariable extends TimeWeighted {

    private final List<TimeWeighted> mySources = new ArrayList<>();

    public AggregateTimeWeightedVariable(ModelElement parent, String name) {
        super(parent, name);
    }

    public void subscribeTo(TimeWeighted variable) {
        variable.mySubscribers.add(this);
        mySources.add(variable);
        myInitialValue += variable.myInitialValue;
        setValue(myValue + variable.myValue);
    }

    @Override
    protected void initialize() {
        mySources.removeIf(s -> s.myRemoved);
        myValue = 0.0;
        for (TimeWeighted s : mySources) {
            myValue += s.myValue;
        }
    }
}
