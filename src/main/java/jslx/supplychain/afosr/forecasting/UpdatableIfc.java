/*
 * Declares an updatable flag plus two callbacks that receive arrays of initial and optimal
 * parameters.
 */
package jslx.supplychain.afosr.forecasting;

/**
 * base interface
 */
public interface UpdatableIfc {

	public boolean isUpdatable();
	
	public void receiveInitialParameters(double[] par);
	
	public void receiveOptimalParameters(double[] par);
	
}
