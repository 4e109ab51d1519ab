/*
 * Lists the two ways an interval's beginning can be chosen, either a new start date and time or a
 * number of intervals, as a lookup whose shared Constants fields are set only by initialize().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface IntervalBeginningSelectorLookup
  extends Lookup
{
  public final static Constants constants = new Constants();

  public abstract boolean isSpecifyNewStartDateTimeOption();

  public abstract boolean isSpecifyNumberOfIntervalsOption();

  public static class Constants
  {
    public IntervalBeginningSelectorLookup SPECIFY_NEW_START_DATE_TIME_OPTION;

    public IntervalBeginningSelectorLookup SPECIFY_NUMBER_OF_INTERVALS_OPTION;

    /**
     * Uses the same two code strings as IntervalEndSelectorLookup, but resolves them against this
     * interface's class.
     */
    public void initialize()
    {
      this.SPECIFY_NEW_START_DATE_TIME_OPTION = ((IntervalBeginningSelectorLookup)LookupHelper.getLookupInstance(IntervalBeginningSelectorLookup.class, "D2SD"));

      this.SPECIFY_NUMBER_OF_INTERVALS_OPTION = ((IntervalBeginningSelectorLookup)LookupHelper.getLookupInstance(IntervalBeginningSelectorLookup.class, "D2NI"));
    }
  }
}
