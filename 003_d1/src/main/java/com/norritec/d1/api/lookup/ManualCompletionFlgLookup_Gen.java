package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Manual Completion Flag Lookup class.
 */
public class ManualCompletionFlgLookup_Gen
    extends
      AbstractComponentLookup<ManualCompletionFlgLookup> {

  /**
   * Must equal the padded length of fieldName(): 21 characters plus 9 blanks gives 30.
   */
  private static final int FIELD_SIZE = 30;

  /**
   * Returns the field name of ManualCompletionFlgLookup.
   */
  public String fieldName() {
    // Keep the trailing blanks; trimming them would break the match with FIELD_SIZE.
    return "MANUAL_COMPLETION_FLG         ";
  }

  /**
   * Returns the field size of ManualCompletionFlgLookup.
   */
  public int getFieldSize() {
    return FIELD_SIZE;
  }

  /**
   * This method will return the true , when lookup is set to NOT_ALLOWED_MANUAL_COMPLETION.
   */
  public boolean isNotAllowedManualCompletion() {
    // Compares against the shared constant at call time, so initialize() must have run first.
    return getLookup().equals(
        ManualCompletionFlgLookup.constants.NOT_ALLOWED_MANUAL_COMPLETION);
  }

  /**
   * This method will return the true , when lookup is set to ALLOWED_MANUAL_COMPLETION
   */
  public boolean isAllowedManualCompletion() {
    return getLookup().equals(
        ManualCompletionFlgLookup.constants.ALLOWED_MANUAL_COMPLETION);
  }
}
