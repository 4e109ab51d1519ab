package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 *Defines whether start reads with reason of estimated cannot be used as the first scenario for calculating the prorated IMD charge
 */
@SuppressWarnings({"rawtypes"})
public  class IgnoreEstimateAsIMDStartReadingLookup_Gen extends AbstractComponentLookup <IgnoreEstimateAsIMDStartReadingLookup> {

	// The field name is padded with trailing spaces to 30 characters.
	@Override
	public String fieldName() {
		return "IGNORE_EST_IMD_STR_READ_FLG   ";
	}

	/**
	Exclude, except if the estimated reading is the first reading for the meter.

	 */
	public boolean isYesExceptForFirstReadForMeter() {
		// YES_EXCEPT_FOR_FIRST_READ_FOR_METER is a separate value from YES, so isYes() does not
		// cover it. A caller that treats both as exclusion must test both.
		return this.getLookup().equals(IgnoreEstimateAsIMDStartReadingLookup.constants.YES_EXCEPT_FOR_FIRST_READ_FOR_METER);
	}

	/**
	Exclude the start reading as using estimated reading.

	 */
	public boolean isYes() {
		return this.getLookup().equals(IgnoreEstimateAsIMDStartReadingLookup.constants.YES);
	}

	/**
	Use the start reading, even using an estimate.

	 */
	public boolean isNo() {
		return this.getLookup().equals(IgnoreEstimateAsIMDStartReadingLookup.constants.NO);
	}

}
