/*
 * Carries one named formula variable whose value is a list of VectorVariableValue entries; the
 * name and the list are set and read independently.
 */
package com.norritec.d1.domain.admin.marketProductType.determineFormulaVariables.data;

import com.norritec.base.api.GenericBusinessComponent;
import java.util.List;

/**
 * Holder behind VectorVariables: each value is kept as set, null until then.
 */
public class VectorVariables_Impl extends GenericBusinessComponent implements VectorVariables {

	private String variableName;
	private List<VectorVariableValue> variableValuesList;

	public String getVariableName() {
		return variableName;
	}

	public void setVariableName(String variableName) {
		this.variableName = variableName;
	}

	public List<VectorVariableValue> getVariableValuesList() {
		return variableValuesList;
	}

	public void setVariableValuesList(List<VectorVariableValue> list) {
		// Keeps the caller's list reference, not a copy, so later changes to that list show
		// through the getter.
		this.variableValuesList = list;
	}
}
