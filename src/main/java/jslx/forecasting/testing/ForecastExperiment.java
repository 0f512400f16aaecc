/*
 * Runs a simulation experiment comparing forecast techniques on generated demand. Every registered
 * generator is paired with every history-size level, and each pairing runs a set number of
 * replications. A replication initialises each technique from a drawn history, feeds one stream of
 * generated demands to all techniques, writes one result row per technique to the console and to
 * ForecastExperiment.csv, then resets the generator. Control flows runExperiment,
 * iterateThroughDataSource, runReplication, then the four per-replication steps in fixed order.
 * Those steps take no parameters and share state through the myCurrent fields, so they only make
 * sense when called in that sequence.
 */
package jslx.forecasting.testing;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jslx.forecasting.Croston;
import jslx.forecasting.CumulativeAverage;
import jslx.forecasting.ForecastTechnique;
import jslx.forecasting.MCARTA;
import jslx.forecasting.MovingAverage;
import jslx.forecasting.NaiveForecastTechnique;
import jslx.forecasting.SimpleExponentialSmoothing;
import jslx.forecasting.SyntetosBoylan;
import jslx.forecasting.demandgeneration.BatchOnOffDemandGenerator;
import jslx.forecasting.metrics.ForecastMetric;

/**
 * Holds the experiment design (sources, techniques, history-size levels, replication count and run
 * length) in public fields that callers may change between construction and runExperiment; the
 * myCurrent fields are cursors that the nested loops update as they go.
 */
public class ForecastExperiment {

	/**
	 * Techniques evaluated in every replication. List order fixes the order in which they receive
	 * each demand and the order of their output rows.
	 */
	public List<ForecastTechnique> myForecastTechniques;
	/**
	 * Demand generators, run in insertion order; each one is run once for every history-size
	 * level.
	 */
	public List<BatchOnOffDemandGenerator> myDataSources;
	/**
	 * Generator used by the current pass; set by iterateThroughDataSource and read by every
	 * per-replication method.
	 */
	private BatchOnOffDemandGenerator myCurrentDataSource;
	/**
	 * History array drawn in initializeEachReplication, from which every technique is initialised.
	 */
	private double[] myCurrentDataSourceHistory;
	public int[] myLevelsStepsAheadForecast;
	/**
	 * History sizes to try, with one full pass of replications per entry. It defaults to a single
	 * level of 100, which the constructor writes; replacing it with, say, {50, 100} doubles the
	 * rows produced for each source.
	 */
	public int[] myLevelsDemandHistorySize = new int[1];
	/**
	 * Size of the history drawn to initialise techniques in the current pass; copied from
	 * myLevelsDemandHistorySize before each pass.
	 */
	public int myCurrentDemandHistorySize;
	public int myNumReplications;
	/**
	 * Number of demand values fed to the techniques in each replication after they are
	 * initialised.
	 */
	public int myRunLength;
	/**
	 * One-based index of the replication in progress, written into each result row; it stays 0
	 * until the first replication starts.
	 */
	public int myCurrentReplication;

	/**
	 * Defaults to 10 replications of 200 demands each.
	 */
	public ForecastExperiment() {
		this(10, 200);
	}

	public ForecastExperiment(int rep, int length) {
		this.myNumReplications = rep;
		this.myRunLength = length;
		this.myDataSources = new ArrayList<BatchOnOffDemandGenerator>();
		this.myForecastTechniques = new ArrayList<ForecastTechnique>();

		// Fills the single slot of the array created at the field declaration, giving the default
		// history size.
		this.myLevelsDemandHistorySize[0] = 100;
		myCurrentDemandHistorySize = myLevelsDemandHistorySize[0];

		myCurrentReplication = 0;

		System.out.println("Number of replications of the experiment: "
				+ myNumReplications);
		System.out.println("Run length of the experimen: " + myRunLength);
		System.out.println();
		// Opening the writer without the append flag truncates any existing
		// ForecastExperiment.csv, so each new experiment starts a file holding only this header.
		try {
			BufferedWriter out = new BufferedWriter(new FileWriter(
					"ForecastExperiment.csv"));
			// Written with no trailing line break; writeError starts every row with newLine, which
			// keeps the rows on separate lines. The 32 column names match, in order, the 32 values
			// that writeError joins with commas.
			out.write("DataSource,Busy,Idle,CV,HistorySize,Replication,ForecastTechnique,MAD,MSE,MAPE,Bias,Variance,MeanUAPE,MeanRAE,RelMeanAE,MeanASE,Mean,Var,Phi,NZMean,NZVar,NZPhi,IdlPrdMean,IdlPrdVar,IdlPrdPhi,BsyPrdMean,BsyPrdVar,BsyPrdPhi,p01,p11,p0,CompTime");

			out.close();
		} catch (IOException e) {

		}
	}

	/**
	 * Duplicates are not checked, so adding the same generator twice runs it twice.
	 */
	public void addDataSource(BatchOnOffDemandGenerator ds) {
		this.myDataSources.add(ds);
		System.out.println("Added the Demand source " + ds.getName());
		System.out.println();
	}

	public void addForecastTechnique(ForecastTechnique ft) {
		this.myForecastTechniques.add(ft);
		System.out.println("Added the Forecast technique " + ft.getName());
		System.out.println();
	}

