/*
 * Runs the same six-location, thirty-lane load-generator scenario with one addition: a
 * DispatcherFTL built on the model and network. test() creates the model, spatial model and
 * network, then the locations and lanes, then the dispatcher. It registers every lane and attaches a
 * LoadGenerator with origin weights and per-lane destination weights. Finally it runs a single
 * replication of length 10.0 with reports and console output on. The one Model m is shared by the
 * network, dispatcher, generator and experiment.
 */
package jslx.transportlayerFinal.test;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.elements.spatial.RectangularGridSpatialModel2D;
import jsl.modeling.elements.spatial.SpatialModel;
import jsl.modeling.elements.spatial.Vector3D;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;

import jslx.transportlayerFinal.DispatcherFTL;
import jslx.transportlayerFinal.Lane;
import jslx.transportlayerFinal.LaneIfc;
import jslx.transportlayerFinal.LoadGenerator;
import jslx.transportlayerFinal.SMLocation;
import jslx.transportlayerFinal.TransportationNetwork;

public class TestTransportationNetwork {

    /**
     * Prints a banner, runs test(), and prints a closing line after the experiment returns.
     */
    public static void main(String[] args){

        System.out.println("Simple Transportation Model");
        test();
        System.out.println("Done!");
    }
    public static void test(){

        System.out.println("Testing Load Generator Class");
        Model m = Model.createModel();
        System.out.println("Model Created");
        // The single Exponential(1.0) instance tl is later passed to LoadGenerator for both of its
        // distribution arguments.
        DistributionIfc tl= new Exponential(1.0);
        SpatialModel smodel = new RectangularGridSpatialModel2D();
        TransportationNetwork t = new TransportationNetwork(m, smodel);
        System.out.println("Here is the Transportation Network");
        // Six locations on smodel with fixed coordinates; the lane values and probability weights
        // below are not derived from these positions.
        SMLocation l1 = new SMLocation(smodel, new Vector3D(0.0,0.0,0.0), "Kansas City");
        SMLocation l2 = new SMLocation(smodel, new Vector3D(1.0,2.0,3.0), "Chicago");
        SMLocation l3 = new SMLocation(smodel, new Vector3D(5.0,4.0,0.0), "New York");
        SMLocation l4 = new SMLocation(smodel, new Vector3D(3.0,7.0,0.0), "Boston");
        SMLocation l5 = new SMLocation(smodel, new Vector3D(4.0,9.0,0.0), "Atlanta");
        SMLocation l6 = new SMLocation(smodel, new Vector3D(3.0,4.0,0.0), "Los Angeles");


        // There is a lane for each ordered pair of the six locations, thirty in all. The last
        // argument is 1.0 to 5.0 by position within each origin's group, so lane12 and lane21 both
        // get 1.0.
        LaneIfc lane12 = new Lane(t, l1, l2, 1.0);
        LaneIfc lane13 = new Lane(t, l1, l3, 2.0);
        LaneIfc lane14 = new Lane(t, l1, l4, 3.0);
        LaneIfc lane15 = new Lane(t, l1, l5, 4.0);
        LaneIfc lane16 = new Lane(t, l1, l6, 5.0);
        LaneIfc lane21 = new Lane(t, l2, l1, 1.0);
        LaneIfc lane23 = new Lane(t, l2, l3, 2.0);
        LaneIfc lane24 = new Lane(t, l2, l4, 3.0);
        LaneIfc lane25 = new Lane(t, l2, l5, 4.0);
        LaneIfc lane26 = new Lane(t, l2, l6, 5.0);
        LaneIfc lane31 = new Lane(t, l3, l1, 1.0);
        LaneIfc lane32 = new Lane(t, l3, l2, 2.0);
        LaneIfc lane34 = new Lane(t, l3, l4, 3.0);
        LaneIfc lane35 = new Lane(t, l3, l5, 4.0);
        LaneIfc lane36 = new Lane(t, l3, l6, 5.0);
        LaneIfc lane41 = new Lane(t, l4, l1, 1.0);
        LaneIfc lane42 = new Lane(t, l4, l2, 2.0);
        LaneIfc lane43 = new Lane(t, l4, l3, 3.0);
        LaneIfc lane45 = new Lane(t, l4, l5, 4.0);
        LaneIfc lane46 = new Lane(t, l4, l6, 5.0);
        LaneIfc lane51 = new Lane(t, l5, l1, 1.0);
        LaneIfc lane52 = new Lane(t, l5, l2, 2.0);
        LaneIfc lane53 = new Lane(t, l5, l3, 3.0);
        LaneIfc lane54 = new Lane(t, l5, l4, 4.0);
        LaneIfc lane56 = new Lane(t, l5, l6, 5.0);
        LaneIfc lane61 = new Lane(t, l6, l1, 1.0);
        LaneIfc lane62 = new Lane(t, l6, l2, 2.0);
        LaneIfc lane63 = new Lane(t, l6, l3, 3.0);
        LaneIfc lane64 = new Lane(t, l6, l4, 4.0);
        LaneIfc lane65 = new Lane(t, l6, l5, 5.0);

        // All thirty lanes are registered before t is printed and before LoadGenerator is built on
        // it.
        t.addLane(lane12);
        t.addLane(lane13);
        t.addLane(lane14);
        t.addLane(lane15);
        t.addLane(lane16);
        t.addLane(lane21);
        t.addLane(lane23);
        t.addLane(lane24);
        t.addLane(lane25);
        t.addLane(lane26);
        t.addLane(lane31);
        t.addLane(lane32);
        t.addLane(lane34);
        t.addLane(lane35);
        t.addLane(lane36);
        t.addLane(lane41);
        t.addLane(lane42);
        t.addLane(lane43);
        t.addLane(lane45);
        t.addLane(lane46);
        t.addLane(lane51);
        t.addLane(lane52);
        t.addLane(lane53);
        t.addLane(lane54);
        t.addLane(lane56);
        t.addLane(lane61);
        t.addLane(lane62);
        t.addLane(lane63);
        t.addLane(lane64);
        t.addLane(lane65);

        System.out.println(t);
        // DispatcherFTL sets up its queues and resource lists for the origins t has when it is
        // built, so it is built once every lane is in t.
        DispatcherFTL dispatcher = new DispatcherFTL(m, t,1.0);

        LoadGenerator lg = new LoadGenerator(m, t, tl, tl);

        System.out.println("Here is the load generator");

        // Explicit origin weights for l1 to l5 sum to 0.7; l6 is set last through
        // setLastOriginProbability, with no value given.
        lg.setOriginProbability(l1, 0.2);
        lg.setOriginProbability(l2, 0.2);
        lg.setOriginProbability(l3, 0.1);
        lg.setOriginProbability(l4,0.1);
        lg.setOriginProbability(l5, 0.1);
        lg.setLastOriginProbability(l6);

        System.out.println("origin probability set");

        // Each origin's five lanes get four explicit weights and one setLastDestinationProbability
        // call. The explicit sums are 0.7 for l1, 0.6 for l2, l3, l4 and l6, and 0.4 for l5.
        lg.setDestinationProbability(lane12,0.2);
        lg.setDestinationProbability(lane13,0.2);
        lg.setDestinationProbability(lane14,0.2);
        lg.setDestinationProbability(lane15,0.1);
        lg.setLastDestinationProbability(lane16);

        lg.setDestinationProbability(lane21,0.2);
        lg.setDestinationProbability(lane23,0.1);
        lg.setDestinationProbability(lane24,0.2);
        lg.setDestinationProbability(lane25,0.1);
        lg.setLastDestinationProbability(lane26);

        lg.setDestinationProbability(lane31,0.2);
        lg.setDestinationProbability(lane32,0.1);
        lg.setDestinationProbability(lane34,0.2);
        lg.setDestinationProbability(lane35,0.1);
        lg.setLastDestinationProbability(lane36);


        lg.setDestinationProbability(lane41,0.2);
        lg.setDestinationProbability(lane42,0.1);
        lg.setDestinationProbability(lane43,0.2);
        lg.setDestinationProbability(lane45,0.1);
        lg.setLastDestinationProbability(lane46);

        // All four of l5's explicit values are 0.1, giving 0.4, the lowest sum of any group.
        lg.setDestinationProbability(lane51,0.1);
        lg.setDestinationProbability(lane52,0.1);
        lg.setDestinationProbability(lane53,0.1);
        lg.setDestinationProbability(lane54,0.1);
        lg.setLastDestinationProbability(lane56);

        lg.setDestinationProbability(lane61,0.2);
        lg.setDestinationProbability(lane62,0.1);
        lg.setDestinationProbability(lane63,0.2);
        lg.setDestinationProbability(lane64,0.1);
        lg.setLastDestinationProbability(lane65);

        System.out.println("destination probability set");


        // Log reporting is turned on before the Experiment wraps the model.
        m.turnOnLogReport();

        // One replication of length 10.0 with no warm-up. runAll comes last because the network,
        // the generator weights and the report flags are all set before it.
        Experiment e = new Experiment(m);
        e.setNumberOfReplications(1);
        e.setLengthOfReplication(10.0);
        e.setLengthOfWarmUp(0.0);
        e.turnOnExperimentReport();
        e.turnOnExperimentConsoleOutput();
        e.runAll();
    }
}
