/*
 * Randomly creates depot items, each with base items at distinct randomly chosen bases. For each
 * item it picks one of three cost ranges by weight, and that position, kept as the cost level,
 * selects matching distributions for repair delay, reparability, ship delay, demand rate and
 * stocking probability. It draws one demand-pattern level per depot item and then splits the
 * horizon into deployment, sustainment and reconfiguration spans for each base item. The item ID
 * counter and the base population are shared state: every generate call rebuilds the stocked-bases
 * distribution and base population from the current myNumBases, which callers may set directly
 * before generating.
 */
package jslx.supplychain.afosr.generation;

import java.util.ArrayList;
import java.util.List;

import jsl.utilities.random.distributions.Binomial;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DEmpirical;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.TruncatedDistribution;
import jsl.utilities.random.distributions.Uniform;
import jsl.utilities.random.robj.DEmpiricalList;
import jsl.utilities.random.robj.DPopulation;

public class ItemGenerator {
    
    public double[] myRatioOfCostLevels = new double[2];
    
    /**
     * The horizon length is passed to every BItem and scales every pattern time window.
     */
    public double myHorizonPlan;
    
    public double[] myRatioOfPatternLevels = new double[3];    
    
    /**
     * This value, not any other copy, is the budget constant given to each generated DItem and
     * BItem.
     */
    public double myBudgetConstant;
    
    // distribution for the cost types 
    public DEmpiricalList<DistributionIfc> myDistCostTypesList;
    
    // distribution for the repair delay based on cost type 
    public List<DistributionIfc> myDistRepairDelay;
    
    // distribution for reparability
    public List<DistributionIfc> myDistRepairProb;
    
    // distribution for the ship delay based on cost type 
    public List<DistributionIfc> myDistShipDelay;
    
    // distribution for the demand rate
    public List<DistributionIfc> myDistAverageDemandRate;
    
    // distribution for probability of stocking a particular type
    public List<DistributionIfc> myDistProbStockingBItem;
    
    // distribution the pattern level
    public DEmpirical myDistPatternTypes;
    
    // distribution for picking the interval points of base-stock items
    public DistributionIfc myDistPatternPoint;
    
    /**
     * setDistNumStockedBases reads this to size both the stocked-bases distribution and the base
     * ID array. NetworkConfiguration overwrites it before generating.
     */
    public int myNumBases;
    
    // a unique identifier
    public int myITemID=0;
    
    // a unique identifier for the base
    public int myBaseID=0;
    
    /**
     * Holds base IDs 1..myNumBases stored as doubles, because the DPopulation built from it
     * samples double values.
     */
    public double[] myBaseIDs;
    
    
    /**
     * Gives how many bases stock a new depot item, and it is rebuilt for every item with that
     * item's stocking probability.
     */
    public DistributionIfc myDistNumStockedBases;
    
    /**
     * Is sampled without replacement, so one depot item never has two base items at the same base.
     */
    public DPopulation myBasePopulation;
    
    /**
     * Uses a single base, so every item is stocked at base 1 only.
     */
    public ItemGenerator(double[] cratio, double[] pratio, double tp, double budgetconstant)
    {    
        this(1, cratio, pratio, tp, budgetconstant);        
    }
    
    
    /**
     * Calls setDistNumStockedBases last because it needs myNumBases, and it also builds the first
     * base population. The 0.5 probability is replaced on every generate call.
     */
    public ItemGenerator(int bases, double[] cratio, double[] pratio, double tp, double budgetconstant)
    {        
        myNumBases = bases;
        myHorizonPlan = tp;
        myBudgetConstant = budgetconstant;
        setRatioOfCostLevels(cratio);
        setRatioOfPatternLevels(pratio);
        setDistNumStockedBases(0.5);
    }
    
