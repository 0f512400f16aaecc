/*
 * Binds one item category to one inventory holding point. On each proliferation event, it creates
 * a new item type from the category and registers it as a proliferated type, which notifies the
 * category's listeners. It then sends an ACCEPTANCE message, carrying the category, the new type
 * and the holding point, to proliferation listeners. setCategoryLocation must be called before the
 * first event, because proliferationAction uses the category without a null check.
 */
package jslx.supplychain.proliferationYC;

import jsl.modeling.JSLEvent;
import jsl.modeling.ModelElement;
import jsl.utilities.random.RandomIfc;
import jsl.utilities.random.distributions.Constant;

import jslx.supplychain.inventorylayer.InventoryHoldingPoint;

public class CategoryLocationProliferator extends ProliferatorAbstract {

	protected InventoryHoldingPoint myIHP;
	
	protected ItemCategoryAbstract myItemCategory;
	
	/**
	 * @param parent
	 */
	public CategoryLocationProliferator(ModelElement parent) {
		// With these defaults the time until the first event is zero and the time until the next
		// is infinite, with no limit on count or end time.
		this(parent, Constant.ZERO, Constant.POSITIVE_INFINITY, Long.MAX_VALUE, Double.POSITIVE_INFINITY, (String) null);
	}

	/**
	 * @param parent
	 * @param name
	 */
	public CategoryLocationProliferator(ModelElement parent, String name) {
		// Same defaults as the parent-only constructor, but named.
		this(parent, Constant.ZERO, Constant.POSITIVE_INFINITY, Long.MAX_VALUE, Double.POSITIVE_INFINITY, name);
	}

	/**
	 * @param parent
	 * @param timeUntilFirst
	 */
	public CategoryLocationProliferator(ModelElement parent,
			RandomIfc timeUntilFirst) {
		this(parent, timeUntilFirst, Constant.POSITIVE_INFINITY, Long.MAX_VALUE, Double.POSITIVE_INFINITY, (String) null);
	}

	/**
	 * @param parent
	 * @param timeUntilFirst
	 * @param timeUntilNext
	 */
	public CategoryLocationProliferator(ModelElement parent,
			RandomIfc timeUntilFirst, RandomIfc timeUntilNext) {
		// Unbounded count and end time; only the two time distributions are supplied.
		this(parent, timeUntilFirst, timeUntilNext, Long.MAX_VALUE, Double.POSITIVE_INFINITY, (String) null);
	}

	/**
	 * @param parent
	 * @param timeUntilFirst
	 * @param timeUntilNext
	 * @param name
	 */
	public CategoryLocationProliferator(ModelElement parent,
			RandomIfc timeUntilFirst, RandomIfc timeUntilNext, String name) {
		this(parent, timeUntilFirst, timeUntilNext, Long.MAX_VALUE, Double.POSITIVE_INFINITY, name);
	}

	/**
	 * @param parent
	 * @param timeUntilFirst
	 * @param timeUntilNext
	 * @param maxNum
	 */
	public CategoryLocationProliferator(ModelElement parent,
			RandomIfc timeUntilFirst, RandomIfc timeUntilNext, long maxNum) {
		// Limits the number of events while leaving the end time unbounded.
		this(parent, timeUntilFirst, timeUntilNext, maxNum, Double.POSITIVE_INFINITY, (String) null);
	}

	/**
	 * @param parent
	 * @param timeUntilFirst
	 * @param timeUntilNext
	 * @param maxNum
	 * @param timeUntilLast
	 * @param name
	 */
	public CategoryLocationProliferator(ModelElement parent,
			RandomIfc timeUntilFirst, RandomIfc timeUntilNext, long maxNum,
			double timeUntilLast, String name) {
		// The event timing from these arguments is handled entirely by ProliferatorAbstract.
		super(parent, timeUntilFirst, timeUntilNext, maxNum, timeUntilLast, name);
	}
	
	public void setCategoryLocation(ItemCategoryAbstract category, InventoryHoldingPoint ihp) {
		// The holding point is validated first, so a null holding point throws before the category
		// is touched. A null or repeated category throws after the holding point has been
		// replaced.
		setInventoryHoldingPoint(ihp);
		setItemCategory(category);
	}
	
	/**
	 * Unlike the category, the holding point can be replaced at any time, and later events report
	 * the new one.
	 */
	public void setInventoryHoldingPoint(InventoryHoldingPoint ihp) {
		if (ihp == null) {
			throw new IllegalArgumentException("The supplied IHP was null");
		}
		myIHP = ihp;
	}

	protected void setItemCategory(ItemCategoryAbstract category) {
		if (category == null) {
			throw new IllegalArgumentException("The supplied item category was null");
		}
		// A second call throws even if it passes the same category.
		if (myItemCategory != null) {
			throw new IllegalArgumentException("The item category has already been set.");
		}
		myItemCategory = category;
	}

	/* (non-Javadoc)
	 * @see jslx.supplychain.proliferationYC.ProliferatorAbstract#proliferationAction(jsl.modeling.JSLEvent)
	 */
	@Override
	protected void proliferationAction(JSLEvent event) {
		// The category's proliferated types are removed before each replication, so types created
		// here last only for the current replication. For a DefaultItemCategory named "A" holding
		// two types, the new type is named "A-T3". addItemType throws if the type is already
		// present.
		CItemType itemType = myItemCategory.generateItemType();
		myItemCategory.addItemType(itemType);
		
		ProliferationMessage m = new ProliferationMessage();
		m.proliferator = this;
		m.category = myItemCategory;
		m.itemType = itemType;
		m.ihp = myIHP;
		// Category listeners have already been notified by addItemType before proliferation
		// listeners receive this message.
		m.status = ProliferationMessage.Status.ACCEPTANCE;
		notifyProliferationListeners(m);
	}

}
