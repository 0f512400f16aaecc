/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities;

/** Something with a name and a unique id. */
public interface IdentityIfc {

    String getName();

    long getId();
}
