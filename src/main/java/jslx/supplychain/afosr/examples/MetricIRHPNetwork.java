package jslx.supplychain.afosr.examples;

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

import jslx.supplychain.inventorylayer.DemandGenerator;
import jslx.supplychain.inventorylayer.InventoryRepairingHoldingPoint;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.inventorylayer.LeadTimeDemandFiller;
import jslx.supplychain.transportlayer.TimeBasedDemandCarrier;

/**
 * A MetricIRHPNetwork models a network of InventoryRepairingHoldingPoints for supply holding
 * and repair of items.  The network consists of a set of InventoryRepairingHoldingPoints (IHRPs) arranged in
 * a hierarchy.  The network is connected to an external supplier that provides
 * repairables to 0 or more IHRPs in the network.  Those IHRPs connected to the external supplier do not receive
 * repairables from internal IHRPs.  This behavior creates the hierarchy. Demand (also repairables) can arrive
 * to any IHRP.  Each IHRP is filled either by another IHRP (its supplier) or by the external supplier.
 * Current implementation does not model holding cost, purchase cost, repair cost.
 * <p>
 * This model is currently not complete.
 *
 */
public class MetricIRHPNetwork extends ModelElement {
    /**
     * External supplier that supplies the holding point network
     */
    private LeadTimeDemandFiller myExternalSupplier;

    /**
     * Shipper for the external supplier
     */
    private TimeBasedDemandCarrier myExternalSupplierShipper;

    /**
     * Collects aggregate average on hand inventory across holding points
     */
    private AggregateTimeWeightedVariable myTotalOnHand;

    /**
     * Collects aggregate average number backordered across holding points
     */
    private AggregateTimeWeightedVariable myTotalNumBackOrdered;

    /**
     * Collects aggregate average amount backordered across holding points
     */
    private AggregateTimeWeightedVariable myTotalAmtBackOrdered;

    /**
     * Collects aggregate amount on order across holding points
     */
    private AggregateTimeWeightedVariable myTotalOnOrder;

    /**
     * Collects aggregate average stockout indicator across holding points, interpreted as
     * the total number of holding points which are experiencing a stock out. -1-->not tracking a stockout
     * 0 --> no stock out, >0 --> number of holding points experiencing a stockout
     */
    private AggregateTimeWeightedVariable myTotalStockOutIndicator;

    /**
     * Collects aggregate average first fill rate (always returns as 0 or 1) across holding points
     * Interpret this as an aggregated fill rate
     */
    private ResponseVariableAverageObserver myAvgFirstFillRate;

    /**
     * Collects aggregate waiting time across holding points
     */
    private ResponseVariableAverageObserver myAvgCustomerWaitTime;

    /**
     * Collects aggregate the number of replenishments sent across holding points
     */
    private AggregateCounter myTotalNumOfReplenishments;

    /**
     * Point-to-point connection from each holding point (KEY) to the list of holding points that are downstream
     * or children (VALUES). Essentially each KEY-VALUE pair is an arc in the network graph.
     */
    private Map<InventoryRepairingHoldingPoint, List<InventoryRepairingHoldingPoint>> myIHRPs;

    /**
     * Identifies that set of holding points that are customer holding points, which are
     * those that receive replacement items from other holding points (i.e. they are not upstream).
     * See also myIHRPsAttachedToExternalSupplier.
     */
    private Set<InventoryRepairingHoldingPoint> myCustomerIHRPs;

    /**
     * Identifies that set of holding points that are attached to the external supplier.
     * See also myCustomerIHRPs.
     */
    private Set<InventoryRepairingHoldingPoint> myIHRPsAttachedToExternalSupplier;

    /**
     * Keeps track of the attached DemandGenerators (if any). Keep track of all demand generators that are attached
     * to a holding point via KEY:LIST[demand generators]
     */
    private Map<InventoryRepairingHoldingPoint, List<DemandGenerator>> myDemandGenerators;

    /**
     * Safety flag. Don't allow external demand until okayed to do so.
     * If set to true then any later added holding points will have their carriers set so there
     * is immediate transport.
     */
    private boolean myAllowExternalDemandGeneratorsFlag = false;

    /**
     * Creates an empty network.
     *
     * @param parent the parent model
     */
    public MetricIRHPNetwork(ModelElement parent) {
        this(parent, (String) null);
    }

