/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.spatial;

/** A point (x, y, z). */
public class Vector3D implements CoordinateIfc {

    private final double myX;

    private final double myY;

    private final double myZ;

    public Vector3D(double x, double y, double z) {
        myX = x;
        myY = y;
        myZ = z;
    }

    @Override
    public double getX1() {
        return myX;
    }

    @Override
    public double getX2() {
        return myY;
    }

    @Override
    public double getX3() {
        return myZ;
    }

    @Override
    public String toString() {
        return "(" + myX + ", " + myY + ", " + myZ + ")";
    }
}
