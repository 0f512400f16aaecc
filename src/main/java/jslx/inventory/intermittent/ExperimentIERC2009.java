/*
 * Builds and runs a grid of single-replication simulations of a forecast-based (r,Q) inventory
 * model whose demand comes from an on-off batch process. The factory method creates a fresh Model
 * for one parameter set, with demand checked once per time unit and the busy length, idle length
 * and nonzero demand size each drawn from a shifted geometric distribution. main walks six nested
 * loops, builds one model per combination, wraps it in an Experiment, prints the settings and runs
 * it.
 */
package jslx.inventory.intermittent;

import java.io.IOException;

import jsl.modeling.Experiment;
import jsl.modeling.Model;
import jsl.utilities.random.RandomIfc;
import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.ShiftedGeometric;

import jslx.forecasting.ForecastTechnique;
import jslx.forecasting.SyntetosBoylan;
import jslx.utilities.random.sp.BatchOnOffProcess;

public class ExperimentIERC2009 {

    /**
     * Creates a forecast based (r,Q) inventory model with on-off batch demand
     *
     * @return the model holding the inventory model
     */
    public static Model createForecastBasedSLSIRQInventoryModel(int reorderpoint, int orderquantity, int initiallevel, RandomIfc leadtime, double idleperiodmean, double busyperiodmean, double nonzeromean, double aggregationlevel, ForecastTechnique ft) {
        Model m = Model.createModel();
        ForecastBasedSLSIRQInventoryModel i = new ForecastBasedSLSIRQInventoryModel(m, null, ft, aggregationlevel);
        // Constant.ONE is both the time until the first demand period and the time between
        // periods, so demand is evaluated at times 1, 2, 3 and so on.
        RandomIfc tbd = Constant.ONE; //time between updating demand periods
        BatchOnOffProcess amt = new BatchOnOffProcess();

        // Each mean must exceed 1.0 because it is turned into the probability 1/mean below; a mean
        // of 2.0 gives 0.5, while a mean of 1.0 would give 1.0.
        if (idleperiodmean <= 1.0) {
            throw new IllegalArgumentException("Idle period mean may not be less that or equal to 1.0");
        }
        if (busyperiodmean <= 1.0) {
            throw new IllegalArgumentException("Busy period mean may not be less that or equal to 1.0");
        }
        if (nonzeromean <= 1.0) {
            throw new IllegalArgumentException("Non zero mean may not be less that or equal to 1.0");
        }

        // The parameter is the reciprocal of the requested mean, so a busyperiodmean of 4.0
        // becomes 0.25.
        amt.setNumberOfBusySlotsDistribution(new ShiftedGeometric(1.0 / busyperiodmean));
        amt.setNumberOfIdleSlotsDistribution(new ShiftedGeometric(1.0 / idleperiodmean));
        amt.setBusyAmountDistribution(new ShiftedGeometric(1.0 / nonzeromean));

        i.setTimeUntilFirstEventForReplications(tbd);
        i.setTimeBetweenEventsForReplications(tbd);
        i.setAmountDistribution(amt);
        i.setLeadTime(leadtime);
        i.setInitialPolicyParameters(reorderpoint, orderquantity);
        i.setInitialOnHand(initiallevel);

        return m;

    }

    public ExperimentIERC2009(String name) {
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) throws IOException {
        System.out.println("ForecastBasedSLSIRQInventoryModel Test");

        Experiment e;
        int count = 1;
        // oq takes 1 then 4 and rp takes -1 then 4; each inner loop also takes two values, so 2^6
        // = 64 models are built and run in turn.
        for (int oq = 1; oq <= 4; oq += 3) {
            for (int rp = -1; rp <= 4; rp += 5) {
                for (double lt = 0.5; lt <= 1.0; lt += 0.5) {
                    for (double idlep = 2.0; idlep <= 4.0; idlep += 2.0) {
                        for (double busyp = 2.0; busyp <= 4.0; busyp += 2.0) {
                            for (double nonzerop = 2.0; nonzerop <= 4.0; nonzerop += 2.0) {
                                int initiallevel = 0;
                                int orderquantity = oq;
                                int reorderpoint = rp;
                                RandomIfc leadtime = new Constant(lt);
                                double idleperiodprobparameter = idlep;
                                double busyperiodprobparameter = busyp;
                                double nonzeromeanprobparameter = nonzerop;
                                double aggregationlevel = 1.0;
                                // Every combination gets a new forecaster constructed with 0.1, so
                                // no forecast state carries over from one model to the next.
                                ForecastTechnique ft = new SyntetosBoylan(0.1);

                                Model m = createForecastBasedSLSIRQInventoryModel(reorderpoint, orderquantity, initiallevel, leadtime, idleperiodprobparameter, busyperiodprobparameter, nonzeromeanprobparameter, aggregationlevel, ft);
                                e = new Experiment(m);
                                e.setNumberOfReplications(1);
                                // One long replication of 672000 time units, with the first 360
                                // treated as warm-up; the batch report summarizes batches within
                                // that single run.
                                e.setLengthOfReplication(672000);
                                e.setLengthOfWarmUp(360);
                                e.turnOnBatchReport();

                                System.out.println("Q: " + orderquantity);
                                System.out.println("r: " + reorderpoint);
                                System.out.println("LT: " + lt);
                                System.out.println("Mu(I): " + idleperiodprobparameter);
                                System.out.println("Mu(B): " + busyperiodprobparameter);
                                System.out.println("Mu(NZ): " + nonzeromeanprobparameter);

                                e.runAll();

                                System.out.println("Done!");
                            }
                        }
                    }
                }
            }
        }
    }
}
