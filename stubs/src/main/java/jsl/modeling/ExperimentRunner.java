/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling;

/** Runs every experiment its provider hands out. */
public class ExperimentRunner {

    private final ExperimentProvider myProvider;

    public ExperimentRunner(ExperimentProvider provider) {
        myProvider = provider;
    }

    public void runAll() {
        while (myProvider.hasNext()) {
            myProvider.next().runAll();
        }
    }
}
