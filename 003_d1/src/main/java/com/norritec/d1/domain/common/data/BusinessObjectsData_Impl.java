/*
 * Pairs a business object code, kept as its typed id, with a description; both are stored and
 * returned unchanged with no checks, so null passes through.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;

/**
 * Holder behind BusinessObjectsData: each value is kept as set, null until then.
 */
public class BusinessObjectsData_Impl extends GenericBusinessComponent implements BusinessObjectsData {

	private BusinessObject_Id boCode;
	private String description;

	public BusinessObject_Id getBoCode() {
		return boCode;
	}

	public void setBoCode(BusinessObject_Id boCode) {
		this.boCode = boCode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
