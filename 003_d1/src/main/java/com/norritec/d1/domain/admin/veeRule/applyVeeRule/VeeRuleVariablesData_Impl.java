/*
 * Carries one VEE rule variable as a description, a value and a list of sub-variables. The getters
 * and setters run no checks, so any value, null included, is stored and returned unchanged.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.GenericBusinessComponent;
import java.util.List;

/**
 * Holder behind VeeRuleVariablesData: each value is kept as set, null until then.
 */
public class VeeRuleVariablesData_Impl extends GenericBusinessComponent implements VeeRuleVariablesData {

	private String description;
	private String value;
	private List<VeeRuleSubVariablesData> veeRuleSubVariablesData;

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

	public List<VeeRuleSubVariablesData> getVeeRuleSubVariablesData() {
		return veeRuleSubVariablesData;
	}

	/**
	 * The list is stored by reference, so later changes the caller makes to it show through the
	 * getter.
	 */
	public void setVeeRuleSubVariablesData(List<VeeRuleSubVariablesData> veeRuleSubVariablesData) {
		this.veeRuleSubVariablesData = veeRuleSubVariablesData;
	}
}
