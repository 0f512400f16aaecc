package jslx.adc;

import java.util.ArrayList;
import java.util.List;

import jsl.modeling.ModelElement;
import jsl.modeling.SchedulingElement;
import jsl.modeling.elements.spatial.RectangularGridSpatialModel2D;
import jsl.modeling.elements.spatial.ResourceLocation;
import jsl.modeling.elements.spatial.SpatialModel;
import jsl.modeling.elements.spatial.SpatialResource;
import jsl.observers.Mover2DObserver;

import jslx.adc.adcsystem.ADCSystem;
import jslx.adc.adcsystem.RFIDReader;
import jslx.adc.adcsystem.RFIDTag;

/** Demonstrates the RFID readers and tags of an ADC system: two aircraft, one repair station, worker and
 *  power unit, with readers at their places. At the end of each of the worker's moves, once the carried
 *  equipment is put down, every reader's tags in range and every tag's location are printed.
 */
public class ReaderDemo extends SchedulingElement {

	protected SpatialModel myAirField = new RectangularGridSpatialModel2D();

	protected AirBase myAirBase = new AirBase(this, myAirField);

	protected List<RFIDReader> myReaders = new ArrayList<>();

	public ReaderDemo(ModelElement parent, String name) {
		super(parent, name);

		new Aircraft(this, myAirBase, "Plane 1");
		new Aircraft(this, myAirBase, "Plane 2");
		SpatialResource rs = myAirBase.addRepairStation("Repair Station 1", 10.0, 100.0);
		Worker w = myAirBase.addWorker("Worker 1", 200.0, 5.0);
		ResourceLocation r1 = myAirBase.addEquipmentLocation(100.0, 300.0);
		SpatialResource e = myAirBase.addEquipment("Power Unit 1", r1);

		ADCSystem n = myAirBase.addNetwork(myAirField);
		myReaders.add(n.addReader("Repair Station 1", rs));
		myReaders.add(n.addReader("Worker Rest Location 1", w.getResourceLocation()));
		myReaders.add(n.addReader("Equipment Location 1", r1));
		n.addRFIDTag(w);
		n.addRFIDTag(e);

		w.getTransporter().addObserver(new Mover2DObserver() {
			@Override
			protected void moveEnded(ModelElement mover, Object arg) {
				scheduleEvent(x -> printReads(n), 0.0, "Print Reads");
			}
		});
	}

	protected void printReads(ADCSystem n) {
		for (RFIDReader r : myReaders) {
			List<String> tags = new ArrayList<>();
			for (RFIDTag t : r.getTagsInRange()) {
				tags.add(t.getName());
			}
			System.out.println("t> " + getTime() + " Reader " + r.getName() + " reads " + tags);
		}
		n.getAllSensorLocations();
	}
}
