package jslx.supplychain.inventorylayer;

import jsl.modeling.ModelElement;
import jsl.utilities.random.RandomIfc;

/**
 * A kind of item (a stock keeping unit) that is demanded, held and shipped.
 */
public class ItemType extends ModelElement {

    private double myWeight;

    private double myCube;

    private RandomIfc myLeadTime;

    public ItemType(ModelElement parent, String name) {
        this(parent, name, 0.0, 0.0);
    }

    public ItemType(ModelElement parent, String name, double weight, double cube) {
        super(parent, name);
        myWeight = weight;
        myCube = cube;
    }

    public double getWeight() {
        return myWeight;
    }

    protected void setWeight(double weight) {
        myWeight = weight;
    }

    public double getCube() {
        return myCube;
    }

    protected void setCube(double cube) {
        myCube = cube;
    }

    public RandomIfc getLeadTime() {
        return myLeadTime;
    }

    protected void setLeadTime(RandomIfc leadTime) {
        myLeadTime = leadTime;
    }

    @Override
    public String toString() {
        return getName();
    }
}
