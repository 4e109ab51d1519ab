/*
 * Reads nine positional soft parameters of the algorithm component as raw strings, without parsing
 * them. Positions 0 to 4 hold five multiplier factors and may be absent, in which case their
 * getters simply return null. Positions 5 to 8 are required, and a null there is passed to
 * reportRequiredParameter with the parameter name and position. validateParameterTypes calls every
 * getter once, so each missing required parameter is reported.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CalculateSubtractiveIntervalConsumptionAlgComp_Gen extends AbstractAlgorithmComponent implements CalculateSubtractiveIntervalConsumptionAlgComp   {

	public final String getMultiplierFactor1() {
		String result = getSoftParameter(0);
		return result;
	}
	
	public final String getMultiplierFactor2() {
		String result = getSoftParameter(1);
		return result;
	}
	
	public final String getMultiplierFactor3() {
		String result = getSoftParameter(2);
		return result;
	}
	
	public final String getMultiplierFactor4() {
		String result = getSoftParameter(3);
		return result;
	}
	
	public final String getMultiplierFactor5() {
		String result = getSoftParameter(4);
		return result;
	}
	
	/**
	 * The name and index given to reportRequiredParameter must match the soft parameter position
	 * read just above, here 5.
	 */
	public final String getRoundupConsumptionBasedOnMCsNumberOfDigitsRight() {
		String result = getSoftParameter(5);
		if (result == null) 
			reportRequiredParameter("roundupConsumptionBasedOnMCsNumberOfDigitsRight",5);
		return result;
	}
	
	public final String getBottomRangeForMissingMsrmtCond() {
		String result = getSoftParameter(6);
		if (result == null) 
			reportRequiredParameter("bottomRangeForMissingMsrmtCond",6);
		return result;
	}
	
	public final String getTopRangeForMissingMsrmtCond() {
		String result = getSoftParameter(7);
		if (result == null) 
			reportRequiredParameter("topRangeForMissingMsrmtCond",7);
		return result;
	}
	
	public final String getMissingMsrmtCondValue() {
		String result = getSoftParameter(8);
		if (result == null) 
			reportRequiredParameter("missingMsrmtCondValue",8);
		return result;
	}
	
	/**
	 * Only the getters run here, so no value is checked beyond presence; adding a parameter means
	 * adding its getter call to this list.
	 */
	protected final void validateParameterTypes() {
			getMultiplierFactor1();
			getMultiplierFactor2();
			getMultiplierFactor3();
			getMultiplierFactor4();
			getMultiplierFactor5();
			getRoundupConsumptionBasedOnMCsNumberOfDigitsRight();
			getBottomRangeForMissingMsrmtCond();
			getTopRangeForMissingMsrmtCond();
			getMissingMsrmtCondValue();
	}

} // end of class CalculateSubtractiveIntervalConsumptionAlgComp_Gen implementation
