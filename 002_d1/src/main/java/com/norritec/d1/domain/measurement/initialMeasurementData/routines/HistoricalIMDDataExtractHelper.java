/*
 * Declares a session business component that processes a change to historical initial measurement
 * data, given that data, an effective end date-time and the current batch control.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;

/*****************************************************************************************
 * Helper to process Historical Initial Measurement Data changes
 ****************************************************************************************/
public interface HistoricalIMDDataExtractHelper extends BusinessComponent {

	void processHistoricalIMDChange(InitialMeasurementData imdBO,
			DateTime effEndDtTime, BatchControl currentBatchControl);

	public static class Factory {

		/**
		 * Looks the implementation up from the current session by its interface class instead of
		 * constructing it.
		 */
		public static HistoricalIMDDataExtractHelper newInstance() {
			return (HistoricalIMDDataExtractHelper)SessionHolder.getSession().getBusinessComponent(HistoricalIMDDataExtractHelper.class);
		}
	}
}
