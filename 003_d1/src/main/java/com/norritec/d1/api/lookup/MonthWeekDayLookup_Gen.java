package com.norritec.d1.api.lookup;

/**
 * @generated
 */
public class MonthWeekDayLookup_Gen extends com.norritec.base.support.impl.AbstractComponentLookup<com.norritec.d1.api.lookup.MonthWeekDayLookup> {
  
  /** 
   * @generated 
   */
  public String fieldName() {
    return "D1_MONTH_WEEK_DAY             ";
  }
  
  /** 
   * @generated 
   */
  public boolean isMonth() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.MonthWeekDayLookup.constants.MONTH);
  }
  
  /** 
   * @generated 
   */
  public boolean isWeek() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.MonthWeekDayLookup.constants.WEEK);
  }
  
  /** 
   * @generated 
   */
  public boolean isDay() {
    return this.getLookup().equals(com.norritec.d1.api.lookup.MonthWeekDayLookup.constants.DAY);
  }
}
