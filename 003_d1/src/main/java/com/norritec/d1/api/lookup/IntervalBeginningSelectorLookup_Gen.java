/*
 * Checks which beginning option the current component value holds by comparing getLookup(), cast
 * to the interface, with the two shared constants filled by Constants.initialize().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class IntervalBeginningSelectorLookup_Gen extends AbstractComponentLookup<IntervalBeginningSelectorLookup>
{
  /**
   * Trailing blanks pad the returned name to thirty characters.
   */
  public String fieldName()
  {
    return "INS_BEG_INTV_FLG              ";
  }

  public boolean isSpecifyNewStartDateTimeOption()
  {
    return ((IntervalBeginningSelectorLookup)getLookup()).equals(IntervalBeginningSelectorLookup.constants.SPECIFY_NEW_START_DATE_TIME_OPTION);
  }

  public boolean isSpecifyNumberOfIntervalsOption()
  {
    return ((IntervalBeginningSelectorLookup)getLookup()).equals(IntervalBeginningSelectorLookup.constants.SPECIFY_NUMBER_OF_INTERVALS_OPTION);
  }
}
