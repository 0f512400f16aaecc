package jslx.adc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jsl.modeling.ModelElement;
import jsl.modeling.elements.component.Component;
import jsl.modeling.elements.resource.ResourceProvider;
import jsl.modeling.elements.spatial.ResourceLocation;
import jsl.modeling.elements.spatial.SpatialModel;
import jsl.modeling.elements.spatial.SpatialResource;
import jsl.modeling.elements.spatial.Vector3D;

import jslx.adc.adcsystem.ADCSystem;

/** The air base on an air field: its repair stations, workers, equipment and the ADC system tracking them.
 *  It owns the repair operation: each aircraft that fails gets a repair task at the next repair station
 *  in turn, and a worker from the worker provider performs it.
 */
public class AirBase extends ModelElement {

	protected ResourceProvider myWorkerProvider;

	protected RepairOperation myRepairOperation;

	protected List<SpatialResource> myRepairStations = new ArrayList<>();

	protected List<ResourceLocation> myEquipmentLocations = new ArrayList<>();

	protected ADCSystem myADCSystem;

	/** The aircraft of each component watched by the health monitoring system */
	protected Map<Component, Aircraft> myAircraftByComponent = new HashMap<>();

	protected int myNumRepairsRequested;

	/** Creates the air base; its elements are placed on the air field
	 *
	 * @param parent
	 * @param airField
	 */
	public AirBase(ModelElement parent, SpatialModel airField) {
		super(parent);
		setSpatialModel(airField);
		myWorkerProvider = new ResourceProvider(this);
		myRepairOperation = new RepairOperation(this);
		myRepairOperation.addCompletionListener((operation, task) -> repairCompleted((RepairTask) task));
	}

	public ResourceProvider getWorkerProvider() {
		return myWorkerProvider;
	}

	public SpatialResource addRepairStation(String name, double x, double y) {
		SpatialResource rs = new SpatialResource(this, 1, name, null, new Vector3D(x, y, 0.0));
		myRepairStations.add(rs);
		return rs;
	}

	/** Adds a worker resting at (x,y) that the worker provider hands to repair tasks */
	public Worker addWorker(String name, double x, double y) {
		Worker w = new Worker(this, name, x, y);
		myWorkerProvider.add(w);
		return w;
	}

	public ResourceLocation addEquipmentLocation(double x, double y) {
		ResourceLocation loc = new ResourceLocation(this, "Equipment Location " + (myEquipmentLocations.size() + 1),
				new Vector3D(x, y, 0.0));
		myEquipmentLocations.add(loc);
		return loc;
	}

	/** Adds equipment standing at its home location loc */
	public SpatialResource addEquipment(String name, ResourceLocation loc) {
		SpatialResource e = new SpatialResource(this, 1, name, null, loc.getCurrentPosition());
		e.setResourceLocation(loc);
		return e;
	}

	public ADCSystem addNetwork(SpatialModel sm) {
		myADCSystem = new ADCSystem(sm);
		return myADCSystem;
	}

	/** The equipment locations at which the ADC system's readers now read equipment (the readers also
	 *  see resting workers, spatial resources at their own rest locations: those locations are left out)
	 *
	 * @return a new list on every call
	 */
	public List<ResourceLocation> getEquipmentLocationList() {
		List<ResourceLocation> list = myADCSystem.getEquipmentLocationList();
		list.retainAll(myEquipmentLocations);
		List<String> names = new ArrayList<>();
		list.forEach(loc -> names.add(loc.getName()));
		System.out.println("t> " + getTime() + " ADC system reads equipment at " + names);
		return list;
	}

	/** Starts the repair of the failed aircraft */
	protected void requestRepair(Aircraft aircraft) {
		RepairTask task = new RepairTask(aircraft.getName() + " repair");
		task.setAircraft(aircraft);
		task.setAirBase(this);
		task.setRepairStation(myRepairStations.get(myNumRepairsRequested++ % myRepairStations.size()));
		System.out.println("t> " + getTime() + " Repair requested: " + task.getName() + " at " + task.getRepairStation().getName());
		myRepairOperation.start(task);
	}

	protected void repairCompleted(RepairTask task) {
		System.out.println("t> " + getTime() + " Repair done: " + task.getName() + " by " + task.getWorker().getName());
		task.getAircraft().repaired();
	}

	/** Told by the health monitoring system of an alarm on a component: its aircraft fails */
	public void componentAlarm(Component c) {
		myAircraftByComponent.get(c).fail();
	}
}
