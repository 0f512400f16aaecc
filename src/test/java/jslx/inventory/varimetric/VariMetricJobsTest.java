/*
 * Runs each VariMetric job's main with System.out captured in a buffer and checks numbers in the
 * printed text. Every job goes through the one capture helper. The last test also reads the model
 * that the iterative job leaves in a static field, so it must run after main has returned.
 */
package jslx.inventory.varimetric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/** One run of each VariMetric job's main, checked on what it prints. */
class VariMetricJobsTest {

    /**
     * Swaps System.out for a stream over an in-memory buffer, runs the job and returns all it
     * printed; the finally puts the saved stream back even when the job throws, so later tests
     * don't write into a dead buffer.
     */
    private static String run(Runnable job) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes));
        try {
            job.run();
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    @Test
    void variMetricTest1PrintsDepotAndBasePipelines() {
        String s = run(() -> VariMetricTest1.main(new String[0]));
        // depot: 5 * 23.2 * 0.8 * 0.02531; base: 23.2 * (0.2 * 0.01 + 0.8 * 0.01) + 0.2 * depot mean
        assertTrue(s.contains("pipeline mean 2.34876"), s);
        // Splitting on the text gives one more piece than there are occurrences, so length minus
        // one counts the five bases that print this pipeline mean.
        assertEquals(5, s.split("pipeline mean 0.70175").length - 1, s);
    }

    @Test
    void variMetricTest2PrintsDepotBackordersAtLevelOne() {
        String s = run(() -> VariMetricTest2.main(new String[0]));
        // Poisson mean 39.25 * 0.02531: EBO(1) = m - 1 + exp(-m)
        assertTrue(s.contains("EBO 0.36372"), s);
    }

    @Test
    void variMetricModelTest1SpendsTheUnitOfBudgetAtTheDepot() {
        String s = run(() -> VariMetricModelTest1.main(new String[0]));
        assertTrue(s.contains("theta = 1.0, cost = 0.0 (within budget)"), s);
        // Counted the same way as above: each of these lines must appear exactly twice in the
        // output.
        assertEquals(2, s.split("Budget satisfied = true").length - 1, s);
        assertEquals(2, s.split("Total Depot Stocking Cost: 1.0").length - 1, s);
    }

    @Test
    void variMetricModelTest2MeetsTheBudget() {
        String s = run(() -> VariMetricModelTest2.main(new String[0]));
        assertTrue(s.contains("Budget satisfied = true") && s.contains("Total Stocking Cost: 1.0"), s);
    }

    @Test
    void marginalAnalysisJobSpendsTheBudget() {
        String s = run(() -> VariMetricModelTestIterativeAlgorithm.main(new String[0]));
        // The job stores its model in a static field that stays readable after main; its stocking
        // cost must be above 1000 and at most 1500.
        VariMetricModel vm = VariMetricModelTestIterativeAlgorithm.myVM;
        assertEquals(5, vm.getNumItems());
        assertTrue(vm.getTotalStockingCost() <= 1500.0 && vm.getTotalStockingCost() > 1000.0, s);
        assertTrue(s.contains("Solution Time"), s);
    }
}