    /**
     * Creates an empty network
     *
     * @param parent the parent model element
     * @param name   the name of the model element
     */
    public MetricIRHPNetwork(ModelElement parent, String name) {
        super(parent, name);

        myIHRPs = new HashMap<>();
        myCustomerIHRPs = new HashSet<>();
        myIHRPsAttachedToExternalSupplier = new HashSet<>();
        myDemandGenerators = new HashMap<>();

        // set up the total statistics
        myTotalOnHand = new AggregateTimeWeightedVariable(this, getName() + " Total On Hand");
        myAvgFirstFillRate = new ResponseVariableAverageObserver(this, getName() + " Aggregate Fill Rate");
        myTotalStockOutIndicator = new AggregateTimeWeightedVariable(this, getName() + " Aggregate Number of Stockouts");
        myTotalOnOrder = new AggregateTimeWeightedVariable(this, getName() + " Total On Order");
        myTotalNumOfReplenishments = new AggregateCounter(this, getName() + " NumberOfReplenishments");
        myTotalAmtBackOrdered = new AggregateTimeWeightedVariable(this, getName() + "Aggregate Amt BackOrdered");
        myTotalNumBackOrdered = new AggregateTimeWeightedVariable(this, getName() + "Aggregate Number BackOrdered");
        myAvgCustomerWaitTime = new ResponseVariableAverageObserver(this, getName() + "Avg Customer Wait");

        // always make sure the dummy supplier exists
        myExternalSupplier = new LeadTimeDemandFiller(this, getName() + "DummyExternalSupplier");
        myExternalSupplierShipper = new TimeBasedDemandCarrier(this, getName() + "ExternalShipper");
        myExternalSupplier.setDemandCarrier(myExternalSupplierShipper);
    }

    /**
     * Adds an item type to the network. Without specifying a lead time for replenishment
     * from the external supplier the item will not be able to be replenished.
     *
     * @param name the name of the item type
     * @return the item type
     */
    public final ItemType addItemType(String name) {
        ItemType type = new ItemType(this, name);
        return type;
    }

    /**
     * Adds an item type to the network along with its lead time for replenishment
     * from the external supplier.
     *
     * @param name     the name of the item type
     * @param leadtime the replenishment time from external supplier
     * @return the item type
     */
    public final ItemType addItemType(String name, RandomIfc leadtime) {
        ItemType type = new ItemType(this, name);
        myExternalSupplier.addLeadTime(type, leadtime);
        return type;
    }


    /**
     * Adds a holding point to the network
     *
     * @return a reference to the newly created InventoryRepairingHoldingPoint
     */
    public final InventoryRepairingHoldingPoint addInventoryRepairingHoldingPoint() {
        return addInventoryRepairingHoldingPoint((String) null);
    }

    /**
     * Adds a holding point to the network
     *
     * @param name the name of the holding point
     * @return a reference to the newly created InventoryRepairingHoldingPoint
     */
    public final InventoryRepairingHoldingPoint addInventoryRepairingHoldingPoint(String name) {
        InventoryRepairingHoldingPoint ihrp = new InventoryRepairingHoldingPoint(this, name);
        myIHRPs.put(ihrp, new ArrayList<>());
        TimeBasedDemandCarrier shipper = new TimeBasedDemandCarrier(this, ihrp.getName() + "TimeBasedShipper");
        ihrp.setDemandCarrier(shipper);
        if (myAllowExternalDemandGeneratorsFlag) {
            shipper.setImmediateTransportFlag(true);
        }
        ihrp.subscribeToAggregateOnHandInventory(myTotalOnHand);
        ihrp.subscribeToAggregateAmountOnOrder(myTotalOnOrder);
        ihrp.subscribeToAggregateStockOutIndicator(myTotalStockOutIndicator);
        ihrp.subscribeToAggregateAvgFirstFillRate(myAvgFirstFillRate);
        ihrp.subscribeToAggregateReplenishmentDemandCounter(myTotalNumOfReplenishments);
        ihrp.subscribeToAggregateAmountBackOrdered(myTotalAmtBackOrdered);
        ihrp.subscribeToAggregateNumberBackOrdered(myTotalNumBackOrdered);
        ihrp.subscribeToAggregateAvgCustomerWaitTime(myAvgCustomerWaitTime);
        return ihrp;
    }

