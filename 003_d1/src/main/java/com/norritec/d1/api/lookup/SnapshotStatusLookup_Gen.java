/*
 * Reports the column name and checks whether the held value equals the shared READY constant; any
 * other value gives false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SnapshotStatusLookup_Gen extends AbstractComponentLookup<SnapshotStatusLookup> {

	public String fieldName()
	{
		return "SNAPSHOT_STATUS_FLG           ";
	}

	public boolean isReady()
	{
		return getLookup().equals(SnapshotStatusLookup.constants.READY);
	}

}
