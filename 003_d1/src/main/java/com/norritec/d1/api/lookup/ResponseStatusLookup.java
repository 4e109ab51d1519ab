package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Response Status Field
 *
 */

@SuppressWarnings("all")
public interface ResponseStatusLookup extends Lookup {

	/**
	 * The list of {@link ResponseStatusLookup} objects corresponding with values in the database.
	 *
	 */
	Constants constants = new Constants();
	
	/**
	 * The fields are null until initialize runs. The interface field constants is implicitly
	 * static and final, so one instance is shared.
	 */
	public class Constants {

		public ResponseStatusLookup SUCCEEDED;

		public ResponseStatusLookup ERROR;

		public void initialize() {
			// Each cast fails if getLookupInstance returns a different lookup type. A throw here
			// leaves ERROR null.
			SUCCEEDED = (ResponseStatusLookup) LookupHelper.getLookupInstance(ResponseStatusLookup.class, "D3SU");
			ERROR = (ResponseStatusLookup) LookupHelper.getLookupInstance(ResponseStatusLookup.class, "D3ER");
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
