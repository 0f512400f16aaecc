/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling;

import java.util.Iterator;

/** Hands out the experiments to run on a model. */
public abstract class ExperimentProvider implements Iterator<Experiment> {

    public ExperimentProvider(Model model) {
    }
}
