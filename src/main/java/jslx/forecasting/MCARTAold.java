/*
 * Forecasts intermittent demand by estimating five statistics from history (the lag-1 correlation,
 * mean and variance of nonzero demand, and the success-after-success and success-after-failure
 * probabilities) and drawing forecasts from a generator configured with them. Observations pass
 * through updateHistory into an IntermittentDemandStatistic. Until
 * checkValidStatControlParaEstimatedFromHistory latches true, they are also stored in myData.
 * After that, setStatisticalParameters rebuilds the two-state chain and the shifted,
 * AR(1)-correlated amount distribution through setBootstrapProcess. The amount distributions, the
 * correlated generator, the chain generator and myMCARTAGenerator hold references to one another,
 * so reconfiguring one changes what later bootstrap draws produce. Models come either from
 * constructors given the five statistics or from buildMCARTA, which estimates them from a demand
 * array.
 */
package jslx.forecasting;

import jsl.utilities.random.distributions.Distribution;
import jsl.utilities.random.distributions.NegativeBinomial;
import jsl.utilities.random.distributions.Poisson;
import jsl.utilities.random.distributions.ShiftedDistribution;
import jsl.utilities.random.rng.AR1CorrelatedRng;
import jsl.utilities.random.rng.RngStream;
import jsl.utilities.statistic.Statistic;

import jslx.forecasting.demandgeneration.TwoSMarkovChainGeneration;
import jslx.forecasting.metrics.ForecastMetric;
import jslx.utilities.random.arta.ARTACorrelationFinder;

/**
 * Forecasts intermittent demand (count) data by bootstrapping a compound two-state
 * Markov chain process whose nonzero demand amounts are AR(1)-correlated. The following
 * parameters are required to generate intermittent demand using the MCARTA.
 * 
 * <ul>
 *         <li>mu = average nonzero demand</li>
 *         <li>sigma2 = nonzero demand variance</li>
 *         <li>phi1 = the first lag correlation coefficient of nonzeros demands</li>
 *         <li>p11 = p(s,s) transition probabilities</li>
 *         <li>p01 = p(f,s) transition probabilities</li>
 * </ul>
 * 
 *  Generating bootstrap process requires all of the above parameters.
 *  
 *  When ARTA matching is on, the lag-1 correlation is replaced by a matching correlation
 *  found by an ARTA correlation finder. Matching is controlled by the second control flag.
 */
public class MCARTAold extends ForecastTechnique {
	/**
	 *  Determines the value used for bootstrap estimator. A large bootstrap size
	 *  gives a better approximation. The size can be changed for better approximation.
	 *  However, the larger bootstrap demands the longer the simulation time.
	 */
	public static final int DEFAULT_BOOTSTRAP_SIZE = 10000;
	
	/**
	 *  Determines the minimum required number of transactions before the simulation 
	 *  of forecasting can be initialized.
	 */
	public static final int DEFAULT_REQD_NUM_TRANS_TO_INITIALIZE = 3;
		
	/**
	 *  The default control parameters: DEFAULT_BOOTSTRAP_SIZE and DEFAULT_REQD_NUM_TRANS_TO_INITIALIZE
	 **/
	public static final int[] DEFAULT_CONTROL_PARA= {DEFAULT_BOOTSTRAP_SIZE,DEFAULT_REQD_NUM_TRANS_TO_INITIALIZE};
	
	/**
	 *  Determines whether the statistical parameters being updated is on/off. 
	 *  When on, the update procedure will be triggered once each demand occurs.
	 */
	public static final boolean DEFAULT_UPDATABLE_FLAG_PARAMETER= true;
	
	/**
	 *  The arta_matching_on flag indicates whether the ARTA matching of phi1 is on/off. 
	 *  
	 *  Setting the flag to be "on" will cause the simulation time to slow down as more 
	 *  memory and CPU time will be required than the setting "off".
	 */
	public static final boolean DEFAULT_ARTA_MATCHING_ON_FLAG_PARAMETER= false;
	
	/**
	 *  The default control flags: DEFAULT_UPDATABLE_FLAG_PARAMETER 
	 *  and DEFAULT_ARTA_MATCHING_ON_FLAG_PARAMETER
	 **/
	public static final boolean[] DEFAULT_CONTROL_FLAG_PARAMETERS= 
	{DEFAULT_UPDATABLE_FLAG_PARAMETER,DEFAULT_ARTA_MATCHING_ON_FLAG_PARAMETER};
	
	/**
	 *  Size of the bootstrap sample
	 */
	protected int myBootstrapSize; 
	
	/**
	 *  Determines the minimum required number of transactions before the simulation 
	 *  of forecasting can be initialized.
	 */
	protected int myReqdNumTransactionsBeforeInit = DEFAULT_REQD_NUM_TRANS_TO_INITIALIZE;
	
	/**
	 *  Indicates whether the forecasting model is update-able.
	 */
	protected boolean myUpdatable;
	
	/**
	 *  Indicates whether the ARTA matching of the lag-1 correlation is on/off.
	 **/
	protected boolean myARTAMatchingOn; 
	
	/**
	 *  Indicates whether the control-chart based approach for checking 
	 *  the updating procedure is on/off.
	 **/
	protected boolean myQCBasedTriggerARTAMatchingOn; 
	
	/**
	 *  Collect the estimate of phi1 from history.
	 */
	protected Statistic myLag1CorrCoeffStat;
	
	/**
	 *  Indicates whether the control-chart based approach is employed for 
	 *  checking the updating procedure.
	 */ 
	protected boolean myErrorSignalBasedTriggerUpdating;
	
	/**
	 *  Exponentially smoothed forecast error signal
	 */
	protected double mySignalZ;
	/**
	 * Mean absolute error metric attached at construction; its value is read only in the
	 * error-signal branch of updateStatControlParameters, where it bounds mySignalZ.
	 */
	protected ForecastMetric myMAD;
	
