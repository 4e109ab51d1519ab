/*
 * Declares the eight rolling demand calculation functions as lookup values, plus one check per
 * value. The shared Constants holder starts with every field null. initialize() fills each field
 * by asking LookupHelper for the instance that matches this interface class and a four-character
 * code. The generated RollingDemandCalculateFunctionLookup_Gen answers each isX() by comparing
 * getLookup() against these fields.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface RollingDemandCalculateFunctionLookup extends Lookup {

  /**
   * Holds one field per lookup value. These are instance fields of one shared object reached
   * through constants, not static fields, so they can only be filled by calling initialize().
   */
  public static class Constants {
    /**
     * Average Coincident Peak
     */
    public RollingDemandCalculateFunctionLookup AVERAGE_COINCIDENT_PEAK;
    /**
     * Total
     */
    public RollingDemandCalculateFunctionLookup TOTAL;
    /**
     * Total Coincident Peak Off Peak
     */
    public RollingDemandCalculateFunctionLookup TOTAL_COINCIDENT_PEAK_OFF_PEAK;
    /**
     * Average
     */
    public RollingDemandCalculateFunctionLookup AVERAGE;
    /**
     * Total Coincident Peak
     */
    public RollingDemandCalculateFunctionLookup TOTAL_COINCIDENT_PEAK;
    /**
     * Average Coincident Peak On Peak
     */
    public RollingDemandCalculateFunctionLookup AVERAGE_COINCIDENT_PEAK_ON_PEAK;
    /**
     * Total Coincident Peak On Peak
     */
    public RollingDemandCalculateFunctionLookup TOTAL_COINCIDENT_PEAK_ON_PEAK;
    /**
     * Average Coincident Peak Off Peak
     */
    public RollingDemandCalculateFunctionLookup AVERAGE_COINCIDENT_PEAK_OFF_PEAK;

    /**
     * Must run before any isX() check. Until then each field is null, and getLookup().equals(null)
     * returns false by the equals contract, so no value would match. Calling it again reassigns
     * every field with a fresh LookupHelper request.
     */
    public void initialize() {
      this.AVERAGE_COINCIDENT_PEAK = LookupHelper.getLookupInstance(RollingDemandCalculateFunctionLookup.class, "D1AC");
      this.TOTAL = LookupHelper.getLookupInstance(RollingDemandCalculateFunctionLookup.class, "D1RT");
      this.TOTAL_COINCIDENT_PEAK_OFF_PEAK = LookupHelper.getLookupInstance(RollingDemandCalculateFunctionLookup.class, "D1TF");
      this.AVERAGE = LookupHelper.getLookupInstance(RollingDemandCalculateFunctionLookup.class, "D1RA");
      this.TOTAL_COINCIDENT_PEAK = LookupHelper.getLookupInstance(RollingDemandCalculateFunctionLookup.class, "D1TC");
      this.AVERAGE_COINCIDENT_PEAK_ON_PEAK = LookupHelper.getLookupInstance(RollingDemandCalculateFunctionLookup.class, "D1AO");
      this.TOTAL_COINCIDENT_PEAK_ON_PEAK = LookupHelper.getLookupInstance(RollingDemandCalculateFunctionLookup.class, "D1TO");
      this.AVERAGE_COINCIDENT_PEAK_OFF_PEAK = LookupHelper.getLookupInstance(RollingDemandCalculateFunctionLookup.class, "D1AF");
    }
  }

  /**
   * Interface fields are implicitly public static final, so this single Constants object is shared
   * by every caller and by the generated class.
   */
  Constants constants = new Constants();

  boolean isAverageCoincidentPeak();

  boolean isTotal();

  boolean isTotalCoincidentPeakOffPeak();

  boolean isAverage();

  boolean isTotalCoincidentPeak();

  boolean isAverageCoincidentPeakOnPeak();

  boolean isTotalCoincidentPeakOnPeak();

  boolean isAverageCoincidentPeakOffPeak();
}
