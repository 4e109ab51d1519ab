package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * <p>
 * Lookup Values:
 * </p>
 * <ul>
 * <li>{@link ZeroReadActionLookup#ERROR}
 * <li>{@link ZeroReadActionLookup#SKIP}
 * </ul>
 *
 */
public class ZeroReadActionLookup_Gen extends AbstractComponentLookup<ZeroReadActionLookup> {

  /**
   * Default constructor
   */
  public ZeroReadActionLookup_Gen() {
  }

  @Override
  public String fieldName() {
    // Twenty characters plus ten trailing spaces keep the 30-character width.
    return "ZERO_READ_ACTION_FLG          ";
  }

  /**
   * Returns whether the current instance of the lookup is {@link ZeroReadActionLookup#ERROR}.
   */
  public boolean isError() {
    // A value that is neither ERROR nor SKIP makes both checks false.
    return getLookup().equals(ZeroReadActionLookup.constants.ERROR);
  }

  /**
   * Returns whether the current instance of the lookup is {@link ZeroReadActionLookup#SKIP}.
   */
  public boolean isSkip() {
    return getLookup().equals(ZeroReadActionLookup.constants.SKIP);
  }
}