	/**
	 *  Statistical input parameter of real nonzero demand
	 */
	protected double myNonZeroDemandLag1CorrCoeff;
	
	/**
	 *  Statistical input parameter of un-matched nonzero demand
	 */
	protected double myUnMatchedNonZeroDemandLag1CorrCoeff;
	
	/**
	 *  Statistical input parameter
	 */
	protected double myMeanNonZeroDemand;
	
	/**
	 *  Statistical input parameter
	 */
	protected double myNonZeroDemandVariance;
	
	/**
	 *  Statistical input parameter
	 */
	protected double myProb11;
	
	/**
	 *  Statistical input parameter
	 */
	protected double myProb01;
	
	/**
	 *  Indicates whether enough valid statistics are collected for being good estimates.
	 */
	protected boolean myValidEstimateOfStatisticalParameterFromHistory;
	
	/**
	 *  Statistical facility for intermittent demands
	 */
	protected IntermittentDemandStatistic myIntermittentDemandStatistic;
	
	/**
	 *  Intermittent data history  
	 */
	protected double[] myData;
	
	/**
	 *  Indicates the state of the current Xt
	 * 0: Xt is in state f, 1: Xt is in state s
	 */
	protected int myStateOfXt;
	
	/**
	 *  Generates the AR(1)-correlated random numbers used by the
	 *  nonzero demand amount distributions of the bootstrap process
	 */
	private AR1CorrelatedRng myAR1CorrelatedRandomNumberGenerator;
			
	/**
	 * Generating time series of demand 
	 * Xt=Yt*Ot where Yt is a sequence of i.i.d. non-negative integer random variable, 
	 * and Ot is a binary random demand indicator based on the two state Markov chain  
	 */
	private TwoSMarkovChainGeneration myTSMCGeneration;
	/**
	 * Negative binomial amount model, chosen when the variance-to-mean ratio of nonzero demand
	 * exceeds 1.1; it is reparameterized in place by setBootstrapProcess rather than replaced.
	 */
	private NegativeBinomial myNegativeBinomialRandomAmount;
	/**
	 * Poisson amount model, chosen otherwise; also reparameterized in place.
	 */
	private Poisson myPoissonRandomAmount;
	/**
	 * Wraps whichever amount model is current and shifts it by one; this same object is the one
	 * handed to myMCARTAGenerator, so swapping the inner distribution changes what the generator
	 * draws.
	 */
	private ShiftedDistribution myRandomAmount;
	
	/**
	 * Draws bootstrap forecast values from the shifted amount distribution and the two-state
	 * chain, using the bootstrap size it was constructed with.
	 */
	private MCARTAGenerator myMCARTAGenerator;
	
	/**
	 * creates the model with the default DEFAULT_CONTROL_PARA.
	 */
	public MCARTAold() {
		this( DEFAULT_CONTROL_PARA );
	}
	
	/**
	 * creates the model with the given control parameters.
	 * @param control_para
	 */
	public MCARTAold( int[] control_para ) {
		this( control_para, DEFAULT_CONTROL_FLAG_PARAMETERS );
	}
	
	/**
	 * creates the model with the given control parameters and control flags.
	 * @param control_para
	 * @param control_flag_para
	 */
	public MCARTAold( int[] control_para, boolean[] control_flag_para ) {
		this( control_para, control_flag_para, null );
	}
	
	/**
	 * creates the model with the given control parameters, control flags and name.
	 * @param control_para
	 * @param control_flag_para
	 * @param name
	 */
	public MCARTAold( int[] control_para, boolean[] control_flag_para, String name ) {
		super(name);
		
		// control_para needs at least two entries, [0] bootstrap size and [1] minimum nonzero
		// count; a shorter array throws ArrayIndexOutOfBoundsException here.
		int bootstrapsize = control_para[0];
		int reqd_num_trans_to_init = control_para[1];
		
		// Converted to doubles because setParameters takes the generic double[] form; the values
		// go back to int through the casts in setControlParameters.
		double [] control = new double[2];
		control[0] = (double)bootstrapsize;
		control[1] = (double) reqd_num_trans_to_init;
		setParameters(control); //sets bootstrap, reqd num before init 
		
		// control_flag_para likewise needs two entries: [0] updatable, [1] ARTA matching.
		setControlFlags(control_flag_para); //updating, arta matching on/off
		
		myValidEstimateOfStatisticalParameterFromHistory = false;
		myIntermittentDemandStatistic = new IntermittentDemandStatistic();
		// Starts with one slot, so the array-growing copies in buildMCARTA and updateHistory
		// always copy into an array at least as long as the old one.
		myData = new double[1];
		
		myAR1CorrelatedRandomNumberGenerator = new AR1CorrelatedRng();
		myNegativeBinomialRandomAmount = new NegativeBinomial();
		myPoissonRandomAmount = new Poisson();
		// Poisson is the initial inner distribution; setBootstrapProcess swaps in the negative
		// binomial when the data call for it.
		myRandomAmount = new ShiftedDistribution( myPoissonRandomAmount, 1 );
		myTSMCGeneration = new TwoSMarkovChainGeneration();
		// The generator receives the bootstrap size read here; setBootstrapSize only changes the
		// field, so a later size change reaches a generator only when clearHistory constructs a
		// new one.
		myMCARTAGenerator = new MCARTAGenerator( myRandomAmount, myTSMCGeneration, bootstrapsize );
		myMAD = ForecastMetric.createMeanAbsoluteError();
		attachMetric(myMAD);
	
		//create the statistic to collect lag estimates of correlation coefficient
		myLag1CorrCoeffStat = new Statistic( "Lag1CorrCoeffStat");
	}
	
	

