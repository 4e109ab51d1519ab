/*
 * Answers isApproved() and isPendingApproval() by testing getLookup() for equality with the
 * matching DropApprovalLookup constant. A constant only matches once it has been initialized.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DropApprovalLookup_Gen extends AbstractComponentLookup<DropApprovalLookup> {
  public java.lang.String fieldName() { return "DROP_APPROVAL_FLG             "; }
  public boolean isApproved() {
    return getLookup().equals(DropApprovalLookup.constants.APPROVED);
  }
  public boolean isPendingApproval() {
    return getLookup().equals(DropApprovalLookup.constants.PENDING_APPROVAL);
  }
}
