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
}
