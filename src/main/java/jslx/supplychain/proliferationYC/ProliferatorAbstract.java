package jslx.supplychain.proliferationYC;

import java.util.ArrayList;
import java.util.List;

import jsl.modeling.JSLEvent;
import jsl.modeling.ModelElement;
import jsl.modeling.elements.EventGenerator;
import jsl.utilities.random.RandomIfc;
import jsl.utilities.random.distributions.Constant;

/** This abstract class defines the role of generating the proliferation actions.
 *  Also maintain lists of {@link ProliferationListenerIfc} to notify about proliferation actions.
 *  The methods for attaching, detaching, and containing the listeners are implemented in 
 *  the class.
 *
 */
public abstract class ProliferatorAbstract extends EventGenerator{
	
	protected List<ProliferationListenerIfc> myProliferationListeners;
	
	public ProliferatorAbstract(ModelElement parent) {
		this(parent, Constant.ZERO, Constant.POSITIVE_INFINITY, Long.MAX_VALUE, Double.POSITIVE_INFINITY, null);
	}
	
	public ProliferatorAbstract(ModelElement parent, String name) {
		this(parent, Constant.ZERO, Constant.POSITIVE_INFINITY, Long.MAX_VALUE, Double.POSITIVE_INFINITY, name);
	}
	
	public ProliferatorAbstract(ModelElement parent, RandomIfc timeUntilFirst) {
		this(parent, timeUntilFirst, Constant.POSITIVE_INFINITY, Long.MAX_VALUE, Double.POSITIVE_INFINITY, null);
	}
	
	public ProliferatorAbstract(ModelElement parent, RandomIfc timeUntilFirst, RandomIfc timeUntilNext) {
		this(parent, timeUntilFirst, timeUntilNext, Long.MAX_VALUE, Double.POSITIVE_INFINITY, null);
	}
	
	public ProliferatorAbstract(ModelElement parent, RandomIfc timeUntilFirst, RandomIfc timeUntilNext, String name) {
		this(parent, timeUntilFirst, timeUntilNext, Long.MAX_VALUE, Double.POSITIVE_INFINITY, name);
	}
	
	public ProliferatorAbstract(ModelElement parent, RandomIfc timeUntilFirst, RandomIfc timeUntilNext, long maxNum) {
		this(parent, timeUntilFirst, timeUntilNext, maxNum, Double.POSITIVE_INFINITY, null);
	}
	
	public ProliferatorAbstract(ModelElement parent, RandomIfc timeUntilFirst, RandomIfc timeUntilNext, long maxNum, double timeUntilLast, String name) {
		super(parent, null, timeUntilFirst, timeUntilNext, maxNum, timeUntilLast, name);
	}
	
	/** This method represents the proliferation action that this class must implement.
	 * 
	 * @param event the JSLEvent that caused this action
	 * 
	 */
	protected abstract void proliferationAction(JSLEvent event);

	@Override
	protected void generate(JSLEvent event) {
		proliferationAction(event);
	}
	
	/** Attach a listener that will be called when proliferation actions occur
	 * 
	 * @param listener the listener to be attached
	 * @return true if the listener is successfully attached
	 */
	public boolean attachProliferationListener(ProliferationListenerIfc listener) {
		if (listener == null) {
			return false;
		}
		if (myProliferationListeners == null) {
			myProliferationListeners = new ArrayList<ProliferationListenerIfc>();
		}
		return myProliferationListeners.add(listener);
	}
	
	/** Checks if the listener is already attached
	 * 
	 * @param listener the listener to be checked for
	 * @return true if the listener was found
	 */
	public boolean containsProliferationListener(ProliferationListenerIfc listener) {
		if (listener == null || myProliferationListeners == null) {
			return false;
		}
		return myProliferationListeners.contains(listener);
	}
	
	/** Detaches (removes) the listener on proliferation actions
	 * 
	 * @param listener the listener to be detached
	 * @return true if the listener was found and removed 
	 */
	public boolean detachProliferationListener(ProliferationListenerIfc listener) {
		if (listener == null || myProliferationListeners == null) {
			return false;
		}
		return myProliferationListeners.remove(listener);
	}
	
	/** Notifies all listeners of a proliferation message
	 * 
	 * @param message the message passed to each listener
	 */
	protected void notifyProliferationListeners(ProliferationMessage message) {
		if (myProliferationListeners == null) {
			return;
		}
		for(ProliferationListenerIfc listener : myProliferationListeners) {
			listener.handleProliferation(this, message);
		}
	}
}
