/*
 * Runs the VariMetric optimization algorithms on small hand-built models and on a randomly
 * generated five-item, five-base model, then prints each outcome and the elapsed wall-clock time.
 * The first three tests build one VMItem with five base entries inline. testAlgorithm3, 4 and 5
 * instead call prepareExperimentalSetup, which fills the shared static arrays and the static myVM.
 * They then pass myVM to an enumeration, iterative or marginal-analysis algorithm. Because those
 * tests all change the same static model, their results depend on which of them already ran in the
 * same JVM.
 */
package jslx.inventory.varimetric;

import jsl.utilities.random.distributions.DUniform;
import jsl.utilities.random.distributions.Uniform;

public class VariMetricModelTestIterativeAlgorithm {
    /**
     * Random sources sampled in prepareExperimentalSetup: baseRates yields whole numbers between 5
     * and 20, and the three Uniform sources yield continuous values in the ranges given.
     */
    static DUniform baseRates = new DUniform(5,20);
    static Uniform repairTime = new Uniform(0.005,0.03);
    static Uniform repairProb = new Uniform(0.1,0.3);
    static Uniform shipTime = new Uniform(0.01,0.07);
    static int numBases =5;
    static int numItems = 5;
    /**
     * Arrays are sized numItems+1 and the setup loops start at 1, so index 0 in every row and
     * column stays unused.
     */
    static double[] depotRepairTimes=new double[numItems+1];
    static double[] costOfstocks=new double[numItems+1];
    static double[][] baseRepTimes=new double[numItems+1][numBases+1];
    static double[][] baseRepProb=new double[numItems+1][numBases+1];
    static double[][] shipTimesToBase=new double[numItems+1][numBases+1];
    static double[][] myBaseRates=new double[numItems+1][numBases+1];
    static VMItem[] myVMItems= new VMItem[numItems+1];
    static VariMetricModel myVM= new VariMetricModel();
    /**
     * Parameters shared by testAlgorithm3 to 5; the inline tests declare locals with the same
     * names, which hide these.
     */
    static double budget=1500.0;
    static double minTheta= 0.0001;
    static double maxTheta = 0.99;
    static int numPoints =100;
    static int maxIterations= 100;
    static double budgetTolerance=0.1;
    static int [] myDLowerLimits;
    static int [] myDUpperLimits;
    static int [] myIncrements;
    static int [] mySmax;
    
    public static void main(String[] args) {
        // Only testAlgorithm5 runs; change this call to run a different test.
        testAlgorithm5();
    }
    
    public static void test(){
        VMItem di= new VMItem(1,1,1.0, 0.02531);
        di.addBaseItem(20.0, 0.02,0.25,0.05,1, 1.0);
        di.addBaseItem(10.0, 0.015,0.15,0.07,2, 1.0);
        di.addBaseItem(10.0, 0.01,0.2, 0.04,0, 1.0);  
        di.addBaseItem(5.0, 0.005,0.25,0.02,3,1.0);
        di.addBaseItem(5.0, 0.01,0.2,0.01,1, 1.0);

        VariMetricModel vm= new VariMetricModel();
        vm.addVMItem(di);
        
        double budget=1.0;
        double minTheta= 0.001;
        double maxTheta= 2.0;
        int numPoints=100;
        
        
        System.out.println("Evaluating the Cost constraint");
        // The algorithm is built, then evaluateCostConstraint is called with the same budget and
        // theta range; its outcome is not kept, and the timing covers only that call, not
        // construction.
        VMLagrangeEnumerationAlgorithm algo= new VMLagrangeEnumerationAlgorithm(vm,budget,numPoints,minTheta,maxTheta);
        // currentTimeMillis is stored in a double, so the printed difference carries a decimal
        // part, for example 12.0 miliseconds.
        double StartTime = System.currentTimeMillis();
        algo.evaluateCostConstraint(budget,minTheta,maxTheta,numPoints);
        double EndTime = System.currentTimeMillis();
        System.out.println("----------------------------------------");
        
        double SolutionTime = (EndTime - StartTime);
        System.out.println("Solution Time = " + (SolutionTime) + " miliseconds");
        
    }
    
    public static void testAlgorithm1(){
        VMItem di= new VMItem(1,1,1.0, 0.02531);
        di.addBaseItem(20.0, 0.02,0.25,0.05,1, 1.0);
        di.addBaseItem(10.0, 0.015,0.15,0.07,2, 1.0);
        di.addBaseItem(10.0, 0.01,0.2, 0.04,0, 1.0);  
        di.addBaseItem(5.0, 0.005,0.25,0.02,3,1.0);
        di.addBaseItem(5.0, 0.01,0.2,0.01,1, 1.0);

        VariMetricModel vm= new VariMetricModel();
        vm.addVMItem(di);
        double budget=1.0;
        double minTheta= 0.1;
        double maxTheta= 1.0;
        int maxIterations= 100;
        double budgetTolerance=0.1;
        
        VMLagrangeIterativeAlgorithm algo= new VMLagrangeIterativeAlgorithm(vm,budget,maxIterations,budgetTolerance,minTheta,maxTheta);

        System.out.println("Testing Algorithm 1");
        // Printed before optimize runs, so it can be compared with the maxTheta of 1.0 given to
        // the constructor.
        System.out.println("Max theta = "+algo.getRecommendedMaxAllowedValueOfLagrangeMultiplier());

        double StartTime = System.currentTimeMillis();
        // The boolean from optimize is printed as Budget satisfied, and vm is printed afterwards
        // to show its state after optimization.
        boolean satisfied=algo.optimize();
        double EndTime = System.currentTimeMillis();

        System.out.println("Budget satisfied = "+satisfied);
        System.out.println("final theta evaluated = "+algo.getFinalLagrangeMultiplierValue());
        System.out.println(vm);
        System.out.println("----------------------------------------");
        
        double SolutionTime = (EndTime - StartTime);
        System.out.println("Solution Time = " + (SolutionTime) + " miliseconds");
    }
    