	/** instantiates this forecasting model with the default control parameters and initializes
	 *  the initial statistical parameter with the given double[] initparameter[].
	 *  initparameter[] must contain values: phi1, mu, sigma2, p11 and p01.
	 * @param initparameters
	 */
	public MCARTAold( double[] initparameters ) {
		this( DEFAULT_CONTROL_PARA, initparameters );
	}
	
	/**instantiates this forecasting model with the control parameters and initializes
	 *  the initial statistical parameter with the given double[] initparameter[].
	 *  initparameter[] must contain values: phi1, mu, sigma2, p11 and p01.
	 * @param control_para	
	 * @param initparameters
	 */
	public MCARTAold( int[] control_para, double[] initparameters ) {
		this( control_para, initparameters, DEFAULT_CONTROL_FLAG_PARAMETERS );
	}
	
	/**	instantiates this forecasting model with the control parameters and initializes
	* the initial statistical parameter with the given double[] initparameter[].
	* initparameter[] must contain values: phi1, mu, sigma2, p11 and p01. 
	* 
	* @param control_para
	* @param init_stat_para 
	* @param control_flag_para
	 */
	public MCARTAold( int[] control_para, double[] init_stat_para, boolean[] control_flag_para ) {
		this( control_para, init_stat_para, control_flag_para, null );
	}
	
	/**	instantiates this forecasting model with the control parameters and initializes
	* the initial statistical parameter with the given double[] initparameter[].
	* initparameter[] must contain values: phi1, mu, sigma2, p11 and p01. 
	* 
	* @param control_para
	* @param init_stat_para 
	* @param control_flag_para
	* @param name
	 */
	public MCARTAold( int[] control_para, double[] init_stat_para, 
			boolean[] control_flag_para, String name ) {
		this( control_para, control_flag_para, name );
		
		// Seeds two zero-demand periods, so the model starts in state f (0) with the time index
		// advanced by two before the given statistics are applied.
		double[] initdata = new double[2];
		double[] initforecasts = new double[1];
		// set initial data
		myData = new double[2];
		initdata[0]=0.0;
		myPrevX=initdata[0];
		myData[0]=myPrevX;
		// Only myStat sees the seeded zeros; myIntermittentDemandStatistic does not, so they never
		// enter the estimates used for later updating.
		myStat.collect( myPrevX );
		myTimeIndex++;
		initdata[1]=0.0;
		myXt=initdata[1];
		myData[0]=myXt;
		myStat.collect( myXt );
		myTimeIndex++;
		myStateOfXt=0;
		// initializeHistory ignores the two arrays; init_stat_para must hold five values in the
		// order phi1, mu, sigma2, p11, p01.
		initializeHistory( initdata, initforecasts, init_stat_para );
	}
	
	/** 
	 * builds this model from the initial demand array using the default control parameters,
	 * will check whether or not the initial demand array is sufficient enough to 
	 * estimate all five statistical parameters for the bootstrap process.
	 * If a demand array is NOT sufficient, an IllegalArgumentException is thrown.
	 * 
	 * @param demandarray
	 * @return the built model
	 */
	public static MCARTAold buildMCARTA( double[] demandarray ) {
		return buildMCARTA( DEFAULT_CONTROL_PARA, demandarray );
	}
	
	/**	builds this model from the initial demand array using the control parameters,
	* will check whether or not the initial demand array is sufficient enough to 
	* estimate all five statistical parameters for the bootstrap process.
	* If a demand array is NOT sufficient, an IllegalArgumentException is thrown.
	* 
	* @param control_para
	* @param demandarray
	* @return the built model
	 */
	public static MCARTAold buildMCARTA( int[] control_para, double[] demandarray ) {
		return buildMCARTA( control_para, demandarray, DEFAULT_CONTROL_FLAG_PARAMETERS );
	}
	
	/**	builds this model from the initial demand array using the control parameters,
	* will check whether or not the initial demand array is sufficient enough to 
	* estimate all five statistical parameters for the bootstrap process.
	* If a demand array is NOT sufficient, an IllegalArgumentException is thrown.
	* 
	* @param control_para
	* @param demandarray
	* @param control_flag_para
	* @return the built model
	 */
	public static MCARTAold buildMCARTA( int[] control_para, double[] demandarray, boolean[] control_flag_para ) {
		return buildMCARTA( control_para, demandarray, control_flag_para, null );
	}
	
