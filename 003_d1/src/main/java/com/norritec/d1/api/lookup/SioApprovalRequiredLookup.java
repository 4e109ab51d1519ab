/*
 * Declares a two-valued lookup type, NOT_REQUIRED and REQUIRED, with a matching is-method for
 * each. The shared Constants object holds both instances once initialize() has fetched them from
 * LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface SioApprovalRequiredLookup extends com.norritec.base.api.datatypes.Lookup
{
	public final static SioApprovalRequiredLookup.Constants constants = new SioApprovalRequiredLookup.Constants();

  	public boolean isNotRequired();  	public boolean isRequired();

  public static class Constants
  {
	public SioApprovalRequiredLookup NOT_REQUIRED;    public SioApprovalRequiredLookup REQUIRED;

    public void initialize() {
    	NOT_REQUIRED = LookupHelper.getLookupInstance(SioApprovalRequiredLookup.class, "D1AN");    	REQUIRED = LookupHelper.getLookupInstance(SioApprovalRequiredLookup.class, "D1AR");
    }
  }
}
