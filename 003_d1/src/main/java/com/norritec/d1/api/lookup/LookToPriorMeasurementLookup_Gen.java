package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Look To Prior Measurement Lookup
 */
public class LookToPriorMeasurementLookup_Gen extends AbstractComponentLookup<LookToPriorMeasurementLookup> {

	/*
	 * returns the look-to-prior-measurement flag field name
	 */
	public String fieldName() {
		// Keep the trailing blanks, because they are part of the returned name: 23 characters
		// padded to 30, the same width as the other lookups' field names.
		return "LOOK_TO_PRIOR_MSRMT_FLG       ";
	}

	/*
	 * returns if look-to-prior-measurement attribute has value as no
	 */
	public boolean isNo() {
		// Reads the shared constants at call time, so the result reflects whatever initialize()
		// last assigned.
		return getLookup().equals(
				LookToPriorMeasurementLookup.constants.NO);
	}

	/*
	 * returns if look-to-prior-measurement attribute has value as yes
	 */
	public boolean isYes() {
		return getLookup().equals(
				LookToPriorMeasurementLookup.constants.YES);
	}

}
