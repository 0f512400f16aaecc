/*
 * Keeps the RFID readers and tags of one tracking system and answers where equipment currently is.
 * Each tag added through addRFIDTag observes its spatial element, and any notification calls
 * tagUpdate, which makes every reader re-scan all tags. Tags attached to a SpatialResource are
 * also kept in a separate equipment tag list. getEquipmentList and getEquipmentLocationList
 * re-scan every reader and turn in-range tags into distinct equipment or resource locations. IDs
 * come from a static counter shared by all instances, starting at 1.
 */
package jslx.adc.adcsystem;

import java.util.ArrayList;
import java.util.List;

import jsl.modeling.elements.spatial.ResourceLocation;
import jsl.modeling.elements.spatial.SpatialElementIfc;
import jsl.modeling.elements.spatial.SpatialModel;
import jsl.modeling.elements.spatial.SpatialResource;
import jsl.utilities.IdentityIfc;

public class ADCSystem implements IdentityIfc {

    private String mySystemName;
    /**
     * Shared by every instance; each construction adds one, so the first system has ID 1.
     */
    private static long ADCSystem_Counter;
    private long ADCSystemID;

    private List<RFIDReader> myReaderList;
    private List<RFIDTag> myTagList;

    // List of tags that are associated to spatial resources
    private List<RFIDTag> myEquipmentTagList;

    private SpatialModel mySpatialModel;

    public ADCSystem(SpatialModel sm) {
        this(null, sm);
    }

    public ADCSystem(String name, SpatialModel sm) {
        ADCSystem_Counter++;

        ADCSystemID = ADCSystem_Counter;
        mySystemName = name;

        myReaderList = new ArrayList<>();
        myTagList = new ArrayList<>();
        myEquipmentTagList = new ArrayList<>();

        mySpatialModel = sm;
    }

    /**
     *
     * @param spo - The spatial element to attach the tag to
     * @return - The RFIDTag created
     */
    public RFIDTag addRFIDTag(SpatialElementIfc spo) {
        return addRFIDTag(null, spo);
    }

    /**
     *
     * @param name - The desired name to attach to the sensor
     * @param spo - The spatial element to attach the tag to
     * @return - The RFIDTag created
     */
    public RFIDTag addRFIDTag(String name, SpatialElementIfc spo) {
        RFIDTag s = new RFIDTag(name, spo);
        myTagList.add(s);
        // The tag is linked to this system before it observes its element, because the tag's
        // update calls tagUpdate on the system.
        s.setADCSystem(this);
        spo.attachPositionObserver(s);

        // Only tags on a SpatialResource take part in the fallback scan of
        // getEquipmentLocationList.
        if (spo instanceof SpatialResource) {
            System.out.println("Tag Added!");
            myEquipmentTagList.add(s);
        }

        return s;
    }

    /**
     *
     * @param name - The desired name to attach to the reader
     * @param po - The spatial element to attach the reader to
     * @return - The RFIDReader created
     */
    public RFIDReader addReader(String name, SpatialElementIfc po) {
        // Reader gets this system and its spatial model; with no range function given it uses a
        // circular range of radius 10.
        RFIDReader r = new RFIDReader(name, this, mySpatialModel, po);
        System.out.println(r.getX1() + ", " + r.getX2());
        myReaderList.add(r);
        return r;
    }

    /**
     *
     * @param po - The position obsserver to attach the reader to
     */
    public void addReader(SpatialElementIfc po) {
        addReader(null, po);
    }

    /**
     * Called from every tag's update; rebuilds each reader's in-range list, random read misses
     * included.
     */
    protected void tagUpdate() {
        for (RFIDReader r : myReaderList) {
            r.checkForTags();
        }
    }

    /**
     *
     * @return myTagList
     */
    protected List<RFIDTag> getRFIDTagList() {
        return myTagList;
    }

    /**
     * Prints the id and location of every tag.
     */
    public void getAllSensorLocations() {
        for (RFIDTag t : myTagList) {
            System.out.println("Sensor: " + t.getID() + " Location: " + t.getX1() + ", " + t.getX2());
        }
    }

    /**
     *
     * @return The spatial resources whose tags are in range of a reader
     */
    protected List<SpatialResource> getEquipmentList() {
        System.out.println("----- Getting Equipment List:");
        List<SpatialResource> rList = new ArrayList<>();
        for (RFIDReader rr : myReaderList) {
            System.out.println("Checking reader " + rr.getName() + " X= " + rr.getX1() + " Y= " + rr.getX2());
            // Re-scanned here so the result reflects current positions rather than the last
            // notification.
            rr.checkForTags();
            List<RFIDTag> InRange = rr.getTagsInRange();

            System.out.println("Tags in Range");
            System.out.println(InRange);
            
            for (RFIDTag rt : InRange) {

                if (rt.getSpatialElement() instanceof SpatialResource) {
                    SpatialResource equip = (SpatialResource) rt.getSpatialElement();
                    // A unit seen by two readers is listed once.
                    if (rList.contains(equip) == false) {
                        rList.add(equip);
                    }
                }
            }

        }
        System.out.println("----- Done Getting Equipment List");
        System.out.println("----- Equipment List");
        System.out.println(rList);
        return rList;
    }

    /**
     *
     * @return The resource locations of the equipment found by the readers
     */
    public List<ResourceLocation> getEquipmentLocationList() {
        List<ResourceLocation> rList = new ArrayList<>();
        
        for (RFIDReader rr : myReaderList) {
            rr.checkForTags();
            List<RFIDTag> InRange = rr.getTagsInRange();
            for (RFIDTag rt : InRange) {
                if (rt.getSpatialElement() instanceof SpatialResource) {
                    SpatialResource equip = (SpatialResource) rt.getSpatialElement();
                    ResourceLocation location = equip.getResourceLocation();
                    // A location is added only when the equipment stands at its own resource
                    // location, so units away from it, for example while being carried, are left
                    // out; repeated locations are skipped.
                    if (rList.contains(location) == false && equip.isPositionEqualTo(location)) {
                        rList.add(location);
                    }
                }
            }

        }
        // if the rList is empty search the entire tag list for equipment
        if (rList.isEmpty()) {
            for (RFIDTag r : myEquipmentTagList) {
                SpatialResource eq = (SpatialResource) r.getSpatialElement();
                ResourceLocation loc = eq.getResourceLocation();
                if (rList.contains(loc) == false && eq.isPositionEqualTo(loc)) {
                    rList.add(loc);
                }

            }
        }
        
        return rList;
    }

    @Override
    public String getName() {
        return mySystemName;
    }

    @Override
    public long getId() {
        return ADCSystemID;
    }

}
