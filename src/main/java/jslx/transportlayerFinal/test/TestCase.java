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


    public static void main(String[] args) {

        System.out.println("Simple Transportation Model");
        testCaseH();
        System.out.println("Done!");

    }

    public static void testCase1(){

        System.out.println("TruckLoad Transportation Network : Fully Connected");

        Model m = Model.createModel();
        System.out.println("Model Created");

        SpatialModel smodel = new RectangularGridSpatialModel2D();




        Location l1 = new Location(m, "Kansas City",smodel,new Vector3D(0,0,0));
        Location l2 = new Location(m, "Chicago",smodel,new Vector3D(1,2,3));
        Location l3 = new Location(m, "New York",smodel,new Vector3D(5,4,0));
        Location l4 = new Location(m, "Boston",smodel,new Vector3D(3,7,0));
        Location l5 = new Location(m, "Atlanta",smodel,new Vector3D(4,9,0));
        Location l6 = new Location(m, "Los Angeles",smodel,new Vector3D(3,4,0));

        DistributionIfc tl = new Exponential(1.0);

        TransportationNetwork t = new TransportationNetwork(m,smodel);

        System.out.println("Here is the Transportation Network");


        l1.setLoadingTimeDistribution(new Constant(2.0));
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

        LaneIfc lane12 = new Lane(t,l1,l2,Math.sqrt(5));
        LaneIfc lane13 = new Lane(t,l1,l3,Math.sqrt(41));
        LaneIfc lane14 = new Lane(t,l1,l4,Math.sqrt(58));
        LaneIfc lane15 = new Lane(t,l1,l5,Math.sqrt(97));
        LaneIfc lane16 = new Lane(t,l1,l6,Math.sqrt(25));

        LaneIfc lane21 = new Lane(t,l2,l1,Math.sqrt(5));
        LaneIfc lane23 = new Lane(t,l2,l3,Math.sqrt(20));
        LaneIfc lane24 = new Lane(t,l2,l4,Math.sqrt(29));
        LaneIfc lane25 = new Lane(t,l2,l5,Math.sqrt(58));
        LaneIfc lane26 = new Lane(t,l2,l6,Math.sqrt(8));

        LaneIfc lane31 = new Lane(t,l3,l1,Math.sqrt(41));
        LaneIfc lane32 = new Lane(t,l3,l2,Math.sqrt(20));
        LaneIfc lane34 = new Lane(t,l3,l4,Math.sqrt(13));
        LaneIfc lane35 = new Lane(t,l3,l5,Math.sqrt(26));
        LaneIfc lane36 = new Lane(t,l3,l6,Math.sqrt(4));

        LaneIfc lane41 = new Lane(t,l4,l1,Math.sqrt(58));
        LaneIfc lane42 = new Lane(t,l4,l2,Math.sqrt(29));
        LaneIfc lane43 = new Lane(t,l4,l3,Math.sqrt(13));
        LaneIfc lane45 = new Lane(t,l4,l5,Math.sqrt(5));
        LaneIfc lane46 = new Lane(t,l4,l6,Math.sqrt(9));

        LaneIfc lane51 = new Lane(t,l5,l1,Math.sqrt(97));
        LaneIfc lane52 = new Lane(t,l5,l2,Math.sqrt(58));
        LaneIfc lane53 = new Lane(t,l5,l3,Math.sqrt(26));
        LaneIfc lane54 = new Lane(t,l5,l4,Math.sqrt(5));
        LaneIfc lane56 = new Lane(t,l5,l6,Math.sqrt(26));

        LaneIfc lane61 = new Lane(t,l6,l1,Math.sqrt(25));
        LaneIfc lane62 = new Lane(t,l6,l2,Math.sqrt(8));
        LaneIfc lane63 = new Lane(t,l6,l3,Math.sqrt(4));
        LaneIfc lane64 = new Lane(t,l6,l4,Math.sqrt(9));
        LaneIfc lane65 = new Lane(t,l6,l5,Math.sqrt(26));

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

        AbstractDispatcherFTL d = new DispatcherFTL(m,t,6);
        d.addDriver(l1,14.0,11,70,new Constant(14.0),new Constant(10.0),new Constant(34.0),new Constant(1.0));
        d.addDriver(l2,14.0,11,70,new Constant(14.0),new Constant(10.0),new Constant(34.0),new Constant(1.0));
        d.addDriver(l3,14.0,11,70,new Constant(14.0),new Constant(10.0),new Constant(34.0),new Constant(1.0));
        d.addDriver(l4,14.0,11,70,new Constant(14.0),new Constant(10.0),new Constant(34.0),new Constant(1.0));
        d.addDriver(l5,14.0,11,70,new Constant(14.0),new Constant(10.0),new Constant(34.0),new Constant(1.0));
        d.addDriver(l6,14.0,11,70,new Constant(14.0),new Constant(10.0),new Constant(34.0),new Constant(1.0));
        d.addTrailer(l1); d.addTrailer(l2); d.addTrailer(l3); d.addTrailer(l4); d.addTrailer(l5); d.addTrailer(l6);
        d.addTruck(l1); d.addTruck(l2);d.addTruck(l3);d.addTruck(l4);d.addTruck(l5);d.addTruck(l6);

        LoadGenerator lg = new LoadGenerator(m,t,tl,tl);

        System.out.println("Here is the load generator");

        lg.setOriginProbability(l1,0.2);
        lg.setOriginProbability(l2,0.2);
        lg.setOriginProbability(l3,0.1);
        lg.setOriginProbability(l4,0.1);
        lg.setOriginProbability(l5,0.1);
        lg.setLastOriginProbability(l6);
        System.out.println("origin probability set");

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

        m.turnOnLogReport();

        Experiment e = new Experiment(m);
        e.setNumberOfReplications(2);
        e.setLengthOfReplication(200);
        e.setLengthOfWarmUp(0.0);
        e.turnOnBatchReport();
        e.turnOnExperimentReport();
        e.turnOnReplicationReport();
        e.runAll();

    }

    public static void testCase2(){

        System.out.println("Test Case for Driver");

        Model m = Model.createModel();
        System.out.println("Model Created");

        DistributionIfc tl = new Exponential(1.0);

        SpatialModel smodel = new RectangularGridSpatialModel2D();

        TransportationNetwork t = new TransportationNetwork(m,smodel);

        System.out.println("Here is the Transportation Network");

        Location k = new Location(m, "Kansas City",smodel,new Vector3D(0,0,0));
        Location c = new Location(m, "Chicago",smodel,new Vector3D(1,2,3));
        Location n = new Location(m, "New York",smodel,new Vector3D(5,4,0));
        Location b = new Location(m, "Boston",smodel,new Vector3D(3,7,0));
        Location a = new Location(m, "Atlanta",smodel,new Vector3D(4,9,0));
        Location l = new Location(m, "Los Angeles",smodel,new Vector3D(3,4,0));

        k.setLoadingTimeDistribution(new Constant(1.0));
        c.setLoadingTimeDistribution(new Constant(1.0));
        n.setLoadingTimeDistribution(new Constant(1.0));
        b.setLoadingTimeDistribution(new Constant(1.0));
        a.setLoadingTimeDistribution(new Constant(1.0));
        l.setLoadingTimeDistribution(new Constant(1.0));

        k.setUnloadingTimeDistribution(new Constant(1.0));
        c.setUnloadingTimeDistribution(new Constant(1.0));
        n.setUnloadingTimeDistribution(new Constant(1.0));
        b.setUnloadingTimeDistribution(new Constant(1.0));
        a.setUnloadingTimeDistribution(new Constant(1.0));
        l.setUnloadingTimeDistribution(new Constant(1.0));

        LaneIfc kc = new Lane(t,k,c,Math.sqrt(4));
        LaneIfc cn = new Lane(t,c,n,Math.sqrt(25));
        LaneIfc nb = new Lane(t,n,b,Math.sqrt(169));
        LaneIfc bn = new Lane(t,b,n,Math.sqrt(169));
        LaneIfc ab = new Lane(t,a,b,Math.sqrt(81));
        LaneIfc al = new Lane(t,a,l,Math.sqrt(25));
        LaneIfc cl = new Lane(t,c,l,Math.sqrt(81));
        LaneIfc lk = new Lane(t,l,k,Math.sqrt(169));
        LaneIfc nc = new Lane(t,n,c,Math.sqrt(25));
        LaneIfc la = new Lane(t,l,a,Math.sqrt(25));

        t.addLane(kc);
        t.addLane(cn);
        t.addLane(nb);
        t.addLane(bn);

        t.addLane(ab);
        t.addLane(al);
        t.addLane(cl);
        t.addLane(lk);

        t.addLane(nc);
        t.addLane(la);

        System.out.println(t);

        AbstractDispatcherFTL d = new DispatcherFTL(m,t,20);
        d.addDriver(k,14.0,11,70,new Constant(14.0),new Constant(10.0),new Constant(34.0),new Constant(1.0));
        d.addDriver(c,14.0,11,70,new Constant(14.0),new Constant(10.0),new Constant(34.0),new Constant(1.0));
        d.addDriver(c,14.0,11,70,new Constant(14.0),new Constant(10.0),new Constant(34.0),new Constant(1.0));
        d.addDriver(n,14.0,11,70,new Constant(14.0),new Constant(10.0),new Constant(34.0),new Constant(1.0));
        d.addDriver(b,14.0,11,70,new Constant(14.0),new Constant(10.0),new Constant(34.0),new Constant(1.0));
        d.addDriver(a,14.0,11,70,new Constant(14.0),new Constant(10.0),new Constant(34.0),new Constant(1.0));
        d.addDriver(l,14.0,11,70,new Constant(14.0),new Constant(10.0),new Constant(34.0),new Constant(1.0));
        d.addTrailer(k); d.addTrailer(c); d.addTrailer(b); d.addTrailer(l);
        d.addTruck(k); d.addTruck(c); d.addTruck(n); d.addTruck(b);d.addTruck(l);


        LoadGenerator lg = new LoadGenerator(m,t,tl,tl,0L," ");

        System.out.println("Here is the load generator");

        lg.setOriginProbability(k,0.2);
        lg.setOriginProbability(c,0.2);
        lg.setOriginProbability(n,0.1);
        lg.setOriginProbability(b,0.1);
        lg.setOriginProbability(a,0.1);
        lg.setLastOriginProbability(l);
        System.out.println("origin probability set");

        lg.setLastDestinationProbability(kc);
        lg.setDestinationProbability(la,0.5);

        lg.setDestinationProbability(cn,0.2);

        lg.setLastDestinationProbability(cl);
        lg.setDestinationProbability(nb,0.5);
        lg.setLastDestinationProbability(bn);

        lg.setLastDestinationProbability(nc);

        lg.setDestinationProbability(ab,0.5);

        lg.setLastDestinationProbability(al);
        lg.setLastDestinationProbability(lk);

        System.out.println("destination probability set");

        m.turnOnLogReport();

        Experiment e = new Experiment(m);
        e.setNumberOfReplications(3);
        e.setLengthOfReplication(40);
        e.setLengthOfWarmUp(0.0);
        e.turnOnBatchReport();
        e.turnOnExperimentReport();
        e.turnOnReplicationReport();
        e.runAll();

    }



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



   
   static public void testCaseB(){
       
       System.out.println("Test Case For Truckload Transportation Model : Carrier:Sensitivity Test Case 8");
       
       Model m = Model.createModel();
       System.out.println("Model Created");
       
       DistributionIfc tl = new Exponential(1);
      
       
       
       /* Create a spatial model for use with the transportation network class
           This abstraction allows the distance to be computed between two locations
       */
        SpatialModel smodel = new RectangularGridSpatialModel2D();
       
       /*Create a transportation network instance
        */
       TransportationNetwork t=new TransportationNetwork(m, smodel);
       System.out.println("Here is the Transportation Network");
       /* basic objects in the transportation network are the location and lanes
        * the location must be a named entity and represents a place where an agent can
        * be positioned
        */
       Location atlanta = new Location(m,"Atlanta,GA", smodel,new Vector3D(0.0,0.0,0.0));
       Location louisville = new Location(m,"Louisville,KY", smodel,new Vector3D(1.0,2.0,3.0));
       Location detroit = new Location(m,"Detroit,MI", smodel,new Vector3D(5.0,4.0,0.0));
       Location chicago = new Location(m,"Chicago,IL", smodel,new Vector3D(3.0,7.0,0.0));
       Location kansascity = new Location(m,"Kansas City,MO", smodel,new Vector3D(4.0,9.0,0.0));
       Location littlerock = new Location(m,"Little Rock,AR", smodel,new Vector3D(58.0,28.0, 0.0));
       Location memphis = new Location(m,"Memphis,TN", smodel,new Vector3D(3.0,5.0,0.0));
       Location lowell = new Location(m,"Lowell,AR", smodel,new Vector3D(3.0,6.0,0.0));
       Location oklacity = new Location(m,"Okla City,OK", smodel,new Vector3D(3.0,7.0,0.0));
       Location dallas = new Location(m,"Dallas,TX", smodel,new Vector3D(3.0,4.0,0.0));
       Location houston = new Location(m,"Houston,TX", smodel,new Vector3D(3.0,8.0,0.0));
      
       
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
       
       
      
       
       /*
        * Lanes are just the links (arcs) between the locations in a transportation network
        */
     
       LaneIfc ab = new Lane(t, atlanta, louisville, 436.0 );
       LaneIfc ae = new Lane(t, atlanta, kansascity, 862.0 );
       LaneIfc af = new Lane(t, atlanta, littlerock, 538.0 );
       LaneIfc ai = new Lane(t, atlanta, oklacity, 869.0 );
       LaneIfc aj = new Lane(t, atlanta, dallas, 804.0 );
       LaneIfc ak = new Lane(t, atlanta, houston, 814.0 );
       
       
       LaneIfc ba = new Lane(t, louisville, atlanta, 436.0); 
       LaneIfc bc = new Lane(t, louisville, detroit, 355.0 );
       LaneIfc bd = new Lane(t, louisville, chicago, 324.0 );
       LaneIfc bf = new Lane(t, louisville, littlerock, 513.0 );
       
       LaneIfc cb = new Lane(t, detroit, louisville, 355.0);
       LaneIfc cd = new Lane(t, detroit, chicago,265.0 );
       
       LaneIfc db = new Lane(t, chicago, louisville, 324.0);
       LaneIfc dc = new Lane(t, chicago, detroit, 265.0 );
       LaneIfc dh = new Lane(t, chicago, lowell, 610.0 );
       LaneIfc dj = new Lane(t, chicago, dallas, 899.0 );
      
       
       
       LaneIfc ea = new Lane(t, kansascity, atlanta, 862.0);
       LaneIfc ef = new Lane(t, kansascity, littlerock, 470.0);
       LaneIfc eh = new Lane(t, kansascity, lowell, 289.0 );
       
       LaneIfc fa = new Lane(t, littlerock, atlanta, 538.0);
       LaneIfc fb = new Lane(t, littlerock, louisville, 513.0 );
       LaneIfc fe = new Lane(t, littlerock, kansascity, 470.0);
       LaneIfc fj = new Lane(t, littlerock, dallas, 341.0 );
       LaneIfc fk = new Lane(t, littlerock, houston, 481.0 );
       
       LaneIfc gk = new Lane(t, memphis, houston, 575.0);
       
       LaneIfc hd = new Lane(t, lowell, chicago, 610.0);
       LaneIfc he = new Lane(t, lowell, kansascity, 289.0 );
       LaneIfc hj = new Lane(t, lowell, dallas, 328.0 );
       
       LaneIfc ia = new Lane(t, oklacity, atlanta, 869.0 );
       LaneIfc ij = new Lane(t, oklacity, dallas, 233.0);
       LaneIfc ik = new Lane(t, oklacity, houston, 476.0);
     
       LaneIfc ja = new Lane(t, dallas, atlanta, 804.0 );
       LaneIfc jd = new Lane(t, dallas, chicago, 899.0 );
       LaneIfc jf = new Lane(t, dallas, littlerock, 341.0);
       LaneIfc jh = new Lane(t, dallas, lowell, 328.0 );
       LaneIfc ji = new Lane(t, dallas, oklacity, 233.0);
       LaneIfc jk = new Lane(t, dallas, houston, 258.0);
      
       LaneIfc ka = new Lane(t, houston, atlanta, 814.0 );
       LaneIfc kf = new Lane(t, houston, littlerock, 481.0 );
       LaneIfc kg = new Lane(t, houston, memphis, 575.0);
       LaneIfc ki = new Lane(t, houston, oklacity, 476.0);
       LaneIfc kj = new Lane(t, houston, dallas, 258.0);
       
       
     
       t.addLane(ab);
       t.addLane(ae);t.addLane(af);t.addLane(ai);t.addLane(aj);t.addLane(ak);
       t.addLane(ba);t.addLane(bc);t.addLane(bd);t.addLane(bf);
       t.addLane(cb);t.addLane(cd);
       t.addLane(db);t.addLane(dc);t.addLane(dh);t.addLane(dj);
       t.addLane(ea);t.addLane(ef);t.addLane(eh);
       t.addLane(fa);t.addLane(fb);t.addLane(fe);t.addLane(fj);t.addLane(fk);
       t.addLane(gk);
       t.addLane(hd);t.addLane(he);t.addLane(hj);
       t.addLane(ia);t.addLane(ij);t.addLane(ik);
       t.addLane(ja);t.addLane(jd);t.addLane(jf);t.addLane(jh);t.addLane(ji);t.addLane(jk);
       t.addLane(ka);t.addLane(kf);t.addLane(kg);t.addLane(ki);t.addLane(kj);
       
       System.out.println(t);
       
       
       
       /*
        * create a dispatcher for the model which will manage resources and handle the events
        */
       AbstractDispatcherFTL d = new DispatcherFTL(m,t, 1000.0);
       
       
       
       /*
        * Let's add some drivers, trucks and trailers to the model at some initial locations
        */
      
               
               
      
       
       DistributionIfc driverSpeed = new Constant(60);
       d.addDriver(atlanta, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(atlanta, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(atlanta, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(atlanta, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(louisville, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(louisville, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(louisville, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(detroit, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(detroit, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(detroit, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(detroit, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(chicago, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(chicago, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(chicago, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(chicago, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(kansascity, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(kansascity, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(kansascity, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(littlerock, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(littlerock, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(littlerock, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(littlerock, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(littlerock, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(memphis, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(lowell, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(lowell, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(lowell, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(lowell, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(oklacity, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(oklacity, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(oklacity, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(dallas, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(dallas, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(dallas, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(dallas, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(dallas, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(houston, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(houston, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(houston, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       d.addDriver(houston, 14.0, 11.0, 70.0, new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
       
       
       
       
       d.addTruck(atlanta);
       d.addTruck(atlanta);
       d.addTruck(atlanta);
       d.addTruck(atlanta);
       d.addTruck(atlanta);
       d.addTruck(atlanta);
       d.addTruck(louisville);
       d.addTruck(louisville);
       d.addTruck(louisville);
       d.addTruck(louisville);
       d.addTruck(louisville);
       d.addTruck(detroit);
       d.addTruck(detroit);
       d.addTruck(detroit);
       d.addTruck(detroit);
       d.addTruck(detroit);
       d.addTruck(detroit);
       d.addTruck(chicago);
       d.addTruck(chicago);
       d.addTruck(chicago);
       d.addTruck(chicago);
       d.addTruck(chicago);
       d.addTruck(chicago);
       d.addTruck(kansascity);
       d.addTruck(kansascity);
       d.addTruck(kansascity);
       d.addTruck(kansascity);
       d.addTruck(kansascity);
       d.addTruck(littlerock);
       d.addTruck(littlerock);
       d.addTruck(littlerock);
       d.addTruck(littlerock);
       d.addTruck(littlerock);
       d.addTruck(littlerock);
       d.addTruck(littlerock);
       d.addTruck(memphis);
       d.addTruck(memphis);
       d.addTruck(memphis);
       d.addTruck(lowell);
       d.addTruck(lowell);
       d.addTruck(lowell);
       d.addTruck(lowell);
       d.addTruck(lowell);
       d.addTruck(lowell);
       d.addTruck(oklacity);
       d.addTruck(oklacity);
       d.addTruck(oklacity);
       d.addTruck(oklacity);
       d.addTruck(oklacity);
       d.addTruck(dallas);
       d.addTruck(dallas);
       d.addTruck(dallas);
       d.addTruck(dallas);
       d.addTruck(dallas);
       d.addTruck(dallas);
       d.addTruck(houston);
       d.addTruck(houston);
       d.addTruck(houston);
       d.addTruck(houston);
       d.addTruck(houston);
       d.addTruck(houston);
       d.addTruck(houston);
       
       
       
       
       d.addTrailer(atlanta);
       d.addTrailer(atlanta);
       d.addTrailer(atlanta);
       d.addTrailer(atlanta);
       d.addTrailer(atlanta);
       d.addTrailer(atlanta);
       d.addTrailer(atlanta);
       d.addTrailer(louisville);
       d.addTrailer(louisville);
       d.addTrailer(louisville);
       d.addTrailer(louisville);
       d.addTrailer(louisville);
       d.addTrailer(louisville);
       d.addTrailer(detroit);
       d.addTrailer(detroit);
       d.addTrailer(detroit);
       d.addTrailer(detroit);
       d.addTrailer(detroit);
       d.addTrailer(detroit);
       d.addTrailer(detroit);
       d.addTrailer(chicago);
       d.addTrailer(chicago);
       d.addTrailer(chicago);
       d.addTrailer(chicago);
       d.addTrailer(chicago);
       d.addTrailer(chicago);
       d.addTrailer(chicago);
       d.addTrailer(kansascity);
       d.addTrailer(kansascity);
       d.addTrailer(kansascity);
       d.addTrailer(kansascity);
       d.addTrailer(kansascity);
       d.addTrailer(kansascity);
       d.addTrailer(littlerock);
       d.addTrailer(littlerock);
       d.addTrailer(littlerock);
       d.addTrailer(littlerock);
       d.addTrailer(littlerock);
       d.addTrailer(littlerock);
       d.addTrailer(littlerock);
       d.addTrailer(littlerock);
       d.addTrailer(memphis);
       d.addTrailer(memphis);
       d.addTrailer(memphis);
       d.addTrailer(memphis);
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
       d.addTrailer(dallas);
       d.addTrailer(dallas);
       d.addTrailer(dallas);
       d.addTrailer(dallas);
       d.addTrailer(dallas);
       d.addTrailer(dallas);
       d.addTrailer(dallas);
       d.addTrailer(houston);
       d.addTrailer(houston);
       d.addTrailer(houston);
       d.addTrailer(houston);
       d.addTrailer(houston);
       d.addTrailer(houston);
       d.addTrailer(houston);
       d.addTrailer(houston);
       
       
       
       /* Now create a load generator that will create loads in the model
        */
       
       LoadGenerator lg = new LoadGenerator(m, t, tl, tl);
       System.out.println("Here is the load generator");
       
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
        
      //origin probability set   
      System.out.println("origin probability set");
        //1
        lg.setDestinationProbability(ab, 0.087);  
        lg.setDestinationProbability(ae, 0.072);  
        lg.setDestinationProbability(af, 0.373);  
        lg.setDestinationProbability(ai, 0.057); 
        lg.setDestinationProbability(aj, 0.303); 
        lg.setLastDestinationProbability(ak); //0.108
        //2
        lg.setDestinationProbability(ba, 0.194);  
        lg.setDestinationProbability(bc, 0.388); 
        lg.setDestinationProbability(bd, 0.377);  
        lg.setLastDestinationProbability(bf); //0.041
         //3
        lg.setDestinationProbability(cb, 0.458);  
        lg.setLastDestinationProbability(cd); //0.542 
        //4
        lg.setDestinationProbability(db, 0.357);   
        lg.setDestinationProbability(dc, 0.378); 
        lg.setDestinationProbability(dh, 0.130);  
        lg.setLastDestinationProbability(dj); //0.135
      //5
        lg.setDestinationProbability(ea, 0.217);   
        lg.setDestinationProbability(ef, 0.515);
        lg.setLastDestinationProbability(eh); //0.268
      //6
        lg.setDestinationProbability(fa, 0.071);   
        lg.setDestinationProbability(fb, 0.013); 
        lg.setDestinationProbability(fe, 0.036);
        lg.setDestinationProbability(fj, 0.635);   
        lg.setLastDestinationProbability(fk); //0.245
      //7
        lg.setLastDestinationProbability(gk); //1.000
      //8
        lg.setDestinationProbability(hd, 0.336);   
        lg.setDestinationProbability(he, 0.342);
        lg.setLastDestinationProbability(hj); //0.322
          //9
        lg.setDestinationProbability(ia, 0.374);   
        lg.setDestinationProbability(ij, 0.245); 
        lg.setLastDestinationProbability(ik); //0.381
      //10
        lg.setDestinationProbability(ja, 0.148);   
        lg.setDestinationProbability(jd, 0.032); 
        lg.setDestinationProbability(jf, 0.488);
        lg.setDestinationProbability(jh, 0.120);  
        lg.setDestinationProbability(ji, 0.040);
        lg.setLastDestinationProbability(jk); //0.172
      //11
        lg.setDestinationProbability(ka, 0.132);   
        lg.setDestinationProbability(kf, 0.107); 
        lg.setDestinationProbability(kg, 0.034);
        lg.setDestinationProbability(ki, 0.023);
        lg.setLastDestinationProbability(kj); //0.704
      
       
       System.out.println("destination probability set");
       
      
       
       /*
        * Now that the transportation entities and objects are in place we can
        * activate logging and start the simulation.
        */
       
       // activate logging
       m.turnOnLogReport();    
       
      /*
        * Create experiment
        */
       Experiment e = new Experiment(m);
       e.setNumberOfReplications(1);
       e.setLengthOfReplication(10000);
       e.setLengthOfWarmUp(500.0);
       e.turnOnBatchReport();
       e.turnOnExperimentReport();
       e.turnOnReplicationReport();
       
       e.runAll();
      
      


}
    
  
    
    


    // Builds and runs the truckload transportation sensitivity scenario: locations, lanes,
    // drivers, trucks, trailers, load generation and the experiment run.
    public static void testCaseC() {

        System.out.println("Test Case For Truckload Transportation Model : Acme Freight: Sensitivity Test Case 2");

        Model m = Model.createModel();
        System.out.println("Model Created");

        // distribution handed to the load generator
        DistributionIfc tl = new Exponential(1.0);

        // create spatial model
        SpatialModel smodel = new RectangularGridSpatialModel2D();

        //create Transportation Network
        TransportationNetwork t = new TransportationNetwork(m, smodel);
        System.out.println("Here is the Transportation Network");

        // create Locations
        Location atlanta = new Location(m, "Atlanta,GA", smodel, new Vector3D(0.0, 0.0, 0.0));
        Location louisville = new Location(m, "Louisville,KY", smodel, new Vector3D(1.0, 2.0, 3.0));
        Location detroit = new Location(m, "Detroit,MI", smodel, new Vector3D(5.0, 4.0, 0.0));
        Location chicago = new Location(m, "Chicago,IL", smodel, new Vector3D(3.0, 7.0, 0.0));
        Location kansascity = new Location(m, "Kansas City,MO", smodel, new Vector3D(4.0, 9.0, 0.0));
        Location littlerock = new Location(m, "Little Rock,AR", smodel, new Vector3D(58, 28, 0.0));
        Location memphis = new Location(m, "Memphis,TN", smodel, new Vector3D(3.0, 5.0, 0.0));
        Location lowell = new Location(m, "Lowell,AR", smodel, new Vector3D(3.0, 6.0, 0.0));
        Location oklacity = new Location(m, "Okla City,OK", smodel, new Vector3D(3.0, 7.0, 0.0));
        Location dallas = new Location(m, "Dallas,TX", smodel, new Vector3D(3.0, 4.0, 0.0));
        Location houston = new Location(m, "Houston,TX", smodel, new Vector3D(3.0, 8.0, 0.0));

        // set location loading times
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

        // set location unloading times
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

        // create lanes
        LaneIfc ab = new Lane(t, atlanta, louisville, 436.0);
        LaneIfc ae = new Lane(t, atlanta, kansascity, 862.0);
        LaneIfc af = new Lane(t, atlanta, littlerock, 538.0);
        LaneIfc ai = new Lane(t, atlanta, oklacity, 869.0);
        LaneIfc aj = new Lane(t, atlanta, dallas, 804.0);
        LaneIfc ak = new Lane(t, atlanta, houston, 814.0);
        LaneIfc ba = new Lane(t, louisville, atlanta, 436.0);
        LaneIfc bc = new Lane(t, louisville, detroit, 355.0);
        LaneIfc bd = new Lane(t, louisville, chicago, 324.0);
        LaneIfc bf = new Lane(t, louisville, littlerock, 513.0);
        LaneIfc cb = new Lane(t, detroit, louisville, 355.0);
        LaneIfc cd = new Lane(t, detroit, chicago, 265.0);
        LaneIfc db = new Lane(t, chicago, louisville, 324.0);
        LaneIfc dc = new Lane(t, chicago, detroit, 265.0);
        LaneIfc dh = new Lane(t, chicago, lowell, 610.0);
        LaneIfc dj = new Lane(t, chicago, dallas, 899.0);
        LaneIfc ea = new Lane(t, kansascity, atlanta, 862.0);
        LaneIfc ef = new Lane(t, kansascity, littlerock, 470.0);
        LaneIfc eh = new Lane(t, kansascity, lowell, 289.0);
        LaneIfc fa = new Lane(t, littlerock, atlanta, 538.0);
        LaneIfc fb = new Lane(t, littlerock, louisville, 513.0);
        LaneIfc fe = new Lane(t, littlerock, kansascity, 470.0);
        LaneIfc fj = new Lane(t, littlerock, dallas, 341.0);
        LaneIfc fk = new Lane(t, littlerock, houston, 481.0);
        LaneIfc gk = new Lane(t, memphis, houston, 575.0);
        LaneIfc hd = new Lane(t, lowell, chicago, 610.0);
        LaneIfc he = new Lane(t, lowell, kansascity, 289.0);
        LaneIfc hj = new Lane(t, lowell, dallas, 328.0);
        LaneIfc ia = new Lane(t, oklacity, atlanta, 869.0);
        LaneIfc ij = new Lane(t, oklacity, dallas, 233.0);
        LaneIfc ik = new Lane(t, oklacity, houston, 476.0);
        LaneIfc ja = new Lane(t, dallas, atlanta, 804.0);
        LaneIfc jd = new Lane(t, dallas, chicago, 899.0);
        LaneIfc jf = new Lane(t, dallas, littlerock, 341.0);
        LaneIfc jh = new Lane(t, dallas, lowell, 328.0);
        LaneIfc ji = new Lane(t, dallas, oklacity, 233.0);
        LaneIfc jk = new Lane(t, dallas, houston, 258.0);
        LaneIfc ka = new Lane(t, houston, atlanta, 814.0);
        LaneIfc kf = new Lane(t, houston, littlerock, 481.0);
        LaneIfc kg = new Lane(t, houston, memphis, 575.0);
        LaneIfc ki = new Lane(t, houston, oklacity, 476.0);
        LaneIfc kj = new Lane(t, houston, dallas, 258.0);

        // add lanes to network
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

        // print network
        System.out.println(t);

        // create dispatcher
        AbstractDispatcherFTL d = new DispatcherFTL(m, t, 1000.0);
        DistributionIfc driverSpeed = new Constant(60.0);

        // add drivers
        d.addDriver(atlanta, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(atlanta, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(atlanta, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(atlanta, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(louisville, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(louisville, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(louisville, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(detroit, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(detroit, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(detroit, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(detroit, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(chicago, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(chicago, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(chicago, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(chicago, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(kansascity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(kansascity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(kansascity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(littlerock, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(memphis, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(lowell, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(lowell, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(lowell, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(lowell, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(oklacity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(oklacity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(oklacity, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(dallas, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(dallas, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(dallas, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(dallas, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(dallas, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(houston, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(houston, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(houston, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);
        d.addDriver(houston, 14, 11, 70, new Constant(14), new Constant(10), new Constant(34), driverSpeed);

        // add trucks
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

        d.addTruck(memphis);
        d.addTruck(memphis);
        d.addTruck(memphis);
        d.addTruck(memphis);
        d.addTruck(memphis);
        d.addTruck(memphis);
        d.addTruck(memphis);
        d.addTruck(memphis);
        d.addTruck(memphis);
        d.addTruck(memphis);
        d.addTruck(memphis);
        d.addTruck(memphis);
        d.addTruck(memphis);
        d.addTruck(memphis);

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

        // add trailers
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

        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);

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

        //create Load Generator
        LoadGenerator lg = new LoadGenerator(m, t, tl, tl);
        System.out.println("Here is the load generator");

        // set origin probability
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
        // set destination probability
        lg.setDestinationProbability(ab, 0.087);
        lg.setDestinationProbability(ae, 0.072);
        lg.setDestinationProbability(af, 0.373);
        lg.setDestinationProbability(ai, 0.057);
        lg.setDestinationProbability(aj, 0.303);
        lg.setLastDestinationProbability(ak);

        lg.setDestinationProbability(ba, 0.194);
        lg.setDestinationProbability(bc, 0.388);
        lg.setDestinationProbability(bd, 0.377);
        lg.setLastDestinationProbability(bf);

        lg.setDestinationProbability(cb, 0.458);
        lg.setLastDestinationProbability(cd);

        lg.setDestinationProbability(db, 0.357);
        lg.setDestinationProbability(dc, 0.378);
        lg.setDestinationProbability(dh, 0.130);
        lg.setLastDestinationProbability(dj);

        lg.setDestinationProbability(ea, 0.217);
        lg.setDestinationProbability(ef, 0.515);
        lg.setLastDestinationProbability(eh);

        lg.setDestinationProbability(fa, 0.071);
        lg.setDestinationProbability(fb, 0.013);
        lg.setDestinationProbability(fe, 0.036);
        lg.setDestinationProbability(fj, 0.635);
        lg.setLastDestinationProbability(fk);

        lg.setLastDestinationProbability(gk);

        lg.setDestinationProbability(hd, 0.336);
        lg.setDestinationProbability(he, 0.342);
        lg.setLastDestinationProbability(hj);

        lg.setDestinationProbability(ia, 0.374);
        lg.setDestinationProbability(ij, 0.245);
        lg.setLastDestinationProbability(ik);

        lg.setDestinationProbability(ja, 0.148);
        lg.setDestinationProbability(jd, 0.032);
        lg.setDestinationProbability(jf, 0.488);
        lg.setDestinationProbability(jh, 0.120);
        lg.setDestinationProbability(ji, 0.040);
        lg.setLastDestinationProbability(jk);

        lg.setDestinationProbability(ka, 0.132);
        lg.setDestinationProbability(kf, 0.107);
        lg.setDestinationProbability(kg, 0.034);
        lg.setDestinationProbability(ki, 0.023);
        lg.setLastDestinationProbability(kj);

        System.out.println("destination probability set");
        // set up experimental run
        m.turnOnLogReport();
        Experiment e = new Experiment(m);
        e.setNumberOfReplications(1);
        e.setLengthOfReplication(10000.0);
        e.setLengthOfWarmUp(500.0);
        e.turnOnBatchReport();
        e.turnOnExperimentReport();
        e.turnOnReplicationReport();
        e.runAll();
    }

    public static void testCaseD(){


        System.out.println("Test Case For Truckload Transportation Model : ACME: Sensitivity Test Case 3");

        Model m = Model.createModel();
        System.out.println("Model Created");

        DistributionIfc tl = new Exponential(1.0);

        SpatialModel smodel = new RectangularGridSpatialModel2D();

        TransportationNetwork t = new TransportationNetwork(m, smodel);
        System.out.println("Here is the Transportation Network");

        //create the 11 city locations in the case study
        Location atlanta = new Location(m, "Atlanta,GA", smodel, new Vector3D(0.0, 0.0, 0.0));
        Location louisville = new Location(m, "Louisville,KY", smodel, new Vector3D(1.0, 2.0, 3.0));
        Location detroit = new Location(m, "Detroit,MI", smodel, new Vector3D(5.0, 4.0, 0.0));
        Location chicago = new Location(m, "Chicago,IL", smodel, new Vector3D(3.0, 7.0, 0.0));
        Location kansascity = new Location(m, "Kansas City,MO", smodel, new Vector3D(4.0, 9.0, 0.0));
        Location littlerock = new Location(m, "Little Rock,AR", smodel, new Vector3D(58.0, 28.0, 0.0));
        Location memphis = new Location(m, "Memphis,TN", smodel, new Vector3D(3.0, 5.0, 0.0));
        Location lowell = new Location(m, "Lowell,AR", smodel, new Vector3D(3.0, 6.0, 0.0));
        Location oklacity = new Location(m, "Okla City,OK", smodel, new Vector3D(3.0, 7.0, 0.0));
        Location dallas = new Location(m, "Dallas,TX", smodel, new Vector3D(3.0, 4.0, 0.0));
        Location houston = new Location(m, "Houston,TX", smodel, new Vector3D(3.0, 8.0, 0.0));


        /*Here, constant loading and unloading times are arbitrarily assigned.*/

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


         /*
          * These represent Origin -> Destination lanes, one Lane per direction.
          * Each lane is named by an id of two letters (ex.,"af" for atlanta->littlerock).
          */

          LaneIfc ab = new Lane(t, atlanta, louisville, 436.0);
          LaneIfc ae = new Lane(t, atlanta, kansascity, 862.0);
          LaneIfc af = new Lane(t, atlanta, littlerock, 538.0);
          LaneIfc ai = new Lane(t, atlanta, oklacity, 869.0);
          LaneIfc aj = new Lane(t, atlanta, dallas, 804.0);
          LaneIfc ak = new Lane(t, atlanta, houston, 814.0);
          LaneIfc ba = new Lane(t, louisville, atlanta, 436.0);
          LaneIfc bc = new Lane(t, louisville, detroit, 355.0);
          LaneIfc bd = new Lane(t, louisville, chicago, 324.0);
          LaneIfc bf = new Lane(t, louisville, littlerock, 513.0);
          LaneIfc cb = new Lane(t, detroit, louisville, 355.0);
          LaneIfc cd = new Lane(t, detroit, chicago, 265.0);
          LaneIfc db = new Lane(t, chicago, louisville, 324.0);
          LaneIfc dc = new Lane(t, chicago, detroit, 265.0);
          LaneIfc dh = new Lane(t, chicago, lowell, 610.0);
          LaneIfc dj = new Lane(t, chicago, dallas, 899.0);
          LaneIfc ea = new Lane(t, kansascity, atlanta, 862.0);
          LaneIfc ef = new Lane(t, kansascity, littlerock, 470.0);
          LaneIfc eh = new Lane(t, kansascity, lowell, 289.0);
          LaneIfc fa = new Lane(t, littlerock, atlanta, 538.0);
          LaneIfc fb = new Lane(t, littlerock, louisville, 513.0);
          LaneIfc fe = new Lane(t, littlerock, kansascity, 470.0);
          LaneIfc fj = new Lane(t, littlerock, dallas, 341.0);
          LaneIfc fk = new Lane(t, littlerock, houston, 481.0);
          LaneIfc gk = new Lane(t, memphis,houston, 575.0);
          LaneIfc hd = new Lane(t, lowell, chicago, 610.0);
          LaneIfc he = new Lane(t, lowell, kansascity, 289.0);
          LaneIfc hj = new Lane(t, lowell, dallas, 328.0);
          LaneIfc ia = new Lane(t, oklacity, atlanta, 869.0);
          LaneIfc ij = new Lane(t, oklacity, dallas, 233.0);
          LaneIfc ik = new Lane(t, oklacity, houston, 476.0);
          LaneIfc ja = new Lane(t, dallas, atlanta, 804.0);
          LaneIfc jd = new Lane(t, dallas, chicago, 899.0);
          LaneIfc jf = new Lane(t, dallas, littlerock, 341.0);
          LaneIfc jh = new Lane(t, dallas, lowell, 328.0);
          LaneIfc ji = new Lane(t, dallas, oklacity,233.0);
          LaneIfc jk = new Lane(t, dallas, houston,258.0);
          LaneIfc ka = new Lane(t, houston, atlanta, 814.0);
          LaneIfc kf = new Lane(t, houston, littlerock,481.0);
          LaneIfc kg = new Lane(t, houston, memphis,575.0);
          LaneIfc ki = new Lane(t, houston,oklacity, 476.0);
          LaneIfc kj = new Lane(t, houston, dallas,258.0);


          //Add the lanes to the Transport Network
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

      /*
       * The Dispatcher keeps track of available drivers (by location) and the load requests.
       * The LoadGenerator schedules load requests between origin and destination locations.
       */

        AbstractDispatcherFTL d =  new DispatcherFTL(m, t, 1000.0);


        //Create a singular driver speed distribution and apply it to each driver in the following code

        DistributionIfc driverSpeed = new Constant (60.0);

        /*
         * Use the location setting in addDriver to place a driver at a given chosen location.
         */

            //add a group of 16 drivers to the atlanta location
            d.addDriver(atlanta, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(atlanta, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(atlanta, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(atlanta, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(atlanta, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(atlanta, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(atlanta, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(atlanta, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(atlanta, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(atlanta, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(atlanta, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(atlanta, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(atlanta, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(atlanta, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(atlanta, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(atlanta, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);

            // add 14 drivers for louisville
            d.addDriver(louisville, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(louisville, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(louisville, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(louisville, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(louisville, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(louisville, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(louisville, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(louisville, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(louisville, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(louisville, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(louisville, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(louisville, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(louisville, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(louisville, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);

            // add 14 drivers for detroit
            d.addDriver(detroit, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(detroit, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(detroit, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(detroit, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(detroit, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(detroit, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(detroit, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(detroit, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(detroit, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(detroit, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(detroit, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(detroit, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(detroit, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(detroit, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);

                    //add 16 drivers for chicago
            d.addDriver(chicago, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(chicago, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(chicago, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(chicago, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(chicago, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(chicago, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(chicago, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(chicago, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(chicago, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(chicago, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(chicago, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(chicago, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(chicago, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(chicago, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(chicago, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(chicago, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);

                    //add 12 drivers for kansas city
            d.addDriver(kansascity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(kansascity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(kansascity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(kansascity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(kansascity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(kansascity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(kansascity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(kansascity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(kansascity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(kansascity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(kansascity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(kansascity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);

                    //add 20 drivers for little rock
            d.addDriver(littlerock, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(littlerock, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(littlerock, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(littlerock, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(littlerock, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(littlerock, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(littlerock, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(littlerock, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(littlerock, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(littlerock, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(littlerock, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(littlerock, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(littlerock, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(littlerock, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(littlerock, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(littlerock, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(littlerock, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(littlerock, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(littlerock, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(littlerock, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            //add 6 drivers for memphis
            d.addDriver(memphis, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(memphis, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(memphis, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(memphis, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(memphis, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(memphis, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);

                    //add 14 drivers for lowell arkansas
            d.addDriver(lowell, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(lowell, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(lowell, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(lowell, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(lowell, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(lowell, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(lowell, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(lowell, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(lowell, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(lowell, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(lowell, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(lowell, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(lowell, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(lowell, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);

                    //add 12 drivers for oklacity
            d.addDriver(oklacity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(oklacity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(oklacity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(oklacity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(oklacity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(oklacity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(oklacity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(oklacity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(oklacity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(oklacity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(oklacity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(oklacity, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);

                    //add 18 drivers for dallas
            d.addDriver(dallas, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(dallas, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(dallas, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(dallas, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(dallas, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(dallas, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(dallas, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(dallas, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(dallas, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(dallas, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(dallas, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(dallas, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(dallas, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(dallas, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(dallas, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(dallas, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(dallas, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(dallas, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);

                    //add 18 drivers for houston
            d.addDriver(houston, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(houston, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(houston, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(houston, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(houston, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(houston, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(houston, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(houston, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(houston, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(houston, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(houston, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(houston, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(houston, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(houston, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(houston, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(houston, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(houston, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);
            d.addDriver(houston, 14.0, 11.0, 70.0,
                    new Constant(14.0), new Constant(10.0), new Constant(34.0), driverSpeed);


        /*
         *  Use the dispatcher addTruck method to add a given truck at a chosen location.
         */

           //atlanta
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

            //louisville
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

            //detroit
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

            //chicago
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

        // kansas city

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


         //little rock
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

            //memphis
            d.addTruck(memphis);
            d.addTruck(memphis);
            d.addTruck(memphis);
            d.addTruck(memphis);
            d.addTruck(memphis);
            d.addTruck(memphis);
            d.addTruck(memphis);

        //lowell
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

            //oklacity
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

            //dallas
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

            //houston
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


          // Use the dispatcher addTrailer method to add a given trailer at a chosen location.

          //atlanta trailers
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

        //louisville trailers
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


        //detroit trailers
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



        //chicago trailers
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




        //kansas city trailers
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


        //little rock trailers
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


        //memphis trailers
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);


        //lowell arkansas trailers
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

        //Dallas trailers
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

        //Houston trailers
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


          //apply the arrival time distribution and loadlength distribution
         LoadGenerator lg = new LoadGenerator(m,t, tl, tl);
        System.out.println("Here is the load generator");


        /*
         * Use the setOriginProbability and setDestinationProbability methods
         * to assign the locations where loads occur and their frequencies.
         * Each group of probabilities is completed by a setLastOriginProbability or
         * setLastDestinationProbability call.
          */

        //set the origin probabilities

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


        //set the destination probabilities of the lanes leaving each origin

        //atlanta
        lg.setDestinationProbability(ab, 0.087);
        lg.setDestinationProbability(ae, 0.072);
        lg.setDestinationProbability(af, 0.373);
        lg.setDestinationProbability(ai, 0.057);
        lg.setDestinationProbability(aj,0.303);
        lg.setLastDestinationProbability(ak);

        //louisville
        lg.setDestinationProbability(ba, 0.194);
        lg.setDestinationProbability(bc, 0.388);
        lg.setDestinationProbability(bd,0.377);
        lg.setLastDestinationProbability(bf);

        //detroit
        lg.setDestinationProbability(cb,0.458);
        lg.setLastDestinationProbability(cd);

        //chicago
        lg.setDestinationProbability(db, 0.357);
        lg.setDestinationProbability(dc,0.378);
        lg.setDestinationProbability(dh,0.130);
        lg.setLastDestinationProbability(dj);

        //kansas city
        lg.setDestinationProbability(ea, 0.217);
        lg.setDestinationProbability(ef,0.515);
        lg.setLastDestinationProbability(eh);

        //little rock
        lg.setDestinationProbability(fa, 0.071);
        lg.setDestinationProbability(fb, 0.013);
        lg.setDestinationProbability(fe,0.036);
        lg.setDestinationProbability(fj,0.635);
        lg.setLastDestinationProbability(fk);

        //memphis
        lg.setLastDestinationProbability(gk);

        //lowell
        lg.setDestinationProbability(hd, 0.336);
        lg.setDestinationProbability(he,0.342);
        lg.setLastDestinationProbability(hj);

        //oklacity
        lg.setDestinationProbability(ia, 0.374);
        lg.setDestinationProbability(ij,0.245);
        lg.setLastDestinationProbability(ik);

        //dallas
        lg.setDestinationProbability(ja, 0.148);
        lg.setDestinationProbability(jd, 0.032);
        lg.setDestinationProbability(jf,0.488);
        lg.setDestinationProbability(jh,0.120);
        lg.setDestinationProbability(ji,0.040);
        lg.setLastDestinationProbability(jk);

        //houston
        lg.setDestinationProbability(ka, 0.132);
        lg.setDestinationProbability(kf, 0.107);
        lg.setDestinationProbability(kg, 0.034);
        lg.setDestinationProbability(ki,0.023);
        lg.setLastDestinationProbability(kj);

        System.out.println("destination probability set");


        m.turnOnLogReport();

        /* the following code establishes the experimental parameters of the simulation model.
         */

        Experiment e = new Experiment(m);

        e.setNumberOfReplications(10);
        e.setLengthOfReplication(10000.0);
        e.setLengthOfWarmUp(500.0);

        e.turnOnBatchReport();
        e.turnOnExperimentReport();
        e.turnOnReplicationReport();

        // start the simulation runs and generate the output
        e.runAll();

    }


    /**
     * Builds a truckload transportation network with its locations, lanes, drivers,
     * trucks and trailers, then sets up the load generator and runs an experiment.
     */
    public static void testCaseE() {
        System.out.println("Test Case For Truckload Transportation Model : Acme Freight: Sensitivity Test Case 4");
        Model m = jsl.modeling.Model.createModel();
        System.out.println("Model Created");
        DistributionIfc tl = new Exponential (1.0);
        SpatialModel smodel = new RectangularGridSpatialModel2D();
        TransportationNetwork t = new TransportationNetwork(m, smodel);
        System.out.println("Here is the Transportation Network");
        Location atlanta = new Location(m,"Atlanta,GA",smodel,
                new Vector3D(0.0,0.0,0.0));
        Location louisville = new Location(m,"Louisville,KY",smodel,
                new Vector3D(1.0,2.0,3.0));
        Location detroit = new Location(m,"Detroit,MI",smodel,
                new Vector3D(5.0,4.0,0.0));
        Location chicago = new Location(m,"Chicago,IL",smodel,
                new Vector3D(3.0,7.0,0.0));
        Location kansascity = new Location(m,"Kansas City,MO",smodel,
                new Vector3D(4.0,9.0,0.0));
        Location littlerock = new Location(m,"Little Rock,AR",smodel,
                new Vector3D(58.0,28.0,0.0));
        Location memphis = new Location(m,"Memphis,TN",smodel,
                new Vector3D(3.0,5.0,0.0));
        Location lowell = new Location(m,"Lowell,AR",smodel,
                new Vector3D(3.0,6.0,0.0));
        Location oklacity = new Location(m,"Okla City,OK",smodel,
                new Vector3D(3.0,7.0,0.0));
        Location dallas = new Location(m,"Dallas,TX",smodel,
                new Vector3D(3.0,4.0,0.0));
        Location houston = new Location(m,"Houston,TX",smodel,
                new Vector3D(3.0,8.0,0.0));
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
        // atlanta
        LaneIfc ab = new Lane(t,atlanta,louisville,436.0);
        LaneIfc ae = new Lane(t,atlanta,kansascity,862.0);
        LaneIfc af = new Lane(t,atlanta,littlerock,538.0);
        LaneIfc ai = new Lane(t,atlanta,oklacity,869.0);
        LaneIfc aj = new Lane(t,atlanta,dallas,804.0);
        LaneIfc ak = new Lane(t,atlanta,houston,814.0);
        //louisville
        LaneIfc ba = new Lane(t,louisville, atlanta,436.0);
        LaneIfc bc = new Lane(t,louisville, detroit,355.0);
        LaneIfc bd = new Lane(t,louisville, chicago,324.0);
        LaneIfc bf = new Lane(t,louisville, littlerock,513.0);
        //detroit
        LaneIfc cb = new Lane(t,detroit, louisville,355);
        LaneIfc cd = new Lane(t,detroit, chicago,265);
        //chicago
        LaneIfc db = new Lane(t,chicago, louisville,324);
        LaneIfc dc = new Lane(t,chicago, detroit,265);
        LaneIfc dh = new Lane(t,chicago, lowell,610);
         LaneIfc dj = new Lane(t,chicago, dallas,899);
        //kansas city
        LaneIfc ea = new Lane(t,kansascity, atlanta,862);
        LaneIfc ef = new Lane(t,kansascity, littlerock,470);
         LaneIfc eh = new Lane(t,kansascity, lowell,289);
        //littlerock
        LaneIfc fa = new Lane(t,littlerock, atlanta,538);
        LaneIfc fb = new Lane(t,littlerock, louisville,513);
         LaneIfc fe = new Lane(t,littlerock, kansascity,470);
         LaneIfc fj = new Lane(t,littlerock, dallas,341);
         LaneIfc fk = new Lane(t,littlerock, houston,481);
        //memphis
        LaneIfc gk = new Lane(t,memphis, houston,575);
        //lowell
        LaneIfc hd = new Lane(t,lowell, chicago,610);
        LaneIfc he = new Lane(t,lowell, kansascity,289);
        LaneIfc hj = new Lane(t,lowell, dallas,328);
        //okla city
        LaneIfc ia = new Lane(t,oklacity,atlanta,869);
        LaneIfc ij = new Lane(t,oklacity,dallas,233);
        LaneIfc ik = new Lane(t,oklacity,houston,476);
        //dallas
        LaneIfc ja = new Lane(t,dallas, atlanta,804);
        LaneIfc jd = new Lane(t,dallas, chicago,899);
        LaneIfc jf = new Lane(t,dallas, littlerock,341);
        LaneIfc jh = new Lane(t,dallas, lowell,328);
        LaneIfc ji = new Lane(t,dallas, oklacity,233);
        LaneIfc jk = new Lane(t,dallas, houston,258);
        //houston
          LaneIfc ka = new Lane(t,houston, atlanta,814);
          LaneIfc kf = new Lane(t,houston, littlerock,481);
        LaneIfc kg = new Lane(t,houston, memphis,575);
         LaneIfc ki = new Lane(t,houston, oklacity,476);
         LaneIfc kj = new Lane(t,houston, dallas,258);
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
        // end lane definitions
        // add drivers and trucks and trailers
        AbstractDispatcherFTL d = new DispatcherFTL(m,t,1000.0);
        // define drivers at atlanta
        DistributionIfc driverSpeed =new Constant(60.0);
    d.addDriver(atlanta,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(atlanta,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(atlanta,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(atlanta,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(atlanta,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(atlanta,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(atlanta,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(atlanta,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(atlanta,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(atlanta,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(atlanta,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(atlanta,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(atlanta,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(atlanta,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(atlanta,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(atlanta,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(louisville,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(louisville,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(louisville,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(louisville,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(louisville,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(louisville,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(louisville,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(louisville,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(louisville,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(louisville,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(louisville,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(louisville,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(louisville,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(louisville,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(detroit,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(detroit,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(detroit,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(detroit,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(detroit,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(detroit,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(detroit,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(detroit,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(detroit,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(detroit,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(detroit,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(detroit,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(detroit,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(detroit,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(chicago,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(chicago,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(chicago,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(chicago,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(chicago,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(chicago,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(chicago,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(chicago,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(chicago,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(chicago,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(chicago,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(chicago,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(chicago,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(chicago,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(chicago,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(chicago,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(kansascity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(kansascity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(kansascity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(kansascity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(kansascity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(kansascity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(kansascity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(kansascity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(kansascity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(kansascity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(kansascity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(kansascity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(littlerock,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(littlerock,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(littlerock,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(littlerock,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(littlerock,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(littlerock,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(littlerock,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(littlerock,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(littlerock,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(littlerock,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(littlerock,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(littlerock,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(littlerock,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(littlerock,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(littlerock,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(littlerock,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(littlerock,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(littlerock,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(littlerock,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(littlerock,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(memphis,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(memphis,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(memphis,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(memphis,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(memphis,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(memphis,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(lowell,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(lowell,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(lowell,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(lowell,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(lowell,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(lowell,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(lowell,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(lowell,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(lowell,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(lowell,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(lowell,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(lowell,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(lowell,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(lowell,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(oklacity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(oklacity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(oklacity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(oklacity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(oklacity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(oklacity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(oklacity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(oklacity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(oklacity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(oklacity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(oklacity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(oklacity,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(dallas,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(dallas,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(dallas,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(dallas,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(dallas,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(dallas,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(dallas,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(dallas,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(dallas,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(dallas,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(dallas,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(dallas,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(dallas,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(dallas,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(dallas,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(dallas,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(dallas,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(dallas,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(houston,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(houston,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(houston,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(houston,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(houston,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(houston,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(houston,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(houston,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(houston,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(houston,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(houston,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(houston,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(houston,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(houston,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(houston,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(houston,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(houston,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
    d.addDriver(houston,14.0,11.0,70.0,
        new Constant(14.0),
        new Constant(10.0),
        new Constant(34.0),
        driverSpeed);
//=============================================================
//        add trucks
//=============================================================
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
     d.addTruck(memphis);
     d.addTruck(memphis);
     d.addTruck(memphis);
     d.addTruck(memphis);
     d.addTruck(memphis);
     d.addTruck(memphis);
     d.addTruck(memphis);
     d.addTruck(memphis);
     d.addTruck(memphis);
     d.addTruck(memphis);
     d.addTruck(memphis);
     d.addTruck(memphis);
     d.addTruck(memphis);
     d.addTruck(memphis);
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
//=============================================================
//        add trailers
//=============================================================
        d.addTrailer(atlanta);
        d.addTrailer(atlanta);
        d.addTrailer(atlanta);
        d.addTrailer(atlanta);
        d.addTrailer(atlanta);
        d.addTrailer(atlanta);
        d.addTrailer(atlanta);
        d.addTrailer(louisville);
        d.addTrailer(louisville);
        d.addTrailer(louisville);
        d.addTrailer(louisville);
        d.addTrailer(louisville);
        d.addTrailer(louisville);
        d.addTrailer(detroit);
        d.addTrailer(detroit);
        d.addTrailer(detroit);
        d.addTrailer(detroit);
        d.addTrailer(detroit);
        d.addTrailer(detroit);
        d.addTrailer(detroit);
        d.addTrailer(chicago);
        d.addTrailer(chicago);
        d.addTrailer(chicago);
        d.addTrailer(chicago);
        d.addTrailer(chicago);
        d.addTrailer(chicago);
        d.addTrailer(chicago);
        d.addTrailer(kansascity);
        d.addTrailer(kansascity);
        d.addTrailer(kansascity);
        d.addTrailer(kansascity);
        d.addTrailer(kansascity);
        d.addTrailer(kansascity);
        d.addTrailer(littlerock);
        d.addTrailer(littlerock);
        d.addTrailer(littlerock);
        d.addTrailer(littlerock);
        d.addTrailer(littlerock);
        d.addTrailer(littlerock);
        d.addTrailer(littlerock);
        d.addTrailer(littlerock);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
        d.addTrailer(memphis);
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
        d.addTrailer(dallas);
        d.addTrailer(dallas);
        d.addTrailer(dallas);
        d.addTrailer(dallas);
        d.addTrailer(dallas);
        d.addTrailer(dallas);
        d.addTrailer(dallas);
        d.addTrailer(houston);
        d.addTrailer(houston);
        d.addTrailer(houston);
        d.addTrailer(houston);
        d.addTrailer(houston);
        d.addTrailer(houston);
        d.addTrailer(houston);
        d.addTrailer(houston);
//=============================================================
//        setup the load generator
//=============================================================
        LoadGenerator lg = new LoadGenerator(m,t,tl,tl);
        System.out.println("Here is the load generator");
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
        //atlanta
        lg.setDestinationProbability(ab, .087);
        lg.setDestinationProbability(ae, .072);
        lg.setDestinationProbability(af, .373);
        lg.setDestinationProbability(ai, .057);
        lg.setDestinationProbability(aj, .303);
        lg.setLastDestinationProbability(ak);
        //louisville
        lg.setDestinationProbability(ba, .194);
        lg.setDestinationProbability(bc, .388);
        lg.setDestinationProbability(bd, .377);
        lg.setLastDestinationProbability(bf);
        //detroit
        lg.setDestinationProbability(cb, .458);
        lg.setLastDestinationProbability(cd);
        //chicago
        lg.setDestinationProbability(db, .357);
        lg.setDestinationProbability(dc, .378);
        lg.setDestinationProbability(dh, .13);
        lg.setLastDestinationProbability(dj);
        //kansas city
        lg.setDestinationProbability(ea, .217);
        lg.setDestinationProbability(ef, .515);
        lg.setLastDestinationProbability(eh);
        //little rock
        lg.setDestinationProbability(fa, .071);
        lg.setDestinationProbability(fb, .013);
        lg.setDestinationProbability(fe, .036);
        lg.setDestinationProbability(fj, .635);
        lg.setLastDestinationProbability(fk);
        // memphis
        lg.setLastDestinationProbability(gk);
        // lowell
        lg.setDestinationProbability(hd, .336);
        lg.setDestinationProbability(he, .342);
        lg.setLastDestinationProbability(hj);
        // oklahoma city
        lg.setDestinationProbability(ia, .374);
        lg.setDestinationProbability(ij, .245);
        lg.setLastDestinationProbability(ik);
        //dallas
        lg.setDestinationProbability(ja, .148);
        lg.setDestinationProbability(jd, .032);
        lg.setDestinationProbability(jf, .488);
        lg.setDestinationProbability(jh, .12);
        lg.setDestinationProbability(ji, .04);
        lg.setLastDestinationProbability(jk);
        //houston
        lg.setDestinationProbability(ka, .132);
        lg.setDestinationProbability(kf, .107);
        lg.setDestinationProbability(kg, .034);
        lg.setDestinationProbability(ki, .023);
        lg.setLastDestinationProbability(kj);
        System.out.println("destination probability set");

       m.turnOnLogReport();
//=============================================================
//        setup the model to run
//=============================================================
        Experiment e = new Experiment(m);
        e.setNumberOfReplications(10);
        e.setLengthOfReplication(10000);
        e.setLengthOfWarmUp(500);
        e.turnOnBatchReport();
        e.turnOnExperimentReport();
        e.turnOnReplicationReport();
        e.runAll();
    }

	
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


	/**
	 * Builds and runs a test case with 11 locations: it creates locations and lanes,
	 * adds drivers, trucks and trailers to a dispatcher, configures a load generator,
	 * and runs an experiment.
	 */

	public static void testCaseG() {

		System.out.println(
				"Test Case For Truckload Transportation Model : ACME:Sensitivity Test Case 6");
		Model m = Model.createModel();
		System.out.println("Model Created");

		DistributionIfc tl = new Exponential(1.0);

		// spatial model for the locations
		SpatialModel smodel = new RectangularGridSpatialModel2D();

		// create the transportation network
		TransportationNetwork t = new TransportationNetwork(m, smodel);
		System.out.println("Here is the Transportation Network");

		// create the locations
		Location atlanta = new Location(m, "Atlanta,GA", smodel, new Vector3D(0.0, 0.0, 0.0));
		Location louisville = new Location(m, "Louisville,KY", smodel, new Vector3D(1.0, 2.0, 3.0));
		Location detroit = new Location(m, "Detroit,MI", smodel, new Vector3D(5.0, 4.0, 0.0));
		Location chicago = new Location(m, "Chicago,IL", smodel, new Vector3D(3.0, 7.0, 0.0));
		Location kansascity = new Location(m, "Kansas City,MO", smodel, new Vector3D(4.0, 9.0, 0.0));
		Location littlerock = new Location(m, "Little Rock,AR", smodel, new Vector3D(58.0, 28.0, 0.0));
		Location memphis = new Location(m, "Memphis,TN", smodel, new Vector3D(3.0, 5.0, 0.0));
		Location lowell = new Location(m, "Lowell,AR", smodel, new Vector3D(3.0, 6.0, 0.0));
		Location oklacity = new Location(m, "Okla City,OK", smodel, new Vector3D(3.0, 7.0, 0.0));
		Location dallas = new Location(m, "Dallas,TX", smodel, new Vector3D(3.0, 4.0, 0.0));
		Location houston = new Location(m, "Houston,TX", smodel, new Vector3D(3.0, 8.0, 0.0));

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

		// add existing lanes to the transportation network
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

		AbstractDispatcherFTL d = new DispatcherFTL(m, t, 1000);

		DistributionIfc driverSpeed = new Constant(60.0);
		d.addDriver(atlanta, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(atlanta, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(atlanta, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(atlanta, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(louisville, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(louisville, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(louisville, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(detroit, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(detroit, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(detroit, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(detroit, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(chicago, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(chicago, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(chicago, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(chicago, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(kansascity, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(kansascity, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(kansascity, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(littlerock, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(memphis, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(lowell, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(lowell, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(lowell, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(lowell, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(oklacity, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(oklacity, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(oklacity, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(dallas, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);
		d.addDriver(houston, 14, 11, 70, new Constant(14.0), new Constant(10), new Constant(34), driverSpeed);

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

		d.addTruck(memphis);
		d.addTruck(memphis);
		d.addTruck(memphis);
		d.addTruck(memphis);
		d.addTruck(memphis);
		d.addTruck(memphis);
		d.addTruck(memphis);
		d.addTruck(memphis);
		d.addTruck(memphis);
		d.addTruck(memphis);
		d.addTruck(memphis);
		d.addTruck(memphis);
		d.addTruck(memphis);
		d.addTruck(memphis);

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

		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);

		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);

		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);

		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);

		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);

		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);

		d.addTrailer(memphis);
		d.addTrailer(memphis);
		d.addTrailer(memphis);
		d.addTrailer(memphis);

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

		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);

		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);

		// generate some loads

		LoadGenerator lg = new LoadGenerator(m, t, tl, tl);
		System.out.println("Here is the load generator");

		lg.setOriginProbability(atlanta, .097);
		lg.setOriginProbability(louisville, .066);
		lg.setOriginProbability(detroit, .057);
		lg.setOriginProbability(chicago, .082);
		lg.setOriginProbability(kansascity, .032);
		lg.setOriginProbability(littlerock, .201);
		lg.setOriginProbability(memphis, .004);
		lg.setOriginProbability(lowell, 0.052);
		lg.setOriginProbability(oklacity, .019);
		lg.setOriginProbability(dallas, .272);
		lg.setLastOriginProbability(houston);

		System.out.println("origin probability set");

		lg.setDestinationProbability(ab, .087);
		lg.setDestinationProbability(ae, .072);
		lg.setDestinationProbability(af, .373);
		lg.setDestinationProbability(ai, .057);
		lg.setDestinationProbability(aj, .303);
		lg.setLastDestinationProbability(ak);

		lg.setDestinationProbability(ba, .194);
		lg.setDestinationProbability(bc, .388);
		lg.setDestinationProbability(bd, .377);
		lg.setLastDestinationProbability(bf);

		lg.setDestinationProbability(cb, .458);
		lg.setLastDestinationProbability(cd);

		lg.setDestinationProbability(db, .357);
		lg.setDestinationProbability(dc, .378);
		lg.setDestinationProbability(dh, .130);
		lg.setLastDestinationProbability(dj);

		lg.setDestinationProbability(ea, .217);
		lg.setDestinationProbability(ef, .515);
		lg.setLastDestinationProbability(eh);

		lg.setDestinationProbability(fa, .071);
		lg.setDestinationProbability(fb, .013);
		lg.setDestinationProbability(fe, .036);
		lg.setDestinationProbability(fj, .635);
		lg.setLastDestinationProbability(fk);

		lg.setLastDestinationProbability(gk);

		lg.setDestinationProbability(hd, .336);
		lg.setDestinationProbability(he, .342);
		lg.setLastDestinationProbability(hj);

		lg.setDestinationProbability(ia, .374);
		lg.setDestinationProbability(ij, .245);
		lg.setLastDestinationProbability(ik);

		lg.setDestinationProbability(ja, .148);
		lg.setDestinationProbability(jd, .032);
		lg.setDestinationProbability(jf, .488);
		lg.setDestinationProbability(jh, .120);
		lg.setDestinationProbability(ji, .04);
		lg.setLastDestinationProbability(jk);

		lg.setDestinationProbability(ka, .132);
		lg.setDestinationProbability(kf, .107);
		lg.setDestinationProbability(kg, .034);
		lg.setDestinationProbability(ki, .023);
		lg.setLastDestinationProbability(kj);

		System.out.println("destination probability set");

		m.turnOnLogReport();

		// setup experiment and simulate
		Experiment e = new Experiment(m);
		e.setNumberOfReplications(1);
		e.setLengthOfReplication(10000);
		e.setLengthOfWarmUp(500);
		e.turnOnBatchReport();
		e.turnOnExperimentReport();
		e.turnOnReplicationReport();
		e.runAll();
	}

	// Sensitivity test case 7: builds a truckload transportation network with locations, lanes,
	// drivers, trucks and trailers, sets up a load generator with origin and destination
	// probabilities, and runs a simulation experiment.
	public static void testCaseH() {
		System.out.println("Test Case For Truckload Transportation Model : ACME:Sensitivity Test Case 7");

		// create a simulation model
		Model m = Model.createModel();
		System.out.println("Model Created");

		DistributionIfc tl = new Exponential(1); { // inter-arrival and service


		// create a  spatial model
		SpatialModel smodel = new RectangularGridSpatialModel2D();

		// create transportation network
		TransportationNetwork t = new TransportationNetwork(m, smodel);
		System.out.println("Here is the Transportation Network");

		// Create locations
        Location atlanta = new Location(m,  "Atlanta,GA",smodel,new Vector3D(0.0,0.0,0.0));
		Location louisville  = new Location(m, "Louisville,KY",smodel,new Vector3D(1.0,2.0,3.0));
		Location detroit  = new Location(m, "Detroit,MI",smodel,new Vector3D(5.0,4.0,0.0));
		Location chicago = new Location(m, "Chicago,IL",smodel,new Vector3D(3.0,7.0,0.0));
		Location kansascity = new Location(m, "Kansas City,MO",smodel,new Vector3D(4.0,9.0,0.0));
		Location littlerock = new Location(m, "Little Rock,AR",smodel,new Vector3D(58.0,28.0,0.0));
		Location memphis = new Location(m, "Memphis,TN",smodel,new Vector3D(3.0,5.0,0.0));
		Location lowell = new Location(m, "Lowell,AR",smodel,new Vector3D(3.0,6.0,0.0));
		Location oklacity = new Location(m, "Okla City,OK",smodel,new Vector3D(3.0,7.0,0.0));
		Location dallas = new Location(m, "Dallas,TX",smodel,new Vector3D(3.0,4.0,0.0));
		Location houston = new Location(m, "Houston,TX",smodel,new Vector3D(3.0,8.0,0.0));


		// Establish constant loading time distributions for all locations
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
		// Establish constant unloading time distributions for all locations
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


		// Create Lanes
		LaneIfc ab  = new Lane(t, atlanta, louisville,436.0);
	    LaneIfc ae = new Lane(t, atlanta, kansascity,862.0);
		LaneIfc af = new Lane(t, atlanta, littlerock,538.0);
		LaneIfc ai = new Lane(t, atlanta, oklacity,869.0);
		LaneIfc aj = new Lane(t, atlanta, dallas,804.0);
		LaneIfc ak = new Lane(t, atlanta, houston,814.0);
		LaneIfc ba = new Lane(t, louisville, atlanta,436.0);
		LaneIfc bc = new Lane(t, louisville, detroit,355.0);
		LaneIfc bd = new Lane(t, louisville, chicago,324.0);
		LaneIfc bf = new Lane(t, louisville, littlerock,513.0);
		LaneIfc cb = new Lane(t, detroit, louisville,355.0);
		LaneIfc cd = new Lane(t, detroit, chicago,265.0);
		LaneIfc db = new Lane(t, chicago, louisville,324.0);
		LaneIfc dc = new Lane(t, chicago, detroit,265.0);
		LaneIfc dh = new Lane(t, chicago, lowell,610.0);
		LaneIfc dj = new Lane(t, chicago, dallas,899.0);
	    LaneIfc ea = new Lane(t, kansascity, atlanta,862.0);
		LaneIfc ef = new Lane(t, kansascity, littlerock,470.0);
		LaneIfc eh = new Lane(t, kansascity,lowell,289.0);
		LaneIfc fa = new Lane(t, littlerock, atlanta,538.0);
		LaneIfc fb = new Lane(t, littlerock, louisville,513.0);
		LaneIfc fe = new Lane(t, littlerock, kansascity,470.0);
		LaneIfc fj = new Lane(t, littlerock, dallas,341.0);
		LaneIfc fk = new Lane(t, littlerock, houston,481.0);
		LaneIfc gk = new Lane(t, memphis, houston,575.0);
		LaneIfc hd = new Lane(t, lowell, chicago,610.0);
		LaneIfc he = new Lane(t, lowell, kansascity,289.0);
		LaneIfc hj = new Lane(t, lowell, dallas,328.0);
		LaneIfc ia = new Lane(t, oklacity, atlanta,869.0);
		LaneIfc ij = new Lane(t, oklacity, dallas,233.0);
		LaneIfc ik = new Lane(t, oklacity, houston,476.0);
		LaneIfc ja = new Lane(t, dallas, atlanta,804.0);
		LaneIfc jd = new Lane(t, dallas, chicago,899.0);
		LaneIfc jf = new Lane(t, dallas, littlerock,341.0);
		LaneIfc jh = new Lane(t, dallas, lowell,328.0);
		LaneIfc ji = new Lane(t, dallas, oklacity,233.0);
		LaneIfc jk = new Lane(t, dallas, houston,258.0);
		LaneIfc ka = new Lane(t, houston, atlanta,814.0);
	    LaneIfc kf = new Lane(t, houston, littlerock,481.0);
		LaneIfc kg = new Lane(t, houston, memphis,575.0);
		LaneIfc ki = new Lane(t, houston, oklacity,476.0);
		LaneIfc kj = new Lane(t, houston, dallas, 258.0);


		//  Add Lanes to the TransportationNetwork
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


		// print network
		System.out.println(t);

		// Create dispatcher
		AbstractDispatcherFTL d = new DispatcherFTL(m, t, 1000.0);

		// create driver speed distribution
		DistributionIfc driverSpeed = new Constant(60.0);


		// Add 16 drivers to Atlanta

		d.addDriver(atlanta, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(atlanta, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(atlanta, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(atlanta, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(atlanta, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(atlanta, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(atlanta, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(atlanta, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(atlanta, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(atlanta, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(atlanta, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(atlanta, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(atlanta, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(atlanta, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(atlanta, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(atlanta, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);


	// Add 14 drivers to Louisville
		d.addDriver(louisville, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(louisville, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(louisville, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(louisville, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(louisville, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(louisville, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(louisville, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(louisville, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(louisville, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(louisville, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(louisville, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(louisville, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(louisville, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(louisville, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);


	// Add 14 drivers to Detroit
		d.addDriver(detroit, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(detroit, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(detroit, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(detroit, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(detroit, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(detroit, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(detroit, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(detroit, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(detroit, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(detroit, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(detroit, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(detroit, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(detroit, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(detroit, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);


	// Add 16 drivers to Chicago
		d.addDriver(chicago, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(chicago, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(chicago, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(chicago, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(chicago, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(chicago, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(chicago, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(chicago, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(chicago, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(chicago, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(chicago, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(chicago, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(chicago, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(chicago, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(chicago, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(chicago, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);


		// Add 12 drivers to Kansas City
		d.addDriver(kansascity, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(kansascity, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(kansascity, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(kansascity, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(kansascity, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(kansascity, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(kansascity, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(kansascity, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(kansascity, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(kansascity, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(kansascity, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(kansascity, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);


		// Add 20 drivers to Little Rock
		d.addDriver(littlerock, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(littlerock, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(littlerock, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(littlerock, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(littlerock, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(littlerock, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(littlerock, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(littlerock, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(littlerock, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(littlerock, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(littlerock, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(littlerock, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(littlerock, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(littlerock, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(littlerock, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(littlerock, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(littlerock, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(littlerock, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(littlerock, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(littlerock, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);


	// Add 6 drivers to Memphis
		d.addDriver(memphis, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(memphis, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(memphis, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(memphis, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(memphis, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(memphis, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);


	// Add 14 drivers to Lowell
		d.addDriver(lowell, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(lowell, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(lowell, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(lowell, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(lowell, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(lowell, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(lowell, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(lowell, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(lowell, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(lowell, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(lowell, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(lowell, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(lowell, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(lowell, 14.0, 11.0, 70.0,new Constant  (14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);


		// Add 12 drivers to Oklahoma City
		d.addDriver(oklacity, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(oklacity, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(oklacity, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(oklacity, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(oklacity, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(oklacity, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(oklacity, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(oklacity, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(oklacity, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(oklacity, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(oklacity, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(oklacity, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);


		// Add 18 drivers to Dallas
		d.addDriver(dallas, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(dallas, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(dallas, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(dallas, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(dallas, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(dallas, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(dallas, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(dallas, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(dallas, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(dallas, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(dallas, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(dallas, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(dallas, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(dallas, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(dallas, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(dallas, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(dallas, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(dallas, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);



		// Add 18 drivers to Houston
		d.addDriver(houston, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(houston, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(houston, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(houston, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(houston, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(houston, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(houston, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(houston, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(houston, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(houston, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(houston, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(houston, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(houston, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(houston, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(houston, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(houston, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(houston, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);
		d.addDriver(houston, 14.0, 11.0, 70.0,new Constant(14.0), new Constant  (10.0), new Constant(34.0), driverSpeed);



		// add 6 trucks to atlanta
		d.addTruck(atlanta);
		d.addTruck(atlanta);
		d.addTruck(atlanta);
		d.addTruck(atlanta);
		d.addTruck(atlanta);
		d.addTruck(atlanta);


		// add 5  trucks to louisville
		d.addTruck(louisville);
		d.addTruck(louisville);
		d.addTruck(louisville);
		d.addTruck(louisville);
		d.addTruck(louisville);


		// add 6 trucks to detroit
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);
		d.addTruck(detroit);


		// add 6 trucks to Chicago
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);
		d.addTruck(chicago);


		// add 5 trucks to Kansas City
		d.addTruck(kansascity);
		d.addTruck(kansascity);
		d.addTruck(kansascity);
		d.addTruck(kansascity);
		d.addTruck(kansascity);


		// add 7 trucks to Little Rock
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);
		d.addTruck(littlerock);



		// add 3 trucks to Memphis
		d.addTruck(memphis);
		d.addTruck(memphis);
		d.addTruck(memphis);


		// add 6 trucks to Lowell
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);
		d.addTruck(lowell);


		// add 5 trucks to Oklahoma City
		d.addTruck(oklacity);
		d.addTruck(oklacity);
		d.addTruck(oklacity);
		d.addTruck(oklacity);
		d.addTruck(oklacity);


		// add 6 trucks to Dallas
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);
		d.addTruck(dallas);


		// add 7 trucks to Houston
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		d.addTruck(houston);
		// add 7 trailers to Atlanta
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		d.addTrailer(atlanta);
		// add 6 trailers to Louisville
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		d.addTrailer(louisville);
		// add 7 trailers to Detroit
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		d.addTrailer(detroit);
		// add 7 trailers to Chicago
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		d.addTrailer(chicago);
		// add 6 trailers to Kansas City
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		d.addTrailer(kansascity);
		// add 8 trailers to Little Rock
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		d.addTrailer(littlerock);
		// add 4 trailers to Memphis
		d.addTrailer(memphis);
		d.addTrailer(memphis);
		d.addTrailer(memphis);
		d.addTrailer(memphis);
		// add 13 trailers to Lowell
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
		// add 7 trailers to Dallas
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		d.addTrailer(dallas);
		// add 8 trailers to Houston
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);
		d.addTrailer(houston);


		// Create Load Generator
          LoadGenerator lg = new LoadGenerator(m, t, tl, tl);
		System.out.println("Here is the load generator");
		// Establish Origin Probability Distribution

		lg.setOriginProbability(atlanta, 0.097);
		lg.setOriginProbability(louisville, 0.066);
		lg.setOriginProbability(detroit, 0.057);
		lg.setOriginProbability(chicago, 0.082);
		lg.setOriginProbability(kansascity, 0.032);
		lg.setOriginProbability(littlerock,0.201);
		lg.setOriginProbability(memphis, 0.004);
		lg.setOriginProbability(lowell, 0.052);
		lg.setOriginProbability(oklacity, 0.019);
		lg.setOriginProbability(dallas, 0.272);
		lg.setLastOriginProbability(houston);
		System.out.println("origin probability set");



		//Establish Destination Probability Distribution

		lg.setDestinationProbability(ab, 0.087);
		lg.setDestinationProbability(ae,0.072);
		lg.setDestinationProbability(af, 0.373);
		lg.setDestinationProbability(ai, 0.057);
		lg.setDestinationProbability(aj, 0.303);
		lg.setLastDestinationProbability(ak);
		lg.setDestinationProbability(ba, 0.194);
		lg.setDestinationProbability(bc, 0.388);
		lg.setDestinationProbability(bd, 0.377);
		lg.setLastDestinationProbability(bf);
		lg.setDestinationProbability(cb, 0.458);
		lg.setLastDestinationProbability(cd);
		lg.setDestinationProbability(db, 0.357);
		lg.setDestinationProbability(dc, 0.378);
		lg.setDestinationProbability(dh, 0.130);
		lg.setLastDestinationProbability(dj);
		lg.setDestinationProbability(ea, 0.217);
		lg.setDestinationProbability(ef, 0.515);
		lg.setLastDestinationProbability(eh);
		lg.setDestinationProbability(fa, 0.071);
		lg.setDestinationProbability(fb, 0.013);
		lg.setDestinationProbability(fe, 0.036);
		lg.setDestinationProbability(fj, 0.635);
		lg.setLastDestinationProbability(fk);
		lg.setLastDestinationProbability(gk);
		lg.setDestinationProbability(hd, 0.336);
		lg.setDestinationProbability(he, 0.342);
		lg.setLastDestinationProbability(hj);
		lg.setDestinationProbability(ia, 0.374);
		lg.setDestinationProbability(ij, 0.245);
		lg.setLastDestinationProbability(ik);
		lg.setDestinationProbability(ja, 0.148);
		lg.setDestinationProbability(jd, 0.032);
		lg.setDestinationProbability(jf, 0.488);
		lg.setDestinationProbability(jh, 0.120);
		lg.setDestinationProbability(ji, 0.040);
		lg.setLastDestinationProbability(jk);
		lg.setDestinationProbability(ka, 0.132);
		lg.setDestinationProbability(kf, 0.107);
		lg.setDestinationProbability(kg, 0.034);
		lg.setDestinationProbability(ki, 0.023);
		lg.setLastDestinationProbability(kj);
	System.out.println("destination probability set");

	m.turnOnLogReport();

		// Create Experiment
		 Experiment e = new Experiment(m);
		 e.setNumberOfReplications(10);
		 e.setLengthOfReplication(10000.0);
		 e.setLengthOfWarmUp(500.0);

		 e.turnOnBatchReport();
		 e.turnOnExperimentReport();
		 e.turnOnReplicationReport();
		// run experiment
		e.runAll();
	}
	}
}
