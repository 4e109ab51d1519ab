/*
 * Captures the current system date-time together with its millisecond part, which DateTime alone
 * does not carry, and formats both as one string.
 */
package com.norritec.d1.domain.common.processing;

import com.norritec.base.api.datatypes.DateFormat;
import com.norritec.base.api.datatypes.DateTime;

public class DateTimeDetailed {

    private DateTime dateTime;
    private int millis;
    
    private DateTimeDetailed() {
        dateTime = DateTime.getSystemDateTime();
        // Milliseconds since the epoch modulo 1000 always fall in 0..999; for example, 12345 gives
        // 345.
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
    
    /**
     * The millis text is appended right after the date-time, so any separator must be in
     * millisFormat; for example, ".%03d" with millis 7 adds ".007".
     */
    public String toString(String dateTimeformat, String millisFormat) {
        String dateTimeString = new DateFormat(dateTimeformat).format(dateTime);
        String millisString = String.format(millisFormat, millis);
        return dateTimeString + millisString;
    }
}
