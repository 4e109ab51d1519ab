/*
 * Exposes sixteen soft parameters as String getters at fixed positions. Position 0 is the
 * destination measurement column, 1 to 5 are the condition parts and the true and false
 * calculations, and 6 to 15 are ten variable definitions. Only the destination column getter acts
 * on a missing value, calling reportRequiredParameter with the parameter's name and position.
 * validateParameterTypes calls every getter, so one call runs all casts and that required check.
 */
package com.norritec.d1.domain.admin.measuringComponentType.valueDerivation;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * This class is generated and should not be edited by developers.
 * 
 */
public abstract class DeriveAggQuantityUsingAFormulaAlgComp_Gen
	extends
		AbstractAlgorithmComponent 
	implements
		DeriveAggQuantityUsingAFormulaAlgComp{

	/**
	 * Protected, so the class is only constructed through a subclass.
	 */
	protected DeriveAggQuantityUsingAFormulaAlgComp_Gen() {
		super();
	}

	/**
	 * Position 0 is declared required, and this is the one getter that reports a missing value.
	 */
	final public String getDestinationMeasurementColumn() {
		String result = (String) getSoftParameter(0);
		if (result == null) { //used to enable Soft Parameter validation
			// The name and index passed here must match the declared parameter and its position.
			reportRequiredParameter("destinationMeasurementColumn", 0); //used to enable Soft Parameter validation
		} //used to enable Soft Parameter validation
		return result;
	}

	/**
	 * Positions 1 to 3 are combined into the condition that chooses between the true and false
	 * calculations.
	 */
	final public String getFormulaConditionLeft() {
		String result = (String) getSoftParameter(1);
		return result;
	}

	final public String getFormulaOperator() {
		String result = (String) getSoftParameter(2);
		return result;
	}

	final public String getFormulaConditionRight() {
		String result = (String) getSoftParameter(3);
		return result;
	}

	final public String getTrueCalculation() {
		String result = (String) getSoftParameter(4);
		return result;
	}

	final public String getFalseCalculation() {
		String result = (String) getSoftParameter(5);
		return result;
	}

	/**
	 * Variable definitions start at position 6 here, one earlier than in the non-aggregate
	 * variant, because there is no IMD element path parameter.
	 */
	final public String getVariableDefinition1() {
		String result = (String) getSoftParameter(6);
		return result;
	}

	final public String getVariableDefinition2() {
		String result = (String) getSoftParameter(7);
		return result;
	}

	final public String getVariableDefinition3() {
		String result = (String) getSoftParameter(8);
		return result;
	}

	final public String getVariableDefinition4() {
		String result = (String) getSoftParameter(9);
		return result;
	}

	final public String getVariableDefinition5() {
		String result = (String) getSoftParameter(10);
		return result;
	}

	final public String getVariableDefinition6() {
		String result = (String) getSoftParameter(11);
		return result;
	}

	final public String getVariableDefinition7() {
		String result = (String) getSoftParameter(12);
		return result;
	}

	final public String getVariableDefinition8() {
		String result = (String) getSoftParameter(13);
		return result;
	}

	final public String getVariableDefinition9() {
		String result = (String) getSoftParameter(14);
		return result;
	}

	/**
	 * Position 15 is the last slot, giving ten variable definitions (6 to 15).
	 */
	final public String getVariableDefinition10() {
		String result = (String) getSoftParameter(15);
		return result;
	}

	/**
	 * Return values are discarded; the calls exist to run each cast and the required check on
	 * position 0.
	 */
	protected final void validateParameterTypes() {
		this.getDestinationMeasurementColumn();
		this.getFormulaConditionLeft();
		this.getFormulaOperator();
		this.getFormulaConditionRight();
		this.getTrueCalculation();
		this.getFalseCalculation();
		this.getVariableDefinition1();
		this.getVariableDefinition2();
		this.getVariableDefinition3();
		this.getVariableDefinition4();
		this.getVariableDefinition5();
		this.getVariableDefinition6();
		this.getVariableDefinition7();
		this.getVariableDefinition8();
		this.getVariableDefinition9();
		this.getVariableDefinition10();
	}
}
