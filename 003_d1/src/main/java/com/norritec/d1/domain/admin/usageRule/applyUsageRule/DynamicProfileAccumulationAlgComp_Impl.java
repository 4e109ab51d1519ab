/*
 * Builds an interval vector for each usage period of a usage transaction, adjusts it with the
 * intervals of profile factor measuring components, and writes the outcome back into that
 * transaction as service quantity rows. invoke drives the whole run: it loads inputs, validates
 * the interval MC window, maps the bill condition and then processes each usage period. For each
 * period the code derives a source vector, either from channels linked to the usage subscription
 * or from a matching service quantity, merges each profile factor's intervals into it, and then
 * inserts a summed quantity and optionally applies a TOU map. All steps share state through
 * instance fields. The exitFromAlg flag, set by addException or by a failed validation, makes
 * every later step return early. Both setters must be called before invoke.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.PageService;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.DateTimeDataTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.ApplyTOUMapToDerivedVectorLookup;
import com.norritec.d1.api.lookup.AxisConversionExcessLookup;
import com.norritec.d1.api.lookup.BillConditionD1Lookup;
import com.norritec.d1.api.lookup.BillConditionD2Lookup;
import com.norritec.d1.api.lookup.ConditionCodeOptionLookup;
import com.norritec.d1.api.lookup.EnforceUSDynamicOptionLookup;
import com.norritec.d1.api.lookup.ExtractIntervalDataLookup;
import com.norritec.d1.api.lookup.InsertSQEntryLookup;
import com.norritec.d1.api.lookup.IntervalDataLookup;
import com.norritec.d1.api.lookup.IntervalUsageConsumptionModeLookup;
import com.norritec.d1.api.lookup.MeasurementConditionProcessingMethodLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.ProcessingModeLookup;
import com.norritec.d1.api.lookup.ProfileAccumulationVectorTypeLookup;
import com.norritec.d1.api.lookup.ReferenceTOUMapByTemplateLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.SaveDerivedVectorLookup;
import com.norritec.d1.api.lookup.TouCalculateFunctionLookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.api.lookup.VectorTypeLookup;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageRule.common.data.IntervalMeasurementData;
import com.norritec.d1.domain.admin.usageRule.common.data.UsageSubscriptionIntervalConsumptionRetrieverInputData;
import com.norritec.d1.domain.admin.usageRule.common.data.UsageSubscriptionIntervalConsumptionRetrieverOutputData;
import com.norritec.d1.domain.admin.usageRule.common.routines.UsageSubscriptionIntervalConsumptionRetriever;
import com.norritec.d1.domain.admin.usageRule.data.PopulateMeasurementTempInputData;
import com.norritec.d1.domain.admin.usageRule.data.PopulateMsrmtTempInputMsrmtData;
import com.norritec.d1.domain.admin.usageRule.routines.PopulateMeasurementTemp;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ApplyTOUMapping;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ApplyTOUMappingTouUsage;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverOutputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.services.DetermineTOUMapForTemplateAndTimeZoneService_Gen;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import org.dom4j.Element;

/**
 * This component implements the Dynamic Profile Accumulation algorithm spot. For
 * this algorithm we need to retrieve the consumption data and apply
 * the profile factor adjustment or any adjustment factor and apply the TOU map.
 */
