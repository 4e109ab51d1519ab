/*
 * Decides whether one usage rule eligibility criterion holds by running the criterion's configured
 * field algorithm and comparing each value it returns against the criterion's stored comparison
 * value using the criterion's operator. The caller sets the input data, calls invoke, then reads
 * the outcome from getCriteriaComparisonEvaluationFlag as TRUE, FALSE or INSUFFICIENT_DATA. invoke
 * loads the criterion entity into a field, and evaluateCriteriaFieldValue dispatches each field
 * value to one operator method. Those methods share scratch fields that the isDouble, isDateTime
 * and isTokenDateTime helpers fill as a side effect, so each helper must run just before the
 * comparison that reads its fields.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateFormatParseException;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.api.lookup.UsageCriteriaComparisionEvaluationLookup;
import com.norritec.d1.api.lookup.UsageCriteriaComparisionOperatorLookup;
import com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria;
import com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria_Id;
import com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField.CriteriaFieldValueData;
import com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField.UsageRuleCriteriaFieldAlgorithmExecuter;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class ApplyUsageRuleEligibilityCriteriaEvaluateCriteriaFieldAlgComp_Impl
			extends ApplyUsageRuleEligibilityCriteriaEvaluateCriteriaFieldAlgComp_Gen
			implements ApplyUsageRuleEligibilityCriteriaAlgorithmSpot {
	
	/**
	 * Separates the entries of a comparison value for the IN and BETWEEN operators, as in "10,20".
	 */
	private static final String DELIMITER = ",";
	private ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaAlgorithmInputData;
	private BusinessObjectActionLookup action = null;
	private BusinessObject bo = null;
	private BusinessObjectInstance newBoInstance = null;
	/**
	 * Outcome of the last invoke, exposed through the getter. It stays null until invoke has run
	 * once.
	 */
	private  UsageCriteriaComparisionEvaluationLookup criteriaComparisonEvaluationFlag;
	private UsageRuleEligibilityCriteria usageRuleEligibilityCriteria = null;
	/**
	 * Scratch values that isDouble overwrites on every call. The operator methods read them only
	 * after isDouble has returned true.
	 */
	private Double criteriaComparisonValueDouble = 0.0;
	private Double usageCriteriaComparisonValueDouble = 0.0;
	/**
	 * Scratch values written by isDateTime and read by the operator methods only after isDateTime
	 * has returned true.
	 */
	private DateTime criteriaComparisonValueDateTime;
	private DateTime usageCriteriaComparisonValueDateTime;
	/**
	 * Range bounds written by isTokenDateTime and read by the date-time branch of
	 * evaluationForBetween.
	 */
	private DateTime lowValDttm = null;
	private DateTime highValDttm = null;
	
	
	/**
	 * Returns null before the first invoke. After that it holds the result of the most recent
	 * invoke, because each invoke replaces it.
	 */
	@Override
	public UsageCriteriaComparisionEvaluationLookup getCriteriaComparisonEvaluationFlag() {
		return criteriaComparisonEvaluationFlag; 
	}
	
	/**
	 * Must be called before invoke, which reads the usage rule code and criteria sequence from
	 * this input data and passes it on to the field algorithm.
	 */
	@Override
	public void setApplyUsageEligibilityCriteriaAlgorithmInputData(
			ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaAlgorithmInputData) {
		this.applyUsageEligibilityCriteriaAlgorithmInputData = applyUsageEligibilityCriteriaAlgorithmInputData;
		
	}

	@Override
	public BusinessObjectActionLookup getAction() {
		return action;
	}

	@Override
	public ApplyUsageEligibilityCriteriaAlgorithmInputData getApplyUsageEligibilityCriteriaAlgorithmInputData() {
		return applyUsageEligibilityCriteriaAlgorithmInputData;
	}

	@Override
	public BusinessObject getBo() {
		return bo;
	}

	@Override
	public BusinessObjectInstance getNewBoInstance() {
		return newBoInstance;
	}

	/**
	 * The action, business object and new instance are only stored and returned here. invoke never
	 * reads them.
	 */
	@Override
	public void setAction(BusinessObjectActionLookup action) {		
		this.action = action;
	}

	@Override
	public void setBo(BusinessObject bo) {
		this.bo = bo;
	}

	@Override
	public void setNewBoInstance(BusinessObjectInstance newBoInstance) {
		this.newBoInstance = newBoInstance;
	}

	@Override
	public void invoke() {
		// Loads the criterion keyed by the usage rule code id and the criteria sequence, and keeps
		// it in a field so the evaluation helpers can read its comparison value and operator.
		usageRuleEligibilityCriteria = (UsageRuleEligibilityCriteria) new UsageRuleEligibilityCriteria_Id(applyUsageEligibilityCriteriaAlgorithmInputData.getUsageRuleCode().getId(), 
				applyUsageEligibilityCriteriaAlgorithmInputData.getCriteriaSequence()).getEntity();
		
		String criteriaComparisonValue = usageRuleEligibilityCriteria.getCriteriaComparisonValue();
		UsageCriteriaComparisionOperatorLookup criteriaComparisionOperator = usageRuleEligibilityCriteria.getUsageCriteriaComparisonOperator();
		// The field algorithm runs before the blank-value check below, so it runs even when the
		// result turns out to be INSUFFICIENT_DATA.
		List<CriteriaFieldValueData> criteriaFieldValueList = executeCriteriaFieldAlgorithm();
		
		// An operator with no comparison value to test against cannot be evaluated, so the method
		// returns INSUFFICIENT_DATA without looking at the field values.
		if(!criteriaComparisionOperator.isBlank() && isBlankOrNull(criteriaComparisonValue)){
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.INSUFFICIENT_DATA;
			return;
		}
		
		// Each field value is evaluated in turn as an any-match. The first value that yields TRUE
		// ends the loop. Otherwise the flag keeps the outcome of the last value evaluated.
		if (notNull(criteriaFieldValueList) && criteriaFieldValueList.size() > 0){
			for(CriteriaFieldValueData criteria : criteriaFieldValueList){
				// The field value is trimmed here and the comparison value is trimmed in
				// evaluateCriteriaFieldValue, so surrounding spaces on either side never affect a
				// comparison.
				String usageCriteriaFieldValue = criteria.getCriteriaFieldValue().trim();
				// The operator's trimmed text is passed on because the dispatch below matches it
				// by string equality against each operator constant's value.
				evaluateCriteriaFieldValue(usageRuleEligibilityCriteria.getUsageCriteriaComparisonOperator().trimmedValue(), usageCriteriaFieldValue);
				
				if(criteriaComparisonEvaluationFlag.isTrue()){
					break;
				}
			}
		}else{
			// With no field values, a criterion that has no operator counts as met. One that has
			// an operator lacks the data to decide and gets INSUFFICIENT_DATA.
			if(criteriaComparisionOperator.isBlank()){
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
			}else{
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.INSUFFICIENT_DATA;
			}
		}
	}
	/**
	 * Execute criteria field algorithm
	 */
	private List<CriteriaFieldValueData> executeCriteriaFieldAlgorithm(){

		// The criterion names which field algorithm to run. The executer runs it against the same
		// input data and returns the list of values to compare.
		String criteriaFieldAlgorithm = this.usageRuleEligibilityCriteria.getCriteriaFieldAlgorithmId().getIdValue();
		UsageRuleCriteriaFieldAlgorithmExecuter usageCriteriaFieldAlgorithmExecuter =  UsageRuleCriteriaFieldAlgorithmExecuter.Factory.newInstance();
		List<CriteriaFieldValueData> criteriaFieldValueList = usageCriteriaFieldAlgorithmExecuter.invokeSpecificUsageCriteriaFieldSpotAlgorithm(
				this.applyUsageEligibilityCriteriaAlgorithmInputData,criteriaFieldAlgorithm);
		return criteriaFieldValueList;
	}
	
	/**
	 * Evaluate criteria field value with criteria comparison value
	 * @param usageCriteriaComparisonOperator
	 * @param usageCriteriaComparisonValue
	 */
	private void evaluateCriteriaFieldValue(String usageCriteriaComparisonOperator, String usageCriteriaComparisonValue){
		
		// The comparison value is read again from the entity on each call and trimmed. A null
		// value is kept as null rather than trimmed.
		String criteriaComparisonValue = usageRuleEligibilityCriteria.getCriteriaComparisonValue();
		criteriaComparisonValue = isNull(criteriaComparisonValue) ? null : criteriaComparisonValue.trim();
		
		// If the operator matches none of the nine constants below, no method is called and the
		// flag keeps its previous value.
		if (usageCriteriaComparisonOperator != null) {  //Greater Then
			if (usageCriteriaComparisonOperator.equals(UsageCriteriaComparisionOperatorLookup.constants.GREATER_THAN.value())) {
				evaluationForGreaterThen(usageCriteriaComparisonValue,criteriaComparisonValue);
			} //Less Then
			else if (usageCriteriaComparisonOperator.equals(UsageCriteriaComparisionOperatorLookup.constants.LESS_THAN.value())) {
				evaluationForLessThen(usageCriteriaComparisonValue,criteriaComparisonValue);
			} // Greater Then Equal to
			else if (usageCriteriaComparisonOperator.equals(UsageCriteriaComparisionOperatorLookup.constants.GREATER_THAN_EQUAL_TO.value())) {
				evaluationForGreaterThenEqual(usageCriteriaComparisonValue, criteriaComparisonValue);
			}// Less Then equal to
			else if (usageCriteriaComparisonOperator.equals(UsageCriteriaComparisionOperatorLookup.constants.LESS_THAN_EQUAL_TO.value())) {
				evaluationForLessThenEqual(usageCriteriaComparisonValue, criteriaComparisonValue);
			}// check for equal
			else if (usageCriteriaComparisonOperator.equals(UsageCriteriaComparisionOperatorLookup.constants.EQUAL.value())) {
				evaluationForEquals(usageCriteriaComparisonValue, criteriaComparisonValue);
			}// check for not equals
			else if (usageCriteriaComparisonOperator.equals(UsageCriteriaComparisionOperatorLookup.constants.NOT_EQUAL.value())) {
				evaluationForNotEquals(usageCriteriaComparisonValue, criteriaComparisonValue);
			} //  check for IN
			else if(usageCriteriaComparisonOperator.equals(UsageCriteriaComparisionOperatorLookup.constants.IN.value())){
				evaluationForIN(usageCriteriaComparisonValue, criteriaComparisonValue);
			} //check for between
			else if(usageCriteriaComparisonOperator.equals(UsageCriteriaComparisionOperatorLookup.constants.BETWEEN.value())){
				evaluationForBetween(usageCriteriaComparisonValue,criteriaComparisonValue);
			} //check for Blank
			else if(usageCriteriaComparisonOperator.equals(UsageCriteriaComparisionOperatorLookup.constants.BLANK.value())){
				evaluationForBlank(usageCriteriaComparisonValue,criteriaComparisonValue);
			}
		}
	}
	
	/**
	 * evaluate criteria comparison value with criteria comparison value from algorithm
	 * @param usageCriteriaComparisonValue
	 * @param criteriaComparisonValue
	 */
	private void evaluationForGreaterThen(String usageCriteriaComparisonValue,String criteriaComparisonValue){
		// The order of checks matters: numeric first, then date-time, then plain string. For
		// example, a field value of 9 against 10 gives FALSE numerically, but a string comparison
		// of "9" with "10" would give TRUE.
		if(isDouble(criteriaComparisonValue,usageCriteriaComparisonValue)){ //check for double
			if(usageCriteriaComparisonValueDouble > criteriaComparisonValueDouble){
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
			}else{
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
			}
		}else if(isDateTime(criteriaComparisonValue, usageCriteriaComparisonValue)){	//check for dateTime
			
			// Uses the DateTime ordering filled in by isDateTime. A positive result means the
			// field value is later than the comparison value.
			if(usageCriteriaComparisonValueDateTime.compareTo(criteriaComparisonValueDateTime) > 0){
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
			}else{
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
			}
			
		}else if(usageCriteriaComparisonValue.compareTo(criteriaComparisonValue) > 0){ 
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
		}else{
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
		}
	}
	/**
	 * evaluate criteria comparison value with criteria comparison value from algorithm
	 * @param usageCriteriaComparisonValue
	 * @param criteriaComparisonValue
	 */
	private void evaluationForLessThen(String usageCriteriaComparisonValue,String criteriaComparisonValue){
		// Uses the same numeric, then date-time, then string order as the greater-than case, with
		// the comparisons reversed.
		if(isDouble(criteriaComparisonValue,usageCriteriaComparisonValue)){
			if(usageCriteriaComparisonValueDouble < criteriaComparisonValueDouble){
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
			}else{
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
			}
		}else if(isDateTime(criteriaComparisonValue, usageCriteriaComparisonValue)){
			if(usageCriteriaComparisonValueDateTime.compareTo(criteriaComparisonValueDateTime) < 0){
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
			}else{
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
			}
		}else if(usageCriteriaComparisonValue.compareTo(criteriaComparisonValue) < 0){
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
		}else{
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
		}
	}
	
	/**
	 * evaluate criteria comparison value with criteria comparison value from algorithm
	 * @param usageCriteriaComparisonValue
	 * @param criteriaComparisonValue
	 */
	private void evaluationForGreaterThenEqual(String usageCriteriaComparisonValue,String criteriaComparisonValue){
		// Inclusive form of greater-than. With a comparison value of 10, a field value of 10 gives
		// TRUE here but FALSE under GREATER_THAN.
		if(isDouble(criteriaComparisonValue,usageCriteriaComparisonValue)){ //check for double
			if(usageCriteriaComparisonValueDouble >= criteriaComparisonValueDouble){
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
			}else{
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
			}
		}else if(isDateTime(criteriaComparisonValue, usageCriteriaComparisonValue)){ //check for date time
		  if(usageCriteriaComparisonValueDateTime.compareTo(criteriaComparisonValueDateTime) >= 0){
			    criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
			  }else{
			    criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
			  }
		}else if(usageCriteriaComparisonValue.compareTo(criteriaComparisonValue) >= 0){ //check for String
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
		}else{
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
		}
	}
	/**
	 * evaluate criteria comparison value with criteria comparison value from algorithm
	 * @param usageCriteriaComparisonValue
	 * @param criteriaComparisonValue
	 */
	private void evaluationForLessThenEqual(String usageCriteriaComparisonValue,String criteriaComparisonValue){
		// Inclusive form of less-than, using the same three-way order of checks.
		if(isDouble(criteriaComparisonValue,usageCriteriaComparisonValue)){
			if(usageCriteriaComparisonValueDouble <= criteriaComparisonValueDouble){
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
			}else{
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
			}
		}else if(isDateTime(criteriaComparisonValue, usageCriteriaComparisonValue)){
			if(usageCriteriaComparisonValueDateTime.compareTo(criteriaComparisonValueDateTime) <= 0){
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
			}else{
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
			}
		}else if(usageCriteriaComparisonValue.compareTo(criteriaComparisonValue) <= 0){ //check for String
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
		}else{
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
		}
	}
	
	/**
	 * evaluate criteria comparison value with criteria comparison value from algorithm
	 * @param usageCriteriaComparisonValue
	 * @param criteriaComparisonValue
	 */
	private void evaluationForNotEquals(String usageCriteriaComparisonValue,String criteriaComparisonValue){
		if(isDouble(criteriaComparisonValue,usageCriteriaComparisonValue)){
			// Compares primitive values through doubleValue because != on two Double objects would
			// compare references. For example, 2 and 2.0 parse to equal values and so give FALSE.
			if(usageCriteriaComparisonValueDouble.doubleValue() != criteriaComparisonValueDouble.doubleValue()){
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
			}else{
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
			}
		}else if(isDateTime(criteriaComparisonValue, usageCriteriaComparisonValue)){
			// A compareTo of zero counts as the same instant, so only an ordering difference makes
			// the values not equal.
			if(usageCriteriaComparisonValueDateTime.compareTo(criteriaComparisonValueDateTime) != 0){
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
			}else{
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
			}
		}else if(usageCriteriaComparisonValue.compareTo(criteriaComparisonValue) != 0){ //check for String
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
		}else{
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
		}
	}
	/**
	 * evaluate criteria comparison value with criteria comparison value from algorithm
	 * @param usageCriteriaComparisonValue
	 * @param criteriaComparisonValue
	 */
	private void evaluationForEquals(String usageCriteriaComparisonValue,String criteriaComparisonValue){
		if(isDouble(criteriaComparisonValue,usageCriteriaComparisonValue)){ //for double
			// doubleValue makes the comparison numeric, so "2" equals "2.00" here even though the
			// two strings differ.
			if(usageCriteriaComparisonValueDouble.doubleValue() == criteriaComparisonValueDouble.doubleValue()){
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
			}else{
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
			}
		}else if(isDateTime(criteriaComparisonValue, usageCriteriaComparisonValue)){ //for dateTime
			// Date-time equality uses compareTo rather than equals, matching how the other
			// operators order date-times.
			if(usageCriteriaComparisonValueDateTime.compareTo(criteriaComparisonValueDateTime) == 0){
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
			}else{
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
			}
		}else if(usageCriteriaComparisonValue.compareTo(criteriaComparisonValue) == 0){ //check for String
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
		}else{
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
		}
	}
	
	/**
	 * evaluate criteria comparison value with criteria comparison value from algorithm
	 * @param usageCriteriaComparisonValue
	 * @param criteriaComparisonValue
	 */
	private void evaluationForIN(String usageCriteriaComparisonValue,String criteriaComparisonValue){
		// The list is treated as date-times first, then as numbers, and only then as plain
		// strings. Each test requires every entry in the list to parse.
		if(isListDateTime(criteriaComparisonValue)){
			try {
			if(isValueInDateTime(criteriaComparisonValue, usageCriteriaComparisonValue)){
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
			}else{
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
			}	
			} catch (DateFormatParseException e) {
				// A parse failure while matching is printed and then treated as no match, so the
				// flag ends as FALSE rather than the exception propagating.
				e.printStackTrace();
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
			}
		}else if(isListNumeric(criteriaComparisonValue)){ 
			if(isValueIn(criteriaComparisonValue, usageCriteriaComparisonValue)){
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
			}else{
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
			}
		}else{
			// The fallback is an exact string match. Tokens keep any spaces next to the commas, so
			// "A, B" yields " B", which a trimmed field value of "B" does not equal.
			StringTokenizer token = new StringTokenizer(criteriaComparisonValue,DELIMITER);
			List<String> criteriaList = new ArrayList<String>(); 
			while(token.hasMoreTokens()){
				criteriaList.add(token.nextToken());
			}
			if(!criteriaList.isEmpty() && criteriaList.contains(usageCriteriaComparisonValue))
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
			else
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
		}
	}
	
	/**
	 * evaluate criteria comparison value with criteria comparison value from algorithm
	 * @param usageCriteriaComparisonValue
	 * @param criteriaComparisonValue
	 */
	private void evaluationForBetween(String usageCriteriaComparisonValue,String criteriaComparisonValue){
		
		// Only the first two entries are read, as the lower and upper bounds. Any later entries
		// are ignored.
		StringTokenizer token = new StringTokenizer(criteriaComparisonValue,DELIMITER);
		String lowerVal = token.nextToken();
		String higherVal = token.nextToken();
		
		// Every entry in the list must parse as a date-time. The bounds themselves are then parsed
		// again by isTokenDateTime, which stores them in lowValDttm and highValDttm.
		if(isListDateTime(criteriaComparisonValue)){
			if(isTokenDateTime(lowerVal,higherVal,usageCriteriaComparisonValue)){
				// The field value was only checked in isTokenDateTime, so it is parsed here again
				// for the comparison against the stored bounds.
				DateTime criteriaComparisonValueFromAlg = DateTime.fromIso(usageCriteriaComparisonValue);
				if(criteriaComparisonValueFromAlg.isSameOrAfter(lowValDttm) && criteriaComparisonValueFromAlg.isSameOrBefore(highValDttm)){
					criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
				}else{
					criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
				}
			}else{
				// A date-time range paired with a field value that is not a date-time gives FALSE,
				// without trying the numeric or string checks.
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
			}
		}else if(isTokenDouble(lowerVal,higherVal,usageCriteriaComparisonValue)){ //for double
			Double lowValDouble = Double.parseDouble(lowerVal);
			Double highValDouble = Double.parseDouble(higherVal);
			Double criteriaComparisonValueFromAlg = Double.parseDouble(usageCriteriaComparisonValue);
			// Both ends of the range are inclusive. With "10,20", field values of 10, 15 and 20
			// give TRUE, and 21 gives FALSE.
			if(criteriaComparisonValueFromAlg >= lowValDouble && criteriaComparisonValueFromAlg <= highValDouble){
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
			}
			else{
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
			}
		}else{ 
			// The string range compares trimmed text lexicographically and includes both ends.
			// With "A,M", the value "C" gives TRUE and "N" gives FALSE.
			if(usageCriteriaComparisonValue.trim().compareTo(lowerVal.trim())>=0 && usageCriteriaComparisonValue.trim().compareTo(higherVal.trim())<=0){
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
			}else{
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
			}
			
		}
	}
	
	/**
	 * evaluate to true only when both values are blank
	 * @param usageCriteriaComparisonValue
	 * @param criteriaComparisonValue
	 */
	private void evaluationForBlank(String usageCriteriaComparisonValue,String criteriaComparisonValue){
		// Gives TRUE only when both the field value and the comparison value are blank or null.
		// Any content on either side gives FALSE.
		if(isBlankOrNull(usageCriteriaComparisonValue) && isBlankOrNull(criteriaComparisonValue)){
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
		}else{
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
		}
	}
	
	/**
	 * check for double value
	 * @param criteriaComparisonValue
	 * @param criteriaComparisonValueFromAlgorithm
	 * @return
	 */
	private boolean isDouble(String criteriaComparisonValue, String criteriaComparisonValueFromAlgorithm){
		try{
			// Parses both values into the shared scratch fields as a side effect. The return value
			// tells the caller whether those fields now hold this pair's values; a failure on
			// either parse returns false.
			criteriaComparisonValueDouble = Double.parseDouble(criteriaComparisonValue);
			usageCriteriaComparisonValueDouble =  Double.parseDouble(criteriaComparisonValueFromAlgorithm);
       } catch(Exception  e){
    	   return false;
       }
       return true;
	}
	
	/**
	 * check for dateTime value
	 * @param criteriaComparisonValue
	 * @param criteriaComparisonValueFromAlgorithm
	 * @return
	 */
	private boolean isDateTime(String criteriaComparisonValue, String criteriaComparisonValueFromAlgorithm){
		try{
			// Same pattern as isDouble but with DateTime.fromIso. Any parse exception makes the
			// method return false, so the caller falls through to the string comparison.
			criteriaComparisonValueDateTime = DateTime.fromIso(criteriaComparisonValue);
			usageCriteriaComparisonValueDateTime = DateTime.fromIso(criteriaComparisonValueFromAlgorithm);
		} catch(Exception  e){
			return false;
		}
		return true;
	}
	
	/**
	 * check for token numeric value
	 * @param criteriaComparisonValue
	 * @return
	 */
	private boolean isListNumeric(String criteriaComparisonValue){
		// Every token must parse as a number. The loop stops at the first failure, so "1,x,3"
		// returns false after trying "x".
		StringTokenizer token = new StringTokenizer(criteriaComparisonValue,DELIMITER);
		Double validDouble = null;
		boolean isDouble = true; 
		while(token.hasMoreTokens()){
			try{
				validDouble = Double.parseDouble(token.nextToken());
			} catch(Exception  e){
				isDouble = false;
				break;
			}
		}
		
		return isDouble;
	}
	
	/**
	 * check for token dateTime value
	 * @param criteriaComparisonValue
	 * @return
	 */
	private boolean isListDateTime(String criteriaComparisonValue){
		// Uses DateTime.parseIso on each token and stops at the first token that fails to parse.
		StringTokenizer token = new StringTokenizer(criteriaComparisonValue,DELIMITER);
		DateTime validDateTime = null;
		boolean isDateTime = true;
		while(token.hasMoreTokens()){
			try{
				validDateTime = DateTime.parseIso(token.nextToken());
			} catch(Exception  e){
				isDateTime = false;
				break;
			}
		}
		return isDateTime;
	}
	
	/**
	 * check for value in date time token value
	 * @param criteriaComparisonValue
	 * @param criteriaComparisonValueFromAlgorithm
	 * @return
	 * @throws DateFormatParseException
	 */
	private boolean isValueInDateTime(String criteriaComparisonValue, String criteriaComparisonValueFromAlgorithm) throws DateFormatParseException{
		StringTokenizer token = new StringTokenizer(criteriaComparisonValue,DELIMITER);
		DateTime criteriaComparisonValueFromAlg = null;
		// The field value is parsed once before the loop. A parse failure here or on any token
		// propagates to evaluationForIN, which turns it into FALSE.
		DateTime criteriaComparisonAlgDate = DateTime.parseIso(criteriaComparisonValueFromAlgorithm);
		while(token.hasMoreTokens()){
			criteriaComparisonValueFromAlg = DateTime.parseIso(token.nextToken());
			// Matches on a compareTo of zero and returns at the first equal entry, so duplicate
			// entries do not change the result.
			if(criteriaComparisonValueFromAlg.compareTo(criteriaComparisonAlgDate) == 0){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * check for value in token numeric value
	 * @param criteriaComparisonValue
	 * @param criteriaComparisonValueFromAlgorithm
	 * @return
	 */
	
	private boolean isValueIn(String criteriaComparisonValue, String criteriaComparisonValueFromAlgorithm){
		
		StringTokenizer token = new StringTokenizer(criteriaComparisonValue,DELIMITER);
		Double criteriaComparisonValueFromAlg = null;
		Double criteriaComparisonAlgNumeric;
		try {
			// A field value that is not numeric returns false here instead of throwing. The tokens
			// parsed in the loop below were already checked by isListNumeric.
			criteriaComparisonAlgNumeric = Double.parseDouble(criteriaComparisonValueFromAlgorithm);
		} catch (NumberFormatException e) {
			return false;
		}
		
		while(token.hasMoreTokens()){
			criteriaComparisonValueFromAlg = Double.parseDouble(token.nextToken());
			// Numeric equality through doubleValue, so a field value of 3.0 matches the entry 3.
			if(criteriaComparisonValueFromAlg.doubleValue() == criteriaComparisonAlgNumeric.doubleValue()){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * check for token date time
	 * @param lowToken
	 * @param highToken
	 * @param criteriaComparisonValueFromAlgorithm
	 * @return
	 */
	private boolean isTokenDateTime(String lowToken, String highToken, String criteriaComparisonValueFromAlgorithm){
		try{
			// Stores the parsed bounds in fields for evaluationForBetween. The field value is only
			// checked here, and the caller parses it again.
			lowValDttm = DateTime.parseIso(lowToken);
			highValDttm = DateTime.parseIso(highToken);
			DateTime.fromIso(criteriaComparisonValueFromAlgorithm);
		} catch(Exception  e){
			return false;
		}
		return true;
	}
	
	/**
	 * check for token double
	 * @param lowToken
	 * @param highToken
	 * @param criteriaComparisonValueFromAlgorithm
	 * @return
	 */
	private boolean isTokenDouble(String lowToken, String highToken,String criteriaComparisonValueFromAlgorithm){
		
		try{
			// Only checks that both bounds and the field value parse as numbers. The parsed values
			// are discarded, and evaluationForBetween parses them again.
			Double.valueOf(Double.parseDouble(lowToken));
			Double.valueOf(Double.parseDouble(highToken));
	      	Double.valueOf(Double.parseDouble(criteriaComparisonValueFromAlgorithm));
      } catch(Exception  e){
		return false;
		}
		return true;
	}
}
