/*
 * The work of moving one load, as a queue object of the dispatcher. The current leg (origin and
 * destination) is kept apart from the load's ends: a bobtail or deadhead leg brings the driver to
 * the load origin, and the transport leg carries the load to its destination. The dispatcher sets
 * the driver, truck and trailer; waitingForTransport hands the task to its driver, and
 * taskCompleted reports the end of the leg back to the dispatcher.
 */
package jslx.transportlayerFinal;

import jsl.modeling.elements.queue.QObject;
import jsl.modeling.elements.spatial.SpatialResource;

public class DispatchTask extends QObject {

    protected enum Type {TRANSPORT, DEADHEAD_TO_LOAD, BOBTAIL_TO_LOAD, BOBTAIL_NO_LOAD, DEADHEAD_NO_LOAD}

    protected AbstractDispatcher myDispatcher;

    protected Load myLoad;

    protected Type myType = Type.TRANSPORT;

    protected TransportLocationIfc myOrigin;

    protected TransportLocationIfc myDestination;

    protected Driver myDriver;

    protected SpatialResource myTruck;

    protected SpatialResource myTrailer;

    public DispatchTask(AbstractDispatcher dispatcher, Load load) {
        myDispatcher = dispatcher;
        myLoad = load;
    }

    public TransportLocationIfc getLoadOrigin() {
        return myLoad.getOrigin();
    }

    public TransportLocationIfc getLoadDestination() {
        return myLoad.getDestination();
    }

    public TransportLocationIfc getOrigin() {
        return myOrigin;
    }

    public void setOrigin(TransportLocationIfc origin) {
        myOrigin = origin;
    }

    public TransportLocationIfc getDestination() {
        return myDestination;
    }

    public void setDestination(TransportLocationIfc destination) {
        myDestination = destination;
    }

    /** The leg becomes the load's: from the load origin to the load destination */
    public void setTypeToTransport() {
        myType = Type.TRANSPORT;
        myOrigin = getLoadOrigin();
        myDestination = getLoadDestination();
    }

    /** The leg ends at the load origin */
    public void setTypeToDeadHeadToLoad() {
        myType = Type.DEADHEAD_TO_LOAD;
        myDestination = getLoadOrigin();
    }

    /** The leg ends at the load origin */
    public void setTypeToBobTailToLoad() {
        myType = Type.BOBTAIL_TO_LOAD;
        myDestination = getLoadOrigin();
    }

    public boolean isTransport() {
        return myType == Type.TRANSPORT;
    }

    public boolean isDeadHeadToLoad() {
        return myType == Type.DEADHEAD_TO_LOAD;
    }

    public boolean isBobTailToLoad() {
        return myType == Type.BOBTAIL_TO_LOAD;
    }

    public boolean isBobTailNoLoad() {
        return myType == Type.BOBTAIL_NO_LOAD;
    }

    public boolean isDeadHeadNoLoad() {
        return myType == Type.DEADHEAD_NO_LOAD;
    }

    public Driver getDriver() {
        return myDriver;
    }

    public void setDriver(Driver driver) {
        myDriver = driver;
    }

    public SpatialResource getTruck() {
        return myTruck;
    }

    public void setTruck(SpatialResource truck) {
        myTruck = truck;
    }

    public SpatialResource getTrailer() {
        return myTrailer;
    }

    public void setTrailer(SpatialResource trailer) {
        myTrailer = trailer;
    }

    /*
     * The dispatcher moves the resources between its idle lists itself; the task keeps no record of
     * allocation beyond holding the resources.
     */
    public void allocateDriver() {
    }

    public void releaseDriver() {
    }

    public void allocateTruck() {
    }

    public void releaseTruck() {
    }

    public void allocateTrailer() {
    }

    public void releaseTrailer() {
    }

    /** Hands the task to its driver, who starts the current leg */
    public void waitingForTransport() {
        myDriver.performTask(this);
    }

    /** Tells the dispatcher that the current leg is done */
    public void taskCompleted() {
        myDispatcher.dispatchCompleted(this);
    }

    /** @return the current leg's driving time at a speed drawn from the driver's velocity */
    public double getTransportTime(Driver driver) {
        return getLegDistance() / driver.getRandomVelocity();
    }

    /** @return the current leg's driving time at the mean of the driver's velocity */
    public double getExpectedTransportTime(Driver driver) {
        return getLegDistance() / driver.getVelocityDistribution().getMean();
    }

    /** @return the distance of the network's lane from the leg's origin to its destination */
    protected double getLegDistance() {
        return myDispatcher.getNetwork().getLane(myOrigin, myDestination).getDistance();
    }
}
