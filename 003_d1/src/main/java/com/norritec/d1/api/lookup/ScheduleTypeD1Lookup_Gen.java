package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Type Of Meter Reads
 * 
 * <p>
 * Lookup to store and display values of D1_SCHED_TYPE_FLG.
 * 
 */
public class ScheduleTypeD1Lookup_Gen extends AbstractComponentLookup<ScheduleTypeD1Lookup> {
  /**
   * Returns the field that this lookup represents.
   */
  public String fieldName() {
    // D1_SCHED_TYPE_FLG is 17 characters, padded with 13 spaces to a width of 30. The spaces
    // belong to the value.
    return "D1_SCHED_TYPE_FLG             ";
  }

  /**
   * Check if field is equal to value CUSTOMER_READ.
   */
  public boolean isCustomerRead() {
    // Each check is a plain equality test against the shared constant. A value matching none of
    // the four constants makes all four checks return false.
    return this.getLookup().equals(ScheduleTypeD1Lookup.constants.CUSTOMER_READ);
  }

  /**
   * Check if field is equal to value AUTOMATED_METER_READ.
   */
  public boolean isAutomatedMeterRead() {
    return this.getLookup().equals(ScheduleTypeD1Lookup.constants.AUTOMATED_METER_READ);
  }

  /**
   * Check if field is equal to value METER_READ_DOWNLOAD.
   */
  public boolean isMeterReadDownload() {
    return this.getLookup().equals(ScheduleTypeD1Lookup.constants.METER_READ_DOWNLOAD);
  }

  /**
   * Check if field is equal to value ESTIMATE.
   */
  public boolean isEstimate() {
    return this.getLookup().equals(ScheduleTypeD1Lookup.constants.ESTIMATE);
  }
}
