/*
 * Answers active or inactive by comparing the value from getLookup() with the shared
 * AttributeDataSnapshotTypeStatusLookup constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Indicates whether the ADS Type is Active or Inactive.
 */
public class AttributeDataSnapshotTypeStatusLookup_Gen extends AbstractComponentLookup<AttributeDataSnapshotTypeStatusLookup>{

	public String fieldName() {
		// Padded with trailing spaces to 30 characters.
		return "ADS_TYPE_STAT_FLG             ";
	}

	public  boolean isActive() {
		return getLookup().equals(AttributeDataSnapshotTypeStatusLookup.constants.ACTIVE);
	}

	public  boolean isInactive() {
		return getLookup().equals(AttributeDataSnapshotTypeStatusLookup.constants.INACTIVE);
	}

}
