package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.DateTimeFormatLookup;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.domain.deviceManagement.measuringComponent.common.TimeShiftScheduleCache;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * This class is used to determine the UTC offset.
 */
public class UTCOffsetDeriver_Impl extends GenericBusinessComponent implements
		UTCOffsetDeriver {

	private static final Logger logger = LoggerFactory
			.getLogger(UTCOffsetDeriver_Impl.class);

	private static final String OUAF_DATE_FORMAT = "yyyy-MM-dd-HH.mm.ss";

	private TimeZone timeZone = null;
	private DateTimeFormatLookup dateTimeFormat = null;
	private DateTime dateTime = null;
	private java.lang.String utcOffset = null;
	private boolean isInSeasonalShift = false;

	public TimeZone getTimeZone() {

		return this.timeZone;
	}

	public void setTimeZone(TimeZone value) {

		this.timeZone = value;

	}

	public DateTimeFormatLookup getDateTimeFormat() {

		return this.dateTimeFormat;
	}

	public void setDateTimeFormat(DateTimeFormatLookup value) {

		this.dateTimeFormat = value;

	}

	public DateTime getDateTime() {

		return this.dateTime;
	}

	public void setDateTime(DateTime value) {

		this.dateTime = value;

	}

	public java.lang.String getUtcOffset() {

		return this.utcOffset;
	}

	public void setUtcOffset(java.lang.String value) {

		this.utcOffset = value;

	}

	public boolean isInSeasonalShift() {

		return this.isInSeasonalShift;
	}

	public void setInSeasonalShift(boolean value) {

		this.isInSeasonalShift = value;

	}

	/**
	 * Needs dateTimeFormat and timeZone set, and dateTime too unless the format is non-blank and
	 * not OUAF. Such a format gets the standard offset with no seasonal shift. The blank and OUAF
	 * formats get the offset in effect at dateTime.
	 */
	public void deriveUTCOffset() {

		// If it is not OUAF then use the raw offset of the time zone,
		// else derive the offset for the date time.
		if (!this.dateTimeFormat.isBlankLookupValue()
				&& !this.dateTimeFormat.isOuaf()) {
			java.util.TimeZone tz = java.util.TimeZone.getTimeZone(
					this.timeZone.getZoneId());
			int offsetInSecond = tz.getRawOffset() / 1000;

			// Convert Offset to +HHmm format
			this.utcOffset = convertUtcOffsetFromSecondsToHHmm(offsetInSecond);
		} else {
			// getting the java time zone from ouaf time zone object
			java.util.TimeZone jodaDateTimeZone = this.timeZone
					.getJavaTimeZone();

			// parsing the date time to a zoned date time object for obtaining
			// UTC offset.
			DateTimeFormatter ouafDateTimeParser = DateTimeFormatter
					.ofPattern(OUAF_DATE_FORMAT).withZone(
							ZoneId.of(jodaDateTimeZone.getID()));
			// dateTime.toString() must match yyyy-MM-dd-HH.mm.ss in zone-local time. Otherwise an
			// unchecked DateTimeParseException propagates.
			ZonedDateTime jodaDateTime = ZonedDateTime.parse(
					this.dateTime.toString(), ouafDateTimeParser);

			// Time zone formatter with format pattern
			DateTimeFormatter utcDateTimeFormatter = DateTimeFormatter
					.ofPattern("Z");

			boolean isInAmbiguousHour = TimeShiftScheduleCache
					.isInAmbiguousHour(this.timeZone, this.dateTime);

			// In the repeated hour when clocks go back, the seasonal flag picks the offset in
			// force before the shift. Example: a zone moving from +0200 to +0100 gives "+0200"
			// with the flag and "+0100" without it.
			if (isInAmbiguousHour && this.isInSeasonalShift) {
				this.utcOffset = utcDateTimeFormatter.format(jodaDateTime
						.withEarlierOffsetAtOverlap());
			} else {
				this.utcOffset = utcDateTimeFormatter.format(jodaDateTime
						.withLaterOffsetAtOverlap());
			}
		}

	}

	public int getOffsetBasedOnDateTimeFormat(TimeZone timeZone,
			DateTime dateTime) {
		int offsetInSecond = 0;
		// Reads this.dateTimeFormat, so that must be set even though the zone and time are passed
		// in. XSD uses the standard offset; every other format includes any seasonal shift.
		if (this.dateTimeFormat.isXsd()) {
			offsetInSecond = getOffsetForTimeZone(timeZone);
		} else {
			// Otherwise use the offset at the given date time
			offsetInSecond = getOffsetForDateTime(timeZone, dateTime);
		}
		return offsetInSecond;
	}

	public int getOffsetForDateTime(TimeZone timeZone, DateTime dateTime) {
		// Java maps an unrecognised zone name to GMT, which gives an offset of 0.
		java.util.TimeZone dateTimeZone = java.util.TimeZone.getTimeZone(timeZone.getTimeZoneName());
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(OUAF_DATE_FORMAT);
		int offsetInSecond = 0;
		try {
			simpleDateFormat.setTimeZone(dateTimeZone);
			// Initializes the Java Date Object
			Date date = simpleDateFormat.parse(dateTime.toString());
			// Offset at the date time in milliseconds, including any seasonal shift, converted to seconds
			offsetInSecond = dateTimeZone.getOffset(date.getTime()) / 1000;
		} catch (ParseException e) {
			// On a parse failure the offset stays 0, which cannot be told apart from UTC.
			logger.error("Java Date is not initialized. Failed to parse DateTime to java date.");
		}

		return offsetInSecond;
	}

	public int getOffsetForTimeZone(TimeZone timeZone) {
		// Get Offset for given timezone
		java.util.TimeZone tz = java.util.TimeZone.getTimeZone(
				timeZone.getZoneId());

		// get offset in seconds
		int offsetInSecond = tz.getRawOffset() / 1000;
		return offsetInSecond;
	}

	/**
	 * Leftover seconds are dropped when converting to minutes. Example: 19800 gives 330 minutes,
	 * so "+0530"; -18000 gives -300 minutes, so "-0500".
	 */
	public String convertUtcOffsetFromSecondsToHHmm(int utcOffset) {
		String hrStr = "";
		String minStr = "";
		long offset = utcOffset;
		long time = TimeUnit.SECONDS.toMinutes(offset);
		long hour = time / 60;
		long min = Math.abs(time % 60);

		if (time >= 0 && hour < 10) {
			hrStr = "+0" + String.valueOf(hour);
		} else if (hour >= 10) {
			hrStr = "+" + String.valueOf(hour);
		} else if (hour < 0 && hour > -10) {
			hrStr = "-0" + String.valueOf(hour).substring(1);
		} else {
			hrStr = String.valueOf(hour);
		}

		minStr = String.valueOf(min);
		if (min < 10) {
			minStr = "0" + min;
		}
		String timeStr = hrStr + minStr;
		return timeStr;
	}

}
