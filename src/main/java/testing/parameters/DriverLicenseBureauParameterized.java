/*
 * Simulates a multi-server queue with arrivals and service times drawn from distributions, and
 * tracks the number in system, the number waiting and the number of busy servers as time-weighted
 * responses. The server count lives in a Parameters object; initialize copies it into a field and
 * schedules the first arrival. After that, each arrival schedules the next one and either starts a
 * service or joins the queue, and each end of service pulls the next waiting customer.
 * setParameters lets a driver change the server count between runs, as main does for one to ten
 * servers.
 */
package testing.parameters;

import jsl.modeling.ActionListenerIfc;
import jsl.modeling.Experiment;
import jsl.modeling.JSLEvent;
import jsl.modeling.Model;
import jsl.modeling.ModelElement;
import jsl.modeling.SchedulingElement;
import jsl.modeling.elements.variable.RandomVariable;
import jsl.modeling.elements.variable.ResponseVariable;
import jsl.modeling.elements.variable.TimeWeighted;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;

public class DriverLicenseBureauParameterized extends SchedulingElement
		implements ExperimentableIfc {

	/**
	 * Copy of the "numServers" parameter used by the event logic; refreshed on each initialize and
	 * by setParameters.
	 */
	private int myNumServers;

	private DistributionIfc myServiceDistribution;

	private DistributionIfc myArrivalDistribution;

	private RandomVariable myServiceRV;

	private RandomVariable myArrivalRV;

	private TimeWeighted myNumBusy;

	private TimeWeighted myNQ;

	private TimeWeighted myNS;

	private ArrivalListener myArrivalListener;

	private EndServiceListener myEndServiceListener;
	
	/**
	 * Holds "numServers" as a string-valued entry, starting at 1.
	 */
	private Parameters p;
	

	public DriverLicenseBureauParameterized(ModelElement parent) {
		// Defaults to exponential interarrival times with parameter 1.0 and exponential service
		// times with parameter 0.5.
		this(parent, new Exponential(1.0), new Exponential(0.5));
	}

	public DriverLicenseBureauParameterized(ModelElement parent,
			DistributionIfc ad, DistributionIfc sd) {
		super(parent);
		// These setters create the random variables on their first call, so they must run before
		// anything reads myServiceRV or myArrivalRV.
		setServiceDistributionInitialRandomSource(sd);
		setArrivalDistributionInitialRandomSource(ad);
		myNumBusy = new TimeWeighted(this, 0.0, "NumBusy");
		myNQ = new TimeWeighted(this, 0.0, "NQ");
		myNS = new TimeWeighted(this, 0.0, "NS");
		myArrivalListener = new ArrivalListener();
		myEndServiceListener = new EndServiceListener();
		p = new DriversLicenseBureauParameters(this);
	}

	public int getNumberOfServers() {
		// Reads the parameter object rather than myNumServers, so it reflects changes made
		// directly through getParameters() even before the next initialize.
		return (p.getInt("numServers"));
	}
	

	public void setServiceDistributionInitialRandomSource(DistributionIfc d) {
		if (d == null) {
			throw new IllegalArgumentException(
					"Service Time Distribution was null!");
		}
		myServiceDistribution = d;
		// The first call builds the random variable; later calls only swap its initial random
		// source, so no second "Service RV" element is created.
		if (myServiceRV == null) {
			myServiceRV = new RandomVariable(this, myServiceDistribution,
					"Service RV");
		} else {
			myServiceRV.setInitialRandomSource(myServiceDistribution);
		}
	}

	public void setArrivalDistributionInitialRandomSource(DistributionIfc d) {
		if (d == null) {
			throw new IllegalArgumentException(
					"Arrival Time Distribution was null!");
		}
		myArrivalDistribution = d;
		if (myArrivalRV == null) {
			myArrivalRV = new RandomVariable(this, myArrivalDistribution,
					"Arrival RV");
		} else {
			myArrivalRV.setInitialRandomSource(myArrivalDistribution);
		}
	}

	protected void initialize() {
		super.initialize();
		// Reading the count here means a change to the parameters takes effect at the start of
		// each replication.
		myNumServers = p.getInt("numServers");
		scheduleEvent(myArrivalListener, myArrivalRV.getValue(), "Arrival");
	}

	class ArrivalListener implements ActionListenerIfc {
		public void action(JSLEvent event) {
			myNS.increment();
			// Example: with 2 servers and 2 busy, a third arrival goes into NQ and waits.
			if (myNumBusy.getValue() < myNumServers) {
				myNumBusy.increment();
				scheduleEvent(myEndServiceListener, myServiceRV.getValue(),
						"End Service");
			} else {
				myNQ.increment();
			}
			// The next arrival is always scheduled, so arrivals continue for the whole
			// replication.
			scheduleEvent(myArrivalListener, myArrivalRV.getValue(), "Arrival");
		}
	}

	class EndServiceListener implements ActionListenerIfc {
		public void action(JSLEvent event) {
			myNS.decrement();
			myNumBusy.decrement();
			// A waiting customer moves straight into the server just freed, so the busy count ends
			// where it started.
			if (myNQ.getValue() > 0) {
				myNQ.decrement();
				myNumBusy.increment();
				scheduleEvent(myEndServiceListener, myServiceRV.getValue(),
						"End Service");
			}
		}
	}

	public Parameters getParameters() {
		return p;
	}

	public void setParameters(Parameters parameters) {
		if (parameters == null) {
			throw new IllegalArgumentException("parameters was null");
		}
		// Only a Parameters object built for this very instance is accepted.
		if (parameters.getParameterized() != this)
			throw new IllegalArgumentException("parameters does not belong to "
					+ getName());
		p.setInt("numServers", parameters.getInt("numServers"));
		myNumServers = parameters.getInt("numServers");
	}
	
	public void setResponses(String[] values) {
		
	}
	
	public double[] getResponses(String[] responseNames) {
		double[] responses = new double[responseNames.length];
		int i=0;
		for(String responseName : responseNames) {
			// Each name must be a model element that is a ResponseVariable, such as "NQ"; the
			// values are averages across the replications already run.
			responses[i++] = ((ResponseVariable)getModel().getModelElement(responseName)).getAcrossReplicationAverage();
		}
		return responses;
	}
	
	public static void main(String[] args) {
		Model m = Model.createModel();
		DriverLicenseBureauParameterized model = new DriverLicenseBureauParameterized(m);
		// Built for this model, so setParameters accepts it; each pass of the loop changes only
		// its server count.
		DriversLicenseBureauParameters params = new DriversLicenseBureauParameters(model);
		Experiment e = new Experiment(m);
		ResponseVariable rv = (ResponseVariable) m.getModelElement("NQ");
		e.setNumberOfReplications(2);
		e.setLengthOfReplication(20000.0);
		e.setLengthOfWarmUp(5000.0);
		for(int i=1; i <= 10; i++) {
			params.setInt("numServers", i);
			model.setParameters(params);
			e.runAll();
			// Prints the server count and the across-replication average queue length for that
			// run.
			System.out.println(i + "\t" + rv.getAcrossReplicationAverage());
		}
		
		
	}
	
	public Responses getResponses() {
		return null;
	}

	public void runModel() {
		
	}

}
