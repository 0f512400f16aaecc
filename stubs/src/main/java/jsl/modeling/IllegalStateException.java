/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling;

/** Thrown when a model element is asked to act in a state that does not allow it. */
public class IllegalStateException extends RuntimeException {

    public IllegalStateException(String message) {
        super(message);
    }
}
