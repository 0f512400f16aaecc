/*
 * Exposes read-only backlog measures: the policy name, the total amount backlogged, and how many
 * demands are waiting.
 */
package jslx.scinventory;

/**
 *  Represents a back log policy for unsatisfied demands with an inventory
 *  Has methods to allow subclasses to deal with different strategies
 *  of dealing with demands that cannot be satisfied
 *
 */
public interface BackLogPolicyIfc {

    public String getName();

    /**
     * @return How much is back logged?
     */
    public double getAmountBackLogged();

    /**
     * @return The number of demands back logged
     */
    public int getNumberOfDemandsBackLogged();

}
