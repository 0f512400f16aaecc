/*
 * Builds one network in its constructor by calling the shared ItemGenerator once per item, and
 * sums each depot item's combined budget into a network total. After that it only renders the
 * stored items, either as indented text or as CSV rows whose columns follow the header written by
 * NetworkGenerator. Because the constructor changes the generator's base count and item counter,
 * networks that share one generator must be built one at a time.
 */
package jslx.supplychain.afosr.generation;

import java.util.ArrayList;
import java.util.List;

public class NetworkConfiguration {
    
    // the num of items in the network
    public int myNumItems;
    
    // the num of bases in the network
    public int myNumBases;
    
    // object to generate network items
    public ItemGenerator myItemGenerator; 
    
    // holds the generated  Items
    public List<DItem> myItems;
      
    // budget constant, used to compute the item budget
    public double myBudgetConstant;
    
    //holds the total budget
    public double myBudget;
    
    public String myName;
    
    /**
     * Setting the generator's myNumBases here takes effect on the first generate call, which
     * rebuilds the base population. myBudgetConstant is only stored, and items use the generator's
     * own constant.
     */
    public NetworkConfiguration(int numitems, int numbases, double budgetconstant,
        ItemGenerator itemgenerator, String name){
        
        myNumItems = numitems;     
        myNumBases = numbases;
        myItemGenerator = itemgenerator;
        myItemGenerator.myNumBases = myNumBases;
        myBudgetConstant = budgetconstant;
        myName = name;
        
        myItems = new ArrayList <DItem> ();
        
		defineNetworkConfiguration();
    }
    
    private void defineNetworkConfiguration(){
        
        // Resetting the shared counter makes item IDs restart at 1 in every network.
        myItemGenerator.myITemID=0;
        
        for(int i = 1; i<=myNumItems; i++){
            DItem d_item = myItemGenerator.generate();
            
            myItems.add(d_item);
            
            // getBudget also stores the combined value inside the DItem, which its toString later
            // prints.
            myBudget = myBudget + d_item.getBudget();
        }   
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("******************************************\n");
        sb.append("Network name:\t" + myName + "\n");
        sb.append("Num of Bases:\t"+ myNumBases + "\n");
        sb.append("Num of Items:\t"+ myNumItems + "\n");
        sb.append("******************************************\n");
        sb.append("------------------------------------------------------\n");
        
        for(DItem di : myItems)
        {
            sb.append("\t------------------------------------------------------\n");
            sb.append("\tDepot Items\n");
            sb.append("\t------------------------------------------------------\n");
            sb.append(di.toString());
            sb.append("\t------------------------------------------------------\n");
        }
        sb.append("TotalBudget:\t"+myBudget+ "\n");
        sb.append("******************************************\n");
        return sb.toString();
	}
    
    /**
     * Writes one row per depot item, followed by one row per base item under it. Depot rows use 0
     * as the location ID and NA in the base-only columns, and base rows use NA in the
     * stocked-bases column. Every row ends with a comma before the newline, matching the header,
     * so the column counts line up.
     */
    public String getDataString(){
        StringBuilder sb = new StringBuilder();        
        for(DItem di : myItems)
        {
            sb.append(myName+","); // first column
            sb.append(myNumBases+",");
            sb.append(myNumItems+",");
            sb.append(myBudget+",");
            // The depot row is marked by 0 in the location ID column, and bases are numbered from
            // 1.
            sb.append("0,");
            sb.append(di.myName+",");
            sb.append(di.myItemID+",");
            sb.append(di.myCost+",");
            sb.append(di.myCostLevel+",");
            sb.append(di.myBaseStockLevel+",");
            sb.append(di.myLambda+",");
            sb.append(di.myRepairDelay+",");
            sb.append("NA,"); //reprability
            sb.append("NA,"); //shipdelay
            // For a depot row, Budget is the depot's own demand-based budget and TotalItemBudget
            // is that plus all of its base-item budgets.
            sb.append(di.getDItemBudget()+",");
            sb.append(di.getBudget()+",");
            sb.append("NA,"); //patternlevel
            sb.append("NA,"); //horizon span
            sb.append("NA,"); //deployment span
            sb.append("NA,"); //sustainment span
            sb.append("NA,"); //reconfig span
            sb.append("NA,"); //LambdaMin
            sb.append("NA,"); //LambdaMax
            sb.append(di.myNumStockedBases+",");
            sb.append("\n");
            
            for(BItem bi : di.myBItems){
                sb.append(myName+","); // first column
                sb.append(myNumBases+",");
                sb.append(myNumItems+",");
                sb.append(myBudget+",");
                sb.append(bi.myBaseID+",");
                sb.append(bi.myName+",");
                sb.append(bi.myItemID+",");
                sb.append(bi.myCost+",");
                sb.append(bi.myCostLevel+",");
                sb.append(bi.myBaseStockLevel+",");
                sb.append(bi.myLambda+",");
                sb.append(bi.myRepairDelay+",");
                sb.append(bi.myReparability+",");
                sb.append(bi.myShipDelay+",");
                // For a base row, Budget is this base item's budget, and the depot total is
                // repeated so that each row carries its item total.
                sb.append(bi.getBudget()+",");
                sb.append(di.getBudget()+",");
                sb.append(bi.myPatternLevel+",");
                sb.append(bi.myHorizonSpan+",");
                sb.append(bi.myDeploymentSpan+",");
                sb.append(bi.mySustainmentSpan+",");
                sb.append(bi.myReconfigurationSpan+",");
                sb.append(bi.myLambdaMin+",");
                sb.append(bi.myLambdaMax+",");
                // NumStockedBases is reported only on depot rows.
                sb.append("NA,");
                sb.append("\n");
            }
                              
        }
        return sb.toString();        
    } 
    
   

}
