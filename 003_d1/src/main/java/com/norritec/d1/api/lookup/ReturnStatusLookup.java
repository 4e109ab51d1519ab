package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Return Status Field
 *
 */

@SuppressWarnings("all")
public interface ReturnStatusLookup extends Lookup {

	/**
	 * The list of {@link ReturnStatusLookup} objects corresponding with values in the database.
	 *
	 */
	Constants constants = new Constants();
	
	/**
	 * Two values are defined. A lookup holding any other code makes both is checks false.
	 */
	public class Constants {

		public ReturnStatusLookup RETURN_FIRST_STATE;

		public ReturnStatusLookup RETURN_ALL_STATES;

		public void initialize() {
			// If this lookup throws, RETURN_ALL_STATES stays null. The cast fails if another
			// lookup type comes back.
			RETURN_FIRST_STATE = (ReturnStatusLookup) LookupHelper.getLookupInstance(ReturnStatusLookup.class, "D1FS");
			RETURN_ALL_STATES = (ReturnStatusLookup) LookupHelper.getLookupInstance(ReturnStatusLookup.class, "D1AL");
		}
	}

	/**
	 * Is <code>RETURN_FIRST_STATE</code>
	 */
	public boolean isReturnFirstState();

	/**
	 * Is <code>RETURN_ALL_STATES</code>
	 */
	public boolean isReturnAllStates();

}
