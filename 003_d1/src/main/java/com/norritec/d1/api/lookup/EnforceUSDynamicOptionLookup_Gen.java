package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/*
 Generated lookup class for the value of EnforceUSDynamicOptionLookup.
 */
public class EnforceUSDynamicOptionLookup_Gen extends AbstractComponentLookup<EnforceUSDynamicOptionLookup> {

  @Override
  public String fieldName() {
    return "ENFORCE_US_DYNOPT_FLG         ";
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isYes(){
    return getLookup().equals(EnforceUSDynamicOptionLookup.constants.YES);
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isNo(){
    // A non-null lookup never equals null under the equals contract, so this is false until
    // initialize() has set NO.
    return getLookup().equals(EnforceUSDynamicOptionLookup.constants.NO);
  }
}
