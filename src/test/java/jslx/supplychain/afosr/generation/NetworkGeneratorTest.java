/*
 * Runs the network generation job and reads back the Network.csv it writes in the working
 * directory. For each of the five networks, the rows must have 24 columns, 1 to 5 items and 1 to
 * 10 bases. There must be one depot row per item, and the depot rows' column 15 must sum to the
 * network total in column 3.
 */
package jslx.supplychain.afosr.generation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class NetworkGeneratorTest {

    /** The job: main writes Network.csv with a header, then one row per depot and per base item of five networks. */
    @Test
    void mainWritesFiveNetworksToNetworkCsv() throws Exception {
        NetworkGenerator.main(new String[0]);
        List<String> lines = Files.readAllLines(Path.of("Network.csv"));
        assertTrue(lines.get(0).startsWith("NeworkName,NumBases,NumItems,TotalNwkBudget,"));
        for (int n = 1; n <= 5; n++) {
            String name = "Network " + n + ",";
            List<String[]> rows = lines.stream().filter(l -> l.startsWith(name)).map(l -> l.split(",")).toList();
            // Columns 2 and 1 of the network's first row hold its item and base counts.
            int items = Integer.parseInt(rows.get(0)[2]);
            int bases = Integer.parseInt(rows.get(0)[1]);
            assertTrue(items >= 1 && items <= 5 && bases >= 1 && bases <= 10);
            double total = 0.0;
            int depots = 0;
            for (String[] r : rows) {
                assertEquals(24, r.length);
                // A "0" in column 4 marks a depot row; only these rows add to the budget total and
                // the depot count.
                if (r[4].equals("0")) {
                    depots++;
                    total += Double.parseDouble(r[15]);
                }
            }
            assertEquals(items, depots);
            assertEquals(Double.parseDouble(rows.get(0)[3]), total, 1e-6 * total);
        }
    }
}
