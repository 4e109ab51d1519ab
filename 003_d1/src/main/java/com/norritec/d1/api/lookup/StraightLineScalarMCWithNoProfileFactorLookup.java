package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Identifies whether a meter configuration has measuring components that do not have a profile factor, in conjunction with straight line scalar measuring components.
 */
public interface StraightLineScalarMCWithNoProfileFactorLookup extends Lookup {
  /**
   * Interface fields are implicitly static and final, so every caller shares this one instance; NO
   * and YES stay null until initialize() runs.
   */
  public Constants constants = new Constants();

  /**
   * Checks if is no.
   *
   * @return is checked
   */
  public boolean isNo();
  
  /**
   * Checks if is yes.
   *
   * @return is checked
   */
  public boolean isYes();

  /**
   * This class contains the lookup constants defined in the lookup
   * StraightLineScalarMCWithNoProfileFactor.
   */
  public static class Constants {
    public StraightLineScalarMCWithNoProfileFactorLookup NO;

    public StraightLineScalarMCWithNoProfileFactorLookup YES;

    /**
     * Initialize.
     */
    public void initialize() {
      // The cast throws ClassCastException if the instance returned for this class and code does
      // not implement this interface.
      NO = (StraightLineScalarMCWithNoProfileFactorLookup) LookupHelper
          .getLookupInstance(StraightLineScalarMCWithNoProfileFactorLookup.class,
              "D2NO");

      YES = (StraightLineScalarMCWithNoProfileFactorLookup) LookupHelper
          .getLookupInstance(StraightLineScalarMCWithNoProfileFactorLookup.class,
              "D2YS");
    }
  }
}
