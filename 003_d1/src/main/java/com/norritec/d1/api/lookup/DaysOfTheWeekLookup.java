/*
 * Declares a second weekday lookup, separate from DayOfWeekLookup, with seven checks and a holder
 * that initialize fills. Here the fields, checks and codes all run Monday-first, so the two types
 * use different codes for the same day.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface DaysOfTheWeekLookup
  extends Lookup
{
  /**
   * Created along with the interface; all seven fields remain null until initialize is called.
   */
  public static final Constants constants = new Constants();
  
  public abstract boolean isMonday();
  
  public abstract boolean isTuesday();
  
  public abstract boolean isWednesday();
  
  public abstract boolean isThursday();
  
  public abstract boolean isFriday();
  
  public abstract boolean isSaturday();
  
  public abstract boolean isSunday();
  
  public static class Constants
  {
    public DaysOfTheWeekLookup MONDAY;
    public DaysOfTheWeekLookup TUESDAY;
    public DaysOfTheWeekLookup WEDNESDAY;
    public DaysOfTheWeekLookup THURSDAY;
    public DaysOfTheWeekLookup FRIDAY;
    public DaysOfTheWeekLookup SATURDAY;
    public DaysOfTheWeekLookup SUNDAY;
    
    public void initialize()
    {
      // MONDAY takes D201 and each following day adds one, ending with SUNDAY at D207.
      // DayOfWeekLookup instead numbers Sunday as D101.
      this.MONDAY = ((DaysOfTheWeekLookup)LookupHelper.getLookupInstance(DaysOfTheWeekLookup.class, "D201"));
      this.TUESDAY = ((DaysOfTheWeekLookup)LookupHelper.getLookupInstance(DaysOfTheWeekLookup.class, "D202"));
      this.WEDNESDAY = ((DaysOfTheWeekLookup)LookupHelper.getLookupInstance(DaysOfTheWeekLookup.class, "D203"));
      this.THURSDAY = ((DaysOfTheWeekLookup)LookupHelper.getLookupInstance(DaysOfTheWeekLookup.class, "D204"));
      this.FRIDAY = ((DaysOfTheWeekLookup)LookupHelper.getLookupInstance(DaysOfTheWeekLookup.class, "D205"));
      this.SATURDAY = ((DaysOfTheWeekLookup)LookupHelper.getLookupInstance(DaysOfTheWeekLookup.class, "D206"));
      this.SUNDAY = ((DaysOfTheWeekLookup)LookupHelper.getLookupInstance(DaysOfTheWeekLookup.class, "D207"));
    }
  }
}
