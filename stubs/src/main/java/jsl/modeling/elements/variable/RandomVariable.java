/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.variable;

import jsl.modeling.ModelElement;
import jsl.utilities.random.RandomIfc;

/** Draws from a random source; the initial source becomes the source at each replication's start. */
public class RandomVariable extends ModelElement implements RandomIfc {

    private RandomIfc myInitialSource;

    private RandomIfc mySource;

    public RandomVariable(ModelElement parent, RandomIfc source) {
        this(parent, source, null);
    }

    public RandomVariable(ModelElement parent, RandomIfc source, String name) {
        super(parent, name);
        myInitialSource = source;
        mySource = source;
    }

    /** Outside a running replication the new initial source is also the one drawn from now. */
    public void setInitialRandomSource(RandomIfc source) {
        myInitialSource = source;
        if (!isCurrentReplicationRunning()) {
            mySource = source;
        }
    }

    public RandomIfc getInitialRandomSource() {
        return myInitialSource;
    }

    @Override
    protected void initialize() {
        mySource = myInitialSource;
    }

    @Override
    public double getValue() {
        return mySource.getValue();
    }

    @Override
    public double[] getParameters() {
        return mySource.getParameters();
    }

    @Override
    public void setParameters(double[] parameters) {
        mySource.setParameters(parameters);
    }
}
