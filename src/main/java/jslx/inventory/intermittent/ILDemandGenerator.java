package jslx.inventory.intermittent;

import jsl.modeling.ActionListenerIfc;
import jsl.modeling.JSLEvent;
import jsl.modeling.ModelElement;
import jsl.modeling.elements.variable.RandomVariable;
import jsl.modeling.elements.variable.TimeWeighted;
import jsl.utilities.random.RandomIfc;
import jsl.utilities.random.distributions.Constant;

import jslx.supplychain.inventorylayer.DemandGenerator;
import jslx.supplychain.inventorylayer.ItemType;

/**
 * A demand generator that alternates between a low and a high demand state.
 */
public class ILDemandGenerator extends DemandGenerator {

    public enum State {

        Low, High
    };

    protected State myState = State.Low;
    protected State myInitialState = State.Low;
    protected RandomVariable myLPeriodAmt;
    protected RandomVariable myLPeriodLength;
    protected RandomVariable myHPeriodLength;
    protected StateEndListener myStateEndListener = new StateEndListener();
    protected JSLEvent myStateEvent;
    protected TimeWeighted myHPeriodTW;

    /**
     * @param parent
     * @param type
     */
    public ILDemandGenerator(ModelElement parent, ItemType type) {
        this(parent, type, null, null, Long.MAX_VALUE, Double.POSITIVE_INFINITY, null);
    }

    /**
     * @param parent
     * @param type
     * @param name
     */
    public ILDemandGenerator(ModelElement parent, ItemType type, String name) {
        this(parent, type, null, null, Long.MAX_VALUE, Double.POSITIVE_INFINITY, name);

    }

    /**
     * @param parent
     * @param type
     * @param timeUntilNext
     */
    public ILDemandGenerator(ModelElement parent, ItemType type, RandomIfc timeUntilNext) {
        this(parent, type, null, timeUntilNext, Long.MAX_VALUE, Double.POSITIVE_INFINITY, null);
    }

    /**
     * @param parent
     * @param type
     * @param timeUntilNext
     * @param name
     */
    public ILDemandGenerator(ModelElement parent, ItemType type, RandomIfc timeUntilNext, String name) {
        this(parent, type, null, timeUntilNext, Long.MAX_VALUE, Double.POSITIVE_INFINITY, name);
    }

    /**
     * @param parent
     * @param type
     * @param timeUntilFirst
     * @param timeUntilNext
     */
    public ILDemandGenerator(ModelElement parent, ItemType type,
            RandomIfc timeUntilFirst, RandomIfc timeUntilNext) {
        this(parent, type, timeUntilFirst, timeUntilNext, Long.MAX_VALUE, Double.POSITIVE_INFINITY, null);
    }

    /**
     * @param parent
     * @param type
     * @param timeUntilFirst
     * @param timeUntilNext
     * @param name
     */
    public ILDemandGenerator(ModelElement parent, ItemType type,
            RandomIfc timeUntilFirst, RandomIfc timeUntilNext, String name) {
        this(parent, type, timeUntilFirst, timeUntilNext, Long.MAX_VALUE, Double.POSITIVE_INFINITY, name);

    }

    /**
     * @param parent
     * @param type
     * @param timeUntilFirst
     * @param timeUntilNext
     * @param maxNum
     * @param name
     */
    public ILDemandGenerator(ModelElement parent, ItemType type,
            RandomIfc timeUntilFirst, RandomIfc timeUntilNext, long maxNum, String name) {
        this(parent, type, timeUntilFirst, timeUntilNext, maxNum, Double.POSITIVE_INFINITY, name);
    }

    /**
     *
     * @param parent
     * @param type
     * @param timeUntilFirst
     * @param timeUntilNext
     * @param maxNum
     * @param timeUntilLast
     * @param name
     */
    public ILDemandGenerator(ModelElement parent, ItemType type,
            RandomIfc timeUntilFirst, RandomIfc timeUntilNext, long maxNum,
            double timeUntilLast, String name) {
        super(parent, type, timeUntilFirst, timeUntilNext, maxNum, timeUntilLast, name);
        myLPeriodLength = new RandomVariable(this, Constant.ONE);
        myLPeriodAmt = new RandomVariable(this, Constant.ONE);
        myHPeriodLength = new RandomVariable(this, Constant.ONE);
        myAmtRV = new RandomVariable(this, Constant.ONE);
        myHPeriodTW = new TimeWeighted(this, "Proportion time in High state");

    }

    /**
     * @return the state of the generator
     */
    public final State getState() {
        return myState;
    }

    /**
     * @return the initial state of the generator
     */
    public final State getInitialState() {
        return myInitialState;
    }

    /**
     * Gets the High period length random source
     *
     * @return
     */
    public RandomIfc getHighPeriodLengthInitialRandomSource() {
        return myHPeriodLength.getInitialRandomSource();
    }

    /**
     * Gets the Low period amount random source
     *
     * @return
     */
    public RandomIfc getLowPeriodAmountInitialRandomSource() {
        return myLPeriodAmt.getInitialRandomSource();
    }

    /**
     * Gets the Low period length random source
     *
     * @return
     */
    public RandomIfc getLowPeriodLengthInitialRandomSource() {
        return myLPeriodLength.getInitialRandomSource();
    }

    /**
     * Set the random source for the high period length
     *
     * @param source
     */
    public void setHighPeriodLengthInitialRandomSource(RandomIfc source) {
        myHPeriodLength.setInitialRandomSource(source);
    }

    /**
     * Set the random source for the low period amount
     *
     * @param source
     */
    public void setLowPeriodAmountInitialRandomSource(RandomIfc source) {
        myLPeriodAmt.setInitialRandomSource(source);
    }

    /**
     * Set the random source for the low period length
     *
     * @param source
     */
    public void setLowPeriodLengthInitialRandomSource(RandomIfc source) {
        myLPeriodLength.setInitialRandomSource(source);
    }

    /**
     * @param state indicate the initial state of the generator
     */
    public final void setInitialState(State state) {
        myInitialState = state;
    }

    /**
     * @param state sets the state of the generator
     */
    protected void setState(State state) {
        myState = state;
        if (myState == State.High) {
            myHPeriodTW.setValue(1.0);
        } else {
            myHPeriodTW.setValue(0.0);
        }
    }

    /**
     * @return the size of the demand
     */
    @Override
    protected int generateAmount() {
        if (myState == State.High) {
            return (int) myAmtRV.getValue();
        }
        return (int) myLPeriodAmt.getValue();
    }

    @Override
    protected void initialize() {
        super.initialize();
        setState(getInitialState());
        if (myState == State.High) {
            myStateEvent = scheduleEvent(myStateEndListener, myHPeriodLength);
        } else {
            myStateEvent = scheduleEvent(myStateEndListener, myLPeriodLength);
        }
    }

    /**
     * Handles the state changes for the class
     *
     */
    protected class StateEndListener implements ActionListenerIfc {

        @Override
        public void action(JSLEvent evt) {
            if (myState == State.High) {
                setState(State.Low);
                rescheduleEvent(myStateEvent, myLPeriodLength);
            } else {
                setState(State.High);
                rescheduleEvent(myStateEvent, myHPeriodLength);
            }
        }
    }
}
