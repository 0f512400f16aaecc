package jslx.supplychain.inventorylayer;

import jsl.modeling.JSLEvent;
import jsl.modeling.ModelElement;
import jsl.modeling.elements.EventGenerator;
import jsl.modeling.elements.variable.RandomVariable;
import jsl.utilities.random.RandomIfc;
import jsl.utilities.random.distributions.Constant;

/**
 * Makes customer demands of one item type at random times and sends each to its filler: the fixed
 * filler if one is set, else the one the finder gives. The amount of each demand is drawn from
 * the amount distribution (1 by default); no demand is made for an amount of 0.
 */
public class DemandGenerator extends EventGenerator implements DemandSenderIfc {

    private final ItemType myItemType;

    private DemandFillerIfc myDemandFiller;

    private DemandFillerFinderIfc myDemandFillerFinder;

    protected RandomVariable myAmtRV;

    public DemandGenerator(ModelElement parent, ItemType type, RandomIfc timeUntilFirst, RandomIfc timeBtwEvents) {
        this(parent, type, timeUntilFirst, timeBtwEvents, null);
    }

    public DemandGenerator(ModelElement parent, ItemType type, RandomIfc timeBtwEvents, String name) {
        this(parent, type, timeBtwEvents, timeBtwEvents, name);
    }

    public DemandGenerator(ModelElement parent, ItemType type, RandomIfc timeUntilFirst, RandomIfc timeBtwEvents, String name) {
        this(parent, type, timeUntilFirst, timeBtwEvents, Long.MAX_VALUE, Double.POSITIVE_INFINITY, name);
    }

    public DemandGenerator(ModelElement parent, ItemType type, RandomIfc timeUntilFirst, RandomIfc timeBtwEvents,
            long maxNum, double timeUntilLast, String name) {
        super(parent, null, timeUntilFirst, timeBtwEvents, maxNum, timeUntilLast, name);
        myItemType = type;
        myAmtRV = new RandomVariable(this, Constant.ONE);
    }

    public ItemType getItemType() {
        return myItemType;
    }

    public void setDemandFiller(DemandFillerIfc filler) {
        myDemandFiller = filler;
    }

    public void setDemandFillerFinder(DemandFillerFinderIfc finder) {
        myDemandFillerFinder = finder;
    }

    public void setAmountDistributionInitialRandomSource(RandomIfc source) {
        myAmtRV.setInitialRandomSource(source);
    }

    public RandomIfc getAmountDistribution() {
        return myAmtRV.getInitialRandomSource();
    }

    @Override
    protected void generate(JSLEvent event) {
        int amt = generateAmount();
        if (amt > 0) {
            Demand demand = createDemand(amt);
            setFillerOnDemand(demand);
            setDemandListeners(demand);
            sendDemand(demand);
        }
    }

    protected int generateAmount() {
        return (int) myAmtRV.getValue();
    }

    /** @return a demand of the amount, sent by this generator */
    protected Demand createDemand(int amt) {
        Demand demand = new Demand(myItemType, amt);
        demand.setSender(this);
        return demand;
    }

    protected void setFillerOnDemand(Demand demand) {
        DemandFillerIfc filler = myDemandFiller;
        if (filler == null && myDemandFillerFinder != null) {
            filler = myDemandFillerFinder.findDemandFiller(demand);
        }
        if (filler == null) {
            throw new IllegalStateException(getName() + " found no filler for its demand");
        }
        demand.setDemandFiller(filler);
    }

    /** The generator, the demand's sender since its creation, is the only one told of its filling: nothing to add. */
    protected void setDemandListeners(Demand demand) {
    }

    protected void sendDemand(Demand demand) {
        demand.getDemandFiller().fillDemand(demand);
    }

    /** The customer takes the filled demand away. */
    @Override
    public void receiveFilledDemand(Demand demand) {
    }
}
