/*
 * Forecasts intermittent demand with a two-state Markov chain for whether a period has demand,
 * plus a size distribution shifted up by one for the nonzero amounts, and draws forecasts from an
 * MCARTAGenerator. Demands come in through updateHistory and are accumulated in an
 * IntermittentDemandStatistic. Once that statistic gives usable estimates, setForecastParameters
 * passes them to setBootstrapProcess. That method sets the chain probabilities, picks a negative
 * binomial or Poisson amount driven by an AR1-correlated stream, and may adjust the lag-1
 * correlation through ARTACorrelationFinder. After initialization, the estimates are refreshed
 * every update-frequency periods, from the whole history or from a trailing window.
 */
package jslx.forecasting;

import jsl.utilities.random.distributions.Constant;
import jsl.utilities.random.distributions.Distribution;
import jsl.utilities.random.distributions.NegativeBinomial;
import jsl.utilities.random.distributions.Poisson;
import jsl.utilities.random.distributions.ShiftedDistribution;
import jsl.utilities.random.rng.AR1CorrelatedRng;
import jsl.utilities.random.rng.RngStream;

import jslx.forecasting.demandgeneration.TwoSMarkovChainGeneration;
import jslx.utilities.random.arta.ARTACorrelationFinder;

/**
 *
 * Class MCARTA is a subclass of ForecastTechnique, from which it obtains data 
 * structures and utility methods for managing and reporting results.
 * 
 */
public class MCARTA extends ForecastTechnique {
	
	public static final double DEFAULT_BOOTSTRAP_SIZE = 10000.0;
	public static final double DEFAULT_REQD_NUM_TRANS_TO_INITIALIZE = 3.0;
	public static final double DEFAULT_UPDATE_FREQ = 1.0;
	public static final double DEFAULT_ARTA_MATCHING_ON_FREQ = Double.POSITIVE_INFINITY;
	/**
	 * The order is fixed: index 0 is the bootstrap size, 1 the required transactions, 2 the update
	 * frequency and 3 the ARTA matching frequency. Positive infinity at index 2 or 3 turns that
	 * feature off in setParameters.
	 */
	public static final double[] DEFAULT_CONTROL_PARA = {DEFAULT_BOOTSTRAP_SIZE,
		DEFAULT_REQD_NUM_TRANS_TO_INITIALIZE, DEFAULT_UPDATE_FREQ, DEFAULT_ARTA_MATCHING_ON_FREQ};
	
	protected double myBootstrapSize;
	/**
	 * The constructor's call to setParameters overwrites this initializer.
	 */
	protected double myReqdNumTransactionsBeforeInit = MCARTA.DEFAULT_REQD_NUM_TRANS_TO_INITIALIZE;
	protected double myUpdatableFreq;
	protected boolean myUpdatable;
	protected double myARTAMatchingOnFreq;
	protected boolean myARTAMatchingOn;
	/**
	 * This is the reference point for the modulo checks in updateHistory and
	 * controlMatchingProblem, so both count periods from initialization rather than from the
	 * start.
	 */
	protected int myTimeIndexOfInitialization;
		
	/**
	 * Infinity means estimates use the whole history. A finite value is cast to int and used as a
	 * trailing window length, which needs the statistic to save its raw demands.
	 */
	protected double myParameterEstimationScope;
	
	/**
	 * These are the current parameters the generator runs on. The lag-1 value may be the
	 * ARTA-matched one rather than the raw estimate.
	 */
	protected double myNonZeroDemandLag1CorrCoeff;
	protected double myMeanNonZeroDemand;
	protected double myNonZeroDemandVariance;
	protected double myProb11;
	protected double myProb01;
	
	/**
	 * These initial values are kept so that clearHistory can restore them after a reset.
	 */
	protected double myInitNonZeroDemandLag1CorrCoeff;
	protected double myInitMeanNonZeroDemand;
	protected double myInitNonZeroDemandVariance;
	protected double myInitProb11;
	protected double myInitProb01;
	
	/**
	 * This is a latch: checkValidEstimateFromHistoryForForecastParameters sets it to true, and
	 * only clearHistory sets it back to false.
	 */
	protected boolean myValidEstimateOfStatisticalParameterFromHistory;
	
	protected IntermittentDemandStatistic myIntermittentDemandStatistic;
	
	/**
	 * Before initialization this buffers every demand seen. After initialization, getHistory
	 * replaces it with a single element.
	 */
	protected double[] myData;
	
	/**
	 * The value is 0 when the last demand was zero and 1 when it was positive. It is handed to the
	 * generator in setBootstrapProcess as the chain's starting state.
	 */
	protected int myStateOfXt;
	
