/*
 * Computes time-of-use (TOU) mapped service quantities for one usage rule and merges them into the
 * usage periods of a usage transaction BO, as a plug-in behind the apply usage rule algorithm
 * spot. The caller hands over input and input/output data through the setters and then calls
 * invoke. invoke reads the usage rule BO, validates the interval MC window and resolves one TOU
 * map. It then walks each non-scalar usage period, and each subscription device configuration
 * period and interval measuring component within it, and applies TOU mapping to each. Each mapped
 * TOU quantity is added to, or merged into, a row of the period's SQ list, together with data
 * quality, source measurement quality and highlight date times. Nearly all working state lives in
 * instance fields set step by step. Once exitFromAlg is raised, every caller up the chain returns
 * at once.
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
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.BillConditionD1Lookup;
import com.norritec.d1.api.lookup.BillConditionD2Lookup;
import com.norritec.d1.api.lookup.DataQualityAssessmentLookup;
import com.norritec.d1.api.lookup.EnforceUSDynamicOptionLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeasurementQualityAssessmentMethodLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.PerformMeasurementQualityAssessmentLookup;
import com.norritec.d1.api.lookup.ProcessingModeLookup;
import com.norritec.d1.api.lookup.ReferenceTOUMapByTemplateLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.SQHighlightsOptionLookup;
import com.norritec.d1.api.lookup.TouCalculateFunctionLookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.data.SourceMeasurementQualityAssessmentData;
import com.norritec.d1.domain.admin.usageRule.data.SourceMeasurementQualityAssessmentDataList;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.routines.RetrieveMeasurementQualityAssessments;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.HighlightDateandConditionData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ValidateMeasurementCurveContinuityInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ValidateMeasurementCurveContinuityOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ApplyTOUMappingTouUsage;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.services.DetermineTOUMapForTemplateAndTimeZoneService_Gen;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageTransaction.routines.IntervalDataHelper;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Applies TOU mapping to the interval measuring components of the usage subscription's device configurations
 * and adds the mapped service quantities to the usage periods of the usage transaction BO.
 */
public class GetTOUMappedUsageAlgComp_Impl extends GetTOUMappedUsageAlgComp_Gen implements ApplyUsageRuleAlgorithmSpot {
    
    private static final Logger logger = LoggerFactory.getLogger(GetTOUMappedUsageAlgComp_Impl.class);
    
    /**
     * Element names used to read and write the usage rule BO, the usage transaction BO and its SQ
     * rows through the generic get and set calls; they must match the schema element names
     * exactly.
     */
    private static final String USAGE_GROUP = "usageGroup";
    private static final String USAGE_RULE = "usageRule";
    private static final String SP_ID = "spId";
    private static final String MEASURING_COMPONENT_ID = "measuringComponentId";
    private static final String SQS_GRP = "SQs";
    private static final String SQS_LIST = "SQsList";
    private static final String INTERVAL_MC = "intervalMC";
    private static final String END_DTTM_TO = "endDateTimeTo";
    private static final String END_DTTM_FROM = "endDateTimeFrom";
    private static final String START_DTTM = "startDateTime";
    private static final String END_DTTM = "endDateTime";
    private static final String USAGE_PERIODS = "usagePeriods";
    private static final String USAGE_PERIODS_LIST = "usagePeriodsList";
    private static final String SECONDS_PER_INTERVAL = "secondsPerInterval";
    private static final String BILL_CONDITION = "billCondition";
    private static final String USAGE_TYPE = "usageType";
    private static final String USAGE_ID = "usageId";
    
    /**
     * findInSQList scores one point for the SQ type and at most one point each for UOM, TOU, SQI,
     * service point and measuring component, because each pair of checks for a field is mutually
     * exclusive. A score of six therefore means that all six match.
     */
    private static final int SIX = 6;
    
    /**
     * The first name is the yes/no switch read from the mapped usage group. The other three are
     * where the assessment flag and the per-condition quality rows are written on each SQ row.
     */
    private static final String PERFORM_MSRMT_QUALITY_ASSESSMENT = "performMsrmtQualityAssessment";
    private static final String DATA_QUALITY_ASSESSMENT = "dataQualityAssessment";
    private static final String SOURCE_MEASUREMENT_QUALITY_GROUP = "sourceMeasurementQuality";
    private static final String SOURCE_MEASUREMENT_QUALITY_LIST = "sourceMeasurementQualityList";
    
    /**
     * Element names of the highlight date times group on an SQ row. MAX is the value code looked
     * up in the highlight type lookup BO, and every highlight this class writes carries that type.
     */
    private static final String HIGHLIGHT_DATETIMES_GROUP = "highlightDateTimes";
    private static final String HIGHLIGHT_DATETIMES_LIST = "highlightDateTimesList";
    private static final String MAX = "MAXIMUM";
    private static final String HIGHLIGHT_SEQUENCE = "sequence";
    private static final String HIGHLIGHT_DATETIME = "highlightDateTime";
    private static final String HIGHLIGHT_TYPE = "highlightType";
    private static final String HIGHLIGHT_CONDITION = "highlightCondition";
    private static final String SUMMARIZED_QUANTITY = "summarizedQuantity";
    /**
     * Element names inside each source measurement quality row: sequence, final condition, count
     * and summarized quantity. updateSrcMsrmtQualityList matches existing rows to new data through
     * the final condition element.
     */
    private static final String SOURCE_MSRMT_SEQUENCE = "s";
    private static final String SOURCE_MEASUREMENT_FINAL_CONDITION = "fc";
    private static final String COUNT = "count";
    /**
     * Lookup BO codes that applyTouMapping turns into BusinessObject entities. They are used to
     * build the ExtendedLookupValue_Id values for highlight type and highlight condition.
     */
    private static final String SQ_DTTM_HIGHTLIGHT_TYPE_LOOKUP_BO = "D2-SQDttmHightlightTypeLookup";
    private static final String HIGHLIGHT_MSRMT_COND_LOOKUP_BO = "D1-MeasurementConditionLookup";
    /**
     * Further element names. The SQ highlights option, TOU map template, reference flag and TOU
     * map id are read from the mapped usage group. The alignment date time is read from the usage
     * transaction BO.
     */
    private static final String SQ_HIGHLIGHTS_OPTION_FLG = "sqHighlightsOption";
    private static final String ALIGNMENT_DTTM = "alignmentDateTime";
    private static final String REF_TOU_MAP_TEMPL = "referenceTOUMapByTemplate";
    private static final String TOU_MAP_TEMPL = "touMapTemplate";
    private static final String TOU_MAP_ID = "touMapId";


    /**
     * Exception categories passed to addException, which records the message and sets exitFromAlg.
     * FILTER_ALGORITHM is not a category: it names the optional filter algorithm element of the
     * mapped usage group.
     */
    private static final String INVALID_DATA_EXP = "invalidDataException";
    private static final String MSRMT_RETRIEVAL_EXP = "measurementRetrievalException";
    private static final String CONFIGURATION_EXP = "configurationException";
    private static final String USAGE_CALC_EXP = "usageCalculationException";
    private static final String FILTER_ALGORITHM = "filterSPDcvConfigAlgorithm";
    
    /**
     * Contains Algorithm Input Data required to Execute the Algorithm for computing
     * Service Quantities from Service Point Device Configuration context information
     */
    private ApplyUsageRuleAlgorithmInputData inputData;
    
    /**
     * Contains Algorithm Input/Output Data required to Execute the Algorithm for computing
     * Service Quantities from Service Point Device Configuration context information
     */
    private ApplyUsageRuleAlgorithmInputOutputData ioData;
    
    /**
     * Retrieves Measuring Component "How to use"?
     */
    private MeasuringComponentUsageLookup measuringComponentHowToUse = null;
    
    /**
     * retrieves Device config Stat date time from Device config context
     */
    private DateTime deviceConfigStartDateTime = null;
    
    /**
     * retrieves Device config End date time from Device config context
     */
    private DateTime deviceConfigEndDateTime   = null;
    
    /**
     * Retrieves Usage Group Code will be used to compute Service Quantities from Input Data
     */
    private UsageGroup usageGroupCode = null;
    
    /**
     * Retrieves Usage Rule Code will be used to compute Service Quantities from Input Data
     */
    private UsageRule usageRule;
    
    /**
     * Usage Rule BO
     */
    private BusinessObject usageRuleBo;
    
    /**
     * Retrieves Service Point Id of Service Point for which Service Quantities will be computed
     */
    private ServicePointD1_Id spId       = null;
    
    /**
     * Retrieves Service Point ID from Service Quantity List for each Usage Periods
     */
    private ServicePointD1_Id sqListSpId = null;
    
    /**
     * Retrieves Measuring Component Id from Service Quantity List for each Usage Periods
     */
    private MeasuringComponent_Id sqListMcId = null;
    
    /**
     * To String format Service Point ID from Service Quantity List for each Usage Periods
     */
    private String spIdStr = null;
    
    /**
     * To String format Measuring component Id from Service Quantity List for each Usage Periods
     */
    private String measuringComponentIdStr = null;
    
    /**
     * Retrieves Seconds per Interval from Measurement Component Type
     */
    private TimeInterval secondsPerInterval = null;
    
    /**
     * Retrieves Start date time from Interval MC group
     */
    private DateTime intervalMcStartDateTime = null;
    
    /**
     * Retrieves End date time To from Interval MC group
     */
    private DateTime intervalMcEndDateTimeTo = null;
    
    /**
     * Retrieves End date time From from Interval MC group
     */
    private DateTime intervalMcEndDateTimeFrom = null;
    
    /**
     * Work Usage Period transaction Interval MC End date time
     */
    private DateTime workIntervalUsagePeriodEndDateTime = null;
    
    /**
     * Work Usage period transaction End date Time
     */
    private DateTime workUsagePeriodEndDateTime = null;
    
    /**
     * Retrieves bool flag to identify Can adjusted or not?
     */
    private Bool canAdjust = Bool.TRUE;
    
    /**
     * Retrieves the first missing date time less the interval size from Validate Measurement curve continuity output
     */
    private DateTime firstMissingIntervalDateTimeLessIntervalSize = null;
    
    /**
     * Retrieves missing Interval Date Time from Validate Measurement curve continuity output
     */
    private DateTime missingIntervalDateTime = null;
    
    /**
     * Retrieves Output data from Validate Measurement Curve Continuity Function for Given MC Id
     */
    private ValidateMeasurementCurveContinuityOutputData validateMeasurementCurveContinuityOutputData = null;
    
    /**
     * Retrieves Is Usage End period or not
     */
    private Bool isUsageEndPeriod = Bool.FALSE;
    
    /**
     * Retrieves Interval MC Group
     */
    private COTSInstanceNode intervalMcGroup = null;
    
    /**
     * Retrieves Start date time from each Usage Transaction period
     */
    private DateTime usagePeriodStartDateTime = null;
    
    /**
     * Retrieves End date time from each Usage Transaction period
     */
    private DateTime usagePeriodEndDateTime = null;
    
    /**
     * Retrieves Usage Transaction period Group
     */
    private COTSInstanceNode usagePeriodsGroup = null;
    
    /**
     * Retrieves Usage Transaction Period List
     */
    private COTSInstanceList usageTranPeriodList = null;
    
    /**
     * Current Service Quantity list row node
     */
    private COTSInstanceListNode sqRowNode = null;
    
    /**
     * Retrieves Usage Transaction SQ Group
     */
    private COTSInstanceNode sqsGroup = null;
    
    /**
     * Retrieves Usage Transaction SQ List
     */
    private COTSInstanceList sqsList = null;
    
    /**
     * Retrieves Measuring Component Type from Measuring Component
     */
    private MeasuringComponentType measuringComponentType = null;
    
    /**
     * Retrieves Usage Time Zone for the Usage Subscription
     */
    private TimeZone usageTimeZone = null;
    
