package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * <p>
 * Lookup Values:
 * </p>
 * <ul>
 * <li>{@link SqHighlightsCoincidentPeakOptionLookup#NO}
 * <li>{@link SqHighlightsCoincidentPeakOptionLookup#YES}
 * </ul>
 *
 */
public class SqHighlightsCoincidentPeakOptionLookup_Gen extends AbstractComponentLookup<SqHighlightsCoincidentPeakOptionLookup> {

  /**
   * Default constructor
   */
  public SqHighlightsCoincidentPeakOptionLookup_Gen() {
  }

  @Override
  public String fieldName() {
    // Field names are returned at a fixed 30-character width. This one already fills it, so it has
    // no trailing spaces.
    return "SQ_HIGHLIGHTS_COINC_PK_OPT_FLG";
  }

  /**
   * Returns whether the current instance of the lookup is {@link SqHighlightsCoincidentPeakOptionLookup#NO}.
   */
  public boolean isNo() {
    // Compares by equals against the shared constant. A value that matches neither NO nor YES
    // makes both checks false.
    return getLookup().equals(SqHighlightsCoincidentPeakOptionLookup.constants.NO);
  }

  /**
   * Returns whether the current instance of the lookup is {@link SqHighlightsCoincidentPeakOptionLookup#YES}.
   */
  public boolean isYes() {
    return getLookup().equals(SqHighlightsCoincidentPeakOptionLookup.constants.YES);
  }
}
