/*
 * Reports whether the component value is READING or CONSUMPTION by equals against the shared
 * constants, which need Constants.initialize() first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class IntervalDataToMoveLookup_Gen extends AbstractComponentLookup<IntervalDataToMoveLookup>
{
  /**
   * Blank-padded to thirty characters like the other field names.
   */
  public String fieldName()
  {
    return "INTERVAL_DATA_TO_MOVE         ";
  }

  public boolean isReading()
  {
    return ((IntervalDataToMoveLookup)getLookup()).equals(IntervalDataToMoveLookup.constants.READING);
  }

  public boolean isConsumption()
  {
    return ((IntervalDataToMoveLookup)getLookup()).equals(IntervalDataToMoveLookup.constants.CONSUMPTION);
  }
}