	/**
	 * Only announces the start; runExperiment does not depend on this having been called.
	 */
	public void initializeExperiment() {
		System.out.println("Initialize the experiment");
		System.out.println();
	}

	public void runExperiment() {
		System.out.println("Experiment run begins");
		System.out.println();
		iterateThroughDataSource();
	}

	/**
	 * Outer loop of the design: for each source, one pass of runReplication per history-size
	 * level. With the setup in main, 16 sources times 1 level times 30 replications times 25
	 * techniques gives 12000 result rows.
	 */
	public void iterateThroughDataSource() {
		for (BatchOnOffDemandGenerator ds : this.myDataSources) {

			// Kept in a field because the replication methods take no parameters and read the
			// source from here.
			myCurrentDataSource = ds;

			for (int j = 0; j < myLevelsDemandHistorySize.length; j++) {
				// Must be set before runReplication, because initializeEachReplication reads it to
				// size the drawn history.
				myCurrentDemandHistorySize = myLevelsDemandHistorySize[j];

				System.out.println("Select the demand source "
						+ myCurrentDataSource.getName());
				runReplication();
			}
		}
	}

	/**
	 * Each replication follows a fixed order: initialise the techniques, feed the demands, write
	 * one row per technique, then reset the source. Writing before the reset means each row
	 * reports the source's statistics as they stood at the end of this replication.
	 */
	public void runReplication() {
		for (int i = 1; i <= this.myNumReplications; i++) {
			// Recorded so writeError can label the rows; counting starts at 1, not 0.
			myCurrentReplication = i;
			System.out.println("Initialize the replication " + i);
			initializeEachReplication();

			System.out.println("Running the replication " + i);
			runEachReplication();
			for (ForecastTechnique ft : this.myForecastTechniques) {
				writeError(ft);
			}

			System.out.println("Reset the replication " + i);
			resetEachReplication();
		}
	}

	/**
	 * Prepares every technique for a fresh replication. It clears the technique's state, replaces
	 * its metrics with the four that writeError reads, and initialises it from a history drawn
	 * from the current source.
	 */
	public void initializeEachReplication() {
		// set up the historical data
		double[] history = this.myCurrentDataSource
				.getValue(myCurrentDemandHistorySize);
		// The history is drawn once per replication, so every technique starts from the same
		// data.
		myCurrentDataSourceHistory = history;

		for (ForecastTechnique ft : this.myForecastTechniques) {

			double[] forecasts = new double[1];

			// Reset runs first so that state from the previous replication does not carry into the
			// new initialisation.
			ft.reset();

			// Clearing before attaching keeps exactly four metrics at indices 0 to 3. Without it,
			// each replication would append four more, and the index-based reads in writeError
			// would keep hitting the first replication's metrics.
			ft.removeAllMetrics();
			// Attachment order is an invariant: writeError reads MeanUAPE, MeanRAE, RelMeanAE and
			// MeanASE at positions 0, 1, 2 and 3, matching the CSV columns of those names.
			ft.attachMetric(ForecastMetric.createMeanUAPE());
			ft.attachMetric(ForecastMetric.createMeanRAE());
			ft.attachMetric(ForecastMetric.createRelMeanAE());
			ft.attachMetric(ForecastMetric.createMeanASE());
			// The initial forecast parameter is estimated from the same history array that is
			// passed in, so both come from one draw.
			ft.initializeHistory(history, forecasts,
					ft.estimateInitialForecastParameter(history));
			System.out
					.println("Current data source is observed by the Forecast technique "
							+ ft.getName());
		}
	}

	/**
	 * Draws myRunLength values from the current source, one at a time. Each value goes to every
	 * technique before the next is drawn, so all techniques see the identical sequence. With a run
	 * length of 200 and 25 techniques, that is 200 draws and 5000 collect calls per replication.
	 */
	public void runEachReplication() {
		for (int j = 1; j <= this.myRunLength; j++) {
			double d = this.myCurrentDataSource.getValue();
			for (ForecastTechnique ft : this.myForecastTechniques) {
				ft.collect(d);
			}
		}

	}

	/**
	 * Only the source is reset here; the techniques are reset at the start of the next replication
	 * by initializeEachReplication.
	 */
	public void resetEachReplication() {
		this.myCurrentDataSource.reset();

	}

