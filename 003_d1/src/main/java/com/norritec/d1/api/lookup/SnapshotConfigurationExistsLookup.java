/*
 * Declares a two-valued lookup whose NO and YES instances are held in a shared Constants object
 * with public, reassignable fields.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface SnapshotConfigurationExistsLookup extends Lookup {

	public static final Constants constants = new Constants();

	public boolean isNo();

	public boolean isYes();

	public static class Constants
	{
		public SnapshotConfigurationExistsLookup NO;
		public SnapshotConfigurationExistsLookup YES;

		/**
		 * Both values come from LookupHelper, keyed by this interface's class and a code string,
		 * and replace any values from an earlier call.
		 */
		public void initialize()
		{
			NO = (SnapshotConfigurationExistsLookup) LookupHelper.getLookupInstance(SnapshotConfigurationExistsLookup.class, "D2NO");
			YES = (SnapshotConfigurationExistsLookup) LookupHelper.getLookupInstance(SnapshotConfigurationExistsLookup.class, "D2YS");
		}
	}

}
