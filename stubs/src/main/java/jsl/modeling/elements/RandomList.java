/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements;

import java.util.ArrayList;
import java.util.List;
import jsl.modeling.ModelElement;
import jsl.utilities.random.rng.RngStream;

/** A list that hands out an element picked uniformly at random; emptied at each replication's start unless told not to. */
public class RandomList<T> extends ModelElement {

    private final List<T> myList = new ArrayList<>();

    private final RngStream myRng = new RngStream();

    private boolean myInitializationOption = true;

    public RandomList(ModelElement parent) {
        super(parent);
    }

    /** @param flag false: the list keeps its elements when a replication starts */
    public void setInitializationOption(boolean flag) {
        myInitializationOption = flag;
    }

    @Override
    protected void initialize() {
        if (myInitializationOption) {
            myList.clear();
        }
    }

    /** @return an element picked uniformly at random (not removed), or null if empty */
    public T getRandomElement() {
        return myList.isEmpty() ? null : myList.get((int) (myRng.randU01() * myList.size()));
    }

    public boolean add(T element) {
        return myList.add(element);
    }

    public boolean remove(Object element) {
        return myList.remove(element);
    }

    public int size() {
        return myList.size();
    }

    public void clear() {
        myList.clear();
    }
}
