/*
 * A depot or customer location where loads are loaded and unloaded. It is a scheduling element so
 * that it can time loading and unloading: after the drawn time it tells the task's driver that the
 * work is done. Its place in space is held by an inner spatial element. Loading and unloading take
 * no time until their distributions are set.
 */
package jslx.transportlayerFinal;

import java.util.Observer;

import jsl.modeling.ActionListenerIfc;
import jsl.modeling.JSLEvent;
import jsl.modeling.ModelElement;
import jsl.modeling.SchedulingElement;
import jsl.modeling.elements.spatial.CoordinateIfc;
import jsl.modeling.elements.spatial.SpatialElement;
import jsl.modeling.elements.spatial.SpatialElementIfc;
import jsl.modeling.elements.spatial.SpatialModel;
import jsl.modeling.elements.variable.RandomVariable;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;

public class Location extends SchedulingElement implements TransportLocationIfc {

    protected SpatialElement mySpatialElement;

    protected DistributionIfc myLoadingTimeDistribution = Constant.ZERO;

    protected RandomVariable myLoadingTimeRV;

    protected DistributionIfc myUnloadingTimeDistribution = Constant.ZERO;

    protected RandomVariable myUnloadingTimeRV;

    protected LoadingListener myLoadingListener = new LoadingListener();

    protected UnloadingListener myUnloadingListener = new UnloadingListener();

    public Location(ModelElement parent, String name, SpatialModel spatialModel, CoordinateIfc coordinate) {
        super(parent, name);
        mySpatialElement = new SpatialElement(spatialModel, coordinate, name);
        myLoadingTimeRV = new RandomVariable(this, myLoadingTimeDistribution);
        myUnloadingTimeRV = new RandomVariable(this, myUnloadingTimeDistribution);
    }

    public void setLoadingTimeDistribution(DistributionIfc d) {
        myLoadingTimeDistribution = d;
        myLoadingTimeRV.setInitialRandomSource(d);
    }

    public void setUnloadingTimeDistribution(DistributionIfc d) {
        myUnloadingTimeDistribution = d;
        myUnloadingTimeRV.setInitialRandomSource(d);
    }

    /** @return a drawn loading time for the task */
    public double getLoadingTime(DispatchTask task) {
        return myLoadingTimeRV.getValue();
    }

    /** @return a drawn unloading time for the task */
    public double getUnloadingTime(DispatchTask task) {
        return myUnloadingTimeRV.getValue();
    }

    public double getExpectedLoadingTime(DispatchTask task) {
        return myLoadingTimeDistribution.getMean();
    }

    public double getExpectedUnloadingTime(DispatchTask task) {
        return myUnloadingTimeDistribution.getMean();
    }

    /** Loads the task's load; after the time the task's driver is told that loading is completed
     * @param task the task
     * @param time the loading time
     */
    public void loading(DispatchTask task, double time) {
        scheduleEvent(myLoadingListener, time, "Loading", task);
    }

    /** Unloads the task's load; after the time the task's driver is told that unloading is completed
     * @param task the task
     * @param time the unloading time
     */
    public void unloading(DispatchTask task, double time) {
        scheduleEvent(myUnloadingListener, time, "Unloading", task);
    }

    @Override
    public CoordinateIfc getCurrentPosition() {
        return mySpatialElement.getCurrentPosition();
    }

    @Override
    public CoordinateIfc getInitialPosition() {
        return mySpatialElement.getInitialPosition();
    }

    @Override
    public void attachPositionObserver(Observer observer) {
        mySpatialElement.attachPositionObserver(observer);
    }

    @Override
    public double distanceTo(SpatialElementIfc element) {
        return mySpatialElement.distanceTo(element);
    }

    @Override
    public void receiveTransportTask(DispatchTask task) {
    }

    class LoadingListener implements ActionListenerIfc {
        @Override
        public void action(JSLEvent event) {
            DispatchTask task = (DispatchTask) event.getMessage();
            task.getDriver().loadingCompleted(task);
        }
    }

    class UnloadingListener implements ActionListenerIfc {
        @Override
        public void action(JSLEvent event) {
            DispatchTask task = (DispatchTask) event.getMessage();
            task.getDriver().unloadingCompleted(task);
        }
    }
}
