/*
 * Tag attached to one spatial element that reports that element's position and carries descriptive
 * data: name, length, width, cost and weight. It is registered as a java.util.Observer of the
 * element, and every notification triggers its ADCSystem's tagUpdate, so setADCSystem must be
 * called before the element notifies. IDs come from a static counter shared by all tags, starting
 * at 1.
 */
package jslx.adc.adcsystem;

import java.util.Observable;
import java.util.Observer;

import jsl.modeling.elements.spatial.CoordinateIfc;
import jsl.modeling.elements.spatial.SpatialElementIfc;
import jsl.utilities.IdentityIfc;

/** 
 * This class may be useful if we want RFIDTags to change state based
 * on the state of its spatial element.
 *
 */
public class RFIDTag implements IdentityIfc, Observer {

    private String tagName;
    // counts the tags created so far
    private static int tagID;
    private int myTagID;
    private double length;
    private double width;
    private double cost;
    private double weight;
    private SpatialElementIfc mySpatialElement;
    private ADCSystem myNetwork;
   
    
    /** Sets this sensor up to observe the supplied model element
     * 
     * @param obs
     */
    protected RFIDTag(SpatialElementIfc obs) {
        this(null, 0.0, 0.0, 0.0, 0.0, obs);
    }
    
    protected RFIDTag(String name, SpatialElementIfc obs) {
        this(name, 0.0, 0.0, 0.0, 0.0, obs);
    }
    
    protected RFIDTag(String name, double l, double w, double c, double wt, SpatialElementIfc obs) {
        // The counter advances before the element is checked, so a constructor rejected for a null
        // element still uses up an ID.
        tagID ++;
        myTagID = tagID;
        setInformation(name,l,w,c,wt);
        setSpatialElement(obs);
    }

    //Observer updates
    /*Observable seems redundant? Since we already have the Observable registered
     * through the SpatialElementIfc and SpatialModel*/
    @Override
    public void update(Observable observable, Object arg) {
        // Ignores the notification's details and re-scans every reader of the system.
        myNetwork.tagUpdate();
    }
    
    /*****************************************************/
    
    protected void setSpatialElement(SpatialElementIfc se) {
        if (se==null) {
            throw new IllegalArgumentException("Spatial Element cannot be null!");
        }
        mySpatialElement = se;
    }
    
    protected void setADCSystem(ADCSystem n) {
        myNetwork = n;
    }
    
    protected SpatialElementIfc getSpatialElement() {
        return mySpatialElement;
    }
    
    public CoordinateIfc getCurrentPosition() {
        return mySpatialElement.getCurrentPosition();
    }
    
    public double getX1() {
       return mySpatialElement.getCurrentPosition().getX1();
    }
    
    public double getX2() {
       return mySpatialElement.getCurrentPosition().getX2();
    }

    public double getX3() {
        return mySpatialElement.getCurrentPosition().getX3();
    }
    
    protected void setTagName(String s){
        tagName = s;
    }

    protected void setWeight (double w){
        weight = w;
    }

    protected double getWeight(){
        return weight;
    }

    protected double getLength() {
        return length;
    }

    protected void setLength(double l) {
        length = l;
    }

    protected double getWidth() {
        return width;
    }

    protected void setWidth(double w) {
        width = w;
    }

    protected double getCost() {
        return cost;
    }

    protected void setCost (double c){
        cost = c;
    }

   
    protected void setInformation(String epc, double length, double width, double cost, double weight){
        setTagName(epc);
        setLength(length);
        setWidth(width);
        setCost(cost);
        setWeight(weight);
    }
    
    @Override
    public long getId() {
        // Widens the int ID to satisfy IdentityIfc.
        long l = (long)myTagID;
        return l;
    }
    
    @Override
    public String getName() {
        // Includes the ID, so a tag built without a name yields, for example, "Tag: 3 null".
        String s = "Tag: " + myTagID + " " + tagName;
        return s;
    }

    protected int getID(){
        return myTagID;
    }

    @Override
    public String toString(){
        String s = getName() + " X= " + getX1() +  " Y = " + getX2() + "\n";
        s+= "Name: " + tagName + "\n";
        s+= "Length: " + length + "\n";
        s+= "Width: " + width + "\n";
        s+= "Cost: " + cost + "\n";
        s+= "Weight: " + weight + "\n";
        return s;
    }
}
