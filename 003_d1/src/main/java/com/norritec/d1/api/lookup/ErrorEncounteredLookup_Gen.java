package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/*
 Generated lookup class for the value of ErrorEncounteredLookup.
 */
public abstract class ErrorEncounteredLookup_Gen extends AbstractComponentLookup<ErrorEncounteredLookup> {

  @Override
  public String fieldName() {
    // ERROR_ENCTR_FLG is 15 characters, padded with 15 trailing spaces to the 30-character width.
    return "ERROR_ENCTR_FLG               ";
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isNo(){
    // isNo() and isYes() can both be false.
    return getLookup().equals(ErrorEncounteredLookup.constants.NO);
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isYes(){
    return getLookup().equals(ErrorEncounteredLookup.constants.YES);
  }
}