	/**
	 * Emits one result row for a technique. It first makes the four attached metrics compute their
	 * values, then prints the fields tab-separated to standard output, and finally appends the
	 * same fields as one comma-separated line to ForecastExperiment.csv. It relies on
	 * initializeEachReplication having attached exactly four metrics in the expected order, and
	 * the casts require each attached entry to be a ForecastMetric.
	 */
	public void writeError(ForecastTechnique ft) {
		ft.getAttachedMetrics().get(0).computeMetricValue();
		ft.getAttachedMetrics().get(1).computeMetricValue();
		ft.getAttachedMetrics().get(2).computeMetricValue();
		ft.getAttachedMetrics().get(3).computeMetricValue();

		// The console row keeps the CSV order, except that it leaves out the three characters
		// taken from the source name.
		System.out.print(myCurrentDataSource.getName() + "\t");
		System.out.print(myCurrentDemandHistorySize + "\t");
		System.out.print(myCurrentReplication + "\t");
		System.out.print(ft.getName() + "\t\t\t\t");
		System.out.print(ft.getMAD() + "\t");
		System.out.print(ft.getMSE() + "\t");
		System.out.print(ft.getMAPE() + "\t");
		// Mean and variance of the technique's forecast errors, which fill the Bias and Variance
		// columns.
		System.out.print(ft.getErrorStatistics().getAverage() + "\t");
		System.out.print(ft.getErrorStatistics().getVariance() + "\t");

		// Each getMetricValue is read only after computeMetricValue has run above for the same
		// index.
		System.out.print(ft.getAttachedMetrics().get(0)
				.getMetricValue() + "\t");
		System.out.print(ft.getAttachedMetrics().get(1)
				.getMetricValue() + "\t");
		System.out.print(ft.getAttachedMetrics().get(2)
				.getMetricValue() + "\t");
		System.out.print(ft.getAttachedMetrics().get(3)
				.getMetricValue() + "\t");

		// Values from here on come from the source, not the technique, so they repeat unchanged
		// across the rows of all techniques in one replication.
		System.out.print(myCurrentDataSource.getIntermittentDemandStatistic()
				.getAverage()
				+ "\t");
		System.out.print(myCurrentDataSource.getIntermittentDemandStatistic()
				.getVariance()
				+ "\t");
		System.out
				.print(myCurrentDataSource.getIntermittentDemandStatistic()
						.getLag1Correlation()
						+ "\t");

		// Statistics of the non-zero demands only, which fill the NZMean, NZVar and NZPhi columns.
		System.out.print(myCurrentDataSource.getIntermittentDemandStatistic()
				.getNonZeroDemandStat().getAverage()
				+ "\t");
		System.out.print(myCurrentDataSource.getIntermittentDemandStatistic()
				.getNonZeroDemandStat().getVariance()
				+ "\t");
		System.out.print(myCurrentDataSource.getIntermittentDemandStatistic()
				.getNonZeroDemandStat().getLag1Correlation()
				+ "\t");

		// Statistics of the intervals between non-zero demands, which fill the IdlPrd columns.
		System.out
				.print(myCurrentDataSource.getIntermittentDemandStatistic()
						.getIntervalBetweenNonZeroDemandStat().getAverage()
						+ "\t");
		System.out
				.print(myCurrentDataSource.getIntermittentDemandStatistic()
						.getIntervalBetweenNonZeroDemandStat().getVariance()
						+ "\t");
		System.out
				.print(myCurrentDataSource.getIntermittentDemandStatistic()
						.getIntervalBetweenNonZeroDemandStat()
						.getLag1Correlation()
						+ "\t");

		// Statistics of the intervals between zero demands, which fill the BsyPrd columns.
		System.out.print(myCurrentDataSource.getIntermittentDemandStatistic()
				.getIntervalBetweenZeroDemandsStat().getAverage()
				+ "\t");
		System.out.print(myCurrentDataSource.getIntermittentDemandStatistic()
				.getIntervalBetweenZeroDemandsStat().getVariance()
				+ "\t");
		System.out.print(myCurrentDataSource.getIntermittentDemandStatistic()
				.getIntervalBetweenZeroDemandsStat().getLag1Correlation()
				+ "\t");

		// These three probabilities map, in order, to the p01, p11 and p0 columns.
		System.out.print(myCurrentDataSource.getIntermittentDemandStatistic()
				.getProbSuccessAfterFailure()
				+ "\t");
		System.out.print(myCurrentDataSource.getIntermittentDemandStatistic()
				.getProbSuccessAfterSuccess()
				+ "\t");
		System.out.print(myCurrentDataSource.getIntermittentDemandStatistic()
				.getProbFailure()
				+ "\t");

		// Fills the last column, CompTime.
		System.out.print(ft.getTimeElapsed() + "\t");

		System.out.println();
		// Opened in append mode, so each row adds to the file the constructor created. A writer is
		// opened and closed for every row, so rows already written remain in the file if the run
		// stops partway.
		try {
			BufferedWriter out = new BufferedWriter(new FileWriter(
					"ForecastExperiment.csv", true));
			out.newLine();
			// The characters at positions 2, 3 and 4 of the source name fill the Busy, Idle and CV
			// columns; for DG2433 these are 2, 4 and 3. A source name shorter than five characters
			// makes charAt throw StringIndexOutOfBoundsException.
			out.write(myCurrentDataSource.getName()
					+ ","
					+ myCurrentDataSource.getName().charAt(2)
					+ ","
					+ myCurrentDataSource.getName().charAt(3)
					+ ","
					+ myCurrentDataSource.getName().charAt(4)
					+ ","
					+ myCurrentDemandHistorySize
					+ ","
					+ myCurrentReplication
					+ ","
					+ ft.getName()
					+ ","
					+ ft.getMAD()
					+ ","
					+ ft.getMSE()
					+ ","
					+ ft.getMAPE()
					+ ","
					+ ft.getErrorStatistics().getAverage()
					+ ","
					+ ft.getErrorStatistics().getVariance()
					+ ","
					+ ft.getAttachedMetrics().get(0)
							.getMetricValue()
					+ ","
					+ ft.getAttachedMetrics().get(1)
							.getMetricValue()
					+ ","
					+ ft.getAttachedMetrics().get(2)
							.getMetricValue()
					+ ","
					+ ft.getAttachedMetrics().get(3)
							.getMetricValue()
					+ ","
					+ myCurrentDataSource.getIntermittentDemandStatistic()
							.getAverage()
					+ ","
					+ myCurrentDataSource.getIntermittentDemandStatistic()
							.getVariance()
					+ ","
					+ myCurrentDataSource.getIntermittentDemandStatistic()
							.getLag1Correlation()
					+ ","
					+ myCurrentDataSource.getIntermittentDemandStatistic()
							.getNonZeroDemandStat().getAverage()
					+ ","
					+ myCurrentDataSource.getIntermittentDemandStatistic()
							.getNonZeroDemandStat().getVariance()
					+ ","
					+ myCurrentDataSource.getIntermittentDemandStatistic()
							.getNonZeroDemandStat().getLag1Correlation()
					+ ","
					+ myCurrentDataSource.getIntermittentDemandStatistic()
							.getIntervalBetweenNonZeroDemandStat().getAverage()
					+ ","
					+ myCurrentDataSource.getIntermittentDemandStatistic()
							.getIntervalBetweenNonZeroDemandStat().getVariance()
					+ ","
					+ myCurrentDataSource.getIntermittentDemandStatistic()
							.getIntervalBetweenNonZeroDemandStat()
							.getLag1Correlation()
					+ ","
					+ myCurrentDataSource.getIntermittentDemandStatistic()
							.getIntervalBetweenZeroDemandsStat().getAverage()
					+ ","
					+ myCurrentDataSource.getIntermittentDemandStatistic()
							.getIntervalBetweenZeroDemandsStat().getVariance()
					+ ","
					+ myCurrentDataSource.getIntermittentDemandStatistic()
							.getIntervalBetweenZeroDemandsStat()
							.getLag1Correlation()
					+ ","
					+ myCurrentDataSource.getIntermittentDemandStatistic()
							.getProbSuccessAfterFailure()
					+ ","
					+ myCurrentDataSource.getIntermittentDemandStatistic()
							.getProbSuccessAfterSuccess()
					+ ","
					+ myCurrentDataSource.getIntermittentDemandStatistic()
							.getProbFailure() + "," + ft.getTimeElapsed());

			out.close();
		} catch (IOException e) {

		}

	}

