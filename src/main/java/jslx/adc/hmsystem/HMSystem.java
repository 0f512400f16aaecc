package jslx.adc.hmsystem;

import jsl.modeling.ModelElement;

import jslx.adc.AirBase;

/** The health monitoring system: the alarms of its sensors go to the air base attached as its sensor update model */
public class HMSystem extends ModelElement {

    protected AirBase myAirBase;

    public HMSystem(ModelElement parent) {
        super(parent);
    }

    public void addSensor(HMSensor sensor) {
        sensor.myHMSystem = this;
    }

    public void attachSensorUpdateModel(AirBase base) {
        myAirBase = base;
    }

    protected void sensorAlarm(HMSensor sensor, String alarm) {
        System.out.println("t> " + getTime() + " HM system: " + sensor.getName() + " " + alarm + " on " + sensor.myComponent.getName());
        myAirBase.componentAlarm(sensor.myComponent);
    }
}
