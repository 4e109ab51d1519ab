/*
 * Declares the business component contract for prorating measurements. Both operations take a
 * ProrateMeasurementsInputData and return a ProrateMeasurementsOutputData.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.ProrateMeasurementsInputData;
import com.norritec.d1.domain.common.data.ProrateMeasurementsOutputData;

public interface ProrateMeasurements extends BusinessComponent {
	
	// Helper framework methods.
	public static class Factory {
		/**
		 * Resolves the registered implementation through the current session instead of
		 * constructing it, so callers need an active session.
		 */
		public static ProrateMeasurements newInstance() {
			return SessionHolder.getSession().getBusinessComponent(ProrateMeasurements.class);
		}
	}

	/**
	 * @description This method to calculate the prorated value. 
	 * @param proMeasIpObj
	 * 
	 */
	public ProrateMeasurementsOutputData prorateMeasurements (ProrateMeasurementsInputData proMeasIpObj);

	public ProrateMeasurementsOutputData prorateMeasurementsRounding(ProrateMeasurementsInputData proMeasIpObj);
}
