/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.observers.textfile;

import java.io.IOException;
import jsl.modeling.Model;
import jsl.modeling.ModelElement;
import jsl.modeling.elements.variable.Counter;
import jsl.modeling.elements.variable.ResponseVariable;
import jsl.utilities.statistic.Statistic;

/** After each replication, one row per response and counter with its statistics in that replication. */
public class CSVReplicationReport extends CSVReport {

    public CSVReplicationReport(String name) throws IOException {
        super(null, name);
    }

    @Override
    protected void writeHeader() {
        writeStatisticHeader("Replication");
    }

    @Override
    protected void afterReplication(ModelElement m, Object arg) {
        Model model = m.getModel();
        int r = model.getReplication().getReplicationNumber();
        for (ResponseVariable rv : model.getResponseVariables()) {
            if (rv.getDefaultReportingOption()) {
                writeStatisticRow(r + "," + rv.getName(), rv.getWithinReplicationStatistic());
            }
        }
        for (Counter c : model.getCounters()) {
            if (c.getDefaultReportingOption()) {
                Statistic s = new Statistic(c.getName());
                s.collect(c.getValue());
                writeStatisticRow(r + "," + c.getName(), s);
            }
        }
    }
}
