/*
 * Evaluates a configured XPath against a business object keyed by the service point type of the
 * usage subscription's first service point, and produces at most one criteria field value. invoke
 * checks the input for a usage subscription and period start. getServicePoint chooses the
 * reference date and returns the first service point retrieved as of that date, or null.
 * getBOInstance then reads the configured business object into the boInstance field before the
 * XPath is applied.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.StandardMessages;
import com.norritec.d1.api.lookup.BillConditionD1Lookup;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria.ApplyUsageEligibilityCriteriaAlgorithmInputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class UsageRuleCriteriaFieldServicePointTypeElementEvaluationAlgComp_Impl
		extends UsageRuleCriteriaFieldServicePointTypeElementEvaluationAlgComp_Gen
		implements UsageRuleCriteriaFieldAlgorithmSpot {

	private static final Logger logger = LoggerFactory
			.getLogger(UsageRuleCriteriaFieldServicePointTypeElementEvaluationAlgComp_Impl.class);

	/**
	 * Element on the configured business object that is set to the service point type id before
	 * the read.
	 */
	private static final String SERVICE_POINT_ID = "spType";
	
	private static final String PERIOD_START_DATE_TIME = "Period Start Date Time";

	private static final String USAGE_SUBSRIPTION = "US_ID";

	private static final String SERVICE_POINT = "D1_SP_ID";

	private static final String BILL_CONDITION = "billCondition";
	
	private ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaAlgorithmInputData;

	/**
	 * Created only when the XPath value is non-null, and then holds exactly one entry. Otherwise
	 * invoke leaves it unassigned, so the getter returns its earlier value, which is null on a
	 * fresh instance.
	 */
	private List<CriteriaFieldValueData> criteriaFieldData;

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
		ServicePointD1 servicePoint = getServicePoint();
		if (isNull(servicePoint)) {
			addError(StandardMessages.fieldMissing(SERVICE_POINT));
		}
		
		// The type of that service point is the key for the business object read.
		ServicePointTypeD1 servicePointType = servicePoint.getServicePointType();
		
		
			getBOInstance(servicePointType);
			// The XPath comes from soft parameter 0 and is applied to the business object just
			// loaded for this type.
			COTSFieldDataAndMD valueOfXpathElement = boInstance.getFieldAndMDForPath(getXpathOfElementEval());
			if (notNull(valueOfXpathElement.getValue())) {
				String xpathValue = valueOfXpathElement.getValue().toString();
				CriteriaFieldValueData criteriaValueFieldList = CriteriaFieldValueData.Factory.newInstance();
				criteriaValueFieldList.setCriteriaFieldValue(xpathValue);
				// The list is built here rather than before the read, so a null XPath value
				// produces no new list.
				criteriaFieldData = new ArrayList<CriteriaFieldValueData>();
				criteriaFieldData.add(criteriaValueFieldList);

			}
		
	}
	
	private void getBOInstance(ServicePointTypeD1 servicePointType) {
		long startTime = System.currentTimeMillis();
		// The business object comes from soft parameter 1, which getBoCode resolves and checks for
		// existence.
		boInstance = BusinessObjectInstance.create(this.getBoCode());
		boInstance.set(SERVICE_POINT_ID, servicePointType.getId().getIdValue());
		boInstance = BusinessObjectDispatcher.read(boInstance);
		// The elapsed milliseconds feed only the debug message.
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:"+boInstance.getSchemaName()+",in UsageRuleCriteriaFieldServicePointTypeElementEvaluationAlgComp_Impl (D1-SPT-URCF), "
				+ "Reason: for Getting the Criteria Value Field value from the Xpath passed as soft parameter. Time taken:" + (endTime - startTime) + " ms");
	}
	

	private ServicePointD1 getServicePoint(){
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
			// Example: a billCondition constant name of INITIAL or INITIAL_AND_CLOSING switches
			// the reference to the subscription start date time, while any other name keeps the
			// period start.
			if (usageTranBillCondition.equals(billConditionInitial.getConstantName())
					|| usageTranBillCondition.equals(billConditionInitialandClosing.getConstantName())) {
				referenceDateTime = usageSubscription.getStartDateTime();
			}
		}
		// Service points of the subscription as of the chosen reference date time.
		List<ServicePointD1> servicePointList = usageSubscription.retrieveServicePointsAsOfDateTime(referenceDateTime);
		if ((notNull(servicePointList) && !servicePointList.isEmpty())) {
			// Only the first entry is returned, so later service points are not considered; a null
			// or empty list gives null.
			ServicePointD1 servicePoint = servicePointList.get(0);
			return servicePoint;
		}else
		return null;
	}
}
