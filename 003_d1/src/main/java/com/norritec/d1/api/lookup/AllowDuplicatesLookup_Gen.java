/*
 * Implements the yes/no predicates by equality against the shared constants; the class is abstract
 * and is made concrete by AllowDuplicatesLookup_Impl, which adds no members.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Gen for the lookup: Allow Duplicates.
 */
@SuppressWarnings ("all")
public abstract class AllowDuplicatesLookup_Gen extends AbstractComponentLookup<AllowDuplicatesLookup> {

	public String fieldName() {
		return "ALLOW_DUPLICATES_FLG          ";
	}
	
	public boolean isYes() {
		return this.getLookup().equals(AllowDuplicatesLookup.constants.YES);
	}
	

	public boolean isNo() {
		return this.getLookup().equals(AllowDuplicatesLookup.constants.NO);
	}
	
}
