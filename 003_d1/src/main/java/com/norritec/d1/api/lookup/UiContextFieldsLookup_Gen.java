package com.norritec.d1.api.lookup;

import com.norritec.base.api.lookup.UiContextFieldsLookup_Impl;

// This lookup adds values to the base UI context fields lookup.
// must come from base.api.lookup
public class UiContextFieldsLookup_Gen extends UiContextFieldsLookup_Impl {
	//provide implementation of semantic here that should be included in lookup
	public boolean isCONTACT_ID() {	         
		// UiContextFieldsLookup resolves to this package's interface because only the base _Impl
		// is imported; importing the base interface would point these checks at its constants
		// instead.
		return (getLookup().equals(UiContextFieldsLookup.constants.CONTACT_ID));	         
	}
	public boolean isD1_SP_ID() {	         
		return (getLookup().equals(UiContextFieldsLookup.constants.D1_SP_ID));	         
	}
	public boolean isUS_ID() {	         
		return (getLookup().equals(UiContextFieldsLookup.constants.US_ID));	         
	}
	public boolean isD1_DEVICE_ID() {	         
		return (getLookup().equals(UiContextFieldsLookup.constants.D1_DEVICE_ID));	         
	}
	public boolean isMEASR_COMP_ID() {	         
		return (getLookup().equals(UiContextFieldsLookup.constants.MEASR_COMP_ID));	         
	}
}
