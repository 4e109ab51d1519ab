/*
 * Stores the criteria-field value list as a plain field. The setter keeps the caller's list by
 * reference and the getter returns it unchanged, so it reads as null until set.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.GenericBusinessComponent;

import java.util.List;

public class VeeCriteriaFieldAlgorithmOutputData_Impl extends GenericBusinessComponent
		implements VeeCriteriaFieldAlgorithmOutputData {

	private List<VeeCriteriaFieldValueData> criteriaFieldValueList;

	public VeeCriteriaFieldAlgorithmOutputData_Impl() {
		super();
	}

	@Override
	public List<VeeCriteriaFieldValueData> getCriteriaFieldValueList() {
		return criteriaFieldValueList;
	}

	@Override
	public void setCriteriaFieldValueList(List<VeeCriteriaFieldValueData> criteriaFieldValueList) {
		this.criteriaFieldValueList = criteriaFieldValueList;

	}

}
