package jslx.supplychain.inventorylayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import jsl.modeling.ModelElement;
import jsl.modeling.SchedulingElement;
import jsl.modeling.elements.variable.AggregateCounter;
import jsl.modeling.elements.variable.AggregateTimeWeightedVariable;
import jsl.modeling.elements.variable.ResponseVariableAverageObserver;
import jsl.modeling.elements.variable.TimeWeighted;

/**
 * A place that holds one inventory per item type. A demand that arrives goes to the inventory
 * of its type; once filled, it is shipped back to its sender by the demand carrier, or given
 * straight to the sender when there is no carrier. The replenishment demands of the inventories
 * are sent, with this holding point as their sender, to its demand filler; a filled
 * replenishment that arrives goes on to the inventory of its type.
 */
public class InventoryHoldingPoint extends SchedulingElement implements DemandFillerIfc, DemandSenderIfc {

    private final Map<ItemType, Inventory> myInventories = new LinkedHashMap<>();

    /** The senders of the demands in its inventories, while the demands are being filled */
    private final Map<Demand, DemandSenderIfc> mySenders = new HashMap<>();

    /** The aggregates subscribed to, applied to every inventory, also those added later */
    private final List<Consumer<Inventory>> mySubscriptions = new ArrayList<>();

    private DemandFillerIfc myDemandFiller;

    private DemandFillerFinderIfc myDemandFillerFinder;

    private DemandCarrierIfc myDemandCarrier;

    public InventoryHoldingPoint(ModelElement parent, String name) {
        super(parent, name);
    }

    @Override
    protected void initialize() {
        mySenders.clear();
    }

    /**
     * @param filler the filler of the replenishment demands
     */
    public void setDemandFiller(DemandFillerIfc filler) {
        myDemandFiller = filler;
    }

    public DemandFillerIfc getDemandFiller() {
        return myDemandFiller;
    }

    /**
     * @param finder finds the filler of a replenishment demand when no filler is set
     */
    public void setDemandFillerFinder(DemandFillerFinderIfc finder) {
        myDemandFillerFinder = finder;
    }

    public DemandCarrierIfc getDemandCarrier() {
        return myDemandCarrier;
    }

    /**
     * @param carrier the carrier of the filled demands to their senders
     */
    public void setDemandCarrier(DemandCarrierIfc carrier) {
        myDemandCarrier = carrier;
    }

    /**
     * Adds an inventory; its replenishment demands then go out with this holding point as sender
     *
     * @param inventory the inventory
     */
    public void addInventory(Inventory inventory) {
        myInventories.put(inventory.getItemType(), inventory);
        inventory.setDemandFiller(this::sendReplenishment);
        for (Consumer<Inventory> s : mySubscriptions) {
            s.accept(inventory);
        }
    }

    /**
     * Sends a replenishment demand of its inventories, with this holding point as sender, to its
     * filler, or else to the filler its finder gives
     *
     * @param demand the replenishment demand
     */
    protected void sendReplenishment(Demand demand) {
        demand.setSender(this);
        DemandFillerIfc filler = myDemandFiller;
        if (filler == null && myDemandFillerFinder != null) {
            filler = myDemandFillerFinder.findDemandFiller(demand);
        }
        if (filler == null) {
            throw new IllegalStateException(getName() + " has no filler for its replenishment demand");
        }
        filler.fillDemand(demand);
    }

    public Inventory addReorderPointReorderQuantityInventory(ItemType type, int reorderPoint, int reorderQty,
            int initialOnHand) {
        return addReorderPointReorderQuantityInventory(type, reorderPoint, reorderQty, initialOnHand, null);
    }

    /**
     * Adds an inventory with a (r, Q) policy and a backlog queue
     *
     * @param type the item type
     * @param reorderPoint the reorder point
     * @param reorderQty the reorder quantity
     * @param initialOnHand the initial amount on hand
     * @param name the name of the inventory, may be null
     * @return the inventory
     */
    public Inventory addReorderPointReorderQuantityInventory(ItemType type, int reorderPoint, int reorderQty,
            int initialOnHand, String name) {
        Inventory inventory = new Inventory(this, type,
                new InventoryPolicyReorderPointReorderQuantity(this, reorderPoint, reorderQty), initialOnHand, name);
        new BackLogQueue(inventory);
        addInventory(inventory);
        return inventory;
    }

