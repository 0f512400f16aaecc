package jslx.supplychain.transportlayer;

import java.util.HashMap;
import java.util.Map;

import jsl.modeling.ModelElement;

import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.inventorylayer.DemandSenderIfc;

/**
 * A demand carrier that ships the demands to a destination with a load builder in loads:
 * all demands of a load arrive together after one transport time. Demands to other destinations
 * travel on their own.
 */
public class TimeBasedLoadCarrier extends TimeBasedDemandCarrier {

    private final Map<DemandSenderIfc, DemandLoadBuilder> myLoadBuilders = new HashMap<>();

    private boolean myReactToLoadBuildersFlag = true;

    public TimeBasedLoadCarrier(ModelElement parent, String name) {
        super(parent, name);
    }

    /**
     * Makes the load builder for the demands to the destination
     *
     * @param destination the destination
     * @param builderName the name of the builder
     * @return the builder
     */
    public DemandLoadBuilder assignLoadBuilder(DemandSenderIfc destination, String builderName) {
        DemandLoadBuilder builder = new DemandLoadBuilder(this, destination, builderName);
        myLoadBuilders.put(destination, builder);
        return builder;
    }

    /**
     * @return true (the default) if loads are shipped as soon as a builder forms them
     */
    public boolean getReactToLoadBuildersFlag() {
        return myReactToLoadBuildersFlag;
    }

    public void setReactToLoadBuildersFlag(boolean flag) {
        myReactToLoadBuildersFlag = flag;
    }

    @Override
    public void shipDemand(Demand demand) {
        DemandLoadBuilder builder = myLoadBuilders.get(demand.getSender());
        if (builder == null) {
            super.shipDemand(demand);
        } else {
            builder.receive(demand);
        }
    }

    /** Delivers all demands of the load to the destination after one transport time */
    void shipLoad(DemandSenderIfc destination, DemandLoad load) {
        carry(destination, () -> {
            for (Demand d : load.getDemands()) {
                destination.receiveFilledDemand(d);
            }
        });
    }
}
