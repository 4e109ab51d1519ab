/*
 * Declares the result of the continuity check: a Bool for whether the curve is continuous and a
 * single missing-interval date/time. A nested session factory creates instances.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

public interface ValidateMeasurementCurveContinuityOutputData extends
	BusinessComponent {

	public Bool getIsCurveContinuous();

	public void setIsCurveContinuous(Bool isCurveContinuous);

	public DateTime getMissingIntervalDateTime();

	public void setMissingIntervalDateTime(DateTime missingIntervalDateTime);

	/**
	 * Factory to get a new instance from the session
	 */
	class Factory {

		/**
		 * Uses the same session lookup and cast as the input data factory.
		 */
		public static ValidateMeasurementCurveContinuityOutputData newInstance() {
			return (ValidateMeasurementCurveContinuityOutputData) SessionHolder
				.getSession()
				.getBusinessComponent(
					ValidateMeasurementCurveContinuityOutputData.class);
		}
	}

}
