/*
 * Declares the business component that finds orchestration measurements, and a factory that
 * obtains its implementation from the current session.
 */
package com.norritec.d1.domain.communications.activity.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.communications.activity.data.FindOrchestrationMeasurementsInputData;
import com.norritec.d1.domain.communications.activity.data.FindOrchestrationMeasurementsOutputData;

/**
 * Callers reach the implementation only through Factory, which resolves it from the session.
 */
public interface FindOrchestrationMeasurements extends BusinessComponent {

	FindOrchestrationMeasurementsOutputData findOrchestrationMeasurements(
			FindOrchestrationMeasurementsInputData findOrchestrationMeasurementsInput);

	/**
	 * Factory class generate FindOrchestrationMeasurements object instance.
	 */
	public static class Factory {

		/**
		 * Method to get new FindOrchestrationMeasurements object instance.
		 * 
		 * @return FindOrchestrationMeasurements object
		 */
		public static FindOrchestrationMeasurements newInstance() {
			// Looks the component up on the session held by SessionHolder instead of constructing
			// it directly.
			return SessionHolder.getSession().getBusinessComponent(FindOrchestrationMeasurements.class);
		}
	}
}