    /**
     * Retrieves Device Config Start DateTime in Standard Time
     */
    private DateTime deviceConfigWorkingStartDateTime = null;
    
    /**
     * Retrieves Device Config End DateTime in Standard Time
     */
    private DateTime deviceConfigWorkingEndDateTime = null;
    
    /**
     * Retrieves Representing measurement for a particular service quantity that contains usage aggregated
     */
    private MeasuringComponent measuringComponent = null;
    
    /**
     * Retrieves Input for TOU mapping Service
     */
    private ApplyTOUMappingInputData touMappingInput = null;
    
    /**
     * Retrieves TOU Mapping Output
     */
    private ApplyTOUMappingOutputData touMappingOutput = null;
    
    /**
     * Mapped usage group of the usage rule BO holding UOM, SQI and TOU map settings
     */
    private COTSInstanceNode mappedUsageGroup = null;
    
    /**
     * TOU calculation Method
     */
    private TouCalculateFunctionLookup touCalculateFunction = null;
    
    /**
     * Retrieves MC Value Id which maps type from UOM & SQI
     */
    private MeasuringComponentTypeValueIdentifier mcValueId = null;
    
    /**
     * Retrieves Work SQI combination of result SQI and SQI
     */
    private ServiceQuantityIdentifierD1 workSqi = null;
    
    /**
     * Result SQI, used instead of SQI when set
     */
    private ServiceQuantityIdentifierD1 resultSqi = null;
    
    /**
     * Actual Usage SQI
     */
    private ServiceQuantityIdentifierD1 sqi = null;
    
    /**
     * Actual Usage UOM
     */
    private UnitOfMeasureD1 uom = null;
    
    /**
     * Calculated quantity
     */
    private BigDecimal calculatedQuantity = null;
    
    /**
     * Current usage transaction period
     */
    private COTSInstanceListNode usageTranPeriod = null;
    
    /**
     * Work Bill Condition
     */
    private BillConditionD1Lookup billCondition = null;
    
    /**
     * Seconds per interval read again in roundEndDttm from the type of the measuring component
     * processed last. That may be a component from an earlier period if the current period
     * processed none.
     */
    private TimeInterval timeIntervalInSeconds;

    /**
     * Subscription taken from the input data in validateInput. It supplies the time zone, the
     * device configuration periods and the maintenance object code and id used for date time
     * formatting.
     */
    private UsageSubscription usageSubscription;

    /**
     * Usage rule BO read in readUsageBoInstance. It stays null when the BO or any of the codes is
     * missing, and invoke then returns after validation without mapping anything.
     */
    private BusinessObjectInstance usageRuleBoInstance;

    /**
     * Usage transaction BO data taken from ioData. All usage period and SQ list edits go into this
     * instance, which is handed back to ioData at the end of invoke.
     */
    private SchemaInstance usageTranBoData;

    /**
     * Rounding field key. It gives both the math context for multiplications and the scale applied
     * by roundingHelper.scaleValue.
     */
    private String fieldName = "MSRMT_VAL";

    private RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();

    /**
     * Java runs field initializers in textual order, so roundingHelper must stay declared above
     * this line or getContext would be called on null.
     */
    private MathContext mathContext = roundingHelper.getContext(fieldName);

    /**
     * Rounds device configuration end times up in invokeApplyTOUMappingRoutine and usage period
     * end times down in roundEndDttm, each time to the measuring component interval.
     */
    private IntervalPeriodHelper helper = IntervalPeriodHelper.Factory.newInstance();

    /**
     * Regular Bottom Range Value Condition for Storing in Source Measurement Quality List.
     */
    private BigInteger regularBottomRangeCondition;

    /**
     * Regular Top Range Value Condition for Storing in Source Measurement Quality List.
     */
    private BigInteger regularTopRangeCondition;
    
    /**
     * Retrieves Perform Measurement Quality Assessment configuration switch from Usage Rule
     */
    private PerformMeasurementQualityAssessmentLookup performMeasurementQualityAssessmentLookup = null;

    /**
     * Source Measurement Quality Highlight Type Lookup BO
     */
    private BusinessObject highlightTypeLookupBO = null;

    /**
     * Source Measurement Quality Highlight Measurement Condition Lookup BO
     */
    private BusinessObject highlightMsrmtConditionLookupBO = null;
    
    /**
     * Retrieves Source Msrmt Quality Assessment group
     */
    private COTSInstanceNode sourceMsrmtQualityAssGroup = null;
    
    /**
     * Retrieves Source Msrmt Quality Assessment list
     */
    private COTSInstanceList sourceMsrmtQualityAssList = null;
    
    /**
     * Retrieves Source Msrmt Quality Highlights Group
     */
    private COTSInstanceNode highLightDateTimeGroup = null;
    
    /**
     * Retrieves Source Msrmt Quality Highlights list
     */
    private COTSInstanceList highLightDateTimesList = null;
    
    /**
     * Re-created on each call of convertHighlightDateTimeToLegal; it is only kept in a field.
     */
    private ShiftStandardDateTimeToLegal shiftStandardDateDateTimeToLegal = null;

    /**
     * Created only when measurement quality assessment is switched on. While it stays null,
     * retrieveSrcMsrmtQltyListForTou returns null for every TOU.
     */
    private RetrieveMeasurementQualityAssessments retrieveMeasurementQualityAssessments = null;

    /**
     * Created in validateInput, before any call to addException, which relies on it. Any step that
     * runs before validateInput must not report through addException.
     */
    private UsageRulesHelper usageRulesHelper;

    /**
     * Fetched only after all interval MC checks pass. Standard/legal conversions and message
     * formatting depend on it, so those steps need validateIntervalMcPeriods to have succeeded.
     */
    private TimeZone installationTimeZone;

    /**
     * Trimmed service point id of the current device configuration period, used only in the end
     * period alignment error message.
     */
    private String currentSpId = null;

    /**
     * Maintenance object code and primary key of the subscription, passed along with every date
     * time conversion and curve continuity check.
     */
    private String usageSubscriptionMoCode;

    private String usageSubscriptionId;

    /**
     * The SQ highlights option from the mapped usage group. It decides whether all highlights of a
     * TOU usage are kept or only the last one.
     */
    private SQHighlightsOptionLookup sqHighlightsOption = null;

    /**
     * List of highlight dates and conditions
     */
    private List<HighlightDateandConditionData> highlightDateConditionDataList = null;

    /**
     * Alignment date time
     */
    private DateTime alignmentDateTime = null;

    /**
     * TOU map Id
     */
    private TimeOfUseMapD1 touMapId = null;

    /**
     * MTZ lookup value
     */
    private MultiTimeZoneSupportLookup mtzLookup = MultiTimeZoneSupportLookup.constants.NO;

    /**
     * Boolean variable to handle exception conditions
     */
    private Bool exitFromAlg = Bool.FALSE;

    /**
     * Set Input data to Algorithm
     */
    @Override
    public void setApplyUsageRuleAlgorithmInputData(ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData) {
        // invoke reads inputData without a null check in validateInput, so this setter must be
        // called before invoke.
        this.inputData = applyUsageRuleAlgorithmInputData;
    }

    /**
     * Set Input & Output data to Algorithm
     */
    @Override
    public void setApplyUsageRuleAlgorithmInputOutputData(ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData) {
        // invoke reads the usage transaction data from this object and writes exceptions and the
        // updated data back to it, so it must be set before invoke.
        this.ioData = applyUsageRuleAlgorithmInputOutputData;
    }

    /**
     * Get Input & Output data to Algorithm
     */
    @Override
    public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData() {
        // Returns the same object that was set. After invoke it holds either the updated usage
        // transaction data or the exceptions recorded by addException.
        return ioData;
    }

