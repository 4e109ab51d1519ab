/*
 * Tells which of the three rule categories the held value is, each test an equals against one
 * shared constant, and reports the padded field name.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageRuleCategoryLookup_Gen extends AbstractComponentLookup<UsageRuleCategoryLookup>{

	public String fieldName() {
		return "USG_RULE_CAT_FLG              ";
	}

	public boolean isPreCalculation() {
		return getLookup().equals(UsageRuleCategoryLookup.constants.PRE_CALCULATION);
	}

	public boolean isValidation() {
		return getLookup().equals(UsageRuleCategoryLookup.constants.VALIDATION);
	}

	public boolean isUsageCalculation() {
		return getLookup().equals(UsageRuleCategoryLookup.constants.USAGE_CALCULATION);
	}

}
