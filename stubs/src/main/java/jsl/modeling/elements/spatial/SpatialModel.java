/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.spatial;

/** A space in which elements have coordinates, with its own metric. */
public abstract class SpatialModel {

    /** @return the origin (0, 0, 0) */
    public CoordinateIfc getDefaultCoordinate() {
        return getCoordinate(0.0, 0.0, 0.0);
    }

    public CoordinateIfc getCoordinate(double x, double y) {
        return getCoordinate(x, y, 0.0);
    }

    public CoordinateIfc getCoordinate(double x, double y, double z) {
        return new Vector3D(x, y, z);
    }

    /** @return the distance between the two coordinates in this model's metric */
    public abstract double distance(CoordinateIfc a, CoordinateIfc b);
}
