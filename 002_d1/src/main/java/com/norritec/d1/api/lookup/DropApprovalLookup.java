/*
 * Holds the APPROVED and PENDING_APPROVAL values of the drop-approval lookup, fetched by
 * LookupHelper in Constants.initialize(). They are null until that runs, and isApproved() and
 * isPendingApproval() are checked against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DropApprovalLookup extends Lookup {
  static public Constants constants = new Constants();
  static public class Constants {
    public DropApprovalLookup APPROVED;
    public DropApprovalLookup PENDING_APPROVAL;
    public void initialize() {
      APPROVED = (DropApprovalLookup) LookupHelper.getLookupInstance(DropApprovalLookup.class, "F1AP");
      PENDING_APPROVAL = (DropApprovalLookup) LookupHelper.getLookupInstance(DropApprovalLookup.class, "F1PA");
    }
  }
  public boolean isApproved();
  public boolean isPendingApproval();
}
