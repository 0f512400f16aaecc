/*
 * Adds demand forecasting to the network model. The constructor builds the inventories through the
 * superclass but attaches no listeners. A later call to addDemandAndForecastListeners gives every
 * depot and base inventory its own forecast manager, a demand arrival listener that updates on a
 * fixed period, and a forecast arrival listener seeded with a starting rate. The two maps are
 * filled only by that call, so lookups made before it return null.
 */
package jslx.supplychain.afosr.varimetricsimulator;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.modeling.ModelElement;
import jsl.observers.textfile.CSVExperimentReport;
import jsl.observers.textfile.CSVReport;
import jsl.utilities.random.distributions.DUniform;

import jslx.forecasting.ForecastTechnique;
import jslx.forecasting.MovingAverage;
import jslx.supplychain.afosr.forecasting.DemandArrivalListenerWithForecaster;
import jslx.supplychain.afosr.forecasting.ForecastArrivalListenerDefault;
import jslx.supplychain.afosr.forecasting.ForecastManager;
import jslx.supplychain.afosr.generation.BItem;
import jslx.supplychain.afosr.generation.DItem;
import jslx.supplychain.afosr.generation.NetworkConfiguration;
import jslx.supplychain.afosr.generation.NetworkGenerator;
import jslx.supplychain.inventorylayer.Inventory;

public class SimVMModelNCUpdatableModel extends SimVMModelNCModel {

	
	/**
	 * Prototype technique; each inventory gets its own copy through copyInstance, so forecasters
	 * do not share one instance.
	 */
	private ForecastTechnique myForecastTechnique;
	
	/**
	 * Update interval passed to every demand arrival listener.
	 */
	private double myUpdatePeriod;

	

	/**
	 * Each map holds one entry per depot and base inventory once addDemandAndForecastListeners has
	 * run.
	 */
	private Map<Inventory, DemandArrivalListenerWithForecaster> mapInventoryToDemandArrivalListener;

	private Map<Inventory, ForecastArrivalListenerDefault> mapInventoryToForecastArrivalListener;

	public SimVMModelNCUpdatableModel(ModelElement parent, NetworkConfiguration nc, ForecastTechnique ft, double period) {
		this(parent, nc, ft, period, null);
	}

	public SimVMModelNCUpdatableModel(ModelElement parent, NetworkConfiguration nc,  ForecastTechnique ft, 
			double period, String name) {

		super(parent, nc, name);
		
		myForecastTechnique=ft;
		
		myUpdatePeriod=period;

		// These maps are created after super returns, so nothing in the superclass constructor can
		// use them.
		mapInventoryToDemandArrivalListener = new HashMap<>();
		mapInventoryToForecastArrivalListener = new HashMap<>();

	}
	
	
	

	/**
	 * Must run after construction and before the experiment starts. It relies on
	 * mapDItemToInventory and mapBItemToInventory already holding every inventory built by the
	 * superclass.
	 */
	protected void addDemandAndForecastListeners(NetworkConfiguration nc) {

		for (DItem di : nc.myItems) {
			
			

			Inventory inv_depot = mapDItemToInventory.get(di);
			// A fresh copy per inventory keeps each location's forecast separate from the others.
			ForecastTechnique ft_depot=myForecastTechnique.copyInstance();
			ft_depot.setName("FT-"+inv_depot.getName()); 
			ForecastManager fm_depot = new ForecastManager(this, ft_depot,"FM-"+inv_depot.getName());
			DemandArrivalListenerWithForecaster dal_depot=new DemandArrivalListenerWithForecaster(this, inv_depot, fm_depot,"DAL-"+inv_depot.getName(), myUpdatePeriod, true);
			System.out.println(dal_depot.getName()); 
			// The depot's forecast starts from the DItem's myLambda.
			ForecastArrivalListenerDefault fal_depot=new ForecastArrivalListenerDefault(fm_depot,  di.myLambda, "FAL-"+inv_depot.getName());
			System.out.println(fal_depot.myName);
			
			mapInventoryToDemandArrivalListener.put(inv_depot, dal_depot);
			mapInventoryToForecastArrivalListener.put(inv_depot, fal_depot);
			
			
			for (BItem bi : di.myBItems) {
				
				
				Inventory inv_base = mapBItemToInventory.get(bi);
				ForecastTechnique ft_base=myForecastTechnique.copyInstance();
				ft_base.setName("FT-"+inv_base.getName()); 
				ForecastManager fm_base = new ForecastManager(this, ft_base,"FM-"+inv_base.getName());
				
				DemandArrivalListenerWithForecaster dal_base=new DemandArrivalListenerWithForecaster(this, inv_base, fm_base,"DAL-"+inv_base.getName(), myUpdatePeriod, true);
				// The base forecast starts from lMIN, the same value the base's demand rate
				// function begins at.
				ForecastArrivalListenerDefault fal_base=new ForecastArrivalListenerDefault(fm_base,  bi.myLambdaMin, "FAL-"+inv_base.getName());
				

                mapInventoryToDemandArrivalListener.put(inv_base, dal_base);
                mapInventoryToForecastArrivalListener.put(inv_base, fal_base);

			}
			
		}
		
		
	}
	
	/**
	 * HashMap lookup, so it returns null for an inventory with no registered listener, including
	 * any call made before addDemandAndForecastListeners.
	 */
	public DemandArrivalListenerWithForecaster getDemandArrivalListener(Inventory inv) {
		
		return mapInventoryToDemandArrivalListener.get(inv);
		
	}
	
	public ForecastArrivalListenerDefault getForecastArrivalListener(Inventory inv) {
		
		return mapInventoryToForecastArrivalListener.get(inv);
		
	}
	
	
	/**
	 * Builds a network with 1–5 items and 1–10 bases, forecasts with a 9-point moving average
	 * updated every 7 time units, and runs one 3650-unit replication.
	 */
	public static void main(String[] args) {

		double[] cratio = { 0.6, 0.1 };
		double tp = 500;
		double[] pratio = { 0.1, 0.1, 0.1 };

		DUniform items = new DUniform(1, 5);
		DUniform bases = new DUniform(1, 10);
		double budgetconstant = 0.7;
		NetworkGenerator ng = new NetworkGenerator(items, bases, budgetconstant, cratio, pratio, tp);
		NetworkConfiguration nc = ng.getNetwork();
		System.out.println(nc);

		Model m = Model.createModel();
		
		
		MovingAverage ma=new MovingAverage(9);
		
		double period=7.0; 
		
		SimVMModelNCUpdatableModel n = new SimVMModelNCUpdatableModel(m, nc, ma,  period, "SimVMModelNCModel-T1");
		
		// Listeners must be attached here, before the experiment runs; the constructor does not
		// attach them.
		n.addDemandAndForecastListeners(nc);

		System.out.println(n.mySimVMModel.getModelStringFormat());

		Experiment e = new Experiment(m, "SimVMModelNCModel-T1");

		try {

			CSVReport ecsv = new CSVExperimentReport("SimVMModelNCModel-T1");
			m.addObserver(ecsv);

		} catch (IOException exception) {

			System.out.println("I/O exception opening file Output.txt");
			exception.printStackTrace();

		}

		e.setNumberOfReplications(1);
		e.setLengthOfReplication(3650);
		e.setLengthOfWarmUp(100);

		e.turnOnExperimentReport();
		e.turnOnReplicationReport();
		e.turnOnExperimentConsoleOutput(true);
		e.runAll();

	}

}
