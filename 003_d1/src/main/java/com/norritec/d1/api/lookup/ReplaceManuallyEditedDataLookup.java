/*
 * Declares a lookup with a single named value, NO, fetched from LookupHelper in initialize; isNo
 * is the only test, so any other value simply yields false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ReplaceManuallyEditedDataLookup extends Lookup {
  public final Constants constants = new Constants();

  public boolean isNo();

  public static class Constants {
    public ReplaceManuallyEditedDataLookup NO;

    public void initialize() {
      NO = (ReplaceManuallyEditedDataLookup) LookupHelper.getLookupInstance(ReplaceManuallyEditedDataLookup.class, "D2NO");
    }
  }
}
