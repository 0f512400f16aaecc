package jslx.adc;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.component.Component;

/** An aircraft that fails only through its components: an alarm of the health monitoring system on one
 *  of them makes the air base repair the aircraft.
 */
public class ComponentBasedAircraft extends Aircraft {

	public ComponentBasedAircraft(ModelElement parent, AirBase base, String name) {
		super(parent, base, name);
	}

	public void addComponent(Component c) {
		myAirBase.myAircraftByComponent.put(c, this);
	}

	/** No failures of its own */
	@Override
	protected void scheduleFailure() {
	}
}