    /**
     * Adds an inventory with a (s, S) policy and a backlog queue
     *
     * @param type the item type
     * @param reorderPoint the reorder point s
     * @param orderUpToLevel the order up to level S
     * @param initialOnHand the initial amount on hand
     * @param name the name of the inventory, may be null
     * @return the inventory
     */
    public Inventory addReorderPointOrderUpToLevelInventory(ItemType type, int reorderPoint, int orderUpToLevel,
            int initialOnHand, String name) {
        Inventory inventory = new Inventory(this, type,
                new InventoryPolicyReorderPointOrderUpToLevel(this, reorderPoint, orderUpToLevel), initialOnHand, name);
        new BackLogQueue(inventory);
        addInventory(inventory);
        return inventory;
    }

    /**
     * @param demand a demand
     * @return true if this holding point holds an inventory of the demand's item type
     */
    public boolean canFillItemType(Demand demand) {
        return myInventories.containsKey(demand.getItemType());
    }

    /**
     * @param type an item type
     * @return the inventory of the item type, null if it holds none
     */
    public Inventory getInventoryInfo(ItemType type) {
        return myInventories.get(type);
    }

    /**
     * @param type an item type
     * @return true if it holds the item type, so that it may send replenishment demands for it
     */
    public boolean mightRequest(ItemType type) {
        return myInventories.containsKey(type);
    }

    /** The demand goes to the inventory of its type, which returns it here when it is filled */
    @Override
    public void fillDemand(Demand demand) {
        Inventory inventory = myInventories.get(demand.getItemType());
        if (inventory == null) {
            throw new IllegalArgumentException(getName() + " holds no inventory of " + demand.getItemType());
        }
        mySenders.put(demand, demand.getSender());
        demand.setSender(this);
        inventory.fillDemand(demand);
    }

    /** A filled demand is shipped to its sender; a filled replenishment goes to its inventory */
    @Override
    public void receiveFilledDemand(Demand demand) {
        DemandSenderIfc sender = mySenders.remove(demand);
        if (sender == null) {
            myInventories.get(demand.getItemType()).receiveFilledDemand(demand);
            return;
        }
        demand.setSender(sender);
        if (myDemandCarrier == null) {
            sender.receiveFilledDemand(demand);
        } else {
            myDemandCarrier.shipDemand(demand);
        }
    }

    private void subscribe(Consumer<Inventory> subscription) {
        mySubscriptions.add(subscription);
        for (Inventory inventory : myInventories.values()) {
            subscription.accept(inventory);
        }
    }

    public void subscribeToAggregateOnHandInventory(AggregateTimeWeightedVariable aggregate) {
        subscribe(i -> i.attachAggregateTimeWeightedVariableToOnHand(aggregate));
    }

    public void subscribeToAggregateAmountOnOrder(AggregateTimeWeightedVariable aggregate) {
        subscribe(i -> i.attachAggregateTimeWeightedVariableToOnOrder(aggregate));
    }

    public void subscribeToAggregateStockOutIndicator(AggregateTimeWeightedVariable aggregate) {
        subscribe(i -> i.attachAggregateTimeWeightedVariableToStockOutIndicator(aggregate));
    }

    public void subscribeToAggregateAmountBackOrdered(AggregateTimeWeightedVariable aggregate) {
        subscribe(i -> i.attachAggregateTimeWeightedVariableToAmountBackLogged(aggregate));
    }

    public void subscribeToAggregateNumberBackOrdered(AggregateTimeWeightedVariable aggregate) {
        subscribe(i -> aggregate.subscribeTo((TimeWeighted) i.getBackLogQueue().getNumInBackLogQResponseStatistics()));
    }

    public void subscribeToAggregateAvgFirstFillRate(ResponseVariableAverageObserver observer) {
        subscribe(i -> i.attachResponseVariableAverageObserverToFirstFillRate(observer));
    }

    public void subscribeToAggregateAvgCustomerWaitTime(ResponseVariableAverageObserver observer) {
        subscribe(i -> observer.subscribeTo(i.myCustomerWaitTime));
    }

    public void subscribeToAggregateReplenishmentDemandCounter(AggregateCounter counter) {
        subscribe(i -> counter.subscribeTo(i.myReplenishmentRequestCounter));
    }
}
