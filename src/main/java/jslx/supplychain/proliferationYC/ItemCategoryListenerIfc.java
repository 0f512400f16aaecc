package jslx.supplychain.proliferationYC;

public interface ItemCategoryListenerIfc {

	/**
	 * Responds to when the item category is changed
	 * 
	 * @param category the category that has changed
	 * @param status some code for the status of the category
	 */
	void itemCategoryChanged(ItemCategoryAbstract category, int status);
}
