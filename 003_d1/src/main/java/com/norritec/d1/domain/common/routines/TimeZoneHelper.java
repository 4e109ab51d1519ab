package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.SessionHolder;

/**
 * Names and offsets of a given time zone or of the installation time zone. String offsets use a
 * signed hh:mm form such as +05:30.
 */
public interface TimeZoneHelper extends BusinessComponent {

	/**
	 * @return name of the installation TimeZone
	 */
	String installTimeZoneName(); 
	
	/**
	 * @return installation TimeZone entity
	 */
	TimeZone installTimeZone();
	
	/**
	 * @return code of the installation TimeZone
	 */
	String installTimeZoneCode();
	
	/**
	 * @return Standard RawOffset of the installation TimeZone in hh:mm format (as String)
	 */
	String installTimeZoneStandardValue();
	
	/**
	 * @return Java TimeZone ID of the installation TimeZone (as String)
	 */
	String installTimeZoneStandardName();
	
	/**
	 * @param  dateTime
	 * Using supplied DateTime, look up respective Daylight Savings Time rules for installation TimeZone
	 * @return Legal TimeZone Offset (with Daylight Savings Time) in hh:mm format (as String)
	 */
	String installTimeZoneLegalValue(DateTime dateTime);
	
	/**
	 * @return number of millis that this TimeZone uses from GMT
	 */
	long standardOffset(TimeZone timeZone);
	
	/**
	 * @return Standard RawOffset (without Daylight Savings Time) in hh:mm format (as String)
	 */
	String standardValue(TimeZone timeZone);
	
	
	/**
	 * @return Java TimeZone ID (as String)
	 */
	String standardName(TimeZone timeZone);
	
	/**
	 * @param timeZone
	 * @param dateTime
	 * @return number of millis from GMT at the given DateTime, with Daylight Savings Time
	 */
	long legalOffset (TimeZone timeZone, DateTime dateTime);
	
	/**
	 * Offset at dateTime including daylight saving, in the same signed hh:mm form, e.g. -04:00.
	 */
	String legalValue(TimeZone timeZone, DateTime dateTime);
		
	class Factory {
		
		public static TimeZoneHelper newInstance() {
			return (TimeZoneHelper) SessionHolder.getSession().getBusinessComponent(TimeZoneHelper.class);
		}
	}
}
