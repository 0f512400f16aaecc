/*
 * Wraps the inventory backlog queue so that its statistics can be read as named responses. Every
 * constructor funnels into the three-argument one, which installs a queue that can report its own
 * responses. getResponses then reads that queue's average waiting time together with the inherited
 * backlog amount.
 */
package testing.parameters;

import jsl.modeling.elements.queue.Queue;
import jsl.modeling.elements.queue.QueueDiscipline;

import jslx.supplychain.inventorylayer.BackLogQueue;
import jslx.supplychain.inventorylayer.Inventory;

public class BackLogQueueGetResponses extends BackLogQueue implements GetResponsesIfc {

	public BackLogQueueGetResponses(Inventory inventory) {
		// Defaults to a FIFO discipline and no name.
		this(inventory, Queue.FIFO, null);
	}

	public BackLogQueueGetResponses(Inventory inventory,
			QueueDiscipline discipline) {
		this(inventory, discipline, null);
	}

	public BackLogQueueGetResponses(Inventory inventory, String name) {
		this(inventory, Queue.FIFO, name);
	}

	public BackLogQueueGetResponses(Inventory inventory,
			QueueDiscipline discipline, String name) {
		super(inventory, name);
		// Runs after super, so getName() returns this element's name, to which "-DemandBackLogQ"
		// is appended.
		setBackLoggedDemandQueue(new QueueGetResponses(this, getName()
				+ "-DemandBackLogQ", discipline));
	}

	private final void setBackLoggedDemandQueue(Queue queue) {
		if (queue == null) {
			throw new IllegalArgumentException("The Queue must be non-null");
		}
		myBackLogQ = queue;
	}

	@Override
	public Responses getResponses() {
		Responses r = new Responses();
		r.setResponse("Average amount backlogged", myAmtBackLogged.getAcrossReplicationAverage());
	    // The cast depends on myBackLogQ being the queue stored by the constructor; its "Average
	    // time in queue" is republished under a new name.
	    r.setResponse("Average time in backlog", ((GetResponsesIfc)myBackLogQ).getResponses().getResponse("Average time in queue"));
		return r;
	}

}
