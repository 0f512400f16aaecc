package jslx.forecasting;

import java.util.List;
import java.util.Set;

import jsl.utilities.IdentityIfc;

/**
 * 
 * a MetaForecaster manages one or more forecast techniques.
 * <br> 
 * <br> The MetaForecaster can recommend which technique to use, either from
 * <br> an iterative data source or from a demand array, and keeps a base
 * <br> forecast technique as default.
 */

public interface MetaForecasterIfc extends IdentityIfc {

	/**
	 * Gives a forecast technique to be managed by the meta forecaster
	 * @param forecastTechnique the given forecast technique
	 * 
	 */
	public void addForecastTechnique(ForecastTechnique forecastTechnique);
	
	/**
	 * Sets the base forecast technique to consider as default
	 * @param forecastTechnique the base forecast technique
	 */
	public void setBaseForecastTechnique(ForecastTechnique forecastTechnique);
	
	/**
	 * This method is used to get the recommended forecast technique
	 * based on the iterative data source
	 * @param iterativeDataSource the iterative data source that the forecast techniques thrive on
	 * @return the recommended forecast technique
	 */
	public ForecastTechnique getReccommendedForecastTechnique(IterativeDataSource iterativeDataSource);
	
	/**
	 * Returns a recommended forecast technique from a given demand array
	 * @param demandArray a demand array used to compare
	 * @return the forecast technique
	 */
	public ForecastTechnique getReccommendedForecastTechnique(double[] demandArray);
	
	/**
	 * Gets the ranked set of forecast techniques
	 * @return the ranked set of forecast techniques
	 */
	public Set<ForecastTechnique> getRankedForecastTechniques();
	
	/**
	 * Gets the base forecast technique
	 * @return the base forecast technique
	 */
	public ForecastTechnique getBaseForecastTechnique();
	
	/**
	 * Gets the managed list of forecast techniques
	 * @return the managed list of forecast techniques
	 */
	List<ForecastTechnique> getForecastTechniques();	
}
