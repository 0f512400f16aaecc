/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random;

/** A source of random values with settable parameters. */
public interface RandomIfc extends GetValueIfc, ParametersIfc {
}
