/*
 * Models locations taking up one item type over time, with exponentially distributed gaps between
 * adoptions. initializeLocations splits the given holding points into those that can already fill
 * the type and candidates that cannot. Each event moves one random candidate into the stocking
 * list and notifies listeners with an ADOPTION message. After each change, the exponential mean is
 * reset to the base mean divided by the remaining candidates, and the proliferator suspends once
 * none remain. It is not started automatically at initialization.
 */
package jslx.supplychain.proliferationYC;

import java.util.ArrayList;
import java.util.List;

import jsl.modeling.JSLEvent;
import jsl.modeling.ModelElement;
import jsl.modeling.elements.RandomList;
import jsl.utilities.random.distributions.Exponential;

import jslx.supplychain.inventorylayer.InventoryHoldingPoint;

public class AdoptionProliferator extends ProliferatorAbstract {

	protected CItemType myItemType;
	
	protected List<InventoryHoldingPoint> myInitialLocations;
	
	protected List<InventoryHoldingPoint> myStockingLocations;
	
	protected RandomList<InventoryHoldingPoint> myCandidateLocations;
	
	protected double myBaseMTBA;
	
	/**
	 * @param parent
	 */
	public AdoptionProliferator(ModelElement parent, double mtba, CItemType itemType) {
		this(parent, mtba, itemType, (String) null);
	}

	/**
	 * @param parent
	 * @param name
	 */
	public AdoptionProliferator(ModelElement parent, double mtba, CItemType itemType, String name) {
		super(parent, name);
		
		if (mtba <= 0.0) {
			throw new IllegalArgumentException("The base proliferation rate must be > 0.0");
		}
		
		myBaseMTBA = mtba;
		
		// Later code casts getTimeBetweenEvents() back to Exponential, so this source must stay an
		// Exponential.
		setTimeBetweenEvents(new Exponential(mtba));
		setStartOnInitializeFlag(false);
		setItemType(itemType);
		
		myInitialLocations = new ArrayList<>();
		myCandidateLocations = new RandomList<>(this);
		myCandidateLocations.setInitializationOption(false);
		
		myStockingLocations = new ArrayList<>();
	}
	
	public void initializeLocations(List<InventoryHoldingPoint> locations) {
		myStockingLocations.clear();
		myCandidateLocations.clear();
		
		for (InventoryHoldingPoint ihp : locations) {
			// A location that cannot yet fill the item type is one that may still adopt it.
			if (!ihp.canFillItemType(myItemType)) {
				myCandidateLocations.add(ihp);
			} else {
				myStockingLocations.add(ihp);
			}
		}
	
		// Dividing by the candidate count makes each candidate adopt at the base rate. For
		// example, a base mean of 12 with 3 candidates gives a mean gap of 4. With no candidates
		// the mean is left unchanged.
		int n = myCandidateLocations.size();
		if (n > 0) {
			Exponential e = (Exponential) getTimeBetweenEvents();
			e.setMean(myBaseMTBA/n);
		}
	}
	
	protected InventoryHoldingPoint selectLocation() {
		InventoryHoldingPoint ihp = myCandidateLocations.getRandomElement();
		// Moving the chosen location out of the candidates means no location is picked twice.
		myCandidateLocations.remove(ihp);
		myStockingLocations.add(ihp);
		
		int n = myCandidateLocations.size();
		if (n > 0) {
			Exponential e = (Exponential) getTimeBetweenEvents();
			e.setMean(myBaseMTBA/n);
		} else {
			// No candidates remain, so further adoption events are stopped.
			suspend();
		}
			
		return ihp;
	}
	
	protected void setItemType(CItemType itemType) {
		if (itemType == null) {
			throw new IllegalArgumentException("The supplied item type was null");
		}
		
		myItemType = itemType;
	}
	
	/* (non-Javadoc)
	 * @see jslx.supplychain.proliferationYC.ProliferatorAbstract#proliferationAction(jsl.modeling.JSLEvent)
	 */
	@Override
	protected void proliferationAction(JSLEvent event) {
		InventoryHoldingPoint ihp = selectLocation();
		ProliferationMessage m = new ProliferationMessage();
		m.proliferator = this;
		// Taken from the item type, which records its category when it is added to one, so it may
		// be null for a type never added.
		m.category = myItemType.getCategory();
		m.itemType = myItemType;
		m.ihp = ihp;
		m.status = ProliferationMessage.Status.ADOPTION;
		notifyProliferationListeners(m);
	}
	
	/* (non-Javadoc)
	 * @see jslx.supplychain.proliferationYC.ProliferatorAbstract#removedFromModel()
	 */
	@Override
	protected void removedFromModel() {
		super.removedFromModel();
		myItemType = null;
		myInitialLocations.clear();
		myInitialLocations = null;
		myStockingLocations.clear();
		myStockingLocations = null;
	}
}
