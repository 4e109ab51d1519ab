package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Field indicating a successful or failed result
 *
 */

@SuppressWarnings("all")
public interface ResultFlagLookup extends Lookup {

	/**
	 * The list of {@link ResultFlagLookup} objects corresponding with values in the database.
	 *
	 */
	Constants constants = new Constants();
	
	/**
	 * SUCCESS and FAILURE stay null until initialize runs, so the is checks return false before
	 * then.
	 */
	public class Constants {

		public ResultFlagLookup SUCCESS;

		public ResultFlagLookup FAILURE;

		public void initialize() {
			// The same code string is used in ResponseStatusFlagLookup, but here it is resolved
			// under ResultFlagLookup.class.
			SUCCESS = (ResultFlagLookup) LookupHelper.getLookupInstance(ResultFlagLookup.class, "D1SU");
			FAILURE = (ResultFlagLookup) LookupHelper.getLookupInstance(ResultFlagLookup.class, "D1FL");
		}
	}

	/**
	 * Is <code>SUCCESS</code>
	 */
	public boolean isSuccess();

	/**
	 * Is <code>FAILURE</code>
	 */
	public boolean isFailure();

}
