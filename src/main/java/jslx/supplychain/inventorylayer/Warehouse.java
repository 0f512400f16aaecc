package jslx.supplychain.inventorylayer;

import jsl.modeling.ModelElement;

/**
 * A warehouse that fills orders from its inventories.
 */
public class Warehouse extends WarehouseAbstract {

    public Warehouse(ModelElement parent) {
        this(parent, null);
    }

    public Warehouse(ModelElement parent, String name) {
        super(parent, name);
    }
}
