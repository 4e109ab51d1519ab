package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * <p>
 * Lookup Values:
 * </p>
 * <ul>
 * <li>{@link #ERROR}
 * <li>{@link #SKIP}
 * </ul>
 *
 */
public interface ZeroReadActionLookup extends Lookup {

  /** Static instance providing access to all the values of the enumeration */
  static Constants constants = new Constants();

  /**
   * Returns whether the current instance of the lookup is {@link #ERROR}.
   */
  boolean isError();

  /**
   * Returns whether the current instance of the lookup is {@link #SKIP}.
   */
  boolean isSkip();

  /**
   * Value holder for this enumeration
   */
  public static class Constants {

    /**
     * Error
     */
    public ZeroReadActionLookup ERROR;

    /**
     * Skip
     */
    public ZeroReadActionLookup SKIP;

    /**
     * Assigns ERROR and SKIP. Until this runs, both are null and isError and isSkip compare
     * against null.
     */
    public void initialize() {
      // ERROR maps to "D1ER" and SKIP to "D1SK", both resolved against ZeroReadActionLookup.class.
      ERROR = LookupHelper.getLookupInstance(ZeroReadActionLookup.class, "D1ER");
      SKIP = LookupHelper.getLookupInstance(ZeroReadActionLookup.class, "D1SK");
    }
  }
}
