/*
 * Creates loads on a transportation network. After timeUntilFirst, and then every timeBetween, it
 * draws an origin by the origin probabilities and one of that origin's lanes by the destination
 * probabilities, makes a load from the origin to the lane's destination and passes it to the
 * network's dispatcher, if the network has one. Each origin's probabilities, and the lane
 * probabilities of each origin, are closed by a "last" call that takes what remains to 1.
 */
package jslx.transportlayerFinal;

import java.util.HashMap;
import java.util.Map;

import jsl.modeling.ActionListenerIfc;
import jsl.modeling.JSLEvent;
import jsl.modeling.ModelElement;
import jsl.modeling.SchedulingElement;
import jsl.modeling.elements.variable.RandomVariable;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.robj.DEmpiricalList;

public class LoadGenerator extends SchedulingElement {

    protected TransportationNetwork myNetwork;

    protected RandomVariable myTimeUntilFirstRV;

    protected RandomVariable myTimeBetweenRV;

    /** The most loads made in a replication; 0 means no limit */
    protected long myMaxNumberOfLoads;

    protected long myNumberOfLoads;

    protected DEmpiricalList<TransportLocationIfc> myOrigins = new DEmpiricalList<>();

    protected Map<TransportLocationIfc, DEmpiricalList<LaneIfc>> myLanesByOrigin = new HashMap<>();

    protected LoadArrivalListener myLoadArrivalListener = new LoadArrivalListener();

    public LoadGenerator(ModelElement parent, TransportationNetwork network,
                         DistributionIfc timeUntilFirst, DistributionIfc timeBetween) {
        this(parent, network, timeUntilFirst, timeBetween, 0L, null);
    }

    /**
     * @param maxNumberOfLoads the most loads made in a replication; 0 means no limit
     */
    public LoadGenerator(ModelElement parent, TransportationNetwork network,
                         DistributionIfc timeUntilFirst, DistributionIfc timeBetween,
                         long maxNumberOfLoads, String name) {
        super(parent, name);
        myNetwork = network;
        myTimeUntilFirstRV = new RandomVariable(this, timeUntilFirst);
        myTimeBetweenRV = new RandomVariable(this, timeBetween);
        myMaxNumberOfLoads = maxNumberOfLoads;
    }

    public void setOriginProbability(TransportLocationIfc origin, double p) {
        myOrigins.add(origin, p);
    }

    /** The origin gets the probability that remains to 1 */
    public void setLastOriginProbability(TransportLocationIfc origin) {
        myOrigins.addLast(origin);
    }

    /** The probability that a load from the lane's origin goes along the lane */
    public void setDestinationProbability(LaneIfc lane, double p) {
        myLanesByOrigin.computeIfAbsent(lane.getOrigin(), o -> new DEmpiricalList<>()).add(lane, p);
    }

    /** The lane gets the probability that remains to 1 for its origin */
    public void setLastDestinationProbability(LaneIfc lane) {
        myLanesByOrigin.computeIfAbsent(lane.getOrigin(), o -> new DEmpiricalList<>()).addLast(lane);
    }

    @Override
    protected void initialize() {
        super.initialize();
        myNumberOfLoads = 0;
        scheduleEvent(myLoadArrivalListener, myTimeUntilFirstRV.getValue(), "Load Arrival");
    }

    /** @return a new load from a drawn origin along one of its drawn lanes */
    protected Load createLoad() {
        TransportLocationIfc origin = myOrigins.getRandomElement();
        LaneIfc lane = myLanesByOrigin.get(origin).getRandomElement();
        return new Load(origin, lane.getDestination());
    }

    class LoadArrivalListener implements ActionListenerIfc {
        @Override
        public void action(JSLEvent event) {
            Load load = createLoad();
            myNumberOfLoads++;
            System.out.println("t> " + getTime() + " Load " + myNumberOfLoads + " from "
                    + load.getOrigin().getName() + " to " + load.getDestination().getName());
            AbstractDispatcher dispatcher = myNetwork.getDispatcher();
            if (dispatcher != null) {
                dispatcher.receive(load);
            }
            if (myMaxNumberOfLoads == 0 || myNumberOfLoads < myMaxNumberOfLoads) {
                scheduleEvent(myLoadArrivalListener, myTimeBetweenRV.getValue(), "Load Arrival");
            }
        }
    }
}
