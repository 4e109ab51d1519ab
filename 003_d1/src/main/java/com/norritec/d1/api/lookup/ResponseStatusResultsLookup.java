package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Response Status Result Flag
 *
 */

@SuppressWarnings("all")
public interface ResponseStatusResultsLookup extends Lookup {

	/**
	 * The list of {@link ResponseStatusResultsLookup} objects corresponding with values in the database.
	 *
	 */
	Constants constants = new Constants();
	
	/**
	 * The fields are declared ERROR first, but nothing depends on that order. Both are null until
	 * initialize runs.
	 */
	public class Constants {

		public ResponseStatusResultsLookup ERROR;

		public ResponseStatusResultsLookup SUCCEEDED;

		public void initialize() {
			// Each code is looked up under ResponseStatusResultsLookup.class. If this call throws,
			// SUCCEEDED stays null.
			ERROR = (ResponseStatusResultsLookup) LookupHelper.getLookupInstance(ResponseStatusResultsLookup.class, "DGER");
			SUCCEEDED = (ResponseStatusResultsLookup) LookupHelper.getLookupInstance(ResponseStatusResultsLookup.class, "DGSU");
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
