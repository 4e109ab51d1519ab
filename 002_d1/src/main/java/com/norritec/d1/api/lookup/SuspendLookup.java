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
public interface SuspendLookup extends Lookup {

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
    public SuspendLookup NO;

    /**
     * Yes
     */
    public SuspendLookup YES;

    /**
     * Sets NO and YES from the "D1NO" and "D1YS" codes. Before this runs, both fields are null and
     * the _Gen checks compare against null.
     */
    public void initialize() {
      NO = LookupHelper.getLookupInstance(SuspendLookup.class, "D1NO");
      YES = LookupHelper.getLookupInstance(SuspendLookup.class, "D1YS");
    }
  }
}
