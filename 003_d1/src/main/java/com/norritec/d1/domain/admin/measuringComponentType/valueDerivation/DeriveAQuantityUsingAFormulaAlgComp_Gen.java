/*
 * Exposes the algorithm's seventeen soft parameters as String getters, each reading a fixed
 * position from the inherited soft-parameter store and casting it. Positions 0 to 6 hold the
 * target element, the three condition parts, the true and false formulas and the IMD element path,
 * and positions 7 to 16 hold the ten variable definitions. validateParameterTypes calls every
 * getter in turn so that each cast runs once.
 */
package com.norritec.d1.domain.admin.measuringComponentType.valueDerivation;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * This class is generated and should not be edited by developers.
 * 
 */
public abstract class DeriveAQuantityUsingAFormulaAlgComp_Gen
	extends
		AbstractAlgorithmComponent 
	implements
		DeriveAQuantityUsingAFormulaAlgComp{

	/**
	 * Protected, so only a subclass such as the implementation class can construct it.
	 */
	protected DeriveAQuantityUsingAFormulaAlgComp_Gen() {
		super();
	}

	/**
	 * Position 0 is the element on each measurement that receives the calculated value.
	 */
	final public String getTargetElement() {
		String result = (String) getSoftParameter(0);
		return result;
	}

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

	final public String getConditionTrueFormula() {
		String result = (String) getSoftParameter(4);
		return result;
	}

	final public String getConditionFalseFormula() {
		String result = (String) getSoftParameter(5);
		return result;
	}

	/**
	 * Position 6 is passed with every per-measurement value lookup as the IMD element path.
	 */
	final public String getImdElementPath() {
		String result = (String) getSoftParameter(6);
		return result;
	}

	/**
	 * Variable definitions start at position 7 and the implementation class reads them with the
	 * same offset (its SEVEN constant), so the two must change together.
	 */
	final public String getVariableDefinition1() {
		String result = (String) getSoftParameter(7);
		return result;
	}

	final public String getVariableDefinition2() {
		String result = (String) getSoftParameter(8);
		return result;
	}

	final public String getVariableDefinition3() {
		String result = (String) getSoftParameter(9);
		return result;
	}

	final public String getVariableDefinition4() {
		String result = (String) getSoftParameter(10);
		return result;
	}

	final public String getVariableDefinition5() {
		String result = (String) getSoftParameter(11);
		return result;
	}

	final public String getVariableDefinition6() {
		String result = (String) getSoftParameter(12);
		return result;
	}

	final public String getVariableDefinition7() {
		String result = (String) getSoftParameter(13);
		return result;
	}

	final public String getVariableDefinition8() {
		String result = (String) getSoftParameter(14);
		return result;
	}

	final public String getVariableDefinition9() {
		String result = (String) getSoftParameter(15);
		return result;
	}

	/**
	 * Position 16 is the last slot, giving ten variable definitions in total (7 to 16).
	 */
	final public String getVariableDefinition10() {
		String result = (String) getSoftParameter(16);
		return result;
	}

	/**
	 * Return values are discarded on purpose: each call exists only to run its cast. None of these
	 * getters reports a missing value, unlike the destination column getter in the aggregate
	 * variant.
	 */
	protected final void validateParameterTypes() {
		this.getTargetElement();
		this.getFormulaConditionLeft();
		this.getFormulaOperator();
		this.getFormulaConditionRight();
		this.getConditionTrueFormula();
		this.getConditionFalseFormula();
		this.getImdElementPath();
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
