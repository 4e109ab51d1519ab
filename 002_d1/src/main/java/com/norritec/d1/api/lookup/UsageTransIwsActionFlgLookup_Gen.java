package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * <p>
 * Lookup Values:
 * </p>
 * <ul>
 * <li>{@link UsageTransIwsActionFlgLookup#OVERRIDE_EXCEPTION}
 * <li>{@link UsageTransIwsActionFlgLookup#DISCARDED}
 * <li>{@link UsageTransIwsActionFlgLookup#CALCULATE}
 * <li>{@link UsageTransIwsActionFlgLookup#SENT}
 * </ul>
 *
 */
public class UsageTransIwsActionFlgLookup_Gen extends AbstractComponentLookup<UsageTransIwsActionFlgLookup> {

  /**
   * Default constructor
   */
  public UsageTransIwsActionFlgLookup_Gen() {
  }

  @Override
  public String fieldName() {
    // Twenty-three characters plus seven trailing spaces keep the 30-character width. The word
    // order differs from the interface name, so search by this string rather than the class name.
    return "IWS_USG_TRAN_ACTION_FLG       ";
  }

  /**
   * Returns whether the current instance of the lookup is {@link UsageTransIwsActionFlgLookup#OVERRIDE_EXCEPTION}.
   */
  public boolean isOverrideException() {
    // Each check compares against one constant, and an unknown code makes all four false.
    return getLookup().equals(UsageTransIwsActionFlgLookup.constants.OVERRIDE_EXCEPTION);
  }

  /**
   * Returns whether the current instance of the lookup is {@link UsageTransIwsActionFlgLookup#DISCARDED}.
   */
  public boolean isDiscarded() {
    return getLookup().equals(UsageTransIwsActionFlgLookup.constants.DISCARDED);
  }

  /**
   * Returns whether the current instance of the lookup is {@link UsageTransIwsActionFlgLookup#CALCULATE}.
   */
  public boolean isCalculate() {
    return getLookup().equals(UsageTransIwsActionFlgLookup.constants.CALCULATE);
  }

  /**
   * Returns whether the current instance of the lookup is {@link UsageTransIwsActionFlgLookup#SENT}.
   */
  public boolean isSent() {
    return getLookup().equals(UsageTransIwsActionFlgLookup.constants.SENT);
  }
}
