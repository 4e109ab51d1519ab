/*
 * Implements the four bucket checks as equals comparisons between this instance's value, from
 * getLookup(), and the shared constants, and names the backing field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * 
 * @see com.norritec.d1.api.lookup.BucketTypeLookup
 */
public abstract class BucketTypeLookup_Gen
	extends AbstractComponentLookup<BucketTypeLookup> {

	public String fieldName() {

		// The trailing blanks are part of the returned name and must be matched exactly or
		// trimmed.
		return "BUCKET_TYPE_FLG               ";

	} 

	public boolean isLate() {
		return (getLookup().equals(BucketTypeLookup.constants.LATE));
	}

	public boolean isOnTime() {
		return (getLookup().equals(BucketTypeLookup.constants.ON_TIME));
	}

	public boolean isMissing() {
		return (getLookup().equals(BucketTypeLookup.constants.MISSING));
	}

	public boolean isMaximumLate() {
		return (getLookup().equals(BucketTypeLookup.constants.MAXIMUM_LATE));
	}

}
