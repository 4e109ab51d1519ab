package com.norritec.d1.domain.common.services;

import com.norritec.base.api.lookup.DateTimeFormatLookup;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;

/**
 * Field constants for the UTC offset page maintenance. DATETIME, DTTM_FORMAT_FLG,
 * OUT_IS_IN_SEAS_SHIFT_SW and TIME_ZONE_CD are read as inputs in change().
 */
abstract class UTCOffsetDeriverService_Gen extends AbstractPageMaintenance {
	
	public interface STRUCTURE {
		public interface HEADER {
		}

		//** Time (date) following the new time format **//
		public final static DateTimeField DATETIME = new DateTimeField("DATETIME");
		//** The option that describes the new time format **//
		public final static LookupField<DateTimeFormatLookup, DateTimeFormatLookup> DTTM_FORMAT_FLG = new LookupField<DateTimeFormatLookup, DateTimeFormatLookup>("DTTM_FORMAT_FLG");
		//** The flag that indicates if the UTC offset includes any seasonal shift deviation. **//
		public final static BooleanField OUT_IS_IN_SEAS_SHIFT_SW = new BooleanField("OUT_IS_IN_SEAS_SHIFT_SW");
		//** The code that identifies the time zone for which the UTC offset is derived. **//
		public final static StringField TIME_ZONE_CD = new StringField("TIME_ZONE_CD");
		//** The derived UTC offset following the new time zone and date **//
		public final static StringField UTC_TIME_OFFSET = new StringField("UTC_TIME_OFFSET");
	}

	/**
	 * No defaults are defined for this page.
	 */
	public interface DEFAULTS {
	
	
	}

}
