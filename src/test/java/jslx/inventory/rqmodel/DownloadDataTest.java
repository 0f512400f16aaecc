package jslx.inventory.rqmodel;

import static org.junit.jupiter.api.Assertions.*;

import jslx.inventory.rqSim.DS_Test;
import org.junit.jupiter.api.Test;

class DownloadDataTest {

    /** A database without the systems table: DS_Test stops at the query with the database's message. */
    @Test
    void aFailedQueryStopsTheJobWithTheDatabasesMessage() {
        System.setProperty(DownloadData.URL_PROPERTY, "jdbc:h2:mem:other");
        try {
            IllegalStateException e = assertThrows(IllegalStateException.class, () -> DS_Test.main(new String[0]));
            assertTrue(e.getMessage().contains("TABLE1"), e.getMessage());
        } finally {
            System.clearProperty(DownloadData.URL_PROPERTY);
        }
    }
}