	private AR1CorrelatedRng myAR1CorrelatedRandomNumberGenerator;
	private TwoSMarkovChainGeneration myTSMCGeneration;
	private NegativeBinomial myNegativeBinomialRandomAmount;
	private Poisson myPoissonRandomAmount;
	private Constant myConstantAmount;
	/**
	 * The shift of 1.0 makes each drawn amount one more than the base draw. For example,
	 * Constant(0) shifted gives exactly 1.
	 */
	private ShiftedDistribution myRandomAmount;
	private MCARTAGenerator myMCARTAGenerator;
	private boolean myMedianEstimatesOn;
	
	
	public MCARTA() {
		this(DEFAULT_CONTROL_PARA);
	}
	
	public MCARTA(double[] controlparameters) {
		this(controlparameters, "DefaultMCARTA");
	}
	
	public MCARTA(double[] controlparameters, String name) {
		super(name);
		
		// Indexes 0 to 3 are read directly, so the array needs at least four elements or an
		// ArrayIndexOutOfBoundsException follows.
		double bootstrapsize = controlparameters[0];
		double reqdtrans = controlparameters[1];
		double updatefreq = controlparameters[2];
		double artamatchingfreq = controlparameters[3];
		
		double[] para = new double[4];
		para[0] = bootstrapsize;
		para[1] = reqdtrans;
		para[2] = updatefreq;
		para[3] = artamatchingfreq;
		
		setParameters(para);
		
		myValidEstimateOfStatisticalParameterFromHistory = false;
		
		myIntermittentDemandStatistic = new IntermittentDemandStatistic();	
		
		myData = new double[1];
		
		myAR1CorrelatedRandomNumberGenerator = new AR1CorrelatedRng();
		
		myNegativeBinomialRandomAmount = new NegativeBinomial();
		
		myPoissonRandomAmount = new Poisson();
		
		myConstantAmount = new Constant(0.0);
		
		myRandomAmount = new ShiftedDistribution(myPoissonRandomAmount, 1.0);
		
		myTSMCGeneration = new TwoSMarkovChainGeneration();
		
		myMCARTAGenerator = new MCARTAGenerator(myRandomAmount, myTSMCGeneration, bootstrapsize);
		
		myParameterEstimationScope = Double.POSITIVE_INFINITY;
		
		myMedianEstimatesOn = false;
		
		// These are placeholder estimates: a mean of 1.0 makes setBootstrapProcess pick the
		// constant amount, so each nonzero demand would be exactly 1.
		myInitNonZeroDemandLag1CorrCoeff = 0.0;
		myInitMeanNonZeroDemand = 1.0;
		myInitNonZeroDemandVariance = 1.0;
		myInitProb11 = 0.0;
		myInitProb01 = 0.0;
		
		double[] initialDemand = {0.0};
		
		// The six-element layout used throughout is phi, nonzero mean, nonzero variance, p11, p01,
		// and the last observed demand.
		double[] init_stat_para = {myInitNonZeroDemandLag1CorrCoeff, myInitMeanNonZeroDemand,
			myInitNonZeroDemandVariance, myInitProb11, myInitProb01, initialDemand[initialDemand.length-1]};
		
		setInitialForecastParameter(init_stat_para);
	}
	
	public MCARTA(double[] control_para, double[] init_stat_para) {
		this(control_para, init_stat_para, "DefaultMCARTA");
	}
	
	/**
	 * Only init_stat_para[5] becomes history, as a single demand. initializeHistory then marks the
	 * technique as initialized.
	 */
	public MCARTA(double[] control_para, double[] init_stat_para, String name)  {
		this(control_para, name);
		
		double[] data = {init_stat_para[5]};
		double[] forecasts = new double[1];
		
		myInitNonZeroDemandLag1CorrCoeff = init_stat_para[0];
		myInitMeanNonZeroDemand = init_stat_para[1];
		myInitNonZeroDemandVariance = init_stat_para[2];
		myInitProb11 = init_stat_para[3];
		myInitProb01 = init_stat_para[4];
		
		setInitialForecastParameter(init_stat_para);
		
		initializeHistory(data, forecasts, init_stat_para);
	}
	
	public static MCARTA buildMCARTA(double[] demandarray) {
		return buildMCARTA(MCARTA.DEFAULT_CONTROL_PARA, demandarray);
	}
	
	public static MCARTA buildMCARTA(double[] control_para, double[] demandarray) {
		return buildMCARTA(control_para, demandarray, null);
	}
	
