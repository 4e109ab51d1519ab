/*
 * Looks up an initial measurement data entity from the id in the request element and copies its
 * start and end date-times and start and end reads into the element, then marks the result as
 * overridden.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.common.ApplicationError;

@SuppressWarnings("all")
public class IMDEntityDataRetrievalService extends IMDEntityDataRetrievalService_Gen { 

	/** Fills the start/end date-times and readings of the given initial measurement data. */
	protected void change(DataElement element) throws ApplicationError {
		
		// The id is trimmed before the lookup, so leading or trailing spaces still resolve to the
		// same entity.
		String initMeasureDataId = (String)element.getString(STRUCTURE.INIT_MSRMT_DATA_ID);
		InitialMeasurementData initialMeasureData = null;
		
		if (notBlank(initMeasureDataId)) {
			initialMeasureData = (InitialMeasurementData)new InitialMeasurementData_Id(initMeasureDataId.trim()).getEntity();
		}
		
		// Covers a blank id, where no lookup is made: the output fields are left unset, but the
		// result is still marked as overridden below.
		if (notNull(initialMeasureData)) {
			element.put(STRUCTURE.START_DTTM, initialMeasureData.retrieveStartDateTime());
			element.put(STRUCTURE.START_QTY, initialMeasureData.retrieveStartRead());
			element.put(STRUCTURE.END_DTTM, initialMeasureData.retrieveEndDateTime());
			element.put(STRUCTURE.END_QTY, initialMeasureData.retrieveEndRead());
		}
		setOverrideResultForChange(element);
	}
}
