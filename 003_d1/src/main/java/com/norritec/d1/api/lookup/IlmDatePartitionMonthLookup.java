/*
 * Defines six partition-period values for the ILM date partition month field. The framework calls
 * initialize on the shared constants object, which fills each field from its code, and
 * IlmDatePartitionMonthLookup_Gen compares the held value against those fields.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * @api
 * ILM Date Partition Month
 */
public interface IlmDatePartitionMonthLookup extends Lookup {
		/**
		 * Until initialize runs, every field here is null, so no comparison against them can
		 * match.
		 */
		public static class Constants {

		public IlmDatePartitionMonthLookup THRICE_ANNUALLY;

		public IlmDatePartitionMonthLookup SEMI_ANNUALLY;

		public IlmDatePartitionMonthLookup BI_MONTHLY;

		public IlmDatePartitionMonthLookup QUARTERLY;

		public IlmDatePartitionMonthLookup MONTHLY;

		public IlmDatePartitionMonthLookup ANNUALLY;

		/**
		 * Initialization method called by the Framework.
		 */
		public void initialize() {
			// Unlike the D1-prefixed codes in sibling lookups, these codes are short numerals
			// padded with trailing blanks to four characters; keep the padding exactly as written
			// when adding a value.
			THRICE_ANNUALLY = (IlmDatePartitionMonthLookup) LookupHelper.getLookupInstance(
				IlmDatePartitionMonthLookup.class, "4   ");
			SEMI_ANNUALLY = (IlmDatePartitionMonthLookup) LookupHelper.getLookupInstance(
				IlmDatePartitionMonthLookup.class, "6   ");
			BI_MONTHLY = (IlmDatePartitionMonthLookup) LookupHelper.getLookupInstance(
				IlmDatePartitionMonthLookup.class, "2   ");
			QUARTERLY = (IlmDatePartitionMonthLookup) LookupHelper.getLookupInstance(IlmDatePartitionMonthLookup.class,
				"3   ");
			MONTHLY = (IlmDatePartitionMonthLookup) LookupHelper.getLookupInstance(IlmDatePartitionMonthLookup.class,
				"1   ");
			ANNUALLY = (IlmDatePartitionMonthLookup) LookupHelper.getLookupInstance(IlmDatePartitionMonthLookup.class,
				"12  ");
		}

	}

	public static final IlmDatePartitionMonthLookup.Constants constants = new IlmDatePartitionMonthLookup.Constants();

	/**
	3 times per year

	 */
	public boolean isThriceAnnually();

	/**
	Twice per year

	 */
	public boolean isSemiAnnually();

	/**
	Every two months

	 */
	public boolean isBiMonthly();

	/**
	Quarterly

	 */
	public boolean isQuarterly();

	/**
	Monthly

	 */
	public boolean isMonthly();

	/**
	Once per year

	 */
	public boolean isAnnually();

}
