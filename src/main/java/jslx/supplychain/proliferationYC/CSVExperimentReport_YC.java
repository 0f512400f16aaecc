/*
 * Writes a CSV summary of across-replication statistics when an experiment ends. The header
 * "Name,Average,Half-width" is written once per report. afterExperiment then emits one row per
 * matching statistic. Rows are grouped by a fixed series of name substrings over the model's
 * response variables, followed by counters. writeRow picks a row builder depending on whether an
 * experiment is present, and both builders write the statistic's name, average and half-width.
 */
package jslx.supplychain.proliferationYC;

import java.io.IOException;
import java.util.List;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.ModelElement;
import jsl.modeling.Replication;
import jsl.modeling.elements.variable.Counter;
import jsl.modeling.elements.variable.ResponseVariable;
import jsl.observers.textfile.CSVReport;
import jsl.observers.variable.CounterObserver;
import jsl.observers.variable.StatisticalObserver;
import jsl.utilities.statistic.StatisticAccessorIfc;

public class CSVExperimentReport_YC extends CSVReport {
	
	public CSVExperimentReport_YC(String name) throws IOException {
		this(null, name);
	}

	public CSVExperimentReport_YC(String directory, String name)
			throws IOException {
		super(directory, name);
	}
	
	@Override
	protected void writeHeader() {
		// myHeaderFlag makes repeated calls write the header only once.
		if (myHeaderFlag) {
			return;
		}
		myHeaderFlag = true;

		StringBuilder sb = new StringBuilder();
		sb.append("Name,");
		sb.append("Average,");
		sb.append("Half-width,");
		myWriter.println(sb.toString());			
	}
	
	/** Writes report.
	 * 
	 */
	@Override
	protected void afterExperiment(ModelElement m, Object arg) {
		Model model = m.getModel();
		Replication r = model.getReplication();
		// The experiment comes from the current replication and is passed through to writeRow,
		// which chooses the row format from it.
		Experiment e = r.getExperiment();
		List<ResponseVariable> rvs = model.getResponseVariables();
		List<Counter> counters = model.getCounters();
		
		///////////////get stats//////////////
		for (ResponseVariable rv : rvs) {
			// Only variables with their default reporting option on are reported.
			if (rv.getDefaultReportingOption() == true) {
				StatisticalObserver so = rv.getStatisticalObserver();
				StatisticAccessorIfc stat = so.getAcrossReplicationStatistic();
				// Matching is a case-sensitive substring test on the across-replication
				// statistic's name.
				if (stat.getName().contains("Aggregate Fill Rate")) {
					writeRow(stat, e, rv.getId());
				}
			}
		}
		
		for (ResponseVariable rv : rvs) {
			if (rv.getDefaultReportingOption() == true) {
				StatisticalObserver so = rv.getStatisticalObserver();
				StatisticAccessorIfc stat = so.getAcrossReplicationStatistic();
				if (stat.getName().contains("Total On Hand")) {
					writeRow(stat, e, rv.getId());
				}
			}
		}	
		
		for (ResponseVariable rv : rvs) {
			if (rv.getDefaultReportingOption() == true) {
				StatisticalObserver so = rv.getStatisticalObserver();
				StatisticAccessorIfc stat = so.getAcrossReplicationStatistic();
				if (stat.getName().contains("AmtBackOrdered")) {
					writeRow(stat, e, rv.getId());
				}
			}
		}		
		
		for (ResponseVariable rv : rvs) {
			if (rv.getDefaultReportingOption() == true) {
				StatisticalObserver so = rv.getStatisticalObserver();
				StatisticAccessorIfc stat = so.getAcrossReplicationStatistic();
				if (stat.getName().contains("Aggregate Number of Stockouts")) {
					writeRow(stat, e, rv.getId());
				}
			}
		}		
		
		for (ResponseVariable rv : rvs) {
			if (rv.getDefaultReportingOption() == true) {
				StatisticalObserver so = rv.getStatisticalObserver();
				StatisticAccessorIfc stat = so.getAcrossReplicationStatistic();
				if (stat.getName().contains("Aggregate#ReplenishmentRequests")) {
					writeRow(stat, e, rv.getId());
				}
			}
		}
		
		// Counters report through their CounterObserver rather than a StatisticalObserver.
		for (Counter c : counters) {
			if (c.getDefaultReportingOption() == true) {
				CounterObserver co = c.getCounterObserver();
				StatisticAccessorIfc stat = co.getAcrossReplicationStatistic();
				// The leading space means only names with a space directly before "#Shipments"
				// match.
				if (stat.getName().contains(" #Shipments")) {
					writeRow(stat, e, c.getId());
				}
			}
		}
		
	}
	
	public void writeRow(StatisticAccessorIfc stat, Experiment e, long id) {
		String row;
		
		if (e == null) {
			// going to assume it is across replications
			row = makeRepRow(stat, id);
		} else {
			// going to assume it is across experiments
			row = makeExpRow(stat, e, id);
		}
		
		myWriter.println(row);
	}
	
	public String makeExpRow(StatisticAccessorIfc stat, Experiment e, long id) {
		StringBuilder sb = new StringBuilder();
		sb.append(stat.getName());
		sb.append(",");
		// StringBuilder formats doubles with Double.toString, so 0.95 becomes "0.95" and an
		// undefined average appears as "NaN".
		sb.append(stat.getAverage());
		sb.append(",");
		sb.append(stat.getHalfWidth());
		return (sb.toString());
	}
	
	
	public String makeRepRow(StatisticAccessorIfc stat, long id) {
		StringBuilder sb = new StringBuilder();
		sb.append(stat.getName());
		sb.append(",");
		sb.append(stat.getAverage());
		sb.append(",");
		sb.append(stat.getHalfWidth());
		return (sb.toString());
	}

}
