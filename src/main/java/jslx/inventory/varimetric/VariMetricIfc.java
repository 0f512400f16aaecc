package jslx.inventory.varimetric;

import java.util.List;

/**
 * A VariMetric model: depot items with their base items, and the totals of
 * expected backorders, expected on hand and stocking cost across them.
 */
public interface VariMetricIfc {

    List<VMItem> getItems();

    /** expected backorders across the bases and the depot */
    double getTotalEBackOrders();

    double getTotalBaseEBackOrders();

    double getTotalDepotEBackOrders();

    /** expected on hand across the bases and the depot */
    double getTotalEOnHand();

    double getTotalBaseEOnHand();

    double getTotalDepotEOnHand();

    /** stocking cost across the bases and the depot */
    double getTotalStockingCost();

    double getTotalBaseStockingCost();

    double getTotalDepotStockingCost();

    int getNumItems();
}
