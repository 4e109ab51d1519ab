/*
 * Adds only isPrimaryValue to the base implementation and inherits everything else, including
 * fieldName.
 */
package com.norritec.d1.api.lookup;

/**
 * 
 * @see com.norritec.d1.api.lookup.BusinessFlagRelatedObjectTypeLookup
 */
public class BusinessFlagRelatedObjectTypeLookup_Gen
	extends com.norritec.base.api.lookup.BusinessFlagRelatedObjectTypeLookup_Gen {

	public boolean isPrimaryValue() {
		return (getLookup().equals(BusinessFlagRelatedObjectTypeLookup.constants.PRIMARY_VALUE));
	}

}
