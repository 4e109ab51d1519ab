/*
 * Evaluates one eligibility criterion of a VEE rule and records TRUE, FALSE or INSUFFICIENT_DATA,
 * which getVeeCriteriaComparisonEvaluationFlag returns. invoke loads the criterion by rule id and
 * criteria sequence and runs its field algorithm to get a value. It then compares that value with
 * the criterion's stored comparison value under the criterion's operator. The input data must be
 * set before invoke runs. For the six relational operators, isDouble and isDateTime first parse
 * both values into instance fields that the compare methods read, and trimmed text ordering is the
 * fallback. IN and BETWEEN split the stored value on commas and try date/time, then numeric, then
 * text matching.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria;

import com.norritec.base.api.datatypes.DateFormatParseException;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.VeeCriteriaComparisionOperatorLookup;
import com.norritec.d1.api.lookup.VeeCriteriaComparisonEvaluationLookup;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.entities.VeeEligibilityCriteria;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.entities.VeeEligibilityCriteria_Id;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField.VeeCriteriaFieldValueData;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * 
 * 
 * PROGRAM DESCRIPTION:
 *          Algorithm to evaluate the criteria field value on the Eligibility Criteria data.
 */
public class ApplyVeeEligibilityCriteriaEvaluateCriteriaFieldAlgComp_Impl extends
		ApplyVeeEligibilityCriteriaEvaluateCriteriaFieldAlgComp_Gen implements
		ApplyVeeEligibilityCriteriaAlgorithmSpot
{

	/**
	 * Separator for IN lists and BETWEEN bounds. StringTokenizer skips empty tokens, so "1,,2"
	 * yields two tokens.
	 */
	private static final String DELIMITER = ",";

	/**
	 * Parsed numeric forms of the stored comparison value and the algorithm value. isDouble writes
	 * them and the numeric branches of the relational compare methods read them, so they reflect
	 * the current invoke only when isNumericComparison is true.
	 */
	private Double criteriaComparisonValueDouble = Double.valueOf(0);
	private Double criteriaComparisonValueFromAlgorithmDouble = Double.valueOf(0);
	/**
	 * Parsed date/time forms of the two values, written by isDateTime and read by the date/time
	 * branches of the relational compare methods when isDateTimeComparison is true.
	 */
	private DateTime criteriaComparisonValueDateTime ;
	private DateTime criteriaComparisonValueFromAlgorithmDateTime;
	/**
	 * These flags tell the compare methods which parsed fields to use. They are cleared at the
	 * start of each invoke.
	 */
	boolean isNumericComparison = false;
	boolean isDateTimeComparison = false;
	/**
	 * Inclusive bounds for a date/time BETWEEN, written by isTokenDateTime and read immediately
	 * afterwards in compareOperatorValue.
	 */
	private DateTime lowValDttm = null;
	private DateTime highValDttm = null;
	/**
	 * Holds the rule, the criteria sequence and the full input that invoke passes on to the field
	 * algorithm.
	 */
	private ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeRuleAlgorithmInputData;

	/**
	 * Result of the latest evaluation. It is null until an invoke reaches one of its assignments.
	 */
	private VeeCriteriaComparisonEvaluationLookup veeCriteriaComparisonEvaluationFlag;

	/**
	 * Creates a new instance of <code>ApplyVeeEligibilityCriteriaEvaluateCriteriaFieldAlgComp_Impl</code>.
	 */
	public ApplyVeeEligibilityCriteriaEvaluateCriteriaFieldAlgComp_Impl()
	{
		super();
	}

	/**
	 * invoke returns nothing, so callers read the outcome here after calling it.
	 */
	@Override
	public VeeCriteriaComparisonEvaluationLookup getVeeCriteriaComparisonEvaluationFlag() 
	{
		return veeCriteriaComparisonEvaluationFlag;
	}

	/**
	 * Must be called before invoke, which dereferences this input without a null check.
	 */
	@Override
	public void setApplyVeeEligibilityCriteriaAlgorithmInputData(
			ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData)
	{
		this.applyVeeRuleAlgorithmInputData = applyVeeEligibilityCriteriaAlgorithmInputData;

	}

	@Override
	public void invoke() 
	{
		// The flags are instance fields that the branches below only ever set to true. Without
		// this reset, a true left over from an earlier call would make the compare methods read
		// stale parsed values.
		isNumericComparison = false;
		isDateTimeComparison = false;
		// The stored comparison value and the operator of this criterion drive every step below.
		VeeEligibilityCriteria veeEligibilityCriteria = (VeeEligibilityCriteria) new VeeEligibilityCriteria_Id(applyVeeRuleAlgorithmInputData.getVeeRule().getId(), applyVeeRuleAlgorithmInputData.getCriteriaSequence()).getEntity();
		String criteriaComparisonValue = veeEligibilityCriteria.getCriteriaComparisonValue();
		VeeCriteriaComparisionOperatorLookup veeCriteriaComparisonOperator = veeEligibilityCriteria.getVeeCriteriaComparisonOperator();

		// For any operator other than blank, a blank comparison value gives INSUFFICIENT_DATA
		// before the algorithm runs. A missing field algorithm gives INSUFFICIENT_DATA for every
		// operator.
		if (isNull(veeEligibilityCriteria.getCriteriaFieldAlgorithmId()) || (!veeCriteriaComparisonOperator.isBlank()
				&& (isBlankOrNull(criteriaComparisonValue) || isNull(veeCriteriaComparisonOperator)))) {
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.INSUFFICIENT_DATA;
				return;
		}

		String criteriaFieldAlgorithm = veeEligibilityCriteria.getCriteriaFieldAlgorithmId().getIdValue();
		// Looks up the same criterion again and has that entity run the field algorithm named by
		// the id, passing the full input data.
		VeeEligibilityCriteria veeEligibilityCriteriaEntity = (VeeEligibilityCriteria) new VeeEligibilityCriteria_Id(
		applyVeeRuleAlgorithmInputData.getVeeRule().getId(), applyVeeRuleAlgorithmInputData.getCriteriaSequence()).getEntity();
		// The algorithm may return several values, but only the first element is used.
		List<VeeCriteriaFieldValueData> criteriaFieldValueList = veeEligibilityCriteriaEntity.executeVeeCriteriaFieldAlgorithm(applyVeeRuleAlgorithmInputData,criteriaFieldAlgorithm);
		// Stays empty when the algorithm gives no usable value and the operator is blank, so
		// compareOperatorBlank receives a blank algorithm value.
		String criteriaComparisonValueFromAlgorithm = "";

		// A value counts only if it is non-blank after trimming, and every compare method receives
		// the trimmed form; for example " 42 " becomes "42".
		if (!isNull(criteriaFieldValueList) && !criteriaFieldValueList.isEmpty()
				&& !isNull(criteriaFieldValueList.get(0).getValue()) && !isBlankOrNull(criteriaFieldValueList.get(0).getValue().trim())) {
			criteriaComparisonValueFromAlgorithm = criteriaFieldValueList.get(0).getValue().trim();
		} else if (!veeCriteriaComparisonOperator.isBlank()) {
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.INSUFFICIENT_DATA;
				return;
		}

		// Each relational branch tries both parses, and the compare methods test isNumeric first,
		// so numeric wins when both succeed. If neither parse succeeds, the trimmed strings are
		// ordered by character codes. If the operator matches none of the branches, the flag is
		// not assigned in this call and keeps its earlier value.
		if (veeCriteriaComparisonOperator.isGreaterThan()) {

			// isDouble may overwrite criteriaComparisonValueDouble and still return false when
			// only the algorithm value fails to parse. That field is read only when the flag is
			// set.
			if (isDouble(criteriaComparisonValue, criteriaComparisonValueFromAlgorithm)) {
				isNumericComparison = true;
			} 
			// This check runs even after a numeric success and overwrites only the date/time
			// fields.
			if(isDateTime(criteriaComparisonValue, criteriaComparisonValueFromAlgorithm)){
				isDateTimeComparison = true;
			}
			
			veeCriteriaComparisonEvaluationFlag = compareOperatorGreaterThan(criteriaComparisonValueFromAlgorithm, criteriaComparisonValue, 
						isNumericComparison,isDateTimeComparison);
		} else if (veeCriteriaComparisonOperator.isLessThan()) {
			
			if (isDouble(criteriaComparisonValue, criteriaComparisonValueFromAlgorithm)) {
				isNumericComparison = true;
			} 
			if(isDateTime(criteriaComparisonValue, criteriaComparisonValueFromAlgorithm)){
				isDateTimeComparison = true;
			}
			
			veeCriteriaComparisonEvaluationFlag = compareOperatorLessThan(criteriaComparisonValueFromAlgorithm, criteriaComparisonValue, 
					isNumericComparison,isDateTimeComparison);
		} else if (veeCriteriaComparisonOperator.isGreaterThanEqualTo()) {

			if (isDouble(criteriaComparisonValue, criteriaComparisonValueFromAlgorithm)) 
			{
				isNumericComparison = true;
			} 
			if(isDateTime(criteriaComparisonValue, criteriaComparisonValueFromAlgorithm)){
				isDateTimeComparison = true;
			}
			
			veeCriteriaComparisonEvaluationFlag = compareOperatorGreaterThanEqual(criteriaComparisonValueFromAlgorithm, criteriaComparisonValue, 
					isNumericComparison,isDateTimeComparison);
		} else if (veeCriteriaComparisonOperator.isLessThanEqualTo()) {
			
			if (isDouble(criteriaComparisonValue, criteriaComparisonValueFromAlgorithm)) {
				isNumericComparison = true;
			} 
			if(isDateTime(criteriaComparisonValue, criteriaComparisonValueFromAlgorithm)){
				isDateTimeComparison = true;
			}
			
			veeCriteriaComparisonEvaluationFlag = compareOperatorLessThanEqual(criteriaComparisonValueFromAlgorithm, criteriaComparisonValue,
					isNumericComparison,isDateTimeComparison);
		} else if (veeCriteriaComparisonOperator.isEqual()) {
			
			// With stored value "1" and algorithm value "1.0", both parse as numbers, so EQUAL
			// gives TRUE even though the strings differ.
			if (isDouble(criteriaComparisonValue, criteriaComparisonValueFromAlgorithm)) 
			{
				isNumericComparison = true;
			}
			if(isDateTime(criteriaComparisonValue, criteriaComparisonValueFromAlgorithm)){
				isDateTimeComparison = true;
			}
			
			veeCriteriaComparisonEvaluationFlag = compareOperatorEqual(criteriaComparisonValueFromAlgorithm, criteriaComparisonValue,
					isNumericComparison,isDateTimeComparison);
		} else if (veeCriteriaComparisonOperator.isNotEqual()) {
			
			if (isDouble(criteriaComparisonValue, criteriaComparisonValueFromAlgorithm)) 
			{
				isNumericComparison = true;
			}
			if(isDateTime(criteriaComparisonValue, criteriaComparisonValueFromAlgorithm)){
				isDateTimeComparison = true;
			}
			
			veeCriteriaComparisonEvaluationFlag = compareOperatorNotEqual(criteriaComparisonValueFromAlgorithm, criteriaComparisonValue, 
					isNumericComparison,isDateTimeComparison);
		} else if (veeCriteriaComparisonOperator.isIn()) 
			{
				// IN ignores the parse flags and picks the list type itself from the stored
				// comparison value.
				veeCriteriaComparisonEvaluationFlag = compareOperatorIn(criteriaComparisonValueFromAlgorithm,
					criteriaComparisonValue);
			}
		else if (veeCriteriaComparisonOperator.isBetween()) 
			{
				// compareOperatorValue handles BETWEEN.
				veeCriteriaComparisonEvaluationFlag = compareOperatorValue(criteriaComparisonValueFromAlgorithm,
						criteriaComparisonValue);
			} 
		else if (veeCriteriaComparisonOperator.isBlank()) {
				// The guard in invoke does not test the stored value when the operator is blank,
				// so both values are tested here.
				veeCriteriaComparisonEvaluationFlag = compareOperatorBlank(criteriaComparisonValueFromAlgorithm,
					criteriaComparisonValue);
		}
	}

	/**
	 * Tests strict greater-than of the algorithm value over the stored value. It tries the numeric
	 * fields first, then the date/time fields, then trimmed text. The result is also kept in the
	 * flag field.
	 */
	private VeeCriteriaComparisonEvaluationLookup compareOperatorGreaterThan(String criteriaComparisonValueFromAlgorithm,
			String criteriaComparisonValue, boolean isNumeric, boolean isDatetime) 
	{
		if (isNumeric) {
			// The Double fields are unboxed for the primitive comparison.
			if ((criteriaComparisonValueFromAlgorithmDouble > criteriaComparisonValueDouble)) 
			{
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
			} 
			else 
			{
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
			}

		}
		else if (isDatetime) {
			// A positive compareTo means the algorithm date/time is later than the stored one.
			if(criteriaComparisonValueFromAlgorithmDateTime.compareTo(criteriaComparisonValueDateTime)>0){
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
			}
			else{
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
			}
		}
		else {
			// Text order is by character code: "b" against "a" gives TRUE, but "B" against "a"
			// gives FALSE because uppercase letters sort before lowercase.
			if (criteriaComparisonValueFromAlgorithm.trim().compareTo(criteriaComparisonValue.trim()) > 0) {
				
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
			}
			else
			{
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
			}
		}
		return veeCriteriaComparisonEvaluationFlag;
	}

	/**
	 * Mirrors the greater-than method with strict less-than in every branch.
	 */
	private VeeCriteriaComparisonEvaluationLookup compareOperatorLessThan(String criteriaComparisonValueFromAlgorithm,
			String criteriaComparisonValue, boolean isNumeric, boolean isDatetime) 
	{
		if (isNumeric) {
			if ((criteriaComparisonValueFromAlgorithmDouble < criteriaComparisonValueDouble)) 
			{
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
				
			}
			else 
			{
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
				
			}

		}
		else if (isDatetime) {
			if(criteriaComparisonValueFromAlgorithmDateTime.compareTo(criteriaComparisonValueDateTime)<0){
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
			}
			else{
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
			}
		}
		else {
			if (criteriaComparisonValueFromAlgorithm.trim().compareTo(criteriaComparisonValue.trim()) < 0) {
				 
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
				
			}
			else
			{
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
			}
		}
		return veeCriteriaComparisonEvaluationFlag;
	}

	/**
	 * Uses >= in every branch, so equal values give TRUE; for example 5 against 5.0 numerically.
	 */
	private VeeCriteriaComparisonEvaluationLookup compareOperatorGreaterThanEqual(String criteriaComparisonValueFromAlgorithm,
			String criteriaComparisonValue, boolean isNumeric, boolean isDatetime) 
	{

		if (isNumeric) {
			if ((criteriaComparisonValueFromAlgorithmDouble >= criteriaComparisonValueDouble)) 
			{
				
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
				
			}
			else
			{
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
				
			}

		} else if (isDatetime) {
			if(criteriaComparisonValueFromAlgorithmDateTime.compareTo(criteriaComparisonValueDateTime)>=0){
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
			}
			else{
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
			}
		}
		else {
			if (criteriaComparisonValueFromAlgorithm.trim().compareTo(criteriaComparisonValue.trim()) >= 0) {
				 
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
				
			}
			else
			{
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
			}
		}
		return veeCriteriaComparisonEvaluationFlag;
	}

	/**
	 * Uses <= in every branch, with the same numeric, date/time, text order of preference.
	 */
	private VeeCriteriaComparisonEvaluationLookup compareOperatorLessThanEqual(String criteriaComparisonValueFromAlgorithm,
			String criteriaComparisonValue, boolean isNumeric, boolean isDatetime) 
	{

		if (isNumeric) {
			if ((criteriaComparisonValueFromAlgorithmDouble <= criteriaComparisonValueDouble)) 
			{
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
				
			}
			else 
			{
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
				
			}

		}
		else if (isDatetime) {
			if(criteriaComparisonValueFromAlgorithmDateTime.compareTo(criteriaComparisonValueDateTime)<=0){
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
			}
			else{
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
			}
		}
		else {
			if (criteriaComparisonValueFromAlgorithm.trim().compareTo(criteriaComparisonValue.trim()) <= 0) {
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
			}
			else
			{
				 
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
				
			}
		}
		return veeCriteriaComparisonEvaluationFlag;
	}

	/**
	 * Tests equality with the same order of preference as the other relational methods.
	 */
	private VeeCriteriaComparisonEvaluationLookup compareOperatorEqual(String criteriaComparisonValueFromAlgorithm,
			String criteriaComparisonValue, boolean isNumeric, boolean isDatetime) 
	{

		if (isNumeric) {
			// The primitive values are compared because == on two Double objects would test
			// identity rather than value.
			if (criteriaComparisonValueFromAlgorithmDouble.doubleValue() == criteriaComparisonValueDouble.doubleValue()) 
			{
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
				
			}
			else 
			{
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
			}

		} else if (isDatetime) {
			if(criteriaComparisonValueFromAlgorithmDateTime.compareTo(criteriaComparisonValueDateTime)==0){
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
			}
			else{
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
			}
		}
		else {
			// Text equality is exact after trimming and case-sensitive, so "abc" against "ABC"
			// gives FALSE.
			if (criteriaComparisonValueFromAlgorithm.trim().compareTo(criteriaComparisonValue.trim()) == 0) 
			{
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
			} 
			else
			{
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
			}
		}
		return veeCriteriaComparisonEvaluationFlag;
	}

	/**
	 * Gives the opposite of compareOperatorEqual for the same inputs and parse flags.
	 */
	private VeeCriteriaComparisonEvaluationLookup compareOperatorNotEqual(String criteriaComparisonValueFromAlgorithm,
			String criteriaComparisonValue, boolean isNumeric, boolean isDatetime) 
	{

		if (isNumeric) {
			if (criteriaComparisonValueFromAlgorithmDouble.doubleValue() != criteriaComparisonValueDouble.doubleValue()) 
			{
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;

			}
			else 
			{
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
			}

		}
		else if(isDatetime){
			if (criteriaComparisonValueFromAlgorithmDateTime.compareTo(criteriaComparisonValueDateTime)!=0) 
			{
				
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
			}
			else 
			{
					 
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
			}
		}
		else {
			if (criteriaComparisonValueFromAlgorithm.trim().compareTo(criteriaComparisonValue.trim()) != 0) {
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
			}
			else 
			{
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
			}
		}

		return veeCriteriaComparisonEvaluationFlag;
	}

	/**
	 * The list type comes from the stored comparison value alone. It is date/time if every token
	 * parses with DateTime.parseIso, else numeric if every token parses as a double, else text.
	 * Date/time is tested first, so a list whose tokens parse both ways is treated as date/time.
	 */
	private VeeCriteriaComparisonEvaluationLookup compareOperatorIn(String criteriaComparisonValueFromAlgorithm,
			String criteriaComparisonValue) 
	{

		// A value with no tokens, such as ",", also passes this check because the loop never
		// reaches a failing parse.
		if(isListDateTime(criteriaComparisonValue))
		{
			try {
				// If the algorithm value is not a date/time, parseIso throws and the catch below
				// gives FALSE.
				if (isValueInDateTime(criteriaComparisonValue, criteriaComparisonValueFromAlgorithm)) {
					veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
				}else {
					veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
				}
			} catch (DateFormatParseException e) {
				e.printStackTrace();
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
			}
		}
		else if (isListNumeric(criteriaComparisonValue)) {
			// isValueIn parses the algorithm value without a guard, so a non-numeric algorithm
			// value checked against a numeric list is caught here and gives FALSE.
			try {
				// The list "1,2.5" with the algorithm value "2.50" gives TRUE because both sides
				// are compared as doubles.
				if (isValueIn(criteriaComparisonValue, criteriaComparisonValueFromAlgorithm)) {
					veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
				} else {
					veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
				}
			} catch (NumberFormatException e) {
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
			}
		} else {
			// Tokens are not trimmed, so in the list "A, B" the second token is " B" and the
			// algorithm value "B" gives FALSE. Matching is exact and case-sensitive.
			StringTokenizer token = new StringTokenizer(criteriaComparisonValue, DELIMITER);
			List<String> criteriaList = new ArrayList<String>();
			while (token.hasMoreTokens()) {
				criteriaList.add(token.nextToken());
			}
			if (!(criteriaList.isEmpty())
					&& criteriaList.contains(criteriaComparisonValueFromAlgorithm)) {
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
			} else {
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
			}
		}
		return veeCriteriaComparisonEvaluationFlag;
	}

	/**
	 * Evaluates BETWEEN with the first two comma-separated tokens as lower and upper bounds. It
	 * tries a date/time range, then a numeric range, then a trimmed text range.
	 */
	private VeeCriteriaComparisonEvaluationLookup compareOperatorValue(String criteriaComparisonValueFromAlgorithm,
			String criteriaComparisonValue) 
	{

		StringTokenizer token = new StringTokenizer(criteriaComparisonValue,
				DELIMITER);
		// BETWEEN needs at least two comma-separated tokens; with fewer, the result is
		// INSUFFICIENT_DATA. Only the first two tokens are bounds, and both bounds are
		// inclusive: "10,20" gives TRUE for 20 and FALSE for 20.5.
		if (token.countTokens() < 2) {
			veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.INSUFFICIENT_DATA;
			return veeCriteriaComparisonEvaluationFlag;
		}
		String lowerVal = token.nextToken();
		String higherVal = token.nextToken();
		// This test looks at every token of the stored value, while the numeric test below looks
		// only at the two bounds and the algorithm value.
		if(isListDateTime(criteriaComparisonValue))
		{
			// isTokenDateTime also stores the parsed bounds in lowValDttm and highValDttm, which
			// the range check below reads. If the algorithm value is not a date/time, the result
			// is FALSE.
			if(isTokenDateTime(lowerVal,higherVal,criteriaComparisonValueFromAlgorithm))
			{
					// The algorithm value is parsed again with the same parser that
					// isTokenDateTime tried.
					DateTime criteriaComparisonValueFromAlg = DateTime.fromIso(criteriaComparisonValueFromAlgorithm);
					
					if(criteriaComparisonValueFromAlg.isSameOrAfter(lowValDttm) && criteriaComparisonValueFromAlg.isSameOrBefore(highValDttm))
					{
						veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
					}
					else 
					{
						veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
					}
				}
			else
			{
				veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
			}
		}
		else if (isTokenDouble(lowerVal, higherVal, criteriaComparisonValueFromAlgorithm)) {
				// isTokenDouble discards its parsed values, so the bounds and the algorithm value
				// are parsed again here.
				Double lowValDouble = Double.parseDouble(lowerVal);
				Double highValDouble = Double.parseDouble(higherVal);
				Double criteriaComparisonValueFromAlg = Double.parseDouble(criteriaComparisonValueFromAlgorithm);
				// If the lower bound exceeds the upper, as in "20,10", no value gives TRUE.
				if (criteriaComparisonValueFromAlg >= lowValDouble
						&& criteriaComparisonValueFromAlg <= highValDouble) {
					veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
				} else {
					veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
				}
			} else 
				{
					// With bounds "10,20", the algorithm value "15x" is not numeric, so it is
					// compared as text. It gives TRUE because '5' follows '0' and '1' precedes
					// '2'.
					if (criteriaComparisonValueFromAlgorithm.trim()
						.compareTo(lowerVal.trim()) >= 0
						&& criteriaComparisonValueFromAlgorithm.trim()
								.compareTo(higherVal.trim()) <= 0) 
					{
						veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
					} else 
					{
						 
						veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
					}
			}
		return veeCriteriaComparisonEvaluationFlag;
	}

	/**
	 * Gives TRUE only when both values are blank or null, so a non-blank stored value under the
	 * blank operator gives FALSE.
	 */
	private VeeCriteriaComparisonEvaluationLookup compareOperatorBlank(String criteriaComparisonValueFromAlgorithm,
			String criteriaComparisonValue)
	{

		if (isBlankOrNull(criteriaComparisonValueFromAlgorithm) && isBlankOrNull(criteriaComparisonValue)) {
			veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE;
		}
		else {
			veeCriteriaComparisonEvaluationFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE;
		}
		return veeCriteriaComparisonEvaluationFlag;
	}
	
	/**
	 * Double.parseDouble ignores leading and trailing whitespace. Catching Exception covers a
	 * NumberFormatException for text and a NullPointerException for null. The stored value is
	 * parsed first, so it is already written when only the algorithm value fails.
	 */
	private boolean isDouble(String criteriaComparisonValue, String criteriaComparisonValueFromAlgorithm) {
		try {
			criteriaComparisonValueDouble = Double.parseDouble(criteriaComparisonValue);
			criteriaComparisonValueFromAlgorithmDouble = Double.parseDouble(criteriaComparisonValueFromAlgorithm);
			return true;
		}
		catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Follows the same pattern with DateTime.fromIso and returns true only when both values parse,
	 * leaving the results in the date/time fields.
	 */
	private boolean isDateTime(String criteriaComparisonValue, String criteriaComparisonValueFromAlgorithm) {
		try {
			criteriaComparisonValueDateTime = DateTime.fromIso(criteriaComparisonValue);
			criteriaComparisonValueFromAlgorithmDateTime = DateTime.fromIso(criteriaComparisonValueFromAlgorithm);
			return true;
		}
		catch (Exception e) {
			return false;
		}
	}

	/**
	 * Writes the bounds to lowValDttm and highValDttm with DateTime.parseIso and test-parses the
	 * algorithm value with DateTime.fromIso. Any exception returns false, possibly after the low
	 * bound has already been overwritten.
	 */
	private boolean isTokenDateTime(String lowToken, String highToken,String criteriaComparisonValueFromAlgorithm) 
	{
		try {
			lowValDttm = DateTime.parseIso(lowToken);
			highValDttm = DateTime.parseIso(highToken);
			@SuppressWarnings("unused")
			DateTime criteriaComparisonValueFromAlg = DateTime.fromIso(criteriaComparisonValueFromAlgorithm);
		}
		catch (Exception e) {
			return false;
		}
		return true;
	}
	
	/**
	 * Checks only that all three strings parse as doubles. The parsed values are dropped, and
	 * compareOperatorValue parses them again.
	 */
	private boolean isTokenDouble(String lowToken, String highToken,String criteriaComparisonValueFromAlgorithm) 
	{
		try {
			@SuppressWarnings("unused")
			Double lowValDouble = Double.valueOf(Double.parseDouble(lowToken));
			@SuppressWarnings("unused")
			Double highValDouble = Double.valueOf(Double.parseDouble(highToken));
			@SuppressWarnings("unused")
			Double criteriaComparisonValueFromAlg = Double.valueOf(Double.parseDouble(criteriaComparisonValueFromAlgorithm));
		}
		catch (Exception e) {
			return false;
		}
		return true;
	}
	
	/**
	 * Parses the algorithm value once, then each token, and returns true at the first token whose
	 * date/time compares equal. isListDateTime has already parsed the tokens once, and a parse
	 * failure propagates to compareOperatorIn.
	 */
	private boolean isValueInDateTime(String criteriaComparisonValue, String criteriaComparisonValueFromAlgorithm) 
			throws DateFormatParseException
	{
		StringTokenizer token = new StringTokenizer(criteriaComparisonValue, DELIMITER);
		DateTime criteriaComparisonValueFromAlg =null;
		DateTime  criteriaComparisonAlgDate = DateTime.parseIso(criteriaComparisonValueFromAlgorithm);
		
		while(token.hasMoreTokens())
		{
			criteriaComparisonValueFromAlg = DateTime.parseIso(token.nextToken());
			if(criteriaComparisonValueFromAlg.compareTo(criteriaComparisonAlgDate)==0)
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Numeric counterpart that compares primitive doubles, so "3" and "3.0" match. A non-numeric
	 * algorithm value throws NumberFormatException from the first parse.
	 */
	private boolean isValueIn(String criteriaComparisonValue, String criteriaComparisonValueFromAlgorithm) {
		StringTokenizer token = new StringTokenizer(criteriaComparisonValue, DELIMITER);
		Double criteriaComparisonValueFromAlg = null;
		Double criteriaComparisonAlgNumeric = Double.parseDouble(criteriaComparisonValueFromAlgorithm);
		while (token.hasMoreTokens()) {
			criteriaComparisonValueFromAlg = Double.parseDouble(token.nextToken());
			if (criteriaComparisonValueFromAlg.doubleValue() == criteriaComparisonAlgNumeric.doubleValue()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns true when every token parses as a double, including when there are no tokens, and
	 * stops at the first token that fails.
	 */
	private boolean isListNumeric(String criteriaComparisonValue) {
		StringTokenizer token = new StringTokenizer(criteriaComparisonValue, DELIMITER);
		Double validDouble = null;
		boolean isDouble = true;
		while (token.hasMoreTokens()) {
			try {
				validDouble = Double.parseDouble(token.nextToken());
			} catch (Exception e) {
				isDouble = false;
				break;
			}
		}
		return isDouble;
	}
	
	/**
	 * Same check using DateTime.parseIso. It also returns true for a value with no tokens.
	 */
	private boolean isListDateTime(String criteriaComparisonValue) 
	{
		StringTokenizer token = new StringTokenizer(criteriaComparisonValue, DELIMITER);
		DateTime validDateTime = null;
		boolean isDateTime = true;
		while(token.hasMoreTokens())
		{
			try {
				validDateTime = DateTime.parseIso(token.nextToken());
			} catch (Exception e) {
				isDateTime = false;
				break;
			}
		}
		return isDateTime;
	}
}
