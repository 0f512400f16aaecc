/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.observers.textfile;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import jsl.modeling.ModelElement;
import jsl.observers.ModelElementObserver;
import jsl.utilities.statistic.StatisticAccessorIfc;

/**
 * A report written to the file name.csv (in the directory, or the working directory if null).
 * The header is written once, when the first experiment starts; rows are flushed as written.
 */
public abstract class CSVReport extends ModelElementObserver {

    protected boolean myHeaderFlag;

    protected PrintWriter myWriter;

    public CSVReport(String directory, String name) throws IOException {
        myWriter = new PrintWriter(new FileWriter(new File(directory, name + ".csv")), true);
    }

    protected abstract void writeHeader();

    @Override
    protected void beforeExperiment(ModelElement m, Object arg) {
        writeHeader();
    }

    /** Writes the header once: the first column's name, the response, then the columns of writeStatisticRow. */
    void writeStatisticHeader(String first) {
        if (myHeaderFlag) {
            return;
        }
        myHeaderFlag = true;
        myWriter.println(first + ",Response,Count,Average,Std. Dev.,Half-width,Min,Max");
    }

    /** Writes the prefix, then count, average, std. dev., half-width, min and max of the statistic. */
    void writeStatisticRow(String prefix, StatisticAccessorIfc s) {
        myWriter.println(prefix + "," + s.getCount() + "," + s.getAverage() + "," + s.getStandardDeviation()
                + "," + s.getHalfWidth() + "," + s.getMin() + "," + s.getMax());
    }
}
