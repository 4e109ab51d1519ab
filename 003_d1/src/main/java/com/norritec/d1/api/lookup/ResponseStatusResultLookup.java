package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Response Status Result Flag
 *
 */

@SuppressWarnings("all")
public interface ResponseStatusResultLookup extends Lookup {

	/**
	 * The list of {@link ResponseStatusResultLookup} objects corresponding with values in the database.
	 *
	 */
	Constants constants = new Constants();
	
	/**
	 * Both fields start null and are filled only by initialize. A second call replaces them.
	 */
	public class Constants {

		public ResponseStatusResultLookup SUCCEEDED;

		public ResponseStatusResultLookup ERROR;

		public void initialize() {
			// The two assignments are independent. If the first throws, ERROR stays null.
			SUCCEEDED = (ResponseStatusResultLookup) LookupHelper.getLookupInstance(ResponseStatusResultLookup.class, "D6SU");
			ERROR = (ResponseStatusResultLookup) LookupHelper.getLookupInstance(ResponseStatusResultLookup.class, "D6ER");
		}
	}

	/**
	 * Is <code>SUCCEEDED</code>
	 */
	public boolean isSucceeded();

	/**
	 * Is <code>ERROR</code>
	 */
	public boolean isError();

}
