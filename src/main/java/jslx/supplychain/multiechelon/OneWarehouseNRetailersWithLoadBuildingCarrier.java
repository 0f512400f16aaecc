package jslx.supplychain.multiechelon;

import java.util.HashMap;
import java.util.Map;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.queue.QueueDiscipline;
import jsl.modeling.elements.variable.AggregateCounter;
import jsl.modeling.elements.variable.Counter;
import jsl.utilities.random.RandomIfc;
import jsl.utilities.random.distributions.Constant;

import jslx.supplychain.inventorylayer.DemandSenderIfc;
import jslx.supplychain.inventorylayer.InventoryHoldingPoint;
import jslx.supplychain.transportlayer.DemandLoadBuilder;
import jslx.supplychain.transportlayer.DemandLoadFormingRuleIfc;
import jslx.supplychain.transportlayer.TimeBasedLoadCarrier;

/**
 *  A network with one warehouse and any number of retailers whose shipments, from the
 *  external supplier to the warehouse and from the warehouse to the retailers, go by one
 *  load building carrier. Filled replenishment demands are formed into loads by the load
 *  builder of their destination; each load travels for the destination's transport time.
 *  The warehouse's transport time is zero until set.
 */
public class OneWarehouseNRetailersWithLoadBuildingCarrier extends OneWarehouseNRetailers {

    /**
     * The carrier of the external supplier and the warehouse
     */
    protected TimeBasedLoadCarrier myCarrier;

    /**
     * The load builder of each destination (the warehouse and the retailers)
     */
    protected Map<DemandSenderIfc, DemandLoadBuilder> myLoadBuilders;

    /**
     * Counts the shipments to every destination
     */
    protected AggregateCounter myShipmentCounter;

    /**
     * Creates the network with its external supplier, warehouse and carrier
     *
     * @param parent the parent model element
     */
    public OneWarehouseNRetailersWithLoadBuildingCarrier(ModelElement parent) {
        this(parent, null);
    }

    /**
     * Creates the network with its external supplier, warehouse and carrier
     *
     * @param parent the parent model element
     * @param name the name of the network, if null a unique name is assigned
     */
    public OneWarehouseNRetailersWithLoadBuildingCarrier(ModelElement parent, String name) {
        super(parent, name);
        myLoadBuilders = new HashMap<>();
        myShipmentCounter = new AggregateCounter(this, getName() + " Aggregate #Shipments");
        myCarrier = new TimeBasedLoadCarrier(this, getName() + " Carrier");
        myCarrier.setReactToLoadBuildersFlag(true);
        myExternalSupplier.setDemandCarrier(myCarrier);
        myWarehouse.setDemandCarrier(myCarrier);
        assignLoadBuilder(myWarehouse, Constant.ZERO);
    }

    private void assignLoadBuilder(InventoryHoldingPoint destination, RandomIfc transportTime) {
        DemandLoadBuilder b = myCarrier.assignLoadBuilder(destination, "LB to " + destination.getName());
        myLoadBuilders.put(destination, b);
        myShipmentCounter.subscribeTo(b.getShipmentCounter());
        myCarrier.setTransportTime(destination, transportTime);
    }

    private DemandLoadBuilder getLoadBuilder(DemandSenderIfc destination) {
        DemandLoadBuilder b = myLoadBuilders.get(destination);
        if (b == null) {
            throw new IllegalArgumentException("The destination has no load builder in the network");
        }
        return b;
    }

    /** Adds a retailer, its load builder and transport time
     *
     * @param transportTime the time to transport a load to the retailer
     * @return the retailer
     */
    public InventoryHoldingPoint addRetailer(RandomIfc transportTime) {
        return addRetailer(null, transportTime);
    }

    /** Adds a retailer, its load builder and transport time
     *
     * @param name the name of the retailer
     * @param transportTime the time to transport a load to the retailer
     * @return the retailer
     */
    public InventoryHoldingPoint addRetailer(String name, RandomIfc transportTime) {
        InventoryHoldingPoint r = super.addRetailer(name);
        assignLoadBuilder(r, transportTime);
        return r;
    }

    /** Adds a retailer and its load builder, with a transport time of zero
     *
     * @param name the name of the retailer
     * @return the retailer
     */
    @Override
    public InventoryHoldingPoint addRetailer(String name) {
        return addRetailer(name, Constant.ZERO);
    }

    /** Sets the transport times to the warehouse
     *
     * @param transportTime the time to transport a load to the warehouse
     */
    public void setTransportTimeToWarehouse(RandomIfc transportTime) {
        myCarrier.setTransportTime(myWarehouse, transportTime);
    }

    /**
     * @return true if the carrier ships the loads as soon as the load builders form them
     */
    public boolean getReactToLoadBuildersFlag() {
        return myCarrier.getReactToLoadBuildersFlag();
    }

    /**
     * @param flag true if the carrier ships the loads as soon as the load builders form them
     */
    public void setReactToLoadBuildersFlag(boolean flag) {
        myCarrier.setReactToLoadBuildersFlag(flag);
    }

    public double geMinCubeLimit(DemandSenderIfc destination) {
        return getLoadBuilder(destination).getMinCubeLimit();
    }

    public double geMinWeightLimit(DemandSenderIfc destination) {
        return getLoadBuilder(destination).getMinWeightLimit();
    }

    public int getCountLimit(DemandSenderIfc destination) {
        return getLoadBuilder(destination).getCountLimit();
    }

    public DemandLoadBuilder.LoadFormingOption getDefaultLoadFormingOption(DemandSenderIfc destination) {
        return getLoadBuilder(destination).getDefaultLoadFormingOption();
    }

    public double getMaxCubeLimit(DemandSenderIfc destination) {
        return getLoadBuilder(destination).getMaxCubeLimit();
    }

    public double getMaxWeightLimit(DemandSenderIfc destination) {
        return getLoadBuilder(destination).getMaxWeightLimit();
    }

    public void setCountLimit(DemandSenderIfc destination, int countLimit) {
        getLoadBuilder(destination).setCountLimit(countLimit);
    }

    public void setCubeFormingLimits(DemandSenderIfc destination, double minCube, double maxCube) {
        getLoadBuilder(destination).setCubeFormingLimits(minCube, maxCube);
    }

    public void setWeightFormingLimits(DemandSenderIfc destination, double minWeight, double maxWeight) {
        getLoadBuilder(destination).setWeightFormingLimits(minWeight, maxWeight);
    }

    public void setDefaultLoadFormingOption(DemandSenderIfc destination, DemandLoadBuilder.LoadFormingOption option) {
        getLoadBuilder(destination).setDefaultLoadFormingOption(option);
    }

    public void setDemandQueueInitialDiscipline(DemandSenderIfc destination, QueueDiscipline discipline) {
        getLoadBuilder(destination).setDemandQueueInitialDiscipline(discipline);
    }

    public void setLoadQueueInitialDiscipline(DemandSenderIfc destination, QueueDiscipline discipline) {
        getLoadBuilder(destination).setLoadQueueInitialDiscipline(discipline);
    }

    public void setLoadFormingRule(DemandSenderIfc destination, DemandLoadFormingRuleIfc rule) {
        getLoadBuilder(destination).setLoadFormingRule(rule);
    }

    /**
     * @return the counter of the shipments to every destination
     */
    public final AggregateCounter getShipmentCounter() {
        return myShipmentCounter;
    }

    /**
     * @param destination the destination
     * @return the counter of the shipments to the destination
     */
    public Counter getShipmentCounter(DemandSenderIfc destination) {
        return getLoadBuilder(destination).getShipmentCounter();
    }
}
