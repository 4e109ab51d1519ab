/*
 * Declares three TOU highlighting choices, NO, YES and EXTRACT_LATEST_ONLY, held on one shared
 * Constants object with a predicate for each.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * @see IncludeTOUHighlightingLookup_Gen
 */
public interface IncludeTOUHighlightingLookup extends Lookup {
  static class Constants {
    public IncludeTOUHighlightingLookup NO;

    public IncludeTOUHighlightingLookup YES;

    public IncludeTOUHighlightingLookup EXTRACT_LATEST_ONLY;

    /**
     * Uses D2-prefixed codes; the fields are null until this method runs, and every call reassigns
     * all three.
     */
    public void initialize() {
      NO = LookupHelper.getLookupInstance(IncludeTOUHighlightingLookup.class, "D2NO");
      YES = LookupHelper.getLookupInstance(IncludeTOUHighlightingLookup.class, "D2YS");
      EXTRACT_LATEST_ONLY = LookupHelper.getLookupInstance(IncludeTOUHighlightingLookup.class, "D2EL");
    }
  }

  static Constants constants = new Constants();

  boolean isNo();

  boolean isYes();

  boolean isExtractLatestOnly();
}
