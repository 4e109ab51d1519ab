package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * @api
 * If Group Not Found for bill segment(s)
 */
public interface IfGroupNotFoundLookup extends Lookup {
		/**
		 * Two outcomes when no group is found. Both fields are null until initialize() runs.
		 */
		public static class Constants {

		public IfGroupNotFoundLookup ERROR;

		public IfGroupNotFoundLookup SKIP;

		/**
		 * Initialization method called by the Framework.
		 */
		public void initialize() {
			// Both codes are requested under this interface's class.
			ERROR = (IfGroupNotFoundLookup) LookupHelper.getLookupInstance(IfGroupNotFoundLookup.class, "D1ER");
			SKIP = (IfGroupNotFoundLookup) LookupHelper.getLookupInstance(IfGroupNotFoundLookup.class, "D1SK");
		}

	}

	/**
	 * A single shared instance that the is* checks read.
	 */
	public static final IfGroupNotFoundLookup.Constants constants = new IfGroupNotFoundLookup.Constants();

	/**
	Process as an unexpected error for the thread's current Bill. Skip the current supply and proceed to the next.

	 */
	public boolean isError();

	/**
	Skip the current supply and proceed to the next without further processing. Do not place this Bill on an error queue.

	 */
	public boolean isSkip();

}
