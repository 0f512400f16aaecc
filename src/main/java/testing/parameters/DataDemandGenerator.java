/*
 * Turns a fixed series of numbers into demands, one value per period, and stops the generator when
 * the series runs out. Each call of generate pulls the next value and adds it to a running total.
 * A demand is sent only when the value is nonzero, and getAverage reports the mean of the values
 * read so far.
 */
package testing.parameters;

import jsl.modeling.JSLEvent;
import jsl.modeling.ModelElement;
import jsl.utilities.random.distributions.Constant;

import jslx.forecasting.DataSourceArray;
import jslx.forecasting.IterativeDataSource;
import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.inventorylayer.DemandGenerator;
import jslx.supplychain.inventorylayer.ItemType;

public class DataDemandGenerator extends DemandGenerator {
	private IterativeDataSource data;
	private double sum;
	private int count;

	public DataDemandGenerator(ModelElement parent, ItemType type,
			double periodLength, double[] data,
			String name) {
		this(parent, type, periodLength, new DataSourceArray(data), name);
	}

	public DataDemandGenerator(ModelElement parent, ItemType type,
			double periodLength, IterativeDataSource data, String name) {
		// Both timing distributions given to the superclass are constant at periodLength, so the
		// generator is driven at fixed periodLength spacing.
		super(parent, type, new Constant(periodLength), new Constant(periodLength), name);
		this.data = data;
	}

	public double getAverage() {
		// Mean of the truncated amounts read, zero periods included; with nothing read yet this is
		// 0.0/0, which is NaN.
		return sum / count;
	}

	@Override
	protected void generate(JSLEvent event) {
		int amt = 0;
		if (data.hasNext() == true) {
			// The cast truncates, so 2.7 becomes a demand of 2.
			amt = (int) data.next();
			// Zero amounts still count, so the values 0, 2, 1 give an average of 1.0.
			sum = sum + amt;
			count++;
			isGeneratorDone();
			isCurrentReplicationRunning();
			
			if (amt == 0) {
				// if amount is zero don't generate a demand
			} else {
				Demand demand = createDemand(amt);
				setFillerOnDemand(demand);
				setDemandListeners(demand);
				sendDemand(demand);
			}
		} else {
			turnOffGenerator();
		}
	}
	
	/**
	 * Only defers to the superclass; the data source, sum and count are not reset here.
	 */
	protected void initialize() {
		super.initialize(); 
	}
	
	
}
