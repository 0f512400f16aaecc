/*
 * Builds a multi-echelon supply network inside a simulation model. Item types get per-type lead
 * times at one shared external supplier. Warehouses are registered with their own time-based
 * shipper and wired into network-wide aggregate statistics, then linked to another warehouse, to
 * the external supplier, or to order generators. Every link sets who fills the downstream party's
 * orders and, through the upstream party's shipper, either a transport time for that party or the
 * immediate-transport flag. Warehouses must be added before they are given a warehouse supplier or
 * generators, since those methods look up the warehouse's map entry and cast its shipper back to
 * the time-based carrier installed at registration.
 */
package jslx.supplychain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.variable.AggregateCounter;
import jsl.modeling.elements.variable.AggregateTimeWeightedVariable;
import jsl.modeling.elements.variable.ResponseVariableAverageObserver;
import jsl.utilities.random.RandomIfc;
import jsl.utilities.random.distributions.DistributionIfc;

import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.inventorylayer.LeadTimeOrderFiller;
import jslx.supplychain.inventorylayer.OrderGenerator;
import jslx.supplychain.inventorylayer.Warehouse;
import jslx.supplychain.inventorylayer.WarehouseAbstract;
import jslx.supplychain.transportlayer.TimeBasedOrderCarrier;

/** This class provides a way to develop multiechelon networks of warehouses
 *  along with generators and external suppliers.
 *  
 * <pre>
 * Responsibilities:
 *     1. Define item types
 *     2. Define warehouses, give each a time based order shipper and
 *        subscribe it to the network aggregate statistics
 *     3. Attach a warehouse to another warehouse with optional transport times,
 *        updating the supplier's shipper accordingly
 *     4. Attach a warehouse to the external supplier with optional transport times
 *     5. Attach order generators to a warehouse with optional transport times
 *  
 *  Uses a lead time order filler as the external supplier and a time based
 *  order carrier as its shipper.
 * </pre> 
 */

public class TimeBasedShippingMultiEchelonWarehouseNetwork extends ModelElement 
{
    /**
     * The single supplier at the top of the network; its lead times are keyed by item type through
     * addItemType, and its shipper sets the transport time per attached warehouse.
     */
    private LeadTimeOrderFiller myExternalSupplier;
    private TimeBasedOrderCarrier myExternalSupplierShipper;

    /**
     * Network-wide aggregates; each warehouse passed to addWarehouse subscribes or attaches its
     * own statistics to these, so they combine the figures of every registered warehouse.
     */
    private AggregateTimeWeightedVariable myTotalAmtBackOrdered;
    private AggregateTimeWeightedVariable myTotalNumBackOrdered;
    private AggregateTimeWeightedVariable myTotalOnHand;
    private AggregateTimeWeightedVariable myTotalOnOrder;
    private AggregateTimeWeightedVariable myTotalStockOutIndicator;

    private ResponseVariableAverageObserver myAvgFirstFillRate;
    private ResponseVariableAverageObserver myAvgCustomerWaitTime;

    /**
     * Counts summed over the replenishment demands and replenishment orders of all registered
     * warehouses.
     */
    private AggregateCounter myTotalNumOfReplenishmentDemands;
    private AggregateCounter myTotalNumOfReplenishmentOrders;

    private ResponseVariableAverageObserver myAvgOrderWaitTime;
    private AggregateTimeWeightedVariable myTotalOrdersWaiting;

    // maps relating warehouses in the network
    // Map -> Warehouse -> list
    // supplier -> customer1, customer2, ...
    private Map<WarehouseAbstract, List<WarehouseAbstract>> myWarehouses; 
    /**
     * Warehouses that already have a warehouse supplier; used to reject a second warehouse
     * supplier for the same customer and to block attaching such a warehouse to the external
     * supplier.
     */
    private Set<WarehouseAbstract> myCustomerWarehouses;
    /**
     * Warehouses whose replenishment filler was set to the external supplier here; used for the
     * duplicate check and for isAttachedToExternalSuppler.
     */
    private Set<WarehouseAbstract> myWarehousesAttachedToExternalSupplier;
    /**
     * Generators keyed by the warehouse that fills their orders; a list is created lazily on the
     * first attach for each warehouse.
     */
    private Map<WarehouseAbstract, List<OrderGenerator>> myOrderGenerators;
    /**
     * Once set by allowExternalOrderGenerators it never goes back to false, so the shippers of
     * warehouses added later are also put into immediate-transport mode.
     */
    private boolean myAllowExternalOrderGeneratorsFlag = false;

