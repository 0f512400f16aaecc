/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random;

/** Gives a value, e.g. one draw of a random variable. */
public interface GetValueIfc {

    double getValue();
}
