package jslx.supplychain.inventorylayer;

import java.util.HashMap;
import java.util.Map;

import jsl.modeling.ModelElement;
import jsl.utilities.random.distributions.DistributionIfc;

/**
 * A holding point that repairs failed items (METRIC). Each unit an inventory must replenish is a
 * failed item of its type: with the repair probability of the type's repair station it is
 * repaired here and comes back on hand after the repair time; otherwise it is sent to the supplier
 * in a replenishment demand. A type without a repair station is replenished from the supplier.
 */
public class InventoryRepairingHoldingPoint extends InventoryHoldingPoint {

    /** Per item type: {repair probability (Bernoulli), repair time} */
    private final Map<ItemType, DistributionIfc[]> myRepairStations = new HashMap<>();

    public InventoryRepairingHoldingPoint(ModelElement parent, String name) {
        super(parent, name);
    }

    /**
     * @param type the item type
     * @param repairProbability gives 1 if a failed unit is repaired here, 0 if it goes to the supplier
     * @param repairTime the repair time
     */
    public void setRepairStation(ItemType type, DistributionIfc repairProbability, DistributionIfc repairTime) {
        myRepairStations.put(type, new DistributionIfc[]{repairProbability, repairTime});
    }

    /** The units repaired here come back after the repair time; the rest go to the supplier */
    @Override
    protected void sendReplenishment(Demand demand) {
        DistributionIfc[] station = myRepairStations.get(demand.getItemType());
        if (station == null) {
            super.sendReplenishment(demand);
            return;
        }
        int q = demand.getOriginalAmountDemanded();
        int repaired = 0;
        for (int i = 0; i < q; i++) {
            repaired = repaired + (int) station[0].getValue();
        }
        if (repaired == q) {
            repair(demand, station[1]);
        } else if (repaired == 0) {
            super.sendReplenishment(demand);
        } else {
            // the inventory gets the two parts instead of the demand it sent
            demand.fill(q);
            repair(part(demand, repaired), station[1]);
            super.sendReplenishment(part(demand, q - repaired));
        }
    }

    private Demand part(Demand demand, int amount) {
        Demand d = new Demand(demand.getItemType(), amount);
        d.setTotalArrivedDemand(demand.getTotalArrivedDemand());
        return d;
    }

    private void repair(Demand demand, DistributionIfc repairTime) {
        demand.setSender(this);
        scheduleEvent(e -> {
            demand.fill(demand.getRemainingDemand());
            receiveFilledDemand(demand);
        }, repairTime.getValue(), getName() + " Repair");
    }
}
