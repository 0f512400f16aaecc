/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.resource;

import jsl.modeling.elements.operation.Task;

/** A claim on one unit of a resource, made for a task (its entity) or for none. */
public class Request {

    private final Task myEntity;

    Request(Task entity) {
        myEntity = entity;
    }

    /** @return a request for no task */
    public static Request create() {
        return new Request(null);
    }

    public Task getEntity() {
        return myEntity;
    }
}
