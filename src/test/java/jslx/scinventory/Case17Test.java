package jslx.scinventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jsl.utilities.reporting.JSL;
import org.junit.jupiter.api.Test;

class Case17Test {

    /** The across-replication {count, average} of the statistic. */
    private static double[] summary(String report, String name) {
        Matcher m = Pattern.compile("(?m)^" + Pattern.quote(name) + "\\s+(\\S+)\\s+(\\S+)").matcher(report);
        assertTrue(m.find(), name + " missing");
        return new double[]{Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2))};
    }

    /**
     * Warehouse (r,Q) = (4,1) with lead time 1 and four retailers' unit orders at rate 1 each:
     * a base stock of 5 against Poisson(4) lead time demand gives on hand 1.41, backlog 0.41 and
     * fill rate 0.629; a retailer's orders are on order 1 + 0.41/4 on average.
     */
    @Test
    void case17PrintsStockOfBaseStockNetwork() {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf));
        JSL.out = System.out;
        try {
            Case17.main(new String[0]);
        } finally {
            System.setOut(out);
            JSL.out = out;
        }
        String s = buf.toString();
        assertTrue(s.startsWith("Alex MultipleProductMultipleLocation Test") && s.trim().endsWith("Done!"), s);
        String report = s.substring(s.indexOf("Across replication statistics"));
        assertEquals(30, summary(report, "W-Type-1-OnHand")[0]);
        assertEquals(1.41, summary(report, "W-Type-1-OnHand")[1], 0.03);
        assertEquals(0.41, summary(report, "W-Type-1-BackLog-AmtBackLogged")[1], 0.03);
        assertEquals(0.629, summary(report, "W-Type-1-FirstFillRate")[1], 0.01);
        assertEquals(4.0, summary(report, "W-Type-1-OnOrder")[1], 0.03);
        for (int i = 1; i <= 4; i++) {
            assertEquals(1.1, summary(report, "R" + i + "-Type-1-OnOrder")[1], 0.02);
            assertEquals(10000, summary(report, "R" + i + "-Type-1-NumReplenishments")[1], 100);
        }
    }
}
