/*
 * Pairs a platform DateTime with a separate millisecond part, which is read from the system clock
 * or set to zero when wrapping an existing DateTime.
 */
package com.norritec.d1.domain.sgg.processing;

import com.norritec.base.api.datatypes.DateFormat;
import com.norritec.base.api.datatypes.DateTime;

public class DateTimeDetailed {
   private DateTime dateTime;
   private int millis;

   private DateTimeDetailed() {
      dateTime = DateTime.getSystemDateTime();
      // Keeps only the sub-second part of the epoch milliseconds, so 1700000000123 gives 123; the
      // range is 0 to 999.
      millis = (int)(System.currentTimeMillis() % 1000);
   }

   private DateTimeDetailed(DateTime fromDateTime) {
      dateTime = fromDateTime;
      millis = 0;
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

   public static DateTimeDetailed fromDateTime(DateTime dateTime) {
      return new DateTimeDetailed(dateTime);
   }

   public String toString(String dateTimeformat, String millisFormat) {
      String dateTimeString = new DateFormat(dateTimeformat).format(dateTime);
      // millisFormat is a String.format pattern with one int argument; for example ".%03d" turns 7
      // into ".007", which is appended after the date text.
      String millisString = String.format(millisFormat, millis);
      return dateTimeString + millisString;
   }
}