	/**
	 * The whole array is collected first, and the same validity checks used online decide whether
	 * the estimates can seed the technique. Otherwise the method throws instead of returning an
	 * uninitialized instance.
	 */
	public static MCARTA buildMCARTA(double[] control_para, double[] demandarray, String name) {
		MCARTA mcarta = new MCARTA(control_para, name);
		
		mcarta.myIntermittentDemandStatistic.collect(demandarray);
		
		if (mcarta.checkValidEstimateFromHistoryForForecastParameters()) {
			double phi = mcarta.myIntermittentDemandStatistic.getNonZeroDemandStat().getLag1Correlation();
			double nzmean = mcarta.myIntermittentDemandStatistic.getNonZeroDemandStat().getAverage();
			double nzvar = mcarta.myIntermittentDemandStatistic.getNonZeroDemandStat().getVariance();
			double p11 = mcarta.myIntermittentDemandStatistic.getProbSuccessAfterSuccess();
			double p01 = mcarta.myIntermittentDemandStatistic.getProbSuccessAfterFailure();
			
			double[] data = demandarray;
			double[] forecasts = new double[1];
			
			double[] init_stat_para = {phi, nzmean, nzvar, p11, p01, demandarray[demandarray.length-1]};
			
			mcarta.myInitNonZeroDemandLag1CorrCoeff = init_stat_para[0];
			mcarta.myInitMeanNonZeroDemand = init_stat_para[1];
			mcarta.myInitNonZeroDemandVariance = init_stat_para[2];
			mcarta.myInitProb11 = init_stat_para[3];
			mcarta.myInitProb01 = init_stat_para[4];
			
			mcarta.setInitialForecastParameter(init_stat_para);
			
			// initializeHistory collects the array again into a fresh statistic, so the statistic
			// filled above is replaced.
			mcarta.initializeHistory(data, forecasts, init_stat_para);
		} else
			throw new IllegalArgumentException("Demand array is not sufficient enough to estimate statistical parameter");
		
		return mcarta;
	}

	
	/**
	 * Returns the same six-element layout without touching this instance's state. An empty history
	 * throws at history[history.length-1], and no validity check is applied to the estimates.
	 */
	@Override
	public double[] estimateInitialForecastParameter(double[] history) {
		IntermittentDemandStatistic stat = new IntermittentDemandStatistic();
		
		for (int i = 0; i < history.length; i++) {
			stat.collect(history[i]);
		}
		
		double phi = stat.getNonZeroDemandStat().getLag1Correlation();
		double nzmean = stat.getNonZeroDemandStat().getAverage();
		double nzvar = stat.getNonZeroDemandStat().getVariance();
		double p11 = stat.getProbSuccessAfterSuccess();
		double p01 = stat.getProbSuccessAfterFailure();

		double[] init_stat_para = {phi, nzmean, nzvar, p11, p01, history[history.length-1]};

		return init_stat_para;
	}
	
	
	@Override
	protected void clearHistory() {
		// Every distribution, the generator and the chain are rebuilt so that no random-stream
		// state carries over from the previous run.
		myIntermittentDemandStatistic = new IntermittentDemandStatistic(); 
		
		// Raw demands are saved only for a finite scope, because only the windowed path in
		// updateForecastParameters reads getDemandsData.
		if (!Double.isInfinite(myParameterEstimationScope))
			myIntermittentDemandStatistic.setSaveDataOption(true);
		
		myData = new double[1];
		
		myValidEstimateOfStatisticalParameterFromHistory = false;
		
		// The state is set before setForecastParameters, which passes it to the generator. A reset
		// therefore starts the chain in the positive state.
		myStateOfXt = 1;
		
		myAR1CorrelatedRandomNumberGenerator = new AR1CorrelatedRng();
		
		myNegativeBinomialRandomAmount = new NegativeBinomial();
		
		myPoissonRandomAmount = new Poisson();
		
		myConstantAmount = new Constant(0.0);
		
		myRandomAmount = new ShiftedDistribution(myPoissonRandomAmount, 1.0);
		
		myTSMCGeneration = new TwoSMarkovChainGeneration();
		
		myMCARTAGenerator = new MCARTAGenerator(myRandomAmount, myTSMCGeneration, myBootstrapSize);
		// The median flag is reapplied because the new generator does not inherit it.
		myMCARTAGenerator.setMedianEstimates(myMedianEstimatesOn);
		
		double[] initialDemand = {0.0};
		
		double[] stat_para = {myInitNonZeroDemandLag1CorrCoeff, myInitMeanNonZeroDemand,
			myInitNonZeroDemandVariance, myInitProb11, myInitProb01, initialDemand[initialDemand.length-1]};
		
		setInitialForecastParameter(stat_para);
		// The initial estimates are restored with a last demand of 0, and the generator is
		// reconfigured from them.
		setForecastParameters(stat_para);
	}
		
	private void setReqdNumTransactionsBeforeInit(double reqdtrans) {
		myReqdNumTransactionsBeforeInit = reqdtrans;
	}
	
	public double getReqdNumTransactionsBeforeInit() {
		return myReqdNumTransactionsBeforeInit;
	}
	
	private void setBootstrapSize(double size) {
		myBootstrapSize = size;
	}
	
