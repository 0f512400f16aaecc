/*
 * Runs three console experiments on the same single-item model with five identical base items: a
 * sweep of the cost constraint over a multiplier range, then the iterative Lagrange algorithm,
 * then the enumeration algorithm. The last two print whether the budget was met, the final
 * multiplier and the model's summary from toString. Each method builds its own item and model, so
 * the runs share no model state. The logger level set in testAlgorithm1 is the exception, because
 * it is static.
 */
package jslx.inventory.varimetric;

import java.util.logging.Level;

public class VariMetricModelTest1 {

	public static void main(String[] args) {

		test();

		testAlgorithm1();

		testAlgorithm2();
	}

	public static void test() {
		// Per the parameter names of VariMetricModel.addVMItem, this is item number 1 with stock
		// level 0, unit cost 1.0 and lead time 0.02531.
		VMItem di = new VMItem(1, 0, 1.0, 0.02531);
		di.addBaseItem(23.2, 0.01, 0.2, 0.01, 0, 1.0);
		di.addBaseItem(23.2, 0.01, 0.2, 0.01, 0, 1.0);
		di.addBaseItem(23.2, 0.01, 0.2, 0.01, 0, 1.0);
		di.addBaseItem(23.2, 0.01, 0.2, 0.01, 0, 1.0);
		di.addBaseItem(23.2, 0.01, 0.2, 0.01, 0, 1.0);

		VariMetricModel vm = new VariMetricModel();
		// addVMItem throws IllegalArgumentException for a null item or for one already in the
		// model, so each item instance can be added once per model.
		vm.addVMItem(di);

		double budget = 1.0;
		double minTheta = 0.01;
		double maxTheta = 1.0;
		int numPoints = 100;

		System.out.println("Evaluating the Cost constraint");
		// Budget, point count and multiplier bounds go to the constructor and are passed again to
		// evaluateCostConstraint below.
		VMLagrangeEnumerationAlgorithm algo = new VMLagrangeEnumerationAlgorithm(vm, budget, numPoints, minTheta,
				maxTheta);
		algo.evaluateCostConstraint(budget, minTheta, maxTheta, numPoints);
		System.out.println("----------------------------------------");
	}

	public static void testAlgorithm1() {

		VMItem di = new VMItem(1, 0, 1.0, 0.02531);
		di.addBaseItem(23.2, 0.01, 0.2, 0.01, 0, 1.0);
		di.addBaseItem(23.2, 0.01, 0.2, 0.01, 0, 1.0);
		di.addBaseItem(23.2, 0.01, 0.2, 0.01, 0, 1.0);
		di.addBaseItem(23.2, 0.01, 0.2, 0.01, 0, 1.0);
		di.addBaseItem(23.2, 0.01, 0.2, 0.01, 0, 1.0);
		// LOGGER is static, so this WARNING level stays in force for every later use of the
		// enumeration algorithm in this JVM, including testAlgorithm2 when main runs it next.
		VMLagrangeEnumerationAlgorithm.LOGGER.setLevel(Level.WARNING);

		VariMetricModel vm = new VariMetricModel();
		vm.addVMItem(di);
		
		double budget = 1.0;
		double minTheta = .1;
		double maxTheta = 1.0;
		int maxIterations = 100;
		double budgetTolerance = 0.035;

		VMLagrangeIterativeAlgorithm algo = new VMLagrangeIterativeAlgorithm(vm, budget, maxIterations,
				budgetTolerance, minTheta, maxTheta);
		System.out.println("Testing Algorithm 1");
		// Printed before optimize so the recommended bound can be compared with the chosen
		// maxTheta of 1.0.
		System.out.println("Max theta = " + algo.getRecommendedMaxAllowedValueOfLagrangeMultiplier());
		boolean satisfied = algo.optimize();
		System.out.println("Budget satisfied = " + satisfied);
		System.out.println("final theta evaluated = " + algo.getFinalLagrangeMultiplierValue());
		System.out.println(vm);
		System.out.println("----------------------------------------");
	}

	public static void testAlgorithm2() {

		VMItem di = new VMItem(1, 0, 1.0, 0.02531);
		di.addBaseItem(23.2, 0.01, 0.2, 0.01, 0, 1.0);
		di.addBaseItem(23.2, 0.01, 0.2, 0.01, 0, 1.0);
		di.addBaseItem(23.2, 0.01, 0.2, 0.01, 0, 1.0);
		di.addBaseItem(23.2, 0.01, 0.2, 0.01, 0, 1.0);
		di.addBaseItem(23.2, 0.01, 0.2, 0.01, 0, 1.0);
		System.out.println("Testing Algorithm 2");
		VariMetricModel vm = new VariMetricModel();
		vm.addVMItem(di);
		
		double budget = 1.0;
		double minTheta = .1;
		double maxTheta = 1.0;
		int numPoints = 100;
		VMLagrangeEnumerationAlgorithm algo = new VMLagrangeEnumerationAlgorithm(vm, budget, numPoints, minTheta,
				maxTheta);

		boolean satisfied = algo.optimize();
		System.out.println("Budget satisfied = " + satisfied);
		System.out.println("final theta evaluated = " + algo.getFinalLagrangeMultiplierValue());
		System.out.println(vm);
		System.out.println("----------------------------------------");
	}

}
