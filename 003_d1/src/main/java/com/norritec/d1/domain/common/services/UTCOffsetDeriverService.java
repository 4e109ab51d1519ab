/*
 * Works out the UTC offset of a date time in a given zone and writes it as text such as +0100. In
 * an hour that happens twice, the seasonal shift switch picks which of the two offsets is used.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.common.TimeShiftScheduleCache;
import com.norritec.shared.common.ApplicationError;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public class UTCOffsetDeriverService extends UTCOffsetDeriverService_Gen {

	@Override
	protected void change(DataElement item) throws ApplicationError {
		
		DateTime dateTime = item.get(STRUCTURE.DATETIME);
		//TimeZone class in OUAF domain
		TimeZone timeZone = (TimeZone) new TimeZone_Id(item.get(STRUCTURE.TIME_ZONE_CD)).getEntity();		
		//java timezone class from jdk
		java.util.TimeZone jodaDateTimeZone = timeZone.getJavaTimeZone();

	    // formatter for ouaf date time 
		DateTimeFormatter ouafDateTimeParser = DateTimeFormatter.ofPattern("yyyy-MM-dd-HH.mm.ss").withZone(ZoneId.of(jodaDateTimeZone.getID()));
		
		//zoned date time in the time zone, whose offset at an overlap is picked below
		ZonedDateTime jodaDateTime = ZonedDateTime.parse(dateTime.toString(), ouafDateTimeParser);
		
		// formatter for UTC offset 		
		DateTimeFormatter utcDateTimeFormatter =  DateTimeFormatter.ofPattern("Z");
		
		boolean isInAmbiguousHour = TimeShiftScheduleCache.isInAmbiguousHour(timeZone, dateTime);
        boolean isInSeasonalShift = item.get(STRUCTURE.OUT_IS_IN_SEAS_SHIFT_SW).value();
    
		// Both offsets are valid inside an overlap: where clocks fall back from +0200 to +0100,
		// the earlier offset is +0200 and the later is +0100. Outside an overlap, both calls give
		// the same single offset.
		if (isInAmbiguousHour && isInSeasonalShift) {
			item.put(STRUCTURE.UTC_TIME_OFFSET, utcDateTimeFormatter.format(jodaDateTime.withEarlierOffsetAtOverlap()));
		}
		else {
			item.put(STRUCTURE.UTC_TIME_OFFSET, utcDateTimeFormatter.format(jodaDateTime.withLaterOffsetAtOverlap()));
		}
		
		setOverrideResultForChange(item);
	}

}
