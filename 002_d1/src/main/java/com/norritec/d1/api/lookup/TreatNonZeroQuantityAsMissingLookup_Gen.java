package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * <p>
 * Lookup Values:
 * </p>
 * <ul>
 * <li>{@link TreatNonZeroQuantityAsMissingLookup#YES}
 * </ul>
 *
 */
public class TreatNonZeroQuantityAsMissingLookup_Gen extends AbstractComponentLookup<TreatNonZeroQuantityAsMissingLookup> {

  /**
   * Default constructor
   */
  public TreatNonZeroQuantityAsMissingLookup_Gen() {
  }

  @Override
  public String fieldName() {
    // Exactly 30 characters, so no padding is needed.
    return "TREAT_NON_ZERO_QTY_MISSING_FLG";
  }

  /**
   * Returns whether the current instance of the lookup is {@link TreatNonZeroQuantityAsMissingLookup#YES}.
   */
  public boolean isYes() {
    // This is the only check, so a false result covers every value other than YES.
    return getLookup().equals(TreatNonZeroQuantityAsMissingLookup.constants.YES);
  }
}
