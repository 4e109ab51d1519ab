/*
 * Carries a description and a value, both strings, for a VEE rule sub-variable; each is set and
 * read on its own, with no link or check between the two.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.GenericBusinessComponent;

/**
 * Holder behind VeeRuleSubVariablesData: each value is kept as set, null until then.
 */
public class VeeRuleSubVariablesData_Impl extends GenericBusinessComponent implements VeeRuleSubVariablesData {

	private String description;
	private String value;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
