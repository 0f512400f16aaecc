/*
 * Abstract parameter set that also offers, for each named parameter, the array of values it may
 * take in double, integer and boolean form, with setters that take such an array.
 */
package testing.parameters;

public abstract class EnumeratedParameters extends Parameters {

	public EnumeratedParameters(ParameterizedIfc parameterized) {
		super(parameterized);
		
	}

	public abstract double[] getDoubleValuesSet(String name);
	
	
	public abstract int[] getIntegerValuesSet(String name);

	
	public abstract boolean[] getBooleanValuesSet(String name);
	
	public abstract void setDoubleValuesSet(double[] values);
	
	public abstract void setIntegerValuesSet(int[] values);

	public abstract void setBooleanValuesSet(boolean[] values);
	


}
