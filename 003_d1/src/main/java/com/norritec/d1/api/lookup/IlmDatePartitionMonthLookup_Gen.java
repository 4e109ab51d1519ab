/*
 * Maps the ILM_DATE_PRT_MONTH_FLG field to six predicates, each comparing the held lookup value
 * with one constant from IlmDatePartitionMonthLookup.constants using equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 *ILM Date Partition Month
 */
@SuppressWarnings({"rawtypes"})
public  class IlmDatePartitionMonthLookup_Gen extends AbstractComponentLookup <IlmDatePartitionMonthLookup> {

	@Override
	public String fieldName() {
		// The field name is returned with its trailing blanks, padded to the same width as the
		// other fieldName values here.
		return "ILM_DATE_PRT_MONTH_FLG        ";
	}

	/**
	3 times per year

	 */
	public boolean isThriceAnnually() {
		return this.getLookup().equals(IlmDatePartitionMonthLookup.constants.THRICE_ANNUALLY);
	}

	/**
	Twice per year

	 */
	public boolean isSemiAnnually() {
		return this.getLookup().equals(IlmDatePartitionMonthLookup.constants.SEMI_ANNUALLY);
	}

	/**
	Every two months

	 */
	public boolean isBiMonthly() {
		return this.getLookup().equals(IlmDatePartitionMonthLookup.constants.BI_MONTHLY);
	}

	/**
	Quarterly

	 */
	public boolean isQuarterly() {
		return this.getLookup().equals(IlmDatePartitionMonthLookup.constants.QUARTERLY);
	}

	/**
	Monthly

	 */
	public boolean isMonthly() {
		return this.getLookup().equals(IlmDatePartitionMonthLookup.constants.MONTHLY);
	}

	/**
	Once per year

	 */
	public boolean isAnnually() {
		// ANNUALLY comes from code 12, the only two-digit code, so its padding is two blanks
		// rather than three.
		return this.getLookup().equals(IlmDatePartitionMonthLookup.constants.ANNUALLY);
	}

}
