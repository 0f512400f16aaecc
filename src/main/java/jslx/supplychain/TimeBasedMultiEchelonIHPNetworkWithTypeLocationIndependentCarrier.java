package jslx.supplychain;

import jsl.modeling.ModelElement;
import jsl.utilities.random.RandomIfc;
import jsl.utilities.random.distributions.DistributionIfc;

import jslx.supplychain.inventorylayer.DemandGenerator;
import jslx.supplychain.inventorylayer.InventoryHoldingPoint;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.transportlayer.TimeBasedDemandCarrier;
import jslx.supplychain.transportlayer.TimeBasedTypeLocationIndependentDemandCarrier;

/** A multiechelon network of inventory holding points whose external supplier and holding points
 *  ship with carriers that keep a transport delay per customer and item type.
 *  A customer and item type without a delay gets its demands at once.
 */
public class TimeBasedMultiEchelonIHPNetworkWithTypeLocationIndependentCarrier extends MultiEchelonIHPNetwork {

    public TimeBasedMultiEchelonIHPNetworkWithTypeLocationIndependentCarrier(ModelElement parent, String name) {
        super(parent, name);
    }

    @Override
    protected TimeBasedDemandCarrier createDemandCarrier(String name) {
        return new TimeBasedTypeLocationIndependentDemandCarrier(this, name);
    }

    /** Sets the transport delay of the item type from the external supplier to the holding point
     *
     * @param ihp the holding point
     * @param type the item type
     * @param delay the transport delay
     */
    public final void setTransportDelayToExternalSupplier(InventoryHoldingPoint ihp, ItemType type, RandomIfc delay) {
        ((TimeBasedTypeLocationIndependentDemandCarrier) myExternalSupplierShipper).setTransportTime(ihp, type, delay);
    }

    /** Sets the transport delay of the item type from the supplier to its customer
     *
     * @param supplier the supplier holding point
     * @param customer the customer holding point
     * @param type the item type
     * @param delay the transport delay
     */
    public final void setTransportDelayToSupplier(InventoryHoldingPoint supplier, InventoryHoldingPoint customer,
            ItemType type, RandomIfc delay) {
        ((TimeBasedTypeLocationIndependentDemandCarrier) supplier.getDemandCarrier()).setTransportTime(customer, type, delay);
    }

    /** Makes a demand generator of the item type whose demands the holding point fills and ships
     *  to the generator in the given time
     *
     * @param ihp the holding point
     * @param type the item type demanded
     * @param timeBetween the time between demands
     * @param shipTimeIHPtoDG the shipping time from the holding point to the generator
     * @return the demand generator
     */
    public final DemandGenerator attachDemandGeneratorToIHP(InventoryHoldingPoint ihp, ItemType type,
            DistributionIfc timeBetween, DistributionIfc shipTimeIHPtoDG) {
        DemandGenerator generator = attachDemandGeneratorToIHP(ihp, type, timeBetween);
        ((TimeBasedTypeLocationIndependentDemandCarrier) ihp.getDemandCarrier()).setTransportTime(generator, type,
                shipTimeIHPtoDG);
        return generator;
    }
}
