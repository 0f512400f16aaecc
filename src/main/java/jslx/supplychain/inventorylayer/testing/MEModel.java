/*
 * Builds a two-level supply network inside one model element: a lead-time filler supplies a
 * warehouse, the warehouse ships to four retailers, and each retailer is drawn on by one demand
 * generator per item it stocks. All routing goes through a single DemandFillerFinderForDG shared
 * by every sender. Its map sends generator demands to a retailer, retailer demands to the
 * warehouse, and warehouse demands to the lead-time filler. Everything is done in the constructor
 * and held in locals; no fields are declared. Because the finder looks up its map at call time,
 * registrations may follow the setDemandFillerFinder calls.
 */
package jslx.supplychain.inventorylayer.testing;

import jsl.modeling.ModelElement;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;

import jslx.supplychain.inventorylayer.BackLogQueue;
import jslx.supplychain.inventorylayer.DemandGenerator;
import jslx.supplychain.inventorylayer.Inventory;
import jslx.supplychain.inventorylayer.InventoryHoldingPoint;
import jslx.supplychain.inventorylayer.InventoryPolicyAbstract;
import jslx.supplychain.inventorylayer.InventoryPolicyReorderPointReorderQuantity;
import jslx.supplychain.inventorylayer.ItemType;
import jslx.supplychain.inventorylayer.LeadTimeDemandFiller;
import jslx.supplychain.transportlayer.TimeBasedDemandCarrier;

/**
 * Has only constructors; the network is fixed at construction and takes no settings beyond parent
 * and name.
 */
public class MEModel extends ModelElement {

    public MEModel(ModelElement parent) {
        this(parent, null);
    }

