/*
 * Holds one item as stocked at one base, with its cost, demand, repair and shipping values and the
 * split of the planning horizon into deployment, sustainment and reconfiguration spans. The
 * constructor copies the generated values and derives the budget, the reconfiguration span and the
 * minimum and maximum demand rates from them. When a BItem is added to its parent DItem, the
 * parent reads this item's lambda, reparability and budget. All fields are public and nothing
 * recomputes the derived values if an input field is later changed.
 */
package jslx.supplychain.afosr.generation;

public class BItem {
    
    // identifies the BItem within a base
    public int myItemID;
    // identifies the base 
    public int myBaseID;
    // the parent DItem
    public DItem myDItem;
    // the cost of the item
    public double myCost;
    // identifies the cost level
    public int myCostLevel;
    // the average demand rate over the planning horizon
    public double myLambda;
    // the probability item fails can be fixed
    public double myReparability;
    // the delay for repairing the item
    public double myRepairDelay;
    // the delay for shipping the item
    public double myShipDelay;
    // base stock level of the item, assume that it is 1; 
    public int myBaseStockLevel;
    // Name 
    public String myName;
    // reference to budget
    public double myBudget;
    // budget constant
    public double myBudgetConstant;
    // demand pattern level
    public int myPatternLevel;
    // length of horizon
    public double myHorizonSpan;
    // portion of myHorizonSpan the item is deployed
    public double myDeploymentSpan;
    // portion of myHorizonSpan the item is under sustainment
    public double mySustainmentSpan;
    // portion of myHorizonSpan the item is under reconfiguration
    public double myReconfigurationSpan;
    // the maximum demand rate
    public double myLambdaMax;
    // the minimum demand rate
    public double myLambdaMin;
         
    /**
     * The caller supplies the horizon tp and the deployment and sustainment spans td and ts, and
     * the reconfiguration span is whatever remains. No input is checked, so td+ts larger than tp
     * gives a negative reconfiguration span. The base stock level is always set to 1, whatever is
     * passed.
     */
    public BItem(int item_id, int base_id, DItem d_item, double cost, int costlevel,
        int patternlevel, double tp, double td, double ts, double lambda, double repairdelay,
        double reparability, double shipdelay, double budgetconstant){
        
		// set reference to myItemID
		myItemID = item_id;
		// set reference to myBaseID
		myBaseID = base_id;       
        // set reference to myDItem
        myDItem = d_item;
	    // set reference to myCost
        myCost = cost;
	    // set reference to myCostLevel
        myCostLevel = costlevel;
	    // set reference to myLambda
        myLambda = lambda;
	    // set reference to myReparability
        myReparability = reparability;
	    // set reference to myRepairDelay
        myRepairDelay = repairdelay;
	    // set reference to myShipDelay
        myShipDelay = shipdelay;
        // set the base stock level 
        myBaseStockLevel = 1;
        // set the name
        myName = "BaseItem--" + myItemID + "--" + myBaseID;     
        // set reference to myBudgetConst
        myBudgetConstant = budgetconstant;    
        // The budget is fixed here from the budget constant, the demand rate and the cost, for
        // example 0.7 * 200 * 500 = 70000, and getBudget only returns it.
        myBudget = myBudgetConstant*myLambda*myCost;
        // set reference to myPatternLevel
        myPatternLevel = patternlevel;      
        // set reference to myHorizonSpan 
        myHorizonSpan = tp;
        // set reference to myDeploymentSpan 
        myDeploymentSpan = td;
        // set reference to mySustainmentSpan 
        mySustainmentSpan = ts;
        // set reference to myReconfigurationSpan 
        myReconfigurationSpan = tp-(td+ts);
        // set the minimum demand rate 
        myLambdaMin = 1;
        // the maximum demand rate adds half of the horizon demand spread over horizon plus sustainment
        double area = 0.5*(1/(myHorizonSpan+mySustainmentSpan))*(myHorizonSpan*myLambda);
        // With tp=500, ts=300 and lambda=100, area = 0.5 * (1/800) * (500*100) = 31.25, so the
        // maximum rate is 1 + 31.25 = 32.25. If tp+ts is zero, double arithmetic gives a
        // non-finite result rather than an exception.
        myLambdaMax = myLambdaMin+area;
	}    
    
    /**
     * Renders a block indented by two tabs so that it nests under the depot item text, with the
     * horizon and demand fields indented one level deeper.
     */
    @Override   
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("\t\t******************************************\n");
        sb.append("\t\tBaseItem Name:\t" + myName + "\n");
        sb.append("\t\tItemID:\t" + myItemID + "\n");
        sb.append("\t\tBaseID:\t" + myBaseID + "\n");
        sb.append("\t\tCost:\t$" + myCost + "\n");
        sb.append("\t\tCostLevel:\t" + myCostLevel + "\n");
        sb.append("\t\tBaseStockLevel:\t" + myBaseStockLevel + "\n");
        sb.append("\t\tAverageDemandRate:\t" + myLambda + "\n");
        sb.append("\t\tRepairDelay:\t" + myRepairDelay + "\n");
        sb.append("\t\tReparability:\t" + myReparability + "\n");
        sb.append("\t\tShipDelay:\t" + myShipDelay + "\n");
        sb.append("\t\tBudget:\t" + myBudget + "\n");
        sb.append("\t\t\tPatternLevel:\t" + myPatternLevel + "\n");
        sb.append("\t\t\tHorizonSpan:\t" + myHorizonSpan + "\n");
        sb.append("\t\t\tDeploymentSpan:\t" + myDeploymentSpan + "\n");
        sb.append("\t\t\tSustainmentSpan:\t" + mySustainmentSpan + "\n");
        sb.append("\t\t\tReconfigurationSpan:\t" + myReconfigurationSpan + "\n");
        sb.append("\t\t\tLambdaMin:\t" + myLambdaMin + "\n");
        sb.append("\t\t\tLambdaMax:\t" + myLambdaMax + "\n");
		sb.append("\t\t******************************************\n");
		return sb.toString();
	} 
    
    
    /**
     * DItem adds this value into its base-item budget total once for each distinct BItem it
     * accepts.
     */
    public double getBudget(){
        return myBudget;
    }   
   
}
