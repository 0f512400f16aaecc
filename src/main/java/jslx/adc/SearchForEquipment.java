package jslx.adc;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.operation.Operation;
import jsl.modeling.elements.operation.Task;

/** This operation is responsible for locating equipment based on the need the worker attempts to fulfill.
 * 
 */
public class SearchForEquipment extends Operation{

	
	/** Creates the operation
	 * 
	 * @param parent
	 */
	public SearchForEquipment(ModelElement parent) {
		this(parent, null);
	}

	public SearchForEquipment(ModelElement parent, String name) {
		super(parent, name);
	}

	@Override
	public void start(Task task) {
		RepairTask rtask = (RepairTask)task;
	}
	

}
