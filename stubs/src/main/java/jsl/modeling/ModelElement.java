/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import jsl.modeling.elements.spatial.SpatialModel;
import jsl.utilities.ControllableIfc;
import jsl.utilities.Controls;
import jsl.utilities.IdentityIfc;
import jsl.utilities.ResponseMakerIfc;
import jsl.utilities.Responses;

/**
 * An element of a Model's tree. The model calls the protected hooks of every element, parent
 * before children, at each step of an experiment, and after all the hooks of a step it notifies
 * each element's observers with the step's name ("beforeExperiment", "beforeReplication",
 * "initialize", "warmUp", "replicationEnded", "afterReplication", "afterExperiment").
 * An element made while a replication runs is initialized when the current event is done.
 */
@SuppressWarnings("deprecation")
public class ModelElement extends Observable implements IdentityIfc, ControllableIfc, ResponseMakerIfc {

    private static long myIdCounter = 0;

    private final long myId = ++myIdCounter;

    private final String myName;

    ModelElement myParent;

    final Model myModel;

    final List<ModelElement> myChildren = new ArrayList<>();

    private Controls myControls;

    private SpatialModel mySpatialModel;

    public ModelElement(ModelElement parent) {
        this(parent, null);
    }

    public ModelElement(ModelElement parent, String name) {
        myName = name == null ? getClass().getSimpleName() + "_" + myId : name;
        if (parent == null) {
            if (!(this instanceof Model)) {
                throw new IllegalArgumentException("The parent of " + myName + " was null");
            }
            myModel = (Model) this;
        } else {
            myParent = parent;
            myModel = parent.myModel;
            parent.myChildren.add(this);
            myModel.addElement(this);
        }
    }

    /** @return the clock of the model that is running (or was made last) */
    public static double getTime() {
        return Model.theCurrent == null ? 0.0 : Model.theCurrent.myTime;
    }

    @Override
    public String getName() {
        return myName;
    }

    @Override
    public long getId() {
        return myId;
    }

    /** The name: callers build their elements' names from {@code this + "..."}. */
    @Override
    public String toString() {
        return myName;
    }

    /** @return this element's spatial model; if none was set, its parent's (null at the top) */
    public SpatialModel getSpatialModel() {
        if (mySpatialModel == null && myParent != null) {
            return myParent.getSpatialModel();
        }
        return mySpatialModel;
    }

    public void setSpatialModel(SpatialModel spatialModel) {
        mySpatialModel = spatialModel;
    }

    public Model getModel() {
        return myModel;
    }

    public Replication getCurrentReplication() {
        return myModel.getReplication();
    }

    public boolean isCurrentReplicationRunning() {
        return myModel.myRunning;
    }

    /** Takes this element and its children out of the model and cancels their events. */
    public void removeFromModel() {
        if (myParent == null) {
            return;
        }
        myParent.myChildren.remove(this);
        myParent = null;
        List<ModelElement> removed = new ArrayList<>();
        addTree(removed);
        myModel.removeElements(removed);
        for (ModelElement e : removed) {
            e.removedFromModel();
        }
    }

    /** Appends this element and its descendants, parent before children. */
    final void addTree(List<ModelElement> list) {
        list.add(this);
        for (ModelElement c : myChildren) {
            c.addTree(list);
        }
    }

    final void notifyStep(String step) {
        if (countObservers() > 0) {
            setChanged();
            notifyObservers(step);
        }
    }

    public Controls getControls() {
        if (myControls == null) {
            myControls = makeControls();
        }
        return myControls;
    }

    public Controls makeControls() {
        return new Controls(this);
    }

    public Responses makeResponses() {
        return new Responses(this);
    }

    /** Applies the controls; nothing by default. */
    protected void useControls() {
    }

    /** Called at the start of every replication; schedule first events here. */
    protected void initialize() {
    }

    protected void beforeExperiment() {
    }

    protected void beforeReplication() {
    }

    protected void warmUp() {
    }

    /** Called at the end of a replication, before its statistics are collected. */
    protected void replicationEnded() {
    }

    protected void afterReplication() {
    }

    protected void removedFromModel() {
    }
}