    /**
     * Steps follow one order because each object must exist before it is passed on: item types,
     * then the supplier, the warehouse, the retailers, and last the demand generators that feed
     * the retailers.
     */
    public MEModel(ModelElement parent, String name) {
        super(parent, name);
        // the item types
        ItemType type1 = new ItemType(this, "Type-1");
        ItemType type2 = new ItemType(this, "Type-2");
        ItemType type3 = new ItemType(this, "Type-3");
        ItemType type4 = new ItemType(this, "Type-4");

        // Lead Time Demand Filler
        // the lead time for supplying each warehouse for each item
        LeadTimeDemandFiller myLeadTimeDemandFiller = new LeadTimeDemandFiller(this);
        // One Constant(1.0) instance is shared by all four item types, so each type gets the same
        // fixed lead-time value of 1.0 from this filler.
        DistributionIfc LT_F_To_W = new Constant(1.0);
        myLeadTimeDemandFiller.addLeadTime(type1, LT_F_To_W);
        myLeadTimeDemandFiller.addLeadTime(type2, LT_F_To_W);
        myLeadTimeDemandFiller.addLeadTime(type3, LT_F_To_W);
        myLeadTimeDemandFiller.addLeadTime(type4, LT_F_To_W);
        // Built before the holding points so it can be handed to each of them. Its map starts
        // empty and is filled by the addFillerForDG calls that follow, including calls made after
        // the finder is set.
        DemandFillerFinderForDG demandFillerFinderForDG = new DemandFillerFinderForDG();
        // The warehouse
        InventoryHoldingPoint warehouse = new InventoryHoldingPoint(this, "warehouse");
        // The warehouse asks this finder where to send its own demands; its entry, added just
        // below, points at the lead-time filler.
        warehouse.setDemandFillerFinder(demandFillerFinderForDG);

        // time based demand carrier for warehouse shipper
        TimeBasedDemandCarrier myWarehouseShipper = new TimeBasedDemandCarrier(this);
        // Shipments leaving the warehouse go through this carrier. Its per-destination transport
        // times are set further down, once the retailers exist.
        warehouse.setDemandCarrier(myWarehouseShipper);

        // connect the demand filler finder to the warehouse part
        demandFillerFinderForDG.addFillerForDG(warehouse, myLeadTimeDemandFiller);

        // Each warehouse item gets its own policy object with arguments 4 and 1 rather than
        // sharing one.
        InventoryPolicyAbstract InventoryPolicy_W1 = new InventoryPolicyReorderPointReorderQuantity(this, 4, 1);
        // Warehouse inventories pass 20 as the fourth argument where retailer inventories pass 10.
        // The warehouse stocks items 1 to 3, which covers every item any retailer carries.
        Inventory Inventory_w1 = new Inventory(this, type1, InventoryPolicy_W1, 20);
        // The queue is not kept in a variable; it is built with the inventory as its first
        // argument and a label naming the item and the location.
        new BackLogQueue(Inventory_w1, " Item 1 in W");

        InventoryPolicyAbstract InventoryPolicy_W2 = new InventoryPolicyReorderPointReorderQuantity(this, 4, 1);
        Inventory Inventory_w2 = new Inventory(this, type2, InventoryPolicy_W2, 20);
        new BackLogQueue(Inventory_w2, " Item 2 in W");

        InventoryPolicyAbstract InventoryPolicy_W3 = new InventoryPolicyReorderPointReorderQuantity(this, 4, 1);
        Inventory Inventory_w3 = new Inventory(this, type3, InventoryPolicy_W3, 20);
        new BackLogQueue(Inventory_w3, " Item 3 in W");

        // The inventories are built with this element as parent and are linked to the warehouse
        // only through these calls.
        warehouse.addInventory(Inventory_w1);
        warehouse.addInventory(Inventory_w2);
        warehouse.addInventory(Inventory_w3);

        // The retailers
        InventoryHoldingPoint retailer1 = new InventoryHoldingPoint(this, "R1");
        // Each retailer shares the same finder as the warehouse and the generators, so one map
        // serves every level of the network.
        retailer1.setDemandFillerFinder(demandFillerFinderForDG);
        InventoryHoldingPoint retailer2 = new InventoryHoldingPoint(this, "R2");
        retailer2.setDemandFillerFinder(demandFillerFinderForDG);
        InventoryHoldingPoint retailer3 = new InventoryHoldingPoint(this, "R3");
        retailer3.setDemandFillerFinder(demandFillerFinderForDG);
        InventoryHoldingPoint retailer4 = new InventoryHoldingPoint(this, "R4");
        retailer4.setDemandFillerFinder(demandFillerFinderForDG);

        // connect
        demandFillerFinderForDG.addFillerForDG(retailer1, warehouse);
        // All four retailers are mapped to the warehouse, so their replenishment demands converge
        // on one holding point.
        demandFillerFinderForDG.addFillerForDG(retailer2, warehouse);
        demandFillerFinderForDG.addFillerForDG(retailer3, warehouse);
        demandFillerFinderForDG.addFillerForDG(retailer4, warehouse);

        // transport time from the warehouse to each retailer
        DistributionIfc ltA1 = new Constant(1.0);
        // The same Constant(1.0) object gives each retailer an equal transport time of 1.0 from
        // the warehouse.
        myWarehouseShipper.setTransportTime(retailer1, ltA1);
        myWarehouseShipper.setTransportTime(retailer2, ltA1);
        myWarehouseShipper.setTransportTime(retailer3, ltA1);
        myWarehouseShipper.setTransportTime(retailer4, ltA1);

        // Retailer 1 needs inventory of item 1 and 2
        // The inventory policy for item 1 and the inventory for item 1
        InventoryPolicyAbstract InventoryPolicy_11 = new InventoryPolicyReorderPointReorderQuantity(this, 2, 1);
        // Each retailer inventory has its own policy object with arguments 2 and 1 and passes 10
        // as the fourth argument. Retailers 1 and 3 stock items 1 and 2; retailers 2 and 4 stock
        // items 1 to 3.
        Inventory Inventory_11 = new Inventory(this, type1, InventoryPolicy_11, 10);
        new BackLogQueue(Inventory_11, " Item 1 in R1");

        // The inventory policy for item 2 and the inventory for item 2
        InventoryPolicyAbstract InventoryPolicy_12 = new InventoryPolicyReorderPointReorderQuantity(this, 2, 1);
        Inventory Inventory_12 = new Inventory(this, type2, InventoryPolicy_12, 10);
        new BackLogQueue(Inventory_12, " Item 2 in R1");

        // Retailer 2 needs inventory of item 1 , 2, and 3
        // The inventory policy for item 1 and the inventory for item 1
        InventoryPolicyAbstract InventoryPolicy_21 = new InventoryPolicyReorderPointReorderQuantity(this, 2, 1);
        Inventory Inventory_21 = new Inventory(this, type1, InventoryPolicy_21, 10);
        new BackLogQueue(Inventory_21, " Item 1 in R2");

        // The inventory policy for item 2 and the inventory for item 2
        InventoryPolicyAbstract InventoryPolicy_22 = new InventoryPolicyReorderPointReorderQuantity(this, 2, 1);
        Inventory Inventory_22 = new Inventory(this, type2, InventoryPolicy_22, 10);
        new BackLogQueue(Inventory_22, " Item 2 in R2");

        // The inventory policy for item 3 and the inventory for item 3
        InventoryPolicyAbstract InventoryPolicy_23 = new InventoryPolicyReorderPointReorderQuantity(this, 2, 1);
        Inventory Inventory_23 = new Inventory(this, type3, InventoryPolicy_23, 10);
        new BackLogQueue(Inventory_23, " Item 3 in R2");

        // Retailer 3 needs inventory of item 1 and 2
        // The inventory policy for item 1 and the inventory for item 1
        InventoryPolicyAbstract InventoryPolicy_31 = new InventoryPolicyReorderPointReorderQuantity(this, 2, 1);
        Inventory Inventory_31 = new Inventory(this, type1, InventoryPolicy_31, 10);
        new BackLogQueue(Inventory_31, " Item 1 in R3");

        // The inventory policy for item 2 and the inventory for item 2
        InventoryPolicyAbstract InventoryPolicy_32 = new InventoryPolicyReorderPointReorderQuantity(this, 2, 1);
        Inventory Inventory_32 = new Inventory(this, type2, InventoryPolicy_32, 10);
        new BackLogQueue(Inventory_32, " Item 2 in R3");

        // Retailer 4 needs inventory of item 1, 2, and 3
        // The inventory policy for item 1 and the inventory for item 1
        InventoryPolicyAbstract InventoryPolicy_41 = new InventoryPolicyReorderPointReorderQuantity(this, 2, 1);
        Inventory Inventory_41 = new Inventory(this, type1, InventoryPolicy_41, 10);
        new BackLogQueue(Inventory_41, " Item 1 in R4");

        // The inventory policy for item 2 and the inventory for item 2
        InventoryPolicyAbstract InventoryPolicy_42 = new InventoryPolicyReorderPointReorderQuantity(this, 2, 1);
        Inventory Inventory_42 = new Inventory(this, type2, InventoryPolicy_42, 10);
        new BackLogQueue(Inventory_42, " Item 2 in R4");

        // The inventory policy for item 3 and the inventory for item 3
        InventoryPolicyAbstract InventoryPolicy_43 = new InventoryPolicyReorderPointReorderQuantity(this, 2, 1);
        Inventory Inventory_43 = new Inventory(this, type3, InventoryPolicy_43, 10);
        new BackLogQueue(Inventory_43, " Item 3 in R4");

        // Add Inventory to inventory holdingpoint
        retailer1.addInventory(Inventory_11);
        retailer1.addInventory(Inventory_12);

        // The inventories added to each retailer match the item types of the generators mapped to
        // it below, so each generated demand meets an inventory of its own type at that retailer.
        retailer2.addInventory(Inventory_21);
        retailer2.addInventory(Inventory_22);
        retailer2.addInventory(Inventory_23);

        retailer3.addInventory(Inventory_31);
        retailer3.addInventory(Inventory_32);

        retailer4.addInventory(Inventory_41);
        retailer4.addInventory(Inventory_42);
        retailer4.addInventory(Inventory_43);

        // Demand generators for each retailer and item
        DistributionIfc dA11 = new Exponential(1.0);
        // The same Exponential(1.0) instance is passed for both distribution arguments, so both
        // draws come from one distribution object.
        DemandGenerator dgA11 = new DemandGenerator(this, type1, dA11, dA11);
        // Generators also send through the shared finder; the next line maps this generator to
        // retailer1.
        dgA11.setDemandFillerFinder(demandFillerFinderForDG);
        demandFillerFinderForDG.addFillerForDG(dgA11, retailer1);

        DistributionIfc dA12 = new Exponential(1.0);
        // Each generator gets its own Exponential(1.0) instance, although all ten use the same
        // parameter.
        DemandGenerator dgA12 = new DemandGenerator(this, type2, dA12, dA12);
        dgA12.setDemandFillerFinder(demandFillerFinderForDG);
        demandFillerFinderForDG.addFillerForDG(dgA12, retailer1);

        DistributionIfc dA21 = new Exponential(1.0);
        // From here on the pattern repeats for each retailer: one generator per stocked item,
        // registered so that its demands go to that retailer.
        DemandGenerator dgA21 = new DemandGenerator(this, type1, dA21, dA21);
        dgA21.setDemandFillerFinder(demandFillerFinderForDG);
        demandFillerFinderForDG.addFillerForDG(dgA21, retailer2);

        DistributionIfc dA22 = new Exponential(1.0);
        DemandGenerator dgA22 = new DemandGenerator(this, type2, dA22, dA22);
        dgA22.setDemandFillerFinder(demandFillerFinderForDG);
        demandFillerFinderForDG.addFillerForDG(dgA22, retailer2);

        DistributionIfc dA23 = new Exponential(1.0);
        DemandGenerator dgA23 = new DemandGenerator(this, type3, dA23, dA23);
        dgA23.setDemandFillerFinder(demandFillerFinderForDG);
        demandFillerFinderForDG.addFillerForDG(dgA23, retailer2);

        DistributionIfc dA31 = new Exponential(1.0);
        DemandGenerator dgA31 = new DemandGenerator(this, type1, dA31, dA31);
        dgA31.setDemandFillerFinder(demandFillerFinderForDG);
        demandFillerFinderForDG.addFillerForDG(dgA31, retailer3);

        DistributionIfc dA32 = new Exponential(1.0);
        DemandGenerator dgA32 = new DemandGenerator(this, type2, dA32, dA32);
        dgA32.setDemandFillerFinder(demandFillerFinderForDG);
        demandFillerFinderForDG.addFillerForDG(dgA32, retailer3);

        DistributionIfc dA41 = new Exponential(1.0);
        DemandGenerator dgA41 = new DemandGenerator(this, type1, dA41, dA41);
        dgA41.setDemandFillerFinder(demandFillerFinderForDG);
        demandFillerFinderForDG.addFillerForDG(dgA41, retailer4);

        DistributionIfc dA42 = new Exponential(1.0);
        DemandGenerator dgA42 = new DemandGenerator(this, type2, dA42, dA42);
        dgA42.setDemandFillerFinder(demandFillerFinderForDG);
        demandFillerFinderForDG.addFillerForDG(dgA42, retailer4);

        DistributionIfc dA43 = new Exponential(1.0);
        DemandGenerator dgA43 = new DemandGenerator(this, type3, dA43, dA43);
        dgA43.setDemandFillerFinder(demandFillerFinderForDG);
        // This last registration completes the map with fifteen entries: ten generators, four
        // retailers and the warehouse.
        demandFillerFinderForDG.addFillerForDG(dgA43, retailer4);

    }

}
