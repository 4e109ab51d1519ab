package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.serviceScript.ServiceScriptDispatcher;
import com.norritec.base.api.serviceScript.ServiceScriptInstance;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.AxisConversionExcessLookup;
import com.norritec.d1.api.lookup.CalculateTotalVectorsLookup;
import com.norritec.d1.api.lookup.ConditionCodeOptionLookup;
import com.norritec.d1.api.lookup.ExcludeFromTotalLookup;
import com.norritec.d1.api.lookup.ExtractIntervalDataLookup;
import com.norritec.d1.api.lookup.IntervalDataLookup;
import com.norritec.d1.api.lookup.IntervalTierVectorTypeLookup;
import com.norritec.d1.api.lookup.MeasurementConditionProcessingMethodLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.api.lookup.UsageSubscriptionRelationshipTypeLookup;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.d1.api.lookup.UseAbsoluteValueForSQLookup;
import com.norritec.d1.api.lookup.UsePrimaryMeasurementValueLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.admin.usageRule.routines.ValidateIntervalTierUOMs;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormula;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaInputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaOutputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ConditionalFormulaData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ScalarValuesData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.VariableDefinitionData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverOutputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponents;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRelationship;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;

/**
 * Usage rule algorithm that compares a source vector with a reference vector interval by interval.
 * It creates one SQ per positive or negative tier and, optionally, an SQ for the total of each
 * direction.
 */
