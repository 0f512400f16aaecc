package jslx.forecasting;

import jsl.utilities.reporting.JSL;

/**
 * IterativeDataSource is a sub-class of DataSource that allows for multiple
 * replications that cause iteration across all the values of the data source.
 * Each new replication requires a call to reset.  The call to reset
 * should cause a RESET notification to be sent to all the observers
 * of the IterativeDataSource.
 * 
 *
 */
public abstract class IterativeDataSource extends DataSource {
    
    /**
     * Used for notification during a reset/start of next iteration
     */
    public final static int RESET = JSL.getNextEnumConstant();

    /**
     * Used for notification at the end of an iteration across all the data values
     */
    public final static int END_ITERATION = JSL.getNextEnumConstant();
    
    /**
     * Creates a IterativeDataSource with a null name
     */
    public IterativeDataSource() {
        this(null);
    }

    /**
     * Creates a IterativeDataSource with the supplied name
     * 
     * @param name the data source name
     */
    public IterativeDataSource(String name) {
        super(name);
    }

    /**
     * 
     * @return true if there is another value to return
     */
    abstract public boolean hasNext();

    /**
     * @return the next value in the collection
     */
    abstract public double next();

    /**
     * Sets up the data source for a new iteration.
     *  
     */
    abstract public void reset();

    /**
     * This method goes across each value in the set of data and sends
     * all the observers of the IterativeDataSource an END_ITERATION notification
     * after all the values have been retrieved
     */
    public void iterateAll(){
        reset();
        while (hasNext()){
            next();
        }
        notifyObservers(END_ITERATION);
    }
}