	public double getBootstrapSize() {
		return myBootstrapSize;
	}
	
	/**
	 * The four values come back in the order setParameters reads them, so passing the result back
	 * in reproduces the settings.
	 */
	@Override
	public double[] getParameters() {
		double[] params = new double[4];
		
		params[0] = myBootstrapSize;
		params[1] = myReqdNumTransactionsBeforeInit;
		params[2] = myUpdatableFreq;
		params[3] = myARTAMatchingOnFreq;
		
		return params;
	}

	/**
	 * Only null and empty arrays are rejected. Indexes 1 to 3 are still read unconditionally, so
	 * an array shorter than four throws.
	 */
	@Override
	public void setParameters(double[] parameters) {
		if (parameters == null) {
			throw new IllegalArgumentException("The parameters array was null");
		}
		if (parameters.length == 0) {
			throw new IllegalArgumentException("parameters length was 0");
		}
		
		// Indexes 0 and 1 are truncated to whole numbers. For example, 3.7 required transactions
		// becomes 3.0.
		setBootstrapSize((int) parameters[0]);
		setReqdNumTransactionsBeforeInit((int) parameters[1]);
				
		if (parameters[2] == Double.POSITIVE_INFINITY)
			setUpdatable(false);
		else
			setUpdatable(true);
		
		myUpdatableFreq = parameters[2];
		
		if (parameters[3] == Double.POSITIVE_INFINITY)
			setARTAMatchingOn(false);
		else
			setARTAMatchingOn(true);
		
		myARTAMatchingOnFreq = parameters[3];
		
		// The values are recorded under these labels in the inherited map for reporting.
		myMapParameterLabelToValue.put("BootstrapSize", myBootstrapSize);
		myMapParameterLabelToValue.put("ReqdNumTransactionsBeforeInit", myReqdNumTransactionsBeforeInit);
		myMapParameterLabelToValue.put("UpdateFrequency", myUpdatableFreq);
		myMapParameterLabelToValue.put("ARTAMatchingOnFrequency", myARTAMatchingOnFreq);
	}
	
	/**
	 * The flag is stored as well as forwarded, so clearHistory and copyInstance can reapply it to
	 * a rebuilt generator.
	 */
	public void setMedianEstimates(boolean updatable) {
		myMedianEstimatesOn = updatable;
		myMCARTAGenerator.setMedianEstimates(updatable);
	}
	
	/**
	 * Turns on demand saving on the current statistic. clearHistory and initializeHistory do the
	 * same for their replacement statistics whenever the scope is finite.
	 */
	public void setParemeterEstimationScope(double scope) {
		myIntermittentDemandStatistic.setSaveDataOption(true);
		
		myParameterEstimationScope = scope;
	}
	
	private void setUpdatable(boolean updatable) {
		myUpdatable = updatable;
	}
	
	public boolean isUpdatable() {
		return myUpdatable;
	}
	
	public boolean isARTAMatchingOn() {
		return myARTAMatchingOn;
	}

	private void setARTAMatchingOn(boolean myARTAMatchingOn) {
		this.myARTAMatchingOn = myARTAMatchingOn;
	}
	
	private void setNonZeroDemandLag1CorrCoeff(double myNonZeroDemandLag1CorrCoeff) {
		this.myNonZeroDemandLag1CorrCoeff = myNonZeroDemandLag1CorrCoeff;
	}

	private void setMeanNonZeroDemand(double myMeanNonZeroDemand) {
		this.myMeanNonZeroDemand = myMeanNonZeroDemand;
	}

	private void setNonZeroDemandVariance(double myNonZeroDemandVariance) {
		this.myNonZeroDemandVariance = myNonZeroDemandVariance;
	}

	public void setProb11(double myProb11) {
		this.myProb11 = myProb11;
	}

	private void setProb01(double myProb01) {
		this.myProb01 = myProb01;
	}	
	
	public double getNonZeroDemandLag1CorrCoeff() {
		return myNonZeroDemandLag1CorrCoeff;
	}

	public double getMeanNonZeroDemand() {
		return myMeanNonZeroDemand;
	}

	public double getNonZeroDemandVariance() {
		return myNonZeroDemandVariance;
	}

	public double getProb11() {
		return myProb11;
	}

	public double getProb01() {
		return myProb01;
	}
	
	/**
	 * Returns the current five values, in the same order as the first five entries of the
	 * six-element layout.
	 */
	public double[] getForecastParameters() {
		double[] params = new double[5];
		
		params[0] = myNonZeroDemandLag1CorrCoeff;
		params[1] = myMeanNonZeroDemand;
		params[2] = myNonZeroDemandVariance;
		params[3] = myProb11;
		params[4] = myProb01;
		
		return params;
	}
	
