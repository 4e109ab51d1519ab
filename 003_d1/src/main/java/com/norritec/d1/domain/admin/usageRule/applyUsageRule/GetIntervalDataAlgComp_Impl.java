/*
 * Turns interval measurements into service quantity rows on a usage transaction for one
 * apply-usage-rule step. invoke reads the usage rule business object and validates the interval MC
 * window and the quality range settings. It then walks each non-scalar usage period; the interval
 * data snapshot option decides whether a subscription-level retriever supplies per-MC data or this
 * class walks device configuration periods and their interval MCs itself. For each MC it
 * aggregates the measurements by SUM or MAX, applies sign and use-percent rules, and merges into a
 * matching SQ row or appends a new one with intervals, quality assessments and highlight
 * date/times. Nearly all state passes through instance fields set by earlier calls; any exception
 * recorded through addException sets exitFromAlg, which callers check before going on.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.DateTimeDataTypeLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.AxisConversionExcessLookup;
import com.norritec.d1.api.lookup.BillConditionD1Lookup;
import com.norritec.d1.api.lookup.BillConditionD2Lookup;
import com.norritec.d1.api.lookup.CalculationFunctionLookup;
import com.norritec.d1.api.lookup.DataQualityAssessmentLookup;
import com.norritec.d1.api.lookup.ExtractIntervalDataLookup;
import com.norritec.d1.api.lookup.ExtractToDifferentUsageSubscriptionLookup;
import com.norritec.d1.api.lookup.IntervalDataLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.IntervalUsageConsumptionModeLookup;
import com.norritec.d1.api.lookup.IrregularDataLookup;
import com.norritec.d1.api.lookup.MeasurementConditionProcessingMethodLookup;
import com.norritec.d1.api.lookup.MeasurementQualityAssessmentMethodLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.MissingIntervalLookup;
import com.norritec.d1.api.lookup.PerformAxisConversionLookup;
import com.norritec.d1.api.lookup.PerformMeasurementQualityAssessmentLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.SQHighlightsOptionLookup;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.api.lookup.UsageTransactionIDToUseLookup;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.common.data.IntervalMeasurementData;
import com.norritec.d1.domain.admin.usageRule.common.data.UsageSubscriptionIntervalConsumptionRetrieverInputData;
import com.norritec.d1.domain.admin.usageRule.common.data.UsageSubscriptionIntervalConsumptionRetrieverOutputData;
import com.norritec.d1.domain.admin.usageRule.common.routines.UsageSubscriptionIntervalConsumptionRetriever;
import com.norritec.d1.domain.admin.usageRule.data.SourceMeasurementQualityAssessmentData;
import com.norritec.d1.domain.admin.usageRule.data.SourceMeasurementQualityAssessmentDataList;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.routines.RetrieveMeasurementQualityAssessments;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.HighlightDateandConditionData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ValidateMeasurementCurveContinuityInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ValidateMeasurementCurveContinuityOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.d1.domain.usage.usageTransaction.routines.IntervalDataHelper;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

/**
 * Holds its working state in instance fields rather than locals, so most private methods take no
 * arguments and read what earlier steps left behind. Fields such as mdsiIntervalList, canAdjust
 * and the work end date/times are not reset by invoke, so their values remain if invoke runs again
 * on the same instance.
 */
public class GetIntervalDataAlgComp_Impl extends GetIntervalDataAlgComp_Gen implements ApplyUsageRuleAlgorithmSpot {
	
	/**
	 * Element names inside each usage period's SQs group: the list of SQ rows and the UOM, TOU and
	 * SQI keys that identify a row.
	 */
	private static final String SQS_GRP = "SQs";
	private static final String SQS_LIST = "SQsList";
	private static final String SQS_UOM = "uom"; 
	private static final String SQS_TOU = "tou";
	private static final String SQS_SQI = "sqi";
	
	/**
	 * The same name is used for the rule's interval data group and for the SQ row field that
	 * addRowToSQList sets to EXIST.
	 */
	private static final String INTERVAL_DATA = "intervalData"; 

	/**
	 * Each SQ row keeps its intervals in this group; entries of list "mL" carry the s, dt, q and c
	 * values named below.
	 */
	private static final String SQ_INTERVALS_GROUP = "intervals";	
	private static final String SQ_INTERVALS_LIST = "mL";
	
	/**
	 * sqType on an SQ row; rows created here always get the MEASURING_COMPONENT type.
	 */
	private static final String SQS_SQTYPE = "sqType";
	
	private static final String SERVICE_POINT_ID = "spId";
	private static final String CALCULATE_FUNCTION = "calculateFunction";
	private static final String USAGE_PERIODS = "usagePeriods";
	private static final String USAGE_PERIODS_LIST = "usagePeriodsList";
	private static final String START_DTTM = "startDateTime";
	private static final String END_DTTM = "endDateTime";
	private static final String UOM = "uom";
	private static final String TOU = "tou";
	private static final String SQI = "sqi";
	private static final String SHOULD_EXTRACT_INTERVAL_DATA = "shouldExtractIntervalData";
	/**
	 * Per-interval entry fields: s is a running sequence, dt the interval date/time, q the
	 * quantity and c the final condition written as an extended lookup id.
	 */
	private static final String INTERVAL_LIST_SEQ_NO = "s";
	private static final String INTERVAL_LIST_DATE_TIME = "dt";
	private static final String QUANTITY = "quantity";
	private static final String INTERVAL_DATA_QUANTITY = "q";
	private static final String FINAL_CONDITION = "c";
	private static final String MEASURING_COMPONENT_ID = "measuringComponentId";
	private static final String SP_ID = "spId";
	private static final String USAGE_GROUP = "usageGroup";
	private static final String USAGE_RULE = "usageRule";
	/**
	 * Sequence number of each SQ row; createRowInSQList reads the existing values to number the
	 * next row.
	 */
	private static final String SQ_SEQUENCE = "sqSequence";
	private static final String SECONDS_PER_INTERVAL = "secondsPerInterval";
	private static final String USAGE_TYPE = "usageType";
	/**
	 * Compared against an existing interval's final condition in the without-date/time mode; when
	 * equal, the stored condition is overwritten with the newly retrieved one.
	 */
	private static final String NO_READ_SYSTEM = "100000";
	private static final String BILL_CONDITION = "billCondition";
	private static final String USAGE_ID = "usageId";
	
	/**
	 * Threshold in seconds; addAxisConvertedListToConsumptionList skips legal/standard shifting
	 * for target SPIs strictly above it, so exactly 3600 is still shifted.
	 */
	private static final long ONE_HOUR = 3600l;
	
	private final static Logger logger = LoggerFactory.getLogger(GetIntervalDataAlgComp_Impl.class);
	
	/**
	 * intervalMC group on the usage transaction and its end-from/end-to keys; together with
	 * START_DTTM they describe the window validated at start-up.
	 */
	private static final String INTERVAL_MC = "intervalMC";
	private static final String END_DTTM_TO = "endDateTimeTo";
	private static final String END_DTTM_FROM = "endDateTimeFrom";
	private static final String D1_USAGE_ID = "D1_USAGE_ID";
	private static final String AXIS_CONV_DATA_GRP = "axisConversionData";
	private static final String PERFORM_AXIS_CONV = "performAxisConversion";
	private static final String TARGET_UOM = "targetUOM";
	private static final String TARGET_SPI = "targetSPI";
	private static final String MSRMT_COND_PROC = "measurementConditionProcessing";
	private static final String RESULT_GRP = "result";
	/**
	 * Business object names used to build extended lookup ids for interval final conditions,
	 * highlight types and highlight conditions.
	 */
	private static final String COND_LOOKUP_BO = "D2-UTSQIntvlConditionLookup";
	private static final String SQ_DTTM_HIGHTLIGHT_TYPE_LOOKUP_BO = "D2-SQDttmHightlightTypeLookup";
	private static final String HIGHLIGHT_MSRMT_COND_LOOKUP_BO = "D1-MeasurementConditionLookup";
	private static final String PERFORM_MSRMT_QUALITY_ASSESSMENT = "performMsrmtQualityAssessment";
	private static final String DATA_QUALITY_ASSESSMENT = "dataQualityAssessment";
	
	/**
	 * Element names of an SQ row's source measurement quality list; each entry holds a sequence, a
	 * final condition, a count and a summarized quantity.
	 */
	private static final String SOURCE_MEASUREMENT_QUALITY_GROUP = "sourceMeasurementQuality";
	private static final String SOURCE_MEASUREMENT_QUALITY_LIST = "sourceMeasurementQualityList";
	private static final String SOURCE_MSRMT_SEQUENCE = "s";
	private static final String SOURCE_MEASUREMENT_FINAL_CONDITION = "fc";
	private static final String COUNT = "count";
	private static final String SUMMARIZED_QUANTITY = "summarizedQuantity";
	/**
	 * Element names of an SQ row's highlight list; every entry written here carries the MAX
	 * highlight type.
	 */
	private static final String HIGHLIGHT_DATETIMES_GROUP = "highlightDateTimes";
	private static final String HIGHLIGHT_DATETIMES_LIST = "highlightDateTimesList";
	private static final String HIGHLIGHT_SEQUENCE = "sequence";
	private static final String HIGHLIGHT_DATETIME = "highlightDateTime";
	private static final String HIGHLIGHT_TYPE = "highlightType";
	private static final String HIGHLIGHT_CONDITION = "highlightCondition";
	private static final String MAX = "MAXIMUM";
	private static final String SQ_HIGHLIGHTS_OPTION_FLG = "sqHighlightsOption";
	private static final String ALIGNMENT_DTTM = "alignmentDateTime";
	
	/**
	 * Exception categories handed to addException, which records the message and sets exitFromAlg.
	 */
	private static final String INVALID_DATA_EXP = "invalidDataException";
	private static final String MSRMT_RETRIEVAL_EXP = "measurementRetrievalException";
	private static final String CONFIGURATION_EXP = "configurationException";
	private static final String USAGE_CALC_EXP = "usageCalculationException";
	
	/**
	 * Optional filter algorithm code on the rule's interval data group; when present it is passed
	 * with the usage group and rule codes to whichever retriever runs.
	 */
	private static final String FILTER_ALGORITHM = "filterSPDcvConfigAlgorithm";
	
	/**
	 * Keys read from the extractToMDSDetails element when a measurement data snapshot type is
	 * configured.
	 */
	private static final String MEASUREMENT_DATA_SNAPSHOT_TYPE = "measurementDataSnapshotType";
	private static final String EXTERNAL_ID = "externalId";
	private static final String USAGE_TRANSACTION_ID_TO_USE = "usageTransactionIDToUse";
	private static final String EXTRACT_TO_MDS_DETAILS = "extractToMDSDetails";
	private static final String TARGET_IDENTIFIER_TYPE = "targetIdentifierType";
	private static final String SOURCE_IDENTIFIER_TYPE = "sourceIdentifierType";
	private static final String EXTRACT_TO_DIFFERENT_USAGE_SUBSCRIPTION = "extractToDifferentUsageSubscription";
	private static final String IRREGULAR_DATA = "irregularData";
	private static final String MEASUREMENT_CONDITION_TO =	"measurementConditionTo";
	private static final String MEASUREMENT_CONDITION_FROM = "measurementConditionFrom";
	private static final String IRREGULAR_DATA_FLAG_MAPPING = "irregularDataFlagMapping";
	private static final String MEASUREMENT_CONDITION_LOOKUP_BONAME = "D1-MeasurementConditionLookup";
	
	BusinessObject_Id extLookupBOId = new BusinessObject_Id(MEASUREMENT_CONDITION_LOOKUP_BONAME);	
	/**
	 * Supplied by the setters before invoke; the input object provides the usage rule BO, the rule
	 * and group codes and the usage subscription.
	 */
	private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;
	/**
	 * Provides the usage transaction BO data at start and receives the updated data, the snapshot
	 * list and any recorded exceptions.
	 */
	private ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData;	
	private UsageSubscription usageSubscription = null;
	private UsageGroup usageGroupCode = null;
	private UsageRule usageRule = null;
	private DateTime usagePeriodStartDateTime = null;
	private DateTime usagePeriodEndDateTime = null;
	private BusinessObject usageRuleBo;
	private BusinessObjectInstance usageRuleBoInstance = null;
	private SchemaInstance usageTransacationBoInstance = null;
	/**
	 * Device configuration periods for the current usage period and the one being processed; later
	 * methods read its service point, use percent and usage flag.
	 */
	private List<DetermineSubscriptionDvcCfgPeriodOutputData> deviceConfigurationPeriodList = null;
	private DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData = null;	
	private DeviceConfiguration deviceConfiguration = null;
	private List<MeasuringComponent> measuringComponentList = null;
	private MeasuringComponent measuringComponent = null;
	private MeasuringComponentType measuringComponentType = null;
	private UnitOfMeasureD1 uom = null;
	private TimeOfUseD1 tou = null;
	private ServiceQuantityIdentifierD1 sqi = null;
	private TimeZone usageTimeZone = null;
	private TimeInterval secondsPerInterval = null;	
	private TimeInterval secondsPerIntervalFromMCType = null;
	/**
	 * Quantities for the MC in progress, filled by retrieveMeasurementListData or retrieveSQsList
	 * and reduced by the calculation function.
	 */
	private List<BigDecimal> measurementList = null;
	private CalculationFunctionLookup calculateFunction = null;
	/**
	 * SUM or MAX result for the current MC; it may be negated by
	 * adjustOutputAggregationBasedOnSPAndMCType before it is written to an SQ row.
	 */
	private BigDecimal aggregatedResult = BigDecimal.ZERO;
	private ValueIdentifierTypeLookup valueTypeIdentifierFlag = null;
	private MeasuringComponentUsageLookup measuringComponentHowToUse = null;
	private UsageD1Lookup spHowToUse = null;
	/**
	 * Reset to FALSE for each SQ row examined in processSqList and set TRUE by
	 * processUomTouSqiValues when the row's UOM/TOU/SQI match.
	 */
	private Bool isUomTouSqiRowAlreadyExistWithSqTypeMc = Bool.FALSE;
	private UsageServiceQuantityTypeLookup usageServiceQuantityTypeLookup = null;	
	/**
	 * Intervals for the current MC after any axis conversion; getIntervalData writes them to the
	 * SQ row and they are also collected for snapshot extraction.
	 */
	private List<IntervalConsumptionData> consumptionList = null;
	/**
	 * Device configuration start and end shifted from legal to standard time; they bound the
	 * measurement retrieval window.
	 */
	private DateTime workingStartDateTime;
	private DateTime workingEndDateTime;
	private UnitOfMeasureD1 sqsUom = null;
	private TimeOfUseD1 sqsTou = null;
	private ServiceQuantityIdentifierD1 sqsSqi = null;
	private ServicePointD1_Id spId = null;	
	private ServicePointD1_Id sqListSpId = null;	
	private MeasuringComponent_Id sqListMcId = null;
	private BigDecimal quantity = BigDecimal.ZERO;
	private DateTime deviceConfigStartDateTime = null;
	private DateTime deviceConfigEndDateTime = null;
	private DateTime intervalMcStartDateTime = null;
	private DateTime intervalMcEndDateTimeTo = null;
	private DateTime intervalMcEndDateTimeFrom = null;
	/**
	 * End taken from the first configuration period that closes the interval MC window; every
	 * later such period must end at the same time or a usage calculation exception is recorded.
	 */
	private DateTime workIntervalUsagePeriodEndDateTime = null;
	/**
	 * Latest device configuration end seen so far; processUsagePeriodForAdjustment compares it
	 * with the usage period end.
	 */
	private DateTime workUsagePeriodEndDateTime = null;
	/**
	 * Becomes FALSE when a period ending at the interval MC end-to already has SQ rows; nothing
	 * sets it back to TRUE, so it then blocks the end adjustment for the rest of the run.
	 */
	private Bool canAdjust = Bool.TRUE;	
	private DateTime firstMissingIntervalDateTimeLessIntervalSize = null;
	private DateTime missingIntervalDateTime = null;
	private ValidateMeasurementCurveContinuityOutputData validateMeasurementCurveContinuityOutputData = null;
	/**
	 * Marks the configuration period that ends the usage period; only then is the curve continuity
	 * checked and the working end left unrounded.
	 */
	private Bool isUsageEndPeriod = Bool.FALSE;
	
	
	private COTSInstanceNode usagePeriodsGroup = null;
	private COTSInstanceList usagePeriodsList = null;	
	private COTSInstanceListNode usagePeriodsListNode = null;	
	private COTSInstanceNode intervalDataGroup = null;	
	/**
	 * Kept apart from intervalDataGroup so that, in the without-date/time mode, intervalDataGroup
	 * stays on the rule's interval data group and still yields the calculation function for later
	 * MCs.
	 */
	private COTSInstanceNode intervalDataGroupWODttmWOGaps = null;	
	private String uomStr = null;	
	private String touStr = null;	
	private String sqiStr = null;	
	private COTSInstanceList intervalDataList = null;	
	private COTSInstanceList intervalDataListWODttmWOGaps = null;
	private COTSInstanceNode sqsGroup = null;
	private COTSInstanceList sqsList = null;
	private COTSInstanceListNode sqsListNode = null;
	private COTSInstanceNode intervalMcGroup = null;
	private String sqsUomStr = null;
	private String sqsTouStr = null;
	private String sqsSqiStr = null;
	private String spIdStr = null;
	private String measuringComponentIdStr = null;
	/**
	 * Field name given to the rounding helper; mathContext is taken once, at construction, from
	 * the helper created with this instance.
	 */
	private String fieldName = "MSRMT_VAL";
	private RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();
	private MathContext mathContext = roundingHelper.getContext(fieldName);
	private BillConditionD1Lookup billCondition = null;
	/**
	 * Date/time of the last measurement seen in the without-date/time mode; processUsagePeriods
	 * writes it as the period end.
	 */
	private DateTime usagePeriodEndDttmForD2WO = null;
	private BusinessObject conditionLookupBO = null;
	private String resultUOMStr = null;
	private String resultTOUStr = null;
	private String resultSQIStr = null;
	private UnitOfMeasureD1 targetUOM = null;
	private TimeInterval targetSPI = null;
	private UnitOfMeasureD1 resultUOM = null;
	private TimeOfUseD1 resultTOU = null;
	private ServiceQuantityIdentifierD1 resultSQI = null;
	
	private COTSInstanceNode axisConversionDataGroup = null;
	private COTSInstanceNode resultDataGroup = null;
	private PerformAxisConversionLookup performAxisConversion = null;
	private MeasurementConditionProcessingMethodLookup msrmtCondProcessing = null;
	private AxisConversionExcessLookup axisConvExcess = null;
	/**
	 * Raw intervals from the MC before any axis conversion; kept apart from consumptionList, which
	 * holds the converted or copied values.
	 */
	private List<IntervalConsumptionData> consumptionListBeforeAxisConversion = null;
	private ShiftStandardDateTimeToLegal shiftStandardDateDateTimeToLegal = null;
	private ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = null;
	private BusinessObject highlightTypeLookupBO = null;
	private BusinessObject highlightMsrmtConditionLookupBO = null;
	private PerformMeasurementQualityAssessmentLookup performMeasurementQualityAssessmentLookup = null;
	private List<SourceMeasurementQualityAssessmentData> sourceMeasurementQualityAssessmentDataList = null;
	private List<HighlightDateandConditionData> highlightDateandConditionDataList = null;
	private DataQualityAssessmentLookup dataQualityAssessmentLookup = null;
	
