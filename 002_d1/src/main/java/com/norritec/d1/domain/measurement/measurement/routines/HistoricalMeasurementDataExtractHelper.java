/*
 * Declares the batch entry points that record historical measurement changes as general process
 * rows stamped with a batch control's next batch number. It also has a factory that gets the
 * implementation from the current session. Two entry points take an initial measurement data
 * entity, and the third takes a measurement id and date-time directly.
 */
package com.norritec.d1.domain.measurement.measurement.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;

public interface HistoricalMeasurementDataExtractHelper extends
		BusinessComponent {
/**
 *  Main driver method to process
 */
	void processHistoricalMeasurementChange(InitialMeasurementData imdEntity,
			DateTime extractThruDateTime, BatchControl batchControl);

	void processCETHistoricalMeasurementChange(
			InitialMeasurementData imdEntity, BatchControl batchControl);

	void processRederivelMeasurementChange(String measurementId,
			DateTime measurementDateTime, DateTime extractThruDateTime,
			BatchControl batchControl);

	static class Factory {
		public static HistoricalMeasurementDataExtractHelper newInstance() {
			// The implementation comes from the session's business component lookup instead of a
			// constructor.
			return SessionHolder.getSession().getBusinessComponent(
					HistoricalMeasurementDataExtractHelper.class);
		}
	}
}
