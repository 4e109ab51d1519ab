package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/*
 Generated lookup class for the value of EnsureBusinessHoursLookup.
 */
public class EnsureBusinessHoursLookup_Gen extends AbstractComponentLookup<EnsureBusinessHoursLookup> {

  /**
   * One character wide, matching the single significant letter of the "Y   " and "N   " codes. The
   * other lookups here do not override getFieldSize().
   */
  private static final int FIELD_SIZE = 1;

  @Override
  public String fieldName() {
    return "D1_ENSURE_BUSINESS_HOURS_FLG  ";
  }

  @Override
  public int getFieldSize(){
    return FIELD_SIZE;
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isYes(){
    return getLookup().equals(EnsureBusinessHoursLookup.constants.YES);
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isNo(){
    return getLookup().equals(EnsureBusinessHoursLookup.constants.NO);
  }
}