	/**
	 * Builds the full design: 16 generators from a grid of scenario arrays and a range of
	 * technique configurations. It then runs the experiment with 30 replications of 200 demands
	 * each.
	 */
	public static void main(String[] args) {
		ForecastExperiment fe = new ForecastExperiment(30, 200);
		// Each scenario array is passed element by element, in order, as the first four arguments
		// of getDefaultBatchOnOffDemandGenerator. The first two values each take one of four
		// levels, and the last two are the same in every scenario. The leading digits of each
		// variable name index those levels, so 2433 pairs the second level of the first value with
		// the fourth level of the second.
		double[] demandscenario1133 = { 1.11, 1.11, 1.8, 5.0625 };
		double[] demandscenario1233 = { 1.11, 2, 1.8, 5.0625 };
		double[] demandscenario1333 = { 1.11, 4, 1.8, 5.0625 };
		double[] demandscenario1433 = { 1.11, 10, 1.8, 5.0625 };
		double[] demandscenario2133 = { 2, 1.11, 1.8, 5.0625 };
		double[] demandscenario2233 = { 2, 2, 1.8, 5.0625 };
		double[] demandscenario2333 = { 2, 4, 1.8, 5.0625 };
		double[] demandscenario2433 = { 2, 10, 1.8, 5.0625 };
		double[] demandscenario3133 = { 4, 1.11, 1.8, 5.0625 };
		double[] demandscenario3233 = { 4, 2, 1.8, 5.0625 };
		double[] demandscenario3333 = { 4, 4, 1.8, 5.0625 };
		double[] demandscenario3433 = { 4, 10, 1.8, 5.0625 };
		double[] demandscenario4133 = { 10, 1.11, 1.8, 5.0625 };
		double[] demandscenario4233 = { 10, 2, 1.8, 5.0625 };
		double[] demandscenario4333 = { 10, 4, 1.8, 5.0625 };
		double[] demandscenario4433 = { 10, 10, 1.8, 5.0625 };

		// Each generator's name repeats the scenario digits. writeError splits characters 2 to 4
		// of the name into CSV columns, so the names must keep this layout.
		BatchOnOffDemandGenerator dg1133 = BatchOnOffDemandGenerator
				.getDefaultBatchOnOffDemandGenerator(demandscenario1133[0],
						demandscenario1133[1], demandscenario1133[2],
						demandscenario1133[3], "DG1133");
		BatchOnOffDemandGenerator dg1233 = BatchOnOffDemandGenerator
				.getDefaultBatchOnOffDemandGenerator(demandscenario1233[0],
						demandscenario1233[1], demandscenario1233[2],
						demandscenario1233[3], "DG1233");
		BatchOnOffDemandGenerator dg1333 = BatchOnOffDemandGenerator
				.getDefaultBatchOnOffDemandGenerator(demandscenario1333[0],
						demandscenario1333[1], demandscenario1333[2],
						demandscenario1333[3], "DG1333");
		BatchOnOffDemandGenerator dg1433 = BatchOnOffDemandGenerator
				.getDefaultBatchOnOffDemandGenerator(demandscenario1433[0],
						demandscenario1433[1], demandscenario1433[2],
						demandscenario1433[3], "DG1433");
		BatchOnOffDemandGenerator dg2133 = BatchOnOffDemandGenerator
				.getDefaultBatchOnOffDemandGenerator(demandscenario2133[0],
						demandscenario2133[1], demandscenario2133[2],
						demandscenario2133[3], "DG2133");
		BatchOnOffDemandGenerator dg2233 = BatchOnOffDemandGenerator
				.getDefaultBatchOnOffDemandGenerator(demandscenario2233[0],
						demandscenario2233[1], demandscenario2233[2],
						demandscenario2233[3], "DG2233");
		BatchOnOffDemandGenerator dg2333 = BatchOnOffDemandGenerator
				.getDefaultBatchOnOffDemandGenerator(demandscenario2333[0],
						demandscenario2333[1], demandscenario2333[2],
						demandscenario2333[3], "DG2333");
		BatchOnOffDemandGenerator dg2433 = BatchOnOffDemandGenerator
				.getDefaultBatchOnOffDemandGenerator(demandscenario2433[0],
						demandscenario2433[1], demandscenario2433[2],
						demandscenario2433[3], "DG2433");
		BatchOnOffDemandGenerator dg3133 = BatchOnOffDemandGenerator
				.getDefaultBatchOnOffDemandGenerator(demandscenario3133[0],
						demandscenario3133[1], demandscenario3133[2],
						demandscenario3133[3], "DG3133");
		BatchOnOffDemandGenerator dg3233 = BatchOnOffDemandGenerator
				.getDefaultBatchOnOffDemandGenerator(demandscenario3233[0],
						demandscenario3233[1], demandscenario3233[2],
						demandscenario3233[3], "DG3233");
		BatchOnOffDemandGenerator dg3333 = BatchOnOffDemandGenerator
				.getDefaultBatchOnOffDemandGenerator(demandscenario3333[0],
						demandscenario3333[1], demandscenario3333[2],
						demandscenario3333[3], "DG3333");
		BatchOnOffDemandGenerator dg3433 = BatchOnOffDemandGenerator
				.getDefaultBatchOnOffDemandGenerator(demandscenario3433[0],
						demandscenario3433[1], demandscenario3433[2],
						demandscenario3433[3], "DG3433");
		BatchOnOffDemandGenerator dg4133 = BatchOnOffDemandGenerator
				.getDefaultBatchOnOffDemandGenerator(demandscenario4133[0],
						demandscenario4133[1], demandscenario4133[2],
						demandscenario4133[3], "DG4133");
		BatchOnOffDemandGenerator dg4233 = BatchOnOffDemandGenerator
				.getDefaultBatchOnOffDemandGenerator(demandscenario4233[0],
						demandscenario4233[1], demandscenario4233[2],
						demandscenario4233[3], "DG4233");
		BatchOnOffDemandGenerator dg4333 = BatchOnOffDemandGenerator
				.getDefaultBatchOnOffDemandGenerator(demandscenario4333[0],
						demandscenario4333[1], demandscenario4333[2],
						demandscenario4333[3], "DG4333");
		BatchOnOffDemandGenerator dg4433 = BatchOnOffDemandGenerator
				.getDefaultBatchOnOffDemandGenerator(demandscenario4433[0],
						demandscenario4433[1], demandscenario4433[2],
						demandscenario4433[3], "DG4433");

		// Insertion order fixes the order in which the sources are run, and so the order of their
		// blocks of rows.
		fe.addDataSource(dg1133);
		fe.addDataSource(dg1233);
		fe.addDataSource(dg1333);
		fe.addDataSource(dg1433);
		fe.addDataSource(dg2133);
		fe.addDataSource(dg2233);
		fe.addDataSource(dg2333);
		fe.addDataSource(dg2433);
		fe.addDataSource(dg3133);
		fe.addDataSource(dg3233);
		fe.addDataSource(dg3333);
		fe.addDataSource(dg3433);
		fe.addDataSource(dg4133);
		fe.addDataSource(dg4233);
		fe.addDataSource(dg4333);
		fe.addDataSource(dg4433);

		// resetNextSubstream is applied to every generator in two full passes, both before any
		// demand is drawn, so together they set each generator's state at the start of the first
		// replication.
		dg1133.resetNextSubstream();
		dg1233.resetNextSubstream();
		dg1333.resetNextSubstream();
		dg1433.resetNextSubstream();
		dg2133.resetNextSubstream();
		dg2233.resetNextSubstream();
		dg2333.resetNextSubstream();
		dg2433.resetNextSubstream();
		dg3133.resetNextSubstream();
		dg3233.resetNextSubstream();
		dg3333.resetNextSubstream();
		dg3433.resetNextSubstream();
		dg4133.resetNextSubstream();
		dg4233.resetNextSubstream();
		dg4333.resetNextSubstream();
		dg4433.resetNextSubstream();

		dg1133.resetNextSubstream();
		dg1233.resetNextSubstream();
		dg1333.resetNextSubstream();
		dg1433.resetNextSubstream();
		dg2133.resetNextSubstream();
		dg2233.resetNextSubstream();
		dg2333.resetNextSubstream();
		dg2433.resetNextSubstream();
		dg3133.resetNextSubstream();
		dg3233.resetNextSubstream();
		dg3333.resetNextSubstream();
		dg3433.resetNextSubstream();
		dg4133.resetNextSubstream();
		dg4233.resetNextSubstream();
		dg4333.resetNextSubstream();
		dg4433.resetNextSubstream();

		// Each control array is handed whole to the MCARTA constructor; the configurations differ
		// only in the first, third and fourth entries.
		double[] controlparameters1 = { 1000, 3, Double.POSITIVE_INFINITY,
				Double.POSITIVE_INFINITY };
		MCARTA mcarta1 = new MCARTA(controlparameters1, "MCARTA1");
		double[] controlparameters2 = { 10000, 3, Double.POSITIVE_INFINITY,
				Double.POSITIVE_INFINITY };
		MCARTA mcarta2 = new MCARTA(controlparameters2, "MCARTA2");
		double[] controlparameters3 = { 1000, 3, 1, Double.POSITIVE_INFINITY };
		MCARTA mcarta3 = new MCARTA(controlparameters3, "MCARTA3");
		double[] controlparameters4 = { 10000, 3, 1, Double.POSITIVE_INFINITY };
		MCARTA mcarta4 = new MCARTA(controlparameters4, "MCARTA4");
		double[] controlparameters5 = { 1000, 3, 10, Double.POSITIVE_INFINITY };
		MCARTA mcarta5 = new MCARTA(controlparameters5, "MCARTA5");
		double[] controlparameters6 = { 10000, 3, 10, Double.POSITIVE_INFINITY };
		MCARTA mcarta6 = new MCARTA(controlparameters6, "MCARTA6");

		double[] controlparameters7 = { 1000, 3, 1, 1 };
		MCARTA mcarta7 = new MCARTA(controlparameters7, "MCARTA7");
		double[] controlparameters8 = { 10000, 3, 1, 1 };
		MCARTA mcarta8 = new MCARTA(controlparameters8, "MCARTA8");
		double[] controlparameters9 = { 1000, 3, 10, 10 };
		MCARTA mcarta9 = new MCARTA(controlparameters9, "MCARTA9");
		double[] controlparameters10 = { 10000, 3, 10, 10 };
		MCARTA mcarta10 = new MCARTA(controlparameters10, "MCARTA10");

		// MCARTA variants using median estimates
		double[] controlparameters11 = { 1000, 3, Double.POSITIVE_INFINITY,
				Double.POSITIVE_INFINITY };
		// This group repeats the earlier control arrays and calls setMedianEstimates(true) after
		// construction.
		MCARTA mcarta11 = new MCARTA(controlparameters11, "MCARTA11");
		mcarta11.setMedianEstimates(true);
		double[] controlparameters12 = { 10000, 3, Double.POSITIVE_INFINITY,
				Double.POSITIVE_INFINITY };
		MCARTA mcarta12 = new MCARTA(controlparameters12, "MCARTA12");
		mcarta12.setMedianEstimates(true);
		double[] controlparameters13 = { 1000, 3, 1, Double.POSITIVE_INFINITY };
		MCARTA mcarta13 = new MCARTA(controlparameters13, "MCARTA13");
		mcarta13.setMedianEstimates(true);
		double[] controlparameters14 = { 10000, 3, 1, Double.POSITIVE_INFINITY };
		MCARTA mcarta14 = new MCARTA(controlparameters14, "MCARTA14");
		mcarta14.setMedianEstimates(true);
		double[] controlparameters15 = { 1000, 3, 10, Double.POSITIVE_INFINITY };
		MCARTA mcarta15 = new MCARTA(controlparameters15, "MCARTA15");
		mcarta15.setMedianEstimates(true);
		double[] controlparameters16 = { 10000, 3, 10, Double.POSITIVE_INFINITY };
		MCARTA mcarta16 = new MCARTA(controlparameters16, "MCARTA16");
		mcarta16.setMedianEstimates(true);
		double[] controlparameters17 = { 1000, 3, 1, 1 };
		MCARTA mcarta17 = new MCARTA(controlparameters17, "MCARTA17");
		mcarta17.setMedianEstimates(true);
		double[] controlparameters18 = { 10000, 3, 1, 1 };
		MCARTA mcarta18 = new MCARTA(controlparameters18, "MCARTA18");
		mcarta18.setMedianEstimates(true);
		double[] controlparameters19 = { 1000, 3, 10, 10 };
		MCARTA mcarta19 = new MCARTA(controlparameters19, "MCARTA19");
		mcarta19.setMedianEstimates(true);
		double[] controlparameters20 = { 10000, 3, 10, 10 };
		MCARTA mcarta20 = new MCARTA(controlparameters20, "MCARTA20");
		mcarta20.setMedianEstimates(true);

		double[] controlparameters21 = { 1000, 3, Double.POSITIVE_INFINITY,
				Double.POSITIVE_INFINITY };
		// This group repeats the same control arrays and calls setParemeterEstimationScope(50)
		// after construction.
		MCARTA mcarta21 = new MCARTA(controlparameters21, "MCARTA21");
		mcarta21.setParemeterEstimationScope(50);
		double[] controlparameters22 = { 10000, 3, Double.POSITIVE_INFINITY,
				Double.POSITIVE_INFINITY };
		MCARTA mcarta22 = new MCARTA(controlparameters22, "MCARTA22");
		mcarta22.setParemeterEstimationScope(50);
		double[] controlparameters23 = { 1000, 3, 1, Double.POSITIVE_INFINITY };
		MCARTA mcarta23 = new MCARTA(controlparameters23, "MCARTA23");
		mcarta23.setParemeterEstimationScope(50);
		double[] controlparameters24 = { 10000, 3, 1, Double.POSITIVE_INFINITY };
		MCARTA mcarta24 = new MCARTA(controlparameters24, "MCARTA24");
		mcarta24.setParemeterEstimationScope(50);
		double[] controlparameters25 = { 1000, 3, 10, Double.POSITIVE_INFINITY };
		MCARTA mcarta25 = new MCARTA(controlparameters25, "MCARTA25");
		mcarta25.setParemeterEstimationScope(50);
		double[] controlparameters26 = { 10000, 3, 10, Double.POSITIVE_INFINITY };
		MCARTA mcarta26 = new MCARTA(controlparameters26, "MCARTA26");
		mcarta26.setParemeterEstimationScope(50);
		double[] controlparameters27 = { 1000, 3, 1, 1 };
		MCARTA mcarta27 = new MCARTA(controlparameters27, "MCARTA27");
		mcarta27.setParemeterEstimationScope(50);
		double[] controlparameters28 = { 10000, 3, 1, 1 };
		MCARTA mcarta28 = new MCARTA(controlparameters28, "MCARTA28");
		mcarta28.setParemeterEstimationScope(50);
		double[] controlparameters29 = { 1000, 3, 10, 10 };
		MCARTA mcarta29 = new MCARTA(controlparameters29, "MCARTA29");
		mcarta29.setParemeterEstimationScope(50);
		double[] controlparameters30 = { 10000, 3, 10, 10 };
		MCARTA mcarta30 = new MCARTA(controlparameters30, "MCARTA30");
		mcarta30.setParemeterEstimationScope(50);

		double[] controlparameters31 = { 1000, 3, Double.POSITIVE_INFINITY,
				Double.POSITIVE_INFINITY };
		// This group applies the median setting together with the scope setting.
		MCARTA mcarta31 = new MCARTA(controlparameters31, "MCARTA31");
		mcarta31.setMedianEstimates(true);
		mcarta31.setParemeterEstimationScope(50);
		double[] controlparameters32 = { 10000, 3, Double.POSITIVE_INFINITY,
				Double.POSITIVE_INFINITY };
		MCARTA mcarta32 = new MCARTA(controlparameters32, "MCARTA32");
		mcarta32.setMedianEstimates(true);
		mcarta32.setParemeterEstimationScope(50);
		double[] controlparameters33 = { 1000, 3, 1, Double.POSITIVE_INFINITY };
		MCARTA mcarta33 = new MCARTA(controlparameters33, "MCARTA33");
		mcarta33.setMedianEstimates(true);
		mcarta33.setParemeterEstimationScope(50);
		double[] controlparameters34 = { 10000, 3, 1, Double.POSITIVE_INFINITY };
		MCARTA mcarta34 = new MCARTA(controlparameters34, "MCARTA34");
		mcarta34.setMedianEstimates(true);
		mcarta34.setParemeterEstimationScope(50);
		double[] controlparameters35 = { 1000, 3, 10, Double.POSITIVE_INFINITY };
		MCARTA mcarta35 = new MCARTA(controlparameters35, "MCARTA35");
		mcarta35.setMedianEstimates(true);
		mcarta35.setParemeterEstimationScope(50);
		double[] controlparameters36 = { 10000, 3, 10, Double.POSITIVE_INFINITY };
		MCARTA mcarta36 = new MCARTA(controlparameters36, "MCARTA36");
		mcarta36.setMedianEstimates(true);
		double[] controlparameters37 = { 1000, 3, 1, 1 };
		MCARTA mcarta37 = new MCARTA(controlparameters37, "MCARTA37");
		mcarta37.setMedianEstimates(true);
		mcarta37.setParemeterEstimationScope(50);
		double[] controlparameters38 = { 10000, 3, 1, 1 };
		MCARTA mcarta38 = new MCARTA(controlparameters38, "MCARTA38");
		mcarta38.setMedianEstimates(true);
		mcarta38.setParemeterEstimationScope(50);
		double[] controlparameters39 = { 1000, 3, 10, 10 };
		MCARTA mcarta39 = new MCARTA(controlparameters39, "MCARTA39");
		mcarta39.setMedianEstimates(true);
		mcarta39.setParemeterEstimationScope(50);
		double[] controlparameters40 = { 10000, 3, 10, 10 };
		MCARTA mcarta40 = new MCARTA(controlparameters40, "MCARTA40");
		mcarta40.setMedianEstimates(true);
		mcarta40.setParemeterEstimationScope(50);

		// Only techniques passed to addForecastTechnique take part in the run. This one is
		// registered first, so its row leads each replication's block of output.
		fe.addForecastTechnique(mcarta3);
		// Croston and SimpleExponentialSmoothing each take one number and a name, while
		// SyntetosBoylan takes a two-element array. The SyntetosBoylan grid crosses four values of
		// the first entry with four of the second, and the two digits in each name index that
		// grid.
		Croston c1 = new Croston(0.1, "Croston-0.1");
		Croston c2 = new Croston(0.2, "Croston-0.2");
		double[] optpara11 = { 0.1, 0.1 };
		SyntetosBoylan sb11 = new SyntetosBoylan(optpara11, "Syntetos11");
		double[] optpara12 = { 0.1, 0.15 };
		SyntetosBoylan sb12 = new SyntetosBoylan(optpara12, "Syntetos12");
		double[] optpara13 = { 0.1, 0.2 };
		SyntetosBoylan sb13 = new SyntetosBoylan(optpara13, "Syntetos13");
		double[] optpara14 = { 0.1, 0.25 };
		SyntetosBoylan sb14 = new SyntetosBoylan(optpara14, "Syntetos14");
		double[] optpara21 = { 0.15, 0.1 };
		SyntetosBoylan sb21 = new SyntetosBoylan(optpara21, "Syntetos21");
		double[] optpara22 = { 0.15, 0.15 };
		SyntetosBoylan sb22 = new SyntetosBoylan(optpara22, "Syntetos22");
		double[] optpara23 = { 0.15, 0.2 };
		SyntetosBoylan sb23 = new SyntetosBoylan(optpara23, "Syntetos23");
		double[] optpara24 = { 0.15, 0.25 };
		SyntetosBoylan sb24 = new SyntetosBoylan(optpara24, "Syntetos24");
		double[] optpara31 = { 0.2, 0.1 };
		SyntetosBoylan sb31 = new SyntetosBoylan(optpara31, "Syntetos31");
		double[] optpara32 = { 0.2, 0.15 };
		SyntetosBoylan sb32 = new SyntetosBoylan(optpara32, "Syntetos32");
		double[] optpara33 = { 0.2, 0.2 };
		SyntetosBoylan sb33 = new SyntetosBoylan(optpara33, "Syntetos33");
		double[] optpara34 = { 0.2, 0.25 };
		SyntetosBoylan sb34 = new SyntetosBoylan(optpara34, "Syntetos34");
		double[] optpara41 = { 0.25, 0.1 };
		SyntetosBoylan sb41 = new SyntetosBoylan(optpara41, "Syntetos41");
		double[] optpara42 = { 0.25, 0.15 };
		SyntetosBoylan sb42 = new SyntetosBoylan(optpara42, "Syntetos42");
		double[] optpara43 = { 0.25, 0.2 };
		SyntetosBoylan sb43 = new SyntetosBoylan(optpara43, "Syntetos43");
		double[] optpara44 = { 0.25, 0.25 };
		SyntetosBoylan sb44 = new SyntetosBoylan(optpara44, "Syntetos44");

		SimpleExponentialSmoothing ses1 = new SimpleExponentialSmoothing(0.1,
				"SES-0.1");
		SimpleExponentialSmoothing ses2 = new SimpleExponentialSmoothing(0.2,
				"SES-0.2");
		MovingAverage ma1 = new MovingAverage(19, "MA-19");
		MovingAverage ma2 = new MovingAverage(9, "MA-9");
		CumulativeAverage ca = new CumulativeAverage("CA");
		NaiveForecastTechnique nft = new NaiveForecastTechnique("NF");

		// Registration order sets the order of rows within each replication. After the first
		// technique come the two Croston instances, the sixteen SyntetosBoylan instances, then
		// SES, MA, CA and NF, making 25 techniques in all.
		fe.addForecastTechnique(c1);
		fe.addForecastTechnique(c2);
		fe.addForecastTechnique(sb11);
		fe.addForecastTechnique(sb12);
		fe.addForecastTechnique(sb13);
		fe.addForecastTechnique(sb14);
		fe.addForecastTechnique(sb21);
		fe.addForecastTechnique(sb22);
		fe.addForecastTechnique(sb23);
		fe.addForecastTechnique(sb24);
		fe.addForecastTechnique(sb31);
		fe.addForecastTechnique(sb32);
		fe.addForecastTechnique(sb33);
		fe.addForecastTechnique(sb34);
		fe.addForecastTechnique(sb41);
		fe.addForecastTechnique(sb42);
		fe.addForecastTechnique(sb43);
		fe.addForecastTechnique(sb44);
		fe.addForecastTechnique(ses1);
		fe.addForecastTechnique(ses2);
		fe.addForecastTechnique(ma1);
		fe.addForecastTechnique(ma2);
		fe.addForecastTechnique(ca);
		fe.addForecastTechnique(nft);

		// initializeExperiment only prints, so runExperiment does all the work; the constructor
		// has already written the CSV header.
		fe.initializeExperiment();
		fe.runExperiment();

	}

}
