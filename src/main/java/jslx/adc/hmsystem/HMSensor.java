package jslx.adc.hmsystem;

import jsl.modeling.ModelElement;
import jsl.modeling.SchedulingElement;
import jsl.modeling.elements.component.Component;

/** A health monitoring sensor on one component: it reports to its HM system the failures its detection
 *  model detects and the false alarms its false alarm model times.
 */
public class HMSensor extends SchedulingElement {

    protected DetectionModelIfc myDetectionModel;

    protected FalseAlarmModelAbstract myFalseAlarmModel;

    protected Component myComponent;

    protected HMSystem myHMSystem;

    public HMSensor(ModelElement parent) {
        super(parent);
    }

    public void setDetectionModel(DetectionModelIfc dm) {
        myDetectionModel = dm;
    }

    public void setFalseAlarmModel(FalseAlarmModelAbstract fm) {
        myFalseAlarmModel = fm;
    }

    /** Watches the component's failures */
    public void setComponent(Component c) {
        myComponent = c;
        c.addObserver((o, arg) -> {
            if (Component.FAILED.equals(arg) && myDetectionModel.isFailureDetected()) {
                myHMSystem.sensorAlarm(this, "failure detected");
            }
        });
    }

    @Override
    protected void initialize() {
        scheduleFalseAlarm();
    }

    protected void scheduleFalseAlarm() {
        scheduleEvent(e -> {
            myHMSystem.sensorAlarm(this, "false alarm");
            scheduleFalseAlarm();
        }, myFalseAlarmModel.getTimeUntilNextFalseAlarm(), "False Alarm");
    }
}
