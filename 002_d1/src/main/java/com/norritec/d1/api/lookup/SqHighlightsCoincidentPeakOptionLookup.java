package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * <p>
 * Lookup Values:
 * </p>
 * <ul>
 * <li>{@link #NO}
 * <li>{@link #YES}
 * </ul>
 *
 */
public interface SqHighlightsCoincidentPeakOptionLookup extends Lookup {

  /** Static instance providing access to all the values of the enumeration */
  static Constants constants = new Constants();

  /**
   * Returns whether the current instance of the lookup is {@link #NO}.
   */
  boolean isNo();

  /**
   * Returns whether the current instance of the lookup is {@link #YES}.
   */
  boolean isYes();

  /**
   * Value holder for this enumeration
   */
  public static class Constants {

    /**
     * No
     */
    public SqHighlightsCoincidentPeakOptionLookup NO;

    /**
     * Yes
     */
    public SqHighlightsCoincidentPeakOptionLookup YES;

    /**
     * Fills the constants. Until this runs, NO and YES are null, so isNo and isYes in the _Gen
     * class compare against null.
     */
    public void initialize() {
      // Each code is four characters wide, the same width as the space-padded one-letter codes
      // elsewhere in this package.
      NO = LookupHelper.getLookupInstance(SqHighlightsCoincidentPeakOptionLookup.class, "D1NO");
      YES = LookupHelper.getLookupInstance(SqHighlightsCoincidentPeakOptionLookup.class, "D1YS");
    }
  }
}