	/**
	 * Values are read straight from the accumulator with none of the validity checks, so they can
	 * be unusable before enough history exists.
	 */
	public double[] getForecastParametersEstimatedFromHistory() {
		double[] params = new double[5];
		
		params[0] = myIntermittentDemandStatistic.getNonZeroDemandStat().getLag1Correlation();
		params[1] = myIntermittentDemandStatistic.getNonZeroDemandStat().getAverage();
		params[2] = myIntermittentDemandStatistic.getNonZeroDemandStat().getVariance();
		params[3] = myIntermittentDemandStatistic.getProbSuccessAfterSuccess();
		params[4] = myIntermittentDemandStatistic.getProbSuccessAfterFailure();
		
		return params;
	}
	
	/**
	 * Copies the five values, then rebuilds the generator. The generator picks up myStateOfXt as
	 * it is now, so callers set the state first.
	 */
	private void setForecastParameters(double[] statpara) {
		myNonZeroDemandLag1CorrCoeff = statpara[0];
		myMeanNonZeroDemand = statpara[1];
		myNonZeroDemandVariance = statpara[2];
		myProb11 = statpara[3];
		myProb01 = statpara[4];
		setBootstrapProcess();
	}
	
	/**
	 * Nonzero demand is modelled as 1 plus a base amount, so the base mean is mean-1. If the mean
	 * is exactly 1, every nonzero demand is 1 and a constant 0 is used. Otherwise the ratio
	 * variance/(mean-1) picks the base distribution.
	 */
	private void setBootstrapProcess() {
		double[] prob = {myProb11, myProb01};
		myTSMCGeneration.setParameters(prob);
		
		myMCARTAGenerator.setStateOfXt(myStateOfXt);

		double[] constant = {0.0};
		if (myMeanNonZeroDemand == 1.0) {
			myConstantAmount.setParameters(constant);
			myRandomAmount.setDistribution(myConstantAmount, 1.0);  
			myMCARTAGenerator.setRandomAmount(myRandomAmount);
		} else {
			// For example, mean 3 and variance 4 give a base mean of 2 and a ratio of 2, which
			// selects case 1. Mean 3 and variance 2 give a ratio of 1, which selects case 2.
			double v2mratio = (myNonZeroDemandVariance)/(myMeanNonZeroDemand-1.0);     
			int distID;
			
			if (v2mratio > 1.1) {  
				distID = 1;
			} else {
				distID = 2;
			}
			
			switch(distID) {
			case 1:
				// The moments are matched: p=(m-1)/v and r=(m-1)p/(1-p). With m=3 and v=4 this
				// gives p=0.5 and r=2, which reproduces base mean 2 and variance 4.
				double probnz = (myMeanNonZeroDemand-1.0) / myNonZeroDemandVariance;
				double numsuccess = (((myMeanNonZeroDemand-1.0) * probnz)/(1.0-probnz));
				myNegativeBinomialRandomAmount.setParameters(probnz, numsuccess);
				// A fresh RngStream is attached while the matching runs. Afterwards the AR1
				// generator takes over, so consecutive amounts carry the chosen lag-1 correlation.
				myNegativeBinomialRandomAmount.setRandomNumberGenerator(new RngStream()); 
				
				// The result overwrites the stored correlation, so getForecastParameters reports
				// the matched value rather than the estimate.
				myNonZeroDemandLag1CorrCoeff = controlMatchingProblem(myNegativeBinomialRandomAmount, myNonZeroDemandLag1CorrCoeff);
				
				myAR1CorrelatedRandomNumberGenerator.setLag1Correlation(myNonZeroDemandLag1CorrCoeff);
				myNegativeBinomialRandomAmount.setRandomNumberGenerator(myAR1CorrelatedRandomNumberGenerator);
				
				myRandomAmount.setDistribution(myNegativeBinomialRandomAmount, 1.0);  
			    myMCARTAGenerator.setRandomAmount(myRandomAmount);

				break;
				
			case 2:
				// The Poisson mean is set to the base mean of mean-1. For example, mean 3 gives a
				// Poisson mean of 2.
				myPoissonRandomAmount.setMean((myMeanNonZeroDemand-1.0));
				myPoissonRandomAmount.setRandomNumberGenerator(new RngStream()); 
				
				myNonZeroDemandLag1CorrCoeff = controlMatchingProblem(myPoissonRandomAmount, myNonZeroDemandLag1CorrCoeff);
				
				myAR1CorrelatedRandomNumberGenerator.setLag1Correlation(myNonZeroDemandLag1CorrCoeff);
				myPoissonRandomAmount.setRandomNumberGenerator(myAR1CorrelatedRandomNumberGenerator);
				
				myRandomAmount.setDistribution(myPoissonRandomAmount, 1.0);  
			    myMCARTAGenerator.setRandomAmount(myRandomAmount);
			    
				break;
			
			default:
				throw new IllegalArgumentException("Illegal");
			}
		}
	}
	
