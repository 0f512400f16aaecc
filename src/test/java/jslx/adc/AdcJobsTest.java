/*
 * Runs each of the three ADC demo mains with standard output captured, then checks the printed
 * log. Each job must print the failure, repair request, equipment-move and repair messages, and
 * then the reads or alarms specific to that job.
 */
package jslx.adc;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/** The three jobs, run from their mains: aircraft fail, workers fetch equipment, move and repair, and the RFID system reads. */
public class AdcJobsTest {

    /**
     * Captures what the job prints by swapping System.out for an in-memory stream. The finally
     * block restores the old stream even when the job throws, so later output is not lost. The
     * captured text is decoded with the platform charset.
     */
    public static String run(Runnable job) {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf));
        try {
            job.run();
        } finally {
            System.setOut(out);
        }
        return buf.toString();
    }

    static void assertRepairsDone(String s) {
        assertTrue(s.contains("Repair requested: Plane"), s);
        assertTrue(s.contains("Repair done: Plane"), s);
        assertTrue(s.contains("moving equipment to repair station") && s.contains("moved to rested area"), s);
        // trim drops the trailing line break, so the last printed line must end with Done!
        assertTrue(s.trim().endsWith("Done!"), s);
    }

    @Test
    void timeModelRepairsAircraftWithTrackedEquipment() {
        String s = run(() -> TestTIMEModel.main(new String[0]));
        assertRepairsDone(s);
        assertTrue(s.contains("ADC system reads equipment at [Equipment Location"), s);
    }

    @Test
    void timeHMSModelRepairsOnSensorAlarms() {
        String s = run(() -> TestTIMEHMSModel.main(new String[0]));
        assertRepairsDone(s);
        assertTrue(s.contains("Repair requested: Plane 1 repair"), s);
        assertTrue(s.contains("HM system: HMSensor") && s.contains("false alarm on Component"), s);
    }

    @Test
    void readerDemoPrintsTheReadersReads() {
        String s = run(() -> TestReader.main(new String[0]));
        assertRepairsDone(s);
        assertTrue(s.contains("Reader Equipment Location 1 reads [Tag: "), s);
        assertTrue(s.contains("Reader Repair Station 1 reads [Tag: "), s);
    }
}
