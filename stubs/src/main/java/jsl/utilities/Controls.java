/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.utilities;

import java.util.HashMap;
import java.util.Map;
import jsl.utilities.random.RandomIfc;

/** Named inputs (controls) of a controllable element. */
public class Controls {

    protected Map<String, Integer> myIntegerControls = new HashMap<>();

    protected Map<String, RandomIfc> myRandomIfcControls = new HashMap<>();

    public Controls(ControllableIfc controllable) {
    }

    public int getIntegerControl(String key) {
        return myIntegerControls.get(key);
    }

    public RandomIfc getRandomIfcControl(String key) {
        return myRandomIfcControls.get(key);
    }
}
