package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CompletionCriteriaResultLookup_Gen extends AbstractComponentLookup<CompletionCriteriaResultLookup> {

	/**
	 * Obtain the name of the field for this lookup
	 * 
	 * @return The name of the field for this lookup
	 */
	public String fieldName() {
		// Exactly 30 characters, so unlike the other field names here it carries no trailing
		// padding.
		return "COMPLETION_CRITERIA_RESULT_FLG";
	}

	/**
	 * Determine if this key is Rejected
	 */
	public boolean isRejected() {
		// The four checks are independent; a lookup whose code is none of the four returns false
		// from all of them.
		return ((CompletionCriteriaResultLookup) this.getLookup())
				.equals(CompletionCriteriaResultLookup.constants.REJECTED);
	}

	/**
	 * Determine if this key is Confirmed
	 */
	public boolean isConfirmed() {
		return ((CompletionCriteriaResultLookup) this.getLookup())
				.equals(CompletionCriteriaResultLookup.constants.CONFIRMED);
	}

	/**
	 * Determine if this key is Inconclusive
	 */
	public boolean isInconclusive() {
		return ((CompletionCriteriaResultLookup) this.getLookup())
				.equals(CompletionCriteriaResultLookup.constants.INCONCLUSIVE);
	}

	/**
	 * Determine if this key is Open
	 */
	public boolean isOpen() {
		return ((CompletionCriteriaResultLookup) this.getLookup()).equals(CompletionCriteriaResultLookup.constants.OPEN);
	}

}
