/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.operation;

import jsl.modeling.elements.resource.Request;
import jsl.modeling.elements.resource.Resource;

/** A piece of work that operations start and complete. */
public class Task {

    private final String myName;

    public Task(String name) {
        myName = name;
    }

    public String getName() {
        return myName;
    }

    /** @return the request through which the resource was seized for this task, or null */
    public Request getRequest(Resource resource) {
        return resource.getRequest(this);
    }
}
