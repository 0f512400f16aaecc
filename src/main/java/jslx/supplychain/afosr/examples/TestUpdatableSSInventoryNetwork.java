package jslx.supplychain.afosr.examples;

import java.io.IOException;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.elements.variable.nhpp.NHPPTimeBtwEventRV;
import jsl.modeling.elements.variable.nhpp.PiecewiseLinearRateFunction;
import jsl.modeling.elements.variable.nhpp.PiecewiseRateFunction;
import jsl.observers.textfile.CSVExperimentReport;
import jsl.observers.textfile.CSVReport;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.DistributionIfc;
import jsl.utilities.random.distributions.Exponential;

import jslx.forecasting.ForecastTechnique;
import jslx.forecasting.SimpleExponentialSmoothing;
import jslx.supplychain.inventorylayer.InventoryHoldingPoint;
import jslx.supplychain.inventorylayer.ItemType;

/** 
 * Builds a forecast-based updatable re-order point (order-up-to) inventory system.
 * Two-echelon inventory network with one type: Type-1
 *         Depot -> Base1 
 *               -> Base2 
 *               -> Base3 
 *               -> Base4 
 * The Depot orders from an external supplier and satisfies
 * demand from Bases 1, 2, 3, or 4. Demand at each Base follows
 * a non-homogeneous Poisson process.
 *                    
 */
public class TestUpdatableSSInventoryNetwork {
	
	public static void main(String[] args) {
		System.out.println("ForecastBasedUpdatableInventorySystem Test");
		testExperiment();
		System.out.println("Done!");
	}
	
	public static Model test1 () {
		Model m = Model.createModel();
		return m;
	}
	
