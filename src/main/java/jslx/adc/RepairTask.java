package jslx.adc;

import jsl.modeling.elements.operation.Task;
import jsl.modeling.elements.spatial.SpatialResource;

public class RepairTask extends Task {

	private SpatialResource myRepairStation;

	private RepairOperation myRepairOperation;

	private Aircraft myAircraft;

	private AirBase myAirBase;

	private Worker myWorker;
	
	public RepairTask(){
		this(null);
	}
	
	public RepairTask(String name){
		super(name);
	}
	/**
	 * @return the myAircraft
	 */
	public final Aircraft getAircraft() {
		return myAircraft;
	}

	/**
	 * @param aircraft the aircraft to set
	 */
	public final void setAircraft(Aircraft aircraft) {
		this.myAircraft = aircraft;
	}

	/**
	 * @return the myRepairStation
	 */
	public final SpatialResource getRepairStation() {
		return myRepairStation;
	}

	/**
	 * @param repairStation the repair station to set
	 */
	public final void setRepairStation(SpatialResource repairStation) {
		this.myRepairStation = repairStation;
	}

	/**
	 * @return the myAirBase
	 */
	public final AirBase getAirBase() {
		return myAirBase;
	}

	/**
	 * @param airBase the air base to set
	 */
	public final void setAirBase(AirBase airBase) {
		this.myAirBase = airBase;
	}

	/**
	 * @return the myWorker
	 */
	public final Worker getWorker() {
		return myWorker;
	}

	/**
	 * @param worker the worker to set
	 */
	public final void setWorker(Worker worker) {
		this.myWorker = worker;
	}

	/** The repair operation that is responsible for the task
	 * 
	 * @return
	 */
	public final RepairOperation getRepairOperation() {
		return myRepairOperation;
	}

	/** Sets the repair operation responsible for the task
	 * 
	 * @param repairOperation
	 */
	public final void setRepairOperation(RepairOperation repairOperation) {
		this.myRepairOperation = repairOperation;
	}


}
