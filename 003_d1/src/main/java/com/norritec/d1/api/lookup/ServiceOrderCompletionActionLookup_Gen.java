package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * SO Completion Action
 * 
 * <p>
 * Lookup to store and display values of SVC_REQ_COMP_ACT_FLG.
 * 
 */
public class ServiceOrderCompletionActionLookup_Gen
    extends
      AbstractComponentLookup<ServiceOrderCompletionActionLookup> {
  /**
   * Returns the field that this lookup represents.
   */
  public String fieldName() {
    // SVC_REQ_COMP_ACT_FLG is 20 characters, padded with 10 spaces to 30. The spaces belong to the
    // value.
    return "SVC_REQ_COMP_ACT_FLG          ";
  }

  /**
   * Check if field is equal to value COMPLETE.
   */
  public boolean isComplete() {
    // These are independent equality tests, so a value can satisfy neither isComplete() nor
    // isCancel().
    return this.getLookup().equals(ServiceOrderCompletionActionLookup.constants.COMPLETE);
  }

  /**
   * Check if field is equal to value CANCEL.
   */
  public boolean isCancel() {
    return this.getLookup().equals(ServiceOrderCompletionActionLookup.constants.CANCEL);
  }
}
