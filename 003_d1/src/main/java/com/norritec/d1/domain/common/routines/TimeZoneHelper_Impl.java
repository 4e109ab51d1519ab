/*
 * Answers questions about time zones, either the installation's or a given one: names, Java ids,
 * and UTC offsets as milliseconds or as signed hh:mm text. The install methods fetch the
 * installation time zone and delegate to the general ones, which work through the zone's
 * java.util.TimeZone.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;

public class TimeZoneHelper_Impl extends GenericBusinessComponent implements TimeZoneHelper{
		
	@Override
	public String installTimeZoneName() {
		
		return InstallationHelper.fetchTimeZone().getTimeZoneName();
		
	}

	@Override
	public TimeZone installTimeZone() {
		
		return InstallationHelper.fetchTimeZone();
		
	}
	
	@Override
	public String installTimeZoneCode() {
		
		return InstallationHelper.getTimeZoneCode();
		
	}
	
	@Override
	public String installTimeZoneStandardValue() {
		
		return standardValue(installTimeZone());
		
	}
	
	@Override
	public String installTimeZoneStandardName() {
		

		return standardName(installTimeZone());
		
	}
	
	
	@Override
	public String installTimeZoneLegalValue(DateTime dateTime) {

		return legalValue(installTimeZone(), dateTime);
	}


	@Override
	public long standardOffset(TimeZone timeZone) {
		//return millis without adjustments for DST
		return timeZone.getJavaTimeZone().getRawOffset();
		
	}

	@Override
	public String standardValue(TimeZone timeZone) {
		
		return timeZoneValue( timeZone.getJavaTimeZone().getRawOffset() );
		
	}


	@Override
	public String standardName(TimeZone timeZone) {
		return timeZone.getJavaTimeZone().getID();
	}
	
	
	@Override
	public long legalOffset (TimeZone timeZone, DateTime dateTime) {
		
		// getOffset(long) includes any daylight saving shift in force at that instant, unlike the
		// getRawOffset used by standardOffset.
		java.util.TimeZone jTZ = timeZone.getJavaTimeZone();
		
		//Get the Date in epochs
		long epochDate = dateTime.difference(new Date(1970, 1, 1)).getTotalMilliseconds();
			
		//return millis, with adjustments for DST
		return jTZ.getOffset(epochDate);

	}
	
	@Override
	public String legalValue(TimeZone timeZone, DateTime dateTime){
		
		return timeZoneValue( legalOffset(timeZone, dateTime) );

	}
	
	String timeZoneValue(long offset) {

		// Integer division truncates toward zero, so the hour part carries the sign. For example,
		// 19800000 ms gives 5 and -18000000 ms gives -5.
		int hours = (int)(offset / 1000 / 60 / 60);
		
		// Minutes are kept as a magnitude because the sign is already in the hours. For example,
		// 19800000 ms is 330 minutes, and 330 % 60 gives 30.
		int mins = Math.abs((int)(offset / 1000 / 60) % 60);
		
		// The + flag forces a sign and 03 pads the hours to two digits. The examples above become
		// +05:30 and -05:00.
		return String.format("%+03d:%02d", hours, mins);
	}


}
