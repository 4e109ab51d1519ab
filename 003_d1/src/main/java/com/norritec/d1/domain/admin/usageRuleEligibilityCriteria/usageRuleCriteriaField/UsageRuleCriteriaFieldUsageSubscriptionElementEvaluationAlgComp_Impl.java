/*
 * Evaluates one criteria field for usage rule eligibility by reading a business object for the
 * usage subscription and taking a single value from it at a configured path. The caller first
 * passes the input data through the setter, then calls invoke, then reads the result with
 * getCriteriaFieldValueDataList. invoke takes the subscription from the input data and builds an
 * instance of the business object named by soft parameter 1. It sets that instance's usId element
 * to the subscription id, reads it through the dispatcher and looks up the path from soft
 * parameter 0. A non-null value there becomes a one-element list of CriteriaFieldValueData holding
 * its string form.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.domain.StandardMessages;
import com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria.ApplyUsageEligibilityCriteriaAlgorithmInputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class UsageRuleCriteriaFieldUsageSubscriptionElementEvaluationAlgComp_Impl extends UsageRuleCriteriaFieldUsageSubscriptionElementEvaluationAlgComp_Gen
	implements UsageRuleCriteriaFieldAlgorithmSpot {

	private final static Logger logger = LoggerFactory.getLogger(UsageRuleCriteriaFieldUsageSubscriptionElementEvaluationAlgComp_Impl.class);

	/**Constant declaration.*/
	private static final String USAGE_SUBSCRIPTION_ID = "usId";
	/**
	 * Label passed to the missing-field message; the business object element that receives the id
	 * is named by USAGE_SUBSCRIPTION_ID.
	 */
	private static final String USAGE_SUBSRIPTION = "US_ID";

	/**Instance variable declaration.*/
	private BusinessObjectInstance boInstance = null;
	/**
	 * Supplied by the setter and dereferenced at the start of invoke, so the setter has to run
	 * before invoke.
	 */
	private ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaAlgorithmInputData;
	/**
	 * Result of invoke; it is null on a fresh instance until a non-null path value is found, and a
	 * later call whose path yields null leaves the earlier list in place.
	 */
	private List<CriteriaFieldValueData> criteriaFieldDataList;

	/**
	 * @see com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField.UsageRuleCriteriaFieldAlgorithmSpot#getCriteriaFieldValueDataList()
	 */
	@Override
	public List<CriteriaFieldValueData> getCriteriaFieldValueDataList() {
		return criteriaFieldDataList;
	}

	/**
	 * @see com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField.UsageRuleCriteriaFieldAlgorithmSpot#setApplyUsageEligibilityCriteriaAlgorithmInputData(com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria.ApplyUsageEligibilityCriteriaAlgorithmInputData)
	 */
	@Override
	public void setApplyUsageEligibilityCriteriaAlgorithmInputData(
			ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaAlgorithmInputData) {
		this.applyUsageEligibilityCriteriaAlgorithmInputData = applyUsageEligibilityCriteriaAlgorithmInputData;
	}

	/**
	 * @see com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField.UsageRuleCriteriaFieldAlgorithmSpot#invoke()
	 */
	@Override
	public void invoke() {

		UsageSubscription usageSubscription = applyUsageEligibilityCriteriaAlgorithmInputData.getUsageSubscription();

		if(isNull(applyUsageEligibilityCriteriaAlgorithmInputData.getUsageSubscription())) {
			addError(StandardMessages.fieldMissing(USAGE_SUBSRIPTION));
		}

		/**Read Usage Subscription business object instance based on Usage Subscription ID (usId)*/
		getBOInstance(usageSubscription);

		/**Read the Data Elements value from the Xpath passed as soft parameter and return the value to process*/
		COTSFieldDataAndMD valueOfXpathElement = boInstance.getFieldAndMDForPath(getXpathOfElementEval());

		// Only a non-null value produces output, and it is stored as text through toString: an
		// element holding the number 42 gives the criteria value "42".
		if(notNull(valueOfXpathElement.getValue())) {

			String xpathValue = valueOfXpathElement.getValue().toString();
			CriteriaFieldValueData criteriaValueFieldList =CriteriaFieldValueData.Factory.newInstance();
			criteriaValueFieldList.setCriteriaFieldValue(xpathValue);
			// A new list is built on each successful call, so the result always holds exactly one
			// entry and drops any earlier one.
			criteriaFieldDataList = new ArrayList<CriteriaFieldValueData>();
			criteriaFieldDataList.add(criteriaValueFieldList);
		}

	}

	/**
	 * Reads the configured business object for the given usage subscription.
	 * @param usageSubscription the usage subscription to read
	 */
	private void getBOInstance(UsageSubscription usageSubscription) {

		// The two clock reads bracket create, set and read, so the logged time covers the whole
		// business object fetch; readings of 1000 and 1012 ms log 12 ms.
		long startTime = System.currentTimeMillis();

		/**Create business object instance based on business object id passed*/
		boInstance = BusinessObjectInstance.create(getBoCode());

		/**Initialize the Usage Subscription ID(usId) based on Usage Subscription*/
		boInstance.set(USAGE_SUBSCRIPTION_ID, usageSubscription.getId().getIdValue());

		/**Read the business object instance*/
		boInstance = BusinessObjectDispatcher.read(boInstance);

		long endTime = System.currentTimeMillis();

		logger.debug(
			"Reading BO:" + boInstance.getSchemaName() + 
			",in UsageRuleCriteriaFieldUsageSubscriptionElementEvaluationAlgComp_Impl (D1-US-URCF)" +
			", Reason: for Getting the Criteria Value Field value from the Xpath passed as soft parameter. Time taken:" + (endTime - startTime) +
			" ms"
		);
 
	}

}
