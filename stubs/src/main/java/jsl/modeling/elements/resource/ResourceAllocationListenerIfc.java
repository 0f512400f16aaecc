/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.resource;

/** Told when a seize is satisfied. */
public interface ResourceAllocationListenerIfc {

    void allocated(Request request, Resource resource);
}