	/**
	 * Returns nzphi1 unchanged unless ARTA matching is on. When the technique is updatable,
	 * matching runs only on periods whose elapsed count since initialization is a multiple of the
	 * matching frequency. When it is not updatable, matching runs only before the initialized flag
	 * is set.
	 */
	private double controlMatchingProblem(Distribution distribution, double nzphi1) {
		if (isARTAMatchingOn()) {
			if (isUpdatable()) {
				// With frequency 5 and initialization at index 10, matching runs at indexes 10,
				// 15, 20 and so on.
				if (((myTimeIndex-myTimeIndexOfInitialization)%myARTAMatchingOnFreq) == 0) {
					int N = 1000;
					int R = 1;
					boolean flag = false;
					ARTACorrelationFinder finder = new ARTACorrelationFinder(distribution, nzphi1, N, R, flag);
					boolean found;
					
					// Any exception from the check counts as no match, which keeps the incoming
					// correlation.
					try {
						found = finder.checkMatchingCorrelation(nzphi1);
					} catch (Exception e) {
						found = false;
					}
					if (found)
						nzphi1 = finder.recommendInitialPoint(50);
				}
			} else {
				if (!isInitialized()) {
					int N = 1000;
					int R = 1;
					boolean flag = false;
					ARTACorrelationFinder finder = new ARTACorrelationFinder(distribution, nzphi1, N, R, flag);
					boolean found;
					
					try {
						found = finder.checkMatchingCorrelation(nzphi1);
					} catch (Exception e) {
						found = false;
					}
					if (found)
						nzphi1 = finder.recommendInitialPoint(50);
				}
			}
		}
		
		return nzphi1;
	}

	public int getStateOfXt() {
		return myStateOfXt;
	}
	
	/**
	 * On the first call with valid estimates, the estimates become both the current and the
	 * initial parameters, a first forecast is drawn, and the initialization index is recorded.
	 * setForecastParameters runs before setInitFlag(true), so the non-updatable matching branch
	 * still sees the technique as uninitialized.
	 */
	@Override
	protected void checkForSufficientHistory() {
		if (!isInitialized()) {
			if (checkValidEstimateFromHistoryForForecastParameters()) {
				double[] stat_para = new double[5];
				stat_para[0] = myIntermittentDemandStatistic.getNonZeroDemandStat().getLag1Correlation();
				stat_para[1] = myIntermittentDemandStatistic.getNonZeroDemandStat().getAverage();
				stat_para[2] = myIntermittentDemandStatistic.getNonZeroDemandStat().getVariance();
				stat_para[3] = myIntermittentDemandStatistic.getProbSuccessAfterSuccess();
				stat_para[4] = myIntermittentDemandStatistic.getProbSuccessAfterFailure();

				setForecastParameters(stat_para);

				myInitNonZeroDemandLag1CorrCoeff = stat_para[0];
				myInitMeanNonZeroDemand = stat_para[1];
				myInitNonZeroDemandVariance = stat_para[2];
				myInitProb11 = stat_para[3];
				myInitProb01 = stat_para[4];

				setInitialForecastParameter(stat_para);

				myNextPeriodForecast = bootstrap();

				myTimeIndexOfInitialization = myTimeIndex;

				setInitFlag(true);
			}
		}
	}
	
	/**
	 * The flag passes when four checks all hold: the nonzero count reaches the requirement, the
	 * standard deviation is finite and positive, the lag-1 correlation is finite, and both
	 * transition probabilities are finite. After that it returns true without checking again.
	 */
	private boolean checkValidEstimateFromHistoryForForecastParameters() {
		if (!myValidEstimateOfStatisticalParameterFromHistory) {
			if (isMUInitialized(myIntermittentDemandStatistic) && isSigmaInitialized(myIntermittentDemandStatistic) &&
					isPhi1Initialized(myIntermittentDemandStatistic) && isTransProbInitialized(myIntermittentDemandStatistic))  {		
				myValidEstimateOfStatisticalParameterFromHistory = true;
			}
		}
		
		return myValidEstimateOfStatisticalParameterFromHistory;
	}

	/**
	 * n is ignored. Every horizon gets the single stored forecast.
	 */
	@Override
	public double getForecast(int n) {
		return myNextPeriodForecast;
	}
	
	/**
	 * Draws n values from the generator and places them at indexes 1 to n. For example, n=3
	 * returns length 4 with NaN at index 0.
	 */
	@Override
	public double[] getForecasts(int n) {
		if (n < 1) {
			throw new IllegalArgumentException("The supplied n was < 1");
		}

		double[] f = new double[n+1];

		// 0th element unused
		double[] bootstrapValues = bootstrap(n);

		f[0] = Double.NaN;
		for (int i = 1; i <= n; i++) {
			f[i] = bootstrapValues[i-1];
		}

		return f;
	}
	
