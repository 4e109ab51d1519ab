/*
 * Answers the ten data-source checks by calling equals on getLookup() with the matching
 * DataSrcLookup.constants entry, and names the backing field through fieldName(). A null from
 * getLookup() makes any check throw NullPointerException.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DataSrcLookup_Gen extends AbstractComponentLookup<DataSrcLookup> {

	public DataSrcLookup_Gen() {
	}

	public String fieldName() {
		// Padded with trailing spaces to 30 characters, like the other fieldName values in this
		// package.
		return "DATA_SRC_FLG                  ";
	}

	public boolean isDataConversion() {
		return getLookup().equals(DataSrcLookup.constants.DATA_CONVERSION);
	}

	public boolean isDataSync() {
		return getLookup().equals(DataSrcLookup.constants.DATA_SYNC);
	}

	/**
	 * The call is wrapped across two lines only for length. It is the same equals test as the
	 * single-line checks.
	 */
	public boolean isGeneratedByReEstimation() {
		return getLookup().equals(
				DataSrcLookup.constants.GENERATED_BY_RE_ESTIMATION);
	}

	public boolean isSystematicDateAdjustment() {
		return getLookup().equals(
				DataSrcLookup.constants.SYSTEMATIC_DATE_ADJUSTMENT);
	}

	public boolean isSelfService() {
		return getLookup().equals(DataSrcLookup.constants.SELF_SERVICE);
	}

	public boolean isGeneratedByReconciliation() {
		return getLookup().equals(
				DataSrcLookup.constants.GENERATED_BY_RECONCILIATION);
	}

	public boolean isProjection() {
		return getLookup().equals(DataSrcLookup.constants.PROJECTION);
	}

	public boolean isMeasurementReprocessing() {
		return getLookup().equals(
				DataSrcLookup.constants.MEASUREMENT_REPROCESSING);
	}

	public boolean isPeriodicEstimation() {
		return getLookup().equals(
				DataSrcLookup.constants.PERIODIC_ESTIMATION);
	}

	public boolean isUserCorrectionPriorDoNotUse() {
		return getLookup().equals(
				DataSrcLookup.constants.USER_CORRECTION_PRIOR_DO_NOT_USE);
	}

}
