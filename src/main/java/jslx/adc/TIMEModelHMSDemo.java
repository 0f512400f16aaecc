/*
 * Builds the same air-base demo as the plain version and adds a health-monitoring system whose
 * single sensor is pointed at one component of Plane 1. The sensor is fully configured with its
 * detection and false-alarm models before it joins the system, and the system is attached to the
 * air base. Plane 1 is a component-based aircraft created in the constructor rather than in a
 * field initializer, so the field stays null until that line runs. The stations, workers,
 * equipment and reader network follow the same layout as the plain demo.
 */
package jslx.adc;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.component.Component;
import jsl.modeling.elements.spatial.RectangularGridSpatialModel2D;
import jsl.modeling.elements.spatial.ResourceLocation;
import jsl.modeling.elements.spatial.SpatialModel;
import jsl.modeling.elements.spatial.SpatialResource;
import jsl.utilities.random.distributions.Exponential;

import jslx.adc.adcsystem.ADCSystem;
import jslx.adc.hmsystem.BernoulliDetection;
import jslx.adc.hmsystem.DetectionModelIfc;
import jslx.adc.hmsystem.FalseAlarmModelAbstract;
import jslx.adc.hmsystem.HMSensor;
import jslx.adc.hmsystem.HMSystem;
import jslx.adc.hmsystem.RPFalseAlarmModel;

/** Demonstrates a really simple setup.  Model creates an air base and sets up three aircraft.
 * 
 */
public class TIMEModelHMSDemo extends ModelElement {

	protected SpatialModel myAirField = new RectangularGridSpatialModel2D();
	
	protected AirBase myAirBase = new AirBase(this, myAirField);
	

	
	/** The component based aircraft monitored by the HM system
	 * 
	 */
	protected ComponentBasedAircraft myPlane1;
	
	

	
	/**  New airfield
	 * 
	 * @param parent
	 */
	public TIMEModelHMSDemo(ModelElement parent) {
		this(parent, null);
	}
	
	/** New airfield
	 * 
	 * @param parent
	 * @param name
	 */
	public TIMEModelHMSDemo(ModelElement parent, String name) {
		super(parent, name);
		
		// sensor with detection and false alarm models
		HMSensor hmsensor = new HMSensor(this);
		// The detection model is built with the sensor it belongs to and then set on that sensor;
		// the false-alarm model below uses the same two-step pattern.
		DetectionModelIfc dm = new BernoulliDetection(hmsensor, 0.9);
		hmsensor.setDetectionModel(dm);
		FalseAlarmModelAbstract fm = new RPFalseAlarmModel(hmsensor, new Exponential(9.0));
		hmsensor.setFalseAlarmModel(fm);
		
		// Set up an HM System
		HMSystem hms = new HMSystem(this);
		hms.addSensor(hmsensor);
		hms.attachSensorUpdateModel(myAirBase);
		
		// Only Plane 1 is component based; Planes 2 and 3 below are plain aircraft with no
		// component.
		myPlane1 = new ComponentBasedAircraft(this, myAirBase, "Plane 1");
		
		// The same component object is both added to Plane 1 and given to the sensor, which is
		// what links the sensor to that aircraft.
		Component c1 = new Component(this, new Exponential(0.1), new Exponential(0.8), new Exponential(.5));
		myPlane1.addComponent(c1);
		hmsensor.setComponent(c1);
		
		new Aircraft(this, myAirBase, "Plane 2");
		new Aircraft(this, myAirBase, "Plane 3");
		
		
		// some repair stations
		SpatialResource rs1 = myAirBase.addRepairStation("Repair Station 1", 10.0, 100.0);
		SpatialResource rs2 = myAirBase.addRepairStation("Repair Station 2", 10.0, 300.0);
		SpatialResource rs3 = myAirBase.addRepairStation("Repair Station 3", 10.0, 500.0);
		
		// some workers
		Worker w = myAirBase.addWorker("Worker 1", 200.0, 5.0);
		Worker w2 = myAirBase.addWorker("Worker 2", 400.0, 5.0);
		Worker w3 = myAirBase.addWorker("Worker 3", 600.0, 5.0);
		Worker w4 = myAirBase.addWorker("Worker 4", 800.0, 5.0);
		Worker w5 = myAirBase.addWorker("Worker 5", 1000.0, 5.0);

	
        // some equipment locations
		ResourceLocation r1 = myAirBase.addEquipmentLocation(1000.0, 300.0);
		ResourceLocation r2 = myAirBase.addEquipmentLocation(1000.0, 500.0);
		ResourceLocation r3 = myAirBase.addEquipmentLocation(1000.0, 700.0);
		ResourceLocation r4 = myAirBase.addEquipmentLocation(1000.0, 900.0);
		
		// some equipment 
		SpatialResource e = myAirBase.addEquipment("Power Unit 1", r1);
		SpatialResource f = myAirBase.addEquipment("Power Unit 2", r2);
		SpatialResource g = myAirBase.addEquipment("Power Unit 3", r3);
		SpatialResource h = myAirBase.addEquipment("Power Unit 4", r4);

		// add a simple ADC system
		ADCSystem n = myAirBase.addNetwork(myAirField);
		n.addReader("Repair Station 1", rs1);
		n.addReader("Repair Station 2", rs2);
		n.addReader("Repair Station 3", rs3);
		n.addReader("Worker Rest Location 1", w.getResourceLocation());
		n.addReader("Worker Rest Location 2", w2.getResourceLocation());
		n.addReader("Worker Rest Location 3", w3.getResourceLocation());
		n.addReader("Worker Rest Location 4", w4.getResourceLocation());
		n.addReader("Worker Rest Location 5", w5.getResourceLocation());
		n.addReader("Equipment Location 1", r1);
		n.addReader("Equipment Location 2", r2);
		n.addReader("Equipment Location 3", r3);
		n.addReader("Equipment Location 4", r4);
		//tag workers and equipment
		n.addRFIDTag(w);
		n.addRFIDTag(w2);
		n.addRFIDTag(w3);
		n.addRFIDTag(w4);
		n.addRFIDTag(w5);
		n.addRFIDTag(e);
		n.addRFIDTag(f);
		n.addRFIDTag(g);
		n.addRFIDTag(h);
		
	}

}
