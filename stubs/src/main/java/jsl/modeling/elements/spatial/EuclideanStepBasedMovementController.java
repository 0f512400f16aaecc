/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.spatial;

import jsl.modeling.SchedulingElement;

/**
 * Moves a mobile resource in a straight line at a constant velocity, in steps of at most STEP_LENGTH;
 * each step is an event that sets the resource's position (telling its position observers), and the
 * last one puts it exactly on the destination. A move of length 0 ends after a 0 delay.
 */
public class EuclideanStepBasedMovementController extends SchedulingElement {

    /** Distance units per time unit: nothing in the project sets a velocity. */
    private static final double VELOCITY = 100.0;

    private static final double STEP_LENGTH = 10.0;

    private final MobileResource myMobileResource;

    public EuclideanStepBasedMovementController(MobileResource resource) {
        super(resource);
        myMobileResource = resource;
    }

    void move(CoordinateIfc to, boolean loaded) {
        CoordinateIfc from = myMobileResource.getCurrentPosition();
        double dx = to.getX1() - from.getX1(), dy = to.getX2() - from.getX2(), dz = to.getX3() - from.getX3();
        double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double f = Math.min(1.0, STEP_LENGTH / d);
        CoordinateIfc next = f == 1.0 ? to : new Vector3D(from.getX1() + f * dx, from.getX2() + f * dy, from.getX3() + f * dz);
        scheduleEvent(e -> {
            myMobileResource.moveTo(next);
            if (next == to) {
                myMobileResource.moveEnded(loaded);
            } else {
                move(to, loaded);
            }
        }, f * d / VELOCITY, "Step");
    }
}
