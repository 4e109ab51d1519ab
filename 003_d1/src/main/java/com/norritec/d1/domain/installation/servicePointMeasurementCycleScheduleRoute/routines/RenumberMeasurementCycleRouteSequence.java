package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.data.RenumberMeasurementCycleRouteSequencesInputOutputData;

/**
 * Business component that shows, hand-edits or renumbers the route sequence of the service points
 * on one measurement cycle route.
 */
public interface RenumberMeasurementCycleRouteSequence extends
		BusinessComponent {

	/**
	 * This service is intended to renumber service point routing sequence.
	 * Services Contains 3 modes 1 'renumber' : allowing user to add
	 * incrementby and start sequence 2 'update' = allowing user to update
	 * sequence manually 3 'display' = displaying current sequence number
	 * 
	 * Before save, this service shall check whether by pass warning has been
	 * received - intended to warn user that if they change then the changes
	 * will be lost if user later changes the mode For input / output, shall
	 * include: Meausrement Cycle Measurement Cycle Route Mode Start Sequence
	 * From Increment by Sequence Status Status Reason Adhoc Service points
	 * Seqeunce The data transfer object is to accomodate the structuring and
	 * formatting of the output in one unit.
	 */
	public RenumberMeasurementCycleRouteSequencesInputOutputData renumberMeasurementCycleRouteSequences(
			RenumberMeasurementCycleRouteSequencesInputOutputData inputData);

	public static class Factory {
		/**
		 * This method creates the service implementation of the business
		 * component
		 * 
		 * @return
		 */
		public static RenumberMeasurementCycleRouteSequence newInstance() {
			// The implementation is looked up through the session held in SessionHolder rather
			// than constructed, so an active session is required.
			return (RenumberMeasurementCycleRouteSequence) SessionHolder.getSession().getBusinessComponent(
					RenumberMeasurementCycleRouteSequence.class);
		}
	}

}
