package jslx.supplychain.inventorylayer;

import jsl.modeling.ModelElement;

/**
 * A continuous review replenishment policy: given the inventory position it tells how much to
 * order. Its parameters are {reorder point, second parameter}. The current parameters may change
 * during a replication; each replication starts with the initial ones.
 */
public abstract class InventoryPolicyAbstract extends ModelElement {

    private double[] myInitialParameters;

    private double[] myParameters;

    protected InventoryPolicyAbstract(ModelElement parent, int reorderPoint, int second) {
        super(parent);
        setInitialPolicyParameters(new double[]{reorderPoint, second});
    }

    /**
     * Sets the parameters that each replication starts with (and the current ones, until the
     * next replication starts).
     * @param parameters {reorder point, second parameter}
     */
    public void setInitialPolicyParameters(double[] parameters) {
        myInitialParameters = parameters.clone();
        myParameters = parameters.clone();
    }

    public double[] getInitialPolicyParameters() {
        return myInitialParameters.clone();
    }

    /**
     * Changes the parameters in use now.
     * @param parameters {reorder point, second parameter}
     */
    protected void setPolicyParameters(double[] parameters) {
        myParameters = parameters.clone();
    }

    protected double[] getPolicyParameters() {
        return myParameters.clone();
    }

    /** @return the reorder point in use */
    public int getReorderPoint() {
        return (int) myParameters[0];
    }

    /** Before the replication's elements initialize, so that an owner's initialize may change the parameters. */
    @Override
    protected void beforeReplication() {
        myParameters = myInitialParameters.clone();
    }

    /**
     * @param inventoryPosition on hand plus on order minus backlogged
     * @return the amount to order now, 0 for none
     */
    protected abstract int replenishmentAmount(int inventoryPosition);
}
