/*
 * A queue that attaches an average-collecting observer to itself and, when asked, returns that
 * observer's across-replication average in a Responses object under one fixed key.
 */
package testing.parameters;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.queue.Queue;
import jsl.modeling.elements.queue.QueueDiscipline;
import jsl.modeling.elements.variable.ResponseVariableAverageObserver;

/**
 * A queue that reports the across replication average time in queue.
 */
public class QueueGetResponses extends Queue implements GetResponsesIfc {

	private ResponseVariableAverageObserver myTimeInQueue;

	public QueueGetResponses(ModelElement parent, String name, QueueDiscipline discipline) {
		super(parent, name, discipline);
		myTimeInQueue = new ResponseVariableAverageObserver(this, getName() + " Average time in queue");
		subscribe(myTimeInQueue);
	}

	@Override
	public Responses getResponses() {
		Responses r = new Responses();
		// The key is the bare phrase, not the observer's queue-prefixed name, so every such queue
		// reports under the same key.
		r.setResponse("Average time in queue", myTimeInQueue.getAcrossReplicationAverage());
		return r;
	}
}
