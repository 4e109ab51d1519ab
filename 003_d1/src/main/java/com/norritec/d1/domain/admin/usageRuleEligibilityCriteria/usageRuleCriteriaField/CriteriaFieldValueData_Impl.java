/*
 * Backs the criteria field value interface with a single private string that the getter returns
 * and the setter overwrites, with no checks, so null is accepted.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField;

import com.norritec.base.api.GenericBusinessComponent;

public class CriteriaFieldValueData_Impl extends GenericBusinessComponent implements CriteriaFieldValueData{
	
	private String criteriaFieldValue;
	
	@Override
	public String getCriteriaFieldValue() {
		return criteriaFieldValue;
	}

	@Override
	public void setCriteriaFieldValue(String criteriaFieldValue) {
		this.criteriaFieldValue = criteriaFieldValue;
		
	}

}
