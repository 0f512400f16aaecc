/*
 * Runs the warehouse-and-retailers inventory simulation once directly, then through the DS_Test
 * job. That job reads system parameters from a database and writes one row per system to
 * SZ_Sim_Results.csv, and is also run on a database cut down through a system property to system 3
 * alone.
 */
package jslx.inventory.rqSim;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jslx.inventory.rqmodel.DownloadData;
import org.junit.jupiter.api.Test;

class DSTest {

    @Test
    void aSingleSystemOfWarehouseAndRetailersGivesFillRates() {
        Model m = Model.createModel();
        new RQInventoryModelDS(m, "SystemSpecial", 32, 0.1, 1, 1, 1, 1, 1, -1);
        Experiment e = new Experiment(m);
        e.setLengthOfReplication(365);
        e.runAll();
        double retailer = m.getResponseVariable("R_1_Type1-FirstFillRate").getAcrossReplicationAverage();
        double warehouse = m.getResponseVariable("W_Type1-FirstFillRate").getAcrossReplicationAverage();
        assertTrue(retailer > 0.9 && retailer <= 1.0, "retailer fill rate " + retailer);
        assertEquals(0.0, warehouse, "base stock 0 at the warehouse: every request waits");
        // With every warehouse request waiting, the warehouse backlog queue is nonempty on
        // average.
        assertTrue(m.getResponseVariable("WBQ-DemandBackLogQ NumberInQ").getAcrossReplicationAverage() > 0.0);
    }

    @Test
    void everySystemOfTheTableGetsARowOfResults() throws IOException {
        DS_Test.testExperiments();
        List<String> rows = Files.readAllLines(Path.of("SZ_Sim_Results.csv"));
        // A header plus the four systems of the default table.
        assertEquals(5, rows.size());
        for (int s = 1; s <= 4; s++) {
            String[] v = rows.get(s).split(",");
            // Rows follow system numbers 1 to 4, with the number in the first column.
            assertEquals(String.valueOf(s), v[0]);
            assertEquals(15, v.length);
            // Columns 11 and 14 must hold fill rates in (0, 1].
            for (int c : new int[]{11, 14}) {
                double fr = Double.parseDouble(v[c]);
                assertTrue(fr > 0.0 && fr <= 1.0, "fill rate " + fr);
            }
        }
    }

    /** A table holding system 3 alone: its row is written, though the systems are not numbered from 1. */
    @Test
    void aSystemNotNumberedFromOneGetsItsRow() throws IOException {
        // H2 runs the same SQL script and then deletes all systems but 3; the escaped semicolon
        // separates the two INIT commands.
        System.setProperty(DownloadData.URL_PROPERTY,
                "jdbc:h2:mem:system3;INIT=RUNSCRIPT FROM 'classpath:/SZ_SYS_DATA.sql'\\;DELETE FROM Table1 WHERE SystemNo <> 3");
        try {
            DS_Test.testExperiments();
        } finally {
            // The property is cleared in finally so later tests use the default database even if
            // the job fails.
            System.clearProperty(DownloadData.URL_PROPERTY);
        }
        List<String> rows = Files.readAllLines(Path.of("SZ_Sim_Results.csv"));
        assertEquals(2, rows.size());
        assertEquals("3", rows.get(1).split(",")[0]);
    }
}
