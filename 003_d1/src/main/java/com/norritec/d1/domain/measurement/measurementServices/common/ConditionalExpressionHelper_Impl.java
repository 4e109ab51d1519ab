/*
 * Turns an operator and its operands into a text formula, parses it with the expression parser and
 * evaluates it to a Boolean. evaluateConditionalExpression first normalises the operator and
 * stores the inputs in fields. It then passes control down a chain of private methods, from
 * getBetween through getGE, getLE, getGT, getLT, getEQ and getNE to getIN, and each one either
 * builds its formula or hands on to the next. getConditionBasedValue wraps operands in single
 * quotes for string comparisons. All call state lives in instance fields and one shared buffer, so
 * calls on one instance must not overlap.
 */
package com.norritec.d1.domain.measurement.measurementServices.common;

import com.ibm.icu.math.MathContext;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.expression.Expression;
import com.norritec.base.api.expression.ExpressionParser;
import com.norritec.base.api.expression.context.ExpressionContext;
import com.norritec.base.api.expression.context.SimpleFunctionContext;
import com.norritec.base.api.expression.context.SimpleVariableContext;
import com.norritec.base.api.expression.context.SimpleVariableDefinitionContext;
import com.norritec.base.api.expression.context.ValidationContext;
import com.norritec.d1.api.lookup.ComparisonFormatLookup;
import com.norritec.d1.domain.measurement.MessageRepository;

import java.util.Iterator;
import java.util.List;

