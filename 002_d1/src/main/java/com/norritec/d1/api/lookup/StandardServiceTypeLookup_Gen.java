package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * <p>
 * Lookup Values:
 * </p>
 * <ul>
 * <li>{@link StandardServiceTypeLookup#WATER}
 * <li>{@link StandardServiceTypeLookup#ELECTRIC}
 * <li>{@link StandardServiceTypeLookup#GAS}
 * </ul>
 *
 */
public class StandardServiceTypeLookup_Gen extends AbstractComponentLookup<StandardServiceTypeLookup> {

  /**
   * Default constructor
   */
  public StandardServiceTypeLookup_Gen() {
  }

  @Override
  public String fieldName() {
    // Padded to 30 characters: "STD_SVC_TYPE_FLG" is 16 characters followed by 14 spaces. Trimming
    // it changes the returned string.
    return "STD_SVC_TYPE_FLG              ";
  }

  /**
   * Returns whether the current instance of the lookup is {@link StandardServiceTypeLookup#WATER}.
   */
  public boolean isWater() {
    // A value outside the three constants makes every check here false.
    return getLookup().equals(StandardServiceTypeLookup.constants.WATER);
  }

  /**
   * Returns whether the current instance of the lookup is {@link StandardServiceTypeLookup#ELECTRIC}.
   */
  public boolean isElectric() {
    return getLookup().equals(StandardServiceTypeLookup.constants.ELECTRIC);
  }

  /**
   * Returns whether the current instance of the lookup is {@link StandardServiceTypeLookup#GAS}.
   */
  public boolean isGas() {
    return getLookup().equals(StandardServiceTypeLookup.constants.GAS);
  }
}
