/* Stand-in for the absent jsl simulation library: written from this project's callers. */
package jsl.modeling;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import jsl.modeling.elements.variable.Counter;
import jsl.modeling.elements.variable.ResponseVariable;
import jsl.utilities.reporting.JSL;

/** The root of a tree of model elements; holds the clock and the event calendar. */
public class Model extends ModelElement {

    /** The model running (or made last): the one whose clock getTime() reads. */
    static Model theCurrent;

    double myTime;

    boolean myRunning;

    private boolean myStopFlag;

    private long mySequence;

    private final PriorityQueue<JSLEvent> myCalendar = new PriorityQueue<>();

    private final Map<String, ModelElement> myElements = new HashMap<>();

    private final List<ResponseVariable> myResponseVariables = new ArrayList<>();

    private final List<Counter> myCounters = new ArrayList<>();

    private final List<ModelElement> myNewElements = new ArrayList<>();

    private Replication myReplication;

    private boolean myAddedElementWarning = true;

    private Model(String name) {
        super(null, name);
        theCurrent = this;
    }

    public static Model createModel() {
        return createModel(null);
    }

    public static Model createModel(String name) {
        return new Model(name);
    }

    /** @return the current (or last) replication */
    public Replication getReplication() {
        return myReplication;
    }

    /** @return the response variables, of every kind, in the model */
    public List<ResponseVariable> getResponseVariables() {
        return myResponseVariables;
    }

    public List<Counter> getCounters() {
        return myCounters;
    }

    public ModelElement getModelElement(String name) {
        return myElements.get(name);
    }

    public ModelElement getVariable(String name) {
        return myElements.get(name);
    }

    public ResponseVariable getResponseVariable(String name) {
        ModelElement e = myElements.get(name);
        return e instanceof ResponseVariable ? (ResponseVariable) e : null;
    }

    /** Appends the names of the elements in the order they are initialized, one per line. */
    public void getInitializationOrderAsString(StringBuilder sb) {
        List<ModelElement> all = new ArrayList<>();
        addTree(all);
        for (ModelElement e : all) {
            sb.append(e.getName()).append(System.lineSeparator());
        }
    }

    public void setElementAddedAfterReplicationStartedWarningOption(boolean flag) {
        myAddedElementWarning = flag;
    }

    /** The model keeps no log; the call is accepted. */
    public void turnOnLogReport() {
    }

    public void turnOffLogReport() {
    }

    void addElement(ModelElement e) {
        myElements.put(e.getName(), e);
        if (e instanceof ResponseVariable) {
            myResponseVariables.add((ResponseVariable) e);
        } else if (e instanceof Counter) {
            myCounters.add((Counter) e);
        }
        if (myRunning) {
            if (myAddedElementWarning) {
                JSL.out.println("Warning: " + e.getName() + " was added after the replication started at time " + myTime);
            }
            myNewElements.add(e);
        }
    }

    void removeElements(List<ModelElement> removed) {
        Set<ModelElement> set = new HashSet<>(removed);
        for (ModelElement e : removed) {
            myElements.remove(e.getName(), e);
        }
        myResponseVariables.removeAll(set);
        myCounters.removeAll(set);
        myNewElements.removeAll(set);
        myCalendar.removeIf(ev -> {
            boolean r = ev.myOwner != null && set.contains(ev.myOwner);
            ev.myScheduled &= !r;
            return r;
        });
    }

    void schedule(JSLEvent e, double time) {
        if (e.myScheduled) {
            myCalendar.remove(e);
        }
        e.myTime = time;
        e.mySequence = ++mySequence;
        e.myScheduled = true;
        myCalendar.add(e);
    }

    void cancel(JSLEvent e) {
        myCalendar.remove(e);
        e.myScheduled = false;
    }

    /** Calls the step's hook on every element in the model (parent first), then their observers. */
    void doStep(String step) {
        theCurrent = this;
        List<ModelElement> all = new ArrayList<>();
        addTree(all);
        for (ModelElement e : all) {
            if (e != this && e.myParent == null) {
                continue; // removed by an earlier hook of this step
            }
            switch (step) {
                case "beforeExperiment" -> e.beforeExperiment();
                case "beforeReplication" -> e.beforeReplication();
                case "initialize" -> e.initialize();
                case "warmUp" -> e.warmUp();
                case "replicationEnded" -> e.replicationEnded();
                case "afterReplication" -> e.afterReplication();
                default -> { }
            }
        }
        for (ModelElement e : all) {
            e.notifyStep(step);
        }
    }

    /** Runs one replication: the clock starts at 0 and events run until the end time or an empty calendar. */
    void runReplication(Replication r, double length, double warmUp) {
        myReplication = r;
        for (JSLEvent e : myCalendar) {
            e.myScheduled = false;
        }
        myCalendar.clear();
        myTime = 0.0;
        myStopFlag = false;
        doStep("beforeReplication");
        myRunning = true;
        doStep("initialize");
        initializeNewElements();
        if (warmUp > 0.0 && warmUp < Double.POSITIVE_INFINITY) {
            schedule(new JSLEvent(null, e -> doStep("warmUp"), Integer.MIN_VALUE, "Warm Up", null), warmUp);
        }
        if (length < Double.POSITIVE_INFINITY) {
            schedule(new JSLEvent(null, e -> myStopFlag = true, Integer.MAX_VALUE, "End Replication", null), length);
        }
        JSLEvent e;
        while (!myStopFlag && (e = myCalendar.poll()) != null) {
            myTime = e.myTime;
            e.myScheduled = false;
            if (e.myListener != null) {
                e.myListener.action(e);
            } else {
                e.myOwner.handleEvent(e);
            }
            initializeNewElements();
        }
        doStep("replicationEnded");
        myRunning = false;
        doStep("afterReplication");
    }

    private void initializeNewElements() {
        while (!myNewElements.isEmpty()) {
            myNewElements.remove(0).initialize();
        }
    }
}
