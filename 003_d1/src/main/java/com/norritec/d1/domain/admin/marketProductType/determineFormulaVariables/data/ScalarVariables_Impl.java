/*
 * Carries one named numeric formula variable as a mutable bean; the name and its value are set and
 * read independently, with no check that either is present.
 */
package com.norritec.d1.domain.admin.marketProductType.determineFormulaVariables.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;

/**
 * Holder behind ScalarVariables: each value is kept as set, null until then.
 */
public class ScalarVariables_Impl extends GenericBusinessComponent implements ScalarVariables {

	private String variableName;
	/**
	 * Uses ICU's BigDecimal, not java.math.BigDecimal, so callers have to supply that type.
	 */
	private BigDecimal variableValue;

	public String getVariableName() {
		return variableName;
	}

	public void setVariableName(String variableName) {
		this.variableName = variableName;
	}

	public BigDecimal getVariableValue() {
		return variableValue;
	}

	public void setVariableValue(BigDecimal variableValue) {
		this.variableValue = variableValue;
	}
}
