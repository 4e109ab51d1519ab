package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.data.TransferMeasurementCycleRouteInputData;

/**
 * Business component that moves service points from one measurement cycle route to another and can
 * resequence them on the target route.
 */
public interface TransferMeasurementCycleRoute extends BusinessComponent{


	/**
	 * This service allows user to transfer service point to other measurement cycle route
	 */
	public void transferMeasurementCycleRouteSequences(TransferMeasurementCycleRouteInputData inputData);
	 
	public static class Factory {
		/**
		 * This method creates the service implementation of the business component
		 * @return
		 */
		public static TransferMeasurementCycleRoute newInstance() {
			// The implementation is looked up through the session held in SessionHolder, so an
			// active session is required.
			return (TransferMeasurementCycleRoute) SessionHolder.getSession().getBusinessComponent(TransferMeasurementCycleRoute.class);
		}
	}

	
}
