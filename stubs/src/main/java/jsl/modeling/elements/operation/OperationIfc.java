/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.operation;

/** Work that is started on a task and tells its listeners when the task is done. */
public interface OperationIfc {
}
