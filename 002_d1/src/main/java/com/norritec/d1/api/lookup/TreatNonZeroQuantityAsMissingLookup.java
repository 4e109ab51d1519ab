package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * <p>
 * Lookup Values:
 * </p>
 * <ul>
 * <li>{@link #YES}
 * </ul>
 *
 */
public interface TreatNonZeroQuantityAsMissingLookup extends Lookup {

  /** Static instance providing access to all the values of the enumeration */
  static Constants constants = new Constants();

  /**
   * Returns whether the current instance of the lookup is {@link #YES}.
   */
  boolean isYes();

  /**
   * Value holder for this enumeration
   */
  public static class Constants {

    /**
     * Yes
     */
    public TreatNonZeroQuantityAsMissingLookup YES;

    /**
     * Until this runs, YES is null.
     */
    public void initialize() {
      // YES is the only constant, so no other stored code can be named through this holder.
      YES = LookupHelper.getLookupInstance(TreatNonZeroQuantityAsMissingLookup.class, "D1YS");
    }
  }
}
