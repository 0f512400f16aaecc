package jslx.supplychain;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.variable.AggregateCounter;
import jsl.modeling.elements.variable.AggregateTimeWeightedVariable;
import jsl.modeling.elements.variable.ResponseVariableAverageObserver;
import jsl.utilities.random.RandomIfc;
import jsl.utilities.random.distributions.DistributionIfc;

import jslx.supplychain.inventorylayer.DemandGenerator;
import jslx.supplychain.inventorylayer.InventoryHoldingPoint;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.inventorylayer.LeadTimeDemandFiller;
import jslx.supplychain.transportlayer.TimeBasedDemandCarrier;

/** This class provides a way to develop multiechelon networks of inventory holding points
 *  along with demand generators and an external supplier.
 *
 * <pre>
 * Responsibilities:
 *     1. Define item types with their lead times at the external supplier
 *     2. Define holding points, give each a time based demand carrier and
 *        subscribe it to the network aggregate statistics
 *     3. Attach a holding point to another holding point or to the external supplier
 *     4. Attach demand generators to a holding point
 * </pre>
 * Attaching without a transport time sets the immediate transport flag of the shipping carrier,
 * so that its customers without a transport time get their demands at once.
 */
public class MultiEchelonIHPNetwork extends ModelElement {

    private final LeadTimeDemandFiller myExternalSupplier;

    protected final TimeBasedDemandCarrier myExternalSupplierShipper;

    private final AggregateTimeWeightedVariable myTotalOnHand;

    private final AggregateTimeWeightedVariable myTotalOnOrder;

    private final AggregateTimeWeightedVariable myTotalStockOutIndicator;

    private final AggregateTimeWeightedVariable myTotalAmtBackOrdered;

    private final AggregateTimeWeightedVariable myTotalNumBackOrdered;

    private final ResponseVariableAverageObserver myAvgFirstFillRate;

    private final ResponseVariableAverageObserver myAvgCustomerWaitTime;

    private final AggregateCounter myTotalNumOfReplenishments;

    public MultiEchelonIHPNetwork(ModelElement parent, String name) {
        super(parent, name);
        myTotalOnHand = new AggregateTimeWeightedVariable(this, getName() + " Total On Hand");
        myAvgFirstFillRate = new ResponseVariableAverageObserver(this, getName() + " Aggregate Fill Rate");
        myTotalStockOutIndicator = new AggregateTimeWeightedVariable(this, getName() + " Aggregate Number of Stockouts");
        myTotalOnOrder = new AggregateTimeWeightedVariable(this, getName() + " Total On Order");
        myTotalNumOfReplenishments = new AggregateCounter(this, getName() + " NumberOfReplenishments");
        myTotalAmtBackOrdered = new AggregateTimeWeightedVariable(this, getName() + " Aggregate Amt BackOrdered");
        myTotalNumBackOrdered = new AggregateTimeWeightedVariable(this, getName() + " Aggregate Number BackOrdered");
        myAvgCustomerWaitTime = new ResponseVariableAverageObserver(this, getName() + " Avg Customer Wait");

        myExternalSupplier = new LeadTimeDemandFiller(this, getName() + " ExternalSupplier");
        myExternalSupplierShipper = createDemandCarrier(getName() + " ExternalShipper");
        myExternalSupplier.setDemandCarrier(myExternalSupplierShipper);
    }

    /** Makes the carrier of the external supplier or of a holding point
     *
     * @param name the name of the carrier
     * @return the carrier
     */
    protected TimeBasedDemandCarrier createDemandCarrier(String name) {
        return new TimeBasedDemandCarrier(this, name);
    }

    /** Adds an item type to the network with the given lead time
     *  at the external supplier
     *
     * @param name the name of the item type
     * @param leadtime the lead time at the external supplier
     * @return the new item type
     */
    public final ItemType addItemType(String name, RandomIfc leadtime) {
        ItemType type = new ItemType(this, name);
        myExternalSupplier.addLeadTime(type, leadtime);
        return type;
    }

    /** Adds a holding point with a time based demand carrier, subscribed to the network aggregates
     *
     * @param name the name of the holding point
     * @return the new holding point
     */
    public final InventoryHoldingPoint addInventoryHoldingPoint(String name) {
        InventoryHoldingPoint ihp = new InventoryHoldingPoint(this, name);
        ihp.setDemandCarrier(createDemandCarrier(ihp.getName() + " TimeBasedShipper"));
        ihp.subscribeToAggregateOnHandInventory(myTotalOnHand);
        ihp.subscribeToAggregateAmountOnOrder(myTotalOnOrder);
        ihp.subscribeToAggregateStockOutIndicator(myTotalStockOutIndicator);
        ihp.subscribeToAggregateAvgFirstFillRate(myAvgFirstFillRate);
        ihp.subscribeToAggregateReplenishmentDemandCounter(myTotalNumOfReplenishments);
        ihp.subscribeToAggregateAmountBackOrdered(myTotalAmtBackOrdered);
        ihp.subscribeToAggregateNumberBackOrdered(myTotalNumBackOrdered);
        ihp.subscribeToAggregateAvgCustomerWaitTime(myAvgCustomerWaitTime);
        return ihp;
    }

    /** Attach the given holding point (customer) to the external supplier with an immediate transport time
     *
     * @param ihp a customer holding point
     */
    public final void attachIHPToExternalSupplier(InventoryHoldingPoint ihp) {
        myExternalSupplierShipper.setImmediateTransportFlag(true);
        ihp.setDemandFiller(myExternalSupplier);
    }

    /** Attaches the given customer holding point to the supplier holding point with an immediate transport time
     *
     * @param supplier the supplier holding point
     * @param customer the customer holding point
     */
    public final void attachIHPToSupplier(InventoryHoldingPoint supplier, InventoryHoldingPoint customer) {
        customer.setDemandFiller(supplier);
        ((TimeBasedDemandCarrier) supplier.getDemandCarrier()).setImmediateTransportFlag(true);
    }

    /** Makes a demand generator of the item type whose demands the holding point fills; they
     *  are delivered to the generator at once
     *
     * @param ihp the holding point
     * @param type the item type demanded
     * @param timeBetween the time between demands
     * @return the demand generator
     */
    public final DemandGenerator attachDemandGeneratorToIHP(InventoryHoldingPoint ihp, ItemType type,
            DistributionIfc timeBetween) {
        DemandGenerator generator = new DemandGenerator(this, type, timeBetween, timeBetween);
        generator.setDemandFiller(ihp);
        ((TimeBasedDemandCarrier) ihp.getDemandCarrier()).setImmediateTransportFlag(true);
        return generator;
    }
}
