package jslx.supplychain.inventorylayer;

import java.util.ArrayList;
import java.util.List;

import jsl.modeling.elements.queue.QObject;

import jslx.supplychain.transportlayer.TimeBasedOrderCarrier;

/**
 * An order for amounts of several item types, one line (a demand sent by the order) per type.
 * The order is filled when all of its lines are filled.
 */
public class Order extends QObject implements DemandSenderIfc {

    private final OrderSenderIfc mySender;

    private final List<Demand> myLines = new ArrayList<>();

    private int myNumUnfilledLines;

    private WarehouseAbstract myWarehouse;

    Order(OrderSenderIfc sender) {
        mySender = sender;
    }

    public OrderSenderIfc getSender() {
        return mySender;
    }

    List<Demand> getLines() {
        return myLines;
    }

    void addLine(ItemType type, int amount) {
        Demand line = new Demand(type, amount);
        line.setSender(this);
        myLines.add(line);
        myNumUnfilledLines++;
    }

    /** The warehouse fills the lines of the order */
    void fillAt(WarehouseAbstract warehouse) {
        myWarehouse = warehouse;
        for (Demand line : myLines) {
            warehouse.fillDemand(line);
        }
    }

    /** A line is filled; the warehouse is told when it was the last one */
    @Override
    public void receiveFilledDemand(Demand line) {
        myNumUnfilledLines--;
        if (myNumUnfilledLines == 0) {
            myWarehouse.orderFilled(this);
        }
    }

    /** Ships the order by the shipper, or gives it to its sender when there is no shipper */
    void ship(TimeBasedOrderCarrier shipper) {
        if (shipper == null) {
            mySender.receiveFilledOrder(this);
        } else {
            shipper.transportOrder(this);
        }
    }
}
