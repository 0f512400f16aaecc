package jslx.inventory.varimetric;

/**
 * One item of a VariMetric model: its depot line and the totals of its base
 * lines. The non-base totals are those of the depot alone.
 */
public interface VMItemIfc {

    /** expected backorders at the depot */
    double getTotalEBackOrders();

    /** expected backorders summed over the bases */
    double getTotalBaseEBackOrders();

    /** expected on hand at the depot */
    double getTotalEOnHand();

    /** expected on hand summed over the bases */
    double getTotalBaseEOnHand();

    /** depot stock level times depot unit cost */
    double getStockingCost();

    /** stock level times unit cost summed over the bases */
    double getTotalBaseStockingCost();
}