    /**
     * With one base or fewer, exactly one base is always stocked. Otherwise a Binomial with
     * success probability prob over myNumBases trials is wrapped in a TruncatedDistribution
     * bounded by 1 and myNumBases.
     */
    public void setDistNumStockedBases(double prob){
        if (myNumBases<=1){
            myDistNumStockedBases = new Constant(1.0);            
        }else{
            Binomial n = new Binomial(prob,myNumBases);
            myDistNumStockedBases = new TruncatedDistribution (n,0.0,Double.POSITIVE_INFINITY,1,myNumBases);    
        }        
        
        // set the base IDs
        myBaseIDs = new double[myNumBases];
        // Resetting the counter makes base IDs always run 1..myNumBases, so repeated calls produce
        // the same IDs.
        myBaseID=0;
        for (int i=1;i<=myNumBases;i++){
            myBaseID++;
            myBaseIDs[i-1]=myBaseID;
        }
        // Rebuilding here keeps the population in step with myNumBases after a caller changes it.
        myBasePopulation = new DPopulation(myBaseIDs);
    }
    
    /**
     * ratio[0] and ratio[1] weight the first two cost ranges, and addLast gives the third range
     * the remaining probability. For example, {0.60, 0.10} leaves 0.30 for the 10000..100000
     * range.
     */
    public void setRatioOfCostLevels(double[] ratio)
    {
        // initialize the lists and distributions
        myDistCostTypesList = new DEmpiricalList<DistributionIfc>();
        // Each list below is filled with exactly three entries in cost-level order and read at
        // index costlevel-1, so adding or reordering entries shifts the mapping for every cost
        // level.
        myDistRepairDelay = new ArrayList<DistributionIfc>();
        myDistRepairProb = new ArrayList<DistributionIfc>();
        myDistShipDelay = new ArrayList<DistributionIfc>();
        myDistAverageDemandRate = new ArrayList<DistributionIfc>();
        myDistProbStockingBItem = new ArrayList<DistributionIfc>();

        // set the probability of selecting a particular cost level    
        myDistCostTypesList.add(new Uniform(   1.0,    1000), ratio[0]);
        myDistCostTypesList.add(new Uniform(1000.0,   10000), ratio[1]);
        // normalize probability of last
        myDistCostTypesList.addLast(new Uniform(10000, 100000));
        
        // set the repair delay parameters for cost level
        myDistRepairDelay.add(new Uniform(1,5));
        myDistRepairDelay.add(new Uniform(5,20));
        myDistRepairDelay.add(new Uniform(20,200));
        
        // set the repair probability parameters for cost level
        myDistRepairProb.add(new Uniform(0.4,0.6));
        myDistRepairProb.add(new Uniform(0.1,0.4));
        myDistRepairProb.add(new Uniform(0.0,0.1));
        
        // set the ship delay parameters for cost level
        myDistShipDelay.add(new Uniform(1,5));
        myDistShipDelay.add(new Uniform(5,20));
        myDistShipDelay.add(new Uniform(20,200));
        
        // set the demand rate parameters for cost level
        myDistAverageDemandRate.add(new Uniform(100,500));
        myDistAverageDemandRate.add(new Uniform(10,100));
        myDistAverageDemandRate.add(new Uniform(0.5,10));
        
        // set the probability of stocking a particular cost level item 
        myDistProbStockingBItem.add(new Uniform(0.4,0.6));
        myDistProbStockingBItem.add(new Uniform(0.1,0.4));
        myDistProbStockingBItem.add(new Uniform(0.0,0.1));
    }    
    
    /**
     * Pattern levels 1 to 3 get the given weights and level 4 gets the remainder. For example,
     * {0.10, 0.10, 0.10} leaves 0.70 for level 4. Values other than 1 to 4 would reach the default
     * branch in generateBItem.
     */
    public void setRatioOfPatternLevels(double[] ratio)
    {
        // set the probability of selecting a particular pattern level 
        myDistPatternTypes = new DEmpirical();
        myDistPatternTypes.addProbabilityPoint(1,ratio[0]);
        myDistPatternTypes.addProbabilityPoint(2,ratio[1]);
        myDistPatternTypes.addProbabilityPoint(3,ratio[2]);
        // normalize probability of last
        myDistPatternTypes.addLastProbabilityPoint(4);   
        
        // set the probability of picking a particular point within a pattern 
        myDistPatternPoint = new Uniform();       
    }
    
