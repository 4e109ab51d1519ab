package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Response Status Field
 *
 */

@SuppressWarnings("all")
public interface ResponseStatusFlagLookup extends Lookup {

	/**
	 * The list of {@link ResponseStatusFlagLookup} objects corresponding with values in the database.
	 *
	 */
	Constants constants = new Constants();
	
	/**
	 * ERROR_1 and SUCCESFUL are public names that callers use as they stand, so renaming them
	 * breaks those callers.
	 */
	public class Constants {

		public ResponseStatusFlagLookup ERROR_1;

		public ResponseStatusFlagLookup SUCCESFUL;

		public void initialize() {
			// If this lookup throws, SUCCESFUL below is never assigned and stays null.
			ERROR_1 = (ResponseStatusFlagLookup) LookupHelper.getLookupInstance(ResponseStatusFlagLookup.class, "D1ER");
			SUCCESFUL = (ResponseStatusFlagLookup) LookupHelper.getLookupInstance(ResponseStatusFlagLookup.class, "D1SU");
		}
	}

	/**
	 * Is <code>ERROR_1</code>
	 */
	public boolean isError1();

	/**
	 * Is <code>SUCCESFUL</code>
	 */
	public boolean isSuccesful();

}
