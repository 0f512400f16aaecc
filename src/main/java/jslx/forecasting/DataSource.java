package jslx.forecasting;

import java.util.Observable;

import jsl.utilities.IdentityIfc;
import jsl.utilities.reporting.JSL;

/**
 * A named source of values that notifies its observers (for example forecast
 * techniques or an IntermittentDemandStatistic) with a NEW_VALUE notification
 * each time a new current value is set.
 *
 */
public class DataSource extends Observable implements IdentityIfc {

    /**
     * Used during notification, the data source has a new current value
     */
    public final static int NEW_VALUE = JSL.getNextEnumConstant();

    private static long myIdCounter_;

    private final long myId = ++myIdCounter_;

    private String myName;

    private double myValue = Double.NaN;

    private int myObserverState;

    /**
     * Creates a DataSource with the supplied name, if null the class's simple name is used
     *
     * @param name the data source name
     */
    public DataSource(String name) {
        setName(name);
    }

    @Override
    public String getName() {
        return myName;
    }

    public void setName(String name) {
        myName = (name == null) ? getClass().getSimpleName() : name;
    }

    @Override
    public long getId() {
        return myId;
    }

    /**
     * @return the current value
     */
    public double getValue() {
        return myValue;
    }

    /**
     * Makes the supplied value the current value and notifies the observers with NEW_VALUE
     *
     * @param value the new current value
     */
    public void setValue(double value) {
        myValue = value;
        notifyObservers(NEW_VALUE);
    }

    /**
     * @return the state of the latest notification
     */
    public int getObserverState() {
        return myObserverState;
    }

    /**
     * Sets the observer state and notifies all the observers
     *
     * @param observerState the state to be used during the notification
     */
    protected void notifyObservers(int observerState) {
        myObserverState = observerState;
        setChanged();
        notifyObservers();
    }
}
