package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Specifies the type of Sum Check tolerance: percentage, meter multiplier or constant.
 */
public interface SumCheckToleranceTypeLookup extends Lookup {
  /**
   * One shared instance; PERCENTAGE, METER_MULTIPLIER and CONSTANT stay null until initialize()
   * runs.
   */
  public Constants constants = new Constants();

  /**
   * Checks if is percentage.
   *
   * @return is checked
   */
  public boolean isPercentage();
  
  /**
   * Checks if is meter multiplier.
   *
   * @return is checked
   */
  public boolean isMeterMultiplier();
  
  /**
   * Checks if is constant.
   *
   * @return is checked
   */
  public boolean isConstant();

  /**
   * This class contains the lookup constants defined in the lookup SumCheckToleranceType.
   */
  public static class Constants {
    public SumCheckToleranceTypeLookup PERCENTAGE;

    public SumCheckToleranceTypeLookup METER_MULTIPLIER;

    public SumCheckToleranceTypeLookup CONSTANT;

    /**
     * Initialize.
     */
    public void initialize() {
      // The three assignments are independent; each cast throws ClassCastException if the instance
      // returned for this class and code is not a SumCheckToleranceTypeLookup.
      PERCENTAGE = (SumCheckToleranceTypeLookup) LookupHelper.getLookupInstance(SumCheckToleranceTypeLookup.class, "D1PC");

      METER_MULTIPLIER = (SumCheckToleranceTypeLookup) LookupHelper.getLookupInstance(SumCheckToleranceTypeLookup.class, "D1MM");

      CONSTANT = (SumCheckToleranceTypeLookup) LookupHelper.getLookupInstance(SumCheckToleranceTypeLookup.class, "D1CN");
    }
  }
}
