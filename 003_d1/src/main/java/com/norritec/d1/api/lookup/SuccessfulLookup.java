package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Indicates whether the data was successfully sent or received.
 */
public interface SuccessfulLookup extends Lookup {
  /**
   * One shared instance; YES and NO stay null until initialize() runs.
   */
  public Constants constants = new Constants();

  /**
   * Checks if is yes.
   *
   * @return is checked
   */
  public boolean isYes();
  
  /**
   * Checks if is no.
   *
   * @return is checked
   */
  public boolean isNo();

  /**
   * This class contains the lookup constants defined in the lookup Successful.
   */
  public static class Constants {
    public SuccessfulLookup YES;

    public SuccessfulLookup NO;

    /**
     * Initialize.
     */
    public void initialize() {
      // Same codes as SuccessfulTerminationLookup's ON and OFF, but fetched with this interface
      // class.
      YES = (SuccessfulLookup) LookupHelper.getLookupInstance(SuccessfulLookup.class, "D1YS");

      NO = (SuccessfulLookup) LookupHelper.getLookupInstance(SuccessfulLookup.class, "D1NO");
    }
  }
}
