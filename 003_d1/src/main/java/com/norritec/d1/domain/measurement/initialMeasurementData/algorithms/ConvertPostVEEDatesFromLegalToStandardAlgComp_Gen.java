/*
 * Typed access to this algorithm's five soft parameters by position. Positions 0, 1, 2 and 4 are
 * read as Bool flags, and position 3 as the string condition code for missing data.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ConvertPostVEEDatesFromLegalToStandardAlgComp_Gen extends AbstractAlgorithmComponent
		implements
			ConvertPostVEEDatesFromLegalToStandardAlgComp {

	public final Bool getDisableIntervalBoundariesCheck() {
		Bool result = getBooleanSoftParameter(0);
		return result;
	}

	public final Bool getDisableUndercountCheck() {
		Bool result = getBooleanSoftParameter(1);
		return result;
	}

	public final Bool getDisableOvercountCheck() {
		Bool result = getBooleanSoftParameter(2);
		return result;
	}

	public final String getConditionCodeForMissing() {
		String result = getSoftParameter(3);
		return result;
	}

	public final Bool getSkipUndercountFillGap() {
		Bool result = getBooleanSoftParameter(4);
		return result;
	}

	/**
	 * Calls every accessor once, so all five positions are read when parameters are validated.
	 */
	protected final void validateParameterTypes() {
		getDisableIntervalBoundariesCheck();
		getDisableUndercountCheck();
		getDisableOvercountCheck();
		getConditionCodeForMissing();
		getSkipUndercountFillGap();
	}
}
