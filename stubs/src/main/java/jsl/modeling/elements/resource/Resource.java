/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.resource;

import java.util.ArrayList;
import java.util.List;

import jsl.modeling.ModelElement;
import jsl.modeling.SchedulingElement;
import jsl.modeling.elements.operation.Task;

/** Units that requests are allocated one each; it is idle when none is allocated. */
public class Resource extends SchedulingElement {

    private final int myCapacity;

    private final List<Request> myAllocations = new ArrayList<>();

    /** The provider that hands this resource out, told of every release. */
    ResourceProvider myProvider;

    public Resource(ModelElement parent, int capacity, String name) {
        super(parent, name);
        myCapacity = capacity;
    }

    @Override
    protected void initialize() {
        myAllocations.clear();
    }

    public boolean isIdle() {
        return myAllocations.isEmpty();
    }

    /** Gives one unit to the request; throws if every unit is allocated. */
    public void allocate(Request request) {
        if (myAllocations.size() == myCapacity) {
            throw new IllegalStateException(getName() + " has no free unit");
        }
        myAllocations.add(request);
    }

    /** Frees the request's unit; a provider then serves its waiting seizes. */
    public void release(Request request) {
        myAllocations.remove(request);
        if (myProvider != null) {
            myProvider.serve();
        }
    }

    /** @return the allocated request made for the task, or null */
    public Request getRequest(Task task) {
        for (Request r : myAllocations) {
            if (r.getEntity() == task) {
                return r;
            }
        }
        return null;
    }
}