	/**
	 * After initialization the history collapses to one element holding myXt. Before
	 * initialization, the buffer of demands collected so far is returned.
	 */
	@Override
	public double[] getHistory() {
		if (!isInitialized()) {
			return myData;
		} else {
			double[] tempData = new double[1];
			
			tempData[0] = myXt;
			
			myData = tempData;
		}
		
		return myData;
	}
	
	/**
	 * Only stat_para[5] becomes the current demand and is collected once into myStat. The data
	 * array feeds the intermittent statistic.
	 */
	@Override
	public void initializeHistory(double[] data, double[] forecasts, double[] stat_para) {
		myData = new double[1];
		
		myXt = stat_para[5];
		myData[0] = myXt;
		
		// The time index is advanced, then stored as the initialization index, so update-frequency
		// counting starts from this period.
		myTimeIndex++;
		
		myStat.collect(myXt);
		
		// The state is derived before setForecastParameters so the generator starts in the right
		// state. For example, a last demand of 0 gives state 0.
		if (myXt == 0.0) {
			myStateOfXt = 0;
		}
		else {
			myStateOfXt = 1;
		}
		
		myTimeIndexOfInitialization = myTimeIndex;
		
		myIntermittentDemandStatistic = new IntermittentDemandStatistic(); 
		
		if (!Double.isInfinite(myParameterEstimationScope))
			myIntermittentDemandStatistic.setSaveDataOption(true);
		
		for (int i = 0; i < data.length; i++) {
			myIntermittentDemandStatistic.collect(data[i]);
		}
		
		setForecastParameters(stat_para);
		
		myInitNonZeroDemandLag1CorrCoeff = stat_para[0];
		myInitMeanNonZeroDemand = stat_para[1];
		myInitNonZeroDemandVariance = stat_para[2];
		myInitProb11 = stat_para[3];
		myInitProb01 = stat_para[4];
		
		setInitialForecastParameter(stat_para);
		
		myNextPeriodForecast = bootstrap();
		
		// The flag is set only after setForecastParameters, for the same matching reason as in
		// checkForSufficientHistory.
		setInitFlag(true);
	}
	
	/**
	 * i and x are ignored. Each call draws one new value from the generator with whatever
	 * parameters are current.
	 */
	@Override
	protected void updateForecast(int i, double x) {
		myNextPeriodForecast = bootstrap();
	}
	
	protected double bootstrap() {
		return myMCARTAGenerator.getValue();
	}
	
	protected double[] bootstrap(int n) {
		return myMCARTAGenerator.getValue(n);
	}
	
	@Override
	protected void updateHistory(int i, double x) {
		
		// update the statistic accumulator
		myIntermittentDemandStatistic.collect(x);
		
		// update the state of the current demand (zero or positive)
		if (myXt == 0.0) {
			// The state comes from myXt, not from the argument x. A negative or infinite myXt
			// leaves the previous state in place.
			myStateOfXt = 0;
		}
		else if (myXt > 0.0 && !Double.isInfinite(myXt))
		{
			myStateOfXt = 1;
		}
		
		if (!isInitialized()) {	
			// past is not initialized
			// expand data
			double[] tempData = new double[i];
			System.arraycopy(myData, 0, tempData, 0, myData.length);
			tempData[i-1] = x;
			// set data equal to temp data
			myData = tempData;
		}
		else if (((myTimeIndex - myTimeIndexOfInitialization)%myUpdatableFreq) == 0.0) {
			updateForecastParameters();
		}
	}
	
	private void updateForecastParameters() {
		// if updatable is on: re-estimate forecast parameters from the whole history, or from the last
		// parameter-estimation-scope demands when a finite scope is set
		if (myUpdatable) {
			if (checkValidEstimateFromHistoryForForecastParameters()) {
				if (Double.isInfinite(myParameterEstimationScope)) {
					setStatParaFromWholeHistory();
				} else {			
					double[] array = myIntermittentDemandStatistic.getDemandsData();

					// For example, a scope of 12 with 30 stored demands copies indexes 18 to 29.
					// Fewer stored demands than the scope, or invalid window estimates, fall back
					// to the whole history.
					double[] scopearray = new  double[(int) myParameterEstimationScope];

					if (array.length >= myParameterEstimationScope) {
						System.arraycopy(array, (int) (array.length-myParameterEstimationScope), scopearray, 0, (int) myParameterEstimationScope);

						IntermittentDemandStatistic stat = new IntermittentDemandStatistic();
						stat.collect(scopearray);

						boolean valid = false;

						if (isMUInitialized(stat) && isSigmaInitialized(stat) &&
								isPhi1Initialized(stat) && isTransProbInitialized(stat)) {
							valid = true;
						}

						if (valid) {
							double[] stat_para = new double[5];					

							double phi = stat.getNonZeroDemandStat().getLag1Correlation();
							// The correlation is clamped into [-1, 1] before it reaches the AR1
							// generator.
							if (phi < 0.0)
								phi = Math.max(phi, -1.0);
							if (phi > 0.0)
								phi = Math.min(phi, 1.0);
							stat_para[0] = phi;
							stat_para[1] = stat.getNonZeroDemandStat().getAverage();
							stat_para[2] = stat.getNonZeroDemandStat().getVariance();
							stat_para[3] = stat.getProbSuccessAfterSuccess();
							stat_para[4] = stat.getProbSuccessAfterFailure();

							setForecastParameters(stat_para);
						} else {
							setStatParaFromWholeHistory();
						}
						
					} else {
						setStatParaFromWholeHistory();
					}	
				}
			}
		}
	}
	
