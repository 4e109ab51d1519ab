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
public interface YesDepNoOptionLookup extends Lookup {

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
    public YesDepNoOptionLookup NO;

    /**
     * Yes
     */
    public YesDepNoOptionLookup YES;

    /**
     * Both fields are null until this runs.
     */
    public void initialize() {
      // Unlike the "D1" codes elsewhere, these are single letters padded with three spaces to four
      // characters. Only NO and YES are defined.
      NO = LookupHelper.getLookupInstance(YesDepNoOptionLookup.class, "N   ");
      YES = LookupHelper.getLookupInstance(YesDepNoOptionLookup.class, "Y   ");
    }
  }
}
