/*
 * Answers the no/yes checks for a component value by comparing getLookup() with the shared NO and
 * YES constants, which must already be initialised.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class InterploateZeroQuantityIntervalLookup_Gen extends AbstractComponentLookup<InterploateZeroQuantityIntervalLookup>
{
  /**
   * The returned string keeps its trailing blanks to a thirty-character width.
   */
  public String fieldName()
  {
    return "INTERPOLATE_ZERO_QTY_INT_FLG  ";
  }

  public boolean isNo()
  {
    return ((InterploateZeroQuantityIntervalLookup)getLookup()).equals(InterploateZeroQuantityIntervalLookup.constants.NO);
  }

  public boolean isYes()
  {
    return ((InterploateZeroQuantityIntervalLookup)getLookup()).equals(InterploateZeroQuantityIntervalLookup.constants.YES);
  }
}
