package com.norritec.d1.api.lookup;

/**
 *This lookup has three constants:
 ** Month - MONTH: D1MN
 ** Week - WEEK: D1WK
 ** Day - DAY: D1DY
 *
 * @generated
 */
public interface MonthWeekDayLookup extends com.norritec.base.api.datatypes.Lookup {
  
  /** 
   * @generated 
   */
  public static MonthWeekDayLookup.Constants constants=new MonthWeekDayLookup.Constants();
  
  /** 
   * @generated 
   */
  public static class Constants {
    
    /** 
     * @generated 
     */
    public MonthWeekDayLookup MONTH;
    
    /** 
     * @generated 
     */
    public MonthWeekDayLookup WEEK;
    
    /** 
     * @generated 
     */
    public MonthWeekDayLookup DAY;
    
    /** 
     * @generated 
     */
    public void initialize() {
      
      MONTH = (com.norritec.d1.api.lookup.MonthWeekDayLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.MonthWeekDayLookup.class,"D1MN");
      WEEK = (com.norritec.d1.api.lookup.MonthWeekDayLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.MonthWeekDayLookup.class,"D1WK");
      DAY = (com.norritec.d1.api.lookup.MonthWeekDayLookup) com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.MonthWeekDayLookup.class,"D1DY");
    }
  }
  
  /** 
   * @generated 
   */
  public boolean isMonth();
  
  /** 
   * @generated 
   */
  public boolean isWeek();
  
  /** 
   * @generated 
   */
  public boolean isDay();
  
}
