/*
 * Answers, for the field code from fieldName, whether the held lookup value equals the
 * with-time-zone or the without-time-zone constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class EventDataImportDttmFormatLookup_Gen

		extends AbstractComponentLookup<EventDataImportDttmFormatLookup> {

public String fieldName() {

	return "EVENT_DATA_IMPORT_DTTM_FMT_FLG";

}

	
	/**
	 * Returns false while that constant is still unset.
	 */
	public boolean isWithTimeZone() {
		return (getLookup()).equals(EventDataImportDttmFormatLookup.constants.WITH_TIME_ZONE);
	}

	
	public boolean isWithoutTimeZone() {
		return (getLookup()).equals(EventDataImportDttmFormatLookup.constants.WITHOUT_TIME_ZONE);
	}

}
