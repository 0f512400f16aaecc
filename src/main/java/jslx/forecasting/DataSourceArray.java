package jslx.forecasting;

/**
 * An IterativeDataSource that iterates over the values of an array.
 *
 */
public class DataSourceArray extends IterativeDataSource {

    private final double[] myData;

    private int myIndex;

    /**
     * @param data the values, in the order they are returned
     */
    public DataSourceArray(double[] data) {
        myData = data.clone();
    }

    @Override
    public boolean hasNext() {
        return myIndex < myData.length;
    }

    @Override
    public double next() {
        double value = myData[myIndex++];
        setValue(value);
        return value;
    }

    @Override
    public void reset() {
        myIndex = 0;
        notifyObservers(RESET);
    }
}
