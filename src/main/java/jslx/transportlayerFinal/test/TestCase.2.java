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

    /**
     * Builds the truckload transportation base case: the locations, lanes,
     * drivers, trucks, trailers and load generator probabilities, then runs
     * the experiment.
     */
    public static void testCase(){

        System.out.println("Test Case For Truckload Transportation Model : ACME:Base Case");

        // create the model element
        Model m = Model.createModel();
        System.out.println("Model Created");

        DistributionIfc tl = new Exponential(1);

        // create the spatial model
        SpatialModel smodel = new RectangularGridSpatialModel2D();

        // Add a transportation network
        TransportationNetwork t = new TransportationNetwork(m,smodel);
        System.out.println("Here is the Transportation Network");


        //locations in the basecase
        Location atlanta = new Location(m,"Atlanta,GA",smodel, new Vector3D(0.0,0.0,0.0));
        Location louisville = new Location(m,"Louisville,KY",smodel,new Vector3D(1.0,2.0,3.0));
        Location detroit = new Location(m,"Detroit,MI",smodel,new Vector3D(5.0,4.0,0.0));
        Location chicago = new Location(m,"Chicago,IL",smodel,new Vector3D(3.0,7.0,0.0));
        Location kansascity = new Location(m,"Kansas City,MO",smodel,new Vector3D(4.0,9.0,0.0));
        Location littlerock = new Location(m,"Little Rock,AR",smodel,new Vector3D(58.0,28.0,0.0));
        Location memphis = new Location(m,"Memphis,TN",smodel,new Vector3D(3.0,5.0,0.0));
        Location lowell = new Location(m,"Lowell,AR",smodel,new Vector3D(3.0,6.0,0.0));
        Location oklacity = new Location(m,"Okla City,OK",smodel,new Vector3D(3.0,7.0,0.0));
        Location dallas = new Location(m,"Dallas,TX",smodel,new Vector3D(3.0,4.0,0.0));
        Location houston = new Location(m,"Houston,TX",smodel,new Vector3D(3.0,8.0,0.0));

        //Set the loading time distribution
        atlanta.setLoadingTimeDistribution(new Constant(1));
        louisville.setLoadingTimeDistribution(new Constant(1));
        detroit.setLoadingTimeDistribution(new Constant(1));
        chicago.setLoadingTimeDistribution(new Constant(1));
        kansascity.setLoadingTimeDistribution(new Constant(1));
        littlerock.setLoadingTimeDistribution(new Constant(1));
        memphis.setLoadingTimeDistribution(new Constant(1));
        lowell.setLoadingTimeDistribution(new Constant(1));
        oklacity.setLoadingTimeDistribution(new Constant(1));
        dallas.setLoadingTimeDistribution(new Constant(1));
        houston.setLoadingTimeDistribution(new Constant(1));

        //Set the unloading time distribution
        atlanta.setUnloadingTimeDistribution(new Constant(1));
        louisville.setUnloadingTimeDistribution(new Constant(1));
        detroit.setUnloadingTimeDistribution(new Constant(1));
        chicago.setUnloadingTimeDistribution(new Constant(1));
        kansascity.setUnloadingTimeDistribution(new Constant(1));
        littlerock.setUnloadingTimeDistribution(new Constant(1));
        memphis.setUnloadingTimeDistribution(new Constant(1));
        lowell.setUnloadingTimeDistribution(new Constant(1));
        oklacity.setUnloadingTimeDistribution(new Constant(1));
        dallas.setUnloadingTimeDistribution(new Constant(1));
        houston.setUnloadingTimeDistribution(new Constant(1));

        //Add lanes for the base case

        LaneIfc ab = new Lane(t,atlanta,louisville,436);
        LaneIfc ae = new Lane(t,atlanta,kansascity,862);
        LaneIfc af = new Lane(t,atlanta,littlerock,538);
        LaneIfc ai = new Lane(t,atlanta,oklacity,869);
        LaneIfc aj = new Lane(t,atlanta,dallas,804);
        LaneIfc ak = new Lane(t,atlanta,houston,814);
        LaneIfc ba = new Lane(t,louisville,atlanta,436);
        LaneIfc bc = new Lane(t,louisville,detroit,355);
        LaneIfc bd = new Lane(t,louisville,chicago,324);
        LaneIfc bf = new Lane(t,louisville,littlerock,513);
        LaneIfc cb = new Lane(t,detroit,louisville,355);
        LaneIfc cd = new Lane(t,detroit,chicago,265);
        LaneIfc db = new Lane(t,chicago,louisville,324);
        LaneIfc dc = new Lane(t,chicago,detroit,265);
        LaneIfc dh = new Lane(t,chicago,lowell,610);
        LaneIfc dj = new Lane(t,chicago,dallas,899);
        LaneIfc ea = new Lane(t,kansascity,atlanta,862);
        LaneIfc ef = new Lane(t,kansascity,littlerock,470);
        LaneIfc eh = new Lane(t,kansascity,lowell,289);
        LaneIfc fa = new Lane(t,littlerock,atlanta,538);
        LaneIfc fb = new Lane(t,littlerock,louisville,513);
        LaneIfc fe = new Lane(t,littlerock,kansascity,470);
        LaneIfc fj = new Lane(t,littlerock,dallas,341);
        LaneIfc fk = new Lane(t,littlerock,houston,481);
        LaneIfc gk = new Lane(t,memphis,houston,575);
        LaneIfc hd = new Lane(t,lowell,chicago,610);
        LaneIfc he = new Lane(t,lowell,kansascity,289);
        LaneIfc hj = new Lane(t,lowell,dallas,328);
        LaneIfc ia = new Lane(t,oklacity,atlanta,869);
        LaneIfc ij = new Lane(t,oklacity,dallas,233);
        LaneIfc ik = new Lane(t,oklacity,houston,476);
        LaneIfc ja = new Lane(t,dallas,atlanta,804);
        LaneIfc jd = new Lane(t,dallas,chicago,899);
        LaneIfc jf = new Lane(t,dallas,littlerock,341);
        LaneIfc jh = new Lane(t,dallas,lowell,328);
        LaneIfc ji = new Lane(t,dallas,oklacity,233);
        LaneIfc jk = new Lane(t,dallas,houston,258);
        LaneIfc ka = new Lane(t,houston,atlanta,814);
        LaneIfc kf = new Lane(t,houston,littlerock,481);
        LaneIfc kg = new Lane(t,houston,memphis,575);
        LaneIfc ki = new Lane(t,houston,oklacity,476);
        LaneIfc kj = new Lane(t,houston,dallas,258);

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

        AbstractDispatcherFTL d = new DispatcherFTL(m,t,1000.0);
        DistributionIfc driverSpeed = new Constant(60);

        d.addDriver(atlanta,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(atlanta,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(atlanta,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(atlanta,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(atlanta,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(atlanta,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(atlanta,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(atlanta,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(louisville,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(louisville,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(louisville,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(louisville,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(louisville,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(louisville,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(louisville,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(detroit,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(detroit,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(detroit,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(detroit,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(detroit,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(detroit,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(detroit,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(chicago,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(chicago,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(chicago,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(chicago,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(chicago,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(chicago,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(chicago,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(chicago,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(kansascity,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(kansascity,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(kansascity,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(kansascity,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(kansascity,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(kansascity,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(littlerock,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(littlerock,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(littlerock,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(littlerock,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(littlerock,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(littlerock,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(littlerock,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(littlerock,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(littlerock,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(littlerock,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(memphis,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(memphis,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(memphis,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(lowell,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(lowell,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(lowell,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(lowell,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(lowell,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(lowell,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(lowell,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(oklacity,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(oklacity,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(oklacity,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(oklacity,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(oklacity,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(oklacity,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(dallas,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(dallas,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(dallas,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(dallas,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(dallas,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(dallas,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(dallas,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(dallas,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(dallas,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(houston,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(houston,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(houston,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(houston,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(houston,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(houston,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(houston,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(houston,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);
        d.addDriver(houston,14,11,70,new Constant(14.0),
                new Constant(10.0),new Constant(34.0),driverSpeed);


        //Truck at atlanta
        d.addTruck(atlanta);
        d.addTruck(atlanta);
        d.addTruck(atlanta);
        d.addTruck(atlanta);
        d.addTruck(atlanta);
        d.addTruck(atlanta);
        d.addTruck(atlanta);
        d.addTruck(atlanta);
        d.addTruck(atlanta);
        d.addTruck(atlanta);
        d.addTruck(atlanta);
        d.addTruck(atlanta);
        //Trucks at louisville
        d.addTruck(louisville);
        d.addTruck(louisville);
        d.addTruck(louisville);
        d.addTruck(louisville);
        d.addTruck(louisville);
        d.addTruck(louisville);
        d.addTruck(louisville);
        d.addTruck(louisville);
        d.addTruck(louisville);
        d.addTruck(louisville);
        d.addTruck(louisville);
        //Trucks at detroit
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
        //Trucks at chicago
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
        //Trucks at kansas city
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
        //Trucks at little rock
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
        //Trucks at memphis
        d.addTruck(memphis);
        d.addTruck(memphis);
        d.addTruck(memphis);
        d.addTruck(memphis);
        d.addTruck(memphis);
        d.addTruck(memphis);
        d.addTruck(memphis);
        //Trucks at lowell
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
        //Trucks at okla city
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
        //Trucks at dallas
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
        //Trucks at houston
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


        // Add trailer
        //Trailer at atlanta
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

        //Trailer at louisville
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

        //Trailer at detroit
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

        //Trailer at chicago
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

        //Trailer at kansas city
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

        // Trailer at little rock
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

        //Trailer at memphis
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);

        //Trailer at lowell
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


        //Trailer at okla city
        d.addTrailer(oklacity);
        d.addTrailer(oklacity);
        d.addTrailer(oklacity);
        d.addTrailer(oklacity);
        d.addTrailer(oklacity);
        d.addTrailer(oklacity);
        d.addTrailer(oklacity);
        d.addTrailer(oklacity);
        d.addTrailer(oklacity);
        d.addTrailer(oklacity);
        d.addTrailer(oklacity);
        d.addTrailer(oklacity);

        //Trailer at dallas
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

        //Trailer at houston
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


        // add the load generator
        LoadGenerator lg = new LoadGenerator(m,t,tl,tl);

        System.out.println("Here is the load generator");

        // set origin probabilities
        lg.setOriginProbability(atlanta,0.097);
        lg.setOriginProbability(louisville,0.066);
        lg.setOriginProbability(detroit,0.057);
        lg.setOriginProbability(chicago,0.082);
        lg.setOriginProbability(kansascity,0.032);
        lg.setOriginProbability(littlerock,0.201);
        lg.setOriginProbability(memphis,0.004);
        lg.setOriginProbability(lowell,0.052);
        lg.setOriginProbability(oklacity,0.019);
        lg.setOriginProbability(dallas,0.272);
        lg.setLastOriginProbability(houston);
        System.out.println("origin probability set");

        //set destination probabilities
        lg.setDestinationProbability(ab,0.087);
        lg.setDestinationProbability(ae,0.072);
        lg.setDestinationProbability(af,0.373);
        lg.setDestinationProbability(ai,0.057);
        lg.setDestinationProbability(aj,0.303);
        lg.setLastDestinationProbability(ak);
        lg.setDestinationProbability(ba,0.194);
        lg.setDestinationProbability(bc,0.388);
        lg.setDestinationProbability(bd,0.377);
        lg.setLastDestinationProbability(bf);
        lg.setDestinationProbability(cb,0.458);
        lg.setLastDestinationProbability(cd);
        lg.setDestinationProbability(db,0.357);
        lg.setDestinationProbability(dc,0.378);
        lg.setDestinationProbability(dh,0.130);
        lg.setLastDestinationProbability(dj);
        lg.setDestinationProbability(ea,0.217);
        lg.setDestinationProbability(ef,0.515);
        lg.setLastDestinationProbability(eh);
        lg.setDestinationProbability(fa,0.071);
        lg.setDestinationProbability(fb,0.013);
        lg.setDestinationProbability(fe,0.036);
        lg.setDestinationProbability(fj,0.635);
        lg.setLastDestinationProbability(fk);
        lg.setLastDestinationProbability(gk);
        lg.setDestinationProbability(hd,0.336);
        lg.setDestinationProbability(he,0.342);
        lg.setLastDestinationProbability(hj);
        lg.setDestinationProbability(ia,0.374);
        lg.setDestinationProbability(ij,0.245);
        lg.setLastDestinationProbability(ik);
        lg.setDestinationProbability(ja,0.148);
        lg.setDestinationProbability(jd,0.032);
        lg.setDestinationProbability(jf,0.488);
        lg.setDestinationProbability(jh,0.120);
        lg.setDestinationProbability(ji,0.040);
        lg.setLastDestinationProbability(jk);
        lg.setDestinationProbability(ka,0.132);
        lg.setDestinationProbability(kf,0.107);
        lg.setDestinationProbability(kg,0.034);
        lg.setDestinationProbability(ki,0.023);
        lg.setLastDestinationProbability(kj);


        System.out.println("destination probability set");

        m.turnOnLogReport();

        Experiment e = new Experiment(m);
        e.setNumberOfReplications(10);
        e.setLengthOfReplication(10000.0);
        e.setLengthOfWarmUp(500.0);
        e.turnOnBatchReport();
        e.turnOnExperimentReport();
        e.turnOnReplicationReport();

        e.runAll();


    }
}
