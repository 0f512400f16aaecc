/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.variable.nhpp;

import java.util.ArrayList;
import java.util.List;

/** A rate function made of segments; after the last segment the final rate holds. */
public abstract class PiecewiseRateFunction {

    /** Segment boundaries, from time 0. */
    final List<Double> myTimes = new ArrayList<>();

    /** The rate at each boundary. */
    final List<Double> myRates = new ArrayList<>();

    PiecewiseRateFunction(double rateAtStart) {
        myTimes.add(0.0);
        myRates.add(rateAtStart);
    }

    /** Appends a segment of the given duration that ends at the given rate. */
    public void addRateSegment(double duration, double rateAtEnd) {
        myTimes.add(myTimes.get(myTimes.size() - 1) + duration);
        myRates.add(rateAtEnd);
    }

    /** @return the integral of the rate from 0 to t */
    abstract double cumulative(double t);

    /** @return the time at which the cumulative rate reaches the given value (infinite if never) */
    abstract double inverseCumulative(double value);
}
