/*
 * Declares a component that turns a time zone, date/time and date/time format into a UTC offset:
 * callers set those properties, call deriveUTCOffset and read the result through getUtcOffset. The
 * int methods give offsets in seconds, and convertUtcOffsetFromSecondsToHHmm formats such a value
 * as a signed hours-and-minutes string.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.DateTimeFormatLookup;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.SessionHolder;

public interface UTCOffsetDeriver extends BusinessComponent {
 
  public TimeZone getTimeZone();
  
  public void setTimeZone(TimeZone value);
  
  public DateTimeFormatLookup getDateTimeFormat();
  
  public void setDateTimeFormat(DateTimeFormatLookup value);
  
  public DateTime getDateTime();
  
  public void setDateTime(DateTime value);
  
  public java.lang.String getUtcOffset();
  
  public void setUtcOffset(java.lang.String value);
  
  public boolean isInSeasonalShift();
  
  public void setInSeasonalShift(boolean value);
  
  public void deriveUTCOffset();
  
  public int getOffsetBasedOnDateTimeFormat(TimeZone timeZone, DateTime dateTime);
  
  public int getOffsetForDateTime(TimeZone timeZone, DateTime dateTime);
  
  public int getOffsetForTimeZone(TimeZone timeZone);
  
  public String convertUtcOffsetFromSecondsToHHmm(int utcOffset);

  
  static public class Factory{
    
    /**
     * Asks the current session for the registered implementation instead of constructing one.
     */
    static public UTCOffsetDeriver newInstance(){
      return ( ( UTCOffsetDeriver ) ( SessionHolder.getSession().getBusinessComponent( UTCOffsetDeriver.class )) );
    }
    
  }
  
}
