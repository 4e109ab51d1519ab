package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Type Of Meter Reads
 */
public interface ScheduleTypeD1Lookup extends Lookup {
  /**
   * Static constants instance. Use as ScheduleTypeD1Lookup.constants.constantName
   */
  static final Constants constants = new Constants();

  /**
   * Check if field is equal to value CUSTOMER_READ
   */
  public boolean isCustomerRead();

  /**
   * Check if field is equal to value AUTOMATED_METER_READ
   */
  public boolean isAutomatedMeterRead();

  /**
   * Check if field is equal to value METER_READ_DOWNLOAD
   */
  public boolean isMeterReadDownload();

  /**
   * Check if field is equal to value ESTIMATE
   */
  public boolean isEstimate();

  /**
   * Constants holder class. All fields in this class will be instances of ScheduleTypeD1Lookup.
   */
  public static class Constants {
    /**
     * All four constants are null until initialize() assigns them. They are not final, so any
     * later assignment changes the result of the matching isX() check for every caller.
     */
    public ScheduleTypeD1Lookup CUSTOMER_READ;
    public ScheduleTypeD1Lookup AUTOMATED_METER_READ;
    public ScheduleTypeD1Lookup METER_READ_DOWNLOAD;
    public ScheduleTypeD1Lookup ESTIMATE;

    /**
     * Keep the four codes distinct. With a repeated code, two constants would be fetched from
     * identical arguments, and their isX() checks could no longer tell those values apart.
     */
    public void initialize() {
      this.CUSTOMER_READ =
          (ScheduleTypeD1Lookup) LookupHelper.getLookupInstance(ScheduleTypeD1Lookup.class, "D1CR");
      this.AUTOMATED_METER_READ =
          (ScheduleTypeD1Lookup) LookupHelper.getLookupInstance(ScheduleTypeD1Lookup.class, "D1AR");
      this.METER_READ_DOWNLOAD =
          (ScheduleTypeD1Lookup) LookupHelper.getLookupInstance(ScheduleTypeD1Lookup.class, "D1DL");
      this.ESTIMATE =
          (ScheduleTypeD1Lookup) LookupHelper.getLookupInstance(ScheduleTypeD1Lookup.class, "D1ES");
    }
  }
}
