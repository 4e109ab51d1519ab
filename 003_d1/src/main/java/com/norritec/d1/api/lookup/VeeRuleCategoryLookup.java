/*
 * Declares the rule-category lookup with three predicates and a shared Constants holder, whose
 * fields initialize() fills with the instance LookupHelper returns for each fixed code, cast to
 * this interface; the matching _Gen class compares against these fields, so its checks depend on
 * initialize() having run.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface VeeRuleCategoryLookup extends Lookup {

	/**
	 * The properties class for this lookup object.
	 */
	static final Constants constants = new Constants();

	boolean isEstimationRules();

	boolean isValidationRules();

	boolean isAutoCorrectionOfInvalidData();

	class Constants {
		public VeeRuleCategoryLookup ESTIMATION_RULES;

		public VeeRuleCategoryLookup VALIDATION_RULES;

		public VeeRuleCategoryLookup AUTO_CORRECTION_OF_INVALID_DATA;

		/**
		 * Until this runs, all three fields are null.
		 */
		public void initialize() {
			ESTIMATION_RULES = (VeeRuleCategoryLookup) LookupHelper.getLookupInstance(VeeRuleCategoryLookup.class, "D1ES");
			VALIDATION_RULES = (VeeRuleCategoryLookup) LookupHelper.getLookupInstance(VeeRuleCategoryLookup.class, "D1VR");
			AUTO_CORRECTION_OF_INVALID_DATA = (VeeRuleCategoryLookup) LookupHelper.getLookupInstance(VeeRuleCategoryLookup.class, "D1ED");
		}
	}
}
