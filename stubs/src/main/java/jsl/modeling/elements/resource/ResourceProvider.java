/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling.elements.resource;

import java.util.ArrayList;
import java.util.List;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.operation.Task;

/** Hands its resources to seizes in the order they come; a seize waits until one of them is idle. */
public class ResourceProvider extends ModelElement {

    private record Seize(ResourceAllocationListenerIfc listener, Task entity) {
    }

    private final List<Resource> myResources = new ArrayList<>();

    private final List<Seize> myWaiting = new ArrayList<>();

    public ResourceProvider(ModelElement parent) {
        super(parent);
    }

    @Override
    protected void initialize() {
        myWaiting.clear();
    }

    public void add(Resource resource) {
        myResources.add(resource);
        resource.myProvider = this;
    }

    /**
     * Allocates an idle resource to the task, now or when one is released, and then tells the listener.
     * @param amount the units wanted (callers seize one; each seize gets one unit)
     */
    public void seize(int amount, ResourceAllocationListenerIfc listener, Task entity) {
        myWaiting.add(new Seize(listener, entity));
        serve();
    }

    void serve() {
        for (Resource r : myResources) {
            if (myWaiting.isEmpty()) {
                return;
            }
            if (r.isIdle()) {
                Seize s = myWaiting.remove(0);
                Request request = new Request(s.entity());
                r.allocate(request);
                s.listener().allocated(request, r);
            }
        }
    }
}
