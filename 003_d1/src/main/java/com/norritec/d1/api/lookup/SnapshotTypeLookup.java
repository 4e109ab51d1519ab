/*
 * Declares a lookup type with WEEKLY and MONTHLY values stored in one shared Constants instance.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface SnapshotTypeLookup extends Lookup {

	public static final Constants constants = new Constants();

	public boolean isWeekly();

	public boolean isMonthly();

	public static class Constants
	{
		public SnapshotTypeLookup WEEKLY;
		public SnapshotTypeLookup MONTHLY;

		/**
		 * Both code strings carry trailing spaces that are passed to LookupHelper unchanged; until
		 * this runs the two fields are null.
		 */
		public void initialize()
		{
			WEEKLY = (SnapshotTypeLookup) LookupHelper.getLookupInstance(SnapshotTypeLookup.class, "W   ");
			MONTHLY = (SnapshotTypeLookup) LookupHelper.getLookupInstance(SnapshotTypeLookup.class, "M   ");
		}
	}

}
