/*
 * Aggregates the base items of one depot item: each new BItem raises the depot base stock by one,
 * adds its repairable demand to the depot demand rate and adds its budget to a running base-item
 * total. The depot budget is recomputed from the depot demand after every add, and getBudget
 * combines it with the base-item total. The budget values are only meaningful after all base items
 * are added, and the value printed by toString is the one stored by the last getBudget call.
 */
package jslx.supplychain.afosr.generation;

import java.util.ArrayList;
import java.util.List;

public class DItem {
    
    // the unique ID for the item
    public int myItemID;
    // the cost of the item
    public double myCost;
    // identifies the cost level
    public int myCostLevel;
    // the base stock level of the item
    public int myBaseStockLevel;
    // the average demand rate aggregated from the bases
    public double myLambda;
    // indicates number of bases to carry this item
    public int myNumStockedBases;
    // the basestock items
    public List<BItem> myBItems;
    // the delay for repairing the item
    public double myRepairDelay;
    // Name 
    public String myName;
    // reference to budget
    private double myBudget;
    // budget constant
    public double myBudgetConstant;
    // BItem budget
    private double myBItemBudget;
    // DItem budget
    private double myDItemBudget;
    
    /**
     * The base stock starts at 0 and the demand and budget totals start at 0.0, and all of them
     * grow only through addBItem. numstockedbases is stored as given and is never compared with
     * the size of myBItems.
     */
    public DItem(int id, double cost, int costlevel, int numstockedbases, 
                                                        double repairdelay, double budgetconstant){
        
		// set reference to myItemID
		myItemID = id;
        // set reference to myCost
		myCost = cost;
        // set reference to myCostLevel
        myCostLevel = costlevel;
        // set the base stock level 
        myBaseStockLevel = 0;
        // set reference to myNumStockedBases
        myNumStockedBases = numstockedbases;
        //instantiate the list
        myBItems = new ArrayList<>();
	    // set reference to myRepairDelay
        myRepairDelay = repairdelay;
        // set budget constant
        myBudgetConstant = budgetconstant;
        // set name
        myName = "DepotItem" + myItemID;
	}
    
    /**
     * contains relies on equals, which BItem does not override, so only the very same object is
     * rejected as a duplicate. A duplicate changes no totals.
     */
    public void addBItem(BItem b_item) {
		if (!myBItems.contains(b_item)) {
			myBItems.add(b_item);
            myBaseStockLevel = myBaseStockLevel + 1;
            estimateDepotDemand(b_item);
            estimateBItemBudget(b_item);
		}
        // This runs on every call, including a rejected duplicate, but the result only changes
        // when myLambda has grown.
        myDItemBudget = myLambda*myCost*myBudgetConstant;
    }
    
    
    private void estimateDepotDemand(BItem b_item){
        // Only the repairable share of a base's demand reaches the depot. For example, a base rate
        // of 200 with reparability 0.5 adds 100.
        myLambda = myLambda+(b_item.myLambda*b_item.myReparability);        
    } 
    
    public double getDItemBudget(){
        return myDItemBudget;
    }
    
    private void estimateBItemBudget(BItem b_item){
        myBItemBudget = myBItemBudget+b_item.getBudget();
    }
    
    /**
     * The combined value is also stored in myBudget, which toString prints, so toString shows 0.0
     * until this method has been called. For example, depot demand 100, cost 500 and constant 0.7
     * give 35000, plus the summed BItem budgets.
     */
    public double getBudget(){
        myBudget = getDItemBudget()+myBItemBudget;
        return myBudget;
    }
    
    @Override   
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("\t******************************************\n");
        sb.append("\tDepotItem Name:\t" + myName + "\n");
        sb.append("\tItemID:\t" + myItemID + "\n");
        sb.append("\tCost:\t$" + myCost + "\n");
		sb.append("\tCostLevel:\t" + myCostLevel + "\n");
        sb.append("\tBaseStockLevel:\t" + myBaseStockLevel + "\n");
        sb.append("\tNumStockedBases:\t" + myNumStockedBases + "\n");
        sb.append("\tRepairDelay:\t" + myRepairDelay + "\n");
		sb.append("\t******************************************\n");
        // Each base item's own block follows the depot header.
        for (BItem bi : myBItems) {
            sb.append("\t\t------------------------------------------------------\n");
            sb.append("\t\tBase Items\n");
            sb.append(bi.toString());
            sb.append("\t\t------------------------------------------------------\n");
        }
        sb.append("\tItemLevelBudget:\t" + myBudget + "\n");
		sb.append("\t******************************************\n");
		return sb.toString();
	}
}