    /**
     * Apply Service Quantity Algorithm to compute mapped service quantities from Service Point Device Config context information during Usage Calculation
     */
    @Override
    public void invoke() {
        // Step 1: Retrieve Usage Rule BO Instance
        retrieveUsageRuleBoInstance();

        // Step 2: Validate Input data
        validateInput();
        // Raised by a failed interval MC validation inside validateInput. Stopping here keeps the
        // later steps from running on missing time zones or date times.
        if (this.exitFromAlg.isTrue()) {
            return;
        }

        // Step 3: Check if BO instance is NULL or not
        if (isNull(usageRuleBoInstance)) {
            // The BO instance is null when input data, the usage rule BO or any usage group or
            // rule code is missing. The algorithm then leaves ioData untouched.
            return;
        }

        // Step 4: Retrieve All setup being referred from mapped usage group
        mappedUsageGroup = usageRuleBoInstance.getGroup("mappedUsageGroup");
        // A TOU map comes either directly from the touMapId element or, when the reference flag is
        // yes, from the template and the subscription time zone. The two branches are exclusive,
        // so touMapId is set by at most one of them.
        ReferenceTOUMapByTemplateLookup referenceTOUMapByTemplate = null;
        TimeOfUseMapTemplateD1 touMapTemplate = null;
        referenceTOUMapByTemplate = (ReferenceTOUMapByTemplateLookup) mappedUsageGroup.getLookup(REF_TOU_MAP_TEMPL);
        // With the reference flag missing or anything but yes, the TOU map comes straight from
        // the group. With yes it is resolved from the template and time zone.
        if (isNull(referenceTOUMapByTemplate) || !referenceTOUMapByTemplate.isYes()) {
            touMapId = (TimeOfUseMapD1) mappedUsageGroup.getEntity(TOU_MAP_ID, TimeOfUseMapD1.class);
        }
        // In the template branch the TOU maps are found by a page read keyed on the template code
        // and the subscription's time zone code. The result list must hold exactly one row.
        if (notNull(referenceTOUMapByTemplate) && referenceTOUMapByTemplate.isYes()) {
            touMapTemplate = (TimeOfUseMapTemplateD1) mappedUsageGroup.getEntity(TOU_MAP_TEMPL, TimeOfUseMapTemplateD1.class);

            PageHeader header = new PageHeader();

            header.put(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.HEADER.TOU_MAP_TMPLT_CD.getName(), touMapTemplate.getId().getIdValue());
            header.put(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.HEADER.TIME_ZONE_CD.getName(), new TimeZone_Id(this.usageSubscription.getTimeZone()).getIdValue());
            DataElement element = PageService.read("D1-DETTOUMAPTZ", header);
            ItemList<DataElement> touMapIdList =
                    element.getList(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.list_TOU_MAP_LIST.name);

            // Zero or several matching maps is a configuration error. The message names the time
            // zone only when the multi-time-zone feature configuration is yes and the subscription
            // has a time zone. For example, no rows with the feature set to yes gives
            // noTouMapFoundForTemplateAndTimeZone, and two rows with the feature set to no gives
            // multipleTouMapFoundForTemplate.
            if (notNull(touMapIdList) && touMapIdList.size() != 1) {
                MultiTimeZoneHelper mtzHelper = MultiTimeZoneHelper.Factory.newInstance();
                mtzLookup = mtzHelper.retrieveMTZSupportFeatureConfiguration("D1MT");
                if (touMapIdList.size() == 0) {
                    if (notNull(mtzLookup) && mtzLookup.isYes() && notNull(usageSubscription.getTimeZone())) {
                        addException(CONFIGURATION_EXP, MessageRepository.noTouMapFoundForTemplateAndTimeZone(touMapTemplate.getId().getIdValue(), new TimeZone_Id(usageSubscription.getTimeZone())));
                        return;
                    }
                    addException(CONFIGURATION_EXP, MessageRepository.noTouMapFoundForTemplate(touMapTemplate.getId().getIdValue()));
                    return;
                } else {
                    if (notNull(mtzLookup) && mtzLookup.isYes() && notNull(usageSubscription.getTimeZone())) {
                        addException(CONFIGURATION_EXP, MessageRepository.multipleTouMapFoundForTemplateAndTimeZone(touMapTemplate.getId().getIdValue(), new TimeZone_Id(usageSubscription.getTimeZone())));
                        return;
                    }
                    addException(CONFIGURATION_EXP, MessageRepository.multipleTouMapFoundForTemplate(touMapTemplate.getId().getIdValue()));
                    return;
                }
            } else {
                // Reached with exactly one row, so the loop runs once and sets touMapId to that
                // map.
                for (DataElement dataElement : touMapIdList) {
                    String touMapIdStr = dataElement.get(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.list_TOU_MAP_LIST.D1_TOU_MAP_ID);
                    TimeOfUseMapD1_Id touMapId_Id = new TimeOfUseMapD1_Id(touMapIdStr);
                    touMapId = (TimeOfUseMapD1) touMapId_Id.getEntity();
                }
            }
        }
        // These two lookups are read once per invoke and then apply to every period, measuring
        // component and TOU in this run.
        this.performMeasurementQualityAssessmentLookup = (PerformMeasurementQualityAssessmentLookup) this.mappedUsageGroup.getLookup(PERFORM_MSRMT_QUALITY_ASSESSMENT);
        this.sqHighlightsOption = (SQHighlightsOptionLookup) this.mappedUsageGroup.getLookup(SQ_HIGHLIGHTS_OPTION_FLG);

        //Step 5: Retrieve the regular top range & regular bottom range conditions
        this.regularBottomRangeCondition = getRegularBottomRangeCondition();
        // The bottom and top range conditions are read before the helper validates them. When the
        // helper returns false, invoke ends without touching exitFromAlg; the helper is given
        // ioData, the category and the BO instance to report the problem.
        this.regularTopRangeCondition = getRegularTopRangeCondition();
        
        //Step 6: Validate the regular top bottom range conditions
        if (!this.usageRulesHelper.validateRegularTopBottomRangeConditions(performMeasurementQualityAssessmentLookup, regularBottomRangeCondition, regularTopRangeCondition, this.ioData, CONFIGURATION_EXP, this.usageRuleBoInstance, this.inputData.getUsageRuleCode())) {
            return;
        }
        
        //Step 7: Determine the bill condition from the usage transaction
        if (notNull(usageTranBoData.getLookup(BILL_CONDITION))) {
            if (((BillConditionD2Lookup) usageTranBoData.getLookup(BILL_CONDITION)).isInitial()) {
                this.billCondition = BillConditionD1Lookup.constants.INITIAL;
            } else if (((BillConditionD2Lookup) usageTranBoData.getLookup(BILL_CONDITION)).isInterim()) {
                this.billCondition = BillConditionD1Lookup.constants.INTERIM;
            } else if (((BillConditionD2Lookup) usageTranBoData.getLookup(BILL_CONDITION)).isClosing()) {
                this.billCondition = BillConditionD1Lookup.constants.CLOSING;
            } else if (((BillConditionD2Lookup) usageTranBoData.getLookup(BILL_CONDITION)).isInitialAndClosing()) {
                this.billCondition = BillConditionD1Lookup.constants.INITIAL_AND_CLOSING;
            }
        }

        // An alignment date time replaces both interval MC end bounds read in
        // validateIntervalMcPeriods. This only works because validateInput ran earlier, so the
        // alignment value wins.
        if (notNull(usageTranBoData.getDateTime(ALIGNMENT_DTTM))) {
            alignmentDateTime = usageTranBoData.getDateTime(ALIGNMENT_DTTM);
            this.intervalMcEndDateTimeTo = alignmentDateTime;

            this.intervalMcEndDateTimeFrom = alignmentDateTime;
        }

        // The usage period list is validated before the usage periods group and list are read from
        // the BO.
        this.usageRulesHelper.validateUsagePeriodList(usageTranBoData);
        this.usagePeriodsGroup = usageTranBoData.getGroupFromPath(USAGE_PERIODS);//Loop through Usage Periods
        this.usageTranPeriodList = usagePeriodsGroup.getList(USAGE_PERIODS_LIST);
        Iterator<COTSInstanceListNode> usageTranPeriodItr = usageTranPeriodList.iterator();
        while (usageTranPeriodItr.hasNext()) {
            //Step 8: Process each non-scalar usage period
            this.usageTranPeriod = usageTranPeriodItr.next();
            this.usagePeriodStartDateTime = usageTranPeriod.getDateTime(START_DTTM);
            this.usagePeriodEndDateTime   = usageTranPeriod.getDateTime(END_DTTM);
            // Scalar periods are skipped. A period with no usage type is processed as interval
            // usage.
            if (notNull(usageTranPeriod.getLookup(USAGE_TYPE)) && ((UsageTypeD2Lookup) usageTranPeriod.getLookup(USAGE_TYPE)).isScalar()) {
                continue;
            }

            // Clips the period to the alignment point. For example, a period ending on the 2nd at
            // 00:00 with alignment on the 1st at 12:00 is rewritten to end on the 1st at 12:00. An
            // earlier end is written back unchanged.
            if (notNull(alignmentDateTime)) {
                if (this.usagePeriodEndDateTime.compareTo(alignmentDateTime) > 0) {
                    this.usagePeriodEndDateTime = alignmentDateTime;
                }
                this.usageTranPeriod.set(END_DTTM, this.usagePeriodEndDateTime);
            }

            this.sqsGroup = this.usageTranPeriod.getGroup(SQS_GRP);
            this.sqsList = this.sqsGroup.getList(SQS_LIST);
            // If the period ending at the interval MC end already carries SQ rows, its end may not
            // be moved later. processUsagePeriodForAdjustment then reports an error instead of
            // adjusting it.
            if (this.usagePeriodEndDateTime.compareTo(this.intervalMcEndDateTimeTo) == 0 && notNull(this.sqsList) && this.sqsList.getSize() > 0) {
                this.canAdjust = Bool.FALSE;
            }

            //Step 9: Process device configuration for a usage period
            processPeriod();
            // An exception from any measuring component stops all further periods. The BO data is
            // then not copied back to ioData.
            if (this.exitFromAlg.isTrue()) {
                return;
            }

            //Step 10: Process usage period for adjustment
            processUsagePeriodForAdjustment();
            // Adjustment errors end the run in the same way, before the result is written back.
            if (this.exitFromAlg.isTrue()) {
                return;
            }
        }
        
        //invoke to write result to BO
        this.ioData.setUsageTransactionBOData(this.usageTranBoData);
        // Debug result
        printResultForDebug();
    }
    
