package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Schedule Status
 */
public interface ScheduleStatusD1Lookup extends Lookup {
  /**
   * Static constants instance. Use as ScheduleStatusD1Lookup.constants.constantName
   */
  static final Constants constants = new Constants();

  /**
   * Check if field is equal to value PENDING
   */
  public boolean isPending();

  /**
   * Check if field is equal to value COMPLETE
   */
  public boolean isComplete();

  /**
   * Constants holder class. All fields in this class will be instances of ScheduleStatusD1Lookup.
   */
  public static class Constants {
    /**
     * These stay null until initialize() runs. They are public and not final, so reassigning one
     * changes what every isPending() or isComplete() check compares against.
     */
    public ScheduleStatusD1Lookup PENDING;
    public ScheduleStatusD1Lookup COMPLETE;

    public void initialize() {
      // Each code is fetched together with this interface's class. The same code text may appear
      // under other lookup classes.
      this.PENDING = (ScheduleStatusD1Lookup) LookupHelper.getLookupInstance(ScheduleStatusD1Lookup.class, "D1PE");
      this.COMPLETE = (ScheduleStatusD1Lookup) LookupHelper.getLookupInstance(ScheduleStatusD1Lookup.class, "D1CO");
    }
  }
}
