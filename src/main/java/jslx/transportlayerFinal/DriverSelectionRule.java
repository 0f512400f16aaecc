/*
 * Picks one driver from a candidate list for a dispatch task, using a rule type held in an int
 * field that is set through the two interface setters. Under the first-driver type it returns the
 * head of the list. Under the minimum type it scans every candidate's expected total task time at
 * the location and keeps the smallest. An empty list returns null under both types.
 */
package jslx.transportlayerFinal;

import java.util.List;

import jsl.utilities.reporting.JSL;

/**  DriverSelectionRule selects the driver to drive the load
 *   Two rules are implemented. The first selects the first driver available in the list. The
 *   second selects the driver with the minimum expected total task time.
 */
public class DriverSelectionRule implements DriverSelectionRuleIfc {
    public final static int SELECT_FIRST = JSL.getNextEnumConstant();
    public final static int SELECT_MINIMUM_DELIVERY_TIME = JSL.getNextEnumConstant();

    protected int mySelectionRuleType;

    @Override
    public final void setTypeToSelectFirst() {
        mySelectionRuleType = SELECT_FIRST;
    }

    @Override
    public final void setTypeToSelectWithMinDeliverTime() {
        mySelectionRuleType = SELECT_MINIMUM_DELIVERY_TIME;
    }

    public final boolean isSelectFirst(){
        return mySelectionRuleType == SELECT_FIRST;
    }

    public final boolean isSelectWithMinDeliveryTime(){
        return mySelectionRuleType == SELECT_MINIMUM_DELIVERY_TIME;
    }

    public final int getSelectionRuleType() {
        return mySelectionRuleType;
    }

    @Override
    public Driver selectNextDriver(AbstractDispatcherFTL dispatcher, TransportLocationIfc location, DispatchTask task, List<Driver> drivers) {
        Driver driver = null;
        if (mySelectionRuleType == SELECT_FIRST){
            if (drivers.isEmpty()){
                driver = null;
            } else {
                driver = drivers.get(0);
            }
        }

        // Both type checks run in turn, but the field can equal only one constant, so at most one
        // branch picks a driver.
        if (mySelectionRuleType == SELECT_MINIMUM_DELIVERY_TIME) {
            if (drivers.isEmpty()) {
                return driver;
            }
            double tmin = drivers.get(0).getExpectedTotalTaskTime(task, location);
            driver = drivers.get(0);
            for (Driver d: drivers){
                double t = d.getExpectedTotalTaskTime(task, location);
                // Using <= lets a later driver win ties. For times 5, 3, 3 the third driver is
                // returned.
                if (t <= tmin){
                    tmin = t;
                    driver = d;
                }
            }
        }
        return driver;
    }
}
