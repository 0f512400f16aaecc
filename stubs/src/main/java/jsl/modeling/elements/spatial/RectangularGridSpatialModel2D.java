/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.spatial;

/** A plane: the distance is Euclidean on (x, y); z is ignored. */
public class RectangularGridSpatialModel2D extends SpatialModel {

    @Override
    public double distance(CoordinateIfc a, CoordinateIfc b) {
        return Math.hypot(a.getX1() - b.getX1(), a.getX2() - b.getX2());
    }
}