    public TimeBasedShippingMultiEchelonWarehouseNetwork(ModelElement parent)
    {
        // A null name is passed on to the ModelElement constructor unchanged.
        this(parent, null);
    }

    public TimeBasedShippingMultiEchelonWarehouseNetwork(ModelElement parent, String name)
    {
        super(parent, name);
        myWarehouses = new HashMap<>();
        myCustomerWarehouses = new HashSet<>();
        myWarehousesAttachedToExternalSupplier = new HashSet<>();
        myOrderGenerators = new HashMap<>();

        // The aggregates are created before any warehouse can be added, so addWarehouse always has
        // them to subscribe to; their names are built from this element's name.
        myTotalOnHand = new AggregateTimeWeightedVariable(this, getName() + " Total On Hand");
        myAvgFirstFillRate = new ResponseVariableAverageObserver(this, getName() + " Aggregate Fill Rate");
        myTotalStockOutIndicator = new AggregateTimeWeightedVariable(this, getName() + " Aggregate Number of Stockouts");
        myTotalOnOrder = new AggregateTimeWeightedVariable(this, getName() + " Total On Order");
        myTotalNumOfReplenishmentDemands = new AggregateCounter(this, getName() + " NumberOfReplenishmentDemands");
        myTotalNumOfReplenishmentOrders = new AggregateCounter(this, getName() + " NumberOfReplenishmentOrders");
        myAvgOrderWaitTime = new ResponseVariableAverageObserver(this, getName() + " Aggregate Order Wait Time");
        myTotalOrdersWaiting = new AggregateTimeWeightedVariable(this, getName() + " Aggregate Num Orders Waiting");
        myAvgCustomerWaitTime = new ResponseVariableAverageObserver(this, getName() + "Avg Customer Wait");
        myTotalNumBackOrdered = new AggregateTimeWeightedVariable(this, getName() + "Aggregate Number BackOrdered");
        myTotalAmtBackOrdered = new AggregateTimeWeightedVariable(this, getName() + "Aggregate Amt BackOrdered");

        myExternalSupplier = new LeadTimeOrderFiller(this, getName() + "ExternalSupplier");
        myExternalSupplierShipper = new TimeBasedOrderCarrier(this, getName() + "ExternalShipper");
        // The external supplier ships through its own time-based carrier, which later receives
        // per-warehouse transport times in attachWarehouseToExternalSupplier.
        myExternalSupplier.setOrderShipper(myExternalSupplierShipper);
    }

    /** Adds an item type to the network with the given lead time
     *  at the external supplier
     *  
     * @param leadtime the lead time at the external supplier
     * @return the new item type
     */
    public final ItemType addItemType(RandomIfc leadtime)
    {
        return addItemType(null, leadtime);
    }

    /** Adds an item type to the network with the given lead time
     *  at the external supplier
     *
     * @param name the name of the item type
     * @param leadtime the lead time at the external supplier
     * @return the new item type
     */
    public final ItemType addItemType(String name, RandomIfc leadtime)
    {
        ItemType type = new ItemType(this, name);
        // The lead time is registered only at the external supplier; warehouses get no lead time
        // for the type here.
        myExternalSupplier.addLeadTime(type, leadtime);
        return (type);
    }

    /** Adds a warehouse to the network and returns it
     * 
     * @return the new warehouse
     */
    public final Warehouse addWarehouse()
    {
        Warehouse w = new Warehouse(this);
        addWarehouse(w);
        return w;
    }

    /** Adds a warehouse to the network and returns it
     *
     * @param name the name of the warehouse
     * @return the new warehouse
     */
    public final Warehouse addWarehouse(String name)
    {
        Warehouse w = new Warehouse(this, name);
        addWarehouse(w);
        return (w);
    }

