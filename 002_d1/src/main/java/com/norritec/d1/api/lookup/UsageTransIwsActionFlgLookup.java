package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * <p>
 * Lookup Values:
 * </p>
 * <ul>
 * <li>{@link #OVERRIDE_EXCEPTION}
 * <li>{@link #DISCARDED}
 * <li>{@link #CALCULATE}
 * <li>{@link #SENT}
 * </ul>
 *
 */
public interface UsageTransIwsActionFlgLookup extends Lookup {

  /** Static instance providing access to all the values of the enumeration */
  static Constants constants = new Constants();

  /**
   * Returns whether the current instance of the lookup is {@link #OVERRIDE_EXCEPTION}.
   */
  boolean isOverrideException();

  /**
   * Returns whether the current instance of the lookup is {@link #DISCARDED}.
   */
  boolean isDiscarded();

  /**
   * Returns whether the current instance of the lookup is {@link #CALCULATE}.
   */
  boolean isCalculate();

  /**
   * Returns whether the current instance of the lookup is {@link #SENT}.
   */
  boolean isSent();

  /**
   * Value holder for this enumeration
   */
  public static class Constants {

    /**
     * Override exception
     */
    public UsageTransIwsActionFlgLookup OVERRIDE_EXCEPTION;

    /**
     * Discarded
     */
    public UsageTransIwsActionFlgLookup DISCARDED;

    /**
     * Calculate
     */
    public UsageTransIwsActionFlgLookup CALCULATE;

    /**
     * Sent
     */
    public UsageTransIwsActionFlgLookup SENT;

    /**
     * Four constants are resolved from four distinct codes. Each field stays null until this runs,
     * and the _Gen checks compare against these fields.
     */
    public void initialize() {
      // Every code here is four characters starting with "D1", matching the width of the padded
      // codes elsewhere in this package.
      OVERRIDE_EXCEPTION = LookupHelper.getLookupInstance(UsageTransIwsActionFlgLookup.class, "D1OE");
      DISCARDED = LookupHelper.getLookupInstance(UsageTransIwsActionFlgLookup.class, "D1DD");
      CALCULATE = LookupHelper.getLookupInstance(UsageTransIwsActionFlgLookup.class, "D1CA");
      SENT = LookupHelper.getLookupInstance(UsageTransIwsActionFlgLookup.class, "D1ST");
    }
  }
}