	private COTSInstanceNode highLightDateTimeGroup = null;
	private COTSInstanceList highLightDateTimesList = null;
	private COTSInstanceNode sourceMsrmtQualityAssGroup = null;
	private COTSInstanceList sourceMsrmtQualityAssList = null;
	/**
	 * Bottom and top range conditions, checked at start-up and passed to the quality assessment
	 * routine for each MC.
	 */
	private BigInteger regularBottomRangeCondition;
	private BigInteger regularTopRangeCondition;
	
	private String usageTransactionId = null;
	private UsageRulesHelper usageRulesHelper;
	private TimeZone installationTimeZone;
	private String formattedUsagePeriodStartDateTime;
	private String formattedUsagePeriodEndDateTime;
	private String usageSubscriptionMoCode;
	private String usageSubscriptionId;
	
	private DateTime alignmentDateTime = null;
	/**
	 * Set TRUE by addException or a failed helper validation; each caller checks it after a step
	 * that can fail and returns at once.
	 */
	private Bool exitFromAlg = Bool.FALSE;
	/**
	 * TRUE when the service point's and MC's how-to-use flags agree; FALSE makes getIntervalData
	 * negate each interval quantity.
	 */
	private Bool isSpAndMcTypeUseFlagsAreSame = null;
	private IntervalPeriodHelper helper;
	private SQHighlightsOptionLookup sqHighlightsOption = null;
	/**
	 * Intervals collected across all usage periods and MCs while a snapshot type is set;
	 * extractIntervalSnapshots derives its distinct MC list from it.
	 */
	private List<IntervalConsumptionData> mdsiIntervalList = new ArrayList<IntervalConsumptionData>();
	
	/**
	 * Returns the same input/output object given to the setter, after invoke has written the
	 * transaction data and any snapshot list into it.
	 */
	public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData () 
	{
		return this.applyUsageRuleAlgorithmInputOutputData;
	}
	
	/**
	 * Must be called before invoke; without it retrieveUsageRuleBoInstance returns early and
	 * invoke does nothing.
	 */
	public void setApplyUsageRuleAlgorithmInputData (ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData) 
	{
		this.applyUsageRuleAlgorithmInputData = applyUsageRuleAlgorithmInputData;
	}
	
	/**
	 * Must be called before invoke; the usage transaction BO data is read from this object and
	 * written back to it.
	 */
	public void setApplyUsageRuleAlgorithmInputOutputData (ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData) 
	{
		this.applyUsageRuleAlgorithmInputOutputData = applyUsageRuleAlgorithmInputOutputData;
	}
	
	/**
	 * Runs the whole step; each stage that can record an exception is followed by an exitFromAlg
	 * check, so a failure stops processing before the transaction data is written back.
	 */
	public void invoke () 
	{	
		// Replaces the helper created with the field; mathContext still comes from the earlier
		// instance.
		roundingHelper = RoundingHelper.Factory.newInstance();
		
		retrieveUsageRuleBoInstance();
		
		// No usage rule BO instance means the rule could not be read, so there is nothing to
		// apply.
		if(isNull(usageRuleBoInstance))	return;
		
		validateInputParameters();
		
		if(exitFromAlg.isTrue())
			return;
		
		// Maps the transaction's bill condition onto the matching D1 value for the retrievers; any
		// other value leaves billCondition null.
		if(notNull(usageTransacationBoInstance.getLookup(BILL_CONDITION))) {
			
			if(((BillConditionD2Lookup)usageTransacationBoInstance.getLookup(BILL_CONDITION)).isInitial())
				billCondition = BillConditionD1Lookup.constants.INITIAL;

			else if(((BillConditionD2Lookup)usageTransacationBoInstance.getLookup(BILL_CONDITION)).isInterim()) 
				billCondition = BillConditionD1Lookup.constants.INTERIM;

			else if(((BillConditionD2Lookup)usageTransacationBoInstance.getLookup(BILL_CONDITION)).isClosing()) 
				billCondition = BillConditionD1Lookup.constants.CLOSING;

			else if(((BillConditionD2Lookup)usageTransacationBoInstance.getLookup(BILL_CONDITION)).isInitialAndClosing())
				billCondition = BillConditionD1Lookup.constants.INITIAL_AND_CLOSING;
		} 
		
		// Business object used for the extended lookup id of each interval's final condition in
		// getIntervalData.
		conditionLookupBO = new BusinessObject_Id(COND_LOOKUP_BO).getEntity();
		
		axisConversionDataGroup = usageRuleBoInstance.getGroupFromPath(AXIS_CONV_DATA_GRP);
		performAxisConversion = axisConversionDataGroup.getLookup(PERFORM_AXIS_CONV);
		
		// The target UOM, SPI, condition processing method and excess option are read only when
		// axis conversion is switched on; otherwise targetSPI stays null and new SQ rows use the
		// MC's own SPI.
		if (notNull(performAxisConversion) && performAxisConversion.isYes()) {
			targetUOM = new UnitOfMeasureD1_Id(axisConversionDataGroup.getString(TARGET_UOM).trim()).getEntity();
			targetSPI = axisConversionDataGroup.getTimeInterval(TARGET_SPI);
			msrmtCondProcessing = axisConversionDataGroup.getLookup(MSRMT_COND_PROC);
			axisConvExcess = getAxisConversionExcess();
		}
		
		// Read before the range check because UsageRulesHelper validates the bottom and top
		// conditions against this flag.
		performMeasurementQualityAssessmentLookup = usageRuleBoInstance.getLookup(PERFORM_MSRMT_QUALITY_ASSESSMENT);
		
		validateBottomAndTopRangeValues();
		
		if(exitFromAlg.isTrue())
			return;
		
		// Lookup BOs and time shifters that the highlight, quality and axis conversion steps need
		// during period processing.
		highlightTypeLookupBO = new BusinessObject_Id(SQ_DTTM_HIGHTLIGHT_TYPE_LOOKUP_BO).getEntity();		
		highlightMsrmtConditionLookupBO = new BusinessObject_Id(HIGHLIGHT_MSRMT_COND_LOOKUP_BO).getEntity();		
		shiftStandardDateDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();		
		shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
		
		usageTransactionId = usageTransacationBoInstance.getString(USAGE_ID); 		
		sqHighlightsOption = usageRuleBoInstance.getLookup(SQ_HIGHLIGHTS_OPTION_FLG);
		// An alignment date/time replaces both ends of the interval MC window here and each
		// period's end in processUsagePeriods; this happens after validateIntervalMcPeriods, so
		// that check saw the original values.
		alignmentDateTime = usageTransacationBoInstance.getDateTime(ALIGNMENT_DTTM);
		
		if(notNull(alignmentDateTime)) {
			intervalMcEndDateTimeFrom = alignmentDateTime;
			intervalMcEndDateTimeTo = alignmentDateTime;
		}
		
		//Validate the usage period start and end date time values
		usageRulesHelper.validateUsagePeriodList(usageTransacationBoInstance);
		
		// Usage periods come from the transaction after the helper has validated their start and
		// end values.
		usagePeriodsGroup = usageTransacationBoInstance.getGroupFromPath(USAGE_PERIODS);
		usagePeriodsList = usagePeriodsGroup.getList(USAGE_PERIODS_LIST);
		processUsagePeriods();
		
		if(exitFromAlg.isTrue())
			return;
		
		// Snapshot extraction runs only after all periods, so mdsiIntervalList holds the intervals
		// from every period processed.
		Element extractToMDSDetails = usageRuleBoInstance.getElement().element(EXTRACT_TO_MDS_DETAILS);
		String mdsType = extractToMDSDetails.elementText(MEASUREMENT_DATA_SNAPSHOT_TYPE);
		if(!isBlankOrNull(mdsType))
			extractIntervalSnapshots(extractToMDSDetails);
		
		// Hands the updated transaction instance, with its SQ rows and adjusted period ends, back
		// to the caller.
		applyUsageRuleAlgorithmInputOutputData.setUsageTransactionBOData(usageTransacationBoInstance);
	}
	
	/**
	 * Lets UsageRulesHelper check the bottom and top range conditions against the quality
	 * assessment flag; the helper receives the input/output data and the CONFIGURATION_EXP
	 * category, and a false result stops the run through exitFromAlg.
	 */
	private void validateBottomAndTopRangeValues() {
		regularBottomRangeCondition = getRegularBottomRangeCondition();
		regularTopRangeCondition = getRegularTopRangeCondition();
		
		if(!usageRulesHelper.validateRegularTopBottomRangeConditions(performMeasurementQualityAssessmentLookup, regularBottomRangeCondition,
				regularTopRangeCondition, applyUsageRuleAlgorithmInputOutputData, CONFIGURATION_EXP, usageRuleBoInstance,applyUsageRuleAlgorithmInputData.getUsageRuleCode())) {
			exitFromAlg = Bool.TRUE;
			return;
		}
	}
		
	/**
	 * The subscription is loaded first because validateIntervalMcPeriods needs its time zone,
	 * maintenance object code and id; both helpers are created here because the validation uses
	 * them.
	 */
	private void validateInputParameters() {
		loadUsageSubscription();
		helper = IntervalPeriodHelper.Factory.newInstance();
		usageRulesHelper = UsageRulesHelper.Factory.newInstance();
		validateIntervalMcPeriods();
	}
	
	/**
	 * Runs only when input/output data is present; it loads the transaction, reads the interval MC
	 * window and lets UsageRulesHelper check it in the subscription's time zone.
	 */
	private void validateIntervalMcPeriods() {
		if(notNull(applyUsageRuleAlgorithmInputOutputData)) {
			retrieveUsageTransactionBoInstance();
			
			intervalMcGroup = usageTransacationBoInstance.getGroupFromPath(INTERVAL_MC);
			
			intervalMcStartDateTime  = intervalMcGroup.getDateTime(START_DTTM);
			intervalMcEndDateTimeFrom = intervalMcGroup.getDateTime(END_DTTM_FROM);
			intervalMcEndDateTimeTo = intervalMcGroup.getDateTime(END_DTTM_TO);
			
			// Checks start, then end-to, then end-from; the first missing value records an invalid
			// data exception and stops the validation.
			if(isNull(intervalMcStartDateTime)) {
				addException(INVALID_DATA_EXP, MessageRepository.intervalMcStartDateTimeIsMissing());
				return;
			}
			
			if(isNull(intervalMcEndDateTimeTo)) {
				addException(INVALID_DATA_EXP, MessageRepository.intervalMcEndDateTimeToIsMissing());
				return;
			}
			
			if(isNull(intervalMcEndDateTimeFrom)) {
				addException(INVALID_DATA_EXP, MessageRepository.intervalMcEndDateTimeFromIsMissing());
				return;
			}
			
			// The subscription's time zone becomes usageTimeZone, used for the window check, legal
			// date formatting and curve continuity input.
			TimeZone_Id timeZoneId = new TimeZone_Id(usageSubscription.getTimeZone());
			
			if (isNull(timeZoneId)) {
				usageTimeZone= null;
			} else {
				usageTimeZone= (TimeZone) timeZoneId.getEntity();
			}
			
			if(!usageRulesHelper.validateIntervalMcPeriods(intervalMcStartDateTime, intervalMcEndDateTimeFrom, intervalMcEndDateTimeTo, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId
					, applyUsageRuleAlgorithmInputOutputData, INVALID_DATA_EXP, usageRuleBoInstance,applyUsageRuleAlgorithmInputData.getUsageRuleCode())) {
				exitFromAlg = Bool.TRUE;
				return;
			}
			
			// The installation time zone is fetched only after the window passes; all later
			// legal/standard shifts and message formatting use it.
			installationTimeZone = InstallationHelper.fetchTimeZone();
		}
	}
	
	/**
	 * Besides the subscription, keeps the trimmed maintenance object code and id, which are passed
	 * to helper calls for formatting and standard date conversion.
	 */
	private void loadUsageSubscription() {
		if (notNull(applyUsageRuleAlgorithmInputData)) {
			usageSubscription = applyUsageRuleAlgorithmInputData.getUsageSubscription();
			usageSubscriptionMoCode = usageSubscription.getBusinessObject().getMaintenanceObject().getId().getTrimmedValue();
			usageSubscriptionId = usageSubscription.getId().getTrimmedValue();
		}
	}
	
	/**
	 * Reports a missing-field error for D1_USAGE_ID when no transaction data is supplied, then
	 * takes whatever the input/output object holds.
	 */
	private void retrieveUsageTransactionBoInstance() {
		if(isNull(applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData())){
			addError(StandardMessages.fieldMissing(D1_USAGE_ID));		
		}
		
		this.usageTransacationBoInstance = applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData();		
	}
	/** retrieves USAGE_RULE BO Instance.
	 */
	public void retrieveUsageRuleBoInstance()
	{	
		if (isNull(applyUsageRuleAlgorithmInputData)) {
			return;
		}
		
		this.usageRuleBo = applyUsageRuleAlgorithmInputData.getUsageRuleBo();
		
		if (notNull(usageRuleBo)) {
			this.usageRule = applyUsageRuleAlgorithmInputData.getUsageRuleCode();
			this.usageGroupCode = applyUsageRuleAlgorithmInputData.getUsageGroupCode();			
			readUsageRuleBoInstance();
		}		
	}
	
	/**
	 * Reads the instance only when both group and rule codes are available, keyed by the trimmed
	 * group code and rule code; the elapsed read time is logged at debug level.
	 */
	private void readUsageRuleBoInstance() {
		if (notNull(usageGroupCode) && notNull(usageGroupCode.getId()) && notNull(usageRule) && notNull(usageRule.getId())
				&& notNull(usageRule.getId().getUsageRule())) {
			final long startTime = System.currentTimeMillis();
			this.usageRuleBoInstance = BusinessObjectInstance.create(this.usageRuleBo);
			this.usageRuleBoInstance.set(USAGE_GROUP, usageGroupCode.getId().getTrimmedValue());
			this.usageRuleBoInstance.set(USAGE_RULE, usageRule.getId().getUsageRule().trim());
			this.usageRuleBoInstance = BusinessObjectDispatcher.read(this.usageRuleBoInstance);
			final long endTime = System.currentTimeMillis();
			logger.debug("Reading BO:" + this.usageRuleBoInstance.getSchemaName() + ",in GetIntervalDataAlgComp_Impl (D2-GETINTDAT), Reason: for "
					+ "Retrieving interval Data. Time taken:" + (endTime - startTime) + " ms");
		}
	}
	
