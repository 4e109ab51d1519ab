/*
 * Stores the continuity result in two independent fields with plain accessors. Both start as null,
 * and nothing keeps the flag consistent with the missing-interval value.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;

public class ValidateMeasurementCurveContinuityOutputData_Impl extends
	GenericBusinessComponent implements
	ValidateMeasurementCurveContinuityOutputData {

	private Bool isCurveContinuous;

	/**
	 * Holds a single date/time, unlike the list of missing measurements in the calculator output.
	 */
	private DateTime missingIntervalDateTime;

	@Override
	public Bool getIsCurveContinuous() {
		return isCurveContinuous;
	}

	@Override
	public void setIsCurveContinuous(Bool isCurveContinuous) {
		this.isCurveContinuous = isCurveContinuous;
	}

	@Override
	public DateTime getMissingIntervalDateTime() {
		return missingIntervalDateTime;
	}

	@Override
	public void setMissingIntervalDateTime(DateTime missingIntervalDateTime) {
		this.missingIntervalDateTime = missingIntervalDateTime;
	}

}
