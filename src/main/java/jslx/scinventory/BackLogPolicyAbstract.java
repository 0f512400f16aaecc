/*
 * Holds the shared state and plumbing for backlog policies: a queue of unfilled demands, a
 * time-weighted amount backlogged, and a link to the owning Inventory. Subclasses decide how
 * demands are queued and drained through the abstract hooks. They reach the inventory only through
 * processBackLog and fillBackLog, which pass the call on to it. setInventory must be called before
 * those methods are used, because myInventory starts as null.
 */
package jslx.scinventory;

import java.util.Observer;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.queue.Queue;
import jsl.modeling.elements.queue.QueueDiscipline;
import jsl.modeling.elements.variable.TimeWeighted;
import jslx.supplychain.inventorylayer.Demand;

/**
 * Deals with backlogging demands and satisfying demands that have been backlogged
 *
 */
public abstract class BackLogPolicyAbstract extends ModelElement implements BackLogPolicyIfc{

    /**
     * Time-weighted, so its statistics weight each backlog level by how long it lasts in simulated
     * time; subclasses increment it as demands enter and decrement it as they are served.
     */
    protected TimeWeighted myAmtBackLogged;
    
    /**
     * Assigned only through setBackLoggedDemandQueue, which rejects null, so it is set from
     * construction onward.
     */
    protected Queue myBackLogQ;
    
    /**
     * Stays null until setInventory is called; processBackLog and fillBackLog throw a
     * NullPointerException if used before then.
     */
    protected Inventory myInventory;

    public BackLogPolicyAbstract(ModelElement parent) {
        // Constructors without a discipline default to FIFO ordering, and those without a name
        // pass null as the name.
        this(parent, Queue.FIFO, null);
    }

    public BackLogPolicyAbstract(ModelElement parent, String name) {
        this(parent, Queue.FIFO, name);
    }

    public BackLogPolicyAbstract(ModelElement parent, QueueDiscipline discipline) {
        this(parent, discipline, null);
    }

    public BackLogPolicyAbstract(ModelElement parent, QueueDiscipline discipline, String name) {
        super(parent, name);
        // getName is read after super returns, so the child names carry the policy's name; for
        // example, a policy named P gets a queue named P-DemandBackLogQ and a statistic named
        // P-AmtBackLogged.
        setBackLoggedDemandQueue(new Queue(this, getName()+"-DemandBackLogQ", discipline));
        myAmtBackLogged = new TimeWeighted(this, getName()+"-AmtBackLogged");
    }
    
    @Override
    public final double getAmountBackLogged() {
        // Returns the variable's current value, which subclasses keep in step with queued demand
        // amounts.
        return myAmtBackLogged.getValue();
    }
    
    @Override
    public final int getNumberOfDemandsBackLogged() {
        // Counts queued demands, not units; a single demand can account for several units of the
        // backlogged amount.
        return myBackLogQ.size();
    }
    
    public final void addAmountBackLoggedObserver(Observer observer){
        // Observers are attached to the underlying statistic or queue, not to this policy, so they
        // are notified by those objects.
        myAmtBackLogged.addObserver(observer);
    }

    public final void addBackLoggedQueueTimeObserver(Observer observer){
        myBackLogQ.addTimeInQueueObserver(observer);
    }

    public final void addNumInBackLoggedQueueObserver(Observer observer){
        myBackLogQ.addNumberInQueueObserver(observer);
    }
    
    /**
     * Called by the system to allow the backlog to be placed
     * onto some backlog data structure
     * @param demand the demand to back log
     */
    protected abstract void backlog(Demand demand);
    
    /** Should be called when inventory replenishment is 
     *  received. This is so that order backlog can be processed.
     *
     */
    protected abstract void fillBackLogs();

    /** Returns the next demand that has been back logged
     * The demand is not necessarily removed, it may simply be inspected
     * @return the next demand that has been back logged.
     */
    protected abstract Demand nextBackLog();

    /** Returns true if there is a next demand that has been back logged
     * 
     * @return if there is a next demand that has been back logged
     */
    protected abstract boolean hasNextBackLog();

    /** Remove the next back logged demand
     */
    protected abstract void removeNextBackLog();
    
    /**
     * This is used by subclasses to request the inventory to 
     * allow access to the current state of the inventory before
     * the demand is filed.
     * 
     * @param d the back logged demand
     * @return the amount the inventory can supply
     */
    protected final int processBackLog(Demand d){
        return myInventory.processBackLog(d);
    }
    
    /**
     * This is used by subclasses to request the inventory to fill the back log
     * 
     * @param d the back logged demand
     * @return true if the back log was filled
     */
    protected final boolean fillBackLog(Demand d){
        return myInventory.fillBackLog(d);
    }
    

    /**
     * @return the myBackLogQ
     */
    protected final Queue getBackLoggedDemandQueue() {
        return myBackLogQ;
    }

    /**
     * @param queue the myBackLogQ to set
     */
    private final void setBackLoggedDemandQueue(Queue queue) {
        if (queue == null) {
            throw new IllegalArgumentException("The Queue must be non-null");
        }
        myBackLogQ = queue;
    }

    /**
     * @return the myInventory
     */
    protected final Inventory getInventory() {
        return myInventory;
    }
    /**
     * @param inventory the myInventory to set
     */
    protected final void setInventory(Inventory inventory) {
        if (inventory == null) {
            throw new IllegalArgumentException("The Inventory must be non-null");
        }
        myInventory = inventory;
    }
    
}
