package jslx.supplychain.proliferationYC;

import jsl.modeling.ModelElement;
import jsl.utilities.random.RandomIfc;

import jslx.supplychain.inventorylayer.ItemType;

public class CItemType extends ItemType {

	protected ItemCategoryAbstract myCategory;

	/**
	 * @param parent
	 */
	public CItemType(ModelElement parent) {
		this(parent, (String) null, 1.0, 1.0, (RandomIfc) null);
	}

	/**
	 * @param parent
	 * @param name
	 */
	public CItemType(ModelElement parent, String name) {
		this(parent, name, 1.0, 1.0, (RandomIfc) null);
	}

	/**
	 * @param parent
	 * @param weight
	 * @param cube
	 */
	public CItemType(ModelElement parent, double weight, double cube) {
		this(parent, (String) null, weight, cube, (RandomIfc) null);
	}

	/**
	 * @param parent
	 * @param name
	 * @param weight
	 * @param cube
	 */
	public CItemType(ModelElement parent, String name, double weight, double cube) {
		this(parent, name, weight, cube, (RandomIfc) null);
	}
	
	/**
	 * @param parent
	 * @param name
	 * @param weight
	 * @param cube
	 * @param leadTime
	 */
	public CItemType(ModelElement parent, String name, double weight, double cube, RandomIfc leadTime) {
		super(parent, name);
		setWeight(weight);
		setCube(cube);
		setLeadTime(leadTime);
	}
	
	protected void setCategory(ItemCategoryAbstract category) {
		myCategory = category;
	}
	
	public ItemCategoryAbstract getCategory() {
		return myCategory;
	}
	
	@Override
	protected void removedFromModel() {
		super.removedFromModel();
		myCategory = null;
	}
}
