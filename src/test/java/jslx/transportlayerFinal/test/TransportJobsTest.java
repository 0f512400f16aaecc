/*
 * Runs the transport layer demo programs with standard output captured, then checks their printed
 * text. run points both System.out and JSL.out at one in-memory buffer and restores both
 * afterwards. numbersAfter and count pull numbers and match counts out of that text for the
 * assertions. The helpers are package-visible, so the job test in its own class reuses them.
 */
package jslx.transportlayerFinal.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jsl.utilities.reporting.JSL;
import org.junit.jupiter.api.Test;

/** The five transport layer programs, run as their main methods run them. */
class TransportJobsTest {

    static String run(Runnable job) {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf));
        // JSL.out is redirected too, because text written through it would otherwise bypass the
        // buffer.
        JSL.out = System.out;
        try {
            job.run();
        } finally {
            System.setOut(out);
            JSL.out = out;
        }
        // Bytes are decoded with the platform default charset, the same one the PrintStream used
        // to write them.
        return buf.toString();
    }

    static List<Double> numbersAfter(String prefix, String text) {
        List<Double> list = new ArrayList<>();
        // Pattern.quote keeps the prefix literal; the group takes digits, '.', '-' and the letters
        // of NaN and exponents, so "Transport Miles: 3.0" yields 3.0, and each later occurrence of
        // the prefix adds one more entry.
        Matcher m = Pattern.compile(Pattern.quote(prefix) + "\\s*([-0-9.NaE]+)").matcher(text);
        while (m.find()) {
            list.add(Double.parseDouble(m.group(1)));
        }
        return list;
    }

    private static int count(String regex, String text) {
        // find scans left to right without overlap, so each match counts once.
        Matcher m = Pattern.compile(regex).matcher(text);
        int n = 0;
        while (m.find()) {
            n++;
        }
        return n;
    }

    @Test
    void networkPrintsStructureAndClosure() {
        String s = run(TestNetwork::test2);
        assertTrue(s.contains("Vertex = 4\tA : \t3 5 "), s);
        assertTrue(s.contains("All vertices are not reachable"));
        // no lane enters A (column 4), every other column is reached from K
        assertTrue(s.contains("1 1 1 1 0 1 \n1 1 1 1 0 1 \n0 0 1 1 0 0 \n"), s);
        assertEquals(8, count("Lane: \\w -> \\w distance = 0.0", s));
    }

    @Test
    void loadGeneratorMakesLoadsWithoutDispatcher() {
        String s = run(TestLoadGenerator::test);
        // Each created load prints a trace line that starts with its time, and more than two such
        // lines show the generator kept producing.
        int loads = count("t> [0-9.]+ Load \\d+ from ", s);
        assertTrue(loads > 2, s);
        // No load has the same city as its origin and its destination.
        assertFalse(s.contains("from Kansas City to Kansas City"));
    }

    @Test
    void transportationNetworkQueuesLoadsAtTheDispatcher() {
        String s = run(TestTransportationNetwork::test);
        int loads = count("t> [0-9.]+ Load \\d+ from ", s);
        assertTrue(loads > 2);
        // no drivers: every load waits for a deadhead that never comes
        assertEquals(loads, count("Incoming Task \\d+ cannot get DEADHEAD", s));
        // A single report gives a one-element list, and the total it reports is zero.
        assertEquals(List.of(0.0), numbersAfter("Total Number of Loads Processed:", s));
        // The prefix runs through the first value on that report line, so the number captured is
        // the next one; it must be positive.
        assertTrue(numbersAfter("Total Num in DispatchPickUpQ            1", s).get(0) > 0.0, s);
    }

    @Test
    void dispatcherMovesLoadsWithDrivers() {
        String s = run(TestDispatcher::test1);
        List<Double> processed = numbersAfter("Total Number of Loads Processed:", s);
        assertEquals(2, processed.size());
        assertTrue(processed.get(0) > 0 && processed.get(1) > processed.get(0), s);
        assertTrue(count("Schedule Loading of Task", s) > 3);
        assertTrue(count("Actual Time taken to complete the DeadHead Part", s) > 0);
        // get(1) is the second Transport Miles value printed.
        assertTrue(numbersAfter("Transport Miles:", s).get(1) > 2.0);
    }
}
