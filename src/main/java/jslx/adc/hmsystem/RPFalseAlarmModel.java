package jslx.adc.hmsystem;

import jsl.utilities.random.RandomIfc;

/** False alarms as a renewal process: the times between them are drawn from one distribution */
public class RPFalseAlarmModel extends FalseAlarmModelAbstract {

    protected RandomIfc myTimeBetweenFalseAlarms;

    public RPFalseAlarmModel(HMSensor sensor, RandomIfc timeBetweenFalseAlarms) {
        super(sensor);
        myTimeBetweenFalseAlarms = timeBetweenFalseAlarms;
    }

    @Override
    public double getTimeUntilNextFalseAlarm() {
        return myTimeBetweenFalseAlarms.getValue();
    }
}