	/**	builds this model from the initial demand array using the control parameters,
	* will check whether or not the initial demand array is sufficient enough to 
	* estimate all five statistical parameters for the bootstrap process.
	* If a demand array is NOT sufficient, an IllegalArgumentException is thrown.
	* 
	* @param control_para
	* @param demandarray
	* @param control_flag_para
	* @param name
	* @return the built model
	 */
	public static MCARTAold buildMCARTA( int[] control_para, double[] demandarray, 
			boolean[] control_flag_para, String name ) {
		// Built without statistics, then fed the array one period at a time, mirroring what
		// updateHistory does before initialization.
		MCARTAold mcarta = new MCARTAold( control_para, control_flag_para, name );
		
		double [] tempData;
		for ( int i=0; i < demandarray.length; i++ ) {
			//i index for demandarray
			mcarta.myStat.collect( demandarray[i] );
			mcarta.myTimeIndex++;
			// The previous forecast and the previous observation are shifted back before the new
			// value is recorded, keeping each pair one period apart.
			mcarta.myCurrentPeriodForecast=mcarta.myNextPeriodForecast;
			mcarta.myPrevX=mcarta.myXt;
			mcarta.myXt=demandarray[i];
			mcarta.myIntermittentDemandStatistic.collect( demandarray[i] );
			// Zero demand puts the chain in state f (0), and a positive finite demand puts it in
			// state s (1); negative, NaN or infinite values leave the previous state unchanged.
			if ( mcarta.myXt == 0.0 )  {
				mcarta.myStateOfXt = 0;
			} else if ( mcarta.myXt > 0.0 && !Double.isInfinite( mcarta.myXt ) ) {
				mcarta.myStateOfXt = 1; 
			}
			// Grows myData by one slot per period and stores demandarray[i] in the last slot; for
			// a three-value array the lengths go 1, 1, 2, 3. Since every value is copied again,
			// the cost is quadratic in the array length.
			tempData = new double[i+1];
			System.arraycopy( mcarta.myData, 0, tempData, 0, mcarta.myData.length );
			tempData[i] = demandarray[i];
			mcarta.myData = tempData;
		}
		
		// Fails, and the method throws, when there are fewer nonzero demands than
		// getReqdNumTransactionsBeforeInit, when all nonzero demands are equal (standard deviation
		// zero), or when the correlation or transition estimates are not finite.
		if ( mcarta.checkValidStatControlParaEstimatedFromHistory() ) {
			double phi = mcarta.myIntermittentDemandStatistic.getNonZeroDemandStat().getLag1Correlation();
			double nzmean = mcarta.myIntermittentDemandStatistic.getNonZeroDemandStat().getAverage();
			double nzvar = mcarta.myIntermittentDemandStatistic.getNonZeroDemandStat().getVariance();
			double p11 = mcarta.myIntermittentDemandStatistic.getProbSuccessAfterSuccess();
			double p01 = mcarta.myIntermittentDemandStatistic.getProbSuccessAfterFailure();
			double[] initdata = new double[1];
			double[] initforecasts = new double[1];
			// Order matters: setStatisticalParameters reads index 0 as phi1 through index 4 as
			// p01.
			double[] init_stat_para = {phi, nzmean, nzvar, p11, p01};
			mcarta.initializeHistory( initdata, initforecasts, init_stat_para );  //sets initialized flag to true
		} else {
			throw new IllegalArgumentException( 
					"Demand array is not sufficient enough to estimate statistical parameter" );
		}
	
		return mcarta;
	}	
	
	/** Clears collected data and initializes any list, array, or collections. Used to
     *  prepare object for use for subsequent execution.
     * 
     */
	@Override
	protected void clearHistory() {
		// Resets the estimates and the validity latch and rebuilds every generator object, so no
		// distribution or correlation settings from an earlier run carry over; the new generator
		// takes the current myBootstrapSize.
		myIntermittentDemandStatistic = new IntermittentDemandStatistic();
		myData = new double[1];
		myValidEstimateOfStatisticalParameterFromHistory = false;
		myStateOfXt=1;
		myAR1CorrelatedRandomNumberGenerator = new AR1CorrelatedRng();
		myNegativeBinomialRandomAmount = new NegativeBinomial();
		myPoissonRandomAmount = new Poisson();
		myRandomAmount = new ShiftedDistribution( myPoissonRandomAmount, 1 );
		myTSMCGeneration = new TwoSMarkovChainGeneration();
		myMCARTAGenerator = new MCARTAGenerator( myRandomAmount, myTSMCGeneration, myBootstrapSize );	
	}
	
	/**	Sets the minimum acceptable number of transactions to compute valid statistics
	 *	@param reqdtrans
	 */
	private void setReqdNumTransactionsBeforeInit( int reqdtrans ) {
		myReqdNumTransactionsBeforeInit=reqdtrans;
	}
	
	/**
	 * 	@return the minimum acceptable number of transactions to compute valid statistics
	 */
	public int getReqdNumTransactionsBeforeInit() {
		return myReqdNumTransactionsBeforeInit;
	}
	
	/**
	 * 	@param size
	 */
	private void setBootstrapSize( int size ) {
		myBootstrapSize = size;
	}
	
	/**
	 * 	@return the bootstrap size
	 */
	public int getBootstrapSize() {
		return myBootstrapSize;
	}
	
	/**	Returns an array of parameters currently used by this forecasting model
	 */
	@Override
	public double[] getParameters() {
		// Same layout that setParameters expects, [0] bootstrap size and [1] minimum nonzero
		// count, so the result can be passed back unchanged.
		double[] d = new double[2];
		d[0]=myBootstrapSize;
		d[1]=myReqdNumTransactionsBeforeInit;
		return d;
	}

	/**	Sets the parameters required by this forecasting model.
	 */
	@Override
	public void setParameters(double[] parameters) {
		if (parameters == null) {
			throw new IllegalArgumentException("The parameters array was null");
		}
		// setControlParameters also reads index 1, so at least two entries are needed, not just
		// one.
		if (parameters.length == 0) {
			throw new IllegalArgumentException("parameters length was 0");
		}
		setControlParameters( parameters );
	}
	
	/**	Sets the given control parameters accordingly
	 *  control_para[0]= bootstrapsize, control_para[1]=min number of obs. 
	 * 	@param parameters
	 */
	private void setControlParameters( double[] parameters ) {
		// Fractional values are truncated by the casts; for example, 2.9 becomes 2.
		setBootstrapSize( (int)parameters[0] );
		setReqdNumTransactionsBeforeInit( (int)parameters[1] );
		// Records the values under string labels in the inherited map, keeping the map in step
		// with the fields.
		myMapParameterLabelToValue.put("BootstrapSize", (double) myBootstrapSize);
		myMapParameterLabelToValue.put("ReqdNumTransactionsBeforeInit", (double) myReqdNumTransactionsBeforeInit);
	}
	
	/**	Returns an array of control parameters currently used by this forecasting model.
	 *  control_para[0]= bootstrapsize, control_para[1]=min number of obs. 
	 */	
	public double[] getControlParameters() {
		double[] d = new double[2];
		d[0]=myBootstrapSize;
		d[1]=myReqdNumTransactionsBeforeInit;	
		return d;
	}
	