    /** Adds the given warehouse to the network, giving it a time based order
     *  shipper and subscribing it to the network aggregates.
     * 
     * @param warehouse a warehouse to be added into the network
     */
    public final void addWarehouse(WarehouseAbstract warehouse)
    {
        // Registers the warehouse with an empty customer list; put replaces any list already
        // stored for the same warehouse, and a new shipper is installed each time.
        myWarehouses.put(warehouse, new ArrayList<>());
        // When adding order shipper to warehouse -- flag it as time based shipper
        TimeBasedOrderCarrier shipper = new TimeBasedOrderCarrier(this, warehouse.getName() + "TimeBasedShipper");
        // attachWarehouseToSupplier, attachOrderGeneratorToWarehouse and
        // allowExternalOrderGenerators cast this shipper back to TimeBasedOrderCarrier, so giving
        // the warehouse another shipper type afterwards makes those casts throw
        // ClassCastException.
        warehouse.setOrderShipper(shipper);
        // Keeps warehouses added after allowExternalOrderGenerators consistent with the ones that
        // were already present.
        if (myAllowExternalOrderGeneratorsFlag) {
            shipper.setImmediateTransportFlag(true);
        }
        // Each call feeds this warehouse's statistics into the shared aggregates built in the
        // constructor.
        warehouse.subscribeToAggregateOnHandInventory(myTotalOnHand);
        warehouse.subscribeToAggregateAmountOnOrder(myTotalOnOrder);
        warehouse.subscribeToAggregateStockOutIndicator(myTotalStockOutIndicator);
        warehouse.subscribeToAggregateAmountBackOrdered(myTotalAmtBackOrdered);
        warehouse.subscribeToAggregateNumberBackOrdered(myTotalNumBackOrdered);
        warehouse.subscribeToAggregateAvgCustomerWaitTime(myAvgCustomerWaitTime);
        warehouse.subscribeToAggregateAvgFirstFillRate(myAvgFirstFillRate);
        warehouse.subscribeToAggregateReplenishmentDemandCounter(myTotalNumOfReplenishmentDemands);
        warehouse.attachAggregateReplenishmentOrderCounter(myTotalNumOfReplenishmentOrders);
        warehouse.attachAggregateTimeWeightedVariableToNumberOfOrdersWaiting(myTotalOrdersWaiting);
        warehouse.attachAggregateResponseVariableToOrderWaitingTime(myAvgOrderWaitTime);
    }

    public final boolean isAttachedToExternalSuppler(WarehouseAbstract warehouse) {
        // Reports only links made through attachWarehouseToExternalSupplier.
        return myWarehousesAttachedToExternalSupplier.contains(warehouse);
    }

    public final boolean isAttachedAsCustomer(WarehouseAbstract warehouse) {
        // True for a warehouse that was linked as a customer of any other warehouse, whichever one
        // it is.
        return (myCustomerWarehouses.contains(warehouse));
    }

    public final boolean isCustomer(WarehouseAbstract supplier, WarehouseAbstract customer)
    {
        // Both parties must be registered warehouses; an unknown one gives false rather than an
        // exception.
        if (!myWarehouses.containsKey(supplier)) {
            return false;
        }
        if (!myWarehouses.containsKey(customer)) {
            return false;
        }
        var customers = myWarehouses.get(supplier);
        // Requires both the recorded link and the customer's current filler to be this supplier,
        // so a customer whose filler was later set to something else reports false.
        return customers.contains(customer) && customer.getReplenishmentOrderFiller() == supplier;
    }

    /** Attach the given warehouse (customer) to the external supplier with an immediate transport time
     *
     *   The external supplier has the same lead time distribution for all IHP items
     *
     * @param warehouse a customer warehouse
     */
    public final void attachWarehouseToExternalSupplier(WarehouseAbstract warehouse)
    {
        attachWarehouseToExternalSupplier(warehouse, null);
    }

    /** Attach the given warehouse (customer) to the external supplier with the given transport time
     *
     *   The external supplier has the same lead time distribution for all IHP items
     *
     * @param warehouse a warehouse
     * @param transportTime the amount of time it takes for an order to be transported from
     *                      the external supplier to the warehouse
     */
    public final void attachWarehouseToExternalSupplier(WarehouseAbstract warehouse, DistributionIfc transportTime)
    {
        // A warehouse gets only one supplier link: a repeat external attach or an existing
        // warehouse supplier is rejected before any state changes. The warehouse need not have
        // been added through addWarehouse.
        if (myWarehousesAttachedToExternalSupplier.contains(warehouse)) { // already there
            throw new IllegalArgumentException("The supplied warehouse is already attached to the external supplier.");
        }
        if (myCustomerWarehouses.contains(warehouse)) {
            throw new IllegalArgumentException("The supplied warehouse is already a customer to another IHP");
        }
        myWarehousesAttachedToExternalSupplier.add(warehouse);
        // With a distribution, the external shipper stores a transport time for this warehouse;
        // with null, the immediate-transport flag is set on the one external shipper shared by all
        // attached warehouses.
        if (transportTime != null) {
            myExternalSupplierShipper.setTransportTime(warehouse, transportTime);
        } else { // leadtime is zero
            myExternalSupplierShipper.setImmediateTransportFlag(true);
        }
        // attach the supplier
        warehouse.setReplenishmentOrderFiller(myExternalSupplier);
    }

