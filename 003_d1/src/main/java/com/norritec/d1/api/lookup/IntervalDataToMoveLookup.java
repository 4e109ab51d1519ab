/*
 * Defines whether interval data to move is a reading or a consumption, as a lookup with READING
 * and CONSUMPTION in a shared Constants holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface IntervalDataToMoveLookup
  extends Lookup
{
  public final static Constants constants = new Constants();

  public abstract boolean isReading();

  public abstract boolean isConsumption();

  public static class Constants
  {
    public IntervalDataToMoveLookup READING;

    public IntervalDataToMoveLookup CONSUMPTION;

    /**
     * CONSUMPTION reuses the code string of InterimStatusLookup's COMPLETED, but it is resolved
     * against this interface's class.
     */
    public void initialize()
    {
      this.READING = ((IntervalDataToMoveLookup)LookupHelper.getLookupInstance(IntervalDataToMoveLookup.class, "D1RD"));

      this.CONSUMPTION = ((IntervalDataToMoveLookup)LookupHelper.getLookupInstance(IntervalDataToMoveLookup.class, "D1CO"));
    }
  }
}
