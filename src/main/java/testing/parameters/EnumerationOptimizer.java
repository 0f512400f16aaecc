/*
 * Finds the best parameter setting of a model by trying every combination of given candidate
 * values. optimize builds the full cross product and writes each combination into the model's
 * parameters. It then runs the model, scores its responses with the objective function and keeps
 * the best setting whose responses pass every constraint. The objective must be set by
 * setWeightedObjective or setSingleObjective before optimize is called; constraints are optional.
 * main searches reorder points and quantities from 1 to 5 for an inventory model under a fill rate
 * constraint.
 */
package testing.parameters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import jsl.modeling.Model;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;

import testing.parameters.optimize.AcceptanceCriterionIfc;
import testing.parameters.optimize.Constraint;
import testing.parameters.optimize.FunctionOfModelResponsesIfc;
import testing.parameters.optimize.GreaterOrEqual;
import testing.parameters.optimize.WeightedFunctionOfModelResponses;

public class EnumerationOptimizer {
	
	/**
	 * Sorted by parameter name; that order fixes the position of each parameter inside every
	 * combination array.
	 */
	private TreeMap<String, double[]> values;
	
	private double[] bestSolution;
	
	private double bestObjective;
	
	private ExperimentableIfc model;
	
	/**
	 * 1 to minimize, -1 to maximize; multiplying by it lets one less-than test serve both
	 * directions.
	 */
	private int minMax;
	
	private FunctionOfModelResponsesIfc objectiveFunction;
	
	private List<Constraint> constraints;
	
	private Responses bestResponses;
	
	public EnumerationOptimizer(Map<String, double[]> values, ExperimentableIfc model) {
		
		// Copied into a TreeMap so the key order is the same in getAllCombinations and in
		// optimize.
		this.values = new TreeMap<>();
		for(Map.Entry<String, double[]> e : values.entrySet()) {
			this.values.put(e.getKey(), e.getValue());
		}
		this.model = model;
		minMax = 1;
		constraints = new ArrayList<>();
		System.out.println("created");
	}
	
	public void setMaximize() {
		minMax = -1;
	}
	
	public void setMinimize() {
		minMax = 1;
	}
	
	private boolean checkConstraints(Responses r) {
		for(Constraint c : constraints) {
			// Stops at the first infeasible constraint; with no constraints every result counts as
			// feasible.
			if (c.feasible(r) == false) {
				return false;
			}
		}
		return true;
	}
	
	public void optimize() {
		double[][] combinations = getAllCombinations();
		// Starts at the worst value for the direction: Double.MAX_VALUE when minimizing,
		// -Double.MAX_VALUE when maximizing.
		bestObjective = minMax*Double.MAX_VALUE;
		bestSolution = null;
		bestResponses = null;
		
		System.out.println("comb= " + Arrays.deepToString(combinations));
		for(double[] combination : combinations) {
			Parameters p = model.getParameters();
			int i = 0;
			for(String paramName : values.keySet()) {
				// Names are walked in the same sorted order as the arrays in getAllCombinations,
				// so combination[i] belongs to the i-th name.
				p.setDouble(paramName, combination[i++]);
			}
			model.setParameters(p);
			model.runModel();
			Responses r = model.getResponses();
			double objectiveValue = objectiveFunction.getCombinedResponse(r);
			System.out.println("comb= " + Arrays.toString(combination) + "\tobj=" +objectiveValue);
			// When maximizing with a best of 10 and a new value of 12, the test is -12 < -10,
			// which is true. Constraints are checked only for a value that beats the best so far,
			// and ties keep the earlier combination.
			if (minMax*objectiveValue < minMax*bestObjective) {
				if (checkConstraints(r) == true) {
					bestObjective = objectiveValue;
					// Keeps a reference to the combination array itself.
					bestSolution = combination;
					bestResponses = r;
				}
			}
		}
		
		
		
	}
	
	public double getBestObjectiveValue() {
		return bestObjective;
	}
	
