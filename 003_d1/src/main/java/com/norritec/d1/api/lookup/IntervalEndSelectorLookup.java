/*
 * Lists the two ways an interval's end can be chosen, a number of intervals or a new end date and
 * time, as a lookup with a shared Constants holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface IntervalEndSelectorLookup
  extends Lookup
{
  public final static Constants constants = new Constants();

  public abstract boolean isSpecifyNumberOfIntervalsOption();

  public abstract boolean isSpecifyNewEndDateTimeOption();

  public static class Constants
  {
    public IntervalEndSelectorLookup SPECIFY_NUMBER_OF_INTERVALS_OPTION;

    public IntervalEndSelectorLookup SPECIFY_NEW_END_DATE_TIME_OPTION;

    /**
     * The codes match IntervalBeginningSelectorLookup's: the number-of-intervals option shares its
     * code, and the new end date-time option shares the new start date-time code.
     */
    public void initialize()
    {
      this.SPECIFY_NUMBER_OF_INTERVALS_OPTION = ((IntervalEndSelectorLookup)LookupHelper.getLookupInstance(IntervalEndSelectorLookup.class, "D2NI"));

      this.SPECIFY_NEW_END_DATE_TIME_OPTION = ((IntervalEndSelectorLookup)LookupHelper.getLookupInstance(IntervalEndSelectorLookup.class, "D2SD"));
    }
  }
}
