/*
 * Builds a one-warehouse, two-retailer proliferation network with one adoptable category and
 * checks adoption and proliferation. addType puts each new type in the category, the network and
 * the warehouse, and stocks it at the retailers named. run turns off the warning for elements
 * added during a replication, since adoption and proliferation add inventories mid-run.
 */
package jslx.supplychain.proliferationYC;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.utilities.random.distributions.Constant;
import jslx.supplychain.inventorylayer.InventoryHoldingPoint;
import org.junit.jupiter.api.Test;

class ProliferationNetworkTest {

    private Model myModel = Model.createModel();

    private Proliferation1WNRLoadBuildingRQNetwork myNetwork = new Proliferation1WNRLoadBuildingRQNetwork(myModel, "N");

    private InventoryHoldingPoint myR1 = myNetwork.addRetailer("R1", Constant.ONE);

    private InventoryHoldingPoint myR2 = myNetwork.addRetailer("R2", Constant.ONE);

    private AdoptableItemCategory myCategory = new AdoptableItemCategory(myModel, "C");

    private CItemType addType(InventoryHoldingPoint... retailers) {
        CItemType t = myCategory.addInitialItemType();
        myNetwork.addInitialItemType(t);
        myNetwork.addItemTypeToWarehouse(t, 10, 20, 30);
        for (InventoryHoldingPoint r : retailers) {
            myNetwork.addInitialItemTypeToRetailer(t, r, 4, 6, 10, 1.0);
        }
        return t;
    }

    private void run(int replications) {
        myModel.setElementAddedAfterReplicationStartedWarningOption(false);
        Experiment e = new Experiment(myModel);
        e.setNumberOfReplications(replications);
        e.setLengthOfWarmUp(1.0);
        e.setLengthOfReplication(50.0);
        e.runAll();
    }

    @Test
    void adoptionStocksTheTypeAtTheOtherRetailerAndSpreadsItsRQ() {
        // With a mean of 10 against a run of 50, the test relies on R2 adopting t2 during the run.
        myCategory.setMeanTimeBetweenAdoption(10.0);
        myNetwork.registerItemCategory(myCategory);
        addType(myR1, myR2);
        CItemType t2 = addType(myR1);
        run(1);
        assertTrue(myR2.canFillItemType(t2));
        assertTrue(myR2.getInventory(t2).getTotalArrivedDemand() > 0);
        // The (4, 6) given to R1 for t2 shows up at R2 as (2, 3).
        assertArrayEquals(new double[]{2, 3}, myR2.getInventory(t2).getInventoryPolicyParameters());
    }

    @Test
    void categoryProliferationAddsANewTypeEachReplicationAndRemovesTheOldOne() {
        // A mean of 1.0e6 keeps adoption out of the run, so only proliferation adds types.
        myCategory.setMeanTimeBetweenAdoption(1.0e6);
        myNetwork.registerItemCategory(myCategory);
        addType(myR1, myR2);
        myNetwork.setUpRetailerCategoryProliferation(myCategory, myR1, 1.0e6);
        List<CItemType> added = new ArrayList<>();
        // The listener records, in order, the type added at each ITEM_TYPE_ADDED event.
        myCategory.attachItemCategoryChangeListener((c, status) -> {
            if (status == ItemCategoryAbstract.ITEM_TYPE_ADDED) {
                added.add(c.getLastItemType());
            }
        });
        run(2);
        // Two replications give one new type each.
        assertEquals(2, added.size());
        InventoryHoldingPoint w = myNetwork.myNetwork.getWarehouse();
        // The first replication's type is gone from both the warehouse and R1.
        assertFalse(w.canFillItemType(added.get(0)) || myR1.canFillItemType(added.get(0)));
        CItemType t = added.get(1);
        assertTrue(myR1.canFillItemType(t) && myR1.getInventory(t).getTotalArrivedDemand() > 0);
        // warehouse (r, Q): the retailers' totals over the category's two types
        assertArrayEquals(new double[]{4, 6}, w.getInventory(t).getInventoryPolicyParameters());
    }
}
