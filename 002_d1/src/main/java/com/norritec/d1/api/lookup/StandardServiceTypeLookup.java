package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * <p>
 * Lookup Values:
 * </p>
 * <ul>
 * <li>{@link #WATER}
 * <li>{@link #ELECTRIC}
 * <li>{@link #GAS}
 * </ul>
 *
 */
public interface StandardServiceTypeLookup extends Lookup {

  /** Static instance providing access to all the values of the enumeration */
  static Constants constants = new Constants();

  /**
   * Returns whether the current instance of the lookup is {@link #WATER}.
   */
  boolean isWater();

  /**
   * Returns whether the current instance of the lookup is {@link #ELECTRIC}.
   */
  boolean isElectric();

  /**
   * Returns whether the current instance of the lookup is {@link #GAS}.
   */
  boolean isGas();

  /**
   * Value holder for this enumeration
   */
  public static class Constants {

    /**
     * Water
     */
    public StandardServiceTypeLookup WATER;

    /**
     * Electric
     */
    public StandardServiceTypeLookup ELECTRIC;

    /**
     * Gas
     */
    public StandardServiceTypeLookup GAS;

    /**
     * Must run before any isWater, isElectric or isGas call; until then the three fields are null.
     */
    public void initialize() {
      // Each one-letter code is padded with three trailing spaces to four characters, e.g. "W"
      // plus three spaces. Dropping the padding gives a different string.
      WATER = LookupHelper.getLookupInstance(StandardServiceTypeLookup.class, "W   ");
      ELECTRIC = LookupHelper.getLookupInstance(StandardServiceTypeLookup.class, "E   ");
      GAS = LookupHelper.getLookupInstance(StandardServiceTypeLookup.class, "G   ");
    }
  }
}
