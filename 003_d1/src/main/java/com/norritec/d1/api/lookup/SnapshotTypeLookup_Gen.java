/*
 * Abstract base that names its column, reports a field size of one, and compares the held value
 * with the shared WEEKLY or MONTHLY constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class SnapshotTypeLookup_Gen extends AbstractComponentLookup<SnapshotTypeLookup> {

	public String fieldName() {
		return "SNAPSHOT_TYPE_FLG             ";
	}

	private static final int FIELD_SIZE = 1;

	public int getFieldSize() {
		return FIELD_SIZE;
	}

	public boolean isWeekly() {
		return getLookup().equals(SnapshotTypeLookup.constants.WEEKLY);
	}

	public boolean isMonthly() {
		return getLookup().equals(SnapshotTypeLookup.constants.MONTHLY);
	}

}
