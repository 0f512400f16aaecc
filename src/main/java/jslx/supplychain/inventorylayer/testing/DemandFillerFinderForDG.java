/*
 * Maps each demand sender to the filler registered for it, so a demand is routed only by who sent
 * it. Registrations must be added with addFillerForDG before findDemandFiller is asked, and a
 * sender with no registration yields null.
 */
package jslx.supplychain.inventorylayer.testing;

import java.util.HashMap;
import java.util.Map;

import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.inventorylayer.DemandFillerFinderIfc;
import jslx.supplychain.inventorylayer.DemandFillerIfc;
import jslx.supplychain.inventorylayer.DemandSenderIfc;

/**
 * An implementation for finding the demand filler registered for the sender of a demand.
 */
public class DemandFillerFinderForDG implements DemandFillerFinderIfc {

    private Map<DemandSenderIfc, DemandFillerIfc> myFiller;

    public DemandFillerFinderForDG() {
        myFiller = new HashMap<DemandSenderIfc, DemandFillerIfc>();
    }

    public void addFillerForDG(DemandSenderIfc sender, DemandFillerIfc filler) {
        // A second registration for the same sender replaces the first.
        myFiller.put(sender, filler);
    }

    @Override
    public DemandFillerIfc findDemandFiller(Demand demand) {
        DemandSenderIfc sender = demand.getSender();
        DemandFillerIfc filler = myFiller.get(sender);
        if (filler == null) {
            return null;
        } else {
            return filler;
        }
    }

}
