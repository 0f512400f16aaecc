/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities.random.robj;

import java.util.ArrayList;
import java.util.List;

import jsl.utilities.random.rng.RngStream;

/** Objects with probabilities, drawn by inverse transform over the cumulative probabilities. */
public class DEmpiricalList<T> {

    private final List<T> myElements = new ArrayList<>();

    private final List<Double> myCumProbs = new ArrayList<>();

    private final RngStream myRng = new RngStream();

    public void add(T obj, double prob) {
        myCumProbs.add((myCumProbs.isEmpty() ? 0.0 : myCumProbs.get(myCumProbs.size() - 1)) + prob);
        myElements.add(obj);
    }

    /** Adds obj with the probability that remains to 1. */
    public void addLast(T obj) {
        myCumProbs.add(1.0);
        myElements.add(obj);
    }

    public T getRandomElement() {
        double u = myRng.randU01();
        int i = 0;
        while (i < myElements.size() - 1 && u > myCumProbs.get(i)) {
            i++;
        }
        return myElements.get(i);
    }

    /** @return the 0-based position of o in the order added, -1 if absent */
    public int indexOf(Object o) {
        return myElements.indexOf(o);
    }
}
