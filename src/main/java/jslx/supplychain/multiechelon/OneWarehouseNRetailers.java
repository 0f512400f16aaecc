package jslx.supplychain.multiechelon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jsl.modeling.ModelElement;
import jsl.utilities.random.RandomIfc;
import jsl.utilities.random.distributions.DistributionIfc;

import jslx.supplychain.inventorylayer.DemandGenerator;
import jslx.supplychain.inventorylayer.InventoryHoldingPoint;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.inventorylayer.LeadTimeDemandFiller;

/**
 *  A supply chain network with one warehouse and any number of retailers. The warehouse
 *  replenishes from an external supplier that fills each item type after its lead time;
 *  the retailers replenish from the warehouse. Customer demand, made by demand generators,
 *  arrives at the retailers. Item types, retailers and demand generators may be added
 *  (and removed) while a replication runs.
 */
public class OneWarehouseNRetailers extends ModelElement {

    /**
     * The external supplier of the warehouse
     */
    protected LeadTimeDemandFiller myExternalSupplier;

    /**
     * The warehouse, supplied by the external supplier
     */
    protected InventoryHoldingPoint myWarehouse;

    /**
     * The retailers, supplied by the warehouse
     */
    protected List<InventoryHoldingPoint> myRetailers;

    /**
     * The demand generators attached to each retailer
     */
    protected Map<InventoryHoldingPoint, List<DemandGenerator>> myDemandGenerators;

    /**
     * Creates the network with its external supplier and warehouse
     *
     * @param parent the parent model element
     * @param name the name of the network, if null a unique name is assigned
     */
    public OneWarehouseNRetailers(ModelElement parent, String name) {
        super(parent, name);
        myRetailers = new ArrayList<>();
        myDemandGenerators = new HashMap<>();
        myExternalSupplier = new LeadTimeDemandFiller(this, getName() + " External Supplier");
        myWarehouse = new InventoryHoldingPoint(this, getName() + " Warehouse");
        myWarehouse.setDemandFiller(myExternalSupplier);
    }

    /**
     * @return the warehouse
     */
    public final InventoryHoldingPoint getWarehouse() {
        return myWarehouse;
    }

    /** Adds a new item type to the network
     *
     * @param name the name of the item type
     * @param leadTime the lead time of the external supplier for the type
     * @return the item type
     */
    public ItemType addItemType(String name, RandomIfc leadTime) {
        ItemType type = new ItemType(this, name);
        addItemType(type, leadTime);
        return type;
    }

    /** Adds the item type to the network with the lead time the type carries
     *
     * @param type the item type
     */
    public void addItemType(ItemType type) {
        addItemType(type, type.getLeadTime());
    }

    /** Adds the item type to the network: the external supplier fills it after the lead time
     *
     * @param type the item type
     * @param leadTime the lead time of the external supplier for the type
     */
    public void addItemType(ItemType type, RandomIfc leadTime) {
        myExternalSupplier.addLeadTime(type, leadTime);
    }

    /** Removes the item type from the network: the inventories of the type at the warehouse
     *  and the retailers
     *
     * @param type the item type
     */
    public void removeItemTypeFromNetwork(ItemType type) {
        myWarehouse.removeInventory(type);
        for (InventoryHoldingPoint r : myRetailers) {
            r.removeInventory(type);
        }
    }

    /** Adds a retailer supplied by the warehouse
     *
     * @param name the name of the retailer
     * @return the retailer
     */
    public InventoryHoldingPoint addRetailer(String name) {
        InventoryHoldingPoint r = new InventoryHoldingPoint(this, name);
        r.setDemandFiller(myWarehouse);
        myRetailers.add(r);
        myDemandGenerators.put(r, new ArrayList<>());
        return r;
    }

    /**
     * @return the retailers, unmodifiable
     */
    public final List<InventoryHoldingPoint> getRetailers() {
        return Collections.unmodifiableList(myRetailers);
    }

    /**
     * @param retailer the holding point
     * @return true if it is a retailer of the network
     */
    public final boolean containsRetailer(InventoryHoldingPoint retailer) {
        return myRetailers.contains(retailer);
    }

    /**
     * @param type the item type
     * @return true if every retailer holds an inventory of the type
     */
    public boolean stockedAtAllRetailers(ItemType type) {
        for (InventoryHoldingPoint r : myRetailers) {
            if (!r.canFillItemType(type)) {
                return false;
            }
        }
        return true;
    }

    /** Creates a demand generator of the type whose demands go to the retailer
     *
     * @param retailer the retailer
     * @param type the item type
     * @param timeBetweenDemands the time until the first and between demands
     * @return the demand generator
     */
    public DemandGenerator attachDemandGeneratorToRetailer(InventoryHoldingPoint retailer, ItemType type,
            DistributionIfc timeBetweenDemands) {
        return attachDemandGeneratorToRetailer(retailer, type, timeBetweenDemands, null);
    }

    /** Creates a demand generator of the type whose demands go to the retailer
     *
     * @param retailer the retailer
     * @param type the item type
     * @param timeBetweenDemands the time until the first and between demands
     * @param name the name of the generator
     * @return the demand generator
     */
    public DemandGenerator attachDemandGeneratorToRetailer(InventoryHoldingPoint retailer, ItemType type,
            DistributionIfc timeBetweenDemands, String name) {
        if (!containsRetailer(retailer)) {
            throw new IllegalArgumentException("The retailer is not part of the network");
        }
        DemandGenerator dg = new DemandGenerator(this, type, timeBetweenDemands, timeBetweenDemands, name);
        dg.setDemandFiller(retailer);
        myDemandGenerators.get(retailer).add(dg);
        return dg;
    }

    /** Stops the generator's demands and detaches it from the retailer
     *
     * @param retailer the retailer
     * @param generator the generator
     */
    public void detachDemandSenderFromRetailer(InventoryHoldingPoint retailer, DemandGenerator generator) {
        if (!containsRetailer(retailer) || !myDemandGenerators.get(retailer).remove(generator)) {
            throw new IllegalArgumentException("The generator is not attached to the retailer");
        }
        generator.turnOffGenerator();
    }
}
