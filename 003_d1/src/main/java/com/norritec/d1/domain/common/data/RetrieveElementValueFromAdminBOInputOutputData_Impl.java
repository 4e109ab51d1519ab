/*
 * Stores the element list by reference and starts it as null, so callers share one list with this
 * holder and see each other's changes to it.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;

import java.util.List;

/**
 * ${include:com.norritec.d1.domain.common.data.LocalSchemaDoc}
 */
public class RetrieveElementValueFromAdminBOInputOutputData_Impl extends GenericBusinessComponent implements RetrieveElementValueFromAdminBOInputOutputData {

	private List<ElementData> elementsList = null;
	
	@Override
	public List<ElementData> getElements() {
		return elementsList;
	}

	@Override
	public void setElements(List<ElementData> value) {
		this.elementsList = value;
	}
}
