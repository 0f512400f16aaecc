package jslx.inventory.rqSim;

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

public class RQInventoryModelDS extends ModelElement {

	public RQInventoryModelDS(ModelElement parent, String name, int NoRet, double DemandRate, double RetLT, int RetQ, int Retr, double WareLT, int WareQ, int Warer) {
		super(parent, name);
	
		int N = NoRet;
		double Dr = DemandRate;
		double Lr = RetLT;
		int Qr = RetQ;
		int rr = Retr;
		
		double Lw = WareLT;
		int Qw = WareQ;
		int rw = Warer;
	
		// Create an item type
		ItemType type1 = new ItemType(this, "Type-1");
		LeadTimeDemandFiller myLeadTimeDemandFiller = new LeadTimeDemandFiller(this);
		// add a constant lead time to the lead time demand filler
		DistributionIfc LT_W = new Constant(Lw);
		myLeadTimeDemandFiller.addLeadTime(type1, LT_W);
		
		// Create warehouse inventory node
		InventoryHoldingPoint warehouse = new InventoryHoldingPoint(this,"warehouse");
		
		// Add a time based demand carrier to the warehouse
		TimeBasedDemandCarrier myWarehouseShipper = new TimeBasedDemandCarrier(this);
		warehouse.setDemandCarrier(myWarehouseShipper);
		warehouse.setDemandFiller(myLeadTimeDemandFiller);
		
		// Create instances of inventory policies needed for the warehouse
		// OQ(rw,Qw)
		InventoryPolicyAbstract InventoryPolicy_W = new InventoryPolicyReorderPointReorderQuantity(this,rw,Qw);

		// Create Warehouse Inventory
		int WS = rw + Qw;
		Inventory Inventory_W = new Inventory(this, type1, InventoryPolicy_W, WS, "W_Type1");

		// WareBackLogQueue
		new BackLogQueue(Inventory_W,"WBQ");

		warehouse.addInventory(Inventory_W);
		
		// add N retailers
		for (int i = 1; i <= N; i++) 
		{
			// create transport time distribution
			DistributionIfc LT_R = new Constant(Lr);
			// Create a retailer inventory node
			InventoryHoldingPoint retailer = new InventoryHoldingPoint(this,"R"+i);
			// Set the transport time from the warehouse to this retailer
			myWarehouseShipper.setTransportTime(retailer, LT_R);
			// set warehouse as the demand filler
			retailer.setDemandFiller(warehouse);
			
			// Create instances of inventory policies needed for each retailer
			// OQ(rr,Qr)
			InventoryPolicyAbstract InventoryPolicy_R = new InventoryPolicyReorderPointReorderQuantity(this,rr,Qr);
			
			// Create Inventory for each retailer
			int RS = rr + Qr;
			Inventory Inventory_R = new Inventory(this, type1, InventoryPolicy_R, RS, "R_"+i+"_Type1");
			
			// RetailerBackLogQueue
			new BackLogQueue(Inventory_R,"BOQR"+i);

			// 	Add inventory item to retailer
			retailer.addInventory(Inventory_R);

			// Add demand generator to retailer
			DistributionIfc DemandR = new Exponential(1/Dr);
			DemandGenerator DemandG = new DemandGenerator(this, type1, DemandR, DemandR);
			DemandG.setDemandFiller(retailer);
		}
	}
	
	public String GetWarehouseBackLogString()
	{
		return "WBQ";
	}
	
	public String getWarehouseInventoryString()
	{
		return "W_Type1";
	}
	
	public String GetRetailerBackLogString(int r)
	{
		return "BOQR"+r;
	}
	
	public String GetRetailerInventoryString(int r)
	{
		return "R_"+r+"_Type1";
	}
}
