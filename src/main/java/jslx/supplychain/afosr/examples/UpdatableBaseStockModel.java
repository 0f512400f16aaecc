/*
 * Simulates a single-item base-stock inventory whose reorder point is raised while the model runs.
 * The constructor wires the parts together. A DemandGenerator sends customer demands, and
 * findDemandFiller routes those to the Inventory. It routes every other sender, including the
 * inventory itself, to a LeadTimeDemandFiller set up with the lead-time distribution. A periodic
 * EventGenerator calls an inner listener that raises the shared myBasestock field and pushes new
 * policy parameters to the inventory.
 */
package jslx.supplychain.afosr.examples;

import jsl.modeling.JSLEvent;
import jsl.modeling.ModelElement;
import jsl.modeling.elements.EventGenerator;
import jsl.modeling.elements.EventGeneratorListenerIfc;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;

import jslx.supplychain.inventorylayer.BackLogQueue;
import jslx.supplychain.inventorylayer.Demand;
import jslx.supplychain.inventorylayer.DemandFillerFinderIfc;
import jslx.supplychain.inventorylayer.DemandFillerIfc;
import jslx.supplychain.inventorylayer.DemandGenerator;
import jslx.supplychain.inventorylayer.DemandSenderIfc;
import jslx.supplychain.inventorylayer.Inventory;
import jslx.supplychain.inventorylayer.InventoryPolicyAbstract;
import jslx.supplychain.inventorylayer.InventoryPolicyReorderPointOrderUpToLevel;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.inventorylayer.LeadTimeDemandFiller;

public class UpdatableBaseStockModel extends ModelElement implements DemandFillerFinderIfc {

  private ItemType myItemType;

  private DemandGenerator myDemandGenerator;

  private Inventory myInventory;

  private InventoryPolicyAbstract myInventoryPolicy;

  private LeadTimeDemandFiller myLeadTimeDemandFiller;

  private EventGenerator myPolicyUpdateGenerator;

  private PolicyUpdateEventListener myPolicyUpdateEventListener = new PolicyUpdateEventListener();

  /**
   * This is the current reorder point. The order-up-to level is always one above it, both at
   * construction and after each update.
   */
  private int myBasestock;

  public UpdatableBaseStockModel(ModelElement parent, DistributionIfc timebtwDemand,
          DistributionIfc leadTime, int basestock, int initialLevel) {
    // Delegates to the full constructor without a name.
    this(parent, timebtwDemand, leadTime, basestock, initialLevel, null);
  }

  public UpdatableBaseStockModel(ModelElement parent, DistributionIfc timebtwDemand,
          DistributionIfc leadTime, int basestock, int initialLevel, String name) {
    super(parent, name);

    myItemType = new ItemType(this, "Type-A");
    myLeadTimeDemandFiller = new LeadTimeDemandFiller(this);
    myLeadTimeDemandFiller.addLeadTime(myItemType, leadTime);
    myBasestock = basestock;
    // The parameters are the reorder point and the order-up-to level, set to basestock and
    // basestock + 1. The listener rebuilds the same pair in the same order.
    myInventoryPolicy = new InventoryPolicyReorderPointOrderUpToLevel(this, myBasestock, myBasestock + 1);
    myInventory = new Inventory(this, myItemType, myInventoryPolicy, initialLevel);
    new BackLogQueue(myInventory, myInventory.getName() + "-BackLogQ");
    // The inventory also asks this object for fillers, so its own requests reach findDemandFiller
    // and go to the lead-time filler.
    myInventory.setDemandFillerFinder(this);
    myDemandGenerator = new DemandGenerator(this, myItemType, timebtwDemand, timebtwDemand);
    myDemandGenerator.setDemandFillerFinder(this);
    // Both timing distributions are the constant 2.0. The listener is a field initialized before
    // this body runs, so it is already available here.
    myPolicyUpdateGenerator = new EventGenerator(this, myPolicyUpdateEventListener, new Constant(2.0), new Constant(2.0));
  }

  /**
   * @see DemandFillerFinderIfc
   */
  @Override
  public DemandFillerIfc findDemandFiller(Demand demand) {
    // Routing goes by sender identity: only demands from myDemandGenerator reach the inventory.
    DemandSenderIfc sender = demand.getSender();
    if (sender == myDemandGenerator) {
      return myInventory;
    }
    return myLeadTimeDemandFiller;
  }

  /**
   * Raises the base stock level by 5 on each policy update event.
   */
  private class PolicyUpdateEventListener implements EventGeneratorListenerIfc {

    @Override
    public void generate(EventGenerator generator, JSLEvent event) {
      // For example, a starting basestock of 3 becomes 8 at the first event, giving parameters {8,
      // 9}. It then becomes 13 at the next event, giving {13, 14}.
      myBasestock = myBasestock + 5;
      int small_s = myBasestock;
      int big_s = myBasestock + 1;
      double[] par = { small_s, big_s };
      myInventory.setInventoryPolicyParameters(par);
    }

  }

}
