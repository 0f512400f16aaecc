package jslx.forecasting.demandgeneration;

import jsl.utilities.random.GetValueIfc;
import jsl.utilities.random.rng.RngStream;

/**
 * Generates the demand indicator O(t) of an intermittent demand series as a two
 * state Markov chain: 1 = demand (success), 0 = no demand (failure), with
 * P(1|1) = p11 and P(1|0) = p01. Each value is drawn from the current state and
 * becomes the current state. The initial state is 1.
 *
 */
public class TwoSMarkovChainGeneration implements GetValueIfc {

    private final RngStream myRng = new RngStream();

    private double myP11;

    private double myP01;

    private int myStateOfXt = 1;

    /**
     * @param parameters {p11, p01}
     */
    public void setParameters(double[] parameters) {
        myP11 = parameters[0];
        myP01 = parameters[1];
    }

    /**
     * @param state the current state, 0 = no demand, 1 = demand
     */
    public void setStateOfXt(int state) {
        myStateOfXt = state;
    }

    @Override
    public double getValue() {
        double p = (myStateOfXt == 1) ? myP11 : myP01;
        myStateOfXt = (myRng.randU01() < p) ? 1 : 0;
        return myStateOfXt;
    }
}
