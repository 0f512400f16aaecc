package jslx.adc.hmsystem;

/** Gives the times between a sensor's false alarms */
public abstract class FalseAlarmModelAbstract {

    /**
     * @param sensor the sensor whose false alarms it times
     */
    public FalseAlarmModelAbstract(HMSensor sensor) {
    }

    /** @return the time from the last false alarm (or the start) to the next one */
    public abstract double getTimeUntilNextFalseAlarm();
}