public class GetIntervalTierCalculationAlgComp_Impl extends
		GetIntervalTierCalculationAlgComp_Gen implements
		ApplyUsageRuleAlgorithmSpot {

	private static final Logger logger = LoggerFactory
			.getLogger(GetIntervalTierCalculationAlgComp_Impl.class);

	/*
	 * Constants declarations
	 */
	// BO Constants
	private static final String START_DTTM = "startDateTime";

	private static final String END_DTTM = "endDateTime";

	private static final String INTERVAL_MC = "intervalMC";

	private static final String END_DTTM_TO = "endDateTimeTo";

	private static final String END_DTTM_FROM = "endDateTimeFrom";

	private static final String USAGE_PERIODS = "usagePeriods";

	private static final String USAGE_PERIODS_LIST = "usagePeriodsList";

	private static final String USAGE_TYPE = "usageType";

	private static final String USAGE_GROUP = "usageGroup";

	private static final String USAGE_RULE = "usageRule";

	private static final String USAGE_ID = "D1_USAGE_ID";

	private static final String SQS_GRP = "SQs";

	private static final String SQS_LIST = "SQsList";
	
	private static final String SQ_SEQUENCE = "sqSequence";

	private static final String SQS_SQTYPE = "sqType";

	private static final String QUANTITY = "quantity";

	/**
	 * Element names used inside each SQ's interval list rows.
	 */
	private static final String INTERVAL_LIST_SEQ_NO = "s";

	private static final String INTERVAL_LIST_DATE_TIME = "dt";

	private static final String INTERVAL_DATA_QUANTITY = "q";

	private static final String FINAL_CONDITION = "c";

	private static final String SECONDS_PER_INTERVAL = "secondsPerInterval";

	private static final String INTERVAL_DATA = "intervalData";

	private static final String SQ_INTERVALS_GROUP = "intervals";

	private static final String SQ_INTERVALS_LIST = "mL";

	private static final String CONDITION_LOOKUP_BO = "D2-UTSQIntvlConditionLookup";

	private static final String SOURCE_VECTOR_GROUP = "sourceVector";

	private static final String REFERENCE_VECTOR_GROUP = "referenceVector";

	private static final String VECTOR_TYPE = "vectorType";

	private static final String DIRECT_RELATIONSHIP_TYPE = "directRelationshipType";

	private static final String USE_PRIMARY_MEASUREMENT = "usePrimaryMeasurement";

	private static final String UOM = "uom";

	private static final String TOU = "tou";

	private static final String SQI = "sqi";

	private static final String VECTOR_PROCESSING_GROUP = "vectorProcessing";

	private static final String COMMON_SPI = "commonSpi";

	private static final String TARGET_UOM = "targetUOM";

	private static final String POSITIVE_TIERS_GROUP = "positiveTiers";

	private static final String NEGATIVE_TIERS_GROUP = "negativeTiers";

	private static final String POSITIVE_TIERS_LIST = "positiveTiersList";

	private static final String NEGATIVE_TIERS_LIST = "negativeTiersList";

	private static final String SEQUENCE = "sequence";

	private static final String START_RANGE = "startRange";

	private static final String END_RANGE = "endRange";

	private static final String EXCLUDE_FROM_TOTAL = "excludeFromTotal";

	private static final String RESULT_PROCESSING_GROUP = "resultProcessing";

	private static final String USE_ABS_VALUE_FOR_SQ = "useAbsValForSQ";

	private static final String CALCULATE_TOTAL_VECTORS = "calculateTotalVectors";

	private static final String SHOULD_EXTRACT_INTERVAL_DATA = "shouldExtractIntervalData";

	private static final String TOTAL_POSITIVE_TIERS_GROUP = "totalPositiveTiers";

	private static final String TOTAL_NEGATIVE_TIERS_GROUP = "totalNegativeTiers";

	private static final String CONDITION_CODE_OPTION = "conditionCodeOption";

	// Auxiliary code Constants
	private static final String SET_FUNCTION_STR = "setFunc=";

	private static final String OPERATOR_STR = "operator='";

	private static final String FORMULA_STR = "formula='";

	private static final String SINGLE_QUOTE_STR = "'";

	private static final String GREATER_THAN = ">";

	private static final String LESS_THAN = "<";

	/**
	 * Final value formula; it refers to the variable defined at sequence 1 of every variable
	 * definition list built here.
	 */
	private static final String FINAL_FORMULA_VARIABLE = "V1";

	/**
	 * True action for a conditional row: evaluation moves on to the next row instead of producing
	 * a value.
	 */
	private static final String CHECK_NEXT = "checkNext";

	private static final String SOURCE_VECTOR_FIELD_NAME = "INT_TIER_CAL_SOURCE_VECTOR_LBL";

	private static final String REFERENCE_VECTOR_FIELD_NAME = "INT_TIER_CALC_REF_VECTOR_LBL";

	/**
	 * One hour expressed in seconds. SPIs above it switch to local-time handling: merge and gap
	 * fill, no rounding, and no standard-to-legal shifts.
	 */
	private static final long ONE_HOUR = 60 * 60;

	private static final String ALIGNMENT_DTTM = "alignmentDateTime";

	// Exception Category
	private static final String INVALID_DATA_EXP = "invalidDataException";

	private static final String MSRMT_RETRIEVAL_EXP = "measurementRetrievalException";

	private static final String CONFIGURATION_EXP = "configurationException";

	private static final String USAGE_CALC_EXP = "usageCalculationException";

	/*
	 * Input Output Declarations
	 */
	private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;

	private ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData;

	private ApplyFormulaOutputData intervalTierApplyFormulaOutputData;

	private ApplyFormulaOutputData totalIntervalTierApplyFormulaOutputData;

	/*
	 * Global Variable Declarations
	 */
	private BusinessObject conditionLookupBO;

	private BusinessObjectInstance usageRuleBoInstance;

	private SchemaInstance usageTransacationBoInstance;

	private UsageSubscription usageSubscription;

	private UsageRule usageRule;

	private UsageGroup usageGroup;

	private MeasuringComponent sourceVectorMeasuringComponent;

	private MeasuringComponent referenceVectorMeasuringComponent;

	private UnitOfMeasureD1 targetUom;

	private TimeInterval commonSPI;

	private MeasuringComponentTypeValueIdentifier sourceVectorMcValueIdentifier;

	private MeasuringComponentTypeValueIdentifier referenceVectorMcValueIdentifier;

	private ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard;

	private ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal;

	private TimeZone usageTimeZone;

	private IntervalPeriodHelper helper;

	private UsageRulesHelper usageRulesHelper;

	private COTSInstanceList usagePeriodsList;

	private COTSInstanceNode sqsGroup;

	private COTSInstanceList sqsList;

	private DateTime usagePeriodStartDateTime;

	private DateTime usagePeriodEndDateTime;

	private DateTime intervalMcStartDateTime;

	private DateTime intervalMcEndDateTimeFrom;

	private DateTime intervalMcEndDateTimeTo;

	private String sourceVectorFieldDescription;

	private String referenceVectorFieldDescription;

	private TimeZone installationTimeZone;

	private String usageSubscriptionMoCode;

	private String usageSubscriptionId;

	private DateTime alignmentDateTime = null;

	/**
	 * Set by addException or failed period validation. Once true, invoke returns without handing
	 * back the transaction.
	 */
	private Bool exitFromAlg = Bool.FALSE;

	private ConditionCodeOptionLookup conditionCodeOption;

	/**
	 * Condition code stamped on zero-amount entries created to fill gaps when merging interval
	 * data.
	 */
	private static final String NO_READ_SYSTEM = "100000";

	@Override
	public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData() {
		return applyUsageRuleAlgorithmInputOutputData;
	}

	@Override
	public void setApplyUsageRuleAlgorithmInputData(
			ApplyUsageRuleAlgorithmInputData applyusagerulealgorithminputdata) {
		this.applyUsageRuleAlgorithmInputData = applyusagerulealgorithminputdata;
	}

	@Override
	public void setApplyUsageRuleAlgorithmInputOutputData(
			ApplyUsageRuleAlgorithmInputOutputData applyusagerulealgorithminputoutputdata) {
		this.applyUsageRuleAlgorithmInputOutputData = applyusagerulealgorithminputoutputdata;
	}

	/**
	 * Entry point. Each step may end in addException, which sets exitFromAlg. The flag is checked
	 * between steps, and the transaction is handed back only if every step passed.
	 */
	@Override
	public void invoke() {

		if (isNull(this.applyUsageRuleAlgorithmInputOutputData
				.getUsageTransactionBOData())) {
			addError(StandardMessages.fieldMissing(USAGE_ID));
		}

		// Nothing runs without input data. A missing transaction is only recorded as an error
		// here.
		if (isNull(this.applyUsageRuleAlgorithmInputData)) {
			return;
		}

		// load Instance variable values
		this.retrieveUsageSubscription();

		// The rule BO must be read before period validation, because that validation and every
		// exception report use it.
		this.retrieveUsageRuleBoInstance();

		// validate intervalMC Start date time and end date time
		this.validateIntervalMcPeriods();

		if (this.exitFromAlg.isTrue()) {
			return;
		}

		// Must run before vector lookup: the field descriptions and condition lookup BO loaded
		// here are used in its messages and in SQ creation.
		this.loadVariables();

		// Read each and every tiers from Usage rule and call Validate tiers
		// service script
		this.validateIntervalTiers();

		this.retrieveVectorsMeasuringComponent();

		if (this.exitFromAlg.isTrue()) {
			return;
		}

		// Safe only after vector lookup succeeded, since both value identifiers are dereferenced.
		this.validateIntervalTierUOMs();

		if (this.exitFromAlg.isTrue()) {
			return;
		}

		// The usage period list is read only after the helper validated it.
		this.usageRulesHelper
				.validateUsagePeriodList(this.usageTransacationBoInstance);

		COTSInstanceNode usagePeriodsGroup = this.usageTransacationBoInstance
				.getGroup(USAGE_PERIODS);
		this.usagePeriodsList = usagePeriodsGroup
				.getList(USAGE_PERIODS_LIST);

		// Uniqueness is checked before any SQ is created, so a duplicate combination produces no
		// output at all.
		this.validateIntervalTiersUomTouSqiCombination();

		if (this.exitFromAlg.isTrue()) {
			return;
		}

		// retrieve Vector MC data
		this.processUsagePeriods();

		if (this.exitFromAlg.isTrue()) {
			return;
		}

		// hand the updated usage transaction back to the caller
		this.applyUsageRuleAlgorithmInputOutputData
				.setUsageTransactionBOData(this.usageTransacationBoInstance);

	}

	/**
	 * 
	 * This method is used to validate the Interval Mc periods
	 * 
	 */
	private void validateIntervalMcPeriods() {

		// Time zone of the (possibly master) subscription, used when formatting dates in messages.
		TimeZone_Id timeZoneId = new TimeZone_Id(
				this.usageSubscription.getTimeZone());
		this.usageTimeZone = isNull(timeZoneId) ? null
				: (TimeZone) timeZoneId.getEntity();

		// Created before any addException call, since addException routes through this helper.
		this.usageRulesHelper = UsageRulesHelper.Factory.newInstance();

		// retrieve the inputed usage transaction data
		this.usageTransacationBoInstance = this.applyUsageRuleAlgorithmInputOutputData
				.getUsageTransactionBOData();

		// read intervalMc Start Date time and End Date Time
		COTSInstanceNode intervalMcGroup = this.usageTransacationBoInstance
				.getGroupFromPath(INTERVAL_MC);

		this.intervalMcStartDateTime = intervalMcGroup.getDateTime(START_DTTM);

		this.intervalMcEndDateTimeFrom = intervalMcGroup
				.getDateTime(END_DTTM_FROM);

		this.intervalMcEndDateTimeTo = intervalMcGroup.getDateTime(END_DTTM_TO);

		// validate Interval Mc Start date time
		if (isNull(this.intervalMcStartDateTime)) {
			addException(INVALID_DATA_EXP, MessageRepository
					.intervalMcStartDateTimeIsMissing());
			return;
		}

		// validate Interval Mc End date time From
		if (isNull(this.intervalMcEndDateTimeFrom)) {
			addException(INVALID_DATA_EXP, MessageRepository
					.intervalMcEndDateTimeFromIsMissing());
			return;
		}

		// validate Interval Mc End date time To
		if (isNull(this.intervalMcEndDateTimeTo)) {
			addException(INVALID_DATA_EXP, MessageRepository
					.intervalMcEndDateTimeToIsMissing());
			return;
		}

		// validate in put intervalMcStartDateTime,
		// intervalMcEndDateTimeFrom and
		// intervalMcEndDateTimeTo are valid date times
		if (!this.usageRulesHelper.validateIntervalMcPeriods(
				this.intervalMcStartDateTime, this.intervalMcEndDateTimeFrom,
				this.intervalMcEndDateTimeTo, this.usageTimeZone,
				this.usageSubscriptionMoCode, this.usageSubscriptionId,
				this.applyUsageRuleAlgorithmInputOutputData, INVALID_DATA_EXP,
				this.usageRuleBoInstance, this.applyUsageRuleAlgorithmInputData
						.getUsageRuleCode())) {
			// The helper reports its own exception here, so only the flag is set.
			this.exitFromAlg = Bool.TRUE;
			return;
		}

		// set installation time zone
		this.installationTimeZone = InstallationHelper.fetchTimeZone();

		// if an alignment date time is given, use it as both interval MC end
		// date time from and to
		if (notNull(this.usageTransacationBoInstance
				.getDateTime(ALIGNMENT_DTTM))) {
			// With an alignment time, endDateTimeFrom and endDateTimeTo collapse to one instant.
			// Any gap must then leave the last continuous interval exactly on the alignment time.
			this.alignmentDateTime = this.usageTransacationBoInstance
					.getDateTime(ALIGNMENT_DTTM);
			this.intervalMcEndDateTimeTo = this.alignmentDateTime;
			this.intervalMcEndDateTimeFrom = this.alignmentDateTime;
		}

	}

	/**
	 * This method is used to retrieve the Usage rule BO instance
	 * 
	 */
	private void retrieveUsageRuleBoInstance() {

		// The BO instance is read only when the group and rule keys are present. Otherwise
		// usageRuleBoInstance stays null.
		BusinessObject usageRuleBo = null;

		// retrieve usage Rule from the algorithm input data
		usageRuleBo = this.applyUsageRuleAlgorithmInputData.getUsageRuleBo();

		// if usage Rule is not null
		if (notNull(usageRuleBo)) {

			// retrieve the usage Group and usage Rule
			this.usageRule = this.applyUsageRuleAlgorithmInputData
					.getUsageRuleCode();
			this.usageGroup = this.applyUsageRuleAlgorithmInputData
					.getUsageGroupCode();

			// if Usage Group and Usage Rule are not null
			if (notNull(this.usageGroup) && notNull(this.usageGroup.getId())
					&& notNull(this.usageRule)
					&& notNull(this.usageRule.getId())
					&& notNull(this.usageRule.getId().getUsageRule())) {
				// Elapsed time of the BO read goes to the debug log only.
				long startTime = System.currentTimeMillis();

				// Create Business object Instance for usage Rule and set the
				// usage Group and usage Rule keys
				this.usageRuleBoInstance = BusinessObjectInstance
						.create(usageRuleBo);
				this.usageRuleBoInstance.set(USAGE_GROUP,
						this.usageGroup.getId().getTrimmedValue());
				this.usageRuleBoInstance.set(USAGE_RULE,
						this.usageRule.getId().getUsageRule().trim());

				// read the BO
				this.usageRuleBoInstance = BusinessObjectDispatcher
						.read(this.usageRuleBoInstance);

				long endTime = System.currentTimeMillis();
				logger.debug("Reading BO:" + this.usageRuleBoInstance.getSchemaName()
						+ ",in GetIntervalTierCalculationAlgComp_Impl. Time taken:"
						+ (endTime - startTime) + " ms");
			}

		}

	}

	/**
	 * This method is used to retrieve Usage Subscription from the algorithm
	 * inputs, switching to the master Usage Subscription if one is related.
	 * 
	 */
	private void retrieveUsageSubscription() {
		// If a master relationship exists, all later work uses the master subscription, including
		// its MCs, dates and time zone.
		this.usageSubscription = this.applyUsageRuleAlgorithmInputData
				.getUsageSubscription();
		
       // Only the first master relationship row is used.
       UsageSubscriptionRelationship usageSubscriptionRelationship = (UsageSubscriptionRelationship) this.usageSubscription
		.getUsageSubscriptionRelationships()
		.createFilter(
				" WHERE US_REL_TYPE_FLG='"
						+ UsageSubscriptionRelationshipTypeLookup.constants.MASTER_US
						+ SINGLE_QUOTE_STR, this.getClass().getName()).firstRow();
		
		if(notNull(usageSubscriptionRelationship)){
			this.usageSubscription = (UsageSubscription) new UsageSubscription_Id(
					usageSubscriptionRelationship.getRelatedUsageSubscription()).getEntity();	

		}

		// The MO code and ID come from the subscription after any master switch and are used when
		// formatting message dates.
		this.usageSubscriptionMoCode = this.usageSubscription
				.getBusinessObject().getMaintenanceObject().getId()
				.getTrimmedValue();

		this.usageSubscriptionId = this.usageSubscription.getId()
				.getTrimmedValue();
	}

	/**
	 * This method is used to load algorithm Variables
	 * 
	 */
	private void loadVariables() {
		// The shift routines and interval helper are reused for every usage period.
		this.shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory
				.newInstance();
		this.shiftStandardDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory
				.newInstance();
		this.helper = IntervalPeriodHelper.Factory.newInstance();
		this.sourceVectorFieldDescription = retrieveFieldDescription(SOURCE_VECTOR_FIELD_NAME);
		this.referenceVectorFieldDescription = retrieveFieldDescription(REFERENCE_VECTOR_FIELD_NAME);
		this.conditionLookupBO = (BusinessObject) new BusinessObject_Id(
				CONDITION_LOOKUP_BO).getEntity();
	}

	/**
	 * This method is used to validate the Interval Tiers details from the usage
	 * Rule using the service script - "D2-ValTiers"
	 * 
	 */
	private void validateIntervalTiers() {
		// Tiers are copied into D2-ValTiers field by field; the script is invoked even when both
		// lists are empty.
		ServiceScriptInstance scriptInstance = ServiceScriptInstance
				.create("D2-ValTiers");

		// read positive tiers group
		COTSInstanceNode positiveTiersGroup = this.usageRuleBoInstance
				.getGroup(POSITIVE_TIERS_GROUP);

		// read positive tiers list
		COTSInstanceList positiveTiersList = positiveTiersGroup
				.getList(POSITIVE_TIERS_LIST);

		// if positive list is not null
		if (notNull(positiveTiersList) && positiveTiersList.getSize() > 0) {

			// retrieve positive tiers group
			COTSInstanceNode scriptInstancePositiveTiersGroup = scriptInstance
					.getGroup(POSITIVE_TIERS_GROUP);

			// retrieve positive tiers list
			COTSInstanceList scriptInstancePositiveTiers = scriptInstancePositiveTiersGroup
					.getList(POSITIVE_TIERS_LIST);

			// iterate over the positive tiers and set value to the service
			// script positive list
			for (COTSInstanceListNode positiveTier : positiveTiersList) {

				COTSInstanceListNode scriptInstancePositiveTier = scriptInstancePositiveTiers
						.newChild();

				scriptInstancePositiveTier.set(SEQUENCE, positiveTier
						.getNumber(SEQUENCE));
				scriptInstancePositiveTier.set(START_RANGE, positiveTier
						.getNumber(START_RANGE));
				scriptInstancePositiveTier.set(END_RANGE, positiveTier
						.getNumber(END_RANGE));
				scriptInstancePositiveTier.set(UOM, positiveTier.getString(UOM));
				scriptInstancePositiveTier.set(TOU, positiveTier.getString(TOU));
				scriptInstancePositiveTier.set(SQI, positiveTier.getString(SQI));
				scriptInstancePositiveTier.set(EXCLUDE_FROM_TOTAL,
						positiveTier.getLookup(EXCLUDE_FROM_TOTAL));

			}

		}

		// read negative tiers group
		COTSInstanceNode negativeTiersGroup = this.usageRuleBoInstance
				.getGroup(NEGATIVE_TIERS_GROUP);

		// read negative tiers list
		COTSInstanceList negativeTiersList = negativeTiersGroup
				.getList(NEGATIVE_TIERS_LIST);

		// if negative list is not null
		if (notNull(negativeTiersList) && negativeTiersList.getSize() > 0) {

			// retrieve negative tiers group
			COTSInstanceNode scriptInstanceNegativeTiersGroup = scriptInstance
					.getGroup(NEGATIVE_TIERS_GROUP);

			// retrieve negative tiers list
			COTSInstanceList scriptInstanceNegativeTiers = scriptInstanceNegativeTiersGroup
					.getList(NEGATIVE_TIERS_LIST);

			// iterate over the negative tiers and set value to the service
			// script negative list
			for (COTSInstanceListNode negativeTier : negativeTiersList) {

				COTSInstanceListNode scriptInstancePositiveTier = scriptInstanceNegativeTiers
						.newChild();

				scriptInstancePositiveTier.set(SEQUENCE, negativeTier
						.getNumber(SEQUENCE));
				scriptInstancePositiveTier.set(START_RANGE, negativeTier
						.getNumber(START_RANGE));
				scriptInstancePositiveTier.set(END_RANGE, negativeTier
						.getNumber(END_RANGE));
				scriptInstancePositiveTier.set(UOM, negativeTier.getString(UOM));
				scriptInstancePositiveTier.set(TOU, negativeTier.getString(TOU));
				scriptInstancePositiveTier.set(SQI, negativeTier.getString(SQI));
				scriptInstancePositiveTier.set(EXCLUDE_FROM_TOTAL,
						negativeTier.getLookup(EXCLUDE_FROM_TOTAL));

			}

		}

		// invoke the service script
		ServiceScriptDispatcher.invoke(scriptInstance);

	}

	/**
	 * This method is used to retrieve the usage Subscription Measuring
	 * Components Source Vector,Reference Vector and validate these two.
	 * 
	 */
	private void retrieveVectorsMeasuringComponent() {
		// read source Vector group
		COTSInstanceNode sourceVectorGroup = this.usageRuleBoInstance
				.getGroup(SOURCE_VECTOR_GROUP);

		// retrieve source vector measuring Component
		this.sourceVectorMeasuringComponent = retrieveUsageSubscriptionMeasuringComponent((UsageSubscriptionMeasuringComponentRelationshipTypeLookup) sourceVectorGroup
				.getLookup(DIRECT_RELATIONSHIP_TYPE));

		// if source vector measuring Component is null, then log error and exit
		if (isNull(this.sourceVectorMeasuringComponent)) {
			// Each vector is resolved from the subscription's MC relationship type named in the
			// rule.
			addException(
					CONFIGURATION_EXP,
					MessageRepository
							.noMeasuringComponentFoundForIntervalTierVector(this.sourceVectorFieldDescription));
			return;
		}

		// validate the MC how to Use check or non check
		if (notNull(this.sourceVectorMeasuringComponent.getHowToUse())
				&& this.sourceVectorMeasuringComponent.getHowToUse().isCheck()) {
			// Check MCs are not accepted as vectors.
			addException(CONFIGURATION_EXP, MessageRepository
					.measuringComponentHowToUseMustNotBeCheck(this.sourceVectorFieldDescription));
			return;
		}

		// retrieve source vector Mc Value Identifier
		this.sourceVectorMcValueIdentifier = retrieveMeasuringComponentValueIdentifier(
				sourceVectorGroup, this.sourceVectorMeasuringComponent,
				this.sourceVectorFieldDescription);

		if (this.exitFromAlg.isTrue()) {
			return;
		}

		// read Reference Vector group
		COTSInstanceNode referenceVectorGroup = this.usageRuleBoInstance
				.getGroup(REFERENCE_VECTOR_GROUP);

		// retrieve reference vector measuring Component
		this.referenceVectorMeasuringComponent = retrieveUsageSubscriptionMeasuringComponent((UsageSubscriptionMeasuringComponentRelationshipTypeLookup) referenceVectorGroup
				.getLookup(DIRECT_RELATIONSHIP_TYPE));

		// if reference vector measuring Component is null, then log error and
		// exit
		if (isNull(this.referenceVectorMeasuringComponent)) {
			addException(
					CONFIGURATION_EXP,
					MessageRepository
							.noMeasuringComponentFoundForIntervalTierVector(this.referenceVectorFieldDescription));
			return;
		}

		// validate the MC how to Use check or non check
		if (notNull(this.referenceVectorMeasuringComponent.getHowToUse())
				&& this.referenceVectorMeasuringComponent.getHowToUse()
						.isCheck()) {
			addException(CONFIGURATION_EXP, MessageRepository
					.measuringComponentHowToUseMustNotBeCheck(this.referenceVectorFieldDescription));
			return;
		}

		// retrieve reference vector Mc Value Identifier
		this.referenceVectorMcValueIdentifier = retrieveMeasuringComponentValueIdentifier(
				referenceVectorGroup, this.referenceVectorMeasuringComponent,
				this.referenceVectorFieldDescription);

	}

	/**
	 * This method is used to retrieve Measuring Component Value identifiers for
	 * Source Vector and Reference Vector
	 * 
	 * @param vectorGroup
	 * @param vectorMc
	 * @param vectorFieldDesc
	 */
	private MeasuringComponentTypeValueIdentifier retrieveMeasuringComponentValueIdentifier(
			COTSInstanceNode vectorGroup, MeasuringComponent vectorMc,
			String vectorFieldDesc) {

		// The value identifier is either the MC type's primary one, or the one matching the rule's
		// UOM, TOU and SQI for this vector. No match raises a configuration exception and returns
		// null.
		MeasuringComponentTypeValueIdentifier mcValueIdentifier = null;

		// if usePrimaryMeasurement is Y(Yes)
		if (((UsePrimaryMeasurementValueLookup) vectorGroup
				.getLookup(USE_PRIMARY_MEASUREMENT)).isYes()) {

			// determine Primary Measurement Value Identifier from the
			// Measuring Component type
			mcValueIdentifier = vectorMc.getMeasuringComponentType()
					.determinePrimaryMeasurementValueIdentifier();
		} else {
			// retrieve the uom, tou and sqi
			UnitOfMeasureD1 sourceVectorUom = (UnitOfMeasureD1) vectorGroup
					.getEntity(UOM, UnitOfMeasureD1.class);
			TimeOfUseD1 sourceVectorTou = (TimeOfUseD1) vectorGroup.getEntity(
					TOU, TimeOfUseD1.class);
			ServiceQuantityIdentifierD1 sourceVectorSqi = (ServiceQuantityIdentifierD1) vectorGroup
					.getEntity(SQI, ServiceQuantityIdentifierD1.class);

			// determine Value Identifier using Uom, tou and SQ from the
			// Measuring Component type

			mcValueIdentifier = vectorMc.getMeasuringComponentType()
					.determineValueIdentifier(sourceVectorUom,
							sourceVectorTou, sourceVectorSqi);
		}

		// if determined Measuring Component Type is null, then log error and
		// exit.
		if (isNull(mcValueIdentifier)) {
			addException(
					CONFIGURATION_EXP,
					MessageRepository
							.noValueIdentifierMatchesUomTouSqiSpecifiedInIntervalTierCalcUsageRule(
									this.usageRule.fetchLanguageDescription(),
									vectorFieldDesc,
									((IntervalTierVectorTypeLookup) vectorGroup
											.getLookup(VECTOR_TYPE))
											.getLookupValue()
											.fetchLanguageDescription()));
			return null;
		}

		return mcValueIdentifier;

	}

	/**
	 * This method is used to validate Interval Tier UOMs
	 */
	private void validateIntervalTierUOMs() {
		// One routine instance is reused: its inputs are reset before the reference vector is
		// checked.
		ValidateIntervalTierUOMs validateIntervalTierUOMs = ValidateIntervalTierUOMs.Factory
				.newInstance();

		// read vector processing group
		COTSInstanceNode vectorProcessingGroup = this.usageRuleBoInstance
				.getGroup(VECTOR_PROCESSING_GROUP);

		// read and set the target uom
		this.targetUom = (UnitOfMeasureD1) vectorProcessingGroup.getEntity(
				TARGET_UOM, UnitOfMeasureD1.class);
		// The target UOM is required; the vector UOMs come from the value identifiers resolved
		// earlier.
		validateIntervalTierUOMs.setTargetUom(this.targetUom.getId()
				.getIdValue());

		// set vector uom
		validateIntervalTierUOMs
				.setVectorUom(this.sourceVectorMcValueIdentifier
						.getUnitOfMeasureId().getIdValue());

		// set vector description
		validateIntervalTierUOMs
				.setVectorDescription(this.sourceVectorFieldDescription);

		try {
			// invoke the routine to validate the vector uom against the
			// target uom
			validateIntervalTierUOMs.validateUOMs();

		} catch (ApplicationError ae) {
			// The reference vector is not checked once the source vector fails.
			addException(INVALID_DATA_EXP, ae.getServerMessage());
			return;
		}

		// set the target uom
		validateIntervalTierUOMs.setTargetUom(this.targetUom.getId()
				.getIdValue());

		// set vector uom
		validateIntervalTierUOMs
				.setVectorUom(this.referenceVectorMcValueIdentifier
						.getUnitOfMeasureId().getIdValue());

		// set vector description
		validateIntervalTierUOMs
				.setVectorDescription(this.referenceVectorFieldDescription);

		try {
			// invoke the routine to validate the vector uom against the
			// target uom
			validateIntervalTierUOMs.validateUOMs();

		} catch (ApplicationError ae) {
			addException(INVALID_DATA_EXP, ae.getServerMessage());
		}

	}

	/**
	 * Process for each usage Period identified:
	 * 
	 * 1. Retrieve source Vector Measuring Component Interval Consumption data
	 * 
	 * 2. Retrieve Reference Vector Measuring Component Interval Consumption
	 * data
	 * 
	 * 3. Perform UOM conversion if required on the Interval Consumption data
	 * 
	 * 4. If measuring component flow setting is subtractive multiply consumption
	 * amounts by -1.
	 * 
	 * 5. Compute the positive and/or negative imbalance for the source vector
	 * compared to the reference vector.
	 * 
	 * 6. Total the positive and/or negative imbalances if applicable
	 * 
	 * 7. Create Service quantities for the calculated imbalances
	 *
	 * 8. Do the Validations
	 * 
	 * 
	 */
	private void processUsagePeriods() {

		// Scalar usage periods are skipped; periods with no usage type are treated as interval
		// periods.
		if (notNull(this.usagePeriodsList) && this.usagePeriodsList.getSize() > 0) {

			// read result Processing group
			Element resultProcessingGrp = this.usageRuleBoInstance
					.getElement().element(RESULT_PROCESSING_GROUP);

			// read result Processing conditionCode options.
			String conditionCodeOptionStr = resultProcessingGrp
					.elementText(CONDITION_CODE_OPTION);

			// A blank option leaves the field null, and later steps then default to lowest
			// quality.
			if (notBlank(conditionCodeOptionStr)) {
				this.conditionCodeOption = (ConditionCodeOptionLookup) LookupHelper
						.getLookupInstance(ConditionCodeOptionLookup.class,
								conditionCodeOptionStr);

			}

			Iterator<COTSInstanceListNode> usagePeriodIterator = this.usagePeriodsList
					.iterator();

			while (usagePeriodIterator.hasNext()) {

				COTSInstanceListNode usagePeriodsListNode = usagePeriodIterator
						.next();

				// consider only Interval Consumption usage Type
				if (isNull(usagePeriodsListNode.getLookup(USAGE_TYPE))
						|| !((UsageTypeD2Lookup) usagePeriodsListNode
								.getLookup(USAGE_TYPE)).isScalar()) {

					// retrieve usagePeriodStartDateTime and
					// usagePeriodEndDateTime
					this.usagePeriodStartDateTime = usagePeriodsListNode
							.getDateTime(START_DTTM);
					this.usagePeriodEndDateTime = usagePeriodsListNode
							.getDateTime(END_DTTM);

					COTSInstanceNode vectorProcessingGroup = this.usageRuleBoInstance
							.getGroup(VECTOR_PROCESSING_GROUP);
					// The common SPI is read again for every period. It sets the conversion target
					// and the stamping step for the SQs of that period.
					this.commonSPI = vectorProcessingGroup
							.getTimeInterval(COMMON_SPI);

					/*
					 * Adjust usagePeriodEndDateTime based on alignment date
					 * time
					 */
					if (notNull(this.alignmentDateTime)) {
						/*
						 * if usagePeriodEndDateTime after alignment date Time,
						 * then set alignment date time as
						 * usagePeriodEndDateTime
						 */
						if (this.usagePeriodEndDateTime
								.compareTo(this.alignmentDateTime) > 0) {
							// The period end is clamped to the alignment time and written back
							// even when it was already earlier.
							this.usagePeriodEndDateTime = this.alignmentDateTime;
						}

						// set the adjusted usage period end date time
						usagePeriodsListNode.set(END_DTTM,
								this.usagePeriodEndDateTime);
					}

					// if difference between end time and start Time less than
					// CommonSPI, then log error and exit
					if (this.usagePeriodEndDateTime
							.difference(this.usagePeriodStartDateTime)
							.getTotalMilliseconds() < this.commonSPI
							.getTotalMilliseconds()) {
						// A period shorter than one common SPI cannot hold an interval. For
						// example, a 1-hour SPI with 09:00–09:30 is rejected.
						addException(
								CONFIGURATION_EXP,
								MessageRepository
										.usagePeriodDatesDifferenceIsLessThanCommonSpi());
						return;
					}

					// A period ending on or before the subscription start has no data to evaluate.
					if (this.usagePeriodEndDateTime
							.compareTo(this.usageSubscription.getStartDateTime()) <= 0) {
						addException(USAGE_CALC_EXP,
								MessageRepository.finalVectorDoesNotExist());
						return;

					}

					// retrieve sqs group
					this.sqsGroup = usagePeriodsListNode.getGroup(SQS_GRP);

					// retrieve sqsList
					this.sqsList = this.sqsGroup.getList(SQS_LIST);

					// Interval retrieval bounds combine the subscription dates with the period
					// bounds. They are then shifted to standard time, the time line used by
					// retrieval and gap detection.
					DateTime intervalPeriodStartDateTime = this.usageRulesHelper
							.retrieveIntervalConsumptionStartDateTime(
									this.usageSubscription.getStartDateTime(),
									this.usagePeriodStartDateTime);
					DateTime intervalPeriodEndDateTime = this.usageRulesHelper
							.retrieveIntervalConsumptionEndDateTime(
									this.usageSubscription.getEndDateTime(),
									this.usagePeriodEndDateTime);

					/*
					 * Shift intervalPeriodStartDateTime and
					 * intervalPeriodEndDateTime from legal time to standard
					 * time
					 */
					intervalPeriodStartDateTime = this.shiftLegalDateTimeToStandard
							.shiftToStandard(this.installationTimeZone,
									this.installationTimeZone,
									intervalPeriodStartDateTime, Bool.TRUE);
					intervalPeriodEndDateTime = this.shiftLegalDateTimeToStandard
							.shiftToStandard(this.installationTimeZone,
									this.installationTimeZone,
									intervalPeriodEndDateTime, Bool.TRUE);

					// create source And Reference vector MC Interval end Date
					// Time
					DateTime sourceVectorMcIntervalEndDateTime = null;
					DateTime referenceVectorMcIntervalEndDateTime = null;
					DateTime adjustedUsagePeriodEndDateTime = null;

					// step 1:
					// retrieve source Vector measuring Component Interval
					// Consumption Output Data
					IntervalConsumptionAndInstallationHistoryRetrieverOutputData sourceVectorMCIntervalConsumptionOutputData = retrieveIntervalConsumptionOutputData(
							this.sourceVectorMeasuringComponent,
							this.sourceVectorMcValueIdentifier,
							intervalPeriodStartDateTime,
							intervalPeriodEndDateTime);

					// A retrieval failure leaves the output null, so the flag must be checked
					// before the list is read.
					if (this.exitFromAlg.isTrue()) {
						return;
					}
					// read source Vector Measuring Component Interval
					// Consumption List
					List<IntervalConsumptionData> sourceVectorMcIntervalConsumptionList = sourceVectorMCIntervalConsumptionOutputData
							.getIntervalConsumptionList();

					// retrieve source vector any missing interval
					DateTime sourceVectorMcMissingIntervalDttm = retreiveMissingInterval(
							this.sourceVectorMeasuringComponent,
							sourceVectorMcIntervalConsumptionList,
							intervalPeriodStartDateTime,
							intervalPeriodEndDateTime,
							sourceVectorMCIntervalConsumptionOutputData
									.getSecondsPerInterval());

					// From here a non-null gap time cuts the source vector short. Its last
					// continuous interval becomes a candidate end for the whole usage period.
					if (this.exitFromAlg.isTrue()) {
						return;
					}

					// if source vector MC missing interval is not null
					if (notNull(sourceVectorMcMissingIntervalDttm)) {
						// determine the last continuous interval with non
						// missing data
						DateTime lastContinuousIntervalDttm = sourceVectorMcMissingIntervalDttm
								.subtract(sourceVectorMCIntervalConsumptionOutputData
										.getSecondsPerInterval());

						// validate last continuous interval is between
						// intervalMcEndDateTimeFrom and intervalMcEndDateTimeTo
						if (!(lastContinuousIntervalDttm
								.isSameOrAfter(this.intervalMcEndDateTimeFrom) && lastContinuousIntervalDttm
								.isSameOrBefore(this.intervalMcEndDateTimeTo))) {

							// Reached when the last continuous interval (first gap minus one SPI)
							// falls outside the interval MC end window. Example: a first gap at
							// 10:45 with a 15-minute SPI gives 10:30, and 10:30 must lie between
							// endDateTimeFrom and endDateTimeTo.
							String formattedIntervalMcStartDateTime = this.usageRulesHelper
									.retrieveFormattedLegalDateTime(
											this.intervalMcStartDateTime,
											this.installationTimeZone, true,
											this.usageTimeZone,
											this.usageSubscriptionMoCode,
											this.usageSubscriptionId);
							String formattedIntervalMcEndDateTimeTo = this.usageRulesHelper
									.retrieveFormattedLegalDateTime(
											this.intervalMcEndDateTimeTo,
											this.installationTimeZone, true,
											this.usageTimeZone,
											this.usageSubscriptionMoCode,
											this.usageSubscriptionId);
							String formattedSourceVectorMcMissingIntervalDttm = this.usageRulesHelper
									.retrieveFormattedLegalDateTime(
											sourceVectorMcMissingIntervalDttm,
											this.installationTimeZone, true,
											this.usageTimeZone,
											this.usageSubscriptionMoCode,
											this.usageSubscriptionId);

							/*
							 * Curve not continuous for measurement data for MC
							 * @<ENTITY>, between @<StartDTTM> and @<EndDTTM>,
							 * missing interval start @<DTTM>.
							 */
							addException(
									MSRMT_RETRIEVAL_EXP,
									com.norritec.d1.domain.deviceManagement.MessageRepository
											.curveNotContinuousForMeasuringComponent(
													this.sourceVectorMeasuringComponent
															.getId(),
													formattedIntervalMcStartDateTime,
													formattedIntervalMcEndDateTimeTo,
													formattedSourceVectorMcMissingIntervalDttm));

							return;

						}

						// set the source Vector Mc Interval End Date Time
						sourceVectorMcIntervalEndDateTime = lastContinuousIntervalDttm;

					}

					// step 2:
					// retrieve reference Vector measuring Component Interval
					// Consumption Output Data
					IntervalConsumptionAndInstallationHistoryRetrieverOutputData referenceVectorMCIntervalConsumptionOutputData = retrieveIntervalConsumptionOutputData(
							this.referenceVectorMeasuringComponent,
							this.referenceVectorMcValueIdentifier,
							intervalPeriodStartDateTime,
							intervalPeriodEndDateTime);

					if (this.exitFromAlg.isTrue()) {
						return;
					}
					// read reference Vector Measuring Component Interval
					// Consumption List
					List<IntervalConsumptionData> referenceVectorMcIntervalConsumptionList = referenceVectorMCIntervalConsumptionOutputData
							.getIntervalConsumptionList();

					// retrieve reference vector any missing interval
					DateTime referenceVectorMcMissingIntervalDttm = retreiveMissingInterval(
							this.referenceVectorMeasuringComponent,
							referenceVectorMcIntervalConsumptionList,
							intervalPeriodStartDateTime,
							intervalPeriodEndDateTime,
							referenceVectorMCIntervalConsumptionOutputData
									.getSecondsPerInterval());

					// Same continuity rule as the source vector: the reference vector's last
					// continuous interval must fall within the interval MC end window.
					if (this.exitFromAlg.isTrue()) {
						return;
					}

					// if reference vector MC missing interval is not null
					if (notNull(referenceVectorMcMissingIntervalDttm)) {
						// determine the last continuous interval with non
						// missing data
						DateTime lastContinuousIntervalDttm = referenceVectorMcMissingIntervalDttm
								.subtract(referenceVectorMCIntervalConsumptionOutputData
										.getSecondsPerInterval());

						// validate last continuous interval is between
						// intervalMcEndDateTimeFrom and intervalMcEndDateTimeTo
						if (lastContinuousIntervalDttm
								.isSameOrAfter(this.intervalMcEndDateTimeFrom)
								&& lastContinuousIntervalDttm
										.isSameOrBefore(this.intervalMcEndDateTimeTo)) {

							// set the reference vector Mc Interval End Date
							// Time
							referenceVectorMcIntervalEndDateTime = lastContinuousIntervalDttm;

						} else {

							String formattedIntervalMcStartDateTime = this.usageRulesHelper
									.retrieveFormattedLegalDateTime(
											this.intervalMcStartDateTime,
											this.installationTimeZone, true,
											this.usageTimeZone,
											this.usageSubscriptionMoCode,
											this.usageSubscriptionId);
							String formattedIntervalMcEndDateTimeTo = this.usageRulesHelper
									.retrieveFormattedLegalDateTime(
											this.intervalMcEndDateTimeTo,
											this.installationTimeZone, true,
											this.usageTimeZone,
											this.usageSubscriptionMoCode,
											this.usageSubscriptionId);
							String formattedReferenceVectorMcMissingIntervalDttm = this.usageRulesHelper
									.retrieveFormattedLegalDateTime(
											referenceVectorMcMissingIntervalDttm,
											this.installationTimeZone, true,
											this.usageTimeZone,
											this.usageSubscriptionMoCode,
											this.usageSubscriptionId);

							/*
							 * Curve not continuous for measurement data for MC
							 * @<ENTITY>, between @<StartDTTM> and @<EndDTTM>,
							 * missing interval start @<DTTM>.
							 */
							addException(
									MSRMT_RETRIEVAL_EXP,
									com.norritec.d1.domain.deviceManagement.MessageRepository
											.curveNotContinuousForMeasuringComponent(
													this.referenceVectorMeasuringComponent
															.getId(),
													formattedIntervalMcStartDateTime,
													formattedIntervalMcEndDateTimeTo,
													formattedReferenceVectorMcMissingIntervalDttm));

						}

					}

					/*
					 * Find out the Earliest of the source vector MC Interval
					 * End date time and reference vector Interval end date Time
					 * , set this date time as
					 * adjustedUsagePeriodEndDateTime. adjustedUsagePeriodEndDateTime
					 * is used to remove disturbance interval consumption data
					 * points, form both source vector and reference vector
					 */

					if (notNull(sourceVectorMcIntervalEndDateTime)
							&& notNull(referenceVectorMcIntervalEndDateTime)) {
						// The earlier of the two vector end times wins so both vectors cover the
						// same span. For example, a source end of 11:30 and a reference end of
						// 11:15 give 11:15.
						adjustedUsagePeriodEndDateTime = sourceVectorMcIntervalEndDateTime
								.isBefore(referenceVectorMcIntervalEndDateTime) ? sourceVectorMcIntervalEndDateTime
								: referenceVectorMcIntervalEndDateTime;
					} else if (notNull(sourceVectorMcIntervalEndDateTime)) {
						adjustedUsagePeriodEndDateTime = sourceVectorMcIntervalEndDateTime;
					} else if (notNull(referenceVectorMcIntervalEndDateTime)) {
						adjustedUsagePeriodEndDateTime = referenceVectorMcIntervalEndDateTime;
					}

					// Both lists are trimmed to the same end so the formula pairs IV1 and IV2
					// interval by interval. With no gap in either vector the lists are left whole.
					if (notNull(adjustedUsagePeriodEndDateTime)) {
						// remove the disturbance interval consumption data from
						// the list
						removeIntervalConsumptionData(
								sourceVectorMcIntervalConsumptionList,
								adjustedUsagePeriodEndDateTime);
						removeIntervalConsumptionData(
								referenceVectorMcIntervalConsumptionList,
								adjustedUsagePeriodEndDateTime);

					}

					// step 3: perform axis conversion if required.
					// step 4: If the Measuring Component's usage type is
					// subtractive, set consumption=consumption*-1

					// Source vector : retrieve Measuring Component Consumption
					// Data
					List<ConsumptionAmountAndConditionData> sourceVectorMCConsumptionData = retrieveVectorMcConsumptionData(
							this.sourceVectorMeasuringComponent,
							sourceVectorMcIntervalConsumptionList,
							sourceVectorMCIntervalConsumptionOutputData
									.getUomTouSqi().getUOM(),
							sourceVectorMCIntervalConsumptionOutputData
									.getSecondsPerInterval(),
							sourceVectorMCIntervalConsumptionOutputData
									.getStartDateTime());
					// Each vector's conversion can fail independently; the flag is checked after
					// each one.
					if (this.exitFromAlg.isTrue()) {
						return;
					}

					// Reference Vector : retrieve Measuring Component
					// Consumption Data
					List<ConsumptionAmountAndConditionData> referenceVectorMCConsumptionData = retrieveVectorMcConsumptionData(
							this.referenceVectorMeasuringComponent,
							referenceVectorMcIntervalConsumptionList,
							referenceVectorMCIntervalConsumptionOutputData
									.getUomTouSqi().getUOM(),
							referenceVectorMCIntervalConsumptionOutputData
									.getSecondsPerInterval(),
							referenceVectorMCIntervalConsumptionOutputData
									.getStartDateTime());
					if (this.exitFromAlg.isTrue()) {
						return;
					}

					// Step 5:
					// Compute the positive and/or negative imbalance for the
					// source vector compared to the reference vector.

					// step 5.a
					// variables initialisation for intervalTierApplyFormulaOutputData and
					// totalIntervalTierApplyFormulaOutputData
					this.intervalTierApplyFormulaOutputData = null;
					// Both outputs are cleared before each direction so a positive total never
					// leaks into the negative pass.
					this.totalIntervalTierApplyFormulaOutputData = null;

					// read Total Positive Tier Groups
					COTSInstanceNode totalPositiveTiersGroup = this.usageRuleBoInstance
							.getGroup(TOTAL_POSITIVE_TIERS_GROUP);

					// read positive tier groups
					COTSInstanceNode positiveTiersGroup = this.usageRuleBoInstance
							.getGroup(POSITIVE_TIERS_GROUP);
					COTSInstanceList positiveTiersList = positiveTiersGroup
							.getList(POSITIVE_TIERS_LIST);

					// read calculate Total Vectors option
					CalculateTotalVectorsLookup calculateTotalVectorsLookup = (CalculateTotalVectorsLookup) this.usageRuleBoInstance
							.getGroup(RESULT_PROCESSING_GROUP).getLookup(
									CALCULATE_TOTAL_VECTORS);

					// Positive tiers keep imbalances where the source exceeds the reference ('>').
					// Their values are never made absolute.
					calcuateIntervalTiersImbalance(positiveTiersList,
							totalPositiveTiersGroup,
							sourceVectorMCConsumptionData,
							referenceVectorMCConsumptionData,
							calculateTotalVectorsLookup, GREATER_THAN, false);
					
					// step 5.b
					// variables initialisation for
					// intervalTierApplyFormulaOutputData and
					// totalIntervalTierApplyFormulaOutputData
					this.intervalTierApplyFormulaOutputData = null;
					this.totalIntervalTierApplyFormulaOutputData = null;

					// read negative tier groups
					COTSInstanceNode negativeTiersGroup = this.usageRuleBoInstance
							.getGroup(NEGATIVE_TIERS_GROUP);

					COTSInstanceList negativeTiersList = negativeTiersGroup
							.getList(NEGATIVE_TIERS_LIST);

					UseAbsoluteValueForSQLookup useAbsoluteValueForSQ = (UseAbsoluteValueForSQLookup) this.usageRuleBoInstance
							.getGroup(RESULT_PROCESSING_GROUP).getLookup(
									USE_ABS_VALUE_FOR_SQ);

					// Read Total Negative Tiers Group
					COTSInstanceNode totalNegativeTiersGroup = this.usageRuleBoInstance
							.getGroup(TOTAL_NEGATIVE_TIERS_GROUP);

					// Absolute values apply only to the negative pass, and only when the rule sets
					// the option to Yes.
					boolean isAbsoluteValue = false;

					if (notNull(useAbsoluteValueForSQ)
							&& useAbsoluteValueForSQ.isYes()) {
						isAbsoluteValue = true;
					}

					// Negative tiers keep imbalances where the source is below the reference
					// ('<').
					calcuateIntervalTiersImbalance(negativeTiersList,
							totalNegativeTiersGroup,sourceVectorMCConsumptionData,referenceVectorMCConsumptionData,
							calculateTotalVectorsLookup, LESS_THAN,
							isAbsoluteValue);

					/*
					 * Update end date time of usage Period, if
					 * adjustedUsagePeriodEndDateTime is not null then set
					 * adjustedUsagePeriodEndDateTime as end date time of Usage
					 * Period List Node. if adjustedUsagePeriodEndDateTime is
					 * null then the interval period end date time, shifted back
					 * to legal time, is used as end date Time for usage Period
					 * List Node when it is earlier
					 */
					if (notNull(adjustedUsagePeriodEndDateTime)) {
						// A gap-shortened period is written back so the usage period matches the
						// data actually used.
						usagePeriodsListNode.set(END_DTTM,
								adjustedUsagePeriodEndDateTime);
					} else {

						// Without a gap, the retrieval end (possibly clipped by the subscription)
						// is shifted back to legal time. It replaces the period end only when it
						// is earlier.
						intervalPeriodEndDateTime = this.shiftStandardDateTimeToLegal
								.shiftToLegal(this.installationTimeZone,
										this.installationTimeZone,
										intervalPeriodEndDateTime);

						// if Calculated Interval Period End date Time is before
						// than usagePeriodEndDateTime, then set this as end date
						// time of usage Period List Node
						if (intervalPeriodEndDateTime
								.compareTo(this.usagePeriodEndDateTime) < 0) {
							usagePeriodsListNode.set(END_DTTM,
									intervalPeriodEndDateTime);
						}

					}

				}
			}
		}
	}

	/**
	 * This method is used to remove disturbance Interval Consumption data
	 * 
	 * @param intervalConsumptionList
	 * @param adjustedUsagePeriodEndDateTime
	 */
	private void removeIntervalConsumptionData(
			List<IntervalConsumptionData> intervalConsumptionList,
			DateTime adjustedUsagePeriodEndDateTime) {

		// reverse the intervalConsumption List
		Collections.reverse(intervalConsumptionList);
		// The list is reversed so trailing points can be dropped from the head, stopping at the
		// first point not after the cutoff. It is reversed again to restore order. Example: 10:00,
		// 10:15, 10:30 with a cutoff of 10:15 leaves 10:00 and 10:15. This relies on the list
		// being in ascending local date-time order.
		Iterator<IntervalConsumptionData> consumptionListIterator = intervalConsumptionList
				.listIterator();

		while (consumptionListIterator.hasNext()) {
			IntervalConsumptionData consumptionData = consumptionListIterator
					.next();

			// if source vector MC interval date time is greater than
			// adjustedUsagePeriodEndDateTime, then removing Interval
			// Consumption data point from the list consumption list
			if (consumptionData.getLocalDateTime().isAfter(
					adjustedUsagePeriodEndDateTime)) {
				consumptionListIterator.remove();
			} else {
				// Every earlier point is on or before the cutoff, so no further checks are needed.
				break;
			}
		}

		// reverse the intervalConsumption List
		Collections.reverse(intervalConsumptionList);
	}

	/**
	 * This method is used tot retrieve Vector MC Consumption data
	 * 
	 * @param mc
	 * @param intervalConsumptionList
	 * @param uom
	 * @param spi
	 * @param startDateTime
	 */
	private List<ConsumptionAmountAndConditionData> retrieveVectorMcConsumptionData(
			MeasuringComponent mc,
			List<IntervalConsumptionData> intervalConsumptionList,
			UnitOfMeasureD1 uom, TimeInterval spi, DateTime startDateTime) {

		boolean isAxisConverionsRequired = false;
		
		// Conversion is needed when either the UOM or the SPI differs from the rule's target. A
		// matching vector keeps its own values untouched.
		if (!this.targetUom.equals(uom)
				|| this.commonSPI.compareTo(spi) != 0) {
			
			isAxisConverionsRequired = true;

			// With a common SPI over one hour, intervals are merged and padded on local time
			// before conversion. The list passed in is modified in place.
			if(this.commonSPI.getAsSeconds() > ONE_HOUR){
			      /*
				   * Merge intervals with the same local date time cumulatively
				   * and fill gaps when the common SPI is more than one hour
				   */
			
			    fillGapOrMergeFallbackIntervalConsumptionData(intervalConsumptionList,spi); 
			}
			
		}

		// convert interval Consumption data to consumption Amount And Condition
		// Data.
		List<ConsumptionAmountAndConditionData> convertedConsumptionList = convertIntervalConsumptionDataToConsumptionAmountAndConditionData(
				intervalConsumptionList, mc.getHowToUse());


		// The sign flip for subtractive MCs is applied before axis conversion, so converted values
		// already carry the negative sign.
		if(isAxisConverionsRequired){

			        // axis
					// conversion is required.
					AxisConversionOutputData axisConversionOutputData = doAxisConversion(
							spi, this.commonSPI, uom, this.targetUom,
							startDateTime, convertedConsumptionList);

					if (this.exitFromAlg.isTrue()) {
						return null;
					}

					// On a conversion failure the method above returns null after addException, so
					// the caller checks exitFromAlg before using this result.
					convertedConsumptionList = axisConversionOutputData
							.getConsumptionList();
			
		}

		return convertedConsumptionList;
	}

	/**
	 * This method is used to calculate the Interval Tier Imbalance
	 * 
	 * @param intervalTiersList
	 * @param totalIntervalTiersGroup
	 * @param sourceVectorMcConsumptionData
	 * @param referenceVectorMcConsumptionData
	 * @param calculateTotalVectors
	 * @param operator
	 * @param isAbsoluteValue
	 */
	private void calcuateIntervalTiersImbalance(
			COTSInstanceList intervalTiersList,
			COTSInstanceNode totalIntervalTiersGroup,
			List<ConsumptionAmountAndConditionData> sourceVectorMcConsumptionData,
			List<ConsumptionAmountAndConditionData> referenceVectorMcConsumptionData,
			CalculateTotalVectorsLookup calculateTotalVectors,
			String operator, boolean isAbsoluteValue) {

		// An empty tier list produces no tier SQs, and the total step below then finds no total.
		if (notNull(intervalTiersList) && intervalTiersList.getSize() > 0) {

			// Tiers are evaluated in sequence order, which is also the order their SQs are
			// appended.
			List<COTSInstanceListNode> intervalTiersSortedList = sortIntervalTiers(intervalTiersList);

			// iterate over the interval tier List
			for (COTSInstanceListNode intervalTier : intervalTiersSortedList) {

				BigDecimal startRange = (BigDecimal) intervalTier
						.getNumber(START_RANGE);
				BigDecimal endRange = (BigDecimal) intervalTier
						.getNumber(END_RANGE);
				UnitOfMeasureD1 uom = (UnitOfMeasureD1) intervalTier.getEntity(
						UOM, UnitOfMeasureD1.class);
				TimeOfUseD1 tou = (TimeOfUseD1) intervalTier.getEntity(TOU,
						TimeOfUseD1.class);
				ServiceQuantityIdentifierD1 sqi = (ServiceQuantityIdentifierD1) intervalTier
						.getEntity(SQI, ServiceQuantityIdentifierD1.class);
				ExcludeFromTotalLookup excludeFromTotal = (ExcludeFromTotalLookup) intervalTier
						.getLookup(EXCLUDE_FROM_TOTAL);

				// An end range of null or zero means the tier has no upper bound.
				ApplyFormulaInputData applyFormulaInputData = null;

				// if end range is null or end range is zero then retrieve un
				// bounded ApplyFormula input data
				if (isNull(endRange) || endRange.equals(BigDecimal.ZERO)) {

					applyFormulaInputData = retrieveUnBoundedApplyFormulaInputData(
							sourceVectorMcConsumptionData,
							referenceVectorMcConsumptionData, startRange,
							operator, isAbsoluteValue);
				} else {
					// retrieve bounded ApplyFormula input data
					applyFormulaInputData = retrieveBoundedApplyFormulaInputData(
							sourceVectorMcConsumptionData,
							referenceVectorMcConsumptionData, startRange,
							endRange, operator, isAbsoluteValue);

				}

				// set condition code option
				if (isNull(this.conditionCodeOption)
						|| this.conditionCodeOption.isBlankLookupValue()) {
					// Without a condition code option on the rule, results take the lowest quality
					// condition among the inputs.
					applyFormulaInputData
							.setConditionCodeOption(ConditionCodeOptionLookup.constants.LOWEST_QUALITY);
				} else {
					applyFormulaInputData
							.setConditionCodeOption(this.conditionCodeOption);

				}

				// invoke apply formula routine to calculate Imbalance
				ApplyFormula applyFormula = ApplyFormula.Factory.newInstance();
				// Each tier gets its own ApplyFormula instance and its own input data.
				ApplyFormulaOutputData applyFormulaOutputData = applyFormula
						.applyFormula(applyFormulaInputData);

				// create Service Quantity for the calculated imbalances.
				createServiceQuantity(applyFormulaOutputData, uom, tou, sqi);

				/*
				 * 6. Total the positive and/or negative imbalances if
				 * applicable
				 */
				if (notNull(calculateTotalVectors)
						&& calculateTotalVectors.isYes()
						&& (isNull(excludeFromTotal) || (notNull(excludeFromTotal)) && !excludeFromTotal
								.isYes())) {

					// Relies on createServiceQuantity having just stored this tier's output, so
					// the two calls must stay in this order.
					calculateTotal();

					// After a total failure the remaining tiers and the total SQ for this
					// direction are skipped.
					if (this.exitFromAlg.isTrue()) {
						return;
					}

				}

			}

		}
		// create total imbalance service quantity.
		if (notNull(this.totalIntervalTierApplyFormulaOutputData)
				&& this.totalIntervalTierApplyFormulaOutputData.getResultsList()
						.size() > 0) {

			// read total tier record's uom, tou and sqi
			UnitOfMeasureD1 totalUom = (UnitOfMeasureD1) totalIntervalTiersGroup
					.getEntity(UOM, UnitOfMeasureD1.class);
			TimeOfUseD1 totalTou = (TimeOfUseD1) totalIntervalTiersGroup
					.getEntity(TOU, TimeOfUseD1.class);
			ServiceQuantityIdentifierD1 totalSqi = (ServiceQuantityIdentifierD1) totalIntervalTiersGroup
					.getEntity(SQI, ServiceQuantityIdentifierD1.class);

			// create final Imbalance Service Quantity
			createServiceQuantity(this.totalIntervalTierApplyFormulaOutputData,
					totalUom, totalTou, totalSqi);

		}

	}

	/**
	 * This method is used to create ApplyFormulaInputData to calculate the
	 * Imbalance where End Range is null or zero
	 * 
	 * <pre>
	 * variable Definition
	 * ____________________________
	 * |  Seq |    Variable       |
	 * |___________________________|
	 * |  1   | setFunc=TOT(FV)   |
	 * |___________________________|
	 * 
	 * Conditional Formula
	 * _____________________________________________________________________________________________________________________________________________________________
	 * |  Seq |    Operand1                            | Operator     |   Operand2     |     True Action                                                  |  False Action    |
	 * |______________________________________________________________________________________________________________________________________________________|
	 * |  1   | formula='IV1-IV2'                      | operator='>' |  formula='0'   |  checkNext                                                       | formula='0'      |
	 * |______________________________________________________________________________________________________________________________________________________|
	 * |  2   | formula='(IV1-IV2)-((SV1/100)*abs(IV2))'| operator='>' |  formula='0'   |  formula='abs((IV1-IV2)-((SV1/100)*abs(IV2)))' | formula='0'      |
	 * |______________________________________________________________________________________________________________________________________________________|
	 * </pre>
	 * 
	 * @param sourceVectorMCConsumptionData
	 *            reference to the source Vector consumption data
	 * @param referenceVectorMCConsumptionData
	 *            reference to the reference vector consumption data
	 * @param startRange
	 *            Start range of the tier
	 * @param operator
	 * @param isAbsoluteValue
	 * 
	 * @return
	 */
	private ApplyFormulaInputData retrieveUnBoundedApplyFormulaInputData(
			List<ConsumptionAmountAndConditionData> sourceVectorMCConsumptionData,
			List<ConsumptionAmountAndConditionData> referenceVectorMCConsumptionData,
			BigDecimal startRange, String operator, boolean isAbsoluteValue) {
		// Unbounded tier (end range empty or zero). IV1 is the source vector (list 1), IV2 is the
		// reference vector (list 2) and SV1 is the start range as a percentage of the reference.
		// Worked example with operator '>': IV1=110, IV2=100, SV1=5. Row 1 gives 10 > 0, so the
		// next row is checked. Row 2 gives 10 - 5 = 5 > 0, so the interval result is 5. With
		// SV1=15, row 2 gives -5 and the result is 0.
		ApplyFormulaInputData applyFormulaInputData = ApplyFormulaInputData.Factory
				.newInstance();

		// set usage Subscription
		applyFormulaInputData.setUsageSubscription(this.usageSubscription);
		// set usage Period Start Date time
		applyFormulaInputData
				.setInputPeriodStartDateTime(this.usagePeriodStartDateTime);
		// set usage Period End Date time
		applyFormulaInputData
				.setInputPeriodEndDateTime(this.usagePeriodEndDateTime);

		/*
		 * set unbounded intervalTier source Vector Consumption data to
		 * intervalConsumptionList1. Which is corresponding to First Vector
		 */
		applyFormulaInputData
				.setIntervalConsumptionList1(sourceVectorMCConsumptionData);
		/*
		 * set unbounded intervalTier reference Vector Consumption data to
		 * intervalConsumptionList2. Which is corresponding to Second Vector
		 */
		applyFormulaInputData
				.setIntervalConsumptionList2(referenceVectorMCConsumptionData);

		// set final Imbalance condition formula
		applyFormulaInputData.setFinalValueFormula(FINAL_FORMULA_VARIABLE);

		// set scalar
		List<ScalarValuesData> scaList = new ArrayList<ScalarValuesData>(1);
		// Only one scalar is supplied, so the formulas for this tier may refer to SV1 only.
		ScalarValuesData scalar = ScalarValuesData.Factory.newInstance();
		scalar.setValue(startRange);
		scaList.add(scalar);

		// add Scalar list to input data
		applyFormulaInputData.setScalarValuesList(scaList);

		// set variable definition
		List<VariableDefinitionData> variableDefinitionList = new ArrayList<VariableDefinitionData>();
		VariableDefinitionData variableDefinitionData = VariableDefinitionData.Factory
				.newInstance();
		// The final value formula names V1, so this must remain the only variable definition, at
		// sequence 1.
		variableDefinitionData.setSequence(BigInteger.valueOf(1l));
		variableDefinitionData.setVariable(SET_FUNCTION_STR + "TOT(FV)");
		variableDefinitionList.add(variableDefinitionData);

		// add variable definition list to input data
		applyFormulaInputData.setVariableDefinitionList(variableDefinitionList);

		// set Conditional Formula's
		List<ConditionalFormulaData> conditionalFormulaDataList = new ArrayList<ConditionalFormulaData>();
		ConditionalFormulaData conditionalFormulaData = ConditionalFormulaData.Factory
				.newInstance();

		// First Set of conditional Formula
		conditionalFormulaData
				.setOperand1(FORMULA_STR + "IV1-IV2" + SINGLE_QUOTE_STR);
		// The same operator string is used in rows 1 and 2. A positive tier passes '>' and a
		// negative tier passes '<', so one formula set covers both directions.
		conditionalFormulaData.setOperator(OPERATOR_STR + operator
				+ SINGLE_QUOTE_STR);
		conditionalFormulaData.setOperand2(FORMULA_STR + "0"
				+ SINGLE_QUOTE_STR);
		conditionalFormulaData.setTrueAction(CHECK_NEXT);
		conditionalFormulaData.setFalseAction(FORMULA_STR + "0"
				+ SINGLE_QUOTE_STR);

		// Add first set of conditional Formula to list
		conditionalFormulaDataList.add(conditionalFormulaData);

		// Second set of conditional Formula
		conditionalFormulaData = ConditionalFormulaData.Factory.newInstance();
		conditionalFormulaData
				.setOperand1(FORMULA_STR + "(IV1-IV2)-((SV1/100)*abs(IV2))"
						+ SINGLE_QUOTE_STR);
		conditionalFormulaData.setOperator(OPERATOR_STR + operator
				+ SINGLE_QUOTE_STR);
		conditionalFormulaData.setOperand2(FORMULA_STR + "0"
				+ SINGLE_QUOTE_STR);

		// With operator '<' the same rows keep only values below zero. For example IV1=90,
		// IV2=100, SV1=-5 gives -10 - (-5) = -5. The abs variant turns that into 5, which is how
		// negative tiers can produce positive quantities.
		if (isAbsoluteValue) {
			conditionalFormulaData
					.setTrueAction(FORMULA_STR
							+ "abs((IV1-IV2)-((SV1/100)*abs(IV2)))"
							+ SINGLE_QUOTE_STR);
		} else {
			conditionalFormulaData.setTrueAction(FORMULA_STR
					+ "(IV1-IV2)-((SV1/100)*abs(IV2))" + SINGLE_QUOTE_STR);
		}
		conditionalFormulaData.setFalseAction(FORMULA_STR + "0"
				+ SINGLE_QUOTE_STR);

		// Add second set of conditional Formula to list
		conditionalFormulaDataList.add(conditionalFormulaData);

		// add all conditional formulas to input data
		applyFormulaInputData
				.setConditionalFormulaList(conditionalFormulaDataList);
		return applyFormulaInputData;
	}

	/**
	 * This method is used to create ApplyFormulaInputData to calculate the
	 * Imbalance
	 * 
	 * <pre>
	 * variable Definition
	 * ____________________________
	 * |  Seq |    Variable       |
	 * |___________________________|
	 * |  1   | setFunc=TOT(FV)   |
	 * |___________________________|
	 * 
	 * Conditional Formula
	 * _____________________________________________________________________________________________________________________________________________________________
	 * |  Seq |    Operand1                            | Operator     |   Operand2     |     True Action                                                  |  False Action                              |
	 * |______________________________________________________________________________________________________________________________________________________|
	 * |  1   | formula='IV1-IV2'                      | operator='>' |  formula='0'   |  checkNext                                                       | formula='0'                                |
	 * |______________________________________________________________________________________________________________________________________________________|
	 * |  2   | formula='(IV1-IV2)-((SV1/100)*abs(IV2))'| operator='>' |  formula='0'   |  checkNext                                                       | formula='0'                                |
	 * |______________________________________________________________________________________________________________________________________________________|
	 * |  3   | formula='(IV1-IV2)-((SV2/100)*abs(IV2))'| operator='>' |  formula='0'   |  formula='((SV2/100)*abs(IV2))-((SV1/100)*abs(IV2))'             | formula='(IV1-IV2)-((SV1/100)*abs(IV2))'   |
	 * |______________________________________________________________________________________________________________________________________________________|
	 * </pre>
	 * 
	 * @param sourceVectorMCConsumptionData
	 *            reference to the source Vector consumption data
	 * @param referenceVectorMCConsumptionData
	 *            reference to the reference vector consumption data
	 * @param startRange
	 *            Start range of the tier
	 * @param endRange
	 *            End range of the tier
	 * @param operator
	 * @param isAbsoluteValue
	 * 
	 * @return
	 */
	private ApplyFormulaInputData retrieveBoundedApplyFormulaInputData(
			List<ConsumptionAmountAndConditionData> sourceVectorMCConsumptionData,
			List<ConsumptionAmountAndConditionData> referenceVectorMCConsumptionData,
			BigDecimal startRange, BigDecimal endRange, String operator,
			boolean isAbsoluteValue) {

		// Bounded tier. SV1 is the start range and SV2 the end range, both percentages of
		// abs(IV2), in the order the scalars are added below. Rows 1 and 2 drop intervals with no
		// imbalance or an imbalance inside the start range. Row 3 then caps the portion above the
		// start range at the band width.
		ApplyFormulaInputData applyFormulaInputData = ApplyFormulaInputData.Factory
				.newInstance();

		// set usage Subscription
		applyFormulaInputData.setUsageSubscription(this.usageSubscription);
		// set usage Period Start Date time
		applyFormulaInputData
				.setInputPeriodStartDateTime(this.usagePeriodStartDateTime);
		// set usage Period End Date time
		applyFormulaInputData
				.setInputPeriodEndDateTime(this.usagePeriodEndDateTime);

		/*
		 * set bounded intervalTier source Vector Consumption
		 * data to intervalConsumptionList1. Which is corresponding to First
		 * Vector
		 */
		applyFormulaInputData
				.setIntervalConsumptionList1(sourceVectorMCConsumptionData);
		/*
		 * set bounded intervalTier reference Vector Consumption
		 * data to intervalConsumptionList2. Which is corresponding to Second
		 * Vector
		 */
		applyFormulaInputData
				.setIntervalConsumptionList2(referenceVectorMCConsumptionData);

		// set final Imbalance condition formula
		applyFormulaInputData.setFinalValueFormula(FINAL_FORMULA_VARIABLE);

		// set scalar
		List<ScalarValuesData> scaList = new ArrayList<ScalarValuesData>(2);
		ScalarValuesData scalar = ScalarValuesData.Factory.newInstance();
		scalar.setValue(startRange);
		scaList.add(scalar);

		// Scalar order matters: the first scalar added is referenced as SV1 and the second as SV2
		// in the formulas below.
		scalar = ScalarValuesData.Factory.newInstance();
		scalar.setValue(endRange);
		scaList.add(scalar);

		// add Scalar list to input data
		applyFormulaInputData.setScalarValuesList(scaList);

		// set variable definition
		List<VariableDefinitionData> variableDefinitionList = new ArrayList<VariableDefinitionData>();
		VariableDefinitionData variableDefinitionData = VariableDefinitionData.Factory
				.newInstance();
		variableDefinitionData.setSequence(BigInteger.valueOf(1l));
		variableDefinitionData.setVariable(SET_FUNCTION_STR + "TOT(FV)");
		variableDefinitionList.add(variableDefinitionData);

		// add variable definition list to input data
		applyFormulaInputData.setVariableDefinitionList(variableDefinitionList);

		// set Conditional Formula's
		List<ConditionalFormulaData> conditionalFormulaDataList = new ArrayList<ConditionalFormulaData>();
		ConditionalFormulaData conditionalFormulaData = ConditionalFormulaData.Factory
				.newInstance();

		// First Set of conditional Formula
		conditionalFormulaData
				.setOperand1(FORMULA_STR + "IV1-IV2" + SINGLE_QUOTE_STR);
		conditionalFormulaData.setOperator(OPERATOR_STR + operator
				+ SINGLE_QUOTE_STR);
		conditionalFormulaData.setOperand2(FORMULA_STR + "0"
				+ SINGLE_QUOTE_STR);
		conditionalFormulaData.setTrueAction(CHECK_NEXT);
		conditionalFormulaData.setFalseAction(FORMULA_STR + "0"
				+ SINGLE_QUOTE_STR);

		// Add first set of conditional Formula to list
		conditionalFormulaDataList.add(conditionalFormulaData);

		// Second set of conditional Formula
		conditionalFormulaData = ConditionalFormulaData.Factory.newInstance();
		conditionalFormulaData
				.setOperand1(FORMULA_STR + "(IV1-IV2)-((SV1/100)*abs(IV2))"
						+ SINGLE_QUOTE_STR);
		conditionalFormulaData.setOperator(OPERATOR_STR + operator
				+ SINGLE_QUOTE_STR);
		conditionalFormulaData.setOperand2(FORMULA_STR + "0"
				+ SINGLE_QUOTE_STR);
		conditionalFormulaData.setTrueAction(CHECK_NEXT);
		conditionalFormulaData.setFalseAction(FORMULA_STR + "0"
				+ SINGLE_QUOTE_STR);

		// Add second set of conditional Formula to list
		conditionalFormulaDataList.add(conditionalFormulaData);

		// 3rd Set
		conditionalFormulaData = ConditionalFormulaData.Factory.newInstance();
		conditionalFormulaData
				.setOperand1(FORMULA_STR + "(IV1-IV2)-((SV2/100)*abs(IV2))"
						+ SINGLE_QUOTE_STR);
		conditionalFormulaData.setOperator(OPERATOR_STR + operator
				+ SINGLE_QUOTE_STR);
		conditionalFormulaData.setOperand2(FORMULA_STR + "0"
				+ SINGLE_QUOTE_STR);

		// Worked example with '>': IV1=130, IV2=100, SV1=5, SV2=20. 30 - 20 = 10 > 0, so the
		// capped band (20 - 5) = 15 is taken. With IV1=112, 12 - 20 = -8 fails, so the uncapped 12
		// - 5 = 7 is taken.
		if (isAbsoluteValue) {
			// If the imbalance exceeds the end range, the difference between
			// the end range and the start range is taken.
			conditionalFormulaData
					.setTrueAction(FORMULA_STR
							+ "abs(((SV2/100)*abs(IV2))-((SV1/100)*abs(IV2)))"
							+ SINGLE_QUOTE_STR);

			// Otherwise the imbalance beyond the start range is taken.
			conditionalFormulaData
					.setFalseAction(FORMULA_STR
							+ "abs((IV1-IV2)-((SV1/100)*abs(IV2)))"
							+ SINGLE_QUOTE_STR);
		} else {
			// If the imbalance exceeds the end range, the difference between
			// the end range and the start range is taken.
			conditionalFormulaData.setTrueAction(FORMULA_STR
					+ "((SV2/100)*abs(IV2))-((SV1/100)*abs(IV2))"
					+ SINGLE_QUOTE_STR);

			// Otherwise the imbalance beyond the start range is taken.
			conditionalFormulaData.setFalseAction(FORMULA_STR
					+ "(IV1-IV2)-((SV1/100)*abs(IV2))" + SINGLE_QUOTE_STR);
		}

		// Add third set of conditional Formula to list
		conditionalFormulaDataList.add(conditionalFormulaData);

		// add all conditional formulas to input data
		applyFormulaInputData
				.setConditionalFormulaList(conditionalFormulaDataList);
		return applyFormulaInputData;

	}

	/**
	 * This method is used to create Service Quantities
	 * 
	 * @param applyFormulaOutputData
	 * @param uom
	 * @param tou
	 * @param sqi
	 */
	private void createServiceQuantity(
			ApplyFormulaOutputData applyFormulaOutputData, UnitOfMeasureD1 uom,
			TimeOfUseD1 tou, ServiceQuantityIdentifierD1 sqi) {

		// A null formula output creates no SQ and leaves the last stored tier output as it was.
		if (isNull(applyFormulaOutputData)) {
			return;
		}

		// scale the value up to decimal point
		BigDecimal roundedQuantity = this.usageRulesHelper
				.scaleServiceQuantityValue(
						applyFormulaOutputData.getFinalValueResult(),
						this.usageRuleBoInstance);

		// create SQ List Node
		COTSInstanceListNode sqListNode = this.sqsList.newChild();

		// The sequence follows the current size of the SQ list, so each added SQ gets the next
		// number.
		sqListNode.set(SQ_SEQUENCE, BigDecimal.valueOf(this.sqsList.getSize()));
		sqListNode.set(SQS_SQTYPE, UsageServiceQuantityTypeLookup.constants.OTHER);
		sqListNode.set(QUANTITY, roundedQuantity);

		if (notNull(uom)) {
			sqListNode.set(UOM, uom);
		}
		if (notNull(tou)) {
			sqListNode.set(TOU, tou);
		}
		if (notNull(uom)) {
			sqListNode.set(SQI, sqi);
		}

		// read SHOULD_EXTRACT_INTERVAL_DATA option from the rule and set same
		// value into SQ record
		ExtractIntervalDataLookup extractIntervalDataLookup = (ExtractIntervalDataLookup) this.usageRuleBoInstance
				.getGroup(RESULT_PROCESSING_GROUP).getLookup(
						SHOULD_EXTRACT_INTERVAL_DATA);

		if (notNull(extractIntervalDataLookup)) {
			sqListNode.set(SHOULD_EXTRACT_INTERVAL_DATA,
					extractIntervalDataLookup);
		}

		// Every SQ created here is flagged as carrying interval data at the common SPI, whatever
		// the vectors' own SPIs were.
		sqListNode.set(INTERVAL_DATA, IntervalDataLookup.constants.EXIST);
		sqListNode.set(SECONDS_PER_INTERVAL, this.commonSPI);
		sqListNode.set(USAGE_GROUP, this.applyUsageRuleAlgorithmInputData
				.getUsageGroupCode().getId().getTrimmedValue());
		sqListNode.set(USAGE_RULE, this.applyUsageRuleAlgorithmInputData
				.getUsageRuleCode().getId().getUsageRule().trim());

		// The formula output is stored for calculateTotal only after the interval rows are
		// written. A null results list returns before that point.
		List<ResultsData> resultList = applyFormulaOutputData.getResultsList();

		if (isNull(resultList)) {
			return;
		}

		// read intervals Group
		COTSInstanceNode intervalsGroup = sqListNode
				.getGroup(SQ_INTERVALS_GROUP);

		// read ml List
		COTSInstanceList intervalsList = intervalsGroup
				.getList(SQ_INTERVALS_LIST);

		DateTime startDateTime = null;
		DateTime currDataTime = null;
		
		// With an SPI over one hour the results are stamped on the usage period's own time line
		// without legal/standard shifting, matching the local-time merge of the inputs.
		boolean skipStandardToLegalConvertion = this.commonSPI.getAsSeconds() > ONE_HOUR;
        
		// shift legal date Time to standard
		startDateTime = skipStandardToLegalConvertion ?
				this.usagePeriodStartDateTime
				: this.shiftLegalDateTimeToStandard
				.shiftToStandard(this.installationTimeZone,
						this.installationTimeZone, this.usagePeriodStartDateTime,
						Bool.TRUE);

		// round start date time with the SPI
		startDateTime = this.helper.roundDateTime(startDateTime,
				this.commonSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);

		// iterate over the resultsList
		for (ResultsData resultsData : resultList) {

			// The start is rounded down to the common SPI and advanced one SPI before each row, so
			// each row carries its interval end. Example: period start 10:07 with a 15-minute SPI
			// rounds to 10:00, and the rows get 10:15, 10:30 and so on. Null results are skipped
			// without advancing the clock.
			if (notNull(resultsData)) {
				// add common SPI to start date time

				startDateTime = startDateTime.add(this.commonSPI);

				// shift the start date to legal date time
				currDataTime = skipStandardToLegalConvertion ? 
						startDateTime :
							this.shiftStandardDateTimeToLegal
						.shiftToLegal(this.installationTimeZone,
								this.installationTimeZone, startDateTime);

				// create new ml row
				COTSInstanceListNode newRow = intervalsList.newChild();
				newRow.set(INTERVAL_LIST_SEQ_NO,
						new BigDecimal(intervalsList.getSize()));
				newRow.set(INTERVAL_DATA_QUANTITY, resultsData.getResult());
				newRow.set(INTERVAL_LIST_DATE_TIME, currDataTime);
				newRow.set(FINAL_CONDITION, new ExtendedLookupValue_Id(
						this.conditionLookupBO, resultsData
								.getMeasurementCondition()));
			}

		}

		// update Apply Formula OutputData to instance Variable
		this.intervalTierApplyFormulaOutputData = applyFormulaOutputData;

	}

	/**
	 * This method is used to calculate Total after calculating, each tier
	 * Imbalance.
	 */
	private void calculateTotal() {

		// Tiers with no result rows add nothing to the total.
		if (!(isNull(this.intervalTierApplyFormulaOutputData)
				|| this.intervalTierApplyFormulaOutputData.getResultsList()
						.size() == 0)) {

			// if totalIntervalTierApplyFormulaOutputData is null then set total
			// ApplyFormulaOutputData data as current ApplyFormulaOutputData
			if (isNull(this.totalIntervalTierApplyFormulaOutputData)) {
				// The first contributing tier becomes the running total as it stands; later tiers
				// are summed into it.
				this.totalIntervalTierApplyFormulaOutputData = this.intervalTierApplyFormulaOutputData;
			} else {

				// retrieve total intervalConsumptionData
				List<ConsumptionAmountAndConditionData> intervalConsumptionList1 = retrieveConsumptionAmountAndConditionDataList(this.totalIntervalTierApplyFormulaOutputData
						.getResultsList());
				// retrieve current interval Consumption data
				List<ConsumptionAmountAndConditionData> intervalConsumptionList2 = retrieveConsumptionAmountAndConditionDataList(this.intervalTierApplyFormulaOutputData
						.getResultsList());

				// Running total plus current tier, interval by interval: IV1+IV2, so tiers
				// yielding 5 and 7 for an interval total 12. The total and the tier results have
				// the same interval count because they come from the same two vectors.
				ApplyFormulaInputData applyFormulaInputData = ApplyFormulaInputData.Factory
						.newInstance();

				// set usage Subscription
				applyFormulaInputData
						.setUsageSubscription(this.usageSubscription);
				// set usage Period Start Date time
				applyFormulaInputData
						.setInputPeriodStartDateTime(this.usagePeriodStartDateTime);
				// set usage Period End Date time
				applyFormulaInputData
						.setInputPeriodEndDateTime(this.usagePeriodEndDateTime);

				applyFormulaInputData
						.setIntervalConsumptionList1(intervalConsumptionList1);
				applyFormulaInputData
						.setIntervalConsumptionList2(intervalConsumptionList2);

				// set final Imbalance condition formula
				applyFormulaInputData
						.setFinalValueFormula(FINAL_FORMULA_VARIABLE);

				// set variable definition
				List<VariableDefinitionData> variableDefinitionList = new ArrayList<VariableDefinitionData>();
				VariableDefinitionData variableDefinitionData = VariableDefinitionData.Factory
						.newInstance();
				variableDefinitionData.setSequence(BigInteger.valueOf(1l));
				variableDefinitionData.setVariable(SET_FUNCTION_STR
						+ "TOT(FV)");
				variableDefinitionList.add(variableDefinitionData);

				// add variable definition to input data
				applyFormulaInputData
						.setVariableDefinitionList(variableDefinitionList);

				// set simple formula
				applyFormulaInputData.setSimpleFormula("IV1+IV2");

				// set condition code option
				if (isNull(this.conditionCodeOption)
						|| this.conditionCodeOption.isBlankLookupValue()) {
					applyFormulaInputData
							.setConditionCodeOption(ConditionCodeOptionLookup.constants.LOWEST_QUALITY);
				} else {
					applyFormulaInputData
							.setConditionCodeOption(this.conditionCodeOption);

				}

				ApplyFormula applyFormula = ApplyFormula.Factory.newInstance();
				// A formula failure stops the algorithm through addException. A null output leaves
				// the previous total unchanged.
				try {
					ApplyFormulaOutputData applyFormulaOutputData = applyFormula
							.applyFormula(applyFormulaInputData);

					// update total ApplyFormulaOutputData
					if (notNull(applyFormulaOutputData)) {
						this.totalIntervalTierApplyFormulaOutputData = applyFormulaOutputData;
					}
				} catch (ApplicationError ae) {
					addException(USAGE_CALC_EXP, ae.getServerMessage());
					return;
				}

			}
		}

	}

	/**
	 * This method is used to retrieve Interval consumption Output data for
	 * Vectors - source, reference
	 * 
	 * @param mc
	 * @param mvi
	 * @param startDateTime
	 * @param endDateTime
	 * @return
	 */
	private IntervalConsumptionAndInstallationHistoryRetrieverOutputData retrieveIntervalConsumptionOutputData(
			MeasuringComponent mc,
			MeasuringComponentTypeValueIdentifier mvi,
			DateTime startDateTime, DateTime endDateTime) {

		// create instance for IntervalConsumptionAndInstallationHistoryRetriever
		IntervalConsumptionAndInstallationHistoryRetriever intervalConsumptionRetriever = IntervalConsumptionAndInstallationHistoryRetriever.Factory
				.newInstance();

		// The source and reference vectors are each retrieved over the same standard-time period.
		IntervalConsumptionAndInstallationHistoryRetrieverInputData intervalConsumptionRetrieverInputData = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory
				.newInstance();

		ConsumptionRetrieverInputData consumptionRetrieverInputData = ConsumptionRetrieverInputData.Factory
				.newInstance();

		consumptionRetrieverInputData.setStartDateTime(startDateTime);
		consumptionRetrieverInputData.setEndDateTime(endDateTime);
		consumptionRetrieverInputData.setValueIdentifierType(mvi
				.fetchIdValueIdentifierType());
		// Padding is off so gaps stay visible to retreiveMissingInterval.
		consumptionRetrieverInputData.setShouldPadMissingIntervals(Bool.FALSE);

		intervalConsumptionRetrieverInputData
				.setConsumptionRetrieverInputData(consumptionRetrieverInputData);

		IntervalConsumptionAndInstallationHistoryRetrieverOutputData intervalConsumptionRetrieverOutputData = null;

		try {
			intervalConsumptionRetrieverOutputData = intervalConsumptionRetriever
					.retrieveIntervalConsumption(mc,
							intervalConsumptionRetrieverInputData);

		} catch (ApplicationError ae) {
			// A null return is always paired with exitFromAlg being set.
			addException(MSRMT_RETRIEVAL_EXP, ae.getServerMessage());
			return null;
		}

		return intervalConsumptionRetrieverOutputData;

	}

	/**
	 * This method is used to retrieve any missing interval start date time,
	 * from the given input intervalConsumptionList.
	 * 
	 * @param mc
	 * @param intervalConsumptionList
	 * @param periodStartDateTime
	 * @param periodEndDateTime
	 * @param mcTypeSpi
	 * @return
	 */
	private DateTime retreiveMissingInterval(MeasuringComponent mc,
			List<IntervalConsumptionData> intervalConsumptionList,
			DateTime periodStartDateTime, DateTime periodEndDateTime,
			TimeInterval mcTypeSpi) {

		// Interval date times in the retrieved list are compared with start + k*SPI for k = 1, 2,
		// and so on, so each entry is stamped at the end of its interval.
		DateTime missingIntervalDttm = null;
		DateTime roundedStartDateTime = null;
		DateTime roundedEndDateTime = null;

		// if Spi is > 1 hour
		if (mcTypeSpi.getAsSeconds() > ONE_HOUR) {
			// With an SPI over one hour the period bounds are used unrounded, matching the
			// local-time merge done for such SPIs.
			roundedStartDateTime = periodStartDateTime;
			roundedEndDateTime = periodEndDateTime;
		}else{
          // round the usage Period Start Date Time and Usage Period End Date
		  // time on SPI of Vector MC Consumption.
				roundedStartDateTime = this.helper.roundDateTime(
						periodStartDateTime, mcTypeSpi,
						RoundingMethodD1Lookup.constants.ROUND_DOWN);
				roundedEndDateTime = this.helper.roundDateTime(periodEndDateTime,
						mcTypeSpi, RoundingMethodD1Lookup.constants.ROUND_DOWN);
		}

		// if intervalConsumptionList is null or Empty,
		if (isNull(intervalConsumptionList)
				|| intervalConsumptionList.size() == 0) {

			// add mcTypeSpi to roundedStartDateTime
			missingIntervalDttm = roundedStartDateTime.add(mcTypeSpi);

			// Empty data is reported as a gap at the first interval: rounded start 10:00 with a
			// 15-minute SPI reports 10:15. The returned null does not mean "no gap"; callers rely
			// on exitFromAlg, which addException has just set.
			String formattedUsagePeriodStartDateTime = this.usageRulesHelper
					.retrieveFormattedLegalDateTime(
							this.usagePeriodStartDateTime,
							this.installationTimeZone, true,
							this.usageTimeZone, this.usageSubscriptionMoCode,
							this.usageSubscriptionId);
			String formattedUsagePeriodEndDateTime = this.usageRulesHelper
					.retrieveFormattedLegalDateTime(this.usagePeriodEndDateTime,
							this.installationTimeZone, true,
							this.usageTimeZone, this.usageSubscriptionMoCode,
							this.usageSubscriptionId);
			String formattedMissingIntervalDttm = this.usageRulesHelper
					.retrieveFormattedLegalDateTime(missingIntervalDttm,
							this.installationTimeZone, true,
							this.usageTimeZone, this.usageSubscriptionMoCode,
							this.usageSubscriptionId);

			/*
			 * Curve not continuous for measurement data for MC @<ENTITY>,
			 * between @<StartDTTM> and @<EndDTTM>, missing interval start
			 * @<DTTM>.
			 */
			addException(MSRMT_RETRIEVAL_EXP,
					com.norritec.d1.domain.deviceManagement.MessageRepository
							.curveNotContinuousForMeasuringComponent(
									mc.getId(),
									formattedUsagePeriodStartDateTime,
									formattedUsagePeriodEndDateTime,
									formattedMissingIntervalDttm));

			return null;

		}

		// calculate expected number of Intervals
		long expectedIntervals = (roundedEndDateTime
				.difference(roundedStartDateTime).getAsSeconds())
				/ mcTypeSpi.getAsSeconds();

		// if expectedIntervals equal to returnedIntervals, then their no any
		// missing interval
		if (expectedIntervals == intervalConsumptionList.size()) {
			// A list with the expected count is returned as gap-free without walking the
			// timestamps. Example: rounded 10:00 to 12:00 with a 900 s SPI expects 7200 / 900 = 8
			// entries.
			return missingIntervalDttm;
		}

		// iterate over the intervalConsumptionList
		DateTime currentDateTime = roundedStartDateTime;

		// Walks expected end times in order. With data at 10:15, 10:30 and 11:00 from a 10:00
		// start, 10:45 is the first mismatch and is returned. This assumes the list is in
		// ascending date-time order.
		for (IntervalConsumptionData intervalConsumptionData : intervalConsumptionList) {
			// add current Date Time with mcTypeSpi to get Next date time
			currentDateTime = currentDateTime.add(mcTypeSpi);

			// if current next date time is not equal to interval date time of
			// current record, then we have got missing record
			if (!currentDateTime.equals(intervalConsumptionData.getDateTime())) {
				missingIntervalDttm = currentDateTime;
				break;
			}

		}

		// if missing interval date time is null then compare
		// roundedEndDateTime with interval consumption list last date Time
		if (isNull(missingIntervalDttm)) {

			// All entries matched but the list stops short. If the last entry is 11:30 and the
			// rounded end is 12:00, the gap starts at 11:45.
			DateTime intervalConsumptionListLastDttm = intervalConsumptionList
					.get(intervalConsumptionList.size() - 1).getDateTime();

			// if round end dateTime is after with interval Consumption list
			// last date Time
			if (roundedEndDateTime.isAfter(intervalConsumptionListLastDttm)) {
				// add mc Type SPI to the intervalConsumptionListLastDttm, which
				// is last value date time of intervalConsumptionList
				missingIntervalDttm = intervalConsumptionListLastDttm
						.add(mcTypeSpi);
			}
		}

		// Only a found gap is shifted back to legal time, so it can be compared with the legal
		// interval MC end window by the caller.
		if (notNull(missingIntervalDttm)) {
			// shift to legal date time
			missingIntervalDttm = this.shiftStandardDateTimeToLegal
					.shiftToLegal(this.installationTimeZone,
							this.installationTimeZone, missingIntervalDttm);
		}

		return missingIntervalDttm;
	}


	@Override
	public void fillGapOrMergeFallbackIntervalConsumptionData(
			List<IntervalConsumptionData> intervalConsumptionList, TimeInterval spi) {
		
		if ((isNull(intervalConsumptionList) || (intervalConsumptionList != null && intervalConsumptionList.size() == 0))) {
			return;
		}
		// LinkedHashMap keeps first-seen order, so the rebuilt list stays in the original sequence
		// with filled gaps placed after the entry that precedes them.
		Map<DateTime, IntervalConsumptionData> intervalConsumptionDataMap = new LinkedHashMap<DateTime, IntervalConsumptionData>();
		
		IntervalConsumptionData intervalConsumptionData = null;
		
		BigDecimal aggregatedQuantity = BigDecimal.ZERO;
		boolean isUpdated = false;
		int counter = 0;
		for (counter = 0; counter < intervalConsumptionList.size(); counter++) {
			intervalConsumptionData = intervalConsumptionList.get(counter);
			isUpdated = false;

			/*
			 * Check the map for a previously added entry with the same local
			 * date time. If it is already there, then update the consumption
			 * amount of the map entry with the cumulative value of its
			 * consumption amount and the current consumption amount.
			 */
			if (intervalConsumptionDataMap.containsKey(intervalConsumptionData
					.getLocalDateTime())) {
				// Entries sharing a local date time (a repeated local hour) are summed into the
				// first one seen. Example: 5 and 3 at the same local time become one entry of 8.
				// The first entry object is updated in place.
				IntervalConsumptionData duplicateIntervalConsumptionData = intervalConsumptionDataMap
						.get(intervalConsumptionData.getLocalDateTime());

				// aggregate consumption data amount
				aggregatedQuantity = duplicateIntervalConsumptionData
						.getConsumptionAmount().add(
								intervalConsumptionData.getConsumptionAmount());

				duplicateIntervalConsumptionData
						.setConsumptionAmount(aggregatedQuantity);
				intervalConsumptionDataMap.put(intervalConsumptionData
						.getLocalDateTime(), duplicateIntervalConsumptionData);

				isUpdated = true;
			}

			// Entries already merged into an earlier key are not re-added, so each local time
			// appears once. A first occurrence is put ahead of the gap slots that follow it.
			if (!isUpdated) {
				intervalConsumptionDataMap.put(intervalConsumptionData
						.getLocalDateTime(), intervalConsumptionData);
			}

			IntervalConsumptionData nextIntervalConsumptionData = null;
			// Gaps are filled in SPI steps between each entry and the next. Example: with a 1-hour
			// SPI, entries at 01:00 and 04:00 get zero entries at 02:00 and 03:00.
			if (intervalConsumptionList.size() > counter + 1) {
				nextIntervalConsumptionData = intervalConsumptionList
						.get(counter + 1);
			}

			// fill the gap up to the next interval with zero consumption
			// entries
			if (notNull(intervalConsumptionData)
					&& notNull(nextIntervalConsumptionData)
					&& !intervalConsumptionData.getLocalDateTime().add(spi)
							.equals(
									nextIntervalConsumptionData.getLocalDateTime())) {
				for (DateTime currentLocalDateTime = intervalConsumptionData
						.getLocalDateTime().add(spi); currentLocalDateTime
						.compareTo(nextIntervalConsumptionData
								.getLocalDateTime()) < 0; currentLocalDateTime = currentLocalDateTime
						.add(spi)) {

					// A filler has amount zero, the NO_READ_SYSTEM condition and the local time in
					// both date-time fields.
					IntervalConsumptionData missingIntervalConsumptionData = IntervalConsumptionData.Factory
							.newInstance();
					missingIntervalConsumptionData
							.setConsumptionAmount(BigDecimal.ZERO);
					missingIntervalConsumptionData
							.setCondition(NO_READ_SYSTEM);
					missingIntervalConsumptionData
							.setLocalDateTime(currentLocalDateTime);
					missingIntervalConsumptionData
							.setDateTime(currentLocalDateTime);
					intervalConsumptionDataMap.put(currentLocalDateTime,
							missingIntervalConsumptionData);
				}

			}
		}
		
		
		// The list is emptied and refilled in place because the caller keeps using the same list
		// reference after this call.
		intervalConsumptionList.removeAll(intervalConsumptionList);
		intervalConsumptionList.addAll(intervalConsumptionDataMap.values());

	}
	

	/**
	 * This method is used to retrieve consumption Amount and Condition data
	 * list
	 * 
	 * @param resultsList
	 * @return
	 */
	private List<ConsumptionAmountAndConditionData> retrieveConsumptionAmountAndConditionDataList(
			List<ResultsData> resultsList) {

		List<ConsumptionAmountAndConditionData> consumptionAmountAndConditionDataList = new ArrayList<ConsumptionAmountAndConditionData>();
		ConsumptionAmountAndConditionData consumptionAmountAndConditionData = null;

		// interrate over the resuts data list.
		for (ResultsData resultsData : resultsList) {
			if (notNull(resultsData)) {

				// create new instance
				consumptionAmountAndConditionData = ConsumptionAmountAndConditionData.Factory
						.newInstance();

				// set consumption amount and condition data
				consumptionAmountAndConditionData
						.setConsumptionAmount(resultsData.getResult());
				consumptionAmountAndConditionData
						.setCondition(resultsData.getMeasurementCondition());

				// add to the list
				consumptionAmountAndConditionDataList
						.add(consumptionAmountAndConditionData);
			}
		}
		return consumptionAmountAndConditionDataList;

	}

	/**
	 * This method is used to validate that the uom, tou, sqi combinations are
	 * unique across the tiers, including the positive total and negative
	 * total rows.
	 * 
	 * 
	 */
	private void validateIntervalTiersUomTouSqiCombination() {

		// One key list spans positive tiers, negative tiers and both totals, so a combination may
		// appear only once across all of them.
		List<String> uomTouSqiList = new ArrayList<String>();
		boolean isMatched = false;
		String uom = null;
		String tou = null;
		String sqi = null;

		// read positive tier groups
		COTSInstanceNode positiveTiersGroup = this.usageRuleBoInstance
				.getGroup(POSITIVE_TIERS_GROUP);

		COTSInstanceList positiveTiersList = positiveTiersGroup
				.getList(POSITIVE_TIERS_LIST);

		// if positive tier List is null or Empty, then no need to validate
		if (notNull(positiveTiersList) && positiveTiersList.getSize() > 0) {

			// iterate over the positive tiers list
			for (COTSInstanceListNode positiveTier : positiveTiersList) {

				uom = positiveTier.getString(UOM);
				tou = positiveTier.getString(TOU);
				sqi = positiveTier.getString(SQI);

				isMatched = isMatchesUomTouSqiCombination(uomTouSqiList, uom,
						tou, sqi);

				// if uom,tou and sqi matched to previous combination, then log
				// error and exit
				if (isMatched) {
					addException(
							CONFIGURATION_EXP,
							MessageRepository
									.intervalTiersUomTouSqiCombinationMustBeUnique());
					return;

				}

			}

		}

		// read negative tiers groups
		COTSInstanceNode negativeTiersGroup = this.usageRuleBoInstance
				.getGroup(NEGATIVE_TIERS_GROUP);

		COTSInstanceList negativeTiersList = negativeTiersGroup
				.getList(NEGATIVE_TIERS_LIST);

		// if negative tier List is null or Empty, then no need to validate
		if (notNull(negativeTiersList) && negativeTiersList.getSize() > 0) {

			// iterate over the negative tiers list
			for (COTSInstanceListNode negativeTier : negativeTiersList) {

				uom = negativeTier.getString(UOM);
				tou = negativeTier.getString(TOU);
				sqi = negativeTier.getString(SQI);

				isMatched = isMatchesUomTouSqiCombination(uomTouSqiList, uom,
						tou, sqi);

				// if uom,tou and sqi matched to previous combination, then log
				// error and exit
				if (isMatched) {
					addException(
							CONFIGURATION_EXP,
							MessageRepository
									.intervalTiersUomTouSqiCombinationMustBeUnique());
					return;

				}

			}

		}

		// read total positive Tiers group
		COTSInstanceNode totalPositiveTiersGroup = this.usageRuleBoInstance
				.getGroup(TOTAL_POSITIVE_TIERS_GROUP);

		uom = totalPositiveTiersGroup.getString(UOM);
		tou = totalPositiveTiersGroup.getString(TOU);
		sqi = totalPositiveTiersGroup.getString(SQI);

		// A total row without a UOM is not configured and is left out of the check.
		if(notBlank(uom)){
		isMatched = isMatchesUomTouSqiCombination(uomTouSqiList, uom, tou, sqi);
		// if uom,tou and sqi matched to previous combination, then log
		// error and exit
		if (isMatched) {
			addException(
					CONFIGURATION_EXP,
					MessageRepository
							.intervalTiersUomTouSqiCombinationMustBeUnique());
			return;

		}
        }
		// read total Negative Tiers group
		COTSInstanceNode totalNegativeTiersGroup = this.usageRuleBoInstance
				.getGroup(TOTAL_NEGATIVE_TIERS_GROUP);

		uom = totalNegativeTiersGroup.getString(UOM);
		tou = totalNegativeTiersGroup.getString(TOU);
		sqi = totalNegativeTiersGroup.getString(SQI);
			
		if(notBlank(uom)){
		isMatched = isMatchesUomTouSqiCombination(uomTouSqiList, uom, tou, sqi);
		// if uom,tou and sqi matched to previous combination, then log
		// error and exit
		if (isMatched) {
			addException(
					CONFIGURATION_EXP,
					MessageRepository
							.intervalTiersUomTouSqiCombinationMustBeUnique());
			return;

		}
		}
	}

	private boolean isMatchesUomTouSqiCombination(
			List<String> uomTouSqiList, String uom, String tou, String sqi) {
		boolean isMatched = false;
		// Key format is uom~tou~sqi with an empty slot for a missing TOU. For example UOM KWH, no
		// TOU and SQI X gives "KWH~~X". The UOM is used untrimmed, while TOU and SQI are trimmed.
		String searchKey = uom + "~";

		if (notBlank(tou)) {
			searchKey = searchKey + tou.trim() + "~";
		} else {
			searchKey = searchKey + "~";

		}

		if (notBlank(sqi)) {
			searchKey = searchKey + sqi.trim();
		}

		// Returns true on a repeat; otherwise the key is recorded for later rows.
		if (uomTouSqiList.contains(searchKey)) {
			isMatched = true;
		} else {
			uomTouSqiList.add(searchKey);
		}
		return isMatched;
	}

	/**
	 * This method is used to retrieve the field Description using the business
	 * service - F1-GetFieldLabel
	 * 
	 * @param fieldName
	 * @return
	 */
	private String retrieveFieldDescription(String fieldName) {
		// create instance for the F1-GetFieldLabel business service
		BusinessServiceInstance bsInstance = BusinessServiceInstance
				.create("F1-GetFieldLabel");

		// set field name as business service parameter
		bsInstance.set("field", fieldName);

		// invoke the business service
		BusinessServiceInstance result = BusinessServiceDispatcher
				.execute(bsInstance);

		// get the field Description
		String fieldDescription = result.getString("longLabel");

		// return this description
		return fieldDescription;

	}

	/**
	 * This method is used to retrieve Usage Subscription Measuring Component
	 * 
	 * @param vectorDirectRelationshipType
	 * @return
	 */
	private MeasuringComponent retrieveUsageSubscriptionMeasuringComponent(
			UsageSubscriptionMeasuringComponentRelationshipTypeLookup vectorDirectRelationshipType) {

		// Returns the first MC whose relationship type matches, or null when none does.
		UsageSubscriptionMeasuringComponents usMCList = this.usageSubscription
				.getMeasuringComponents();

		// iterate over the measuring component and retrieve Measuring
		// Component
		for (UsageSubscriptionMeasuringComponent usMC : usMCList) {
			UsageSubscriptionMeasuringComponentRelationshipTypeLookup usRelationshipType = usMC
					.fetchIdUsageSubscriptionMeasuringComponentRelationshipType();

			// if relationship type is equals to direct relationship type, then
			// return Measuring Component
			if (usRelationshipType.equals(vectorDirectRelationshipType)) {
				return usMC.getMeasuringComponent();
			}
		}

		return null;

	}

	/**
	 * This method is used to convert Interval Consumption List data to
	 * Consumption Amount And Condition Data list
	 * 
	 * @param intervalConsumptionList
	 *            - Inputed interval Consumption List
	 * @param mcHowToUse
	 *            - how to use of the measuring component
	 * @return
	 */
	private List<ConsumptionAmountAndConditionData> convertIntervalConsumptionDataToConsumptionAmountAndConditionData(
			List<IntervalConsumptionData> intervalConsumptionList,
			MeasuringComponentUsageLookup mcHowToUse) {

		// An empty or null input yields an empty list, never null.
		List<ConsumptionAmountAndConditionData> convertedConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();

		if (isNull(intervalConsumptionList)
				|| intervalConsumptionList.size() == 0) {
			return convertedConsumptionList;
		}

		ConsumptionAmountAndConditionData consumptionAmountAndConditionData = null;

		// iterate over the intervalConsumption List
		for (IntervalConsumptionData intervalConsumptionData : intervalConsumptionList) {

			consumptionAmountAndConditionData = ConsumptionAmountAndConditionData.Factory
					.newInstance();

			// if mcHowToUse is subtractive, the amount is multiplied with -1
			if (mcHowToUse.isSubtractive()) {
				// A subtractive MC negates every amount, so 5 becomes -5; the condition codes are
				// copied unchanged.
				consumptionAmountAndConditionData
						.setConsumptionAmount(intervalConsumptionData
								.getConsumptionAmount().multiply(
										new BigDecimal(-1)));
			} else {
				consumptionAmountAndConditionData
						.setConsumptionAmount(intervalConsumptionData
								.getConsumptionAmount());
			}

			// set the condition
			consumptionAmountAndConditionData
					.setCondition(intervalConsumptionData.getCondition());

			// adding converted consumption Data to the converted list
			convertedConsumptionList.add(consumptionAmountAndConditionData);

		}

		return convertedConsumptionList;

	}

	/**
	 * This method is used to perform axis conversion using the routine
	 * AxisConversion
	 * 
	 * @param sourceSpi
	 *            - Source SPI for Axis Conversion
	 * @param targetSpi
	 *            - Target Spi for Axis Conversion
	 * @param sourceUOM
	 *            - Source UOM
	 * @param targetUOM
	 *            - Target UOM for axis Conversion
	 * @param startDttm
	 *            - Start Date Time for Interval Consumption Data List
	 * @param convertedConsumptionList
	 *            - Interval Consumption Data List
	 * @return axisConversionOutput data for Axis conversion Routine
	 */
	private AxisConversionOutputData doAxisConversion(TimeInterval sourceSpi,
			TimeInterval targetSpi, UnitOfMeasureD1 sourceUOM,
			UnitOfMeasureD1 targetUOM, DateTime startDttm,
			List<ConsumptionAmountAndConditionData> convertedConsumptionList) {

		// instance for AxisConversion Input data
		AxisConversionInputData axisConversionInputData = AxisConversionInputData.Factory
				.newInstance();

        // Setting source SPI for Axis Conversion
		axisConversionInputData.setSourceSpi(sourceSpi);

		// Setting Target SPI for Axis Conversion
		axisConversionInputData.setTargetSpi(targetSpi);

		// setting source UOM
		if(notNull(sourceUOM)){
		axisConversionInputData.setSourceUom(sourceUOM);
		}

		// setting target UOM
		axisConversionInputData.setTargetUom(targetUOM);
		axisConversionInputData.setStartDateTime(startDttm);
		axisConversionInputData.setConsumptionList(convertedConsumptionList);
		
		// Excess from the conversion is returned rather than discarded.
		axisConversionInputData
                .setAxisExcess(AxisConversionExcessLookup.constants.RETURN_EXCESS);

		// setting MeasurementConditionProcessingMethod as lowest quality.
		if (isNull(this.conditionCodeOption)
				|| this.conditionCodeOption.isBlankLookupValue()
				|| this.conditionCodeOption.isLowestQuality()) {
			// The processing method is set only for lowest quality or no option; any other option
			// leaves the routine's default.
			axisConversionInputData
					.setMeasurementConditionProcessingMethod(MeasurementConditionProcessingMethodLookup.constants.LOWEST_QUALITY);
		} 
		
	
		
		AxisConversionOutputData axisConversionOutputData = null;

		// invoke axis conversion routines
		
		try {
			axisConversionOutputData = axisConversionInputData.getSourceUom().invokeAxisConversion(
					axisConversionInputData);
		} catch (ApplicationError ae) {
			    addException(USAGE_CALC_EXP, ae.getServerMessage());
			return null;
		}
		

		// if axisConversionOutput data is null then create default instance for
		// this
		if (isNull(axisConversionOutputData)) {
			// A null conversion result becomes an empty list at the target SPI, UOM and start, so
			// the caller gets no intervals rather than null.
			axisConversionOutputData = AxisConversionOutputData.Factory
					.newInstance();
			axisConversionOutputData.setSpi(axisConversionInputData
					.getTargetSpi());
			axisConversionOutputData
					.setStartDateTime(axisConversionInputData.getStartDateTime());
			axisConversionOutputData.setUom(axisConversionInputData
					.getTargetUom());
			axisConversionOutputData
					.setConsumptionList(new ArrayList<ConsumptionAmountAndConditionData>());
		}
		
		return axisConversionOutputData;

	}

	/**
	 * This method is used to sort Interval tiers usage rule based on sequence
	 * number
	 * 
	 * @param intervalTiersList
	 *            - Interval Tiers List to be Sorted based on sequece number
	 * @return - List Sorted based on Sequence number
	 */
	private List<COTSInstanceListNode> sortIntervalTiers(
			COTSInstanceList intervalTiersList) {
		// A sorted copy is returned; the rule BO list keeps its stored order.
		List<COTSInstanceListNode> newIntervalTiersList = new ArrayList<COTSInstanceListNode>();

		if (notNull(intervalTiersList) && intervalTiersList.getSize() > 0) {

			for (COTSInstanceListNode intervalTiersListNode : intervalTiersList) {
				newIntervalTiersList.add(intervalTiersListNode);
			}

			Collections.sort(newIntervalTiersList,
					new SortBySequenceComparator());
		}
		return newIntervalTiersList;
	}

	/**
	 * This class is used to comparing the Intervals Tier list based on sequence
	 * number
	 * 
	 */
	class SortBySequenceComparator implements Comparator<COTSInstanceListNode> {

		/**
		 * This method is used to compare Interval Tiers Bases on sequence
		 * number
		 * 
		 */
		@Override
		public int compare(COTSInstanceListNode intervalTiersListNode1,
				COTSInstanceListNode intervalTiersListNode2) {
			// Nodes without a sequence sort ahead of those with one.
			String sequence1 = notNull(intervalTiersListNode1) ? intervalTiersListNode1
					.getNumber(SEQUENCE)
					+ "" : "";
			String sequence2 = notNull(intervalTiersListNode2) ? intervalTiersListNode2
					.getNumber(SEQUENCE)
					+ "" : "";

			if (isBlankOrNull(sequence1) && isBlankOrNull(sequence2)) {
				return 0;
			}
			if (isBlankOrNull(sequence1)) {
				return -1;
			}
			if (isBlankOrNull(sequence2)) {
				return 1;
			}

			return sequence1.trim()
					.compareTo(sequence2.trim());
		}

	}

	/**
	 * This method is used to add errors if any
	 * 
	 * @param exceptionCategory
	 *            - Exception Category(Business Rule Code)
	 * @param message
	 *            - Error Message
	 */
	private void addException(String exceptionCategory, ServerMessage message) {
		// Every exception also raises exitFromAlg, which callers test to stop further processing.
		this.usageRulesHelper.addException(
				this.applyUsageRuleAlgorithmInputOutputData,
				exceptionCategory, message, this.usageRuleBoInstance
						.getElement(), null,
				this.applyUsageRuleAlgorithmInputData.getUsageRuleCode());
		this.exitFromAlg = Bool.TRUE;
	}

}