	//multi-echelon forecast-based updatable inventory model
	//with one depot and four bases
	public static Model test2 () {
		Model m = Model.createModel();
		double updatePeriod = 30.0; //we update the policies every 30 days
		UpdatableSSInventoryNetwork n =
				new UpdatableSSInventoryNetwork(m, updatePeriod, "ForecastBasedUpdatableInventorySystem"); 
		DistributionIfc productionDelayT1 = new Constant(0.0); //delay at supplier when order is placed
		ItemType type1 = n.addItemType ("Type-1", productionDelayT1); //only 1 ItemType
		
		int reorderPtDepT1 = 1;//initial reorder point for type 1 product at depot
		int ordertoLevelDepT1 = 2;//initial order-up-to level for type 1 prod at depot
		int initialLevelDepT1 = 2;
		//transit delay from supplier to depot for Type-1
		DistributionIfc travelTimetoDepotT1 = new Constant(0);
		//forecasting technique
		ForecastTechnique forecasterDepT1 = new SimpleExponentialSmoothing(0.15, "Depot"+type1.getName());
		boolean updatableDepT1 = false;
	
		double initialForecastEstimateDepT1 = 154*updatePeriod;
		
		n.addDepotInventory(type1, reorderPtDepT1, ordertoLevelDepT1,
			//initial_invenory_level, travel_time, forecaster, initial_forecast, updatable);
			initialLevelDepT1,travelTimetoDepotT1, forecasterDepT1, initialForecastEstimateDepT1, updatableDepT1);
		
		//add 4 bases
		InventoryHoldingPoint base1 = n.addBase("Base1");
		InventoryHoldingPoint base2 = n.addBase("Base2");
		InventoryHoldingPoint base3 = n.addBase("Base3");
		InventoryHoldingPoint base4 = n.addBase("Base4");
		
		
			//Base 1 demand rate
			PiecewiseRateFunction f1 = new PiecewiseLinearRateFunction(101.0, 3650.0, 1.0);
			NHPPTimeBtwEventRV myNHPPTimeBtwEventRV1 = new NHPPTimeBtwEventRV(m, f1);
			
			//Base 2 demand rate
			PiecewiseRateFunction f2 = new PiecewiseLinearRateFunction(1.0, 3650.0, 101);
			NHPPTimeBtwEventRV myNHPPTimeBtwEventRV2 = new NHPPTimeBtwEventRV(m, f2);
			
			//Base 3 demand rate
			PiecewiseRateFunction f3 = new PiecewiseLinearRateFunction(1.0, 1750.0, 101.0);
			f3.addRateSegment(1750.0, 1.0);//demand rate goes back to 1
			NHPPTimeBtwEventRV myNHPPTimeBtwEventRV3 = new NHPPTimeBtwEventRV(m, f3);
			
			//Base 4 demand rate
			PiecewiseRateFunction f4 = new PiecewiseLinearRateFunction(51.0, 3650.0, 51);
			NHPPTimeBtwEventRV myNHPPTimeBtwEventRV4 = new NHPPTimeBtwEventRV(m, f4);
		
		
		//connect the base1 to the depot for Type-1
		int reorderPtBas1T1 = 1; //reorder point
		int ordertoLevelBas1T1 = 2; //order-up-to level
		int initialLevelBas1T1 = 2;//num initial of Type-1 at base1
		//forecasting technique
		ForecastTechnique forecasterBas1T1 = 
			new SimpleExponentialSmoothing(0.15,base1.getName()+type1.getName());
		boolean updatableBas1T1 = false;
		double initialForecastEstimateBas1T1 = 101*updatePeriod;//num arrivals in diff periods: updatePeriod
		DistributionIfc travelTimefromDepottoBase1T1 = new Exponential(50.0);//average of 50 time
		n.addBaseInventory(base1, type1, reorderPtBas1T1, ordertoLevelBas1T1,
			//initial_invenory_level, travel_delay, forecaster, initial_forecast, updatable, which nhppgen
			initialLevelBas1T1, travelTimefromDepottoBase1T1, forecasterBas1T1, initialForecastEstimateBas1T1, 
			updatableBas1T1, myNHPPTimeBtwEventRV1);
		
		//connect the base2 to the depot for Type-1
		int reorderPtBas2T1 = 1; //reorder point
		int ordertoLevelBas2T1 = 2; //order-up-to level
		int initialLevelBas2T1 = 2;//num initial of Type-1 at base2
		//forecasting technique
		ForecastTechnique forecasterBas2T1 = 
			new SimpleExponentialSmoothing(0.15,base2.getName()+type1.getName());//0.15 smoothing constant
		boolean updatableBas2T1 = false;
		double initialForecastEstimateBas2T1 = 1*updatePeriod;//num arrivals in diff periods: updatePeriod
		DistributionIfc travelTimefromDepottoBase2T1 = new Exponential(50.0);//average of 50 time
		n.addBaseInventory(base2, type1, reorderPtBas2T1, ordertoLevelBas2T1,
			//initial_invenory_level, travel_delay, forecaster, initial_forecast, updatable, which nhppgen
			initialLevelBas2T1, travelTimefromDepottoBase2T1, forecasterBas2T1, initialForecastEstimateBas2T1, 
			updatableBas2T1, myNHPPTimeBtwEventRV2);
		
		//connect the base3 to the depot for Type-1
		int reorderPtBas3T1 = 1; //reorder point
		int ordertoLevelBas3T1 = 2; //order-up-to level
		int initialLevelBas3T1 = 2;//num initial of Type-1 at base3
		//forecasting technique
		ForecastTechnique forecasterBas3T1 = 
			new SimpleExponentialSmoothing(0.15,base3.getName()+type1.getName());
		boolean updatableBas3T1 = false;
		double initialForecastEstimateBas3T1 = 1*updatePeriod;//num arrivals in diff periods: updatePeriod
		DistributionIfc travelTimefromDepottoBase3T1 = new Exponential(50.0);//average of 50 time
		n.addBaseInventory(base3, type1, reorderPtBas3T1, ordertoLevelBas3T1,
			//initial_invenory_level, travel_delay, forecaster, initial_forecast, updatable, which nhppgen
			initialLevelBas3T1, travelTimefromDepottoBase3T1, forecasterBas3T1, initialForecastEstimateBas3T1, 
			updatableBas3T1, myNHPPTimeBtwEventRV3);
		
		//connect the base4 to the depot for Type-1
		int reorderPtBas4T1 = 1; //reorder point
		int ordertoLevelBas4T1 = 2; //order-up-to level
		int initialLevelBas4T1 = 2;//num initial of Type-1 at base4
		//forecasting technique
		ForecastTechnique forecasterBas4T1 = 
			new SimpleExponentialSmoothing(0.15,base4.getName()+type1.getName());
		boolean updatableBas4T1 = false;
		double initialForecastEstimateBas4T1 = 51*updatePeriod;//num arrivals in diff periods: updatePeriod
		DistributionIfc travelTimefromDepottoBase4T1 = new Exponential(50.0);//average of 50 time
		n.addBaseInventory(base4, type1, reorderPtBas4T1, ordertoLevelBas4T1,
			//initial_invenory_level, travel_delay, forecaster, initial_forecast, updatable, which nhppgen
			initialLevelBas4T1, travelTimefromDepottoBase4T1, forecasterBas4T1, initialForecastEstimateBas4T1, 
			updatableBas4T1, myNHPPTimeBtwEventRV4);
		
		return m;
}

	public static Model buildModel() {
		Model m = test2();
		return m;
	}

	public static void testExperiment() { 
		Model m = buildModel();

		Experiment e = new Experiment(m,  "UpdatableSSInventorySystem-TestCase6c");
		try {               //output file
			CSVReport ecsv = new CSVExperimentReport("UpdatableSSInventoryNetwork-TestCase6c");//name output file
			m.addObserver(ecsv);
		}
		catch(IOException exception){
			System.out.println("I/O exception opening file Output.txt");
			exception.printStackTrace();
		}

		//customize experiment parameters
		e.setNumberOfReplications(10);
		e.setLengthOfReplication(3650.0);
		e.turnOnExperimentReport();
		e.turnOnReplicationReport();
		e.turnOnExperimentConsoleOutput(true);
		e.runAll();

	}
}
