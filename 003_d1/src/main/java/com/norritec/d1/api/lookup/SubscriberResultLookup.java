package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Stores whether the result of a subscription was successful or failed
 */
public interface SubscriberResultLookup extends Lookup {
  /**
   * One shared instance for all callers; SUCCESS and FAILURE stay null until initialize() runs.
   */
  public Constants constants = new Constants();

  /**
   * Checks if is success.
   *
   * @return is checked
   */
  public boolean isSuccess();
  
  /**
   * Checks if is failure.
   *
   * @return is checked
   */
  public boolean isFailure();

  /**
   * This class contains the lookup constants defined in the lookup SubscriberResult.
   */
  public static class Constants {
    public SubscriberResultLookup SUCCESS;

    public SubscriberResultLookup FAILURE;

    /**
     * Initialize.
     */
    public void initialize() {
      // Each call pairs this interface class with a code; swapping the codes here swaps what
      // isSuccess() and isFailure() report.
      SUCCESS = (SubscriberResultLookup) LookupHelper.getLookupInstance(SubscriberResultLookup.class, "D1SU");

      FAILURE = (SubscriberResultLookup) LookupHelper.getLookupInstance(SubscriberResultLookup.class, "D1FL");
    }
  }
}