	/**
	 * This mirrors the windowed path, using the full accumulator with the same clamping of phi.
	 */
	private void setStatParaFromWholeHistory() {
		double[] stat_para = new double[5];					

		double phi = myIntermittentDemandStatistic.getNonZeroDemandStat().getLag1Correlation();
		if (phi < 0.0)
			phi = Math.max(phi, -1.0);
		if (phi > 0.0)
			phi = Math.min(phi, 1.0);
		stat_para[0] = phi;
		stat_para[1] = myIntermittentDemandStatistic.getNonZeroDemandStat().getAverage();
		stat_para[2] = myIntermittentDemandStatistic.getNonZeroDemandStat().getVariance();
		stat_para[3] = myIntermittentDemandStatistic.getProbSuccessAfterSuccess();
		stat_para[4] = myIntermittentDemandStatistic.getProbSuccessAfterFailure();

		setForecastParameters(stat_para);
	}
	
	/**
	 * The count compared is the number of nonzero demands. For example, with the requirement at 3,
	 * a count of 2 returns false.
	 */
	public boolean isMUInitialized(IntermittentDemandStatistic stat) {
		boolean result;
		
		if (stat.getNonZeroDemandStat().getCount() >= ((int) myReqdNumTransactionsBeforeInit))
			result = true;
		else
			result = false;
				
		return result;
	}
	
	/**
	 * A zero spread fails this check, such as nonzero sizes that are all equal. The
	 * variance-to-mean split in setBootstrapProcess then never sees a zero variance from the
	 * history.
	 */
	public boolean isSigmaInitialized(IntermittentDemandStatistic stat) {
		boolean result;
				
		if (!Double.isNaN(stat.getNonZeroDemandStat().getStandardDeviation()))
			if (!(stat.getNonZeroDemandStat().getStandardDeviation() <= 0.0))
				if (!Double.isInfinite(stat.getNonZeroDemandStat().getStandardDeviation())) 
					result = true;
				else
					result = false;
			else
				result = false;
		else
			result = false;
		
		return result;
	}
	
	/**
	 * The lag-1 correlation must be a finite number. Whether it lies in [-1, 1] is left to the
	 * clamping in the update methods.
	 */
	public boolean isPhi1Initialized(IntermittentDemandStatistic stat) {
		boolean result;
				
		if (!Double.isNaN(stat.getNonZeroDemandStat().getLag1Correlation()))
			if (!Double.isInfinite(stat.getNonZeroDemandStat().getLag1Correlation()))
				result = true;
			else
				result = false;
		else
			result = false;
		
		return result;
	}
	
	/**
	 * Both p01 and p11 must be finite numbers before the chain can be configured.
	 */
	public boolean isTransProbInitialized(IntermittentDemandStatistic stat) {
		boolean result;
				
		if (!Double.isNaN(stat.getProbSuccessAfterFailure()))
			if (!Double.isInfinite(stat.getProbSuccessAfterFailure()))
				if (!Double.isNaN(stat.getProbSuccessAfterSuccess()))
					if (!Double.isInfinite(stat.getProbSuccessAfterSuccess()))
						result = true;
					else
						result = false;
				else
					result = false;
			else
				result = false;
		else
			result = false;
		
		return result;
	}
		
	/**
	 * The copy gets the same control parameters, name, estimation scope and median flag, and its
	 * forecast parameters come from the initial estimate. Collected demands are not copied,
	 * because the new instance starts with a fresh statistic.
	 */
	@Override
	public ForecastTechnique copyInstance() {
		MCARTA mcarta = new MCARTA(getParameters(), getName());
		mcarta.setForecastParameters(getInitialForecastEstimate());
		
		if (!Double.isInfinite(myParameterEstimationScope))
			mcarta.setParemeterEstimationScope(myParameterEstimationScope);
		
		mcarta.setMedianEstimates(myMedianEstimatesOn);
		
		return mcarta;
	}
}
