/*
 * Names the expected-measurement-interval field and turns the held lookup into four boolean
 * checks, one for each shared constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ExpectedHoursBetweenMeasurementsLookup_Gen

		extends AbstractComponentLookup<ExpectedHoursBetweenMeasurementsLookup> {

public String fieldName() {

	return "EXP_HOURS_BETWEEN_MSRMT_FLG   ";

}

	
	/**
	 * Equality with THREE_READS_PER_DAY; returns false for any other value, and also while the
	 * constant is unset.
	 */
	public boolean isThreeReadsPerDay() {
		return (getLookup()).equals(ExpectedHoursBetweenMeasurementsLookup.constants.THREE_READS_PER_DAY);
	}

	
	public boolean isTwoReadsPerDay() {
		return (getLookup()).equals(ExpectedHoursBetweenMeasurementsLookup.constants.TWO_READS_PER_DAY);
	}

	
	public boolean isFourReadsPerDay() {
		return (getLookup()).equals(ExpectedHoursBetweenMeasurementsLookup.constants.FOUR_READS_PER_DAY);
	}

	
	public boolean isOneReadsPerDay() {
		return (getLookup()).equals(ExpectedHoursBetweenMeasurementsLookup.constants.ONE_READS_PER_DAY);
	}

}
