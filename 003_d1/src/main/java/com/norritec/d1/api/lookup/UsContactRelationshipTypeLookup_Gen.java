/*
 * Typed accessor for the contact relationship type field, with a single check against the
 * MAIN_CUSTOMER constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsContactRelationshipTypeLookup_Gen extends AbstractComponentLookup<UsContactRelationshipTypeLookup> {
	public String fieldName() {	         
		return "US_CNTCT_REL_FLG              ";	         
	}
	public boolean isMainCustomer() {	         
		// Any value other than MAIN_CUSTOMER yields false.
		return (getLookup().equals(UsContactRelationshipTypeLookup.constants.MAIN_CUSTOMER));	         
	}
}
