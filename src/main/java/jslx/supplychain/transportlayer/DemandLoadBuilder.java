package jslx.supplychain.transportlayer;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.queue.Queue;
import jsl.modeling.elements.queue.QueueDiscipline;
import jsl.modeling.elements.variable.Counter;

import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.inventorylayer.DemandSenderIfc;

/**
 * Gathers the demands that a load carrier takes to one destination into loads.
 * Arriving demands wait in the demand queue; formed loads wait in the load queue until the
 * carrier ships them.
 *
 * Without a load forming rule, loads are formed by the default option. COUNT: a load of
 * the count limit of demands is formed when that many wait. WEIGHT or CUBE (the amount of a
 * demand times the weight or cube of its item type): a load is started when the waiting total
 * reaches the minimum limit and takes the waiting demands in queue order while its total stays
 * within the maximum limit. A demand that alone is over the maximum goes as a load by itself.
 */
public class DemandLoadBuilder extends ModelElement {

    /** How loads are formed when no load forming rule is given */
    public enum LoadFormingOption {
        COUNT, WEIGHT, CUBE
    }

    private final TimeBasedLoadCarrier myCarrier;

    private final DemandSenderIfc myDestination;

    private final Queue myDemandQueue;

    private final Queue myLoadQueue;

    private final Counter myShipmentCounter;

    private LoadFormingOption myDefaultLoadFormingOption = LoadFormingOption.COUNT;

    private DemandLoadFormingRuleIfc myLoadFormingRule;

    private int myCountLimit = 1;

    private double myMinWeightLimit;

    private double myMaxWeightLimit = Double.POSITIVE_INFINITY;

    private double myMinCubeLimit;

    private double myMaxCubeLimit = Double.POSITIVE_INFINITY;

    /** the weight or cube of the waiting demands, by the default option */
    private double myWaitingTotal;

    DemandLoadBuilder(TimeBasedLoadCarrier carrier, DemandSenderIfc destination, String name) {
        super(carrier, name);
        myCarrier = carrier;
        myDestination = destination;
        myDemandQueue = new Queue(this, getName() + "-DemandQ");
        myLoadQueue = new Queue(this, getName() + "-LoadQ");
        myShipmentCounter = new Counter(this, getName() + " #Shipments");
    }

    @Override
    protected void initialize() {
        myWaitingTotal = 0.0;
    }

    public Queue getDemandQueue() {
        return myDemandQueue;
    }

    public Queue getLoadQueue() {
        return myLoadQueue;
    }

    /**
     * @param limit the number of demands at which a load is complete
     */
    public void setCountLimit(int limit) {
        myCountLimit = limit;
    }

    /**
     * @param min the weight at which a load is started
     * @param max the weight that a load may not pass
     */
    public void setWeightFormingLimits(double min, double max) {
        myMinWeightLimit = min;
        myMaxWeightLimit = max;
    }

    /**
     * @param min the cube at which a load is started
     * @param max the cube that a load may not pass
     */
    public void setCubeFormingLimits(double min, double max) {
        myMinCubeLimit = min;
        myMaxCubeLimit = max;
    }

    public void setDefaultLoadFormingOption(LoadFormingOption option) {
        myDefaultLoadFormingOption = option;
    }

    /**
     * @param rule the rule that forms the loads instead of the default option
     */
    public void setLoadFormingRule(DemandLoadFormingRuleIfc rule) {
        myLoadFormingRule = rule;
    }

    public int getCountLimit() {
        return myCountLimit;
    }

    public double getMinWeightLimit() {
        return myMinWeightLimit;
    }

    public double getMaxWeightLimit() {
        return myMaxWeightLimit;
    }

    public double getMinCubeLimit() {
        return myMinCubeLimit;
    }

    public double getMaxCubeLimit() {
        return myMaxCubeLimit;
    }

    public LoadFormingOption getDefaultLoadFormingOption() {
        return myDefaultLoadFormingOption;
    }

    public void setDemandQueueInitialDiscipline(QueueDiscipline discipline) {
        myDemandQueue.setInitialDiscipline(discipline);
    }

    public void setLoadQueueInitialDiscipline(QueueDiscipline discipline) {
        myLoadQueue.setInitialDiscipline(discipline);
    }

    /**
     * @return the counter of the loads shipped to the destination
     */
    public Counter getShipmentCounter() {
        return myShipmentCounter;
    }

    /** Takes in a demand, forms what loads it can and has the carrier ship them if it reacts */
    void receive(Demand demand) {
        myDemandQueue.enqueue(demand);
        if (myLoadFormingRule != null) {
            while (myLoadFormingRule.formLoad(this)) {
            }
        } else {
            myWaitingTotal = myWaitingTotal + measure(demand);
            formLoads();
        }
        if (myCarrier.getReactToLoadBuildersFlag()) {
            while (!myLoadQueue.isEmpty()) {
                myShipmentCounter.increment();
                myCarrier.shipLoad(myDestination, (DemandLoad) myLoadQueue.removeNext());
            }
        }
    }

    private void formLoads() {
        boolean byCount = myDefaultLoadFormingOption == LoadFormingOption.COUNT;
        double min = byCount ? myCountLimit
                : myDefaultLoadFormingOption == LoadFormingOption.WEIGHT ? myMinWeightLimit : myMinCubeLimit;
        double max = byCount ? myCountLimit
                : myDefaultLoadFormingOption == LoadFormingOption.WEIGHT ? myMaxWeightLimit : myMaxCubeLimit;
        while (!myDemandQueue.isEmpty() && myWaitingTotal >= min) {
            DemandLoad load = new DemandLoad();
            double total = 0.0;
            do {
                Demand d = (Demand) myDemandQueue.removeNext();
                total = total + measure(d);
                load.addDemand(d);
            } while (!myDemandQueue.isEmpty() && total + measure((Demand) myDemandQueue.peekNext()) <= max);
            myWaitingTotal = myWaitingTotal - total;
            myLoadQueue.enqueue(load);
        }
    }

    private double measure(Demand demand) {
        switch (myDefaultLoadFormingOption) {
            case WEIGHT:
                return demand.getOriginalAmountDemanded() * demand.getItemType().getWeight();
            case CUBE:
                return demand.getOriginalAmountDemanded() * demand.getItemType().getCube();
            default:
                return 1.0;
        }
    }
}
