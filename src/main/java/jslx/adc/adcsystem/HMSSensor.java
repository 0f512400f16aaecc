/*
 * Declares an observer type that adds nothing to ModelElementObserver.
 */
package jslx.adc.adcsystem;

import jsl.observers.ModelElementObserver;

public class HMSSensor extends ModelElementObserver{
}
