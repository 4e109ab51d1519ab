/*
 * Tests the current lookup against the three rule-category constants with one equals comparison
 * per category, and names its field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings("serial")
public class VeeRuleCategoryLookup_Gen extends AbstractComponentLookup<VeeRuleCategoryLookup> {

	// Field name
	public String fieldName() {
		// Includes trailing blanks; the full string is 30 characters.
		return "VEE_RULE_CAT_FLG              ";
	}

	public boolean isEstimationRules() {
		return getLookup().equals(VeeRuleCategoryLookup.constants.ESTIMATION_RULES);
	}

	public boolean isValidationRules() {
		return getLookup().equals(VeeRuleCategoryLookup.constants.VALIDATION_RULES);
	}

	public boolean isAutoCorrectionOfInvalidData() {
		return getLookup().equals(VeeRuleCategoryLookup.constants.AUTO_CORRECTION_OF_INVALID_DATA);
	}
}
