/*
 * Inventory that reports five of its statistics as named responses: proportion of time in
 * stockout, average on hand, average on order, fill rate and number of replenishment requests.
 * Each value is an across-replication average, so getResponses reflects only replications that
 * have already run.
 */
package testing.parameters;

import jsl.modeling.ModelElement;

import jslx.supplychain.inventorylayer.Inventory;
import jslx.supplychain.inventorylayer.InventoryPolicyAbstract;
import jslx.supplychain.inventorylayer.ItemType;

public class InventoryGetResponses extends Inventory implements GetResponsesIfc {

	public InventoryGetResponses(ModelElement parent, ItemType type,
			InventoryPolicyAbstract policy, int initialLevel) {
		super(parent, type, policy, initialLevel);
	}

	public Responses getResponses() {
		Responses r = new Responses();
		r.setResponse("Proportion time in stockout", myStockOutIndicator.getAcrossReplicationAverage());
		r.setResponse("Average on hand", myOnHand.getAcrossReplicationAverage());
		r.setResponse("Average on order", myOnOrder.getAcrossReplicationAverage());
		r.setResponse("Fill rate", myFirstFillRate.getAcrossReplicationAverage());
		r.setResponse("Number of replenishment requests", myReplenishmentRequestCounter.getAcrossReplicationAverage());
		return r;
	}

}
