package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Response status result flag
 *
 */

@SuppressWarnings("all")
public interface RespStatusResultLookup extends Lookup {

	/**
	 * The list of {@link RespStatusResultLookup} objects corresponding with values in the database.
	 *
	 */
	Constants constants = new Constants();
	
	/**
	 * The single shared Constants instance is null-filled until initialize assigns both fields.
	 */
	public class Constants {

		public RespStatusResultLookup ERROR;

		public RespStatusResultLookup SUCCEEDED;

		public void initialize() {
			// The two assignments do not depend on each other. A failure here leaves SUCCEEDED
			// null.
			ERROR = (RespStatusResultLookup) LookupHelper.getLookupInstance(RespStatusResultLookup.class, "D7ER");
			SUCCEEDED = (RespStatusResultLookup) LookupHelper.getLookupInstance(RespStatusResultLookup.class, "D7SU");
		}
	}

	/**
	 * Is <code>ERROR</code>
	 */
	public boolean isError();

	/**
	 * Is <code>SUCCEEDED</code>
	 */
	public boolean isSucceeded();

}
