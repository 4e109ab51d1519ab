package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 *Indicates the value to be used for historic usage (reads)
 */
@SuppressWarnings({"rawtypes"})
public  class HistoricalUsageOptionD2Lookup_Gen extends AbstractComponentLookup <HistoricalUsageOptionD2Lookup> {

	// The field name is returned with trailing spaces to a fixed width of 30 characters. Keep the
	// padding if the name is edited.
	@Override
	public String fieldName() {
		return "HIST_USG_OPT_FLG              ";
	}

	/**
	Historical usage values only from the previous year.

	 */
	public boolean isPreviousUsage() {
		return this.getLookup().equals(HistoricalUsageOptionD2Lookup.constants.PREVIOUS_USAGE);
	}

	/**
	Historical usage values from the previous year and the previous-previous year.

	 */
	public boolean isBoth() {
		// BOTH is its own stored value, separate from the two single-year values. A caller that
		// accepts either year must also test isBoth().
		return this.getLookup().equals(HistoricalUsageOptionD2Lookup.constants.BOTH);
	}

	/**
	Historical usage values only from the previous-previous year.

	 */
	public boolean isPreviousYearUsage() {
		return this.getLookup().equals(HistoricalUsageOptionD2Lookup.constants.PREVIOUS_YEAR_USAGE);
	}

}
