package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * <p>
 * Lookup Values:
 * </p>
 * <ul>
 * <li>{@link ThrottleOptionLookup#ALLOWED}
 * <li>{@link ThrottleOptionLookup#NOT_ALLOWED}
 * </ul>
 *
 */
public class ThrottleOptionLookup_Gen extends AbstractComponentLookup<ThrottleOptionLookup> {

  /**
   * Default constructor
   */
  public ThrottleOptionLookup_Gen() {
  }

  @Override
  public String fieldName() {
    // Sixteen characters plus 14 spaces, padded to the 30-character field-name width.
    return "THROTTLE_OPT_FLG              ";
  }

  /**
   * Returns whether the current instance of the lookup is {@link ThrottleOptionLookup#ALLOWED}.
   */
  public boolean isAllowed() {
    // True only for the instance equal to ALLOWED. A blank or unknown value makes both checks
    // false.
    return getLookup().equals(ThrottleOptionLookup.constants.ALLOWED);
  }

  /**
   * Returns whether the current instance of the lookup is {@link ThrottleOptionLookup#NOT_ALLOWED}.
   */
  public boolean isNotAllowed() {
    return getLookup().equals(ThrottleOptionLookup.constants.NOT_ALLOWED);
  }
}
