package jslx.adc;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.operation.Operation;
import jsl.modeling.elements.operation.Task;
import jsl.modeling.elements.resource.Request;
import jsl.modeling.elements.resource.Resource;
import jsl.modeling.elements.resource.ResourceAllocationListenerIfc;
import jsl.modeling.elements.resource.ResourceProvider;

public class RepairOperation extends Operation {

	private WorkerAllocationListener myWorkerAllocationListener = new WorkerAllocationListener();

	public RepairOperation(ModelElement parent) {
		this(parent, null);
	}

	public RepairOperation(ModelElement parent, String name) {
		super(parent, name);
	}

	/** The operation is to repair the aircraft.  A worker is seized from the task's air base.
	 *
	 * @param task
	 */
	@Override
	public void start(Task task) {
		RepairTask rtask = (RepairTask)task;
		AirBase base = rtask.getAirBase();

		ResourceProvider rp = base.getWorkerProvider();

		rtask.setRepairOperation(this);

		System.out.println("t> "+ getTime() + " Seizing a worker");
		rp.seize(1, myWorkerAllocationListener, rtask);

	}

	/** Once the worker is allocated, the operation asks the worker to perform the task associated with the repair operation.
	 *
	 */
	private class WorkerAllocationListener implements ResourceAllocationListenerIfc {

		@Override
		public void allocated(Request request, Resource resource) {
			System.out.println("t> "+ ModelElement.getTime() + " Worker was allocated to repair operation task");
			RepairTask rtask = (RepairTask)request.getEntity();
			Worker worker = (Worker)resource;

			rtask.setWorker(worker);

			System.out.println("t> "+ ModelElement.getTime() + " Telling worker to perform task");
			worker.performTask(rtask);
		}

	}

}