	/**	Sets the given control flag accordingly. control_flag[0]=updatable
	 *  control_flag_para[1]=arta_matching_on
	 * @param control_flag_para
	 */
	private void setControlFlags( boolean[] control_flag_para ) {
		// Flag order: updatable first, ARTA matching second.
		setUpdatable( control_flag_para[0] );
		setARTAMatchingOn( control_flag_para[1] );
	}
	
	/** Sets whether the forecasting model's parameter are updatable
	 * 
	 * @param updatable
	 */
	private void setUpdatable(boolean updatable) {
		myUpdatable = updatable;
	}
	
	/**	
	 * 	@return whether the forecasting model's parameter are updatable
	 */
	public boolean isUpdatable() {
		return myUpdatable;
	}
	
	/**	
	 * 	@return whether arta matching is on/off
	 */
	public boolean isARTAMatchingOn() {
		return myARTAMatchingOn;
	}
	
	/** 	
	 * 	Sets arta matching on/off
	 *  @param myARTAMatchingOn
	 */
	private void setARTAMatchingOn(boolean myARTAMatchingOn) {
		this.myARTAMatchingOn = myARTAMatchingOn;
	}
	
	/**	
	 * 	@param myNonZeroDemandLag1CorrCoeff
	 */
	private void setNonZeroDemandLag1CorrCoeff(double myNonZeroDemandLag1CorrCoeff) {
		this.myNonZeroDemandLag1CorrCoeff = myNonZeroDemandLag1CorrCoeff;
	}

	/**	
	 * 	@param myMeanNonZeroDemand
	 */
	private void setMeanNonZeroDemand(double myMeanNonZeroDemand) {
		this.myMeanNonZeroDemand = myMeanNonZeroDemand;
	}
	
	/**	
	 * 	@param myNonZeroDemandVariance
	 */
	private void setNonZeroDemandVariance(double myNonZeroDemandVariance) {
		this.myNonZeroDemandVariance = myNonZeroDemandVariance;
	}

	/**	
	 * 	@param myProb11
	 */
	public void setProb11(double myProb11) {
		this.myProb11 = myProb11;
	}
	
	/**	
	 * 	@param myProb01
	 */
	private void setProb01(double myProb01) {
		this.myProb01 = myProb01;
	}
	
	/**	
	 * 	@return the lag-1 correlation coefficient of nonzero demand
	 */
	public double getNonZeroDemandLag1CorrCoeff() {
		return myNonZeroDemandLag1CorrCoeff;
	}
	
	/**	
	 * 	@return the mean of nonzero demand
	 */
	public double getMeanNonZeroDemand() {
		return myMeanNonZeroDemand;
	}
	
	/**	
	 * 	@return the variance of nonzero demand
	 */
	public double getNonZeroDemandVariance() {
		return myNonZeroDemandVariance;
	}
	
	/**	
	 * 	@return the p11 transition probability
	 */
	public double getProb11() {
		return myProb11;
	}
	
	/**	
	 * 	@return the p01 transition probability
	 */
	public double getProb01() {
		return myProb01;
	}

	/**
	 * 
	 * @return the statistical parameters as a double[] 
	 * {phi1, mu, sigma2, p11, p01}
	 */
	public double[] getStatistcalParameters() {
		double[] d = new double[5];
		d[0]=myNonZeroDemandLag1CorrCoeff;
		d[1]=myMeanNonZeroDemand;
		d[2]=myNonZeroDemandVariance;
		d[3]=myProb11;
		d[4]=myProb01;
		return d;
	}
	
	/**
	 * 
	 * @return the statistical parameters estimated from history as a double[] 
	 * {phi1, mu, sigma2, p11, p01}
	 */
	public double[] getStatisticalParametersEstimatedFromHistory() {
		double[] d = new double[5];
		d[0]=myIntermittentDemandStatistic.getNonZeroDemandStat().getLag1Correlation();
		d[1]=myIntermittentDemandStatistic.getNonZeroDemandStat().getAverage();
		d[2]=myIntermittentDemandStatistic.getNonZeroDemandStat().getVariance();
		d[3]=myIntermittentDemandStatistic.getProbSuccessAfterSuccess();
		d[4]=myIntermittentDemandStatistic.getProbSuccessAfterFailure();
		return d;
	}
	
	/**	Sets the given statistical parameter accordingly. statpara[0]=phi1,
	 *  statpara[1]=mu, statpara[2]=sigma2, statpara[3]=p11, statpara[4]=p01
	 * @param statpara
	 */
	private void setStatisticalParameters( double[] statpara ) {
		// The fields are assigned first because setBootstrapProcess reads them; calling it earlier
		// would configure the process from stale values.
		setNonZeroDemandLag1CorrCoeff( statpara[0] );
		setMeanNonZeroDemand( statpara[1] );
		setNonZeroDemandVariance( statpara[2] );
		setProb11( statpara[3] );
		setProb01( statpara[4] );
		setBootstrapProcess();
	}
	
