package jslx.inventory.varimetric;

/**
 * A base line of a VMItem. A failed part is repaired at the base with the
 * base repair probability, taking the base repair time; otherwise it goes to
 * the depot, and the base waits the ship time plus the depot's delay (depot
 * expected backorders over depot demand rate). The base pipeline has mean
 * rate*(r*R + (1-r)*O) + f*EBO0 and variance rate*(r*R + (1-r)*O) +
 * f*(1-f)*EBO0 + f^2*VBO0, f being the base's share of the depot demand.
 */
public class VMBaseItem {

    /** the number of the item this base line belongs to */
    public int myItemNumber;

    private VMItem myParent;

    private int myBaseNumber;

    private double myDemandRate;

    private double myRepairTime;

    private double myBaseRepairProb;

    private double myShipTime;

    private int myStockLevel;

    private double myUnitCost;

    VMBaseItem(VMItem parent, int baseNumber, double demandRate, double repairTime, double baseRepairProb,
            double shipTime, int stockLevel, double unitCost) {
        myParent = parent;
        myItemNumber = parent.getItemNumber();
        myBaseNumber = baseNumber;
        myDemandRate = demandRate;
        myRepairTime = repairTime;
        myBaseRepairProb = baseRepairProb;
        myShipTime = shipTime;
        myStockLevel = stockLevel;
        myUnitCost = unitCost;
    }

    /** a copy of the original belonging to the given parent */
    VMBaseItem(VMBaseItem original, VMItem parent) {
        this(parent, original.myBaseNumber, original.myDemandRate, original.myRepairTime, original.myBaseRepairProb,
                original.myShipTime, original.myStockLevel, original.myUnitCost);
    }

    public int getBaseNumber() {
        return myBaseNumber;
    }

    public void setDemandRate(double demandRate) {
        myDemandRate = demandRate;
    }

    public int getStockLevel() {
        return myStockLevel;
    }

    public void setStockLevel(int stockLevel) {
        myStockLevel = stockLevel;
    }

    public double getUnitCost() {
        return myUnitCost;
    }

    /** the rate of this base's parts sent to the depot */
    double getDepotDemandRate() {
        return myDemandRate * (1.0 - myBaseRepairProb);
    }

    /**
     * @param depot the depot's expected backorder curve
     * @param s0    the depot stock level
     * @return this base's expected backorders at levels 0,1,...
     */
    double[] getCurve(double[] depot, int s0) {
        double rate0 = myParent.getDepotDemandRate();
        double f = rate0 > 0 ? getDepotDemandRate() / rate0 : 0.0;
        double e0 = VMItem.ebo(depot, s0);
        double own = myDemandRate * (myBaseRepairProb * myRepairTime + (1.0 - myBaseRepairProb) * myShipTime);
        return VMItem.eboCurve(own + f * e0, own + f * (1 - f) * e0 + f * f * VMItem.vbo(depot, s0));
    }

    private double[] getCurve() {
        return getCurve(myParent.getDepotCurve(), myParent.getStockLevel());
    }

    public double getEBackOrders() {
        return VMItem.ebo(getCurve(), myStockLevel);
    }

    public double getEOnHand() {
        double[] c = getCurve();
        return myStockLevel - c[0] + VMItem.ebo(c, myStockLevel);
    }

    public double getStockingCost() {
        return myStockLevel * myUnitCost;
    }

    @Override
    public String toString() {
        double[] c = getCurve();
        return "  Base " + myBaseNumber + ": demand rate " + myDemandRate + ", repair time " + myRepairTime
                + ", base repair prob " + myBaseRepairProb + ", ship time " + myShipTime + ", stock level "
                + myStockLevel + ", unit cost " + myUnitCost + "\n    pipeline mean " + c[0] + ", EBO "
                + VMItem.ebo(c, myStockLevel) + ", VBO " + VMItem.vbo(c, myStockLevel) + ", E[on hand] "
                + getEOnHand() + ", stocking cost " + getStockingCost() + "\n";
    }
}
