/*
 * Declares the service quantity highlights option with two named values, YES and
 * EXTRACT_LATEST_ONLY, each with a predicate and loaded by initialize().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Service quantity highlights option.
 */
public interface SQHighlightsOptionLookup extends Lookup {

  static final Constants constants = new Constants();

  public boolean isYes();
  public boolean isExtractLatestOnly();

  /**
   * One field per value; each stays null until initialize() has run.
   */
  public static class Constants {

    public SQHighlightsOptionLookup YES;

    public SQHighlightsOptionLookup EXTRACT_LATEST_ONLY;

    /**
     * There is no NO value here; a stored value matching neither code fails both predicates.
     */
    public void initialize() {
      YES = LookupHelper.getLookupInstance(SQHighlightsOptionLookup.class, "D2YS");
      EXTRACT_LATEST_ONLY = LookupHelper.getLookupInstance(SQHighlightsOptionLookup.class, "D2EL");
    }
  }
}
