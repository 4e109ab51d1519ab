/*
 * Implements isNo() and isYes() by calling equals on getLookup() with the shared constants, and
 * reports the field name padded to 30 characters.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DeferOldMeasurementRecordsLookup_Gen extends
		AbstractComponentLookup<DeferOldMeasurementRecordsLookup> {

	public DeferOldMeasurementRecordsLookup_Gen() {
	}

	public String fieldName() {
		return "DEFER_OLD_MSRMT_RECS_FLG      ";
	}

	public boolean isNo() {
		return getLookup().equals(DeferOldMeasurementRecordsLookup.constants.NO);
	}

	public boolean isYes() {
		return getLookup().equals(
				DeferOldMeasurementRecordsLookup.constants.YES);
	}

}
