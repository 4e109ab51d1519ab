package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * <p>
 * Lookup Values:
 * </p>
 * <ul>
 * <li>{@link #ALLOWED}
 * <li>{@link #NOT_ALLOWED}
 * </ul>
 *
 */
public interface ThrottleOptionLookup extends Lookup {

  /** Static instance providing access to all the values of the enumeration */
  static Constants constants = new Constants();

  /**
   * Returns whether the current instance of the lookup is {@link #ALLOWED}.
   */
  boolean isAllowed();

  /**
   * Returns whether the current instance of the lookup is {@link #NOT_ALLOWED}.
   */
  boolean isNotAllowed();

  /**
   * Value holder for this enumeration
   */
  public static class Constants {

    /**
     * Allowed
     */
    public ThrottleOptionLookup ALLOWED;

    /**
     * Not Allowed
     */
    public ThrottleOptionLookup NOT_ALLOWED;

    /**
     * Until this runs, both fields are null.
     */
    public void initialize() {
      // ALLOWED maps to "D1YS" and NOT_ALLOWED to "D1NO", the codes other lookups here use for YES
      // and NO. They are resolved against ThrottleOptionLookup.class.
      ALLOWED = LookupHelper.getLookupInstance(ThrottleOptionLookup.class, "D1YS");
      NOT_ALLOWED = LookupHelper.getLookupInstance(ThrottleOptionLookup.class, "D1NO");
    }
  }
}
