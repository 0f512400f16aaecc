/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling;

import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import jsl.modeling.elements.variable.AcrossReplicationStatisticIfc;
import jsl.modeling.elements.variable.Counter;
import jsl.modeling.elements.variable.ResponseVariable;
import jsl.utilities.reporting.JSL;
import jsl.utilities.statistic.StatisticAccessorIfc;

/**
 * Runs a number of replications of a model. The across-replication statistics start afresh at
 * every runAll(). Reports print the statistics of the responses and counters.
 */
public class Experiment {

    private final Model myModel;

    private String myName;

    private int myNumReps = 1;

    private double myLength = Double.POSITIVE_INFINITY;

    private double myWarmUp;

    private boolean myExperimentConsoleOutput;

    private boolean myReplicationConsoleOutput;

    private String myReportFileName;

    public Experiment(Model model) {
        this(model, model.getName() + " Experiment");
    }

    public Experiment(Model model, String name) {
        myModel = model;
        myName = name;
    }

    public String getName() {
        return myName;
    }

    public void setName(String name) {
        myName = name;
    }

    public void setNumberOfReplications(int n) {
        myNumReps = n;
    }

    /** Without a length, a replication ends when its calendar is empty. */
    public void setLengthOfReplication(double length) {
        myLength = length;
    }

    public void setLengthOfWarmUp(double length) {
        myWarmUp = length;
    }

    public void runAll() {
        myModel.doStep("beforeExperiment");
        for (int r = 1; r <= myNumReps; r++) {
            new Replication(myModel, this, r, myLength, myWarmUp).run();
            if (myReplicationConsoleOutput) {
                printReplication(myModel, "Replication " + r + " of " + myName);
            }
        }
        myModel.doStep("afterExperiment");
        if (myExperimentConsoleOutput) {
            printSummary(JSL.out);
        }
        if (myReportFileName != null) {
            try (PrintStream out = new PrintStream(myReportFileName + ".txt")) {
                printSummary(out);
            } catch (FileNotFoundException ex) {
                JSL.out.println("Could not write the experiment report " + myReportFileName + ": " + ex);
            }
        }
    }

    static void printReplication(Model model, String title) {
        JSL.out.println(title);
        for (ResponseVariable rv : model.getResponseVariables()) {
            print(JSL.out, rv.getWithinReplicationStatistic());
        }
        for (Counter c : model.getCounters()) {
            JSL.out.printf("%-40s %12s %12.4f%n", c.getName(), "", c.getValue());
        }
    }

    private void printSummary(PrintStream out) {
        out.println("Across replication statistics of " + myName + " (" + myNumReps + " replications)");
        out.printf("%-40s %12s %12s %12s %12s %12s%n", "Name", "Count", "Average", "Std. Dev.", "Half-width", "Max");
        List<AcrossReplicationStatisticIfc> all = new ArrayList<>(myModel.getResponseVariables());
        all.addAll(myModel.getCounters());
        for (AcrossReplicationStatisticIfc s : all) {
            print(out, s.getAcrossReplicationStatistic());
        }
    }

    private static void print(PrintStream out, StatisticAccessorIfc s) {
        out.printf("%-40s %12.0f %12.4f %12.4f %12.4f %12.4f%n", s.getName(), s.getCount(), s.getAverage(),
                s.getStandardDeviation(), s.getHalfWidth(), s.getMax());
    }

    public void turnOnExperimentReport() {
        myExperimentConsoleOutput = true;
    }

    /** The report is also written to fileName.txt. */
    public void turnOnExperimentReport(String fileName) {
        myReportFileName = fileName;
    }

    /** No report file is written; the console output stays as set. */
    public void turnOffExperimentReport() {
        myReportFileName = null;
    }

    public void turnOnExperimentConsoleOutput() {
        turnOnExperimentConsoleOutput(true);
    }

    public void turnOnExperimentConsoleOutput(boolean flag) {
        myExperimentConsoleOutput = flag;
    }

    public void turnOnReplicationReport() {
        turnOnReplicationConsoleOutput();
    }

    public void turnOnReplicationConsoleOutput() {
        myReplicationConsoleOutput = true;
    }

    /** No batch or trace reports are made; these calls are accepted. */
    public void turnOnBatchReport() {
    }

    public void turnOffBatchReport() {
    }

    public void turnOffDefaultTraceReport() {
    }
}