	/**	Sets up the bootstrap process from the current statistical parameters: the
	 *  transition probabilities of the Markov chain and an AR(1)-correlated, shifted
	 *  nonzero demand amount distribution (negative binomial when variance/mean &gt; 1.1,
	 *  Poisson otherwise). When ARTA matching is on, the lag-1 correlation may be
	 *  replaced by a matching correlation.
	 */
	private void setBootstrapProcess() {
		// Passed as p11 then p01, the same order as in the statistics array.
		double[] prob = { myProb11, myProb01 };
		myTSMCGeneration.setParameters( prob );
		// Generation continues from the last observed state: 0 after zero demand, 1 after positive
		// demand.
		myMCARTAGenerator.setStateOfXt(myStateOfXt);
		
		int distID;
		/* 1: Negative Binomial distribution, 2: Poisson distribution */
		double cv = myNonZeroDemandVariance / myMeanNonZeroDemand;
		if ( cv > 1.1 ) {
			distID=1;
		} else {
			distID=2;
		}
		
		switch (distID) {
		case 1:
			/* Negative binomial distribution with probability of success p and
			 * r successes: mean=r(1-p)/p, variance=r(1-p)/p^2, so p=mean/variance
			 */
			double probnz = myMeanNonZeroDemand / myNonZeroDemandVariance;
			int numsuccess = (int)Math.ceil( (myMeanNonZeroDemand * probnz)/( 1.0 - probnz ) );
			myNegativeBinomialRandomAmount.setParameters(probnz, numsuccess);
			// The distribution draws from a fresh independent stream while the ARTA finder may
			// sample it, and is switched to the AR(1)-correlated generator only afterwards.
			myNegativeBinomialRandomAmount.setRandomNumberGenerator(new RngStream());
			// When matching runs, phi1 is overwritten with the matched value, so
			// getNonZeroDemandLag1CorrCoeff then returns the matched correlation, while the raw
			// estimate sits in myUnMatchedNonZeroDemandLag1CorrCoeff.
			if ( doesARTADetectChange() ) {
				myNonZeroDemandLag1CorrCoeff = 
					controlMatchingProblem( myNegativeBinomialRandomAmount, myNonZeroDemandLag1CorrCoeff );	
			}
			// The correlated generator takes the possibly matched phi1 and becomes the
			// distribution's source, so successive nonzero amounts are lag-1 correlated.
			myAR1CorrelatedRandomNumberGenerator.setLag1Correlation( myNonZeroDemandLag1CorrCoeff );
			myNegativeBinomialRandomAmount.setRandomNumberGenerator(
					myAR1CorrelatedRandomNumberGenerator);
			//shift NB distribution by one
			myRandomAmount.setDistribution( myNegativeBinomialRandomAmount, 1 );
			myMCARTAGenerator.setRandomAmount( myRandomAmount );
			break;
		case 2:
			// set distribution to the randomAmount
			myPoissonRandomAmount.setMean(myMeanNonZeroDemand);
			myPoissonRandomAmount.setRandomNumberGenerator( new RngStream() );
			if ( doesARTADetectChange() ) {
				myNonZeroDemandLag1CorrCoeff = 
					controlMatchingProblem( myPoissonRandomAmount, myNonZeroDemandLag1CorrCoeff );	
			}
			myAR1CorrelatedRandomNumberGenerator.setLag1Correlation( myNonZeroDemandLag1CorrCoeff );
			myPoissonRandomAmount.setRandomNumberGenerator( 
					myAR1CorrelatedRandomNumberGenerator );
			//shift Poisson distribution by one
			myRandomAmount.setDistribution( myPoissonRandomAmount, 1 );
			myMCARTAGenerator.setRandomAmount( myRandomAmount );
			break;
		default:
			// Not reachable from the shown code, since distID is always set to 1 or 2 above.
			throw new IllegalArgumentException("Illegal");
		}
	}
	
	/**
	 * 	Compares the correlation coefficient with a 3-sigma band around the previous
	 * 	unmatched estimate; currently always returns true.
	 * 	@return whether the ARTA detects that there's a change in the correlation coefficient
	 */
	private boolean doesARTADetectChange() {
		// For example, with a previous unmatched value of 0.3 and a sigma of 0.05, the band is
		// 0.15 to 0.45. Sigma comes from myLag1CorrCoeffStat, which only receives values after
		// initialization.
		double previousunmatched = myUnMatchedNonZeroDemandLag1CorrCoeff;
		double sigma = myLag1CorrCoeffStat.getStandardDeviation();
		boolean b1 = previousunmatched-3.0*sigma < myNonZeroDemandLag1CorrCoeff;
		boolean b2 = previousunmatched+3.0*sigma > myNonZeroDemandLag1CorrCoeff;
		if (b1 && b2) {
			return true;
		} else {
			return true;
		}
	}
	
	/**	When ARTA matching is on, checks with an ARTA correlation finder whether a
	 *  matching correlation exists for the given distribution and phi1, and if so
	 *  returns it; otherwise returns the given phi1.
	 */
	private double controlMatchingProblem( Distribution d, double nzphi1 ) {
		// With matching off, phi1 is returned unchanged and the unmatched field is left as it was.
		if ( isARTAMatchingOn() ) {
			// Stores the raw estimate before any replacement; doesARTADetectChange uses it as the
			// centre of its band.
			myUnMatchedNonZeroDemandLag1CorrCoeff = nzphi1;
			// An updatable model searches for a match on every rebuild; a non-updatable one only
			// before initialization, so its phi1 stays fixed after the first match.
			if( isUpdatable() ) {
				int n = 10000; 
				int r = 10;
				boolean flag = false; //not use p-value
				ARTACorrelationFinder b = new ARTACorrelationFinder( d, nzphi1, n, r, flag);
				// The finder first checks whether a matching correlation exists for this phi1; if
				// none does, the raw phi1 is returned.
				boolean found = b.checkMatchingCorrelation( nzphi1 );
				if ( found == true ) {
					// The 0.005 precision is set only once a match is known to exist, just before
					// the search.
					b.setDesiredPrecision( 0.005 );
					nzphi1 =  b.findMatchingCorrelation();
				} 
			} else if ( isInitialized() == false ) {
				int n = 10000; 
				int r = 10;
				boolean flag = false; //not use p-value
				ARTACorrelationFinder b = new ARTACorrelationFinder( d, nzphi1, n, r, flag);
				boolean found = b.checkMatchingCorrelation( nzphi1 );
				if ( found == true ) {
					b.setDesiredPrecision( 0.005 );
					nzphi1 =  b.findMatchingCorrelation();
				} 
			}//cannot check_for_statistical existence anymore.
		} //arta matching is not desired
		return nzphi1;
	}
	
