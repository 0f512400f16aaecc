/*
 * Generates item types whose weight and cube are drawn from random variables (both constant 1 by
 * default), with a lead-time distribution that defaults to Constant.ONE. Each generated CItemType
 * is created as a child of this category and named by determineItemTypeName. Only generateItemType
 * draws values, so each call consumes one weight and one cube sample.
 */
package jslx.supplychain.proliferationYC;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.variable.RandomVariable;
import jsl.utilities.random.RandomIfc;
import jsl.utilities.random.distributions.Constant;

public class DefaultItemCategory extends ItemCategoryAbstract {

	protected RandomVariable myWeightRV;
	
	protected RandomVariable myCubeRV;
	
	/**
	 * The same RandomIfc reference is handed to every type generated while it is set.
	 */
	protected RandomIfc myItemTypeLeadTime = Constant.ONE;
	
	/**
	 * @param parent
	 */
	public DefaultItemCategory(ModelElement parent) {
		this(parent, (String) null);
	}

	/**
	 * @param parent
	 * @param name
	 */
	public DefaultItemCategory(ModelElement parent, String name) {
		super(parent, name);
		
		// Both random variables are children of this category, so their streams belong to it.
		myWeightRV = new RandomVariable(this, Constant.ONE);
		
		myCubeRV = new RandomVariable(this, Constant.ONE);
		
	}

	public void setWeightCDFInitialRandomSource(RandomIfc weightCDF) {
		myWeightRV.setInitialRandomSource(weightCDF);
	}

	public void setCubeCDFInitialRandomSource(RandomIfc cubeCDF) {
		myCubeRV.setInitialRandomSource(cubeCDF);
	}

	
	/**
	 * Affects only types generated after the call; existing types keep the distribution they were
	 * given.
	 */
	public void setLeadTime(RandomIfc leadTime) {
		if (leadTime == null) {
			throw new IllegalArgumentException("The lead time was null");
		}
		myItemTypeLeadTime = leadTime;
	}
	
	/* (non-Javadoc)
	 * @see jslx.supplychain.proliferationYC.ItemCategoryAbstract#determineCube()
	 */
	@Override
	protected double determineCube() {
		return myCubeRV.getValue();
	}

	/* (non-Javadoc)
	 * @see jslx.supplychain.proliferationYC.ItemCategoryAbstract#determineWeight()
	 */
	@Override
	protected double determineWeight() {
		return myWeightRV.getValue();
	}

	/* (non-Javadoc)
	 * @see jslx.supplychain.proliferationYC.ItemCategoryAbstract#determineLeadTimeDistribution()
	 */
	@Override
	protected RandomIfc determineLeadTimeDistribution() {
		return myItemTypeLeadTime;
	}

	/* (non-Javadoc)
	 * @see jslx.supplychain.proliferationYC.ItemCategoryAbstract#generateItemType()
	 */
	@Override
	public CItemType generateItemType() {
		// Arguments are evaluated left to right: name, weight, then cube. The name counts types
		// already added, so two calls without an add in between yield the same name.
		CItemType itemType = new CItemType(this, determineItemTypeName(), 
				determineWeight(), determineCube(), determineLeadTimeDistribution());
		return (itemType);
	}

}
