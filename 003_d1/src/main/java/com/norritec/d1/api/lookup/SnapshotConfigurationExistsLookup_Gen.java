/*
 * Gives the column name for this lookup and answers isNo or isYes by comparing getLookup() with
 * the matching shared constant; a value that is neither yields false for both.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SnapshotConfigurationExistsLookup_Gen extends AbstractComponentLookup<SnapshotConfigurationExistsLookup> {

	public String fieldName()
	{
		return "CONFIG_SNAPSHOT_EXISTS_FLG    ";
	}

	public boolean isNo()
	{
		return getLookup().equals(SnapshotConfigurationExistsLookup.constants.NO);
	}

	public boolean isYes()
	{
		return getLookup().equals(SnapshotConfigurationExistsLookup.constants.YES);
	}

}
