/*
 * Exposes the algorithm's six soft parameters as string getters by fixed position. Indexes 0
 * through 4 are the five multiplier factors and index 5 is the rounding option. Values come back
 * unparsed, so callers must convert them.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateScalarConsumption;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CalculateScalarConsumptionAlgComp_Gen extends AbstractAlgorithmComponent implements CalculateScalarConsumptionAlgComp{

	/**
	 * Multiplier Factor 1
	 */
	public final String getMultiplierFactor1() {
		String result = this.getSoftParameter(0);
		return result;
	}

	/**
	 * Multiplier Factor 2
	 */
	public final String getMultiplierFactor2() {
		String result = this.getSoftParameter(1);
		return result;
	}

	/**
	 * Multiplier Factor 3
	 */
	public final String getMultiplierFactor3() {
		String result = this.getSoftParameter(2);
		return result;
	}

	/**
	 * Multiplier Factor 4
	 */
	public final String getMultiplierFactor4() {
		String result = this.getSoftParameter(3);
		return result;
	}

	/**
	 * Multiplier Factor 5
	 */
	public final String getMultiplierFactor5() {
		String result = this.getSoftParameter(4);
		return result;
	}

	/**
	 * Roundup Consumption Based on MC's Number of Digits Right
	 */
	public final String getRoundupConsumptionBasedOnMCsNumberOfDigitsRight() {
		// Index 5 follows the five multiplier factors; changing an index here changes which
		// configured value each getter reads.
		String result = this.getSoftParameter(5);
		return result;
	}

	/**
	 *  Validate parameter definitions by reading each soft parameter.
	 */
	protected final void validateParameterTypes()
	{
    // Calls every getter once and discards the results, so all six positions are read during
    // validation.
    this.getMultiplierFactor1();
    this.getMultiplierFactor2();
    this.getMultiplierFactor3();
    this.getMultiplierFactor4();
    this.getMultiplierFactor5();
    this.getRoundupConsumptionBasedOnMCsNumberOfDigitsRight();
	}

}
