/*
 * Runs one lumpy intermittent demand inventory model several times through an ExperimentRunner.
 * The constructor builds the Model, the LIRQInventoryModel, a provider and a single Experiment.
 * The provider hands that same Experiment to the runner until the requested count is reached, so
 * every run uses the settings given through the length and replication setters.
 */
package jslx.inventory.intermittent;

import jsl.modeling.Experiment;
import jsl.modeling.ExperimentProvider;
import jsl.modeling.ExperimentRunner;
import jsl.modeling.Model;
import jsl.utilities.Controls;

/**
 * Runs experiments on the lumpy intermittent demand inventory model.
 */
public class LIExperiments {

    /**
     * Number of experiments the provider yields; myCountExp counts those already handed out and is
     * only ever incremented, so a second runAll call gets no experiments.
     */
    protected int myNumExp;
    protected int myCountExp = 0;
    protected ExperimentRunner myRunner;
    protected LIExperimentProvider myProvider;
    protected Experiment myExperiment;
    protected LIRQInventoryModel myIM;
    protected Model myModel;

    public LIExperiments() {
        this(1);
    }

    public LIExperiments(int n) {
        if (n <= 0) {
            throw new IllegalArgumentException("The number of experiments to run must be >0");
        }
        myNumExp = n;
        myModel = Model.createModel("Lumpy Intermittent Demand Simulation");
        // the provider reads the controls of the inventory model, so create that first
        myIM = new LIRQInventoryModel(myModel);
        myProvider = new LIExperimentProvider(myModel);
        myExperiment = new Experiment(myModel);
        myExperiment.turnOnExperimentConsoleOutput();
        myRunner = new ExperimentRunner(myProvider);
    }

    public static void main(String[] args) {
        // Ten runs of 30 replications, each 1000 time units long, with the first 100 as warm-up.
        LIExperiments e = new LIExperiments(10);
        e.setLengthOfReplication(1000.0);
        e.setLengthOfWarmUp(100.0);
        e.setNumberOfReplications(30);
        e.runAll();

    }

    public final void setNumberOfReplications(int numReps) {
        myExperiment.setNumberOfReplications(numReps);
    }

    public final void setLengthOfWarmUp(double lengthOfWarmUp) {
        myExperiment.setLengthOfWarmUp(lengthOfWarmUp);
    }

    public final void setLengthOfReplication(double lengthOfReplication) {
        myExperiment.setLengthOfReplication(lengthOfReplication);
    }

    public final void runAll() {
        myRunner.runAll();
    }

    // implements the experiment provider for the lumpy intermittent demand inventory model
    protected class LIExperimentProvider extends ExperimentProvider {

        protected Controls myControls;

        private LIExperimentProvider(Model model) {
            super(model);
            myControls = myIM.makeControls();
        }

        @Override
        public boolean hasNext() {
            return myCountExp < myNumExp;
        }

        @Override
        public Experiment next() {
            // The counter rises before returning, so with n = 10 the experiment is returned ten
            // times and hasNext then reports false.
            myCountExp++;
            return myExperiment;
        }
    }
}
