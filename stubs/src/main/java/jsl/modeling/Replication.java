/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling;

/** One run of a model, alone or as part of an experiment. */
public class Replication {

    private final Model myModel;

    private final Experiment myExperiment;

    private final int myNumber;

    private double myLength;

    private final double myWarmUp;

    private boolean myBatchReport = true;

    /** A replication run on its own, by default until the calendar is empty. */
    public Replication(Model model) {
        this(model, null, 1, Double.POSITIVE_INFINITY, 0.0);
    }

    Replication(Model model, Experiment experiment, int number, double length, double warmUp) {
        myModel = model;
        myExperiment = experiment;
        myNumber = number;
        myLength = length;
        myWarmUp = warmUp;
    }

    public void setLengthOfReplication(double length) {
        myLength = length;
    }

    /** A replication run alone prints the statistics of its responses and counters unless this is called. */
    public void turnOffBatchReport() {
        myBatchReport = false;
    }

    public void setDefaultBatchingOption(boolean flag) {
    }

    /** Runs this replication as a whole experiment of one replication. */
    public void runAll() {
        initialize();
        runNext();
    }

    /** Readies the model for the replication (its experiment starts). */
    public void initialize() {
        myModel.doStep("beforeExperiment");
    }

    /** Runs the replication after initialize() and ends the experiment. */
    public void runNext() {
        run();
        if (myBatchReport && myExperiment == null) {
            Experiment.printReplication(myModel, toString());
        }
        myModel.doStep("afterExperiment");
    }

    void run() {
        myModel.runReplication(this, myLength, myWarmUp);
    }

    /** @return the experiment, or null when the replication runs alone */
    public Experiment getExperiment() {
        return myExperiment;
    }

    public int getReplicationNumber() {
        return myNumber;
    }

    @Override
    public String toString() {
        return "Replication " + myNumber + (myExperiment == null ? "" : " of " + myExperiment.getName())
                + ", length " + myLength + ", warm up " + myWarmUp;
    }
}
