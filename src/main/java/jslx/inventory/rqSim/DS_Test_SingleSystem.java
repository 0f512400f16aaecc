/*
 * Runs one hand-set system with 32 retailers for 100 replications of 3650 time units after a 365
 * warm-up, writing experiment output to the console and a CSV report.
 */
package jslx.inventory.rqSim;

import java.io.IOException;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.observers.textfile.CSVExperimentReport;
import jsl.observers.textfile.CSVReport;

public class DS_Test_SingleSystem {

	public static void main(String[] args) {
		
		int N = 32;
		double Dr = 0.1;
		double Lr = 1;
		int Qr = 1;
		int rr = 1;
		double Lw = 1;
		int Qw_ = 1;
		int rw_ = -1;
		
		Model m = Model.createModel();
		
		new RQInventoryModelDS(m,"SystemSpecial",N,Dr,Lr,Qr,rr,Lw,Qw_,rw_);
		
		Experiment e = new Experiment(m);
		e.setName("SystemSpecial");
		e.setNumberOfReplications(100);
		e.setLengthOfReplication(10*365);
		e.setLengthOfWarmUp(1*365);
		
		try {
			CSVReport ecsv = null;
			ecsv = new CSVExperimentReport("DS_Sim_ExperimentReport_SingleSystem");
			m.addObserver(ecsv);
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		e.turnOnExperimentConsoleOutput();
		e.runAll();

	}

}
