package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Schedule Status
 * 
 * <p>
 * Lookup to store and display values of SCHED_STAT_FLG.
 * 
 */
public class ScheduleStatusD1Lookup_Gen extends AbstractComponentLookup<ScheduleStatusD1Lookup> {
  /**
   * Returns the field that this lookup represents.
   */
  public String fieldName() {
    // The name is padded with spaces to 30 characters: 14 letters plus 16 spaces. The padding is
    // part of the returned value.
    return "SCHED_STAT_FLG                ";
  }

  /**
   * Check if field is equal to value PENDING.
   */
  public boolean isPending() {
    // This depends on ScheduleStatusD1Lookup.constants.initialize() having run first; before that,
    // PENDING is null.
    return this.getLookup().equals(ScheduleStatusD1Lookup.constants.PENDING);
  }

  /**
   * Check if field is equal to value COMPLETE.
   */
  public boolean isComplete() {
    return this.getLookup().equals(ScheduleStatusD1Lookup.constants.COMPLETE);
  }
}
