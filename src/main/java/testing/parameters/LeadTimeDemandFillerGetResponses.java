/*
 * Lead time demand filler that reports, as named responses, the across-replication averages of its
 * aggregate number of delayed items and its aggregate delay time.
 */
package testing.parameters;

import jsl.modeling.ModelElement;

import jslx.supplychain.inventorylayer.LeadTimeDemandFiller;

public class LeadTimeDemandFillerGetResponses extends LeadTimeDemandFiller implements GetResponsesIfc  {

	public LeadTimeDemandFillerGetResponses(ModelElement parent) {
		super(parent);
	}

	@Override
	public Responses getResponses() {
		Responses r = new Responses();
		r.setResponse("Num In Delay Aggregate Value", myAggregateTWRVNumOfDelayedItems.getAcrossReplicationAverage());
		r.setResponse("Delay Time Aggregate Value", myAggregateTWRVDelayTimeOfItems.getAcrossReplicationAverage());
		return r;
	}

}
