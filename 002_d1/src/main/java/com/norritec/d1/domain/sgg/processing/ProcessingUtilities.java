/*
 * Static helpers that build a time-stamped origin name, convert, parse and format XSD date-time
 * strings, check a path through the file access helper, and render a stack trace as text.
 */
package com.norritec.d1.domain.sgg.processing;

import com.oracle.ouaf.datetime.XsdDateTimeFormatter;
import com.oracle.ouaf.formatconversions.OuafTimeZone;
import com.norritec.base.api.file.adapter.FileAccessHelper;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.shared.common.StringUtilities;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.Temporal;

public class ProcessingUtilities {

	private static final String FORMAT_UNIQUE_ORIGIN_DT = "yyyy-MM-dd-HH-mm-ss";
	private static final String FORMAT_UNIQUE_ORIGIN_MS = "-%03d";

	public static String getUniqueOrigin(DateTimeDetailed dateTime, String origin) {
		String postFix = dateTime.toString(FORMAT_UNIQUE_ORIGIN_DT, FORMAT_UNIQUE_ORIGIN_MS);

		// The origin and the formatted timestamp are joined by a hyphen, giving origin-timestamp.
		return String.format("%1$s-%2$s", origin, postFix);
	}

	public static String dateTimeConvertXSDToOUAF(String dateTimeXSD) {
		// Uses the session user's time zone, or the base time zone when that is empty or null; the
		// same zone serves as both input and target zone.
		String toTimeZoneID = SessionHolder.getSession().getRequestContext().getUserTimeZone();
		if (StringUtilities.isEmptyOrNull(toTimeZoneID)) {
			toTimeZoneID = OuafTimeZone.getBaseTimeZone().getID();
		}
		ZoneId toTZ = ZoneId.of(toTimeZoneID);
		ZoneId inputTZ = toTZ;
		return XsdDateTimeFormatter.convertXsdDatetimetoOuaf(dateTimeXSD, inputTZ, toTZ);
	}
	
	public static Temporal parseDateTimeXSD(String dateTimeXSD) {
		Temporal retVal = null;
		// A length of exactly 19 fits yyyy-MM-ddTHH:mm:ss with no fraction or offset, so it is
		// parsed as a LocalDateTime. Any other length goes to ZonedDateTime.parse, which needs an
		// offset or zone.
		if (dateTimeXSD.length() == 19) {
			retVal = LocalDateTime.parse(dateTimeXSD);
		} else {
			retVal = ZonedDateTime.parse(dateTimeXSD);
		}
		return retVal;
	}
	
	public static String formatTemporalToXSD(Temporal dateTime) {
		String retVal = "";
		// A zoned value is written as a UTC instant ending in Z; any other Temporal is cast to
		// LocalDateTime.
		if (dateTime instanceof ZonedDateTime) {
			retVal = ((ZonedDateTime)dateTime).format(DateTimeFormatter.ISO_INSTANT);
		} else {
			retVal = ((LocalDateTime)dateTime).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
		}
		return retVal;
	}

	public static boolean doesDirExist(String dirUrl) throws IOException {
		return FileAccessHelper.getFileInstance(dirUrl).exists();
	}

	public static String getStackTrace(final Throwable e) {
		String retVal = "";
		StringWriter sw = new StringWriter();
		PrintWriter pw = null;
		try {
			pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			retVal = sw.toString();
		} finally {
			try {
				sw.close();
				if (pw != null) {
					pw.close();
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}

		return retVal;
	}

}
