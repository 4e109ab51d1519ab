/*
 * Evaluates a criteria field directly from usage transaction data already held in the algorithm
 * input, with no business object read. The caller sets the input data, calls invoke, then reads
 * getCriteriaFieldValueDataList. invoke looks up the path from soft parameter 0 in that schema
 * instance. When the value there is non-null, invoke stores its string form as the only entry of a
 * new list.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField;

import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.domain.StandardMessages;
import com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria.ApplyUsageEligibilityCriteriaAlgorithmInputData;

import java.util.ArrayList;
import java.util.List;

public class UsageRuleCriteriaFieldUsageTransactionElementEvaluationAlgComp_Impl
	extends UsageRuleCriteriaFieldUsageTransactionElementEvaluationAlgComp_Gen
	implements UsageRuleCriteriaFieldAlgorithmSpot {

	/**Constant declaration.*/
	private static final String USAGE_TRANSACTION_DATA = "Usage Transaction Data";
	/**
	 * Set by the setter and dereferenced first thing in invoke, so the setter must be called
	 * beforehand.
	 */
	private ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaAlgorithmInputData;
	private SchemaInstance boInstance = null;
	private List<CriteriaFieldValueData> criteriaFieldDataList;

	/**
	 * @see com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField.UsageRuleCriteriaFieldAlgorithmSpot#setApplyUsageEligibilityCriteriaAlgorithmInputData(com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria.ApplyUsageEligibilityCriteriaAlgorithmInputData)
	 */
	@Override
	public void setApplyUsageEligibilityCriteriaAlgorithmInputData(
			ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaAlgorithmInputData) {
		this.applyUsageEligibilityCriteriaAlgorithmInputData = applyUsageEligibilityCriteriaAlgorithmInputData;
	}

	/**
	 * @see com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField.UsageRuleCriteriaFieldAlgorithmSpot#getCriteriaFieldValueDataList()
	 */
	@Override
	public List<CriteriaFieldValueData> getCriteriaFieldValueDataList() {
		// Null until invoke finds a non-null value; a later invoke whose path yields null keeps
		// the previous list.
		return criteriaFieldDataList;
	}

	/**
	 * @see com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField.UsageRuleCriteriaFieldAlgorithmSpot#invoke()
	 */
	@Override
	public void invoke() {

		// Missing transaction data is reported with the "Usage Transaction Data" label.
		if(isNull(applyUsageEligibilityCriteriaAlgorithmInputData.getUsageTransactionBOData())) {
			addError(StandardMessages.fieldMissing(USAGE_TRANSACTION_DATA));
		}
		boInstance = applyUsageEligibilityCriteriaAlgorithmInputData.getUsageTransactionBOData();

		/**Read the Data Elements value from the Xpath passed as soft parameter and return the value to process*/
		COTSFieldDataAndMD valueOfXpathElement = boInstance.getFieldAndMDForPath(getXpathOfElementEval());

		// A null value at the path produces no entry; any other value is kept through toString, so
		// a numeric 7 becomes "7".
		if(notNull(valueOfXpathElement.getValue())) {

			String xpathValue = valueOfXpathElement.getValue().toString();
			CriteriaFieldValueData criteriaValueFieldList =CriteriaFieldValueData.Factory.newInstance();
			criteriaValueFieldList.setCriteriaFieldValue(xpathValue);
			// A fresh list on each successful call, so the result holds exactly one value.
			criteriaFieldDataList = new ArrayList<CriteriaFieldValueData>();
			criteriaFieldDataList.add(criteriaValueFieldList);
		}

	}

}
