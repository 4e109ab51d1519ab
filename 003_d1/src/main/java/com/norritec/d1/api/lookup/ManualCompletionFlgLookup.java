package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Manual Completion Flag Lookup.
 */
public interface ManualCompletionFlgLookup extends Lookup {
  /**
   * Both fields are null until initialize() runs; they are looked up by the codes D4IN and D4AC.
   */
  public static class Constants {
    public ManualCompletionFlgLookup NOT_ALLOWED_MANUAL_COMPLETION;

    public ManualCompletionFlgLookup ALLOWED_MANUAL_COMPLETION;

    /**
     * This will initialize the values.
     */
    public void initialize() {

      NOT_ALLOWED_MANUAL_COMPLETION = (ManualCompletionFlgLookup) LookupHelper.getLookupInstance(
          ManualCompletionFlgLookup.class, "D4IN");

      ALLOWED_MANUAL_COMPLETION = (ManualCompletionFlgLookup) LookupHelper.getLookupInstance(
          ManualCompletionFlgLookup.class, "D4AC");

    }

  }

  /**
   * One shared instance. Its fields are public and not final, so every call to initialize()
   * reassigns them for all readers.
   */
  public final static Constants constants = new Constants();

  /**
   * @return Whether this instance is equal to constants.NOT_ALLOWED_MANUAL_COMPLETION
   */
  public boolean isNotAllowedManualCompletion();

  /**
   * @return Whether this instance is equal to constants.ALLOWED_MANUAL_COMPLETION
   */
  public boolean isAllowedManualCompletion();

}