    /**
     * Determines if the supplied holding point is attached to the external supplier
     *
     * @param ihrp a holding point
     * @return true if it is attached.
     */
    public final boolean isAttachedToExternalSuppler(InventoryRepairingHoldingPoint ihrp) {
        return myIHRPsAttachedToExternalSupplier.contains(ihrp);
    }

    /**
     * Determines if the supplied holding point is attached as a customer point to another holding point.
     *
     * @param ihrp a holding point
     * @return true if the supplied ihrp is a customer
     */
    public final boolean isAttachedAsCustomer(InventoryRepairingHoldingPoint ihrp) {
        return myCustomerIHRPs.contains(ihrp);
    }

    /**
     * Determines if the second holding point is a customer of the first
     *
     * @param supplier the first holding point
     * @param customer the second holding point
     * @return true if it is so
     */
    public final boolean isCustomer(InventoryRepairingHoldingPoint supplier, InventoryRepairingHoldingPoint customer) {
        if (!myIHRPs.containsKey(supplier)) {
            return false;
        }
        if (!myIHRPs.containsKey(customer)) {
            return false;
        }
        List<InventoryRepairingHoldingPoint> customers = myIHRPs.get(supplier);
        return customers.contains(customer) && (customer.getDemandFiller() == supplier);
    }

    /**
     * Attaches the holding point to the external supplier.  If the holding point
     * is already attached to the external supplier, then an exception is thrown. Additionally,
     * if the holding point is a customer of another holding point an exception is thrown.
     *
     * @param ihrp the IHRP to attach
     */
    public final void attachIHRPToExternalSupplier(InventoryRepairingHoldingPoint ihrp) {
        attachIHRPToExternalSupplier(ihrp, (DistributionIfc) null);
    }

    /**
     * Attaches the holding point to the external supplier.  If the holding point
     * is already attached to the external supplier, then an exception is thrown. Additionally,
     * if the holding point is a customer of another holding point an exception is thrown.
     *
     * @param ihrp          the IHRP to attach
     * @param transportTime if not null, the transport time from the external supplier to the IHRP
     */
    public final void attachIHRPToExternalSupplier(InventoryRepairingHoldingPoint ihrp, DistributionIfc transportTime) {
        if (myIHRPsAttachedToExternalSupplier.contains(ihrp)) {
            throw new IllegalArgumentException("The supplied IHP is already attached to the external supplier.");
        }
        if (myCustomerIHRPs.contains(ihrp)) {
            throw new IllegalArgumentException("The supplied IHP is already a customer to another IHP");
        }
        myIHRPsAttachedToExternalSupplier.add(ihrp);
        if (transportTime != null) {
            myExternalSupplierShipper.setTransportTime(ihrp, transportTime);
        } else {
            myExternalSupplierShipper.setImmediateTransportFlag(true);
        }
        ihrp.setDemandFiller(myExternalSupplier);
    }

    /**
     * Attaches the IHRP to the supplier with an instantaneous transport time
     *
     * @param supplier the supplier IHRP
     * @param customer the customer IHRP
     */
    public final void attachIHRPToSupplier(InventoryRepairingHoldingPoint supplier, InventoryRepairingHoldingPoint customer) {
        attachIHRPToSupplier(supplier, customer, null);
    }

    /**
     * Attaches the IHRP to the supplier with a time based transport time
     *
     * @param supplier      the supplier IHRP
     * @param customer      the customer IHRP
     * @param transportTime if supplied as not null, then it represents the transport time from supplier to customer
     */
    public final void attachIHRPToSupplier(InventoryRepairingHoldingPoint supplier, InventoryRepairingHoldingPoint customer, DistributionIfc transportTime) {
        if (!myIHRPs.containsKey(supplier)) {
            throw new IllegalArgumentException("The provided supplier has not be added to the network");
        }
        if (!myIHRPs.containsKey(customer)) {
            throw new IllegalArgumentException("The provided customer has not be added to the network");
        }
        if (myCustomerIHRPs.contains(customer)) {
            throw new IllegalArgumentException("The supplied customer IHP is already a customer IHP");
        }
        if (myIHRPsAttachedToExternalSupplier.contains(customer)) {
            throw new IllegalArgumentException("The supplied customer IHP is already attached to the external supplier");
        }
        List<InventoryRepairingHoldingPoint> customers = myIHRPs.get(supplier);
        customers.add(customer);
        myCustomerIHRPs.add(customer);
        customer.setDemandFiller(supplier);
        if (transportTime != null) {
            TimeBasedDemandCarrier shipper = (TimeBasedDemandCarrier) supplier.getDemandCarrier();
            shipper.setTransportTime(customer, transportTime);
        } else {
            TimeBasedDemandCarrier shipper = (TimeBasedDemandCarrier) supplier.getDemandCarrier();
            shipper.setImmediateTransportFlag(true);
        }
    }

