/*
 * Repeats the three experiments on one item whose depot stock level is 1 and whose five base items
 * differ in their arguments. main calls only testAlgorithm2, so test and testAlgorithm1 run only
 * if called from elsewhere. Each method builds its own model, so their results do not affect each
 * other.
 */
package jslx.inventory.varimetric;

public class VariMetricModelTest2 {

	public static void main(String[] args) {

		testAlgorithm2();
	}

	public static void test() {
		// Unlike VariMetricModelTest1, the depot stock level starts at 1, not 0.
		VMItem di = new VMItem(1, 1, 1.000, 0.02531);
		di.addBaseItem(20.000, 0.02000, 0.250, 0.050, 1, 1.00);
		di.addBaseItem(10.000, 0.01500, 0.150, 0.070, 2, 1.00);
		di.addBaseItem(10.000, 0.01000, 0.200, 0.040, 0, 1.00);
		di.addBaseItem(5.000, 0.00500, 0.250, 0.020, 3, 1.00);
		di.addBaseItem(5.000, 0.01000, 0.200, 0.010, 1, 1.00);

		VariMetricModel vm = new VariMetricModel();
		vm.addVMItem(di);

		double budget = 1.0;
		// The sweep spans 0.001 to 2.0, wider than the 0.1 to 1.0 range the two optimizing runs
		// search.
		double minTheta = 0.001;
		double maxTheta = 2.00;
		int numPoints = 100;

		System.out.println("Evaluating the Cost constraint");
		VMLagrangeEnumerationAlgorithm algo = new VMLagrangeEnumerationAlgorithm(vm, budget, numPoints, minTheta,
				maxTheta);
		algo.evaluateCostConstraint(budget, minTheta, maxTheta, numPoints);
		System.out.println("----------------------------------------");
	}

	public static void testAlgorithm1() {

		VMItem di = new VMItem(1, 1, 1.000, 0.02531);
		di.addBaseItem(20.000, 0.02000, 0.250, 0.050, 1, 1.00);
		di.addBaseItem(10.000, 0.01500, 0.150, 0.070, 2, 1.00);
		di.addBaseItem(10.000, 0.01000, 0.200, 0.040, 0, 1.00);
		di.addBaseItem(5.000, 0.00500, 0.250, 0.020, 3, 1.00);
		di.addBaseItem(5.000, 0.01000, 0.200, 0.010, 1, 1.00);

		VariMetricModel vm = new VariMetricModel();
		vm.addVMItem(di);

		double budget = 1.00;
		double minTheta = 0.1;
		double maxTheta = 1.0;
		// Ten iterations and a budget tolerance of 0.1 are looser than the 100 iterations and
		// 0.035 used in VariMetricModelTest1, so this run stops sooner.
		int maxIterations = 10;
		double budgetTolerance = 0.1;

		VMLagrangeIterativeAlgorithm algo = new VMLagrangeIterativeAlgorithm(vm, budget, maxIterations,
				budgetTolerance, minTheta, maxTheta);
		System.out.println("Testing Algorithm 1");
		System.out.println("Max theta = " + algo.getRecommendedMaxAllowedValueOfLagrangeMultiplier());
		boolean satisfied = algo.optimize();
		System.out.println("Budget satisfied = " + satisfied);
		System.out.println("final theta evaluated = " + algo.getFinalLagrangeMultiplierValue());
		System.out.println(vm);
		System.out.println("----------------------------------------");
	}

	public static void testAlgorithm2() {

		VMItem di = new VMItem(1, 1, 1.000, 0.02531);
		di.addBaseItem(20.000, 0.02000, 0.250, 0.050, 1, 1.00);
		di.addBaseItem(10.000, 0.01500, 0.150, 0.070, 2, 1.00);
		di.addBaseItem(10.000, 0.01000, 0.200, 0.040, 0, 1.00);
		di.addBaseItem(5.000, 0.00500, 0.250, 0.020, 3, 1.00);
		di.addBaseItem(5.000, 0.01000, 0.200, 0.010, 1, 1.00);

		VariMetricModel vm = new VariMetricModel();
		vm.addVMItem(di);

		double budget = 1.00;
		double minTheta = 0.1;
		double maxTheta = 1.0;
		// Only ten multiplier values are tried between 0.1 and 1.0, a coarser grid than the 100
		// points in VariMetricModelTest1.
		int numPoints = 10;
		VMLagrangeEnumerationAlgorithm algo = new VMLagrangeEnumerationAlgorithm(vm, budget, numPoints, minTheta,
				maxTheta);

		// The boolean from optimize reports whether the budget was met and is printed as is.
		boolean satisfied = algo.optimize();
		System.out.println("Budget satisfied = " + satisfied);
		System.out.println("final theta evaluated = " + algo.getFinalLagrangeMultiplierValue());
		System.out.println(vm);
		System.out.println("----------------------------------------");
	}

}
