/*
 * Defines the values NO and YES for this flag. initialize() fetches them from LookupHelper, and
 * the generated class tests a value against them in isNo() and isYes().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface SpecializedExtractOccurredLookup extends Lookup {

  public static class Constants {
    /**
     * No
     */
    public SpecializedExtractOccurredLookup NO;
    /**
     * Yes
     */
    public SpecializedExtractOccurredLookup YES;

    /**
     * These codes are four letters with no padding, unlike the space-padded codes in
     * SpConnectedLookup, so the two lookups' values are requested differently.
     */
    public void initialize() {
      this.NO = LookupHelper.getLookupInstance(SpecializedExtractOccurredLookup.class, "D1NO");
      this.YES = LookupHelper.getLookupInstance(SpecializedExtractOccurredLookup.class, "D1YS");
    }
  }

  Constants constants = new Constants();

  boolean isNo();

  boolean isYes();
}
