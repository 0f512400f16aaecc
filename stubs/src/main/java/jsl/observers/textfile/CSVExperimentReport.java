/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.observers.textfile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import jsl.modeling.Model;
import jsl.modeling.ModelElement;
import jsl.modeling.Replication;
import jsl.modeling.elements.variable.AcrossReplicationStatisticIfc;
import jsl.modeling.elements.variable.Counter;
import jsl.modeling.elements.variable.ResponseVariable;

/** After each experiment, one row per response and counter with its across-replication statistics. */
public class CSVExperimentReport extends CSVReport {

    public CSVExperimentReport(String name) throws IOException {
        super(null, name);
    }

    @Override
    protected void writeHeader() {
        writeStatisticHeader("Experiment");
    }

    @Override
    protected void afterExperiment(ModelElement m, Object arg) {
        Model model = m.getModel();
        Replication r = model.getReplication();
        String name = r == null || r.getExperiment() == null ? model.getName() : r.getExperiment().getName();
        List<AcrossReplicationStatisticIfc> all = new ArrayList<>();
        for (ResponseVariable rv : model.getResponseVariables()) {
            if (rv.getDefaultReportingOption()) {
                all.add(rv);
            }
        }
        for (Counter c : model.getCounters()) {
            if (c.getDefaultReportingOption()) {
                all.add(c);
            }
        }
        for (AcrossReplicationStatisticIfc s : all) {
            writeStatisticRow(name + "," + s.getAcrossReplicationStatistic().getName(), s.getAcrossReplicationStatistic());
        }
    }
}
