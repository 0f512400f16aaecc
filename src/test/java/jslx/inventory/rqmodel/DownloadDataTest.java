package jslx.inventory.rqmodel;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.SQLException;
import org.junit.jupiter.api.Test;

class DownloadDataTest {

    @Test
    void readsTheShippedSystemsInOrder() throws SQLException {
        DownloadData d = new DownloadData("SZ_SYS_DATA", "dbuser", "DB_PASSWORD_PLACEHOLDER", "Table1");
        int n = 0;
        while (d.myResultSet.next()) {
            n++;
            assertEquals(n, d.myResultSet.getInt("SystemNo"));
            assertTrue(d.myResultSet.getInt("N") > 0);
            assertTrue(d.myResultSet.getDouble("Dr") > 0.0);
        }
        assertEquals(4, n);
    }

    @Test
    void takesTheUrlFromTheSettingAndLeavesNoRowsForAMissingTable() {
        System.setProperty(DownloadData.URL_PROPERTY, "jdbc:h2:mem:other");
        try {
            assertNull(new DownloadData("SZ_SYS_DATA", "u", "p", "Table1").myResultSet);
        } finally {
            System.clearProperty(DownloadData.URL_PROPERTY);
        }
    }
}
