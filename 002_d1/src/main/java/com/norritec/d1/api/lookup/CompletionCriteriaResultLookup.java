package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CompletionCriteriaResultLookup extends Lookup {

	/**
	 * Convenience constant to avoid calling {@link LookupHelper#getLookupInstance(Class, String)}
	 */
	Constants constants = new Constants();

	/**
	 * Four result codes, all set by initialize(). A field read before that call is null.
	 */
	class Constants {

		public CompletionCriteriaResultLookup REJECTED;

		public CompletionCriteriaResultLookup CONFIRMED;

		public CompletionCriteriaResultLookup INCONCLUSIVE;

		public CompletionCriteriaResultLookup OPEN;

		/**
		 * Sets the constants to their lookup value.
		 */
		public void initialize() {
			// Each cast assumes LookupHelper returns an instance of the requested class. Any other
			// type fails here with ClassCastException instead of later, inside an isX check.
			REJECTED = (CompletionCriteriaResultLookup) LookupHelper.getLookupInstance(CompletionCriteriaResultLookup.class,
					"D1RJ");
			CONFIRMED = (CompletionCriteriaResultLookup) LookupHelper.getLookupInstance(CompletionCriteriaResultLookup.class,
					"D1CN");
			INCONCLUSIVE = (CompletionCriteriaResultLookup) LookupHelper
					.getLookupInstance(CompletionCriteriaResultLookup.class, "D1IC");
			OPEN = (CompletionCriteriaResultLookup) LookupHelper.getLookupInstance(CompletionCriteriaResultLookup.class,
					"D1OP");
		}
	}

	/**
	 * Determine if this key is Rejected
	 */
	public boolean isRejected();

	/**
	 * Determine if this key is Confirmed
	 */
	public boolean isConfirmed();

	/**
	 * Determine if this key is Inconclusive
	 */
	public boolean isInconclusive();

	/**
	 * Determine if this key is Open
	 */
	public boolean isOpen();

}
