package jslx.inventory.varimetric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An item of the VARI-METRIC model: the depot line (stock level, unit cost,
 * repair time) and the base lines it resupplies. The depot repairs what the
 * bases do not repair themselves, so its demand rate is the sum over the bases
 * of rate times (1 - base repair probability), and its repair pipeline is
 * Poisson with mean that rate times the depot repair time.
 */
public class VMItem implements VMItemIfc {

    /** expected backorders below this are taken as none */
    static final double EPS = 1.0e-12;

    private int myItemNumber;

    private int myStockLevel;

    private double myUnitCost;

    private double myDepotRepairTime;

    private List<VMBaseItem> myBaseItems = new ArrayList<VMBaseItem>();

    public VMItem(int itemNumber, int stockLevel, double unitCost, double depotRepairTime) {
        myItemNumber = itemNumber;
        myStockLevel = stockLevel;
        myUnitCost = unitCost;
        myDepotRepairTime = depotRepairTime;
    }

    /**
     * @return a copy of the original whose base items are copies belonging to it
     */
    public static VMItem newInstance(VMItem original) {
        VMItem copy = new VMItem(original.myItemNumber, original.myStockLevel, original.myUnitCost,
                original.myDepotRepairTime);
        for (VMBaseItem b : original.myBaseItems) {
            copy.myBaseItems.add(new VMBaseItem(b, copy));
        }
        return copy;
    }

    /**
     * Adds a base numbered after the bases already added
     */
    public VMBaseItem addBaseItem(double demandRate, double repairTime, double baseRepairProb, double shipTime,
            int stockLevel, double unitCost) {
        return addBaseItem(myBaseItems.size() + 1, demandRate, repairTime, baseRepairProb, shipTime, stockLevel,
                unitCost);
    }

    /**
     * @param baseRepairProb the probability that a failed part is repaired at
     *                       the base; the others go to the depot
     * @param shipTime       the depot to base shipping time
     */
    public VMBaseItem addBaseItem(int baseNumber, double demandRate, double repairTime, double baseRepairProb,
            double shipTime, int stockLevel, double unitCost) {
        VMBaseItem b = new VMBaseItem(this, baseNumber, demandRate, repairTime, baseRepairProb, shipTime,
                stockLevel, unitCost);
        myBaseItems.add(b);
        return b;
    }

    public List<VMBaseItem> getBaseItems() {
        return myBaseItems;
    }

    public int getItemNumber() {
        return myItemNumber;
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

    /**
     * @return the least unit cost of the item at the depot or any base
     */
    public double getMinUnitCostAcrossBases() {
        double min = myUnitCost;
        for (VMBaseItem b : myBaseItems) {
            min = Math.min(min, b.getUnitCost());
        }
        return min;
    }

    /**
     * @return the rate of parts sent to the depot for repair, recomputed from
     *         the bases' current demand rates
     */
    double getDepotDemandRate() {
        double rate = 0.0;
        for (VMBaseItem b : myBaseItems) {
            rate = rate + b.getDepotDemandRate();
        }
        return rate;
    }

    /** depot expected backorders at levels 0,1,... */
    double[] getDepotCurve() {
        double mean = getDepotDemandRate() * myDepotRepairTime;
        return eboCurve(mean, mean);
    }

    /**
     * @return for each depot level s0 (up to where the depot has no
     *         backorders left) and each base, the base's expected backorders at
     *         base levels 0,1,...
     */
    double[][][] getBaseEBackOrderCurves() {
        double[] depot = getDepotCurve();
        double[][][] t = new double[depot.length][myBaseItems.size()][];
        for (int s0 = 0; s0 < depot.length; s0++) {
            for (int j = 0; j < myBaseItems.size(); j++) {
                t[s0][j] = myBaseItems.get(j).getCurve(depot, s0);
            }
        }
        return t;
    }

    @Override
    public double getTotalEBackOrders() {
        return ebo(getDepotCurve(), myStockLevel);
    }

    @Override
    public double getTotalBaseEBackOrders() {
        double t = 0.0;
        for (VMBaseItem b : myBaseItems) {
            t = t + b.getEBackOrders();
        }
        return t;
    }

    @Override
    public double getTotalEOnHand() {
        double[] c = getDepotCurve();
        return myStockLevel - c[0] + ebo(c, myStockLevel);
    }

    @Override
    public double getTotalBaseEOnHand() {
        double t = 0.0;
        for (VMBaseItem b : myBaseItems) {
            t = t + b.getEOnHand();
        }
        return t;
    }

    @Override
    public double getStockingCost() {
        return myStockLevel * myUnitCost;
    }

    @Override
    public double getTotalBaseStockingCost() {
        double t = 0.0;
        for (VMBaseItem b : myBaseItems) {
            t = t + b.getStockingCost();
        }
        return t;
    }

    /**
     * The expected backorders E[(X-s)+] at s = 0,1,... of a pipeline X with
     * the given mean and variance: negative binomial when the variance exceeds
     * the mean, Poisson otherwise. Ends at the first level where they fall
     * below EPS; element 0 is the mean.
     */
    static double[] eboCurve(double mean, double var) {
        boolean nb = var > mean && mean > 0;
        // negative binomial: success probability mean/var = 1 - q, r successes
        double q = nb ? (var - mean) / var : 0.0;
        double r = nb ? mean * mean / (var - mean) : 0.0;
        double pmf = nb ? Math.exp(r * Math.log1p(-q)) : Math.exp(-mean);
        double cdf = 0.0;
        double[] c = new double[16];
        c[0] = mean;
        int s = 0;
        while (c[s] > EPS && cdf < 1.0) {
            cdf = cdf + pmf;
            pmf = nb ? pmf * (s + r) / (s + 1) * q : pmf * mean / (s + 1);
            s++;
            if (s == c.length) {
                c = Arrays.copyOf(c, 2 * s);
            }
            // EBO(s+1) = EBO(s) - P(X > s)
            c[s] = Math.max(c[s - 1] - (1.0 - cdf), 0.0);
        }
        return Arrays.copyOf(c, s + 1);
    }

    /** the expected backorders at level s, read from a curve */
    static double ebo(double[] curve, int s) {
        return s < curve.length ? curve[s] : 0.0;
    }

    /**
     * The variance of backorders at level s: E[(X-s)+^2] - EBO(s)^2, where
     * E[(X-s)+^2] = EBO(s) + 2 * sum over k > s of EBO(k)
     */
    static double vbo(double[] curve, int s) {
        double t = 0.0;
        for (int k = s + 1; k < curve.length; k++) {
            t = t + curve[k];
        }
        double e = ebo(curve, s);
        return e + 2 * t - e * e;
    }

    @Override
    public String toString() {
        double[] c = getDepotCurve();
        StringBuilder sb = new StringBuilder();
        sb.append("Depot: item " + myItemNumber + ", stock level " + myStockLevel + ", unit cost " + myUnitCost
                + ", repair time " + myDepotRepairTime + "\n");
        sb.append("  demand rate " + getDepotDemandRate() + ", pipeline mean " + c[0] + ", EBO "
                + getTotalEBackOrders() + ", VBO " + vbo(c, myStockLevel) + ", E[on hand] " + getTotalEOnHand()
                + ", stocking cost " + getStockingCost() + "\n");
        for (VMBaseItem b : myBaseItems) {
            sb.append(b.toString());
        }
        sb.append("  bases total: EBO " + getTotalBaseEBackOrders() + ", E[on hand] " + getTotalBaseEOnHand()
                + ", stocking cost " + getTotalBaseStockingCost() + "\n");
        return sb.toString();
    }
}
