/*
 * Decides whether a usage rule eligibility criterion of type unit of measure, time of use and
 * service quantity identifier holds for a usage subscription. The input data must be set first;
 * the executor in this package does that in prepareInputs, then calls invoke. invoke reads the
 * criterion's business object for its comparison values and interval/scalar indicator, and maps
 * the usage transaction's bill condition. It then asks the subscription for its device
 * configuration periods and hands them to a helper that looks for measuring components. The
 * resulting TRUE or FALSE flag is read back through getCriteriaComparisonEvaluationFlag; if no
 * periods are found, the flag is never assigned.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.applyUsageRuleEligibilityCriteria;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.api.lookup.BillConditionD1Lookup;
import com.norritec.d1.api.lookup.BillConditionD2Lookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.UsageCriteriaComparisionEvaluationLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria;
import com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria_Id;
import com.norritec.d1.domain.common.data.RetreiveDeviceConfigurationMeasuringComponentsInputData;
import com.norritec.d1.domain.common.routines.RetreiveDeviceConfigurationMeasuringComponents;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.util.Iterator;
import java.util.List;

/**
 * This algorithm reads the UOM, TOU, SQI and interval/scalar indicator from the usage rule eligibility criteria
 * and checks whether at least one measuring component of the device configurations linked to the usage
 * subscription for the usage period matches them. The result is set as the criteria comparison evaluation flag.
 */
