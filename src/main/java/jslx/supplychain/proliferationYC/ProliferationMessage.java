/*
 * Holds the details of one proliferation event in mutable public fields, which the proliferators
 * fill and pass to ProliferationListenerIfc listeners.
 */
package jslx.supplychain.proliferationYC;

import jslx.supplychain.inventorylayer.InventoryHoldingPoint;

public class ProliferationMessage {
	public Status status;
	public ItemCategoryAbstract category;
	public CItemType itemType;
	public InventoryHoldingPoint ihp;
	public ProliferatorAbstract proliferator;
	
	public enum Status {
		/**
		 * ACCEPTANCE is sent by CategoryLocationProliferator and ADOPTION by AdoptionProliferator.
		 */
		ACCEPTANCE,
		ADOPTION; 
	}
	
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("status = " +status);
		sb.append("\t");
		// toString requires category, itemType and ihp to be non-null.
		sb.append("category = " +category.getName());
		sb.append("\t");
		sb.append("item type = " +itemType.getName());
		sb.append("\t");
		sb.append("ihp = "+ihp.getName());
		return sb.toString();
	}
}