	/**
	 * 	@return the state of Xt
	 */
	public int getStateOfXt() {
		return myStateOfXt;
	}
	
	/** 	
	 * checks whether the collected history is sufficient to estimate the statistical
	 * parameters. If so and the model is not yet initialized, sets the parameters
	 * for the bootstrap process, computes the next forecast and marks the model initialized.
	 */
	@Override
	protected void checkForSufficientHistory() {
		// Runs at most once per initialization, because the isInitialized guard skips it
		// afterwards. The five statistics are gathered in the same order as in buildMCARTA.
		if ( !isInitialized() && checkValidStatControlParaEstimatedFromHistory() ) {
			double [] stat_para = new double[5];
			stat_para[0] = myIntermittentDemandStatistic.getNonZeroDemandStat().getLag1Correlation();
			stat_para[1] = myIntermittentDemandStatistic.getNonZeroDemandStat().getAverage();
			stat_para[2] = myIntermittentDemandStatistic.getNonZeroDemandStat().getVariance();
			stat_para[3] = myIntermittentDemandStatistic.getProbSuccessAfterSuccess();
			stat_para[4] = myIntermittentDemandStatistic.getProbSuccessAfterFailure();	
			setStatisticalParameters( stat_para );
			// The first forecast is drawn right after the process is configured and before the
			// model is marked initialized.
			myNextPeriodForecast = bootstrap(); 
			setInitFlag(true);
		}
	}
	
	/** 	
	 * 	Returns the next period forecast; n is not used.
	 */
	@Override
	public double getForecast(int n) {
		// Every lead gets the same stored one-step forecast.
		return myNextPeriodForecast;
	}
	
	/** 
	 * 	Returns an array of bootstrapped forecasts for leads 1 to n.
	 *	The array is indexed so that return[0] = Double.NaN and 
	 *  return[i] is the forecast for lead i for all i &gt;= 1.
	 * 	@param n an integer &gt;= 1
	 * 	@return the forecasts for leads 1 to n
	 */
	@Override
	public double[] getForecasts(int n) {
		if (n < 1) {
			throw new IllegalArgumentException ("The supplied n was < 1");
		}
		// One extra slot so leads index directly: for n = 3, f has length 4, f[0] is NaN, and
		// f[1..3] hold f0[0..2].
		double[] f = new double[n+1];
		double [] f0 = bootstrap(n);
		f[0] = Double.NaN;
		for (int i = 1; i <= n; i++) {
			f[i] = f0[i - 1];
		}
		return f;
	}
	
	/** 	
	 * 	@return the demand history array
	 */
	@Override
	public double[] getHistory() {
		// Before initialization, the collected history is returned. Afterwards, myData is replaced
		// by a one-element array holding only the latest observation, so earlier stored values are
		// discarded.
		if( !isInitialized() ) {
			return myData;
		}
		double[] tempData = new double[1];
		tempData[0] = myXt;
		myData = tempData;
		return myData;
	}
	
	/** initializes the model with the given statistical parameters
	 * 	@param data not used
	 * 	@param forecasts not used
	 *  @param stat_para statistical parameter to compute the initial forecast
	 */
	@Override
	public void initializeHistory(double[] data, double[] forecasts, double[] stat_para) {
		// Resets the error signal to zero and sets the init flag last, once a forecast exists.
		setStatisticalParameters( stat_para );
		myNextPeriodForecast = bootstrap();
		mySignalZ = 0.0;
		setInitFlag(true);			
	}
	
	/** 	
	 *  updates the model's next period forecast with a bootstrap estimator
	 * 	@param i
	 * 	@param x
	 */
	@Override
	protected void updateForecast(int i, double x) {
		// Draws a fresh value from the generator as currently configured; i and x are not read.
		myNextPeriodForecast=bootstrap();
	}
	
	/** 	
	 * 	@return the forecast from the bootstrap process
	 */
	protected double bootstrap() {
		// Each call draws anew, so repeated calls with unchanged statistics can return different
		// values.
		return myMCARTAGenerator.getValue();
	}
	
	/** 	
	 * 	@param n
	 * 	@return the forecast from the bootstrap process
	 */
	protected double[] bootstrap( int n ) {
		return myMCARTAGenerator.getValue( n );
	}	
	
	/** 	
	 * collects the observation and updates the state of Xt. Before initialization the
	 * observation is stored in the data history; afterwards the lag-1 correlation
	 * estimate is collected and the statistical parameters are updated.
	 */
	@Override
	protected void updateHistory(int i, double x) {
		// Every observation feeds the estimates, both before and after initialization.
		myIntermittentDemandStatistic.collect( x );
		// The state is taken from myXt rather than from x, using the same rules as in buildMCARTA.
		if ( myXt == 0.0 )  {
			myStateOfXt = 0;
		} else if ( myXt > 0.0 && !Double.isInfinite( myXt ) ) {
			myStateOfXt = 1; 
		}
		if ( !isInitialized() ) { //still need to collect data
			// x lands in slot i-1, so i acts as a 1-based period count; the copy requires i to be
			// at least 1 and at least myData.length.
			double [] tempData = new double[i];
			System.arraycopy( myData, 0, tempData, 0, myData.length );
			tempData[i-1] = x;
			myData = tempData;
		} else {
			// Only finite lag-1 estimates are collected; they supply the standard deviation that
			// doesARTADetectChange uses.
			if( isPhi1Initialized() ) {
				myLag1CorrCoeffStat.collect( 
						myIntermittentDemandStatistic.getNonZeroDemandStat().getLag1Correlation() );
			}
			// When updatable, this rebuilds the process after every observation, which also reruns
			// ARTA matching when it is on.
			updateStatControlParameters();
		}
	}
	