	/**
	 * Processes each usage period in list order; each period's start and end become the current
	 * period fields that the retrieval and adjustment steps read.
	 */
	private void processUsagePeriods() {
		if (notNull(usagePeriodsList) && usagePeriodsList.getSize() > 0) {
			java.util.Iterator<COTSInstanceListNode> usagePeriodIterator = usagePeriodsList.iterator();
			
			while (usagePeriodIterator.hasNext()) {
				usagePeriodsListNode = usagePeriodIterator.next();
				usagePeriodStartDateTime = usagePeriodsListNode.getDateTime(START_DTTM);
				usagePeriodEndDateTime = usagePeriodsListNode.getDateTime(END_DTTM);
				
				// Scalar usage periods are left to other rules; only interval periods are
				// processed here.
				if (notNull(usagePeriodsListNode.getLookup(USAGE_TYPE)) 
				&& ((UsageTypeD2Lookup)usagePeriodsListNode.getLookup(USAGE_TYPE)).isScalar())
					continue;
				
				// The period's SQs list is what the SQ-row merge logic searches and appends to.
				sqsGroup = usagePeriodsListNode.getGroup(SQS_GRP);
				sqsList = sqsGroup.getList(SQS_LIST);
				
				// With an alignment date/time, the period end in both the field and the list node
				// is replaced before any retrieval uses it.
				if (notNull(alignmentDateTime)) {
					usagePeriodEndDateTime = alignmentDateTime;
					
					if (notNull(usagePeriodsListNode))
						usagePeriodsListNode.set(END_DTTM, usagePeriodEndDateTime);
				}
				
				// A period already ending at the interval MC end-to that already has SQ rows must
				// not have its end moved later; canAdjust records this for
				// processUsagePeriodForAdjustment.
				if(usagePeriodEndDateTime.compareTo(intervalMcEndDateTimeTo) == 0 && notNull(sqsList) && sqsList.getSize() > 0)
					canAdjust = Bool.FALSE;
				
				// The formatted legal start and end are used only in exception messages.
				formattedUsagePeriodStartDateTime = usageRulesHelper.retrieveFormattedLegalDateTime(usagePeriodStartDateTime, installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
				formattedUsagePeriodEndDateTime = usageRulesHelper.retrieveFormattedLegalDateTime(usagePeriodEndDateTime, installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
				
				// The without-date/time mode lets the subscription retriever supply per-MC data;
				// no snapshot option or the with-date/time option walks device configuration
				// periods here; any other value runs neither branch.
				if(notNull(getIntervalDataSnapshot()) && getIntervalDataSnapshot().isWithoutDttmWithoutGaps()) 
					retrieveSQsList();
				
				else if(isNull(getIntervalDataSnapshot()) || getIntervalDataSnapshot().isWithDttmWithGaps())
					retrieveDeviceConfigurationPeriods();
				
				if(exitFromAlg.isTrue())
					return;
				
				// Takes the SPI left by the last MC processed, for rounding the period end in
				// roundUsagePeriodEndDateTime.
				secondsPerIntervalFromMCType = isNull(secondsPerInterval) ? null : secondsPerInterval;
							
				// Decides whether the period end moves to the latest configuration end or is
				// rounded down to the interval size.
				processUsagePeriodForAdjustment();
				
				if(exitFromAlg.isTrue())
					return;
				
				// In the without-date/time mode, the end is finally set to the last measurement
				// date/time seen, overriding any adjustment just made.
				if(notNull(getIntervalDataSnapshot()) && getIntervalDataSnapshot().isWithoutDttmWithoutGaps() && notNull(usagePeriodEndDttmForD2WO)) {
					usagePeriodsListNode.set(END_DTTM, usagePeriodEndDttmForD2WO);
				}
			}
		}
	}

	/**
	 * Re-reads intervals for each distinct MC collected earlier, converts them to the snapshot
	 * type's SPI and UOM when needed, applies sign and use percent, and combines them into one
	 * series sent to the snapshot service.
	 */
	private void extractIntervalSnapshots(Element extractToMDSDetails) {

		// One converted interval list per MC; processConsolidatedMCList combines them by index
		// position.
		ArrayList<ArrayList<ConsumptionAmountAndConditionData>> consolidatedMcList = new ArrayList<ArrayList<ConsumptionAmountAndConditionData>>();
		List<UsageRuleIntervalSnapshotData> intervalSnapshotDataList = new ArrayList<UsageRuleIntervalSnapshotData>();
		COTSInstanceNode extractMdsDetailsGrp = usageRuleBoInstance.getGroup(EXTRACT_TO_MDS_DETAILS);
		MeasurementDataSnapshotType mdsType = (MeasurementDataSnapshotType) extractMdsDetailsGrp.getEntity(MEASUREMENT_DATA_SNAPSHOT_TYPE, MeasurementDataSnapshotType.class);
		// The snapshot type defines the target SPI and UOM for every MC's series.
		TimeInterval targetSpi = mdsType.getSecondsPerInterval();
		UnitOfMeasureD1 targetUom = mdsType.fetchUnitOfMeasure();
		
		ArrayList<ConsumptionAmountAndConditionData> intervalOutputList = new ArrayList<ConsumptionAmountAndConditionData>();
		// Snapshots go to the current subscription unless extraction to a different subscription
		// is switched on.
		UsageSubscription usForMDS = usageSubscription;
		String extractToDiffUS = extractToMDSDetails.elementText(EXTRACT_TO_DIFFERENT_USAGE_SUBSCRIPTION);
		ExtractToDifferentUsageSubscriptionLookup extractToDiffUSLookup = isNull(extractToDiffUS) ? null
				: (ExtractToDifferentUsageSubscriptionLookup) LookupHelper.getLookupInstance(ExtractToDifferentUsageSubscriptionLookup.class, extractToDiffUS);
				
		// The other subscription is found by taking this subscription's identifier of the source
		// type and finding a subscription holding the same value under the target type.
		if(notNull(extractToDiffUS) && extractToDiffUSLookup.isYes()) {
			String srcUsIdType = extractToMDSDetails.elementText(SOURCE_IDENTIFIER_TYPE);
			String targetUsIdType = extractToMDSDetails.elementText(TARGET_IDENTIFIER_TYPE);
			String srcUsIdValue = null;
			// Without identifiers no source value can be found, so extraction stops without
			// storing any snapshot list.
			if(isNull(usageSubscription.getIdentifiers()))
				return;
			
			for(UsageSubscriptionIdentifier usIdentifier : usageSubscription.getIdentifiers()) {
				if(usIdentifier.getId().getUsageSubscriptionIdentifierType().trimmedValue().equals(srcUsIdType)) {
					srcUsIdValue = usIdentifier.getIdValue();
					break;
				}
			}
			
			// No identifier of the source type means no match can be looked up, so a configuration
			// exception is recorded.
			if(isNull(srcUsIdValue)) {
				addException(CONFIGURATION_EXP, MessageRepository.usNotFoundWithSrcTargetIdType(srcUsIdType, srcUsIdValue, targetUsIdType));
				return;
			}
			
			// The US_ID inequality excludes the current subscription; only the first matching row
			// is used.
			PreparedStatement statement = createPreparedStatement(
					"SELECT US_ID FROM D1_US_IDENTIFIER WHERE trim(US_ID_TYPE_FLG) = :trgtIdType AND trim(ID_VALUE) = :idVal AND US_ID != :srcUsId",
					this.getClass().getName());
			statement.bindString("trgtIdType", targetUsIdType.trim(), "US_ID_TYPE_FLG");
			statement.bindString("idVal", srcUsIdValue.trim(), "ID_VALUE");
			statement.bindId("srcUsId", usageSubscription.getId());
			SQLResultRow row = statement.firstRow();
			
			if(isNull(row)) {
				addException(CONFIGURATION_EXP, MessageRepository.usNotFoundWithSrcTargetIdType(srcUsIdType, srcUsIdValue, targetUsIdType));
				return;
			}
			
			usForMDS = row.getEntity("US_ID", UsageSubscription.class);
		}
		
		
		// Distinct MCs in the order they first appear among the collected intervals.
		List<MeasuringComponent> mdsIntervalMcList = new ArrayList<MeasuringComponent>();
		for(IntervalConsumptionData mdsInterval : mdsiIntervalList) {
			if(!mdsIntervalMcList.contains(mdsInterval.getMeasuringComponent()))
				mdsIntervalMcList.add(mdsInterval.getMeasuringComponent());
		}
		
		for(MeasuringComponent mc : mdsIntervalMcList) {

			// A null MC ends the whole extraction, so no snapshot list is stored.
			if(isNull(mc))
				return;

			TimeInterval sourceSpi = mc.getMeasuringComponentType().getSecondsPerInterval();
			UnitOfMeasureD1 sourceUom = mc.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();
			List<ConsumptionAmountAndConditionData> convertedConsumptionList = null;

			// The window is the start and end left by the last usage period processed; missing
			// intervals are padded and only usable measurements are read.
			ConsumptionRetrieverInputData crInput = ConsumptionRetrieverInputData.Factory.newInstance();
			crInput.setStartDateTime(usagePeriodStartDateTime);
			crInput.setEndDateTime(usagePeriodEndDateTime);
			crInput.setValueIdentifierType(valueTypeIdentifierFlag);
			crInput.setShouldPadMissingIntervals(Bool.TRUE);
			crInput.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);

			List<IntervalConsumptionData> consumptionListBeforeAxisConversion = mc.retrieveIntervalConsumption(crInput);

			if (notNull(consumptionListBeforeAxisConversion) && consumptionListBeforeAxisConversion.size() > 0) {
				convertedConsumptionList = convertIntervalConsumptionDataToConsumptionAmountAndConditionData(consumptionListBeforeAxisConversion);
			}

			AxisConversionOutputData axisConversionOutputData = AxisConversionOutputData.Factory.newInstance();
			// Conversion runs when the MC's SPI or primary UOM differs from the snapshot type's;
			// otherwise the fresh output object is left as it is and the unconverted list is used
			// below.
			if (sourceSpi.compareTo(targetSpi) != 0
					|| sourceUom.getId().getIdValue().compareTo(targetUom.getId().getIdValue()) != 0) {
				axisConversionOutputData = doAxisConversion(sourceUom, sourceSpi, usagePeriodStartDateTime, convertedConsumptionList, targetUom, targetSpi,
						msrmtCondProcessing, axisConvExcess);

				if(exitFromAlg.isTrue())
					return;
			}

			// An empty or absent converted list falls back to the unconverted intervals before
			// sign and use percent are applied.
			List<ConsumptionAmountAndConditionData> inputList = axisConversionOutputData.getConsumptionList();
			if (notNull(inputList) && !inputList.isEmpty()) {
				intervalOutputList = (ArrayList<ConsumptionAmountAndConditionData>) applyUSSPUsePercent(
						axisConversionOutputData.getConsumptionList(), mc);
			} else {
				intervalOutputList = (ArrayList<ConsumptionAmountAndConditionData>) applyUSSPUsePercent(
						convertedConsumptionList, mc);
			}
			// After this loop, intervalOutputList holds the last MC's list, whose length sets the
			// number of combined intervals.
			consolidatedMcList.add(intervalOutputList);
		}	
		intervalSnapshotDataList = processConsolidatedMCList(consolidatedMcList, intervalOutputList, usForMDS, intervalSnapshotDataList, mdsType, extractToMDSDetails);     
		
		applyUsageRuleAlgorithmInputOutputData.setUsageRuleIntervalSnapshotDataList(intervalSnapshotDataList);
	}

	/**
	 * Combines the per-MC lists index by index into one series, sends it to the snapshot service
	 * and turns each returned row into a UsageRuleIntervalSnapshotData.
	 */
	private List<UsageRuleIntervalSnapshotData> processConsolidatedMCList(ArrayList<ArrayList<ConsumptionAmountAndConditionData>> consolidatedMcList,
			ArrayList<ConsumptionAmountAndConditionData> intervalOutputList, UsageSubscription usForMDS, List<UsageRuleIntervalSnapshotData> intervalSnapshotDataList,
			MeasurementDataSnapshotType mdsType, Element extractToMDSDetails) {
		
		List<CreateIntervalList> inputList = new ArrayList<>();	
		Boolean isFirstInterval = false;
		DateTime intervalDateTime = null;
		
		// One combined interval per position in the last MC's list; every other MC's list is read
		// at the same index.
		for(int i =0; i<intervalOutputList.size(); i++)
		{
			TimeInterval spi = mdsType.getSecondsPerInterval();
			// The first interval's time is the period start plus one SPI, shifted from the
			// subscription's zone to standard time; each later interval adds one more SPI to the
			// previous time.
			if(!isFirstInterval) {
				intervalDateTime = usagePeriodStartDateTime.add(spi); 
				intervalDateTime = shiftLegalDateTimeToStandard.shiftToStandard(usageTimeZone, installationTimeZone, intervalDateTime, Bool.TRUE);
				isFirstInterval=true;
			} 
			else { 
				intervalDateTime = intervalDateTime.add(spi); 
			}
			
			BigDecimal maximumVal = BigDecimal.ZERO;
			String maxCondition = null;
			// For a peak-measuring UOM the largest amount wins, starting from zero, and its
			// condition is kept; otherwise amounts are summed and the last MC's condition is kept.
			// Example: amounts 3 and 5 give 5 for peak and 8 otherwise.
			for(int j=0; j<consolidatedMcList.size(); j++)
			{
				BigDecimal consumptionAmount = consolidatedMcList.get(j).get(i).getConsumptionAmount();
				if(mdsType.fetchUnitOfMeasure().getMeasuresPeakQuantity().isMeasurePeakQuantity()) {
					if(maximumVal.compareTo(consumptionAmount) < 0) {
						maximumVal = consumptionAmount;  
						maxCondition = consolidatedMcList.get(j).get(i).getCondition().toString();
					}
				} else {
					maximumVal = maximumVal.add(consumptionAmount);
					maxCondition = consolidatedMcList.get(j).get(i).getCondition().toString();
				}
			}
			// One holder per combined interval with its time, quantity and chosen condition.
			CreateIntervalList intervalList = new CreateIntervalList();
			intervalList.setIntervalStartDateTime(intervalDateTime);
			intervalList.setMeasurementCondition(maxCondition);
			intervalList.setQuantity(maximumVal);
			inputList.add(intervalList);
		}
		
		List<UsageRuleIntervalSnapshotData> snapshotDatalist = new ArrayList<UsageRuleIntervalSnapshotData>();
		List<Element> intervalSnapshotList = processIntervalSnapshots(inputList, usForMDS, mdsType, extractToMDSDetails);
		
		// Each returned mL element becomes one snapshot record; only fields with non-blank text
		// are set.
		for(Element ele : intervalSnapshotList) {
			UsageRuleIntervalSnapshotData intervalData = UsageRuleIntervalSnapshotData.Factory.newInstance();
			
			if(!isBlankOrNull(ele.elementText(MEASUREMENT_DATA_SNAPSHOT_TYPE)))
				intervalData.setMsrmtDataSnapshotType(new MeasurementDataSnapshotType_Id(ele.elementText(MEASUREMENT_DATA_SNAPSHOT_TYPE)).getEntity());
			
			if(!isBlankOrNull(ele.elementText("usageSubscription")))
				intervalData.setUsageSubscription(new UsageSubscription_Id(ele.elementText("usageSubscription")).getEntity());
			
			if(!isBlankOrNull(ele.elementText("servicePoint")))
				intervalData.setServicePoint(new ServicePointD1_Id(ele.elementText("servicePoint")).getEntity());
			
			// localDate and startDateTime texts are parsed as ISO values.
			if(!isBlankOrNull(ele.elementText("localDate"))) {
				Date localDate = Date.fromIso(ele.elementText("localDate"));
				intervalData.setLocalDate(localDate);
			}
			
			if(!isBlankOrNull(ele.elementText("startDateTime")))
				intervalData.setStartDateTime(DateTime.fromIso(ele.elementText("startDateTime")));

			if(!isBlankOrNull(ele.elementText("transactionId")))
				intervalData.setTransId(ele.elementText("transactionId"));
			
			if(!isBlankOrNull(ele.elementText("measuringComponent")))
				intervalData.setMeasuringComponent(new MeasuringComponent_Id(ele.elementText("measuringComponent")).getEntity());
			
			// The irregular data flag and missing interval flag texts are turned into their lookup
			// values.
			if(!isBlankOrNull(ele.elementText(IRREGULAR_DATA))) {
				IrregularDataLookup irregularDataLookupVal = (IrregularDataLookup) LookupHelper.getLookupInstance(IrregularDataLookup.class,	ele.elementText(IRREGULAR_DATA));
				intervalData.setIrregularDataFlg(irregularDataLookupVal);
			}
			
			if(!isBlankOrNull(ele.elementText("missingInterval"))) {
				MissingIntervalLookup missingIntervalLookup = (MissingIntervalLookup) LookupHelper.getLookupInstance(MissingIntervalLookup.class, ele.elementText("missingInterval"));
				intervalData.setMissingIntervalFlg(missingIntervalLookup);
			}

			// Measurement value slots 1 to 100 are copied one by one, each parsed as a decimal
			// when its text is present.
			if(!isBlankOrNull(ele.elementText("measurementValue1")))
				intervalData.setMeasurementVal1(new BigDecimal(ele.elementText("measurementValue1")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue2")))
				intervalData.setMeasurementVal2(new BigDecimal(ele.elementText("measurementValue2")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue3")))
				intervalData.setMeasurementVal3(new BigDecimal(ele.elementText("measurementValue3")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue4")))
				intervalData.setMeasurementVal4(new BigDecimal(ele.elementText("measurementValue4")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue5")))
				intervalData.setMeasurementVal5(new BigDecimal(ele.elementText("measurementValue5")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue6")))
				intervalData.setMeasurementVal6(new BigDecimal(ele.elementText("measurementValue6")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue7")))
				intervalData.setMeasurementVal7(new BigDecimal(ele.elementText("measurementValue7")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue8")))
				intervalData.setMeasurementVal8(new BigDecimal(ele.elementText("measurementValue8")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue9")))
				intervalData.setMeasurementVal9(new BigDecimal(ele.elementText("measurementValue9")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue10")))
				intervalData.setMeasurementVal10(new BigDecimal(ele.elementText("measurementValue10")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue11")))
				intervalData.setMeasurementVal11(new BigDecimal(ele.elementText("measurementValue11")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue12")))
				intervalData.setMeasurementVal12(new BigDecimal(ele.elementText("measurementValue12")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue13")))
				intervalData.setMeasurementVal13(new BigDecimal(ele.elementText("measurementValue13")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue14")))
				intervalData.setMeasurementVal14(new BigDecimal(ele.elementText("measurementValue14")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue15")))
				intervalData.setMeasurementVal15(new BigDecimal(ele.elementText("measurementValue15")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue16")))
				intervalData.setMeasurementVal16(new BigDecimal(ele.elementText("measurementValue16")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue17")))
				intervalData.setMeasurementVal17(new BigDecimal(ele.elementText("measurementValue17")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue18")))
				intervalData.setMeasurementVal18(new BigDecimal(ele.elementText("measurementValue18")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue19")))
				intervalData.setMeasurementVal19(new BigDecimal(ele.elementText("measurementValue19")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue20")))
				intervalData.setMeasurementVal20(new BigDecimal(ele.elementText("measurementValue20")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue21")))
				intervalData.setMeasurementVal21(new BigDecimal(ele.elementText("measurementValue21")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue22")))
				intervalData.setMeasurementVal22(new BigDecimal(ele.elementText("measurementValue22")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue23")))
				intervalData.setMeasurementVal23(new BigDecimal(ele.elementText("measurementValue23")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue24")))
				intervalData.setMeasurementVal24(new BigDecimal(ele.elementText("measurementValue24")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue25")))
				intervalData.setMeasurementVal25(new BigDecimal(ele.elementText("measurementValue25")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue26")))
				intervalData.setMeasurementVal26(new BigDecimal(ele.elementText("measurementValue26")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue27")))
				intervalData.setMeasurementVal27(new BigDecimal(ele.elementText("measurementValue27")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue28")))
				intervalData.setMeasurementVal28(new BigDecimal(ele.elementText("measurementValue28")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue29")))
				intervalData.setMeasurementVal29(new BigDecimal(ele.elementText("measurementValue29")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue30")))
				intervalData.setMeasurementVal30(new BigDecimal(ele.elementText("measurementValue30")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue31")))
				intervalData.setMeasurementVal31(new BigDecimal(ele.elementText("measurementValue31")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue32")))
				intervalData.setMeasurementVal32(new BigDecimal(ele.elementText("measurementValue32")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue33")))
				intervalData.setMeasurementVal33(new BigDecimal(ele.elementText("measurementValue33")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue34")))
				intervalData.setMeasurementVal34(new BigDecimal(ele.elementText("measurementValue34")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue35")))
				intervalData.setMeasurementVal35(new BigDecimal(ele.elementText("measurementValue35")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue36")))
				intervalData.setMeasurementVal36(new BigDecimal(ele.elementText("measurementValue36")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue37")))
				intervalData.setMeasurementVal37(new BigDecimal(ele.elementText("measurementValue37")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue38")))
				intervalData.setMeasurementVal38(new BigDecimal(ele.elementText("measurementValue38")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue39")))
				intervalData.setMeasurementVal39(new BigDecimal(ele.elementText("measurementValue39")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue40")))
				intervalData.setMeasurementVal40(new BigDecimal(ele.elementText("measurementValue40")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue41")))
				intervalData.setMeasurementVal41(new BigDecimal(ele.elementText("measurementValue41")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue42")))
				intervalData.setMeasurementVal42(new BigDecimal(ele.elementText("measurementValue42")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue43")))
				intervalData.setMeasurementVal43(new BigDecimal(ele.elementText("measurementValue43")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue44")))
				intervalData.setMeasurementVal44(new BigDecimal(ele.elementText("measurementValue44")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue45")))
				intervalData.setMeasurementVal45(new BigDecimal(ele.elementText("measurementValue45")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue46")))
				intervalData.setMeasurementVal46(new BigDecimal(ele.elementText("measurementValue46")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue47")))
				intervalData.setMeasurementVal47(new BigDecimal(ele.elementText("measurementValue47")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue48")))
				intervalData.setMeasurementVal48(new BigDecimal(ele.elementText("measurementValue48")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue49")))
				intervalData.setMeasurementVal49(new BigDecimal(ele.elementText("measurementValue49")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue50")))
				intervalData.setMeasurementVal50(new BigDecimal(ele.elementText("measurementValue50")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue51")))
				intervalData.setMeasurementVal51(new BigDecimal(ele.elementText("measurementValue51")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue52")))
				intervalData.setMeasurementVal52(new BigDecimal(ele.elementText("measurementValue52")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue53")))
				intervalData.setMeasurementVal53(new BigDecimal(ele.elementText("measurementValue53")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue54")))
				intervalData.setMeasurementVal54(new BigDecimal(ele.elementText("measurementValue54")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue55")))
				intervalData.setMeasurementVal55(new BigDecimal(ele.elementText("measurementValue55")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue56")))
				intervalData.setMeasurementVal56(new BigDecimal(ele.elementText("measurementValue56")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue57")))
				intervalData.setMeasurementVal57(new BigDecimal(ele.elementText("measurementValue57")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue58")))
				intervalData.setMeasurementVal58(new BigDecimal(ele.elementText("measurementValue58")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue59")))
				intervalData.setMeasurementVal59(new BigDecimal(ele.elementText("measurementValue59")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue60")))
				intervalData.setMeasurementVal60(new BigDecimal(ele.elementText("measurementValue60")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue61")))
				intervalData.setMeasurementVal61(new BigDecimal(ele.elementText("measurementValue61")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue62")))
				intervalData.setMeasurementVal62(new BigDecimal(ele.elementText("measurementValue62")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue63")))
				intervalData.setMeasurementVal63(new BigDecimal(ele.elementText("measurementValue63")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue64")))
				intervalData.setMeasurementVal64(new BigDecimal(ele.elementText("measurementValue64")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue65")))
				intervalData.setMeasurementVal65(new BigDecimal(ele.elementText("measurementValue65")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue66")))
				intervalData.setMeasurementVal66(new BigDecimal(ele.elementText("measurementValue66")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue67")))
				intervalData.setMeasurementVal67(new BigDecimal(ele.elementText("measurementValue67")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue68")))
				intervalData.setMeasurementVal68(new BigDecimal(ele.elementText("measurementValue68")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue69")))
				intervalData.setMeasurementVal69(new BigDecimal(ele.elementText("measurementValue69")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue70")))
				intervalData.setMeasurementVal70(new BigDecimal(ele.elementText("measurementValue70")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue71")))
				intervalData.setMeasurementVal71(new BigDecimal(ele.elementText("measurementValue71")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue72")))
				intervalData.setMeasurementVal72(new BigDecimal(ele.elementText("measurementValue72")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue73")))
				intervalData.setMeasurementVal73(new BigDecimal(ele.elementText("measurementValue73")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue74")))
				intervalData.setMeasurementVal74(new BigDecimal(ele.elementText("measurementValue74")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue75")))
				intervalData.setMeasurementVal75(new BigDecimal(ele.elementText("measurementValue75")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue76")))
				intervalData.setMeasurementVal76(new BigDecimal(ele.elementText("measurementValue76")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue77")))
				intervalData.setMeasurementVal77(new BigDecimal(ele.elementText("measurementValue77")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue78")))
				intervalData.setMeasurementVal78(new BigDecimal(ele.elementText("measurementValue78")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue79")))
				intervalData.setMeasurementVal79(new BigDecimal(ele.elementText("measurementValue79")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue80")))
				intervalData.setMeasurementVal80(new BigDecimal(ele.elementText("measurementValue80")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue81")))
				intervalData.setMeasurementVal81(new BigDecimal(ele.elementText("measurementValue81")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue82")))
				intervalData.setMeasurementVal82(new BigDecimal(ele.elementText("measurementValue82")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue83")))
				intervalData.setMeasurementVal83(new BigDecimal(ele.elementText("measurementValue83")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue84")))
				intervalData.setMeasurementVal84(new BigDecimal(ele.elementText("measurementValue84")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue85")))
				intervalData.setMeasurementVal85(new BigDecimal(ele.elementText("measurementValue85")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue86")))
				intervalData.setMeasurementVal86(new BigDecimal(ele.elementText("measurementValue86")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue87")))
				intervalData.setMeasurementVal87(new BigDecimal(ele.elementText("measurementValue87")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue88")))
				intervalData.setMeasurementVal88(new BigDecimal(ele.elementText("measurementValue88")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue89")))
				intervalData.setMeasurementVal89(new BigDecimal(ele.elementText("measurementValue89")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue90")))
				intervalData.setMeasurementVal90(new BigDecimal(ele.elementText("measurementValue90")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue91")))
				intervalData.setMeasurementVal91(new BigDecimal(ele.elementText("measurementValue91")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue92")))
				intervalData.setMeasurementVal92(new BigDecimal(ele.elementText("measurementValue92")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue93")))
				intervalData.setMeasurementVal93(new BigDecimal(ele.elementText("measurementValue93")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue94")))
				intervalData.setMeasurementVal94(new BigDecimal(ele.elementText("measurementValue94")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue95")))
				intervalData.setMeasurementVal95(new BigDecimal(ele.elementText("measurementValue95")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue96")))
				intervalData.setMeasurementVal96(new BigDecimal(ele.elementText("measurementValue96")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue97")))
				intervalData.setMeasurementVal97(new BigDecimal(ele.elementText("measurementValue97")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue98")))
				intervalData.setMeasurementVal98(new BigDecimal(ele.elementText("measurementValue98")));
			
			if(!isBlankOrNull(ele.elementText("measurementValue99")))
				intervalData.setMeasurementVal99(new BigDecimal(ele.elementText("measurementValue99")));
			
			// measurementValue100 is the last slot copied; a higher-numbered element would not be
			// read.
			if(!isBlankOrNull(ele.elementText("measurementValue100")))
				intervalData.setMeasurementVal100(new BigDecimal(ele.elementText("measurementValue100")));
			
			// Records are kept in the order the service returned them.
			snapshotDatalist.add(intervalData);
		}
		
		return snapshotDatalist;
	}


	/**
	 * Builds the interval snapshot service request from the combined intervals, the target
	 * subscription, the snapshot type and the condition mappings, runs it and returns its output
	 * mL elements.
	 */
	private List<Element> processIntervalSnapshots(List<CreateIntervalList> inputList, UsageSubscription usForMDS, MeasurementDataSnapshotType mdsType, Element extractToMDSDetails) {
		// The irregular data flag mapping element is read unconditionally, so the details element
		// is expected to contain it.
		List<Element> irregularDataFlagMappingList = extractToMDSDetails.element(IRREGULAR_DATA_FLAG_MAPPING).elements();
		BusinessServiceInstance createSnapshotService = BusinessServiceInstance.create("D1-CreateIntervalSnapshot");
		COTSInstanceNode inputGroup = createSnapshotService.getGroup("input");
		inputGroup.set("usId", usForMDS.getId().getTrimmedValue());
		inputGroup.set(MEASUREMENT_DATA_SNAPSHOT_TYPE, mdsType.getId().getTrimmedValue());
		// The transaction id is the transaction's external id when that option is chosen and an
		// external id exists, or its usage id; with no option set, no transaction id is sent.
		String usageTransactionIDToUseStr = extractToMDSDetails.elementText(USAGE_TRANSACTION_ID_TO_USE);
		
		if(!isBlankOrNull(usageTransactionIDToUseStr)) {
			UsageTransactionIDToUseLookup transactionIDToUseLookup =  (UsageTransactionIDToUseLookup) LookupHelper.getLookupInstance(UsageTransactionIDToUseLookup.class,usageTransactionIDToUseStr);
			
			if(transactionIDToUseLookup.isUsageTransactionExternalID()) {
				if(notNull(usageTransacationBoInstance.getString(EXTERNAL_ID)))
					inputGroup.set("transactionId", usageTransacationBoInstance.getString(EXTERNAL_ID));
			} else if(transactionIDToUseLookup.isUsageTransactionID()) {
				inputGroup.set("transactionId", usageTransacationBoInstance.getString(USAGE_ID));
			}
		}
		
		// Each interval becomes an input mL entry with its date/time as idt, quantity as q and
		// condition as fc.
		for(CreateIntervalList list : inputList) {
			Element mL = createSnapshotService.getGroup("input").getElement().addElement("mL");
			mL.addElement("idt").setText(list.getIntervalStartDateTime().toString());
			mL.addElement("q").setText(list.getQuantity().toString());
			mL.addElement("fc").setText(list.getMeasurementCondition().toString());
		}
		
		// Each mapping carries the condition range and the irregular data flag; the from and to
		// texts are parsed as decimals, so they must be numeric.
		for(Element irregularDataFlagMappingNode : irregularDataFlagMappingList) {
			Element condMapping = createSnapshotService.getGroup("input").getElement().addElement("conditionMapping");
			BigDecimal measurementConditionFrom = new BigDecimal(irregularDataFlagMappingNode.elementText(MEASUREMENT_CONDITION_FROM));
			BigDecimal measurementConditionTo = new BigDecimal(irregularDataFlagMappingNode.elementText(MEASUREMENT_CONDITION_TO));
			IrregularDataLookup irregularDataLookup = (IrregularDataLookup) LookupHelper.getLookupInstance(IrregularDataLookup.class,irregularDataFlagMappingNode.elementText(IRREGULAR_DATA));
			condMapping.addElement(MEASUREMENT_CONDITION_FROM).setText(measurementConditionFrom.toString());
			condMapping.addElement(MEASUREMENT_CONDITION_TO).setText(measurementConditionTo.toString());
			condMapping.addElement(IRREGULAR_DATA).setText(irregularDataLookup.trimmedValue());
		}
		
		// Executes the service and returns the mL elements of its output group.
		createSnapshotService = BusinessServiceDispatcher.execute(createSnapshotService);
		COTSInstanceNode outputGroup = createSnapshotService.getGroup("output");
		List<Element> intervalSnapshotList = outputGroup.getElement().elements("mL");
		return intervalSnapshotList;
	}


	/**
	 * Used by snapshot extraction to give each MC's intervals the subscription/service point sign
	 * and use percent, since those values come from the subscription's service point link rather
	 * than from a configuration period.
	 */
	private List<ConsumptionAmountAndConditionData> applyUSSPUsePercent(
			List<ConsumptionAmountAndConditionData> consumptionList, MeasuringComponent measuringComponent) {
		String spHowToUse = null;
		String usspUsePercent = null;
		MeasuringComponentUsageLookup mcHowtoUse = measuringComponent.getHowToUse();
		// Takes the first D1_US_SP row for the subscription; without a row both the usage flag and
		// the percent stay null.
		PreparedStatement statement = createPreparedStatement(
				"SELECT D1_USAGE_FLG, USE_PERCENT FROM D1_US_SP WHERE US_ID = :usId ", this.getClass().getName());
		statement.bindId("usId", usageSubscription.getId());
		SQLResultRow row = statement.firstRow();
		if (notNull(row)) {
			spHowToUse = row.getString("D1_USAGE_FLG");
			usspUsePercent = row.getString("USE_PERCENT");
		}
		UsageD1Lookup spHwtoUse = (UsageD1Lookup) LookupHelper.getLookupInstance(UsageD1Lookup.class, spHowToUse);
		List<ConsumptionAmountAndConditionData> consumptionListApplyingHowToUse = new ArrayList<ConsumptionAmountAndConditionData>();
		for (ConsumptionAmountAndConditionData data : consumptionList) {
			// A check MC contributes no intervals, so the returned list is empty for it.
			if (mcHowtoUse.isCheck()) {
				continue;
			} 
			
			BigDecimal consumptionAmount = data.getConsumptionAmount();
			// Amounts keep their sign when an add service point has an additive or peak MC, or a
			// subtract service point has a subtractive MC; any other pairing negates them,
			// changing the data objects in place.
			if ((spHwtoUse.isAdd() && (mcHowtoUse.isAdditive() || mcHowtoUse.isPeak()))
					|| (spHwtoUse.isSubtract() && (mcHowtoUse.isSubtractive()))) {
				// Do Nothing
			} else {
				consumptionAmount = data.getConsumptionAmount().negate();
				data.setConsumptionAmount(consumptionAmount);
			}
			
			// The percent is turned into a multiplier and both steps are scaled by the rounding
			// helper. Example: USE_PERCENT 50 and amount 10 give multiplier 0.5 and 5.
			if (notNull(usspUsePercent)) {
				BigDecimal usePercentMultiplier = roundingHelper.scaleValue(fieldName,
						(new BigDecimal(usspUsePercent)).multiply(new BigDecimal(.01), mathContext));
				consumptionAmount = roundingHelper.scaleValue(fieldName,
						consumptionAmount.multiply(usePercentMultiplier, mathContext));
				data.setConsumptionAmount(consumptionAmount);
			}
			
			consumptionListApplyingHowToUse.add(data);
		}
		return consumptionListApplyingHowToUse;
	}
	
	/**
	 * Only a period ending at the interval MC end-to can move to the latest device configuration
	 * end; all other periods have their end rounded down to the interval size.
	 */
	private void processUsagePeriodForAdjustment() {
		if(usagePeriodEndDateTime.compareTo(intervalMcEndDateTimeTo) == 0) {
			
			// A latest configuration end past the recorded interval end means the two ends cannot
			// be linked, so a usage calculation exception stops the run.
			if (notNull(workUsagePeriodEndDateTime) && notNull(workIntervalUsagePeriodEndDateTime) && workUsagePeriodEndDateTime.isAfter(workIntervalUsagePeriodEndDateTime)) {
				String formattedWorkUsagePeriodEndDateTime = usageRulesHelper.retrieveFormattedLegalDateTime(workUsagePeriodEndDateTime, installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
				String formattedWorkIntervalUsagePeriodEndDateTime = usageRulesHelper.retrieveFormattedLegalDateTime(workIntervalUsagePeriodEndDateTime, installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
				addException(USAGE_CALC_EXP, MessageRepository.workUsagePeriodsCannotBeLinkedError(formattedUsagePeriodStartDateTime, formattedUsagePeriodEndDateTime, formattedWorkUsagePeriodEndDateTime, formattedWorkIntervalUsagePeriodEndDateTime));
				return;
			}
			
			// When the latest configuration end differs from the period end, the period end is
			// moved to it, unless SQ rows already existed for this period.
			if(notNull(workUsagePeriodEndDateTime) && workUsagePeriodEndDateTime.compareTo(usagePeriodEndDateTime) != 0) {

				if(!canAdjust.isTrue()) {
					addException(USAGE_CALC_EXP,MessageRepository.usagePeriodsCannotBeAdjustedError());
					return;
				} 

				if(notNull(usagePeriodsListNode)) {
					usagePeriodsListNode.set(END_DTTM, workUsagePeriodEndDateTime);
				}
			} else {
				// Ends already matching, or with no configuration end yet, are just rounded down.
				roundUsagePeriodEndDateTime();
			}
		} else {
			roundUsagePeriodEndDateTime();
		}
	}
	
	/**
	 * Rounds the period end down to the last MC's SPI and writes it to the list node only when it
	 * changed. Example: with a 900-second SPI an end of 10:07 rounds down to 10:00.
	 */
	private void roundUsagePeriodEndDateTime() {
		if(notNull(secondsPerIntervalFromMCType) && notNull(usagePeriodEndDateTime)) {
			DateTime roundedEndDateTime = helper.roundDateTime(usagePeriodEndDateTime, secondsPerIntervalFromMCType, RoundingMethodD1Lookup.constants.ROUND_DOWN);
			if (notNull(roundedEndDateTime) && ((usagePeriodEndDateTime.compareTo(roundedEndDateTime)) != (BigInteger.ZERO.intValue()))) { 
				usagePeriodsListNode.set(END_DTTM, roundedEndDateTime);
			}
		}
	}

	
	/**
	 * Asks the subscription for its interval device configuration periods within the usage period,
	 * passing the bill condition and usage id, and processes them in returned order.
	 */
	private void retrieveDeviceConfigurationPeriods() {
		
		DetermineSubscriptionDvcCfgPeriodInputData inputData = DetermineSubscriptionDvcCfgPeriodInputData.Factory.newInstance();		
		inputData.setUsageStartDateTime(usagePeriodStartDateTime);
		inputData.setUsageEndDateTime(usagePeriodEndDateTime);
		inputData.setIntervalScalarIndicator(IntervalScalarLookup.constants.INTERVAL);
		inputData.setBillCondition(billCondition);
		inputData.setUsageId(usageTransactionId);
		
		COTSInstanceNode intervalDataNode = usageRuleBoInstance.getGroup(INTERVAL_DATA);
		String algCdStr = intervalDataNode.getString(FILTER_ALGORITHM);
		
		// The filter algorithm and the codes it needs are passed only when one is configured.
		if(!isBlankOrNull(algCdStr)) {
			inputData.setFilterSPDeviceConfigAlgorithm(algCdStr);
			inputData.setUsageGroupCode(usageGroupCode.getId().getIdValue());
			inputData.setUsageRuleCode(usageRule.getId().getUsageRule());
		}

		deviceConfigurationPeriodList = usageSubscription.retrieveDeviceConfigurationPeriod(inputData);		
		if (notNull(deviceConfigurationPeriodList) && deviceConfigurationPeriodList.size() > 0) {
			processDeviceConfigurationPeriods();		
		}
	}
	
	/**
	 * Loads each period's configuration, dates and end-period flag into fields before walking its
	 * MCs; a recorded exception stops the loop.
	 */
	private void processDeviceConfigurationPeriods() {
		for (Iterator<DetermineSubscriptionDvcCfgPeriodOutputData> iter = deviceConfigurationPeriodList.iterator(); iter.hasNext();) {
			determineSubscriptionDvcCfgPeriodOutputData = iter.next();
			deviceConfiguration = determineSubscriptionDvcCfgPeriodOutputData.getDeviceConfiguration();
			deviceConfigStartDateTime = determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime();
			deviceConfigEndDateTime = determineSubscriptionDvcCfgPeriodOutputData.getEndDateTime();
			isUsageEndPeriod = determineSubscriptionDvcCfgPeriodOutputData.getIsUsageEndPeriod();
			
			if (notNull(deviceConfiguration)) {
				retrieveDeviceConfigurationsMeasuringComponents();
				
				if(exitFromAlg.isTrue())
					return;
			}
		}
	}
	
	/**
	 * Walks the configuration's interval MCs, skipping check MCs; each MC's type supplies the SPI
	 * used for rounding and axis conversion.
	 */
	private void retrieveDeviceConfigurationsMeasuringComponents() {

		measuringComponentList = deviceConfiguration.retrieveMeasuringComponents(IntervalScalarLookup.constants.INTERVAL);

		if (notNull(measuringComponentList) && measuringComponentList.size() > 0) {
			Iterator<MeasuringComponent> measuringComponentListIterator = measuringComponentList.iterator();
			while (measuringComponentListIterator.hasNext()) {
				measuringComponent = measuringComponentListIterator.next();
				measuringComponentHowToUse = measuringComponent.getHowToUse();
								
				if (notNull(measuringComponent) && !measuringComponentHowToUse.isCheck()) {
					measuringComponentType = measuringComponent.getMeasuringComponentType();
					
					if (notNull(measuringComponentType)) {
						// secondsPerInterval is overwritten per MC and is also what
						// secondsPerIntervalFromMCType copies after the period.
						secondsPerInterval = measuringComponentType.getSecondsPerInterval();
						retrieveValueIdentifier();
						
						if(exitFromAlg.isTrue())
							return;
					}
				}
			}
		}
	}
	
	/**
	 * Resolves the rule's UOM, SQI and TOU, then looks up the matching value identifier on the MC
	 * type.
	 */
	private void retrieveValueIdentifier() {
		intervalDataGroup = usageRuleBoInstance.getGroupFromPath(INTERVAL_DATA);
		uomStr = intervalDataGroup.getString(UOM);
		sqiStr = intervalDataGroup.getString(SQI);
		touStr = intervalDataGroup.getString(TOU);

		// Each value is replaced only when its text is non-blank, so a blank setting keeps
		// whatever an earlier call resolved.
		if (!isBlankOrNull(uomStr)) {
			uom = (UnitOfMeasureD1) new UnitOfMeasureD1_Id(uomStr.trim()).getEntity();
		}
		if (!isBlankOrNull(sqiStr)) {
			sqi = (ServiceQuantityIdentifierD1) new ServiceQuantityIdentifierD1_Id(sqiStr.trim()).getEntity();
		}
		if (!isBlankOrNull(touStr)) {
			tou = (TimeOfUseD1) new TimeOfUseD1_Id(touStr.trim()).getEntity();
		}

		determineMeasurementValueIdentifier();
	}

	/**
	 * Proceeds only when the MC type offers a value identifier for the configured UOM/TOU/SQI; MCs
	 * without one are passed over without any error.
	 */
	private void determineMeasurementValueIdentifier() {
		MeasuringComponentTypeValueIdentifier measuringComponentTypeValueIdentifier = null;

		if (notNull(uom) || notNull(tou) || notNull(sqi)) {
			measuringComponentTypeValueIdentifier = measuringComponentType.determineValueIdentifier(uom, tou, sqi);

			if (notNull(measuringComponentTypeValueIdentifier) && notNull(measuringComponentTypeValueIdentifier.getId())
					&& notNull(measuringComponentTypeValueIdentifier.getId().getValueIdentifierType())) {
				// The identifier type selects which measurement value is read for this MC.
				valueTypeIdentifierFlag = measuringComponentTypeValueIdentifier.getId().getValueIdentifierType();		
				processServiceQuantityListForUsagePeriod();
			}
		}
	}
	
	/**
	 * Runs the checks and retrieval for one MC within one configuration period; all four inputs
	 * must be present or nothing happens.
	 */
	private void processServiceQuantityListForUsagePeriod() {
		if (notNull(valueTypeIdentifierFlag) && notNull(deviceConfigEndDateTime)
				&& notNull(deviceConfigStartDateTime) && notNull(isUsageEndPeriod)) {			
			
			// A peak UOM needs a peak MC and a non-peak UOM a non-peak MC; a mismatch records an
			// exception.
			validateUomAndMcHowToUse();
			
			if(exitFromAlg.isTrue())
				return;
			
			// Only the configuration period that closes the usage period at the interval MC end-to
			// is checked for gaps first, without raising an error, so a gap can cap its end.
			if(deviceConfigEndDateTime.compareTo(intervalMcEndDateTimeTo) == 0 && isUsageEndPeriod.isTrue()) {
				convertDeviceConfigsDateTimeToStandard();
				validateMeasurementCurveContinuityOutputData = validateMeasurementCurveContinuity(Bool.FALSE);
				
				if(exitFromAlg.isTrue())
					return;
				
				processValidateMeasurementCurveContinuityOutputData();
				if(exitFromAlg.isTrue())
					return;
			}
						
			// The latest configuration end, possibly capped by a gap, is recorded for the period
			// end adjustment.
			retrieveWorkUsagePeriodEndDateTime();
			
			// Working dates are recomputed after any gap cap, and the continuity check then runs
			// with errors enabled, so a broken curve records an exception here.
			convertDeviceConfigsDateTimeToStandard();
			validateMeasurementCurveContinuity(Bool.TRUE);
			
			if(exitFromAlg.isTrue())
				return;
			
			// Configuration dates are rounded down to the SPI after the working dates were set;
			// the rounded start is then what the boundary-interval filter compares against.
			adjustPeriodsToNearestInteval();
			retrieveMeasurementData();		
		}
	}
	
	/**
	 * A non-continuous curve caps the end at the interval before the first gap; otherwise the
	 * configuration end itself is recorded as the interval end.
	 */
	private void processValidateMeasurementCurveContinuityOutputData() {
		
		if( notNull(validateMeasurementCurveContinuityOutputData) && notNull(validateMeasurementCurveContinuityOutputData.getIsCurveContinuous()) &&
		validateMeasurementCurveContinuityOutputData.getIsCurveContinuous().isFalse()) {
			missingIntervalDateTime = validateMeasurementCurveContinuityOutputData.getMissingIntervalDateTime();
			processMissingIntervalDateTime();
		} else {
			processWorkIntervalUsagePeriodEndDateTime();
		}
	}
	
	/**
	 * Keeps the latest configuration end seen across periods and MCs.
	 */
	private void retrieveWorkUsagePeriodEndDateTime() {
		if (isNull(workUsagePeriodEndDateTime) || deviceConfigEndDateTime.isAfter(workUsagePeriodEndDateTime)) {
			workUsagePeriodEndDateTime = deviceConfigEndDateTime;
		}
	}
	
	/**
	 * Moves the end back to the interval before the first missing one, but only when that time
	 * lies within the interval MC end-from to end-to window. Example: missing at 10:15 with 900
	 * seconds gives 10:00.
	 */
	private void processMissingIntervalDateTime() {
		if(notNull(missingIntervalDateTime) && notNull(secondsPerInterval)) {
			firstMissingIntervalDateTimeLessIntervalSize = missingIntervalDateTime.subtract(secondsPerInterval);
			if (firstMissingIntervalDateTimeLessIntervalSize.isSameOrAfter(intervalMcEndDateTimeFrom)
					&& firstMissingIntervalDateTimeLessIntervalSize.isSameOrBefore(intervalMcEndDateTimeTo)) {
				deviceConfigEndDateTime = firstMissingIntervalDateTimeLessIntervalSize;
				processWorkIntervalUsagePeriodEndDateTime();
			}
		}
	}
	
	/**
	 * The first recorded end is kept; a later different end records an exception naming the
	 * service point, MC and both formatted ends.
	 */
	private void processWorkIntervalUsagePeriodEndDateTime() {
		if (isNull(workIntervalUsagePeriodEndDateTime)) {
			workIntervalUsagePeriodEndDateTime = deviceConfigEndDateTime;
		} else if (workIntervalUsagePeriodEndDateTime.compareTo(deviceConfigEndDateTime) != 0) {
			String spIdString = determineSubscriptionDvcCfgPeriodOutputData.getServicePoint().getId().getIdValue();
			String mcIdString = measuringComponent.getId().getIdValue();

			String formattedDeviceConfigEndDateTime = usageRulesHelper.retrieveFormattedLegalDateTime(deviceConfigEndDateTime, installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
			String formattedWorkIntervalUsagePeriodEndDateTime = usageRulesHelper.retrieveFormattedLegalDateTime(workIntervalUsagePeriodEndDateTime, installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);

			addException(USAGE_CALC_EXP,
					MessageRepository.endPeriodsNotAlignedWithUsagePeriodError(spIdString, mcIdString, formattedDeviceConfigEndDateTime, formattedWorkIntervalUsagePeriodEndDateTime));			
		} 		
	}
	
	/**
	 * Reads the MC's usable intervals in the working window, converts axes when needed, then
	 * aggregates, applies the sign rule, gathers quality data and writes the SQ row and its
	 * intervals.
	 */
	private void retrieveMeasurementData() {
		
		// For a configuration period that does not end the usage period, the working end is
		// rounded up to the SPI. Example: 10:07 with 900 seconds becomes 10:15.
		if(notNull(isUsageEndPeriod) && isUsageEndPeriod.isFalse()) 
			workingEndDateTime = helper.roundDateTime(workingEndDateTime, secondsPerInterval,RoundingMethodD1Lookup.constants.ROUND_UP);
		
		List<ConsumptionAmountAndConditionData> convertedConsumptionList = null;
		ConsumptionRetrieverInputData crInput = ConsumptionRetrieverInputData.Factory.newInstance();
		crInput.setStartDateTime(workingStartDateTime);
		crInput.setEndDateTime(workingEndDateTime);
		crInput.setValueIdentifierType(valueTypeIdentifierFlag);
		crInput.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
		consumptionList = new ArrayList<IntervalConsumptionData>(); 
		consumptionListBeforeAxisConversion = measuringComponent.retrieveIntervalConsumption(crInput);
		
		if (notNull(consumptionListBeforeAxisConversion) && consumptionListBeforeAxisConversion.size() > 0) {
			
			convertedConsumptionList = convertIntervalConsumptionDataToConsumptionAmountAndConditionData(consumptionListBeforeAxisConversion); 
			// Conversion runs only when it is switched on and the MC's SPI or the configured UOM
			// differs from the target.
			if (notNull(performAxisConversion) && performAxisConversion.isYes()
					&& (!secondsPerInterval.equals(targetSPI) || !uom.equals(targetUOM))) {
				AxisConversionOutputData axisConversionOutputData = null;
				axisConversionOutputData = doAxisConversion(uom, secondsPerInterval, workingStartDateTime,
						convertedConsumptionList, targetUOM, targetSPI, msrmtCondProcessing, axisConvExcess);

				if(exitFromAlg.isTrue())
					return;
				
				// Converted values are re-timed from the configuration start; an empty conversion
				// result leaves consumptionList empty.
				if(notNull(axisConversionOutputData.getConsumptionList()) && axisConversionOutputData.getConsumptionList().size() > 0) {
					addAxisConvertedListToConsumptionList(axisConversionOutputData.getConsumptionList());
				}
			} else {
				consumptionList.addAll(consumptionListBeforeAxisConversion);
			}
			
			COTSInstanceNode extractMdsDetailsGrp = usageRuleBoInstance.getGroup(EXTRACT_TO_MDS_DETAILS);
			MeasurementDataSnapshotType mdsType = (MeasurementDataSnapshotType) extractMdsDetailsGrp.getEntity(MEASUREMENT_DATA_SNAPSHOT_TYPE, MeasurementDataSnapshotType.class);
			// With a snapshot type configured, the final intervals are kept for
			// extractIntervalSnapshots.
			if(notNull(mdsType)) {
				mdsiIntervalList.addAll(consumptionList);
			}
			// Order matters: quantities feed the calculation function, the aggregate is signed,
			// the quality data must exist before the SQ row is written, and the interval list
			// needs the row selected there.
			retrieveMeasurementListData();
			applyCalculateFunctionForConsumptionList();
			adjustOutputAggregationBasedOnSPAndMCType();
			retrieveMsrmtQualityAssessmentData(consumptionList);
			retrieveRowIfAlreadyExistWithSqTypeMC();
			getIntervalData();
		}
	}
	
	/**
	 * Empty SQ lists always get a new row; otherwise a matching row is searched first.
	 */
	private void retrieveRowIfAlreadyExistWithSqTypeMC() {

		if(notNull(sqsList) && sqsList.getSize() > 0) {
			processSqList();
		} else {
			addRowToSQList();
		}
	}

	/**
	 * Numbers the new row one past the highest existing sqSequence. Example: rows 1 and 3 give 4;
	 * no rows give 1.
	 */
	private COTSInstanceListNode createRowInSQList() {
		COTSInstanceListNode row = null;
		int seq = 1;		
		Element sqsGroupElement = sqsGroup.getElement();
		if (notNull(sqsGroupElement)) {
			// Row exist
			List<Element> sqsListElement = sqsGroupElement.elements();
			if (notNull(sqsListElement) && !sqsListElement.isEmpty()) {
				int nodeSeq;
				for (Element sqsElement : sqsListElement) {
					nodeSeq = Integer.parseInt(sqsElement.elementTextTrim(SQ_SEQUENCE));
					if (nodeSeq >= seq) {
						seq = nodeSeq + 1;
					}
				}
			}
		}
		row = sqsList.newChild();
		row.set(SQ_SEQUENCE, BigDecimal.valueOf(seq));
		return row;
	}
	
	/**
	 * Looks for a row with the same UOM/TOU/SQI, service point and MC; the first such row takes
	 * the aggregate, otherwise a new row is appended.
	 */
	private void processSqList() {
		boolean recordExists = false; 
		Iterator<COTSInstanceListNode> serviceQuantitysIterator = sqsList.iterator();
		while (serviceQuantitysIterator.hasNext()) {
			sqsListNode = serviceQuantitysIterator.next();
			
			if (notNull(sqsListNode) && notNull(sqsListNode.getElement())) {
				// Cleared per row so a match on an earlier row cannot carry over.
				isUomTouSqiRowAlreadyExistWithSqTypeMc = Bool.FALSE;
				usageServiceQuantityTypeLookup = (UsageServiceQuantityTypeLookup) sqsListNode.getLookup(SQS_SQTYPE);
				
				if (notNull(usageServiceQuantityTypeLookup)
						&& notNull(usageServiceQuantityTypeLookup.equals(UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT))) {
					
					checkIfRowAlreadyExistForUomTouSqi();
				}
				
				
				// Rows with another UOM/TOU/SQI combination are passed over.
				if (!isUomTouSqiRowAlreadyExistWithSqTypeMc.equals(Bool.TRUE))
					// This i.e. UOM, TOU, SQI value combo does not exist here
					// so next node will be handled
					continue;

				retrieveSpIdAndMcIdFromSQList();				
				// Both the service point and the MC must equal the row's; sqsListNode then stays
				// on that row for getIntervalData.
				if (notNull(spId) && spId.equals(sqListSpId) && notNull(measuringComponent.getId())
						&& measuringComponent.getId().equals(sqListMcId)) {

					updateQuantityBasedOnCalculationFunction();
					recordExists = true;
					break;
				}
			}
		}		
		// No matching row means this MC gets its own row.
		if (!recordExists) {
			addRowToSQList();
		}
	}
	
	/**
	 * Appends the current MC's intervals to the chosen SQ row, continuing its sequence numbers and
	 * applying the same sign and use percent as the aggregate.
	 */
	private void getIntervalData() {
		COTSInstanceListNode newIntervalDataListChildNode = null;
		IntervalConsumptionData intervalConsumptionData = null;		
		String finalCondition = null;

		// Without a selected row there is nowhere to write intervals.
		if(isNull(sqsListNode))
			return;

		// intervalDataGroup now points at the row's intervals; retrieveValueIdentifier and
		// addRowToSQList set it back to the rule's group before it is read for the calculation
		// function again.
		intervalDataGroup = sqsListNode.getGroupFromPath(SQ_INTERVALS_GROUP);
		intervalDataList = intervalDataGroup.getList(SQ_INTERVALS_LIST);

		// Sequencing continues after the highest existing s value, so intervals from several MCs
		// or periods stay uniquely numbered.
		int intervalListSeqNo = 1;
		if (notNull(intervalDataList) && intervalDataList.getSize() > 0) {
			Iterator<COTSInstanceListNode> intervalDataListItr = intervalDataList.iterator();
			int nodeSeq;
			while (intervalDataListItr.hasNext()) {
				newIntervalDataListChildNode = intervalDataListItr.next();
				nodeSeq = newIntervalDataListChildNode.getNumber(INTERVAL_LIST_SEQ_NO).intValue();
				if (nodeSeq >= intervalListSeqNo) {
					intervalListSeqNo = nodeSeq + 1;
				}
			}
		}

		Iterator<IntervalConsumptionData> consumptionListIterator = consumptionList.iterator();
		while (consumptionListIterator.hasNext()) {
			intervalConsumptionData = consumptionListIterator.next();

			// The interval stamped at the configuration start belongs to the previous period and
			// is skipped, matching retrieveMeasurementListData.
			if (notNull(intervalConsumptionData) && notNull(intervalConsumptionData.getLocalDateTime())
					&& deviceConfigStartDateTime.compareTo(intervalConsumptionData.getLocalDateTime()) != 0) {
				newIntervalDataListChildNode = intervalDataList.newChild();
				newIntervalDataListChildNode.set(INTERVAL_LIST_SEQ_NO, BigDecimal.valueOf(intervalListSeqNo));
				newIntervalDataListChildNode.set(INTERVAL_LIST_DATE_TIME, intervalConsumptionData.getLocalDateTime());
				BigDecimal sqIntervalListQuantity = intervalConsumptionData.getConsumptionAmount();
				// Differing service point and MC usage flags negate each interval, as
				// adjustOutputAggregationBasedOnSPAndMCType does for the aggregate.
				if (notNull(isSpAndMcTypeUseFlagsAreSame) && isSpAndMcTypeUseFlagsAreSame.isFalse()) {
					sqIntervalListQuantity = sqIntervalListQuantity.multiply(new BigDecimal(-1));
				}
				
				// A percent of 100 leaves values unchanged. Example: 75 gives multiplier 0.75, and
				// a quantity of 8 becomes 6 after scaling.
				int usePercentValue = determineSubscriptionDvcCfgPeriodOutputData.getUsspUsePercent().intValue();
				if (usePercentValue != 100) {
					BigDecimal usePercentMultiplier = roundingHelper.scaleValue(fieldName,
							(new BigDecimal(determineSubscriptionDvcCfgPeriodOutputData.getUsspUsePercent().toString()))
									.multiply(new BigDecimal(.01), mathContext));
					sqIntervalListQuantity = roundingHelper.scaleValue(fieldName,
							sqIntervalListQuantity.multiply(usePercentMultiplier, mathContext));
				}
				newIntervalDataListChildNode.set(INTERVAL_DATA_QUANTITY, sqIntervalListQuantity);
				finalCondition = intervalConsumptionData.getCondition();
				if (notNull(finalCondition))
					newIntervalDataListChildNode.set(FINAL_CONDITION, new ExtendedLookupValue_Id(conditionLookupBO, finalCondition));
				intervalListSeqNo++;
			}

		}
	}
	
	/**
	 * Merges the new aggregate into the matched row. Example with a row quantity of 10: SUM and 4
	 * give 14; MAX and 12 give 12 with highlights replaced, MAX and 10 keep 10 and merge
	 * highlights, MAX and 8 leave the row unchanged.
	 */
	private void updateQuantityBasedOnCalculationFunction() {
		if (calculateFunction.equals(CalculationFunctionLookup.constants.SUM)) {
			quantity = sqsListNode.getNumber(QUANTITY);

			// The sum uses the rounding helper's context, is normalized to the field scale, then
			// scaled by the rule's SQ settings.
			quantity = aggregatedResult.add(quantity, roundingHelper.getContext(fieldName));
			quantity = roundingHelper.scaleValue(fieldName, quantity); // NORMALIZING
			quantity = usageRulesHelper.scaleServiceQuantityValue(quantity,usageRuleBoInstance );
			
			sqsListNode.set(QUANTITY, quantity);
			
			// Quality assessment data is merged only when assessment is switched on; for MAX this
			// happens whichever value wins.
			if(notNull(performMeasurementQualityAssessmentLookup) && performMeasurementQualityAssessmentLookup.isYes()) {
				updateDataQualityAssessmentFlag();
				updateOrAddSourceMsrmtQAListToSqsListNode();
			}
		} else if (calculateFunction.equals(CalculationFunctionLookup.constants.MAX)) {
			quantity = sqsListNode.getNumber(QUANTITY);

			if (aggregatedResult.compareTo(quantity) > 0) {
				quantity = aggregatedResult;
				quantity = usageRulesHelper.scaleServiceQuantityValue(quantity,usageRuleBoInstance );
				sqsListNode.set(QUANTITY, quantity);
				updateHighlightDateTimesListToSQsListNode(false);
			} else if (aggregatedResult.compareTo(quantity) == 0) {
				updateHighlightDateTimesListToSQsListNode(true);
			}
			
			if(notNull(performMeasurementQualityAssessmentLookup) && performMeasurementQualityAssessmentLookup.isYes()) {
				updateDataQualityAssessmentFlag();
				updateOrAddSourceMsrmtQAListToSqsListNode();
			}
		}
	}

	/**
	 * Creates a row for the current service point and MC holding the aggregate, the identifying
	 * codes, SPI and extraction flag, plus quality and highlight data.
	 */
	private void addRowToSQList() {

		sqsListNode = createRowInSQList();
		
		if(isNull(sqsListNode))
			return;
		
		// Rows created here are always of the measuring component type, which processSqList relies
		// on when matching later MCs.
		sqsListNode.set(SQS_SQTYPE, UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT);
		if (notNull(spId) && notNull(spId.getTrimmedValue())) {
			sqsListNode.set(SP_ID, spId.getTrimmedValue());
		}
		if (notNull(measuringComponent.getId()) && notNull(measuringComponent.getId().getTrimmedValue())) {
			sqsListNode.set(MEASURING_COMPONENT_ID, measuringComponent.getId().getTrimmedValue());
		}
		addUomTouSqiValues();
		quantity = aggregatedResult;
		quantity = usageRulesHelper.scaleServiceQuantityValue(quantity,usageRuleBoInstance );
		sqsListNode.set(QUANTITY, quantity);
		sqsListNode.set(USAGE_GROUP, usageGroupCode.getId().getTrimmedValue());
		sqsListNode.set(USAGE_RULE, this.usageRule.getId().getUsageRule().trim());
		sqsListNode.set(INTERVAL_DATA, IntervalDataLookup.constants.EXIST);
		
		// With axis conversion the row reports the target SPI, otherwise the MC's own SPI.
		if(notNull(targetSPI)) {
			sqsListNode.set(SECONDS_PER_INTERVAL, targetSPI);
		} else {
			sqsListNode.set(SECONDS_PER_INTERVAL, secondsPerInterval );
		}
		
		
		intervalDataGroup = usageRuleBoInstance.getGroupFromPath(INTERVAL_DATA);

		// The extraction flag is copied only when the rule sets it.
		if (notNull(intervalDataGroup.getLookup(SHOULD_EXTRACT_INTERVAL_DATA))) {
			ExtractIntervalDataLookup extractIntervalDataLookup = intervalDataGroup.getLookup(SHOULD_EXTRACT_INTERVAL_DATA);
			sqsListNode.set(SHOULD_EXTRACT_INTERVAL_DATA, extractIntervalDataLookup);
		}
		
		// With assessment switched on, the latest assessment flag and source quality list are
		// written; otherwise the row is marked as having no assessment.
		if(notNull(performMeasurementQualityAssessmentLookup) && performMeasurementQualityAssessmentLookup.isYes()) {		
			if(notNull(dataQualityAssessmentLookup)) {
				sqsListNode.set(DATA_QUALITY_ASSESSMENT, dataQualityAssessmentLookup);
			}
			
			sourceMsrmtQualityAssGroup = sqsListNode.getGroupFromPath(SOURCE_MEASUREMENT_QUALITY_GROUP);
			sourceMsrmtQualityAssList = sourceMsrmtQualityAssGroup.getList(SOURCE_MEASUREMENT_QUALITY_LIST);						
			setSourceMsrmtQualityAssListToSQsListNode();
		} else {
			sqsListNode.set(DATA_QUALITY_ASSESSMENT, DataQualityAssessmentLookup.constants.NO_ASSESSMENT);
		}
		
		// Highlights are written even without quality assessment, since
		// retrieveMsrmtQualityAssessmentData also collects them for MAX.
		highLightDateTimeGroup = sqsListNode.getGroupFromPath(HIGHLIGHT_DATETIMES_GROUP);
		highLightDateTimesList = highLightDateTimeGroup.getList(HIGHLIGHT_DATETIMES_LIST);
		setHighlightDateTimesListToSQsListNode();
	}
	
	
	/**
	 * Resolves the rule's result UOM, TOU and SQI; blank settings keep any earlier values.
	 */
	private void retrieveResultUomTouSqi() {
		resultDataGroup = usageRuleBoInstance.getGroupFromPath(RESULT_GRP);
		resultUOMStr = resultDataGroup.getString(UOM);
		resultTOUStr = resultDataGroup.getString(TOU);
		resultSQIStr = resultDataGroup.getString(SQI);
		
		if (!isBlankOrNull(resultUOMStr)) {
			resultUOM = (UnitOfMeasureD1) new UnitOfMeasureD1_Id(resultUOMStr.trim()).getEntity();
		}
		if (!isBlankOrNull(resultTOUStr)) {
			resultTOU = (TimeOfUseD1) new TimeOfUseD1_Id(resultTOUStr.trim()).getEntity();
		}
		if (!isBlankOrNull(resultSQIStr)) {
			resultSQI = (ServiceQuantityIdentifierD1) new ServiceQuantityIdentifierD1_Id(resultSQIStr.trim()).getEntity();
		}

	}

	/**
	 * The result UOM decides which set is written: with it, the result TOU and SQI go along;
	 * without it, the interval data UOM, TOU and SQI are used instead.
	 */
	private void addUomTouSqiValues() {	
		retrieveResultUomTouSqi();
		
		if (notNull(resultUOM)) {			
			sqsListNode.set(SQS_UOM, resultUOM.getId().getIdValue());
			
			if (notNull(resultTOU)) {
				sqsListNode.set(SQS_TOU, resultTOU.getId().getIdValue());
			}

			if (notNull(resultSQI)) {
				sqsListNode.set(SQS_SQI, resultSQI.getId().getIdValue());
			}
		} else {
			if (notNull(uom)) {
				sqsListNode.set(SQS_UOM, uom.getId().getIdValue());
			}

			if (notNull(tou)) {
				sqsListNode.set(SQS_TOU, tou.getId().getIdValue());
			}

			if (notNull(sqi)) {
				sqsListNode.set(SQS_SQI, sqi.getId().getIdValue());
			}
		}
	}
	
	/**
	 * Keeps one entry per input entry, in order, so indexes line up with the MC's intervals; null
	 * inputs or values give entries without amount or condition.
	 */
	private List<ConsumptionAmountAndConditionData> convertIntervalConsumptionDataToConsumptionAmountAndConditionData(
			List<IntervalConsumptionData> intervalConsumptionList) {
		List<ConsumptionAmountAndConditionData> convertedConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
		if (null != intervalConsumptionList) {
			Iterator<IntervalConsumptionData> IntervalConsumptionDataItr = intervalConsumptionList.iterator();
			ConsumptionAmountAndConditionData consumptionAmountAndConditionData = null;
			while (IntervalConsumptionDataItr.hasNext()) {
				IntervalConsumptionData intervalConsumptionData = IntervalConsumptionDataItr.next();
				consumptionAmountAndConditionData = ConsumptionAmountAndConditionData.Factory.newInstance();
				if (null != intervalConsumptionData) {
					if (null != intervalConsumptionData.getConsumptionAmount()) {
						consumptionAmountAndConditionData.setConsumptionAmount(intervalConsumptionData.getConsumptionAmount());			
					}
					if (null != intervalConsumptionData.getCondition()) {
						consumptionAmountAndConditionData.setCondition(intervalConsumptionData.getCondition());
					}
				}
				convertedConsumptionList.add(consumptionAmountAndConditionData);
			}
		}
		return convertedConsumptionList;
	
	}
	
	/**
	 * Runs the conversion through the source UOM; an application error records a usage calculation
	 * exception and returns null, and callers then stop on exitFromAlg.
	 */
	private AxisConversionOutputData doAxisConversion(UnitOfMeasureD1 sourceUom, TimeInterval sourceSpi, DateTime startDttm,
			List<ConsumptionAmountAndConditionData> convertedConsumptionList, UnitOfMeasureD1 targetUom, TimeInterval targetSpi,
			MeasurementConditionProcessingMethodLookup msrmtConProcessMethodLookUp,
			AxisConversionExcessLookup axisConversionExcessLookup) {
		AxisConversionInputData axisConversionInputData = AxisConversionInputData.Factory.newInstance();
		axisConversionInputData.setSourceSpi(sourceSpi);
		axisConversionInputData.setTargetSpi(targetSpi);
		if (notNull(sourceUom)) {
			axisConversionInputData.setSourceUom(sourceUom);
		}
		axisConversionInputData.setTargetUom(targetUom);
		axisConversionInputData.setStartDateTime(startDttm);
		axisConversionInputData.setConsumptionList(convertedConsumptionList);

		if (notNull(msrmtConProcessMethodLookUp))
			axisConversionInputData.setMeasurementConditionProcessingMethod(msrmtConProcessMethodLookUp);

		if (notNull(axisConversionExcessLookup))
			axisConversionInputData.setAxisExcess(axisConversionExcessLookup);

		AxisConversionOutputData axisConversionOutputData = null;
		
		try {
			axisConversionOutputData = axisConversionInputData.getSourceUom().invokeAxisConversion(axisConversionInputData);
		} catch (ApplicationError ae) {
			addException(USAGE_CALC_EXP, ae.getServerMessage());
			return null;
		}

		// A null result is replaced by an empty output stamped with the target SPI, start and UOM,
		// so callers can read the list safely.
		if (isNull(axisConversionOutputData)) {
			axisConversionOutputData = AxisConversionOutputData.Factory.newInstance();
			axisConversionOutputData.setSpi(axisConversionInputData.getTargetSpi());
			axisConversionOutputData.setStartDateTime(axisConversionInputData.getStartDateTime());
			axisConversionOutputData.setUom(axisConversionInputData.getTargetUom());
			axisConversionOutputData.setConsumptionList(new ArrayList<ConsumptionAmountAndConditionData>());
		}
		
		return axisConversionOutputData;
	}
	
	/**
	 * Rebuilds dated intervals from converted values, stamping each with the end of its target-SPI
	 * slot counted from the configuration start.
	 */
	private void addAxisConvertedListToConsumptionList(List<ConsumptionAmountAndConditionData> convertedConsumptionList) {		
		// The start is rounded down to the target SPI so that slot boundaries fall on the target
		// interval size.
		DateTime tmpStartDttm = helper.roundDateTime(deviceConfigStartDateTime, targetSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);
		DateTime tmpLocalStartDttm = null;
		DateTime standardStartDttm = null;

		String finalCondition = null;
		boolean skipStandardToLegalConvertion = false;

		// Target SPIs over one hour are used as they are, with no legal/standard shifting.
		skipStandardToLegalConvertion = isTargetSpiGreateThanOneHourTimeInterval(targetSPI);
		standardStartDttm = skipStandardToLegalConvertion ? tmpStartDttm
				: shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone, installationTimeZone, tmpStartDttm, Bool.TRUE);

		for (ConsumptionAmountAndConditionData consumptionAmtAndCondData : convertedConsumptionList) {
			// The time advances before each value, so each entry gets its interval end. Example:
			// with 3600 seconds and a start of 00:00, entries get 01:00, 02:00 and so on.
			standardStartDttm = standardStartDttm.add(targetSPI);
			tmpLocalStartDttm = skipStandardToLegalConvertion ? standardStartDttm : shiftStandardDateDateTimeToLegal.shiftToLegal(installationTimeZone,
					installationTimeZone, standardStartDttm);
			
			finalCondition = consumptionAmtAndCondData.getCondition();
			IntervalConsumptionData intervalConsumptionDataList = IntervalConsumptionData.Factory.newInstance();
			intervalConsumptionDataList.setConsumptionAmount(consumptionAmtAndCondData.getConsumptionAmount());
			if (notNull(finalCondition)) {
				intervalConsumptionDataList.setCondition(finalCondition);
			}
			intervalConsumptionDataList.setLocalDateTime(tmpLocalStartDttm);
			intervalConsumptionDataList.setMeasuringComponent(measuringComponent);
			intervalConsumptionDataList.setDateTime(standardStartDttm);
			consumptionList.add(intervalConsumptionDataList);
		}
	}
	
	/**
	 * Strictly greater than 3600 seconds; an hourly SPI still takes the shifting path.
	 */
	private boolean isTargetSpiGreateThanOneHourTimeInterval(TimeInterval spi) {
		return spi.getAsSeconds() > ONE_HOUR ? true : false;
	}
	
	/**
	 * Resolves the row's stored UOM, TOU and SQI codes to entities so they can be compared with
	 * the values in use.
	 */
	private void checkIfRowAlreadyExistForUomTouSqi() {
		sqsUom = null;
		sqsTou = null;
		sqsSqi = null;
		sqsUomStr = sqsListNode.getString(SQS_UOM);
		sqsTouStr = sqsListNode.getString(SQS_TOU);
		sqsSqiStr = sqsListNode.getString(SQS_SQI);

		if (!isBlankOrNull(sqsUomStr)) {
			sqsUom = (UnitOfMeasureD1) new UnitOfMeasureD1_Id(sqsUomStr.trim()).getEntity();
		}
		if (!isBlankOrNull(sqsTouStr)) {
			sqsTou = (TimeOfUseD1) new TimeOfUseD1_Id(sqsTouStr.trim()).getEntity();
		}
		if (!isBlankOrNull(sqsSqiStr)) {
			sqsSqi = (ServiceQuantityIdentifierD1) new ServiceQuantityIdentifierD1_Id(sqsSqiStr.trim()).getEntity();
		}
		processUomTouSqiValues();
	}
	
	/**
	 * Builds ids from the row's service point and MC texts; missing texts leave them null, which
	 * fails the match in processSqList.
	 */
	private void retrieveSpIdAndMcIdFromSQList() {
		sqListSpId = null;
		sqListMcId = null;

		spIdStr = sqsListNode.getString(SP_ID);
		measuringComponentIdStr = sqsListNode.getString(MEASURING_COMPONENT_ID);
		if (!isBlankOrNull(spIdStr)) {
			sqListSpId = new ServicePointD1_Id(spIdStr.trim());
		}
		if (!isBlankOrNull(measuringComponentIdStr)) {
			sqListMcId = new MeasuringComponent_Id(measuringComponentIdStr.trim());
		}

	}
	
	/**
	 * With axis conversion the row must match the result values exactly, null matching null;
	 * otherwise each result value falls back to the interval data value. Example: no result UOM
	 * and interval UOM KWH match a row whose UOM is KWH.
	 */
	private void processUomTouSqiValues() {
		if (notNull(performAxisConversion) && performAxisConversion.isYes()) {
			if (((isNull(resultUOM) && isNull(sqsUom)) || (notNull(resultUOM) && resultUOM.equals(sqsUom)))
					&& ((isNull(resultTOU) && isNull(sqsTou)) || (notNull(resultTOU) && resultTOU.equals(sqsTou)))
					&& ((isNull(resultSQI) && isNull(sqsSqi)) || (notNull(resultSQI) && resultSQI.equals(sqsSqi)))) {
				isUomTouSqiRowAlreadyExistWithSqTypeMc = Bool.TRUE;
			}
		} else {
			UnitOfMeasureD1 resultOrUOM = null;
			TimeOfUseD1 resultOrTOU = null;
			ServiceQuantityIdentifierD1 resultOrSQI = null;
			
			resultOrUOM = notNull(resultUOM) ? resultUOM : uom;
			resultOrTOU = notNull(resultTOU) ? resultTOU : tou;
			resultOrSQI = notNull(resultSQI) ? resultSQI : sqi;
			
			if (((isNull(resultOrUOM) && isNull(sqsUom)) || (notNull(resultOrUOM) && resultOrUOM.equals(sqsUom)))
					&& ((isNull(resultOrTOU) && isNull(sqsTou)) || (notNull(resultOrTOU) && resultOrTOU.equals(sqsTou)))
					&& ((isNull(resultOrSQI) && isNull(sqsSqi)) || (notNull(resultOrSQI) && resultOrSQI.equals(sqsSqi)))) {
				isUomTouSqiRowAlreadyExistWithSqTypeMc = Bool.TRUE;
			}
		}
	}
	
	/**
	 * Resets the flag, reads the service point's usage flag, and negates the aggregate when
	 * service point and MC flags disagree; a missing flag leaves the aggregate as it is.
	 */
	private void adjustOutputAggregationBasedOnSPAndMCType() {
		isSpAndMcTypeUseFlagsAreSame = Bool.FALSE;
		retrieveSpAndMcTypeHowToUseFlags();

		if (notNull(spHowToUse) && notNull(measuringComponentHowToUse)) {
			validateSpAndMcHowToUseFlags();
			if (isSpAndMcTypeUseFlagsAreSame.equals(Bool.FALSE)) {
				aggregatedResult = aggregatedResult.multiply(new BigDecimal(-1));
			}
		}
	}
	
	/**
	 * Agreement means an add service point with an additive or peak MC, or a subtract service
	 * point with a subtractive MC.
	 */
	private void validateSpAndMcHowToUseFlags() {
		if (spHowToUse.equals(UsageD1Lookup.constants.ADD) && (measuringComponentHowToUse.equals(MeasuringComponentUsageLookup.constants.ADDITIVE)
				|| measuringComponentHowToUse.equals(MeasuringComponentUsageLookup.constants.PEAK))) {

			isSpAndMcTypeUseFlagsAreSame = Bool.TRUE;
		}

		if (spHowToUse.equals(UsageD1Lookup.constants.SUBTRACT)
				&& measuringComponentHowToUse.equals(MeasuringComponentUsageLookup.constants.SUBTRACTIVE)) {
			isSpAndMcTypeUseFlagsAreSame = Bool.TRUE;
		}
	}
	
	/**
	 * The service point id and usage flag come from the current configuration period; without a
	 * service point both keep earlier values.
	 */
	private void retrieveSpAndMcTypeHowToUseFlags() {
		ServicePointD1 servicePoint = determineSubscriptionDvcCfgPeriodOutputData.getServicePoint();
		if (notNull(servicePoint)) {
			spId = servicePoint.getId();
			spHowToUse = determineSubscriptionDvcCfgPeriodOutputData.getUsspUsageFlag();
		}
	}

	/**
	 * The function is read from intervalDataGroup, which must point at the rule's interval data
	 * group at this moment; other values leave aggregatedResult unchanged.
	 */
	private void applyCalculateFunctionForConsumptionList() {

		calculateFunction = intervalDataGroup.getLookup(CALCULATE_FUNCTION);
		if (notNull(calculateFunction)) {
			if (calculateFunction.equals(CalculationFunctionLookup.constants.SUM)) {
				calculateTotalMeasurementForConsumptionList();
			} else if (calculateFunction.equals(CalculationFunctionLookup.constants.MAX)) {
				calculateMaxMeasurementForConsumptionList();
			}
		}
	}
	
	
	/**
	 * Finds the largest measurement; the two modes differ in starting value and use-percent
	 * handling.
	 */
	private void calculateMaxMeasurementForConsumptionList() {
		BigDecimal maxMeasurement = BigDecimal.ZERO;
		BigDecimal measurement = BigDecimal.ZERO;
		
		// In the without-date/time mode the maximum starts from the first value, so negative
		// values can win. Example: -2 and -5 give -2; an empty list gives zero.
		if(notNull(getIntervalDataSnapshot()) && getIntervalDataSnapshot().isWithoutDttmWithoutGaps()) {
			maxMeasurement = null;
		
			Iterator<BigDecimal> measurementListIterator = measurementList.iterator();
			while (measurementListIterator.hasNext()) {
				measurement = measurementListIterator.next();
				if(isNull(maxMeasurement)) {
					maxMeasurement = measurement;
					continue;
				}
				
				if (notNull(measurement) && maxMeasurement.compareTo(measurement) < 0) {
					maxMeasurement = measurement;
				}
			}
			
			if(isNull(maxMeasurement)) {
				maxMeasurement = BigDecimal.ZERO;
			}
			
			aggregatedResult = maxMeasurement;
		} else if (isNull(getIntervalDataSnapshot()) || getIntervalDataSnapshot().isWithDttmWithGaps()) {
			
			// In the other mode the maximum starts from zero, and equal values also replace it.
			// Example: -2 and -5 give 0.
			Iterator<BigDecimal> measurementListIterator = measurementList.iterator();
			while (measurementListIterator.hasNext()) {
				measurement = measurementListIterator.next();
				if (notNull(measurement) && maxMeasurement.compareTo(measurement) <= 0) {
					maxMeasurement = measurement;
				}
			}
			
			// The maximum is scaled by the configuration period's use percent unless it is 100.
			int usePercentValue = determineSubscriptionDvcCfgPeriodOutputData.getUsspUsePercent().intValue();
			if (usePercentValue != 100) {				
				BigDecimal usePercentMultiplier = roundingHelper.scaleValue(fieldName,
						(new BigDecimal(determineSubscriptionDvcCfgPeriodOutputData.getUsspUsePercent().toString()))
								.multiply(new BigDecimal(.01), mathContext));
				maxMeasurement = roundingHelper.scaleValue(fieldName, maxMeasurement.multiply(usePercentMultiplier, mathContext));
				aggregatedResult = maxMeasurement;
			} else {
				aggregatedResult = maxMeasurement;
			}
		}
	}

	/**
	 * Sums non-null values with the rounding helper's context and normalizes after each addition.
	 * Example: 1.2 and 2.3 give 3.5; outside the without-date/time mode a 50 percent use gives
	 * 1.75 before scaling.
	 */
	private void calculateTotalMeasurementForConsumptionList() {
		BigDecimal totalMeasurement = BigDecimal.ZERO;
		BigDecimal measurement = BigDecimal.ZERO;

		Iterator<BigDecimal> measurementListIterator = measurementList.iterator();
		while (measurementListIterator.hasNext()) {
			measurement = measurementListIterator.next();
			if (notNull(measurement)) {
				totalMeasurement = totalMeasurement.add(measurement, roundingHelper.getContext(fieldName));
				totalMeasurement = roundingHelper.scaleValue(fieldName, totalMeasurement); // NORMALIZING
			}
		}
		if(notNull(getIntervalDataSnapshot()) && getIntervalDataSnapshot().isWithoutDttmWithoutGaps()) {
			aggregatedResult = totalMeasurement;
		} else if (isNull(getIntervalDataSnapshot()) || getIntervalDataSnapshot().isWithDttmWithGaps()) {
			int usePercentValue = determineSubscriptionDvcCfgPeriodOutputData.getUsspUsePercent().intValue();
			if (usePercentValue != 100) {
				BigDecimal usePercentMultiplier = roundingHelper.scaleValue(fieldName, (new BigDecimal(
						determineSubscriptionDvcCfgPeriodOutputData.getUsspUsePercent().toString()))
								.multiply(new BigDecimal(.01), mathContext));
				totalMeasurement = roundingHelper.scaleValue(fieldName,
						totalMeasurement.multiply(usePercentMultiplier, mathContext));
				aggregatedResult = totalMeasurement;
			} else {
				aggregatedResult = totalMeasurement;
			}
		}
	}

	/**
	 * Builds the quantity list from consumptionList, leaving out the interval stamped at the
	 * configuration start, as getIntervalData does.
	 */
	private void retrieveMeasurementListData() {
		IntervalConsumptionData intervalConsumptionData = null;
		measurementList = new ArrayList<BigDecimal>();

		Iterator<IntervalConsumptionData> consumptionListIterator = consumptionList.iterator();
		while (consumptionListIterator.hasNext()) {
			intervalConsumptionData = consumptionListIterator.next();

			if (notNull(intervalConsumptionData) && notNull(intervalConsumptionData.getLocalDateTime())
					&& deviceConfigStartDateTime.compareTo(intervalConsumptionData.getLocalDateTime()) != 0) {
				measurementList.add(intervalConsumptionData.getConsumptionAmount());
			}
		}
	}

	/**
	 * Rounds both configuration dates down to the MC's SPI when an MC type is known.
	 */
	private void adjustPeriodsToNearestInteval() {
		
		if (notNull(measuringComponentType) &&  notNull(this.secondsPerInterval)) {
			deviceConfigStartDateTime = helper.roundDateTime(deviceConfigStartDateTime, secondsPerInterval,RoundingMethodD1Lookup.constants.ROUND_DOWN);
			deviceConfigEndDateTime = helper.roundDateTime(deviceConfigEndDateTime, secondsPerInterval,RoundingMethodD1Lookup.constants.ROUND_DOWN);
		}
	}
	
	/**
	 * Checks the MC's curve between the configuration dates converted to standard time; an
	 * application error records a retrieval exception and returns null.
	 */
	private ValidateMeasurementCurveContinuityOutputData validateMeasurementCurveContinuity(Bool errorIfCurveNotContinuous) {
		
		DateTime standardDeviceConfigStartDateTime = usageRulesHelper.retrieveStandardDateTime(deviceConfigStartDateTime, installationTimeZone, installationTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
		DateTime standardDeviceConfigEndDateTime = usageRulesHelper.retrieveStandardDateTime(deviceConfigEndDateTime, installationTimeZone, installationTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
		
		ValidateMeasurementCurveContinuityInputData validationInput = ValidateMeasurementCurveContinuityInputData.Factory.newInstance();		
		validationInput.setStartDateTime(standardDeviceConfigStartDateTime);
		validationInput.setEndDateTime(standardDeviceConfigEndDateTime);
		validationInput.setErrorIfCurveNotContinuous(errorIfCurveNotContinuous);
		validationInput.setTimeZone(usageTimeZone);
		validationInput.setMaintenanceObject(usageSubscriptionMoCode);
		validationInput.setPrimaryKey(usageSubscriptionId);
		
		ValidateMeasurementCurveContinuityOutputData validateMeasurementCurveContinuityOutputData = null;
		
		try {
			validateMeasurementCurveContinuityOutputData = measuringComponent.validateMeasurementCurveContinuity(validationInput);
			return validateMeasurementCurveContinuityOutputData;
		} catch (ApplicationError ae) {
			addException(MSRMT_RETRIEVAL_EXP, ae.getServerMessage());
			return null;
		}		
	}
	
	 /**
	  * Shifts the configuration dates from installation legal time to standard time; these bound
	  * the measurement retrieval.
	  */
	 private void convertDeviceConfigsDateTimeToStandard() {
		
		workingStartDateTime = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone, null, deviceConfigStartDateTime, Bool.TRUE);
		workingEndDateTime = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone, null, deviceConfigEndDateTime, Bool.TRUE);
	}
	
	/**
	 * Without-date/time mode: a subscription retriever returns one entry per MC with its service
	 * point, SPI and measurements, and each is aggregated and merged like a device configuration
	 * MC.
	 */
	private void retrieveSQsList() {

		intervalDataGroup = usageRuleBoInstance.getGroupFromPath(INTERVAL_DATA);
		uomStr = intervalDataGroup.getString(UOM);
		sqiStr = intervalDataGroup.getString(SQI);
		touStr = intervalDataGroup.getString(TOU);
		
		if (!isBlankOrNull(uomStr)) {
			uom = (UnitOfMeasureD1) new UnitOfMeasureD1_Id(uomStr.trim()).getEntity();
		}
		if (!isBlankOrNull(sqiStr)) {
			sqi = (ServiceQuantityIdentifierD1) new ServiceQuantityIdentifierD1_Id(sqiStr.trim()).getEntity();
		}
		if (!isBlankOrNull(touStr)) {
			tou = (TimeOfUseD1) new TimeOfUseD1_Id(touStr.trim()).getEntity();
		}

		UsageSubscriptionIntervalConsumptionRetrieverInputData usIntervalConsumptionRetrieverInputData = UsageSubscriptionIntervalConsumptionRetrieverInputData.Factory
				.newInstance();
		usIntervalConsumptionRetrieverInputData.setUsId(usageSubscription.getId());
		usIntervalConsumptionRetrieverInputData.setUsagePeriodStartDateTime(usagePeriodStartDateTime);
		usIntervalConsumptionRetrieverInputData.setUsagePeriodEndDateTime(usagePeriodEndDateTime);
		usIntervalConsumptionRetrieverInputData.setPeriodFormat(DateTimeDataTypeLookup.constants.LOCAL_LEGAL_TIME);
		usIntervalConsumptionRetrieverInputData.setUom(uom);
		usIntervalConsumptionRetrieverInputData.setSqi(sqi);
		usIntervalConsumptionRetrieverInputData.setTou(tou);
		usIntervalConsumptionRetrieverInputData.setBillCondition(billCondition);		
		// Asks for individual MCs with axis conversion, in local legal time, inside the interval
		// MC window.
		usIntervalConsumptionRetrieverInputData
				.setMultipleMCsFoundGroupMode(IntervalUsageConsumptionModeLookup.constants.INDIVIDUAL_M_CS_WITH_AXIS_CONVERSION);

		usIntervalConsumptionRetrieverInputData.setIntervalStartDateTime(intervalMcStartDateTime);
		usIntervalConsumptionRetrieverInputData.setIntervalEndDateTimeFrom(intervalMcEndDateTimeFrom);
		usIntervalConsumptionRetrieverInputData.setIntervalEndDateTimeTo(intervalMcEndDateTimeTo);
		// Axis conversion targets and options are passed only when conversion is switched on.
		if (notNull(performAxisConversion) && performAxisConversion.isYes()) {
			usIntervalConsumptionRetrieverInputData.setCommonSPI(targetSPI);
			usIntervalConsumptionRetrieverInputData.setTargetUom(targetUOM);
			if (notNull(msrmtCondProcessing)) {
				usIntervalConsumptionRetrieverInputData.setMeasurementConditionProcessingMethodLookup(msrmtCondProcessing);
			}
			if(notNull(axisConvExcess)) {
				usIntervalConsumptionRetrieverInputData.setAxisConversionExcessLookup(axisConvExcess);
			}
		}
		usIntervalConsumptionRetrieverInputData.setUsageId(usageTransactionId);
		COTSInstanceNode intervalDataNode = usageRuleBoInstance.getGroup(INTERVAL_DATA);
		String algCdStr = intervalDataNode.getString(FILTER_ALGORITHM);

		if (!isBlankOrNull(algCdStr)) {
			usIntervalConsumptionRetrieverInputData.setFilterSPDeviceConfigAlgorithm(algCdStr);
			usIntervalConsumptionRetrieverInputData.setUsageGroupCode(usageGroupCode.getId().getIdValue());
			usIntervalConsumptionRetrieverInputData.setUsageRuleCode(usageRule.getId().getUsageRule());
		}

		UsageSubscriptionIntervalConsumptionRetriever usIntervalConsumptionRetriever = UsageSubscriptionIntervalConsumptionRetriever.Factory.newInstance();
		List<UsageSubscriptionIntervalConsumptionRetrieverOutputData> usConsumptionRetrieverList = null;
		
		// A retrieval failure records an exception and stops before any SQ row is touched.
		try {
			usConsumptionRetrieverList = usIntervalConsumptionRetriever.calculateConsumption(usIntervalConsumptionRetrieverInputData);
		} catch (ApplicationError ae) {
			addException(MSRMT_RETRIEVAL_EXP, ae.getServerMessage());
			return;
		}

		UsageSubscriptionIntervalConsumptionRetrieverOutputData usIntervalConsumptionRetrieverData = null;
		Iterator<UsageSubscriptionIntervalConsumptionRetrieverOutputData> usConsumptionListIterator = usConsumptionRetrieverList.iterator();
		// Each entry sets the service point, MC and SPI fields that the SQ matching and row
		// creation read.
		while (usConsumptionListIterator.hasNext()) {
			usIntervalConsumptionRetrieverData = usConsumptionListIterator.next();

			spId = usIntervalConsumptionRetrieverData.getSpId().getId();
			measuringComponent = usIntervalConsumptionRetrieverData.getMeasuringComponent();
			secondsPerInterval = usIntervalConsumptionRetrieverData.getSecondsPerInterval();

			measurementList = new ArrayList<BigDecimal>();
			IntervalMeasurementData measurementData = null;

			List<IntervalMeasurementData> measureMentListData = usIntervalConsumptionRetrieverData.getMeasurementListData();
			
			COTSInstanceNode extractMdsDetailsGrp = usageRuleBoInstance.getGroup(EXTRACT_TO_MDS_DETAILS);
			MeasurementDataSnapshotType mdsType = (MeasurementDataSnapshotType) extractMdsDetailsGrp.getEntity(MEASUREMENT_DATA_SNAPSHOT_TYPE, MeasurementDataSnapshotType.class);
			List<IntervalConsumptionData> convertedList = convertIntervalMeasurementListDataToConsumptionListData(measureMentListData);
			// With a snapshot type configured, the entry's measurements are kept for later
			// extraction.
			if(notNull(mdsType)) {
				mdsiIntervalList.addAll(convertedList);
			}
			Iterator<IntervalMeasurementData> consumptionListIterator = measureMentListData.iterator();
			while (consumptionListIterator.hasNext()) {
				measurementData = consumptionListIterator.next();
				measurementList.add(measurementData.getQuantity());
				// Overwritten per measurement, so it ends as the last measurement's date/time and
				// later becomes the period end.
				usagePeriodEndDttmForD2WO = measurementData.getMeasurementDateTime();
			}
			
			// calculateFunction is set here and later read by the interval merge and quality
			// steps.
			applyCalculateFunctionForConsumptionList();
			retrieveMsrmtQualityAssessmentData(convertIntervalMeasurementListDataToConsumptionListData(measureMentListData));
			retrieveRowIfAlreadyExistWithSqTypeMC();	
			getIntervalDataForWithoutDateTimeWithoutGaps(measureMentListData);		
		}
	}
	
	/**
	 * Merges the retriever's measurements into the row's interval list by position, or fills an
	 * empty list straight from them.
	 */
	private void getIntervalDataForWithoutDateTimeWithoutGaps(List<IntervalMeasurementData> measureMentListData) {
		COTSInstanceListNode newIntervalDataListChildNode = null;
		IntervalMeasurementData intervalConsumptionData = null;		
		
		// Without a selected row there is nowhere to write intervals.
		if(isNull(sqsListNode))
			return;
		
		intervalDataGroupWODttmWOGaps = sqsListNode.getGroupFromPath(SQ_INTERVALS_GROUP);
		intervalDataListWODttmWOGaps = intervalDataGroupWODttmWOGaps.getList(SQ_INTERVALS_LIST);

		if (notNull(intervalDataListWODttmWOGaps) && intervalDataListWODttmWOGaps.getSize() > 0) {
			int measureMentListIndex = 0;
			Iterator<COTSInstanceListNode> intervalDataListItr = intervalDataListWODttmWOGaps.iterator();
			BigDecimal intervalDataChildNodeQuantity;
			
			while (intervalDataListItr.hasNext()) {
				newIntervalDataListChildNode = intervalDataListItr.next();
				// Stops once the stored list is longer than the new measurements; extra stored
				// entries stay unchanged.
				if(notNull(measureMentListData) && (measureMentListIndex + 1) > measureMentListData.size() ) {
					return;
				}
				
				// Only positions whose stored date/time equals the new one are merged. Example:
				// stored 5 and new 3 give 8 for SUM and 5 for MAX.
				if(newIntervalDataListChildNode.getDateTime(INTERVAL_LIST_DATE_TIME).compareTo(measureMentListData.get(measureMentListIndex).getMeasurementDateTime()) == 0) {
					intervalDataChildNodeQuantity = newIntervalDataListChildNode.getNumber(INTERVAL_DATA_QUANTITY);
					
					if (calculateFunction.equals(CalculationFunctionLookup.constants.SUM)) {
						intervalDataChildNodeQuantity = intervalDataChildNodeQuantity.add(measureMentListData.get(measureMentListIndex).getQuantity());
					} else if (calculateFunction.equals(CalculationFunctionLookup.constants.MAX)) {
						intervalDataChildNodeQuantity =  (intervalDataChildNodeQuantity.compareTo(measureMentListData.get(measureMentListIndex).getQuantity()) > 0) ? intervalDataChildNodeQuantity : measureMentListData.get(measureMentListIndex).getQuantity();
					}					
					newIntervalDataListChildNode.set(INTERVAL_DATA_QUANTITY, intervalDataChildNodeQuantity);
					
					// The stored condition is replaced only when it equals the NO_READ_SYSTEM
					// constant.
					if(notNull(newIntervalDataListChildNode.getExtendedLookupId(FINAL_CONDITION)) && NO_READ_SYSTEM.equals(newIntervalDataListChildNode.getExtendedLookupId("c").getValue())) {
						newIntervalDataListChildNode.set(FINAL_CONDITION, measureMentListData.get(measureMentListIndex).getFinalCondition());
					}
				}
				measureMentListIndex++;	
			}
		} else {

			// An empty list takes each dated measurement with the retriever's own sequence,
			// quantity and final condition.
			Iterator<IntervalMeasurementData> consumptionListIterator = measureMentListData.iterator();
			while (consumptionListIterator.hasNext()) {
				intervalConsumptionData = consumptionListIterator.next();

				if (notNull(intervalConsumptionData) && notNull(intervalConsumptionData.getMeasurementDateTime())) {
					newIntervalDataListChildNode = intervalDataListWODttmWOGaps.newChild();
					newIntervalDataListChildNode.set(INTERVAL_LIST_SEQ_NO, BigDecimal.valueOf(intervalConsumptionData.getSequence().doubleValue()));
					newIntervalDataListChildNode.set(INTERVAL_LIST_DATE_TIME, intervalConsumptionData.getMeasurementDateTime());
					newIntervalDataListChildNode.set(INTERVAL_DATA_QUANTITY, intervalConsumptionData.getQuantity());				
					newIntervalDataListChildNode.set(FINAL_CONDITION, intervalConsumptionData.getFinalCondition());
				}
			}
		}
	}
	
	/**
	 * Runs the assessment routine when the function is MAX or assessment is switched on; it
	 * supplies source quality data and highlight date/times for the current MC.
	 */
	private void retrieveMsrmtQualityAssessmentData(List<IntervalConsumptionData> convertedConsumptionList) {
	
		// The source list is cleared each time, but dataQualityAssessmentLookup keeps its previous
		// value until a new one is read.
		sourceMeasurementQualityAssessmentDataList = null;
		highlightDateandConditionDataList = new ArrayList<HighlightDateandConditionData>();
		
		if((calculateFunction.equals(CalculationFunctionLookup.constants.MAX) || (notNull(performMeasurementQualityAssessmentLookup) && performMeasurementQualityAssessmentLookup.isYes())) 
				&& notNull(convertedConsumptionList) && convertedConsumptionList.size() > 0) {
			
			RetrieveMeasurementQualityAssessments retrieveMeasurementQualityAssessments = RetrieveMeasurementQualityAssessments.Factory.newInstance();
			
			retrieveMeasurementQualityAssessments.setBottomRangeValueCondition(regularBottomRangeCondition);
			retrieveMeasurementQualityAssessments.setTopRangeValueCondition(regularTopRangeCondition);
			retrieveMeasurementQualityAssessments.setCalculateFunction(calculateFunction);
			retrieveMeasurementQualityAssessments.setEndDateTime(usagePeriodEndDateTime);
			retrieveMeasurementQualityAssessments.setStartDateTime(usagePeriodStartDateTime);
			retrieveMeasurementQualityAssessments.setMeasuringComponentId(measuringComponent.getId().getIdValue());
			retrieveMeasurementQualityAssessments.setMeasurementQualityAssessmentMethod(MeasurementQualityAssessmentMethodLookup.constants.INTERVAL);
			retrieveMeasurementQualityAssessments.setUom(uom);
			retrieveMeasurementQualityAssessments.setIntervalConsumptionList(convertedConsumptionList);
			retrieveMeasurementQualityAssessments.setPerformMeasurementQualityAssessment(performMeasurementQualityAssessmentLookup);
			
			retrieveMeasurementQualityAssessments.retrieveMeasurementQualityAssessments();
			
			// Only the first source quality entry is used for the list and the assessment flag.
			if(notNull(performMeasurementQualityAssessmentLookup) && performMeasurementQualityAssessmentLookup.isYes()) {
				sourceMeasurementQualityAssessmentDataList = retrieveMeasurementQualityAssessments
						.getSourceMeasurementQualityAssessmentList()
						.get(0)
						.getSourceMeasurementQualityAssessmentDataList();
				
				dataQualityAssessmentLookup = retrieveMeasurementQualityAssessments.getSourceMeasurementQualityAssessmentList()
						.get(0)
						.getDataQualityAssessmentFlag();
			}
			
			// The latest-only option keeps just the last highlight returned; no option, a blank
			// option or yes keeps all; any other option keeps none.
			if(notNull(sqHighlightsOption) && sqHighlightsOption.isExtractLatestOnly()) {
				List<HighlightDateandConditionData> retrievedHighlightDateandConditionDataList = retrieveMeasurementQualityAssessments
						.getHighlightDateTimeDataList();
				if(notNull(retrievedHighlightDateandConditionDataList) && retrievedHighlightDateandConditionDataList.size() > 0) {
					int latestMaxMsrmtIndex = retrievedHighlightDateandConditionDataList.size()-1;
					highlightDateandConditionDataList.add(retrievedHighlightDateandConditionDataList.get(latestMaxMsrmtIndex));
				}
			} else if(isNull(sqHighlightsOption) || sqHighlightsOption.isBlankLookupValue() || sqHighlightsOption.isYes()) {
				highlightDateandConditionDataList = retrieveMeasurementQualityAssessments.getHighlightDateTimeDataList();
			}
		}
	}

	/**
	 * Turns retriever measurements into consumption entries stamped with the current MC; each
	 * entry's final condition is read without a null check.
	 */
	private List<IntervalConsumptionData> convertIntervalMeasurementListDataToConsumptionListData(List<IntervalMeasurementData> intervalMsrmtDataList) {
		List<IntervalConsumptionData> retConsumptionList = new ArrayList<IntervalConsumptionData>();
		IntervalConsumptionData intervalConsumptionDataList = null;
		if (null != intervalMsrmtDataList) {
			for (IntervalMeasurementData intervalMsrmtData : intervalMsrmtDataList) {
				if (null != intervalMsrmtData) {
					intervalConsumptionDataList = IntervalConsumptionData.Factory.newInstance();
					intervalConsumptionDataList.setCondition(intervalMsrmtData.getFinalCondition().getValue());
					intervalConsumptionDataList.setConsumptionAmount(intervalMsrmtData.getQuantity());
					intervalConsumptionDataList.setDateTime(intervalMsrmtData.getMeasurementStandardDateTime());
					intervalConsumptionDataList.setLocalDateTime(intervalMsrmtData.getMeasurementDateTime());
					intervalConsumptionDataList.setMeasuringComponent(measuringComponent);
					retConsumptionList.add(intervalConsumptionDataList);
				}
			}
		}
		
		return retConsumptionList;
	}
	
	/**
	 * Appends the source quality entries to the row's list, continuing after the highest existing
	 * sequence.
	 */
	private void setSourceMsrmtQualityAssListToSQsListNode() {
		if(notNull(sourceMeasurementQualityAssessmentDataList) && sourceMeasurementQualityAssessmentDataList.size() > 0) {
			
			if(isNull(sourceMsrmtQualityAssList))
				sourceMsrmtQualityAssList = sourceMsrmtQualityAssGroup.getList(SOURCE_MEASUREMENT_QUALITY_LIST);
			
			int sourceMsrmtQAListSeqNo = 1;
			COTSInstanceListNode sourceMsrmtQAChildNode = null;
			
			if (notNull(sourceMsrmtQualityAssList) && sourceMsrmtQualityAssList.getSize() > 0) {
				Iterator<COTSInstanceListNode> sourceMsrmtQADataListItr = sourceMsrmtQualityAssList.iterator();
				while (sourceMsrmtQADataListItr.hasNext()) {
					sourceMsrmtQAChildNode = sourceMsrmtQADataListItr.next();
					int nodeSeq = sourceMsrmtQAChildNode.getNumber(SOURCE_MSRMT_SEQUENCE).intValue();
					if (nodeSeq >= sourceMsrmtQAListSeqNo) {
						sourceMsrmtQAListSeqNo = nodeSeq + 1;
					}
				}
			}
			
			for(SourceMeasurementQualityAssessmentData rtSourceMsrmtQAssData : sourceMeasurementQualityAssessmentDataList) {					
				COTSInstanceListNode sourceMsrmtChildNode = sourceMsrmtQualityAssList.newChild();
				sourceMsrmtChildNode.set(SOURCE_MSRMT_SEQUENCE, new BigDecimal(sourceMsrmtQAListSeqNo));
				
				 if(notNull(rtSourceMsrmtQAssData.getMeasurementCondition()))
					sourceMsrmtChildNode.set(SOURCE_MEASUREMENT_FINAL_CONDITION, rtSourceMsrmtQAssData.getMeasurementCondition());
				
				 if(notNull(rtSourceMsrmtQAssData.getMeasurementCount()))
					sourceMsrmtChildNode.set(COUNT, new BigDecimal(rtSourceMsrmtQAssData.getMeasurementCount().intValue()));
				
				 sourceMsrmtChildNode.set(SUMMARIZED_QUANTITY, rtSourceMsrmtQAssData.getMeasurementQuantity());
				 sourceMsrmtQAListSeqNo++;
			}
		}
	}
	
	/**
	 * A new maximum (false) clears and rebuilds the highlight list; a tie (true) adds only
	 * highlights whose date/time is not already listed, then sorts the list.
	 */
	private void updateHighlightDateTimesListToSQsListNode(boolean isQuantityZero) {
		if(notNull(highlightDateandConditionDataList) && highlightDateandConditionDataList.size() > 0 && !isQuantityZero) {
			// Cached references are dropped before the group's content is cleared, then the list
			// is fetched again from the emptied group.
			highLightDateTimeGroup.clearCachedDocumentReferences();
			highLightDateTimeGroup.getElement().clearContent();
			highLightDateTimesList = highLightDateTimeGroup.getList(HIGHLIGHT_DATETIMES_LIST);
			setHighlightDateTimesListToSQsListNode();
		}
		
		if(notNull(highlightDateandConditionDataList) && highlightDateandConditionDataList.size() > 0 && isQuantityZero) {
			// The local name refers to the same list as the field, so removals change
			// highlightDateandConditionDataList itself.
			List<HighlightDateandConditionData> HighlightDateandConditionDataList = highlightDateandConditionDataList;
			if(notNull(HighlightDateandConditionDataList) && HighlightDateandConditionDataList.size() > 0) {

				if(notNull(highLightDateTimesList) && highLightDateTimesList.getSize() > 0) {
					
					for(COTSInstanceListNode currentListNode : highLightDateTimesList) {
						int removeIndex = -1; 
						
						for(int highlightConIndex = 0; highlightConIndex < HighlightDateandConditionDataList.size(); highlightConIndex++) {
							if(currentListNode.getDateTime(HIGHLIGHT_DATETIME).compareTo(HighlightDateandConditionDataList.get(highlightConIndex).getHighlightDateTime()) == 0) {
								removeIndex = highlightConIndex;
								break;							
							}
						}
						
						if(removeIndex != -1)
							HighlightDateandConditionDataList.remove(removeIndex);
					}
				}
				
				// Each entry's sequence is the list size after adding it. Example: two existing
				// entries give the next one sequence 3.
				ExtendedLookupValue_Id maxHighlightType = new ExtendedLookupValue_Id(highlightTypeLookupBO, MAX);
				if(notNull(HighlightDateandConditionDataList) && HighlightDateandConditionDataList.size() > 0) {
					for(HighlightDateandConditionData highlightDateandConditionData : HighlightDateandConditionDataList) {
						
						COTSInstanceListNode childHighLightDateTimeNode = highLightDateTimesList.newChild(); 
						childHighLightDateTimeNode.set(HIGHLIGHT_SEQUENCE, BigDecimal.valueOf(highLightDateTimesList.getSize()));
						childHighLightDateTimeNode.set(HIGHLIGHT_DATETIME, shiftStandardDateDateTimeToLegal.shiftToLegal(installationTimeZone, installationTimeZone, highlightDateandConditionData.getHighlightDateTime()));
						childHighLightDateTimeNode.set(HIGHLIGHT_TYPE, maxHighlightType);
						childHighLightDateTimeNode.set(HIGHLIGHT_CONDITION, new ExtendedLookupValue_Id(highlightMsrmtConditionLookupBO, highlightDateandConditionData.getHighlightCondition()));
					}
					IntervalDataHelper intervalDataHelper = IntervalDataHelper.Factory.newInstance();
					intervalDataHelper.sortHighlightDateTimesList(highLightDateTimeGroup);
				}
			}
		}
		
	}
	
	/**
	 * Appends every collected highlight after the highest existing sequence, shifting each
	 * date/time from standard to legal time.
	 */
	private void setHighlightDateTimesListToSQsListNode( ) {
		if(notNull(highlightDateandConditionDataList) && highlightDateandConditionDataList.size() > 0) {
			
			if(isNull(highLightDateTimesList))
				highLightDateTimesList = highLightDateTimeGroup.getList(HIGHLIGHT_DATETIMES_LIST);
			
			int highlightDateTimeListSeqNo = 1;
			COTSInstanceListNode newhighlightDateTimeChildNode = null;
			
			if(notNull(highLightDateTimesList) && highLightDateTimesList.getSize() > 0) {
				Iterator<COTSInstanceListNode> highlightDateTimeDataListItr = highLightDateTimesList.iterator();
				while(highlightDateTimeDataListItr.hasNext()) {
					newhighlightDateTimeChildNode = highlightDateTimeDataListItr.next();
					int nodeSeq = newhighlightDateTimeChildNode.getNumber(HIGHLIGHT_SEQUENCE).intValue();
					if(nodeSeq >= highlightDateTimeListSeqNo) {
						highlightDateTimeListSeqNo = nodeSeq+1;
					}
				}
			}
			
			ExtendedLookupValue_Id maxHighlightType = new ExtendedLookupValue_Id(highlightTypeLookupBO, MAX);
			for(HighlightDateandConditionData highlightDateandConditionData : highlightDateandConditionDataList) {
				COTSInstanceListNode childHighLightDateTimeNode = highLightDateTimesList.newChild(); 
				childHighLightDateTimeNode.set(HIGHLIGHT_SEQUENCE, BigDecimal.valueOf(highlightDateTimeListSeqNo));
				childHighLightDateTimeNode.set(HIGHLIGHT_DATETIME, shiftStandardDateDateTimeToLegal.shiftToLegal(installationTimeZone, installationTimeZone, highlightDateandConditionData.getHighlightDateTime()));
				childHighLightDateTimeNode.set(HIGHLIGHT_TYPE, maxHighlightType);
				childHighLightDateTimeNode.set(HIGHLIGHT_CONDITION, new ExtendedLookupValue_Id(highlightMsrmtConditionLookupBO, highlightDateandConditionData.getHighlightCondition()));
				highlightDateTimeListSeqNo++;
			}
		}		
	}
	
	/**
	 * Merges new source quality entries into the row by condition: counts are added, quantities
	 * summed for SUM or the larger kept for MAX, and unmatched entries appended.
	 */
	private void updateOrAddSourceMsrmtQAListToSqsListNode() {
		if(notNull(sourceMeasurementQualityAssessmentDataList) && sourceMeasurementQualityAssessmentDataList.size() > 0) {
			
			// Same list object as the field, so matched entries are removed from it directly.
			List<SourceMeasurementQualityAssessmentData> latestRetrieveSourceMsrmtQAOutputDataList = sourceMeasurementQualityAssessmentDataList;
			COTSInstanceNode currentSourceMsrmtQualityAssGroup = sqsListNode.getGroupFromPath(SOURCE_MEASUREMENT_QUALITY_GROUP);
			COTSInstanceList currentSourceMsrmtQualityAssList = currentSourceMsrmtQualityAssGroup.getList(SOURCE_MEASUREMENT_QUALITY_LIST);
			
			if(notNull(latestRetrieveSourceMsrmtQAOutputDataList) && latestRetrieveSourceMsrmtQAOutputDataList.size() > 0) {
				
				for(COTSInstanceListNode currentSrcMsrmtQualityListNode : currentSourceMsrmtQualityAssList) {
					int removeIndex = -1;
					
					for(int sourceMsrmtIndex=0; sourceMsrmtIndex < latestRetrieveSourceMsrmtQAOutputDataList.size(); sourceMsrmtIndex++) {
						// Conditions are compared as decimals.
						if(notNull(currentSrcMsrmtQualityListNode.getString(SOURCE_MEASUREMENT_FINAL_CONDITION)) && (new BigDecimal(currentSrcMsrmtQualityListNode.getString(SOURCE_MEASUREMENT_FINAL_CONDITION)).equals(new BigDecimal(latestRetrieveSourceMsrmtQAOutputDataList.get(sourceMsrmtIndex).getMeasurementCondition())))) {
						
							currentSrcMsrmtQualityListNode.set(COUNT, currentSrcMsrmtQualityListNode.getNumber(COUNT).add(new BigDecimal(latestRetrieveSourceMsrmtQAOutputDataList.get(sourceMsrmtIndex).getMeasurementCount())));

							if(calculateFunction.equals(CalculationFunctionLookup.constants.SUM)) {
								currentSrcMsrmtQualityListNode.set(SUMMARIZED_QUANTITY, currentSrcMsrmtQualityListNode.getNumber(SUMMARIZED_QUANTITY).add(latestRetrieveSourceMsrmtQAOutputDataList.get(sourceMsrmtIndex).getMeasurementQuantity()));
							
								removeIndex = sourceMsrmtIndex;
								break;
							} else if(calculateFunction.equals(CalculationFunctionLookup.constants.MAX)) {
								if (currentSrcMsrmtQualityListNode.getNumber(SUMMARIZED_QUANTITY).compareTo(latestRetrieveSourceMsrmtQAOutputDataList.get(sourceMsrmtIndex).getMeasurementQuantity()) < 0) {
									currentSrcMsrmtQualityListNode.set(SUMMARIZED_QUANTITY, latestRetrieveSourceMsrmtQAOutputDataList.get(sourceMsrmtIndex).getMeasurementQuantity());
								}
								removeIndex = sourceMsrmtIndex;
								break;
							}
						}
					}
					
					if(removeIndex != -1)
						latestRetrieveSourceMsrmtQAOutputDataList.remove(removeIndex);
				}
				
				if(notNull(latestRetrieveSourceMsrmtQAOutputDataList) && latestRetrieveSourceMsrmtQAOutputDataList.size() > 0) {
					for(SourceMeasurementQualityAssessmentData retBalanceSourceMsrmtQAOutpuData : latestRetrieveSourceMsrmtQAOutputDataList) {						
						COTSInstanceNode addBalancChildSourceMsrmtQAssNode = currentSourceMsrmtQualityAssList.newChild();
						// Appended entries take the list size after adding as their sequence.
						addBalancChildSourceMsrmtQAssNode.set(SOURCE_MSRMT_SEQUENCE, new BigDecimal(currentSourceMsrmtQualityAssList.getSize()));
						addBalancChildSourceMsrmtQAssNode.set(SOURCE_MEASUREMENT_FINAL_CONDITION, retBalanceSourceMsrmtQAOutpuData.getMeasurementCondition());
						addBalancChildSourceMsrmtQAssNode.set(COUNT, new BigDecimal(retBalanceSourceMsrmtQAOutpuData.getMeasurementCount().intValue()));
						addBalancChildSourceMsrmtQAssNode.set(SUMMARIZED_QUANTITY, retBalanceSourceMsrmtQAOutpuData.getMeasurementQuantity());
					}
				}
			}
			
		}
	}
	
	/**
	 * Combines the row's assessment flag with the new one: non-normal on either side makes the row
	 * non-normal, and a row with no assessment takes the new flag. Example: row normal, new
	 * non-normal gives non-normal.
	 */
	private void updateDataQualityAssessmentFlag() {
		DataQualityAssessmentLookup currentNodeDataQualityAssessment = sqsListNode.getLookup(DATA_QUALITY_ASSESSMENT);
		if(notNull(dataQualityAssessmentLookup) && !dataQualityAssessmentLookup.equals(currentNodeDataQualityAssessment)) {
			
			if((!dataQualityAssessmentLookup.isBlankLookupValue() && dataQualityAssessmentLookup.isNonNormalData()) || notNull(currentNodeDataQualityAssessment) && !currentNodeDataQualityAssessment.isBlankLookupValue() && currentNodeDataQualityAssessment.isNonNormalData())
				sqsListNode.set(DATA_QUALITY_ASSESSMENT, DataQualityAssessmentLookup.constants.NON_NORMAL_DATA);
			
			if(notNull(currentNodeDataQualityAssessment) && !currentNodeDataQualityAssessment.isBlankLookupValue() && currentNodeDataQualityAssessment.isNoAssessment())
				sqsListNode.set(DATA_QUALITY_ASSESSMENT, dataQualityAssessmentLookup);
		}
	}
	
	/**
	 * Peak behaviour must agree between the configured UOM and the MC; each mismatch records its
	 * own retrieval exception.
	 */
	private void validateUomAndMcHowToUse() {
		if(uom.getMeasuresPeakQuantity().isMeasurePeakQuantity() && !measuringComponentHowToUse.isPeak()) {
			addException(MSRMT_RETRIEVAL_EXP, MessageRepository.uomMeasuresPeakMCHowToUseNonPeak());
			return;
		} else if (!uom.getMeasuresPeakQuantity().isMeasurePeakQuantity() && measuringComponentHowToUse.isPeak()) {
			addException(MSRMT_RETRIEVAL_EXP, MessageRepository.uomMeasuresNonPeakMCHowToUsePeak());
			return;
		}
	}
	
	/**
	 * Records the message against the rule's element through the helper and sets exitFromAlg,
	 * which callers check to stop.
	 */
	private void addException(String exceptionCategory, ServerMessage message) {			
		usageRulesHelper.addException(applyUsageRuleAlgorithmInputOutputData, exceptionCategory, message, usageRuleBoInstance.getElement(), null,applyUsageRuleAlgorithmInputData.getUsageRuleCode());
		exitFromAlg = Bool.TRUE;
	}
	
	/**
	 * Holds one combined interval for the snapshot request: its date/time, final condition and
	 * quantity.
	 */
	private class CreateIntervalList {
		private DateTime intervalStartDateTime;
		private String measurementCondition;
		private BigDecimal quantity;
		
		public DateTime getIntervalStartDateTime() {
			return intervalStartDateTime;
		}
		public void setIntervalStartDateTime(DateTime intervalStartDateTime) {
			this.intervalStartDateTime = intervalStartDateTime;
		}
		public String getMeasurementCondition() {
			return measurementCondition;
		}
		public void setMeasurementCondition(String measurementCondition) {
			this.measurementCondition = measurementCondition;
		}
		public BigDecimal getQuantity() {
			return quantity;
		}
		public void setQuantity(BigDecimal quantity) {
			this.quantity = quantity;
		}
	}
}
