package jslx.supplychain.transportlayer;

import java.util.ArrayList;
import java.util.List;

import jsl.modeling.elements.queue.QObject;

import jslx.supplychain.inventorylayer.Demand;

/**
 * Demands that are shipped together, with one transport time.
 */
public class DemandLoad extends QObject {

    private final List<Demand> myDemands = new ArrayList<>();

    /**
     * @param demand a demand to be carried in this load
     */
    public void addDemand(Demand demand) {
        myDemands.add(demand);
    }

    /**
     * @return the demands of the load in the order they were added
     */
    public List<Demand> getDemands() {
        return myDemands;
    }
}