    /**
     * Draws the cost range, cost, stocking probability and pattern level, builds the depot item,
     * then creates one base item for each sampled base and adds it, so the depot totals hold once
     * this returns.
     */
    public DItem generate() {
		
        // The ID is incremented before use, so after a reset to 0 the first item gets ID 1. All
        // base items of this depot item share the same ID.
        myITemID=myITemID+1;
        
        int id = myITemID;
              
		DistributionIfc dist = myDistCostTypesList.getRandomElement();
        
        // The position of the chosen distribution in the list gives cost levels 1..3.
        int costlevel = myDistCostTypesList.indexOf(dist)+1;
        
        // The cost is drawn from the chosen range, for example 1000..10000 for level 2, and the
        // same cost is copied to every base item.
        double cost = dist.getValue();
        
        // For example, a level-1 item gets a probability in 0.4..0.6, which becomes the binomial
        // success probability for the number of stocked bases.
        double prob = myDistProbStockingBItem.get(costlevel-1).getValue();
                       
        // The pattern level is drawn once per depot item, so all of its base items share the
        // level, but each draws its own time points.
        int patternlevel = (int) myDistPatternTypes.getValue();
                        
        // This call replaces myDistNumStockedBases and myBasePopulation before the base sample
        // below is taken.
        DItem d_item = generateDItem(id,costlevel,cost,prob,myBudgetConstant);  
        
        int numstockedbases = d_item.myNumStockedBases;
        
        // The number of IDs drawn equals the stocked-base count fixed in generateDItem, and the
        // IDs are distinct.
        double[] stockedbaseid = myBasePopulation.getSampleWithoutReplacement(numstockedbases);
        
        for (int i=0;i<stockedbaseid.length;i++){          
            // Base IDs come back as doubles and are cast to int.
            BItem b_item = generateBItem(id,(int)stockedbaseid[i],d_item,patternlevel,cost,costlevel,myBudgetConstant);
            d_item.addBItem(b_item);
        }
		return d_item;
                 
	}
    
    
    /**
     * Rebuilds the stocked-bases distribution with this item's probability, draws the count and
     * draws a depot repair delay that is separate from each base item's own repair delay.
     */
    private DItem generateDItem(int id, int costlevel,  double cost, double prob, double budgetconstant) {        
        
        setDistNumStockedBases(prob);
        
        double n = myDistNumStockedBases.getValue();
                        
        // The cast truncates toward zero.
        int numstockedbases = (int)n;
                    
        double repairdelay = myDistRepairDelay.get(costlevel-1).getValue();
        
        return new DItem(id,cost,costlevel,numstockedbases,repairdelay,budgetconstant);            
	}
    
