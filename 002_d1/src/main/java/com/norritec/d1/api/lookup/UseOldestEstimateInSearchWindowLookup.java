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
public interface UseOldestEstimateInSearchWindowLookup extends Lookup {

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
    public UseOldestEstimateInSearchWindowLookup YES;

    /**
     * Until this runs, YES is null and isYes compares against null.
     */
    public void initialize() {
      // YES is the only constant; there is no NO to compare against.
      YES = LookupHelper.getLookupInstance(UseOldestEstimateInSearchWindowLookup.class, "D1YS");
    }
  }
}
