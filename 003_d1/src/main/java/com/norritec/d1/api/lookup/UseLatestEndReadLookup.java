/*
 * Declares a lookup type with three named values, each with its own is-check, kept in the one
 * shared Constants object.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UseLatestEndReadLookup extends Lookup {

	public final static Constants constants = new Constants();

	public boolean isLatestEndReadCheckAllowEstimate();
	public boolean isYes();
	public boolean isNo();

	static class Constants {
		public UseLatestEndReadLookup LATEST_END_READ_CHECK_ALLOW_ESTIMATE;
		public UseLatestEndReadLookup YES;
		public UseLatestEndReadLookup NO;

		/**
		 * Fills all three fields; until this runs they are null. The YES and NO codes also occur
		 * in other lookup types, where they are paired with another class.
		 */
		public void initialize() {
			LATEST_END_READ_CHECK_ALLOW_ESTIMATE = (UseLatestEndReadLookup) LookupHelper.getLookupInstance(UseLatestEndReadLookup.class, "D2AE");
			YES = (UseLatestEndReadLookup) LookupHelper.getLookupInstance(UseLatestEndReadLookup.class, "D2YS");
			NO = (UseLatestEndReadLookup) LookupHelper.getLookupInstance(UseLatestEndReadLookup.class, "D2NO");
		}
	}
}
