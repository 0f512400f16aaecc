/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities;

/** Something that gathers its responses into a Responses object. */
public interface ResponseMakerIfc {
}
