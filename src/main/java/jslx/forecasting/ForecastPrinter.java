/*
 * Prints one tab-separated row of a forecast technique's state each time it notifies, starting a
 * fresh table with a header row on each reset.
 */
package jslx.forecasting;

import java.util.Observable;
import java.util.Observer;

/**
 * Just a class to print out some forecast information to system output
 * 
 *
 */
public class ForecastPrinter implements Observer {

    @Override
    public void update(Observable o, Object arg) {
        // Only ForecastTechnique observables are expected; any other observable makes this cast
        // throw ClassCastException.
        ForecastTechnique ft = (ForecastTechnique) o;
        int cs = ft.getObserverState();
        int t = ft.getTimeIndex();
        double px = ft.getPrevObservation();
        double x = ft.getObservation();
        double pf = ft.getCurrentPeriodForecast();
        double f = ft.getNextPeriodForecast();
        double e = ft.getError();

        // The header prints only on reset, so each reset begins a new table; states other than
        // RESET and NEW_DATA print nothing.
        if (cs == ForecastTechnique.RESET) {
            System.out.println("State \t t \t x(t-1) \t x(t) \t f(t) \t e(t)  \t f(t+1)");
            System.out.println("Reset \t " + t + "\t " + px + "\t " + x +"\t "+ pf + "\t "+ e + "\t "+ f);
        }
        if (cs == ForecastTechnique.NEW_DATA) {
            System.out.println("New \t " + t + "\t " + px + "\t " + x +"\t "+ pf + "\t "+ e + "\t "+ f);
        }
    }
}
