/*
 * Runs FileDataSource's main on the demand file and on a missing path, capturing standard output
 * only in the first case.
 */
package testing.parameters;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class FileDataSourceTest {

    @Test
    void mainReadsTheShippedDemandFile() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        try {
            // The path is relative, so it resolves against the working directory; the test must
            // run from the project root, where src/main/resources lives.
            FileDataSource.main(new String[]{"src/main/resources/testing/parameters/demand.txt"});
        } finally {
            System.setOut(out);
        }
        assertTrue(buffer.toString().contains(": 30 values read"), buffer.toString());
    }

    @Test
    void mainStopsOnAMissingFile() {
        // A missing file surfaces from main as an IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> FileDataSource.main(new String[]{"no/such/demand.txt"}));
    }
}
