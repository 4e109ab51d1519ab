/*
 * Decides whether one usage rule eligibility criterion holds, and stores the outcome as TRUE,
 * FALSE or INSUFFICIENT_DATA for the caller to read through getCriteriaComparisonEvaluationFlag. A
 * caller sets the algorithm input data and then calls invoke. invoke loads the criterion entity
 * keyed by the input's usage rule code and criteria sequence, runs the criterion's field algorithm
 * to get candidate field values, and compares each value against the criterion's comparison value
 * using its operator. The loaded criterion and the result flag are instance state shared between
 * invoke and the private evaluation helpers, which write the flag instead of returning it.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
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
	 * Separator for the lists held in the comparison value, used by IN and BETWEEN;
	 * StringTokenizer treats it as a set of delimiter characters and skips empty tokens, so "A,,B"
	 * yields only "A" and "B".
	 */
	private final static String DELIMITER = ",";
	/**
	 * Must be set before invoke, which dereferences it to build the criterion key and passes it on
	 * to the field algorithm.
	 */
	private ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaAlgorithmInputData;
	private BusinessObjectActionLookup action = null;
	private BusinessObject bo = null;
	private BusinessObjectInstance newBoInstance = null;
	/**
	 * Result of the latest invoke; it stays null until invoke assigns it.
	 */
	private UsageCriteriaComparisionEvaluationLookup criteriaComparisonEvaluationFlag;
	/**
	 * Loaded by invoke and read by every helper below, so the helpers only work once invoke has
	 * loaded it.
	 */
	private UsageRuleEligibilityCriteria usageRuleEligibilityCriteria = null;

	public UsageCriteriaComparisionEvaluationLookup getCriteriaComparisonEvaluationFlag() {
		return criteriaComparisonEvaluationFlag;
	}

	public void setApplyUsageEligibilityCriteriaAlgorithmInputData(
			ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaAlgorithmInputData) {
		this.applyUsageEligibilityCriteriaAlgorithmInputData = applyUsageEligibilityCriteriaAlgorithmInputData;
	}

	public BusinessObjectActionLookup getAction() {
		return action;
	}

	public ApplyUsageEligibilityCriteriaAlgorithmInputData getApplyUsageEligibilityCriteriaAlgorithmInputData() {
		return this.applyUsageEligibilityCriteriaAlgorithmInputData;
	}

	public BusinessObject getBo() {
		return bo;
	}

	public BusinessObjectInstance getNewBoInstance() {
		return newBoInstance;
	}

	public void setAction(BusinessObjectActionLookup action) {
		this.action = action;
	}

	public void setBo(BusinessObject input) {
		this.bo = input;

	}

	public void setNewBoInstance(BusinessObjectInstance newBoInstance) {
		this.newBoInstance = newBoInstance;
	}

	@Override
	public void invoke() {

		// Builds the composite id from the rule code's id and the criteria sequence, then resolves
		// that id to the stored criterion entity.
		usageRuleEligibilityCriteria = (UsageRuleEligibilityCriteria) new UsageRuleEligibilityCriteria_Id(
				applyUsageEligibilityCriteriaAlgorithmInputData.getUsageRuleCode().getId(),
				applyUsageEligibilityCriteriaAlgorithmInputData.getCriteriaSequence()).getEntity();



			String criteriaComparisonValue = usageRuleEligibilityCriteria.getCriteriaComparisonValue();

			UsageCriteriaComparisionOperatorLookup criteriaComparisionOperator = usageRuleEligibilityCriteria
					.getUsageCriteriaComparisonOperator();

			// The field algorithm runs before the blank-value check below, so it is invoked even
			// when the outcome turns out to be INSUFFICIENT_DATA.
			List<CriteriaFieldValueData> criteriaFieldValueList = executeCriteriaFieldAlgorithm();

			// An operator with no comparison value cannot be evaluated, so the result is
			// INSUFFICIENT_DATA whatever field values were found.
			if (!criteriaComparisionOperator.isBlank() && (isBlankOrNull(criteriaComparisonValue))) {
				criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.INSUFFICIENT_DATA;
				return;
			}else if (notNull(criteriaFieldValueList) && criteriaFieldValueList.size() > 0) {

				// Values are tested in list order and the first TRUE stops the loop, so the
				// criterion holds if any field value satisfies it. Otherwise the flag keeps the
				// last value's result; for example, field values "A" and "B" under EQUAL with
				// comparison value "C" end as FALSE.
				for (CriteriaFieldValueData criteria : criteriaFieldValueList) {
					String usageCriteriaFieldValue = criteria.getCriteriaFieldValue().trim();

					// The operator is passed as its trimmed code, which evaluateCriteriaFieldValue
					// matches against the lookup constants' values.
					evaluateCriteriaFieldValue(usageRuleEligibilityCriteria.getUsageCriteriaComparisonOperator()
							.trimmedValue(), usageCriteriaFieldValue);
					
					if (criteriaComparisonEvaluationFlag.isTrue()) {
						break;
					}
				}			
				
				return;
			} else {
				// With no field values, a criterion without an operator passes as TRUE, while one
				// with an operator has nothing to compare and gets INSUFFICIENT_DATA.
				if (criteriaComparisionOperator.isBlank()) {
					criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
				} else {
					criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.INSUFFICIENT_DATA;
				}
			}




	}

	/**
	 * Execute the criteria field algorithm to get the data to compare
	 * against.
	 */
    private List<CriteriaFieldValueData> executeCriteriaFieldAlgorithm() {

		// The criterion names its field algorithm by id. The executer runs that algorithm with the
		// same input data and returns the field values that invoke compares.
		String criteriaFieldAlgorithm = usageRuleEligibilityCriteria.getCriteriaFieldAlgorithmId().getIdValue();

		UsageRuleCriteriaFieldAlgorithmExecuter usageCriteriaFieldAlgorithmExecuter = UsageRuleCriteriaFieldAlgorithmExecuter.Factory
				.newInstance();


		List<CriteriaFieldValueData> criteriaFieldValueList = usageCriteriaFieldAlgorithmExecuter
				.invokeSpecificUsageCriteriaFieldSpotAlgorithm(ApplyUsageRuleEligibilityCriteriaEvaluateCriteriaFieldAlgComp_Impl.this.applyUsageEligibilityCriteriaAlgorithmInputData,criteriaFieldAlgorithm);

		return criteriaFieldValueList;
	}

	/**
	 * Evaluate criteria value with criteria comparison value based on
	 * comparison operator.
	 */
	private void evaluateCriteriaFieldValue(String usageCriteriaComparisonOperator,
			String usageCriteriaComparisonValue) {

		// The parameter usageCriteriaComparisonValue carries the trimmed field value from invoke.
		// The criterion's own comparison value is re-read from the loaded entity here.
		String criteriaComparisonValue = usageRuleEligibilityCriteria.getCriteriaComparisonValue();
		// Trimming here, together with the trim of field values in invoke, means surrounding
		// spaces on either side do not change the outcome of the ordering and equality tests.
		criteriaComparisonValue = isNull(criteriaComparisonValue) ? null : criteriaComparisonValue.trim();
		// An operator code that matches none of the branches leaves the flag as it was.
		if (usageCriteriaComparisonOperator != null) {

			if (usageCriteriaComparisonOperator
					.equals(UsageCriteriaComparisionOperatorLookup.constants.GREATER_THAN.value())) {

				evaluationForGreaterThen(usageCriteriaComparisonValue, criteriaComparisonValue);

			} else if (usageCriteriaComparisonOperator
					.equals(UsageCriteriaComparisionOperatorLookup.constants.LESS_THAN.value())) {

				evaluationForLessThen(usageCriteriaComparisonValue, criteriaComparisonValue);

			} else if (usageCriteriaComparisonOperator
					.equals(UsageCriteriaComparisionOperatorLookup.constants.GREATER_THAN_EQUAL_TO.value())) {

				evaluationForGreaterThenEqual(usageCriteriaComparisonValue, criteriaComparisonValue);

			} else if (usageCriteriaComparisonOperator
					.equals(UsageCriteriaComparisionOperatorLookup.constants.LESS_THAN_EQUAL_TO.value())) {

				evaluationForLessThenEqual(usageCriteriaComparisonValue, criteriaComparisonValue);

			} else if (usageCriteriaComparisonOperator
					.equals(UsageCriteriaComparisionOperatorLookup.constants.EQUAL.value())) {

				evaluationForEquals(usageCriteriaComparisonValue, criteriaComparisonValue);

			} else if (usageCriteriaComparisonOperator
					.equals(UsageCriteriaComparisionOperatorLookup.constants.NOT_EQUAL.value())) {

				evaluationForNotEquals(usageCriteriaComparisonValue, criteriaComparisonValue);

			} else if (usageCriteriaComparisonOperator
					.equals(UsageCriteriaComparisionOperatorLookup.constants.IN.value())) {

				evaluationForIN(usageCriteriaComparisonValue, criteriaComparisonValue);

			} else if (usageCriteriaComparisonOperator
					.equals(UsageCriteriaComparisionOperatorLookup.constants.BETWEEN.value())) {

				evaluationForBetween(usageCriteriaComparisonValue, criteriaComparisonValue);

			} else if (usageCriteriaComparisonOperator.equals(UsageCriteriaComparisionOperatorLookup.constants.BLANK
					.value())) {

				evaluationForBlank(usageCriteriaComparisonValue, criteriaComparisonValue);
			}
		}
	}

	/**
	 * All ordering operators use String.compareTo, which compares character by character, so "9"
	 * counts as greater than "10", and "10" counts as less than "9".
	 */
	private void evaluationForGreaterThen(String usageCriteriaComparisonValue, String criteriaComparisonValue) {
		if (usageCriteriaComparisonValue.compareTo(criteriaComparisonValue) > 0) {
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
		} else {
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
		}

	}

	/**
	 * TRUE when the field value sorts strictly before the comparison value, e.g. "abc" against
	 * "abd".
	 */
	private void evaluationForLessThen(String usageCriteriaComparisonValue, String criteriaComparisonValue) {
		if (usageCriteriaComparisonValue.compareTo(criteriaComparisonValue) < 0) {
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
		} else {
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
		}

	}

	/**
	 * Same ordering as above with equality included, so identical strings give TRUE.
	 */
	private void evaluationForGreaterThenEqual(String usageCriteriaComparisonValue, String criteriaComparisonValue) {
		if (usageCriteriaComparisonValue.compareTo(criteriaComparisonValue) >= 0) {
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
		} else {
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
		}

	}

	/**
	 * Identical strings also give TRUE here; "B" against "A" gives FALSE.
	 */
	private void evaluationForLessThenEqual(String usageCriteriaComparisonValue, String criteriaComparisonValue) {
		if (usageCriteriaComparisonValue.compareTo(criteriaComparisonValue) <= 0) {
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
		} else {
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
		}

	}

	/**
	 * compareTo returns zero only for identical character sequences, so case differences such as
	 * "a" against "A" count as not equal.
	 */
	private void evaluationForNotEquals(String usageCriteriaComparisonValue, String criteriaComparisonValue) {
		if (usageCriteriaComparisonValue.compareTo(criteriaComparisonValue) != 0) {
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
		} else {
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
		}

	}

	/**
	 * Exact, case-sensitive match of the trimmed field value against the trimmed comparison value.
	 */
	private void evaluationForEquals(String usageCriteriaComparisonValue, String criteriaComparisonValue) {
		if (usageCriteriaComparisonValue.compareTo(criteriaComparisonValue) == 0) {
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
		} else {
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
		}

	}

	/**
	 * Tokens keep their inner spaces: for "A, B" the tokens are "A" and " B", so the trimmed field
	 * value "B" does not match. Matching is exact and case sensitive. A comparison value made only
	 * of commas yields no tokens, which gives FALSE.
	 */
	private void evaluationForIN(String usageCriteriaComparisonValue, String criteriaComparisonValue) {
		StringTokenizer token = new StringTokenizer(criteriaComparisonValue, DELIMITER);
		List<String> criteriaList = new ArrayList<String>();
		while (token.hasMoreTokens()) {
			criteriaList.add(token.nextToken());
		}

		if (!criteriaList.isEmpty() && criteriaList.contains(usageCriteriaComparisonValue)) {
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
		} else {
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
		}

	}

	/**
	 * TRUE only when both the field value and the comparison value are blank or null.
	 */
	private void evaluationForBlank(String usageCriteriaComparisonValue, String criteriaComparisonValue) {
		if (isBlankOrNull(usageCriteriaComparisonValue) && isBlankOrNull(criteriaComparisonValue)) {
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
		} else {
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
		}

	}

	/**
	 * Only the first two tokens are used as bounds, and both ends are exclusive: for "10,20",
	 * field value "15" gives TRUE, while "10" and "20" give FALSE. Any extra tokens are ignored,
	 * and fewer than two tokens make nextToken throw NoSuchElementException.
	 */
	private void evaluationForBetween(String usageCriteriaComparisonValue, String criteriaComparisonValue) {
		StringTokenizer token = new StringTokenizer(criteriaComparisonValue, DELIMITER);
		String lowerVal = token.nextToken();
		String higherVal = token.nextToken();
		if (usageCriteriaComparisonValue.compareTo(lowerVal) > 0
				&& usageCriteriaComparisonValue.compareTo(higherVal) < 0) {
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
		} else {
			criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
		}

	}

}
