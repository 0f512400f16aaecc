/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.variable;

import jsl.modeling.ModelElement;

/** A response that observes every observation of the responses it subscribes to (a pooled average). */
public class ResponseVariableAverageObserver extends ResponseVariable {

    public ResponseVariableAverageObserver(ModelElement parent, String name) {
        super(parent, name);
    }

    public void subscribeTo(ResponseVariable variable) {
        variable.mySubscribers.add(this);
    }
}
