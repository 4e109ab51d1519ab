package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.BillConditionD1Lookup;
import com.norritec.d1.api.lookup.BillConditionD2Lookup;
import com.norritec.d1.api.lookup.DataQualityAssessmentLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeasurementQualityAssessmentMethodLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.PerformMeasurementQualityAssessmentLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.d1.api.lookup.UseLatestEndReadLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.data.SourceMeasurementQualityAssessmentData;
import com.norritec.d1.domain.admin.usageRule.data.SourceMeasurementQualityAssessmentDataList;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.routines.RetrieveMeasurementQualityAssessments;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;
import org.dom4j.tree.DefaultElement;

/**
 * Class for defining the behavior of a algorithm component.
 *
 */

public class SubtractiveIntervalAdjustmentAlgComp_Impl
extends SubtractiveIntervalAdjustmentAlgComp_Gen
implements ApplyUsageRuleAlgorithmSpot{

	/**
	 * Applies a subtractive interval adjustment to a usage transaction. For each interval usage
	 * period it reads start and end register readings of subtractive interval measuring components
	 * and computes both their difference and the sum of interval values between them. It records
	 * both as scalar details and merges or adds a service quantity in the period. State lives in
	 * instance fields, so the methods depend on the call order used by invoke.
	 */
	private final static Logger logger = LoggerFactory.getLogger(SubtractiveIntervalAdjustmentAlgComp_Impl.class);

	/** Constant for Element Name **/
	private static final String USAGE_GROUP = "usageGroup";
	private static final String USAGE_RULE = "usageRule";
	private static final String USAGE_PERIODS = "usagePeriods";
	private static final String UOM = "uom";
	private static final String SQI = "sqi";
	private static final String TOU = "tou";
	private static final String QUANTITY = "quantity";
	private static final String SQS_GROUP = "SQs";
	private static final String SQ_SEQUENCE = "sqSequence";
	private static final String SEQUENCE = "sequence";
	private static final String MEASURING_COMP_ID = "measuringComponentId";
	private static final String SP_ID = "spId";
	private static final String SQ_TYPE = "sqType";
	private static final String USAGE_TYPE = "usageType";
	private static final String INTERVAL_MC = "intervalMC";
	private static final String START_DTTM = "startDateTime";
	private static final String END_DTTM = "endDateTime";
	private static final String END_DTTM_TO = "endDateTimeTo";
	private static final String END_DTTM_FROM = "endDateTimeFrom";
	private static final String SUBTRACTIVE_INTERVAL_DETAILS = "subtractiveIntervalDetails";
	private static final String PRFM_MSRMT_QLTY_ASSMT = "performMsrmtQualityAssessment";
	private static final String ALIGNMENT_DTTM = "alignmentDateTime";
	private static final String BILL_CONDITION = "billCondition";
	private static final String USAGE_ID = "usageId";
	private static final String SCALAR_DETAILS = "scalarDetails";
	private static final String USE_LATEST_END_READ_FLG = "alwaysUseLatestEndRead";
	private static final String SCALAR_DETAILS_LIST = "scalarDetailsList";
	private static final String MEASURES_PEAK_QUANTITY ="measuresPeakQuantity";
	private static final String MC_HOW_TO_USE = "mcHowToUse";
	private static final String USE_PERCENT = "usePercent";
	private static final String SP_HOW_TO_USE = "spHowToUse";
	private static final String END_MEASUREMENT = "endMeasurement";
	private static final String START_MEASUREMENT = "startMeasurement";
	private static final String FINAL_SQI = "finalSqi";
	private static final String FINAL_TOU = "finalTou";
	private static final String FINAL_UOM = "finalUom";
	private static final String APPLIED_MULTIPLIER = "appliedMultiplier";
	private static final String FINAL_QUANTITY = "finalQuantity";
	private static final String END_MEASUREMENT_COND = "endMeasurementCondition";
	private static final String START_MEASUREMENT_COND = "startMeasurementCondition";
	private static final String FIELD_NAME = "MSRMT_VAL";

	private static final String SQS_LIST = "SQsList";
	private static final String DATA_QLTY_ASSMT = "dataQualityAssessment";
	private static final String SRC_MSRMT_QUALITY_GRP = "sourceMeasurementQuality";
	private static final String SRC_MSRMT_QUALITY_LIST = "sourceMeasurementQualityList";
	private static final String SRC_MSRMT_QUALITY_SEQ_NO = "s";
	private static final String SRC_MSRMT_QUALITY_CONDITION = "fc";
	private static final String SRC_MSRMT_QUALITY_COUNT = "count";
	private static final String SRC_MSRMT_QUALITY_QUANTITY = "summarizedQuantity";

	private static final String INVALID_DATA_EXP = "invalidDataException";
	private static final String MSRMT_RETRIEVAL_EXP = "measurementRetrievalException";
	private static final String CONFIGURATION_EXP = "configurationException";

	/** Values from the Usage Rule Subtractive Interval Details **/
	private String subIntDetUom;
	private String subIntDetTou;
	private String subIntDetSqi;
	private PerformMeasurementQualityAssessmentLookup performMsrmtQualityAssessment;
	private UseLatestEndReadLookup alwaysUseLatestEndRead;

	/** Algorithm spot input and output data **/
	private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;
	private ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData;
	/** Common Variable **/
	private BusinessObjectInstance usageRuleBoInstance;
	private SchemaInstance usageTransactionBoInstance;
	private DateTime usagePeriodStartDateTime;
	private DateTime usagePeriodEndDateTime;
	/**Local Variable **/
	private BusinessObject usageRuleBo;
	private UsageRule usageRule;
	private UsageGroup usageGroup;
	private UsageSubscription usageSubscription;
	private DateTime intervalMcStartDateTime;
	private DateTime intervalMcEndDateTimeTo;
	private DateTime intervalMcEndDateTimeFrom;
	private UnitOfMeasureD1 uom;
	private TimeOfUseD1 tou;
	private ServiceQuantityIdentifierD1 sqi;
	private DateTime startMsrmtDttm;
	private DateTime endMsrmtDttm;
	private Measurement startMeasurement;
	private Measurement endMeasurement;
	/**
	 * Set by addException and by failed validations. Callers check it after each step that can
	 * fail and stop processing.
	 */
	private Bool exitFromAlg = Bool.FALSE;
	private TimeZone usageTimeZone;
	private TimeZone installationTimeZone;
	private String usageSubscriptionMoCode;
	private String usageSubscriptionId;
	private BillConditionD1Lookup billCondition;
	private String usageTransactionId;
	private DeviceConfiguration deviceConfiguration;
	private DateTime deviceConfigStartDateTime;
	private DateTime deviceConfigEndDateTime;
	private List<Element> readingDetailsList;
	private TimeInterval mcTypeSpi;
	private MeasuringComponentTypeValueIdentifier measuringComponentTypeValueIdentifier;
	/**
	 * Next scalar details sequence. retrieveReadDetailsSequence raises it past the highest
	 * existing one before each usage period.
	 */
	private int readingDetailsSequence = 1;
	private String usagePeriodSqSequence;
	private List<SourceMeasurementQualityAssessmentData> sourceMsrmtQualityAssessmentDataList ;
	private DataQualityAssessmentLookup dataQualityAssessmentFlag;
	private Element scalarDetailsGroup;
	private DateTime alignmentDateTime;
	/**
	 * Earliest rounded end date time among the device configuration periods that end the current
	 * usage period. It stays null until one is found and is reset for each usage period.
	 */
	private DateTime latestEndMeasurementDateTime;

	/** Helper object **/
	private UsageRulesHelper usageRulesHelper;
	private IntervalPeriodHelper intervalPeriodHelper;
	private RoundingHelper roundingHelper;
	private MathContext mathContext;

	@Override
	public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData() {
		return applyUsageRuleAlgorithmInputOutputData;
	}

	@Override
	public void setApplyUsageRuleAlgorithmInputData(
			ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData) {
		this.applyUsageRuleAlgorithmInputData = applyUsageRuleAlgorithmInputData;
	}

	@Override
	public void setApplyUsageRuleAlgorithmInputOutputData(
			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData) {
		this.applyUsageRuleAlgorithmInputOutputData = applyUsageRuleAlgorithmInputOutputData;
	}

	@Override
	public void invoke() {

        // Without both data objects there is nothing to read or write, so the algorithm ends
        // without an exception.
        if (isNull(applyUsageRuleAlgorithmInputData) || isNull(applyUsageRuleAlgorithmInputOutputData)) {
			return;
		}

		/**Retrieve Subscription Information**/
		retrieveUsageSubscription();

		/**Retrieve Usage Rule details**/
		retrieveUsageRuleDetails();

		/** Retrieving the Usage Rule Bo instance **/
		if (isNull(usageRuleBoInstance)) {
			return;
		}

		/** Retrieving the Usage Transaction Bo instance **/
		if (isNull(applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData())) {
			addError(StandardMessages.fieldMissing("D1_USAGE_ID"));
		}
		usageTransactionBoInstance = applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData();
		Element usageTransactionBoElement = usageTransactionBoInstance.getElement();
		usageTransactionId = usageTransactionBoElement.elementText(USAGE_ID);

		/** Instantiating helper objects **/
		instantiateHelperObjects();

		/**Validate Interval Mc Start Date Time and Interval Mc End Date Time**/
		validateIntervalMcPeriods(usageTransactionBoElement);

		if(exitFromAlg.isTrue()){
			return;
		}

		/**Validate Soft Parameters**/
		validateSoftParams();

		if(exitFromAlg.isTrue()){
			return;
		}

		/** Retrieve Alignment Date Time from Usage Transaction BO**/
		String alignmentDateTimeStr = usageTransactionBoElement.elementText(ALIGNMENT_DTTM);

		/**Retrieve Alignment Date Time for new usage transaction**/
		if(notNull(alignmentDateTimeStr)){
			// An alignment date time collapses the end window to one point. For the last device
			// configuration period that does not end before it, determineEndMeasurementDateTime
			// then takes the equal From/To branch and ends at the alignment date time instead of
			// searching end readings.
			alignmentDateTime = DateTime.fromIso(alignmentDateTimeStr);
			intervalMcEndDateTimeFrom = alignmentDateTime;
			intervalMcEndDateTimeTo = alignmentDateTime;
		}

		/**Validate Usage Period List**/
		usageRulesHelper.validateUsagePeriodList(usageTransactionBoInstance);

		Element usagePeriodsGroup = usageTransactionBoElement.element(USAGE_PERIODS);
		if(isNull(usagePeriodsGroup)){
			return;
		}

		List<Element> usagePeriodList = usagePeriodsGroup.elements();
		if(isNull(usagePeriodList) || usagePeriodList.isEmpty()){
			return;
		}

		/** Retrieve BillConditionD1**/
		retrieveBillConditionD1(usageTransactionBoElement);

		/**Process Usage Periods**/
		processUsagePeriods(usagePeriodList);

		if(exitFromAlg.isTrue()){
			return;
		}

		/**Set Output**/
		applyUsageRuleAlgorithmInputOutputData.setUsageTransactionBOData(usageTransactionBoInstance);
	}

	/**
	 * Retrieve Usage Subscription Information
	 * 
	 */
	private void retrieveUsageSubscription() {
		// The usage time zone falls back to the installation time zone. Measurement lookups use
		// the installation zone, while messages format times for the usage zone.
		usageSubscription = applyUsageRuleAlgorithmInputData.getUsageSubscription();
		usageSubscriptionId = usageSubscription.getId().getTrimmedValue();
		usageSubscriptionMoCode = usageSubscription.getBusinessObject().getMaintenanceObject().getId().getTrimmedValue();
		installationTimeZone = InstallationHelper.fetchTimeZone();
		if (isNull(usageSubscription.getTimeZone())) {
			usageTimeZone = installationTimeZone;
		} else {
			usageTimeZone = new TimeZone_Id(usageSubscription.getTimeZone()).getEntity();
		}
	}

	/**
	 * Retrieve Usage Rule Details
	 * 
	 */
	private void retrieveUsageRuleDetails() {
		/**Retrieve UsageRule BusinessObject Instance**/
		retrieveUsageRuleBoInstance();
		if (notNull(usageRuleBoInstance)) {

			/**Retrieving Subtractive Interval details from Usage Rule BO **/
			Element subtractiveIntervalDetGroup = usageRuleBoInstance.getElement().element(SUBTRACTIVE_INTERVAL_DETAILS);
			// Without this group, UOM, TOU, SQI and both flags stay null. Each measuring component
			// then uses its type's primary value identifier.
			if (isNull(subtractiveIntervalDetGroup)) {
				return;
			}

			/**Retrieve Element values in variables**/
			subIntDetUom = subtractiveIntervalDetGroup.elementText(UOM);
			subIntDetTou = subtractiveIntervalDetGroup.elementText(TOU);
			subIntDetSqi = subtractiveIntervalDetGroup.elementText(SQI);

			if(notBlank(subIntDetUom)){
				uom = new UnitOfMeasureD1_Id(subIntDetUom.trim()).getEntity();
			}	

			if(notBlank(subIntDetTou)){
				tou = new TimeOfUseD1_Id(subIntDetTou.trim()).getEntity();
			}

			if(notBlank(subIntDetSqi)){
				sqi = new ServiceQuantityIdentifierD1_Id(subIntDetSqi.trim()).getEntity();
			}

			String performMsrmtQualityAssessmentStr = subtractiveIntervalDetGroup.elementText(PRFM_MSRMT_QLTY_ASSMT);
			if (notBlank(performMsrmtQualityAssessmentStr)) {
				performMsrmtQualityAssessment = LookupHelper.getLookupInstance(PerformMeasurementQualityAssessmentLookup.class,
						performMsrmtQualityAssessmentStr);
			}

			String alwaysUseLatestEndReadStr= subtractiveIntervalDetGroup.elementText(USE_LATEST_END_READ_FLG);
			if (notBlank(alwaysUseLatestEndReadStr)) {
				alwaysUseLatestEndRead = LookupHelper.getLookupInstance(UseLatestEndReadLookup.class, alwaysUseLatestEndReadStr);
			}
		}
	}

	/**
	 * Retrieve Usage Rule BO Instance
	 * 
	 */
	private void retrieveUsageRuleBoInstance() {

		/**read the usageRule from the extension rule **/
		usageRuleBo = applyUsageRuleAlgorithmInputData.getUsageRuleBo();
		// usageRuleBoInstance stays null unless the BO, usage rule and usage group are all
		// present. invoke then stops without an exception.
		if (notNull(usageRuleBo)) {
			usageRule = applyUsageRuleAlgorithmInputData.getUsageRuleCode();
			usageGroup = applyUsageRuleAlgorithmInputData.getUsageGroupCode();
			if (notNull(usageGroup) && notNull(usageRule)) {
				long startTime = System.currentTimeMillis();
				usageRuleBoInstance = BusinessObjectInstance.create(usageRuleBo);
				usageRuleBoInstance.set(USAGE_GROUP, usageGroup.getId().getTrimmedValue());
				usageRuleBoInstance.set(USAGE_RULE, usageRule.getId().getUsageRule().trim());

				usageRuleBoInstance = BusinessObjectDispatcher.read(usageRuleBoInstance);

				long endTime = System.currentTimeMillis();
				logger.debug("Reading BO:" + usageRuleBoInstance.getSchemaName()
				+ ",in Subtractive Interval Adjustment, Reason: for Retrieving Subtractive Interval Data"+ " Time taken:" + (endTime - startTime) + " ms");	
			}
		}
	}

	/**
	 * Instantiate Helper Objects
	 * 
	 */
	private void instantiateHelperObjects() {
		// Must run before validateIntervalMcPeriods, because that validation and addException both
		// use usageRulesHelper.
		usageRulesHelper = UsageRulesHelper.Factory.newInstance();
		intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
		roundingHelper = RoundingHelper.Factory.newInstance();
		// Precision for all quantity arithmetic comes from the rounding settings of the MSRMT_VAL
		// field.
		mathContext = roundingHelper.getContext(FIELD_NAME);
	}

	/**
	 * Validate Interval MC Start and End Date Time from Usage Transaction BO
	 * 
	 * @param usageTransactionBoElement
	 */
	private void validateIntervalMcPeriods(Element usageTransactionBoElement) {
		/**Retrieve Interval Mc Element**/
		Element intervalMcGroup = usageTransactionBoElement.element(INTERVAL_MC);

		/**Validate Interval Mc Start Date Time and End Date Time.**/
		if(isBlankOrNull(intervalMcGroup.elementText(START_DTTM))){
			addException(INVALID_DATA_EXP, MessageRepository.intervalMcStartDateTimeIsMissing());
			return;
		}

		if(isBlankOrNull(intervalMcGroup.elementText(END_DTTM_FROM))){
			addException(INVALID_DATA_EXP, MessageRepository.intervalMcEndDateTimeFromIsMissing());
			return;
		}

		if(isBlankOrNull(intervalMcGroup.elementText(END_DTTM_TO))){
			addException(INVALID_DATA_EXP, MessageRepository.intervalMcEndDateTimeToIsMissing());
			return;
		}

		/**Retrieve Interval Mc Start Date Time and End Date Time from Usage Transaction BO**/
		intervalMcStartDateTime = DateTime.fromIso(intervalMcGroup.elementText(START_DTTM));
		intervalMcEndDateTimeFrom = DateTime.fromIso(intervalMcGroup.elementText(END_DTTM_FROM));
		intervalMcEndDateTimeTo = DateTime.fromIso(intervalMcGroup.elementText(END_DTTM_TO));

		/**Validate Interval Start and Interval End Date Period **/
		if(!usageRulesHelper.validateIntervalMcPeriods(intervalMcStartDateTime,intervalMcEndDateTimeFrom,intervalMcEndDateTimeTo,
				usageTimeZone,usageSubscriptionMoCode,usageSubscriptionId,applyUsageRuleAlgorithmInputOutputData,INVALID_DATA_EXP ,usageRuleBoInstance,
				applyUsageRuleAlgorithmInputData.getUsageRuleCode())){
			exitFromAlg = Bool.TRUE;
		}
	}

	/**
	 * Validate Soft Parameter values
	 * 
	 */
	private void validateSoftParams(){
		/**Validate Bottom Range and Top Range condition**/
		if(!usageRulesHelper.validateRegularTopBottomRangeConditions(performMsrmtQualityAssessment,
				getRegularBottomRangeCondition(),getRegularTopRangeCondition(),applyUsageRuleAlgorithmInputOutputData,CONFIGURATION_EXP,
				usageRuleBoInstance,applyUsageRuleAlgorithmInputData.getUsageRuleCode())){
			exitFromAlg = Bool.TRUE;
			return;
		}
	}

	/**
	 * Retrieve BillCondition D1 Value
	 * 
	 * @param usageTransactionBoElement
	 */
	private void retrieveBillConditionD1(Element usageTransactionBoElement){
		/**Retrieve Bill Condition string**/
		String billConditionStr = usageTransactionBoElement.elementText(BILL_CONDITION);

		/**Convert Bill Condition D2 to Bill Condition D1**/
		if(notBlank(billConditionStr)){

			// An unrecognized value becomes INTERIM. A blank value leaves billCondition null, and
			// a recognized value outside the four cases also leaves it unset.
			BillConditionD2Lookup billConditionD2 = LookupHelper.getLookupInstance(BillConditionD2Lookup.class, billConditionStr);
			if(notNull(billConditionD2)){
				if(billConditionD2.isInitial()){
					billCondition =  BillConditionD1Lookup.constants.INITIAL;
				}else if(billConditionD2.isInterim()){
					billCondition = BillConditionD1Lookup.constants.INTERIM;
				}else if(billConditionD2.isClosing()){
					billCondition = BillConditionD1Lookup.constants.CLOSING;
				}else if(billConditionD2.isInitialAndClosing()){
					billCondition =  BillConditionD1Lookup.constants.INITIAL_AND_CLOSING;
				}
			}else{

				/**Assign Default Interim Value for invalid entry in Bill Condition D2**/
				billCondition =  BillConditionD1Lookup.constants.INTERIM;
			}	
		}
	}

	/**
	 * Process Usage Periods
	 * 
	 * @param usagePeriodsList
	 */
	private void processUsagePeriods(List<Element> usagePeriodsList){
		for(Element usagePeriod : usagePeriodsList){

			/**Retrieve Usage Start and End Date Time**/
			usagePeriodStartDateTime = DateTime.fromIso(usagePeriod.elementText(START_DTTM));
			usagePeriodEndDateTime = DateTime.fromIso(usagePeriod.elementText(END_DTTM));

			/** Skip Processing for Usage Period having Usage Start Date Time as Greater than Alignment Date Time**/
			if(notNull(alignmentDateTime)){
				// Periods starting after the alignment date time are left unchanged. A period
				// starting exactly at it is still processed.
				if(usagePeriodStartDateTime.compareTo(alignmentDateTime)>0){
					continue;
				}
			}

			/**Ignore processing for Usage Type = Scalar**/
			String usageTypeStr =usagePeriod.elementText(USAGE_TYPE);
			// Only a recognized scalar type is skipped. Blank or unknown types are processed as
			// interval usage.
			if(notBlank(usageTypeStr)){

				UsageTypeD2Lookup usageType=LookupHelper.getLookupInstance(UsageTypeD2Lookup.class,usageTypeStr);
				if(notNull(usageType)){
					if(usageType.isScalar()){
						continue;
					}
				}
			}

			/**Retrieve Device Config Configuration Period**/
			List<DetermineSubscriptionDvcCfgPeriodOutputData> deviceConfigurationPeriodList = retrieveDeviceConfigurationPeriods();
			// Without device configuration periods the usage period is left as it is.
			if(isNull(deviceConfigurationPeriodList) ||  deviceConfigurationPeriodList.size() == 0){
				continue;
			}

			/**Initialize readingDetailsList**/
			readingDetailsList = new ArrayList<Element>();
			
			/**Initialize LatestEndMeasurementDateTime**/
			latestEndMeasurementDateTime = null;
			usagePeriodSqSequence = null;
			
			/**Process SP Device Configuration Period**/
			processSPDeviceConfiguration(deviceConfigurationPeriodList);
			if(exitFromAlg.isTrue()){
				return;
			}

			/**Build Usage Period**/
			buildUsagePeriod(usagePeriod);
			if(exitFromAlg.isTrue()){
				return;
			}			
		}
	}

	/**Retrieve Device Config Configuration Period
	 * 
	 * @return deviceConfigList
	 */
	private List<DetermineSubscriptionDvcCfgPeriodOutputData> retrieveDeviceConfigurationPeriods(){
		DetermineSubscriptionDvcCfgPeriodInputData inputData = DetermineSubscriptionDvcCfgPeriodInputData.Factory.newInstance();
		inputData.setUsageStartDateTime(usagePeriodStartDateTime);
		inputData.setUsageEndDateTime(usagePeriodEndDateTime);
		inputData.setIntervalScalarIndicator(IntervalScalarLookup.constants.INTERVAL);
		inputData.setBillCondition(billCondition);
		inputData.setUsageId(usageTransactionId);
		return usageSubscription.retrieveDeviceConfigurationPeriod(inputData);
	}

	/** Process SP Device Configuration Period
	 * 
	 * @param deviceConfigurationPeriodList
	 */
	private void processSPDeviceConfiguration(List<DetermineSubscriptionDvcCfgPeriodOutputData> deviceConfigurationPeriodList){

		/**Retrieve Read Details**/
		retrieveReadDetailsSequence();

		for(DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData: deviceConfigurationPeriodList){
			deviceConfiguration = determineSubscriptionDvcCfgPeriodOutputData.getDeviceConfiguration();
			deviceConfigStartDateTime = determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime();
			deviceConfigEndDateTime = determineSubscriptionDvcCfgPeriodOutputData.getEndDateTime();

			/**Retrieve Measuring Component List**/
			List<MeasuringComponent> measuringComponentList = deviceConfiguration.retrieveMeasuringComponents(IntervalScalarLookup.constants.INTERVAL);
			if(notNull(measuringComponentList) && measuringComponentList.size() > 0){
				for(MeasuringComponent measuringComponent : measuringComponentList){

					/**Ignore processing for Check Measuring Components**/
					if(measuringComponent.getHowToUse().isCheck()){
						continue;
					}

					/**Validate Subtractive Measuring Component Type.**/
					MeasuringComponentType measuringComponentType = measuringComponent.getMeasuringComponentType();
					// A null consumptive/subtractive flag counts as not subtractive.
					if(isNull(measuringComponentType.getConsumptiveSubtractive())|| 
							!measuringComponentType.getConsumptiveSubtractive().isSubtractive()){
						continue;
					}

					/**Retrieve MeasuringComponentTypeValueIdentifier based on UOM, TOU and SQI.**/
					measuringComponentTypeValueIdentifier = null;
					// When any of UOM, TOU or SQI is configured, a component whose type has no
					// matching value identifier is skipped. Otherwise the type's primary value
					// identifier is used, and its UOM, TOU and SQI overwrite the fields, so each
					// entry carries its own component's values.
					if(notBlank(subIntDetUom) || notBlank(subIntDetTou) || notBlank(subIntDetSqi)){
						measuringComponentTypeValueIdentifier = measuringComponentType.determineValueIdentifier(uom, tou, sqi);
						if(isNull(measuringComponentTypeValueIdentifier) || isNull(measuringComponentTypeValueIdentifier.getId()) 
								|| isNull(measuringComponentTypeValueIdentifier.getId().getValueIdentifierType())){
							continue;
						}
					}else{
						measuringComponentTypeValueIdentifier = measuringComponent.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier();
						uom = measuringComponentTypeValueIdentifier.fetchUnitOfMeasure();
						tou = measuringComponentTypeValueIdentifier.fetchTimeOfUse();
						sqi = measuringComponentTypeValueIdentifier.fetchServiceQuantityIdentifier();
					}

					/**Retrieve Seconds Per Interval of Measuring Component Type**/
					mcTypeSpi = measuringComponentType.getSecondsPerInterval();

					/**Process Measuring Component**/
					processMeasuringComponent(measuringComponent,determineSubscriptionDvcCfgPeriodOutputData);
					if(exitFromAlg.isTrue()){
						return;
					}
				}
			}
		}
	}

	/** Retrieve Read Details Sequence
	 * 
	 */
	private void retrieveReadDetailsSequence(){
		// Next sequence is the highest existing one plus 1. Example: sequences 2, 7 and 4 give 8.
		// Each sequence must be an integer string. The comparison uses the current value, so it
		// never lowers it, and an existing but empty group leaves it unchanged.
		scalarDetailsGroup = usageTransactionBoInstance.getElement().element(SCALAR_DETAILS);
		if(notNull(scalarDetailsGroup)){
			List<Element> scalarDetailsList = scalarDetailsGroup.elements();
			if(notNull(scalarDetailsList) && scalarDetailsList.size() > 0){
				for(Element scalarDetails : scalarDetailsList){
					int scalarDetailsSeq = Integer.parseInt(scalarDetails.elementText(SEQUENCE));
					if(readingDetailsSequence < scalarDetailsSeq){
						readingDetailsSequence = scalarDetailsSeq;
					}
				}
				readingDetailsSequence++;
			}
		}else{
			// When the group is absent it is created in the transaction so entries can be appended
			// later, and numbering restarts at 1.
			scalarDetailsGroup = usageTransactionBoInstance.getElement().addElement(SCALAR_DETAILS);
			readingDetailsSequence = 1;
		}
	}

	/**Process Measuring Component
	 * 
	 * @param measuringComponent
	 * @param determineSubscriptionDvcCfgPeriodOutputData
	 */
	private void processMeasuringComponent(MeasuringComponent measuringComponent,DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData){

		/**Determine Start Measurement Date Time**/
		determineStartMeasurementDateTime(measuringComponent,determineSubscriptionDvcCfgPeriodOutputData.getServicePoint().getId().getIdValue());
		if(exitFromAlg.isTrue()){
			return;
		}

		/**Determine End Measurement Date Time**/
		determineEndMeasurementDateTime(measuringComponent,determineSubscriptionDvcCfgPeriodOutputData);
	}

	/**
	 * Determine Start Measurement Date Time
	 * 
	 * @param measuringComponent
	 * @param spId
	 */
	private void determineStartMeasurementDateTime(MeasuringComponent measuringComponent,String spId){

		/**Retrieve Start Measurement Date Time**/
		startMsrmtDttm = intervalPeriodHelper.roundDateTime(deviceConfigStartDateTime, mcTypeSpi , RoundingMethodD1Lookup.constants.ROUND_UP);
		DateTime standardStartMsrmtDttm = usageRulesHelper.retrieveStandardDateTime(startMsrmtDttm, installationTimeZone, installationTimeZone, 
				usageSubscriptionMoCode, usageSubscriptionId);

		/**Retrieve Start Measurement for Start Measurement Date Time**/
		startMeasurement = new Measurement_Id(measuringComponent, standardStartMsrmtDttm).getEntity();
		// The message shows the start time formatted for the usage time zone.
		if(isNull(startMeasurement)){
			String formattedStartMsrmtDttm = usageRulesHelper.retrieveFormattedLegalDateTime(startMsrmtDttm, installationTimeZone, true, usageTimeZone, 
					usageSubscriptionMoCode, usageSubscriptionId);
			addException(MSRMT_RETRIEVAL_EXP, 
					MessageRepository.startMeasurementIsNotFoundForMeasuringComponentAndDateTime(measuringComponent,
							formattedStartMsrmtDttm));
			return;
		}
	}

	/**
	 * Determine End Measurement Date Time
	 * 
	 * @param measuringComponent
	 * @param determineSubscriptionDvcCfgPeriodOutputData
	 */
	private void determineEndMeasurementDateTime(MeasuringComponent measuringComponent,DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData){

		// Branch order matters. A period that is not the last one always ends at its own end. A
		// last period that ends before the end window also ends at its own end. Only then is the
		// window used: directly when From equals To, or by searching end readings within it.
		Bool isUsageEndPeriod = determineSubscriptionDvcCfgPeriodOutputData.getIsUsageEndPeriod();
		if(isUsageEndPeriod.isFalse()){

			/**If Device Configuration Period is not the last period in Usage Period, Use Device Configuration Period End Date Time as End Measurement Date Time**/
			endMsrmtDttm = deviceConfigEndDateTime;
		}else if(deviceConfigEndDateTime.compareTo(intervalMcEndDateTimeFrom) < 0){

			/**If Device Configuration End Date Time is less than Interval Mc End Date Time From , Use Device Configuration Period End Date Time as End Measurement Date Time**/
			endMsrmtDttm = deviceConfigEndDateTime;
		}else if(intervalMcEndDateTimeFrom.compareTo(intervalMcEndDateTimeTo) == 0){

			/**If Interval Mc End Date Time From is equal to Interval Mc End Date Time To, Use Interval Mc End Date Time From as End Measurement Date Time**/
			endMsrmtDttm =  intervalMcEndDateTimeFrom;

		}else{

			/**Retrieve End measurements between Interval Mc End Date Time From and Interval Mc End Date Time To**/
			List<QueryResultRow> endMeasurementList = retrieveEndMeasurements(measuringComponent,intervalMcEndDateTimeFrom,intervalMcEndDateTimeTo);
			if(notNull(endMeasurementList) && endMeasurementList.size() > 0){

				/**Retrieve End Measurement with highest priority**/
				endMsrmtDttm = retrieveHighestPriorityMeasurementDateTime(endMeasurementList);
			}else{
				// The message reports the usage period end, not the searched window.
				String formattedUsagePeriodEndDateTime = usageRulesHelper.retrieveFormattedLegalDateTime(usagePeriodEndDateTime, installationTimeZone, 
						true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);

				/**No End Reading Found in the date Time Period configured from Usage Transaction BO**/
				addException(MSRMT_RETRIEVAL_EXP, MessageRepository.measuringComponentEndReadingNotFoundOnTheEndDateTime(measuringComponent,
						formattedUsagePeriodEndDateTime));
				return;
			}
		}

		/**Round End Measurement Date Time based on MC Type SPI**/
		endMsrmtDttm = intervalPeriodHelper.roundDateTime(endMsrmtDttm, mcTypeSpi, RoundingMethodD1Lookup.constants.ROUND_DOWN);

		/**Retrieve Standard End Measurement Date Time**/
		DateTime standardEndMsrmtDttm = usageRulesHelper.retrieveStandardDateTime(endMsrmtDttm, installationTimeZone, installationTimeZone, 
				usageSubscriptionMoCode, usageSubscriptionId);

		/**Retrieve End Measurement for End Measurement Date Time**/
		endMeasurement = new Measurement_Id(measuringComponent, standardEndMsrmtDttm).getEntity();
		if(isNull(endMeasurement)){
			String formattedUsagePeriodEndDateTime = usageRulesHelper.retrieveFormattedLegalDateTime(usagePeriodEndDateTime, installationTimeZone, 
					true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
			addException(MSRMT_RETRIEVAL_EXP, 
					MessageRepository.measuringComponentEndReadingNotFoundOnTheEndDateTime(measuringComponent,
							formattedUsagePeriodEndDateTime));
			return;
		}
		
		/**Keep the earliest End Measurement Date Time of the last Device Configuration Periods**/
		if(isUsageEndPeriod.isTrue() &&
				(isNull(latestEndMeasurementDateTime) || latestEndMeasurementDateTime.compareTo(endMsrmtDttm) > 0)){
			latestEndMeasurementDateTime = endMsrmtDttm;
		}

		/**Create Reading Details Element and add to Reading Details List**/
		createReadingDetailsEntry(measuringComponent,determineSubscriptionDvcCfgPeriodOutputData);
	}

	/** Retrieve End Measurements between the Interval Mc End Date Time Period configured in Usage Transaction BO
	 * 
	 * @param mc
	 * @param stDateTime
	 * @param edDateTime
	 * @return retrieveEndMeasurements
	 */
	private List<QueryResultRow> retrieveEndMeasurements(MeasuringComponent mc,DateTime stDateTime,DateTime edDateTime){

		// Both bounds are inclusive and rows are ordered newest first, so row 0 is the latest
		// reading not flagged do not use.
		StringBuilder sqlString = new StringBuilder();		
		sqlString.append("from Measurement M1 ").
		/**Where Clause**/
		append("where ").
		append("M1.id.measuringComponent= :mc ").	
		append("AND M1.useMeasurement <> :doNotUse ").
		append("AND M1.measurementLocalDateTime >= :startDateTime ").
		append("AND M1.measurementLocalDateTime <= :endDateTime ");
		Query<QueryResultRow> query = createQuery(sqlString.toString(),"");
		query.bindEntity("mc", mc);
		query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("startDateTime", stDateTime);
		query.bindDateTime("endDateTime", edDateTime);
		query.addResult("MSRMT_DTTM", "M1.id.measurementDateTime");
		query.addResult("MSRMT_LOCAL_DTTM", "M1.measurementLocalDateTime");
		query.addResult("MSRMT_COND_FLG", "M1.measurementCondition");
		query.orderBy("MSRMT_LOCAL_DTTM", -1);
		return query.list();
	}

	/**Retrieve Measurement with Highest Priority
	 * 
	 * @param measurementList
	 * @return highestMsrmtDttm
	 */
	private DateTime retrieveHighestPriorityMeasurementDateTime(List<QueryResultRow> measurementList){

		// Conditions are compared as integers, so "5" outranks "3". Only a strictly higher value
		// replaces the pick, and rows come newest first, so among equal conditions the latest
		// reading wins. Starting at zero means a reading needs a condition above 0 to be picked.
		BigInteger highestMsrmtCondition = BigInteger.ZERO;
		BigInteger currentMsrmtCondition = BigInteger.ZERO;
		DateTime highestMsrmtDttm = null;

		if(notNull(measurementList) && measurementList.size() > 0){

			/**If always Use Latest Read flag is set to yes, measurement with latest end dttm should be selected **/
			if(notNull(alwaysUseLatestEndRead) && alwaysUseLatestEndRead.isYes()){
				// In latest-read mode conditions are ignored and the first, newest row is taken.
				return  measurementList.get(0).getDateTime("MSRMT_LOCAL_DTTM");
			}else{
				for(QueryResultRow row : measurementList){
					String msrmtCondition = row.getString("MSRMT_COND_FLG");
					if(notBlank(msrmtCondition)){
						currentMsrmtCondition = new BigInteger(msrmtCondition);
					}
					if(currentMsrmtCondition.compareTo(highestMsrmtCondition) > 0){
						highestMsrmtCondition = currentMsrmtCondition;
						highestMsrmtDttm = row.getDateTime("MSRMT_LOCAL_DTTM");
					}
				}
				return highestMsrmtDttm;
			}
		}else{
			return null;
		}
	}

	/**Create Reading Details Entry
	 * 
	 * @param measuringComponent
	 * @param determineSubscriptionDvcCfgPeriodOutputData
	 */
	private void createReadingDetailsEntry(MeasuringComponent measuringComponent,DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData){

		/**Resolve Applied Multiplier for Channel Multiplier and Installation Constant**/
		String appliedMultiplier = deriveAppliedMultiplier(measuringComponent, determineSubscriptionDvcCfgPeriodOutputData);

		/**Round Use Percent based on Rounding Utility**/
		BigDecimal usePercentMultiplier = new BigDecimal(determineSubscriptionDvcCfgPeriodOutputData.getUsspUsePercent().toString()).multiply(new BigDecimal(0.01),mathContext);
		usePercentMultiplier = roundingHelper.scaleValue(FIELD_NAME, usePercentMultiplier);

		/**Round Quantity based on Rounding Utility**/
		BigDecimal quantity = endMeasurement.getReadingValue().subtract(startMeasurement.getReadingValue());
		quantity = quantity.multiply(usePercentMultiplier, mathContext);
		quantity = roundingHelper.scaleValue(FIELD_NAME, quantity);
		
		/**Round Final Quantity based on Rounding Utility**/
		BigDecimal finalQuantity =  retrieveMeasurementsValue(measuringComponent,startMsrmtDttm,endMsrmtDttm);
		finalQuantity = finalQuantity.multiply(usePercentMultiplier, mathContext);
		finalQuantity = roundingHelper.scaleValue(FIELD_NAME, finalQuantity); 

		/**Create Reading Details Entry**/
		Element readingDetailsNew = new DefaultElement(SCALAR_DETAILS_LIST);
		readingDetailsNew.addElement(SEQUENCE).setText(String.valueOf(readingDetailsSequence));
		readingDetailsNew.addElement(SQ_TYPE).setText(UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT.value());

		// Parts that are not set are omitted. buildUsagePeriod treats blank and missing as equal,
		// so such entries can still match.
		if(notNull(uom)){
			readingDetailsNew.addElement(UOM).setText(uom.getId().getIdValue());
			readingDetailsNew.addElement(MEASURES_PEAK_QUANTITY).setText(uom.getMeasuresPeakQuantity().getLookupValue().fetchIdFieldValue());
			readingDetailsNew.addElement(FINAL_UOM).setText(uom.getId().getIdValue());

		}
		if(notNull(tou)){
			readingDetailsNew.addElement(TOU).setText(tou.getId().getIdValue());
			readingDetailsNew.addElement(FINAL_TOU).setText(tou.getId().getIdValue());

		}
		if(notNull(sqi)){
			readingDetailsNew.addElement(SQI).setText(sqi.getId().getIdValue());
			readingDetailsNew.addElement(FINAL_SQI).setText(sqi.getId().getIdValue());

		}

		readingDetailsNew.addElement(SP_ID).setText(determineSubscriptionDvcCfgPeriodOutputData.getServicePoint().getId().getIdValue());
		readingDetailsNew.addElement(MEASURING_COMP_ID).setText(measuringComponent.getId().getIdValue());
		readingDetailsNew.addElement(SP_HOW_TO_USE).setText(determineSubscriptionDvcCfgPeriodOutputData.getUsspUsageFlag().getLookupValue().fetchIdFieldValue());
		readingDetailsNew.addElement(USE_PERCENT).setText(String.valueOf(determineSubscriptionDvcCfgPeriodOutputData.getUsspUsePercent()));
		readingDetailsNew.addElement(MC_HOW_TO_USE).setText(measuringComponent.getHowToUse().getLookupValue().fetchIdFieldValue());
		readingDetailsNew.addElement(APPLIED_MULTIPLIER).setText(appliedMultiplier);
		// These rounded values bound the interval sum and are reread when the end is adjusted.
		readingDetailsNew.addElement(START_DTTM).setText(startMsrmtDttm.toString());
		readingDetailsNew.addElement(START_MEASUREMENT).setText(String.valueOf(startMeasurement.getReadingValue()));
		readingDetailsNew.addElement(START_MEASUREMENT_COND).setText(startMeasurement.getMeasurementCondition());
		readingDetailsNew.addElement(END_DTTM).setText(endMsrmtDttm.toString());
		readingDetailsNew.addElement(END_MEASUREMENT).setText(String.valueOf(endMeasurement.getReadingValue()));
		readingDetailsNew.addElement(END_MEASUREMENT_COND).setText(endMeasurement.getMeasurementCondition());
		readingDetailsNew.addElement(QUANTITY).setText(String.valueOf(quantity));
		readingDetailsNew.addElement(FINAL_QUANTITY).setText(String.valueOf(finalQuantity));
		readingDetailsNew.addElement(USAGE_GROUP).setText(usageGroup.getId().getTrimmedValue());
		readingDetailsNew.addElement(USAGE_RULE).setText(usageRule.getId().getUsageRule().trim());

		/**Add New Element in the Reading Details List**/
		readingDetailsList.add(readingDetailsNew);
		readingDetailsSequence++;
	}

	/**Derive Applied Multiplier
	 * 
	 * @param measuringComponent
	 * @param determineSubscriptionDvcCfgPeriodOutputData
	 * @return appliedMultiplier
	 */
	private String deriveAppliedMultiplier(MeasuringComponent measuringComponent,DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData){

		BigDecimal mcChannelMultiplier = measuringComponent.getMeasuringComponentMultiplier();
		// A zero multiplier or constant is treated as 1 so it cannot zero the product. Example:
		// multiplier 2 with constant 0 gives 2, and both 0 give 1. The result is only recorded in
		// the entry and is not applied to any quantity here.
		if(mcChannelMultiplier.doubleValue() == 0){
			mcChannelMultiplier = BigDecimal.ONE;
		}

		BigDecimal installEventConstant = determineSubscriptionDvcCfgPeriodOutputData.getInstallEvent().getInstallationConstant();
		if(installEventConstant.doubleValue() == 0){
			installEventConstant = BigDecimal.ONE;
		}
		BigDecimal appliedMultiplier = mcChannelMultiplier.multiply(installEventConstant);
		appliedMultiplier = roundingHelper.scaleValue(FIELD_NAME, appliedMultiplier);
		return String.valueOf(appliedMultiplier);
	}

	/**
	 * Retrieve Measurements of all the intervals falling between Start and End Measurement Date Time
	 * 
	 * @param measuringComponent
	 * @param stDateTime
	 * @param edDateTime
	 * @return summed measurement value
	 */
	private BigDecimal retrieveMeasurementsValue(MeasuringComponent measuringComponent,DateTime stDateTime,DateTime edDateTime){

		// Start is exclusive and end is inclusive, so two windows sharing a boundary never count
		// the same interval twice. This sum, not the register difference, is what feeds the
		// service quantity.
		StringBuilder sqlString = new StringBuilder();		
		sqlString.append("from Measurement M1 ").
		/**Where Clause**/
		append("where ").
		append("M1.id.measuringComponent= :mc ").	
		append("AND M1.useMeasurement <> :doNotUse ").
		append("AND M1.measurementLocalDateTime > :startDateTime ").
		append("AND M1.measurementLocalDateTime <= :endDateTime ");
		Query<QueryResultRow> query = createQuery(sqlString.toString(),"");
		query.bindEntity("mc", measuringComponent);
		query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("startDateTime", stDateTime);
		query.bindDateTime("endDateTime", edDateTime);
		String colName = "";
		// Picks the value column. The value identifier type's value name, after its first five
		// characters and trimmed, must parse as an integer and is appended to measurementValue.
		// Otherwise the plain measurementValue column is summed. Example: a remainder of "2" sums
		// measurementValue2.
		if(notNull(measuringComponentTypeValueIdentifier)){
			colName = measuringComponentTypeValueIdentifier.getId().getValueIdentifierType().getLookupValue().getValueName().substring(5).trim();
		}
		try{
			Integer.parseInt(colName);
		}catch(NumberFormatException ex){
			colName= ""; 
		}	
		query.addResult("maxMsrmt", "SUM(M1.measurementValue"+colName+")");
		return 	(BigDecimal) query.firstRow();
	}

	/**Build Usage Period
	 * 
	 * @param usagePeriod
	 */
	private void buildUsagePeriod(Element usagePeriod){

		// With no reading details the period stays unchanged, including its end.
		if(isNull(readingDetailsList) || readingDetailsList.size() == 0){
			return;
		}

		
		
		/** Trim Usage Period End Date Time to the Latest End Measurement Date Time if it is Greater**/
		if(notNull(latestEndMeasurementDateTime) && usagePeriodEndDateTime.compareTo(latestEndMeasurementDateTime) > 0){
			usagePeriod.element(END_DTTM).setText(latestEndMeasurementDateTime.toString());
		}
		
		/**retrieve Existing SQ Details**/
		Element sqsGroup = usagePeriod.element(SQS_GROUP);
		if(isNull(sqsGroup)){
			sqsGroup = usagePeriod.addElement(SQS_GROUP);
		}

		if(notNull(sqsGroup)){
			List<Element> sqsList = sqsGroup.elements();

			/**Process Reading Details List**/
			for(Element readingDetails : readingDetailsList){

				/** Retrieve SQ Elements of Reading Details**/
				String scalarReadUom = readingDetails.elementText(UOM);
				String scalarReadTou = readingDetails.elementText(TOU);
				String scalarReadSqi = readingDetails.elementText(SQI);
				String scalarReadSp = readingDetails.elementText(SP_ID);
				String scalarReadMc = readingDetails.elementText(MEASURING_COMP_ID);

				/**Retrieve Start Date Time and End Date Time from scalar details**/
				DateTime startDateTime = DateTime.fromIso(readingDetails.elementText(START_DTTM));
				DateTime endDateTime = DateTime.fromIso(readingDetails.elementText(END_DTTM));

				/**Replace existing End Measurement with Latest End Measurement Value**/
				if(notNull(latestEndMeasurementDateTime) && endDateTime.compareTo(latestEndMeasurementDateTime) > 0){
					endDateTime = latestEndMeasurementDateTime;
					adjustReadingDetails(readingDetails,scalarReadMc,startDateTime,endDateTime);
					if(exitFromAlg.isTrue()){
						return;
					}
				}

				/**Retrieve Measurement Quality Assessment only if performMsrmtQualityAssessment flag is set to yes**/
				if(notNull(performMsrmtQualityAssessment) && performMsrmtQualityAssessment.isYes()){
					retrieveMsrmtQualityAssessmentData(scalarReadMc,startDateTime,endDateTime,scalarReadUom);
				}

				/**Retrieve if Measuring Component is Subtractive or Not**/
				boolean isSubtractive = isMcSpHowToUseAreSubtractive(readingDetails.elementText(MC_HOW_TO_USE), readingDetails.elementText(SP_HOW_TO_USE));

				boolean isNewSqEntry = true;
				if(notNull(sqsList) && sqsList.size() > 0){

					for(Element sqElement : sqsList){

						/** Retrieve SQ Elements**/
						String sqElementUom = sqElement.elementText(UOM);
						String sqElementTou = sqElement.elementText(TOU);
						String sqElementSqi = sqElement.elementText(SQI);

						/** If Uom, Tou and SQI are same as in Reading Details, Update the Existing Entry in Usage Period SQ Entries**/
						if(checkIfEquals(sqElementUom, scalarReadUom) && 
								checkIfEquals(sqElementTou, scalarReadTou) && 
								checkIfEquals(sqElementSqi, scalarReadSqi)){
							String sqElementType = sqElement.elementText(SQ_TYPE);
							if(notBlank(sqElementType)){
								UsageServiceQuantityTypeLookup sqType = LookupHelper.getLookupInstance(UsageServiceQuantityTypeLookup.class, sqElementType);
								if(sqType.isMeasuringComponent()){
									String usagePeriodSqSp = sqElement.elementText(SP_ID); 
									String usagePeriodSqMc =  sqElement.elementText(MEASURING_COMP_ID);
									// An existing SQ entry is merged only when UOM, TOU and SQI
									// match, it is a measuring component entry, and its SP and
									// measuring component also match. The first such entry wins
									// and stops the search.
									if(checkIfEquals(scalarReadSp,usagePeriodSqSp) && checkIfEquals(scalarReadMc,usagePeriodSqMc)){
										String scalarReadFinalQuantity = readingDetails.elementText(FINAL_QUANTITY);
										String usagePeriodSqQuantity = sqElement.elementText(QUANTITY);
										
										/**Add Final Quantity and Existing Quantity**/
										BigDecimal scalarReadQuantity = new BigDecimal(scalarReadFinalQuantity);
										if(isSubtractive){
											scalarReadQuantity = scalarReadQuantity.negate();
										}
										BigDecimal mergedQuantity = scalarReadQuantity.add(new BigDecimal(usagePeriodSqQuantity));
										// The merged sum is rescaled with the usage rule's service
										// quantity settings.
										mergedQuantity = usageRulesHelper.scaleServiceQuantityValue(mergedQuantity, usageRuleBoInstance);
										sqElement.element(QUANTITY).setText(String.valueOf(mergedQuantity));
										
										/**Update Data Quality Assessment**/
										if(notNull(dataQualityAssessmentFlag)){
											String usagePeriodSqDataQualityAssessmentFlag = sqElement.elementText(DATA_QLTY_ASSMT);
											if(isBlankOrNull(usagePeriodSqDataQualityAssessmentFlag) || 
													!usagePeriodSqDataQualityAssessmentFlag.equals(dataQualityAssessmentFlag.value())){
												Element usagePeriodSqDataQualityAssessment = sqElement.element(DATA_QLTY_ASSMT);
												if(isNull(usagePeriodSqDataQualityAssessment)){
													usagePeriodSqDataQualityAssessment = sqElement.addElement(DATA_QLTY_ASSMT);
												}
												usagePeriodSqDataQualityAssessment.setText(dataQualityAssessmentFlag.value());
											}
										}

										/**Update source Measurement Quality Assessment Data**/
										if(notNull(sourceMsrmtQualityAssessmentDataList) && sourceMsrmtQualityAssessmentDataList.size() > 0){
											Element usagePeriodSourceMsrmtQualityGroup =  sqElement.element(SRC_MSRMT_QUALITY_GRP);
											if(isNull(usagePeriodSourceMsrmtQualityGroup)){
												usagePeriodSourceMsrmtQualityGroup = sqElement.addElement(SRC_MSRMT_QUALITY_GRP);
											}

											List<Element> usagePeriodSourceMsrmtQualityList = usagePeriodSourceMsrmtQualityGroup.elements();
											// With no existing quality rows, new rows are numbered
											// from 1 in list order.
											int sourceMsrmtQAListSeqNo = 1;
											if(isNull(usagePeriodSourceMsrmtQualityList) || usagePeriodSourceMsrmtQualityList.size() == 0){
												
												/** Insert Source Measurement Quality Assessment Data**/
												for(SourceMeasurementQualityAssessmentData sourceMeasurementQualityAssessmentData : sourceMsrmtQualityAssessmentDataList){

													insertSourceMeasurementQualityAssessmentData(sourceMeasurementQualityAssessmentData,sourceMsrmtQAListSeqNo,
															isSubtractive,usagePeriodSourceMsrmtQualityGroup);
													sourceMsrmtQAListSeqNo++;
												}
											}else{
												
												/** Update Source Measurement Quality Assessment Data if it Already Exists in Usage Period SQ Source Quality Elements**/
												List<SourceMeasurementQualityAssessmentData> unMatchedSourceMeasurementQualityAssessmentDataList = new ArrayList<SourceMeasurementQualityAssessmentData>();

												for(SourceMeasurementQualityAssessmentData  sourceMeasurementQualityAssessmentData : sourceMsrmtQualityAssessmentDataList){
													boolean isMsrmtQualityDataUpdated = false;
													String sourceMeasurementQualityAssessmentDataMsrmtCondition =  sourceMeasurementQualityAssessmentData.getMeasurementCondition();
													for(Element usagePeriodSourceMsrmtQuality : usagePeriodSourceMsrmtQualityList){

														String usagePeriodSourceMsrmtQualityMsrmtCondition = usagePeriodSourceMsrmtQuality.elementText(SRC_MSRMT_QUALITY_CONDITION);
														String usagePeriodSourceMsrmtQualityCount = usagePeriodSourceMsrmtQuality.elementText(SRC_MSRMT_QUALITY_COUNT);

														// Rows are merged by measurement condition. Count
														// and quantity are summed into the first existing
														// row with that condition, for example counts 3 and
														// 4 give 7. Conditions with no match are appended
														// after all existing rows.
														if(sourceMeasurementQualityAssessmentDataMsrmtCondition.equals(usagePeriodSourceMsrmtQualityMsrmtCondition)){
															BigDecimal usagePeriodSourceMsrmtQualityQuantity = new BigDecimal(usagePeriodSourceMsrmtQuality.elementText(SRC_MSRMT_QUALITY_QUANTITY));

															/**Add Existing Quantity for which Measurement condition matches and the new quantity retrieved during processing**/
															BigDecimal sourceMeasurementQuantity = sourceMeasurementQualityAssessmentData.getMeasurementQuantity();
															if(isSubtractive){
																sourceMeasurementQuantity = sourceMeasurementQuantity.negate();
															}
															BigDecimal aggregatedQuantity = sourceMeasurementQuantity.add(usagePeriodSourceMsrmtQualityQuantity);
															BigInteger aggregatedCount = sourceMeasurementQualityAssessmentData.getMeasurementCount().add(new BigInteger(usagePeriodSourceMsrmtQualityCount));
															
															/**Assign adjusted Count and Quantity**/
															usagePeriodSourceMsrmtQuality.element(SRC_MSRMT_QUALITY_COUNT).setText(String.valueOf(aggregatedCount));
															usagePeriodSourceMsrmtQuality.element(SRC_MSRMT_QUALITY_QUANTITY).setText(String.valueOf(aggregatedQuantity));
															isMsrmtQualityDataUpdated = true;
															break;
														}
													}

													if(!isMsrmtQualityDataUpdated){

														/**Add Unmatched Source Measurement Data in the List unMatchedSourceMeasurementQualityAssessmentDataList**/
														unMatchedSourceMeasurementQualityAssessmentDataList.add(sourceMeasurementQualityAssessmentData);
													}
												}

												// Numbering continues after the existing rows, for
												// example 3 existing rows make the next one 4.
												sourceMsrmtQAListSeqNo = usagePeriodSourceMsrmtQualityList.size()+1;

												/**Add Source Measurement Data in the Usage Period if it does not exist already**/
												for(SourceMeasurementQualityAssessmentData unMatchedSourceMeasurementQualityAssessmentData : unMatchedSourceMeasurementQualityAssessmentDataList){
													insertSourceMeasurementQualityAssessmentData(unMatchedSourceMeasurementQualityAssessmentData,sourceMsrmtQAListSeqNo,
															isSubtractive,usagePeriodSourceMsrmtQualityGroup);
													sourceMsrmtQAListSeqNo++;
												}
											}
										}
										isNewSqEntry = false;
										break;
									}
								}
							}
						}
					}
				}

				/** Create an Entry in SQ when, a matching Uom, Tou or Sqi not found in the Usage Period existing SQ elements or when SQ is empty**/
				if(isNewSqEntry){
					/**Assign SQ Sequence**/
					if(isNull(usagePeriodSqSequence)){
						// The first new entry is numbered after the existing entries and later
						// ones increment it. Example: 2 existing entries give "3", then "4".
						usagePeriodSqSequence = (notNull(sqsList) && sqsList.size() > 0) ? String.valueOf(sqsList.size()+1):"1";
					}else{
						usagePeriodSqSequence = String.valueOf(Integer.parseInt(usagePeriodSqSequence)+1);
					}

					/**Make Reading Details SQ Quantity needs Negative Sign if the MC HowToUse and SP HowToUse is Subtractive**/
					BigDecimal finalQuantity = new BigDecimal(readingDetails.elementText(FINAL_QUANTITY));
					// The subtractive sign comes from isMcSpHowToUseAreSubtractive, for example
					// 125 becomes -125. The same flag negates the quality quantities inserted for
					// this entry.
					if(isSubtractive){
						finalQuantity = finalQuantity.negate();
					}
					finalQuantity = usageRulesHelper.scaleServiceQuantityValue(finalQuantity,usageRuleBoInstance);

					/**Create Usage Period SQ Entry based on Reading Details List**/
					Element newSqEntry = new DefaultElement(SQS_LIST);
					newSqEntry.addElement(SQ_SEQUENCE).setText(usagePeriodSqSequence);
					newSqEntry.addElement(SQ_TYPE).setText(UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT.value());
					if(notBlank(scalarReadSp)){
						newSqEntry.addElement(SP_ID).setText(scalarReadSp);
					}
					if(notBlank(scalarReadMc)){
						newSqEntry.addElement(MEASURING_COMP_ID).setText(readingDetails.elementText(MEASURING_COMP_ID));
					}
					newSqEntry.addElement(QUANTITY).setText(String.valueOf(finalQuantity));
					if(notBlank(scalarReadUom)){
						newSqEntry.addElement(UOM).setText(scalarReadUom);
					}
					if(notBlank(scalarReadTou)){
						newSqEntry.addElement(TOU).setText(scalarReadTou);
					}
					if(notBlank(scalarReadSqi)){
						newSqEntry.addElement(SQI).setText(scalarReadSqi);
					}
					newSqEntry.addElement(USAGE_GROUP).setText(readingDetails.elementText(USAGE_GROUP));
					newSqEntry.addElement(USAGE_RULE).setText(readingDetails.elementText(USAGE_RULE));

					/**Set DataQualityAssessmentFlag in SQ if not null**/
					if(notNull(dataQualityAssessmentFlag)){
						newSqEntry.addElement(DATA_QLTY_ASSMT).setText(dataQualityAssessmentFlag.value());
					}else{
						newSqEntry.addElement(DATA_QLTY_ASSMT) .setText(DataQualityAssessmentLookup.constants.NO_ASSESSMENT.value());
					}

					/**Add Source Measurement Quality Assessment Data for the new Usage Period SQ Entry**/
					if(notNull(sourceMsrmtQualityAssessmentDataList) && sourceMsrmtQualityAssessmentDataList.size() > 0){
						Element sourceMsrmtQualityGroup = newSqEntry.element(SRC_MSRMT_QUALITY_GRP);
						if(isNull(sourceMsrmtQualityGroup)){
							sourceMsrmtQualityGroup = newSqEntry.addElement(SRC_MSRMT_QUALITY_GRP);
						}
						int sourceMsrmtQAListSeqNo = 1;
						for(SourceMeasurementQualityAssessmentData  sourceMeasurementQualityAssessmentData : sourceMsrmtQualityAssessmentDataList){
							insertSourceMeasurementQualityAssessmentData(sourceMeasurementQualityAssessmentData,sourceMsrmtQAListSeqNo,
									isSubtractive,sourceMsrmtQualityGroup);
							sourceMsrmtQAListSeqNo++;
						}
					}

					/**Add New Usage Period SQ in the Group**/
					sqsGroup.addElement(newSqEntry.getQName()).appendContent(newSqEntry);
				}

				/**Add Reading Details Entry**/
				scalarDetailsGroup.addElement(readingDetails.getQName()).appendContent(readingDetails);
			}
		}
	}

	/**
	 * Update Reading Details List Elements with Adjusted End Measurement Value
	 * 
	 * @param readingDetails
	 * @param scalarReadMc
	 * @param startDateTime
	 * @param endDateTime
	 */
	private void adjustReadingDetails(Element readingDetails,String scalarReadMc,DateTime startDateTime, DateTime endDateTime){

		MeasuringComponent measuringComponent =  new MeasuringComponent_Id(scalarReadMc).getEntity();

		/**Retrieve Adjusted End Measurement**/
		DateTime standardAdjustedEndMsrmtDttm = usageRulesHelper.retrieveStandardDateTime(endDateTime, installationTimeZone, installationTimeZone, 
				usageSubscriptionMoCode, usageSubscriptionId);
		Measurement adjustedEndMeasurement = new Measurement_Id(measuringComponent, standardAdjustedEndMsrmtDttm).getEntity();
		if(isNull(adjustedEndMeasurement)){
			String formattedEndDateTime = usageRulesHelper.retrieveFormattedLegalDateTime(endDateTime, installationTimeZone, 
					true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
			addException(MSRMT_RETRIEVAL_EXP, 
					MessageRepository.measuringComponentEndReadingNotFoundOnTheEndDateTime(measuringComponent,
							formattedEndDateTime));
			return;
		}else{

			/**Round Use Percent based on Rounding Utility**/
			BigDecimal usePercentMultiplier = new BigDecimal(readingDetails.elementText(USE_PERCENT)).multiply(new BigDecimal(0.01),mathContext);
			usePercentMultiplier = roundingHelper.scaleValue(FIELD_NAME, usePercentMultiplier);
			
			/**Round Quantity based on Rounding Utility, using the Start Measurement of this Reading Details entry**/
			BigDecimal quantity = adjustedEndMeasurement.getReadingValue().subtract(new BigDecimal(readingDetails.elementText(START_MEASUREMENT)));
			quantity = quantity.multiply(usePercentMultiplier, mathContext);
			quantity = roundingHelper.scaleValue(FIELD_NAME, quantity);
			
			/**Round Final Quantity based on Rounding Utility**/
			BigDecimal finalQuantity =  retrieveMeasurementsValue(measuringComponent,startDateTime,endDateTime);
			finalQuantity = finalQuantity.multiply(usePercentMultiplier, mathContext);
			finalQuantity = roundingHelper.scaleValue(FIELD_NAME, finalQuantity); 

			/**Assign Adjusted End Measurement and Quantity Values**/
			readingDetails.element(END_DTTM).setText(endDateTime.toString());
			readingDetails.element(END_MEASUREMENT).setText(String.valueOf(adjustedEndMeasurement.getReadingValue()));
			readingDetails.element(END_MEASUREMENT_COND).setText(adjustedEndMeasurement.getMeasurementCondition());
			readingDetails.element(QUANTITY).setText(String.valueOf(quantity));
			readingDetails.element(FINAL_QUANTITY).setText(String.valueOf(finalQuantity));
		}
	}

	/**Retrieve Measurement Quality Assessment Data
	 * 
	 * @param mc
	 * @param startDateTime
	 * @param endDateTime
	 * @param uom
	 */
	private void retrieveMsrmtQualityAssessmentData(String mc,DateTime startDateTime,DateTime endDateTime, String uom){

		/** Initialize to null for mulitiple invocations
		 * 
		 */
		sourceMsrmtQualityAssessmentDataList = null;
		dataQualityAssessmentFlag = null;
		RetrieveMeasurementQualityAssessments retrieveMeasurementQualityAssessments = RetrieveMeasurementQualityAssessments.Factory.newInstance();
		retrieveMeasurementQualityAssessments.setBottomRangeValueCondition(getRegularBottomRangeCondition());
		retrieveMeasurementQualityAssessments.setTopRangeValueCondition(getRegularTopRangeCondition());
		retrieveMeasurementQualityAssessments.setStartDateTime(startDateTime);
		retrieveMeasurementQualityAssessments.setEndDateTime(endDateTime);
		retrieveMeasurementQualityAssessments.setMeasuringComponentId(mc);
		retrieveMeasurementQualityAssessments.setMeasurementQualityAssessmentMethod(MeasurementQualityAssessmentMethodLookup.constants.INTERVAL);
		retrieveMeasurementQualityAssessments.setUom(new UnitOfMeasureD1_Id(uom).getEntity());
		retrieveMeasurementQualityAssessments.setPerformMeasurementQualityAssessment(performMsrmtQualityAssessment);
		retrieveMeasurementQualityAssessments.retrieveMeasurementQualityAssessments();
		// Only the first result list is used.
		sourceMsrmtQualityAssessmentDataList = retrieveMeasurementQualityAssessments.getSourceMeasurementQualityAssessmentList().get(0).getSourceMeasurementQualityAssessmentDataList();
		dataQualityAssessmentFlag = retrieveMeasurementQualityAssessments.getSourceMeasurementQualityAssessmentList().get(0).getDataQualityAssessmentFlag();
	}	

	/**Check if howToUseSp and howToUs Mc are subtractive or not
	 * 
	 * @param readingDetailsMcHowToUse
	 * @param readingDetailsSpHowToUse
	 * @return
	 */
	private boolean isMcSpHowToUseAreSubtractive(String readingDetailsMcHowToUse,String readingDetailsSpHowToUse){

		// Returns false only for an adding service point with an additive or peak measuring
		// component, and for a subtracting service point with a subtractive one. Every other pair,
		// for example an adding service point with a subtractive component, returns true, and the
		// quantity is then negated.
		MeasuringComponentUsageLookup mcHowToUse = LookupHelper.getLookupInstance(MeasuringComponentUsageLookup.class, readingDetailsMcHowToUse);
		UsageD1Lookup spHowToUse = LookupHelper.getLookupInstance(UsageD1Lookup.class, readingDetailsSpHowToUse);

		if((spHowToUse.isAdd()) && (mcHowToUse.isAdditive() || mcHowToUse.isPeak())){
			return false;
		}else if((spHowToUse.isSubtract() && mcHowToUse.isSubtractive())){
			return false;
		}
		return true;
	}

	/** Insert Source Measurement Quality Assessment Data
	 * 
	 * @param sourceMeasurementQualityAssessmentData
	 * @param seqNo
	 * @param isSubtractive
	 * @param usagePeriodSourceMsrmtQualityGroup
	 */
	private void insertSourceMeasurementQualityAssessmentData(SourceMeasurementQualityAssessmentData  sourceMeasurementQualityAssessmentData, 
			int seqNo, boolean isSubtractive,Element usagePeriodSourceMsrmtQualityGroup) {

		/**Make Measurement Quantity needs Negative Sign if the MC HowToUse and SP HowToUse is Subtractive**/
		BigDecimal msrmtQuantity = sourceMeasurementQualityAssessmentData.getMeasurementQuantity();
		if(isSubtractive){
			msrmtQuantity = msrmtQuantity.negate();
		}

		/**Create Source Measurement Quality Data**/
		Element sourceMsrmtQualityDataElement = new DefaultElement(SRC_MSRMT_QUALITY_LIST);
		sourceMsrmtQualityDataElement.addElement(SRC_MSRMT_QUALITY_SEQ_NO).setText(String.valueOf(seqNo));
		sourceMsrmtQualityDataElement.addElement(SRC_MSRMT_QUALITY_CONDITION).setText(sourceMeasurementQualityAssessmentData.getMeasurementCondition());
		sourceMsrmtQualityDataElement.addElement(SRC_MSRMT_QUALITY_COUNT).setText(String.valueOf(sourceMeasurementQualityAssessmentData.getMeasurementCount()));
		sourceMsrmtQualityDataElement.addElement(SRC_MSRMT_QUALITY_QUANTITY).setText(String.valueOf(msrmtQuantity));

		/**Add Source Measurement Quality Assessment Data**/
		usagePeriodSourceMsrmtQualityGroup.addElement(sourceMsrmtQualityDataElement.getQName()).appendContent(sourceMsrmtQualityDataElement);
	}

	/**
	 * Check if Element1 and Element2 is same or not
	 * 
	 * @param element1
	 * @param element2
	 * @return
	 */
	private boolean checkIfEquals(String element1, String element2){
		// Blank and null are equal to each other. Otherwise the match is exact and case-sensitive.
		if(isBlankOrNull(element1) && isBlankOrNull(element2)){
			return true;
		}else if(notBlank(element1) && notBlank(element2) && element1.equals(element2)){
			return true;
		}
		return false;
	}

	/**
	 * Add Exception
	 * 
	 * @param exceptionXpath
	 * @param message
	 */
	private void addException(String exceptionXpath,ServerMessage message){
		// Every exception recorded here also sets the exit flag. This is how a failure deep in a
		// helper stops invoke and leaves the output unset.
		usageRulesHelper.addException(applyUsageRuleAlgorithmInputOutputData, exceptionXpath, message, 
				usageRuleBoInstance.getElement(), null,applyUsageRuleAlgorithmInputData.getUsageRuleCode());
		exitFromAlg = Bool.TRUE;
	}
}