public class ConditionalExpressionHelper_Impl extends GenericBusinessComponent implements
		ConditionalExpressionHelper {

	private static final String EQUAL = "=";

	private static final String NOT_EQUAL = "!=";

	private static final String GREATER = ">";

	private static final String GREATER_EQUAL = ">=";

	private static final String LESS = "<";

	private static final String LESS_EQUAL = "<=";

	private static final String NOT_EQUAL_OP = "<>";

	private static final String IN_UPPER = "IN";

	private static final String BETWEEN_UPPER = "BETWEEN";

	private static final String NE_UPPER = "NE";

	private static final String EQ_UPPER = "EQ";

	private static final String GE_UPPER = "GE";

	private static final String LE_UPPER = "LE";

	private static final String LT_UPPER = "LT";

	private static final String GT_UPPER = "GT";

	/**
	 * Length of the " or " separator that getIN strips from the end of its formula.
	 */
	private static final int FOUR = 4;

	private String operand1 = null;

	private List<String> operand2 = null;

	private String operator = null;

	private ComparisonFormatLookup comparisonType = null;

	/**
	 * Reused for every formula; setConditionalExpressionParameters clears it at the start of each
	 * evaluation.
	 */
	private StringBuffer stringFormula = new StringBuffer();

	private Expression node = null;

	/**
	 * Uses the default math context and a new SimpleVariableContext, and is shared by every
	 * evaluation on this instance.
	 */
	private ExpressionContext defaultMathNoVariables = new ExpressionContext(
			MathContext.DEFAULT, new SimpleVariableContext());

	@Override
	public Boolean evaluateConditionalExpression(String operand1,
			String operator, List<String> operand2,
			ComparisonFormatLookup comparisionTypeFlag) {
		setConditionalExpressionParameters(operand1, operator, operand2,
				comparisionTypeFlag);
		// Runs after the parameters are stored because quoting depends on comparisonType. operand2
		// values are converted later, as each formula is built. For example, a string comparison
		// turns abc into 'abc'.
		this.operand1 = getConditionBasedValue(this.operand1);
		return getBetween();
	}

	private Expression getExpression(String formula) {
		try {
			// Parses against a fresh validation context. Any failure is recorded through addError,
			// and the method returns null instead of throwing.
			return ExpressionParser.parse(formula, new ValidationContext(
					new SimpleVariableDefinitionContext(),
					new SimpleFunctionContext()));
		} catch (final Exception e) {
			addError(MessageRepository
					.errorEncounteredWhileProcessingConditionalExpressionHelper(e
							.getMessage()));
			return null;
		}
	}

	/**
	 * BETWEEN reads operand2 index 0 as the low limit and index 1 as the high limit.
	 */
	private Boolean getBetween() {
		if (BETWEEN_UPPER.equals(operator)) {
			stringFormula.append(getConditionBasedValue(operand2.get(1)));
			stringFormula.append(" >= ");
			stringFormula.append(getConditionBasedValue(operand2.get(0)));
			// Evaluates only the limit check, high >= low, and records an error when it fails;
			// evaluation still continues.
			node = getExpression(stringFormula.toString());
			if (!(Boolean) node.value(defaultMathNoVariables).getValue()) {
				addError(MessageRepository
						.secondOperandsHighValueLimitLowerThanItsLowValueLimit(
								operand2.get(1), operand2.get(0)));
			}
			// The buffer is not cleared, so the final formula keeps the limit check as its first
			// clause. For limits 1 and 10 and operand 5 it reads 10 >= 1 and 5 >= 1 and 5 <= 10,
			// which is true. With inverted limits the whole result is false.
			stringFormula.append(" and  ");
			stringFormula.append(operand1);
			stringFormula.append(" >= ");
			stringFormula.append(getConditionBasedValue(operand2.get(0)));
			stringFormula.append(" and  ");
			stringFormula.append(operand1);
			stringFormula.append(" <= ");
			stringFormula.append(getConditionBasedValue(operand2.get(1)));
			node = getExpression(stringFormula.toString());
			return (Boolean) node.value(defaultMathNoVariables).getValue();
		} else {
			return getGE();
		}
	}

	private Boolean getGE() {
		if (GREATER_EQUAL.equals(operator)) {
			stringFormula.append(operand1);
			stringFormula.append(" >= ");
			stringFormula.append(getConditionBasedValue(operand2.get(0)));
			node = getExpression(stringFormula.toString());
			return (Boolean) node.value(defaultMathNoVariables).getValue();
		} else {
			return getLE();
		}
	}

	private Boolean getLE() {
		if (LESS_EQUAL.equals(operator)) {
			stringFormula.append(operand1);
			stringFormula.append(" <= ");
			stringFormula.append(getConditionBasedValue(operand2.get(0)));
			node = getExpression(stringFormula.toString());
			return (Boolean) node.value(defaultMathNoVariables).getValue();
		} else {
			return getGT();
		}
	}

	private Boolean getGT() {
		if (GREATER.equals(operator)) {
			stringFormula.append(operand1);
			stringFormula.append(" > ");
			stringFormula.append(getConditionBasedValue(operand2.get(0)));
			node = getExpression(stringFormula.toString());
			return (Boolean) node.value(defaultMathNoVariables).getValue();
		} else {
			return getLT();
		}
	}

	private Boolean getLT() {
		if (LESS.equals(operator)) {
			stringFormula.append(operand1);
			stringFormula.append(" < ");
			stringFormula.append(getConditionBasedValue(operand2.get(0)));
			node = getExpression(stringFormula.toString());
			return (Boolean) node.value(defaultMathNoVariables).getValue();
		} else {
			return getEQ();
		}
	}

	private Boolean getEQ() {
		if (EQUAL.equals(operator)) {
			stringFormula.append(operand1);
			stringFormula.append(" = ");
			stringFormula.append(getConditionBasedValue(operand2.get(0)));
			node = getExpression(stringFormula.toString());
			return (Boolean) node.value(defaultMathNoVariables).getValue();
		} else {
			return getNE();
		}
	}

	private Boolean getNE() {
		// Matches only <> because getOperator maps NE and != to it; the formula itself is written
		// with !=.
		if (NOT_EQUAL_OP.equals(operator)) {
			stringFormula.append(operand1);
			stringFormula.append(" != ");
			stringFormula.append(getConditionBasedValue(operand2.get(0)));
			node = getExpression(stringFormula.toString());
			return (Boolean) node.value(defaultMathNoVariables).getValue();
		} else {
			return getIN();
		}
	}

	private Boolean getIN() {
		if (IN_UPPER.equals(operator)) {
			final Iterator<String> operand2Itr = operand2.iterator();
			// Adds one equality clause per list element, joined by or. For the list 2, 3 and
			// operand 3 the formula becomes 3 = 2 or 3 = 3, which is true.
			while (operand2Itr.hasNext()) {
				stringFormula.append(operand1);
				stringFormula.append(" = ");
				stringFormula.append(getConditionBasedValue(operand2Itr.next()));
				stringFormula.append(" or ");
			}
			// drop the trailing " or "
			node = getExpression(stringFormula.substring(0,
					stringFormula.length() - FOUR));
			return (Boolean) node.value(defaultMathNoVariables).getValue();
		} else {
			// Reached for any operator not matched earlier in the chain, including the empty
			// string returned for an invalid operator.
			return Boolean.FALSE;
		}
	}

	/**
	 * Maps word and symbol forms to one canonical symbol across three methods. For example, ge is
	 * upper-cased to GE and maps to >=.
	 */
	private String getOperator(String operatorString) {
		if (operatorString.equals(NE_UPPER) || operatorString.equals(NOT_EQUAL)
				|| operatorString.equals(NOT_EQUAL_OP)) {
			return NOT_EQUAL_OP;
		} else if (operatorString.equals(LE_UPPER)
				|| operatorString.equals(LESS_EQUAL)) {
			return LESS_EQUAL;
		} else {
			return getOtherOperator(operatorString);
		}
	}

	private String getOtherOperator(String operatorString) {
		if (operatorString.equals(GE_UPPER)
				|| operatorString.equals(GREATER_EQUAL)) {
			return GREATER_EQUAL;
		} else if (operatorString.equals(GT_UPPER)
				|| operatorString.equals(GREATER)) {
			return GREATER;
		} else if (operatorString.equals(LT_UPPER)
				|| operatorString.equals(LESS)) {
			return LESS;
		} else {
			return getOtherOperator1(operatorString);
		}
	}

	private String getOtherOperator1(String operatorString) {
		if (operatorString.equals(EQ_UPPER) || operatorString.equals(EQUAL)) {
			return EQUAL;
		} else if (operatorString.equals(IN_UPPER)
				|| operatorString.equals(BETWEEN_UPPER)) {
			// IN and BETWEEN keep their word form, which getIN and getBetween compare against.
			return operatorString;
		} else {
			// An unknown operator records an error and returns an empty string, which no branch of
			// the chain matches, so the result is FALSE.
			addError(MessageRepository.invalidOperator(operatorString));
			return "";
		}
	}

	private void setConditionalExpressionParameters(String op1, String optr,
			List<String> op2, ComparisonFormatLookup comparisionTypeFlag) {
		operand1 = op1;
		// Upper-cases and trims before mapping, so " ge " and "GE" are treated alike.
		operator = getOperator(optr.toUpperCase().trim());
		operand2 = op2;
		comparisonType = comparisionTypeFlag;
		stringFormula.setLength(0);
	}

	// quotes the value when the comparison is done on strings
	private String getConditionBasedValue(Object operandValue) {
		// Compares the lookup values as strings. Any other comparison type passes the operand
		// through unchanged via toString.
		if ((comparisonType.getLookupValue().toString())
				.equals((ComparisonFormatLookup.constants.IS_STRING_COMPARISON)
						.toString())) {
			return new StringBuffer("'").append(operandValue).append("'")
					.toString();
		}
		return operandValue.toString();
	}
}
