package jslx.transportlayerFinal.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * TestCase's job, alone in its class: each test class runs in a JVM of its own, so the job draws the random
 * streams that its main draws.
 */
class TestCaseJobTest {

    @Test
    void testCaseRunsSensitivityCaseH() {
        String s = TransportJobsTest.run(() -> TestCase.main(new String[0]));
        assertTrue(s.endsWith("Done!\n") || s.endsWith("Done!\r\n"));
        assertTrue(s.contains("Replication 10 of"));
        List<Double> processed = TransportJobsTest.numbersAfter("Total Number of Loads Processed:", s);
        assertEquals(10, processed.size());
        assertTrue(processed.get(0) > 100 && processed.get(9) > 9 * processed.get(0) / 2);
        for (String leg : new String[]{"DeadHead Miles:", "BobTail Miles:", "Transport Miles:"}) {
            double miles = TransportJobsTest.numbersAfter(leg, s).get(9);
            assertTrue(miles > 100 && miles < 1500, leg + miles);
        }
        // no driver is held for good: nearly all of the about 10000 loads a replication are delivered
        assertTrue(processed.get(9) > 90000, processed.toString());
    }
}