     /**
      * Draws the base item's own demand, reparability, repair and ship delays from the cost-level
      * distributions, then fixes the deployment span td and the sustainment span ts according to
      * the pattern level.
      */
     private BItem generateBItem(int item_id, int base_id, DItem d_item, int patternlevel, 
        double cost, int costlevel, double budgetconstant) {

		double lambda = myDistAverageDemandRate.get(costlevel-1).getValue();
        
        double reparability = myDistRepairProb.get(costlevel-1).getValue();
        
        double repairdelay = myDistRepairDelay.get(costlevel-1).getValue(); 
        
        double shipdelay = myDistShipDelay.get(costlevel-1).getValue();         
        
        double p1, p2, td, ts, tr, a, b, c;
        
        // The same Uniform object is reset with new bounds before every draw, so each draw depends
        // on the bounds just set.
        double[] para = new double[2]; 
        
        switch (patternlevel) {              
            // Deployment ends at a uniform point in [0, tp/2], reconfiguration starts at a uniform
            // point in [tp/2, tp], and sustainment is the part between. With tp=500, td=100 and
            // p2=400 give tr=100 and ts=300.
            case 1: // a linear pattern            
                a = 0.50*myHorizonPlan;
                para[0] = 0.0;para[1] = a;
                myDistPatternPoint.setParameters(para);
                p1 = myDistPatternPoint.getValue();  
                // continue setting up the linear pattern
                td = p1; // deployment ends                      
                c = 0.50*myHorizonPlan;
                para[0] = myHorizonPlan-c;para[1] = myHorizonPlan;
                myDistPatternPoint.setParameters(para);
                p2 = myDistPatternPoint.getValue();
                tr = myHorizonPlan-p2; // maintenance ends
                ts = myHorizonPlan-td-tr; // sustainment ends
            break;
            // Both end windows shrink to 2% of the horizon, so sustainment fills almost
            // everything. With tp=500, td falls in [0,10] and p2 in [490,500], and td=5 with
            // p2=495 gives tr=5 and ts=490.
            case 2: // a maintenance pattern
                // continue setting up the maintenance pattern
                a = 0.02*myHorizonPlan;
                para[0] = 0.0;para[1] = a;
                myDistPatternPoint.setParameters(para);
                p1 = myDistPatternPoint.getValue();  
                // continue setting up the maintenance pattern
                td = p1; // deployment ends                      
                c = 0.02*myHorizonPlan;
                para[0] = myHorizonPlan-c;para[1] = myHorizonPlan;
                myDistPatternPoint.setParameters(para);
                p2 = myDistPatternPoint.getValue();
                tr = myHorizonPlan-p2; // maintenance ends
                ts = myHorizonPlan-td-tr; // sustainment ends           
            break;
            // Sustainment is a short burst right after deployment, at most 2% of the time left,
            // and reconfiguration takes the rest. With tp=500 and td=5, b=9.9 and p2 falls in
            // [5,14.9], so p2=10 gives ts=5 and tr=490.
            case 3: // a surge pattern            
                a = 0.02*myHorizonPlan;
                para[0] = 0.0;para[1] = a;
                myDistPatternPoint.setParameters(para);
                p1 = myDistPatternPoint.getValue();  
                td = p1;  
                b = 0.02*(myHorizonPlan-td);
                para[0] = td;para[1] = td+b;
                myDistPatternPoint.setParameters(para);                
                p2 = myDistPatternPoint.getValue();
                ts = p2-td; // sustainment ends 
                tr = myHorizonPlan-td-ts; // maintenance ends                   
            break;
            // The windows are placed backward from the end of the horizon, so deployment takes the
            // remainder. With tp=500 and p2=495, tr=5 and b=9.9, so p1 falls in [485.1,495], and
            // p1=490 gives ts=5 and td=490.
            case 4: // a demobilization pattern
                // continue setting up the demobilization pattern 
                c = 0.02*myHorizonPlan;
                para[0] = myHorizonPlan-c;para[1] = myHorizonPlan;
                myDistPatternPoint.setParameters(para);
                p2 = myDistPatternPoint.getValue();
                tr = myHorizonPlan-p2; // maintenance ends                  
                b = 0.02*p2;
                para[0] = p2-b;para[1] = p2;
                myDistPatternPoint.setParameters(para);
                p1 = myDistPatternPoint.getValue();
                ts = p2-p1; // sustainment ends
                td = myHorizonPlan-ts-tr; // deployment ends               
            break;   
            // Reached only when the drawn pattern level is outside 1..4.
            default:
                throw new IllegalArgumentException ("Illegal"); 
        }  
        // tr is not passed on, because BItem recomputes the reconfiguration span as tp-(td+ts),
        // which equals tr in every case above.
        return new BItem(item_id,base_id,d_item,cost,costlevel,patternlevel,
                                            myHorizonPlan,td,ts,lambda,repairdelay,reparability,shipdelay,budgetconstant);            
	}
       
}