    /** Attaches the given customer warehouse to the supplier warehouse with an immediate transport time
     *
     * @param supplier the supplier warehouse
     * @param customer the customer warehouse
     */
    public final void attachWarehouseToSupplier(WarehouseAbstract supplier, WarehouseAbstract customer) {
        attachWarehouseToSupplier(supplier, customer, null);
    }

    /** Attaches the given customer warehouse to the supplier warehouse with the given transport time
     *
     * @param supplier the supplier warehouse
     * @param customer the customer warehouse
     * @param transportTime the amount of time it takes for an order to be transported from
     *                      the supplier to the customer
     */
    public final void attachWarehouseToSupplier(WarehouseAbstract supplier,
                                                 WarehouseAbstract customer,
                                                 DistributionIfc transportTime)
    {
        // Both warehouses must be registered first, because the supplier's customer list and its
        // time-based shipper come from addWarehouse.
        if (!myWarehouses.containsKey(supplier))  // must have added the supplier already
        {
            throw new IllegalArgumentException("The provided supplier has not be added to the network");
        }
        if (!myWarehouses.containsKey(customer))  // must have added the customer already
        {
            throw new IllegalArgumentException("The provided customer has not be added to the network");
        }
        // A customer may have only one warehouse supplier, while a supplier may have many
        // customers.
        if (myCustomerWarehouses.contains(customer) || myWarehousesAttachedToExternalSupplier.contains(customer)) {
            throw new IllegalArgumentException("The supplied customer IHP is already a customer IHP");
        }
        var customers = myWarehouses.get(supplier);
        // add the customer
        customers.add(customer);
        myCustomerWarehouses.add(customer);
        // attach supplier to customer
        customer.setReplenishmentOrderFiller(supplier);
        // The transport time is stored on the supplier's shipper keyed by the customer, since the
        // supplier does the shipping; null sets that shipper's immediate-transport flag instead.
        if (transportTime != null) {
            // customer wants to use a transport time
            TimeBasedOrderCarrier shipper = supplier.getOrderShipper();
            shipper.setTransportTime(customer, transportTime);
        } else { // leadtime is zero
            TimeBasedOrderCarrier shipper = supplier.getOrderShipper();
            shipper.setImmediateTransportFlag(true);
        }
    }

    public final void attachOrderGeneratorToWarehouse(WarehouseAbstract supplier, OrderGenerator generator) {
        attachOrderGeneratorToWarehouse(supplier, generator, null);
    }

    public final void attachOrderGeneratorToWarehouse(WarehouseAbstract supplier,
                                                       OrderGenerator generator,
                                                       DistributionIfc transportTime)
    {
        // Only the supplier must be registered; the generator can be any OrderGenerator.
        if (!myWarehouses.containsKey(supplier))  // must have added the supplier already
        {
            throw new IllegalArgumentException("The provided supplier has not be added to the network");
        }
        var generators = myOrderGenerators.get(supplier);
        if (generators == null) {
            generators = new ArrayList<>();
            myOrderGenerators.put(supplier, generators);
        }

        // The duplicate check covers only this warehouse's list, so the same generator is rejected
        // only when attached twice to the same warehouse.
        if (generators.contains(generator)) {
            throw new IllegalArgumentException("The provided generator is already attached to the supplier");
        }
        generators.add(generator);
        // Orders from this generator are now filled by the supplier warehouse.
        generator.setOrderFiller(supplier);
        // As with warehouse customers, the transport time is keyed by the generator on the
        // supplier's shipper, and null sets the immediate-transport flag.
        if (transportTime != null) {
            // generator wants to use a transport time
            TimeBasedOrderCarrier shipper = supplier.getOrderShipper();
            shipper.setTransportTime(generator, transportTime);
        } else { // leadtime is zero
            TimeBasedOrderCarrier shipper = supplier.getOrderShipper();
            shipper.setImmediateTransportFlag(true);
        }
    }

    public final void allowExternalOrderGenerators() {
        // The flag makes addWarehouse apply the same setting to warehouses registered later; the
        // loop covers those already registered.
        myAllowExternalOrderGeneratorsFlag = true;
        for (var ihp: myWarehouses.keySet()) {
            TimeBasedOrderCarrier shipper = ihp.getOrderShipper();
            shipper.setImmediateTransportFlag(true);
        }
    }

    public final List<WarehouseAbstract> getWarehouses() {
        // A new list in HashMap key order, which is unspecified; changing it does not change the
        // network.
        return new ArrayList<>(myWarehouses.keySet());
    }
}