	public double[] getBestSolution() {
		return bestSolution;
	}
	
	
	/**
	 * Builds the cross product as a mixed-radix count in which the first array varies fastest.
	 */
	private double[][] getAllCombinations() {
	    double[][] arrays = new double[values.size()][];
	    int q = 0;
	    for(double[] array : values.values()) {
	    	arrays[q++] = array;
	    }
	    int idx = 1;
	    int i;
	    for(i=0; i<arrays.length; i++) {
	       // The number of combinations is the product of the array lengths: two arrays of 5 give
	       // 25, an empty map gives one empty combination, and any empty array gives none.
	       idx *= arrays[i].length;
	    }
	    double[][] cartProd = new double[idx][];
	    int j;
	    int k = 0;
	    while(idx-- > 0) {
	        j = 1;
	        i = 0;
	        cartProd[k] = new double[arrays.length];
	        for(double[] array : arrays) {
	            // idx counts down from the total minus one, and entry i takes digit (idx / j) %
	            // length, where j is the product of the earlier lengths. With two arrays of 5 and
	            // idx 24 both digits are 4, so the first combination takes each array's last value
	            // and idx 0 takes the first values.
	            cartProd[k][i] = array[(idx / j) % (array.length)];
	            j *= array.length;
	            i++;
	        }
	        k++;
	    }
	    return cartProd;
	}
	
	
	
	public void setWeightedObjective(Map<String, Double> functionTerms) {
		// Each call replaces any previous objective.
		WeightedFunctionOfModelResponses fn = new WeightedFunctionOfModelResponses(model);
		for(Map.Entry<String, Double> e : functionTerms.entrySet()) {
			fn.addWeightedReponse(e.getKey(), e.getValue());
		}
		objectiveFunction = fn;
	}
	
	public void setSingleObjective(String responseName) {
		WeightedFunctionOfModelResponses fn = new WeightedFunctionOfModelResponses(model);
		fn.addWeightedReponse(responseName, 1.0);
		objectiveFunction = fn;
	}
	
	
	
	public void addWeightedSumConstraint(Map<String, Double> functionTerms, AcceptanceCriterionIfc acceptance, double rhs) {
		WeightedFunctionOfModelResponses fn = new WeightedFunctionOfModelResponses(model);
		for(Map.Entry<String, Double> e : functionTerms.entrySet()) {
			fn.addWeightedReponse(e.getKey(), e.getValue());
		}
		// Constraints accumulate; each compares a weighted sum of responses against rhs using the
		// given acceptance test.
		constraints.add(new Constraint(fn, acceptance, rhs));
	}
	
	public void addVariableConstraint(String responseName, AcceptanceCriterionIfc acceptance, double rhs) {
		WeightedFunctionOfModelResponses fn = new WeightedFunctionOfModelResponses(model);
		fn.addWeightedReponse(responseName, 1.0);
		constraints.add(new Constraint(fn, acceptance, rhs));
	}
	
	public Responses getBestResponses() {
		return bestResponses;
	}
	
	public static void main(String[] args) {

		Model m = Model.createModel();
		DistributionIfc tbd = new Exponential(1.0/3.6);
		DistributionIfc lt = new Constant(0.5);
		int rpt = 2;
		int qty = 1;
		int level = rpt + qty;
		RQInventorySimParameterized rq = new RQInventorySimParameterized(m, tbd, lt, rpt, qty,
				level);
		rq.setUnitCost(150.0);
		rq.setHoldingCostRatePerPeriod(1.0);
		rq.setCostPerOrder(65.138);
		rq.setBackOrderCostPerUnitPerPeriod(116.5);
		rq.setCostPerStockout(40.0);
		Map<String, double[]> values = new TreeMap<>();
		// The TreeMap orders the names, so each combination lists the reorder point first and the
		// reorder quantity second.
		values.put("Reorder Point", new double[] { 1.0, 2.0, 3.0, 4.0, 5.0});
		values.put("Reorder Quantity", new double[] { 1.0, 2.0, 3.0, 4.0, 5.0 });
		Map<String, Double> objectiveTerms = new HashMap<>();
		objectiveTerms.put("Backorder model total cost per period", 1.0);
		objectiveTerms.put("Stockout cost per period", 1.0);
		EnumerationOptimizer e = new EnumerationOptimizer(values, rq);
		e.setWeightedObjective(objectiveTerms);
		
		e.addVariableConstraint("Fill rate", new GreaterOrEqual(), 0.95);
		e.setMinimize();
		e.optimize();
		
		// The solution stays null if no combination both improved on the starting value and passed
		// the constraints.
		System.out.println(Arrays.toString(e.getBestSolution()));
		System.out.println(e.getBestObjectiveValue());
		System.out.println(e.bestResponses);
		

	}

	

}
