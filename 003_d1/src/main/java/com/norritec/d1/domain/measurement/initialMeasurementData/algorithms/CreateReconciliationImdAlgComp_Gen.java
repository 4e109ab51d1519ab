/*
 * Gives positional access to seven soft parameters for a reconciliation algorithm. Position 0 is
 * turned into a DataSrcLookup through LookupHelper and checked with validateSoftLookup. Positions
 * 1 to 6 are read as strings, and each one is passed to reportRequiredParameter when it comes back
 * null. validateParameterTypes runs all seven getters. The remaining spot methods return fixed
 * answers: setAction ignores its argument, there is no status reason id, and post-processing is
 * never forced.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import com.norritec.d1.api.lookup.DataSrcLookup;

/**
 * Reconciliation-Initial Meas Data Algorithm
 */
public abstract class CreateReconciliationImdAlgComp_Gen  extends AbstractAlgorithmComponent implements CreateReconciliationImdAlgComp {

	public CreateReconciliationImdAlgComp_Gen(){
	}

	/**
	 * Unlike positions 1 to 6, a null raw value is not reported here. The raw string is resolved
	 * to a DataSrcLookup instance, and that result goes to validateSoftLookup together with the
	 * parameter name and position 0.
	 */
	public final DataSrcLookup getOverrideDataSrc() {
		String value;
		DataSrcLookup lookupvalue; 
		value = getSoftParameter(0);
		lookupvalue = (DataSrcLookup)LookupHelper.getLookupInstance(DataSrcLookup.class, value);
		validateSoftLookup("overrideDataSrc", 0, lookupvalue);
		return lookupvalue;
	}

	public final String getConditionValueForMissing() {
		String value;
		value = getSoftParameter(1);
		// After reportRequiredParameter is called, the value is still returned exactly as read.
		// The same pattern repeats for positions 2 to 6.
		if ( value == null ) {
			reportRequiredParameter("conditionValueForMissing", 1);
		}
		return value;
	}

	public final String getBottomConditionRangeValueForEstimated() {
		String value;
		value = getSoftParameter(2);
		if ( value == null ) {
			reportRequiredParameter("bottomConditionRangeValueForEstimated", 2);
		}
		return value;
	}

	public final String getTopConditionRangeValueForEstimated() {
		String value;
		value = getSoftParameter(3);
		if ( value == null ) {
			reportRequiredParameter("topConditionRangeValueForEstimated", 3);
		}
		return value;
	}

	public final String getBottomConditionRangeValueForRegular() {
		String value;
		value = getSoftParameter(4);
		if ( value == null ) {
			reportRequiredParameter("bottomConditionRangeValueForRegular", 4);
		}
		return value;
	}

	public final String getTopConditionRangeValueForRegular() {
		String value;
		value = getSoftParameter(5);
		if ( value == null ) {
			reportRequiredParameter("topConditionRangeValueForRegular", 5);
		}
		return value;
	}

	public final String getDefaultConditionValue() {
		String value;
		value = getSoftParameter(6);
		if ( value == null ) {
			reportRequiredParameter("defaultConditionValue", 6);
		}
		return value;
	}

	/**
	 * Calls every getter once, in position order, so each null check or lookup validation runs for
	 * all seven positions. The returned values are discarded.
	 */
	protected final void validateParameterTypes() {
		getOverrideDataSrc();
		getConditionValueForMissing();
		getBottomConditionRangeValueForEstimated();
		getTopConditionRangeValueForEstimated();
		getBottomConditionRangeValueForRegular();
		getTopConditionRangeValueForRegular();
		getDefaultConditionValue();
	}

	/**
	 * The body is empty, so the action passed in is never kept or read.
	 */
	public void setAction ( BusinessObjectActionLookup boAction ) {
	}

	/**
	 * Returns null, so this algorithm supplies no status change reason.
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
	return null;
	}

	public boolean getForcePostProcessing() {
		return false;
	}


}
