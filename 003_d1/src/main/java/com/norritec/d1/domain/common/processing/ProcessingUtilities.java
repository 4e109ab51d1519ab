package com.norritec.d1.domain.common.processing;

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


	/**
	 * Example: origin "feed" gives "feed-" followed by the date-time as yyyy-MM-dd-HH-mm-ss and a
	 * three-digit millisecond part such as "-007".
	 */
	public static String getUniqueOrigin(DateTimeDetailed dateTime, String origin){
		String postFix = dateTime.toString(FORMAT_UNIQUE_ORIGIN_DT, FORMAT_UNIQUE_ORIGIN_MS);
		return String.format("%1$s-%2$s", origin, postFix);
	}

	public static String dateTimeConvertXSDToOUAF(String dateTimeXSD) { 
	    String toTimeZoneID = SessionHolder.getSession().getRequestContext().getUserTimeZone();  
	      
	    if (StringUtilities.isEmptyOrNull(toTimeZoneID)){ 
	       toTimeZoneID = OuafTimeZone.getBaseTimeZone().getID(); 
	    } 
	      
	    ZoneId toTZ   =  ZoneId.of(toTimeZoneID);  
	    // Input and output zones are the same: the user's zone, or the base zone when the user has
	    // none.
	    ZoneId inputTZ =  toTZ; 
	      
	    return XsdDateTimeFormatter.convertXsdDatetimetoOuaf(dateTimeXSD, inputTZ, toTZ);  
	} 

	/**
	 * Check presence of a directory by listing a dummy file name in it.
	 *
	 * @param dirUrl url of a directory whose presence should be checked.
	 * @return true if the directory could be listed; otherwise an exception is thrown.
	 */
	public static boolean doesDirExist(String dirUrl) throws IOException {
		// The listing is discarded. A missing directory shows up only as an exception, never as
		// false.
		FileAccessHelper.getFileInstanceList(dirUrl, DUMMY_FILE_NAME);
		return true;
	}

}