public class DynamicProfileAccumulationAlgComp_Impl extends DynamicProfileAccumulationAlgComp_Gen implements
        ApplyUsageRuleAlgorithmSpot {

    /**
     * Constant for the Service Quantities group
     */
    private static final String SQS_GRP = "SQs";

    /**
     * Constant for the Service Quantities list
     */
    private static final String SQS_LIST = "SQsList";

    /**
     * Constant for Service Quantity UOM
     */
    private static final String SQS_UOM = "uom";

    /**
     * Constant for Service Quantity TOU
     */
    private static final String SQS_TOU = "tou";

    /**
     * Constant for Service Quantity SQI
     */
    private static final String SQS_SQI = "sqi";

    /**
     * Constant for the Usage Transaction BO ID
     */
    private static final String D1_USAGE_ID = "D1_USAGE_ID";

    /**
     * Constant for Usage Group
     */
    private static final String USAGE_GROUP = "usageGroup";

    /**
     * Constant for Usage Rule
     */
    private static final String USAGE_RULE = "usageRule";

    /**
     * Constant for Start Date Time
     */
    private static final String START_DTTM = "startDateTime";

    /**
     * Constant for End Date Time
     */
    private static final String END_DTTM = "endDateTime";

    /**
     * Constant for Usage Periods
     */
    private static final String USAGE_PERIODS = "usagePeriods";

    /**
     * Constant for Usage Periods List
     */
    private static final String USAGE_PERIODS_LIST = "usagePeriodsList";

    /**
     * Constant for SQ Sequence
     */
    private static final String SQ_SEQUENCE = "sqSequence";

    /**
     * Constant for SQ Type
     */
    private static final String SQS_SQTYPE = "sqType";

    /**
     * Constant for Quantity
     */
    private static final String QUANTITY = "quantity";

    /**
     * Constant for SQ Interval Group
     */
    private static final String SQ_INTERVALS_GROUP = "intervals";

    /**
     * Constant for SQ Intervals List
     */
    private static final String SQ_INTERVALS_LIST = "mL";

    /**
     * Constant for Sequence Number in the Interval Data List
     */
    private static final String INTERVAL_LIST_SEQ_NO = "s";

    /**
     * Constant for DateTime in the Interval Data List
     */
    private static final String INTERVAL_LIST_DATE_TIME = "dt";

    /**
     * Constant for Quantity in the Interval Data List
     */
    private static final String INTERVAL_DATA_QUANTITY = "q";

    /**
     * Constant for Final Condition in the Interval Data List
     */
    private static final String FINAL_CONDITION = "c";

    /**
     * Constant for Interval Data
     */
    private static final String INTERVAL_DATA = "intervalData";

    /**
     * Constant for tOU Map ID in SQ
     */
    private static final String SQS_TOUMAPID = "touMapId";

    /**
     * Constants for SQ seconds per interval.
     */
    private static final String SECONDS_PER_INTERVAL = "secondsPerInterval";

    /**
     * Constants for Interval MC
     */
    private static final String INTERVAL_MC = "intervalMC";

    /**
     * Constants for EndDateTimeTo Interval MC
     */
    private static final String END_DTTM_TO = "endDateTimeTo";

    /**
     * Constants for EndDateTimeFrom Interval MC
     */
    private static final String END_DTTM_FROM = "endDateTimeFrom";

    /**
     * Constants for Bill Condition
     */
    private static final String BILL_CONDITION = "billCondition";

    /**
     * Constant for Vector Source Configuration Group
     */
    private static final String VECTOR_SOURCE_CONFIGURATION = "vectorSourceConfiguration";

    /**
     * Constant for Result Storage Configuration Group
     */
    private static final String RESULT_STORAGE_CONFIGURATION = "resultStorageConfiguration";

    /**
     * Constant for Result Processing Configuration Group
     */
    private static final String RESULT_PROCESSING_CONFIGURATION = "resultProcessingConfiguration";

    /**
     * Constant for Profile Accumulation Vector Type
     */
    private static final String PROF_ACC_VECTOR_TYPE = "profileAccumulationVectorType";

    /**
     * Constant for Should Save Derived Vector
     */
    private static final String SHOULD_SAVE_DERIVEDVECTOR = "shouldSaveDerivedVector";

    /**
     * Constant for Should Apply TOU Map To Derived Vector
     */
    private static final String SHOULD_APPLYTOU_MAPTODERIVED_VECTOR = "shouldApplyTOUMapToDerivedVector";

    /**
     * Constant for Usage Adjustment Profile factors Group
     */
    private static final String USAGE_ADJUSTMENT_PROFILEFACTORS = "usageAdjustmentProfileFactors";

    /**
     * Constant for Profile Factor List
     */
    private static final String PROFILE_FACTORS_LIST = "profileFactorsList";

    /**
     * Constant for Profile Factor
     */
    private static final String PROFILE_FACTOR = "profileFactor";

    /**
     * Constant for Profile Factor Value
     */
    private static final String PROFILE_FACTOR_VALUE = "value";

    /**
     * Constant for Result Should Extract Interval Data
     */
    private static final String RESULT_SHOULD_EXTRACT_INTERVAL_DATA = "shouldExtractIntervalData";

    /**
     * Constant for Result Should Insert SQ Entry
     */
    private static final String RESULT_SHOULD_INSERT_SQ_ENTRY = "shouldInsertSQEntry";

    /**
     * Constant for TOU Map Id
     */
    private static final String TOU_MAPID = "touMapId";

    /**
     * Constant for Vector UOM
     */
    private static final String VECTOR_UOM = "uom";

    /**
     * Constant for Vector TOU
     */
    private static final String VECTOR_TOU = "tou";

    /**
     * Constant for Vector SQI
     */
    private static final String VECTOR_SQI = "sqi";

    /**
     * Constant for Result SQI
     */
    private static final String RESULT_SQI = "sqi";

    /**
     * Constant for Vector Source Comfiguration Target SPI
     */
    private static final String TARGET_SPI = "targetSPI";

    /**
     * Constant for Usage Transaction ID
     */
    private static final String USAGE_ID = "usageId";

    /**
     * Constant for Field Name
     */
    private static final String FIELD_NAME = "MSRMT_VAL";

    /**
     * Constants for Condition Lookup
     */
    private static final String CONDITION_LOOKUP_BO = "D2-UTSQIntvlConditionLookup";

    /**
     * One hour in seconds
     */
    private static final long ONE_HOUR = 60L * 60L;

    /**
     * Condition value used when the merged condition cannot be derived
     */
    private static final String DERIVED = "999999";

    /**
     * Constant for Reference TOU Map By Template
     */
    private static final String REF_TOU_MAP_TEMPL = "referenceTOUMapByTemplate";

    /**
     * Constant for TOU Map Template
     */
    private static final String TOU_MAP_TEMPL = "touMapTemplate";

    /**
     * Constant for Invalid Data Exception
     */
    private static final String INVALID_DATA_EXP = "invalidDataException";

    /**
     * Constant for Measurement Retrieval Exception
     */
    private static final String MSRMT_RETRIEVAL_EXP = "measurementRetrievalException";

    /**
     * Constant for Configuration Exception
     */
    private static final String CONFIGURATION_EXP = "configurationException";

    /**
     * Constant for Usage Calculation Exception
     */
    private static final String USAGE_CALC_EXP = "usageCalculationException";

    /**
     * Constant for Condition Code Option
     */
    private static final String CONDITION_CODE_OPTION = "conditionCodeOption";

    /**
     * Used only to log, at debug level, how long the usage rule BO read took.
     */
    private static final Logger logger = LoggerFactory.getLogger(DynamicProfileAccumulationAlgComp_Impl.class);

    /**
     * Holds the usage subscription, the usage rule BO, the usage group code and the usage rule
     * code; loadInputParameters does nothing while this or the input/output data is null.
     */
    private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;

    /**
     * Carries the usage transaction BO instance; invoke sets that instance back on this object
     * only when every period was processed without an exception.
     */
    private ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData;

    /**
     * The usage transaction read from the input/output data; result service quantity rows and
     * interval rows are appended to lists inside this instance.
     */
    private SchemaInstance usageTransacationBoInstance;

    /**
     * Usage rule BO read in loadInputParameters; its groups supply the vector, storage and
     * processing configuration, and its element is passed to the helper whenever addException
     * records an exception.
     */
    private BusinessObjectInstance usageRuleBoInstance;

    /**
     * Extended lookup BO for condition codes; each interval condition built in
     * convertConsumptionDataToIntervalMeasurementDataList and each merged condition returned by
     * determineMeasurementCondition is keyed to it.
     */
    private BusinessObject conditionLookupBO = null;

    private UsageSubscription usageSubscription;

    /**
     * Start of the interval MC window from the transaction's intervalMC group; it is validated and
     * then handed to the channel consumption retriever together with the two end bounds below.
     */
    private DateTime intervalMcStartDateTime;

    private DateTime intervalMcEndDateTimeTo;

    private DateTime intervalMcEndDateTimeFrom;

    /**
     * Bounds of the usage period currently being processed, in legal time; they are overwritten on
     * each iteration of processUsagePeriods.
     */
    private DateTime usagePeriodStartDateTime;

    private DateTime usagePeriodEndDateTime;

    private COTSInstanceNode usagePeriodsGroup;

    private COTSInstanceList usagePeriodsList;

    /**
     * Set from the transaction's bill condition lookup; it stays null when that lookup is absent
     * or holds none of the four handled values.
     */
    private BillConditionD1Lookup billCondition;

    private COTSInstanceNode vectorSourceConfigurationGroup;

    private COTSInstanceNode resultStorageConfigurationGroup;

    private COTSInstanceNode resultProcessingConfigurationGroup;

    /**
     * Chooses the vector source in derviceSourceIntervalData: channels linked to the subscription
     * or a service quantity of the transaction.
     */
    private ProfileAccumulationVectorTypeLookup profileAccumulationVectorTypeLookup;

    private COTSInstanceNode usageAdjustmentProfileFactorsGroup;

    private COTSInstanceList profileFactorsList;

    /**
     * UOM, TOU and SQI of the source vector, each null when not configured; they choose the
     * matching service quantity, the MC value identifier and the UOM and TOU of the inserted
     * result row.
     */
    private UnitOfMeasureD1 vectorConfigUOM;

    private TimeOfUseD1 vectorConfigTOU;

    private ServiceQuantityIdentifierD1 vectorConfigSQI;

    /**
     * SQI written on the inserted result row and used to match or create rows for TOU-mapped
     * quantities.
     */
    private ServiceQuantityIdentifierD1 resultVectorConfigSQI;

    /**
     * Configured target interval size; a zero value is stored as null, which means each source
     * keeps its own SPI. populateResult and applyTouMapping fill it from derivedSourceIntervalSPI
     * when it is null, and it is not reset between usage periods.
     */
    private TimeInterval targetSPI;

    /**
     * The vector of the current period: set to null at the start of each period, filled by the
     * source derivation, then changed in place as profile factor intervals are added or
     * subtracted.
     */
    private List<IntervalMeasurementData> vectorSourceIntervalMsrmtList;

    /**
     * Service quantities group and list of the current usage period; createRowInSQList appends new
     * rows to this list.
     */
    private COTSInstanceNode sqsGroup = null;

    private COTSInstanceList sqsList = null;

    /**
     * Field name whose rounding context is used when quantities are summed.
     */
    private String fieldName = FIELD_NAME;

    /**
     * Period bounds in standard time; they are filled only when a TOU map is applied and are read
     * by applyTouMapping as its start and end.
     */
    private DateTime usagePeriodStartDateTimeInStandard = null;

    private DateTime usagePeriodEndDateTimeInStandard = null;

    private TimeZone usageTimeZone = null;

    private ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = null;

    private ShiftStandardDateTimeToLegal shiftStandardDateDateTimeToLegal = null;

    /**
     * SPI of the derived source vector; when no target SPI is configured, each profile factor MC
     * must have this same SPI.
     */
    private TimeInterval derivedSourceIntervalSPI = null;

    private RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();

    private IntervalPeriodHelper helper = IntervalPeriodHelper.Factory.newInstance();

    private UsageRulesHelper usageRulesHelper;

    /**
     * Installation time zone, fetched only after the interval MC window validates; every
     * legal/standard shift in this class passes it as both time zone arguments.
     */
    private TimeZone installationTimeZone;

    /**
     * Legal-time text of the period bounds, used only inside exception messages.
     */
    private String formattedUsagePeriodStartDateTime;

    private String formattedUsagePeriodEndDateTime;

    private String usageSubscriptionMoCode;

    private String usageSubscriptionId;

    /**
     * Multi-time-zone feature setting; it is read only when the template TOU map lookup returns
     * other than exactly one map, and it only selects the message wording.
     */
    private MultiTimeZoneSupportLookup mtzLookup = MultiTimeZoneSupportLookup.constants.NO;

    /**
     * Once TRUE, invoke and every processing step return without further work, so only the first
     * failure is recorded.
     */
    private Bool exitFromAlg = Bool.FALSE;

    /**
     * Stays null unless the result storage configuration has non-blank text for it; null, blank or
     * lowest quality all lead to lowest-quality condition handling.
     */
    private ConditionCodeOptionLookup conditionCodeOption;

    /**
     * Returns the same object given to the setter; after a run without exceptions it carries the
     * updated usage transaction.
     */
    @Override
    public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData() {
        return applyUsageRuleAlgorithmInputOutputData;
    }

    /**
     * This method sets the Apply usage rule algorithm Input data, which has the
     * Usage Subscription and Usage Rule.
     * 
     * @param applyUsageRuleAlgorithmInputData
     */
    @Override
    public void setApplyUsageRuleAlgorithmInputData(
            ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData) {

        // The reference is stored only; it is read later by loadInputParameters.
        this.applyUsageRuleAlgorithmInputData = applyUsageRuleAlgorithmInputData;
    }

    /**
     * This method sets the Apply usage rule algorithm input output data, which
     * has the usage transaction BO data.
     * 
     * @param applyUsageRuleAlgorithmInputOutputData
     */
    @Override
    public void setApplyUsageRuleAlgorithmInputOutputData(
            ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData) {

        this.applyUsageRuleAlgorithmInputOutputData = applyUsageRuleAlgorithmInputOutputData;
    }

    /**
     * This method first loads the required input parameters, and validates the
     * intervalMC periods.-Load the input details.Input details are validated so
     * that it has all the required details. -Reads the usage transaction BO
     * instance.- Initialization of required objects and class variables 2. If
     * valid interval MC periods then validate the usage period list. 3. Get the
     * required fields and group from the usage transaction BO instance. 4.
     * Process the profile accumulation for each the usage period.
     * 
     * @return none
     */
    @Override
    public void invoke() {

        // When either input object is missing this does nothing, leaving usageRulesHelper and the
        // BO instances null for the steps that follow.
        loadInputParameters();

        // Either records an invalid data exception for a missing date time or sets exitFromAlg
        // after the helper's window check fails.
        validateIntervalMcPeriods();

        // Stops before any usage period is touched; the failure was already recorded on the
        // input/output data.
        if (exitFromAlg.isTrue()) {
            return;
        }

        // The helper validates the usage period list; its result is not checked here.
        this.usageRulesHelper.validateUsagePeriodList(this.usageTransacationBoInstance);

        // Loading Bill Condition Value
        loadBillConditionValue();

        // Getting the Usage Period Group from the Usage Transaction BO
        // instance.
        usagePeriodsGroup = (COTSInstanceNode) this.usageTransacationBoInstance.getGroupFromPath(USAGE_PERIODS);

        // Getting the Usage Period List from the Usage Periods Group
        usagePeriodsList = usagePeriodsGroup.getList(USAGE_PERIODS_LIST);

        // Runs the full per-period pipeline; any recorded exception sets exitFromAlg and stops all
        // remaining periods.
        processUsagePeriods();

        // On failure the transaction is not set back on the input/output data, although rows added
        // for earlier periods remain in the instance.
        if (exitFromAlg.isTrue()) {
            return;
        }

        // Hands the changed transaction back so the caller sees the new service quantity rows.
        applyUsageRuleAlgorithmInputOutputData.setUsageTransactionBOData(usageTransacationBoInstance);

    }

    /**
     * This method is used to load the Input Parameters. -Usage Transaction Data
     * instance,Usage Group and Rule data Required nodes and data from the Usage
     * Transaction Data Instance. Creating and Reading the required Business
     * Object Instances. Initialization members.
     * 
     * @return none
     */
    private void loadInputParameters() {

        // Both values feed only the debug log of the BO read duration.
        Long startTime = 0l;
        Long endTime = 0l;

        // All later initialisation, including the helper objects, happens only inside this check.
        if ((notNull(this.applyUsageRuleAlgorithmInputData))
                && (notNull(this.applyUsageRuleAlgorithmInputOutputData))) {

            this.usageSubscription = this.applyUsageRuleAlgorithmInputData.getUsageSubscription();

            // The maintenance object code and subscription id are passed only to the helper for
            // date formatting, time shifting and messages.
            this.usageSubscriptionMoCode = this.usageSubscription.getBusinessObject().getMaintenanceObject().getId()
                    .getTrimmedValue();

            this.usageSubscriptionId = this.usageSubscription.getId().getTrimmedValue();

            // The time zone entity is resolved from the subscription's time zone value; it is used
            // for the window check, TOU map lookup and TOU mapping.
            TimeZone_Id timeZoneId = new TimeZone_Id(this.usageSubscription.getTimeZone());

            if (isNull(timeZoneId)) {
                this.usageTimeZone = null;
            } else {
                this.usageTimeZone = timeZoneId.getEntity();
            }

            // Ensure that the Usage Transaction BO Data has a value
            if (isNull(applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData())) {
                // Reports the missing usage transaction data as a missing-field error under the
                // usage ID name.
                addError(StandardMessages.fieldMissing(D1_USAGE_ID));
            }

            usageTransacationBoInstance = applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData();

            // Creating and Reading the required Business Object
            if (notNull(applyUsageRuleAlgorithmInputData.getUsageRuleBo())
                    && notNull(applyUsageRuleAlgorithmInputData.getUsageGroupCode())
                    && notNull(applyUsageRuleAlgorithmInputData.getUsageGroupCode().getId())
                    && notNull(applyUsageRuleAlgorithmInputData.getUsageRuleCode())
                    && notNull(applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId())
                    && notNull(applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId().getUsageRule())) {
                // The rule BO is created and read only when the rule BO and every part of the
                // group and rule codes are present; otherwise usageRuleBoInstance stays null.
                startTime = System.currentTimeMillis();

                // Creating and Reading the Usage Rule BO schema instance.
                usageRuleBoInstance = BusinessObjectInstance.create(applyUsageRuleAlgorithmInputData.getUsageRuleBo());

                // If the instance cannot be created, the method returns before the condition
                // lookup BO and the helpers are set up.
                if (isNull(usageRuleBoInstance)) {
                    return;
                }

                // The group and rule codes, trimmed, are the keys the dispatcher read needs to
                // load the rule's configuration.
                usageRuleBoInstance.set(USAGE_GROUP, applyUsageRuleAlgorithmInputData.getUsageGroupCode().getId()
                        .getTrimmedValue());
                usageRuleBoInstance.set(USAGE_RULE, applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId()
                        .getUsageRule().trim());

                usageRuleBoInstance = BusinessObjectDispatcher.read(usageRuleBoInstance);
                endTime = System.currentTimeMillis();
                logger.debug("Reading BO:" + usageRuleBoInstance.getSchemaName() + ","
                        + "in DynamicProfileAccumulationAlgComp_Impl (D2-ProfileAccumulation), Reason: for Retrieving interval Data. Time taken:"
                        + (endTime - startTime) + " ms");

            }

            // Resolved once per run by its fixed code and reused for every condition value built
            // later.
            this.conditionLookupBO = (new BusinessObject_Id(CONDITION_LOOKUP_BO)).getEntity();

            // Loading the ShiftLegalDateTimeToStandard and
            // ShiftStandardDateTimeToLegal classes
            this.shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
            this.shiftStandardDateDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
            this.usageRulesHelper = UsageRulesHelper.Factory.newInstance();

        }
    }

    /**
     * This method is used to validate the interval MC periods. -Input nodes and
     * data validation Reads the required input parameters. Validation input
     * parameters required for the calculating the consumption
     * 
     * @return none
     * 
     */
    private void validateIntervalMcPeriods() {
        
        COTSInstanceNode intervalMcGroup = null;
        // Without a transaction instance nothing is validated and installationTimeZone stays null.
        if (notNull(this.usageTransacationBoInstance)) {

            intervalMcGroup = (COTSInstanceNode) this.usageTransacationBoInstance.getGroupFromPath(INTERVAL_MC);

            this.intervalMcStartDateTime = intervalMcGroup.getDateTime(START_DTTM);

            this.intervalMcEndDateTimeFrom = intervalMcGroup.getDateTime(END_DTTM_FROM);

            this.intervalMcEndDateTimeTo = intervalMcGroup.getDateTime(END_DTTM_TO);
            
            // Checks run in the order start, end-to, end-from, so when several values are missing
            // only the first one is reported.
            if (isNull(this.intervalMcStartDateTime)) {
                addException(INVALID_DATA_EXP, MessageRepository.intervalMcStartDateTimeIsMissing());
                return;
            }

            if (isNull(this.intervalMcEndDateTimeTo)) {
                addException(INVALID_DATA_EXP, MessageRepository.intervalMcEndDateTimeToIsMissing());
                return;
            }

            if (isNull(this.intervalMcEndDateTimeFrom)) {
                addException(INVALID_DATA_EXP, MessageRepository.intervalMcEndDateTimeFromIsMissing());
                return;
            }


        	// The helper receives the input/output data and the exception category; here only
        	// exitFromAlg is set when it returns false.
        	if(!usageRulesHelper.validateIntervalMcPeriods(this.intervalMcStartDateTime, this.intervalMcEndDateTimeFrom, this.intervalMcEndDateTimeTo,
					this.usageTimeZone, this.usageSubscriptionMoCode, this.usageSubscriptionId, applyUsageRuleAlgorithmInputOutputData,
					INVALID_DATA_EXP, usageRuleBoInstance, applyUsageRuleAlgorithmInputData.getUsageRuleCode())) {
				exitFromAlg = Bool.TRUE;
				return;
			}
            // Fetched only after all checks pass, because every later time shift needs it.
            this.installationTimeZone = InstallationHelper.fetchTimeZone();
        }

    }

    /**
     * This method is used to load the billCondition Value -Reading the lookup
     * value from the Usage Transaction BO instance
     * 
     * @return none
     */
    private void loadBillConditionValue() {
        // The transaction carries the bill condition as a D2 lookup; it is mapped to the matching
        // D1 constant, which is the type passed to the channel consumption retriever.
        BillConditionD2Lookup billConditionLookup = (BillConditionD2Lookup) usageTransacationBoInstance
                .getLookup(BILL_CONDITION);

        // With no lookup or an unmatched value, billCondition is left unchanged.
        if (notNull(billConditionLookup)) {
            // Set Bill Condition Lookup
            if (billConditionLookup.isInitial()) {
                this.billCondition = BillConditionD1Lookup.constants.INITIAL;
            } else if (billConditionLookup.isInterim()) {
                this.billCondition = BillConditionD1Lookup.constants.INTERIM;
            } else if (billConditionLookup.isClosing()) {
                this.billCondition = BillConditionD1Lookup.constants.CLOSING;
            } else if (billConditionLookup.isInitialAndClosing()) {
                this.billCondition = BillConditionD1Lookup.constants.INITIAL_AND_CLOSING;
            }

        }

    }

    /**
     * This method is used to process the Usage Periods -Checking the required
     * input fields and nodes Extracting the Vector Source Configuration
     * information, Result Storage Configuration information, Result
     * Processiong Configuration information. Reads the Vector configuration UOM
     * ,TOU and SQI . Reads Process the Usage period list
     * 
     * @return none
     */
    private void processUsagePeriods() {

        // With no usage periods nothing is processed and the transaction is handed back unchanged.
        if (notNull(this.usagePeriodsList) && this.usagePeriodsList.getSize() > 0) {

            // Getting the vector source config group from the Usage Rule BO
            // instance
            this.vectorSourceConfigurationGroup = (COTSInstanceNode) this.usageRuleBoInstance
                    .getGroupFromPath(VECTOR_SOURCE_CONFIGURATION);
            this.profileAccumulationVectorTypeLookup = (ProfileAccumulationVectorTypeLookup) this.vectorSourceConfigurationGroup
                    .getLookup(PROF_ACC_VECTOR_TYPE);

            // Getting the result storage config group from the Usage Rule BO
            // instance
            this.resultStorageConfigurationGroup = (COTSInstanceNode) this.usageRuleBoInstance
                    .getGroupFromPath(RESULT_STORAGE_CONFIGURATION);

            // Getting the result processing config group from Usage Rule BO
            // Instance
            this.resultProcessingConfigurationGroup = (COTSInstanceNode) this.usageRuleBoInstance
                    .getGroupFromPath(RESULT_PROCESSING_CONFIGURATION);

            // Getting the UOM from the Vector Source Configuration group
            // instance.
            if (notNull(this.vectorSourceConfigurationGroup.getString(VECTOR_UOM))) {
                // Each configured code is trimmed before the entity lookup; a null string leaves
                // the field null so matching later requires an absent value.
                this.vectorConfigUOM = (UnitOfMeasureD1) (new UnitOfMeasureD1_Id(
                        this.vectorSourceConfigurationGroup.getString(VECTOR_UOM).trim())).getEntity();
            }

            // Getting the TOU from Vector Source Configuration group instance.
            if (notNull(this.vectorSourceConfigurationGroup.getString(VECTOR_TOU))) {
                this.vectorConfigTOU = (TimeOfUseD1) (new TimeOfUseD1_Id(this.vectorSourceConfigurationGroup
                        .getString(VECTOR_TOU).trim())).getEntity();
            }

            // Getting the SQI from the Vector Source Configuration group
            // instance.
            if (notNull(this.vectorSourceConfigurationGroup.getString(VECTOR_SQI))) {
                this.vectorConfigSQI = (ServiceQuantityIdentifierD1) (new ServiceQuantityIdentifierD1_Id(
                        this.vectorSourceConfigurationGroup.getString(VECTOR_SQI).trim())).getEntity();
            }

            // Getting the SQI from the Result Storage Configuration group
            // instance.
            if (notNull(this.resultStorageConfigurationGroup.getString(RESULT_SQI))) {
                this.resultVectorConfigSQI = (ServiceQuantityIdentifierD1) (new ServiceQuantityIdentifierD1_Id(
                        this.resultStorageConfigurationGroup.getString(RESULT_SQI).trim())).getEntity();
            }

            // Getting the SPI from the Vector SOurce Configuration Group
            // instance.
            this.targetSPI = this.vectorSourceConfigurationGroup.getTimeInterval(TARGET_SPI);
            if (notNull(this.targetSPI) && this.targetSPI.compareTo(TimeInterval.ZERO) == 0) {
                this.targetSPI = null;
            }
            
            //Fetching the value of condition code option from the DOM element
            Element resultStorageConfigurationGrp = usageRuleBoInstance.getElement().element(
                    RESULT_STORAGE_CONFIGURATION);
            String conditionCodeOptionStr = resultStorageConfigurationGrp.elementText(CONDITION_CODE_OPTION);
            if(notBlank(conditionCodeOptionStr))
            	this.conditionCodeOption = (ConditionCodeOptionLookup) LookupHelper.getLookupInstance(ConditionCodeOptionLookup.class, conditionCodeOptionStr);

            COTSInstanceListNode usagePeriodsListNode = null;
            for (Iterator<COTSInstanceListNode> usagePeriodIterator = this.usagePeriodsList.iterator(); usagePeriodIterator
                    .hasNext();) {
                // Periods are processed in list order, and the first failing period stops all
                // later ones.
                usagePeriodsListNode = usagePeriodIterator.next();

                // Each usage period starts with an empty vector source.
                this.vectorSourceIntervalMsrmtList = null;

                // Getting the Start dttm from the usage period list node
                // instance.
                this.usagePeriodStartDateTime = usagePeriodsListNode.getDateTime(START_DTTM);

                // Getting the End dttm from the usage period list node
                // instance.
                this.usagePeriodEndDateTime = usagePeriodsListNode.getDateTime(END_DTTM);

                // Getting the SQ Group from the Usage Period list instance.
                this.sqsGroup = usagePeriodsListNode.getGroup(SQS_GRP);

                // New result rows for this period are appended to this list.
                this.sqsList = this.sqsGroup.getList(SQS_LIST);

                // Fills vectorSourceIntervalMsrmtList and derivedSourceIntervalSPI for this
                // period, or records an exception.
                derviceSourceIntervalData();

                if (exitFromAlg.isTrue()) {
                    return;
                }

                // A period with no source intervals is a configuration error naming the vector
                // type, and processing ends.
                if (!notNull(this.vectorSourceIntervalMsrmtList) || !(this.vectorSourceIntervalMsrmtList.size() > 0)) {

                    addException(CONFIGURATION_EXP, MessageRepository
                            .sourceIntervalDataDoesNotExistForVectorType(this.profileAccumulationVectorTypeLookup
                                    .getLookupValue().fetchLanguageDescription()));
                    return;
                }

                // Both formatted values are used only in exception messages raised by the profile
                // factor step.
                this.formattedUsagePeriodStartDateTime = this.usageRulesHelper.retrieveFormattedLegalDateTime(
                        this.usagePeriodStartDateTime, this.installationTimeZone, true, this.usageTimeZone,
                        this.usageSubscriptionMoCode, this.usageSubscriptionId);

                this.formattedUsagePeriodEndDateTime = this.usageRulesHelper.retrieveFormattedLegalDateTime(
                        this.usagePeriodEndDateTime, this.installationTimeZone, true, this.usageTimeZone,
                        this.usageSubscriptionMoCode, this.usageSubscriptionId);

                // Retrieving the Profile Factor MC
                retrieveProfileFactorMCsConsumptionList();

                // Stops when a profile factor could not be resolved, retrieved or converted.
                if (exitFromAlg.isTrue()) {
                    return;
                }

                // Populating the result SQ list
                populateResult();

                // Stops when result population recorded an exception; earlier periods' rows stay
                // in the transaction.
                if (exitFromAlg.isTrue()) {
                    return;
                }

            }

        }
    }

    /**
     * This method is used to derive the Source Interval Data.Data will be
     * derived based on the Profile Accumulation Source Type. Following source
     * data types will be processed: C1. Channels linked to US C2. US Usage
     * Transactions Service Quantities having Interval Data.
     */
    private void derviceSourceIntervalData() {

        // A null or blank vector type, or any value other than the two handled ones, derives
        // nothing, and processUsagePeriods then reports missing source data.
        if ((notNull(this.profileAccumulationVectorTypeLookup))
                && !this.profileAccumulationVectorTypeLookup.isBlankLookupValue()) {

            if (this.profileAccumulationVectorTypeLookup.isChannelsLinkedToUsageSubscription()) {
                processIntervalConsumptionForChannelsLinkedToUS();
            } else if (this.profileAccumulationVectorTypeLookup.isUsageTransactionServiceQuantity()) {
                processIntervalConsumptionForUTServiceQuantity();
            }

        }

    }

    /**
     * This method is used to retrieve the Profile Factor MC consumption list.
     * Profile Factor group will be processed one by one and consumption will be
     * retrieved for profile factors based on the process. Resulting consumption
     * List is added in to consumption list.
     */
    private void retrieveProfileFactorMCsConsumptionList() {

        // Getting the Profile Factors List
        this.usageAdjustmentProfileFactorsGroup = (COTSInstanceNode) this.usageTransacationBoInstance
                .getGroupFromPath(USAGE_ADJUSTMENT_PROFILEFACTORS);
        // The profile factor list is read from the transaction again for each usage period.
        this.profileFactorsList = this.usageAdjustmentProfileFactorsGroup.getList(PROFILE_FACTORS_LIST);

        COTSInstanceListNode profileFactorsListNode = null;
        IntervalConsumptionAndInstallationHistoryRetriever intervalConsumptionRetriever = null;
        IntervalConsumptionAndInstallationHistoryRetrieverInputData intervalConsumptionRetrieverInputData = null;
        ConsumptionRetrieverInputData consumptionRetrieverInputData = null;
        MeasuringComponentTypeValueIdentifier mvi = null;
        IntervalConsumptionAndInstallationHistoryRetrieverOutputData intervalConsumptionRetrieverOutputData = null;
        List<IntervalConsumptionData> intervalConsumptionList = null;
        TimeInterval outputSecondsperInterval = null;
        UomTouSqiData outputUomTouSqiData = null;
        AxisConversionInputData axisConversionInputData = null;

        // Rows are handled in list order; each factor's intervals are merged into the vector, so
        // with two additive factors each interval grows by both amounts.
        for (Iterator<COTSInstanceListNode> profileFactorsIterator = this.profileFactorsList.iterator(); profileFactorsIterator
                .hasNext();) {
            profileFactorsListNode = profileFactorsIterator.next();

            // Rows without a factor code are skipped.
            if (notBlank(profileFactorsListNode.getString(PROFILE_FACTOR))) {
                Factor profileFactor = (new Factor_Id(profileFactorsListNode.getString(PROFILE_FACTOR))).getEntity();
                // The row's value is passed to the factor processor as the characteristic value.
                String profileCharValue = profileFactorsListNode.getString(PROFILE_FACTOR_VALUE);

                // Both period bounds are shifted to standard time for the retrieval; the legal
                // bounds go into the factor processor input.
                DateTime usagePeriodStartDateTimeInStd = this.shiftLegalDateTimeToStandard.shiftToStandard(
                        this.installationTimeZone, this.installationTimeZone, this.usagePeriodStartDateTime, Bool.TRUE);

                DateTime usagePeriodEndDateTimeInStd = this.shiftLegalDateTimeToStandard.shiftToStandard(
                        this.installationTimeZone, this.installationTimeZone, this.usagePeriodEndDateTime, Bool.TRUE);

                FactorProcessorInputData factorProcessorInputData = FactorProcessorInputData.Factory.newInstance();
                factorProcessorInputData.setUsageSubscription(this.usageSubscription);
                factorProcessorInputData.setCharacteristicValue(profileCharValue);
                factorProcessorInputData.setPeriodStartDateTime(this.usagePeriodStartDateTime);
                factorProcessorInputData.setPeriodEndDateTime(this.usagePeriodEndDateTime);

                FactorProcessorOutputData factorProcessorOutputData = null;
                List<FactorValues> factorValues = null;
                try {
                    // The factor resolves its measuring component for the subscription and period;
                    // an application error becomes a configuration exception.
                    factorProcessorOutputData = profileFactor.retrieveProfileFactorMeasuringComponent(profileFactor,
                            factorProcessorInputData);
                    factorValues = factorProcessorOutputData.getFactorValues();
                } catch (ApplicationError ae) {
                    addException(CONFIGURATION_EXP, ae.getServerMessage());
                    return;
                }

                MeasuringComponent profileMeasuringComponent = null;

                // A factor that yields no values has no measuring component, which is a
                // configuration error.
                if ((isNull(factorValues)) || (factorValues.isEmpty()) || (factorValues.size() == 0)) {
                    addException(CONFIGURATION_EXP,
                            MessageRepository.noAssociatedMeasuringComponentFoundForFactor(profileFactor.getId()
                                    .getIdValue()));
                    return;
                }

                // Only the first factor value is used; its string value is taken as the measuring
                // component id.
                FactorValues factorValue = factorValues.get(0);

                if (notNull(factorValue)) {

                    MeasuringComponent_Id mcId = new MeasuringComponent_Id(factorValue.getStringValue());
                    if (isNull(mcId)) {

                        addException(CONFIGURATION_EXP,
                                MessageRepository.noAssociatedMeasuringComponentFoundForFactor(profileFactor.getId()
                                        .getIdValue()));
                        return;

                    }

                    profileMeasuringComponent = mcId.getEntity();

                }
                // Both standard bounds are rounded down to the MC type's interval size so the
                // retrieval is aligned to whole intervals.
                TimeInterval mcTypeSPI = profileMeasuringComponent.getMeasuringComponentType().getSecondsPerInterval();
                usagePeriodStartDateTimeInStd = this.helper.roundDateTime(usagePeriodStartDateTimeInStd, mcTypeSPI,
                        RoundingMethodD1Lookup.constants.ROUND_DOWN);
                usagePeriodEndDateTimeInStd = this.helper.roundDateTime(usagePeriodEndDateTimeInStd, mcTypeSPI,
                        RoundingMethodD1Lookup.constants.ROUND_DOWN);
                // The legal start rounded to the MC's SPI becomes the axis conversion start;
                // convertConsumptionDataToIntervalMeasurementDataList later shifts it to standard
                // time.
                DateTime roundedUsageStartDttmWithMCTypeSpi = this.helper.roundDateTime(this.usagePeriodStartDateTime,
                        mcTypeSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);

                // New retriever and input objects are made for each factor, so no retrieval
                // settings carry over from the previous factor.
                intervalConsumptionRetriever = IntervalConsumptionAndInstallationHistoryRetriever.Factory.newInstance();
                intervalConsumptionRetrieverInputData = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory
                        .newInstance();
                consumptionRetrieverInputData = ConsumptionRetrieverInputData.Factory.newInstance();

                consumptionRetrieverInputData.setEndDateTime(usagePeriodEndDateTimeInStd);

                // The value identifier is chosen from the MC type by the source vector's UOM, TOU
                // and SQI.
                mvi = null;
                if ((notNull(profileMeasuringComponent))
                        && (notNull(profileMeasuringComponent.getMeasuringComponentType()))) {
                    mvi = profileMeasuringComponent.getMeasuringComponentType().determineValueIdentifier(
                            this.vectorConfigUOM, this.vectorConfigTOU, this.vectorConfigSQI);
                }

                // Without a matching value identifier an exception is raised only when the rule BO
                // is present; otherwise the retrieval runs without a value identifier type.
                if (notNull(mvi)) {
                    consumptionRetrieverInputData.setValueIdentifierType(mvi.fetchIdValueIdentifierType());
                } else if ((notNull(this.usageRuleBoInstance))
                        && (notNull(this.usageRuleBoInstance.getBusinessObject()))) {

                    addException(CONFIGURATION_EXP, MessageRepository
                            .noValueIdentifierMatchesUomTouSqiSpecifiedInUsageRuleWithSingleVector(
                                    this.applyUsageRuleAlgorithmInputData.getUsageRuleCode().fetchLanguageDescription(),
                                    this.profileAccumulationVectorTypeLookup.getLookupValue()
                                            .fetchLanguageDescription()));
                    return;
                }

                // Merging matches intervals by date time, so without a target SPI the MC's SPI
                // must equal the source SPI; for example, a 3600-second MC against a 900-second
                // source is rejected.
                if (isNull(this.targetSPI)&&(mcTypeSPI.compareTo(this.derivedSourceIntervalSPI))!=0) {
                    addException(CONFIGURATION_EXP,
                            MessageRepository.spiOfAssociatedMCForProfileFactorIsNotSameAsSourceSPI(profileFactor
                                    .getId().getIdValue()));
                    return;
                }
                // Missing intervals are padded so the retrieved list covers the whole rounded
                // window.
                consumptionRetrieverInputData.setStartDateTime(usagePeriodStartDateTimeInStd);
                consumptionRetrieverInputData.setShouldPadMissingIntervals(Bool.TRUE);
                intervalConsumptionRetrieverInputData
                        .setConsumptionRetrieverInputData(consumptionRetrieverInputData);
                intervalConsumptionRetrieverOutputData = null;
                try {
                    // A retrieval error is recorded as a measurement retrieval exception and stops
                    // the run.
                    intervalConsumptionRetrieverOutputData = intervalConsumptionRetriever.retrieveIntervalConsumption(
                            profileMeasuringComponent, intervalConsumptionRetrieverInputData);
                } catch (ApplicationError ae) {

                    addException(MSRMT_RETRIEVAL_EXP, ae.getServerMessage());
                    return;
                }

                // A null output or list skips the factor without any exception.
                if ((notNull(intervalConsumptionRetrieverOutputData))
                        && (notNull(intervalConsumptionRetrieverOutputData.getIntervalConsumptionList()))) {
                    intervalConsumptionList = null;
                    intervalConsumptionList = intervalConsumptionRetrieverOutputData.getIntervalConsumptionList();

                    // Without a target SPI, one interval must fit in the period; with start 00:00,
                    // end 00:30 and SPI 3600, 01:00 is after 00:30, so an exception is raised.
                    outputSecondsperInterval = intervalConsumptionRetrieverOutputData.getSecondsPerInterval();
                    // Validate:SPI not matching with Usage Transaction Start
                    // and end dttm difference
                    if ((isNull(this.targetSPI)) && (notNull(this.usagePeriodStartDateTime))
                            && (notNull(this.usagePeriodEndDateTime)) && (notNull(outputSecondsperInterval))
                            && (notNull(profileMeasuringComponent))
                            && this.usagePeriodStartDateTime.add(outputSecondsperInterval).isAfter(
                                    this.usagePeriodEndDateTime)) {
                        addException(
                                CONFIGURATION_EXP,
                                MessageRepository
                                        .vectorTypeMcSpiShouldBeLessThanDiffOfUsagePeriodStartEndDateTimes(
                                                this.profileAccumulationVectorTypeLookup.getLookupValue()
                                                        .fetchLanguageDescription(), profileMeasuringComponent.getId()
                                                        .toString(), this.formattedUsagePeriodStartDateTime,
                                                this.formattedUsagePeriodEndDateTime));
                        return;
                    }

                    // Source and target UOM both come from the retrieval output, so
                    // doAxisConversion changes only the interval size and only when a target SPI
                    // differs from the MC's.
                    outputUomTouSqiData = intervalConsumptionRetrieverOutputData.getUomTouSqi();

                    axisConversionInputData = AxisConversionInputData.Factory.newInstance();
                    axisConversionInputData.setSourceSpi(outputSecondsperInterval);
                    if (notNull(outputUomTouSqiData)) {
                        axisConversionInputData.setSourceUom(outputUomTouSqiData.getUOM());
                    }

                    axisConversionInputData.setTargetUom(outputUomTouSqiData.getUOM());
                    axisConversionInputData.setStartDateTime(roundedUsageStartDttmWithMCTypeSpi);

                    // Without a target SPI the output SPI is used as the target too, leaving the
                    // intervals unconverted.
                    if (notNull(this.targetSPI)) {
                        axisConversionInputData.setTargetSpi(this.targetSPI);
                    } else {
                        axisConversionInputData.setTargetSpi(outputSecondsperInterval);
                    }

                    List<IntervalMeasurementData> localIntervalMsrmtList = convertConsumptionDataToIntervalMeasurementDataList(
                            axisConversionInputData, doAxisConversion(axisConversionInputData, intervalConsumptionList));

                    // A failed conversion stops the run; otherwise the converted intervals are
                    // merged, subtracted from the vector when the MC is marked subtractive and
                    // added otherwise.
                    if (exitFromAlg.isTrue()) {
                        return;
                    }

                    // Process measurement Data from the Profile Factor MC
                    prepareOrMergeConsumptionMapDataToVectorSourceMsrmtList(localIntervalMsrmtList,
                            profileMeasuringComponent.getHowToUse().isSubtractive());

                }

            }
        }

    }

    /**
     * This method is responsible for retrieving measurement data, if the source
     * for profile accumulation is channels linked to US.
     * 
     * @return none
     * 
     */
    private void processIntervalConsumptionForChannelsLinkedToUS() {
        List<UsageSubscriptionIntervalConsumptionRetrieverOutputData> usConsumptionRetrieverList = null;
        UsageSubscriptionIntervalConsumptionRetrieverInputData usIntervalConsRetrieverInputData = UsageSubscriptionIntervalConsumptionRetrieverInputData.Factory
                .newInstance();

        // The retriever gets the subscription, the legal period bounds marked as local legal time,
        // the bill condition, the target SPI as common SPI (null when unset) and the vector UOM as
        // both source and target.
        usIntervalConsRetrieverInputData.setUsId(this.usageSubscription.getId());

        usIntervalConsRetrieverInputData.setUsagePeriodStartDateTime(usagePeriodStartDateTime);
        usIntervalConsRetrieverInputData.setUsagePeriodEndDateTime(usagePeriodEndDateTime);
        usIntervalConsRetrieverInputData.setPeriodFormat(DateTimeDataTypeLookup.constants.LOCAL_LEGAL_TIME);
        usIntervalConsRetrieverInputData.setBillCondition(this.billCondition);
        usIntervalConsRetrieverInputData.setCommonSPI(this.targetSPI);
        usIntervalConsRetrieverInputData.setUom(this.vectorConfigUOM);
        usIntervalConsRetrieverInputData.setTargetUom(this.vectorConfigUOM);
        usIntervalConsRetrieverInputData.setSqi(this.vectorConfigSQI);
        usIntervalConsRetrieverInputData.setTou(this.vectorConfigTOU);
        // Combined mode merges the data of several matching measuring components into one result.
        usIntervalConsRetrieverInputData
                .setMultipleMCsFoundGroupMode(IntervalUsageConsumptionModeLookup.constants.COMBINED_M_CS);
        // The interval MC window and the transaction's usage id are passed through unchanged.
        usIntervalConsRetrieverInputData.setIntervalStartDateTime(this.intervalMcStartDateTime);
        usIntervalConsRetrieverInputData.setIntervalEndDateTimeFrom(this.intervalMcEndDateTimeFrom);
        usIntervalConsRetrieverInputData.setIntervalEndDateTimeTo(this.intervalMcEndDateTimeTo);

        usIntervalConsRetrieverInputData.setUsageId(this.usageTransacationBoInstance.getString(USAGE_ID));

        UsageSubscriptionIntervalConsumptionRetriever consumptionRetriever = UsageSubscriptionIntervalConsumptionRetriever.Factory
                .newInstance();
        // A retrieval error becomes a measurement retrieval exception.
        try {
            usConsumptionRetrieverList = consumptionRetriever.calculateConsumption(usIntervalConsRetrieverInputData);
        } catch (ApplicationError ae) {
            addException(MSRMT_RETRIEVAL_EXP, ae.getServerMessage());
            return;
        }

        // Only the first output is used; its measurements become the vector and its SPI the
        // derived source SPI. An empty result leaves the vector null, which processUsagePeriods
        // reports as an error.
        if ((notNull(usConsumptionRetrieverList)) && (usConsumptionRetrieverList.size() > 0)) {
        	this.vectorSourceIntervalMsrmtList = usConsumptionRetrieverList.get(0).getMeasurementListData();
            this.derivedSourceIntervalSPI = usConsumptionRetrieverList.get(0).getSecondsPerInterval();
        }
    }

    /**
     * This method is responsible for deriving measurement data, if the source
     * for profile accumulation is existing Service Quantities with Interval
     * Data. If the provided source Service Quantity has the same UOM, TOU and
     * SQI then it is selected. Only a single Service Quantity (if exists) will
     * be used to derive data.
     * 
     * @return none
     * 
     */
    private void processIntervalConsumptionForUTServiceQuantity() {
        COTSInstanceListNode sqsListNode = null;
        boolean noSQsMatched = true;
        TimeInterval outputSecondsperInterval = null;
        List<IntervalConsumptionData> intervalConsumptionList = null;
        COTSInstanceNode intervalsGroup = null;
        COTSInstanceList intervalsList = null;
        COTSInstanceListNode intervalNode = null;
        AxisConversionInputData axisConversionInputData = null;
        DateTime startDateTime = null;

        // Missing configuration gives null ids, and a service quantity then matches only if the
        // same field is blank on it.
        String uomId = notNull(this.vectorConfigUOM) ? this.vectorConfigUOM.getId().getIdValue().trim() : null;
        String touId = notNull(this.vectorConfigTOU) ? this.vectorConfigTOU.getId().getIdValue().trim() : null;
        String sqiId = notNull(this.vectorConfigSQI) ? this.vectorConfigSQI.getId().getIdValue().trim() : null;

        // An empty or missing list leaves noSQsMatched true, which leads to the configuration
        // exception below.
        if ((notNull(this.sqsList)) && (this.sqsList.getSize() > 0)) {
            // Iterating over the SQs List from the Usage Period List
            // instance.
            for (Iterator<COTSInstanceListNode> serviceQuantitysIterator = this.sqsList.iterator(); serviceQuantitysIterator
                    .hasNext();) {
                sqsListNode = serviceQuantitysIterator.next();

                // Rows without an element are skipped; a row matches only when its UOM, TOU and
                // SQI all match the vector configuration.
                if (this.notNull(sqsListNode) && (this.notNull(sqsListNode.getElement()))) {

                    // Checking the SQ uom, tou and sqi with the Vector
                    // Source UOM, TOU and SQI.
                    if (checkIfRowAlreadyExistForUomTouSqi(sqsListNode, uomId, touId, sqiId)) {
                        // Getting the Seconds Per Interval from the SQ list
                        // instance.
                        outputSecondsperInterval = sqsListNode.getTimeInterval(SECONDS_PER_INTERVAL);

                        // Only the first matching service quantity is used; the loop breaks after
                        // it.
                        noSQsMatched = false;
                        axisConversionInputData = AxisConversionInputData.Factory.newInstance();
                        axisConversionInputData.setSourceSpi(outputSecondsperInterval);
                        axisConversionInputData.setSourceUom(this.vectorConfigUOM);
                        axisConversionInputData.setTargetUom(this.vectorConfigUOM);

                        // The derived source SPI is the target SPI when configured, otherwise the
                        // service quantity's own SPI; the profile factor SPI check compares
                        // against this value.
                        if (notNull(this.targetSPI)) {
                            axisConversionInputData.setTargetSpi(this.targetSPI);
                            this.derivedSourceIntervalSPI = this.targetSPI;
                        } else {
                            this.derivedSourceIntervalSPI = outputSecondsperInterval;
                            axisConversionInputData.setTargetSpi(outputSecondsperInterval);
                        }
                        // Validate:SPI not matching with Usage Transaction
                        // Start and end dttm difference
                        if ((isNull(this.targetSPI)) && (notNull(this.usagePeriodStartDateTime))
                                && (notNull(this.usagePeriodEndDateTime)) && (notNull(outputSecondsperInterval))
                                && this.usagePeriodStartDateTime.add(outputSecondsperInterval).isAfter(
                                        this.usagePeriodEndDateTime)) {
                            // Raised when no target SPI is set and one interval of the service
                            // quantity extends past the period end.
                            addException(
                                    CONFIGURATION_EXP,
                                    MessageRepository
                                            .vectorTypeUTSQSpiShouldBeLessThanDiffOfUsagePeriodStartEndDateTimes(
                                                    this.profileAccumulationVectorTypeLookup.getLookupValue()
                                                            .fetchLanguageDescription(),
                                                    this.formattedUsagePeriodStartDateTime,
                                                    this.formattedUsagePeriodEndDateTime));
                            return;
                        }

                        // Retrieving the Consumption From The SQ Interval
                        // Data.

                        startDateTime = null;
                        // Cleared so that nothing from an earlier row is reused.
                        intervalsGroup = null;
                        intervalsList = null;
                        intervalNode = null;

                        // Getting the Intervals group from the SQ list
                        // instance.
                        intervalsGroup = (COTSInstanceNode) sqsListNode.getGroup(SQ_INTERVALS_GROUP);

                        // Getting the Intervals list from the Intervals
                        // Group.
                        intervalsList = intervalsGroup.getList(SQ_INTERVALS_LIST);

                        // Only the first interval row is read: its date marks the end of the first
                        // interval, so the start is that date minus the SPI, for example 00:15
                        // minus 900 seconds gives 00:00.
                        if ((notNull(intervalsList)) && (intervalsList.getSize() > 0)) {
                            for (Iterator<COTSInstanceListNode> intervalsListIterator = intervalsList.iterator(); intervalsListIterator
                                    .hasNext();) {
                                intervalNode = intervalsListIterator.next();
                                startDateTime = intervalNode.getDateTime(INTERVAL_LIST_DATE_TIME);
                                if (notNull(outputSecondsperInterval) && notNull(startDateTime)) {
                                    startDateTime = startDateTime.subtract(outputSecondsperInterval);
                                } else {
                                    // Without an SPI or a first interval date no start can be
                                    // derived.
                                    addException(CONFIGURATION_EXP,
                                            MessageRepository.IntervalSizeMissingInTheMatchedSQ());
                                    return;
                                }
                                break;

                            }
                        }

                        // Only quantity and date are copied from each interval row; conditions are
                        // not carried over.
                        intervalConsumptionList = getIntervalData(sqsListNode);

                        axisConversionInputData.setStartDateTime(startDateTime);

                        // Stops the search after the first matching service quantity.
                        break;
                    }
                }
            }
        }

        // throwing exception if No SQ matches for UOM,TOU and SQI.
        if (noSQsMatched) {

            // No service quantity carried the configured UOM, TOU and SQI.
            addException(
                    CONFIGURATION_EXP,
                    MessageRepository.noSQsMatchesUomTouSqiSpecifiedInUsageRuleUTSQWithSingleVector(
                            this.applyUsageRuleAlgorithmInputData.getUsageRuleCode().fetchLanguageDescription(),
                            VectorTypeLookup.constants.USAGE_TRANSACTION_SERVICE_QUANTITY.getLookupValue()
                                    .fetchLanguageDescription()));

            return;
        }

        // Conversion runs only when interval data was found; otherwise the vector stays null and
        // processUsagePeriods reports it.
        if ((notNull(axisConversionInputData)) && (notNull(intervalConsumptionList))
                && (intervalConsumptionList.size() > 0)) {

            List<IntervalMeasurementData> localIntervalMsrmtList = convertConsumptionDataToIntervalMeasurementDataList(
                    axisConversionInputData, doAxisConversion(axisConversionInputData, intervalConsumptionList));
            // The vector was reset to null for this period, so the additive merge simply makes
            // these intervals the vector.
            if (exitFromAlg.isTrue()) {
                return;
            }
            prepareOrMergeConsumptionMapDataToVectorSourceMsrmtList(localIntervalMsrmtList, false);

        }
    }

    /**
     * This method is responsible for populating result Adding Service Quantity
     * and Measurement Data to the vector source, saving derived interval data
     * and applying tou map
     * 
     * @return none
     * 
     */
    private void populateResult() {

        BigDecimal totalQuantity = null;
        IntervalMeasurementData intervalMsrmtData = null;
        COTSInstanceListNode sqsListNode = null;

        // A summed service quantity row is added only when the insert lookup is set to yes.
        if ((notNull(this.resultStorageConfigurationGroup.getLookup(RESULT_SHOULD_INSERT_SQ_ENTRY)))
                && (((InsertSQEntryLookup) this.resultStorageConfigurationGroup
                        .getLookup(RESULT_SHOULD_INSERT_SQ_ENTRY)).isYes())) {

            // The new row gets a sequence one past the highest existing sequence.
            sqsListNode = createRowInSQList();

            // The total is the sum of all vector intervals, then scaled by the helper according to
            // the rule BO.
            totalQuantity = calculateTotalMeasurementForConsumptionList();

            totalQuantity = this.usageRulesHelper.scaleServiceQuantityValue(totalQuantity,
                    this.usageRuleBoInstance);
            sqsListNode.set(QUANTITY, totalQuantity);
            // Trimmed group and rule codes tie the new row to this rule.
            sqsListNode.set(USAGE_GROUP, this.applyUsageRuleAlgorithmInputData.getUsageGroupCode().getId()
                    .getTrimmedValue());
            sqsListNode.set(USAGE_RULE, this.applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId().getUsageRule()
                    .trim());

            sqsListNode.set(SQS_UOM, this.vectorConfigUOM);
            sqsListNode.set(SQS_TOU, this.vectorConfigTOU);

            // The result SQI is resolved again from the configuration and set only when one is
            // configured.
            if (notNull(this.resultStorageConfigurationGroup.getString(RESULT_SQI))) {
                this.resultVectorConfigSQI = (ServiceQuantityIdentifierD1) (new ServiceQuantityIdentifierD1_Id(
                        this.resultStorageConfigurationGroup.getString(RESULT_SQI).trim())).getEntity();

                sqsListNode.set(SQS_SQI, this.resultVectorConfigSQI);

            }

            // Without a target SPI the source SPI is used and stored in the field for later use.
            if (isNull(this.targetSPI)) {
                this.targetSPI = this.derivedSourceIntervalSPI;
            }

            sqsListNode.set(SECONDS_PER_INTERVAL, this.targetSPI);
            // Result rows are marked with the OTHER service quantity type.
            sqsListNode.set(SQS_SQTYPE, UsageServiceQuantityTypeLookup.constants.OTHER);

            // The extract lookup is copied onto the row only when configured.
            if (notNull(this.resultStorageConfigurationGroup.getLookup(RESULT_SHOULD_EXTRACT_INTERVAL_DATA))) {
                ExtractIntervalDataLookup extractIntervalDataLookup = (ExtractIntervalDataLookup) this.resultStorageConfigurationGroup
                        .getLookup(RESULT_SHOULD_EXTRACT_INTERVAL_DATA);

                sqsListNode.set(RESULT_SHOULD_EXTRACT_INTERVAL_DATA, extractIntervalDataLookup);
            }

            if ((notNull(this.resultStorageConfigurationGroup.getLookup(SHOULD_SAVE_DERIVEDVECTOR)))
                    && !this.resultStorageConfigurationGroup.getLookup(SHOULD_SAVE_DERIVEDVECTOR).isBlankLookupValue()
                    && ((SaveDerivedVectorLookup) this.resultStorageConfigurationGroup
                            .getLookup((SHOULD_SAVE_DERIVEDVECTOR))).isYes()) {
                // When saving the derived vector, each interval becomes a child row with a
                // sequence from 1, its quantity, legal date time and final condition.
                sqsListNode.set(INTERVAL_DATA, IntervalDataLookup.constants.EXIST);

                // Creating interval data list under the SQs List
                // instance.

                COTSInstanceNode intervalsGroup = sqsListNode.getGroup(SQ_INTERVALS_GROUP);

                COTSInstanceList intervalsList = intervalsGroup.getList(SQ_INTERVALS_LIST);
                int count = 1;
                if ((notNull(this.vectorSourceIntervalMsrmtList)) && (this.vectorSourceIntervalMsrmtList.size() > 0)) {
                    for (Iterator<IntervalMeasurementData> vectorSourcesMeasurementIterator = this.vectorSourceIntervalMsrmtList
                            .iterator(); vectorSourcesMeasurementIterator.hasNext();) {
                        intervalMsrmtData = vectorSourcesMeasurementIterator.next();
                        COTSInstanceListNode newRow = intervalsList.newChild();
                        newRow.set(INTERVAL_LIST_SEQ_NO, new BigDecimal(count));
                        newRow.set(INTERVAL_DATA_QUANTITY, intervalMsrmtData.getQuantity());
                        newRow.set(INTERVAL_LIST_DATE_TIME, intervalMsrmtData.getMeasurementDateTime());
                        newRow.set(FINAL_CONDITION, intervalMsrmtData.getFinalCondition());

                        count++;
                    }
                }

            }
        }

        // Applying the TOU map to the derived vector when configured.
        if ((notNull(this.resultProcessingConfigurationGroup.getLookup(SHOULD_APPLYTOU_MAPTODERIVED_VECTOR)))
                && !this.resultProcessingConfigurationGroup.getLookup(SHOULD_APPLYTOU_MAPTODERIVED_VECTOR)
                        .isBlankLookupValue()
                && ((ApplyTOUMapToDerivedVectorLookup) this.resultProcessingConfigurationGroup
                        .getLookup(SHOULD_APPLYTOU_MAPTODERIVED_VECTOR)).isYes()) {

            // The TOU step runs whether or not a service quantity was inserted; the vector is
            // loaded into temporary measurements first, and applyTouMapping then maps them.
            PopulateMeasurementTempInputData populateMeasurementTempInputData = PopulateMeasurementTempInputData.Factory
                    .newInstance();

            List<PopulateMsrmtTempInputMsrmtData> populateMsrmtTempInputMsrmtDataList = new ArrayList<PopulateMsrmtTempInputMsrmtData>();

            PopulateMsrmtTempInputMsrmtData populateMsrmtTempInputMsrmtData = PopulateMsrmtTempInputMsrmtData.Factory
                    .newInstance();

            // Only value and condition code are set on each temporary row; their timing comes from
            // the start date time and SPI set below.
            for (Iterator<IntervalMeasurementData> vectorSourcesMeasurementIterator = this.vectorSourceIntervalMsrmtList
                    .iterator(); vectorSourcesMeasurementIterator.hasNext();) {
                intervalMsrmtData = vectorSourcesMeasurementIterator.next();
                populateMsrmtTempInputMsrmtData = PopulateMsrmtTempInputMsrmtData.Factory.newInstance();
                populateMsrmtTempInputMsrmtData.setMeasurementValue(intervalMsrmtData.getQuantity());
                populateMsrmtTempInputMsrmtData.setMeasurementCondition(intervalMsrmtData.getFinalCondition()
                        .getValue());
                populateMsrmtTempInputMsrmtDataList.add(populateMsrmtTempInputMsrmtData);
            }
            // Stored in fields because applyTouMapping uses the same standard-time bounds as its
            // start and end.
            this.usagePeriodStartDateTimeInStandard = this.usageRulesHelper.retrieveStandardDateTime(
                    this.usagePeriodStartDateTime, this.installationTimeZone, this.installationTimeZone,
                    this.usageSubscriptionMoCode, this.usageSubscriptionId);
            this.usagePeriodEndDateTimeInStandard = this.usageRulesHelper.retrieveStandardDateTime(
                    this.usagePeriodEndDateTime, this.installationTimeZone, this.installationTimeZone,
                    this.usageSubscriptionMoCode, this.usageSubscriptionId);
            populateMeasurementTempInputData.setSpi(this.targetSPI);
            populateMeasurementTempInputData.setStartDateTime(this.usagePeriodStartDateTimeInStandard);
            populateMeasurementTempInputData
                    .setPopulateMsrmtTempInputMsrmtDataList(populateMsrmtTempInputMsrmtDataList);

            PopulateMeasurementTemp populateMeasurementTemp = PopulateMeasurementTemp.Factory.newInstance();
            // The temporary table must be filled before applyTouMapping, whose processing mode
            // reads temporary measurements.
            populateMeasurementTemp.processMeasurementTemporaryTableData(populateMeasurementTempInputData);

            applyTouMapping();

        }

    }

    /**
     * This method calculates the total measurement of the vector source
     * interval list.
     * 
     * @return BigDecimal
     */
    private BigDecimal calculateTotalMeasurementForConsumptionList() {

        // Starts at zero, so an empty or null vector totals zero.
        BigDecimal totalMeasurement = BigDecimal.ZERO;

        IntervalMeasurementData measurementData = null;

        if ((notNull(this.vectorSourceIntervalMsrmtList)) && (this.vectorSourceIntervalMsrmtList.size() > 0)) {

            for (Iterator<IntervalMeasurementData> consumptionListIterator = this.vectorSourceIntervalMsrmtList
                    .iterator(); consumptionListIterator.hasNext();) {
                measurementData = consumptionListIterator.next();

                // Each addition uses the rounding context configured for the measurement value
                // field.
                totalMeasurement = totalMeasurement.add(measurementData.getQuantity(),
                        this.roundingHelper.getContext(this.fieldName));
            }

        }

        return totalMeasurement;
    }

    /**
     * This method is used to create row in Service quantity List
     * 
     * @return SQ List Node
     */
    private COTSInstanceListNode createRowInSQList() {

        // Sequence is one more than the highest existing sqSequence, or 1 for an empty list;
        // existing 1, 3 and 2 give 4.
        int seq = 1;
        Iterator<COTSInstanceListNode> itr = null;
        COTSInstanceListNode sqNode = null;
        int nodeSeq = seq;
        COTSInstanceListNode row = null;

        if ((notNull(this.sqsList)) && (!this.sqsList.isEmpty())) {
            for (itr = this.sqsList.iterator(); itr.hasNext();) {
                sqNode = itr.next();
                nodeSeq = sqNode.getNumber(SQ_SEQUENCE).intValue();
                if (nodeSeq >= seq) {
                    seq = nodeSeq + 1;
                }
            }
        }

        // The new row is appended to the current period's list with only its sequence set.
        row = this.sqsList.newChild();
        row.set(SQ_SEQUENCE, BigDecimal.valueOf(seq));

        return row;

    }

    /**
     * This method is used to apply TOU Mapping Initialization of class
     * variables. Reading required TOU MAP based on the certain condition.
     * Invoking the Generic algorithm of Apply TOU Map. Based on the TOU Map
     * data updating or creating the data on the Usage Rule BO.
     * 
     * @return none
     * 
     */
    @SuppressWarnings("null")
    private void applyTouMapping() {

        boolean checkRowExists = false;

        // Initializing the UOM,TOUMAPID and RESULTSQIId.

        String uomId = null;
        String toumapId = null;
        String resultSQIId = null;

        TimeOfUseMapD1 touMap = null;

        COTSInstanceListNode sqsListNode = null;

        ReferenceTOUMapByTemplateLookup referenceTOUMapByTemplate = null;

        TimeOfUseMapTemplateD1 touMapTemplate = null;

        // Getting the Reference TOU Map By Template lookup.
        referenceTOUMapByTemplate = (ReferenceTOUMapByTemplateLookup) this.resultProcessingConfigurationGroup
                .getLookup(REF_TOU_MAP_TEMPL);

        // Getting the TOU Map Id from the Result Processing Configuration
        // group instance, when Reference TOU Map By Template Lookup is not 'Yes'.
        if (((isNull(referenceTOUMapByTemplate))
                || !referenceTOUMapByTemplate.isYes())
                && (notNull(this.resultProcessingConfigurationGroup.getString(TOU_MAPID)))) {

            // Without the template option, the TOU map comes directly from the configured map id.
            touMap = (TimeOfUseMapD1) ((new TimeOfUseMapD1_Id(this.resultProcessingConfigurationGroup
                    .getString(TOU_MAPID))).getEntity());
        }

        // Reading the TOU Map when Reference TOU Map By Template Lookup is
        // 'Yes'.
        if ((notNull(referenceTOUMapByTemplate)) && (referenceTOUMapByTemplate.isYes())) {

            // With the template option, a page service read with the template code and the usage
            // time zone code must return exactly one TOU map.
            touMapTemplate = (TimeOfUseMapTemplateD1) this.resultProcessingConfigurationGroup.getEntity(TOU_MAP_TEMPL,
                    TimeOfUseMapTemplateD1.class);

            PageHeader header = new PageHeader();
            header.put(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.HEADER.TOU_MAP_TMPLT_CD.getName(),
                    touMapTemplate.getId().getIdValue());
            header.put(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.HEADER.TIME_ZONE_CD.getName(),
                    this.usageTimeZone.getId().getIdValue());

            DataElement element = PageService.read("D1-DETTOUMAPTZ", header);

            ItemList<DataElement> touMapIdList = element
                    .getList(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.list_TOU_MAP_LIST.name);

            // A result other than one map is a configuration error; the multi-time-zone setting
            // and the subscription's time zone choose whether the message names the time zone.
            if ((notNull(touMapIdList)) && (touMapIdList.size() != 1)) {

                MultiTimeZoneHelper mtzHelper = MultiTimeZoneHelper.Factory.newInstance();
                this.mtzLookup = mtzHelper.retrieveMTZSupportFeatureConfiguration(("D1MT"));
                if (touMapIdList.size() == 0) {
                    if ((notNull(this.mtzLookup)) && (mtzLookup.isYes())
                            && (notNull(usageSubscription.getTimeZone()))) {
                        addException(
                                CONFIGURATION_EXP,
                                MessageRepository.noTouMapFoundForTemplateAndTimeZone(touMapTemplate.getId()
                                        .getIdValue(), new TimeZone_Id(usageSubscription.getTimeZone())));

                    } else {
                        addException(CONFIGURATION_EXP,
                                MessageRepository.noTouMapFoundForTemplate(touMapTemplate.getId().getIdValue()));
                    }
                    return;
                } else {
                    if ((notNull(this.mtzLookup)) && (mtzLookup.isYes())
                            && (notNull(usageSubscription.getTimeZone()))) {
                        addException(
                                CONFIGURATION_EXP,
                                MessageRepository.multipleTouMapFoundForTemplateAndTimeZone(touMapTemplate.getId()
                                        .getIdValue(), new TimeZone_Id(usageSubscription.getTimeZone())));

                    } else {
                        addException(CONFIGURATION_EXP,
                                MessageRepository.multipleTouMapFoundForTemplate(touMapTemplate.getId().getIdValue()));
                    }
                    return;
                }

            }

            // At this point the list has exactly one row, whose id becomes the TOU map.
            for (DataElement dataElement : touMapIdList) {
                String touMapIdStr = dataElement
                        .get(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.list_TOU_MAP_LIST.D1_TOU_MAP_ID);

                TimeOfUseMapD1_Id touMapId_Id = new TimeOfUseMapD1_Id(touMapIdStr);

                touMap = (TimeOfUseMapD1) touMapId_Id.getEntity();

            }

        }

        // The map sums temporary measurements between the standard-time bounds in the usage time
        // zone and fails when the curve is not continuous.
        ApplyTOUMappingInputData touMappingInput = ApplyTOUMappingInputData.Factory.newInstance();
        ApplyTOUMappingOutputData applyTOUMappingOutputData = null;
        ApplyTOUMapping applyTOUMapping = ApplyTOUMapping.Factory.newInstance();

        touMappingInput.setTouMap(touMap);
        touMappingInput.setTouCalculateFunction(TouCalculateFunctionLookup.constants.SUM);
        touMappingInput.setStartDateTime(this.usagePeriodStartDateTimeInStandard);
        touMappingInput.setEndDateTime(this.usagePeriodEndDateTimeInStandard);
        touMappingInput.setTimeZone(this.usageTimeZone);
        touMappingInput.setErrorIfCurveNotContinuous(Bool.TRUE);
        touMappingInput
                .setProcessingMode(ProcessingModeLookup.constants.USE_T_O_U_MAP_DATA_AND_TEMP_MEASUREMENT);

        // The enforce option lookup is passed on exactly as configured.
        touMappingInput.setEnforceUSDynamicOption((EnforceUSDynamicOptionLookup) this.resultProcessingConfigurationGroup
                .getLookup("enforceUSDynamicOption"));
        touMappingInput.setUsageSubscription(this.usageSubscription);

        // Without a target SPI the source SPI sizes the temporary measurements.
        if (isNull(this.targetSPI)) {
            this.targetSPI = this.derivedSourceIntervalSPI;
        }

        touMappingInput.setTempMeasurementSPI(this.targetSPI);

        List<ApplyTOUMappingTouUsage> touUsageList = null;
        try {
            // A mapping error becomes a usage calculation exception.
            applyTOUMappingOutputData = applyTOUMapping.applyTouMapping(null, touMappingInput);
            touUsageList = applyTOUMappingOutputData.getTouUsageList();

        } catch (ApplicationError ae) {
            addException(USAGE_CALC_EXP, ae.getServerMessage());
            return;
        }

        if (notNull(this.vectorConfigUOM)) {
            uomId = this.vectorConfigUOM.getId().getIdValue();
        }

        if (notNull(this.resultVectorConfigSQI)) {
            resultSQIId = this.resultVectorConfigSQI.getId().getIdValue();
        }

        // The same rounding context as the total sum is used when adding TOU quantities to
        // existing rows.
        MathContext mathContext = this.roundingHelper.getContext(FIELD_NAME);

        if (notNull(touMap)) {
            toumapId = touMap.getId().getIdValue();
        }

        // Each TOU result is added to the row with the vector UOM, that TOU and the result SQI, or
        // written to a new row when none exists.
        for (ApplyTOUMappingTouUsage applyTOUMappingTouUsage : touUsageList) {

            String touId = notNull(applyTOUMappingTouUsage.getTOU()) ? applyTOUMappingTouUsage.getTOU().getId()
                    .getIdValue() : null;

            // For each one of the loaded TOU Map and SQ, we will search for
            // existence of a Service Quantity with UOM, TOU and SQI, and
            // updating the existing or adding a new Service Quantity record.
            checkRowExists = false;

            if ((notNull(this.sqsList)) && (this.sqsList.getSize() > 0)) {

                for (Iterator<COTSInstanceListNode> serviceQuantitysIterator = this.sqsList.iterator(); serviceQuantitysIterator
                        .hasNext();) {
                    sqsListNode = serviceQuantitysIterator.next();

                    if (this.notNull(sqsListNode) && (this.notNull(sqsListNode.getElement()))) {

                        // Checking the SQ uom, tou and sqi with the
                        // Result Vector Configuration UOM, TOU and
                        // SQI.

                        if (checkIfRowAlreadyExistForUomTouSqi(sqsListNode, uomId, touId, resultSQIId)) {
                            // Update the existing SQ.
                            BigDecimal totalQuantity = this.roundingHelper.scaleValue(FIELD_NAME,
                                    applyTOUMappingTouUsage.getQuantity().add(sqsListNode.getNumber(QUANTITY), mathContext));

                            // A matching row gets its quantity plus the TOU quantity, rounded for
                            // the measurement field and then scaled; 10.5 existing plus 4.25 gives
                            // 14.75 before scaling.
                            totalQuantity = this.usageRulesHelper.scaleServiceQuantityValue(totalQuantity,
                                    this.usageRuleBoInstance);
                            sqsListNode.set(QUANTITY, totalQuantity);

                            // The TOU map id is written only when a map was resolved.
                            if (!isBlankOrNull(toumapId)) {
                                sqsListNode.set(SQS_TOUMAPID,
                                        (new TimeOfUseMapD1_Id(toumapId)).getTrimmedValue());
                            }

                            checkRowExists = true;
                            // Only the first matching row is updated.
                            break;
                        }
                    }
                }
            }

            if (!checkRowExists) {

                // No matching row, so a new OTHER row is created with the scaled TOU quantity.
                sqsListNode = createRowInSQList();
                if (isNull(sqsListNode)) {
                    return;
                }

                BigDecimal quantity = this.usageRulesHelper.scaleServiceQuantityValue(
                        applyTOUMappingTouUsage.getQuantity(), this.usageRuleBoInstance);
                sqsListNode.set(SQS_SQTYPE, UsageServiceQuantityTypeLookup.constants.OTHER);
                sqsListNode.set(QUANTITY, quantity);

                // UOM, SQI and TOU ids are written as trimmed strings and only when not blank.
                if (!isBlankOrNull(uomId)) {
                    sqsListNode.set(SQS_UOM, (new UnitOfMeasureD1_Id(uomId)).getTrimmedValue());
                }

                if (!isBlankOrNull(resultSQIId)) {
                    sqsListNode.set(SQS_SQI,
                            (new ServiceQuantityIdentifierD1_Id(resultSQIId)).getTrimmedValue());

                }

                if (!isBlankOrNull(touId)) {
                    sqsListNode.set(SQS_TOU, (new TimeOfUseD1_Id(touId)).getTrimmedValue());
                }

                // Group and rule codes are set when present on the input.
                if (notNull(this.applyUsageRuleAlgorithmInputData.getUsageGroupCode())) {
                    sqsListNode.set(USAGE_GROUP, this.applyUsageRuleAlgorithmInputData.getUsageGroupCode().getId()
                            .getIdValue());
                }

                if (notNull(this.applyUsageRuleAlgorithmInputData.getUsageRuleCode())) {
                    sqsListNode.set(USAGE_RULE, this.applyUsageRuleAlgorithmInputData.getUsageRuleCode().getId()
                            .getUsageRule());
                }

                if (!isBlankOrNull(toumapId)) {
                    sqsListNode.set(SQS_TOUMAPID, (new TimeOfUseMapD1_Id(toumapId)).getTrimmedValue());
                }
            }
        }

    }

    /**
     * This method checks if service quantity row exist for uom, tou and sqi
     * identifier
     * 
     * @return true if the row matches the given uom, tou and sqi
     * 
     */
    private boolean checkIfRowAlreadyExistForUomTouSqi(COTSInstanceListNode sqsListNode, String uomId, String touId,
            String sqiId) {

        String ruleUOM;
        String ruleTOU;
        String ruleSQI;
        // Blank row values count as absent and present ones are trimmed before comparison.
        ruleUOM = isBlankOrNull(sqsListNode.getString(SQS_UOM)) ? null : sqsListNode.getString(SQS_UOM).trim();
        ruleTOU = isBlankOrNull(sqsListNode.getString(SQS_TOU)) ? null : sqsListNode.getString(SQS_TOU).trim();
        ruleSQI = isBlankOrNull(sqsListNode.getString(SQS_SQI)) ? null : sqsListNode.getString(SQS_SQI).trim();

        // Each of UOM, TOU and SQI must be equal with both present, or absent on both sides; a row
        // with UOM KWH and blank TOU and SQI matches KWH, null, null, but not KWH with TOU ON.
        if (((notNull(ruleUOM)) && (notNull(uomId)) && (ruleUOM.equals(uomId)) || (isNull(ruleUOM)) && (isNull(uomId)))
                && ((notNull(ruleTOU)) && (notNull(touId)) && (ruleTOU.equals(touId)) || (isNull(ruleTOU))
                        && (isNull(touId)))
                && ((notNull(ruleSQI)) && (notNull(sqiId)) && (ruleSQI.equals(sqiId)) || (isNull(ruleSQI))
                        && (isNull(sqiId)))) {
            return true;
        }

        return false;
    }

    /**
     * This method is used to retrieve interval data from given service quantity
     * 
     * @return List<IntervalConsumptionData>
     */
    private List<IntervalConsumptionData> getIntervalData(COTSInstanceListNode sqsListNode) {

        COTSInstanceListNode intervalDataListChildNode = null;
        IntervalConsumptionData intervalConsumptionData = null;

        // Always returns a list, which is empty when the service quantity has no interval rows.
        List<IntervalConsumptionData> consumptionList = new ArrayList<IntervalConsumptionData>();

        // Getting the interval data group from the SQ list instance.
        COTSInstanceNode intervalDataGroup = (COTSInstanceNode) sqsListNode.getGroupFromPath(SQ_INTERVALS_GROUP);

        // Getting the interval data list from the interval data group
        // instance.
        COTSInstanceList intervalDataList = intervalDataGroup.getList(SQ_INTERVALS_LIST);

        // Rows keep their list order; each gets quantity and date, and no condition.
        if ((notNull(intervalDataList)) && (intervalDataList.getSize() > 0)) {
            for (Iterator<COTSInstanceListNode> intervalDataListItr = intervalDataList.iterator(); intervalDataListItr
                    .hasNext();) {
                intervalDataListChildNode = intervalDataListItr.next();

                intervalConsumptionData = IntervalConsumptionData.Factory.newInstance();
                intervalConsumptionData.setConsumptionAmount(intervalDataListChildNode
                        .getNumber(INTERVAL_DATA_QUANTITY));
                intervalConsumptionData.setDateTime(intervalDataListChildNode
                        .getDateTime(INTERVAL_LIST_DATE_TIME));

                consumptionList.add(intervalConsumptionData);
            }
        }

        return consumptionList;
    }

    /**
     * This method responsible for doing the axis conversion. All the derived
     * data getting processed based on axis conversion.
     * 
     * @return AxisConversionOutputData
     */
    private AxisConversionOutputData doAxisConversion(AxisConversionInputData axisConversionInputData,
            List<IntervalConsumptionData> intervalConsumptionList) {

        AxisConversionOutputData axisConversionOutputData = null;

        // The consumption list is built first so it can be returned unconverted when no conversion
        // applies.
        List<ConsumptionAmountAndConditionData> convertedConsumptionList = convertIntervalConsumptionDataToConsumptionAmountAndConditionData(intervalConsumptionList);

        axisConversionInputData.setConsumptionList(convertedConsumptionList);
        // Excess from the conversion is returned with the result.
        axisConversionInputData.setAxisExcess(AxisConversionExcessLookup.constants.RETURN_EXCESS);
		// The lowest-quality method is set only for a null, blank or lowest-quality option;
		// otherwise no method is set on the input.
		if (isNull(conditionCodeOption) || conditionCodeOption.isBlankLookupValue()
				|| conditionCodeOption.isLowestQuality()) {
			axisConversionInputData
					.setMeasurementConditionProcessingMethod(MeasurementConditionProcessingMethodLookup.constants.LOWEST_QUALITY);
		}

        // Without a source UOM this returns null, which
        // convertConsumptionDataToIntervalMeasurementDataList turns into an empty list.
        if ((notNull(axisConversionInputData)) && (notNull(axisConversionInputData.getSourceUom()))) {
            // A different interval size triggers conversion; on error the exception is recorded
            // and null is returned.
            if ((notNull(axisConversionInputData.getSourceSpi())) && (notNull(axisConversionInputData.getTargetSpi()))
                    && (axisConversionInputData.getSourceSpi().compareTo(axisConversionInputData.getTargetSpi()) != 0)) {
                try {
                    axisConversionOutputData = axisConversionInputData.getSourceUom().invokeAxisConversion(
                            axisConversionInputData);

                } catch (ApplicationError ae) {

                    addException(USAGE_CALC_EXP, ae.getServerMessage());
                    return null;
                }
            } else if ((notNull(axisConversionInputData.getSourceUom()))
                    && (notNull(axisConversionInputData.getTargetUom()))
                    && (!axisConversionInputData.getSourceUom().getId().getIdValue()
                            .equalsIgnoreCase(axisConversionInputData.getTargetUom().getId().getIdValue()))) {
                // Same SPI but a different UOM also converts; on error the exception is recorded
                // and the unconverted list is used below.
                try {
                    axisConversionOutputData = axisConversionInputData.getSourceUom().invokeAxisConversion(
                            axisConversionInputData);

                } catch (ApplicationError ae) {
                    addException(USAGE_CALC_EXP, ae.getServerMessage());
                }
            }

            // A conversion output without a list gets an empty one so callers can iterate it.
            if (notNull(axisConversionOutputData)) {
                if (isNull(axisConversionOutputData.getConsumptionList())) {

                    axisConversionOutputData.setConsumptionList(new ArrayList<ConsumptionAmountAndConditionData>());

                }

            } else {
                // With no conversion the unconverted amounts are wrapped in a new output.
                axisConversionOutputData = AxisConversionOutputData.Factory.newInstance();
                axisConversionOutputData.setConsumptionList(convertedConsumptionList);
            }
        }

        return axisConversionOutputData;

    }

    /**
     * This method converts interval consumption data list to consumption amount
     * and condition data.
     * 
     * @return List<ConsumptionAmountAndConditionData>
     */
    private List<ConsumptionAmountAndConditionData> convertIntervalConsumptionDataToConsumptionAmountAndConditionData(
            List<IntervalConsumptionData> intervalConsumptionList) {

        // Each input gives exactly one output entry, so a null entry or a null amount still keeps
        // its position in the list.
        List<ConsumptionAmountAndConditionData> convertedConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();

        if (null != intervalConsumptionList) {
            IntervalConsumptionData intervalConsumptionData = null;
            ConsumptionAmountAndConditionData consumptionAmountAndConditionData = null;
            Iterator<IntervalConsumptionData> i = intervalConsumptionList.iterator();

            while (i.hasNext()) {
                intervalConsumptionData = i.next();
                consumptionAmountAndConditionData = ConsumptionAmountAndConditionData.Factory.newInstance();

                if (null != intervalConsumptionData) {
                    if (null != intervalConsumptionData.getConsumptionAmount()) {
                        consumptionAmountAndConditionData.setConsumptionAmount(intervalConsumptionData
                                .getConsumptionAmount());
                    }

                    if (null != intervalConsumptionData.getCondition()) {
                        consumptionAmountAndConditionData
                                .setCondition(intervalConsumptionData.getCondition());
                    }

                }

                convertedConsumptionList.add(consumptionAmountAndConditionData);
            }

        }
        return convertedConsumptionList;
    }

    /**
     * This method is used to process measurement data.
     * 
     * @return none
     * 
     */
    private void prepareOrMergeConsumptionMapDataToVectorSourceMsrmtList(
            List<IntervalMeasurementData> localIntervalMsrmtList, boolean isSubtractive) {
        
        // An empty or null list leaves the vector unchanged.
        if (isNull(localIntervalMsrmtList) || localIntervalMsrmtList.size() == 0) {
			return;
		}
        
        // With an existing vector, intervals are merged by measurement date time; otherwise the
        // new list becomes the vector.
        if ((notNull(this.vectorSourceIntervalMsrmtList)) && (this.vectorSourceIntervalMsrmtList.size() > 0)) {

            // Keys are legal measurement date times; when two local intervals share a date time,
            // the later one wins.
            WeakHashMap<DateTime, IntervalMeasurementData> localIntervalsMap = new WeakHashMap<DateTime, IntervalMeasurementData>();

            for (IntervalMeasurementData intervalMsrmtData : localIntervalMsrmtList) {
                localIntervalsMap.put(
                        intervalMsrmtData.getMeasurementDateTime(), intervalMsrmtData);
            }

            IntervalMeasurementData localIntervalMeasurementData = null;

            // Vector intervals with no local match are left as they are, and local intervals with
            // no match are dropped; 5.0 minus a subtractive 1.5 gives 3.5.
            for (IntervalMeasurementData vectorSourceIntervalMsrmtData : this.vectorSourceIntervalMsrmtList) {

                localIntervalMeasurementData = localIntervalsMap.get(vectorSourceIntervalMsrmtData
                        .getMeasurementDateTime());
                if (notNull(localIntervalMeasurementData)) {

                    if (isSubtractive) {
                        vectorSourceIntervalMsrmtData.setQuantity(vectorSourceIntervalMsrmtData.getQuantity()
                                .subtract(localIntervalMeasurementData.getQuantity()));
                    } else {
                        vectorSourceIntervalMsrmtData.setQuantity(vectorSourceIntervalMsrmtData.getQuantity().add(
                                localIntervalMeasurementData.getQuantity()));
                    }

                    // The merged condition replaces the vector's condition when one is returned.
                    ExtendedLookupValue_Id derivedConfition = determineMeasurementCondition(
                            vectorSourceIntervalMsrmtData.getFinalCondition(),
                            localIntervalMeasurementData.getFinalCondition());

                    if (notNull(derivedConfition)) {
                        vectorSourceIntervalMsrmtData.setFinalCondition(derivedConfition);
                    }

                }

            }

        } else {
            // The local list itself becomes the vector and is changed in place by later merges.
            this.vectorSourceIntervalMsrmtList = localIntervalMsrmtList;
        }

    }

    /**
     * This method is used convert the consumption data to interval measurement
     * data list. Based on the Axis conversion data the date time and interval
     * sequence are derived.
     * 
     * @return List<IntervalMeasurementData>
     * 
     */

    private List<IntervalMeasurementData> convertConsumptionDataToIntervalMeasurementDataList(
            AxisConversionInputData axisConversionInputData, AxisConversionOutputData axisConversionOutputData) {

        int intervalSeqNo = 1;
        IntervalMeasurementData intervalMeasurementData = null;
        DateTime tmpStartDttm = null;
        DateTime tmpLocalStartDttm = null;
        boolean skipStandardToLegalConvertion = false;
        List<IntervalMeasurementData> intervalsMsrmtList = null;

        // No conversion result (e.g. the axis conversion failed)
        if (isNull(axisConversionOutputData)) {
            // A null conversion result gives an empty list, so callers merge nothing.
            return new ArrayList<IntervalMeasurementData>();
        }

        // For intervals longer than one hour, date times are used as given without legal/standard
        // shifting.
        skipStandardToLegalConvertion = isCommonSpiGreateThanOneHourTimeInterval(axisConversionInputData.getTargetSpi());

        // Otherwise the start is shifted to standard time so intervals can be stepped evenly.
        tmpStartDttm = skipStandardToLegalConvertion ? axisConversionInputData.getStartDateTime()
                : this.shiftLegalDateTimeToStandard.shiftToStandard(this.installationTimeZone,
                        this.installationTimeZone, axisConversionInputData.getStartDateTime(), Bool.TRUE);

        intervalsMsrmtList = new ArrayList<IntervalMeasurementData>();

        for (ConsumptionAmountAndConditionData consumptionAmtAndCondData : axisConversionOutputData
                .getConsumptionList()) {

            // Each entry's date is the start plus one SPI per entry, its interval end: start 00:00
            // with SPI 900 gives 00:15, 00:30 and so on, each shifted back to legal time.
            tmpStartDttm = tmpStartDttm.add(axisConversionInputData.getTargetSpi());

            tmpLocalStartDttm = skipStandardToLegalConvertion ? tmpStartDttm
                    : this.shiftStandardDateDateTimeToLegal.shiftToLegal(this.installationTimeZone,
                            this.installationTimeZone, tmpStartDttm);

            intervalMeasurementData = IntervalMeasurementData.Factory.newInstance();
            intervalMeasurementData.setQuantity(consumptionAmtAndCondData.getConsumptionAmount());
            // The condition code is stored as a lookup id on the condition BO and may be null.
            intervalMeasurementData.setFinalCondition(new ExtendedLookupValue_Id(this.conditionLookupBO,
                    consumptionAmtAndCondData.getCondition()));
            intervalMeasurementData.setMeasurementDateTime(tmpLocalStartDttm);
            intervalMeasurementData.setMeasurementStandardDateTime(tmpStartDttm);
            // Sequences run from 1 in the order of the consumption list.
            intervalMeasurementData.setSequence(BigInteger.valueOf(intervalSeqNo));
            intervalsMsrmtList.add(intervalMeasurementData);
            intervalSeqNo++;
        }
        return intervalsMsrmtList;
    }

    /**
     * This method is used to determine whether the common Seconds Per Interval
     * is greater than one hour
     * 
     * @param spi
     * @return boolean
     */
    private boolean isCommonSpiGreateThanOneHourTimeInterval(TimeInterval spi) {

        // Strictly greater: exactly 3600 seconds returns false, so time shifting still applies.
        return spi.getAsSeconds() > ONE_HOUR;
    }

    /**
     * This method is used to add exception message to Business object
     * 
     * @return none
     */
    private void addException(String exceptionCategory, ServerMessage message) {
        // The helper records the exception on the input/output data against the rule BO element
        // and rule code; setting exitFromAlg makes all callers stop.
        usageRulesHelper.addException(this.applyUsageRuleAlgorithmInputOutputData, exceptionCategory, message,
                this.usageRuleBoInstance.getElement(), null,
                this.applyUsageRuleAlgorithmInputData.getUsageRuleCode());
        exitFromAlg = Bool.TRUE;

    }

    /**
     * This method is help determine the condition when the profile accumulation
     * source type is either channels liked with US or Service quantity type
     * with Interval data.
     */
    private ExtendedLookupValue_Id determineMeasurementCondition(ExtendedLookupValue_Id vectorSourceCondition,
            ExtendedLookupValue_Id intervalMsrmtDataCondition) {

		// The fixed derived condition is returned when a non-lowest-quality option is configured
		// or either condition is missing or blank.
		if ((!isNull(this.conditionCodeOption) && !this.conditionCodeOption.isBlankLookupValue()
				&& !this.conditionCodeOption.isLowestQuality()) || !this.notNull(vectorSourceCondition)
				|| !this.notBlank(vectorSourceCondition.getValue()) || !this.notNull(intervalMsrmtDataCondition)
				|| !this.notBlank(intervalMsrmtDataCondition.getValue())) {
			return new ExtendedLookupValue_Id(this.conditionLookupBO, DERIVED);
		}

        // Both codes are compared as numbers, and the lower one is kept: 5000 against 3000 keeps
        // 3000, and equal codes keep the vector's condition.
        BigDecimal vectorSourceMsrmtCondition = new BigDecimal(vectorSourceCondition.getValue());

        BigDecimal intervalDataMsrmtCondition = new BigDecimal(intervalMsrmtDataCondition.getValue());

        if (vectorSourceMsrmtCondition.compareTo(intervalDataMsrmtCondition) > 0) {
            return intervalMsrmtDataCondition;
        } else {
            return vectorSourceCondition;
        }

    }

}
