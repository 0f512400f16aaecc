/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.operation;

/** A piece of work that operations start and complete. */
public class Task {
}
