package jslx.supplychain.inventorylayer;

import jsl.modeling.elements.queue.QObject;

/**
 * A request for an amount of one item type. It knows its sender, which gets it back when it is
 * filled, and its filler; it may be filled in parts, and waits in queues while backlogged.
 */
public class Demand extends QObject {

    private final ItemType myItemType;

    private final int myOriginalAmount;

    private int myRemainingDemand;

    private DemandSenderIfc mySender;

    private DemandFillerIfc myDemandFiller;

    private boolean myBackLoggedFlag;

    private long myTotalArrivedDemand;

    /**
     * A demand for one unit of the type.
     * @param type the item type
     */
    public Demand(ItemType type) {
        this(type, 1);
    }

    public Demand(ItemType type, int amount) {
        myItemType = type;
        myOriginalAmount = amount;
        myRemainingDemand = amount;
    }

    public ItemType getItemType() {
        return myItemType;
    }

    public int getOriginalAmountDemanded() {
        return myOriginalAmount;
    }

    /** @return the amount not yet filled */
    public int getRemainingDemand() {
        return myRemainingDemand;
    }

    /**
     * Fills part of the remaining demand.
     * @param amount the amount filled, at most the remaining demand
     */
    protected void fill(int amount) {
        if (amount > myRemainingDemand) {
            throw new IllegalArgumentException("Filling " + amount + " exceeds the remaining demand " + myRemainingDemand);
        }
        myRemainingDemand = myRemainingDemand - amount;
    }

    public boolean isFilled() {
        return myRemainingDemand == 0;
    }

    public DemandSenderIfc getSender() {
        return mySender;
    }

    protected void setSender(DemandSenderIfc sender) {
        mySender = sender;
    }

    public DemandFillerIfc getDemandFiller() {
        return myDemandFiller;
    }

    protected void setDemandFiller(DemandFillerIfc filler) {
        myDemandFiller = filler;
    }

    public boolean getBackLoggedIndicatorFlag() {
        return myBackLoggedFlag;
    }

    public void setBackLoggedIndicatorFlag() {
        myBackLoggedFlag = true;
    }

    /** @return the total demand that had arrived at the inventory that sent this replenishment demand, when it was sent */
    public long getTotalArrivedDemand() {
        return myTotalArrivedDemand;
    }

    protected void setTotalArrivedDemand(long total) {
        myTotalArrivedDemand = total;
    }
}
