/*
 * Runs short forecast experiments on a batch on/off demand generator and reads back the CSV each
 * one writes to the working directory. It checks the row count, finite metric columns, distinct
 * results per technique and replication, and equal results for two like techniques given the same
 * history.
 */
package jslx.forecasting.testing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import jslx.forecasting.Croston;
import jslx.forecasting.CumulativeAverage;
import jslx.forecasting.MCARTA;
import jslx.forecasting.NaiveForecastTechnique;
import jslx.forecasting.SyntetosBoylan;
import jslx.forecasting.demandgeneration.BatchOnOffDemandGenerator;

class ForecastExperimentTest {

    @Test
    void shortExperimentWritesFiniteDistinctMetricsPerTechnique() throws Exception {
        ForecastExperiment fe = new ForecastExperiment(2, 60);
        fe.addDataSource(BatchOnOffDemandGenerator.getDefaultBatchOnOffDemandGenerator(2, 2, 1.8, 5.0625, "DG2233"));
        fe.addForecastTechnique(new MCARTA(new double[]{200, 3, 1, Double.POSITIVE_INFINITY}, "MCARTA3"));
        fe.addForecastTechnique(new Croston(0.1, "Croston-0.1"));
        fe.addForecastTechnique(new SyntetosBoylan(new double[]{0.1, 0.2}, "Syntetos12"));
        fe.addForecastTechnique(new CumulativeAverage("CA"));
        fe.addForecastTechnique(new NaiveForecastTechnique("NF"));
        fe.runExperiment();

        // Both tests write this same file name, so each reads it straight after its own run.
        List<String> rows = Files.readAllLines(Path.of("ForecastExperiment.csv"));
        // A header plus one row per technique per replication: 2 × 5.
        assertEquals(1 + 2 * 5, rows.size());
        Set<String> mads = new HashSet<>();
        for (String row : rows.subList(1, rows.size())) {
            String[] f = row.split(",");
            for (int i = 7; i <= 15; i++) { // MAD .. MeanASE
                assertTrue(Double.isFinite(Double.parseDouble(f[i])), row);
            }
            mads.add(f[7]);
        }
        // Ten different MAD values mean no two rows repeat each other's errors.
        assertEquals(10, mads.size());
        // Row 5 is NF in the first replication, so rows follow replications with techniques in the
        // order added; the naive technique measured against the naive benchmark gives exactly 1.
        assertEquals(1.0, Double.parseDouble(rows.get(5).split(",")[14]), 1e-12); // NF's RelMeanAE
    }

    /** Every technique of a replication starts from the same history, so two like techniques report alike. */
    @Test
    void techniquesOfAReplicationShareTheirHistory() throws Exception {
        ForecastExperiment fe = new ForecastExperiment(1, 30);
        fe.addDataSource(BatchOnOffDemandGenerator.getDefaultBatchOnOffDemandGenerator(2, 2, 1.8, 5.0625, "DG2233"));
        fe.addForecastTechnique(new CumulativeAverage("CA1"));
        fe.addForecastTechnique(new CumulativeAverage("CA2"));
        fe.runExperiment();

        List<String> rows = Files.readAllLines(Path.of("ForecastExperiment.csv"));
        // Equal metrics show that neither run altered the history or data the other one got.
        assertEquals(List.of(rows.get(1).split(",")).subList(7, 16), List.of(rows.get(2).split(",")).subList(7, 16));
    }
}
