/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling;

/** Receives an event when it fires. */
public interface ActionListenerIfc {

    void action(JSLEvent event);
}
