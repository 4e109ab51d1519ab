/*
 * Declares a day-of-week lookup with one check per weekday and a holder of seven instances that
 * initialize fetches by code from LookupHelper. The fields and checks are listed in no calendar
 * order; only the codes give an order.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface DayOfWeekLookup
  extends Lookup
{
  /**
   * Holder shared by all users of this interface; its fields are null until initialize runs.
   */
  public static final Constants constants = new Constants();
  
  public abstract boolean isTuesday();
  
  public abstract boolean isMonday();
  
  public abstract boolean isSunday();
  
  public abstract boolean isSaturday();
  
  public abstract boolean isFriday();
  
  public abstract boolean isThursday();
  
  public abstract boolean isWednesday();
  
  public static class Constants
  {
    public DayOfWeekLookup TUESDAY;
    public DayOfWeekLookup MONDAY;
    public DayOfWeekLookup SUNDAY;
    public DayOfWeekLookup SATURDAY;
    public DayOfWeekLookup FRIDAY;
    public DayOfWeekLookup THURSDAY;
    public DayOfWeekLookup WEDNESDAY;
    
    public void initialize()
    {
      this.TUESDAY = ((DayOfWeekLookup)LookupHelper.getLookupInstance(DayOfWeekLookup.class, "D103"));
      this.MONDAY = ((DayOfWeekLookup)LookupHelper.getLookupInstance(DayOfWeekLookup.class, "D102"));
      // Codes run Sunday-first: SUNDAY is D101, MONDAY D102, and so on up to SATURDAY at D107.
      // DaysOfTheWeekLookup differs, with MONDAY at D201 and SUNDAY at D207.
      this.SUNDAY = ((DayOfWeekLookup)LookupHelper.getLookupInstance(DayOfWeekLookup.class, "D101"));
      this.SATURDAY = ((DayOfWeekLookup)LookupHelper.getLookupInstance(DayOfWeekLookup.class, "D107"));
      this.FRIDAY = ((DayOfWeekLookup)LookupHelper.getLookupInstance(DayOfWeekLookup.class, "D106"));
      this.THURSDAY = ((DayOfWeekLookup)LookupHelper.getLookupInstance(DayOfWeekLookup.class, "D105"));
      this.WEDNESDAY = ((DayOfWeekLookup)LookupHelper.getLookupInstance(DayOfWeekLookup.class, "D104"));
    }
  }
}
