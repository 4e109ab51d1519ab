package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/*
 Generated lookup class for the value of EndDateTimeDerivedLookup.
 */
public class EndDateTimeDerivedLookup_Gen extends AbstractComponentLookup<EndDateTimeDerivedLookup> {

  @Override
  public String fieldName() {
    // The 20-character name gets ten trailing spaces, filling the 30-character width shared by
    // these field names.
    return "END_DTTM_DERIVED_FLG          ";
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isNo(){
    return getLookup().equals(EndDateTimeDerivedLookup.constants.NO);
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isYes(){
    return getLookup().equals(EndDateTimeDerivedLookup.constants.YES);
  }
}
