/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements;

import jsl.modeling.JSLEvent;

/** Told of each event of an EventGenerator. */
public interface EventGeneratorListenerIfc {

    void generate(EventGenerator generator, JSLEvent event);
}
