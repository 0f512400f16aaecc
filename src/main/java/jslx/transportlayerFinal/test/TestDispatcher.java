/*
 * Builds small full-truckload transportation simulations with the JSL and runs each one to
 * completion, one scenario per static method. Every scenario follows the same order. It creates a
 * Model, places Locations on a 2D grid spatial model, builds directed Lanes whose lengths are
 * square roots of squared planar distances, and registers those lanes with the
 * TransportationNetwork. It then gives that network to a DispatcherFTL, which receives drivers,
 * trailers and trucks at locations, and to a LoadGenerator, which receives origin and per-lane
 * destination probabilities. All elements share one Model and one spatial model, and the
 * Experiment is configured and run only after every element exists.
 */
package jslx.transportlayerFinal.test;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.elements.spatial.RectangularGridSpatialModel2D;
import jsl.modeling.elements.spatial.SpatialModel;
import jsl.modeling.elements.spatial.Vector3D;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;

import jslx.transportlayerFinal.AbstractDispatcherFTL;
import jslx.transportlayerFinal.DispatcherFTL;
import jslx.transportlayerFinal.Lane;
import jslx.transportlayerFinal.LaneIfc;
import jslx.transportlayerFinal.LoadGenerator;
import jslx.transportlayerFinal.Location;
import jslx.transportlayerFinal.TransportationNetwork;

/**
 * Testing class for the internals of the dispatch
 *
 */
public class TestDispatcher {
	/**
	 * Only test1 runs from here; each test calls Model.createModel for its own model, so the
	 * scenarios share no objects.
	 */
	public static void main(String[] args) {
		System.out.println("Simple Transportation Model");
		test1();
		System.out.println("Done!");
	}
	
