/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.rng;

/** A source of U(0,1) numbers, the input of every inverse-transform draw. */
public interface RngIfc {

    /** @return a number in the open interval (0,1) */
    double randU01();
}
