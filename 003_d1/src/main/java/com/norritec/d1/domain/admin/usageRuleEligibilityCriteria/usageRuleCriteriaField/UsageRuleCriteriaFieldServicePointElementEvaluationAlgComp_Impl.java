/*
 * Evaluates a configured XPath against a business object that is read once for each service point
 * of the usage subscription, and collects every non-null result as a criteria field value. invoke
 * checks the input for a usage subscription and period start. getServicePoint then picks the
 * reference date and retrieves the service points. For each point, getBOInstance reads the
 * configured business object into the shared boInstance field before the XPath is applied.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.StandardMessages;
import com.norritec.d1.api.lookup.BillConditionD1Lookup;
import com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria.ApplyUsageEligibilityCriteriaAlgorithmInputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class UsageRuleCriteriaFieldServicePointElementEvaluationAlgComp_Impl
		extends UsageRuleCriteriaFieldServicePointElementEvaluationAlgComp_Gen
		implements UsageRuleCriteriaFieldAlgorithmSpot {

	private static final Logger logger = LoggerFactory.getLogger(UsageRuleCriteriaFieldServicePointElementEvaluationAlgComp_Impl.class);

	/**
	 * Element on the configured business object that receives each service point's id before the
	 * read.
	 */
	private static final String SERVICE_POINT_ID = "spId";
	
	private static final String PERIOD_START_DATE_TIME = "Period Start Date Time";

	private static final String USAGE_SUBSRIPTION = "US_ID";

	private static final String SERVICE_POINT = "D1_SP_ID";

	/**
	 * Lookup element read from the usage transaction data to choose the reference date.
	 */
	private static final String BILL_CONDITION = "billCondition";
	
	private ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaAlgorithmInputData;

	/**
	 * Rebuilt as a new list on each invoke. It holds one entry per service point whose XPath value
	 * is non-null, so it may be shorter than the service point list, or empty.
	 */
	private List<CriteriaFieldValueData> criteriaFieldData;

	/**
	 * Overwritten for every service point by getBOInstance and read right after it in invoke, so
	 * it reflects only the last service point read.
	 */
	private BusinessObjectInstance boInstance = null;
	private SchemaInstance usageTransacationBoInstance = null;

	private BillConditionD1Lookup billConditionInitial;
    private BillConditionD1Lookup billConditionInitialandClosing;
	


	@Override
	public List<CriteriaFieldValueData> getCriteriaFieldValueDataList() {
		return criteriaFieldData;
	}

	@Override
	public void setApplyUsageEligibilityCriteriaAlgorithmInputData(
			ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaAlgorithmInputData) {
		this.applyUsageEligibilityCriteriaAlgorithmInputData = applyUsageEligibilityCriteriaAlgorithmInputData;

	}

	@Override
	public void invoke() {

		if (isNull(applyUsageEligibilityCriteriaAlgorithmInputData.getUsageSubscription())) {
			addError(StandardMessages.fieldMissing(USAGE_SUBSRIPTION));
		}
		
		if (isNull(applyUsageEligibilityCriteriaAlgorithmInputData.getPeriodStartDateTime())) {
			addError(StandardMessages.fieldMissing(PERIOD_START_DATE_TIME));
		}
		List<ServicePointD1> servicePointList = getServicePoint();
		if (isNull(servicePointList) || servicePointList.size() == 0) {
			addError(StandardMessages.fieldMissing(SERVICE_POINT));
		}

		// Example: three service points whose XPath values are A, null and B yield a two-entry
		// list holding A and B, in service point order.
		criteriaFieldData = new ArrayList<CriteriaFieldValueData>();

		for (ServicePointD1 sp : servicePointList) {
			
			// Must run before the XPath lookup, because it replaces boInstance with the read
			// result for this service point.
			getBOInstance(sp);
			COTSFieldDataAndMD valueOfXpathElement = boInstance.getFieldAndMDForPath(getXpathOfElementEval());
			if (notNull(valueOfXpathElement.getValue())) {
				String xpathValue = valueOfXpathElement.getValue().toString();
				CriteriaFieldValueData criteriaValueFieldList = CriteriaFieldValueData.Factory.newInstance();
				criteriaValueFieldList.setCriteriaFieldValue(xpathValue);
				criteriaFieldData.add(criteriaValueFieldList);
			}
		}
	}
	
	
	
	private void getBOInstance(ServicePointD1 servicePoint ) {
		long startTime = System.currentTimeMillis();
		// The business object comes from soft parameter 1, which getBoCode resolves and checks for
		// existence on every call.
		boInstance = BusinessObjectInstance.create(this.getBoCode());
		boInstance.set(SERVICE_POINT_ID, servicePoint.getId().getIdValue());
		// Replaces the request instance with the instance returned by the dispatcher read, which
		// the XPath lookup then uses.
		boInstance = BusinessObjectDispatcher.read(boInstance);
		
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:"+boInstance.getSchemaName()+",in UsageRuleCriteriaFieldServicePointElementEvaluationAlgComp_Impl (D1-SP-URCF), "
				+ "Reason: for Getting the Criteria Value Field value from the Xpath passed as soft parameter. Time taken:" + (endTime - startTime) + " ms");
	}
	

	private List<ServicePointD1> getServicePoint(){
		DateTime referenceDateTime = applyUsageEligibilityCriteriaAlgorithmInputData.getPeriodStartDateTime();
		UsageSubscription usageSubscription = applyUsageEligibilityCriteriaAlgorithmInputData.getUsageSubscription();
		usageTransacationBoInstance = applyUsageEligibilityCriteriaAlgorithmInputData.getUsageTransactionBOData();
		// Both the usage transaction data and its billCondition lookup must be present; otherwise
		// the period start stays the reference.
		if (notNull(usageTransacationBoInstance) && (notNull(usageTransacationBoInstance.getLookup(BILL_CONDITION)))) {
			String usageTranBillCondition = usageTransacationBoInstance.getLookup(BILL_CONDITION)
					.getConstantName();
			billConditionInitial = BillConditionD1Lookup.constants.INITIAL;
			billConditionInitialandClosing = BillConditionD1Lookup.constants.INITIAL_AND_CLOSING;
			// Names are compared by constant name. Example: a billCondition of INITIAL or
			// INITIAL_AND_CLOSING moves the reference to the subscription start date time, while
			// any other value keeps the period start.
			if (usageTranBillCondition.equals(billConditionInitial.getConstantName())
					|| usageTranBillCondition.equals(billConditionInitialandClosing.getConstantName())) {
				referenceDateTime = usageSubscription.getStartDateTime();
			}
		}
		// Service points linked to the subscription as of the chosen reference date time; invoke
		// checks the result for null or empty.
		List<ServicePointD1> servicePointList = usageSubscription.retrieveServicePointsAsOfDateTime(referenceDateTime);
		return servicePointList;
	}
}
