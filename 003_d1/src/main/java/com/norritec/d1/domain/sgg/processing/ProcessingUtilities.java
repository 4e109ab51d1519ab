/*
 * Static helpers for the processing package: building a time-stamped origin string, converting XSD
 * date-time text into the framework's format in the user's zone, and probing a directory.
 */
package com.norritec.d1.domain.sgg.processing;

import com.oracle.ouaf.datetime.XsdDateTimeFormatter;
import com.oracle.ouaf.formatconversions.OuafTimeZone;
import com.norritec.base.api.file.adapter.FileAccessHelper;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.shared.common.StringUtilities;

import java.io.IOException;
import java.time.ZoneId;

public class ProcessingUtilities {

	private static final String FORMAT_UNIQUE_ORIGIN_DT = "yyyy-MM-dd-HH-mm-ss";

	private static final String FORMAT_UNIQUE_ORIGIN_MS = "-%03d";

	private static final String DUMMY_FILE_NAME = "dum.my";

	public static String getUniqueOrigin(DateTimeDetailed dateTime, String origin) {
		String postFix = dateTime.toString(FORMAT_UNIQUE_ORIGIN_DT, FORMAT_UNIQUE_ORIGIN_MS);
		return String.format("%1$s-%2$s", origin, postFix);
	}

	public static String dateTimeConvertXSDToOUAF(String dateTimeXSD) {
		String toTimeZoneID = SessionHolder.getSession().getRequestContext().getUserTimeZone();
		// Falls back to the base time zone when the session has no user zone; input and output
		// then use that same zone.
		if(StringUtilities.isEmptyOrNull(toTimeZoneID)){
			toTimeZoneID = OuafTimeZone.getBaseTimeZone().getID();
		}
		ZoneId toTZ = ZoneId.of(toTimeZoneID);
		ZoneId inputTZ = toTZ;

		return XsdDateTimeFormatter.convertXsdDatetimetoOuaf(dateTimeXSD,inputTZ,toTZ);
	}

	/**
	 * Lists the directory; an inaccessible directory surfaces as an IOException.
	 * @param dirUrl
	 * @throws IOException
	 */
	public static boolean doesDirExist(String dirUrl) throws IOException{
		// Never returns false; only a listing that completes yields true.
		FileAccessHelper.getFileInstanceList(dirUrl, DUMMY_FILE_NAME);
		return true;
	}

}
