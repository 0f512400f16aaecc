package jslx.supplychain.proliferationYC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import jsl.modeling.ModelElement;
import jsl.utilities.random.RandomIfc;
import jsl.utilities.reporting.JSL;

import jslx.supplychain.inventorylayer.Inventory;
import jslx.supplychain.inventorylayer.InventoryHoldingPoint;
import jslx.supplychain.inventorylayer.ItemType;

/**
 * A ItemCategoryAbstract contains item types to be stocked and sold. 
 * Contains the initial item types for the category and proliferated item types.
 * An initial item type is set up at the beginning of the simulation and can 
 * exist for the duration of the simulation. A proliferated item type 
 * is one that is automatically removed at the beginning of the next simulation.
 * By default, there are no initial or proliferated item types in an
 * ItemCategoryAbstract.
 * 
 */
public abstract class ItemCategoryAbstract extends ModelElement {

	/**
	 * Message indicating that an initial item type has been added to a category
	 */
	public static final int INITIAL_ITEM_TYPE_ADDED = JSL.getNextEnumConstant();
	
	/**
	 * Message indicating that an initial item type has been removed from a category
	 */
	public static final int INITIAL_ITEM_TYPE_REMOVED = JSL.getNextEnumConstant();
	
	/**
	 * Message indicating that an item type has been added to a category
	 */
	public static final int ITEM_TYPE_ADDED = JSL.getNextEnumConstant();

	/**
	 * Message indicating that an item type has been removed from a category
	 */
	public static final int ITEM_TYPE_REMOVED = JSL.getNextEnumConstant();

	/**
	 * Contains all of the item types and proliferated item types associated with this category
	 */
	protected List<CItemType> myItemTypes;

	/**
	 * Contains the initial item types associated with this type
	 */
	protected List<CItemType> myInitialItemTypes;
	
	/**
	 * Contains the item types specifically proliferated by a model element
	 */
	protected List<CItemType> myProliferatedItemTypes;

	/**
	 * Holds the last item type added to or removed from this category
	 */
	protected CItemType myLastItemType;

	/**
	 * The set of listeners
	 */
	protected List<ItemCategoryListenerIfc> myItemCategoryChangeListeners = new ArrayList<ItemCategoryListenerIfc>();
	
	public ItemCategoryAbstract(ModelElement parent) {
		this(parent, null);
	}

	/**
	 * @param parent
	 * @param name
	 */
	public ItemCategoryAbstract(ModelElement parent, String name) {
		super(parent, name);
		myItemTypes = new ArrayList<CItemType>();
		myInitialItemTypes = new ArrayList<CItemType>();
		myProliferatedItemTypes = new ArrayList<CItemType>();
	}

	/**
	 * Adds all of the inventory associated with this item category held
	 * by the ihp to the given list. If there is no associated inventory for
	 * this category, then nothing is added to the list.
	 * 
	 * @param ihp the location to obtain the inventories from
	 * @param list the list to place the inventories into
	 */
	public void getInventory(InventoryHoldingPoint ihp, List<Inventory> list) {
		if (ihp == null) {
			throw new IllegalArgumentException("The ihp was null");
		}
		
		if (list == null) {
			throw new IllegalArgumentException("The list was null");
		}
		
		for(ItemType itemType : myItemTypes){
			Inventory i = ihp.getInventory(itemType);
			if (i != null) {
				list.add(i);
			}
		}
		
	}
	
	/**
	 * Returns a List of the inventory associated with this item category held
	 * by the ihp. If there is no inventory for this category
	 * at the ihp then an empty list will be returned.
	 * 
	 * @param ihp the location to obtain the inventories from
	 * @return the list of inventories
	 */
	public List<Inventory> getInventory(InventoryHoldingPoint ihp) {
		List<Inventory> list = new ArrayList<Inventory>();
		
		getInventory(ihp, list);
		
		return list;
	}
	
	/**
	 * Returns an unmodifiable list of initial item types
	 * 
	 * @return
	 */
	public List<CItemType> getInitialItemTypes() {
		return (Collections.unmodifiableList(myInitialItemTypes));
	}

	/**
	 * Returns an unmodifiable list containing all item types, initial and proliferated
	 * for this category
	 * 
	 * @return
	 */
	public List<CItemType> getItemTypes() {
		return (Collections.unmodifiableList(myItemTypes));
	}
	
	/**
	 * Returns the number of item types, both initial and proliferated, that have
	 * been added to this category
	 * 
	 * @return
	 */
	public int getNumberOfItemTypes() {
		return (myItemTypes.size());
	}

	/**
	 * Returns true if the item type is contained within the category,
	 * false otherwise
	 * 
	 * @param type the type to check for
	 * @return true if the type is contained
	 */
	public boolean containsItemType(CItemType type) {
		return (myItemTypes.contains(type));
	}
	
	/**
	 * Returns an unmodifiable list containing only proliferated item types for this category
	 * 
	 * @return
	 */
	public List<CItemType> getProliferatedItemTypes() {
		return (Collections.unmodifiableList(myProliferatedItemTypes));
	}
	
