/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.spatial;

import jsl.modeling.ModelElement;

/**
 * A spatial resource that moves, empty or carrying, with its movement controller. At the end of each
 * move it stands exactly on the destination; then its transporter's observers hear "moveEnded", and
 * then emptyMoveCompleted or transportCompleted is called.
 */
public class MobileResource extends SpatialResource {

    private final Transporter myTransporter;

    private EuclideanStepBasedMovementController myMovementController;

    /** @param spatialModel the space of the resource; null takes the parent's */
    public MobileResource(ModelElement parent, int capacity, String name, SpatialModel spatialModel,
                          CoordinateIfc position) {
        super(parent, capacity, name, spatialModel, position);
        myTransporter = new Transporter(this);
    }

    /** @return the element whose observers are told of the end of every move */
    public Transporter getTransporter() {
        return myTransporter;
    }

    public void setMovementController(EuclideanStepBasedMovementController controller) {
        myMovementController = controller;
    }

    /** Moves, carrying nothing, to the element's current position. */
    protected void moveEmpty(SpatialElementIfc destination) {
        myMovementController.move(destination.getCurrentPosition(), false);
    }

    /** Moves, carrying a load, to the element's current position. */
    protected void transport(SpatialElementIfc destination) {
        myMovementController.move(destination.getCurrentPosition(), true);
    }

    protected void emptyMoveCompleted() {
    }

    protected void transportCompleted() {
    }

    void moveEnded(boolean loaded) {
        myTransporter.moveEnded();
        if (loaded) {
            transportCompleted();
        } else {
            emptyMoveCompleted();
        }
    }

    /** Stands for the moving of its mobile resource; observers are told "moveEnded". */
    public static class Transporter extends ModelElement {

        Transporter(MobileResource resource) {
            super(resource, resource.getName() + " Transporter");
        }

        void moveEnded() {
            setChanged();
            notifyObservers("moveEnded");
        }
    }
}
