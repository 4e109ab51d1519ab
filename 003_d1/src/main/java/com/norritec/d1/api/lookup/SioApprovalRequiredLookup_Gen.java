/*
 * Gives SioApprovalRequiredLookup its stored field name and tests the current value against each
 * of its two constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SioApprovalRequiredLookup_Gen extends AbstractComponentLookup<SioApprovalRequiredLookup> {

  public String fieldName() {
    return "D1_SIO_APR_REQD_FLG           ";
  }

  /**
   * Compares with its own constant rather than negating isRequired().
   */
  public boolean isNotRequired() {
    return ((SioApprovalRequiredLookup) getLookup()).equals(SioApprovalRequiredLookup.constants.NOT_REQUIRED);
  }

  public boolean isRequired() {
    return ((SioApprovalRequiredLookup) getLookup()).equals(SioApprovalRequiredLookup.constants.REQUIRED);
  }
}
