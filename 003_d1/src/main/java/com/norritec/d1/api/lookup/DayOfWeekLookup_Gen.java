/*
 * Concrete component lookup for the day-of-week column. Each of the seven checks takes the current
 * value from getLookup and tests it with equals against one field of DayOfWeekLookup.constants.
 * All seven return false while the holder is still uninitialized.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DayOfWeekLookup_Gen
  extends AbstractComponentLookup<DayOfWeekLookup>
{
  public String fieldName()
  {
    // The trailing blanks belong to the returned name.
    return "DAY_OF_WEEK_FLG               ";
  }
  
  public boolean isTuesday()
  {
    return ((DayOfWeekLookup)getLookup()).equals(DayOfWeekLookup.constants.TUESDAY);
  }
  
  public boolean isMonday()
  {
    return ((DayOfWeekLookup)getLookup()).equals(DayOfWeekLookup.constants.MONDAY);
  }
  
  public boolean isSunday()
  {
    return ((DayOfWeekLookup)getLookup()).equals(DayOfWeekLookup.constants.SUNDAY);
  }
  
  public boolean isSaturday()
  {
    return ((DayOfWeekLookup)getLookup()).equals(DayOfWeekLookup.constants.SATURDAY);
  }
  
  public boolean isFriday()
  {
    return ((DayOfWeekLookup)getLookup()).equals(DayOfWeekLookup.constants.FRIDAY);
  }
  
  public boolean isThursday()
  {
    return ((DayOfWeekLookup)getLookup()).equals(DayOfWeekLookup.constants.THURSDAY);
  }
  
  public boolean isWednesday()
  {
    return ((DayOfWeekLookup)getLookup()).equals(DayOfWeekLookup.constants.WEDNESDAY);
  }
}
