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
 *  Test cases that build and simulate a simplified truckload (TL) transportation model.
 */
public class TestCase {
		

	public static void testCaseA(){
		System.out.println("Test Case For Truckload Transportation Model : ACME: Sensitivity Test Case 1");
		Model m = Model.createModel();
		System.out.println("Model Created");
		DistributionIfc tl = new Exponential(1.0);
		// create a network
		SpatialModel smodel = new RectangularGridSpatialModel2D();
		TransportationNetwork t = new TransportationNetwork(m, smodel);
		System.out.println("Here is the Transportation Network");
		// create locations
		Location atlanta = new Location(m,"Atlanta,GA", smodel, new Vector3D(0,0,0));
		Location louisville = new Location(m, "Louisville,KY", smodel,new Vector3D(1,2,3));
		Location detroit = new Location(m, "Detroit,MI", smodel, new Vector3D(5,4,0));
		Location chicago = new Location(m, "Chicago,IL", smodel, new Vector3D(3,7,0));
		Location kansascity = new Location(m, "Kansas City,MO", smodel, new Vector3D(4,9,0));
		Location littlerock = new Location(m, "Little Rock,AR", smodel, new Vector3D(58,28,0));
		Location memphis = new Location(m, "Memphis,TN", smodel, new Vector3D(3,5,0));
		Location lowell = new Location(m, "Lowell,AR", smodel, new Vector3D(3,6,0));
		Location oklacity = new Location(m, "Okla City,OK", smodel, new Vector3D(3,7,0));
		Location dallas = new Location(m, "Dallas,TX", smodel, new Vector3D(3,4,0));
		Location houston = new Location(m, "Houston,TX", smodel, new Vector3D(3,8,0));
		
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
		
		
		
		// add lanes
		LaneIfc ab = new Lane(t, atlanta, louisville, 436);
		LaneIfc ae = new Lane(t, atlanta, kansascity, 862);
		LaneIfc af = new Lane(t, atlanta, littlerock, 538);
		LaneIfc ai = new Lane(t, atlanta, oklacity, 869);
		LaneIfc aj = new Lane(t, atlanta, dallas, 804);
		LaneIfc ak = new Lane(t, atlanta, houston, 814);
		
		LaneIfc ba = new Lane(t, louisville, atlanta, 436);
		LaneIfc bc = new Lane(t, louisville, detroit, 355);
		LaneIfc bd = new Lane(t, louisville, chicago, 324);
		LaneIfc bf = new Lane(t, louisville, littlerock, 513);
		
		LaneIfc cb = new Lane(t, detroit, louisville, 355);
		LaneIfc cd = new Lane(t, detroit, chicago, 265);
		
		LaneIfc db = new Lane(t, chicago, louisville, 324);
		LaneIfc dc = new Lane(t, chicago, detroit, 265);
		LaneIfc dh = new Lane(t, chicago, lowell, 610);
		LaneIfc dj = new Lane(t, chicago, dallas, 899);
		
		LaneIfc ea = new Lane(t, kansascity, atlanta, 862);
		LaneIfc ef = new Lane(t, kansascity, littlerock, 470);
		LaneIfc eh = new Lane(t, kansascity, lowell, 289);
		
		LaneIfc fa = new Lane(t, littlerock, atlanta, 538);
		LaneIfc fb = new Lane(t, littlerock, louisville, 513);
		LaneIfc fe = new Lane(t, littlerock, kansascity, 470);
		LaneIfc fj = new Lane(t, littlerock, dallas, 341);
		LaneIfc fk = new Lane(t, littlerock, houston, 481);
		
		LaneIfc gk = new Lane(t, memphis, houston, 575);
		
		LaneIfc hd = new Lane(t, lowell, chicago, 610);
		LaneIfc he = new Lane(t, lowell, kansascity, 289);
		LaneIfc hj = new Lane(t, lowell, dallas, 328);
		
		LaneIfc ia = new Lane(t, oklacity, atlanta, 869);
		LaneIfc ij = new Lane(t, oklacity, dallas, 233);
		LaneIfc ik = new Lane(t, oklacity, houston, 476);
		
		LaneIfc ja = new Lane(t, dallas, atlanta, 804);
		LaneIfc jd = new Lane(t, dallas, chicago, 899);
		LaneIfc jf = new Lane(t, dallas, littlerock, 341);
		LaneIfc jh = new Lane(t, dallas, lowell, 328);
		LaneIfc ji = new Lane(t, dallas, oklacity, 233);
		LaneIfc jk = new Lane(t, dallas, houston, 258);
		
		LaneIfc ka = new Lane(t, houston, atlanta, 814);
		LaneIfc kf = new Lane(t, houston, littlerock, 481);
		LaneIfc kg = new Lane(t, houston, memphis, 575);
		LaneIfc ki = new Lane(t, houston, oklacity, 476);
		LaneIfc kj = new Lane(t, houston, dallas, 258);
		
		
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
		
		
		System.out.println(t);
		
		
		
		// create a dispatcher and the transportation company
		AbstractDispatcherFTL d = new DispatcherFTL(m, t, 1000);
		DistributionIfc driverSpeed =new Constant(60);
		
		
		// 16 Drivers added at Atlanta
		d.addDriver(atlanta, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(atlanta, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(atlanta, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(atlanta, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(atlanta, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(atlanta, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(atlanta, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(atlanta, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(atlanta, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(atlanta, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(atlanta, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(atlanta, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(atlanta, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(atlanta, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(atlanta, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(atlanta, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);


		
		
		// 14 Drivers added at Louisville
		d.addDriver(louisville, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(louisville, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(louisville, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(louisville, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(louisville, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(louisville, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(louisville, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(louisville, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(louisville, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(louisville, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(louisville, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(louisville, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(louisville, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(louisville, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		
		
		
		
		// 14 Drivers added at Detroit
		d.addDriver(detroit, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(detroit, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(detroit, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(detroit, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(detroit, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(detroit, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(detroit, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(detroit, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(detroit, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(detroit, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(detroit, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(detroit, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(detroit, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(detroit, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);

		// 16 Drivers Added at Chicago
		d.addDriver(chicago, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(chicago, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(chicago, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(chicago, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(chicago, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(chicago, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(chicago, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(chicago, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(chicago, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(chicago, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(chicago, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(chicago, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(chicago, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(chicago, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(chicago, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(chicago, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);


		
		
		// 12 Drivers Added at Kansas City
		d.addDriver(kansascity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(kansascity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(kansascity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(kansascity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(kansascity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(kansascity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(kansascity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(kansascity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(kansascity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(kansascity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(kansascity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(kansascity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		
		
		
		
		// 20 Drivers Added at Little Rock
		d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		
		
		
		
		// 6 Drivers Added at Memphis
		d.addDriver(memphis, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(memphis, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(memphis, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(memphis, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(memphis, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(memphis, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);

		// 14 Drivers Added at Lowell
		d.addDriver(lowell, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(lowell, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(lowell, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(lowell, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(lowell, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(lowell, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(lowell, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(lowell, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(lowell, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(lowell, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(lowell, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(lowell, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(lowell, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(lowell, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);

		// 12 Drivers Added at Oklahoma City
		d.addDriver(oklacity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(oklacity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(oklacity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(oklacity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(oklacity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(oklacity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(oklacity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(oklacity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(oklacity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(oklacity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(oklacity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(oklacity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);

		//	18 Drivers Added at Dallas
		d.addDriver(dallas, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);

		// 18 Drivers Added at Houston
		d.addDriver(houston, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
		
	
		// 24 trucks added at Atlanta
		d.addTruck(atlanta); // 1a; 
		d.addTruck(atlanta); // 2a; 
		d.addTruck(atlanta); // 3a; 
		d.addTruck(atlanta); // 4a; 
		d.addTruck(atlanta); // 5a*; 
		d.addTruck(atlanta); // 6a*; 
		d.addTruck(atlanta); // 7a*; 
		d.addTruck(atlanta); // 8a*; 
		d.addTruck(atlanta); // 9a*; 
		d.addTruck(atlanta); // 10a*; 
		d.addTruck(atlanta); // 11a*; 
		d.addTruck(atlanta); // 12a*; 
		d.addTruck(atlanta); // 13a*; 
		d.addTruck(atlanta); // 14a*; 
		d.addTruck(atlanta); // 15a*; 
		d.addTruck(atlanta); // 16a*; 
		d.addTruck(atlanta); // 17a*; 
		d.addTruck(atlanta); // 18a*； 
		d.addTruck(atlanta); // 19a*； 
		d.addTruck(atlanta); // 20a*; 
		d.addTruck(atlanta); // 21a*; 
		d.addTruck(atlanta); // 22a*; 
		d.addTruck(atlanta); // 23a*; 
		d.addTruck(atlanta); // 24a*;
		
		// 22 trucks added at Louisville
		d.addTruck(louisville); // 1b
		d.addTruck(louisville); // 2b
		d.addTruck(louisville); // 3b
		d.addTruck(louisville); // 4b
		d.addTruck(louisville); // 5b*
		d.addTruck(louisville); // 6b*
		d.addTruck(louisville); // 7b*
		d.addTruck(louisville); // 8b*
		d.addTruck(louisville); // 9b*
		d.addTruck(louisville); // 10b*
		d.addTruck(louisville); // 11b*
		d.addTruck(louisville); // 12b*
		d.addTruck(louisville); // 13b*
		d.addTruck(louisville); // 14b*
		d.addTruck(louisville); // 15b*
		d.addTruck(louisville); // 16b*
		d.addTruck(louisville); // 17b*
		d.addTruck(louisville); // 18b*
		d.addTruck(louisville); // 19b*
		d.addTruck(louisville); // 20b*
		d.addTruck(louisville); // 21b*
		d.addTruck(louisville); // 22b*

		// 22 trucks added at Detroit
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);

		// 24 trucks added at Chicago
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);

		// 20 trucks added at Kansas City
		d.addTruck(kansascity);
		d.addTruck(kansascity);
		d.addTruck(kansascity);
		d.addTruck(kansascity);
		d.addTruck(kansascity);
		d.addTruck(kansascity);
		d.addTruck(kansascity);
		d.addTruck(kansascity);
		d.addTruck(kansascity);
		d.addTruck(kansascity);
		d.addTruck(kansascity);
		d.addTruck(kansascity);
		d.addTruck(kansascity);
		d.addTruck(kansascity);
		d.addTruck(kansascity);
		d.addTruck(kansascity);
		d.addTruck(kansascity);
		d.addTruck(kansascity);
		d.addTruck(kansascity);
		d.addTruck(kansascity);

		// 28 trucks added at Little Rock
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);


		// 14 trucks added at Memphis
		d.addTruck(memphis); // 1g
		d.addTruck(memphis); // 2g
		d.addTruck(memphis); // 3g
		d.addTruck(memphis); // 4g
		d.addTruck(memphis); // 5g
		d.addTruck(memphis); // 6g
		d.addTruck(memphis); // 7g
		d.addTruck(memphis); // 8g
		d.addTruck(memphis); // 9g
		d.addTruck(memphis); // 10g
		d.addTruck(memphis); // 11g*
		d.addTruck(memphis); // 12g*
		d.addTruck(memphis); // 13g*
		d.addTruck(memphis); // 14g*

		// 22 trucks added at Lowell
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);

		// 20 trucks added at Oklahoma City
		d.addTruck(oklacity);
		d.addTruck(oklacity);
		d.addTruck(oklacity);
		d.addTruck(oklacity);
		d.addTruck(oklacity);
		d.addTruck(oklacity);
		d.addTruck(oklacity);
		d.addTruck(oklacity);
		d.addTruck(oklacity);
		d.addTruck(oklacity);
		d.addTruck(oklacity);
		d.addTruck(oklacity);
		d.addTruck(oklacity);
		d.addTruck(oklacity);
		d.addTruck(oklacity);
		d.addTruck(oklacity);
		d.addTruck(oklacity);
		d.addTruck(oklacity);
		d.addTruck(oklacity);
		d.addTruck(oklacity);

		// 26 trucks added at Dallas
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);

		// 26 trucks added at Houston
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);

		// 28 trailers added at Atlanta
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);

		// 26 trailers added at Louisville
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);


		// 26 trailers added at Detroit
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);

		// 28 trailers added at Chicago
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);

		
		// 24 trailers added at Kansas City
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);

		// 32 trailers added at Little Rock
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);

		// 18 trailers added at Memphis
		d.addTrailer(memphis); // 1g*
		d.addTrailer(memphis); // 2g*
		d.addTrailer(memphis); // 3g*
		d.addTrailer(memphis); // 4g*
		d.addTrailer(memphis); // 5g*
		d.addTrailer(memphis); // 6g*
		d.addTrailer(memphis); // 7g*
		d.addTrailer(memphis); // 8g*
		d.addTrailer(memphis); // 9g*
		d.addTrailer(memphis); // 10g*
		d.addTrailer(memphis); // 11g*
		d.addTrailer(memphis); // 12g*
		d.addTrailer(memphis); // 13g*
		d.addTrailer(memphis); // 14g*
		d.addTrailer(memphis); // 15g*
		d.addTrailer(memphis); // 16g*
		d.addTrailer(memphis); // 17g*
		d.addTrailer(memphis); // 18g*

		// 50 trailers added at Lowell
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);
		d.addTrailer(lowell);

		// 30 trailers added at Dallas
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);

		// 30 trailers added at Houston
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		
		
		
		// create load generator
		LoadGenerator lg = new LoadGenerator(m, t, tl, tl);
		System.out.println("Here is the load generator");
		
		// set load origin probabilities
		lg.setOriginProbability(atlanta, .097);
		lg.setOriginProbability(louisville, .066);
		lg.setOriginProbability(detroit, .057);
		lg.setOriginProbability(chicago, .082);
		lg.setOriginProbability(kansascity, .032);
		lg.setOriginProbability(littlerock, .201);
		lg.setOriginProbability(memphis, .004);
		lg.setOriginProbability(lowell, .052);
		lg.setOriginProbability(oklacity, .019);
		lg.setOriginProbability(dallas, .272);
		lg.setLastOriginProbability(houston); // .118
		System.out.println("origin probability set");
		
		
		// set load destination probabilities
		// origin atlanta
		lg.setDestinationProbability(ab, .087);
		lg.setDestinationProbability(ae, .072);
		lg.setDestinationProbability(af, .373);
		lg.setDestinationProbability(ai, .057);
		lg.setDestinationProbability(aj, .303);
		lg.setLastDestinationProbability(ak); // .108
		// origin louisville
		lg.setDestinationProbability(ba, .194);
		lg.setDestinationProbability(bc, .388);
		lg.setDestinationProbability(bd, .377);
		lg.setLastDestinationProbability(bf); // .041
		// origin detroit
		lg.setDestinationProbability(cb, .458);
		lg.setLastDestinationProbability(cd); // .542
		// origin chicago
		lg.setDestinationProbability(db, .357);
		lg.setDestinationProbability(dc, .378);
		lg.setDestinationProbability(dh, .130);
		lg.setLastDestinationProbability(dj); // .135
		// origin kansascity
		lg.setDestinationProbability(ea, .217);
		lg.setDestinationProbability(ef, .515);
		lg.setLastDestinationProbability(eh); // .268
		// origin little rock
		lg.setDestinationProbability(fa, .071);
		lg.setDestinationProbability(fb, .013);
		lg.setDestinationProbability(fe, .036);
		lg.setDestinationProbability(fj, .635);
		lg.setLastDestinationProbability(fk); // 0.245
		// origin memphis
		lg.setLastDestinationProbability(gk); // 1.0
		// origin lowell
		lg.setDestinationProbability(hd, .336);
		lg.setDestinationProbability(he, .342);
		lg.setLastDestinationProbability(hj); // 0.322
		// origin oklacity
		lg.setDestinationProbability(ia, .374);
		lg.setDestinationProbability(ij, .245);
		lg.setLastDestinationProbability(ik); // 0.381
		// origin dallas
		lg.setDestinationProbability(ja, .148);
		lg.setDestinationProbability(jd, .032);
		lg.setDestinationProbability(jf, .488);
		lg.setDestinationProbability(jh, .120);
		lg.setDestinationProbability(ji, .040);
		lg.setLastDestinationProbability(jk); // 0.172
		// origin houston
		lg.setDestinationProbability(ka, .132);
		lg.setDestinationProbability(kf, .107);
		lg.setDestinationProbability(kg, .034);
		lg.setDestinationProbability(ki, .023);
		lg.setLastDestinationProbability(kj); // 0.704
		
		
		System.out.println("destination probability set");
		
		// setup the model and simulate
		m.turnOnLogReport();
		Experiment e = new Experiment(m);
		e.setNumberOfReplications(10);
		e.setLengthOfReplication(10000);
		e.setLengthOfWarmUp(500);
		e.turnOnBatchReport();
		e.turnOnExperimentReport();
		e.turnOnReplicationReport();
		e.runAll();				
		
	}

}