    /**
     * Create a demand generator that generates demand for the specific item type
     *
     * @param type          the item type
     * @param timeUntilNext time until the next arrival
     * @return a DemandGenerator
     */
    public final DemandGenerator addDemandGeneratorToIHRP(ItemType type, DistributionIfc timeUntilNext) {
        return addDemandGeneratorToIHRP(type, timeUntilNext, (String) null);
    }

    /**
     * Create a demand generator that generates demand for the specific item type
     *
     * @param type          the item type
     * @param timeUntilNext time until the next arrival
     * @param name          the name of the generator
     * @return a DemandGenerator
     */
    public final DemandGenerator addDemandGeneratorToIHRP(ItemType type, DistributionIfc timeUntilNext, String name) {
        DemandGenerator dg = new DemandGenerator(this, type, timeUntilNext, name);
        return dg;
    }

    /**
     * Attaches a demand generator to the specified holding point
     * Immediate transport time from the IHRP to itself.
     *
     * @param supplier  the holding point that will receive the demand
     * @param generator the demand generator
     */
    public final void attachDemandGeneratorToIHRP(InventoryRepairingHoldingPoint supplier, DemandGenerator generator) {
        attachDemandGeneratorToIHRP(supplier, generator, (DistributionIfc) null);
    }

    /**
     * Attaches a demand generator to the specified holding point
     *
     * @param supplier      the holding point that will receive the demand
     * @param generator     the demand generator
     * @param transportTime if not null, the transport time from the gererator to the
     *                      supplier
     */
    public final void attachDemandGeneratorToIHRP(InventoryRepairingHoldingPoint supplier, DemandGenerator
            generator, DistributionIfc transportTime) {
        if (!myIHRPs.containsKey(supplier)) {
            throw new IllegalArgumentException("The provided supplier has not be added to the network");
        }
        List<DemandGenerator> generators = myDemandGenerators.get(supplier);
        if (generators == null) {
            generators = new ArrayList<>();
            myDemandGenerators.put(supplier, generators);
        }
        if (generators.contains(generator)) {
            throw new IllegalArgumentException("The provided generator is already attached to the supplier");
        }
        generators.add(generator);
        generator.setDemandFiller(supplier);
        if (transportTime != null) {
            TimeBasedDemandCarrier shipper = (TimeBasedDemandCarrier) supplier.getDemandCarrier();
            shipper.setTransportTime(generator, transportTime);
        } else {
            TimeBasedDemandCarrier shipper = (TimeBasedDemandCarrier) supplier.getDemandCarrier();
            shipper.setImmediateTransportFlag(true);
        }
    }

    /**
     * By default, all IHRPs in the network receive demand from other IHRPs in the network or
     * the external supplier.  If external demand generators are attached to any IHRP in the network, this
     * method must be called before running the simulation in order to
     * have carriers that have immediate delivery times. IHRPs added after the call also get
     * immediate delivery. This flag can only be set at the network level and cannot be undone.
     */
    public final void allowExternalDemandGenerators() {
        myAllowExternalDemandGeneratorsFlag = true;
        Set<InventoryRepairingHoldingPoint> holdingPoints = myIHRPs.keySet();
        for (InventoryRepairingHoldingPoint ihp : holdingPoints) {
            TimeBasedDemandCarrier shipper = (TimeBasedDemandCarrier) ihp.getDemandCarrier();
            shipper.setImmediateTransportFlag(true);
        }
    }

    /**
     * @return the list of holding points added to the network
     */
    public final List<InventoryRepairingHoldingPoint> getInventoryRepairingHoldingPoints() {
        return new ArrayList<>(myIHRPs.keySet());
    }

}
