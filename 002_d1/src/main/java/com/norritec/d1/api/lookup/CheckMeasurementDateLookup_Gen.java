package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CheckMeasurementDateLookup_Gen extends AbstractComponentLookup<CheckMeasurementDateLookup> {

	/**
	 * Obtain the name of the field for this lookup
	 * 
	 * @return The name of the field for this lookup
	 */
	public String fieldName() {
		// CHECK_MSRMT_DATE_FLG is 20 characters, padded with spaces to 30. Keep the padding when
		// comparing field names.
		return "CHECK_MSRMT_DATE_FLG          ";
	}

	/**
	 * Determine if this key is Defer
	 */
	public boolean isDefer() {
		// equals is called on the current lookup, so a constant that is still null does not throw;
		// the result is then false.
		return ((CheckMeasurementDateLookup) this.getLookup()).equals(CheckMeasurementDateLookup.constants.DEFER);
	}

	/**
	 * Determine if this key is Failure
	 */
	public boolean isFailure() {
		return ((CheckMeasurementDateLookup) this.getLookup()).equals(CheckMeasurementDateLookup.constants.FAILURE);
	}

	/**
	 * Determine if this key is NoError
	 */
	public boolean isNoError() {
		return ((CheckMeasurementDateLookup) this.getLookup()).equals(CheckMeasurementDateLookup.constants.NO_ERROR);
	}

}
