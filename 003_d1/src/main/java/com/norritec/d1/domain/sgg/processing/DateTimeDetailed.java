/*
 * Captures the current system date-time plus the millisecond part of the wall clock, and formats
 * both as one string with the milliseconds appended after the date-time.
 */
package com.norritec.d1.domain.sgg.processing;

import com.norritec.base.api.datatypes.DateFormat;
import com.norritec.base.api.datatypes.DateTime;

public class DateTimeDetailed {

	private DateTime dateTime;
	private int millis;

	private DateTimeDetailed() {
		dateTime = DateTime.getSystemDateTime();
		// Keeps only the sub-second remainder, 0 to 999; for example, 1700000000123 % 1000 gives
		// 123.
		millis = (int) (System.currentTimeMillis() % 1000);
	}

	public DateTime getDateTime() {
		return dateTime;
	}

	public int getMillis() {
		return millis;
	}

	public static DateTimeDetailed getNow() {
		return new DateTimeDetailed();
	}

	public String toString(String dateTimeformat, String millisFormat) {
		String dateTimeString = new DateFormat(dateTimeformat).format(dateTime);
		// With a millis format such as "%03d", a value of 7 becomes "007".
		String millisString = String.format(millisFormat, millis);
		return dateTimeString + millisString;
	}
}
