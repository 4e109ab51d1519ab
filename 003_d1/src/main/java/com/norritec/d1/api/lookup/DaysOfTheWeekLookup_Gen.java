/*
 * Abstract base for the days-of-the-week lookup, made concrete by DaysOfTheWeekLookup_Impl. It
 * reports the column name and answers each weekday check by comparing getLookup with the matching
 * DaysOfTheWeekLookup.constants field through equals. If getLookup returns null, any check throws
 * NullPointerException.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class DaysOfTheWeekLookup_Gen
  extends AbstractComponentLookup<DaysOfTheWeekLookup>
{
  public String fieldName()
  {
    // The name is padded with trailing blanks, and they are part of the value.
    return "DAYS_OF_THE_WEEK_FLG          ";
  }
  
  public boolean isMonday()
  {
    return ((DaysOfTheWeekLookup)getLookup()).equals(DaysOfTheWeekLookup.constants.MONDAY);
  }
  
  public boolean isTuesday()
  {
    return ((DaysOfTheWeekLookup)getLookup()).equals(DaysOfTheWeekLookup.constants.TUESDAY);
  }
  
  public boolean isWednesday()
  {
    return ((DaysOfTheWeekLookup)getLookup()).equals(DaysOfTheWeekLookup.constants.WEDNESDAY);
  }
  
  public boolean isThursday()
  {
    return ((DaysOfTheWeekLookup)getLookup()).equals(DaysOfTheWeekLookup.constants.THURSDAY);
  }
  
  public boolean isFriday()
  {
    return ((DaysOfTheWeekLookup)getLookup()).equals(DaysOfTheWeekLookup.constants.FRIDAY);
  }
  
  public boolean isSaturday()
  {
    return ((DaysOfTheWeekLookup)getLookup()).equals(DaysOfTheWeekLookup.constants.SATURDAY);
  }
  
  public boolean isSunday()
  {
    return ((DaysOfTheWeekLookup)getLookup()).equals(DaysOfTheWeekLookup.constants.SUNDAY);
  }
}
