package jslx.supplychain.inventorylayer;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.queue.Queue;
import jsl.modeling.elements.variable.ResponseStatisticsIfc;
import jsl.modeling.elements.variable.TimeWeighted;

/**
 * Holds the demands its inventory (its parent) cannot fill, first-come first-served, and keeps
 * the amount backlogged. It attaches itself to the inventory.
 */
public class BackLogQueue extends ModelElement {

    private final Inventory myInventory;

    protected Queue myBackLogQ;

    protected TimeWeighted myAmtBackLogged;

    public BackLogQueue(Inventory inventory) {
        this(inventory, null);
    }

    public BackLogQueue(Inventory inventory, String name) {
        super(inventory, name);
        myInventory = inventory;
        myBackLogQ = new Queue(this, getName() + "-DemandBackLogQ");
        myAmtBackLogged = new TimeWeighted(this, getName() + "-AmtBackLogged");
        inventory.setBackLogQueue(this);
    }

    /** Queues the demand (once) and adds its remaining amount to the amount backlogged. */
    void backlog(Demand demand) {
        if (!demand.getBackLoggedIndicatorFlag()) {
            demand.setBackLoggedIndicatorFlag();
            myAmtBackLogged.increment(demand.getRemainingDemand());
            myBackLogQ.enqueue(demand);
        }
    }

    /**
     * Gives the inventory's stock to the demands in arrival order, stopping at the first it cannot fill.
     * A demand it fills leaves the queue before it is handed on, where it may be queued again.
     */
    void fillBackLogs() {
        while (!myBackLogQ.isEmpty()) {
            Demand d = (Demand) myBackLogQ.peekNext();
            int canSupply = myInventory.processBackLog(d);
            if (canSupply <= 0) {
                return;
            }
            myAmtBackLogged.decrement(canSupply);
            if (canSupply < d.getRemainingDemand()) {
                myInventory.fillBackLog(d);
                return;
            }
            myBackLogQ.remove(d);
            myInventory.fillBackLog(d);
        }
    }

    public int getAmountBackLogged() {
        return (int) myAmtBackLogged.getValue();
    }

    public ResponseStatisticsIfc getAmtBackLoggedResponseStatistics() {
        return myAmtBackLogged;
    }

    public ResponseStatisticsIfc getNumInBackLogQResponseStatistics() {
        return getModel().getResponseVariable(myBackLogQ.getName() + " NumberInQ");
    }

    public ResponseStatisticsIfc getTimeInBackLogQResponseStatistics() {
        return getModel().getResponseVariable(myBackLogQ.getName() + " TimeInQ");
    }
}
