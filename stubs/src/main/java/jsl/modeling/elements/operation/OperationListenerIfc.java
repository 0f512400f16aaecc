/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.operation;

/** Told when an operation starts or completes a task. */
public interface OperationListenerIfc {

    void update(OperationIfc operation, Task task);
}
