/*
 * Discard-reason lookup type with one reason; initialize() fetches the constant, and the generated
 * class's check reads it.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface OriginalImdDiscardReasonLookup extends Lookup{

  static final Constants constants = new Constants();

  public boolean isImdDatesSystematicallyAdjusted();

  static class Constants {
    
    public OriginalImdDiscardReasonLookup IMD_DATES_SYSTEMATICALLY_ADJUSTED;

    public void initialize() {

      // The field is null until initialize() runs, and while it is null the check returns false.
      IMD_DATES_SYSTEMATICALLY_ADJUSTED = LookupHelper.getLookupInstance(OriginalImdDiscardReasonLookup.class, "D1DA");

    }
  }
}
