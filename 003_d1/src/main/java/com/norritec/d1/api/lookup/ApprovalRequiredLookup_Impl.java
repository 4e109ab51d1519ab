/*
 * Adds no members, so this lookup's behaviour all comes from ApprovalRequiredLookup_Gen.
 */
package com.norritec.d1.api.lookup;

public class ApprovalRequiredLookup_Impl extends ApprovalRequiredLookup_Gen{

	

}