    /**
     * Process usage period for adjustment
     */
    private void processUsagePeriodForAdjustment() {
        // Comparing the usage period which has Interval MC end date time same as Usage period end date time
        if (this.usagePeriodEndDateTime.compareTo(this.intervalMcEndDateTimeTo) == 0) {
            // Adjustment applies only to the period ending at the interval MC end. If the latest
            // device configuration end (work usage end) lies after the reference end fixed by the
            // curve check (work interval end), the periods cannot be linked. For example, a work
            // usage end at 12:00 against a work interval end at 11:00 is an error. All four date
            // times are formatted in legal time for the message.
            if (notNull(this.workUsagePeriodEndDateTime) && notNull(this.workIntervalUsagePeriodEndDateTime) && this.workUsagePeriodEndDateTime.isAfter(this.workIntervalUsagePeriodEndDateTime)) {
                String formattedUsagePeriodStartDateTime = this.usageRulesHelper.retrieveFormattedLegalDateTime(this.usagePeriodStartDateTime, installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
                String formattedUsagePeriodEndDateTime = this.usageRulesHelper.retrieveFormattedLegalDateTime(this.usagePeriodEndDateTime, installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
                String formattedWorkUsagePeriodEndDateTime = this.usageRulesHelper.retrieveFormattedLegalDateTime(this.workUsagePeriodEndDateTime, installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
                String formattedWorkIntervalUsagePeriodEndDateTime = this.usageRulesHelper.retrieveFormattedLegalDateTime(this.workIntervalUsagePeriodEndDateTime, installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
                addException(USAGE_CALC_EXP, MessageRepository.workUsagePeriodsCannotBeLinkedError(formattedUsagePeriodStartDateTime, formattedUsagePeriodEndDateTime, formattedWorkUsagePeriodEndDateTime, formattedWorkIntervalUsagePeriodEndDateTime));
                return;
            }

            // When the latest device configuration end differs from the period end, the period end
            // is moved to it, unless canAdjust was cleared because the period already had SQ rows.
            // When the two are equal, the end is only rounded down to the interval.
            if (notNull(this.workUsagePeriodEndDateTime) && this.workUsagePeriodEndDateTime.compareTo(this.usagePeriodEndDateTime) != 0) {
                if (!this.canAdjust.isTrue()) {
                    addException(USAGE_CALC_EXP, MessageRepository.usagePeriodsCannotBeAdjustedError());
                    return;
                }
                if (notNull(this.usageTranPeriod)) {
                    usageTranPeriod.set(END_DTTM, this.workUsagePeriodEndDateTime);
                }
            } else {
                roundEndDttm();
            }
        } else {
            // Periods that do not end at the interval MC end are only rounded down to the
            // interval.
            roundEndDttm();
        }
    }
    
    /**
     * Validate Input Data
     */
    private void validateInput() {
        // The subscription is read before the null check on the transaction data, because the
        // later steps use its time zone and ids.
        this.usageSubscription = this.inputData.getUsageSubscription();
        if (this.ioData.getUsageTransactionBOData() == null) {
            addError(StandardMessages.fieldMissing("D1_USAGE_ID"));
            return;
        }
        this.usageTranBoData = this.ioData.getUsageTransactionBOData();
        // The maintenance object code and id identify the subscription in every later date time
        // conversion, format call and curve continuity request.
        this.usageSubscriptionMoCode = usageSubscription.getBusinessObject().getMaintenanceObject().getId().getTrimmedValue();
        this.usageSubscriptionId = usageSubscription.getId().getTrimmedValue();
        this.usageRulesHelper = UsageRulesHelper.Factory.newInstance();
        //Validate Interval MC Group
        validateIntervalMcPeriods();
    }
    
    /**
     * Validate Interval MC periods
     */
    private void validateIntervalMcPeriods() {
        // The interval MC group must supply a start and both end bounds. Only the first missing
        // one is reported as an invalid data exception, which stops the run.
        intervalMcGroup = usageTranBoData.getGroupFromPath(INTERVAL_MC);
        this.intervalMcStartDateTime = intervalMcGroup.getDateTime(START_DTTM);
        this.intervalMcEndDateTimeFrom = intervalMcGroup.getDateTime(END_DTTM_FROM);
        this.intervalMcEndDateTimeTo = intervalMcGroup.getDateTime(END_DTTM_TO);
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
        //Usage TimeZone Subscription
        this.usageTimeZone = (TimeZone) new TimeZone_Id(this.usageSubscription.getTimeZone()).getEntity();
        // The helper checks the interval MC window and records its own exception into ioData.
        // exitFromAlg is set directly here because addException is not used on this path.
        if (!this.usageRulesHelper.validateIntervalMcPeriods(this.intervalMcStartDateTime, this.intervalMcEndDateTimeFrom, this.intervalMcEndDateTimeTo, this.usageTimeZone, this.usageSubscriptionMoCode, this.usageSubscriptionId, this.ioData, INVALID_DATA_EXP, this.usageRuleBoInstance, this.inputData.getUsageRuleCode())) {
            this.exitFromAlg = Bool.TRUE;
            return;
        }
        //Usage Installation time zone
        this.installationTimeZone = InstallationHelper.fetchTimeZone();
    }
    
    /**
     * Retrieve BO instance
     */
    private void retrieveUsageRuleBoInstance() {
        // Without input data nothing is read and usageRuleBoInstance stays null.
        if (isNull(this.inputData)) {
            return;
        }
        this.usageRuleBo = this.inputData.getUsageRuleBo();
        if (notNull(this.usageRuleBo)) {
            // The usage rule and group codes are kept in fields. Later they are written into each
            // new SQ row and passed to the filter algorithm.
            this.usageRule = inputData.getUsageRuleCode();
            this.usageGroupCode = inputData.getUsageGroupCode();
            readUsageBoInstance();
        }
    }
    
    /**
     * Read BO instance
     */
    private void readUsageBoInstance() {
        // The BO is read only when the group id, the rule id and the rule code inside it are all
        // present. Otherwise the BO instance stays null and invoke returns at step 3.
        if (notNull(this.usageGroupCode) && notNull(this.usageGroupCode.getId()) && notNull(this.usageRule) && notNull(this.usageRule.getId()) && notNull(this.usageRule.getId().getUsageRule())) {
            long startTime = System.currentTimeMillis();
            // The instance is keyed by the trimmed usage group and usage rule codes and then
            // replaced by the instance the dispatcher reads.
            usageRuleBoInstance = BusinessObjectInstance.create(this.usageRuleBo);
            usageRuleBoInstance.set(USAGE_GROUP, this.usageGroupCode.getId().getTrimmedValue());
            usageRuleBoInstance.set(USAGE_RULE, this.usageRule.getId().getUsageRule().trim());//trim space
            usageRuleBoInstance = BusinessObjectDispatcher.read(usageRuleBoInstance);
            long endTime = System.currentTimeMillis();
            // Logs how long the BO read took in milliseconds, from the two timestamps around the
            // dispatcher read.
            logger.debug("Reading BO:" + usageRuleBoInstance.getSchemaName() + ",in GetTOUMappedUsageAlgComp_Impl (D2-GETTOUUSG), Reason: for Retrieving TOU Mapped Usage. Time taken:" + (endTime - startTime) + " ms");
        }
    }
    
    /**
     * Determine the device configuration periods of the usage period and process their measuring components
     */
    private void processPeriod() {
        //Create input for Determine Subscription Device configuration Period service
        DetermineSubscriptionDvcCfgPeriodInputData subPeriodInput = DetermineSubscriptionDvcCfgPeriodInputData.Factory.newInstance();
        // Asks the subscription for interval device configuration periods that cover the current,
        // possibly clipped, usage period, together with the bill condition and usage id.
        subPeriodInput.setUsageStartDateTime(this.usagePeriodStartDateTime);
        subPeriodInput.setUsageEndDateTime(this.usagePeriodEndDateTime);
        subPeriodInput.setIntervalScalarIndicator(IntervalScalarLookup.constants.INTERVAL);
        subPeriodInput.setBillCondition(this.billCondition);
        subPeriodInput.setUsageId(this.usageTranBoData.getString(USAGE_ID));

        // The filter algorithm and the group and rule codes are passed only when the mapped usage
        // group names one. A blank value leaves the filter off.
        String algCdStr = this.mappedUsageGroup.getString(FILTER_ALGORITHM);
        if (!isBlankOrNull(algCdStr)) {
            subPeriodInput.setFilterSPDeviceConfigAlgorithm(algCdStr);
            subPeriodInput.setUsageGroupCode(this.usageGroupCode.getId().getIdValue());
            subPeriodInput.setUsageRuleCode(this.usageRule.getId().getUsageRule());
        }
        
        //Invoke Determine Subscription Device configuration Period service
        List<DetermineSubscriptionDvcCfgPeriodOutputData> subPeriodOutput = this.usageSubscription.retrieveDeviceConfigurationPeriod(subPeriodInput);
        
        // Step 1: Loop through the device config period results
        for (DetermineSubscriptionDvcCfgPeriodOutputData row : subPeriodOutput) {
            processMeasuringComponentForDeviceConfigPeriod(row);
            if (this.exitFromAlg.isTrue()) {
                return;
            }
        }
    }
    
    /**
     * process Measuring component for service point device configuration period
     * 
     * @param row
     */
    private void processMeasuringComponentForDeviceConfigPeriod(DetermineSubscriptionDvcCfgPeriodOutputData row) {
        // Step 2: Process interval measuring component relevant to service point device configuration period
        List<MeasuringComponent> mcList = row.getDeviceConfiguration().retrieveMeasuringComponents(IntervalScalarLookup.constants.INTERVAL);
        // Step 2.1: Validating measuring component list
        if (isNull(mcList) || mcList.isEmpty()) {
            // A device configuration with no interval components adds nothing to this period.
            return;
        }

        // Step 3: Loop through Measuring Component List
        for (MeasuringComponent measrComp : mcList) {
            // Only components whose how-to-use is present and not check contribute quantities. A
            // component without a type is skipped too.
            if (notNull(measrComp)) {
                this.measuringComponent = measrComp;
                this.measuringComponentHowToUse = measrComp.getHowToUse();
                if (notNull(this.measuringComponentHowToUse) && (!this.measuringComponentHowToUse.isCheck())) {
                    //Step 4: Process MC Mapped Usage
                    this.measuringComponentType = measrComp.getMeasuringComponentType();
                    if (notNull(this.measuringComponentType)) {
                        // The interval size is kept for missing interval math, end rounding and
                        // the seconds per interval element of new SQ rows.
                        this.secondsPerInterval = this.measuringComponentType.getSecondsPerInterval();
                        applyTouMapping(row);
                        if (this.exitFromAlg.isTrue()) {
                            return;
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Apply TOU mapping to return array of TOU and Calculated quantity
     * @param dvcCfgPeriodData
     */
    private void applyTouMapping(DetermineSubscriptionDvcCfgPeriodOutputData dvcCfgPeriodData) {
        //Step 1: Retrieve UOM & SQI from Usage Rule BO instance
        retrieveUomSqiFromUsageRuleBo();
        // Step 2: Determine the MC type value identifier for the UOM & SQI
        this.mcValueId = this.measuringComponentType.determineValueIdentifier(this.uom, null, this.sqi);
        // A component type with no value identifier for this UOM and SQI cannot be mapped, so the
        // component is skipped without an exception.
        if (this.mcValueId == null) {
            return;
        }
        // Step 3: Set Device Config Start date time End date Time
        this.deviceConfigStartDateTime = dvcCfgPeriodData.getStartDateTime();
        // These device configuration bounds are legal date times. They are shifted to standard
        // working times before they are sent to curve validation and TOU mapping.
        this.deviceConfigEndDateTime   = dvcCfgPeriodData.getEndDateTime();
        this.isUsageEndPeriod = dvcCfgPeriodData.getIsUsageEndPeriod();
        // The trimmed service point id is kept only for the end period alignment message.
        this.currentSpId = dvcCfgPeriodData.getServicePoint().getId().getTrimmedValue();

        // Step 4: Process the device configuration period with start DttM, End DttM and Usage End Period
        if (notNull(this.deviceConfigEndDateTime) && notNull(this.deviceConfigStartDateTime) && notNull(isUsageEndPeriod)) {
            
            // Step 5: Validate the source Measurement if the end device configuration date time is same as Interval end date time
            if ((this.deviceConfigEndDateTime.compareTo(this.intervalMcEndDateTimeTo) == 0) && this.isUsageEndPeriod.isTrue()) {
                
                // Step 5.1: Shift device configuration start & end date time to working date time
                convertDeviceConfigsDateTimeToStandard();
                
                // Step 5.2: Invoke Method to Validate Measurement Curve Continuity for Given MC Id
                this.validateMeasurementCurveContinuityOutputData = validateMeasurementCurveContinuity(Bool.FALSE);
                // Curve validation runs only for the device configuration ending at the interval
                // MC end in the period flagged as the usage end period. It is asked not to raise
                // an error for gaps, so gaps come back as data.
                if (this.exitFromAlg.isTrue()) {
                    return;
                }
                
                // Step 5.3: Process output data of Validate measurement curve continuity
                processValidateMeasurementCurveContinuityOutputData();
                // Output processing may cut deviceConfigEndDateTime back to the last complete
                // interval, which is why the working times are converted again at step 7.
                if (this.exitFromAlg.isTrue()) {
                    return;
                }
            }
            
            // Step 6: Retrieve Usage transaction Period for service Points for MC
            retrieveWorkUsagePeriodEndDateTime();
            
            // Step 7: Shift device configuration start & end date time to working date time
            convertDeviceConfigsDateTimeToStandard();
            
            // Step 8: Retrieve the TOU calculate function and the highlight lookup BOs
            this.touCalculateFunction = (TouCalculateFunctionLookup) this.mappedUsageGroup.getLookup("touCalculateFunction");
            // These lookup BOs are resolved before mapping so that highlight rows can build
            // ExtendedLookupValue_Id values for type and condition.
            this.highlightTypeLookupBO = (BusinessObject) new BusinessObject_Id(SQ_DTTM_HIGHTLIGHT_TYPE_LOOKUP_BO).getEntity();
            this.highlightMsrmtConditionLookupBO = (BusinessObject) new BusinessObject_Id(HIGHLIGHT_MSRMT_COND_LOOKUP_BO).getEntity();
            
            // Step 9: Apply TOU mapping
            processApplyTouMapping(dvcCfgPeriodData);
        }
    }

    /**
     * Method to retrieve Usage transaction Period for service Points for MC
     */
    private void retrieveWorkUsagePeriodEndDateTime() {
        // Keeps the latest device configuration end seen so far for comparison in
        // processUsagePeriodForAdjustment. For example, ends of 10:00 and 11:00 leave 11:00.
        if (isNull(this.workUsagePeriodEndDateTime) || this.deviceConfigEndDateTime.isAfter(this.workUsagePeriodEndDateTime)) {
            this.workUsagePeriodEndDateTime = this.deviceConfigEndDateTime;
        }
    }

    /**
     * Process Apply TOU Mapping
     * @param dvcCfgPeriodData
     */
    private void processApplyTouMapping(DetermineSubscriptionDvcCfgPeriodOutputData dvcCfgPeriodData) {
        //1: Invoke Apply TOU Mapping for service Point & Measuring Component
        Bool isUsageEndPeriod = dvcCfgPeriodData.getIsUsageEndPeriod();
        // Mapping errors end the run before the TOU usage list is read.
        invokeApplyTOUMappingRoutine(isUsageEndPeriod);
        if (this.exitFromAlg.isTrue()) {
            return;
        }

        //2: Process TOU mapping
        List<ApplyTOUMappingTouUsage> touUsageList = this.touMappingOutput.getTouUsageList();
        // Quality assessments are fetched once per component and device configuration period, then
        // looked up per TOU in the loop.
        if (notNull(this.performMeasurementQualityAssessmentLookup) && (this.performMeasurementQualityAssessmentLookup.isYes())) {
            retrieveMsrmtQualityAssessmentData();
        }

        // Each TOU quantity is scaled by the use percent, signed by the usage flag and then merged
        // into or added to the period's SQ list.
        BigDecimal usePercentMultiplier;
        //3: Loop through TOU Mapping List
        for (ApplyTOUMappingTouUsage touUsage : touUsageList) {
            int usePercentValue;
            //4:set Calculated quantity
            this.calculatedQuantity = touUsage.getQuantity();
            //5.1: Process use percent and apply use percent
            usePercentValue = dvcCfgPeriodData.getUsspUsePercent().intValue();
            // A use percent of 100 leaves the quantity unchanged. Otherwise the multiplier is the
            // percent times 0.01; for example, 40 gives 0.4, and a mapped quantity of 250 becomes
            // 100, each scaled for the rounding field.
            if (usePercentValue != 100) {
                usePercentMultiplier = this.roundingHelper.scaleValue(this.fieldName, new BigDecimal(dvcCfgPeriodData.getUsspUsePercent().toString()).multiply(new BigDecimal(0.01), this.mathContext));
                this.calculatedQuantity = this.roundingHelper.scaleValue(this.fieldName, this.calculatedQuantity.multiply(usePercentMultiplier, this.mathContext));
            }
            //5.2: Negate the quantity unless the usage flag matches the MC how-to-use
            if (((!dvcCfgPeriodData.getUsspUsageFlag().isAdd()) || ((!this.measuringComponentHowToUse.isAdditive()) && (!this.measuringComponentHowToUse.isPeak()))) && ((!dvcCfgPeriodData.getUsspUsageFlag().isSubtract()) || (!this.measuringComponentHowToUse.isSubtractive()))) {
                // The quantity keeps its sign only when the flag is add and the component is
                // additive or peak, or when the flag is subtract and the component is subtractive.
                // Any other pair negates it; for example, add with a subtractive component gives
                // 250 becoming -250, and a flag that is neither add nor subtract always negates.
                this.calculatedQuantity = this.calculatedQuantity.negate();
            }
            //6: Find in service quantity list
            COTSInstanceListNode rowMcExisted = findInSQList(touUsage.getTOU(), UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT, dvcCfgPeriodData);
            // findInSQList matches on all six fields, and spId is then set for the service point
            // comparison in validateSpIdAndMcIdFromSQList.
            retrieveServicePoint(dvcCfgPeriodData);
            SourceMeasurementQualityAssessmentDataList outputDataForTou = retrieveSrcMsrmtQltyListForTou(touUsage.getTOU());

            // The highlight list is rebuilt for each TOU. With extract latest only it holds the
            // last entry of the TOU's highlight data; when the option is missing, blank or yes it
            // holds the whole list.
            this.highlightDateConditionDataList = new ArrayList<>();
            
            if (notNull(touUsage.getHighlightDateConditionData()) && touUsage.getHighlightDateConditionData().size() > 0) {
                if (notNull(this.sqHighlightsOption) && this.sqHighlightsOption.isExtractLatestOnly()) {
                    int latestMaxMsrmtIndex = touUsage.getHighlightDateConditionData().size() - 1;
                    this.highlightDateConditionDataList.add(touUsage.getHighlightDateConditionData().get(latestMaxMsrmtIndex));
                } else if (isNull(this.sqHighlightsOption) || this.sqHighlightsOption.isBlankLookupValue() || this.sqHighlightsOption.isYes()) {
                    this.highlightDateConditionDataList = touUsage.getHighlightDateConditionData();
                }
            }

            //7: if measuring component existed,then modify related information against SQ 
            if (rowMcExisted != null) {
            	//7.1: Validate measuring component
                retrieveSpIdAndMcIdFromSQList(rowMcExisted);
                // A matching row is updated only when its service point and component ids also
                // equal the current ones. Otherwise a new row is added after it.
                validateSpIdAndMcIdFromSQList(rowMcExisted, touUsage, dvcCfgPeriodData, outputDataForTou);
            } else {
            	//8: Create a new row in service quantity list
                this.sqRowNode = createRowInSQList();
                //9: Add a row to SQ list for TOU
                addRowToSqList(touUsage, dvcCfgPeriodData, outputDataForTou);
            }
        }
    }

    /**
     * Validate measuring component and update the existing SQ row or add a new one for TOU usage
     * @param rowMcExisted
     * @param touUsage
     * @param dvcCfgPeriodData
     * @param touSrcMsrmtData
     */
    private void validateSpIdAndMcIdFromSQList(COTSInstanceListNode rowMcExisted, ApplyTOUMappingTouUsage touUsage, DetermineSubscriptionDvcCfgPeriodOutputData dvcCfgPeriodData, SourceMeasurementQualityAssessmentDataList touSrcMsrmtData) {
        //1:Validate measuring component
        if ((notNull(this.spId) && this.spId.equals(this.sqListSpId)) && (notNull(this.measuringComponent.getId()) && this.measuringComponent.getId().equals(this.sqListMcId))) {
        	//2: Populate SQ quantity
            this.sqRowNode = populateSqQuantity(rowMcExisted, this.calculatedQuantity, touSrcMsrmtData, touUsage);
        } else {
        	//3: Create a row in SQ list
            this.sqRowNode = createRowInSQList();
        	//4: Add a row to SQ list
            addRowToSqList(touUsage, dvcCfgPeriodData, touSrcMsrmtData);
        }
    }

    /**
     * Add a row to SQ list table
     * @param touUsage
     * @param dvcCfgPeriodData
     * @param touSrcMsrmtData
     */
    private void addRowToSqList(ApplyTOUMappingTouUsage touUsage, DetermineSubscriptionDvcCfgPeriodOutputData dvcCfgPeriodData, SourceMeasurementQualityAssessmentDataList touSrcMsrmtData) {
    	//1: Update row information 
        this.sqRowNode.set("sqType", UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT);
        // The new row stores the service point, component, UOM, TOU and work SQI that findInSQList
        // will compare against when the next quantity arrives.
        this.sqRowNode.set(SP_ID, dvcCfgPeriodData.getServicePoint());
        this.sqRowNode.set(MEASURING_COMPONENT_ID, this.measuringComponent);
        this.sqRowNode.set("uom", this.uom);
        this.sqRowNode.set("tou", touUsage.getTOU());
        this.sqRowNode.set("sqi", this.workSqi);
        // The quantity is scaled by the usage rule's service quantity settings before it is
        // stored.
        BigDecimal roundedCalculatedQuantity = this.usageRulesHelper.scaleServiceQuantityValue(this.calculatedQuantity, this.usageRuleBoInstance);
        this.sqRowNode.set("quantity", roundedCalculatedQuantity);
        this.sqRowNode.set(TOU_MAP_ID, this.touMapId);
        this.sqRowNode.set(USAGE_GROUP, this.usageGroupCode.getId().getTrimmedValue());
        this.sqRowNode.set(USAGE_RULE, this.usageRule.getId().getUsageRule().trim());//trim space
        this.sqRowNode.set(SECONDS_PER_INTERVAL, this.secondsPerInterval);

        //2: set data quality assessment values
        if ((notNull(this.performMeasurementQualityAssessmentLookup) && (this.performMeasurementQualityAssessmentLookup.isYes()))) {
        	//3: update data quality assessment
            if ((notNull(touSrcMsrmtData) && notNull(touSrcMsrmtData.getDataQualityAssessmentFlag()))) {
                // When assessment is on, the row takes the TOU's assessment flag if there is one
                // and copies its source measurement quality rows. When assessment is off, the row
                // is marked no assessment.
                this.sqRowNode.set(DATA_QUALITY_ASSESSMENT, touSrcMsrmtData.getDataQualityAssessmentFlag());
            }
            // The quality group and list are kept in fields and then filled by
            // setSourceMsrmtQualityAssListToSQsListNode.
            this.sourceMsrmtQualityAssGroup = this.sqRowNode.getGroupFromPath(SOURCE_MEASUREMENT_QUALITY_GROUP);
            this.sourceMsrmtQualityAssList = this.sourceMsrmtQualityAssGroup.getList(SOURCE_MEASUREMENT_QUALITY_LIST);
            setSourceMsrmtQualityAssListToSQsListNode(touSrcMsrmtData, this.sourceMsrmtQualityAssList);
        } else {
        	//4: update data quality assessment
            this.sqRowNode.set(DATA_QUALITY_ASSESSMENT, DataQualityAssessmentLookup.constants.NO_ASSESSMENT);
        }
        //5: Check TOU function and update highlight date times 
        if (this.touCalculateFunction.isMax() && (notNull(this.highlightDateConditionDataList)) && (this.highlightDateConditionDataList.size() > 0)) {
            // Highlights are written only for the max calculate function and only when the TOU has
            // highlight entries.
            this.highLightDateTimeGroup = this.sqRowNode.getGroupFromPath(HIGHLIGHT_DATETIMES_GROUP);
            this.highLightDateTimesList = this.highLightDateTimeGroup.getList(HIGHLIGHT_DATETIMES_LIST);
            setHighlightElementstoSqRow(this.highLightDateTimesList);
        }
    }
    
    /**
     * Retrieve UOM and SQI from the mapped usage group
     */
    private void retrieveUomSqiFromUsageRuleBo() {
        // The work SQI is the result SQI when one is configured, else the SQI. It is used for row
        // matching and stored on new rows.
        this.uom = (UnitOfMeasureD1) this.mappedUsageGroup.getEntity("uom", UnitOfMeasureD1.class);
        this.sqi = (ServiceQuantityIdentifierD1) this.mappedUsageGroup.getEntity("sqi", ServiceQuantityIdentifierD1.class);
        this.resultSqi = (ServiceQuantityIdentifierD1) this.mappedUsageGroup.getEntity("resultSqi", ServiceQuantityIdentifierD1.class);
        this.workSqi = this.resultSqi == null ? this.sqi : this.resultSqi;
    }
    
    /**
     * Invoke TOU mapping Service
     * @param isUsageEndPeriod
     */
    private void invokeApplyTOUMappingRoutine(Bool isUsageEndPeriod) {
        // A fresh input is built per component. The TOU map, calculate function, value identifier
        // type and dynamic option come from this rule, and the time window from the standard
        // working bounds.
        this.touMappingInput = ApplyTOUMappingInputData.Factory.newInstance();
        this.touMappingInput.setTouMap(this.touMapId);
        this.touMappingInput.setTouCalculateFunction(this.touCalculateFunction);
        this.touMappingInput.setValueIdType(this.mcValueId.getId().getValueIdentifierType());
        this.touMappingInput.setStartDateTime(this.deviceConfigWorkingStartDateTime);
        this.touMappingInput.setEnforceUSDynamicOption((EnforceUSDynamicOptionLookup) this.mappedUsageGroup.getLookup("enforceUSDynamicOption"));
        this.touMappingInput.setUsageSubscription(this.usageSubscription);
        // Outside the usage end period the working end is rounded up to the component's interval.
        // In the end period it is used as is, since it may already have been cut back to the last
        // complete interval.
        if (isUsageEndPeriod.isFalse()) {
            DateTime roundedDeviceConfigWorkingEndDateTime = this.helper.roundDateTime(this.deviceConfigWorkingEndDateTime, this.secondsPerInterval, RoundingMethodD1Lookup.constants.ROUND_UP);
            this.touMappingInput.setEndDateTime(roundedDeviceConfigWorkingEndDateTime);
        } else {
            this.touMappingInput.setEndDateTime(this.deviceConfigWorkingEndDateTime);
        }
        this.touMappingInput.setTimeZone(this.usageTimeZone);
        // Gaps do not raise an error here. Continuity is checked only through
        // validateMeasurementCurveContinuity for the usage end period.
        this.touMappingInput.setErrorIfCurveNotContinuous(Bool.FALSE);
        try {
            // An ApplicationError is recorded as a usage calculation exception and sets
            // exitFromAlg, so the caller stops before reading touMappingOutput.
            this.touMappingOutput = this.measuringComponent.applyTOUMapping(this.touMappingInput);
        } catch (ApplicationError ae) {
            addException(USAGE_CALC_EXP, ae.getServerMessage());
        }
    }
    
    /**
     * validate measuring component curve continuity
     * @param errorIfCurveNotContinuous
     * @return ValidateMeasurementCurveContinuityOutputData
     */
    private ValidateMeasurementCurveContinuityOutputData validateMeasurementCurveContinuity(Bool errorIfCurveNotContinuous) {
        // Continuity is checked over the standard working bounds in the usage time zone, with the
        // subscription's maintenance object and id attached.
        ValidateMeasurementCurveContinuityInputData validationInput = ValidateMeasurementCurveContinuityInputData.Factory.newInstance();
        validationInput.setStartDateTime(this.deviceConfigWorkingStartDateTime);
        validationInput.setEndDateTime(this.deviceConfigWorkingEndDateTime);
        validationInput.setErrorIfCurveNotContinuous(errorIfCurveNotContinuous);
        validationInput.setTimeZone(this.usageTimeZone);
        validationInput.setMaintenanceObject(this.usageSubscriptionMoCode);
        validationInput.setPrimaryKey(this.usageSubscriptionId);
        try {
            // On an ApplicationError the message is recorded as a measurement retrieval exception
            // and null is returned. The caller then returns because exitFromAlg is set.
            this.validateMeasurementCurveContinuityOutputData = this.measuringComponent.validateMeasurementCurveContinuity(validationInput);
        } catch (ApplicationError ae) {
            addException(MSRMT_RETRIEVAL_EXP, ae.getServerMessage());
            return null;
        }
        return this.validateMeasurementCurveContinuityOutputData;
    }

    /**
     * Process Measurement curve continuity output data
     */
    private void processValidateMeasurementCurveContinuityOutputData() {
        // A curve reported as not continuous moves the end back to the interval before the first
        // gap. A continuous curve, or one with no flag, keeps the device configuration end as the
        // reference.
        if (notNull(this.validateMeasurementCurveContinuityOutputData) && (notNull(this.validateMeasurementCurveContinuityOutputData.getIsCurveContinuous()) && (this.validateMeasurementCurveContinuityOutputData.getIsCurveContinuous().isFalse()))) {
            this.missingIntervalDateTime = this.validateMeasurementCurveContinuityOutputData.getMissingIntervalDateTime();
            processMissingIntervalDateTime();
            return;
        }
        processWorkIntervalUsagePeriodEndDateTime();
    }
    
    /**
     * Process missing interval date time
     */
    private void processMissingIntervalDateTime() {
        if (notNull(this.missingIntervalDateTime) && (notNull(this.secondsPerInterval))) {
            // The last complete interval ends one interval before the first missing one. For
            // example, a 900-second interval with the first missing interval at 10:15 gives 10:00.
            this.firstMissingIntervalDateTimeLessIntervalSize = this.missingIntervalDateTime.subtract(this.secondsPerInterval);
            // The cut-back end must stay within the interval MC end window. With a window of 09:00
            // to 11:00, 10:00 is accepted, but 08:00 raises a curve-not-continuous exception.
            if (!this.firstMissingIntervalDateTimeLessIntervalSize.isSameOrAfter(this.intervalMcEndDateTimeFrom) || !this.firstMissingIntervalDateTimeLessIntervalSize.isSameOrBefore(this.intervalMcEndDateTimeTo)) {
                String formattedStartDateTime = this.usageRulesHelper.retrieveFormattedLegalDateTime(this.deviceConfigStartDateTime, installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
                String formattedEndDateTime = this.usageRulesHelper.retrieveFormattedLegalDateTime(this.deviceConfigEndDateTime, installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
                String formattedMissingIntervalDateTime = this.usageRulesHelper.retrieveFormattedLegalDateTime(this.missingIntervalDateTime, installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
                addException(MSRMT_RETRIEVAL_EXP, MessageRepository.curveNotContinuousForMeasuringComponent(this.measuringComponent.getId(), formattedStartDateTime, formattedEndDateTime, formattedMissingIntervalDateTime));
                return;
            }
            // The accepted end replaces the device configuration end, so the TOU mapping and work
            // usage end use the shortened period.
            this.deviceConfigEndDateTime = this.firstMissingIntervalDateTimeLessIntervalSize;
            processWorkIntervalUsagePeriodEndDateTime();
        }
    }
    
    /**
     * Process usage period for interval MC
     */
    private void processWorkIntervalUsagePeriodEndDateTime() {
        // The first component sets the reference end. Every later component in the run must end at
        // exactly the same time. For example, a reference of 10:00 and a component ending at 10:15
        // raise an end-periods-not-aligned exception.
        if (isNull(this.workIntervalUsagePeriodEndDateTime)) {
            this.workIntervalUsagePeriodEndDateTime = this.deviceConfigEndDateTime;
        } else if (this.workIntervalUsagePeriodEndDateTime.compareTo(this.deviceConfigEndDateTime) != 0) {
            String formattedEndDateTime = this.usageRulesHelper.retrieveFormattedLegalDateTime(this.deviceConfigEndDateTime, installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
            String formattedWorkIntervalUsagePeriodEndDateTime = this.usageRulesHelper.retrieveFormattedLegalDateTime(this.workIntervalUsagePeriodEndDateTime, installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
            addException(USAGE_CALC_EXP, MessageRepository.endPeriodsNotAlignedWithUsagePeriodError(this.currentSpId, this.measuringComponent.getId().getTrimmedValue(), formattedEndDateTime, formattedWorkIntervalUsagePeriodEndDateTime));
            return;
        }
    }
    
    /**
     * Convert date times to standard date time
     */
    private void convertDeviceConfigsDateTimeToStandard() {
        // The working bounds are rebuilt from the current legal bounds on each call, so they
        // follow any cut-back made by processMissingIntervalDateTime.
        this.deviceConfigWorkingStartDateTime = this.usageRulesHelper.retrieveStandardDateTime(this.deviceConfigStartDateTime, installationTimeZone, installationTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
        this.deviceConfigWorkingEndDateTime = this.usageRulesHelper.retrieveStandardDateTime(this.deviceConfigEndDateTime, installationTimeZone, installationTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
    }
    
    /**
     * Retrieve service point id from the device configuration period
     * @param dvcCfgPeriodData
     */
    private void retrieveServicePoint(DetermineSubscriptionDvcCfgPeriodOutputData dvcCfgPeriodData) {
        // Retrieve service point
        ServicePointD1 servicePoint = dvcCfgPeriodData.getServicePoint();
        // spId is left unchanged when the device configuration period has no service point.
        if (notNull(servicePoint)) {
            // Set service point id
            this.spId = servicePoint.getId();
        }
    }
    
    /**
     * Retrieve service point id & Measuring component Id from SQ List
     * @param sqNode
     */
    private void retrieveSpIdAndMcIdFromSQList(COTSInstanceListNode sqNode) {
    	//retrieve service point id
        this.spIdStr = sqNode.getString(SP_ID);
        //retrieve measuring component id
        this.measuringComponentIdStr = sqNode.getString(MEASURING_COMPONENT_ID);
        // Blank ids leave the previous sqListSpId or sqListMcId in place, because the fields are
        // not cleared between rows.
        if (!isBlankOrNull(spIdStr)) {
            this.sqListSpId = new ServicePointD1_Id(spIdStr.trim());
        }
        if (!isBlankOrNull(measuringComponentIdStr)) {
            this.sqListMcId = new MeasuringComponent_Id(measuringComponentIdStr.trim());
        }
    }
    
    /**
     * Round end dttm down to the measuring component interval
     */
    private void roundEndDttm() {
        // The end is read back from the BO because it may already have been clipped or adjusted.
        // It is rewritten only when rounding down to the component interval changes it.
        DateTime endDateTime = this.usageTranPeriod.getDateTime(END_DTTM);
        if (!isNull(this.measuringComponent) && !isNull(this.measuringComponent.getMeasuringComponentType())) {
            this.timeIntervalInSeconds = this.measuringComponent.getMeasuringComponentType().getSecondsPerInterval();
            // Round End time rounding it down
            DateTime roundedEndDttm = this.helper.roundDateTime(endDateTime, this.timeIntervalInSeconds, RoundingMethodD1Lookup.constants.ROUND_DOWN);
            // A comparison result other than zero means rounding changed the time, so the rounded
            // value is stored.
            if (notNull(roundedEndDttm) && endDateTime.compareTo(roundedEndDttm) != BigInteger.ZERO.intValue()) {
                this.usageTranPeriod.set(END_DTTM, roundedEndDttm);
            }
        }
    }
    
    /**
     * Find in SQ list
     * @param tou
     * @param sqType
     * @param dvcCfgPeriodData
     * @return COTSInstanceListNode
     */
    private COTSInstanceListNode findInSQList(TimeOfUseD1 tou, UsageServiceQuantityTypeLookup sqType, DetermineSubscriptionDvcCfgPeriodOutputData dvcCfgPeriodData) {
        // Searches the current period's SQ list for a row of the given SQ type whose UOM, TOU,
        // work SQI, service point and component all match. A field counts as matching when it is
        // blank in the row and null here, or equal to the trimmed id.
        COTSInstanceNode sqGroup = this.usageTranPeriod.getGroup(SQS_GRP);
        COTSInstanceList sqList = sqGroup.getList(SQS_LIST);
        ServicePointD1 workSpId = dvcCfgPeriodData.getServicePoint();
        if (!sqList.isEmpty()) {
            Iterator<COTSInstanceListNode> sqItr = sqList.iterator();
            while (sqItr.hasNext()) {
                COTSInstanceListNode sqRow = sqItr.next();
                String uomInBo = sqRow.getString("uom");
                String touInBo = sqRow.getString("tou");
                String sqiInBo = sqRow.getString("sqi");
                String spIdiInBo = sqRow.getString(SP_ID);
                String mcIdInBo = sqRow.getString(MEASURING_COMPONENT_ID);
                UsageServiceQuantityTypeLookup sqTypeInBo = (UsageServiceQuantityTypeLookup) sqRow.getLookup("sqType");
                // For example, a row matching on type, UOM, TOU, SQI and service point but holding
                // another component scores five, so it is not returned.
                int countSame = 0;
                if (sqTypeInBo.compareTo(sqType) == 0) {
                    ++countSame;
                }
                // Only the UOM value from the row is trimmed before comparison. The TOU, SQI,
                // service point and component values from the row are compared as read.
                if (((uomInBo == null) || (uomInBo.trim().length() == 0)) && (this.uom == null)) {
                    ++countSame;
                }
                if (((uomInBo != null) && (this.uom != null)) && uomInBo.trim().equals(this.uom.getId().getIdValue().trim())) {
                    ++countSame;
                }
                if (((touInBo == null) || (touInBo.trim().length() == 0)) && (tou == null)) {
                    ++countSame;
                }
                if (((touInBo != null) && (tou != null)) && touInBo.equals(tou.getId().getIdValue().trim())) {
                    ++countSame;
                }

                if (((sqiInBo == null) || (sqiInBo.trim().length() == 0)) && (this.workSqi == null)) {
                    ++countSame;
                }
                if (((sqiInBo != null) && (this.workSqi != null)) && sqiInBo.equals(this.workSqi.getId().getIdValue().trim())) {
                    ++countSame;
                }

                if (((spIdiInBo == null) || (spIdiInBo.trim().length() == 0)) && (workSpId == null)) {
                    ++countSame;
                }
                if (((spIdiInBo != null) && (workSpId != null)) && spIdiInBo.equals(workSpId.getId().getIdValue().trim())) {
                    ++countSame;
                }

                if (((mcIdInBo == null) || (mcIdInBo.trim().length() == 0)) && (this.measuringComponent == null)) {
                    ++countSame;
                }
                if (((mcIdInBo != null) && (this.measuringComponent != null)) && mcIdInBo.equals(this.measuringComponent.getId().getIdValue().trim())) {
                    ++countSame;
                }
                // The first row scoring six is returned. If no row scores six, null is returned
                // and the caller adds a new row.
                if (countSame == SIX) {
                    return sqRow;
                }
            }
        }
        return null;
    }
    
    /**
     * Create row in SQ list
     * @return COTSInstanceListNode
     */
    private COTSInstanceListNode createRowInSQList() {
        // The new sequence is one more than the highest existing sqSequence, or 1 for an empty
        // list. For example, 1, 4 and 2 give 5.
        int seq = 1;
        if (notNull(this.sqsList) && !this.sqsList.isEmpty()) {
            Iterator<COTSInstanceListNode> itr = this.sqsList.iterator();
            while (itr.hasNext()) {
                COTSInstanceListNode sqNode = itr.next();
                int nodeSeq = sqNode.getNumber("sqSequence").intValue();
                if (nodeSeq >= seq) {
                    seq = nodeSeq + 1;
                }
            }
        }
        // The row is appended to the current period's SQ list, with only its sequence set here.
        COTSInstanceListNode row = this.sqsList.newChild();
        row.set("sqSequence", BigDecimal.valueOf(seq));
        return row;
    }

    /**
     * Populate SQ quantity
     * @param sqNode
     * @param quantity
     * @param touSrcMsrmtData
     * @param touUsage
     * @return COTSInstanceListNode
     */
    private COTSInstanceListNode populateSqQuantity(COTSInstanceListNode sqNode, BigDecimal quantity, SourceMeasurementQualityAssessmentDataList touSrcMsrmtData, ApplyTOUMappingTouUsage touUsage) {
        // Merges a new TOU quantity into an existing row according to the calculate function: sum
        // adds, and every other function keeps the larger value.
        COTSInstanceListNode tempSqNode = sqNode;
        // For example, a stored 30 plus a new 12 becomes 42, scaled for the rounding field and
        // then for the usage rule. Quality rows are merged only when the TOU has some, and the
        // assessment flag only when assessment is on.
        if (this.touCalculateFunction.isSum()) {
            BigDecimal roundedQuantity = this.roundingHelper.scaleValue(this.fieldName, tempSqNode.getNumber("quantity").add(quantity, this.mathContext));
            roundedQuantity = this.usageRulesHelper.scaleServiceQuantityValue(roundedQuantity, this.usageRuleBoInstance);
            tempSqNode.set("quantity", roundedQuantity);
            if (notNull(touSrcMsrmtData) && (touSrcMsrmtData.getSourceMeasurementQualityAssessmentDataList().size() > 0)) {
                tempSqNode = updateSrcMsrmtQualityList(tempSqNode, touSrcMsrmtData);
            }

            if ((notNull(this.performMeasurementQualityAssessmentLookup) && (this.performMeasurementQualityAssessmentLookup.isYes()))) {
                tempSqNode = populateDataQualityAssessmentFlag(tempSqNode, touSrcMsrmtData);
            }
        } else {
            // With a non-sum function a larger quantity replaces the stored one along with its
            // highlights. For example, 12 replaces 9. An equal quantity keeps the value and merges
            // the highlights, and a smaller one leaves both unchanged.
            if (quantity.compareTo(tempSqNode.getNumber("quantity")) > 0) {
                BigDecimal roundedQuantity = this.usageRulesHelper.scaleServiceQuantityValue(quantity, this.usageRuleBoInstance);
                tempSqNode.set("quantity", roundedQuantity);
                if (notNull(this.highlightDateConditionDataList) && this.highlightDateConditionDataList.size() > 0) {
                    tempSqNode = updateHighlightDateTimesListToSQsListNode(tempSqNode, false);
                }
            } else if ((quantity.compareTo(tempSqNode.getNumber("quantity")) == 0) && (notNull(this.highlightDateConditionDataList) && this.highlightDateConditionDataList.size() > 0)) {
                tempSqNode = updateHighlightDateTimesListToSQsListNode(tempSqNode, true);
            }
            //Set data quality assessment flag if perform measurement quality assessment is set to 'yes'
            if ((notNull(this.performMeasurementQualityAssessmentLookup) && (this.performMeasurementQualityAssessmentLookup.isYes()))) {
                // In the non-sum branch the assessment flag and quality rows are merged only when
                // assessment is on.
                tempSqNode = populateDataQualityAssessmentFlag(tempSqNode, touSrcMsrmtData);
                if (notNull(touSrcMsrmtData) && (notNull(touSrcMsrmtData.getSourceMeasurementQualityAssessmentDataList())) && (touSrcMsrmtData.getSourceMeasurementQualityAssessmentDataList().size() > 0)) {
                    tempSqNode = updateSrcMsrmtQualityList(tempSqNode, touSrcMsrmtData);
                }
            }
        }
        return tempSqNode;
    }
    
    /**
     * Print Result for Debugging purpose
     */
    private void printResultForDebug() {
        // The XML is built only when debug logging is on.
        if (!logger.isDebugEnabled()) {
            return;
        }
        logger.debug("Updated Usage Transaction BO data: " + this.usageTranBoData.getDocument().asXML());
    }
    
    /**
     * Retrieves measurement quality assessment using "retrieve measurement quality assessments"
     */
    private void retrieveMsrmtQualityAssessmentData() {
        // A new retriever is created per component and period and kept in the field for
        // retrieveSrcMsrmtQltyListForTou to read.
        this.retrieveMeasurementQualityAssessments = RetrieveMeasurementQualityAssessments.Factory.newInstance();
        this.retrieveMeasurementQualityAssessments.setBottomRangeValueCondition(regularBottomRangeCondition);
        this.retrieveMeasurementQualityAssessments.setTopRangeValueCondition(regularTopRangeCondition);
        // The legal device configuration bounds are used here, not the standard working ones. The
        // end may already have been cut back to the last complete interval.
        this.retrieveMeasurementQualityAssessments.setStartDateTime(deviceConfigStartDateTime);
        this.retrieveMeasurementQualityAssessments.setEndDateTime(deviceConfigEndDateTime);
        this.retrieveMeasurementQualityAssessments.setMeasuringComponentId(this.measuringComponent.getId().getIdValue());
        this.retrieveMeasurementQualityAssessments.setProcessingMode(ProcessingModeLookup.constants.USE_T_O_U_MAP_DATA_AND_MEASUREMENT);
        this.retrieveMeasurementQualityAssessments.setUom(uom);
        this.retrieveMeasurementQualityAssessments.setTouMapId(touMapId.getId());
        this.retrieveMeasurementQualityAssessments.setMeasurementQualityAssessmentMethod(MeasurementQualityAssessmentMethodLookup.constants.TOU);
        this.retrieveMeasurementQualityAssessments.setValueIdentifierTypeLookup(this.mcValueId.getId().getValueIdentifierType());
        // The retrieval runs with the TOU map and TOU method, so its results can be grouped by
        // TOU.
        this.retrieveMeasurementQualityAssessments.retrieveMeasurementQualityAssessments();
    }
    
    /**
     * Populate data quality assessment flag in service quantity node
     * 
     * @param sqNode
     * @param touSrcMsrmtData
     * @return COTSInstanceListNode
     */
    private COTSInstanceListNode populateDataQualityAssessmentFlag(COTSInstanceListNode sqNode, SourceMeasurementQualityAssessmentDataList touSrcMsrmtData) {
        // Only a present new flag that differs from the row's current flag can change the row.
        DataQualityAssessmentLookup newDataQuaalityAssLookup = null;
        //Retrieve new data quality lookup flag
        if (notNull(touSrcMsrmtData) && (notNull(touSrcMsrmtData.getDataQualityAssessmentFlag()))) {
            newDataQuaalityAssLookup = touSrcMsrmtData.getDataQualityAssessmentFlag();
        }

        // Non-normal data wins over any other value. If either the new flag or the stored flag is
        // non-normal, the row becomes non-normal.
        if (notNull(newDataQuaalityAssLookup) && (!newDataQuaalityAssLookup.equals(sqNode.getLookup(DATA_QUALITY_ASSESSMENT)))) {
            if (newDataQuaalityAssLookup.equals(DataQualityAssessmentLookup.constants.NON_NORMAL_DATA) || (DataQualityAssessmentLookup.constants.NON_NORMAL_DATA.equals(sqNode.getLookup(DATA_QUALITY_ASSESSMENT)))) {
                sqNode.set(DATA_QUALITY_ASSESSMENT, DataQualityAssessmentLookup.constants.NON_NORMAL_DATA);
            }
            // A row still marked no assessment takes the new flag. For example, no assessment plus
            // X becomes X, while a row already holding Y keeps Y when X arrives.
            if (DataQualityAssessmentLookup.constants.NO_ASSESSMENT.equals(sqNode.getLookup(DATA_QUALITY_ASSESSMENT))) {
                sqNode.set(DATA_QUALITY_ASSESSMENT, newDataQuaalityAssLookup);
            }
        }
        return sqNode;
    }
    
    /**
     * Retrieve Source Measurement Quality List for TOU
     * 
     * @param tou
     * @return SourceMeasurementQualityAssessmentDataList
     */
    private SourceMeasurementQualityAssessmentDataList retrieveSrcMsrmtQltyListForTou(TimeOfUseD1 tou) {
        // Returns the first entry whose TOU equals the given one. It returns null when there is no
        // match or when quality assessment was not retrieved.
        if (notNull(this.retrieveMeasurementQualityAssessments)) {
            for (SourceMeasurementQualityAssessmentDataList outputData : this.retrieveMeasurementQualityAssessments.getSourceMeasurementQualityAssessmentList()) {
                if (outputData.getTou().equals(tou)) {
                    return outputData;
                }
            }
        }
        return null;
    }
    
    /**
     * Set highlight date time elements to SQ node.
     * 
     */
    private void setHighlightElementstoSqRow(COTSInstanceList highlightDateTimeList) {
        // A null list falls back to the list in the current highlight group field.
        COTSInstanceList currentHighlightDateTimeList = highlightDateTimeList;
        if (isNull(currentHighlightDateTimeList)) {
        	//retrieve highlight date time list
            currentHighlightDateTimeList = this.highLightDateTimeGroup.getList(HIGHLIGHT_DATETIMES_LIST);
        }
        // Highlights are numbered from 1 in list order. Each is shifted to legal time and tagged
        // with the MAXIMUM type and its measurement condition.
        int highlightDateTimeListSeqNo = 1;
        ExtendedLookupValue_Id maxHighlightType = new ExtendedLookupValue_Id(this.highlightTypeLookupBO, MAX);
        for (HighlightDateandConditionData highlightDateAndCondData : this.highlightDateConditionDataList) {
            COTSInstanceListNode childHighLightDateTimeNode = currentHighlightDateTimeList.newChild();
            childHighLightDateTimeNode.set(HIGHLIGHT_SEQUENCE, new BigDecimal(highlightDateTimeListSeqNo));
            DateTime highlightDateTimeInLegal = convertHighlightDateTimeToLegal(highlightDateAndCondData.getHighlightDateTime());
            childHighLightDateTimeNode.set(HIGHLIGHT_DATETIME, highlightDateTimeInLegal);
            childHighLightDateTimeNode.set(HIGHLIGHT_TYPE, maxHighlightType);
            childHighLightDateTimeNode.set(HIGHLIGHT_CONDITION, new ExtendedLookupValue_Id(this.highlightMsrmtConditionLookupBO, highlightDateAndCondData.getHighlightCondition()));
            highlightDateTimeListSeqNo++;
        }
    }
    
    /**
     * Set Source Measurement list to SQ Node
     * 
     * @param touSrcMsrmtData
     * @param srcMsrmtQualityList
     */
    private void setSourceMsrmtQualityAssListToSQsListNode(SourceMeasurementQualityAssessmentDataList touSrcMsrmtData, COTSInstanceList srcMsrmtQualityList) {
        // Nothing is written when the TOU has no quality data. Otherwise one child row is appended
        // per entry, with sequence and summarized quantity always set and the condition and count
        // set only when present.
        if ((notNull(touSrcMsrmtData)) && (notNull(touSrcMsrmtData.getSourceMeasurementQualityAssessmentDataList()) && (touSrcMsrmtData.getSourceMeasurementQualityAssessmentDataList().size() > 0))) {
            for (SourceMeasurementQualityAssessmentData rtSourceMsrmtQAOutputData : touSrcMsrmtData.getSourceMeasurementQualityAssessmentDataList()) {
                COTSInstanceListNode sourceMsrmtChildNode = srcMsrmtQualityList.newChild();
                //Setting Source Measurement Sequence
                sourceMsrmtChildNode.set(SOURCE_MSRMT_SEQUENCE, new BigDecimal(rtSourceMsrmtQAOutputData.getSequence()));
                //Setting Measurement condition
                if (notNull(rtSourceMsrmtQAOutputData.getMeasurementCondition())) {
                    sourceMsrmtChildNode.set(SOURCE_MEASUREMENT_FINAL_CONDITION, rtSourceMsrmtQAOutputData.getMeasurementCondition());
                }
                //Setting Measurement count
                if (notNull(rtSourceMsrmtQAOutputData.getMeasurementCount())) {
                    // The count is stored as a whole number taken from its int value.
                    sourceMsrmtChildNode.set(COUNT, new BigDecimal(rtSourceMsrmtQAOutputData.getMeasurementCount().intValue()));
                }
                //Setting summarized quantity
                sourceMsrmtChildNode.set(SUMMARIZED_QUANTITY, rtSourceMsrmtQAOutputData.getMeasurementQuantity());
            }
        }
    }
    
    /**
     * Update Source Measurement Quality List
     * 
     * @param sqNode
     * @param touSrcMsrmtData
     * @return COTSInstanceListNode
     */
    private COTSInstanceListNode updateSrcMsrmtQualityList(COTSInstanceListNode sqNode, SourceMeasurementQualityAssessmentDataList touSrcMsrmtData) {
        // Merges new quality rows into the row's existing ones by final condition. Matches update
        // the existing row and are removed from the new list, and the remaining entries are
        // appended.
        int currentSrcMsrmtQualityListSize = 0;
        List<SourceMeasurementQualityAssessmentData> latestSrcMsrmtQualityList = touSrcMsrmtData.getSourceMeasurementQualityAssessmentDataList();
        COTSInstanceNode currentSourceMsrmtQualityAssGroup = sqNode.getGroupFromPath(SOURCE_MEASUREMENT_QUALITY_GROUP);
        COTSInstanceList currentSourceMsrmtQualityAssList = currentSourceMsrmtQualityAssGroup.getList(SOURCE_MEASUREMENT_QUALITY_LIST);
        BigDecimal currMsrmtConditon = null;

        // The stored condition is parsed from text so that it can be compared with each new
        // entry's condition as a BigDecimal.
        for (COTSInstanceListNode currentSrcMsrmtQualityListNode : currentSourceMsrmtQualityAssList) {
            int removeIndex = -1;
            currMsrmtConditon = (currentSrcMsrmtQualityListNode.getString(SOURCE_MEASUREMENT_FINAL_CONDITION) == null) ? null : new BigDecimal(currentSrcMsrmtQualityListNode.getString(SOURCE_MEASUREMENT_FINAL_CONDITION));
            for (int sourceMsrmtIndex = 0; sourceMsrmtIndex < latestSrcMsrmtQualityList.size(); sourceMsrmtIndex++) {
                // The count is added. Sum also adds the quantity, and max keeps the larger
                // quantity. For example, a stored condition 10 with count 3 and quantity 5 merged
                // with condition 10, count 2, quantity 8 gives count 5 with quantity 13 under sum
                // or 8 under max.
                if (notNull(currMsrmtConditon) && currMsrmtConditon.equals(new BigDecimal(latestSrcMsrmtQualityList.get(sourceMsrmtIndex).getMeasurementCondition()))) {
                    currentSrcMsrmtQualityListNode.set(COUNT, (currentSrcMsrmtQualityListNode.getNumber(COUNT)).add(new BigDecimal(latestSrcMsrmtQualityList.get(sourceMsrmtIndex).getMeasurementCount())));
                    if (this.touCalculateFunction.isSum()) {
                        currentSrcMsrmtQualityListNode.set(SUMMARIZED_QUANTITY, (currentSrcMsrmtQualityListNode.getNumber(SUMMARIZED_QUANTITY)).add(latestSrcMsrmtQualityList.get(sourceMsrmtIndex).getMeasurementQuantity()));
                        removeIndex = sourceMsrmtIndex;
                        break;
                    } else if (this.touCalculateFunction.isMax()) {
                        if ((currentSrcMsrmtQualityListNode.getNumber(SUMMARIZED_QUANTITY)).compareTo(latestSrcMsrmtQualityList.get(sourceMsrmtIndex).getMeasurementQuantity()) < 0) {
                            currentSrcMsrmtQualityListNode.set(SUMMARIZED_QUANTITY, latestSrcMsrmtQualityList.get(sourceMsrmtIndex).getMeasurementQuantity());
                        }
                        removeIndex = sourceMsrmtIndex;
                        break;
                    }
                }
            }
            // The matched entry is removed so that it is not appended again below.
            if (removeIndex != -1) {
                latestSrcMsrmtQualityList.remove(removeIndex);
            }
        }

        // New conditions are appended with sequences continuing from the current list size. For
        // example, two stored rows plus one new condition give sequence 3.
        if ((notNull(latestSrcMsrmtQualityList) && (latestSrcMsrmtQualityList.size() > 0))) {
            currentSrcMsrmtQualityListSize = currentSourceMsrmtQualityAssList.getSize();
            for (SourceMeasurementQualityAssessmentData retBalanceSourceMsrmtQAOutpuData : latestSrcMsrmtQualityList) {
                COTSInstanceNode addBalancChildSourceMsrmtQAssNode = currentSourceMsrmtQualityAssList.newChild();
                currentSrcMsrmtQualityListSize++;
                addBalancChildSourceMsrmtQAssNode.set(SOURCE_MSRMT_SEQUENCE, new BigDecimal(currentSrcMsrmtQualityListSize));
                addBalancChildSourceMsrmtQAssNode.set(SOURCE_MEASUREMENT_FINAL_CONDITION, retBalanceSourceMsrmtQAOutpuData.getMeasurementCondition());
                addBalancChildSourceMsrmtQAssNode.set(COUNT, new BigDecimal(retBalanceSourceMsrmtQAOutpuData.getMeasurementCount().intValue()));
                addBalancChildSourceMsrmtQAssNode.set(SUMMARIZED_QUANTITY, retBalanceSourceMsrmtQAOutpuData.getMeasurementQuantity());
            }
        }
        return sqNode;
    }

    /**
     * This routine Updates Highlight Date Times List to SQs List node
     * 
     * @param sqNode
     * @param isQuantityZero
     * @return COTSInstanceListNode
     */
    private COTSInstanceListNode updateHighlightDateTimesListToSQsListNode(COTSInstanceListNode sqNode, boolean isQuantityZero) {
        // When the flag is false, the stored highlights are cleared and rewritten from the current
        // list, because a larger quantity has replaced the old one.
        if ((notNull(this.highlightDateConditionDataList)) && (this.highlightDateConditionDataList.size() > 0) && !isQuantityZero) {
            COTSInstanceNode currentHighLightDateTimeGroup = sqNode.getGroupFromPath(HIGHLIGHT_DATETIMES_GROUP);
            COTSInstanceList currentHighLightDateTimesList = null;

            //this is for clearing the existing values
            currentHighLightDateTimeGroup.clearCachedDocumentReferences();
            // Cached references are cleared before the content is removed, and the list is then
            // read again from the emptied group.
            currentHighLightDateTimeGroup.getElement().clearContent();
            currentHighLightDateTimesList = currentHighLightDateTimeGroup.getList(HIGHLIGHT_DATETIMES_LIST);
            setHighlightElementstoSqRow(currentHighLightDateTimesList);
        }

        // When the flag is true, the quantities are equal, so the new highlights are merged. Those
        // whose legal date time matches a stored one are dropped, and the rest are appended before
        // the list is sorted.
        if (notNull(this.highlightDateConditionDataList) && (this.highlightDateConditionDataList.size() > 0) && isQuantityZero) {
            this.highLightDateTimeGroup = sqNode.getGroupFromPath(HIGHLIGHT_DATETIMES_GROUP);
            this.highLightDateTimesList = this.highLightDateTimeGroup.getList(HIGHLIGHT_DATETIMES_LIST);
            DateTime localHighlightDateTime = null;
            // This is the same list object as highlightDateConditionDataList, so removing matched
            // entries here also shrinks the field.
            List<HighlightDateandConditionData> removeHighlightDataList = this.highlightDateConditionDataList;
            if ((notNull(removeHighlightDataList) && (removeHighlightDataList.size() > 0))) {
                if ((notNull(this.highLightDateTimesList) && (this.highLightDateTimesList.getSize() > 0))) {
                    for (COTSInstanceListNode currentListNode : this.highLightDateTimesList) {
                        int removeIndex = -1;
                        for (int highlightConIndex = 0; highlightConIndex < removeHighlightDataList.size(); highlightConIndex++) {
                            // The stored date time is shifted with the same conversion used when
                            // highlights are written, and then compared with the new entry's date
                            // time.
                            localHighlightDateTime = convertHighlightDateTimeToLegal(currentListNode.getDateTime(HIGHLIGHT_DATETIME));
                            if (notNull(localHighlightDateTime) && localHighlightDateTime.compareTo(removeHighlightDataList.get(highlightConIndex).getHighlightDateTime()) == 0) {
                                removeIndex = highlightConIndex;
                                break;
                            }
                        }
                        if (removeIndex != -1) {
                            removeHighlightDataList.remove(removeIndex);
                        }
                    }
                }
                ExtendedLookupValue_Id maxHighlightType = new ExtendedLookupValue_Id(this.highlightTypeLookupBO, MAX);
                if (notNull(removeHighlightDataList) && (removeHighlightDataList.size() > 0)) {
                    // Appended highlights are numbered from the current list size upwards, before
                    // the group is sorted.
                    int highlightDateTimeListSeqNo = this.highLightDateTimesList.getSize();
                    for (HighlightDateandConditionData highlightDateAndCondData : removeHighlightDataList) {
                        COTSInstanceListNode childHighLightDateTimeNode = this.highLightDateTimesList.newChild();
                        childHighLightDateTimeNode.set(HIGHLIGHT_SEQUENCE, new BigDecimal(highlightDateTimeListSeqNo));
                        DateTime highlightDateTimeInLegal = convertHighlightDateTimeToLegal(highlightDateAndCondData.getHighlightDateTime());
                        childHighLightDateTimeNode.set(HIGHLIGHT_DATETIME, highlightDateTimeInLegal);
                        childHighLightDateTimeNode.set(HIGHLIGHT_TYPE, maxHighlightType);
                        childHighLightDateTimeNode.set(HIGHLIGHT_CONDITION, new ExtendedLookupValue_Id(this.highlightMsrmtConditionLookupBO, highlightDateAndCondData.getHighlightCondition()));
                        highlightDateTimeListSeqNo++;
                    }
                }
            }

            IntervalDataHelper intervalDataHelper = IntervalDataHelper.Factory.newInstance();
            // The group is sorted after the merge, since appended highlights can fall between
            // stored ones.
            intervalDataHelper.sortHighlightDateTimesList(this.highLightDateTimeGroup);
        }
        return sqNode;
    }
    
    /**
     * Convert to Legal Date Time
     * 
     * @param highlightDateTimeInStandard
     * @return DateTime
     */
    private DateTime convertHighlightDateTimeToLegal(DateTime highlightDateTimeInStandard) {
        // A null input gives null. Otherwise the date time is shifted from standard to legal in
        // the installation time zone, which is passed for both zone arguments.
        DateTime tmpHighlightLegalDttm = null;
        //this will shift highlight date time in standard to usage installation TimeZone 
        if (notNull(highlightDateTimeInStandard)) {
            this.shiftStandardDateDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
            tmpHighlightLegalDttm = this.shiftStandardDateDateTimeToLegal.shiftToLegal(installationTimeZone, installationTimeZone, highlightDateTimeInStandard);
        }
        return tmpHighlightLegalDttm;
    }
    
    /**
     * Routine to add exceptions to IO data
     * 
     * @param exceptionCategory
     * @param message
     */
    private void addException(String exceptionCategory, ServerMessage message) {
        // Records the message in ioData with the usage rule BO element and rule code, then sets
        // exitFromAlg so that every caller up the chain returns.
        this.usageRulesHelper.addException(this.ioData, exceptionCategory, message, this.usageRuleBoInstance.getElement(), null, this.inputData.getUsageRuleCode());
        this.exitFromAlg = Bool.TRUE;
    }

}
