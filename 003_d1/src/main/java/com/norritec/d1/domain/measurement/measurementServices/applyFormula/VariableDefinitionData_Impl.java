/*
 * Pairs a sequence number with a variable name for the formula service; both fields start null and
 * are stored as given, without validation.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.norritec.base.api.GenericBusinessComponent;
import java.math.BigInteger;

/**
 * Plain holder behind VariableDefinitionData: each setter stores its argument and each getter returns it.
 */
public class VariableDefinitionData_Impl extends GenericBusinessComponent implements VariableDefinitionData {

	private BigInteger sequence;
	/**
	 * The variable name is kept as given, with no trimming or case change.
	 */
	private String variable;

	@Override
	public BigInteger getSequence() {
		return sequence;
	}

	@Override
	public void setSequence(BigInteger sequence) {
		this.sequence = sequence;
	}

	@Override
	public String getVariable() {
		return variable;
	}

	@Override
	public void setVariable(String variable) {
		this.variable = variable;
	}
}