	/**
	 * Testing case, modification of the base model
	 */
	public static void test1() {
		System.out.println("TruckLoad Transportation Network");
		//Creating Model
		Model m = Model.createModel();
		System.out.println("Model Created");
		
		//Creating the Model Parameters
		SpatialModel smodel = new RectangularGridSpatialModel2D();

		//Creating Locations
		Location l1 = new Location(m, "Kansas City", smodel,  new Vector3D(0.0, 0.0, 0.0));
		// Chicago's z coordinate of 3.0 plays no part in the lane lengths below, which use only x
		// and y: from l1 (0,0) to l2 (1,2) the length is sqrt(1*1 + 2*2) = sqrt(5).
		Location l2 = new Location(m, "Chicago", smodel,  new Vector3D(1.0, 2.0, 3.0));
		Location l3 = new Location(m, "New York", smodel,  new Vector3D(5.0, 4.0, 0.0));
		Location l4 = new Location(m, "Boston", smodel,  new Vector3D(3.0, 7.0, 0.0));
		Location l5 = new Location(m, "Atlanta", smodel, new Vector3D(4.0, 9.0, 0.0));
		Location l6 = new Location(m, "Los Angeles", smodel, new Vector3D(3.0, 4.0, 0.0));
		
		//Distributions
		DistributionIfc tl = new Exponential(1.0);
		
		//Creating the Transportation Network and the respective Lanes
		TransportationNetwork t = new TransportationNetwork(m, smodel);
		System.out.println("Here is the Transportation Network");
		//Setting the loading and unloading times
		l1.setLoadingTimeDistribution(new Constant(2.0));
		// Every location gets the same constant loading time of 2.0 and, below, the same constant
		// unloading time of 1.0, so loading and unloading add no variability from one stop to the
		// next.
		l2.setLoadingTimeDistribution(new Constant(2.0));
		l3.setLoadingTimeDistribution(new Constant(2.0));
		l4.setLoadingTimeDistribution(new Constant(2.0));
		l5.setLoadingTimeDistribution(new Constant(2.0));
		l6.setLoadingTimeDistribution(new Constant(2.0));
		l1.setUnloadingTimeDistribution(new Constant(1.0));
		l2.setUnloadingTimeDistribution(new Constant(1.0));
		l3.setUnloadingTimeDistribution(new Constant(1.0));
		l4.setUnloadingTimeDistribution(new Constant(1.0));
		l5.setUnloadingTimeDistribution(new Constant(1.0));
		l6.setUnloadingTimeDistribution(new Constant(1.0));
		
		//setting lane distances from the planar location coordinates
		LaneIfc lane12 = new Lane(t, l1, l2, Math.sqrt(5.0));
		// From l1 (0,0) to l3 (5,4) the squared distance is 5*5 + 4*4 = 41. Each length is written
		// by hand, so moving a Location means editing every lane that touches it.
		LaneIfc lane13 = new Lane(t, l1, l3, Math.sqrt(41.0));
		LaneIfc lane14 = new Lane(t, l1, l4, Math.sqrt(58.0));
		LaneIfc lane15 = new Lane(t, l1, l5, Math.sqrt(97.0));
		LaneIfc lane16 = new Lane(t, l1, l6, Math.sqrt(25.0));
		
		// Each reverse lane repeats its forward length, so travel between two locations is
		// symmetric; together these cover all 30 ordered pairs of the six locations.
		LaneIfc lane21 = new Lane(t, l2, l1, Math.sqrt(5.0));
		LaneIfc lane23 = new Lane(t, l2, l3, Math.sqrt(20.0));
		LaneIfc lane24 = new Lane(t, l2, l4, Math.sqrt(29.0));
		LaneIfc lane25 = new Lane(t, l2, l5, Math.sqrt(58.0));
		LaneIfc lane26 = new Lane(t, l2, l6, Math.sqrt(8.0));
		
		LaneIfc lane31 = new Lane(t, l3, l1, Math.sqrt(41.0));
		LaneIfc lane32 = new Lane(t, l3, l2, Math.sqrt(20.0));
		LaneIfc lane34 = new Lane(t, l3, l4, Math.sqrt(13.0));
		LaneIfc lane35 = new Lane(t, l3, l5, Math.sqrt(26.0));
		// l3 (5,4) and l6 (3,4) differ only in x, by 2, giving sqrt(4) = 2.0.
		LaneIfc lane36 = new Lane(t, l3, l6, Math.sqrt(4.0));
		
		LaneIfc lane41 = new Lane(t, l4, l1, Math.sqrt(58.0));
		LaneIfc lane42 = new Lane(t, l4, l2, Math.sqrt(29.0));
		LaneIfc lane43 = new Lane(t, l4, l3, Math.sqrt(13.0));
		LaneIfc lane45 = new Lane(t, l4, l5, Math.sqrt(5.0));
		LaneIfc lane46 = new Lane(t, l4, l6, Math.sqrt(9.0));
		
		LaneIfc lane51 = new Lane(t, l5, l1, Math.sqrt(97.0));
		LaneIfc lane52 = new Lane(t, l5, l2, Math.sqrt(58.0));
		LaneIfc lane53 = new Lane(t, l5, l3, Math.sqrt(26.0));
		LaneIfc lane54 = new Lane(t, l5, l4, Math.sqrt(5.0));
		// l5 (4,9) to l6 (3,4) gives 1*1 + 5*5 = 26.
		LaneIfc lane56 = new Lane(t, l5, l6, Math.sqrt(26.0));
		
		LaneIfc lane61 = new Lane(t, l6, l1, Math.sqrt(25.0)); 
		LaneIfc lane62 = new Lane(t, l6, l2, Math.sqrt(8.0));
		LaneIfc lane63 = new Lane(t, l6, l3, Math.sqrt(4.0));
		LaneIfc lane64 = new Lane(t, l6, l4, Math.sqrt(9.0));
		LaneIfc lane65 = new Lane(t, l6, l5, Math.sqrt(26.0));
		
		// Each lane already received t in its constructor and is also registered here; all lanes
		// are added before the dispatcher and load generator are built from t.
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
		// Printed after the last addLane so the output shows the complete network.
		System.out.println(t);
		//Creating the dispatcher, and adding truck and driver.
		AbstractDispatcherFTL d = new DispatcherFTL(m, t, 6.0);

		//Adding driver, truck and trailer resources
		d.addDriver(l1,11, 14.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), new Constant(1.0));
		// Every driver gets identical arguments, so where they start is the only difference
		// between the six drivers.
		d.addDriver(l2,11, 14.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), new Constant(1.0));
		d.addDriver(l3,11, 14.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), new Constant(1.0));
		d.addDriver(l4,11, 14.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), new Constant(1.0));
		d.addDriver(l5,11, 14.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), new Constant(1.0));
		d.addDriver(l6,11, 14.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), new Constant(1.0));
		
		// One trailer and, below, one truck are placed at each of the six locations, matching the
		// drivers one-to-one by location.
		d.addTrailer(l1);
		d.addTrailer(l2);
		d.addTrailer(l3);
		d.addTrailer(l4);
		d.addTrailer(l5);
		d.addTrailer(l6);

		d.addTruck(l1);
		d.addTruck(l2);
		d.addTruck(l3);
		d.addTruck(l4);
		d.addTruck(l5);
		d.addTruck(l6);
		
		//Creating the load generator
		LoadGenerator lg = new LoadGenerator(m, t, tl, tl);
		// The same Exponential(1.0) instance tl was passed as both distribution arguments of the
		// LoadGenerator, so both uses draw from one object.
		System.out.println("Here is the load generator");
		//Setting the origin probabilities
		lg.setOriginProbability(l1, 0.2);
		lg.setOriginProbability(l2, 0.2);
		lg.setOriginProbability(l3, 0.1);
		lg.setOriginProbability(l4, 0.1);
		lg.setOriginProbability(l5, 0.1);
		// The five explicit origin values sum to 0.2 + 0.2 + 0.1 + 0.1 + 0.1 = 0.7; l6 is set
		// through setLastOriginProbability, which takes no value and closes the origin list.
		lg.setLastOriginProbability(l6);
		System.out.println("origin probability set");
		
		//Setting the destination probabilities
		lg.setDestinationProbability(lane12, 0.2);
		lg.setDestinationProbability(lane13, 0.2);
		lg.setDestinationProbability(lane14, 0.2);
		lg.setDestinationProbability(lane15, 0.1);
		// Destination probabilities are given per lane and grouped by origin. For l1 the explicit
		// values total 0.2 + 0.2 + 0.2 + 0.1 = 0.7, and each group ends with
		// setLastDestinationProbability before the next origin's lanes begin.
		lg.setLastDestinationProbability(lane16);
		
		lg.setDestinationProbability(lane21, 0.2);
		lg.setDestinationProbability(lane23, 0.1);
		lg.setDestinationProbability(lane24, 0.2);
		lg.setDestinationProbability(lane25, 0.1);
		// For l2, and likewise for l3, l4 and l6, the explicit values total 0.2 + 0.1 + 0.2 + 0.1
		// = 0.6.
		lg.setLastDestinationProbability(lane26);
		
		lg.setDestinationProbability(lane31, 0.2);
		lg.setDestinationProbability(lane32, 0.1);
		lg.setDestinationProbability(lane34, 0.2);
		lg.setDestinationProbability(lane35, 0.1);
		lg.setLastDestinationProbability(lane36);
		
		lg.setDestinationProbability(lane41, 0.2);
		lg.setDestinationProbability(lane42, 0.1);
		lg.setDestinationProbability(lane43, 0.2);
		lg.setDestinationProbability(lane45, 0.1);
		lg.setLastDestinationProbability(lane46);
		
		lg.setDestinationProbability(lane51, 0.1);
		lg.setDestinationProbability(lane52, 0.1);
		lg.setDestinationProbability(lane53, 0.1);
		lg.setDestinationProbability(lane54, 0.1);
		// From l5 the four explicit values total only 0.4, the smallest of all six groups.
		lg.setLastDestinationProbability(lane56);
		
		lg.setDestinationProbability(lane61, 0.2);
		lg.setDestinationProbability(lane62, 0.1);
		lg.setDestinationProbability(lane63, 0.2);
		lg.setDestinationProbability(lane64, 0.1);
		lg.setLastDestinationProbability(lane65);

		System.out.println("destination probability set");
		
		//Setting up the model
		m.turnOnLogReport();
		Experiment e = new Experiment(m);
		// Two replications of 20.0 time units each with zero warm-up, so the collected statistics
		// cover each whole run from time 0.
		e.setNumberOfReplications(2);
		e.setLengthOfReplication(20.0);
		e.setLengthOfWarmUp(0.0);
		// runAll executes every replication; it is called only after all locations, lanes,
		// resources and the load generator have been attached to m.
		e.runAll();
	}
	
	/**
	 * Testing case, bobtailing case
	 */
	public static void test2() {
		// Uses a sparse network in which some locations have no truck, unlike the fully connected
		// network of test1.
		System.out.println("Testing Bobtail Case");
		//Creating Model
		Model m = Model.createModel();
		System.out.println("Model Created");
		
		//Creating the exponential distribution
		DistributionIfc tl = new Exponential(1.0);
		
		//Creating the Model Parameters
		SpatialModel smodel = new RectangularGridSpatialModel2D();
		// Here the network is created before the locations, the reverse of test1; both still use
		// the same m and smodel.
		TransportationNetwork t = new TransportationNetwork(m, smodel);
		System.out.println("Here is the Transportation Network");
		
		//Setting up the locations
		Location k = new Location(m, "Kansas City", smodel,  new Vector3D(0.0, 0.0, 0.0));
		Location c = new Location(m, "Chicago", smodel,  new Vector3D(1.0, 2.0, 3.0));
		Location n = new Location(m, "New York", smodel,  new Vector3D(5.0, 4.0, 0.0));
		Location b = new Location(m, "Boston", smodel,  new Vector3D(3.0, 7.0, 0.0));
		Location a = new Location(m, "Atlanta", smodel, new Vector3D(4.0, 9.0, 0.0));
		Location l = new Location(m, "Los Angeles", smodel, new Vector3D(3.0, 4.0, 0.0));
		
		//Setting up the respective lanes
		LaneIfc kc = new Lane(t, k, c, Math.sqrt(5.0));
		// Only eight directed lanes exist. Only n and b are linked both ways. c and a each have
		// two outgoing lanes, k, n, b and l one each, and no lane ends at a.
		LaneIfc cn = new Lane(t, c, n, Math.sqrt(20.0));
		LaneIfc nb = new Lane(t, n, b, Math.sqrt(13.0));
		LaneIfc bn = new Lane(t, b, n, Math.sqrt(13.0));
		// a (4,9) to b (3,7) gives 1*1 + 2*2 = 5, the same formula as test1.
		LaneIfc ab = new Lane(t, a, b, Math.sqrt(5.0));
		LaneIfc al = new Lane(t, a, l, Math.sqrt(26.0));
		LaneIfc cl = new Lane(t, c, l, Math.sqrt(8.0));
		LaneIfc lk = new Lane(t, l, k, Math.sqrt(25.0));
	
		//Adding the lanes to the transportation network
		t.addLane(kc);
		t.addLane(cn);
		t.addLane(nb);
		t.addLane(bn);
		t.addLane(ab);
		t.addLane(al);
		t.addLane(cl);
		t.addLane(lk);
		System.out.println(t);
	
		//Creating the dispatcher
		AbstractDispatcherFTL d = new DispatcherFTL(m, t, 6.0);
		
		//creating drivers
		d.addDriver(k, 11, 14.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), new Constant(1.0));
		// No driver is added at c, and below no truck either, so loads originating at c have no
		// truck or driver starting there.
		d.addDriver(n, 11, 14.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), new Constant(1.0));
		d.addDriver(b, 11, 14.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), new Constant(1.0));
		d.addDriver(a, 11, 14.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), new Constant(1.0));
		d.addDriver(l, 11, 14.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), new Constant(1.0));
		
		//creating trailers
		d.addTrailer(k);
		// c still gets a trailer, so trailers outnumber trucks and drivers six to five.
		d.addTrailer(c);
		d.addTrailer(n);
		d.addTrailer(b);
		d.addTrailer(a);
		d.addTrailer(l);
		
		//creating trucks
		d.addTruck(k);
		d.addTruck(n);
		d.addTruck(b);
		d.addTruck(a);
		d.addTruck(l);

		//Creating the load generator
		LoadGenerator lg = new LoadGenerator(m, t, tl, tl);
		System.out.println("Here is the load generator");
		//Setting the origin probabilities
		lg.setOriginProbability(k, 0.2);
		// c keeps an origin probability of 0.2 even though no driver or truck starts there.
		lg.setOriginProbability(c, 0.2);
		lg.setOriginProbability(n, 0.1);
		lg.setOriginProbability(b, 0.1);
		lg.setOriginProbability(a, 0.1);
		lg.setLastOriginProbability(l);
		
		System.out.println("origin probability set");
		
		//Setting the destination probabilities
		lg.setLastDestinationProbability(kc);
		
		// c and a, the only origins with two outgoing lanes, set one explicit value and close with
		// the other. k, n, b and l have a single lane, so that lane is set by
		// setLastDestinationProbability alone.
		lg.setDestinationProbability(cn, 0.2);
		lg.setLastDestinationProbability(cl);
		
		lg.setLastDestinationProbability(nb);
		
		lg.setLastDestinationProbability(bn);
		
		lg.setDestinationProbability(ab, 0.1);
		lg.setLastDestinationProbability(al);
		
		lg.setLastDestinationProbability(lk);

		System.out.println("destination probability set");
		
		//Setting up the model
		m.turnOnLogReport();
		Experiment e = new Experiment(m);
		// A single replication of 10.0 time units, half the length of each test1 run.
		e.setNumberOfReplications(1);
		e.setLengthOfReplication(10.0);
		e.setLengthOfWarmUp(0.0);
		e.runAll();
		
	}
	
	/**
	 * Testing case, deadhead movement
	 */
	public static void test3() {
		// Builds the same locations, lanes and probabilities as test2, but gives every location a
		// driver, trailer and truck.
		System.out.println("Testing Deadhead Case");
		//Creating Model
		Model m = Model.createModel();
		System.out.println("Model Created");
		
		//Creating the exponential distribution
		DistributionIfc tl = new Exponential(1.0);
		
		//Creating the Model Parameters
		SpatialModel smodel = new RectangularGridSpatialModel2D();
		TransportationNetwork t = new TransportationNetwork(m, smodel);
		System.out.println("Here is the Transportation Network");
		
		//Setting up the locations
		Location k = new Location(m, "Kansas City", smodel,  new Vector3D(0.0, 0.0, 0.0));
		Location c = new Location(m, "Chicago", smodel,  new Vector3D(1.0, 2.0, 3.0));
		Location n = new Location(m, "New York", smodel,  new Vector3D(5.0, 4.0, 0.0));
		Location b = new Location(m, "Boston", smodel,  new Vector3D(3.0, 7.0, 0.0));
		Location a = new Location(m, "Atlanta", smodel, new Vector3D(4.0, 9.0, 0.0));
		Location l = new Location(m, "Los Angeles", smodel, new Vector3D(3.0, 4.0, 0.0));
		
		//Setting up the respective lanes
		LaneIfc kc = new Lane(t, k, c, Math.sqrt(5.0));
		// Lane list and lengths match test2 exactly, so the two scenarios differ only in where
		// resources are placed.
		LaneIfc cn = new Lane(t, c, n, Math.sqrt(20.0));
		LaneIfc nb = new Lane(t, n, b, Math.sqrt(13.0));
		LaneIfc bn = new Lane(t, b, n, Math.sqrt(13.0));
		LaneIfc ab = new Lane(t, a, b, Math.sqrt(5.0));
		LaneIfc al = new Lane(t, a, l, Math.sqrt(26.0));
		LaneIfc cl = new Lane(t, c, l, Math.sqrt(8.0));
		LaneIfc lk = new Lane(t, l, k, Math.sqrt(25.0));
	
		//Adding the lanes to the transportation network
		t.addLane(kc);
		t.addLane(cn);
		t.addLane(nb);
		t.addLane(bn);
		t.addLane(ab);
		t.addLane(al);
		t.addLane(cl);
		t.addLane(lk);
		System.out.println(t);
	
		//Creating the dispatcher
		AbstractDispatcherFTL d = new DispatcherFTL(m, t, 6.0);
		
		//creating drivers
		d.addDriver(k, 11, 14.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), new Constant(1.0));
		// Unlike test2, c gets a driver here and a truck below, so every location starts with a
		// full set of driver, trailer and truck.
		d.addDriver(c, 11, 14.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), new Constant(1.0));
		d.addDriver(n, 11, 14.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), new Constant(1.0));
		d.addDriver(b, 11, 14.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), new Constant(1.0));
		d.addDriver(a, 11, 14.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), new Constant(1.0));
		d.addDriver(l, 11, 14.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), new Constant(1.0));
		
		//creating trailers
		d.addTrailer(k);
		d.addTrailer(c);
		d.addTrailer(n);
		d.addTrailer(b);
		d.addTrailer(a);
		d.addTrailer(l);
		
		//creating trucks
		d.addTruck(k);
		d.addTruck(c);
		d.addTruck(n);
		d.addTruck(b);
		d.addTruck(a);
		d.addTruck(l);

		//Creating the load generator
		LoadGenerator lg = new LoadGenerator(m, t, tl, tl);
		System.out.println("Here is the load generator");
		//Setting the origin probabilities
		lg.setOriginProbability(k, 0.2);
		lg.setOriginProbability(c, 0.2);
		lg.setOriginProbability(n, 0.1);
		lg.setOriginProbability(b, 0.1);
		lg.setOriginProbability(a, 0.1);
		lg.setLastOriginProbability(l);
		
		System.out.println("origin probability set");
		
		//Setting the destination probabilities
		lg.setLastDestinationProbability(kc);
		
		// Destination setup repeats test2: c and a split their probability across two lanes, while
		// every other origin's single lane is closed alone.
		lg.setDestinationProbability(cn, 0.2);
		lg.setLastDestinationProbability(cl);
		
		lg.setLastDestinationProbability(nb);
		
		lg.setLastDestinationProbability(bn);
		
		lg.setDestinationProbability(ab, 0.1);
		lg.setLastDestinationProbability(al);
		
		lg.setLastDestinationProbability(lk);

		System.out.println("destination probability set");
		
		//Setting up the model
		m.turnOnLogReport();
		Experiment e = new Experiment(m);
		// Same run settings as test2, one replication of 10.0 with no warm-up, so the two
		// scenarios' outputs compare directly.
		e.setNumberOfReplications(1);
		e.setLengthOfReplication(10.0);
		e.setLengthOfWarmUp(0.0);
		e.runAll();
	}

}