public class ApplyUsageRuleEligibilityCheckUomTouSqiAlgComp_Impl extends
		ApplyUsageRuleEligibilityCheckUomTouSqiAlgComp_Gen implements ApplyUsageRuleEligibilityCriteriaAlgorithmSpot {

	/**
	 * Field names and paths used on the business object instances: billCondition and usageId are
	 * read from the usage transaction; the others are read from or set on the eligibility criteria
	 * instance.
	 */
	private static final String BILL_CONDITION = "billCondition";

	private static final String USAGE_GROUP = "usageGroup";

	private static final String USAGE_RULE = "usageRule";

	private static final String CRITERIA_SEQ = "criteriaSequence";

	/**
	 * Slash-separated paths reach fields inside the criteriaComparison group of the criteria
	 * business object, read through getFieldAndMDForPath.
	 */
	private static final String CRITERIA_COMPARISION_UOM = "criteriaComparison/uom";
	
	private static final String CRITERIA_COMPARISION_TOU = "criteriaComparison/tou";
	
	private static final String CRITERIA_COMPARISION_SQI = "criteriaComparison/sqi";

	private static final String INTRVL_SCLAR_FLAG = "intervalScalarIndicator";

	private static final String USAGE_ID = "usageId";

	/**
	 * Supplied by the setter before invoke; invoke dereferences it at once, so invoke needs it set
	 * first.
	 */
	private ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaAlgorithmInputData;

	/**
	 * action, bo and newBoInstance are only stored and returned through their accessors; invoke
	 * never reads them.
	 */
	private BusinessObjectActionLookup action = null;

	private BusinessObject bo = null;

	private BusinessObjectInstance newBoInstance = null;

	/**
	 * Stays null until invoke finds at least one device configuration period. The executor's
	 * shouldTerminate treats null as "no decision", so the next algorithm on the spot gets a turn.
	 */
	private UsageCriteriaComparisionEvaluationLookup criteriaComparisonEvaluationFlag;

	/**
	 * Reassigned on every invoke from the usage rule id and criteria sequence in the input data.
	 */
	private UsageRuleEligibilityCriteria usageRuleEligibilityCriteria = null;

	private BusinessObject usageRuleEligibilityCriteriaBO;

	/**
	 * Replaced by the instance that BusinessObjectDispatcher.read returns, so later reads see the
	 * stored values rather than just the keys set here.
	 */
	private BusinessObjectInstance usageRuleEligibilityCriteriaBOInstance = null;

	/**
	 * uom, tou and sqi hold the XML values read from the criteria; the helper turns each into an
	 * entity id once per device configuration period.
	 */
	private String uom= null;
	
	private String tou= null;
	
	private String sqi= null;
	
	/**
	 * Read from the criteria business object; passed both to the subscription's period lookup and
	 * to the measuring component lookup.
	 */
	private IntervalScalarLookup intervalScalarLookup = null;
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public UsageCriteriaComparisionEvaluationLookup getCriteriaComparisonEvaluationFlag() {
		// Null, TRUE or FALSE, depending on the outcome of the most recent invoke.
		return criteriaComparisonEvaluationFlag;
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setApplyUsageEligibilityCriteriaAlgorithmInputData(ApplyUsageEligibilityCriteriaAlgorithmInputData applyUsageEligibilityCriteriaAlgorithmInputData) {
		// Must be called before invoke; the executor calls it once per algorithm run.
		this.applyUsageEligibilityCriteriaAlgorithmInputData = applyUsageEligibilityCriteriaAlgorithmInputData;
		
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BusinessObjectActionLookup getAction() {
		return this.action;

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ApplyUsageEligibilityCriteriaAlgorithmInputData getApplyUsageEligibilityCriteriaAlgorithmInputData() {
		return this.applyUsageEligibilityCriteriaAlgorithmInputData;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BusinessObject getBo() {
		return this.bo;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BusinessObjectInstance getNewBoInstance() {
		return this.newBoInstance;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setAction(BusinessObjectActionLookup action) {
		this.action = action;

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setBo(BusinessObject bo) {
		this.bo = bo;

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setNewBoInstance(BusinessObjectInstance newBoInstance) {
		this.newBoInstance = newBoInstance;

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void invoke() {

		// The start and end come straight from the input data's period and bound the device
		// configuration periods the subscription returns.
		DateTime usagePeriodStartDateTime = null;

		DateTime usagePeriodEndDateTime = null;
		
		UsageSubscription usageSubscription = null;
		
		SchemaInstance usageTransacationBoInstance = null;
		

		// When null or empty, invoke leaves the evaluation flag untouched.
		List<DetermineSubscriptionDvcCfgPeriodOutputData> deviceConfigurationPeriodList = null;

		// Stays null when there is no usage transaction, it has no bill condition, or its
		// condition is none of the four mapped values.
		BillConditionD1Lookup billCondition = null;
		
		// Stays false unless the helper finds a matching measuring component.
		boolean isMCLinkedToUS = false;

		/**
		 * create usageRuleEligibilityCriteria entity
		 */
		this.usageRuleEligibilityCriteria = (UsageRuleEligibilityCriteria) new UsageRuleEligibilityCriteria_Id(applyUsageEligibilityCriteriaAlgorithmInputData.getUsageRuleCode().getId(),
				applyUsageEligibilityCriteriaAlgorithmInputData.getCriteriaSequence()).getEntity();

		// The criteria's business object defines the schema that holds the comparison values and
		// the interval/scalar indicator.
		this.usageRuleEligibilityCriteriaBO = this.usageRuleEligibilityCriteria.getBusinessObject();

		/**
		 * create usageRuleEligibilityCriteria BO instance
		 */
		this.usageRuleEligibilityCriteriaBOInstance = BusinessObjectInstance.create(usageRuleEligibilityCriteriaBO);

		/**
		 * set the key values from the caller's input data
		 */
		this.usageRuleEligibilityCriteriaBOInstance.set(USAGE_GROUP, applyUsageEligibilityCriteriaAlgorithmInputData.getUsageGroupCode().getId().getTrimmedValue());
		// The usage group and usage rule are trimmed before they are set, so the read key matches
		// the stored codes without padding.
		this.usageRuleEligibilityCriteriaBOInstance.set(USAGE_RULE, applyUsageEligibilityCriteriaAlgorithmInputData.getUsageRuleCode().getId().getUsageRule().trim());
		// The criteria sequence is wrapped in the ICU BigDecimal imported here to fill the numeric
		// key field that the read uses with the other two keys.
		this.usageRuleEligibilityCriteriaBOInstance.set(CRITERIA_SEQ, new BigDecimal(applyUsageEligibilityCriteriaAlgorithmInputData.getCriteriaSequence()));

		/**
		 * call the read service of BO in order to read the same
		 */
		this.usageRuleEligibilityCriteriaBOInstance = BusinessObjectDispatcher.read(this.usageRuleEligibilityCriteriaBOInstance);
		
		/**
		 * this.uom = XML value of CRITERIA_COMPARISION_UOM
		 */
		this.uom = this.usageRuleEligibilityCriteriaBOInstance.getFieldAndMDForPath(CRITERIA_COMPARISION_UOM).getXMLValue();
		
		/**
		 * this.tou = XML value of CRITERIA_COMPARISION_TOU
		 */
		this.tou = this.usageRuleEligibilityCriteriaBOInstance.getFieldAndMDForPath(CRITERIA_COMPARISION_TOU).getXMLValue();
		
		/**
		 * this.sqi = XML value of CRITERIA_COMPARISION_SQI
		 */
		this.sqi = this.usageRuleEligibilityCriteriaBOInstance.getFieldAndMDForPath(CRITERIA_COMPARISION_SQI).getXMLValue();
		
		/**
		 * this.intervalScalarLookup = lookup value of INTRVL_SCLAR_FLAG
		 */
		this.intervalScalarLookup = (IntervalScalarLookup) this.usageRuleEligibilityCriteriaBOInstance.getLookup(INTRVL_SCLAR_FLAG);
		
		/**
		* usageTransacationBoInstance = applyUsageEligibilityCriteriaAlgorithmInputData.getUsageTransactionBOData()
		*/
		usageTransacationBoInstance = applyUsageEligibilityCriteriaAlgorithmInputData.getUsageTransactionBOData();

		/**
		 * if usageTransacationBoInstance != null && its bill condition != null
		 */
		if (notNull(usageTransacationBoInstance) && notNull(usageTransacationBoInstance.getLookup(BILL_CONDITION))) {

			/**
			 * if bill condition isInitial
			 */
			if (((BillConditionD2Lookup)usageTransacationBoInstance.getLookup(BILL_CONDITION)).isInitial()) {
				/**
				 * billCondition = BillConditionD1Lookup.Initial
				 */
				billCondition = BillConditionD1Lookup.constants.INITIAL;
				/**
				 * else if bill condition isInterim
				 */
			} else if (((BillConditionD2Lookup)usageTransacationBoInstance.getLookup(BILL_CONDITION)).isInterim()) {
				/**
				 * billCondition = BillConditionD1Lookup.Interim
				 */
				billCondition = BillConditionD1Lookup.constants.INTERIM;
				/**
				 * else if bill condition isClosing
				 */
			} else if (((BillConditionD2Lookup)usageTransacationBoInstance.getLookup(BILL_CONDITION)).isClosing()) {
				/**
				 * billCondition = BillConditionD1Lookup.Closing
				 */
				billCondition = BillConditionD1Lookup.constants.CLOSING;
				/**
				 * else if bill condition isInitialAndClosing
				 */
			} else if (((BillConditionD2Lookup)usageTransacationBoInstance.getLookup(BILL_CONDITION)).isInitialAndClosing()) {
				/**
				 * billCondition = BillConditionD1Lookup.InitialAndClosing
				 */
				billCondition = BillConditionD1Lookup.constants.INITIAL_AND_CLOSING;
			}
		}
		
		/**
		* usageSubscription = applyUsageEligibilityCriteriaAlgorithmInputData.getUsageSubscription()
		*/
		usageSubscription = applyUsageEligibilityCriteriaAlgorithmInputData.getUsageSubscription();
		
		/**
		* usagePeriodStartDateTime = period start date time of the input data
		*/
		usagePeriodStartDateTime = applyUsageEligibilityCriteriaAlgorithmInputData.getPeriodStartDateTime();
		
		/**
		* usagePeriodEndDateTime = period stop date time of the input data
		*/
		usagePeriodEndDateTime = applyUsageEligibilityCriteriaAlgorithmInputData.getPeriodStopDateTime();		
		

		/**
		* inputData = DetermineSubscriptionDvcCfgPeriodInputData
		*/
		DetermineSubscriptionDvcCfgPeriodInputData inputData = DetermineSubscriptionDvcCfgPeriodInputData.Factory.newInstance();

		/**
		 * inputData.setUsageStartDateTime(usagePeriodStartDateTime)
		 */
		inputData.setUsageStartDateTime(usagePeriodStartDateTime);
		
		/**
		* inputData.setUsageEndDateTime(usagePeriodEndDateTime)
		*/
		inputData.setUsageEndDateTime(usagePeriodEndDateTime);
		
		/**
		* inputData.setIntervalScalarIndicator(intervalScalarLookup)
		*/
		inputData.setIntervalScalarIndicator(intervalScalarLookup);
		
		/**
		* inputData.setBillCondition(billCondition)
		*/
		inputData.setBillCondition(billCondition);
		
		/**
		 * if (notNull(usageTransacationBoInstance))
		 */
		if(notNull(usageTransacationBoInstance)){
			/**
			 * inputData.setUsageId(usageTransacationBoInstance.getString(USAGE_ID))
			 */
			inputData.setUsageId(usageTransacationBoInstance.getString(USAGE_ID));
		}
		
		/**
		 * deviceConfigurationPeriodList = usageSubscription.retrieveDeviceConfigurationPeriod(inputData)
		 */
		deviceConfigurationPeriodList = usageSubscription.retrieveDeviceConfigurationPeriod(inputData);
		
		/**
		 * if(notNull(deviceConfigurationPeriodList) && deviceConfigurationPeriodList.size() > 0)
		 */
		if(notNull(deviceConfigurationPeriodList) && deviceConfigurationPeriodList.size() > 0){
			
			/**
			 * isMCLinkedToUS = processDCPeriodsAndCheckIfAtleastOneMCLinkedToUSHasUomTouSqiMatch(deviceConfigurationPeriodList)
			 */
			isMCLinkedToUS = processDCPeriodsAndCheckIfAtleastOneMCLinkedToUSHasUomTouSqiMatch(deviceConfigurationPeriodList);
			
			/**
			 * if(isMCLinkedToUS)
			 */
			if(isMCLinkedToUS){
				/**
				* criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.TRUE
				*/
				this.criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.TRUE;
			}else{
				/**
				* criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.FALSE
				*/
				this.criteriaComparisonEvaluationFlag = UsageCriteriaComparisionEvaluationLookup.constants.FALSE;
			}
		}
		
	}
	
	
	
	
	/**
	 * This method returns true or false based on whether atleast one MC has UOM/TOU/SQI matching the criteria. Incase
	 * atleast one MC has UOM/TOU / SQI matching the criteria we return true, else we return false.
	 */	
	private boolean processDCPeriodsAndCheckIfAtleastOneMCLinkedToUSHasUomTouSqiMatch(List<DetermineSubscriptionDvcCfgPeriodOutputData> dcPeriodList) {
		
		// Holds the period being examined; only its device configuration is used.
		DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData = null;
		
		// May be null for a period. Such periods are skipped rather than counted as a mismatch.
		DeviceConfiguration deviceConfiguration = null;
		
		// An explicit iterator lets the loop return from its middle as soon as a match is found.
		Iterator<DetermineSubscriptionDvcCfgPeriodOutputData> dcPeriodListIter = dcPeriodList.iterator();
		
		/**
		 * for each DetermineSubscriptionDvcCfgPeriodOutputData in dcPeriodList
		 */
		while(dcPeriodListIter.hasNext()){
			
			// Periods are examined in the order the subscription returned them, and the first that
			// matches decides the result.
			determineSubscriptionDvcCfgPeriodOutputData = dcPeriodListIter.next();
			
			/**
			 * deviceConfiguration = determineSubscriptionDvcCfgPeriodOutputData.getDeviceConfiguration()
			 */
			deviceConfiguration = determineSubscriptionDvcCfgPeriodOutputData.getDeviceConfiguration();

			/**
			 * if(notNull(deviceConfiguration))
			 */
			if(notNull(deviceConfiguration)){
				/**
				 * retreiveDeviceConfigurationMeasuringComponentsInputData = RetreiveDeviceConfigurationMeasuringComponentsInputData()
				 */
				RetreiveDeviceConfigurationMeasuringComponentsInputData retreiveDeviceConfigurationMeasuringComponentsInputData = RetreiveDeviceConfigurationMeasuringComponentsInputData.Factory.newInstance();
				
				/**
				 * retreiveDeviceConfigurationMeasuringComponentsInputData.setDeviceConfiguration(deviceConfiguration)
				 */
				retreiveDeviceConfigurationMeasuringComponentsInputData.setDeviceConfiguration(deviceConfiguration);
				
				/**
				 * retreiveDeviceConfigurationMeasuringComponentsInputData.setIntervalScalarFlag(intervalScalarLookup)
				 */
				retreiveDeviceConfigurationMeasuringComponentsInputData.setIntervalScalarFlag(intervalScalarLookup);
				
				/**
				 * retreiveDeviceConfigurationMeasuringComponentsInputData.setSqi(sqi)
				 */
				retreiveDeviceConfigurationMeasuringComponentsInputData.setSqi((ServiceQuantityIdentifierD1)new ServiceQuantityIdentifierD1_Id(this.sqi).getEntity());
				
				/**
				 * retreiveDeviceConfigurationMeasuringComponentsInputData.setTou(tou)
				 */
				retreiveDeviceConfigurationMeasuringComponentsInputData.setTou((TimeOfUseD1)new TimeOfUseD1_Id(this.tou).getEntity());
				
				/**
				 * retreiveDeviceConfigurationMeasuringComponentsInputData.setUom(uom)
				 */
				retreiveDeviceConfigurationMeasuringComponentsInputData.setUom((UnitOfMeasureD1) new UnitOfMeasureD1_Id(this.uom).getEntity());
				
				/**
				 * retreiveDeviceConfigurationMeasuringComponentsInputData.setIncludeCheckMcs(false)
				 */
				retreiveDeviceConfigurationMeasuringComponentsInputData.setIncludeCheckMcs(false);
				
				
				
				/**
				 * retreiveDeviceConfigurationMeasuringComponents = RetreiveDeviceConfigurationMeasuringComponents.Factory.newInstance()
				 */
				RetreiveDeviceConfigurationMeasuringComponents retreiveDeviceConfigurationMeasuringComponents = RetreiveDeviceConfigurationMeasuringComponents.Factory.newInstance();
				
				
				/**
				 * mcIdList = retreiveDeviceConfigurationMeasuringComponents.retrieveMeasuringComponents(retreiveDeviceConfigurationMeasuringComponentsInputData)
				 */
				List<MeasuringComponent_Id> mcIdList = retreiveDeviceConfigurationMeasuringComponents.retrieveMeasuringComponents(retreiveDeviceConfigurationMeasuringComponentsInputData);
				
				/**
				 * if(notNull(mcIdList) && mcIdList.size() > 0)
				 */
				if(notNull(mcIdList) && mcIdList.size() > 0){
					// The method returns at the first device configuration that yields any
					// measuring component for the criteria's UOM, TOU, SQI and interval/scalar
					// flag, with check components left out. Later periods are not queried. For
					// example, with periods whose configurations are none, one with 0 components,
					// and one with 2 components, the loop skips the first, goes on past the second
					// and returns true at the third.
					return true;
				}
			}
		}
		// Reached only when every period had no device configuration or its lookup returned a null
		// or empty list. invoke then sets the flag to FALSE, since it calls this method only with
		// a non-empty list.
		return false;
	}

	
}
