/*
 * Base for elements that take loads and complete dispatch tasks inside one TransportationNetwork.
 * Construction registers the dispatcher with its network and adopts the network's spatial model,
 * so subclass implementations of receive and dispatchCompleted work in the same space as the
 * network. The load selection rule stays null until a subclass sets it.
 */
package jslx.transportlayerFinal;

import jsl.modeling.ModelElement;
import jsl.modeling.SchedulingElement;

/** Abstract base for dispatchers.
     Dispatchers should initiate and complete dispatch tasks.
*/
public abstract class AbstractDispatcher extends SchedulingElement {

    /**
     * Set once during construction and never null afterwards, because setNetwork rejects null.
     */
    private TransportationNetwork myNetwork;

    /**
     * Null until setLoadSelectionRule runs; being protected, subclasses may also assign it
     * directly.
     */
    protected DispatchLoadSelectionRuleIfc myLoadSelectionRule;

    /** Creates a new dispatcher that belongs to the transportation network
     *  @param parent The parent of this element
     *  @param network the transportation network
     */
    public AbstractDispatcher(ModelElement parent, TransportationNetwork network)
    {
        // Delegates with a null name.
        this(parent, network, null);
    }

    /** Creates a new dispatcher that belongs to the transportation network
     * @param parent The parent of this element
     * @param network the transportation network
     * @param name An optional name
     */
    public AbstractDispatcher(ModelElement parent, TransportationNetwork network, String name)
    {
        // The superclass must be built first, because setNetwork calls setSpatialModel on this
        // element.
        super(parent, name);
        setNetwork(network);
    }

    /** Received the provided load at this time for dispatching
     * @param load the load
     */
    protected abstract void receive(Load load);

    /** Indicates that the dispatch task has been completed and the vehicle
     * now becomes available
     * @param dispatchTask the task to complete
     */
    protected abstract void dispatchCompleted(DispatchTask dispatchTask);

    /**
     * @return the load selection rule
     */
    protected final DispatchLoadSelectionRuleIfc getLoadSelectionRule() {
        return myLoadSelectionRule;
    }

    /**
     * @param loadSelectionRule the loadSelectionRule to set
     */
    protected final void setLoadSelectionRule(DispatchLoadSelectionRuleIfc loadSelectionRule) {
        this.myLoadSelectionRule = loadSelectionRule;
    }

    /**
     * @return the network
     */
    protected final TransportationNetwork getNetwork() {
        return myNetwork;
    }

    /**
     * @param network the network to set
     */
    private final void setNetwork(TransportationNetwork network) {
        if (network == null){
            throw new IllegalArgumentException("The network must not be null");
        }
        myNetwork = network;
        // Registration makes the network refer back to this dispatcher.
        myNetwork.setDispatcher(this);
        // The spatial model is taken from the network so the dispatcher shares the network's
        // locations.
        setSpatialModel(myNetwork.getSpatialModel());
    }

}
