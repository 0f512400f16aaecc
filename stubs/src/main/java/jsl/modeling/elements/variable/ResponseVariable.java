/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.variable;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import jsl.modeling.ModelElement;
import jsl.observers.variable.StatisticalObserver;
import jsl.utilities.statistic.StatisticAccessorIfc;

/**
 * A response: each setValue is one observation of the within-replication statistic (from the
 * replication's start or the warm-up). Its StatisticalObserver collects each replication's
 * average across replications.
 */
public class ResponseVariable extends ModelElement implements ResponseStatisticsIfc {

    double myValue;

    final WeightedStatistic myWithinStatistic;

    /** Variables fed by this one (average observers; aggregates of a time-weighted one). */
    final List<ResponseVariable> mySubscribers = new ArrayList<>();

    private final StatisticalObserver myStatisticalObserver;

    private PrintWriter myTrace;

    public ResponseVariable(ModelElement parent, String name) {
        super(parent, name);
        myWithinStatistic = new WeightedStatistic(getName());
        myStatisticalObserver = new StatisticalObserver(getName());
        addObserver(myStatisticalObserver);
    }

    public void setValue(double value) {
        observe(value);
        myValue = value;
        if (myTrace != null) {
            myTrace.println(getTime() + "," + value);
        }
    }

    void observe(double value) {
        myWithinStatistic.collect(value, 1.0);
        for (ResponseVariable s : mySubscribers) {
            s.setValue(value);
        }
    }

    @Override
    protected void beforeReplication() {
        myValue = 0.0;
        myWithinStatistic.reset();
    }

    @Override
    protected void warmUp() {
        myWithinStatistic.reset();
    }

    public StatisticAccessorIfc getWithinReplicationStatistic() {
        return myWithinStatistic;
    }

    @Override
    public StatisticAccessorIfc getReplicationBatchStatistic() {
        return getWithinReplicationStatistic();
    }

    @Override
    public StatisticAccessorIfc getAcrossReplicationStatistic() {
        return myStatisticalObserver.getAcrossReplicationStatistic();
    }

    public double getAcrossReplicationAverage() {
        return getAcrossReplicationStatistic().getAverage();
    }

    public StatisticalObserver getStatisticalObserver() {
        return myStatisticalObserver;
    }

    /** Every response is reported. */
    public boolean getDefaultReportingOption() {
        return true;
    }

    public void turnOnTrace() {
        turnOnTrace(getName() + "_Trace");
    }

    /** Writes "time,value" of each observation to fileName.csv. */
    public void turnOnTrace(String fileName) {
        try {
            myTrace = new PrintWriter(fileName + ".csv");
        } catch (FileNotFoundException e) {
            throw new IllegalArgumentException("Cannot write the trace file " + fileName, e);
        }
    }

    public void turnOffTrace() {
        if (myTrace != null) {
            myTrace.close();
            myTrace = null;
        }
    }
}
