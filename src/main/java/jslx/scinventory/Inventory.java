package jslx.scinventory;

import jsl.modeling.ModelElement;
import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.inventorylayer.InventoryPolicyAbstract;
import jslx.supplychain.inventorylayer.ItemType;

/**
 * The inventory of the layer, whose demands that cannot be filled wait in a back log policy, a
 * DefaultBackLogPolicy (first-come first-served) named getName() + "-BackLog".
 */
public class Inventory extends jslx.supplychain.inventorylayer.Inventory {

    private final BackLogPolicyAbstract myBackLogPolicy;

    public Inventory(ModelElement parent, ItemType type, InventoryPolicyAbstract policy, int initialOnHand, String name) {
        super(parent, type, policy, initialOnHand, name);
        myBackLogPolicy = new DefaultBackLogPolicy(this, getName() + "-BackLog");
        myBackLogPolicy.setInventory(this);
    }

    @Override
    protected void backlog(Demand demand) {
        myBackLogPolicy.backlog(demand);
        fillBackLogs();
    }

    @Override
    protected void fillBackLogs() {
        myBackLogPolicy.fillBackLogs();
    }

    @Override
    public int getAmountBackLogged() {
        return (int) myBackLogPolicy.getAmountBackLogged();
    }

    /** Open to the back log policy. */
    @Override
    protected int processBackLog(Demand demand) {
        return super.processBackLog(demand);
    }

    /** Open to the back log policy. */
    @Override
    protected boolean fillBackLog(Demand demand) {
        return super.fillBackLog(demand);
    }
}
