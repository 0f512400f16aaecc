/*
 * Runs a batch of warehouse-and-retailer inventory simulations, one for each row of a database
 * result set, and writes one summary line per system to a CSV file. Each row's parameters build an
 * RQInventoryModelDS in a fresh Model, which is run as an experiment with fixed replication
 * settings. Afterwards, averages across replications for backlog, on-hand stock and first fill
 * rate are read back from named response variables. Warehouse values are written as they are, and
 * retailer values are averaged over the N retailers.
 */
package jslx.inventory.rqSim;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.elements.variable.ResponseVariable;
import jsl.observers.textfile.CSVExperimentReport;
import jsl.observers.textfile.CSVReport;
import jsl.observers.variable.StatisticalObserver;
import jsl.utilities.statistic.Statistic;

import jslx.inventory.rqmodel.DownloadData;

public class DS_Test {

	public static void main(String[] args) {
		
		System.out.println("DS Simulation");
		
		testExperiments();
		
		System.out.println("Done!");

	}
	
	public static void testExperiments(){
		System.out.println("Start");
		System.out.println("Connecting to Database");
		
		// Opens the data source whose result set is read row by row below; each row describes one
		// system.
		DownloadData d = new DownloadData("SZ_SYS_DATA", "dbuser", "DB_PASSWORD_PLACEHOLDER", "Table1");
		System.out.println("Connected!");
		
		try {
			System.out.println("Creating DS_Sim_results.csv");
			BufferedWriter out2=new BufferedWriter(new FileWriter("SZ_Sim_Results.csv"));
			System.out.println("Writing column headers");
			// The header order must match the values joined on each data line; each row starts on
			// a new line because newLine is written before it.
			out2.write("SystemNo,N,Dr,Lr,Qr,rr,Lw,Qw,rw,WBO,WIL,WFR,RBO,RIL,RFR");
			
			System.out.println("Begin Simulations");
			
			// Per-system result lists indexed by SystemNo; within each list, index 0 holds the
			// warehouse average and index j holds retailer j.
			ArrayList<ArrayList<Double>> systemBO = new ArrayList<>();
			ArrayList<ArrayList<Double>> systemOH = new ArrayList<>();
			ArrayList<ArrayList<Double>> systemFR = new ArrayList<>();
			// Reserves index 0 with null, since system numbers are used directly as indices.
			systemBO.add(0,null);
			systemOH.add(0,null);
			systemFR.add(0,null);
			
			CSVReport ecsv = null;
			
			// Using CSVExperimentReport
			ecsv = new CSVExperimentReport("SZ_Sim_ExperimentReport");
			
			try {
				while(d.myResultSet.next())
				{					
					int s = 0;
					int N = 0;
					double Dr = 0;
					int Lr = 0;
					int Qr = 0;
					int rr = 0;
					int Lw = 0;
					int Qw_ = 0;
					int Qw = 0;
					int rw_ = 0;
					int rw = 0;
					
					try
					{
						ArrayList<Double> BO = new ArrayList<>();
						ArrayList<Double> OH = new ArrayList<>();
						ArrayList<Double> FR = new ArrayList<>();
						s = d.myResultSet.getInt("SystemNo");
						
						// Pads with nulls until index s exists: s = 3 with size 1 adds indices 1
						// to 3. A repeated SystemNo replaces the earlier lists.
						while (systemBO.size() <= s) {
							systemBO.add(null);
							systemOH.add(null);
							systemFR.add(null);
						}
						systemBO.set(s, BO);
						systemOH.set(s, OH);
						systemFR.set(s, FR);
						
						N = d.myResultSet.getInt("N");
						Dr = d.myResultSet.getDouble("Dr");
						Lr = d.myResultSet.getInt("Lr");
						Qr = d.myResultSet.getInt("Qr");
						rr = d.myResultSet.getInt("rr");
						Lw = d.myResultSet.getInt("Lw");
						Qw_ = d.myResultSet.getInt("Qw");
						// Warehouse quantity and reorder point are stored as multiples of the
						// retailer quantity: a Qw column of 3 with Qr = 2 gives Qw = 6, and rw
						// works the same way.
						Qw = Qw_*Qr;
						rw_ = d.myResultSet.getInt("rw");
						rw = rw_*Qr;
						
						Model m = Model.createModel();
						
						RQInventoryModelDS DS = new RQInventoryModelDS(m,"System"+s,N,Dr,Lr,Qr,rr,Lw,Qw,rw);
						// The same report observer is attached to every model, so all systems'
						// experiments go into one report.
						m.addObserver(ecsv);
						
						System.out.println("Simulating System: "+s);
						
						Experiment e = new Experiment(m);
						e.setName("System"+s);
						// Ten replications of 3650 time units each, with a warm-up of 1825.
						e.setNumberOfReplications(10);
						e.setLengthOfReplication(10*365);
						e.setLengthOfWarmUp(5*365);
						e.runAll();
						
						// Variable names are the model's element names plus fixed suffixes, and
						// the lookups below rely on those names existing in the model.
						String myWarehouseBackLogQueueString = DS.GetWarehouseBackLogString();
						String myWarehouseInventoryString = DS.getWarehouseInventoryString();
						
						String myWarehouseBOString = myWarehouseBackLogQueueString + "-DemandBackLogQ NumberInQ";
						String myWarehouseOHString = myWarehouseInventoryString + "-OnHand";
						String myWarehouseFRString = myWarehouseInventoryString + "-FirstFillRate";
						
						ResponseVariable Warehouse_BO = (ResponseVariable) m.getVariable(myWarehouseBOString);
						ResponseVariable Warehouse_OH = (ResponseVariable) m.getVariable(myWarehouseOHString);
						ResponseVariable Warehouse_FR = (ResponseVariable) m.getVariable(myWarehouseFRString);
						
						StatisticalObserver so1 = Warehouse_BO.getStatisticalObserver();
						Statistic WBO = (Statistic) so1.getAcrossReplicationStatistic();
						Statistic Stat1=Statistic.newInstance(WBO);
						Double WEBO=Stat1.getAverage(); 
						
						systemBO.get(s).add(0, WEBO);
						
						StatisticalObserver so2 = Warehouse_OH.getStatisticalObserver();
						Statistic WOH = (Statistic) so2.getAcrossReplicationStatistic();
						Statistic Stat2 = Statistic.newInstance(WOH);
						Double WEOH=Stat2.getAverage();
						
						systemOH.get(s).add(0, WEOH);
						
						StatisticalObserver so5 = Warehouse_FR.getStatisticalObserver();
						Statistic WFR = (Statistic) so5.getAcrossReplicationStatistic();
						Statistic Stat5 = Statistic.newInstance(WFR);
						Double WareFR = Stat5.getAverage();
						
						systemFR.get(s).add(0, WareFR);
						
						Double RBO_sum = 0.0;
						Double ROH_sum = 0.0;
						Double RFR_sum = 0.0;
						
						// Retailers are numbered 1 to N, matching the names the model gave them.
						for (int j = 1; j <= N; j++)
						{
							String myRetailerBackLogQueueString = DS.GetRetailerBackLogString(j);
							String myRetailerInventoryString = DS.GetRetailerInventoryString(j);
						
							String myRetailerBOString = myRetailerBackLogQueueString + "-DemandBackLogQ NumberInQ";
							String myRetailerOHString = myRetailerInventoryString + "-OnHand";
							String myRetailerFRString = myRetailerInventoryString + "-FirstFillRate";
						
							ResponseVariable Retailer_BO = m.getResponseVariable(myRetailerBOString);
							ResponseVariable Retailer_OH = m.getResponseVariable(myRetailerOHString);
							ResponseVariable Retailer_FR = m.getResponseVariable(myRetailerFRString);
						
							StatisticalObserver so3 = Retailer_BO.getStatisticalObserver();
							StatisticalObserver so4 = Retailer_OH.getStatisticalObserver();
							StatisticalObserver so6 = Retailer_FR.getStatisticalObserver();
						
							Statistic RBO = (Statistic) so3.getAcrossReplicationStatistic();
							Statistic ROH = (Statistic) so4.getAcrossReplicationStatistic();
							Statistic RFR = (Statistic) so6.getAcrossReplicationStatistic();
						
							Statistic Stat3=Statistic.newInstance(RBO);
							Statistic Stat4=Statistic.newInstance(ROH);
							Statistic Stat6=Statistic.newInstance(RFR);
						
							Double Ret_BO=Stat3.getAverage(); 
							Double Ret_OH=Stat4.getAverage(); 
							Double Ret_FR = Stat6.getAverage();
							
							// add(j, ...) appends here, because index 0 and retailers 1 to j-1 are
							// already in the list.
							systemBO.get(s).add(j,Ret_BO);
							systemOH.get(s).add(j,Ret_OH);
							systemFR.get(s).add(j,Ret_FR);
							
							RBO_sum = RBO_sum + Ret_BO;
							ROH_sum = ROH_sum + Ret_OH;
							RFR_sum = RFR_sum + Ret_FR;
						
						}
						
						// Plain means over retailers: backlogs 2.0 and 4.0 with N = 2 give 3.0.
						// With N = 0 the loop doesn't run and 0.0/0 gives NaN.
						Double REBO = RBO_sum/N;
						Double REOH = ROH_sum/N;
						Double RetFR = RFR_sum/N;
						
						out2.newLine();
						out2.write(s+","+N+","+Dr+","+Lr+","+Qr+","+rr+","+Lw+","+Qw+","+rw+","+WEBO+","+WEOH+","+WareFR+","+REBO+","+REOH+","+RetFR);
					}
					
					catch(SQLException e){
			            
			            // A failure reading this row skips the rest of its work, including its CSV
			            // line, and the loop moves on to the next row.
			            System.err.println(e.getMessage());
			        }
				}
				d.close();
			} catch (SQLException e){
	            
	            // If advancing the result set fails, the writer is closed and the method returns
	            // without the completion message.
	            System.err.println(e.getMessage());
	            out2.close();
	            return;
	        }
			
			out2.close();
		} catch(IOException e){
            
            // An I/O failure on the output file ends the batch, and control then reaches the
            // completion message.
            System.err.println(e.getMessage());
        }
		
		System.out.println("Successfuly completed!");
	}
}
