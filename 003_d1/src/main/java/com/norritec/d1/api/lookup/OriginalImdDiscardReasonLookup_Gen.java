/*
 * Concrete class that tests the current lookup against the single
 * IMD_DATES_SYSTEMATICALLY_ADJUSTED constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings({"all"})
public class OriginalImdDiscardReasonLookup_Gen extends AbstractComponentLookup<OriginalImdDiscardReasonLookup>  {

  // The returned name keeps three trailing spaces, padding it to 30 characters.
  public String fieldName() {
    return "ORIG_IMD_DISCARD_REASON_FLG   ";
  }

  public boolean isImdDatesSystematicallyAdjusted() {
    return (getLookup().equals(OriginalImdDiscardReasonLookup.constants.IMD_DATES_SYSTEMATICALLY_ADJUSTED));
  }
}
