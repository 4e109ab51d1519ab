/*
 * Holds an estimate flag value; isNo compares it with the NO constant, so it is false for YES and
 * before the constants are loaded.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class IsEstimateLookup_Gen extends AbstractComponentLookup<IsEstimateLookup> {

  public String fieldName() {
    // Padded with blanks to 30 characters.
    return "IS_ESTIMATE_FLG               ";
  }

  public boolean isNo() {
    return getLookup().equals(IsEstimateLookup.constants.NO);
  }
}