    public static void testAlgorithm2(){
        VMItem di= new VMItem(1,1,1.0, 0.02531);
        di.addBaseItem(20.0, 0.02,0.25,0.05,1, 1.0);
        di.addBaseItem(10.0, 0.015,0.15,0.07,2, 1.0);
        di.addBaseItem(10.0, 0.01,0.2, 0.04,0, 1.0);  
        di.addBaseItem(5.0, 0.005,0.25,0.02,3,1.0);
        di.addBaseItem(5.0, 0.01,0.2,0.01,1, 1.0);

        VariMetricModel vm= new VariMetricModel();
        vm.addVMItem(di);
        double budget=1.0;
        double minTheta= 0.1;
        double maxTheta= 1.0;
        // Ten theta points across [0.1, 1.0], far coarser than the 100 points used with the random
        // model.
        int numPoints=10;
        
        VMLagrangeEnumerationAlgorithm algo= new VMLagrangeEnumerationAlgorithm(vm,budget,numPoints,minTheta,maxTheta);
        double StartTime = System.currentTimeMillis();
        boolean satisfied=algo.optimize();
        double EndTime = System.currentTimeMillis();

        System.out.println("Budget satisfied = "+satisfied);
        System.out.println("final theta evaluated = "+algo.getFinalLagrangeMultiplierValue());
        System.out.println(vm);
        System.out.println("----------------------------------------");
        
        double SolutionTime = (EndTime - StartTime);
        System.out.println("Solution Time = " + (SolutionTime) + " miliseconds");
    }
    
    public static void testAlgorithm3(){
        prepareExperimentalSetup();
        
        // Timing starts after setup, so building the random model is excluded but constructing the
        // algorithm is included.
        double StartTime = System.currentTimeMillis();
        VMLagrangeEnumerationAlgorithm algo= new VMLagrangeEnumerationAlgorithm(myVM,budget,numPoints,minTheta,maxTheta);
        boolean satisfied=algo.optimize();
        double EndTime = System.currentTimeMillis();
        System.out.println("Budget satisfied = "+satisfied);
        System.out.println("final theta evaluated = "+algo.getFinalLagrangeMultiplierValue());
        System.out.println(myVM);
        System.out.println("----------------------------------------");
        
        double SolutionTime = (EndTime - StartTime);
        System.out.println("Solution Time = " + (SolutionTime) + " miliseconds");
    }
    
    public static void prepareExperimentalSetup(){
        // Costs are set only for items 1 to 5; if numItems were larger, the extra entries would
        // stay 0.0.
        costOfstocks[1] = 5.0;
        costOfstocks[2] = 3.0;
        costOfstocks[3] = 8.0;
        costOfstocks[4] = 6.0;
        costOfstocks[5] = 4.0;
        // Draw order matters because the streams are shared. Each item takes one depot repair
        // time, then each base takes a rate, a repair time, a repair probability and a ship time.
        // repairTime feeds both the depot and the bases, so reordering these calls changes every
        // later sampled value.
        for(int i=1; i<=numItems;i++){
            depotRepairTimes[i]=repairTime.getValue();
            myVMItems[i]= new VMItem(i, 0, costOfstocks[i],depotRepairTimes[i]);
                for(int j=1;j<=numBases;j++){
                    myBaseRates[i][j]=baseRates.getValue();
                    baseRepTimes[i][j]=repairTime.getValue();
                    baseRepProb[i][j]=repairProb.getValue();
                    shipTimesToBase[i][j]=shipTime.getValue();

                    myVMItems[i].addBaseItem(myBaseRates[i][j], baseRepTimes[i][j], baseRepProb[i][j], shipTimesToBase[i][j], 0, costOfstocks[i]);
                }
            // Appends to the static myVM, so a second call in the same run adds five more items to
            // the same model instead of replacing the old ones.
            myVM.addVMItem(myVMItems[i]);    
        }
    }

    public static void testAlgorithm4(){
        prepareExperimentalSetup();
        
        double StartTime = System.currentTimeMillis();
        // Uses the same shared model and parameters as testAlgorithm3, but searches iteratively
        // for up to 100 iterations with a budget tolerance of 0.1.
        VMLagrangeIterativeAlgorithm algo= new VMLagrangeIterativeAlgorithm(myVM, budget, maxIterations, budgetTolerance, minTheta, maxTheta);

        boolean satisfied=algo.optimize();
        double EndTime = System.currentTimeMillis();
        System.out.println("Budget satisfied = "+satisfied);
        System.out.println("final theta evaluated = "+algo.getFinalLagrangeMultiplierValue());
        System.out.println(myVM);
        System.out.println("----------------------------------------");
        
        double SolutionTime = (EndTime - StartTime);
        System.out.println("Solution Time = " + (SolutionTime) + " miliseconds");
    }
    
    public static void testAlgorithm5(){
        prepareExperimentalSetup();
        double StartTime = System.currentTimeMillis();
        // Marginal analysis gets the shared model and the 1500.0 budget; its result is seen only
        // through the printed model.
        VMFMarginalAnalysisAlgorithm algo= new VMFMarginalAnalysisAlgorithm(myVM, budget, 0.0);
        algo.optimize();
        double EndTime = System.currentTimeMillis();
        System.out.println(myVM);
        System.out.println("----------------------------------------");
        
        double SolutionTime = (EndTime - StartTime);
        System.out.println("Solution Time = " + (SolutionTime) + " miliseconds");
    }
}
