package jslx.transportlayerFinal;

import java.util.List;

/**  Allows for specifying how a driver is selected for an incoming Task
 *
 */
public interface DriverSelectionRuleIfc {

    /** A list of potential drivers is given. This method is called to choose which driver is
     *  assigned to the task.
     * @param dispatcher the dispatcher
     * @param location the location
     * @param t the task
     * @param drivers the potential drivers
     * @return the selected driver, or null if no drivers are acceptable
     */
    Driver selectNextDriver(AbstractDispatcherFTL dispatcher, TransportLocationIfc location, DispatchTask t, List<Driver> drivers);

    void setTypeToSelectFirst();
    void setTypeToSelectWithMinDeliverTime();

}
