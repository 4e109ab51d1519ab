/*
 * Carries a single string value for a VEE criteria field as a mutable holder; each call to
 * setValue overwrites the previous value.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.GenericBusinessComponent;

/**
 * Holder behind VeeCriteriaFieldValueData: each value is kept as set, null until then.
 */
public class VeeCriteriaFieldValueData_Impl extends GenericBusinessComponent implements VeeCriteriaFieldValueData {

	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
