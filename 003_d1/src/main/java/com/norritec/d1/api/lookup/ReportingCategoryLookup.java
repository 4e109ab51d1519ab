package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;

/**
 * Reporting Category Field
 *
 */

@SuppressWarnings("all")
public interface ReportingCategoryLookup extends Lookup {

	/**
	 * The list of {@link ReportingCategoryLookup} objects corresponding with values in the database.
	 *
	 */
	Constants constants = new Constants();
	
	/**
	 * No values are defined, so initialize sets nothing and there are no is checks.
	 */
	public class Constants {

		public void initialize() {
		}
	}
}
