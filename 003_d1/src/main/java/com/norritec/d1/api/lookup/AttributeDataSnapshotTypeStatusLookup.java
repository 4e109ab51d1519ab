/*
 * Declares the active and inactive checks for an attribute data snapshot type and a shared holder
 * whose two instances come from LookupHelper by class and code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Indicates whether the ADS Type is Active or Inactive.
 */
public interface AttributeDataSnapshotTypeStatusLookup extends Lookup{

	/**
	 * Both fields of this shared holder stay null until initialize() is called.
	 */
	final public static Constants constants = new Constants();

	public  boolean isActive();

	public  boolean isInactive();

	public  static class Constants {
		public  AttributeDataSnapshotTypeStatusLookup ACTIVE;
		public  AttributeDataSnapshotTypeStatusLookup INACTIVE;

		/**
		 * Must run before the is* checks are used, since those compare against ACTIVE and
		 * INACTIVE.
		 */
		public  void initialize() {
			ACTIVE = LookupHelper.getLookupInstance(AttributeDataSnapshotTypeStatusLookup.class, "D1AC");
			INACTIVE = LookupHelper.getLookupInstance(AttributeDataSnapshotTypeStatusLookup.class, "D1IA");
		}
	}

}
