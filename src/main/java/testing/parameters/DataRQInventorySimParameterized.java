/*
 * Runs the reorder point, reorder quantity inventory model on a given demand series instead of on
 * randomly timed demands. Each constructor lets the superclass build the model with a constant
 * time between demands. It then discards that demand generator and puts a DataDemandGenerator in
 * its place, pointed back at this model for finding who fills each demand. getDemandPerPeriod
 * reads the average back from that generator, and main builds a random series of 0, 1 and 2 and
 * prints the responses of one replication.
 */
package testing.parameters;

import java.util.Map;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.ModelElement;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DUniform;
import jsl.utilities.random.distributions.DistributionIfc;

import jslx.forecasting.IterativeDataSource;

public class DataRQInventorySimParameterized extends RQInventorySimParameterized {

	public DataRQInventorySimParameterized(ModelElement parent, double leadTime, double[] data) {
		// Uses a reorder point, reorder quantity, initial level and period length of 1 each.
		this(parent, new Constant(leadTime), 1, 1, 1, 1, data);
	}
	
	public DataRQInventorySimParameterized(ModelElement parent, double leadTime, IterativeDataSource ds) {
		// Same defaults, but goes to the constructor taking a double period length and a data
		// source.
		this(parent, new Constant(leadTime), 1, 1, 1, 1.0, ds);
	}

	
	public DataRQInventorySimParameterized(ModelElement parent,
			DistributionIfc leadTime, int reorderPt, int reorderQty,
			int initialLevel, int periodLength, double[] data) {
		super(parent, new Constant(1.0), leadTime, reorderPt, reorderQty, initialLevel);
		myDemandGenerator.removeFromModel(); // the data generator replaces the one built by super
		// The new generator is attached to the given parent, not to this element, and the cast in
		// getDemandPerPeriod depends on this assignment.
		myDemandGenerator = new DataDemandGenerator(parent, myItemType, periodLength, data, "Gen");
		myDemandGenerator.setDemandFillerFinder(this);
	}
	
	public DataRQInventorySimParameterized(ModelElement parent,
			DistributionIfc leadTime, int reorderPt, int reorderQty,
			int initialLevel, double periodLength, IterativeDataSource ds) {
		super(parent, new Constant(1.0), leadTime, reorderPt, reorderQty, initialLevel);
		myDemandGenerator.removeFromModel(); // the data generator replaces the one built by super
		myDemandGenerator = new DataDemandGenerator(parent, myItemType, periodLength, ds, "Gen");
		myDemandGenerator.setDemandFillerFinder(this);
	}
	
	public double getDemandPerPeriod() {
		double average = ((DataDemandGenerator)myDemandGenerator).getAverage();
		// Divides the inherited period length by the mean demand value; with a period length of 1
		// and a mean of 0.5 this gives 2.0.
		return myPeriodLength/ average;
	}
	
	public static void main(String[] args) {
		System.out.println("Running...");
		Model m = Model.createModel();
		DistributionIfc lt = new Constant(2.0);
		int rpt = 2;
		int qty = 1;
		// The initial level starts at reorder point plus quantity, here 3.
		int level = rpt + qty;
		int periodLength = 1;
		int numObs = 1000;
		double[] demandData = new double[numObs];
		DUniform du = new DUniform(0, 1);
		DUniform du2 = new DUniform(1, 2);
		// du yields 0 or 1, so about half the periods get a demand of 1 or 2 from du2 and the rest
		// get 0.
		for (int i=0; i < numObs; ++i) {
			if (du.getValue() == 1)
				demandData[i] = du2.getValue();
			else 
				demandData[i] = 0.0;
		}
		
		DataRQInventorySimParameterized rq = new DataRQInventorySimParameterized(m, lt, rpt, qty, level, periodLength, demandData);
		
		StringBuilder sb = new StringBuilder();
		m.getInitializationOrderAsString(sb);
		Experiment e = new Experiment(m);
		e.setNumberOfReplications(1);
		e.turnOnExperimentConsoleOutput();
		e.runAll();
		// Responses are read only after runAll has finished the replication.
		for(Map.Entry<String, Double> entry : rq.getResponses().getAllResponses().entrySet()) {
			System.out.println(entry.getKey() + "\t" + entry.getValue());
		}
	}


}
