package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Identifies whether the search request terminated successfully.
 */
public interface SuccessfulTerminationLookup extends Lookup {
  /**
   * One shared instance; ON and OFF stay null until initialize() runs.
   */
  public Constants constants = new Constants();

  /**
   * Checks if is on.
   *
   * @return is checked
   */
  public boolean isOn();
  
  /**
   * Checks if is off.
   *
   * @return is checked
   */
  public boolean isOff();

  /**
   * This class contains the lookup constants defined in the lookup SuccessfulTermination.
   */
  public static class Constants {
    public SuccessfulTerminationLookup ON;

    public SuccessfulTerminationLookup OFF;

    /**
     * Initialize.
     */
    public void initialize() {
      // ON takes the code SuccessfulLookup uses for YES, and OFF the one it uses for NO.
      ON = (SuccessfulTerminationLookup) LookupHelper.getLookupInstance(SuccessfulTerminationLookup.class, "D1YS");

      OFF = (SuccessfulTerminationLookup) LookupHelper.getLookupInstance(SuccessfulTerminationLookup.class, "D1NO");
    }
  }
}
