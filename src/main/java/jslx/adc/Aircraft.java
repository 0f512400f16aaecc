package jslx.adc;

import jsl.modeling.ModelElement;
import jsl.modeling.SchedulingElement;
import jsl.utilities.random.RandomIfc;
import jsl.utilities.random.distributions.Exponential;

/** An aircraft of an air base: it fails from time to time and then waits for the air base to repair it.
 *
 */
public class Aircraft extends SchedulingElement {

	protected AirBase myAirBase;

	/** Time from the start, or from the end of a repair, to the next failure; default Exponential(20.0) */
	protected RandomIfc myTimeToFailure = new Exponential(20.0);

	/** True from a failure until its repair is done; failures meanwhile ask no second repair */
	protected boolean myFailedFlag;

	public Aircraft(ModelElement parent, AirBase base, String name) {
		super(parent, name);
		myAirBase = base;
	}

	@Override
	protected void initialize() {
		myFailedFlag = false;
		scheduleFailure();
	}

	protected void scheduleFailure() {
		scheduleEvent(e -> fail(), myTimeToFailure.getValue(), "Failure");
	}

	/** The aircraft fails and its air base is asked to repair it */
	protected void fail() {
		if (!myFailedFlag) {
			myFailedFlag = true;
			myAirBase.requestRepair(this);
		}
	}

	/** Called by the air base when the repair is done */
	protected void repaired() {
		myFailedFlag = false;
		scheduleFailure();
	}
}
