package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/*
 Generated lookup class for the value of EnableSuppressionsLookup.
 */
public class EnableSuppressionsLookup_Gen extends AbstractComponentLookup<EnableSuppressionsLookup> {

  @Override
  public String fieldName() {
    return "ENABLE_SUPP_FLG               ";
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isYes(){
    return getLookup().equals(EnableSuppressionsLookup.constants.YES);
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isNo(){
    // This is not the inverse of isYes(): a code that matches neither constant makes both checks
    // false.
    return getLookup().equals(EnableSuppressionsLookup.constants.NO);
  }
}
