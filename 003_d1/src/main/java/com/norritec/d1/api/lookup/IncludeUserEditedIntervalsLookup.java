package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * An enumeration used to determine whether or not to include adhoc edits or adjustments when 
 * reevaluating the bill quantity.
 *
 */
public interface IncludeUserEditedIntervalsLookup extends Lookup {

	/**
	 * One instance shared by every caller; INCLUDE and DO_NOT_INCLUDE stay null until initialize()
	 * runs.
	 */
	public final static Constants constants = new Constants();

	boolean isInclude();

	boolean isDoNotInclude();

	static class Constants  {

		public IncludeUserEditedIntervalsLookup INCLUDE;
		public IncludeUserEditedIntervalsLookup DO_NOT_INCLUDE;

		/**
		 * Binds each field to the lookup instance resolved from its code for this class.
		 */
		public void initialize() {
			INCLUDE = LookupHelper.getLookupInstance(IncludeUserEditedIntervalsLookup.class, "D1IN");
			DO_NOT_INCLUDE = LookupHelper.getLookupInstance(IncludeUserEditedIntervalsLookup.class, "D1DN");
		}

	}
}
