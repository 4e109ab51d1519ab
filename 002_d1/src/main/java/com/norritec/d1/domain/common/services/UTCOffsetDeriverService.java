package com.norritec.d1.domain.common.services;

import com.norritec.base.api.lookup.DateTimeFormatLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.domain.common.routines.UTCOffsetDeriver;
import com.norritec.shared.common.ApplicationError;

/** 
 * 	This service was created to handle UTCOffsetDeriver and call the routine with needed parameters.
 */

public class UTCOffsetDeriverService extends UTCOffsetDeriverService_Gen {

	/**
	 * This calls the UTCOffsetDeriver routine and populates some of the fields in the deriver routine.
	 */
	@Override
	protected void change(DataElement item) throws ApplicationError {
		final UTCOffsetDeriver utcOffsetDeriver = UTCOffsetDeriver.Factory.newInstance();

		// All inputs must be set before deriveUTCOffset runs, because the result is read only
		// after that call.
		utcOffsetDeriver.setDateTime(item.get(STRUCTURE.DATETIME));
		utcOffsetDeriver.setDateTimeFormat((DateTimeFormatLookup) item
				.get(STRUCTURE.DTTM_FORMAT_FLG));
		utcOffsetDeriver.setInSeasonalShift(item.get(
				STRUCTURE.OUT_IS_IN_SEAS_SHIFT_SW).value());
		// The time zone code is resolved to its entity here, so the deriver receives a TimeZone
		// object and not the code.
		utcOffsetDeriver.setTimeZone((TimeZone) new TimeZone_Id(
				item.get(STRUCTURE.TIME_ZONE_CD)).getEntity());

		utcOffsetDeriver.deriveUTCOffset();

		item.put(STRUCTURE.UTC_TIME_OFFSET,
				utcOffsetDeriver.getUtcOffset());
		// Marks the item as overridden so the derived UTC offset is returned to the caller.
		setOverrideResultForChange(item);
	}

}