	/**
	 * 	Updates the statistical control parameters. 
	 *  Currently, errorsbasedupdating is set to false.
	 * 
	 * 	Assumes has had new observation collected 
	 */
	private void updateStatControlParameters() {
		boolean errorsbasedupdating = false;
		if( errorsbasedupdating ) {
			double omega = 0.10; // decay factor
			// Exponential smoothing with weight 0.10: a signal of 0 and an error of 5 give 0.5.
			mySignalZ = omega*myError + (1.0 - omega)*mySignalZ; 
			// compute the MAD so that it is up-to-date
			myMAD.computeMetricValue();
			double mad = myMAD.getMetricValue();
			// Parameters are rebuilt only while the smoothed error stays strictly inside plus or
			// minus the MAD.
			if( (mySignalZ > -mad) && (mySignalZ < mad) && myUpdatable
					&& ( checkValidStatControlParaEstimatedFromHistory() ) ) {		
				double[] stat_para = new double[5];
				stat_para[0] = myIntermittentDemandStatistic.getNonZeroDemandStat().getLag1Correlation();
				stat_para[1] = myIntermittentDemandStatistic.getNonZeroDemandStat().getAverage();
				stat_para[2] = myIntermittentDemandStatistic.getNonZeroDemandStat().getVariance();
				stat_para[3] = myIntermittentDemandStatistic.getProbSuccessAfterSuccess();
				stat_para[4] = myIntermittentDemandStatistic.getProbSuccessAfterFailure();
				setStatisticalParameters( stat_para );					
			}
		} else {
			// Because the validity latch stays true once set, after that point only myUpdatable
			// decides whether the rebuild happens.
			if( myUpdatable && ( checkValidStatControlParaEstimatedFromHistory() ) ) {		
				double[] stat_para = new double[5];
				stat_para[0] = myIntermittentDemandStatistic.getNonZeroDemandStat().getLag1Correlation();
				stat_para[1] = myIntermittentDemandStatistic.getNonZeroDemandStat().getAverage();
				stat_para[2] = myIntermittentDemandStatistic.getNonZeroDemandStat().getVariance();
				stat_para[3] = myIntermittentDemandStatistic.getProbSuccessAfterSuccess();
				stat_para[4] = myIntermittentDemandStatistic.getProbSuccessAfterFailure();
				setStatisticalParameters( stat_para );					
			}
		}	
	}
	

	/**	
	 * 	@return whether the mu has been initialized, true if init, false otherwise
	 */
	public boolean isMUInitialized() {
		boolean o=true;
		// Compares the count of the nonzero-demand statistic with the minimum; with the default of
		// three, a count of two leaves mu uninitialized.
		if ( myIntermittentDemandStatistic.getNonZeroDemandStat().getCount() < myReqdNumTransactionsBeforeInit ) {
			o=false;
		}			
		return o;
	}	
	
	/**
	 * 	@return whether the sd has been initialized, true if init, false otherwise
	 */
	public boolean isSigmaInitialized() {
		boolean o;
		// A standard deviation of zero also fails, as happens when every nonzero demand is equal;
		// this keeps the variance-to-mean ratio in setBootstrapProcess above zero.
		if (Double.isNaN( myIntermittentDemandStatistic.getNonZeroDemandStat().getStandardDeviation() )
				|| myIntermittentDemandStatistic.getNonZeroDemandStat().getStandardDeviation() <= 0.0 
				|| Double.isInfinite( myIntermittentDemandStatistic.getNonZeroDemandStat().getStandardDeviation() ) ) {
			o=false;
		}
		else
			o=true;
		return (o);
	}
	
	/**
	 * 	@return whether the phi1 has been initialized, true if init, false otherwise
	 */
	public boolean isPhi1Initialized() {
		boolean o;
		// Only finiteness is checked; the range of the correlation is not.
		if( Double.isNaN( myIntermittentDemandStatistic.getNonZeroDemandStat().getLag1Correlation() ) 
				|| Double.isInfinite( myIntermittentDemandStatistic.getNonZeroDemandStat().getLag1Correlation() ) ) {
			o=false;
		}
		else
			o=true;
		return (o);
	}
	
	/**
	 * 	@return whether the p11 and p01 has been initialized, true if init, false otherwise
	 */
	public boolean isTransProbInitialized() {
		boolean o;
		// Both transition probabilities must be finite before the chain can be configured.
		if( Double.isNaN( myIntermittentDemandStatistic.getProbSuccessAfterFailure() )
				|| Double.isInfinite( myIntermittentDemandStatistic.getProbSuccessAfterFailure() )
				|| Double.isNaN( myIntermittentDemandStatistic.getProbSuccessAfterSuccess() )
				|| Double.isInfinite( myIntermittentDemandStatistic.getProbSuccessAfterSuccess() ) ) {
			o=false;
		}
		else
			o=true;
		return (o);
	}
	
	/**
	 * 	@return whether the statistics exists
	 */
	private boolean checkValidStatControlParaEstimatedFromHistory() {
		// Acts as a latch: once all four checks pass, the flag stays true until clearHistory, so
		// later calls skip the tests even if new data would fail them.
		if ( ! myValidEstimateOfStatisticalParameterFromHistory && 
			isMUInitialized() && isSigmaInitialized() && 
			isPhi1Initialized() && isTransProbInitialized() ) {
				myValidEstimateOfStatisticalParameterFromHistory = true;
		}
		return myValidEstimateOfStatisticalParameterFromHistory;
	}
	
	/**	@return null
	 */
	@Override
	public ForecastTechnique copyInstance() {
		return null;
	}
	
	/**	@param historyToCheck ignored
	 *	@return null
	 */
	@Override
	public double[] estimateInitialForecastParameter(double[] historyToCheck) {
		return null;
	}
		
}
