/*
 * Backlogs demands first in, first out. Unfilled demands wait in the inherited queue and are
 * filled in arrival order each time fillBackLogs runs, stopping at the first demand the inventory
 * cannot fully serve.
 */
package jslx.scinventory;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.queue.Queue;
import jslx.supplychain.inventorylayer.Demand;

public class DefaultBackLogPolicy extends BackLogPolicyAbstract{

    public DefaultBackLogPolicy(ModelElement parent) {
        this(parent, null);
    }
    
    public DefaultBackLogPolicy(ModelElement parent, String name) {
        super(parent, Queue.FIFO, name);
    }
    
    @Override
    protected final void backlog(Demand demand) {
        // The flag stops a demand from being queued and counted twice if backlog is called for it
        // again.
        if (demand.getBackLoggedIndicatorFlag() == false) {
            demand.setBackLoggedIndicatorFlag();
            myAmtBackLogged.increment(demand.getRemainingDemand());
            myBackLogQ.enqueue(demand);
        }
    }

    @Override
    protected final void fillBackLogs() {
        
        boolean stopFlag = false;
        // need to process back logs
        while(hasNextBackLog() && !stopFlag) {
            Demand d = nextBackLog();
            
            int canSupply = processBackLog(d);
            if (canSupply > 0){
                // The amount drops by what can be supplied before the fill. For example, if the
                // head needs 5 and 3 can be supplied, the amount falls by 3; if fillBackLog then
                // returns false, the demand stays at the head and the loop ends.
                myAmtBackLogged.decrement(canSupply);
                boolean filled = fillBackLog(d);
                if (filled){
                    removeNextBackLog();
                }else {
                    stopFlag = true;
                }
            } else {
                stopFlag = true;
            }
        }
    }

    @Override
    protected final Demand nextBackLog() {
        // Peeks without removing; the demand is removed only after a successful fill.
        return (Demand)myBackLogQ.peekNext();
    }

    @Override
    protected final boolean hasNextBackLog(){
        return !myBackLogQ.isEmpty();
    }

    @Override
    protected final void removeNextBackLog() {
        myBackLogQ.removeNext();
    }

}
