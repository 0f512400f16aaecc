/*
 * Extends DefaultItemCategory with a mean time between adoption, kept as a plain field that
 * callers read and set after construction.
 */
package jslx.supplychain.proliferationYC;

import jsl.modeling.ModelElement;

public class AdoptableItemCategory extends DefaultItemCategory {

	/**
	 * Stays 0.0 until setMeanTimeBetweenAdoption is called; the setter rejects zero and negative
	 * values, so any value it stores is positive.
	 */
	protected double myTimeBetweenAdoption;

	/**
	 * @param parent
	 */
	public AdoptableItemCategory(ModelElement parent) {
		this(parent, (String) null);
	}

	/**
	 * @param parent
	 * @param name
	 */
	public AdoptableItemCategory(ModelElement parent, String name) {
		super(parent, name);
	}

	public double getMeanTimeBetweenAdoption() {
		return myTimeBetweenAdoption;
	}

	public void setMeanTimeBetweenAdoption(double tba) {
		if (tba <= 0.0) {
			throw new IllegalArgumentException("The mean time between adoption must be > 0.0");
		}
		myTimeBetweenAdoption = tba;
	}
}
