/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.reporting;

import java.io.PrintStream;

/** Library-wide output stream and enum-like constants. */
public class JSL {

    /** Where the library prints; the console by default. */
    public static PrintStream out = System.out;

    private static int myEnumCounter = 0;

    /** @return a new int, unique among those handed out */
    public static int getNextEnumConstant() {
        return ++myEnumCounter;
    }
}