	/** Generates a new initial item type, adds it to the list of
	 *  item types, and returns the item type
	 *  
	 * @return
	 */
	public CItemType addInitialItemType() {
		CItemType itemType = generateItemType();
		addInitialItemType(itemType);
		return itemType;
	}
	
	/** Adds an initial item type to the category.
	 * 
	 * @param itemType the item type to add
	 * @throws IllegalArgumentException if the item is already an initial item type of the category
	 */
	public void addInitialItemType(CItemType itemType) {
		if (myInitialItemTypes.contains(itemType)) {
			throw new IllegalArgumentException("The ItemType has already been added");
		}
		myInitialItemTypes.add(itemType);
		myItemTypes.add(itemType);
		itemType.setCategory(this);
		myLastItemType = itemType;
		notifyItemCategoryListeners(INITIAL_ITEM_TYPE_ADDED);
	}

	/** Generates a new item type, adds it to the list of 
	 * proliferated item types, and the set of item types, and 
	 * returns the item type
	 * 
	 * @return
	 */
	public CItemType addItemType() {
		CItemType type = generateItemType();
		addItemType(type);
		return type;
	}
	
	/** Adds a proliferated item type to the category. It is 
	 *  added to the total list of item types and the proliferated type list.
	 * 
	 * @param itemType the item type to add
	 * @throws IllegalArgumentException if the item is already an item type of the category
	 */
	public void addItemType(CItemType itemType) {
		if (myItemTypes.contains(itemType)) {
			throw new IllegalArgumentException("The ItemType has already been added");
		}
		myItemTypes.add(itemType);
		myProliferatedItemTypes.add(itemType);
		itemType.setCategory(this);
		myLastItemType = itemType;
		notifyItemCategoryListeners(ITEM_TYPE_ADDED);
	}

	/** Returns the most recently added or removed item type
	 * 
	 * @return
	 */
	public CItemType getLastItemType() {
		return (myLastItemType);
	}

	/** Attaches a listener for changes to the item types of the item category
	 * 
	 * @param o the listener
	 * @return true if the listener was added, false otherwise
	 */
	public boolean attachItemCategoryChangeListener(ItemCategoryListenerIfc o) {
		if (o == null) {
			return false;
		}
		if (myItemCategoryChangeListeners == null) {
			myItemCategoryChangeListeners = new ArrayList<ItemCategoryListenerIfc>();
		}
		return (myItemCategoryChangeListeners.add(o));
	}
	
	/** Returns true if the supplied listener is already attached to
	 *  listener being notified 
	 * 
	 * @param o the listener
	 * @return true if it contains the listener, false otherwise
	 */
	public boolean containsItemCategoryChangeListener(ItemCategoryListenerIfc o) {
		if (o == null) {
			return (false);
		}
		return (myItemCategoryChangeListeners.contains(o));
	}

	/** Detaches the listener from listening to changes
	 *  to the item types of this category
	 * 
	 * @param o the listener
	 * @return true if it was detached
	 */
	public boolean detachItemCategoryChangeListener(ItemCategoryListenerIfc o) {
		if (o == null) {
			return (false);
		}
		return (myItemCategoryChangeListeners.remove(o));
	}
	
	/** Notifies the listeners when there is a change in the
	 *  status of the item category
	 * 
	 * @param status the status
	 */
	protected void notifyItemCategoryListeners(int status) {
		for (ItemCategoryListenerIfc listener : myItemCategoryChangeListeners) {
			listener.itemCategoryChanged(this, status);
		}
	}
	
	/** Determines the lead time distribution for the item
	 * 
	 * @return the lead time distribution
	 */
	protected abstract RandomIfc determineLeadTimeDistribution();

	/** Determines and return a new item type
	 * 
	 * @return the type
	 */
	public abstract CItemType generateItemType();

	/** determines the weight attribute
	 * 
	 * @return the weight
	 */
	protected abstract double determineWeight();

	/** determines the cube attribute
	 * 
	 * @return the cube
	 */
	protected abstract double determineCube();
	
	/** Removes the proliferated item types from the category and the model
	 * 
	 */
	protected void removeProliferatedItemTypes() {
		Iterator<CItemType> i = myProliferatedItemTypes.listIterator();
		while (i.hasNext()) {
			CItemType itemType = i.next();
			itemType.removeFromModel();
			i.remove();
			myItemTypes.remove(itemType);
			myLastItemType = itemType;
			// we will notify listeners for each removal
			notifyItemCategoryListeners(ITEM_TYPE_REMOVED);
		}
	}
	
	/**
	 * Constructs a default name for an end item type
	 * 
	 * @return
	 */
	protected String determineItemTypeName() {
		int id = myItemTypes.size() + 1;
		return getName() + "-T" + id;
	}

	/* (non-Javadoc)
	 * @see jsl.modeling.ModelElement#beforeReplication()
	 */
	@Override
	protected void beforeReplication() {
		removeProliferatedItemTypes();
	}

	/* (non-Javadoc)
	 * @see jsl.modeling.ModelElement#initialize()
	 */
	@Override
	protected void initialize() {
	}
	
}
