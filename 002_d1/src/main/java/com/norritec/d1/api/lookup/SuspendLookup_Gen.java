package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * <p>
 * Lookup Values:
 * </p>
 * <ul>
 * <li>{@link SuspendLookup#NO}
 * <li>{@link SuspendLookup#YES}
 * </ul>
 *
 */
public class SuspendLookup_Gen extends AbstractComponentLookup<SuspendLookup> {

  /**
   * Default constructor
   */
  public SuspendLookup_Gen() {
  }

  @Override
  public String fieldName() {
    // An 11-character name plus 19 trailing spaces gives the 30-character width used by every
    // field name here.
    return "SUSPEND_FLG                   ";
  }

  /**
   * Returns whether the current instance of the lookup is {@link SuspendLookup#NO}.
   */
  public boolean isNo() {
    // isNo and isYes are not complements: any other stored value makes both false.
    return getLookup().equals(SuspendLookup.constants.NO);
  }

  /**
   * Returns whether the current instance of the lookup is {@link SuspendLookup#YES}.
   */
  public boolean isYes() {
    return getLookup().equals(SuspendLookup.constants.YES);
  }
}
