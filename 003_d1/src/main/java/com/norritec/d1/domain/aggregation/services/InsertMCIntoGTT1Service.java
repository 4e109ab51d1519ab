/*
 * Validates measuring-component rows and passes them in one batch to InsertIntoGTT1 when the page
 * service adds. Each row needs a measuring component id that resolves to an entity, plus start and
 * end date-times, and may carry a time zone code. add returns an empty page header, and read
 * returns an empty element.
 */
package com.norritec.d1.domain.aggregation.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.domain.aggregation.data.InsertMCsIntoGTT1InputData;
import com.norritec.d1.domain.aggregation.routines.InsertIntoGTT1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InsertMCIntoGTT1Service extends InsertMCIntoGTT1Service_Gen {

	protected PageHeader add(DataElement element) {

		PageHeader header = new PageHeader();

		ItemList inputMCDetailsList = element.getList(STRUCTURE.list_MC_DETAILS_LIST.name);

		// A null or empty list inserts nothing and still returns the empty header.
		if (!isNull(inputMCDetailsList) && inputMCDetailsList.size() > 0) {

			List<InsertMCsIntoGTT1InputData> mcDetailsList = new ArrayList<InsertMCsIntoGTT1InputData>();

			for (Iterator listIter = inputMCDetailsList.iterator(); listIter.hasNext();) {

				DataElement currentElement = (DataElement) listIter.next();

				String measuringCompIdStr = currentElement.getString(STRUCTURE.list_MC_DETAILS_LIST.MEASR_COMP_ID);
				DateTime startDateTime = currentElement.get(STRUCTURE.list_MC_DETAILS_LIST.START_DTTM);
				DateTime endDateTime = currentElement.get(STRUCTURE.list_MC_DETAILS_LIST.END_DTTM);
				String timeZoneCodeString = currentElement.get(STRUCTURE.list_MC_DETAILS_LIST.TIME_ZONE_CD);

				// Each failed check adds its own error, so one row can report a missing id and
				// also the invalid id from the lookup below.
				if (isBlankOrNull(measuringCompIdStr))
					addError(StandardMessages.fieldMissing("MEASR_COMP_ID"));

				if (isNull(startDateTime))
					addError(StandardMessages.fieldMissing("START_DTTM"));

				if (isNull(endDateTime))
					addError(StandardMessages.fieldMissing("END_DTTM"));

				// The id is built and looked up even when the string is blank, so a blank id also
				// yields idInvalid if the lookup returns null.
				MeasuringComponent_Id measringComponentId = new MeasuringComponent_Id(measuringCompIdStr);

				MeasuringComponent measringComponentEntity = measringComponentId.getEntity();

				if (isNull(measringComponentEntity))
					addError(StandardMessages.idInvalid(measringComponentId));

				InsertMCsIntoGTT1InputData mcDetailsInputData = InsertMCsIntoGTT1InputData.Factory.newInstance();

				mcDetailsInputData.setMeasuringComponent(measringComponentEntity);
				mcDetailsInputData.setStartDateTime(startDateTime);
				mcDetailsInputData.setEndDateTime(endDateTime);

				// A blank time zone code leaves the zone unset. A non-blank code is looked up
				// without an invalid-id check.
				if (notBlank(timeZoneCodeString)) {

					mcDetailsInputData.setTimeZone((TimeZone) new TimeZone_Id(timeZoneCodeString).getEntity());

				}

				mcDetailsList.add(mcDetailsInputData);
			}

			// Rows are added one per input element, so the batch keeps request order.
			if (notNull(mcDetailsList) && !mcDetailsList.isEmpty()) {
				InsertIntoGTT1 insertIntoGTT1 = InsertIntoGTT1.Factory.newInstance();
				insertIntoGTT1.insertMeasuringComponentIntoGTT1(mcDetailsList);
			}

		}

		// The header is never filled, so callers get nothing back about the inserted rows.
		return header;

	}

	/**
	 * Nothing is read back; the element is always new and empty.
	 */
	protected DataElement read(PageHeader header) {
		return new DataElement();
	}

}
