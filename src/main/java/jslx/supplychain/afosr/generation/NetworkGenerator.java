/*
 * Draws the item and base counts for each network, builds a NetworkConfiguration with one
 * ItemGenerator shared by all networks, and appends that network's rows to Network.csv. The
 * constructor must run first, because it creates the file and writes the header row, and each
 * getNetwork call then appends. main builds five sample networks and prints each one.
 */
package jslx.supplychain.afosr.generation;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

import jsl.utilities.random.distributions.DUniform;
import jsl.utilities.random.distributions.DistributionIfc;

public class NetworkGenerator {   
    
    public DistributionIfc myDistNumItems;
    
    public DistributionIfc myDistNumBases;
    
    public double[] myRatioOfCostLevels;
    
    public double[] myRatioOfPatternLevels;
  
    public double myBudgetConstant;
    
    public int myNetworkID;
    
    public ItemGenerator myItemGenerator;
    
    public double myHorizonSpan;
    
    /**
     * FileWriter without the append flag truncates an existing Network.csv, so each new generator
     * starts a fresh file. An IOException is printed, and the networks are still made.
     */
    public NetworkGenerator (DistributionIfc distnumitems, DistributionIfc distnumbases, double budgetconstant,
         double[] ratiofcostlevels, double[] ratiofpatternlevels, double tp)
    {
        myDistNumItems = distnumitems;
        myDistNumBases = distnumbases;     
        myBudgetConstant = budgetconstant;
        myRatioOfCostLevels = ratiofcostlevels; 
        myRatioOfPatternLevels = ratiofpatternlevels;
        myHorizonSpan = tp;
        
        myItemGenerator = new ItemGenerator(myRatioOfCostLevels,myRatioOfPatternLevels,
                                                            myHorizonSpan,myBudgetConstant);
        
            // write the CSV header row
            try{                
                BufferedWriter out = new BufferedWriter(new FileWriter("Network.csv")); 
                StringBuilder sb = new StringBuilder();
                sb.append("NeworkName,");
                sb.append("NumBases,");
                sb.append("NumItems,");
                sb.append("TotalNwkBudget,");
                sb.append("LocationId,");
                sb.append("LocationName,");
                sb.append("ItemID,");
                sb.append("Cost,");
                sb.append("CostLevel,");
                sb.append("BaseStockLevel,");
                sb.append("AvgDemRate,");
                sb.append("RepairDelay,");
                sb.append("Reparability,");
                sb.append("ShipDelay,");
                sb.append("Budget,");
                sb.append("TotalItemBudget,");
                sb.append("PatternLevel,");
                sb.append("HorizonSpan,");
                sb.append("DeploymentSpan,");
                sb.append("SustainmentSpan,");
                sb.append("ReconfigurationSpan,");
                sb.append("LambdaMin,");
                sb.append("LambdaMax,");
                sb.append("NumStockedBases,");
                sb.append("\n");
                out.write(sb.toString());                
                out.close(); 
            } catch (IOException e) {
                e.printStackTrace();
            }
    }
    
    public NetworkConfiguration getNetwork(){
		
		// The casts truncate any fractional draw, and the shown main uses DUniform, which draws
		// whole numbers.
		int numitems = (int)myDistNumItems.getValue();
        
        int numbases = (int)myDistNumBases.getValue();
        
        // The counter starts at 0, so the first network is named "Network 1".
        myNetworkID++;
        
        // The same generator is passed every time, and the constructor resets its item counter and
        // sets its base count.
        NetworkConfiguration network = new NetworkConfiguration(numitems, numbases, myBudgetConstant,
            myItemGenerator,"Network "+myNetworkID);
        
        writeData(network);
        
		return network;
	}
    
    private void writeData (NetworkConfiguration n){
        try{
            // Opening in append mode keeps the header and earlier networks, and the relative path
            // resolves against the working directory.
            BufferedWriter out = new BufferedWriter(new FileWriter("Network.csv",true));
            out.write(n.getDataString());
            out.close();            
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Builds five networks with 1 to 5 items and 1 to 10 bases each. The cost weights 0.60 and
     * 0.10 leave 0.30 for the top range, the pattern weights of 0.10 leave 0.70 for level 4, and
     * the horizon is 500.
     */
    public static void main (String [] arg){  
        
        double[] cratio = {0.60, 0.10};
        double tp = 500;
        double[] pratio = {0.10, 0.10, 0.10};
        
        DUniform items = new DUniform(1,5);
        DUniform bases = new DUniform(1,10);
        
        double budgetconstant = 0.7;
                        
        NetworkGenerator ng = new NetworkGenerator(items,bases,  budgetconstant, 
															cratio,  pratio, tp);
		  
		for (int i = 1; i <= 5; i++){
			System.out.println(ng.getNetwork());		
		}        
    }       
}
