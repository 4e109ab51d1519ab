package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Reporting Category Field
 *
 */

@SuppressWarnings("all")
public class ReportingCategoryLookup_Gen extends AbstractComponentLookup<ReportingCategoryLookup> {

	/**
	 * Returns the field to which this Lookup refers.
	 * @return "D1_REPORTING_CAT_FLG          "
	 *
	 */
	@Override	
	public String fieldName() {
		// The name is padded with trailing spaces to 30 characters, and the spaces are part of the
		// value.
		return "D1_REPORTING_CAT_FLG          ";
	}

}
