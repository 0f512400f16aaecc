/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities;

/** Something whose inputs can be set through Controls. */
public interface ControllableIfc {
}
