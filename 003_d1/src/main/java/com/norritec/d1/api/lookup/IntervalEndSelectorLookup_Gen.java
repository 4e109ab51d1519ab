/*
 * Checks which end option the current component value holds by comparing getLookup() with the two
 * shared constants, which stay null until Constants.initialize() runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class IntervalEndSelectorLookup_Gen extends AbstractComponentLookup<IntervalEndSelectorLookup>
{
  /**
   * The padded name differs from the beginning selector's only by END in place of BEG.
   */
  public String fieldName()
  {
    return "INS_END_INTV_FLG              ";
  }

  public boolean isSpecifyNumberOfIntervalsOption()
  {
    return ((IntervalEndSelectorLookup)getLookup()).equals(IntervalEndSelectorLookup.constants.SPECIFY_NUMBER_OF_INTERVALS_OPTION);
  }

  public boolean isSpecifyNewEndDateTimeOption()
  {
    return ((IntervalEndSelectorLookup)getLookup()).equals(IntervalEndSelectorLookup.constants.SPECIFY_NEW_END_DATE_TIME_OPTION);
  }
}
