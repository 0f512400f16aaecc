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

public class TestCase {
	
	public static void testCaseF() {
				
		System.out.println("Test Case For Truckload Transportation Model : CarrierX:Sensitivity Test Case 5");
		
		// create the model
		Model m = Model.createModel();
		
		System.out.println("Model Created");
		
		// this is the distribution for the time interval for load generation (exponential with mean 1.0)
		DistributionIfc tl = new Exponential(1.0);
		
		// create the spatial model to hold the geographical information (coordinate system)
		SpatialModel smodel = new RectangularGridSpatialModel2D();

		// create the transportation network module to hold the locations and lanes
		TransportationNetwork t = new TransportationNetwork(m, smodel);
		
		System.out.println("Here is the Transportation Network");
		
		
		// create the locations in the network
		Location atlanta = new Location(m, "Atlanta,GA", smodel, new Vector3D(0,0,0));
		Location louisville = new Location(m, "Louisville,KY", smodel, new Vector3D(1,2,3));
		Location detroit = new Location(m, "Detroit,MI", smodel, new Vector3D(5,4,0));
		Location chicago = new Location(m, "Chicago,IL", smodel, new Vector3D(3,7,0));
		Location kansascity = new Location(m, "Kansas City,MO", smodel, new Vector3D(4,9,0));
		Location littlerock = new Location(m, "Little Rock,AR", smodel, new Vector3D(58,28,0));
		Location memphis = new Location(m, "Memphis,TN", smodel, new Vector3D(3,5,0));
		Location lowell = new Location(m, "Lowell,AR", smodel, new Vector3D(3,6,0));
		Location oklacity = new Location(m, "Okla City,OK", smodel, new Vector3D(3,7,0));
		Location dallas = new Location(m, "Dallas,TX", smodel, new Vector3D(3,4,0));
		Location houston = new Location(m, "Houston,TX", smodel, new Vector3D(3,8,0));
		
		
		// set the loading and unloading time as 1 for each location
		atlanta.setLoadingTimeDistribution(new Constant(1.0));
		louisville.setLoadingTimeDistribution(new Constant(1.0));
		detroit.setLoadingTimeDistribution(new Constant(1.0));
		chicago.setLoadingTimeDistribution(new Constant(1.0));
		kansascity.setLoadingTimeDistribution(new Constant(1.0));
		littlerock.setLoadingTimeDistribution(new Constant(1.0));
		memphis.setLoadingTimeDistribution(new Constant(1.0));
		lowell.setLoadingTimeDistribution(new Constant(1.0));
		oklacity.setLoadingTimeDistribution(new Constant(1.0));
		dallas.setLoadingTimeDistribution(new Constant(1.0));
		houston.setLoadingTimeDistribution(new Constant(1.0));

		atlanta.setUnloadingTimeDistribution(new Constant(1.0));
		louisville.setUnloadingTimeDistribution(new Constant(1.0));
		detroit.setUnloadingTimeDistribution(new Constant(1.0));
		chicago.setUnloadingTimeDistribution(new Constant(1.0));
		kansascity.setUnloadingTimeDistribution(new Constant(1.0));
		littlerock.setUnloadingTimeDistribution(new Constant(1.0));
		memphis.setUnloadingTimeDistribution(new Constant(1.0));
		lowell.setUnloadingTimeDistribution(new Constant(1.0));
		oklacity.setUnloadingTimeDistribution(new Constant(1.0));
		dallas.setUnloadingTimeDistribution(new Constant(1.0));
		houston.setUnloadingTimeDistribution(new Constant(1.0));		
		
		
		// create the lanes in the network 
		LaneIfc ab = new Lane(t, atlanta, louisville, 436);
		LaneIfc ae= new Lane(t, atlanta, kansascity, 862);
		LaneIfc af= new Lane(t, atlanta, littlerock, 538);
		LaneIfc ai= new Lane(t, atlanta, oklacity, 869);
		LaneIfc aj= new Lane(t, atlanta, dallas, 804);
		LaneIfc ak= new Lane(t, atlanta, houston, 814);
		
		LaneIfc ba= new Lane(t, louisville, atlanta, 436);
		LaneIfc bc= new Lane(t, louisville, detroit, 355);
		LaneIfc bd= new Lane(t, louisville, chicago, 324);
		LaneIfc bf= new Lane(t, louisville, littlerock, 513);

		LaneIfc cb= new Lane(t, detroit, louisville, 355);
		LaneIfc cd= new Lane(t, detroit, chicago, 265);

		LaneIfc db= new Lane(t, chicago, louisville, 324);
		LaneIfc dc= new Lane(t, chicago, detroit, 265);
		LaneIfc dh= new Lane(t, chicago, lowell, 610);
		LaneIfc dj= new Lane(t, chicago, dallas, 899);
		
		LaneIfc ea= new Lane(t, kansascity, atlanta, 862);
		LaneIfc ef= new Lane(t, kansascity, littlerock, 470);
		LaneIfc eh= new Lane(t, kansascity, lowell, 289);

		LaneIfc fa= new Lane(t, littlerock, atlanta, 538);
		LaneIfc fb= new Lane(t, littlerock, louisville, 513);
		LaneIfc fe= new Lane(t, littlerock, kansascity, 470);
		LaneIfc fj= new Lane(t, littlerock, dallas, 341);
		LaneIfc fk= new Lane(t, littlerock, houston, 481);
		
		LaneIfc gk= new Lane(t, memphis, houston, 575);
	
		LaneIfc hd= new Lane(t, lowell, chicago, 610);
		LaneIfc he= new Lane(t, lowell, kansascity, 289);
		LaneIfc hj= new Lane(t, lowell, dallas, 328);
		
		LaneIfc ia= new Lane(t, oklacity, atlanta, 869);
		LaneIfc ij= new Lane(t, oklacity, dallas, 233);
		LaneIfc ik= new Lane(t, oklacity, houston, 476);
		
		LaneIfc ja= new Lane(t, dallas, atlanta, 804);
		LaneIfc jd= new Lane(t, dallas, chicago, 899);
		LaneIfc jf= new Lane(t, dallas, littlerock, 341);
		LaneIfc jh= new Lane(t, dallas, lowell, 328);
		LaneIfc ji= new Lane(t, dallas, oklacity, 233);
		LaneIfc jk= new Lane(t, dallas, houston, 258);

		LaneIfc ka= new Lane(t, houston, atlanta, 814);
		LaneIfc kf= new Lane(t, houston, littlerock, 481);
		LaneIfc kg= new Lane(t, houston, memphis, 575);
		LaneIfc ki= new Lane(t, houston, oklacity, 476);		
		LaneIfc kj= new Lane(t, houston, dallas, 258);
		
		
		// add all the lanes to the network
		t.addLane(ab);
		t.addLane(ae);
		t.addLane(af);
		t.addLane(ai);
		t.addLane(aj);
		t.addLane(ak);
		
		t.addLane(ba);
		t.addLane(bc);
		t.addLane(bd);
		t.addLane(bf);

		t.addLane(cb);
		t.addLane(cd);

		t.addLane(db);
		t.addLane(dc);
		t.addLane(dh);
		t.addLane(dj);
		
		t.addLane(ea);
		t.addLane(ef);
		t.addLane(eh);

		t.addLane(fa);
		t.addLane(fb);
		t.addLane(fe);
		t.addLane(fj);
		t.addLane(fk);
		
		t.addLane(gk);
	
		t.addLane(hd);
		t.addLane(he);
		t.addLane(hj);
		
		t.addLane(ia);
		t.addLane(ij);
		t.addLane(ik);
		
		t.addLane(ja);
		t.addLane(jd);
		t.addLane(jf);
		t.addLane(jh);
		t.addLane(ji);
		t.addLane(jk);

		t.addLane(ka);
		t.addLane(kf);
		t.addLane(kg);
		t.addLane(ki);		
		t.addLane(kj);
		

		// shows the network
		System.out.println(t);
		
		// now create the dispatcher which is used to head quarter for the network
		// all the drivers, tractors and trailers are controlled by this module
		
		// creating an object of DispatcherFTL
		AbstractDispatcherFTL d = new DispatcherFTL(m, t, 1000);
		
		// Driver's speed distribution (in this case, constant speed is used)
		// all drivers will have this speed distribution
		DistributionIfc driverSpeed = new Constant(60);

		// adding the drivers at their home locations
		d.addDriver(atlanta, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(atlanta, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(atlanta, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(atlanta, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);

		d.addDriver(louisville, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(louisville, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(louisville, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);

		d.addDriver(detroit, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(detroit, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(detroit, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(detroit, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);

		d.addDriver(chicago, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(chicago, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(chicago, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(chicago, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		

		d.addDriver(kansascity, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(kansascity, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(kansascity, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		

		d.addDriver(littlerock, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);


		d.addDriver(memphis, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);

		d.addDriver(lowell, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(lowell, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(lowell, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(lowell, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);


		d.addDriver(oklacity, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(oklacity, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(oklacity, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		
		d.addDriver(dallas, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);


		d.addDriver(houston, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14,11,70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);


		// now add trucks( this won't need home locations)
		// creating 6 trucks at Atlanta instantly possible at Atlanta
		
		d.addTruck(atlanta);d.addTruck(atlanta);d.addTruck(atlanta);d.addTruck(atlanta);d.addTruck(atlanta);d.addTruck(atlanta);
		
		//creating 5 trucks at Louisville instantly possible at Louisville
		d.addTruck(louisville);d.addTruck(louisville);d.addTruck(louisville);d.addTruck(louisville);d.addTruck(louisville);
		//creating 6 trucks at Detroit instantly possible at Detroit
		d.addTruck(detroit);d.addTruck(detroit);d.addTruck(detroit);d.addTruck(detroit);d.addTruck(detroit);d.addTruck(detroit);
		//creating 6 trucks at Chicago instantly possible at Chicago
		d.addTruck(chicago);d.addTruck(chicago);d.addTruck(chicago);d.addTruck(chicago);d.addTruck(chicago);d.addTruck(chicago);
		//creating 5 trucks at Kansascity instantly possible at Kansascity
		d.addTruck(kansascity);d.addTruck(kansascity);d.addTruck(kansascity);d.addTruck(kansascity);d.addTruck(kansascity);
		//creating 7 trucks at Littlerock instantly possible at Littlerock
		d.addTruck(littlerock);d.addTruck(littlerock);d.addTruck(littlerock);d.addTruck(littlerock);d.addTruck(littlerock);
		d.addTruck(littlerock);d.addTruck(littlerock);
		//creating 3 trucks at Memphis instantly possible at Memphis
		d.addTruck(memphis);d.addTruck(memphis);d.addTruck(memphis);	
		//creating 6 trucks at Lowell instantly possible at Lowell
		d.addTruck(lowell);d.addTruck(lowell);d.addTruck(lowell);d.addTruck(lowell);d.addTruck(lowell);d.addTruck(lowell);
		//creating 5 trucks at OklaCity instantly possible at OklaCity
		d.addTruck(oklacity);d.addTruck(oklacity);d.addTruck(oklacity);d.addTruck(oklacity);d.addTruck(oklacity);
		//creating 6 trucks at Dallas instantly possible at Dallas
		d.addTruck(dallas);d.addTruck(dallas);d.addTruck(dallas);d.addTruck(dallas);d.addTruck(dallas);d.addTruck(dallas);
		//creating 7 trucks at Houston instantly possible at Houston
		d.addTruck(houston);d.addTruck(houston);d.addTruck(houston);d.addTruck(houston);d.addTruck(houston);d.addTruck(houston);
		d.addTruck(houston);
		
		
		// Now adding the trailers at each location
				
		// 28 trailers in Atlanta
		
		d.addTrailer(atlanta);d.addTrailer(atlanta);d.addTrailer(atlanta);d.addTrailer(atlanta);d.addTrailer(atlanta);
		d.addTrailer(atlanta);d.addTrailer(atlanta);d.addTrailer(atlanta);d.addTrailer(atlanta);d.addTrailer(atlanta);
		d.addTrailer(atlanta);d.addTrailer(atlanta);d.addTrailer(atlanta);d.addTrailer(atlanta);d.addTrailer(atlanta);
		d.addTrailer(atlanta);d.addTrailer(atlanta);d.addTrailer(atlanta);d.addTrailer(atlanta);d.addTrailer(atlanta);
		d.addTrailer(atlanta);d.addTrailer(atlanta);d.addTrailer(atlanta);d.addTrailer(atlanta);d.addTrailer(atlanta);
		d.addTrailer(atlanta);d.addTrailer(atlanta);d.addTrailer(atlanta);
		
		// 26 trailers in louisville
		
		d.addTrailer(louisville);d.addTrailer(louisville);d.addTrailer(louisville);d.addTrailer(louisville);d.addTrailer(louisville);
		d.addTrailer(louisville);d.addTrailer(louisville);d.addTrailer(louisville);d.addTrailer(louisville);d.addTrailer(louisville);
		d.addTrailer(louisville);d.addTrailer(louisville);d.addTrailer(louisville);d.addTrailer(louisville);d.addTrailer(louisville);
		d.addTrailer(louisville);d.addTrailer(louisville);d.addTrailer(louisville);d.addTrailer(louisville);d.addTrailer(louisville);
		d.addTrailer(louisville);d.addTrailer(louisville);d.addTrailer(louisville);d.addTrailer(louisville);d.addTrailer(louisville);
		d.addTrailer(louisville);

		

		// 26 trailers in Detroit
		
		d.addTrailer(detroit);d.addTrailer(detroit);d.addTrailer(detroit);d.addTrailer(detroit);d.addTrailer(detroit);
		d.addTrailer(detroit);d.addTrailer(detroit);d.addTrailer(detroit);d.addTrailer(detroit);d.addTrailer(detroit);
		d.addTrailer(detroit);d.addTrailer(detroit);d.addTrailer(detroit);d.addTrailer(detroit);d.addTrailer(detroit);
		d.addTrailer(detroit);d.addTrailer(detroit);d.addTrailer(detroit);d.addTrailer(detroit);d.addTrailer(detroit);
		d.addTrailer(detroit);d.addTrailer(detroit);d.addTrailer(detroit);d.addTrailer(detroit);d.addTrailer(detroit);
		d.addTrailer(detroit);
		
		// 28 trailers in Chicago
		
		d.addTrailer(chicago);d.addTrailer(chicago);d.addTrailer(chicago);d.addTrailer(chicago);d.addTrailer(chicago);
		d.addTrailer(chicago);d.addTrailer(chicago);d.addTrailer(chicago);d.addTrailer(chicago);d.addTrailer(chicago);
		d.addTrailer(chicago);d.addTrailer(chicago);d.addTrailer(chicago);d.addTrailer(chicago);d.addTrailer(chicago);
		d.addTrailer(chicago);d.addTrailer(chicago);d.addTrailer(chicago);d.addTrailer(chicago);d.addTrailer(chicago);
		d.addTrailer(chicago);d.addTrailer(chicago);d.addTrailer(chicago);d.addTrailer(chicago);d.addTrailer(chicago);
		d.addTrailer(chicago);d.addTrailer(chicago);d.addTrailer(chicago);
		
		

				// 24 trailers in Kansascity
		d.addTrailer(kansascity);d.addTrailer(kansascity);d.addTrailer(kansascity);d.addTrailer(kansascity);
		d.addTrailer(kansascity);d.addTrailer(kansascity);d.addTrailer(kansascity);d.addTrailer(kansascity);
		d.addTrailer(kansascity);d.addTrailer(kansascity);d.addTrailer(kansascity);d.addTrailer(kansascity);
		d.addTrailer(kansascity);d.addTrailer(kansascity);d.addTrailer(kansascity);d.addTrailer(kansascity);
		d.addTrailer(kansascity);d.addTrailer(kansascity);d.addTrailer(kansascity);d.addTrailer(kansascity);
		d.addTrailer(kansascity);d.addTrailer(kansascity);d.addTrailer(kansascity);d.addTrailer(kansascity);
	
		//32 trailers in Littlerock 
		
		d.addTrailer(littlerock);d.addTrailer(littlerock);d.addTrailer(littlerock);d.addTrailer(littlerock);d.addTrailer(littlerock);
		d.addTrailer(littlerock);d.addTrailer(littlerock);d.addTrailer(littlerock);d.addTrailer(littlerock);d.addTrailer(littlerock);
		d.addTrailer(littlerock);d.addTrailer(littlerock);d.addTrailer(littlerock);d.addTrailer(littlerock);d.addTrailer(littlerock);
		d.addTrailer(littlerock);d.addTrailer(littlerock);d.addTrailer(littlerock);d.addTrailer(littlerock);d.addTrailer(littlerock);
		d.addTrailer(littlerock);d.addTrailer(littlerock);d.addTrailer(littlerock);d.addTrailer(littlerock);d.addTrailer(littlerock);
		d.addTrailer(littlerock);d.addTrailer(littlerock);d.addTrailer(littlerock);d.addTrailer(littlerock);d.addTrailer(littlerock);
		d.addTrailer(littlerock);d.addTrailer(littlerock);
		
		// 18 trailers in Memphis 
		d.addTrailer(memphis);d.addTrailer(memphis);d.addTrailer(memphis);d.addTrailer(memphis);d.addTrailer(memphis);
		d.addTrailer(memphis);d.addTrailer(memphis);d.addTrailer(memphis);d.addTrailer(memphis);d.addTrailer(memphis);
		d.addTrailer(memphis);d.addTrailer(memphis);d.addTrailer(memphis);d.addTrailer(memphis);d.addTrailer(memphis);
		d.addTrailer(memphis);d.addTrailer(memphis);d.addTrailer(memphis);
		
		// 50 trailers in Lowell 
		d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);
		d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);
		d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);
		d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);
		d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);
		d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);
		d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);
		d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);
		d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);
		d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);d.addTrailer(lowell);

		// 30 trailers in Dallas 
		d.addTrailer(dallas);d.addTrailer(dallas);d.addTrailer(dallas);d.addTrailer(dallas);d.addTrailer(dallas);
		d.addTrailer(dallas);d.addTrailer(dallas);d.addTrailer(dallas);d.addTrailer(dallas);d.addTrailer(dallas);
		d.addTrailer(dallas);d.addTrailer(dallas);d.addTrailer(dallas);d.addTrailer(dallas);d.addTrailer(dallas);
		d.addTrailer(dallas);d.addTrailer(dallas);d.addTrailer(dallas);d.addTrailer(dallas);d.addTrailer(dallas);
		d.addTrailer(dallas);d.addTrailer(dallas);d.addTrailer(dallas);d.addTrailer(dallas);d.addTrailer(dallas);
		d.addTrailer(dallas);d.addTrailer(dallas);d.addTrailer(dallas);d.addTrailer(dallas);d.addTrailer(dallas);
		
		// 30 trailers in Houston 
		d.addTrailer(houston);d.addTrailer(houston);d.addTrailer(houston);d.addTrailer(houston);d.addTrailer(houston);
		d.addTrailer(houston);d.addTrailer(houston);d.addTrailer(houston);d.addTrailer(houston);d.addTrailer(houston);
		d.addTrailer(houston);d.addTrailer(houston);d.addTrailer(houston);d.addTrailer(houston);d.addTrailer(houston);
		d.addTrailer(houston);d.addTrailer(houston);d.addTrailer(houston);d.addTrailer(houston);d.addTrailer(houston);
		d.addTrailer(houston);d.addTrailer(houston);d.addTrailer(houston);d.addTrailer(houston);d.addTrailer(houston);
		d.addTrailer(houston);d.addTrailer(houston);d.addTrailer(houston);d.addTrailer(houston);d.addTrailer(houston);
		//****************************************************
				
		// Now creating the load generation
		
		// number is generated with an exponential distribution of time b/w orders
		// origin and destination are given
		
		LoadGenerator lg = new LoadGenerator(m,t,tl,tl);
		System.out.println("Here is the load generator");
		
		//******************************************************
		lg.setOriginProbability(atlanta, 0.097);
		lg.setOriginProbability(louisville, 0.066);
		lg.setOriginProbability(detroit, 0.057);
		lg.setOriginProbability(chicago, 0.082);
		lg.setOriginProbability(kansascity, 0.032);
		lg.setOriginProbability(littlerock, 0.201);
		lg.setOriginProbability(memphis, 0.004);
		lg.setOriginProbability(lowell, 0.052);
		lg.setOriginProbability(oklacity, 0.019);
		lg.setOriginProbability(dallas, 0.272);
		lg.setLastOriginProbability(houston);
		
		System.out.println("origin probability set");
		

		// destination probabilities
		// from atlanta
		
		lg.setDestinationProbability(ab, 0.087);// ab
		lg.setDestinationProbability(ae, 0.072); //ae
		lg.setDestinationProbability(af, 0.373);//af
		lg.setDestinationProbability(ai, 0.057);//ai
		lg.setDestinationProbability(aj, 0.303); //aj
		lg.setLastDestinationProbability(ak); // ak
		
		// from louisville
		lg.setDestinationProbability(ba, 0.194);// ba
		lg.setDestinationProbability(bc, 0.388); //bc
		lg.setDestinationProbability(bd, 0.377);//bd
		lg.setLastDestinationProbability(bf);
		
		//from detroit
		lg.setDestinationProbability(cb, 0.458);//cb
		lg.setLastDestinationProbability(cd);// cd
		
		// from chicago
		lg.setDestinationProbability(db, 0.357); //db
		lg.setDestinationProbability(dc, 0.378); //dc
		lg.setDestinationProbability(dh, 0.130);//dh
		lg.setLastDestinationProbability(dj); //dj
		
		// from kansascity
		lg.setDestinationProbability(ea, 0.217);//ea
		lg.setDestinationProbability(ef, 0.515); // ef
		lg.setLastDestinationProbability(eh); //eh
		
		// from littlerock
		lg.setDestinationProbability(fa, 0.071);//fa
		lg.setDestinationProbability(fb, 0.013);//fb
		lg.setDestinationProbability(fe, 0.036);//fe
		lg.setDestinationProbability(fj, 0.635); //fj
		lg.setLastDestinationProbability(fk); //fk
		
		//from memphis
		lg.setLastDestinationProbability(gk); //gk
		
		// from lowell
		lg.setDestinationProbability(hd, 0.336);//hd
		lg.setDestinationProbability(he, 0.342); //he
		lg.setLastDestinationProbability(hj);//hj
		
		//from oklacity 
		lg.setDestinationProbability(ia, 0.374);//ia
		lg.setDestinationProbability(ij, 0.245);//ij
		lg.setLastDestinationProbability(ik); //ik
		
		// from dallas
		lg.setDestinationProbability(ja, 0.148); //ja
		lg.setDestinationProbability(jd, 0.032);//jd
		lg.setDestinationProbability(jf, 0.488); //jf
		lg.setDestinationProbability(jh, 0.120);//jh
		lg.setDestinationProbability(ji, 0.040); //ji
		lg.setLastDestinationProbability(jk);//jk
		
		
		// from houston
		lg.setDestinationProbability(ka, 0.132);// ka
		lg.setDestinationProbability(kf, 0.107);//kf
		lg.setDestinationProbability(kg, 0.034);//kg
		lg.setDestinationProbability(ki, 0.023); //ki
		lg.setLastDestinationProbability(kj); //kj
		
		
		System.out.println("destination probability set");
		
		//*********************************************************************
		// Controlling the simulation
		

				// turning on the log report: will show detailed report
		m.turnOnLogReport();
		Experiment e = new Experiment(m);
		e.setNumberOfReplications(1);
		e.setLengthOfReplication(10000);
		e.setLengthOfWarmUp(500);
		e.turnOnBatchReport();
		e.turnOnExperimentReport();
		e.turnOnReplicationReport();
		e.runAll();
	}
}
